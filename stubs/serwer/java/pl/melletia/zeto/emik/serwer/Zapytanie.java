// Zastępuje usługę sieciową spółdzielni (stand-in for the cooperative's web service): jedno zapytanie
// do serwera zastępczego, do uruchamiania i testowania aplikacji tutaj.
package pl.melletia.zeto.emik.serwer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Jedno zapytanie: parametry, zalogowany użytkownik i budowana odpowiedź. */
class Zapytanie {
    final Dane d;
    final JsonObject p;
    final JsonObject odp;
    /** Adres serwera, pod którym klient go widzi (do linków w treści artykułów). */
    final String adres;
    JsonObject u;

    Zapytanie(Dane d, JsonObject p, JsonObject odp, String adres) {
        this.d = d;
        this.p = p;
        this.odp = odp;
        this.adres = adres;
    }

    /** LogIn/Pwd (albo pLogIn/pPwd) porównane z kontami; login bez względu na wielkość liter. */
    void zaloguj() {
        String login = s("LogIn").isEmpty() ? s("pLogIn") : s("LogIn");
        String haslo = s("Pwd").isEmpty() ? s("pPwd") : s("Pwd");
        u = d.uzytkownik(login);
        if (u == null || haslo.isEmpty() || !Dane.s(u, "_md5").equalsIgnoreCase(haslo))
            throw new SerwerEmik.Blad(1, "Nieprawidłowy login lub hasło.");
        if (Dane.i(u, "_wylaczony") == 1)
            throw new SerwerEmik.Blad(2, "Usługa dla tego konta została wyłączona. Skontaktuj się z zakładem.");
    }

    /** Parametr jako tekst; brak, null i tekst "null" dają "". */
    String s(String k) {
        String w = Dane.s(p, k);
        return w.equals("null") ? "" : w;
    }

    int i(String k) {
        try {
            return Integer.parseInt(s(k).trim());
        } catch (NumberFormatException e) {
            throw new SerwerEmik.Blad(1, "Brak lub błędna wartość parametru " + k + ".");
        }
    }

    boolean dostawca() {
        return Dane.i(u, "Typ") == 0;
    }

    long nrUzy() {
        return Dane.i(u, "NrKolUzy");
    }

    /** Powiązania użytkownika z zakładami (NRZAKLADU, DOMYSLNY, DOSTEP, STATUSDOSTEPU). */
    List<JsonObject> zakladyUzy() {
        return Dane.w(Dane.a(u, "_zaklady"));
    }

    /** Zakład z parametru k, o ile użytkownik ma do niego dostęp. */
    JsonObject zaklad(String k) {
        int nr = i(k);
        JsonObject z = d.znajdz("zaklady", "NRZAKLADU", nr);
        if (z == null || Dane.znajdz(zakladyUzy(), "NRZAKLADU", nr) == null)
            throw new SerwerEmik.Blad(1, "Nieznany zakład nr " + nr + ".");
        return z;
    }

    /** Gospodarstwo (osoba) z parametru kOs w zakładzie z parametru kZak, jeśli należy do użytkownika. */
    JsonObject osoba(String kZak, String kOs) {
        long zak = Dane.i(zaklad(kZak), "NRZAKLADU");
        int nr = i(kOs);
        JsonObject o = d.znajdz("osoby", "NROSOBY", nr);
        if (o == null || Dane.i(o, "NRZAKLADU") != zak || !moja(o))
            throw new SerwerEmik.Blad(1, "Nieznane gospodarstwo nr " + nr + ".");
        return o;
    }

    /** Dostawca: własne gospodarstwo; instruktor: dostawca przypisany do niego. */
    boolean moja(JsonObject osoba) {
        if (dostawca()) return Dane.znajdz(Dane.w(Dane.a(u, "_gospodarstwa")), "NROSOBY", Dane.s(osoba, "NROSOBY")) != null;
        return Dane.i(osoba, "_instruktor") == nrUzy();
    }

    /** Wiersze listy należące do gospodarstwa (pole "_os"). */
    List<JsonObject> gospodarstwa(String lista, JsonObject osoba) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : d.w(lista)) if (Dane.s(o, "_os").equals(Dane.s(osoba, "NROSOBY"))) l.add(o);
        return l;
    }

    void put(String k, String v) {
        odp.addProperty(k, v);
    }

    void put(String k, Number v) {
        odp.addProperty(k, v);
    }

    void put(String k, JsonElement v) {
        odp.add(k, v);
    }

    JsonArray tablica(String k) {
        JsonArray t = new JsonArray();
        odp.add(k, t);
        return t;
    }
}
