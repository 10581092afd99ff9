/*
 * Pairs an Integer id with a description, set through the two-argument constructor or the setters.
 * getOpis returns "" in place of a null description, while toString prints the raw field.
 */
package pl.melletia.zeto.emik.konto;

public class Blad {
    private Integer id;
    private String opis;
    public Blad(Integer numer, String opis) {
        this.id = numer;
        this.opis = opis;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public Blad() {
    }
    //region info
    public Integer getId() {
        return id;
    }

    public String getOpis() {
        return opis == null ? "" : opis;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    @Override
    public String toString() {
        return "Blad{" +
                "id=" + id +
                ", opis='" + opis + '\'' +
                '}';
    }
    //endregion
}
