/*
 * Groups the four document filter parts (status flags, creation date, number, and type and kind)
 * into one object that callers pass around and read piece by piece. The no-argument constructor
 * gives each part a fresh default instance. The other constructor and the setters store the given
 * references, so later changes made through those objects show up here.
 */
package pl.melletia.zeto.emik.dokumenty;

public class DokumentFiltrowanie
{
    private DokumentFiltrStatus status;
    private DokumentFiltrDataUtworzenia data;
    private DokumentFiltrNumer nr;
    private DokumentFiltrTypRodzaj typRodzaj;

    public DokumentFiltrowanie()
    {
        status = new DokumentFiltrStatus();

        data = new DokumentFiltrDataUtworzenia();

        nr = new DokumentFiltrNumer();

        typRodzaj = new DokumentFiltrTypRodzaj();
    }

    public DokumentFiltrowanie(DokumentFiltrStatus status, DokumentFiltrDataUtworzenia data, DokumentFiltrNumer nr, DokumentFiltrTypRodzaj typRodzaj)
    {
        this.status = status;
        this.data = data;
        this.nr = nr;
        this.typRodzaj = typRodzaj;
    }

    public DokumentFiltrDataUtworzenia getData()
    {
        return data;
    }

    public DokumentFiltrNumer getNr()
    {
        return nr;
    }

    public DokumentFiltrStatus getStatus()
    {
        return status;
    }

    public DokumentFiltrTypRodzaj getTypRodzaj()
    {
        return typRodzaj;
    }

    public void setData(DokumentFiltrDataUtworzenia data)
    {
        this.data = data;
    }

    public void setNr(DokumentFiltrNumer nr)
    {
        this.nr = nr;
    }

    public void setStatus(DokumentFiltrStatus status)
    {
        this.status = status;
    }

    public void setTypRodzaj(DokumentFiltrTypRodzaj typRodzaj)
    {
        this.typRodzaj = typRodzaj;
    }

    @Override
    public String toString()
    {
        // Joins the four parts' toString results with nothing between them; %s prints a null part
        // as null.
        return String.format("%s%s%s%s", status, data, nr, typRodzaj);
    }
}
