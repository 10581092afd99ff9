/*
 * Holds one month's summary of obligations as fifteen text values: a total amount, a paid amount
 * and an amount still to pay, for each of five groups. Every value starts as empty text. Each
 * getter returns its stored text unchanged. Inside this class the only assignments are to empty
 * text, in the field initialisers and in WyczyscObiekt.
 */
package pl.melletia.zeto.emik.zobowiazania.obiekty;

/*
 * Podsumowanie zobowiązań miesiąca (obiekt "Podsumowanie" odpowiedzi Zobowiazania).
 * Klucze JSON (wszystkie tekstowe):
 *   POZKWOTA, POZSPLACONO, POZDOSPLATY   - pożyczki
 *   ZALKWOTA, ZALSPLACONO, ZALDOSPLATY   - zaliczki
 *   RATKWOTA, RATSPLACONO, RATDOSPLATY   - inne ratalne
 *   INNKWOTA, INNSPLACONO, INNDOSPLATY   - zaległe
 *   RAZKWOTA, RAZSPLACONO, RAZDOSPLATY   - razem
 */
public class ZobowiazaniaMc {
    /**
     * Starting from empty text rather than null means a getter called before any data arrives
     * returns empty text, so callers can show it without a null check.
     */
    private String POZKWOTA = "";
    private String POZSPLACONO = "";
    private String POZDOSPLATY = "";
    private String ZALKWOTA = "";
    private String ZALSPLACONO = "";
    private String ZALDOSPLATY = "";
    private String RATKWOTA = "";
    private String RATSPLACONO = "";
    private String RATDOSPLATY = "";
    private String INNKWOTA = "";
    private String INNSPLACONO = "";
    private String INNDOSPLATY = "";
    private String RAZKWOTA = "";
    private String RAZSPLACONO = "";
    private String RAZDOSPLATY = "";

    /**
     * The no-argument constructor leaves every field at its empty initial value.
     */
    public ZobowiazaniaMc() {
    }

    /**
     * Empties every value, so the labels show nothing after a failed load.
     */
    public void WyczyscObiekt() {
        // This puts the object back into the same state a new instance has, with all fifteen
        // fields cleared.
        POZKWOTA = "";
        POZSPLACONO = "";
        POZDOSPLATY = "";
        ZALKWOTA = "";
        ZALSPLACONO = "";
        ZALDOSPLATY = "";
        RATKWOTA = "";
        RATSPLACONO = "";
        RATDOSPLATY = "";
        INNKWOTA = "";
        INNSPLACONO = "";
        INNDOSPLATY = "";
        RAZKWOTA = "";
        RAZSPLACONO = "";
        RAZDOSPLATY = "";
    }

    public String getPozKwota() {
        return POZKWOTA;
    }

    public String getPozSplacono() {
        return POZSPLACONO;
    }

    /**
     * Getter names mix two casings, for example getPozKwota beside getPOZDOSPLATY. Callers must
     * use each name exactly as it is written.
     */
    public String getPOZDOSPLATY() {
        return POZDOSPLATY;
    }

    public String getZalKwota() {
        return ZALKWOTA;
    }

    public String getZalSplacono() {
        return ZALSPLACONO;
    }

    public String getZALDOSPLATY() {
        return ZALDOSPLATY;
    }

    public String getRatKwota() {
        return RATKWOTA;
    }

    public String getRatSplacono() {
        return RATSPLACONO;
    }

    public String getRATDOSPLATY() {
        return RATDOSPLATY;
    }

    public String getInnKwota() {
        return INNKWOTA;
    }

    public String getInnSplacono() {
        return INNSPLACONO;
    }

    public String getINNDOSPLATY() {
        return INNDOSPLATY;
    }

    public String getRazKwota() {
        return RAZKWOTA;
    }

    public String getRazSplacono() {
        return RAZSPLACONO;
    }

    /**
     * This getter returns the combined amount still to pay, taken from the "razem" group.
     */
    public String getRazDoSplaty() {
        return RAZDOSPLATY;
    }
}
