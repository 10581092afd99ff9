/*
 * Holds one document's field values as a plain mutable bean with getters, setters and a short
 * toString. The long constructor sets every field, including the read-only flag and the
 * ZAKRESOD/ZAKRESDO pair. The Boolean variant converts the flag to a byte instead. Those three
 * fields have no setters, so they keep the values given at construction.
 */
package pl.melletia.zeto.emik.dokumenty;

/**
 * Klasa modelu danych przechowująca informację o zawartości
 * dokumentu
 */
public class DaneDokumentu {
    /**
     * Integer and String fields can hold null for a missing value. TYLKODOODCZYTU is a primitive
     * byte and so always has a value.
     */
    private Integer NRKOL_EDOZ;
    private Integer SOR_RD_LP;
    private String SOR_TPD_CZYZEWN;
    private String SOR_ZMI_FORMAT;
    private Integer SOR_ZMI_ILEZNAKOW;
    private String SOR_ZMI_NAZWA;
    private String SOR_ZMI_SYMBOL;
    private String SOR_ZMI_SZABLONWART;
    private Integer SOR_ZMI_TYPZMIENNEJ;
    private Integer SOR_ZMI_WTYMPOPRZEC;
    private String WARTOSC;
    private byte TYLKODOODCZYTU;
    private String ZAKRESOD;
    private String ZAKRESDO;

    /**
     * The parameter order differs from the field declaration order: SOR_ZMI_TYPZMIENNEJ is second
     * and SOR_RD_LP sixth. Many neighbouring parameters share the type Integer or String, so a
     * swapped argument still compiles; callers must follow these positions exactly.
     */
    public DaneDokumentu(Integer iNRKOL_EDOZ, Integer iSOR_ZMI_TYPZMIENNEJ, Integer iSOR_ZMI_ILEZNAKOW, Integer iSOR_ZMI_WTYMPOPRZEC, String iSOR_ZMI_SZABLONWART, Integer iSOR_RD_LP, String iSOR_ZMI_SYMBOL, String iSOR_ZMI_NAZWA, String iSOR_TPD_CZYZEWN, String iWARTOSC, String iSOR_ZMI_FORMAT, byte iTYLKODOODCZYTU, String iZAKRESOD, String iZAKRESDO) {
        NRKOL_EDOZ = iNRKOL_EDOZ;
        SOR_ZMI_TYPZMIENNEJ = iSOR_ZMI_TYPZMIENNEJ;
        SOR_ZMI_ILEZNAKOW = iSOR_ZMI_ILEZNAKOW;
        SOR_ZMI_WTYMPOPRZEC = iSOR_ZMI_WTYMPOPRZEC;
        SOR_ZMI_SZABLONWART = iSOR_ZMI_SZABLONWART;
        SOR_RD_LP = iSOR_RD_LP;
        SOR_ZMI_SYMBOL = iSOR_ZMI_SYMBOL;
        SOR_ZMI_NAZWA = iSOR_ZMI_NAZWA;
        SOR_TPD_CZYZEWN = iSOR_TPD_CZYZEWN;
        WARTOSC = iWARTOSC;
        SOR_ZMI_FORMAT = iSOR_ZMI_FORMAT;
        TYLKODOODCZYTU = iTYLKODOODCZYTU;
        ZAKRESOD = iZAKRESOD;
        ZAKRESDO = iZAKRESDO;
    }

    /**
     * With this constructor TYLKODOODCZYTU is 1 when the Boolean argument is true and 0 otherwise;
     * ZAKRESOD and ZAKRESDO stay null.
     */
    public DaneDokumentu(Integer iNRKOL_EDOZ, Integer iSOR_ZMI_TYPZMIENNEJ, Integer iSOR_ZMI_ILEZNAKOW, Integer iSOR_ZMI_WTYMPOPRZEC, String iSOR_ZMI_SZABLONWART, Integer iSOR_RD_LP, String iSOR_ZMI_SYMBOL, String iSOR_ZMI_NAZWA, String iSOR_TPD_CZYZEWN, String iWARTOSC, String iSOR_ZMI_FORMAT, Boolean iTYLKODOODCZYTU) {
        NRKOL_EDOZ = iNRKOL_EDOZ;
        SOR_ZMI_TYPZMIENNEJ = iSOR_ZMI_TYPZMIENNEJ;
        SOR_ZMI_ILEZNAKOW = iSOR_ZMI_ILEZNAKOW;
        SOR_ZMI_WTYMPOPRZEC = iSOR_ZMI_WTYMPOPRZEC;
        SOR_ZMI_SZABLONWART = iSOR_ZMI_SZABLONWART;
        SOR_RD_LP = iSOR_RD_LP;
        SOR_ZMI_SYMBOL = iSOR_ZMI_SYMBOL;
        SOR_ZMI_NAZWA = iSOR_ZMI_NAZWA;
        SOR_TPD_CZYZEWN = iSOR_TPD_CZYZEWN;
        WARTOSC = iWARTOSC;
        SOR_ZMI_FORMAT = iSOR_ZMI_FORMAT;
        // Boolean.TRUE.equals avoids unboxing, so a null argument gives 0 instead of throwing a
        // NullPointerException.
        TYLKODOODCZYTU = Boolean.TRUE.equals(iTYLKODOODCZYTU) ? (byte) 1 : (byte) 0;
    }

    public Integer getNRKOL_EDOZ() {
        return NRKOL_EDOZ;
    }

    public Integer getSOR_RD_LP() {
        return SOR_RD_LP;
    }

    public String getSOR_TPD_CZYZEWN() {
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

    /**
     * A value from the first constructor is stored as given, so any byte may come back. Only the
     * Boolean constructor limits it to 0 or 1.
     */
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

    /**
     * Setters exist for the Integer and String fields except ZAKRESOD and ZAKRESDO, and
     * TYLKODOODCZYTU has none either, so those can change only through construction.
     */
    public void setNRKOL_EDOZ(Integer NRKOL_EDOZ) {
        this.NRKOL_EDOZ = NRKOL_EDOZ;
    }

    public void setSOR_RD_LP(Integer SOR_RD_LP) {
        this.SOR_RD_LP = SOR_RD_LP;
    }

    public void setSOR_TPD_CZYZEWN(String SOR_TPD_CZYZEWN) {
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

    public void setWARTOSC(String WARTOSC) {
        this.WARTOSC = WARTOSC;
    }

    @Override
    public String toString() {
        // Only SOR_RD_LP, SOR_ZMI_SYMBOL, SOR_ZMI_NAZWA, SOR_TPD_CZYZEWN and WARTOSC appear, with
        // strings in single quotes. A null string prints as 'null', and a null SOR_RD_LP prints as
        // null.
        return "DaneDokumentu{" +
                "SOR_RD_LP=" + SOR_RD_LP +
                ", SOR_ZMI_SYMBOL='" + SOR_ZMI_SYMBOL + '\'' +
                ", SOR_ZMI_NAZWA='" + SOR_ZMI_NAZWA + '\'' +
                ", SOR_TPD_CZYZEWN='" + SOR_TPD_CZYZEWN + '\'' +
                ", WARTOSC='" + WARTOSC + '\'' +
                '}';
    }
}
