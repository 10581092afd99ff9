/*
 * Holds six text details about a supplier, each starting as "-" until its setter runs. The getters
 * for both addresses, phone and email pass the stored value through Formatuj, which turns an empty
 * string into "brak". The name and account getters return the value as stored. toString prints the
 * raw fields, not the formatted ones.
 */
package pl.melletia.zeto.emik.informacjeODostawcy.obiekty;

import java.util.Objects;

public class InformacjeODostawcy {
    /**
     * Formatuj only replaces "", so an unset field reads as "-" while a field set to "" reads as
     * "brak".
     */
    private String NAZWISKO = "-";
    private String ADRESZAM = "-";
    private String ADRESGOSP = "-";
    private String NRTEL = "-";
    private String EMAIL = "-";
    private String KONTOEMIK = "-";

    /**
     * Objects.equals does not throw on null, so null comes back as null; for example Formatuj("")
     * gives "brak" and Formatuj("-") gives "-".
     */
    public String Formatuj(String informacja) {
        return Objects.equals(informacja, "") ? "brak" : informacja;
    }

    public String getADRESGOSP() {
        return Formatuj(ADRESGOSP);
    }

    public String getADRESZAM() {
        return Formatuj(ADRESZAM);
    }

    public String getEMAIL() {
        return Formatuj(EMAIL);
    }

    /**
     * Unlike the address, phone and email getters, this returns the value as stored, so "" stays
     * "".
     */
    public String getKONTOEMIK() {
        return KONTOEMIK;
    }

    public String getNAZWISKO() {
        return NAZWISKO;
    }

    public String getNRTEL() {
        return Formatuj(NRTEL);
    }

    public void setADRESGOSP(String ADRESGOSP) {
        this.ADRESGOSP = ADRESGOSP;
    }

    public void setADRESZAM(String ADRESZAM) {
        this.ADRESZAM = ADRESZAM;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setKONTOEMIK(String KONTOEMIK) {
        this.KONTOEMIK = KONTOEMIK;
    }

    public void setNAZWISKO(String NAZWISKO) {
        this.NAZWISKO = NAZWISKO;
    }

    public void setNRTEL(String NRTEL) {
        this.NRTEL = NRTEL;
    }

    @Override
    public String toString() {
        return "InformacjeODostawcy{" +
                "NAZWISKO='" + NAZWISKO + '\'' +
                ", ADRESZAM='" + ADRESZAM + '\'' +
                ", ADRESGOSP='" + ADRESGOSP + '\'' +
                ", NRTEL='" + NRTEL + '\'' +
                ", EMAIL='" + EMAIL + '\'' +
                ", KONTOEMIK='" + KONTOEMIK + '\'' +
                '}';
    }
}
