/*
 * Holds one payout addition as three strings (title, amount, type) read through getters; the
 * no-argument constructor fills every field with a dash placeholder.
 */
package pl.melletia.zeto.emik.wyplata.obiekty;

import java.util.Objects;

/**
 * Klasa definiująca obiekt dodatku na wypłacie
 */
public class Dodatek {
    private String DODTYTUL;
    private String DODKWOTA;
    private String DODTYP;

    public Dodatek() {
        DODTYTUL = "-";
        DODKWOTA = "-";
        DODTYP = "-";
    }

    public Dodatek(String DODTYTUL, String DODKWOTA, String DODTYP) {
        this.DODTYTUL = DODTYTUL;
        this.DODKWOTA = DODKWOTA;
        this.DODTYP = DODTYP;
    }

    public String getDODKWOTA() {
        // Only the exact empty string becomes a dash; null and whitespace are returned unchanged.
        return Objects.equals(DODKWOTA, "") ? "-" : DODKWOTA;
    }

    public String getDODTYP() {
        return DODTYP;
    }

    public String getDODTYTUL() {
        return DODTYTUL;
    }
}
