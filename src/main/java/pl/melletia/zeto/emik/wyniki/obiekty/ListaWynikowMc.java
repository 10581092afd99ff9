/*
 * Holds sixteen string fields behind plain getters and setters with no validation. BIALKO,
 * KBAKTERIE, KOMSOMAT and TLUSZCZ each come with a STATUS and a WATPLIWE companion field, which
 * gives four triples. ANTYBIOTYK, DATAWYNIKU, DOSTAWY and LITRY stand alone.
 */
package pl.melletia.zeto.emik.wyniki.obiekty;

/**
 * Every field starts as null and no setter checks or trims its argument, so a reader gets back
 * exactly what was stored, null included.
 */
public class ListaWynikowMc {

    /**
     * ANTYBIOTYK has no STATUS or WATPLIWE companion, unlike the four triples declared below it.
     */
    private String ANTYBIOTYK;
    private String BIALKO;
    /**
     * BIALKOSTATUS and BIALKOWATPLIWE are stored separately from BIALKO. Nothing keeps the three
     * in step, so setting one leaves the other two unchanged, and the same holds for the other
     * triples.
     */
    private String BIALKOSTATUS;
    private String BIALKOWATPLIWE;
    /**
     * DATAWYNIKU is kept as a string, so no date parsing or format check happens here.
     */
    private String DATAWYNIKU;
    private String DOSTAWY;
    private String KBAKTERIE;
    private String KBAKTERIESTATUS;
    private String KBAKTERIEWATPLIWE;
    private String KOMSOMAT;
    private String KOMSOMATSTATUS;
    private String KOMSOMATWATPLIWE;
    /**
     * LITRY, like every other field here, is a string, so any numeric use needs parsing by the
     * caller.
     */
    private String LITRY;
    private String TLUSZCZ;
    private String TLUSZCZSTATUS;
    private String TLUSZCZWATPLIWE;

    /**
     * Getters return the stored reference directly. Strings are immutable, so callers cannot
     * change this object through a returned value.
     */
    public String getANTYBIOTYK() {
        return ANTYBIOTYK;
    }

    public String getBIALKO() {
        return BIALKO;
    }

    public String getBIALKOSTATUS() {
        return BIALKOSTATUS;
    }

    public String getBIALKOWATPLIWE() {
        return BIALKOWATPLIWE;
    }

    public String getDATAWYNIKU() {
        return DATAWYNIKU;
    }

    public String getDOSTAWY() {
        return DOSTAWY;
    }

    public String getKBAKTERIE() {
        return KBAKTERIE;
    }

    public String getKBAKTERIESTATUS() {
        return KBAKTERIESTATUS;
    }

    public String getKBAKTERIEWATPLIWE() {
        return KBAKTERIEWATPLIWE;
    }

    public String getKOMSOMAT() {
        return KOMSOMAT;
    }

    public String getKOMSOMATSTATUS() {
        return KOMSOMATSTATUS;
    }

    public String getKOMSOMATWATPLIWE() {
        return KOMSOMATWATPLIWE;
    }

    public String getLITRY() {
        return LITRY;
    }

    public String getTLUSZCZ() {
        return TLUSZCZ;
    }

    public String getTLUSZCZSTATUS() {
        return TLUSZCZSTATUS;
    }

    public String getTLUSZCZWATPLIWE() {
        return TLUSZCZWATPLIWE;
    }

    /**
     * Setters overwrite without comparing to the old value, so calling one twice keeps only the
     * last value.
     */
    public void setANTYBIOTYK(String ANTYBIOTYK) {
        this.ANTYBIOTYK = ANTYBIOTYK;
    }

    public void setBIALKO(String BIALKO) {
        this.BIALKO = BIALKO;
    }

    public void setBIALKOSTATUS(String BIALKOSTATUS) {
        this.BIALKOSTATUS = BIALKOSTATUS;
    }

    public void setBIALKOWATPLIWE(String BIALKOWATPLIWE) {
        this.BIALKOWATPLIWE = BIALKOWATPLIWE;
    }

    public void setDATAWYNIKU(String DATAWYNIKU) {
        this.DATAWYNIKU = DATAWYNIKU;
    }

    public void setDOSTAWY(String DOSTAWY) {
        this.DOSTAWY = DOSTAWY;
    }

    public void setKBAKTERIE(String KBAKTERIE) {
        this.KBAKTERIE = KBAKTERIE;
    }

    public void setKBAKTERIESTATUS(String KBAKTERIESTATUS) {
        this.KBAKTERIESTATUS = KBAKTERIESTATUS;
    }

    public void setKBAKTERIEWATPLIWE(String KBAKTERIEWATPLIWE) {
        this.KBAKTERIEWATPLIWE = KBAKTERIEWATPLIWE;
    }

    public void setKOMSOMAT(String KOMSOMAT) {
        this.KOMSOMAT = KOMSOMAT;
    }

    public void setKOMSOMATSTATUS(String KOMSOMATSTATUS) {
        this.KOMSOMATSTATUS = KOMSOMATSTATUS;
    }

    public void setKOMSOMATWATPLIWE(String KOMSOMATWATPLIWE) {
        this.KOMSOMATWATPLIWE = KOMSOMATWATPLIWE;
    }

    public void setLITRY(String LITRY) {
        this.LITRY = LITRY;
    }

    public void setTLUSZCZ(String TLUSZCZ) {
        this.TLUSZCZ = TLUSZCZ;
    }

    public void setTLUSZCZSTATUS(String TLUSZCZSTATUS) {
        this.TLUSZCZSTATUS = TLUSZCZSTATUS;
    }

    public void setTLUSZCZWATPLIWE(String TLUSZCZWATPLIWE) {
        this.TLUSZCZWATPLIWE = TLUSZCZWATPLIWE;
    }
}
