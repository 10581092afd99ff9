/*
 * Holds four strings, STAWKAVAT, WARTOSCNETTO, KWOTAVAT and WARTOSCBRUTTO, passed to the
 * constructor in that order and each replaceable through a setter. Nothing here sums or groups
 * values, so any total per STAWKAVAT must be computed by the caller before construction. The three
 * amounts are not checked against each other.
 */
package pl.melletia.zeto.emik.faktury.obiekty;

public class SumaStawekVAT {
    private String STAWKAVAT;
    private String WARTOSCNETTO;
    private String KWOTAVAT;
    private String WARTOSCBRUTTO;

    public SumaStawekVAT(String STAWKAVAT, String WARTOSCNETTO, String KWOTAVAT, String WARTOSCBRUTTO) {
        this.STAWKAVAT = STAWKAVAT;
        this.WARTOSCNETTO = WARTOSCNETTO;
        this.KWOTAVAT = KWOTAVAT;
        this.WARTOSCBRUTTO = WARTOSCBRUTTO;
    }

    public String getKWOTAVAT() {
        return KWOTAVAT;
    }

    public String getSTAWKAVAT() {
        return STAWKAVAT;
    }

    public String getWARTOSCBRUTTO() {
        return WARTOSCBRUTTO;
    }

    public String getWARTOSCNETTO() {
        return WARTOSCNETTO;
    }

    public void setKWOTAVAT(String KWOTAVAT) {
        this.KWOTAVAT = KWOTAVAT;
    }

    public void setSTAWKAVAT(String STAWKAVAT) {
        this.STAWKAVAT = STAWKAVAT;
    }

    public void setWARTOSCBRUTTO(String WARTOSCBRUTTO) {
        this.WARTOSCBRUTTO = WARTOSCBRUTTO;
    }

    public void setWARTOSCNETTO(String WARTOSCNETTO) {
        this.WARTOSCNETTO = WARTOSCNETTO;
    }
}
