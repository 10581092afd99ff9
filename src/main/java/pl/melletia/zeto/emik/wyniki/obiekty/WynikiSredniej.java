/*
 * Holds four string fields with plain getters and setters.
 */
package pl.melletia.zeto.emik.wyniki.obiekty;

/**
 * All fields start as null and values are stored as given. DATAPOBRANIA and NRPOZYCJI are plain
 * text here, with no date or number parsing.
 */
public class WynikiSredniej {
    private String DATAPOBRANIA;
    private String NRPOZYCJI;
    private String PARTIA;
    private String WYNIK;

    public String getDATAPOBRANIA() {
        return DATAPOBRANIA;
    }

    public String getNRPOZYCJI() {
        return NRPOZYCJI;
    }

    public String getPARTIA() {
        return PARTIA;
    }

    public String getWYNIK() {
        return WYNIK;
    }

    public void setDATAPOBRANIA(String DATAPOBRANIA) {
        this.DATAPOBRANIA = DATAPOBRANIA;
    }

    public void setNRPOZYCJI(String NRPOZYCJI) {
        this.NRPOZYCJI = NRPOZYCJI;
    }

    public void setPARTIA(String PARTIA) {
        this.PARTIA = PARTIA;
    }

    public void setWYNIK(String WYNIK) {
        this.WYNIK = WYNIK;
    }
}
