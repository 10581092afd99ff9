/*
 * A mutable holder of fifteen fields, each read and written through a plain getter and setter with
 * no checks. clone produces a separate instance by copying every field through its setter, so
 * changing a field on the copy leaves the original untouched; the values themselves are Strings,
 * boxed numbers, a Boolean and a byte, which are immutable and so can be shared. toString renders
 * a debug line of twelve of the fields.
 */
package pl.melletia.zeto.emik.dokumenty;

import androidx.annotation.NonNull;

/**
 * Implements Cloneable so the super.clone call inside clone does not throw
 * CloneNotSupportedException.
 */
public class WymaganaDanaDokumentu implements Cloneable {

    private String SOR_ZMI_SYMBOL;
    private String SOR_ZMI_NAZWA;
    private String SOR_ZMI_FORMAT;
    private String SOR_ZMI_SZABLONWART;
    private Integer SOR_TPD_CZYZEWN;
    private Integer SOR_ZMI_ILEZNAKOW;
    private Integer SOR_ZMI_WTYMPOPRZEC;
    private Integer SOR_RD_LP;
    private Integer NRKOL_EDOZ;
    /**
     * A primitive byte, unlike the Integer fields: it starts at 0 and can never be null, while the
     * Integer fields stay null until set.
     */
    private byte TYLKODOODCZYTU;
    private String ZAKRESOD;
    private String ZAKRESDO;

    private Integer SOR_ZMI_TYPZMIENNEJ;

    /**
     * Starts non-null, so getWARTOSC on a fresh instance returns a string rather than null unless
     * setWARTOSC is later given null.
     */
    private String WARTOSC = "";

    /**
     * Boxed and initialised to false; setCZY_USTALONE_WARTOSCI accepts null, after which unboxing
     * the getter's result would throw NullPointerException.
     */
    private Boolean CZY_USTALONE_WARTOSCI = false;

    /**
     * Protected, so only this package and subclasses can call it, and the Object result needs a
     * cast back to WymaganaDanaDokumentu.
     */
    @NonNull
    @Override
    protected Object clone() throws CloneNotSupportedException {
        // The shallow copy from super.clone serves only as the source to read from; the returned
        // object is the fresh instance built below, so any field added to the class also needs a
        // copy line here or the clone keeps that field's default value.
        WymaganaDanaDokumentu kopia = (WymaganaDanaDokumentu) super.clone();

        WymaganaDanaDokumentu nowaDana = new WymaganaDanaDokumentu();
        nowaDana.setSOR_ZMI_SYMBOL(kopia.getSOR_ZMI_SYMBOL());
        nowaDana.setSOR_ZMI_NAZWA(kopia.getSOR_ZMI_NAZWA());
        nowaDana.setSOR_ZMI_FORMAT(kopia.getSOR_ZMI_FORMAT());
        nowaDana.setSOR_ZMI_TYPZMIENNEJ(kopia.getSOR_ZMI_TYPZMIENNEJ());
        nowaDana.setSOR_ZMI_ILEZNAKOW(kopia.getSOR_ZMI_ILEZNAKOW());
        nowaDana.setSOR_ZMI_WTYMPOPRZEC(kopia.getSOR_ZMI_WTYMPOPRZEC());
        nowaDana.setSOR_ZMI_SZABLONWART(kopia.getSOR_ZMI_SZABLONWART());
        nowaDana.setSOR_TPD_CZYZEWN(kopia.getSOR_TPD_CZYZEWN());
        nowaDana.setSOR_RD_LP(kopia.getSOR_RD_LP());
        nowaDana.setWARTOSC(kopia.getWARTOSC());
        nowaDana.setNRKOL_EDOZ(kopia.getNRKOL_EDOZ());
        nowaDana.setCZY_USTALONE_WARTOSCI(kopia.getCZY_USTALONE_WARTOSCI());
        nowaDana.setTYLKODOODCZYTU(kopia.getTYLKODOODCZYTU());
        nowaDana.setZAKRESOD(kopia.getZAKRESOD());
        nowaDana.setZAKRESDO(kopia.getZAKRESDO());

        return nowaDana;
    }

    public Boolean getCZY_USTALONE_WARTOSCI() {
        return CZY_USTALONE_WARTOSCI;
    }

    public Integer getNRKOL_EDOZ() {
        return NRKOL_EDOZ;
    }

    public Integer getSOR_RD_LP() {
        return SOR_RD_LP;
    }

    public Integer getSOR_TPD_CZYZEWN() {
        return SOR_TPD_CZYZEWN;
    }

    public String getSOR_ZMI_FORMAT() {
        return SOR_ZMI_FORMAT;
    }

    public Integer getSOR_ZMI_ILEZNAKOW() {
        return SOR_ZMI_ILEZNAKOW;
    }

    public String getSOR_ZMI_NAZWA() {
        return SOR_ZMI_NAZWA;
    }

    public String getSOR_ZMI_SYMBOL() {
        return SOR_ZMI_SYMBOL;
    }

    public String getSOR_ZMI_SZABLONWART() {
        return SOR_ZMI_SZABLONWART;
    }

    public Integer getSOR_ZMI_TYPZMIENNEJ() {
        return SOR_ZMI_TYPZMIENNEJ;
    }

    public Integer getSOR_ZMI_WTYMPOPRZEC() {
        return SOR_ZMI_WTYMPOPRZEC;
    }

    public byte getTYLKODOODCZYTU() {
        return TYLKODOODCZYTU;
    }

    public String getWARTOSC() {
        return WARTOSC;
    }

    public String getZAKRESDO() {
        return ZAKRESDO;
    }

    public String getZAKRESOD() {
        return ZAKRESOD;
    }

    public void setCZY_USTALONE_WARTOSCI(Boolean CZY_USTALONE_WARTOSCI) {
        this.CZY_USTALONE_WARTOSCI = CZY_USTALONE_WARTOSCI;
    }

    public void setNRKOL_EDOZ(Integer NRKOL_EDOZ) {
        this.NRKOL_EDOZ = NRKOL_EDOZ;
    }

    public void setSOR_RD_LP(Integer SOR_RD_LP) {
        this.SOR_RD_LP = SOR_RD_LP;
    }

    public void setSOR_TPD_CZYZEWN(Integer SOR_TPD_CZYZEWN) {
        this.SOR_TPD_CZYZEWN = SOR_TPD_CZYZEWN;
    }

    public void setSOR_ZMI_FORMAT(String SOR_ZMI_FORMAT) {
        this.SOR_ZMI_FORMAT = SOR_ZMI_FORMAT;
    }

    public void setSOR_ZMI_ILEZNAKOW(Integer SOR_ZMI_ILEZNAKOW) {
        this.SOR_ZMI_ILEZNAKOW = SOR_ZMI_ILEZNAKOW;
    }

    public void setSOR_ZMI_NAZWA(String SOR_ZMI_NAZWA) {
        this.SOR_ZMI_NAZWA = SOR_ZMI_NAZWA;
    }

    public void setSOR_ZMI_SYMBOL(String SOR_ZMI_SYMBOL) {
        this.SOR_ZMI_SYMBOL = SOR_ZMI_SYMBOL;
    }

    public void setSOR_ZMI_SZABLONWART(String SOR_ZMI_SZABLONWART) {
        this.SOR_ZMI_SZABLONWART = SOR_ZMI_SZABLONWART;
    }

    public void setSOR_ZMI_TYPZMIENNEJ(Integer SOR_ZMI_TYPZMIENNEJ) {
        this.SOR_ZMI_TYPZMIENNEJ = SOR_ZMI_TYPZMIENNEJ;
    }

    public void setSOR_ZMI_WTYMPOPRZEC(Integer SOR_ZMI_WTYMPOPRZEC) {
        this.SOR_ZMI_WTYMPOPRZEC = SOR_ZMI_WTYMPOPRZEC;
    }

    public void setTYLKODOODCZYTU(byte TYLKODOODCZYTU) {
        this.TYLKODOODCZYTU = TYLKODOODCZYTU;
    }

    public void setWARTOSC(String WARTOSC) {
        this.WARTOSC = WARTOSC;
    }

    public void setZAKRESDO(String ZAKRESDO) {
        this.ZAKRESDO = ZAKRESDO;
    }

    public void setZAKRESOD(String ZAKRESOD) {
        this.ZAKRESOD = ZAKRESOD;
    }

    @Override
    public String toString() {
        // TYLKODOODCZYTU, ZAKRESOD and ZAKRESDO are left out of this text; null fields print as
        // null, and the String fields are wrapped in single quotes.
        return "WymaganaDanaDokumentu{" +
                "SOR_ZMI_SYMBOL='" + SOR_ZMI_SYMBOL + '\'' +
                ", SOR_ZMI_NAZWA='" + SOR_ZMI_NAZWA + '\'' +
                ", SOR_ZMI_FORMAT='" + SOR_ZMI_FORMAT + '\'' +
                ", SOR_ZMI_TYPZMIENNEJ=" + SOR_ZMI_TYPZMIENNEJ +
                ", SOR_ZMI_ILEZNAKOW=" + SOR_ZMI_ILEZNAKOW +
                ", SOR_ZMI_WTYMPOPRZEC=" + SOR_ZMI_WTYMPOPRZEC +
                ", SOR_ZMI_SZABLONWART='" + SOR_ZMI_SZABLONWART + '\'' +
                ", SOR_TPD_CZYZEWN=" + SOR_TPD_CZYZEWN +
                ", SOR_RD_LP=" + SOR_RD_LP +
                ", WARTOSC='" + WARTOSC + '\'' +
                ", NRKOL_EDOZ=" + NRKOL_EDOZ +
                ", CZY_USTALONE_WARTOSCI=" + CZY_USTALONE_WARTOSCI +
                '}';
    }
}
