// Zastępuje usługę sieciową spółdzielni (stand-in for the cooperative's web service), do uruchamiania
// i testowania aplikacji tutaj. Napisany tylko od strony klienta (serwis.Serwis, StaleJSON, klasy modelu).
package pl.melletia.zeto.emik.serwer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Serwer zastępczy usługi JSON: każde zadanie (ścieżka /NazwaZadania) sprawdza LogIn i Pwd (MD5)
 * i odpowiada z danych trzymanych w pamięci ({@link Dane}), zmieniając je przy zadaniach zapisu.
 * Odpowiedź to zawsze obiekt z Blad / BladOpis: 0 sukces, 1 błąd z komunikatem, 2 brak usługi.
 */
public class SerwerEmik {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Zadanie {
        void wykonaj(Zapytanie z);
    }

    /** Błąd zwracany klientowi jako Blad / BladOpis. */
    static class Blad extends RuntimeException {
        final int nr;

        Blad(int nr, String opis) {
            super(opis);
            this.nr = nr;
        }
    }

    private final HttpServer http;
    private final Dane dane;
    private final Map<String, Zadanie> zadania = new HashMap<>();

    private SerwerEmik(int port, Dane dane) throws IOException {
        this.dane = dane;
        ZadaniaKonta.rejestruj(zadania);
        ZadaniaRozliczen.rejestruj(zadania);
        ZadaniaDokumentow.rejestruj(zadania);
        ZadaniaWyjazdow.rejestruj(zadania);
        ZadaniaOgloszen.rejestruj(zadania);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::obsluz);
        http.start();
    }

    /** Uruchamia serwer na 127.0.0.1:port z danymi wczytanymi z podanego JSON-a. */
    public static SerwerEmik uruchom(int port, Reader dane) {
        try {
            return new SerwerEmik(port, new Dane(dane));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void zatrzymaj() {
        http.stop(0);
    }

    /** Argumenty: [port, domyślnie 8087] [plik danych, domyślnie stubs/serwer/dane.json]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8087;
        String plik = args.length > 1 ? args[1] : "stubs/serwer/dane.json";
        try (Reader r = Files.newBufferedReader(Paths.get(plik), StandardCharsets.UTF_8)) {
            uruchom(port, r);
        }
        System.out.println("Serwer zastępczy usługi działa na http://127.0.0.1:" + port + " (dane: " + plik + ")");
    }

    private synchronized void obsluz(HttpExchange ex) throws IOException {
        String sciezka = ex.getRequestURI().getPath().substring(1);
        String nazwa = sciezka.startsWith("GetPlikArtykulu") ? "GetPlikArtykulu" : sciezka;
        JsonObject odp = new JsonObject();
        odp.addProperty("Blad", 0);
        odp.addProperty("BladOpis", "");
        try {
            Zadanie zadanie = zadania.get(nazwa);
            if (zadanie == null) throw new Blad(1, "Nieznane zadanie: " + nazwa);
            String host = ex.getRequestHeaders().getFirst("Host");
            Zapytanie z = new Zapytanie(dane, parametry(ex), odp, "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()));
            if (nazwa.equals("GetPlikArtykulu")) {
                if (sciezka.length() > 15) z.p.addProperty("nr", sciezka.substring(15));
            } else {
                z.zaloguj();
            }
            zadanie.wykonaj(z);
        } catch (Blad b) {
            odp = blad(b.nr, b.getMessage());
        } catch (RuntimeException e) {
            odp = blad(1, "Błąd przetwarzania zadania: " + e);
        }
        byte[] tresc = GSON.toJson(odp).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, tresc.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(tresc);
        }
    }

    private static JsonObject blad(int nr, String opis) {
        JsonObject o = new JsonObject();
        o.addProperty("Blad", nr);
        o.addProperty("BladOpis", opis);
        return o;
    }

    /**
     * Parametry zapytania: z adresu (GET) albo z treści JSON (POST). Pola obiektów zagnieżdżonych
     * (Autoryzacja, PlikDokumentu, Wyjazd, gWizyta, gWyjazd...) są też dostępne na górnym poziomie,
     * bez nadpisywania tamtejszych.
     */
    private static JsonObject parametry(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        String zapytanie = ex.getRequestURI().getRawQuery();
        if (zapytanie != null)
            for (String para : zapytanie.split("&")) {
                int j = para.indexOf('=');
                if (j > 0) p.addProperty(dekoduj(para.substring(0, j)), dekoduj(para.substring(j + 1)));
            }
        if (ex.getRequestMethod().equals("POST")) {
            JsonElement tresc;
            try (Reader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                tresc = JsonParser.parseReader(r);
            } catch (RuntimeException e) {
                throw new Blad(1, "Niepoprawne dane zapytania.");
            }
            if (!tresc.isJsonObject()) throw new Blad(1, "Niepoprawne dane zapytania.");
            for (Map.Entry<String, JsonElement> e : tresc.getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
            for (JsonElement obiekt : tresc.getAsJsonObject().asMap().values())
                if (obiekt.isJsonObject())
                    for (Map.Entry<String, JsonElement> e : obiekt.getAsJsonObject().entrySet())
                        if (!p.has(e.getKey()) || p.get(e.getKey()).isJsonNull()) p.add(e.getKey(), e.getValue());
        }
        return p;
    }

    private static String dekoduj(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
