/*
 * Stores one milk class entry as three strings fixed by the constructor; only the quantity getter
 * rewrites its value for display, while toString prints the raw fields.
 */
package pl.melletia.zeto.emik.wyplata.obiekty;

import java.util.Objects;

/**
 * Klasa definiująca obiekt klasy mleka
 */
public class KlasaMleka {
    private String KLASAOKRES;
    private String KLASANAZWA;
    private String KLASAILOSC;

    public KlasaMleka(String KLASAOKRES, String KLASANAZWA, String KLASAILOSC) {
        this.KLASAOKRES = KLASAOKRES;
        this.KLASANAZWA = KLASANAZWA;
        this.KLASAILOSC = KLASAILOSC;
    }

    public String getKLASAILOSC() {
        // Only the exact string "0" reads as a dash; "0.0", an empty string or null are returned
        // as given.
        return Objects.equals(KLASAILOSC, "0") ? "-" : KLASAILOSC;
    }

    public String getKLASANAZWA() {
        return KLASANAZWA;
    }

    public String getKLASAOKRES() {
        return KLASAOKRES;
    }

    @Override
    public String toString() {
        // Prints raw fields, so a "0" quantity appears here as "0" rather than a dash.
        return "KlasaMleka{" +
                "KLASAOKRES='" + KLASAOKRES + '\'' +
                ", KLASANAZWA='" + KLASANAZWA + '\'' +
                ", KLASAILOSC='" + KLASAILOSC + '\'' +
                '}';
    }
}
