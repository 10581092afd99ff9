/*
 * Holds one service consent record as six plain strings, each read and written through its own
 * getter and setter. None of them is checked, parsed or converted, so dates, times and flags stay
 * as text.
 */
package pl.melletia.zeto.emik.konto;

public class TypDanychZgodySerwisu {

    /**
     * Every field starts null because no constructor assigns one, and the setters store whatever
     * string they get, null included.
     */
    private String DataAkceptacji;
    private String GodzinaAkceptacji;
    private String NrZgody;
    private String Status;
    private String Tytul;
    private String ZgodaZaakceptowana;

    public String getDataAkceptacji()
    {

        return DataAkceptacji;

    }

    public String getGodzinaAkceptacji()
    {

        return GodzinaAkceptacji;

    }

    public String getNrZgody()
    {

        return NrZgody;

    }

    public String getStatus()
    {

        return Status;

    }

    public String getTytul()
    {

        return Tytul;

    }

    public String getZgodaZaakceptowana()
    {

        return ZgodaZaakceptowana;

    }

    public void setDataAkceptacji(String value)
    {

        this.DataAkceptacji = value;

    }

    public void setGodzinaAkceptacji(String value)
    {

        this.GodzinaAkceptacji = value;

    }

    public void setNrZgody(String value)
    {
        this.NrZgody = value;
    }

    public void setStatus(String value)
    {
        this.Status = value;
    }

    public void setTytul(String value)
    {
        this.Tytul = value;
    }

    public void setZgodaZaakceptowana(String value)
    {

        this.ZgodaZaakceptowana = value;

    }

}
