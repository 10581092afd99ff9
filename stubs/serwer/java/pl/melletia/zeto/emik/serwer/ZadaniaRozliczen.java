// Zastępuje usługę sieciową spółdzielni (stand-in for the cooperative's web service): faktury,
// wypłaty, należności, zobowiązania i wyniki badań, do uruchamiania i testowania aplikacji tutaj.
package pl.melletia.zeto.emik.serwer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static pl.melletia.zeto.emik.serwer.Dane.a;
import static pl.melletia.zeto.emik.serwer.Dane.d;
import static pl.melletia.zeto.emik.serwer.Dane.kw;
import static pl.melletia.zeto.emik.serwer.Dane.m;
import static pl.melletia.zeto.emik.serwer.Dane.s;
import static pl.melletia.zeto.emik.serwer.Dane.w;

/** Rozliczenia gospodarstwa: wszystko liczone z pozycji trzymanych w danych. */
class ZadaniaRozliczen {
    /** Rodzaje zobowiązań ("_rodzaj"): lista w odpowiedzi i przedrostek pól podsumowania. */
    private static final String[][] ZOBOWIAZANIA = {{"POZ", "ListaPozyczek"}, {"ZAL", "ListaZaliczek"},
            {"RAT", "ListaInneRatalne"}, {"INN", "ListaZalegle"}};

    static void rejestruj(Map<String, SerwerEmik.Zadanie> m) {
        m.put("Faktury", ZadaniaRozliczen::faktury);
        m.put("SzczegolyFaktury", ZadaniaRozliczen::szczegolyFaktury);
        m.put("AkceptacjaFaktury", ZadaniaRozliczen::akceptacjaFaktury);
        m.put("GetPlikFaktury", ZadaniaRozliczen::plikFaktury);
        m.put("Wyplaty", ZadaniaRozliczen::wyplaty);
        m.put("SzczegolyWyplaty", ZadaniaRozliczen::szczegolyWyplaty);
        m.put("Naleznosci", ZadaniaRozliczen::naleznosci);
        m.put("Zobowiazania", ZadaniaRozliczen::zobowiazania);
        m.put("WynikiMiesiaca", ZadaniaRozliczen::wynikiMiesiaca);
        m.put("WynikiDzienne", ZadaniaRozliczen::wynikiDzienne);
        m.put("WynikiSredniej", ZadaniaRozliczen::wynikiSredniej);
    }

    /** "rrrr-mm" z parametrów Rok i Miesiac (1-12). */
    private static String miesiac(Zapytanie z) {
        int mc = z.i("Miesiac");
        if (mc < 1 || mc > 12) throw new SerwerEmik.Blad(1, "Błędny miesiąc.");
        return String.format("%s-%02d", z.s("Rok"), mc);
    }

    private static List<JsonObject> zOkresu(List<JsonObject> l, String pole, String poczatek) {
        return l.stream().filter(o -> s(o, pole).startsWith(poczatek)).collect(Collectors.toList());
    }

    // --- Faktury ---

    static void faktury(Zapytanie z) {
        JsonObject os = z.osoba("NrZakladu", "Gospodarstwo");
        JsonArray fak = z.tablica("Faktury"), kor = z.tablica("KorFaktur");
        for (JsonObject f : zOkresu(z.gospodarstwa("faktury", os), "DATA", miesiac(z))) {
            przelicz(z, f);
            if (f.has("NRKOLFKR")) kor.add(m(f, Dane.FAK + " NRKOLFKR"));
            else fak.add(m(f, Dane.FAK));
        }
    }

    /** Faktura (TypZapytania "1") lub korekta ("2") o numerze NrKol z gospodarstwa użytkownika w zakładzie. */
    private static JsonObject faktura(Zapytanie z, String kluczTypu) {
        String zak = s(z.zaklad("NrZakladu"), "NRZAKLADU"), nr = z.s("NrKol");
        boolean korekta = z.s(kluczTypu).equals("2");
        for (JsonObject f : z.d.w("faktury")) {
            JsonObject os = z.d.znajdz("osoby", "NROSOBY", s(f, "_os"));
            if (f.has("NRKOLFKR") == korekta && s(f, korekta ? "NRKOLFKR" : "NRKOLFAR").equals(nr)
                    && s(os, "NRZAKLADU").equals(zak) && z.moja(os)) {
                przelicz(z, f);
                return f;
            }
        }
        throw new SerwerEmik.Blad(1, "Nie znaleziono faktury nr " + nr + ".");
    }

    /**
     * Liczy wartości pozycji (ilość x cena, VAT wg stawki) i sumy faktury. W korekcie wiersze "Było"
     * (RODZAJZAPISU "1") odejmują się; pozycje zaliczek ("_zal") pomniejszają fakturę.
     */
    private static void przelicz(Zapytanie z, JsonObject f) {
        JsonObject dotyczy = !f.has("NRKOLFKR") ? null : Dane.znajdz(z.d.w("faktury").stream()
                .filter(o -> !o.has("NRKOLFKR")).collect(Collectors.toList()), "NRKOLFAR", s(f, "NRKOLFAR"));
        double netto = 0, vat = 0, zal = 0, zalVat = 0;
        int lp = 0;
        for (JsonObject p : w(a(f, "_poz"))) {
            double n = Math.round(d(s(p, "ILOSC")) * d(s(p, "CENA")) * 100) / 100.0;
            double v = Math.round(n * d(s(p, "STAWKAVAT"))) / 100.0;
            p.addProperty("LP", String.valueOf(++lp));
            p.addProperty("WARTOSCNETTO", kw(n));
            p.addProperty("KWOTAVAT", kw(v));
            p.addProperty("WARTOSCBRUTTO", kw(n + v));
            p.addProperty("DOFAKTURY", s(dotyczy, "OPIS"));
            int znak = s(p, "RODZAJZAPISU").equals("1") ? -1 : 1;
            netto += znak * n;
            vat += znak * v;
        }
        for (JsonObject p : w(a(f, "_zal"))) {
            zal += d(s(p, "WARTOSCNETTO"));
            zalVat += Math.round(d(s(p, "WARTOSCNETTO")) * d(s(p, "STAWKAVAT"))) / 100.0;
        }
        f.addProperty("_sumaNetto", kw(netto));
        f.addProperty("_sumaZal", kw(zal));
        f.addProperty("WARTOSCNETTO", kw(netto - zal));
        f.addProperty("KWOTAVAT", kw(vat - zalVat));
        f.addProperty("WARTOSCBRUTTO", kw(netto - zal + vat - zalVat));
        f.addProperty("_doFaktury", s(dotyczy, "OPIS"));
    }

    static void szczegolyFaktury(Zapytanie z) {
        JsonObject f = faktura(z, "TypZapytania");
        String akc = s(f, "AKCEPTACJA");
        z.put("OpisFaktury", s(f, "OPIS"));
        z.put("FakturaZDnia", s(f, "DATA"));
        z.put("FakturaNetto", s(f, "WARTOSCNETTO"));
        z.put("FakturaVAT", s(f, "KWOTAVAT"));
        z.put("FakturaBrutto", s(f, "WARTOSCBRUTTO"));
        z.put("SumaFakturyNetto", s(f, "_sumaNetto"));
        z.put("SumaFakturyZalNetto", s(f, "_sumaZal"));
        z.put("Akceptacja", akc);
        z.put("AkceptacjaOpis", akc.equals("0") ? "Akceptuj fakturę" : akc.equals("-1") || akc.equals("9")
                ? "Błąd akceptacji" : ("Zaakceptowano " + s(f, "_akc")).trim());
        z.put("TypFaktury", s(f, "TYPFAKTURY"));
        z.put("DoFaktury", s(f, "_doFaktury"));
        List<JsonObject> poz = w(a(f, "_poz"));
        z.put("PozycjeFaktury", m(poz, Dane.POZ));
        z.put("PozycjeFakturyZal", m(w(a(f, "_zal")), Dane.POZZAL));
        JsonArray stawki = z.tablica("SumaStawekVAT");
        for (String st : poz.stream().map(p -> s(p, "STAWKAVAT")).distinct().collect(Collectors.toList())) {
            JsonObject o = new JsonObject();
            o.addProperty("STAWKAVAT", st);
            for (String k : new String[]{"WARTOSCNETTO", "KWOTAVAT", "WARTOSCBRUTTO"})
                o.addProperty(k, kw(poz.stream().filter(p -> s(p, "STAWKAVAT").equals(st))
                        .mapToDouble(p -> (s(p, "RODZAJZAPISU").equals("1") ? -1 : 1) * d(s(p, k))).sum()));
            stawki.add(o);
        }
    }

    static void akceptacjaFaktury(Zapytanie z) {
        if (!z.dostawca()) throw new SerwerEmik.Blad(1, "Fakturę akceptuje dostawca.");
        JsonObject f = faktura(z, "RodzajAkceptacji");
        if (s(f, "ANULOWANA").equals("1")) throw new SerwerEmik.Blad(1, "Faktura jest anulowana.");
        if (!s(f, "AKCEPTACJA").equals("0")) throw new SerwerEmik.Blad(1, "Faktura nie oczekuje na akceptację.");
        f.addProperty("AKCEPTACJA", "1");
        f.addProperty("_akc", Dane.dzis() + " " + Dane.godzina());
    }

    static void plikFaktury(Zapytanie z) {
        JsonObject f = faktura(z, "TypZapytania");
        String akc = s(f, "AKCEPTACJA");
        if (akc.equals("0") || akc.equals("-1") || akc.equals("9") || z.d.plikB64(s(f, "_pdf")).isEmpty())
            throw new SerwerEmik.Blad(1, "Plik faktury nie jest dostępny.");
        z.put("PlikFaktury", z.d.plikB64(s(f, "_pdf")));
        z.put("NazwaPliku", s(f, "OPIS").replaceAll("[^\\p{L}0-9]+", "_") + ".pdf");
    }

    // --- Wypłaty, należności, zobowiązania ---

    static void wyplaty(Zapytanie z) {
        JsonObject os = z.osoba("NrZakladu", "Gospodarstwo");
        List<JsonObject> l = zOkresu(z.gospodarstwa("wyplaty", os), "MCROZL", z.s("Rok"));
        l.sort(Comparator.comparing((JsonObject o) -> s(o, "MCROZL") + s(o, "OKRESROZL")).reversed());
        for (JsonObject o : l) {
            double potr = d(Dane.suma(w(a(o, "_pot")), "POTRKWOTAZREAL"));
            o.addProperty("POTRACENIE", kw(potr));
            o.addProperty("KWOTAWYP", kw(d(s(o, "KWOTABRUTTO")) - potr));
        }
        z.put("Wyplata", m(l, Dane.WYP));
    }

    static void szczegolyWyplaty(Zapytanie z) {
        JsonObject os = z.osoba("NrZakladu", "Gospodarstwo");
        JsonObject wyp = null;
        for (JsonObject o : z.gospodarstwa("wyplaty", os))
            if (s(o, "MCROZL").equals(z.s("McRozl")) && s(o, "OKRESROZL").equals(z.s("OkresRozl"))) wyp = o;
        if (wyp == null) throw new SerwerEmik.Blad(1, "Nie znaleziono wypłaty za " + z.s("McRozl") + ".");
        List<JsonObject> dod = w(a(wyp, "_dod")), pot = w(a(wyp, "_pot"));
        z.put("WartosciMleka", m(w(a(wyp, "_wm")), Dane.WM));
        z.put("RazemDodatekDoWyplaty", Dane.suma(typu(dod, "DODTYP", "wypłat"), "DODKWOTA"));
        z.put("RazemDodatekDoWartosci", Dane.suma(typu(dod, "DODTYP", "wartoś"), "DODKWOTA"));
        z.put("RazemPotracenieOdWyplaty", Dane.suma(typu(pot, "POTRTYP", "wypłat"), "POTRKWOTAZREAL"));
        z.put("RazemPotracenieOdWartosci", Dane.suma(typu(pot, "POTRTYP", "wartoś"), "POTRKWOTAZREAL"));
        z.put("BialkoCzyKazeina", wyp.has("_bialko") ? s(wyp, "_bialko") : "Białko");
        z.put("Dodatki", m(dod, Dane.DOD));
        z.put("Potracenia", m(pot, Dane.POT));
        z.put("KlasyMleka", m(w(a(wyp, "_kl")), Dane.KLA));
    }

    private static List<JsonObject> typu(List<JsonObject> l, String pole, String fragment) {
        return l.stream().filter(o -> s(o, pole).contains(fragment)).collect(Collectors.toList());
    }

    static void naleznosci(Zapytanie z) {
        JsonObject os = z.osoba("NrZakladu", "Gospodarstwo");
        z.put("Udzialy", m(zOkresu(z.gospodarstwa("udzialy", os), "MCROZL", z.s("Rok")), Dane.UDZ));
        z.put("FunduszPomocy", m(zOkresu(z.gospodarstwa("fundusze", os), "MCROZL", z.s("Rok")), Dane.FUN));
    }

    /** Stan zobowiązań na koniec miesiąca; do spłaty = kwota - spłacono, podsumowanie wg rodzaju. */
    static void zobowiazania(Zapytanie z) {
        JsonObject os = z.osoba("NrZakladu", "Gospodarstwo");
        List<JsonObject> l = zOkresu(z.gospodarstwa("zobowiazania", os), "_data", miesiac(z));
        JsonObject pods = new JsonObject();
        double[] razem = new double[3];
        for (String[] r : ZOBOWIAZANIA) {
            List<JsonObject> grupa = new ArrayList<>();
            double[] sumy = new double[3];
            for (JsonObject o : l) {
                if (!s(o, "_rodzaj").equals(r[0])) continue;
                double kwota = d(s(o, "KWOTA")), spl = d(s(o, "KWOTASPL"));
                o.addProperty("KWOTADOSPL", kw(kwota - spl));
                if (!s(o, "ILOSCRAT").isEmpty())
                    o.addProperty("ILOSCRATDOSPL", String.valueOf(Dane.i(o, "ILOSCRAT") - Dane.i(o, "ILOSCRATSPL")));
                double[] w = {kwota, spl, kwota - spl};
                for (int k = 0; k < 3; k++) {
                    sumy[k] += w[k];
                    razem[k] += w[k];
                }
                grupa.add(o);
            }
            z.put(r[1], m(grupa, Dane.ZOB));
            podsumuj(pods, r[0], sumy);
        }
        podsumuj(pods, "RAZ", razem);
        z.put("Podsumowanie", pods);
    }

    private static void podsumuj(JsonObject pods, String przedrostek, double[] sumy) {
        pods.addProperty(przedrostek + "KWOTA", kw(sumy[0]));
        pods.addProperty(przedrostek + "SPLACONO", kw(sumy[1]));
        pods.addProperty(przedrostek + "DOSPLATY", kw(sumy[2]));
    }

    // --- Wyniki badań ---

    static void wynikiMiesiaca(Zapytanie z) {
        JsonObject os = z.osoba("NrZakladu", "Gospodarstwo");
        List<JsonObject> dni = zOkresu(z.gospodarstwa("wyniki", os), "DATAWYNIKU", miesiac(z));
        dni.sort(Comparator.comparing(o -> s(o, "DATAWYNIKU")));
        JsonArray t = z.tablica("ListaWynikowMc");
        for (JsonObject dzien : dni)
            for (JsonObject r : w(a(dzien, "_mc"))) {
                JsonObject o = r.deepCopy();
                o.add("DATAWYNIKU", dzien.get("DATAWYNIKU"));
                t.add(m(o, Dane.WMC));
            }
    }

    static void wynikiDzienne(Zapytanie z) {
        JsonObject os = z.osoba("NrZakladu", "Gospodarstwo");
        JsonObject dzien = Dane.znajdz(z.gospodarstwa("wyniki", os), "DATAWYNIKU", z.s("Dzien"));
        if (dzien == null) throw new SerwerEmik.Blad(1, "Brak wyników z dnia " + z.s("Dzien") + ".");
        long litry = 0;
        for (JsonObject r : w(a(dzien, "_mc"))) litry += Dane.i(r, "LITRY");
        z.put("IloscOgolem", String.valueOf(litry));
        for (String k : new String[]{"Temp", "SrBakterii", "SrKSomat", "Klasa", "NrKolBSR"}) z.put(k, s(dzien, k));
        z.put("ListaWynikowDzienne", m(w(a(dzien, "_dzien")), Dane.WDZ));
    }

    static void wynikiSredniej(Zapytanie z) {
        String zak = s(z.zaklad("NrZakladu"), "NRZAKLADU"), typ = z.s("TypWyniku");
        if (!typ.equals("3") && !typ.equals("5")) throw new SerwerEmik.Blad(1, "Nieznany rodzaj wyniku " + typ + ".");
        for (JsonObject dzien : z.d.w("wyniki")) {
            JsonObject os = z.d.znajdz("osoby", "NROSOBY", s(dzien, "_os"));
            if (s(dzien, "NrKolBSR").equals(z.s("NrKolBSR")) && s(os, "NRZAKLADU").equals(zak) && z.moja(os)) {
                z.put("WynikiSredniej", m(w(a(dzien, "_sr" + typ)), Dane.WSR));
                return;
            }
        }
        throw new SerwerEmik.Blad(1, "Nie znaleziono średniej nr " + z.s("NrKolBSR") + ".");
    }
}
