// Zastępuje usługę sieciową spółdzielni (stand-in for the cooperative's web service): dane serwera
// zastępczego, do uruchamiania i testowania aplikacji tutaj.
package pl.melletia.zeto.emik.serwer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Dane serwera w pamięci: drzewo JSON wczytane z pliku startowego. Klucze zaczynające się od "_"
 * są wewnętrzne i nie trafiają do odpowiedzi; pozostałe mają nazwy pól klas modelu klienta. Pliki
 * trzymane są jako bajty, zdekodowane z Base64 sekcji "pliki".
 */
class Dane {
    // Pola klas modelu klienta: "#" liczba całkowita, "." liczba, "?" wartość logiczna, reszta tekst.
    static final String UZY = "NrKolUzy# Id Pwd Typ# Pesel# Imie Nazwisko Email Telefon Poziom# Ustawienia";
    static final String INFO = "CzyJestZgodaGlowna# LogNrLw LogNrLp NajnowszeDaty IleNowych";
    static final String ZAK = "NRZAKLADU# NRKOLZAKLADU# NAZWAZAKLADU NAZWASKROT DOSTEP# DOMYSLNY# STATUSDOSTEPU TELEFON EMAIL";
    static final String GOS = "NRZAKLADU# NROSOBY# NAZWAOSOBY DOMYSLNY#";
    static final String DOST = "NAZWA NROSOBY# NIEAKTYWNY#";
    static final String INFOD = "NAZWISKO ADRESZAM ADRESGOSP NRTEL EMAIL KONTOEMIK";
    static final String ZGS = "GODZINAAKCEPTACJI NRZGODY STATUS TYTUL ZGODAZAAKCEPTOWANA DATAAKCEPTACJI";
    static final String ZGZ = "GODZINAAKCEPTACJI NRZGODY STATUS TYTUL ZGODAZAAKCEPTOWANA DATAPUBLIKACJI NAZWAZAKLADU";
    static final String FAK = "OPIS WARTOSCNETTO KWOTAVAT WARTOSCBRUTTO AKCEPTACJA NRKOLFAR ANULOWANA TYPFAKTURY DATA";
    static final String POZ = "LP RODZAJZAPISU OPIS WARTOSCNETTO KWOTAVAT WARTOSCBRUTTO JM ILOSC CENA STAWKAVAT DOFAKTURY";
    static final String POZZAL = "OPIS WARTOSCNETTO STAWKAVAT";
    static final String SUMA = "STAWKAVAT WARTOSCNETTO KWOTAVAT WARTOSCBRUTTO";
    static final String WYP = "MCROZL OKRESROZL ILOSCMLEKA KWOTABRUTTO POTRACENIE KWOTAWYP";
    static final String WM = "OKRES ILOSCMLEKA SREDTLUSZCZ SREDBIALKO SREDBAKTERIE SREDKSOMAT";
    static final String DOD = "DODTYTUL DODKWOTA DODTYP";
    static final String POT = "POTRTYTUL POTRKWOTAZREAL POTRKWOTADOREAL POTRTYP";
    static final String KLA = "KLASAOKRES KLASANAZWA KLASAILOSC";
    static final String UDZ = "MCROZL STANPOC POTRACENIE WPLATYDOKASY WPLATYINNE WYPLATY STANKON ILOSCUDZ KWOTADEK";
    static final String FUN = "MCROZL STANPOC PRZYCHODY ROZCHODY STANKON ZAPOMOGI";
    static final String ZOB = "NAZWA KWOTA ILOSCRAT RATA KWOTASPL KWOTADOSPL ILOSCRATSPL ILOSCRATDOSPL OPROC ODSETKISPL ODSETKIZAL";
    static final String WMC = "ANTYBIOTYK BIALKO BIALKOSTATUS BIALKOWATPLIWE DATAWYNIKU DOSTAWY KBAKTERIE KBAKTERIESTATUS KBAKTERIEWATPLIWE KOMSOMAT KOMSOMATSTATUS KOMSOMATWATPLIWE LITRY TLUSZCZ TLUSZCZSTATUS TLUSZCZWATPLIWE";
    static final String WDZ = "NAZWABADANIA PROBKA STATUS WATPLIWE WYNIKBADANIA ZAKLAD";
    static final String WSR = "DATAPOBRANIA NRPOZYCJI PARTIA WYNIK";
    static final String DOK = "NRKOL_EDOK# SOR_RD_LP# SOR_RD_NAZWA SOR_TPD_LP# SOR_TPD_NAZWA STATUS STATUSNR# DATAUTWORZENIA GODZUTWORZENIA DATAOSTATNIEGOLOGU GODZOSTATNIEGOLOGU# FLAGA# ZALACZNIKI#";
    static final String HIS = "ID# OPIS NAZWA WYKONAWCA DATAUTWORZENIA GODZUTWORZENIA";
    static final String POLA = " SOR_RD_LP# SOR_ZMI_FORMAT SOR_ZMI_ILEZNAKOW# SOR_ZMI_NAZWA SOR_ZMI_SYMBOL SOR_ZMI_SZABLONWART SOR_ZMI_TYPZMIENNEJ# SOR_ZMI_WTYMPOPRZEC# WARTOSC TYLKODOODCZYTU# ZAKRESOD ZAKRESDO";
    static final String DANE = "NRKOL_EDOZ# SOR_TPD_CZYZEWN" + POLA;
    static final String WYM = "NRKOL_EDOZ# SOR_TPD_CZYZEWN#" + POLA;
    static final String POW = "NRKOL_EDOK# SOR_RD_NAZWA SOR_DOK_SYMBOL DATAUTWORZENIA STATUS STATUSNR#";
    static final String ZAL = "NRKOL_EDOP# NRKOL_EDOK# NAZWA ROZMIAR. LP# EDYTOWALNY?";
    static final String TR = "TYPNR# TYPNAZWA RODZAJNR# RODZAJNAZWA SOR_TPD_CZYZEWN#";
    static final String WYJ = "NRWYJAZDU# RODZAJWYJ# DATAOD DATADO STAN# STATUS POWOD OPIS DATAANULOWANIA POWODANULOWANIA STANSYNC#";
    static final String WIZ = "NRWIZYTY# NRWYJAZDU# NROSOBY# IMIENAZWISKO TYP# POWOD NRPOWODU# DATA OCENA# NOTATKA ROLNIKROZLICZ#";
    static final String PWD = "LP# NAZWA DOMYSLNY#";
    static final String OGL = "NRKOL_OGLO# NRKOL_UZY# DATAPUBLIKACJI GODZPUBLIKACJI DATAAKTUALNOSCI GODZAKTUALNOSCI TYTUL TRESC CENA. E_MAIL NRTEL TERC_WOJ# TERC_POW# NRKOL_OGKT# AKTUALNE";
    static final String KAT = "NRKOL_OGKT# NAZWA";
    static final String WOJ = "IDWOJEWODZTWA# NAZWA POW# TYP";
    static final String AKAT = "NRRODZAJU# NAZWA";

    final JsonObject korzen;
    final Map<String, byte[]> pliki = new HashMap<>();
    /** Numery nadawane nowym pozycjom; dane startowe używają numerów poniżej 10000. */
    private int licznik = 10000;

    Dane(Reader zrodlo) {
        korzen = JsonParser.parseReader(zrodlo).getAsJsonObject();
        if (korzen.has("pliki"))
            for (Map.Entry<String, JsonElement> e : korzen.getAsJsonObject("pliki").entrySet())
                pliki.put(e.getKey(), Base64.getMimeDecoder().decode(e.getValue().getAsString()));
        // Hasła w danych startowych mogą być jawne ("_haslo") albo już jako MD5 ("_md5").
        for (JsonObject u : w("uzytkownicy"))
            if (u.has("_haslo")) u.addProperty("_md5", md5(s(u, "_haslo")));
    }

    int nowyNr() {
        return ++licznik;
    }

    /** Kolejny numer w liście: największy numer w polu k plus 1. */
    int nastepny(String lista, String k) {
        long max = 0;
        for (JsonObject o : w(lista)) max = Math.max(max, i(o, k));
        return (int) max + 1;
    }

    /** Wiersze listy z danych (lista pusta, gdy jej nie ma). */
    List<JsonObject> w(String lista) {
        return w(a(korzen, lista));
    }

    static List<JsonObject> w(JsonArray tablica) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : tablica) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonArray a(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    JsonObject znajdz(String lista, String k, Object wartosc) {
        return znajdz(w(lista), k, wartosc);
    }

    static JsonObject znajdz(List<JsonObject> l, String k, Object wartosc) {
        for (JsonObject o : l) if (s(o, k).equals(String.valueOf(wartosc))) return o;
        return null;
    }

    JsonObject uzytkownik(String login) {
        for (JsonObject u : w("uzytkownicy")) if (s(u, "Id").equalsIgnoreCase(login)) return u;
        return null;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static long i(JsonObject o, String k) {
        try {
            return Long.parseLong(s(o, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Kwota zapisana tekstem ("1 234,56" lub "1234.56"); pusta lub błędna daje 0. */
    static double d(String tekst) {
        try {
            return Double.parseDouble(tekst.replace(" ", "").replace("%", "").replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String kw(double kwota) {
        return String.format(Locale.US, "%.2f", kwota + 0.0).replace('.', ',');
    }

    /** Suma pola po wierszach, jako kwota; zero daje "0", które ekrany pokazują jako "-". */
    static String suma(List<JsonObject> l, String k) {
        double s = 0;
        for (JsonObject o : l) s += d(s(o, k));
        return s == 0 ? "0" : kw(s);
    }

    /** Nowy obiekt z wszystkimi polami klasy modelu (specyfikacja jak w stałych wyżej). */
    static JsonObject m(JsonObject z, String spec) {
        JsonObject w = new JsonObject();
        for (String p : spec.trim().split(" ")) {
            char t = p.charAt(p.length() - 1);
            String k = "#.?".indexOf(t) >= 0 ? p.substring(0, p.length() - 1) : p;
            if (t == '#') w.addProperty(k, i(z, k));
            else if (t == '.') w.addProperty(k, d(s(z, k)));
            else if (t == '?') w.addProperty(k, s(z, k).equals("true") || s(z, k).equals("1"));
            else w.addProperty(k, s(z, k));
        }
        return w;
    }

    static JsonArray m(List<JsonObject> l, String spec) {
        JsonArray t = new JsonArray();
        for (JsonObject o : l) t.add(m(o, spec));
        return t;
    }

    String plikB64(String klucz) {
        byte[] b = pliki.get(klucz);
        return b == null ? "" : Base64.getEncoder().encodeToString(b);
    }

    /** Zapamiętuje przesłany plik (Base64) i zwraca jego klucz. */
    String zapiszPlik(String base64) {
        byte[] b;
        try {
            b = Base64.getMimeDecoder().decode(base64.replace('-', '+').replace('_', '/'));
        } catch (IllegalArgumentException e) {
            throw new SerwerEmik.Blad(1, "Przesłany plik jest uszkodzony.");
        }
        if (b.length == 0) throw new SerwerEmik.Blad(1, "Nie przesłano pliku.");
        String k = "p" + nowyNr();
        pliki.put(k, b);
        return k;
    }

    static String dzis() {
        return LocalDate.now().toString();
    }

    /** Czas w setnych sekundy od północy. */
    static long clarion() {
        return LocalTime.now().toSecondOfDay() * 100L;
    }

    static String godzina() {
        return LocalTime.now().withSecond(0).withNano(0).toString();
    }

    static String md5(String tekst) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(tekst.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, h));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
