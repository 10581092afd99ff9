/*
 * Holds three string values, OPIS, WARTOSCNETTO and STAWKAVAT, passed to the constructor in that
 * order and each replaceable through a setter. Nothing is parsed or computed, and because the
 * parameters shadow the fields, every assignment depends on the this. prefix.
 */
package pl.melletia.zeto.emik.faktury.obiekty;

public class PozycjeFakturyZal {
    private String OPIS;
    private String WARTOSCNETTO;
    private String STAWKAVAT;

    public PozycjeFakturyZal(String OPIS, String WARTOSCNETTO, String STAWKAVAT) {
        this.OPIS = OPIS;
        this.WARTOSCNETTO = WARTOSCNETTO;
        this.STAWKAVAT = STAWKAVAT;
    }

    public String getOPIS() {
        return OPIS;
    }

    public String getSTAWKAVAT() {
        return STAWKAVAT;
    }

    public String getWARTOSCNETTO() {
        return WARTOSCNETTO;
    }

    public void setOPIS(String OPIS) {
        this.OPIS = OPIS;
    }

    public void setSTAWKAVAT(String STAWKAVAT) {
        this.STAWKAVAT = STAWKAVAT;
    }

    public void setWARTOSCNETTO(String WARTOSCNETTO) {
        this.WARTOSCNETTO = WARTOSCNETTO;
    }
}
