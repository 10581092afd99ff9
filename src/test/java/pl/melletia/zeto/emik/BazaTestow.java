package pl.melletia.zeto.emik;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.logowanie.LoginActivity;
import pl.melletia.zeto.emik.serwer.SerwerEmik;
import pl.melletia.zeto.emik.serwis.Serwis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wspólna podstawa testów: każdy test zaczyna jak świeżo zainstalowana aplikacja, z serwerem zastępczym
 * usługi uruchomionym w procesie (port z adres_serwera_emik) na danych testowych. Daty danych
 * (grudzień 2026 i okolice) są przesuwane tak, by ich miesiąc główny był miesiącem bieżącym.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BazaTestow {
    protected static final String DOSTAWCA = "kowalski", HASLO_DOSTAWCY = "mleko123";
    protected static final String INSTRUKTOR = "instruktor", HASLO_INSTRUKTORA = "ferma456";
    private static final YearMonth MIESIAC_DANYCH = YearMonth.of(2026, 12);

    protected SerwerEmik serwer;

    @Before
    public void uruchomSerwer() throws Exception {
        // Serwis i zapamiętany użytkownik są statyczne, a Robolectric czyści tylko pamięć aplikacji.
        ustawPoleStatyczne(Serwis.class, "instacjaSerwisu", null);
        ustawPoleStatyczne(GlobalneZmienne.class, "uzytkownik", null);
        ustawPoleStatyczne(GlobalneZmienne.class, "adresSerwera", null);
        String dane = new String(getClass().getResourceAsStream("/dane-testowe.json").readAllBytes(), StandardCharsets.UTF_8);
        // Port zajęty przez inny przebieg testów na tej maszynie: czekamy, aż się zwolni.
        for (long koniec = System.currentTimeMillis() + 600000; serwer == null; Thread.sleep(100)) {
            try {
                serwer = SerwerEmik.uruchom(8087, new StringReader(przesunDaty(dane)));
            } catch (java.io.UncheckedIOException e) {
                if (!(e.getCause() instanceof java.net.BindException) || System.currentTimeMillis() > koniec) throw e;
            }
        }
    }

    @After
    public void zatrzymajSerwer() {
        if (serwer != null) serwer.zatrzymaj();
    }

    /** Przesuwa każdą datę rrrr-mm(-dd) i rrrr/mm(/dd) o tyle miesięcy, ile dzieli grudzień 2026 od dziś. */
    static String przesunDaty(String json) {
        long przesuniecie = MIESIAC_DANYCH.until(YearMonth.now(), java.time.temporal.ChronoUnit.MONTHS);
        Matcher m = Pattern.compile("\\b(20\\d\\d)([-/])(0[1-9]|1[0-2])(?:\\2(\\d\\d))?\\b").matcher(json);
        StringBuilder wynik = new StringBuilder();
        while (m.find()) {
            YearMonth ym = YearMonth.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(3))).plusMonths(przesuniecie);
            String s = String.format("%04d%s%02d", ym.getYear(), m.group(2), ym.getMonthValue());
            if (m.group(4) != null) s += m.group(2) + String.format("%02d", Math.min(Integer.parseInt(m.group(4)), ym.lengthOfMonth()));
            m.appendReplacement(wynik, s);
        }
        return m.appendTail(wynik).toString();
    }

    protected static void ustawPoleStatyczne(Class<?> klasa, String nazwa, Object wartosc) throws Exception {
        Field pole = klasa.getDeclaredField(nazwa);
        pole.setAccessible(true);
        pole.set(null, wartosc);
    }

    /** Przepuszcza pętlę główną, aż warunek będzie spełniony (zadania Serwisu idą w wątkach wykonawcy). */
    protected static void czekaj(BooleanSupplier warunek) {
        long koniec = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (warunek.getAsBoolean()) return;
            if (System.currentTimeMillis() > koniec) throw new AssertionError("Nie doczekano się stanu ekranu");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Liczba zadań, które wykonawca aplikacji już skończył. */
    protected static long wykonaneZadania() {
        return ((ThreadPoolExecutor) GlobalneZmienne.getExecutorService()).getCompletedTaskCount();
    }

    /**
     * Czeka, aż wykonawca skończy zadanie zlecone po odczycie {@link #wykonaneZadania()}, nie przepuszczając
     * pętli głównej: to, co zadanie przekazało do wątku UI, czeka jeszcze w kolejce.
     */
    protected static void czekajNaZadanie(long wykonanePrzed) throws InterruptedException {
        for (long koniec = System.currentTimeMillis() + 20000; wykonaneZadania() == wykonanePrzed; Thread.sleep(10)) {
            if (System.currentTimeMillis() > koniec) throw new AssertionError("Zadanie wykonawcy się nie skończyło");
        }
    }

    /** Najnowsze widoczne okno dialogowe (poza „Proszę czekać”), gdy jest inne niż poprzednie, albo null. */
    protected static Dialog noweOkno(Dialog poprzednie) {
        List<Dialog> okna = ShadowDialog.getShownDialogs();
        for (int i = okna.size() - 1; i >= 0; i--) {
            Dialog okno = okna.get(i);
            if (okno.isShowing() && !(okno instanceof ProgressDialog)) return okno != poprzednie ? okno : null;
        }
        return null;
    }

    /** Czeka na nowe widoczne okno dialogowe. */
    protected static Dialog czekajNaOkno(Dialog poprzednie) {
        Dialog[] okno = new Dialog[1];
        czekaj(() -> (okno[0] = noweOkno(poprzednie)) != null);
        return okno[0];
    }

    /** Czeka, aż aktywność uruchomi następną, sprawdza jej klasę i buduje ją z tą samą intencją. */
    protected static <T extends Activity> T nastepna(Activity z, Class<T> klasa) {
        Intent[] intencja = new Intent[1];
        czekaj(() -> (intencja[0] = shadowOf(z).getNextStartedActivity()) != null);
        assertEquals(klasa.getName(), intencja[0].getComponent().getClassName());
        return Robolectric.buildActivity(klasa, intencja[0]).setup().get();
    }

    /** Ekran logowania uruchomiony jak przez program startowy (MAIN/LAUNCHER). */
    protected static LoginActivity ekranLogowania() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Następny start aplikacji w nowym procesie: pamięć statyczna znika, zapisane ustawienia zostają. */
    protected static LoginActivity ponownyStart() throws Exception {
        ustawPoleStatyczne(Serwis.class, "instacjaSerwisu", null);
        ustawPoleStatyczne(GlobalneZmienne.class, "uzytkownik", null);
        ustawPoleStatyczne(GlobalneZmienne.class, "adresSerwera", null);
        return ekranLogowania();
    }

    /** Wpisuje login i hasło i naciska „Zaloguj”. */
    protected static void wpiszIZaloguj(LoginActivity ekran, String login, String haslo) {
        ((EditText) ekran.findViewById(R.id.login)).setText(login);
        ((EditText) ekran.findViewById(R.id.password)).setText(haslo);
        ekran.findViewById(R.id.zaloguj_btn).performClick();
    }

    /** Loguje przez ekran logowania, odpowiada na pytanie o automatyczne logowanie i zwraca ekran główny. */
    protected static <T extends Activity> T zaloguj(String login, String haslo, boolean automatycznie, Class<T> ekranGlowny) {
        LoginActivity ekran = ekranLogowania();
        wpiszIZaloguj(ekran, login, haslo);
        Dialog pytanie = czekajNaOkno(null);
        assertNotNull(pytanie);
        ((android.app.AlertDialog) pytanie).getButton(automatycznie ? Dialog.BUTTON_POSITIVE : Dialog.BUTTON_NEGATIVE).performClick();
        return nastepna(ekran, ekranGlowny);
    }

    /** Tekst widoku o podanym id w aktywności. */
    protected static String tekst(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Naciska widok (np. kafelek) i zwraca uruchomiony nim ekran. */
    protected static <T extends Activity> T kliknijIOtworz(Activity a, View widok, Class<T> klasa) {
        widok.performClick();
        return nastepna(a, klasa);
    }
}
