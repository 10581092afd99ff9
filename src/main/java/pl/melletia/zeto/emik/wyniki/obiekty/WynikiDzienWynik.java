/*
 * Holds three string fields behind getters and setters.
 */
package pl.melletia.zeto.emik.wyniki.obiekty;

public class WynikiDzienWynik {

    /**
     * All three start as the empty string rather than null, so a fresh instance can be read
     * without null checks. Setters can still store null.
     */
    private String NazwaWyniku = "";
    private String WartoscWyniku = "";
    private String StatusWyniku = "";

    public String getNazwaWyniku() {
        return NazwaWyniku;
    }

    public String getStatusWyniku() {
        return StatusWyniku;
    }

    public String getWartoscWyniku() {
        return WartoscWyniku;
    }

    public void setNazwaWyniku(String nazwaWyniku) {
        NazwaWyniku = nazwaWyniku;
    }

    public void setStatusWyniku(String statusWyniku) {
        StatusWyniku = statusWyniku;
    }

    public void setWartoscWyniku(String wartoscWyniku) {
        WartoscWyniku = wartoscWyniku;
    }
}
