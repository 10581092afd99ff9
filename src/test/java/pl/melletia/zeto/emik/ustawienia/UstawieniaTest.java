/*
 * Robolectric tests for the settings switch and the login failure paths. The first test checks
 * that the "don't log out" switch decides whether the next start skips the login form. The second
 * checks that a blocked account closes the login screen and opens the no-service screen. The third
 * covers no network, a server that answers with a non-service page, and one that does not answer
 * at all, ending with a login that still succeeds. The @Before method grants the notification
 * permission, and zMenu opens screens through the navigation drawer menu.
 */
package pl.melletia.zeto.emik.ustawienia;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.logowanie.BrakUslugiActivity;
import pl.melletia.zeto.emik.logowanie.LoginActivity;
import pl.melletia.zeto.emik.logowanie.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UstawieniaTest extends BazaTestow {

    @Before
    public void zgodaNaPowiadomienia() {
        // Runs before every test, since each one reaches a login or a main screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * performIdentifierAction runs the menu item's action as a tap would, without opening the
     * drawer. The screen it starts is then taken as klasa through nastepna.
     */
    private static <T extends Activity> T zMenu(Activity glowny, int pozycja, Class<T> klasa) {
        ((NavigationView) glowny.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(pozycja, 0);
        return nastepna(glowny, klasa);
    }

    private static String komunikat(Dialog okno) {
        // android.R.id.message is the message view of a framework AlertDialog.
        return ((TextView) okno.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void przelacznikNieWylogowujDecydujeONastepnymStarcie() throws Exception {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        Switch przelacznik = zMenu(glowny, R.id.nav_ustawienia, UstawieniaActivity.class).findViewById(R.id.swNieWylogowuj);
        assertFalse(przelacznik.isChecked());
        // Turns the switch on; the next start must then open the main screen directly.
        przelacznik.performClick();
        // Następny start loguje sam i pokazuje włączony przełącznik; wyłączony wraca do formularza.
        glowny = nastepna(ponownyStart(), MainActivity.class);
        przelacznik = zMenu(glowny, R.id.nav_ustawienia, UstawieniaActivity.class).findViewById(R.id.swNieWylogowuj);
        assertTrue(przelacznik.isChecked());
        // Turns the switch back off, so the start below must show the login form with its button
        // visible.
        przelacznik.performClick();
        assertEquals(View.VISIBLE, ponownyStart().findViewById(R.id.zaloguj_btn).getVisibility());
    }

    @Test
    public void blad2ZamykaEkranIOtwieraBrakUslugi() {
        LoginActivity ekran = ekranLogowania();
        wpiszIZaloguj(ekran, "zablokowany", "brak000");
        BrakUslugiActivity brak = nastepna(ekran, BrakUslugiActivity.class);
        // The login screen is finishing, so it does not stay under the no-service screen.
        assertTrue(ekran.isFinishing());
        assertEquals("Brak dostępu", tekst(brak, R.id.tytul_tv));
        assertEquals("UWAGA: Usługa nieaktywna", tekst(brak, R.id.uwaga_tv));
        assertEquals("Usługa dla tego konta została wyłączona. Skontaktuj się z zakładem.", tekst(brak, R.id.opis_tv));
    }

    @Test
    public void brakSieciISerwerBezOdpowiedziDajaKomunikatAEkranDalejDziala() throws Exception {
        // Zalogowanie i wylogowanie: usługa ma już za sobą udaną odpowiedź.
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        LoginActivity ekran = zMenu(glowny, R.id.nav_wyloguj, LoginActivity.class);

        ConnectivityManager cm = ekran.getSystemService(ConnectivityManager.class);
        // The current network info is kept so it can be restored after the no-network step; the
        // later steps need a connection again.
        NetworkInfo polaczenie = cm.getActiveNetworkInfo();
        ShadowConnectivityManager siec = shadowOf(cm);
        // With no active network info the app sees no connection, and the login attempt must show
        // the no-internet dialog.
        siec.setActiveNetworkInfo(null);
        wpiszIZaloguj(ekran, DOSTAWCA, HASLO_DOSTAWCY);
        AlertDialog brakSieci = (AlertDialog) czekajNaOkno(null);
        assertEquals(ekran.getString(R.string.komunikat_brak_internetu), komunikat(brakSieci));
        // The positive button is expected to open Wi-Fi settings; the looper is idled so the
        // click's work runs before the started intent is read.
        brakSieci.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(ekran).getNextStartedActivity().getAction());
        siec.setActiveNetworkInfo(polaczenie);

        // Serwer odpowiada czymś, co nie jest odpowiedzią usługi, a potem wcale.
        HttpServer smieci = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The server is bound to port 0, so the system picks a free port, which is read back when
        // the address is saved. Every request gets status 502 with an HTML body instead of a
        // service response.
        smieci.createContext("/", ex -> {
            byte[] tresc = "<html>502 Bad Gateway</html>".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(502, tresc.length);
            ex.getResponseBody().write(tresc);
            ex.close();
        });
        smieci.start();
        // Points the app at the local server; the flag's effect is not asserted here.
        GlobalneZmienne.setSavedIp(ekran, "127.0.0.1:" + smieci.getAddress().getPort(), true);
        wpiszIZaloguj(ekran, DOSTAWCA, HASLO_DOSTAWCY);
        Dialog blad = czekajNaOkno(brakSieci);
        assertEquals(ekran.getString(R.string.komunikat_blad_polaczenia), komunikat(blad));
        // stop(0) closes the server at once, so the next attempt gets no response at all and must
        // show the same connection-error message.
        smieci.stop(0);
        wpiszIZaloguj(ekran, DOSTAWCA, HASLO_DOSTAWCY);
        blad = czekajNaOkno(blad);
        assertEquals(ekran.getString(R.string.komunikat_blad_polaczenia), komunikat(blad));
        // After both errors the login screen is still not finishing, so it stays usable.
        assertFalse(ekran.isFinishing());

        // Ekran działa dalej: z działającym serwerem logowanie się udaje.
        GlobalneZmienne.setSavedIp(ekran, ekran.getString(R.string.adres_serwera_emik), false);
        // The address is restored from the app's own string resource before this last attempt.
        wpiszIZaloguj(ekran, DOSTAWCA, HASLO_DOSTAWCY);
        ((AlertDialog) czekajNaOkno(blad)).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // After the dialog's negative button, the main screen must open, which shows that the
        // login screen still works.
        nastepna(ekran, MainActivity.class);
    }
}
