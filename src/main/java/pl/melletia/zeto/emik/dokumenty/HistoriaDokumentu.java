/*
 * Plain holder for one entry of a document's history: number, description, name, performer, and
 * creation date and time. HistoriaDokumentuAdapter reads ID, NAZWA, WYKONAWCA and OPIS to fill
 * each row. Creation date and time are kept as text exactly as given, with no parsing here.
 * toString lists every field on one line.
 */
package pl.melletia.zeto.emik.dokumenty;

public class HistoriaDokumentu {
    private Integer ID;
    private String OPIS;
    private String NAZWA;
    private String WYKONAWCA;
    private String DATAUTWORZENIA;
    private String GODZUTWORZENIA;

    /**
     * Stores each value as given, with no checks, so any field can be null.
     */
    public HistoriaDokumentu(Integer ID, String OPIS, String NAZWA, String WYKONAWCA, String DATAUTWORZENIA, String GODZUTWORZENIA) {
        this.ID = ID;
        this.OPIS = OPIS;
        this.NAZWA = NAZWA;
        this.WYKONAWCA = WYKONAWCA;
        this.DATAUTWORZENIA = DATAUTWORZENIA;
        this.GODZUTWORZENIA = GODZUTWORZENIA;
    }

    public String getDATAUTWORZENIA() {
        return DATAUTWORZENIA;
    }

    public String getGODZUTWORZENIA() {
        return GODZUTWORZENIA;
    }

    public Integer getID() {
        return ID;
    }

    public String getNAZWA() {
        return NAZWA;
    }

    public String getOPIS() {
        return OPIS;
    }

    public String getWYKONAWCA() {
        return WYKONAWCA;
    }

    public void setDATAUTWORZENIA(String DATAUTWORZENIA) {
        this.DATAUTWORZENIA = DATAUTWORZENIA;
    }

    public void setGODZUTWORZENIA(String GODZUTWORZENIA) {
        this.GODZUTWORZENIA = GODZUTWORZENIA;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public void setNAZWA(String NAZWA) {
        this.NAZWA = NAZWA;
    }

    public void setOPIS(String OPIS) {
        this.OPIS = OPIS;
    }

    public void setWYKONAWCA(String WYKONAWCA) {
        this.WYKONAWCA = WYKONAWCA;
    }

    @Override
    public String toString() {
        return "HistoriaDokumentu{" +
                "ID=" + ID +
                ", OPIS='" + OPIS + '\'' +
                ", NAZWA='" + NAZWA + '\'' +
                ", WYKONAWCA='" + WYKONAWCA + '\'' +
                ", DATAUTWORZENIA='" + DATAUTWORZENIA + '\'' +
                ", GODZUTWORZENIA='" + GODZUTWORZENIA + '\'' +
                '}';
    }
}
