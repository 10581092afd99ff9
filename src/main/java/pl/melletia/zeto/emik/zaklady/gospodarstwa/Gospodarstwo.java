/*
 * Holds one household entry: a plant number, a person number, the person's name and a default
 * flag. It can be filled through the full constructor, or through the empty constructor and then
 * the setters.
 */
package pl.melletia.zeto.emik.zaklady.gospodarstwa;

@SuppressWarnings("unused")
public class Gospodarstwo
{
    private Integer NRZAKLADU;
    private Integer NROSOBY;
    private String NAZWAOSOBY;
    /**
     * Holds 1 for the default household of its plant and 0 otherwise. Descending sorts call
     * compareTo on it and the adapter unboxes it to int, so null here throws.
     */
    private Integer DOMYSLNY;

    public Gospodarstwo(Integer NRZAKLADU, Integer NROSOBY, String NAZWAOSOBY, Integer DOMYSLNY)
    {
        this.NRZAKLADU = NRZAKLADU;
        this.NROSOBY = NROSOBY;
        this.NAZWAOSOBY = NAZWAOSOBY;
        this.DOMYSLNY = DOMYSLNY;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public Gospodarstwo() {}

    public Integer getDOMYSLNY() { return DOMYSLNY; }

    public String getNAZWAOSOBY() { return NAZWAOSOBY; }

    public Integer getNROSOBY() { return NROSOBY; }

    public Integer getNRZAKLADU() { return NRZAKLADU; }

    public void setDOMYSLNY(Integer DOMYSLNY) { this.DOMYSLNY = DOMYSLNY; }

    public void setNAZWAOSOBY(String NAZWAOSOBY) { this.NAZWAOSOBY = NAZWAOSOBY; }

    public void setNROSOBY(Integer NROSOBY) { this.NROSOBY = NROSOBY; }

    public void setNRZAKLADU(Integer NRZAKLADU) { this.NRZAKLADU = NRZAKLADU; }

    @Override
    public String toString()
    {
        // Quotes only the name, for example GospodarstwaZakladu{NRZAKLADU=5, NROSOBY=2,
        // NAZWAOSOBY='Jan', DOMYSLNY=1}.
        return "GospodarstwaZakladu{" +
               "NRZAKLADU=" + NRZAKLADU +
               ", NROSOBY=" + NROSOBY +
               ", NAZWAOSOBY='" + NAZWAOSOBY + '\'' +
               ", DOMYSLNY=" + DOMYSLNY +
               '}';
    }
}
