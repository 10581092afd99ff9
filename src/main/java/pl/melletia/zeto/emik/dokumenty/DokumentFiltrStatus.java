/*
 * Holds six on/off status flags for filtering documents; all are false with the no-argument
 * constructor. Callers can pass all six to the second constructor, set them one by one, or call
 * set with a numeric position that turns on one or more flags. set only turns flags on, so
 * repeated calls with different positions accumulate. toString prints the flags on a new line.
 */
package pl.melletia.zeto.emik.dokumenty;

public class DokumentFiltrStatus
{
    /**
     * The flags are boxed Boolean: the six-argument constructor and the setters store whatever is
     * passed, including null, and the getters return it as is.
     */
    private Boolean wPrzygotowaniu;
    private Boolean wTrakcieRealizacji;
    private Boolean zrealizowane;
    private Boolean oczekujaceNaRealizacje;
    private Boolean oczekujaceNaAkceptacje;
    private Boolean anulowane;

    public DokumentFiltrStatus()
    {
        this.wPrzygotowaniu = false;
        this.wTrakcieRealizacji = false;
        this.zrealizowane = false;
        this.oczekujaceNaRealizacje = false;
        this.oczekujaceNaAkceptacje = false;
        this.anulowane = false;
    }

    public DokumentFiltrStatus(Boolean wPrzygotowaniu, Boolean wTrakcieRealizacji, Boolean zrealizowane, Boolean oczekujaceNaRealizacje, Boolean oczekujaceNaAkceptacje, Boolean anulowane)
    {
        this.wPrzygotowaniu = wPrzygotowaniu;
        this.wTrakcieRealizacji = wTrakcieRealizacji;
        this.zrealizowane = zrealizowane;
        this.oczekujaceNaRealizacje = oczekujaceNaRealizacje;
        this.oczekujaceNaAkceptacje = oczekujaceNaAkceptacje;
        this.anulowane = anulowane;
    }

    public Boolean getAnulowane()
    {
        return anulowane;
    }

    public Boolean getOczekujaceNaAkceptacje()
    {
        return oczekujaceNaAkceptacje;
    }

    public Boolean getOczekujaceNaRealizacje()
    {
        return oczekujaceNaRealizacje;
    }

    public Boolean getZrealizowane()
    {
        return zrealizowane;
    }

    public Boolean getwPrzygotowaniu()
    {
        return wPrzygotowaniu;
    }

    public Boolean getwTrakcieRealizacji()
    {
        return wTrakcieRealizacji;
    }

    /**
     * Maps a numeric position to flags and never clears any, so selecting a single status needs a
     * fresh object. Example: set(3) turns on wPrzygotowaniu and, by falling into case 1, both
     * awaiting flags; set(5) and set(6) both turn on anulowane. A position outside 0 to 6 leaves
     * the object unchanged.
     */
    public void set(int pozycja)
    {
        switch (pozycja)
        {
            case 0:
                setwPrzygotowaniu(true);
                break;
            case 3:
                setwPrzygotowaniu(true);
                // falls through: also sets both awaiting flags
            case 1:
                setOczekujaceNaRealizacje(true);
                setOczekujaceNaAkceptacje(true);
                break;
            case 2:
                setwTrakcieRealizacji(true);
                break;
            case 4:
                setZrealizowane(true);
                break;
            case 6:
            case 5:
                setAnulowane(true);
                break;
        }
    }

    public void setAnulowane(Boolean anulowane)
    {
        this.anulowane = anulowane;
    }

    public void setOczekujaceNaAkceptacje(Boolean oczekujaceNaAkceptacje)
    {
        this.oczekujaceNaAkceptacje = oczekujaceNaAkceptacje;
    }

    public void setOczekujaceNaRealizacje(Boolean oczekujaceNaRealizacje)
    {
        this.oczekujaceNaRealizacje = oczekujaceNaRealizacje;
    }

    public void setZrealizowane(Boolean zrealizowane)
    {
        this.zrealizowane = zrealizowane;
    }

    public void setwPrzygotowaniu(Boolean wPrzygotowaniu)
    {
        this.wPrzygotowaniu = wPrzygotowaniu;
    }

    public void setwTrakcieRealizacji(Boolean wTrakcieRealizacji)
    {
        this.wTrakcieRealizacji = wTrakcieRealizacji;
    }

    @Override
    public String toString()
    {
        // The leading newline puts this part on its own line when DokumentFiltrowanie joins the
        // filter parts.
        return "\nDokumentFiltrStatus{" +
                "wPrzygotowaniu=" + wPrzygotowaniu +
                ", wTrakcieRealizacji=" + wTrakcieRealizacji +
                ", zrealizowane=" + zrealizowane +
                ", oczekujaceNaRealizacje=" + oczekujaceNaRealizacje +
                ", oczekujaceNaAkceptacje=" + oczekujaceNaAkceptacje +
                ", anulowane=" + anulowane +
                '}';
    }
}
