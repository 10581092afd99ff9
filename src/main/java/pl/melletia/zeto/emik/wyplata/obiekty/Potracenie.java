/*
 * Holds one payout deduction as a title, two amount strings and a type. Both amount getters pass
 * through Formatuj, which swaps an empty string for a dash, while title and type are returned raw.
 */
package pl.melletia.zeto.emik.wyplata.obiekty;

import java.util.Objects;

/**
 * Klasa definiująca obiekt potrącenia na wypłacie
 */
public class Potracenie {
    private String POTRTYTUL;
    private String POTRKWOTAZREAL;
    private String POTRKWOTADOREAL;
    private String POTRTYP;

    /**
     * Every field starts as a dash, the same placeholder Formatuj produces for empty amounts.
     */
    public Potracenie() {
        POTRTYTUL = "-";
        POTRKWOTAZREAL = "-";
        POTRKWOTADOREAL = "-";
        POTRTYP = "-";
    }

    public Potracenie(String POTRTYTUL, String POTRKWOTAZREAL, String POTRKWOTADOREAL, String POTRTYP) {
        this.POTRTYTUL = POTRTYTUL;
        this.POTRKWOTAZREAL = POTRKWOTAZREAL;
        this.POTRKWOTADOREAL = POTRKWOTADOREAL;
        this.POTRTYP = POTRTYP;
    }

    /**
     * Only the exact empty string is replaced; whitespace or null comes back unchanged.
     */
    public String Formatuj(String ZMIENNA){
        return Objects.equals(ZMIENNA, "") ? "-" : ZMIENNA;
    }

    public String getPOTRKWOTADOREAL() {
        return Formatuj(POTRKWOTADOREAL);
    }

    public String getPOTRKWOTAZREAL() {
        return Formatuj(POTRKWOTAZREAL);
    }

    public String getPOTRTYP() {
        return POTRTYP;
    }

    public String getPOTRTYTUL() {
        return POTRTYTUL;
    }
}
