// Zastępuje usługę sieciową spółdzielni (stand-in for the cooperative's web service): ogłoszenia
// i artykuły, do uruchamiania i testowania aplikacji tutaj.
package pl.melletia.zeto.emik.serwer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static pl.melletia.zeto.emik.serwer.Dane.i;
import static pl.melletia.zeto.emik.serwer.Dane.m;
import static pl.melletia.zeto.emik.serwer.Dane.s;

/** Ogłoszenia użytkowników (z podziałem na strony) i artykuły zakładu z załącznikami. */
class ZadaniaOgloszen {
    static final int OGLOSZEN_NA_STRONE = 2, ARTYKULOW_NA_STRONE = 2;

    static void rejestruj(Map<String, SerwerEmik.Zadanie> m) {
        m.put("Ogloszenia", ZadaniaOgloszen::ogloszenia);
        m.put("MojeOgloszenia", ZadaniaOgloszen::mojeOgloszenia);
        m.put("DodajOgloszenie", ZadaniaOgloszen::dodaj);
        m.put("EdycjaOgloszenia", ZadaniaOgloszen::edycja);
        m.put("UsunOgloszenie", ZadaniaOgloszen::usun);
        m.put("ZaaktualizujAktualnoscOgloszenia", ZadaniaOgloszen::przelaczAktualnosc);
        m.put("ZglosNaruszenie", ZadaniaOgloszen::zglosNaruszenie);
        m.put("GetArtykuly", ZadaniaOgloszen::artykuly);
        m.put("GetPlikArtykulu", ZadaniaOgloszen::plikArtykulu);
    }

    private static final Comparator<JsonObject> NAJNOWSZE = Comparator.comparing((JsonObject o) -> s(o, "DATAPUBLIKACJI"))
            .thenComparingLong(o -> i(o, "GODZPUBLIKACJI")).reversed();

    /** Tekst wyszukiwania "%fraza%" jako fraza małymi literami. */
    private static String fraza(Zapytanie z, String k) {
        return z.s(k).replace("%", "").toLowerCase();
    }

    private static boolean zawiera(JsonObject o, String fraza, String... pola) {
        for (String p : pola) if (s(o, p).toLowerCase().contains(fraza)) return true;
        return false;
    }

    /** Liczba stron i wskazana strona listy (numer od 1). */
    private static <T> List<T> strona(Zapytanie z, List<T> l, String k, int naStrone) {
        int nr = z.s(k).isEmpty() ? 1 : Math.max(1, z.i(k));
        z.put("IloscStron", String.valueOf((l.size() + naStrone - 1) / naStrone));
        return l.subList(Math.min(l.size(), (nr - 1) * naStrone), Math.min(l.size(), nr * naStrone));
    }

    private static void slowniki(Zapytanie z) {
        z.put("ListaWynikowWojewodztwa", m(z.d.w("wojewodztwa"), Dane.WOJ));
        z.put("ListaWynikowKategorii", m(z.d.w("kategorie"), Dane.KAT));
    }

    static void ogloszenia(Zapytanie z) {
        String fraza = fraza(z, "Ptresc").isEmpty() ? fraza(z, "Ptytul") : fraza(z, "Ptresc");
        Integer woj = z.s("PtercWoj").isEmpty() ? null : z.i("PtercWoj"), pow = z.s("PtercPow").isEmpty() ? null : z.i("PtercPow");
        Integer kat = z.s("PnrkolOgkt").isEmpty() ? null : z.i("PnrkolOgkt");
        List<JsonObject> aktualne = z.d.w("ogloszenia").stream().filter(o -> s(o, "AKTUALNE").equals("1")).collect(Collectors.toList());
        z.put("DataPublikacji", aktualne.stream().map(o -> s(o, "DATAPUBLIKACJI")).max(String::compareTo).orElse(""));
        List<JsonObject> l = aktualne.stream().filter(o -> zawiera(o, fraza, "TYTUL", "TRESC")
                        && (woj == null || i(o, "TERC_WOJ") == woj) && (pow == null || i(o, "TERC_POW") == pow)
                        && (kat == null || i(o, "NRKOL_OGKT") == kat))
                .sorted(NAJNOWSZE).collect(Collectors.toList());
        z.put("ListaWynikowOgloszen", m(strona(z, l, "OgloNrStrony", OGLOSZEN_NA_STRONE), Dane.OGL));
        // Słowniki tylko przy pierwszym wczytaniu: puste listy zostawiają filtry ekranu w spokoju.
        if (z.s("pInit").equals("1")) slowniki(z);
        else for (String k : new String[]{"ListaWynikowWojewodztwa", "ListaWynikowKategorii"}) z.put(k, new JsonArray());
    }

    static void mojeOgloszenia(Zapytanie z) {
        z.put("ListaWynikowMojeOgloszen", m(z.d.w("ogloszenia").stream().filter(o -> i(o, "NRKOL_UZY") == z.nrUzy())
                .sorted(NAJNOWSZE).collect(Collectors.toList()), Dane.OGL));
        slowniki(z);
    }

    private static JsonObject moje(Zapytanie z) {
        JsonObject o = z.d.znajdz("ogloszenia", "NRKOL_OGLO", z.s("PNRKOL_OGLO"));
        if (o == null || i(o, "NRKOL_UZY") != z.nrUzy())
            throw new SerwerEmik.Blad(1, "Nie znaleziono ogłoszenia nr " + z.s("PNRKOL_OGLO") + ".");
        return o;
    }

    /** Tytuł, treść, cena, e-mail i telefon z parametrów (klucze różnią się między dodaniem a edycją). */
    private static void ustawTresc(Zapytanie z, JsonObject o, String kMail, String kTel) {
        String cena = z.s("Pcena").replace(" ", "");
        if (z.s("Ptytul").trim().isEmpty() || z.s("Ptresc").trim().isEmpty())
            throw new SerwerEmik.Blad(1, "Podaj tytuł i treść ogłoszenia.");
        if (!cena.isEmpty() && !cena.matches("\\d+([.,]\\d{1,2})?")) throw new SerwerEmik.Blad(1, "Błędna cena: " + cena + ".");
        o.addProperty("TYTUL", z.s("Ptytul"));
        o.addProperty("TRESC", z.s("Ptresc"));
        o.addProperty("CENA", Dane.d(cena));
        o.addProperty("E_MAIL", z.s(kMail));
        o.addProperty("NRTEL", z.s(kTel));
    }

    static void dodaj(Zapytanie z) {
        int woj = z.i("PtercWoj"), pow = z.i("PtercPow"), kat = z.i("PnrkolOgkt");
        if (z.d.znajdz("kategorie", "NRKOL_OGKT", kat) == null) throw new SerwerEmik.Blad(1, "Nieznana kategoria " + kat + ".");
        if (z.d.w("wojewodztwa").stream().noneMatch(w -> i(w, "IDWOJEWODZTWA") == woj && i(w, "POW") == pow && s(w, "TYP").equals("powiat")))
            throw new SerwerEmik.Blad(1, "Nieznany powiat " + pow + " w województwie " + woj + ".");
        JsonObject o = new JsonObject();
        ustawTresc(z, o, "Pemail", "Ptel");
        o.addProperty("NRKOL_OGLO", z.d.nastepny("ogloszenia", "NRKOL_OGLO"));
        o.addProperty("NRKOL_UZY", z.nrUzy());
        o.addProperty("DATAPUBLIKACJI", Dane.dzis());
        o.addProperty("GODZPUBLIKACJI", String.valueOf(Dane.clarion()));
        o.addProperty("TERC_WOJ", woj);
        o.addProperty("TERC_POW", pow);
        o.addProperty("NRKOL_OGKT", kat);
        aktualnosc(o, "1");
        Dane.a(z.d.korzen, "ogloszenia").add(o);
    }

    /** Aktywne ogłoszenie jest aktualne miesiąc od dziś; nieaktywne od dziś. */
    private static void aktualnosc(JsonObject o, String aktualne) {
        o.addProperty("AKTUALNE", aktualne);
        o.addProperty("DATAAKTUALNOSCI", aktualne.equals("1") ? LocalDate.now().plusMonths(1).toString() : Dane.dzis());
        o.addProperty("GODZAKTUALNOSCI", String.valueOf(Dane.clarion()));
    }

    static void edycja(Zapytanie z) {
        ustawTresc(z, moje(z), "Pmail", "Ptelefon");
    }

    static void usun(Zapytanie z) {
        JsonObject o = moje(z);
        if (!s(o, "AKTUALNE").equals("0")) throw new SerwerEmik.Blad(1, "Usunąć można tylko nieaktywne ogłoszenie.");
        Dane.a(z.d.korzen, "ogloszenia").remove(o);
    }

    static void przelaczAktualnosc(Zapytanie z) {
        JsonObject o = moje(z);
        aktualnosc(o, s(o, "AKTUALNE").equals("1") ? "0" : "1");
    }

    static void zglosNaruszenie(Zapytanie z) {
        JsonObject o = z.d.znajdz("ogloszenia", "NRKOL_OGLO", z.s("PNRKOL_OGLO"));
        if (o == null) throw new SerwerEmik.Blad(1, "Nie znaleziono ogłoszenia nr " + z.s("PNRKOL_OGLO") + ".");
        if (z.s("Powod").trim().isEmpty()) throw new SerwerEmik.Blad(1, "Opisz naruszenie.");
        for (JsonObject n : z.d.w("naruszenia"))
            if (s(n, "NRKOL_OGLO").equals(s(o, "NRKOL_OGLO")) && i(n, "NRKOL_UZY") == z.nrUzy())
                throw new SerwerEmik.Blad(1, "To ogłoszenie zostało już przez Ciebie zgłoszone.");
        JsonObject n = new JsonObject();
        n.add("NRKOL_OGLO", o.get("NRKOL_OGLO"));
        n.addProperty("NRKOL_UZY", z.nrUzy());
        n.addProperty("POWOD", z.s("Powod"));
        n.addProperty("DATA", Dane.dzis());
        Dane.a(z.d.korzen, "naruszenia").add(n);
    }

    /** Strona artykułów jako HTML (Base64); link do załącznika prowadzi do GetPlikArtykulu<nr>. */
    static void artykuly(Zapytanie z) {
        String zak = s(z.zaklad("pNrZakladu"), "NRZAKLADU"), kat = z.s("pNrKategorii"), fraza = fraza(z, "pTresc");
        List<JsonObject> zakladu = z.d.w("artykuly").stream().filter(a -> !a.has("_zaklad") || s(a, "_zaklad").equals(zak))
                .collect(Collectors.toList());
        List<JsonObject> l = zakladu.stream().filter(a -> (kat.isEmpty() || s(a, "_kat").equals(kat)) && zawiera(a, fraza, "TYTUL", "TRESC"))
                .sorted(Comparator.comparing((JsonObject a) -> s(a, "DATA")).reversed()).collect(Collectors.toList());
        StringBuilder html = new StringBuilder();
        for (JsonObject a : strona(z, l, "pAktNrStrony", ARTYKULOW_NA_STRONE)) {
            html.append("<article class=\"artykul\"><h3>").append(s(a, "TYTUL")).append("</h3><p><small>").append(s(a, "DATA"))
                    .append("</small></p>").append(s(a, "TRESC"));
            if (a.has("_plik"))
                html.append("<p><a href=\"").append(z.adres).append("/GetPlikArtykulu").append(s(a, "NR")).append("\">")
                        .append(s(a, "_nazwa")).append("</a></p>");
            html.append("</article>");
        }
        // Pusty wynik: komunikat bez atrybutu "class" (klient pokazuje wtedy klawiaturę do nowego szukania).
        if (l.isEmpty()) html.append("<p>Brak artykułów spełniających warunki wyszukiwania.</p>");
        z.put("Html", html.length() == 0 ? "" : Base64.getEncoder().encodeToString(("<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8)));
        z.put("IloscArtykulow", String.valueOf(l.size()));
        z.put("NajnowszaData", zakladu.stream().map(a -> s(a, "DATA")).max(String::compareTo).orElse(""));
        z.put("ListaKategorii", z.s("pInit").equals("1") ? m(z.d.w("kategorieArtykulow"), Dane.AKAT) : new JsonArray());
    }

    /** Bez logowania: numer artykułu z adresu (GetPlikArtykulu<nr>) albo z parametru nr. */
    static void plikArtykulu(Zapytanie z) {
        JsonObject a = z.d.znajdz("artykuly", "NR", z.s("nr"));
        if (a == null || !z.d.pliki.containsKey(s(a, "_plik"))) throw new SerwerEmik.Blad(1, "Nie znaleziono pliku artykułu.");
        z.put("PlikArtykulu", z.d.plikB64(s(a, "_plik")));
        z.put("NazwaPliku", s(a, "_nazwa"));
    }
}
