/*
 * Base record for a consent that holds its number, status, title, accepted flag and acceptance
 * time as strings, which subclasses extend with their own date and plant fields. The fields are
 * protected, so subclasses can read them directly as well as through the getters.
 */
package pl.melletia.zeto.emik.konto.zgoda;

public class Zgoda {

    /**
     * All five fields start null and accept any string, null included.
     */
    protected String GODZINAAKCEPTACJI;
    protected String NRZGODY;
    protected String STATUS;
    protected String TYTUL;
    protected String ZGODAZAAKCEPTOWANA;

    public String getGODZINAAKCEPTACJI()
    {

        return GODZINAAKCEPTACJI;

    }

    public String getNRZGODY()
    {

        return NRZGODY;

    }

    public String getSTATUS()
    {

        return STATUS;

    }

    public String getTYTUL()
    {

        return TYTUL;

    }

    public String getZGODAZAAKCEPTOWANA()
    {

        return ZGODAZAAKCEPTOWANA;

    }

    public void setGODZINAAKCEPTACJI(String value)
    {

        this.GODZINAAKCEPTACJI = value;

    }

    public void setNRZGODY(String value)
    {
        this.NRZGODY = value;
    }

    public void setSTATUS(String value)
    {
        this.STATUS = value;
    }

    public void setTYTUL(String value)
    {
        this.TYTUL = value;
    }

    public void setZGODAZAAKCEPTOWANA(String value)
    {

        this.ZGODAZAAKCEPTOWANA = value;

    }

}
