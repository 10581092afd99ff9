/*
 * Holds one sorting choice as display text plus a Boolean selected flag that may be null, both
 * changeable through setters.
 */
package pl.melletia.zeto.emik.dokumenty;

public class ElementSortowania {
    private String tekst;
    private Boolean zaznaczony;

    public ElementSortowania(String tekst, Boolean zaznaczony) {
        this.tekst = tekst;
        this.zaznaczony = zaznaczony;
    }

    public String getTekst() {
        return tekst;
    }

    public Boolean getZaznaczony() {
        return zaznaczony;
    }

    public void setTekst(String tekst) {
        this.tekst = tekst;
    }

    public void setZaznaczony(Boolean zaznaczony) {
        this.zaznaczony = zaznaczony;
    }

    @Override
    public String toString() {
        return "ElementSortowania{" +
                "tekst='" + tekst + '\'' +
                ", zaznaczony=" + zaznaczony +
                '}';
    }
}
