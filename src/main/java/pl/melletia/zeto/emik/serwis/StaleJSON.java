/*
 * Builds request parameter maps for a remote service: each static method takes a login, a password
 * and call-specific values, and returns a fresh HashMap whose keys are the field names that call
 * sends. Every map carries the credentials under LogIn and Pwd, followed by the other values,
 * mostly stored as given. A few methods convert on the way: Boolean flags become 1 or 0,
 * zero-based month strings become one-based Integers, and a null hour becomes 0. The methods share
 * no state, so each call is independent and calls may come in any order.
 */
package pl.melletia.zeto.emik.serwis;

import java.util.HashMap;

/**
 * Each map is built with double-brace initialization: an anonymous HashMap subclass whose instance
 * initializer calls put. Because the methods are static, the anonymous class holds no outer
 * instance, but each method has its own class, so getClass() never equals HashMap.class.
 * Parameters used inside the initializer must stay effectively final. The wildcard return type
 * lets callers read entries but not put non-null ones without a cast.
 */
public class StaleJSON {
    /**
     * HashMap accepts null values, so a null argument is stored as a null entry rather than left
     * out; the log keys are spelled LogNrKolLW and LogLWLLP here.
     */
    public static HashMap<?, ?> akceptujFakture(String login, String haslo, Integer p_nr_zak, String p_nr_kol, String p_rodzaj, Integer p_nr_osoby, String LogNrKolLW, String LogLWLLP) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("NrZakladu",p_nr_zak);
            put("NrKol",p_nr_kol);
            put("RodzajAkceptacji",p_rodzaj);
            put("NrOsoby",p_nr_osoby);
            put("LogNrKolLW",LogNrKolLW);
            put("LogLWLLP",LogLWLLP);
        }};
    }

    /**
     * The consent number and the acceptance flag are both strings, so the caller decides their
     * textual form.
     */
    public static HashMap<?, ?> akceptujZgode(String login, String haslo, String p_nr_zgody, String p_zaakc) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("NrZgody",p_nr_zgody);
            put("ZgodaZaakceptowana",p_zaakc);
        }};
    }

    /**
     * Holds exactly two entries, the credentials and nothing else.
     */
    public static HashMap<?, ?> akceptujZgodeWymagana(String login, String haslo) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
        }};
    }

    /**
     * Contact fields use the keys Pemail and Ptel here, while edytujOglosznie sends the same kind
     * of data as Pmail and Ptelefon, so renaming keys to match across methods would change what is
     * sent.
     */
    public static HashMap<?, ?> dodajOgloszenie(String login, String haslo, String p_tytul, String p_tresc, String p_woj, String p_pow, String p_nr_kol_ogkt, String p_cena, String p_mail, String p_telefon, String p_logNrKolLW, String p_logLWLLP) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("Ptytul",p_tytul);
            put("Ptresc",p_tresc);
            put("PtercWoj",p_woj);
            put("PtercPow",p_pow);
            put("PnrkolOgkt",p_nr_kol_ogkt);
            put("Pcena",p_cena);
            put("Pemail",p_mail);
            put("Ptel",p_telefon);
            put("LogNrKolLW",p_logNrKolLW);
            put("LogLWLLP",p_logLWLLP);
        }};
    }

    /**
     * The advert is identified by PNRKOL_OGLO, the upper-case key also used by usunOgloszenie,
     * zaktualizujOglosznie and zglosNaruszenie; region and category are not part of this map.
     */
    public static HashMap<?, ?> edytujOglosznie(String login, String haslo, String p_nr_kol_oglo, String p_tytul, String p_tresc, String p_cena, String p_mail, String p_telefon, String p_logNrKolLW, String p_logLWLLP) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("PNRKOL_OGLO",p_nr_kol_oglo);
            put("Ptytul",p_tytul);
            put("Ptresc",p_tresc);
            put("Pcena",p_cena);
            put("Pmail",p_mail);
            put("Ptelefon",p_telefon);
            put("LogNrKolLW",p_logNrKolLW);
            put("LogLWLLP",p_logLWLLP);
        }};
    }

    /**
     * The document calls use keys prefixed with a lower-case p, unlike the NrZakladu style of the
     * invoice and payment calls.
     */
    public static HashMap<?, ?> getDokumenty(String login, String haslo, Integer p_nr_zakladu, Integer p_nr_osoby) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("pNrZakladu",p_nr_zakladu);
            put("pNrOsoby",p_nr_osoby);
        }};
    }

    /**
     * Integer arguments are stored as Integer objects and p_nazwa as a String, with no conversion
     * or null check.
     */
    public static HashMap<?, ?> getPlikDokumentu(String login, String haslo, Integer p_nr_zakladu, Integer p_nr_osoby, Integer p_nr_kol_edok, String p_nazwa, Integer p_typ) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("pNrZakladu",p_nr_zakladu);
            put("pNrOsoby",p_nr_osoby);
            put("pNrKolEdok",p_nr_kol_edok);
            put("pNazwa",p_nazwa);
            put("pTyp",p_typ);
        }};
    }

    /**
     * Takes the same parameters as akceptujFakture, but the kind value goes under TypZapytania and
     * the log keys are spelled LogNrKolLw and LogLwlLp; HashMap keys compare case-sensitively, so
     * these are distinct from LogNrKolLW and LogLWLLP.
     */
    public static HashMap<?, ?> getPlikFaktury(String login, String haslo, Integer p_nr_zak, String p_nr_kol, String p_rodzaj, Integer p_nr_osoby, String LogNrKolLW, String LogLWLLP) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("NrZakladu",p_nr_zak);
            put("NrKol",p_nr_kol);
            put("TypZapytania",p_rodzaj);
            put("NrOsoby",p_nr_osoby);
            put("LogNrKolLw",LogNrKolLW);
            put("LogLwlLp",LogLWLLP);
        }};
    }

    /**
     * Unlike getPlikDokumentu, the document number is a String here; the order of the put calls
     * has no effect because HashMap keeps no insertion order.
     */
    public static HashMap<?, ?> getSzczegolyDokumentu(String login, String haslo, Integer p_nr_zakladu, Integer p_nr_osoby, String p_nr_kol_edok) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("pNrZakladu",p_nr_zakladu);
            put("pNrKolEdok",p_nr_kol_edok);
            put("pNrOsoby",p_nr_osoby);
        }};
    }

    /**
     * The person number comes before the plant number in the argument list, the reverse of most
     * other methods in this class.
     */
    public static HashMap<?, ?> getTypRodzajNowegoDokumentu(String login, String haslo, Integer p_nr_osoby, Integer p_nr_zakladu) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("pNrOsoby",p_nr_osoby);
            put("pNrZakladu",p_nr_zakladu);
        }};
    }

    public static HashMap<?, ?> getWymaganeDaneDokumentu(String login, String haslo, Integer p_nr_zakladu, Integer p_nr_osoby, Integer p_sor_rd_lp) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("pNrZakladu",p_nr_zakladu);
            put("pNrOsoby",p_nr_osoby);
            put("pSorRdLp",p_sor_rd_lp);
        }};
    }

    /**
     * The page number p_akt_nr_str arrives as a String and is stored unchanged under pAktNrStrony.
     */
    public static HashMap<?, ?> pobierzArtykuly(String login, String haslo, Integer p_nr_osoby, Integer p_nr_zak, String p_akt_nr_str, String p_tresc, String p_kategoria, String pLogLwLp, String pLogNrKolLw, Boolean p_init) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("pNrOsoby",p_nr_osoby);
            put("pNrZakladu",p_nr_zak);
            put("pAktNrStrony",p_akt_nr_str);
            put("pTresc",p_tresc);
            put("pNrKategorii",p_kategoria);
            put("pLogLwLp",pLogLwLp);
            put("pLogNrKolLw",pLogNrKolLw);
            // p_init is unboxed for the ternary, so a null Boolean throws NullPointerException;
            // true is sent as 1 and false as 0.
            put("pInit",p_init?1:0);
        }};
    }

    /**
     * Only the plant number accompanies the credentials.
     */
    public static HashMap<?, ?> pobierzDostawcyInstruktora(String login, String haslo, Integer p_nr_zakladu) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("NrZakladu",p_nr_zakladu);
        }};
    }

    /**
     * The person number travels under the key Gospodarstwo, as in the other statement and results
     * calls.
     */
    public static HashMap<?, ?> pobierzFaktury(String login, String haslo, Integer p_nr_osoby, Integer p_nr_zak, String p_rok, String p_miesiac) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("Gospodarstwo",p_nr_osoby);
            put("NrZakladu",p_nr_zak);
            put("Rok",p_rok);
            // p_miesiac is taken as zero-based and shifted by one: "0" becomes 1 and "11" becomes
            // 12. Integer.parseInt throws NumberFormatException for null, empty or non-numeric
            // text, so no map is returned then; the year, by contrast, stays a String.
            put("Miesiac",Integer.parseInt(p_miesiac)+1);
        }};
    }

    public static HashMap<?, ?> pobierzInformacjeKonta(String login, String haslo, Integer p_nr_zak) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("NrZakladu",p_nr_zak);
        }};
    }

    public static HashMap<?, ?> pobierzInformacjeODostawcy(String login, String haslo, Integer p_nr_osoby, Integer p_nr_zakladu) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("Gospodarstwo",p_nr_osoby);
            put("NrZakladu",p_nr_zakladu);
        }};
    }

    /**
     * As in pobierzArtykuly, p_init must not be null or unboxing throws.
     */
    public static HashMap<?, ?> pobierzMojeOgloszenia(String login, String haslo, Boolean p_init) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("pInit",p_init?1:0);
        }};
    }

    /**
     * Sends the year only, with no month field and no month shift.
     */
    public static HashMap<?, ?> pobierzNaleznosci(String login, String haslo, Integer p_nr_osoby, Integer p_nr_zak, String p_rok) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("Gospodarstwo",p_nr_osoby);
            put("NrZakladu",p_nr_zak);
            put("Rok",p_rok);
        }};
    }


    /**
     * The single search text p_tresc is stored under both Ptytul and Ptresc. p_init is a primitive
     * boolean here, so it cannot be null, and the page number is an Integer under OgloNrStrony.
     */
    public static HashMap<?, ?> pobierzOgloszenia(String login, String haslo, String p_tresc, String p_woj, String p_pow, String p_nr_kol_ogkt, String p_logNrKolLW, String p_logLWLLP, Integer p_akt_nr_str, boolean p_init) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("Ptytul",p_tresc);
            put("Ptresc",p_tresc);
            put("PtercWoj",p_woj);
            put("PtercPow",p_pow);
            put("PnrkolOgkt",p_nr_kol_ogkt);
            put("LogNrKolLW",p_logNrKolLW);
            put("LogLWLLP",p_logLWLLP);
            put("OgloNrStrony",p_akt_nr_str);
            put("pInit",p_init?1:0);
        }};
    }

    public static HashMap<?, ?> pobierzPowiadomienia(String login, String haslo, Integer p_nr_zakladu, String p_data, Integer p_nr_osoby, String p_godzina) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("NrZakladu",p_nr_zakladu);
            put("Data",p_data);
            // A null hour becomes the Integer 0, while a present one is kept as the given String,
            // so the value's type depends on input: null gives 0, "14" gives "14". The date is not
            // defaulted.
            put("Godzina",p_godzina==null?0:p_godzina);
            put("Gospodarstwo",p_nr_osoby);
        }};
    }

    /**
     * p_rodzaj_wyjazdu is boxed to Byte and listaDostawcow to Integer when stored, so neither
     * entry can be null.
     */
    public static HashMap<?, ?> pobierzPowodyWyjazdu(String login, String haslo, Integer p_nr_zak, byte p_rodzaj_wyjazdu, int listaDostawcow) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("NrZakladu",p_nr_zak);
            put("RodzajWyjazdu",p_rodzaj_wyjazdu);
            put("ListaDostawcow",listaDostawcow);
        }};
    }

    /**
     * The query kind goes under TypZapytania, as in getPlikFaktury, next to the user number
     * NrKolUzy.
     */
    public static HashMap<?, ?> pobierzSzczegolyFaktury(String login, String haslo, Integer p_nr_kol_uzy, String p_nr_kol, Integer p_nr_zak, String p_typ, Integer p_nr_osoby) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("NrKolUzy",p_nr_kol_uzy);
            put("NrKol",p_nr_kol);
            put("NrZakladu",p_nr_zak);
            put("TypZapytania",p_typ);
            put("NrOsoby",p_nr_osoby);
        }};
    }

    /**
     * Settlement month and period are passed as strings with none of the month shift used by
     * pobierzFaktury.
     */
    public static HashMap<?, ?> pobierzSzczegolyWyplaty(String login, String haslo, Integer p_nr_osoby, Integer p_nr_zak, String p_mcRozl, String p_okresRozl) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("Gospodarstwo",p_nr_osoby);
            put("NrZakladu",p_nr_zak);
            put("McRozl",p_mcRozl);
            put("OkresRozl",p_okresRozl);
        }};
    }

    public static HashMap<?, ?> pobierzWizyty(String login, String haslo, Integer p_nr_zak, Integer p_nr_wyjazdu) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("NrZakladu",p_nr_zak);
            put("NrWyjazdu",p_nr_wyjazdu);
        }};
    }

    /**
     * Both date bounds go through as strings; no parsing happens and nothing checks that DataOd
     * precedes DataDo.
     */
    public static HashMap<?, ?> pobierzWyjazdy(String login, String haslo, Integer p_nr_zak, String p_data_od, String p_data_do) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("NrZakladu",p_nr_zak);
            put("DataOd",p_data_od);
            put("DataDo",p_data_do);
        }};
    }

    /**
     * The day is a single string and, unlike the monthly call, nothing is parsed.
     */
    public static HashMap<?, ?> pobierzWynikiDzienne(String login, String haslo, String p_dzien, Integer p_nr_osoby, Integer p_nr_zak) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("Dzien",p_dzien);
            put("Gospodarstwo",p_nr_osoby);
            put("NrZakladu",p_nr_zak);
        }};
    }

    public static HashMap<?, ?> pobierzWynikiMiesieczne(String login, String haslo, String p_rok, String p_miesiac, Integer p_nr_osoby, Integer p_nr_zak) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("Rok",p_rok);
            // Same shift as pobierzFaktury: a zero-based month string such as "5" is sent as 6.
            put("Miesiac",Integer.parseInt(p_miesiac)+1);
            put("Gospodarstwo",p_nr_osoby);
            put("NrZakladu",p_nr_zak);
        }};
    }

    /**
     * p_nr_bsr is stored under NrKolBSR and the result kind under TypWyniku, both as strings.
     */
    public static HashMap<?, ?> pobierzWynikiSredniej(String login, String haslo, String p_nr_bsr, String p_typ_wyniku, Integer p_nr_zak) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("NrKolBSR",p_nr_bsr);
            put("TypWyniku",p_typ_wyniku);
            put("NrZakladu",p_nr_zak);
        }};
    }

    public static HashMap<?, ?> pobierzWyplaty(String login, String haslo, Integer p_nr_osoby, Integer p_nr_zak, String p_rok) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("Gospodarstwo",p_nr_osoby);
            put("NrZakladu",p_nr_zak);
            put("Rok",p_rok);
        }};
    }

    /**
     * The p_nr_art argument is stored under NrZgody, so that key carries whatever identifier the
     * caller passes there.
     */
    public static HashMap<?, ?> pobierzZgody(String login, String haslo, String p_typ_zgody, String p_nr_art, Integer p_nr_zak, Integer p_nr_osoby) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("TypZgody",p_typ_zgody);
            put("NrZgody",p_nr_art);
            put("NrZakladu",p_nr_zak);
            put("Gospodarstwo",p_nr_osoby);
        }};
    }

    public static HashMap<?, ?> pobierzZobowiazania(String login, String haslo, Integer p_nr_osoby, Integer p_nr_zak, String p_rok, String p_miesiac) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("Gospodarstwo",p_nr_osoby);
            put("NrZakladu",p_nr_zak);
            put("Rok",p_rok);
            // Month shifted from zero-based as in pobierzFaktury; a parse failure throws before
            // any map exists.
            put("Miesiac",Integer.parseInt(p_miesiac)+1);
        }};
    }

    /**
     * Sends the person under NrOsoby rather than the Gospodarstwo key used by the statement calls.
     */
    public static HashMap<?, ?> setGospodarstwo(String login, String haslo, Integer p_nr_zak, Integer p_nr_osoby) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("NrZakladu",p_nr_zak);
            put("NrOsoby",p_nr_osoby);
        }};
    }

    /**
     * Flag value and document number are both Integers, under pFlaga and pNrKolEdok.
     */
    public static HashMap<?, ?> ustawFlageDokumentu(String login, String haslo, Integer p_nr_zakladu, Integer p_nr_osoby, Integer p_flaga, Integer p_nr_kol_edok) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("pNrZakladu",p_nr_zakladu);
            put("pNrOsoby",p_nr_osoby);
            put("pFlaga",p_flaga);
            put("pNrKolEdok",p_nr_kol_edok);
        }};
    }

    public static HashMap<?, ?> ustawZakladDomyslny(String login, String haslo, Integer p_nr_zak) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("NrZakladu",p_nr_zak);
        }};
    }

    /**
     * Only the advert key goes with the credentials.
     */
    public static HashMap<?, ?> usunOgloszenie(String login, String haslo, String p_nr_kol_oglo) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("PNRKOL_OGLO",p_nr_kol_oglo);
        }};
    }

    /**
     * The attachment number uses the key pNrKolEdop, distinct from the document key pNrKolEdok.
     */
    public static HashMap<?, ?> usunZalacznikDokumentu(String login, String haslo, Integer p_nr_zakladu, Integer p_nr_osoby, Integer p_nr_kol_edop) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("pNrZakladu",p_nr_zakladu);
            put("pNrOsoby",p_nr_osoby);
            put("pNrKolEdop",p_nr_kol_edop);
        }};
    }

    /**
     * Builds the same three entries as usunOgloszenie, so the map content alone does not tell the
     * two apart.
     */
    public static HashMap<?, ?> zaktualizujOglosznie(String login, String haslo, String p_nr_kol_oglo) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("PNRKOL_OGLO",p_nr_kol_oglo);
        }};
    }

    /**
     * The report reason goes under Powod, with the same log keys as dodajOgloszenie.
     */
    public static HashMap<?, ?> zglosNaruszenie(String login, String haslo, String p_nr_kol_oglo, String p_powod, String p_logNrKolLW, String p_logLWLLP) {
        return new HashMap<Object,Object>() {{
            put("LogIn",login);
            put("Pwd",haslo);
            put("PNRKOL_OGLO",p_nr_kol_oglo);
            put("Powod",p_powod);
            put("LogNrKolLW",p_logNrKolLW);
            put("LogLWLLP",p_logLWLLP);
        }};
    }
}
