/*
 * Plain value for one document type or kind: a number, a display name shown by the spinner
 * adapters, and SOR_TPD_LP. SOR_TPD_LP stays 0 unless the three-argument constructor or its setter
 * gives it a value.
 */
package pl.melletia.zeto.emik.dokumenty;

public class DokumentTyp
{
    private int NR;
    private String NAZWA;
    private int SOR_TPD_LP = 0;

    public DokumentTyp(int NR, String NAZWA)
    {
        this.NR = NR;
        this.NAZWA = NAZWA;
    }

    public DokumentTyp(int NR, String NAZWA, int SOR_TPD_LP)
    {
        this.NR = NR;
        this.NAZWA = NAZWA;
        this.SOR_TPD_LP = SOR_TPD_LP;
    }

    public String getNAZWA()
    {
        return NAZWA;
    }

    public int getNR()
    {
        return NR;
    }

    public int getSOR_TPD_LP()
    {
        return SOR_TPD_LP;
    }

    public void setNAZWA(String NAZWA)
    {
        this.NAZWA = NAZWA;
    }

    public void setNR(int NR)
    {
        this.NR = NR;
    }

    public void setSOR_TPD_LP(int SOR_TPD_LP)
    {
        this.SOR_TPD_LP = SOR_TPD_LP;
    }

    @Override
    public String toString()
    {
        // Quoting NAZWA makes an empty or space-padded name visible in the printed text.
        return "DokumentTyp{" +
                "NR=" + NR +
                ", NAZWA='" + NAZWA + '\'' +
                ", SOR_TPD_LP=" + SOR_TPD_LP +
                '}';
    }
}
