/*
 * Robolectric tests for the listings screen that a supplier reaches from a main-screen tile: the
 * list rows and their fields, one listing's details with a violation report, the dial and message
 * intents, and the search filters with loading of the next page on scroll. Each test enters
 * through otworzZKafelka and reads rows through lista, pole and tytuly. Each test then passes the
 * exact expected title list to czekajNaListe before it asserts anything further. The expected
 * titles, prices and places are fixed strings in the assertions.
 */
package pl.melletia.zeto.emik.ogloszenia;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.logowanie.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OgloszeniaTest extends BazaTestow {

    /**
     * The permission is granted on the application shadow before the login, so it is already in
     * place when the main screen and the listings screen start.
     */
    private static OgloszeniaActivity otworzZKafelka() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        return kliknijIOtworz(glowny, glowny.findViewById(R.id.ogloszenia), OgloszeniaActivity.class);
    }

    private static RecyclerView lista(OgloszeniaActivity a) {
        return a.findViewById(R.id.ogloszenia_rv);
    }

    /** Tekst pola wiersza nr i listy ogłoszeń. */
    private static String pole(OgloszeniaActivity a, int i, int id) {
        // getChildAt indexes the attached child views, not adapter positions, so i reaches only
        // rows that are currently laid out. An index past the children gives null and then a
        // NullPointerException.
        return ((TextView) lista(a).getChildAt(i).findViewById(id)).getText().toString();
    }

    /** Tytuły pokazane na liście. */
    private static List<String> tytuly(OgloszeniaActivity a) {
        List<String> t = new ArrayList<>();
        // Titles are collected in child order, so the comparison in czekajNaListe also checks the
        // order of the rows.
        for (int i = 0; i < lista(a).getChildCount(); i++) t.add(pole(a, i, R.id.pogl_tytul_tv));
        return t;
    }

    /** Czeka, aż lista pokaże dokładnie te tytuły. */
    private static void czekajNaListe(OgloszeniaActivity a, String... oczekiwane) {
        // List.equals compares the whole list in order, so an extra, missing or reordered title
        // keeps the condition false.
        czekaj(() -> tytuly(a).equals(List.of(oczekiwane)));
    }

    /** Przewija listę do samego dołu (po odstępie, który ekran wymaga między przewinięciami). */
    private static void naDol(OgloszeniaActivity a) throws Exception {
        // The sleep advances real time only; the main looper is not run during it.
        Thread.sleep(300);
        NestedScrollView sv = a.findViewById(R.id.idNestedSV);
        // The screen's own scroll listener is read from NestedScrollView's private field and
        // called directly, so it gets a scroll event without a drag. If the field name differs in
        // the androidx version in use, getDeclaredField throws NoSuchFieldException, and a null
        // listener gives a NullPointerException.
        Field f = NestedScrollView.class.getDeclaredField("mOnScrollChangeListener");
        // The call passes a new scrollY equal to the child's measured height minus the view's
        // measured height, which is the bottom offset. For example, a 2000 px child in an 800 px
        // view gives 1200.
        f.setAccessible(true);
        ((NestedScrollView.OnScrollChangeListener) f.get(sv)).onScrollChange(sv, 0, sv.getChildAt(0).getMeasuredHeight() - sv.getMeasuredHeight(), 0, 0);
    }

    private static void szukaj(TextView pole) {
        // Sends the same editor action a keyboard search key would, so the field's action listener
        // runs; no text is typed.
        pole.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void dostawcaOtwieraOgloszenieIZglaszaNaruszenie() {
        OgloszeniaActivity a = otworzZKafelka();
        czekajNaListe(a, "Sprzedam siano w belach", "Sprzedam jałówki cielne");
        assertEquals("Cena: 120 zł", pole(a, 0, R.id.pogl_cena_tv));
        assertEquals("Województwo: Mazowieckie", pole(a, 0, R.id.pogl_lokalizacja_tv));
        assertEquals("Powiat: Płocki", pole(a, 0, R.id.pogl_lokalizacja_powiat_tv));
        assertEquals("Kategoria: Pasze i nawozy", pole(a, 0, R.id.pogl_kategoria_tv));
        // Only the time suffix is checked, so the date part of the row is not pinned.
        assertTrue(pole(a, 0, R.id.pogl_time_tv).endsWith(" 13:01"));
        // YearMonth.toString gives yyyy-MM, so the expected stored value has the form yyyy-MM-12
        // for the current month.
        assertEquals(YearMonth.now() + "-12", SharedPref.wczytaj(a, DOSTAWCA, SharedPref.ZAP_DATA_OGL, false));

        // Child 1 is the second row, the listing whose details are asserted next.
        InformacjeOgloszeniaActivity info = kliknijIOtworz(a, lista(a).getChildAt(1), InformacjeOgloszeniaActivity.class);
        assertEquals("Sprzedam jałówki cielne", tekst(info, R.id.iogl_tytul_tv));
        assertEquals("4 500 zł", tekst(info, R.id.iogl_cena_tv));
        assertEquals("Kujawsko-pomorskie (Lipnowski)", tekst(info, R.id.iogl_wojewodztwo_tv));
        assertEquals("Zwierzęta", tekst(info, R.id.iogl_kategoria_tv));

        info.findViewById(R.id.iogl_naruszenie_tv).performClick();
        Dialog okno = czekajNaOkno(null);
        EditText powod = okno.findViewById(R.id.naa_powod_naruszenia);
        // The first confirmation with an empty reason must leave the dialog open with an error on
        // the field; only the second, with text, submits.
        okno.findViewById(R.id.nad_zatwierdz).performClick();
        assertEquals("Podaj powód naruszenia", String.valueOf(powod.getError()));
        powod.setText("Ogłoszenie nieaktualne");
        okno.findViewById(R.id.nad_zatwierdz).performClick();
        // The toast is checked only after the details screen is finishing, so the check comes
        // after the submission completes.
        czekaj(info::isFinishing);
        assertEquals("Naruszenie zostało zgłoszone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zadzwonINapiszWiadomosc() {
        OgloszeniaActivity a = otworzZKafelka();
        czekajNaListe(a, "Sprzedam siano w belach", "Sprzedam jałówki cielne");
        InformacjeOgloszeniaActivity info = kliknijIOtworz(a, lista(a).getChildAt(0), InformacjeOgloszeniaActivity.class);
        info.findViewById(R.id.iogl_zadzwon_ib).performClick();
        // getNextStartedActivity takes the intent off the recorded queue, so the next call returns
        // the intent from the message button.
        Intent dzwon = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dzwon.getAction());
        assertEquals("tel:600500600", dzwon.getDataString());

        info.findViewById(R.id.iogl_napisz_wiadomosc_btn).performClick();
        Intent wybor = shadowOf(info).getNextStartedActivity();
        // The started intent carries the mail intent in EXTRA_INTENT, so the send action and its
        // extras are read from the inner one.
        Intent mail = wybor.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("p.wisniewski@example.pl", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Proszę o kontakt 600100200"));
    }

    @Test
    public void filtryFrazaWojewodztwoPowiatKategoriaIKolejnaStrona() throws Exception {
        OgloszeniaActivity a = otworzZKafelka();
        czekajNaListe(a, "Sprzedam siano w belach", "Sprzedam jałówki cielne");
        naDol(a);
        czekajNaListe(a, "Sprzedam siano w belach", "Sprzedam jałówki cielne", "Sprzedam ciągnik 80 KM");

        EditText fraza = a.findViewById(R.id.szukaj_et);
        fraza.setText("siano");
        szukaj(fraza);
        czekajNaListe(a, "Sprzedam siano w belach");
        ((TextInputLayout) a.findViewById(R.id.szukaj_til)).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        czekajNaListe(a, "Sprzedam siano w belach", "Sprzedam jałówki cielne");
        // Nowe wyszukiwanie liczy strony od początku: przewinięcie znów wczytuje drugą stronę.
        naDol(a);
        czekajNaListe(a, "Sprzedam siano w belach", "Sprzedam jałówki cielne", "Sprzedam ciągnik 80 KM");

        AutoCompleteTextView woj = a.findViewById(R.id.wojewodztwa_iac), pow = a.findViewById(R.id.powiaty_iac);
        // Index 1 is the second suggestion in each dropdown. The voivodeship is picked before the
        // county, and the pair is then checked as text.
        wybierz(woj, 1);
        wybierz(pow, 1);
        assertEquals("Mazowieckie / Sierpecki", woj.getText() + " / " + pow.getText());
        // The search is triggered from the county field; the result is limited to the one listing
        // from that county.
        szukaj(pow);
        czekajNaListe(a, "Sprzedam ciągnik 80 KM");

        Spinner kategorie = a.findViewById(R.id.kategorie_spin);
        assertEquals("Wybierz kategorię", tekst(kategorie));
        // The voivodeship is cleared before the category is chosen, so this search filters by
        // category alone.
        woj.setText("");
        kategorie.setSelection(1);
        szukaj(fraza);
        czekajNaListe(a, "Sprzedam jałówki cielne");

        woj.setText("Mazowieckie");
        // The toast shadow is reset first, so the wait below is satisfied only by a toast from
        // this search and not by an earlier one.
        ShadowToast.reset();
        szukaj(woj);
        czekaj(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Brak ogłoszeń spełniających kryteria.", ShadowToast.getTextOfLatestToast());
    }

    /** Wybór pozycji z rozwiniętej listy podpowiedzi pola. */
    private static void wybierz(AutoCompleteTextView pole, int i) {
        // The looper is idled after showDropDown so the popup list is filled before
        // setListSelection. performCompletion then puts the selected item into the field, as a tap
        // would.
        pole.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        pole.setListSelection(i);
        pole.performCompletion();
    }

    private static String tekst(Spinner s) {
        // Reads the text of the selected view, which before any selection is the hint item at
        // position 0.
        return ((TextView) s.getSelectedView()).getText().toString();
    }
}
