/*
 * Holds a logged-in account's profile, its plant and farm lists and an Info object, and picks the
 * default plant and farm from those lists. The constructor gives every field a non-null default
 * and seeds each list with one placeholder entry. The picking getters therefore have stored data
 * to return before real data arrives. getGospodarstwo builds on getZaklad, because the plant
 * chosen there limits which farm counts as the default. Setters store the references they are
 * given without copying or checking them.
 */
package pl.melletia.zeto.emik.konto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.melletia.zeto.emik.zaklady.ZakladUzy;
import pl.melletia.zeto.emik.zaklady.gospodarstwa.Gospodarstwo;

public class Uzytkownik {
    private Integer                     NrKolUzy;
    private String                      Id;
    private String                      Pwd;
    private Integer                     Typ;
    private Long                        Pesel;
    private String                      Imie;
    private String                      Nazwisko;
    private String                      Email;
    private String                      Telefon;
    private Integer                     Poziom;
    private String                      Ustawienia;
    private Boolean                     automatyczneLogowanie;
    /**
     * Both lists are replaced whole by their setters. The caller's list object is kept, so later
     * changes to it show through here.
     */
    private List<ZakladUzy>             Zaklady;
    private List<Gospodarstwo>          Gospodarstwa;
    private Info                        info;

    public Uzytkownik() {
        // Every field gets a non-null default here, so getters such as getId can call methods on
        // their values right after construction.
        NrKolUzy = 0;
        Id = "";
        Pwd = "";
        Typ = 0;
        Pesel = 0L;
        Imie = "";
        Nazwisko = "";
        Email = "";
        Telefon = "";
        Poziom = 0;
        Ustawienia = "";
        automatyczneLogowanie = false;
        //region listy
        Zaklady = new ArrayList<>();
        // Each list starts with one placeholder entry rather than empty. Until setZaklady or
        // setGospodarstwa replaces the list, getZaklad and getGospodarstwo return this stored
        // element rather than a fresh unstored one.
        Zaklady.add(new ZakladUzy(0, 0, "", "", 0, 1, "0", "", ""));
        Gospodarstwa = new ArrayList<>();
        Gospodarstwa.add(new Gospodarstwo(0, 0, "", 1));
        //endregion listy
        //region obiekty
        info = new Info();
        info.setCzyJestZgodaGlowna(0);
        info.setLogNrLp("0");
        info.setLogNrLw("0");
        // These start as runs of commas with empty fields between them instead of null.
        info.setNajnowszeDaty(",,,,");
        info.setIleNowych(",,,,");
        //endregion obiekty
    }

    //region setters
    public void setNrKolUzy(Integer value)
    {
        this.NrKolUzy = value;
    }

    public void setId(String value)
    {
        // Stores the value with its case intact; only getId lowercases it, and toString prints it
        // unchanged. A null here makes the next getId call throw NullPointerException.
        this.Id = value;
    }

    public void setPwd(String value)
    {
        this.Pwd = value;
    }

    public void setTyp(Integer value)
    {
        this.Typ = value;
    }

    public void setPesel(Long value)
    {
        this.Pesel = value;
    }

    public void setImie(String value)
    {
        this.Imie = value;
    }

    public void setNazwisko(String value)
    {
        this.Nazwisko = value;
    }

    public void setEmail(String value)
    {
        this.Email = value;
    }

    public void setTelefon(String value)
    {
        this.Telefon = value;
    }

    public void setPoziom(Integer value)
    {
        this.Poziom = value;
    }

    public void setUstawienia(String value)
    {
        this.Ustawienia = value;
    }

    /**
     * Passing null or an empty list makes getZaklad return a new placeholder plant on every call.
     */
    public void setZaklady(List<ZakladUzy> value)
    {
        this.Zaklady = value;
    }

    public void setGospodarstwa(List<Gospodarstwo> value)
    {
        this.Gospodarstwa = value;
    }
    //endregion

    //region getters
    public Integer getNrKolUzy()
    {
        return NrKolUzy;
    }

    public String getId()
    {
        // Example: an Id set to "ABC1" comes back as "abc1", so comparisons made through this
        // getter ignore case while the stored field keeps the original.
        return Id.toLowerCase();
    }

    public String getPwd()
    {
        return Pwd;
    }

    public Integer getTyp()
    {
        return Typ;
    }

    public Long getPesel()
    {
        return Pesel;
    }

    public String getImie()
    {
        return Imie;
    }

    public String getNazwisko()
    {
        return Nazwisko;
    }

    public String getEmail()
    {
        return Email;
    }

    public String getTelefon()
    {
        return Telefon;
    }

    public Integer getPoziom()
    {
        return Poziom;
    }

    public String getUstawienia()
    {
        return Ustawienia;
    }

    public Boolean getAutomatyczneLogowanie() {
        return automatyczneLogowanie;
    }

    public List<ZakladUzy> getZaklady()
    {
        return Zaklady;
    }

    public List<Gospodarstwo> getGospodarstwa()
    {
        return Gospodarstwa;
    }

    /**
     * Returns the farm marked DOMYSLNY == 1 that belongs to the default plant from getZaklad(). If
     * none matches, it falls back to the first farm. A null or empty list gets a fresh placeholder
     * that is not stored, so changes to it are lost.
     */
    public Gospodarstwo getGospodarstwo() {
        ZakladUzy zakladDomyslny = getZaklad();

        if (getGospodarstwa() == null || getGospodarstwa().isEmpty() || zakladDomyslny == null) return new Gospodarstwo(0, 0, "", 1);
        for (Gospodarstwo g: getGospodarstwa())
        {
            // Example: plants X (DOMYSLNY 0) and Y (DOMYSLNY 1) make getZaklad pick Y. A farm with
            // DOMYSLNY 1 and X's plant number is then skipped, and one with Y's plant number is
            // returned. Objects.equals lets a null plant number on either side compare without
            // throwing.
            if ((g.getDOMYSLNY() == 1) && Objects.equals(g.getNRZAKLADU(), zakladDomyslny.getNRZAKLADU())) return g;
        }

        // The list holds at least one farm here, because null and empty lists
        // were answered with a placeholder above.
        return getGospodarstwa().get(0);
    }

    /**
     * Returns the first plant whose DOMYSLNY equals 1, or otherwise the first plant. A null list
     * gets an unstored placeholder, as does an empty list.
     */
    public ZakladUzy getZaklad() {
        if (getZaklady() == null || getZaklady().isEmpty()) return new ZakladUzy(0, 0, "", "", 0, 1, "0", "", "");
        for (ZakladUzy z: getZaklady())
        {
            // The first match wins, so if several plants have DOMYSLNY 1, the later ones are never
            // returned.
            if (z.getDOMYSLNY().equals(1)) return z;
        }

        return getZaklady().get(0);
    }

    public Info getInfo() {
        return info;
    }
    //endregion

    public void setAutomatyczneLogowanie(Boolean automatyczneLogowanie) {
        this.automatyczneLogowanie = automatyczneLogowanie;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // The password and PESEL are printed as asterisks instead of their contents, while the
        // lists and info print through their own toString.
        return "Uzytkownik{" +
                "NrKolUzy=" + NrKolUzy +
                ", Id='" + Id + '\'' +
                ", Pwd='***'" +
                ", Typ=" + Typ +
                ", Pesel=***" +
                ", Imie='" + Imie + '\'' +
                ", Nazwisko='" + Nazwisko + '\'' +
                ", Email='" + Email + '\'' +
                ", Telefon='" + Telefon + '\'' +
                ", Poziom=" + Poziom +
                ", Ustawienia='" + Ustawienia + '\'' +
                ", automatyczneLogowanie=" + automatyczneLogowanie +
                ", Zaklady=" + Zaklady +
                ", Gospodarstwa=" + Gospodarstwa +
                ", info=" + info +
                '}';
    }
}
