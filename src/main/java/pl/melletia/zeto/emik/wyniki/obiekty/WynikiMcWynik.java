/*
 * Holds eleven string fields with getters and setters, plus a toString that prints all of them.
 */
package pl.melletia.zeto.emik.wyniki.obiekty;

public class WynikiMcWynik {
    /**
     * Every field starts as the empty string, so getters return non-null values until a setter is
     * given null.
     */
    private String Tluszcz = "";
    private String TluszczStatus = "";
    private String Bialko = "";
    private String BialkoStatus = "";
    private String KBakterie = "";
    private String KBakterieStatus = "";
    private String KomSomat = "";
    private String KomSomatStatus = "";
    /**
     * Antybiotyk, Litry and Dostawy have no Status companion, unlike Tluszcz, Bialko, KBakterie
     * and KomSomat.
     */
    private String Antybiotyk = "";
    private String Litry = "";
    private String Dostawy = "";

    @Override
    public String toString() {
        // Builds one line naming each field with its value in single quotes, in declaration order.
        // A new instance prints WynikiMcWynik{Tluszcz='', TluszczStatus='', and so on through
        // Dostawy=''}. A field set to null prints as null inside the quotes.
        return "WynikiMcWynik{" +
                "Tluszcz='" + Tluszcz + '\'' +
                ", TluszczStatus='" + TluszczStatus + '\'' +
                ", Bialko='" + Bialko + '\'' +
                ", BialkoStatus='" + BialkoStatus + '\'' +
                ", KBakterie='" + KBakterie + '\'' +
                ", KBakterieStatus='" + KBakterieStatus + '\'' +
                ", KomSomat='" + KomSomat + '\'' +
                ", KomSomatStatus='" + KomSomatStatus + '\'' +
                ", Antybiotyk='" + Antybiotyk + '\'' +
                ", Litry='" + Litry + '\'' +
                ", Dostawy='" + Dostawy + '\'' +
                '}';
    }

    public String getAntybiotyk() {
        return Antybiotyk;
    }

    public String getBialko() {
        return Bialko;
    }

    public String getBialkoStatus() {
        return BialkoStatus;
    }

    public String getDostawy() {
        return Dostawy;
    }

    public String getKBakterie() {
        return KBakterie;
    }

    public String getKBakterieStatus() {
        return KBakterieStatus;
    }

    public String getKomSomat() {
        return KomSomat;
    }

    public String getKomSomatStatus() {
        return KomSomatStatus;
    }

    /**
     * Returns the same field as getKomSomatStatus, and the two names differ only in letter case.
     * Either getter reads the one KomSomatStatus value, so a setter change shows through both.
     */
    public String getKomsomatStatus() {
        return KomSomatStatus;
    }

    public String getLitry() {
        return Litry;
    }

    public String getTluszcz() {
        return Tluszcz;
    }

    public String getTluszczStatus() {
        return TluszczStatus;
    }

    public void setAntybiotyk(String antybiotyk) {
        Antybiotyk = antybiotyk;
    }

    public void setBialko(String bialko) {
        Bialko = bialko;
    }

    public void setBialkoStatus(String bialkoStatus) {
        BialkoStatus = bialkoStatus;
    }

    public void setDostawy(String dostawy) {
        Dostawy = dostawy;
    }

    /**
     * Needs the this. prefix because the parameter has exactly the field's name. Without it the
     * assignment would hit the parameter and leave the field unchanged.
     */
    public void setKBakterie(String KBakterie) {
        this.KBakterie = KBakterie;
    }

    public void setKBakterieStatus(String KBakterieStatus) {
        this.KBakterieStatus = KBakterieStatus;
    }

    public void setKomSomat(String komSomat) {
        KomSomat = komSomat;
    }

    public void setKomSomatStatus(String komSomatStatus) {
        KomSomatStatus = komSomatStatus;
    }

    public void setLitry(String litry) {
        Litry = litry;
    }

    public void setTluszcz(String tluszcz) {
        Tluszcz = tluszcz;
    }

    public void setTluszczStatus(String tluszczStatus) {
        TluszczStatus = tluszczStatus;
    }

}
