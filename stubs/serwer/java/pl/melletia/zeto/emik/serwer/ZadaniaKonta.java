// Zastępuje usługę sieciową spółdzielni (stand-in for the cooperative's web service): zadania konta,
// zgód, zakładów i dostawców, do uruchamiania i testowania aplikacji tutaj.
package pl.melletia.zeto.emik.serwer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static pl.melletia.zeto.emik.serwer.Dane.i;
import static pl.melletia.zeto.emik.serwer.Dane.m;
import static pl.melletia.zeto.emik.serwer.Dane.s;

/** Logowanie, powiadomienia, konto i zgody, zakład i gospodarstwo domyślne, dostawcy instruktora. */
class ZadaniaKonta {
    /** Kategorie nowości w kolejności IleNowych/NajnowszeDaty i gDane.Data: lista i pole daty. */
    private static final String[][] KATEGORIE = {{"artykuly", "DATA"}, {"wyniki", "DATAWYNIKU"}, {"faktury", "DATA"},
            {"ogloszenia", "DATAPUBLIKACJI"}, {"dokumenty", "DATAOSTATNIEGOLOGU"}, {"wyplaty", "_data"},
            {"zobowiazania", "_data"}, {"udzialy", "_data"}};

    static void rejestruj(Map<String, SerwerEmik.Zadanie> m) {
        m.put("Zaloguj", ZadaniaKonta::zaloguj);
        m.put("Powiadomienia", ZadaniaKonta::powiadomienia);
        m.put("MojeKonto", ZadaniaKonta::mojeKonto);
        m.put("Zgoda", ZadaniaKonta::zgoda);
        m.put("AkceptacjaZgodyWymaganej", ZadaniaKonta::akceptacjaZgodyWymaganej);
        m.put("AkceptacjaZgodyZakladu", z -> przelaczZgode(z, "2"));
        m.put("AkceptacjaZgodyDodatkowej", z -> przelaczZgode(z, "3"));
        m.put("UstawZakladDomyslny", ZadaniaKonta::ustawZakladDomyslny);
        m.put("setGospodarstwo", ZadaniaKonta::setGospodarstwo);
        m.put("DostawcyInstruktora", ZadaniaKonta::dostawcyInstruktora);
        m.put("InformacjeODostawcy", ZadaniaKonta::informacjeODostawcy);
    }

    static void zaloguj(Zapytanie z) {
        JsonObject u = z.u;
        u.add("_urzadzenie", z.p.get("gUrzadzenie"));
        u.addProperty("_logowan", i(u, "_logowan") + 1);
        z.put("Uzytkownik", m(u, Dane.UZY));
        z.put("ZakladyUzy", zakladyUzy(z));
        JsonArray gosp = z.tablica("GospodarstwaZakladu");
        if (z.dostawca())
            for (JsonObject g : Dane.w(Dane.a(u, "_gospodarstwa"))) {
                JsonObject os = z.d.znajdz("osoby", "NROSOBY", s(g, "NROSOBY"));
                JsonObject o = new JsonObject();
                o.add("NRZAKLADU", os.get("NRZAKLADU"));
                o.add("NROSOBY", os.get("NROSOBY"));
                o.add("NAZWAOSOBY", os.get("NAZWA"));
                o.addProperty("DOMYSLNY", i(g, "DOMYSLNY"));
                gosp.add(m(o, Dane.GOS));
            }
        JsonObject os = domyslnaOsoba(z);
        JsonObject info = new JsonObject();
        info.addProperty("CzyJestZgodaGlowna", zgodaGlowna(z) ? 1 : 0);
        info.addProperty("LogNrLw", String.valueOf(z.d.nowyNr()));
        info.addProperty("LogNrLp", s(u, "_logowan"));
        JsonObject dane = z.p.has("gDane") && z.p.get("gDane").isJsonObject() ? z.p.getAsJsonObject("gDane") : new JsonObject();
        nowosci(z, os, s(dane, "Data"), info);
        z.put("Info", m(info, Dane.INFO));
        z.put("ListaDokumentow", os == null ? new JsonArray() : ZadaniaDokumentow.dokumenty(z, os));
    }

    static void powiadomienia(Zapytanie z) {
        JsonObject os = z.osoba("NrZakladu", "Gospodarstwo");
        nowosci(z, os, z.s("Data"), z.odp);
        z.put("ListaDokumentow", ZadaniaDokumentow.dokumenty(z, os));
    }

    /** Liczba pozycji nowszych niż daty klienta i najnowsza data, dla każdej kategorii. */
    private static void nowosci(Zapytanie z, JsonObject osoba, String daty, JsonObject cel) {
        String[] od = daty.split(",", -1);
        StringBuilder ile = new StringBuilder(), najnowsze = new StringBuilder();
        for (int k = 0; k < KATEGORIE.length; k++) {
            String prog = k < od.length ? od[k].trim().replace('/', '-') : "";
            int n = 0;
            String max = "";
            for (JsonObject o : z.d.w(KATEGORIE[k][0])) {
                if (o.has("_os") && (osoba == null || !s(o, "_os").equals(s(osoba, "NROSOBY")))) continue;
                if (o.has("_zaklad") && (osoba == null || !s(o, "_zaklad").equals(s(osoba, "NRZAKLADU")))) continue;
                if (o.has("AKTUALNE") && !s(o, "AKTUALNE").equals("1")) continue;
                String data = s(o, KATEGORIE[k][1]).replace('/', '-');
                if (data.compareTo(prog) > 0) n++;
                if (data.compareTo(max) > 0) max = data;
            }
            ile.append(k > 0 ? "," : "").append(n);
            najnowsze.append(k > 0 ? "," : "").append(max);
        }
        cel.addProperty("IleNowych", ile.toString());
        cel.addProperty("NajnowszeDaty", najnowsze.toString());
    }

    static JsonArray zakladyUzy(Zapytanie z) {
        JsonArray t = new JsonArray();
        for (JsonObject l : z.zakladyUzy()) {
            JsonObject o = z.d.znajdz("zaklady", "NRZAKLADU", s(l, "NRZAKLADU")).deepCopy();
            o.addProperty("DOMYSLNY", i(l, "DOMYSLNY"));
            o.addProperty("DOSTEP", i(l, "DOSTEP"));
            o.addProperty("STATUSDOSTEPU", i(l, "DOSTEP") == 1 ? "Zakład jest dostępny" : "Zakład jest niedostępny");
            t.add(m(o, Dane.ZAK));
        }
        return t;
    }

    /** Gospodarstwo domyślne w zakładzie domyślnym (dla instruktora null). */
    static JsonObject domyslnaOsoba(Zapytanie z) {
        if (!z.dostawca()) return null;
        List<JsonObject> zak = z.zakladyUzy();
        JsonObject zd = zak.stream().filter(l -> i(l, "DOMYSLNY") == 1).findFirst().orElse(zak.isEmpty() ? null : zak.get(0));
        JsonObject wynik = null;
        for (JsonObject g : Dane.w(Dane.a(z.u, "_gospodarstwa"))) {
            JsonObject os = z.d.znajdz("osoby", "NROSOBY", s(g, "NROSOBY"));
            if (zd != null && !s(os, "NRZAKLADU").equals(s(zd, "NRZAKLADU"))) continue;
            if (wynik == null || i(g, "DOMYSLNY") == 1) wynik = os;
            if (i(g, "DOMYSLNY") == 1) break;
        }
        return wynik;
    }

    static void mojeKonto(Zapytanie z) {
        JsonObject zak = z.zaklad("NrZakladu");
        JsonObject u = z.u;
        JsonObject os = null;
        if (z.dostawca()) {
            for (JsonObject g : Dane.w(Dane.a(u, "_gospodarstwa"))) {
                JsonObject o = z.d.znajdz("osoby", "NROSOBY", s(g, "NROSOBY"));
                if (s(o, "NRZAKLADU").equals(s(zak, "NRZAKLADU")) && (os == null || i(g, "DOMYSLNY") == 1)) os = o;
            }
        }
        z.put("KodWeryfikacyjny", s(u, "_kod"));
        z.put("KodWeryfikacyjnyZgodnosc", os == null || s(os, "_kod").equals(s(u, "_kod")) ? "0" : "1");
        z.put("eMailZgodnosc", os == null || s(os, "EMAIL").equalsIgnoreCase(s(u, "Email")) ? "0" : "1");
        z.put("TelefonZgodnosc", os == null || cyfry(s(os, "NRTEL")).equals(cyfry(s(u, "Telefon"))) ? "0" : "1");
        JsonArray serwisu = z.tablica("ZgodySerwisu"), zakladu = z.tablica("ZgodyZakladu"), dodatkowe = z.tablica("ZgodyDodatkowe");
        for (JsonObject zg : z.d.w("zgody")) {
            String typ = s(zg, "_typ");
            if (typ.equals("1")) serwisu.add(m(zgoda(z, zg), Dane.ZGS));
            else if (typ.equals("3")) dodatkowe.add(m(zgoda(z, zg), Dane.ZGS));
            else if (s(zg, "_zaklad").equals(s(zak, "NRZAKLADU"))) zakladu.add(m(zgoda(z, zg), Dane.ZGZ));
        }
    }

    private static String cyfry(String tekst) {
        return tekst.replaceAll("\\D", "");
    }

    private static JsonObject akceptacje(JsonObject u) {
        if (!u.has("_akcept")) u.add("_akcept", new JsonObject());
        return u.getAsJsonObject("_akcept");
    }

    /** Zgoda ze stanem akceptacji użytkownika ("_akcept": "typ-nr" -> "rrrr-mm-dd gg:mm"). */
    private static JsonObject zgoda(Zapytanie z, JsonObject zg) {
        JsonObject o = zg.deepCopy();
        String akc = s(akceptacje(z.u), s(zg, "_typ") + "-" + s(zg, "NRZGODY"));
        o.addProperty("ZGODAZAAKCEPTOWANA", akc.isEmpty() ? "0" : "1");
        o.addProperty("DATAAKCEPTACJI", akc.isEmpty() ? "" : akc.substring(0, 10));
        o.addProperty("GODZINAAKCEPTACJI", akc.length() > 11 ? akc.substring(11) : "");
        if (!o.has("STATUS")) o.addProperty("STATUS", "1");
        JsonObject zak = z.d.znajdz("zaklady", "NRZAKLADU", s(zg, "_zaklad"));
        o.addProperty("NAZWAZAKLADU", s(zak, "NAZWAZAKLADU"));
        return o;
    }

    private static boolean wycofana(JsonObject zg) {
        return s(zg, "STATUS").equals("2");
    }

    /** Czy zaakceptowano wszystkie obowiązujące zgody usługi (typ 1). */
    private static boolean zgodaGlowna(Zapytanie z) {
        for (JsonObject zg : z.d.w("zgody"))
            if (s(zg, "_typ").equals("1") && !wycofana(zg) && s(akceptacje(z.u), "1-" + s(zg, "NRZGODY")).isEmpty()) return false;
        return true;
    }

    /** Zgoda danego typu i numeru (bez numeru: obowiązująca zgoda usługi) dostępna dla użytkownika. */
    private static JsonObject znajdzZgode(Zapytanie z, String typ, String nr) {
        for (JsonObject zg : z.d.w("zgody"))
            if (s(zg, "_typ").equals(typ) && (typ.equals("1") && nr.isEmpty() ? !wycofana(zg) : s(zg, "NRZGODY").equals(nr))
                    && (!typ.equals("2") || Dane.znajdz(z.zakladyUzy(), "NRZAKLADU", s(zg, "_zaklad")) != null))
                return zg;
        throw new SerwerEmik.Blad(1, "Nie znaleziono zgody nr " + nr + ".");
    }

    static void zgoda(Zapytanie z) {
        z.zaklad("NrZakladu");
        String typ = z.s("TypZgody");
        z.put("TrescZgody", s(znajdzZgode(z, typ, typ.equals("1") ? "" : z.s("NrZgody")), "_tresc"));
    }

    static void akceptacjaZgodyWymaganej(Zapytanie z) {
        for (JsonObject zg : z.d.w("zgody"))
            if (s(zg, "_typ").equals("1") && !wycofana(zg))
                akceptacje(z.u).addProperty("1-" + s(zg, "NRZGODY"), Dane.dzis() + " " + Dane.godzina());
    }

    /** Zgoda zakładu lub dodatkowa: klient podaje jej obecny stan, serwer go odwraca. */
    private static void przelaczZgode(Zapytanie z, String typ) {
        JsonObject zg = znajdzZgode(z, typ, z.s("NrZgody"));
        String klucz = typ + "-" + s(zg, "NRZGODY");
        if (z.s("ZgodaZaakceptowana").equals("1")) {
            akceptacje(z.u).remove(klucz);
        } else {
            if (wycofana(zg)) throw new SerwerEmik.Blad(1, "Ta zgoda została wycofana i nie można jej zaakceptować.");
            akceptacje(z.u).addProperty(klucz, Dane.dzis() + " " + Dane.godzina());
        }
        if (typ.equals("2")) z.put("ZakladyUzy", zakladyUzy(z));
    }

    static void ustawZakladDomyslny(Zapytanie z) {
        String nr = s(z.zaklad("NrZakladu"), "NRZAKLADU");
        if (z.dostawca() && Dane.w(Dane.a(z.u, "_gospodarstwa")).stream()
                .noneMatch(g -> s(z.d.znajdz("osoby", "NROSOBY", s(g, "NROSOBY")), "NRZAKLADU").equals(nr)))
            throw new SerwerEmik.Blad(1, "Brak gospodarstw w wybranym zakładzie.");
        for (JsonObject l : z.zakladyUzy()) l.addProperty("DOMYSLNY", s(l, "NRZAKLADU").equals(nr) ? 1 : 0);
    }

    static void setGospodarstwo(Zapytanie z) {
        if (!z.dostawca()) throw new SerwerEmik.Blad(1, "Instruktor nie ma własnych gospodarstw.");
        JsonObject os = z.osoba("NrZakladu", "NrOsoby");
        for (JsonObject g : Dane.w(Dane.a(z.u, "_gospodarstwa"))) {
            JsonObject o = z.d.znajdz("osoby", "NROSOBY", s(g, "NROSOBY"));
            if (s(o, "NRZAKLADU").equals(s(os, "NRZAKLADU")))
                g.addProperty("DOMYSLNY", o == os ? 1 : 0);
        }
    }

    static void dostawcyInstruktora(Zapytanie z) {
        z.put("DostawcyInst", m(dostawcy(z, s(z.zaklad("NrZakladu"), "NRZAKLADU")), Dane.DOST));
    }

    /** Dostawcy zakładu widoczni dla użytkownika, według nazwy. */
    static List<JsonObject> dostawcy(Zapytanie z, String zaklad) {
        return z.d.w("osoby").stream().filter(o -> s(o, "NRZAKLADU").equals(zaklad) && z.moja(o))
                .sorted(Comparator.comparing(o -> s(o, "NAZWA"))).collect(Collectors.toList());
    }

    static void informacjeODostawcy(Zapytanie z) {
        JsonObject os = z.osoba("NrZakladu", "Gospodarstwo").deepCopy();
        os.add("NAZWISKO", os.get("NAZWA"));
        boolean konto = z.d.w("uzytkownicy").stream().anyMatch(u -> i(u, "_wylaczony") == 0
                && Dane.znajdz(Dane.w(Dane.a(u, "_gospodarstwa")), "NROSOBY", s(os, "NROSOBY")) != null);
        os.addProperty("KONTOEMIK", konto ? "Tak" : "Nie");
        z.put("InformacjeODostawcy", m(os, Dane.INFOD));
    }
}
