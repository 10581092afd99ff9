/*
 * Holds a record of two number-and-name pairs plus an optional nrKolEdok number, with getters,
 * setters and a toString that prints every field. The four-argument constructor sets the two pairs
 * only. The no-argument constructor leaves every field null until the setters fill them.
 */
package pl.melletia.zeto.emik.globalne;

public class Autoryzacja {
    private Integer sorTpdLp;
    private String sorTpdNazwa;
    private Integer sorRdLp;

    private String sorRdNazwa;
    /**
     * Set only through setNrKolEdok, so it stays null after either constructor.
     */
    private Integer nrKolEdok;

    public Autoryzacja(Integer sorTpdLp, String sorTpdNazwa, Integer sorRdLp, String sorRdNazwa) {
        this.sorTpdLp = sorTpdLp;
        this.sorTpdNazwa = sorTpdNazwa;
        this.sorRdLp = sorRdLp;
        this.sorRdNazwa = sorRdNazwa;
    }

    public Autoryzacja() {

    }

    public Integer getNrKolEdok() {
        return nrKolEdok;
    }

    public Integer getSorRdLp() {
        return sorRdLp;
    }

    public String getSorRdNazwa() {
        return sorRdNazwa;
    }

    public Integer getSorTpdLp() {
        return sorTpdLp;
    }

    public String getSorTpdNazwa() {
        return sorTpdNazwa;
    }

    public void setNrKolEdok(Integer nrKolEdok) {
        this.nrKolEdok = nrKolEdok;
    }

    public void setSorRdLp(Integer sorRdLp) {
        this.sorRdLp = sorRdLp;
    }

    public void setSorRdNazwa(String sorRdNazwa) {
        this.sorRdNazwa = sorRdNazwa;
    }

    public void setSorTpdLp(Integer sorTpdLp) {
        this.sorTpdLp = sorTpdLp;
    }

    public void setSorTpdNazwa(String sorTpdNazwa) {
        this.sorTpdNazwa = sorTpdNazwa;
    }

    @Override
    public String toString() {
        return "Autoryzacja{" +
                "sorTpdLp=" + sorTpdLp +
                ", sorTpdNazwa='" + sorTpdNazwa + '\'' +
                ", sorRdLp=" + sorRdLp +
                ", sorRdNazwa='" + sorRdNazwa + '\'' +
                ", nrKolEdok=" + nrKolEdok +
                '}';
    }
}
