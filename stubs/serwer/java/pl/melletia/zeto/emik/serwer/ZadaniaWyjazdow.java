// Zastępuje usługę sieciową spółdzielni (stand-in for the cooperative's web service): wyjazdy i wizyty
// instruktora, do uruchamiania i testowania aplikacji tutaj.
package pl.melletia.zeto.emik.serwer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static pl.melletia.zeto.emik.serwer.Dane.i;
import static pl.melletia.zeto.emik.serwer.Dane.m;
import static pl.melletia.zeto.emik.serwer.Dane.s;

/**
 * Wyjazdy instruktora ("_uzy", "_zaklad"), ich wizyty i powody. Status wyjazdu wynika ze stanu:
 * anulowany, rozliczony (STAN 2), zaplanowany (data w przyszłości), inaczej nierozliczony.
 */
class ZadaniaWyjazdow {
    private static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("uuuu/MM/dd");

    static void rejestruj(Map<String, SerwerEmik.Zadanie> m) {
        m.put("GetWyjazdy", ZadaniaWyjazdow::wyjazdy);
        m.put("GetSzczegolyWyjazdu", ZadaniaWyjazdow::szczegoly);
        m.put("GetNowyWyjazd", ZadaniaWyjazdow::nowyWyjazd);
        m.put("SetNowyWyjazd", ZadaniaWyjazdow::setNowyWyjazd);
        m.put("SetPowod", ZadaniaWyjazdow::setPowod);
        m.put("SetWizyta", ZadaniaWyjazdow::setWizyta);
        m.put("SetWyjazd", ZadaniaWyjazdow::setWyjazd);
    }

    /** Zakład z NrZakladu; zadania wyjazdów są tylko dla instruktora. */
    private static String zaklad(Zapytanie z) {
        if (z.dostawca()) throw new SerwerEmik.Blad(1, "Wyjazdy są dostępne tylko dla instruktora.");
        return s(z.zaklad("NrZakladu"), "NRZAKLADU");
    }

    private static String data(Zapytanie z, String k) {
        String d = z.s(k);
        if (!ZadaniaDokumentow.data(d)) throw new SerwerEmik.Blad(1, "Błędna data: " + d + ".");
        return d;
    }

    private static JsonObject wyjazd(Zapytanie z, String zak, String nr) {
        JsonObject w = z.d.znajdz("wyjazdy", "NRWYJAZDU", nr);
        if (w == null || !s(w, "_zaklad").equals(zak) || i(w, "_uzy") != z.nrUzy())
            throw new SerwerEmik.Blad(1, "Nie znaleziono wyjazdu nr " + nr + ".");
        return w;
    }

    private static JsonObject powod(Zapytanie z, String zak, long rodzaj, String lp) {
        for (JsonObject p : z.d.w("powody"))
            if (s(p, "LP").equals(lp) && s(p, "_zaklad").equals(zak) && i(p, "_rodzaj") == rodzaj) return p;
        throw new SerwerEmik.Blad(1, "Nieznany powód wyjazdu nr " + lp + ".");
    }

    private static JsonObject osoba(Zapytanie z, String zak, String nr) {
        JsonObject o = z.d.znajdz("osoby", "NROSOBY", nr);
        if (o == null || !s(o, "NRZAKLADU").equals(zak) || !z.moja(o))
            throw new SerwerEmik.Blad(1, "Nieznany dostawca nr " + nr + ".");
        return o;
    }

    private static String status(JsonObject w) {
        if (!s(w, "DATAANULOWANIA").isEmpty()) return "Anulowany";
        if (i(w, "STAN") == 2) return "Rozliczony";
        return s(w, "DATAOD").compareTo(Dane.dzis().replace('-', '/')) > 0 ? "Zaplanowany" : "Nierozliczony";
    }

    private static JsonObject opis(Zapytanie z, JsonObject w) {
        JsonObject o = w.deepCopy();
        o.addProperty("STATUS", status(w));
        o.addProperty("POWOD", s(z.d.znajdz("powody", "LP", s(w, "_powod")), "NAZWA"));
        return m(o, Dane.WYJ);
    }

    private static JsonObject opisWizyty(Zapytanie z, JsonObject wiz) {
        JsonObject o = wiz.deepCopy();
        o.addProperty("IMIENAZWISKO", s(z.d.znajdz("osoby", "NROSOBY", s(wiz, "NROSOBY")), "NAZWA"));
        o.addProperty("POWOD", s(z.d.znajdz("powody", "LP", s(wiz, "NRPOWODU")), "NAZWA"));
        return m(o, Dane.WIZ);
    }

    static void wyjazdy(Zapytanie z) {
        String zak = zaklad(z), od = data(z, "DataOd"), dO = data(z, "DataDo");
        z.put("Planowanie", s(z.u, "_planowanie").equals("1") ? "1" : "0");
        JsonArray t = z.tablica("WyjazdInst");
        z.d.w("wyjazdy").stream().filter(w -> s(w, "_zaklad").equals(zak) && i(w, "_uzy") == z.nrUzy()
                        && s(w, "DATAOD").compareTo(dO) <= 0 && (s(w, "DATADO").isEmpty() ? s(w, "DATAOD") : s(w, "DATADO")).compareTo(od) >= 0)
                .sorted(Comparator.comparing(w -> s(w, "DATAOD"))).forEach(w -> t.add(opis(z, w)));
    }

    static void szczegoly(Zapytanie z) {
        JsonObject w = wyjazd(z, zaklad(z), z.s("NrWyjazdu"));
        z.put("WyjazdInst", opis(z, w));
        JsonArray t = z.tablica("WizytyInst");
        for (JsonObject wiz : z.d.w("wizyty")) if (s(wiz, "NRWYJAZDU").equals(s(w, "NRWYJAZDU"))) t.add(opisWizyty(z, wiz));
    }

    static void nowyWyjazd(Zapytanie z) {
        String zak = zaklad(z);
        int rodzaj = z.i("RodzajWyjazdu");
        List<JsonObject> powody = z.d.w("powody").stream()
                .filter(p -> s(p, "_zaklad").equals(zak) && i(p, "_rodzaj") == rodzaj).collect(Collectors.toList());
        z.put("PowodyWyjazdu", m(powody, Dane.PWD));
        if (z.s("ListaDostawcow").equals("1")) z.put("DostawcyInst", m(ZadaniaKonta.dostawcy(z, zak), Dane.DOST));
    }

    private static JsonObject nowyWyjazd(Zapytanie z, String zak, int rodzaj, String od, String dO, String powod, String opis) {
        JsonObject w = new JsonObject();
        w.addProperty("NRWYJAZDU", z.d.nastepny("wyjazdy", "NRWYJAZDU"));
        w.addProperty("_uzy", z.nrUzy());
        w.addProperty("_zaklad", zak);
        w.addProperty("RODZAJWYJ", rodzaj);
        w.addProperty("DATAOD", od);
        w.addProperty("DATADO", dO);
        w.addProperty("STAN", 0);
        w.addProperty("_powod", powod);
        w.addProperty("OPIS", opis);
        w.addProperty("STANSYNC", 1);
        Dane.a(z.d.korzen, "wyjazdy").add(w);
        return w;
    }

    private static JsonObject nowaWizyta(Zapytanie z, JsonObject w, JsonObject os, JsonObject powod, int typ, String data) {
        if (typ < 0 || typ > 2) throw new SerwerEmik.Blad(1, "Nieznany typ wizyty " + typ + ".");
        JsonObject wiz = new JsonObject();
        wiz.addProperty("NRWIZYTY", z.d.nastepny("wizyty", "NRWIZYTY"));
        wiz.add("NRWYJAZDU", w.get("NRWYJAZDU"));
        wiz.add("NROSOBY", os.get("NROSOBY"));
        wiz.addProperty("TYP", typ);
        wiz.add("NRPOWODU", powod.get("LP"));
        wiz.addProperty("DATA", data);
        wiz.addProperty("OCENA", 0);
        wiz.addProperty("NOTATKA", "");
        wiz.addProperty("ROLNIKROZLICZ", 0);
        Dane.a(z.d.korzen, "wizyty").add(wiz);
        return wiz;
    }

    static void setNowyWyjazd(Zapytanie z) {
        String zak = zaklad(z), od = data(z, "DataOd"), dO = z.s("DataDo").isEmpty() ? "" : data(z, "DataDo");
        int rodzaj = z.i("RodzajWyjazdu");
        if (rodzaj < 0 || rodzaj > 2) throw new SerwerEmik.Blad(1, "Nieznany rodzaj wyjazdu " + rodzaj + ".");
        if (!dO.isEmpty() && dO.compareTo(od) < 0) throw new SerwerEmik.Blad(1, "Data końca jest przed datą początku.");
        List<JsonObject> wizyty = Dane.w(Dane.a(z.p, "Wizyty"));
        if (rodzaj == 0 && wizyty.isEmpty()) throw new SerwerEmik.Blad(1, "Wybierz co najmniej jednego dostawcę.");
        String powod = rodzaj == 0 ? "" : s(powod(z, zak, rodzaj, z.s("NrPowodu")), "LP");
        for (JsonObject wiz : wizyty) {
            osoba(z, zak, s(wiz, "NrOsoby"));
            powod(z, zak, 0, s(wiz, "NrPowodu"));
        }
        JsonObject w = nowyWyjazd(z, zak, rodzaj, od, dO, powod, z.s("OpisWyjazdu"));
        for (JsonObject wiz : wizyty)
            nowaWizyta(z, w, osoba(z, zak, s(wiz, "NrOsoby")), powod(z, zak, 0, s(wiz, "NrPowodu")), (int) i(wiz, "TypWizyty"), od);
    }

    static void setPowod(Zapytanie z) {
        String zak = zaklad(z), nazwa = z.s("Powod").trim();
        int rodzaj = z.i("RodzajWyjazdu");
        if (nazwa.isEmpty()) throw new SerwerEmik.Blad(1, "Podaj nazwę powodu.");
        for (JsonObject p : z.d.w("powody"))
            if (s(p, "_zaklad").equals(zak) && i(p, "_rodzaj") == rodzaj && s(p, "NAZWA").equalsIgnoreCase(nazwa))
                throw new SerwerEmik.Blad(1, "Taki powód już istnieje.");
        JsonObject p = new JsonObject();
        int lp = z.d.nastepny("powody", "LP");
        p.addProperty("LP", lp);
        p.addProperty("NAZWA", nazwa);
        p.addProperty("DOMYSLNY", 0);
        p.addProperty("_zaklad", zak);
        p.addProperty("_rodzaj", rodzaj);
        Dane.a(z.d.korzen, "powody").add(p);
        z.put("NrKol_EIWP", lp);
    }

    /** Akcja 1 dodaje wizytę do wyjazdu, 2 zapisuje ocenę i notatkę, 5 przenosi wizytę, 7 tworzy pokontrolną. */
    static void setWizyta(Zapytanie z) {
        String zak = zaklad(z), akcja = z.s("Akcja");
        JsonObject wiz;
        if (akcja.equals("1") || akcja.equals("7")) {
            JsonObject w = wyjazd(z, zak, z.s("NrWyjazdu")), os = osoba(z, zak, z.s("NrOsoby"));
            JsonObject powod = powod(z, zak, 0, z.s("NrPowodu"));
            if (akcja.equals("1")) {
                if (i(w, "RODZAJWYJ") != 0 || !status(w).equals("Zaplanowany") && !status(w).equals("Nierozliczony"))
                    throw new SerwerEmik.Blad(1, "Do tego wyjazdu nie można dołączyć wizyty.");
                for (JsonObject inna : z.d.w("wizyty"))
                    if (s(inna, "NRWYJAZDU").equals(s(w, "NRWYJAZDU")) && s(inna, "NROSOBY").equals(s(os, "NROSOBY")))
                        throw new SerwerEmik.Blad(1, "Wyjazd ma już wizytę do dostawcy nr " + s(os, "NROSOBY") + ".");
                wiz = nowaWizyta(z, w, os, powod, z.i("Typ"), s(w, "DATAOD"));
            } else {
                String data = data(z, "Data");
                JsonObject cel = z.d.w("wyjazdy").stream().filter(x -> s(x, "_zaklad").equals(zak) && i(x, "_uzy") == z.nrUzy()
                        && i(x, "RODZAJWYJ") == 0 && s(x, "DATAOD").equals(data) && !status(x).equals("Anulowany")).findFirst()
                        .orElseGet(() -> nowyWyjazd(z, zak, 0, data, "", "", "Wizyta pokontrolna"));
                wiz = nowaWizyta(z, cel, os, powod, 2, data);
            }
        } else {
            wiz = z.d.znajdz("wizyty", "NRWIZYTY", z.s("NrWizyty"));
            if (wiz == null) throw new SerwerEmik.Blad(1, "Nie znaleziono wizyty nr " + z.s("NrWizyty") + ".");
            wyjazd(z, zak, s(wiz, "NRWYJAZDU"));
            if (akcja.equals("2")) {
                int ocena = z.i("Ocena");
                if (ocena < 0 || ocena > 2) throw new SerwerEmik.Blad(1, "Nieznana ocena " + ocena + ".");
                wiz.addProperty("OCENA", ocena);
                wiz.addProperty("NOTATKA", z.s("Notatka"));
                wiz.addProperty("ROLNIKROZLICZ", z.i("RolnikRozlicz") == 1 ? 1 : 0);
            } else if (akcja.equals("5")) {
                wiz.addProperty("DATA", data(z, "Data"));
            } else {
                throw new SerwerEmik.Blad(1, "Nieznana akcja " + akcja + ".");
            }
        }
        z.put("NowaWizyta", opisWizyty(z, wiz));
    }

    /** Akcja 2 zmienia opis, 4 anuluje, 5 przenosi na DataOd, 6 ustawia stan (rozliczenie). */
    static void setWyjazd(Zapytanie z) {
        JsonObject w = wyjazd(z, zaklad(z), z.s("NrWyjazdu"));
        String akcja = z.s("Akcja");
        if (!akcja.equals("2") && status(w).equals("Anulowany")) throw new SerwerEmik.Blad(1, "Wyjazd jest anulowany.");
        switch (akcja) {
            case "2":
                w.addProperty("OPIS", z.s("Opis"));
                break;
            case "4":
                if (z.s("PowodAnulowania").isEmpty()) throw new SerwerEmik.Blad(1, "Podaj powód anulowania.");
                w.addProperty("DATAANULOWANIA", Dane.dzis().replace('-', '/'));
                w.addProperty("POWODANULOWANIA", z.s("PowodAnulowania"));
                break;
            case "5":
                LocalDate stara = LocalDate.parse(s(w, "DATAOD"), DATA), nowa = LocalDate.parse(data(z, "DataOd"), DATA);
                if (!s(w, "DATADO").isEmpty())
                    w.addProperty("DATADO", LocalDate.parse(s(w, "DATADO"), DATA).plusDays(ChronoUnit.DAYS.between(stara, nowa)).format(DATA));
                w.addProperty("DATAOD", nowa.format(DATA));
                break;
            case "6":
                int stan = z.i("Stan");
                if (stan != 1 && stan != 2) throw new SerwerEmik.Blad(1, "Nieznany stan wyjazdu " + stan + ".");
                w.addProperty("STAN", stan);
                break;
            default:
                throw new SerwerEmik.Blad(1, "Nieznana akcja " + akcja + ".");
        }
    }
}
