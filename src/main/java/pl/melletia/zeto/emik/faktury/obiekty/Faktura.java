/*
 * Holds nine string values for one record, all set by the constructor and each replaceable through
 * its setter. Nothing is parsed, checked or computed, so WARTOSCNETTO, KWOTAVAT and WARTOSCBRUTTO
 * are not compared with one another and may hold any text, including null. The fields are
 * protected, so subclasses can read and write them directly without the accessors. toString
 * renders every field in a fixed order under lower-camel labels that differ from the upper-case
 * field names.
 */
package pl.melletia.zeto.emik.faktury.obiekty;

public class Faktura {
    protected String OPIS;
    protected String WARTOSCNETTO;
    protected String KWOTAVAT;
    protected String WARTOSCBRUTTO;
    protected String AKCEPTACJA;
    protected String NRKOLFAR;
    protected String ANULOWANA;
    protected String TYPFAKTURY;
    protected String DATA;

    /**
     * Parameters follow the field declaration order, opis first and data last; since all nine are
     * strings, swapping two arguments still compiles and silently stores values in the wrong
     * fields.
     */
    public Faktura(String opis, String wartoscNetto, String kwotaVAT, String wartoscBrutto, String akceptacja, String nrKolFar, String anulowana, String typFaktury, String data) {
        this.OPIS = opis;
        this.WARTOSCNETTO = wartoscNetto;
        this.KWOTAVAT = kwotaVAT;
        this.WARTOSCBRUTTO = wartoscBrutto;
        this.AKCEPTACJA = akceptacja;
        this.NRKOLFAR = nrKolFar;
        this.ANULOWANA = anulowana;
        this.TYPFAKTURY = typFaktury;
        this.DATA = data;}


    public String getAKCEPTACJA() {
        return AKCEPTACJA;
    }
    public String getANULOWANA() {
        return ANULOWANA;
    }
    public String getDATA() {
        return DATA;
    }
    public String getKWOTAVAT() {
        return KWOTAVAT;
    }
    public String getNRKOLFAR() {
        return NRKOLFAR;
    }
    public String getOPIS() {
        return OPIS;
    }
    public String getTYPFAKTURY() {
        return TYPFAKTURY;
    }
    public String getWARTOSCBRUTTO() {
        return WARTOSCBRUTTO;
    }
    public String getWARTOSCNETTO() {
        return WARTOSCNETTO;
    }
    /**
     * Setters assign without any validation, so a null or empty value simply replaces the stored
     * one.
     */
    public void setAKCEPTACJA(String akceptacja) {
        AKCEPTACJA = akceptacja;
    }
    public void setANULOWANA(String anulowana) {
        ANULOWANA = anulowana;
    }
    public void setDATA(String data) {
        DATA = data;
    }
    public void setKWOTAVAT(String kwotaVAT) {
        KWOTAVAT = kwotaVAT;
    }
    public void setNRKOLFAR(String nrKolFar) {
        NRKOLFAR = nrKolFar;
    }
    public void setOPIS(String opis) {
        this.OPIS = opis;
    }
    public void setTYPFAKTURY(String typFaktury) {
        this.TYPFAKTURY = typFaktury;
    }
    public void setWARTOSCBRUTTO(String wartoscBrutto) {
        this.WARTOSCBRUTTO = wartoscBrutto;
    }
    public void setWARTOSCNETTO(String wartoscNetto) {
        this.WARTOSCNETTO = wartoscNetto;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the word null, so a record built with a
        // null opis prints as opis='null'.
        return "Faktura{" +
                "opis='" + OPIS + '\'' +
                ", wartoscNetto='" + WARTOSCNETTO + '\'' +
                ", kwotaVAT='" + KWOTAVAT + '\'' +
                ", wartoscBrutto='" + WARTOSCBRUTTO + '\'' +
                ", akceptacja='" + AKCEPTACJA + '\'' +
                ", nrKolFAR='" + NRKOLFAR + '\'' +
                ", anulowana='" + ANULOWANA + '\'' +
                ", typFaktury='" + TYPFAKTURY + '\'' +
                ", data='" + DATA + '\'' +
                '}';
    }
}
