/*
 * Tests the news screen, opened from a home tile, against the in-process test server. Each page of
 * articles arrives as HTML in its own WebView, which is appended to a LinearLayout. The helpers
 * read that HTML through Robolectric shadows. They also feed link clicks straight into the
 * WebViewClient, and they trigger paging by calling the scroll listener directly. The tests cover
 * a supplier and an instructor, and check attachment readers, external links, paging, category
 * tabs, search and clearing the search.
 */
package pl.melletia.zeto.emik.artykuly;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.YearMonth;
import java.util.Map;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.dokumenty.CzytnikPDFActivity;
import pl.melletia.zeto.emik.dokumenty.CzytnikZdjecActivity;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.logowanie.InstruktorMainActivity;
import pl.melletia.zeto.emik.logowanie.MainActivity;
import pl.melletia.zeto.emik.serwis.Serwis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test logs in through BazaTestow first, so each one starts with a fresh server and cleared
 * static state.
 */
public class ArtykulyTest extends BazaTestow {

    /** Zgoda na powiadomienia już udzielona: ekran główny nie prosi o nią (nie uruchamia okna zgody). */
    @Before
    public void zgodaNaPowiadomienia() {
        // Without this grant the home screen would start a permission activity of its own. That
        // activity would then be the next started one, and nastepna's class check would fail.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static MainActivity zalogujDostawce() {
        return zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
    }

    private ArtykulyActivity otworzZKafelka(android.app.Activity glowny) {
        // The tile with id aktualnosci opens ArtykulyActivity, and nastepna asserts that class.
        return kliknijIOtworz(glowny, glowny.findViewById(R.id.aktualnosci), ArtykulyActivity.class);
    }

    private static LinearLayout strony(ArtykulyActivity a) {
        return a.findViewById(R.id.webViewWidok_ll);
    }

    /** HTML strony nr i (od 0) pokazanej w jej WebView. */
    private static String html(ArtykulyActivity a, int i) {
        // This reads only content passed through loadDataWithBaseURL. A WebView that got its
        // content any other way would give null here.
        return shadowOf((WebView) strony(a).getChildAt(i)).getLastLoadDataWithBaseURL().data;
    }

    /** Czeka, aż lista pokaże tyle stron, a pasek ładowania zniknie. */
    private static void czekajNaStrony(ArtykulyActivity a, int ile) {
        // Both conditions are needed, because the page count can already match while the loading
        // bar is still showing and more content is arriving.
        czekaj(() -> strony(a).getChildCount() == ile && a.findViewById(R.id.idPBLoading).getVisibility() != android.view.View.VISIBLE);
    }

    /** Kliknięcie linku w treści artykułu, jak zrobiłby to WebView. */
    private static boolean kliknijLink(ArtykulyActivity a, String url) {
        // This supplies only what shouldOverrideUrlLoading might read. hasGesture is true so the
        // click looks like a user tap.
        WebResourceRequest zadanie = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        WebView strona = (WebView) strony(a).getChildAt(0);
        // true means the screen handled the link itself, by opening a reader or the browser. false
        // leaves the loading to the WebView.
        return shadowOf(strona).getWebViewClient().shouldOverrideUrlLoading(strona, zadanie);
    }

    /** Przewinięcie listy do samego dołu (po przerwie dłuższej niż 250 ms od poprzedniego). */
    private static void przewinNaDol(ArtykulyActivity a) throws Exception {
        // The wait is longer than the minimum gap between scroll events, so this event is not
        // ignored.
        Thread.sleep(300);
        NestedScrollView sv = a.findViewById(R.id.idNestedSV);
        // Robolectric does not really scroll, so the listener is taken from NestedScrollView's
        // private field and called by hand. A rename of that field in the library would break this
        // step.
        Field f = NestedScrollView.class.getDeclaredField("mOnScrollChangeListener");
        f.setAccessible(true);
        // The bottom position is content height minus viewport height. For example, 3000 minus
        // 1920 gives 1080.
        int dol = sv.getChildAt(0).getMeasuredHeight() - sv.getMeasuredHeight();
        ((NestedScrollView.OnScrollChangeListener) f.get(sv)).onScrollChange(sv, 0, dol, 0, 0);
    }

    @Test
    public void dostawcaCzytaAktualnosciIOtwieraZalacznikPdf() {
        MainActivity glowny = zalogujDostawce();
        ArtykulyActivity a = otworzZKafelka(glowny);
        czekajNaStrony(a, 1);
        assertTrue(html(a, 0).contains("Nowy cennik skupu mleka"));
        // YearMonth.toString gives year-month, so the expected stored date is the 14th of the
        // current month, after the data dates have been shifted.
        assertEquals(YearMonth.now() + "-14", SharedPref.wczytaj(a, DOSTAWCA, SharedPref.ZAP_DATA_ART, false));

        // This link points at the test server's first article file. The screen downloads it into
        // the Serwis instance and opens the PDF reader.
        assertTrue(kliknijLink(a, "http://127.0.0.1:8087/GetPlikArtykulu1"));
        nastepna(a, CzytnikPDFActivity.class);
        assertEquals("cennik_2027.pdf", Serwis.getInstancja(a).NazwaZalacznika);
        // Checking the first four bytes confirms that the downloaded content is a PDF rather than
        // an error page.
        assertEquals("%PDF", new String(Serwis.getInstancja(a).ZawartoscZalacznika, 0, 4));
    }

    @Test
    public void obrazIZewnetrznyLinkWPrzegladarce() {
        ArtykulyActivity a = otworzZKafelka(zalogujDostawce());
        czekajNaStrony(a, 1);
        // The second article file is an image, so the picture reader opens instead of the PDF
        // reader.
        assertTrue(kliknijLink(a, "http://127.0.0.1:8087/GetPlikArtykulu2"));
        nastepna(a, CzytnikZdjecActivity.class);

        assertTrue(kliknijLink(a, "https://example.org/porada"));
        // An outside link is handed to the system as ACTION_VIEW with the same URL. The
        // about:blank link that follows is not taken over.
        Intent przegladarka = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, przegladarka.getAction());
        assertEquals("https://example.org/porada", przegladarka.getDataString());
        assertFalse(kliknijLink(a, "about:blank"));
    }

    @Test
    public void kolejnaStronaPoPrzewinieciuIZakladkaKategorii() throws Exception {
        ArtykulyActivity a = otworzZKafelka(zalogujDostawce());
        czekajNaStrony(a, 1);
        przewinNaDol(a);
        czekajNaStrony(a, 2);
        assertTrue(html(a, 1).contains("Godziny pracy punktu skupu"));
        // With only two pages in the data, a further scroll to the bottom must not add a third.
        przewinNaDol(a);   // stron są tylko dwie
        czekajNaStrony(a, 2);

        TabLayout zakladki = a.findViewById(R.id.menu_tl);
        assertEquals(2, zakladki.getTabCount());
        // Choosing the second tab reloads the list with that category only, so the list starts
        // again from one page.
        zakladki.getTabAt(1).select();
        czekajNaStrony(a, 1);
        assertTrue(html(a, 0).contains("Zimowe utrzymanie"));
        assertFalse(html(a, 0).contains("Nowy cennik"));
    }

    @Test
    public void instruktorSzukaFrazyBrakWynikowICzyszczenie() {
        InstruktorMainActivity glowny = zaloguj(INSTRUKTOR, HASLO_INSTRUKTORA, false, InstruktorMainActivity.class);
        ArtykulyActivity a = otworzZKafelka(glowny);
        czekajNaStrony(a, 1);
        EditText szukaj = a.findViewById(R.id.szukaj_et);

        // A partial word is enough to match. Only the IME search action starts the query; typing
        // alone does not.
        szukaj.setText("wentylac");
        szukaj.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        czekajNaStrony(a, 1);
        assertTrue(html(a, 0).contains("Zimowe utrzymanie"));
        assertFalse(html(a, 0).contains("Nowy cennik"));

        szukaj.setText("kombajn");
        szukaj.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        czekajNaStrony(a, 1);
        // With no matches the screen still shows one page, which holds the placeholder text.
        assertTrue(html(a, 0).contains("Brak artykułów"));

        ((TextInputLayout) a.findViewById(R.id.szukaj_til)).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        // The end icon clears the field, which brings back the unfiltered list.
        czekajNaStrony(a, 1);
        assertEquals("", szukaj.getText().toString());
        assertTrue(html(a, 0).contains("Nowy cennik"));
    }
}
