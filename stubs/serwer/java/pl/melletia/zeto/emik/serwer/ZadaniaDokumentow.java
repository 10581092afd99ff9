// Zastępuje usługę sieciową spółdzielni (stand-in for the cooperative's web service): dokumenty
// elektroniczne, do uruchamiania i testowania aplikacji tutaj.
package pl.melletia.zeto.emik.serwer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static pl.melletia.zeto.emik.serwer.Dane.a;
import static pl.melletia.zeto.emik.serwer.Dane.i;
import static pl.melletia.zeto.emik.serwer.Dane.m;
import static pl.melletia.zeto.emik.serwer.Dane.s;
import static pl.melletia.zeto.emik.serwer.Dane.w;

/**
 * Dokumenty gospodarstwa. Dokument trzyma rodzaj ("_rd"), wartości pól ("_dane": numer, symbol pola
 * rodzaju, wartość), historię, załączniki, powiązania i pliki; opis pól bierze z rodzaju.
 */
class ZadaniaDokumentow {
    private static final String[] STATUSY = {"W przygotowaniu", "Oczekuje na realizację", "W trakcie realizacji",
            "Oczekuje na akceptację", "Zrealizowany", "Odrzucony", "Anulowany"};

    static void rejestruj(Map<String, SerwerEmik.Zadanie> m) {
        m.put("GetDokumenty", z -> z.put("ListaDokumentow", dokumenty(z, z.osoba("pNrZakladu", "pNrOsoby"))));
        m.put("GetSzczegolyDokumentu", ZadaniaDokumentow::szczegoly);
        m.put("SetUlubionyDokument", ZadaniaDokumentow::ulubiony);
        m.put("GetPlikDokumentu", ZadaniaDokumentow::plik);
        m.put("UsunZalacznikDokumentu", ZadaniaDokumentow::usunZalacznik);
        m.put("SetDaneDokumentu", ZadaniaDokumentow::setDane);
        m.put("SetStatusDokumentu", ZadaniaDokumentow::setStatus);
        m.put("SetPlikDokumentu", ZadaniaDokumentow::setPlik);
        m.put("GetTypRodzajNowegoDokumentu", z -> {
            z.osoba("pNrZakladu", "pNrOsoby");
            z.put("ListaTypRodzaj", m(z.d.w("rodzaje"), Dane.TR));
        });
        m.put("GetWymaganeDaneDokumentu", ZadaniaDokumentow::wymaganeDane);
        m.put("ZapiszDokument", ZadaniaDokumentow::zapisz);
    }

    static JsonArray dokumenty(Zapytanie z, JsonObject osoba) {
        JsonArray t = new JsonArray();
        for (JsonObject dok : z.gospodarstwa("dokumenty", osoba)) t.add(m(opis(z, dok), Dane.DOK));
        return t;
    }

    private static JsonObject rodzaj(Zapytanie z, Object nr) {
        JsonObject r = z.d.znajdz("rodzaje", "RODZAJNR", nr);
        if (r == null) throw new SerwerEmik.Blad(1, "Nieznany rodzaj dokumentu " + nr + ".");
        return r;
    }

    /** Dokument z polami wyliczonymi z rodzaju, statusu i załączników. */
    private static JsonObject opis(Zapytanie z, JsonObject dok) {
        JsonObject r = rodzaj(z, s(dok, "_rd")), o = dok.deepCopy();
        o.add("SOR_RD_LP", r.get("RODZAJNR"));
        o.add("SOR_RD_NAZWA", r.get("RODZAJNAZWA"));
        o.add("SOR_TPD_LP", r.get("TYPNR"));
        o.add("SOR_TPD_NAZWA", r.get("TYPNAZWA"));
        o.addProperty("STATUS", STATUSY[(int) i(dok, "STATUSNR")]);
        o.addProperty("ZALACZNIKI", a(dok, "_zalaczniki").size());
        o.add("SOR_DOK_SYMBOL", dok.get("_symbol"));
        return o;
    }

    /** Dokument pNrKolEdok gospodarstwa pNrOsoby w zakładzie pNrZakladu. */
    private static JsonObject dokument(Zapytanie z) {
        JsonObject os = z.osoba("pNrZakladu", "pNrOsoby");
        int nr = z.i("pNrKolEdok");
        JsonObject dok = Dane.znajdz(z.gospodarstwa("dokumenty", os), "NRKOL_EDOK", nr);
        if (dok == null) throw new SerwerEmik.Blad(1, "Nie znaleziono dokumentu nr " + nr + ".");
        return dok;
    }

    private static void wPrzygotowaniu(JsonObject dok) {
        if (i(dok, "STATUSNR") != 0) throw new SerwerEmik.Blad(1, "Dokumentu o statusie „" + STATUSY[(int) i(dok, "STATUSNR")] + "” nie można już zmieniać.");
    }

    /** Dopisuje wpis historii i ustawia datę ostatniej zmiany dokumentu. */
    private static void loguj(Zapytanie z, JsonObject dok, String nazwa, String opis) {
        String data = Dane.dzis().replace('-', '/');
        JsonObject h = new JsonObject();
        h.addProperty("NAZWA", nazwa);
        h.addProperty("OPIS", opis);
        h.addProperty("WYKONAWCA", s(z.u, "Imie") + " " + s(z.u, "Nazwisko"));
        h.addProperty("DATAUTWORZENIA", data);
        h.addProperty("GODZUTWORZENIA", Dane.godzina());
        a(dok, "_historia").add(h);
        dok.addProperty("DATAOSTATNIEGOLOGU", data);
        dok.addProperty("GODZOSTATNIEGOLOGU", Dane.clarion());
    }

    /** Opis pola rodzaju (symbol) połączony z wierszem danych dokumentu. */
    private static JsonObject pole(JsonObject rodzaj, JsonObject wiersz) {
        JsonObject p = Dane.znajdz(w(a(rodzaj, "_pola")), "SOR_ZMI_SYMBOL", s(wiersz, "SOR_ZMI_SYMBOL"));
        JsonObject o = p == null ? new JsonObject() : p.deepCopy();
        for (Map.Entry<String, JsonElement> e : wiersz.entrySet()) o.add(e.getKey(), e.getValue());
        o.add("SOR_RD_LP", rodzaj.get("RODZAJNR"));
        o.addProperty("SOR_TPD_CZYZEWN", s(rodzaj, "SOR_TPD_CZYZEWN"));
        return o;
    }

    static void szczegoly(Zapytanie z) {
        JsonObject dok = dokument(z), o = opis(z, dok), r = rodzaj(z, s(dok, "_rd"));
        z.put("SorDokSymbol", s(dok, "_symbol"));
        z.put("DataUtworzenia", s(dok, "DATAUTWORZENIA"));
        z.put("Status", s(o, "STATUS"));
        z.put("StatusNr", i(dok, "STATUSNR"));
        z.put("Flaga", s(dok, "FLAGA"));
        z.put("SorRdNazwa", s(r, "RODZAJNAZWA"));
        z.put("SorRdLp", s(r, "RODZAJNR"));
        z.put("Pdf", z.d.pliki.containsKey(s(dok, "_pdf")) ? "1" : "0");
        JsonArray his = z.tablica("HistoriaDokumentu");
        for (JsonObject h : w(a(dok, "_historia"))) {
            JsonObject kopia = h.deepCopy();
            kopia.addProperty("ID", his.size() + 1);
            his.add(m(kopia, Dane.HIS));
        }
        JsonArray dane = z.tablica("DaneDokumentu");
        for (JsonObject wiersz : w(a(dok, "_dane"))) dane.add(m(pole(r, wiersz), Dane.DANE));
        JsonArray pow = z.tablica("PowiazaniaDokumentu");
        for (JsonElement nr : a(dok, "_powiazania")) {
            JsonObject inny = z.d.znajdz("dokumenty", "NRKOL_EDOK", nr.getAsString());
            if (inny != null) pow.add(m(opis(z, inny), Dane.POW));
        }
        JsonArray zal = z.tablica("ZalacznikiDokumentu");
        for (JsonObject zl : w(a(dok, "_zalaczniki"))) {
            JsonObject kopia = zl.deepCopy();
            kopia.add("NRKOL_EDOK", dok.get("NRKOL_EDOK"));
            kopia.addProperty("LP", zal.size() + 1);
            if (!kopia.has("ROZMIAR")) {
                byte[] b = z.d.pliki.get(s(zl, "_plik"));
                kopia.addProperty("ROZMIAR", Math.max(1, Math.round((b == null ? 0 : b.length) / 1024.0)));
            }
            zal.add(m(kopia, Dane.ZAL));
        }
    }

    static void ulubiony(Zapytanie z) {
        JsonObject dok = dokument(z);
        int flaga = z.i("pFlaga");
        if (flaga != 0 && flaga != 2) throw new SerwerEmik.Blad(1, "Błędna wartość flagi " + flaga + ".");
        dok.addProperty("FLAGA", flaga == 2 ? 1 : 0);
    }

    /** pTyp 0: załącznik o nazwie pNazwa (lub zdjęcie dokumentu); 1: plik PDF dokumentu. */
    static void plik(Zapytanie z) {
        JsonObject dok = dokument(z);
        String nazwa = z.s("pNazwa"), klucz = "";
        if (z.i("pTyp") == 1 && nazwa.isEmpty()) {
            klucz = s(dok, "_pdf");
            nazwa = s(dok, "_symbol").replaceAll("[^\\p{L}0-9]+", "_") + ".pdf";
        } else {
            JsonObject zl = Dane.znajdz(w(a(dok, "_zalaczniki")), "NAZWA", nazwa);
            klucz = zl != null ? s(zl, "_plik") : s(dok, "_plik");
        }
        if (!z.d.pliki.containsKey(klucz)) throw new SerwerEmik.Blad(1, "Nie znaleziono pliku " + nazwa + ".");
        z.put("PlikDokumentu", z.d.plikB64(klucz));
        z.put("NazwaPliku", nazwa);
    }

    static void usunZalacznik(Zapytanie z) {
        int nr = z.i("pNrKolEdop");
        for (JsonObject dok : z.gospodarstwa("dokumenty", z.osoba("pNrZakladu", "pNrOsoby"))) {
            JsonArray t = a(dok, "_zalaczniki");
            for (int k = 0; k < t.size(); k++) {
                JsonObject zl = t.get(k).getAsJsonObject();
                if (i(zl, "NRKOL_EDOP") != nr) continue;
                if (i(dok, "STATUSNR") != 0 && !s(zl, "EDYTOWALNY").equals("true"))
                    throw new SerwerEmik.Blad(1, "Tego załącznika nie można usunąć.");
                t.remove(k);
                loguj(z, dok, "Usunięcie załącznika", s(zl, "NAZWA"));
                return;
            }
        }
        throw new SerwerEmik.Blad(1, "Nie znaleziono załącznika nr " + nr + ".");
    }

    /** Sprawdza wartość pola wg typu (0 tekst, 1 liczba całkowita, 2 liczba, 3 data wg szablonu: rrrr/mm/dd albo rrrr/mm, 4 Tak/Nie), długości i zakresu. */
    private static void sprawdz(JsonObject pole, String wartosc) {
        String nazwa = "Pole „" + s(pole, "SOR_ZMI_NAZWA") + "” ";
        long typ = i(pole, "SOR_ZMI_TYPZMIENNEJ"), ile = i(pole, "SOR_ZMI_ILEZNAKOW");
        if (wartosc.isEmpty()) throw new SerwerEmik.Blad(1, nazwa + "jest wymagane.");
        if (ile > 0 && wartosc.length() > ile) throw new SerwerEmik.Blad(1, nazwa + "przekracza dozwoloną długość (" + ile + ").");
        boolean dobra = typ == 1 ? wartosc.matches("-?\\d+") : typ == 2 ? wartosc.matches("-?\\d+([.,]\\d+)?")
                : typ == 4 ? wartosc.equals("Tak") || wartosc.equals("Nie") : typ != 3
                || (s(pole, "SOR_ZMI_SZABLONWART").contains("dd") ? data(wartosc) : wartosc.matches("\\d{4}/(0[1-9]|1[0-2])"));
        if (!dobra) throw new SerwerEmik.Blad(1, nazwa + "ma niepoprawną wartość.");
        if (typ == 1 || typ == 2) {
            double v = Dane.d(wartosc);
            if (!s(pole, "ZAKRESOD").isEmpty() && v <= Dane.d(s(pole, "ZAKRESOD"))
                    || !s(pole, "ZAKRESDO").isEmpty() && v > Dane.d(s(pole, "ZAKRESDO")))
                throw new SerwerEmik.Blad(1, nazwa + "jest poza dozwolonym zakresem.");
        }
    }

    static boolean data(String tekst) {
        try {
            LocalDate.parse(tekst, DateTimeFormatter.ofPattern("uuuu/MM/dd"));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    static void setDane(Zapytanie z) {
        List<JsonObject> dokumenty = z.gospodarstwa("dokumenty", z.osoba("pNrZakladu", "pNrOsoby"));
        List<Object[]> zmiany = new ArrayList<>();
        for (JsonObject zm : w(a(z.p, "DaneDokumentu"))) {
            Object[] cel = null;
            for (JsonObject dok : dokumenty) {
                JsonObject wiersz = Dane.znajdz(w(a(dok, "_dane")), "NRKOL_EDOZ", s(zm, "NRKOLEDOZ"));
                if (wiersz != null) cel = new Object[]{dok, wiersz, s(zm, "WARTOSC")};
            }
            if (cel == null) throw new SerwerEmik.Blad(1, "Nie znaleziono danej nr " + s(zm, "NRKOLEDOZ") + ".");
            JsonObject dok = (JsonObject) cel[0], pole = pole(rodzaj(z, s(dok, "_rd")), (JsonObject) cel[1]);
            wPrzygotowaniu(dok);
            if (i(pole, "TYLKODOODCZYTU") != 0) continue;
            sprawdz(pole, (String) cel[2]);
            zmiany.add(cel);
        }
        Object ostatni = null;
        for (Object[] cel : zmiany) {
            ((JsonObject) cel[1]).addProperty("WARTOSC", (String) cel[2]);
            if (cel[0] != ostatni) loguj(z, (JsonObject) cel[0], "Zmiana danych", "Zapisano dane dokumentu.");
            ostatni = cel[0];
        }
    }

    static void setStatus(Zapytanie z) {
        JsonObject dok = dokument(z);
        long status = i(dok, "STATUSNR");
        int akcja = z.i("pStatus");
        String uwagi = z.s("pUwagi");
        if (akcja == 1 && status == 0) {
            for (JsonObject wiersz : w(a(dok, "_dane"))) sprawdz(pole(rodzaj(z, s(dok, "_rd")), wiersz), s(wiersz, "WARTOSC"));
            if (s(dok, "_symbol").isEmpty()) dok.addProperty("_symbol", "DOK/" + s(dok, "NRKOL_EDOK") + "/" + Dane.dzis().substring(0, 4));
            dok.addProperty("STATUSNR", 1);
            loguj(z, dok, "Przekazanie do realizacji", uwagi);
            z.put("BladOpis", "Dokument został przekazany do realizacji.");
        } else if (akcja == 2) {
            loguj(z, dok, "Uwagi", uwagi);
            z.put("BladOpis", "Dodano uwagi do dokumentu.");
        } else if (akcja == 3 && status == 0) {
            a(z.d.korzen, "dokumenty").remove(dok);
            z.put("BladOpis", "Dokument został usunięty.");
        } else if ((akcja == 4 || akcja == 5) && status == 3) {
            if (akcja == 5 && uwagi.isEmpty()) throw new SerwerEmik.Blad(1, "Podaj powód anulowania dokumentu.");
            dok.addProperty("STATUSNR", akcja == 4 ? 4 : 6);
            loguj(z, dok, akcja == 4 ? "Akceptacja" : "Anulowanie", uwagi);
            z.put("BladOpis", akcja == 4 ? "Dokument został zaakceptowany." : "Dokument został anulowany.");
        } else {
            throw new SerwerEmik.Blad(1, "Tej czynności nie można wykonać dla dokumentu o statusie „" + STATUSY[(int) status] + "”.");
        }
    }

    /** pTyp 0: nowy załącznik; 1: nowe zdjęcie dokumentu ze zdjęciem jako treścią. */
    static void setPlik(Zapytanie z) {
        if (!z.s("pNrKolUzy").isEmpty() && z.i("pNrKolUzy") != z.nrUzy()) throw new SerwerEmik.Blad(1, "Błędny numer użytkownika.");
        JsonObject dok = dokument(z);
        wPrzygotowaniu(dok);
        String nazwa = z.s("pNazwaPliku");
        if (nazwa.isEmpty()) throw new SerwerEmik.Blad(1, "Podaj nazwę pliku.");
        if (z.i("pTyp") == 0) {
            if (Dane.znajdz(w(a(dok, "_zalaczniki")), "NAZWA", nazwa) != null)
                throw new SerwerEmik.Blad(1, "Załącznik o nazwie " + nazwa + " już istnieje.");
            JsonObject zl = new JsonObject();
            zl.addProperty("NRKOL_EDOP", z.d.nowyNr());
            zl.addProperty("NAZWA", nazwa);
            zl.addProperty("ROZMIAR", Dane.d(z.s("pRozmiar")));
            zl.addProperty("EDYTOWALNY", true);
            zl.addProperty("_plik", z.d.zapiszPlik(z.s("pPlik")));
            a(dok, "_zalaczniki").add(zl);
            loguj(z, dok, "Dodanie załącznika", nazwa);
        } else {
            dok.addProperty("_plik", z.d.zapiszPlik(z.s("pPlik")));
            loguj(z, dok, "Zmiana pliku dokumentu", nazwa);
        }
    }

    static void wymaganeDane(Zapytanie z) {
        z.osoba("pNrZakladu", "pNrOsoby");
        JsonObject r = rodzaj(z, z.i("pSorRdLp"));
        JsonArray t = z.tablica("DaneDokumentu");
        for (JsonObject p : w(a(r, "_pola"))) {
            JsonObject wiersz = new JsonObject();
            wiersz.add("SOR_ZMI_SYMBOL", p.get("SOR_ZMI_SYMBOL"));
            t.add(m(pole(r, wiersz), Dane.WYM));
        }
    }

    /** Nowy dokument w przygotowaniu z danymi formularza albo ze zdjęciem (pPlik). */
    static void zapisz(Zapytanie z) {
        JsonObject os = z.osoba("pNrZakladu", "pNrOsoby"), r = rodzaj(z, z.i("pSorRdLp"));
        List<JsonObject> podane = w(a(z.p, "ListaWymaganychDanych"));
        JsonObject dok = new JsonObject();
        JsonArray dane = a(dok, "_dane");
        for (JsonObject p : w(a(r, "_pola"))) {
            JsonObject podana = Dane.znajdz(podane, "pSorZmiSymbol", s(p, "SOR_ZMI_SYMBOL"));
            String wartosc = i(r, "SOR_TPD_CZYZEWN") == 1 ? s(r, "RODZAJNAZWA") + ".jpg" : s(podana, "pWartosc");
            sprawdz(p, wartosc);
            JsonObject wiersz = new JsonObject();
            wiersz.addProperty("NRKOL_EDOZ", z.d.nowyNr());
            wiersz.add("SOR_ZMI_SYMBOL", p.get("SOR_ZMI_SYMBOL"));
            wiersz.addProperty("WARTOSC", wartosc);
            dane.add(wiersz);
        }
        if (i(r, "SOR_TPD_CZYZEWN") == 1) dok.addProperty("_plik", z.d.zapiszPlik(z.s("pPlik")));
        int nr = z.d.nowyNr();
        dok.add("_os", os.get("NROSOBY"));
        dok.addProperty("NRKOL_EDOK", nr);
        dok.add("_rd", r.get("RODZAJNR"));
        dok.addProperty("STATUSNR", 0);
        dok.addProperty("FLAGA", 0);
        dok.addProperty("DATAUTWORZENIA", Dane.dzis().replace('-', '/'));
        dok.addProperty("GODZUTWORZENIA", Dane.godzina());
        dok.addProperty("_symbol", "");
        loguj(z, dok, "Utworzenie dokumentu", s(r, "RODZAJNAZWA"));
        a(z.d.korzen, "dokumenty").add(dok);
        z.put("NrKolEdok", nr);
    }
}
