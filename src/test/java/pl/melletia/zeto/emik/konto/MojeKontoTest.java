/*
 * Robolectric tests of the account screen that the main screen's side menu opens. They check the
 * user data it shows, the colour of each consent row, and the round trip into the consent screen
 * and back. otworzKonto does the navigation and waits for the service-consent list to fill.
 * otworzZgode clicks a row and waits for the consent screen's HTML. zmienIWroc presses the accept
 * or reject button, waits for that screen to finish and resumes the account activity, which the
 * tests' later colour waits rely on. Login, waiting and activity hand-over come from helpers
 * inherited from BazaTestow, and the expected texts match the data those helpers serve.
 */
package pl.melletia.zeto.emik.konto;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.konto.zgoda.ZgodaActivity;
import pl.melletia.zeto.emik.logowanie.LoginActivity;
import pl.melletia.zeto.emik.logowanie.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MojeKontoTest extends BazaTestow {

    /**
     * Fires the account item through the NavigationView menu, takes the started account activity
     * from nastepna, and waits for the service-consent adapter to report more than one item.
     * Position 0 is a header, so a count above 1 means at least one consent has loaded before any
     * test reads rows.
     */
    private static MojeKontoActivity otworzKonto(MainActivity glowny) {
        ((NavigationView) glowny.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_konto, 0);
        MojeKontoActivity konto = nastepna(glowny, MojeKontoActivity.class);
        ListView serwisu = konto.findViewById(R.id.lvZgodySerwisu);
        czekaj(() -> serwisu.getAdapter().getCount() > 1);
        return konto;
    }

    /** Tytuł zgody w wierszu listy (pozycja 0 to nagłówek). */
    private static TextView tytul(Activity a, int lista, int poz) {
        ListView lv = a.findViewById(lista);
        // Builds a fresh row view from the adapter instead of reading a laid-out child, so each
        // call reflects the adapter's current data; the polling waits in the tests depend on this.
        return lv.getAdapter().getView(poz, null, lv).findViewById(R.id.tvTresc);
    }

    private static int zielony(Activity a) {
        // The compliant colour; rows and fields in a refused or mismatched state are compared
        // against Color.RED instead.
        return a.getColor(R.color.colorZgodnosci);
    }

    /** Czeka na treść zgody w przeglądarce ekranu zgody. */
    private static void czekajNaTresc(ZgodaActivity zgoda, String fragmentTresci) {
        WebView html = zgoda.findViewById(R.id.zgoda_html);
        // The HTML is not loaded when the activity starts, so the shadow WebView is polled until
        // loadDataWithBaseURL has been called; asserting at once would dereference null.
        czekaj(() -> shadowOf(html).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains(fragmentTresci));
    }

    /** Naciska zgodę na liście i czeka na jej treść w ekranie zgody. */
    private static ZgodaActivity otworzZgode(Activity konto, int lista, int poz, String fragmentTresci) {
        ListView lv = konto.findViewById(lista);
        // performItemClick needs a row view, a position and an id, and all three come from the
        // adapter for the same position.
        lv.performItemClick(lv.getAdapter().getView(poz, null, lv), poz, lv.getAdapter().getItemId(poz));
        ZgodaActivity zgoda = nastepna(konto, ZgodaActivity.class);
        czekajNaTresc(zgoda, fragmentTresci);
        return zgoda;
    }

    /** Naciska przycisk akceptacji/odrzucenia, czeka na zamknięcie ekranu zgody i wraca do konta. */
    private static void zmienIWroc(ZgodaActivity zgoda, String napis, Activity konto) {
        Button przycisk = zgoda.findViewById(R.id.btn_ZgodaZgadzamSie);
        // The same button id shows the accept or the reject label depending on the consent's
        // current state, so checking the label first confirms the state the test expects before
        // changing it.
        assertEquals(napis, przycisk.getText().toString());
        przycisk.performClick();
        czekaj(zgoda::isFinishing);
        // Calls onResume on the account activity explicitly once the consent screen is finishing,
        // giving it the chance to refresh its lists; the colour waits that follow in the tests
        // need this refresh.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(konto);
    }

    @Test
    public void kontoPokazujeDaneAZgodaDodatkowaPoAkceptacjiZmieniaStan() {
        MojeKontoActivity konto = otworzKonto(zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class));
        assertEquals("Jan Kowalski", tekst(konto, R.id.mk_imieNazwisko_tv));
        assertEquals("kowalski", tekst(konto, R.id.tv_MkNazwisko));
        assertEquals("jan.kowalski@example.pl", tekst(konto, R.id.tv_MkeMial));
        assertEquals("600100200", tekst(konto, R.id.tv_MkTelefon));
        TextView kod = konto.findViewById(R.id.tv_MkKod);
        assertEquals("K7Q2", kod.getText().toString());
        // Both the code and row 1 of the additional consents are drawn in the compliant colour.
        assertEquals(zielony(konto), kod.getCurrentTextColor());
        assertEquals(zielony(konto), tytul(konto, R.id.lvZgodyDodatkowe, 1).getCurrentTextColor());
        TextView handlowe = tytul(konto, R.id.lvZgodyDodatkowe, 2);
        assertEquals("Informacje handlowe e-mailem", handlowe.getText().toString());
        assertEquals(Color.RED, handlowe.getCurrentTextColor());

        ZgodaActivity zgoda = otworzZgode(konto, R.id.lvZgodyDodatkowe, 2, "informacji handlowych");
        zmienIWroc(zgoda, "Zgadzam się", konto);
        czekaj(() -> tytul(konto, R.id.lvZgodyDodatkowe, 2).getCurrentTextColor() == zielony(konto));
    }

    @Test
    public void zgodaZakladuOdrzucanaAZgodyUslugiTylkoDoOdczytu() {
        MojeKontoActivity konto = otworzKonto(zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class));
        ListView zakladu = konto.findViewById(R.id.lvZgodyZakladu);
        assertEquals(View.VISIBLE, zakladu.getVisibility());
        // A count of 2 is the header plus exactly one plant-consent row.
        assertEquals(2, zakladu.getAdapter().getCount());
        View wiersz = zakladu.getAdapter().getView(1, null, zakladu);
        assertEquals("Spółdzielnia Mleczarska - Zakład Lipno", ((TextView) wiersz.findViewById(R.id.tvZaklad)).getText().toString());
        assertEquals(zielony(konto), tytul(konto, R.id.lvZgodyZakladu, 1).getCurrentTextColor());
        // This plant consent starts accepted, so the button must read the reject label; rejecting
        // it should turn row 1 red.
        zmienIWroc(otworzZgode(konto, R.id.lvZgodyZakladu, 1, "Zakład Lipno"), "Odrzucam", konto);
        czekaj(() -> tytul(konto, R.id.lvZgodyZakladu, 1).getCurrentTextColor() == Color.RED);

        // Przyjęty regulamin można tylko zamknąć; wycofany jest przekreślony i nie do przyjęcia.
        ZgodaActivity regulamin = otworzZgode(konto, R.id.lvZgodySerwisu, 1, "Regulamin usługi");
        // INVISIBLE, not GONE, so the accept button keeps its layout space; the second button is
        // relabelled to close and finishes the screen at once, with no server wait.
        assertEquals(View.INVISIBLE, regulamin.findViewById(R.id.btn_ZgodaZgadzamSie).getVisibility());
        Button zamknij = regulamin.findViewById(R.id.btn_ZgodaNieTeraz);
        assertEquals("Zamknij", zamknij.getText().toString());
        zamknij.performClick();
        assertTrue(regulamin.isFinishing());
        // Row 2 is a withdrawn version, whose title starts with the withdrawal notice and a
        // newline; it still opens with its content but without an accept button.
        assertTrue(tytul(konto, R.id.lvZgodySerwisu, 2).getText().toString().startsWith("Treść zgody została wycofana\n"));
        ZgodaActivity wycofana = otworzZgode(konto, R.id.lvZgodySerwisu, 2, "Regulamin");
        assertEquals(View.INVISIBLE, wycofana.findViewById(R.id.btn_ZgodaZgadzamSie).getVisibility());
    }

    @Test
    public void regulaminPrzyjetyPrzyLogowaniuANiezgodnyEmailOznaczony() {
        LoginActivity ekran = ekranLogowania();
        wpiszIZaloguj(ekran, "wisniewski", "krowa789");
        // A user whose main regulation is not yet accepted gets the consent screen straight after
        // login; accepting it continues to MainActivity, from which the account is opened.
        ZgodaActivity zgoda = nastepna(ekran, ZgodaActivity.class);
        czekajNaTresc(zgoda, "Regulamin usługi");
        Button zgadzam = zgoda.findViewById(R.id.btn_ZgodaZgadzamSie);
        assertEquals("Zgadzam się", zgadzam.getText().toString());
        zgadzam.performClick();

        MojeKontoActivity konto = otworzKonto(nastepna(zgoda, MainActivity.class));
        assertEquals(zielony(konto), tytul(konto, R.id.lvZgodySerwisu, 1).getCurrentTextColor());
        TextView email = konto.findViewById(R.id.tv_MkeMial);
        // For this user the e-mail field shows the mismatch label in red instead of an address,
        // while the phone still appears normally.
        assertEquals("Brak zgodności", email.getText().toString());
        assertEquals(Color.RED, email.getCurrentTextColor());
        assertEquals("600500600", tekst(konto, R.id.tv_MkTelefon));
    }
}
