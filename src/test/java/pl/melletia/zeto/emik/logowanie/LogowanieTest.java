/*
 * Robolectric tests of logging in, the supplier and instructor main screens, and leaving or
 * logging out. Each test logs in through helpers inherited from BazaTestow and then checks the
 * resulting screen: header texts, tile labels with their count badges, which activity each tile or
 * menu item starts, the rating flow, back-key handling and logout. The helpers teksty, kafelki,
 * otwiera and komunikat turn views and started intents into short strings, so one assertEquals
 * covers several views. The automatic-login tests restart the app with ponownyStart to check what
 * the previous login stored.
 */
package pl.melletia.zeto.emik.logowanie;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.konto.zgoda.ZgodaActivity;
import pl.melletia.zeto.emik.serwis.Serwis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LogowanieTest extends BazaTestow {
    /**
     * Tile ids in alphabetical order of their labels, which is the order the kafelki expectations
     * and the screen-name array in the navigation test follow; the arrays are paired by index, so
     * all of them must be reordered together.
     */
    private static final int[] KAFELKI = {R.id.aktualnosci, R.id.dokumenty, R.id.faktury, R.id.naleznosci,
            R.id.ogloszenia, R.id.wyniki, R.id.wyplata, R.id.zobowiazania};

    @Before
    public void zgodaNaPowiadomienia() {
        // Runs before every test, so the notification permission is already held when any screen
        // is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Teksty widoków (np. nagłówka menu bocznego) rozdzielone „|”. */
    private static String teksty(Activity a, int... id) {
        StringBuilder s = new StringBuilder();
        // A bar is added only between items, so three ids give a|b|c with no trailing bar.
        for (int k : id) s.append(s.length() > 0 ? "|" : "").append(tekst(a, k));
        return s.toString();
    }

    /** Napisy kafelków z liczbą na znaczku, gdy jest widoczny. */
    private static String kafelki(Activity a, int... id) {
        StringBuilder s = new StringBuilder();
        for (int k : id) {
            View kafelek = a.findViewById(k);
            TextView znaczek = kafelek.findViewById(R.id.powiadomienia_tv);
            // Each entry is the tile label, followed by a space and the badge number only when the
            // badge is VISIBLE, then a semicolon; a tile with a hidden badge gives just Label;.
            s.append(((TextView) kafelek.findViewById(R.id.tekst_tv)).getText())
                    .append(znaczek.getVisibility() == View.VISIBLE ? " " + znaczek.getText() : "").append(';');
        }
        return s.toString();
    }

    /** Naciska widok albo pozycję menu bocznego i sprawdza, który ekran uruchomiono (bez budowania go). */
    private static Intent otwiera(Activity a, int id, String ekran) {
        View widok = a.findViewById(id);
        // Ids found as views are clicked, and any other id is treated as a side-menu item, so tile
        // ids and menu ids can be passed alike.
        if (widok != null) widok.performClick();
        else ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Takes the next intent from Robolectric's record of started activities, which consumes
        // it, and does not create the target activity.
        Intent intencja = shadowOf(a).getNextStartedActivity();
        // Drops everything up to the last dot, so a full or a leading-dot class name both compare
        // as just the simple name.
        assertEquals(ekran, intencja.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        return intencja;
    }

    private static String komunikat(Dialog okno) {
        // Reads the standard message view of an alert-style dialog.
        return ((TextView) okno.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void dostawcaLogujeSieIWidziEkranGlowny() throws Exception {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        assertEquals("kowalski|SM Lipno|Nr dostawcy: 101|Kowalski Jan|v.2.4.2",
                teksty(glowny, R.id.akt_login, R.id.akt_zaklad, R.id.tv_nrDostawcy, R.id.akt_dost, R.id.wersja_programu));
        // Znaczki: liczby nowych pozycji z odpowiedzi na logowanie (kolejność: artykuły, wyniki, faktury,
        // ogłoszenia, dokumenty, wypłaty, zobowiązania, należności), każda na swoim kafelku.
        String[] n = Serwis.getInstancja(glowny).getInfo().getIleNowych().split(",");
        assertEquals("Aktualności " + n[0] + ";Dokumenty " + n[4] + ";Faktury " + n[2] + ";Należności " + n[7] + ";Ogłoszenia "
                + n[3] + ";Wyniki " + n[1] + ";Wypłata " + n[5] + ";Zobowiązania " + n[6] + ";", kafelki(glowny, KAFELKI));
        // „Nie” na pytanie o automatyczne logowanie: następny start pokazuje formularz.
        LoginActivity start = ponownyStart();
        assertEquals(View.VISIBLE, start.findViewById(R.id.zaloguj_btn).getVisibility());
        // The logo being GONE and the form button VISIBLE show that no automatic login started
        // after the earlier "no" answer.
        assertEquals(View.GONE, start.findViewById(R.id.obrazek_iv).getVisibility());
    }

    @Test
    public void kafelkiIMenuDostawcyOtwierajaEkranyAWyjscieWymagaPotwierdzenia() {
        MainActivity g = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        String[] ekrany = {"ArtykulyActivity", "DokumentActivity", "FakturyActivity", "NaleznosciActivity",
                "OgloszeniaActivity", "WynikiMcActivity", "WyplataActivity", "ZobowiazaniaActivity"};
        String wyniki = kafelki(g, R.id.wyniki);    // ekran wyników dostaje liczbę ze znaczka
        for (int i = 0; i < KAFELKI.length; i++) {
            Intent intencja = otwiera(g, KAFELKI[i], ekrany[i]);
            // Only the results tile is checked for the EMIK_WYNIKI_DZIENNE_ILOSC extra; if it were
            // missing, -1 would produce Wyniki -1; and fail against the badge text taken before
            // any tile was opened.
            if (KAFELKI[i] == R.id.wyniki) assertEquals(wyniki, "Wyniki " + intencja.getIntExtra("EMIK_WYNIKI_DZIENNE_ILOSC", -1) + ";");
        }
        // Otwarcie kafelka zeruje jego licznik, także po powrocie na ekran.
        g.odswiezPowiadomienia();
        assertEquals("Aktualności;Dokumenty;Faktury;Należności;Ogłoszenia;Wyniki;Wypłata;Zobowiązania;", kafelki(g, KAFELKI));
        otwiera(g, R.id.nav_ustawienia, "UstawieniaActivity");
        otwiera(g, R.id.nav_konto, "MojeKontoActivity");
        otwiera(g, R.id.nav_zaklady, "MojeZakladyActivity");
        otwiera(g, R.id.nav_gospodarstwa, "MojeGospodarstwaActivity");
        otwiera(g, R.id.nav_ogloszenia, "MojeOgloszeniaActivity");

        // Ocena: bez sklepu Play przegląd w aplikacji się nie udaje i otwiera się strona aplikacji w sklepie.
        ((NavigationView) g.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_ocen, 0);
        Intent[] ocena = new Intent[1];
        // The rating attempt fails without a store and only then opens the store page, so the
        // started intent is polled; the one-element array lets the lambda keep what it found.
        czekaj(() -> (ocena[0] = shadowOf(g).getNextStartedActivity()) != null);
        assertEquals("https://play.google.com/store/apps/details?id=" + g.getPackageName(), ocena[0].getDataString());
        // The rated flag is stored as 1 once this flow has run.
        assertEquals(1, GlobalneZmienne.getCzyOcenial(g));
        shadowOf(Looper.getMainLooper()).idle();
        // Draining the main looper and finding no further started activity shows that the store
        // page was opened only once.
        assertNull(shadowOf(g).getNextStartedActivity());

        // Wstecz przy otwartej szufladzie tylko ją zamyka.
        DrawerLayout szuflada = g.findViewById(R.id.drawer_layout);
        // Opened without animation so the drawer is fully open before the back key is sent.
        szuflada.openDrawer(GravityCompat.START, false);
        g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // noweOkno(null) returning null shows that this back press opened no dialog, in particular
        // no exit question.
        assertNull(noweOkno(null));
        szuflada.closeDrawer(GravityCompat.START, false);

        // Wstecz pyta o wyjście: „cofnij” zostawia ekran, zatwierdzenie zamyka aplikację.
        g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog pytanie = czekajNaOkno(null);
        assertEquals("Czy chcesz wyjść z programu?", ((TextView) pytanie.findViewById(R.id.gad_tresc)).getText().toString());
        pytanie.findViewById(R.id.gad_cofnij).performClick();
        // Cancel both dismisses the question and leaves the activity running.
        assertFalse(pytanie.isShowing() || g.isFinishing());
        g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The earlier dialog is passed so that the wait is for the newly shown question, not the
        // dismissed one.
        czekajNaOkno(pytanie).findViewById(R.id.gad_zatwierdz).performClick();
        assertTrue(g.isFinishing());
    }

    @Test
    public void instruktorZAutomatycznymLogowaniemAzDoWylogowania() throws Exception {
        InstruktorMainActivity g = zaloguj(INSTRUKTOR, HASLO_INSTRUKTORA, true, InstruktorMainActivity.class);
        assertEquals("instruktor|SM Lipno|v.2.4.2", teksty(g, R.id.akt_login, R.id.akt_zaklad, R.id.wersja_programu));
        // Instructors have no supplier number, so that header line is GONE and no name is shown;
        // their three tiles have no visible badges.
        assertEquals(View.GONE, g.findViewById(R.id.tv_nrDostawcy).getVisibility());
        assertEquals("Aktualności;Dostawcy;Wyjazdy;", kafelki(g, R.id.aktualnosci, R.id.dostawcy, R.id.wyjazdy));
        otwiera(g, R.id.aktualnosci, "ArtykulyActivity");
        otwiera(g, R.id.dostawcy, "DostawcyActivity");
        otwiera(g, R.id.wyjazdy, "WyjazdyActivity");
        otwiera(g, R.id.nav_ustawienia, "UstawieniaActivity");
        otwiera(g, R.id.nav_konto, "MojeKontoActivity");
        otwiera(g, R.id.nav_zaklady, "MojeZakladyActivity");

        // „Tak”: następny start loguje sam, bez pytania; zanim serwer odpowie, widać tylko logo na pełnym ekranie.
        LoginActivity start;
        synchronized (serwer) {     // serwer zastępczy obsługuje zapytania pod tym monitorem
            start = ponownyStart();
            // While this thread holds the monitor the server cannot answer, so the splash state is
            // caught here: logo visible, form button GONE, action bar hidden.
            assertEquals(View.VISIBLE, start.findViewById(R.id.obrazek_iv).getVisibility());
            assertEquals(View.GONE, start.findViewById(R.id.zaloguj_btn).getVisibility());
            assertFalse(start.getSupportActionBar().isShowing());
        }
        // Once the monitor is released, the automatic login completes into the instructor main
        // screen and shows no dialog.
        InstruktorMainActivity sam = nastepna(start, InstruktorMainActivity.class);
        assertNull(noweOkno(null));

        // Wylogowanie wraca do formularza i zapomina użytkownika, także po ponownym starcie.
        otwiera(sam, R.id.nav_wyloguj, "LoginActivity");
        // Logout starts LoginActivity and finishes the main screen; after a restart the form is
        // back and the stored user id is the empty string.
        assertTrue(sam.isFinishing());
        start = ponownyStart();
        assertEquals(View.VISIBLE, start.findViewById(R.id.zaloguj_btn).getVisibility());
        assertEquals("", GlobalneZmienne.getUzy(start).getId());
    }

    @Test
    public void pustePolaNicNieWysylajaAZleHasloPokazujeKomunikatSerwera() {
        LoginActivity ekran = ekranLogowania();
        EditText login = ekran.findViewById(R.id.login), haslo = ekran.findViewById(R.id.password);
        String wymagane = ekran.getString(R.string.wymagane_pole);
        wpiszIZaloguj(ekran, "", HASLO_DOSTAWCY);
        // With an empty login only the login field gets an error; an empty password then clears
        // that error and marks the password field instead.
        assertEquals(wymagane, String.valueOf(login.getError()));
        wpiszIZaloguj(ekran, DOSTAWCA, "");
        assertNull(login.getError());
        assertEquals(wymagane, String.valueOf(haslo.getError()));
        // Together with the field errors, the lack of any dialog shows that validation stopped the
        // request before it was sent.
        assertNull(ShadowDialog.getLatestDialog());     // bez „Proszę czekać”: nic nie wysłano

        wpiszIZaloguj(ekran, DOSTAWCA, "zle-haslo");
        // A wrong password shows the server's message in a dialog, starts no activity and leaves
        // the login screen open.
        assertEquals("Nieprawidłowy login lub hasło.", komunikat(czekajNaOkno(null)));
        assertNull(shadowOf(ekran).getNextStartedActivity());
        assertFalse(ekran.isFinishing());
    }

    @Test
    public void niezaakceptowanaZgodaGlownaPrzedEkranemGlownym() throws Exception {
        LoginActivity ekran = ekranLogowania();
        wpiszIZaloguj(ekran, "wisniewski", "krowa789");
        ZgodaActivity zgoda = nastepna(ekran, ZgodaActivity.class);
        // The consent screen learns the user type from the TypUzytkownika extra; accepting there
        // continues to MainActivity with the same login.
        assertEquals("Dostawca", zgoda.getIntent().getStringExtra("TypUzytkownika"));
        zgoda.findViewById(R.id.btn_ZgodaZgadzamSie).performClick();
        assertEquals("wisniewski", tekst(nastepna(zgoda, MainActivity.class), R.id.akt_login));
        // Akceptacja dotarła do serwera: następny start (zapamiętany przy zgodzie) idzie prosto do menu.
        nastepna(ponownyStart(), MainActivity.class);
    }

    @Test
    public void kontoBezZakladuAlboBezGospodarstwaDostajeKomunikat() {
        LoginActivity ekran = ekranLogowania();
        wpiszIZaloguj(ekran, "bezzakladu", "zaklad0");
        // A user without plants gets its own message. Dismissing that dialog and passing it to the
        // next wait makes sure the message for a user without farms comes from a new dialog.
        Dialog okno = czekajNaOkno(null);
        assertEquals(ekran.getString(R.string.komunikat_brak_zakladow), komunikat(okno));
        okno.dismiss();
        wpiszIZaloguj(ekran, "bezgospodarstwa", "gosp0");
        assertEquals(ekran.getString(R.string.komunikat_brak_gospodarstw), komunikat(czekajNaOkno(okno)));
        // Neither case starts an activity.
        assertNull(shadowOf(ekran).getNextStartedActivity());
    }
}
