/*
 * Service consent record that adds an acceptance date string to the shared consent fields.
 */
package pl.melletia.zeto.emik.konto.zgoda;

public class ZgodaSerwisu extends Zgoda {

    private String DATAAKCEPTACJI;

    public String getDATAAKCEPTACJI()
    {

        return DATAAKCEPTACJI;

    }

    public void setDATAAKCEPTACJI(String value)
    {

        this.DATAAKCEPTACJI = value;

    }

}
