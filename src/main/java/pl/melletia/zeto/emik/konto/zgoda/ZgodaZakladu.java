/*
 * Plant consent record that extends the shared consent fields with a publication date and a plant
 * name, both stored as plain strings without checks.
 */
package pl.melletia.zeto.emik.konto.zgoda;

public class ZgodaZakladu extends Zgoda {

    private String DATAPUBLIKACJI;
    private String NAZWAZAKLADU;

    public String getDATAPUBLIKACJI()
    {

        return DATAPUBLIKACJI;

    }

    public String getNAZWAZAKLADU()
    {

        return NAZWAZAKLADU;

    }

    public void setDATAPUBLIKACJI(String value)
    {
        this.DATAPUBLIKACJI = value;
    }

    public void setNAZWAZAKLADU(String value)
    {

        this.NAZWAZAKLADU = value;

    }

}
