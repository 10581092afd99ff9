package pl.melletia.zeto.emik.logowanie;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.artykuly.ArtykulyActivity;
import pl.melletia.zeto.emik.dokumenty.DokumentActivity;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.dostawca.FakturyActivity;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.konto.MojeKontoActivity;
import pl.melletia.zeto.emik.konto.zgoda.ZgodaActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.dostawca.NaleznosciActivity;
import pl.melletia.zeto.emik.ogloszenia.MojeOgloszeniaActivity;
import pl.melletia.zeto.emik.ogloszenia.OgloszeniaActivity;
import pl.melletia.zeto.emik.ustawienia.UstawieniaActivity;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.WyjazdyActivity;
import pl.melletia.zeto.emik.wyniki.aktywnosci.dostawca.WynikiMcActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.dostawca.WyplataActivity;
import pl.melletia.zeto.emik.zaklady.MojeZakladyActivity;
import pl.melletia.zeto.emik.zaklady.gospodarstwa.MojeGospodarstwaActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.dostawca.ZobowiazaniaActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LogowanieTest extends BazaTestow {
    private static final int[] KAFELKI = {R.id.aktualnosci, R.id.dokumenty, R.id.faktury, R.id.naleznosci,
            R.id.ogloszenia, R.id.wyniki, R.id.wyplata, R.id.zobowiazania};

    @Before
    public void zgodaNaPowiadomienia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Napisy kafelków z liczbą na znaczku, gdy jest widoczny. */
    private static String kafelki(Activity a, int... id) {
        StringBuilder s = new StringBuilder();
        for (int k : id) {
            View kafelek = a.findViewById(k);
            TextView znaczek = kafelek.findViewById(R.id.powiadomienia_tv);
            s.append(((TextView) kafelek.findViewById(R.id.tekst_tv)).getText())
                    .append(znaczek.getVisibility() == View.VISIBLE ? " " + znaczek.getText() : "").append(';');
        }
        return s.toString();
    }

    /** Wykonuje akcję i zwraca intencję ekranu, który uruchomiła (bez budowania go). */
    private static Intent otwiera(Activity a, Runnable akcja, Class<?> klasa) {
        akcja.run();
        Intent intencja = shadowOf(a).getNextStartedActivity();
        assertEquals(klasa.getName(), intencja.getComponent().getClassName());
        return intencja;
    }

    private static Intent menu(Activity a, int id, Class<?> klasa) {
        return otwiera(a, () -> ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0), klasa);
    }

    private static String komunikat(Dialog okno) {
        return ((TextView) okno.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void dostawcaLogujeSieIWidziEkranGlowny() throws Exception {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        assertEquals("kowalski", tekst(glowny, R.id.akt_login));
        assertEquals("SM Lipno", tekst(glowny, R.id.akt_zaklad));
        assertEquals("Nr dostawcy: 101", tekst(glowny, R.id.tv_nrDostawcy));
        assertEquals("Kowalski Jan", tekst(glowny, R.id.akt_dost));
        assertEquals("v.2.4.2", tekst(glowny, R.id.wersja_programu));
        // Znaczki: liczby nowych pozycji gospodarstwa 101 z odpowiedzi na logowanie.
        assertEquals("Aktualności 3;Dokumenty 3;Faktury 5;Należności 2;Ogłoszenia 3;Wyniki 3;Wypłata 2;Zobowiązania 6;",
                kafelki(glowny, KAFELKI));
        // „Nie” na pytanie o automatyczne logowanie: następny start pokazuje formularz.
        LoginActivity start = ponownyStart();
        assertEquals(View.VISIBLE, start.findViewById(R.id.zaloguj_btn).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.obrazek_iv).getVisibility());
    }

    @Test
    public void kafelkiIMenuDostawcyOtwierajaEkranyAWyjscieWymagaPotwierdzenia() {
        MainActivity g = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        Class<?>[] ekrany = {ArtykulyActivity.class, DokumentActivity.class, FakturyActivity.class, NaleznosciActivity.class,
                OgloszeniaActivity.class, WynikiMcActivity.class, WyplataActivity.class, ZobowiazaniaActivity.class};
        for (int i = 0; i < KAFELKI.length; i++) {
            int k = i;
            Intent intencja = otwiera(g, () -> g.findViewById(KAFELKI[k]).performClick(), ekrany[i]);
            if (ekrany[i] == WynikiMcActivity.class)
                assertEquals(3, intencja.getIntExtra("EMIK_WYNIKI_DZIENNE_ILOSC", -1));
        }
        // Otwarcie kafelka zeruje jego licznik, także po powrocie na ekran.
        g.odswiezPowiadomienia();
        assertEquals("Aktualności;Dokumenty;Faktury;Należności;Ogłoszenia;Wyniki;Wypłata;Zobowiązania;", kafelki(g, KAFELKI));

        menu(g, R.id.nav_ustawienia, UstawieniaActivity.class);
        menu(g, R.id.nav_konto, MojeKontoActivity.class);
        menu(g, R.id.nav_zaklady, MojeZakladyActivity.class);
        menu(g, R.id.nav_gospodarstwa, MojeGospodarstwaActivity.class);
        menu(g, R.id.nav_ogloszenia, MojeOgloszeniaActivity.class);

        // Ocena: bez sklepu Play przegląd w aplikacji się nie udaje i otwiera się strona aplikacji w sklepie.
        ((NavigationView) g.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_ocen, 0);
        Intent[] ocena = new Intent[1];
        czekaj(() -> (ocena[0] = shadowOf(g).getNextStartedActivity()) != null);
        assertEquals("https://play.google.com/store/apps/details?id=" + g.getPackageName(), ocena[0].getDataString());
        assertEquals(1, GlobalneZmienne.getCzyOcenial(g));

        // Wstecz pyta o wyjście: „cofnij” zostawia ekran, zatwierdzenie zamyka aplikację.
        g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog pytanie = czekajNaOkno(null);
        assertEquals("Czy chcesz wyjść z programu?", ((TextView) pytanie.findViewById(R.id.gad_tresc)).getText().toString());
        pytanie.findViewById(R.id.gad_cofnij).performClick();
        assertFalse(pytanie.isShowing());
        assertFalse(g.isFinishing());
        g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        czekajNaOkno(pytanie).findViewById(R.id.gad_zatwierdz).performClick();
        assertTrue(g.isFinishing());
    }

    @Test
    public void instruktorZAutomatycznymLogowaniemAzDoWylogowania() throws Exception {
        InstruktorMainActivity g = zaloguj(INSTRUKTOR, HASLO_INSTRUKTORA, true, InstruktorMainActivity.class);
        assertEquals("instruktor", tekst(g, R.id.akt_login));
        assertEquals("SM Lipno", tekst(g, R.id.akt_zaklad));
        assertEquals("v.2.4.2", tekst(g, R.id.wersja_programu));
        assertEquals(View.GONE, g.findViewById(R.id.tv_nrDostawcy).getVisibility());
        assertEquals("Aktualności;Dostawcy;Wyjazdy;", kafelki(g, R.id.aktualnosci, R.id.dostawcy, R.id.wyjazdy));
        otwiera(g, () -> g.findViewById(R.id.aktualnosci).performClick(), ArtykulyActivity.class);
        otwiera(g, () -> g.findViewById(R.id.dostawcy).performClick(), DostawcyActivity.class);
        otwiera(g, () -> g.findViewById(R.id.wyjazdy).performClick(), WyjazdyActivity.class);
        menu(g, R.id.nav_ustawienia, UstawieniaActivity.class);
        menu(g, R.id.nav_konto, MojeKontoActivity.class);
        menu(g, R.id.nav_zaklady, MojeZakladyActivity.class);

        // „Tak”: następny start loguje sam, bez pytania; zanim serwer odpowie, widać tylko logo na pełnym ekranie.
        LoginActivity start;
        synchronized (serwer) {     // serwer zastępczy obsługuje zapytania pod tym monitorem
            start = ponownyStart();
            assertEquals(View.VISIBLE, start.findViewById(R.id.obrazek_iv).getVisibility());
            assertEquals(View.GONE, start.findViewById(R.id.zaloguj_btn).getVisibility());
            assertFalse(start.getSupportActionBar().isShowing());
        }
        InstruktorMainActivity sam = nastepna(start, InstruktorMainActivity.class);
        assertNull(noweOkno(null));

        // Wylogowanie wraca do formularza i zapomina użytkownika, także po ponownym starcie.
        LoginActivity formularz = Robolectric.buildActivity(LoginActivity.class, menu(sam, R.id.nav_wyloguj, LoginActivity.class)).setup().get();
        assertTrue(sam.isFinishing());
        assertEquals(View.VISIBLE, formularz.findViewById(R.id.zaloguj_btn).getVisibility());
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
        assertEquals(wymagane, String.valueOf(login.getError()));
        wpiszIZaloguj(ekran, DOSTAWCA, "");
        assertNull(login.getError());
        assertEquals(wymagane, String.valueOf(haslo.getError()));
        assertNull(ShadowDialog.getLatestDialog());     // bez „Proszę czekać”: nic nie wysłano

        wpiszIZaloguj(ekran, DOSTAWCA, "zle-haslo");
        assertEquals("Nieprawidłowy login lub hasło.", komunikat(czekajNaOkno(null)));
        assertNull(shadowOf(ekran).getNextStartedActivity());
        assertFalse(ekran.isFinishing());
    }

    @Test
    public void niezaakceptowanaZgodaGlownaPrzedEkranemGlownym() throws Exception {
        LoginActivity ekran = ekranLogowania();
        wpiszIZaloguj(ekran, "wisniewski", "krowa789");
        ZgodaActivity zgoda = nastepna(ekran, ZgodaActivity.class);
        assertEquals("Dostawca", zgoda.getIntent().getStringExtra("TypUzytkownika"));
        zgoda.findViewById(R.id.btn_ZgodaZgadzamSie).performClick();
        MainActivity glowny = nastepna(zgoda, MainActivity.class);
        assertEquals("wisniewski", tekst(glowny, R.id.akt_login));
        // Akceptacja dotarła do serwera: następny start (zapamiętany przy zgodzie) idzie prosto do menu.
        nastepna(ponownyStart(), MainActivity.class);
    }

    @Test
    public void kontoBezZakladuAlboBezGospodarstwaDostajeKomunikat() {
        LoginActivity ekran = ekranLogowania();
        wpiszIZaloguj(ekran, "bezzakladu", "zaklad0");
        Dialog okno = czekajNaOkno(null);
        assertEquals(ekran.getString(R.string.komunikat_brak_zakladow), komunikat(okno));
        okno.dismiss();
        wpiszIZaloguj(ekran, "bezgospodarstwa", "gosp0");
        assertEquals(ekran.getString(R.string.komunikat_brak_gospodarstw), komunikat(czekajNaOkno(okno)));
        assertNull(shadowOf(ekran).getNextStartedActivity());
    }
}
