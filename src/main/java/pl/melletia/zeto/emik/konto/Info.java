/*
 * Plain holder of one Integer and four String fields with getters, setters and a toString. There
 * are no defaults or checks. Each field is null until its setter runs, and the setters assign
 * values directly.
 */
package pl.melletia.zeto.emik.konto;

public class Info {
    /**
     * Boxed Integer, so the getter can return null; unboxing that result into an int throws
     * NullPointerException.
     */
    private Integer CzyJestZgodaGlowna;
    private String LogNrLw;
    private String LogNrLp;
    /**
     * Kept as text; nothing here parses or validates the value.
     */
    private String NajnowszeDaty;
    private String IleNowych;

    public Integer getCzyJestZgodaGlowna() {
        return CzyJestZgodaGlowna;
    }

    public String getIleNowych() {
        return IleNowych;
    }

    public String getLogNrLp() {
        return LogNrLp;
    }

    public String getLogNrLw() {
        return LogNrLw;
    }

    public String getNajnowszeDaty() {
        return NajnowszeDaty;
    }

    public void setCzyJestZgodaGlowna(Integer czyJestZgodaGlowna) {
        CzyJestZgodaGlowna = czyJestZgodaGlowna;
    }

    public void setIleNowych(String ileNowych) {
        IleNowych = ileNowych;
    }

    public void setLogNrLp(String logNrLp) {
        LogNrLp = logNrLp;
    }

    public void setLogNrLw(String logNrLw) {
        LogNrLw = logNrLw;
    }

    public void setNajnowszeDaty(String najnowszeDaty) {
        NajnowszeDaty = najnowszeDaty;
    }

    @Override
    public String toString() {
        return "Info{" +
                "CzyJestZgodaGlowna=" + CzyJestZgodaGlowna +
                ", LogNrLw='" + LogNrLw + '\'' +
                ", LogNrLp='" + LogNrLp + '\'' +
                ", NajnowszeDaty='" + NajnowszeDaty + '\'' +
                ", IleNowych='" + IleNowych + '\'' +
                '}';
    }
}
