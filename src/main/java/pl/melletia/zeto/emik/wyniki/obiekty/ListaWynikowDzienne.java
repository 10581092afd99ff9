/*
 * Holds six string fields. Each field is read and written only through its own public getter and
 * setter, with no checks or conversion.
 */
package pl.melletia.zeto.emik.wyniki.obiekty;

/**
 * Every field starts as null, so any getter can return null until its setter has run. Setters
 * store the argument as given, including null or an empty string.
 */
public class ListaWynikowDzienne {
    private String NAZWABADANIA;
    private String PROBKA;
    private String STATUS;
    private String WATPLIWE;
    private String WYNIKBADANIA;
    private String ZAKLAD;

    public String getNAZWABADANIA() {
        return NAZWABADANIA;
    }

    public String getPROBKA() {
        return PROBKA;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getWATPLIWE() {
        return WATPLIWE;
    }

    public String getWYNIKBADANIA() {
        return WYNIKBADANIA;
    }

    public String getZAKLAD() {
        return ZAKLAD;
    }

    public void setNAZWABADANIA(String NAZWABADANIA) {
        this.NAZWABADANIA = NAZWABADANIA;
    }

    public void setPROBKA(String PROBKA) {
        this.PROBKA = PROBKA;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setWATPLIWE(String WATPLIWE) {
        this.WATPLIWE = WATPLIWE;
    }

    public void setWYNIKBADANIA(String WYNIKBADANIA) {
        this.WYNIKBADANIA = WYNIKBADANIA;
    }

    public void setZAKLAD(String ZAKLAD) {
        this.ZAKLAD = ZAKLAD;
    }
}
