package pl.melletia.zeto.emik.faktury.obiekty;

/**
 * Korekta faktury. Holds the inherited invoice fields plus NRKOLFKR, the correction's own number,
 * which the details screen asks for with TypZapytania "2". Gson fills it from "KorFaktur" by the
 * field names.
 */
public class FakturaKor extends Faktura {
    protected String NRKOLFKR;

    public FakturaKor(String opis, String wartoscNetto, String kwotaVAT, String wartoscBrutto, String akceptacja, String nrKolFar, String anulowana, String typFaktury, String data, String nrKolFkr) {
        super(opis, wartoscNetto, kwotaVAT, wartoscBrutto, akceptacja, nrKolFar, anulowana, typFaktury, data);
        this.NRKOLFKR = nrKolFkr;
    }

    public String getNRKOLFKR() {
        return NRKOLFKR;
    }
}
