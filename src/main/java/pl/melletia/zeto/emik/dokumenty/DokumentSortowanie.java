/*
 * Holds the chosen sort setting as two integers, typ and kolejnosc, which the no-argument
 * constructor sets to 2 and 0. The other constructor and the setters store any values without
 * checks, and toString prints both on a new line.
 */
package pl.melletia.zeto.emik.dokumenty;

public class DokumentSortowanie
{
    private int typ;
    private int kolejnosc;

    public DokumentSortowanie()
    {
        this.typ = 2;
        this.kolejnosc = 0;
    }

    public DokumentSortowanie(int typ, int kolejnosc)
    {
        this.typ = typ;
        this.kolejnosc = kolejnosc;
    }

    public int getKolejnosc()
    {
        return kolejnosc;
    }

    public int getTyp()
    {
        return typ;
    }

    public void setKolejnosc(int kolejnosc)
    {
        this.kolejnosc = kolejnosc;
    }

    public void setTyp(int typ)
    {
        this.typ = typ;
    }

    @Override
    public String toString()
    {
        return "\nDokumentSortowanie{" +
                "typ=" + typ +
                ", kolejnosc=" + kolejnosc +
                '}';
    }
}
