/*
 * Value object with six fields: NRKOL_EDOK and STATUSNR as Integers, and SOR_RD_NAZWA,
 * SOR_DOK_SYMBOL, DATAUTWORZENIA and STATUS as Strings. The six-argument constructor is the only
 * way to build one, and each field can later be replaced through its setter. Nothing in the class
 * checks or converts values; DATAUTWORZENIA is kept as plain text.
 */
package pl.melletia.zeto.emik.dokumenty;

public class PowiazaniaDokumentu {

    private Integer NRKOL_EDOK;
    private String SOR_RD_NAZWA;
    private String SOR_DOK_SYMBOL;
    private String DATAUTWORZENIA;
    private String STATUS;
    private Integer STATUSNR;

    /**
     * Arguments are stored in order with no checks, so null Integers or Strings stay null.
     */
    public PowiazaniaDokumentu(Integer NRKOL_EDOK, String SOR_RD_NAZWA, String SOR_DOK_SYMBOL, String DATAUTWORZENIA, String STATUS, Integer STATUSNR) {
        this.NRKOL_EDOK = NRKOL_EDOK;
        this.SOR_RD_NAZWA = SOR_RD_NAZWA;
        this.SOR_DOK_SYMBOL = SOR_DOK_SYMBOL;
        this.DATAUTWORZENIA = DATAUTWORZENIA;
        this.STATUS = STATUS;
        this.STATUSNR = STATUSNR;
    }

    public String getDATAUTWORZENIA() {
        return DATAUTWORZENIA;
    }

    public Integer getNRKOL_EDOK() {
        return NRKOL_EDOK;
    }

    public String getSOR_DOK_SYMBOL() {
        return SOR_DOK_SYMBOL;
    }

    public String getSOR_RD_NAZWA() {
        return SOR_RD_NAZWA;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public Integer getSTATUSNR() {
        return STATUSNR;
    }

    public void setDATAUTWORZENIA(String DATAUTWORZENIA) {
        this.DATAUTWORZENIA = DATAUTWORZENIA;
    }

    public void setNRKOL_EDOK(Integer NRKOL_EDOK) {
        this.NRKOL_EDOK = NRKOL_EDOK;
    }

    public void setSOR_DOK_SYMBOL(String SOR_DOK_SYMBOL) {
        this.SOR_DOK_SYMBOL = SOR_DOK_SYMBOL;
    }

    public void setSOR_RD_NAZWA(String SOR_RD_NAZWA) {
        this.SOR_RD_NAZWA = SOR_RD_NAZWA;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setSTATUSNR(Integer STATUSNR) {
        this.STATUSNR = STATUSNR;
    }

    @Override
    public String toString() {
        return "PowiazaniaDokumentu{" +
                "NRKOL_EDOK=" + NRKOL_EDOK +
                ", SOR_RD_NAZWA='" + SOR_RD_NAZWA + '\'' +
                ", SOR_DOK_SYMBOL='" + SOR_DOK_SYMBOL + '\'' +
                ", DATAUTWORZENIA='" + DATAUTWORZENIA + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", STATUSNR=" + STATUSNR +
                '}';
    }
}
