/*
 * Carries four integer filter values for a document's type and kind, each set to 0 by the
 * constructor, with plain getters and setters and a toString that starts on a new line. The
 * setters take a boxed Integer, so a null can be stored, and the getters return it unchanged.
 */
package pl.melletia.zeto.emik.dokumenty;

public class DokumentFiltrTypRodzaj
{
    private Integer typ;
    private Integer rodzaj;
    private Integer typId;
    private Integer rodzajId;

    public DokumentFiltrTypRodzaj()
    {
        this.typ = 0;
        this.rodzaj = 0;
        this.typId = 0;
        this.rodzajId = 0;
    }

    public Integer getRodzaj()
    {
        return rodzaj;
    }

    public Integer getRodzajId()
    {
        return rodzajId;
    }

    public Integer getTyp()
    {
        return typ;
    }

    public Integer getTypId()
    {
        return typId;
    }

    public void setRodzaj(Integer rodzaj)
    {
        this.rodzaj = rodzaj;
    }

    public void setRodzajId(Integer rodzajId)
    {
        this.rodzajId = rodzajId;
    }

    public void setTyp(Integer typ)
    {
        this.typ = typ;
    }

    public void setTypId(Integer typId)
    {
        this.typId = typId;
    }

    @Override
    public String toString()
    {
        // The leading newline puts this part on its own line in DokumentFiltrowanie.toString.
        return "\nDokumentFiltrTypRodzaj{" +
                "typ=" + typ +
                ", rodzaj=" + rodzaj +
                ", typId=" + typId +
                ", rodzajId=" + rodzajId +
                '}';
    }
}
