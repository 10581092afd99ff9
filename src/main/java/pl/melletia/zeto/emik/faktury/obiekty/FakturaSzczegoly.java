/*
 * Carries eleven string values, each with a getter and a setter, and has only the implicit
 * no-argument constructor. An instance therefore starts with every field null and is filled one
 * setter call at a time; a field never set stays null. Nothing here derives SumaFakturyNetto or
 * SumaFakturyZalNetto from the other amounts. With no toString, printing an instance gives
 * Object's default class-and-hash text.
 */
package pl.melletia.zeto.emik.faktury.obiekty;

public class FakturaSzczegoly {
    /**
     * Fields start with a capital letter while the setter parameters start lower-case, which is
     * why the setters can assign without this; renaming a parameter to match its field would turn
     * the assignment into a self-assignment and leave the field unchanged.
     */
    private String Akceptacja;
    private String AkceptacjaOpis;
    private String DoFaktury;
    private String FakturaBrutto;
    private String FakturaNetto;
    private String FakturaVAT;
    private String FakturaZDnia;
    private String OpisFaktury;
    private String SumaFakturyNetto;
    private String SumaFakturyZalNetto;
    private String TypFaktury;

    public String getAkceptacja() {
        return Akceptacja;
    }

    public String getAkceptacjaOpis() {
        return AkceptacjaOpis;
    }

    public String getDoFaktury() {
        return DoFaktury;
    }

    public String getFakturaBrutto() {
        return FakturaBrutto;
    }

    public String getFakturaNetto() {
        return FakturaNetto;
    }

    public String getFakturaVAT() {
        return FakturaVAT;
    }

    public String getFakturaZDnia() {
        return FakturaZDnia;
    }

    public String getOpisFaktury() {
        return OpisFaktury;
    }

    public String getSumaFakturyNetto() {
        return SumaFakturyNetto;
    }

    public String getSumaFakturyZalNetto() {
        return SumaFakturyZalNetto;
    }

    public String getTypFaktury() {
        return TypFaktury;
    }

    public void setAkceptacja(String akceptacja) {
        Akceptacja = akceptacja;
    }

    public void setAkceptacjaOpis(String akceptacjaOpis) {
        AkceptacjaOpis = akceptacjaOpis;
    }

    public void setDoFaktury(String doFaktury) {
        DoFaktury = doFaktury;
    }

    public void setFakturaBrutto(String fakturaBrutto) {
        FakturaBrutto = fakturaBrutto;
    }

    public void setFakturaNetto(String fakturaNetto) {
        FakturaNetto = fakturaNetto;
    }

    public void setFakturaVAT(String fakturaVAT) {
        FakturaVAT = fakturaVAT;
    }

    public void setFakturaZDnia(String fakturaZDnia) {
        FakturaZDnia = fakturaZDnia;
    }

    public void setOpisFaktury(String opisFaktury) {
        OpisFaktury = opisFaktury;
    }

    public void setSumaFakturyNetto(String sumaFakturyNetto) {
        SumaFakturyNetto = sumaFakturyNetto;
    }

    public void setSumaFakturyZalNetto(String sumaFakturyZalNetto) {
        SumaFakturyZalNetto = sumaFakturyZalNetto;
    }

    public void setTypFaktury(String typFaktury) {
        TypFaktury = typFaktury;
    }
}
