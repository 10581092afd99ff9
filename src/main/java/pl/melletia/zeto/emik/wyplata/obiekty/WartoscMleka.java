/*
 * Holds the milk values of one period as six strings. Every getter except getOKRES passes its
 * field through Formatuj, which turns blank-looking values into a dash. The no-argument
 * constructor starts all fields as a dash, so either way the getters return a dash or real text;
 * toString prints the unformatted fields.
 */
package pl.melletia.zeto.emik.wyplata.obiekty;

import java.util.Objects;

/**
 * Klasa definiująca obiekt wartości mleka.
 * Jest to obiekt służący do obsługi danych wartości mleka
 */
public class WartoscMleka {
    private String OKRES;
    private String ILOSCMLEKA;
    private String SREDTLUSZCZ;
    private String SREDBIALKO;
    private String SREDBAKTERIE;
    private String SREDKSOMAT;

    public WartoscMleka(String OKRES, String ILOSCMLEKA, String SREDTLUSZCZ, String SREDBIALKO, String SREDBAKTERIE, String SREDKSOMAT) {
        this.OKRES = OKRES;
        this.ILOSCMLEKA = ILOSCMLEKA;
        this.SREDTLUSZCZ = SREDTLUSZCZ;
        this.SREDBIALKO = SREDBIALKO;
        this.SREDBAKTERIE = SREDBAKTERIE;
        this.SREDKSOMAT = SREDKSOMAT;
    }

    public WartoscMleka() {
        OKRES = "-";
        ILOSCMLEKA = "-";
        SREDTLUSZCZ = "-";
        SREDBIALKO = "-";
        SREDBAKTERIE = "-";
        SREDKSOMAT = "-";
    }

    /**
     * Each of "", " %" and " L" becomes a dash. The leading space is part of the match, so "%"
     * alone or "0 %" is returned unchanged, as is null.
     */
    public String Formatuj(String ZMIENNA){
        return Objects.equals(ZMIENNA, "") || Objects.equals(ZMIENNA, " %") || Objects.equals(ZMIENNA, " L") ? "-" : ZMIENNA;
    }

    public String getILOSCMLEKA() {
        return Formatuj(ILOSCMLEKA);
    }

    /**
     * OKRES bypasses Formatuj, so an empty period stays empty instead of becoming a dash.
     */
    public String getOKRES() {
        return OKRES;
    }

    public String getSREDBAKTERIE() {
        return Formatuj(SREDBAKTERIE);
    }

    public String getSREDBIALKO() {
        return Formatuj(SREDBIALKO);
    }

    public String getSREDKSOMAT() {
        return Formatuj(SREDKSOMAT);
    }

    public String getSREDTLUSZCZ() {
        return Formatuj(SREDTLUSZCZ);
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the formatted getter values, so " %" shows here where a
        // getter would give a dash; the SREDKSOMAT field is labelled SREDSOMAT.
        return "WartoscMleka{" +
                "OKRES='" + OKRES + '\'' +
                ", ILOSCMLEKA='" + ILOSCMLEKA + '\'' +
                ", SREDTLUSZCZ='" + SREDTLUSZCZ + '\'' +
                ", SREDBIALKO='" + SREDBIALKO + '\'' +
                ", SREDBAKTERIE='" + SREDBAKTERIE + '\'' +
                ", SREDSOMAT='" + SREDKSOMAT + '\'' +
                '}';
    }
}
