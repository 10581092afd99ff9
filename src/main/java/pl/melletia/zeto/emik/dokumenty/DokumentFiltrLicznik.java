/*
 * Counts active filter choices per category (status, creation date, number, type/kind) and keeps a
 * total in licznik. The inc/dec methods move one category and the total together by one. The
 * category setters set the total to the sum of all four through setCalyLicznik. setLicznik and the
 * five-argument constructor set the total directly, so after they run the total may no longer
 * equal the sum.
 */
package pl.melletia.zeto.emik.dokumenty;

import androidx.annotation.NonNull;

public class DokumentFiltrLicznik {

    private int licznik;
    private int statusLicznik;
    private int dataUtworzeniaLicznik;
    private int numerLicznik;
    private int typRodzajLicznik;

    public DokumentFiltrLicznik() {

        licznik = 0;
        statusLicznik = 0;
        dataUtworzeniaLicznik = 0;
        numerLicznik = 0;
        typRodzajLicznik = 0;

    }

    /**
     * Stores the total as given, without checking it against the sum of the four categories.
     */
    public DokumentFiltrLicznik(int licznik, int statusLicznik, int dataUtworzeniaLicznik, int numerLicznik, int typRodzajLicznik) {
        this.licznik = licznik;
        this.statusLicznik = statusLicznik;
        this.dataUtworzeniaLicznik = dataUtworzeniaLicznik;
        this.numerLicznik = numerLicznik;
        this.typRodzajLicznik = typRodzajLicznik;
    }

    /**
     * Counts a non-empty number as one criterion. Example: with status 2, type 1 and date 0,
     * entering a number sets numer to 1 and the total to 4; clearing it sets numer to 0 and the
     * total to 3. In the clearing branch, getNumerLicznik() is already 0 when it is subtracted, so
     * the result equals the sum of the other three categories.
     */
    public void changeNumerLicznik(String numer) {

        if ((numer == null) || (numer.length() == 0)) {

            setNumerLicznik(0);
            setLicznik(
                    getStatusLicznik()
                            + getTypRodzajLicznik()
                            + getDataUtworzeniaLicznik()
                            - getNumerLicznik());

        } else {

            setNumerLicznik(1);
            setCalyLicznik();

        }

    }

    /**
     * A null argument throws on unboxing. Each unchecked call subtracts one with no floor, so
     * unmatched unchecks drive the counts negative.
     */
    public void changeStatusLicznik(Boolean isChecked) {

        if (isChecked) {
            incStatusLicznik();
        } else {
            decStatusLicznik();
        }

    }

    /**
     * This and the other dec methods lower the total first and then the category, with no lower
     * bound.
     */
    public void decDataUtworzeniaLicznik() {
        decLicznik();
        dataUtworzeniaLicznik--;
    }

    public void decLicznik() {
        licznik--;
    }

    public void decNumerLicznik() {
        decLicznik();
        numerLicznik--;
    }

    public void decStatusLicznik() {
        decLicznik();
        statusLicznik--;
    }

    public void decTypRodzajLicznik() {
        decLicznik();
        typRodzajLicznik--;
    }

    public int getDataUtworzeniaLicznik() {
        return dataUtworzeniaLicznik;
    }

    public int getLicznik() {
        return licznik;
    }

    public int getNumerLicznik() {
        return numerLicznik;
    }

    public int getStatusLicznik() {
        return statusLicznik;
    }

    public int getTypRodzajLicznik() {
        return typRodzajLicznik;
    }

    public void incDataUtworzeniaLicznik() {
        incLicznik();
        dataUtworzeniaLicznik++;
    }

    public void incLicznik() {
        licznik++;
    }

    public void incNumerLicznik() {
        incLicznik();
        numerLicznik++;
    }

    public void incStatusLicznik() {
        incLicznik();
        statusLicznik++;
    }

    public void incTypRodzajLicznik() {
        incLicznik();
        typRodzajLicznik++;
    }

    /**
     * Recomputes the total from the four categories; all category setters call it.
     */
    public void setCalyLicznik() {
        setLicznik(getStatusLicznik()
                + getTypRodzajLicznik()
                + getDataUtworzeniaLicznik()
                + getNumerLicznik());
    }

    public void setDataUtworzeniaLicznik(int dataUtworzeniaLicznik) {
        this.dataUtworzeniaLicznik = dataUtworzeniaLicznik;
        setCalyLicznik();
    }

    /**
     * Changes only the total, leaving the category counts untouched.
     */
    public void setLicznik(int licznik) {
        this.licznik = licznik;
    }

    public void setNumerLicznik(int numerLicznik) {
        this.numerLicznik = numerLicznik;
        setCalyLicznik();
    }

    public void setStatusLicznik(int statusLicznik) {
        this.statusLicznik = statusLicznik;
        setCalyLicznik();
    }

    public void setTypRodzajLicznik(int typRodzajLicznik) {
        this.typRodzajLicznik = typRodzajLicznik;
        setCalyLicznik();
    }

    @NonNull
    @Override
    public String toString() {
        return "DokumentFiltrLicznik{" +
                "licznik=" + licznik +
                ", statusLicznik=" + statusLicznik +
                ", dataUtworzeniaLicznik=" + dataUtworzeniaLicznik +
                ", numerLicznik=" + numerLicznik +
                ", typRodzajLicznik=" + typRodzajLicznik +
                '}';
    }
}
