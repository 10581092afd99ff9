/*
 * Holds eleven string values for one entry, all set through the constructor and each replaceable
 * through its setter. No arithmetic links the fields, so WARTOSCNETTO, KWOTAVAT and WARTOSCBRUTTO
 * are stored as given and never checked against ILOSC, CENA or STAWKAVAT. LP is kept as text, so
 * sorting by it compares characters rather than numbers. DOFAKTURY is stored like every other
 * field, with no lookup behind it.
 */
package pl.melletia.zeto.emik.faktury.obiekty;

public class PozycjeFaktury {
    private String LP;
    private String RODZAJZAPISU;
    private String OPIS;
    private String WARTOSCNETTO;
    private String KWOTAVAT;
    private String WARTOSCBRUTTO;
    private String JM;
    private String ILOSC;
    private String CENA;
    private String STAWKAVAT;
    private String DOFAKTURY;

    /**
     * The parameter list puts ILOSC before JM, the reverse of the field order; passing "X" seventh
     * and "Y" eighth stores ILOSC "X" and JM "Y", so a call written from the field list would swap
     * the two.
     */
    public PozycjeFaktury(String LP, String RODZAJZAPISU, String OPIS, String WARTOSCNETTO, String KWOTAVAT, String WARTOSCBRUTTO, String ILOSC, String JM, String CENA, String STAWKAVAT, String DOFAKTURY) {
        // Parameters share the field names, so this. is what makes each line assign the field;
        // without it the parameter is assigned to itself and the field stays null.
        this.LP = LP;
        this.RODZAJZAPISU = RODZAJZAPISU;
        this.OPIS = OPIS;
        this.WARTOSCNETTO = WARTOSCNETTO;
        this.KWOTAVAT = KWOTAVAT;
        this.WARTOSCBRUTTO = WARTOSCBRUTTO;
        this.JM = JM;
        this.ILOSC = ILOSC;
        this.CENA = CENA;
        this.STAWKAVAT = STAWKAVAT;
        this.DOFAKTURY = DOFAKTURY;
    }

    public String getCENA() {
        return CENA;
    }

    public String getDOFAKTURY() {
        return DOFAKTURY;
    }

    public String getILOSC() {
        return ILOSC;
    }

    public String getJM() {
        return JM;
    }

    public String getKWOTAVAT() {
        return KWOTAVAT;
    }

    public String getLP() {
        return LP;
    }

    public String getOPIS() {
        return OPIS;
    }

    public String getRODZAJZAPISU() {
        return RODZAJZAPISU;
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

    /**
     * Setter parameters also shadow the fields, so the same this. rule applies to every setter
     * here.
     */
    public void setCENA(String CENA) {
        this.CENA = CENA;
    }

    public void setDOFAKTURY(String DOFAKTURY) {
        this.DOFAKTURY = DOFAKTURY;
    }

    public void setILOSC(String ILOSC) {
        this.ILOSC = ILOSC;
    }

    public void setJM(String JM) {
        this.JM = JM;
    }

    public void setKWOTAVAT(String KWOTAVAT) {
        this.KWOTAVAT = KWOTAVAT;
    }

    public void setLP(String LP) {
        this.LP = LP;
    }

    public void setOPIS(String OPIS) {
        this.OPIS = OPIS;
    }

    public void setRODZAJZAPISU(String RODZAJZAPISU) {
        this.RODZAJZAPISU = RODZAJZAPISU;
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
