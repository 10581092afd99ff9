/*
 * Robolectric test for adding an "other trip" and a one-day absence from the instructor's trips
 * screen. Both open the same InnyWyjazdActivity from different buttons of the new-trip menu, and
 * the screen changes its title and labels for each. The test checks the empty-field errors and the
 * date-order error. It also adds a new reason through a dialog fragment that rejects duplicates,
 * confirms each save, and then finds the new rows in the month list after the trips screen is
 * paused and resumed.
 */
package pl.melletia.zeto.emik.wyjazdy;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.InnyWyjazdActivity;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.WyjazdyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InnyWyjazdTest extends PomocWyjazdow {

    /**
     * Opens the new-trip menu, then the chosen entry. odczekaj(400) advances the main looper 400
     * ms before otworz reads the started intent and builds the screen.
     */
    private static InnyWyjazdActivity otworzZMenu(WyjazdyActivity w, int przycisk) {
        w.findViewById(R.id.nowyWyjazd).performClick();
        w.findViewById(przycisk).performClick();
        odczekaj(400);
        return otworz(InnyWyjazdActivity.class).get();
    }

    private static String blad(InnyWyjazdActivity a, int id) {
        // Returns null when the field has no error, so assertEquals can also check for the absence
        // of an error.
        CharSequence b = ((EditText) a.findViewById(id)).getError();
        return b == null ? null : b.toString();
    }

    /** Inny wyjazd: wymagane pola i kolejność dat, nowy powód (bez powtórek) przez SetPowod, zapis; potem nieobecność jednodniowa. */
    @Test
    public void innyWyjazdZNowymPowodemINieobecnosc() {
        ActivityController<WyjazdyActivity> kw = wyjazdy();
        WyjazdyActivity w = kw.get();
        // The list is moved one month ahead, to the month of the dates used below.
        miesiac(w, 1);
        InnyWyjazdActivity a = otworzZMenu(w, R.id.innyWyjazd_btn);
        assertEquals("Inny wyjazd", a.getSupportActionBar().getTitle().toString());
        a.findViewById(R.id.zapisz_btn).performClick();
        assertEquals("Puste pole", blad(a, R.id.dataOd_et));
        assertEquals("Puste pole", blad(a, R.id.powod_et));

        // Day 20 of next month. Offsets of +2 and +5 give days 22 and 25, so every date stays in
        // the month the list shows.
        LocalDate od = LocalDate.now().plusMonths(1).withDayOfMonth(20);
        a.findViewById(R.id.dataOd_et).performClick();
        wybierzDate(od);
        a.findViewById(R.id.dataDo_et).performClick();
        // The end date is one day before the start, so the save below fails with the date-order
        // error.
        wybierzDate(od.minusDays(1));

        a.findViewById(R.id.powod_et).performClick();
        Dialog powody = czekajNaOkno(null);
        // At this point the reasons dialog lists one reason.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) powody.findViewById(R.id.powodyWyjazdu_rv)).getAdapter().getItemCount());
        powody.findViewById(R.id.dodaj_iv).performClick();
        View f = okno(a);
        EditText nowy = f.findViewById(R.id.powodWyjazdu_et);
        nowy.setText("SZKOLENIE");
        f.findViewById(R.id.przyciskDodaj_ll).performClick();
        // An existing reason is rejected with an error on the field, and the fragment stays open.
        assertEquals("Powód już istnieje.", nowy.getError().toString());
        nowy.setText("Targi rolnicze");
        f.findViewById(R.id.przyciskDodaj_ll).performClick();
        spokoj();
        assertEquals("Targi rolnicze", tekst(a, R.id.powod_et));
        // After a new reason is added, it fills the reason field and the reasons dialog closes.
        assertFalse(powody.isShowing());
        ((EditText) a.findViewById(R.id.opis_et)).setText("Targi w Poznaniu");

        a.findViewById(R.id.zapisz_btn).performClick();
        assertEquals("Data początkowa nie może być późniejsza niż data końcowa.", blad(a, R.id.dataOd_et));
        a.findViewById(R.id.dataDo_et).performClick();
        wybierzDate(od.plusDays(2));
        a.findViewById(R.id.zapisz_btn).performClick();
        // Both dates are formatted with DATA and joined with " - ", the same form the confirmation
        // uses and the form that wyjazd matches as a row's date prefix.
        String dni = od.format(DATA) + " - " + od.plusDays(2).format(DATA);
        assertEquals("Czy na pewno chcesz dodać nowy wyjazd w dniach " + dni + "?", potwierdz());
        assertTrue(a.isFinishing());

        // Pausing and resuming the trips screen is followed by spokoj, so the list shows the saved
        // trip.
        kw.pause().resume();
        spokoj();
        assertEquals("Targi rolnicze", tekst(wyjazd(w, dni), R.id.wyjazd_tv));

        InnyWyjazdActivity n = otworzZMenu(w, R.id.nieobecnosc_btn);
        assertEquals("Nieobecność", n.getSupportActionBar().getTitle().toString());
        assertEquals("Data nieobecności:", tekst(n, R.id.dataWyjazdu_tv));
        n.findViewById(R.id.dataOd_et).performClick();
        wybierzDate(od.plusDays(5));
        n.findViewById(R.id.dataDo_et).performClick();
        wybierzDate(od.plusDays(5));
        n.findViewById(R.id.powod_et).performClick();
        Dialog p = czekajNaOkno(null);
        ((SearchView) p.findViewById(R.id.szukaj_sv)).setQuery("urlop", false);
        // The query narrows the list, and position 0 is the first matching reason.
        wiersz(p.findViewById(R.id.powodyWyjazdu_rv), 0).performClick();
        assertEquals("Urlop wypoczynkowy", tekst(n, R.id.powod_et));
        n.findViewById(R.id.zapisz_btn).performClick();
        // For an absence with equal start and end dates, the confirmation names one day, not a
        // range.
        assertEquals("Czy na pewno chcesz dodać nową nieobecność w dniu " + od.plusDays(5).format(DATA) + "?", potwierdz());
        kw.pause().resume();
        spokoj();
        assertEquals("Urlop wypoczynkowy", tekst(wyjazd(w, od.plusDays(5).format(DATA)), R.id.wyjazd_tv));
    }
}
