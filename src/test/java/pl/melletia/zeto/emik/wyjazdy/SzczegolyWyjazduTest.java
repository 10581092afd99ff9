/*
 * Robolectric tests drive the trip-details screen, which is opened from the trips list. One test
 * takes a planned trip through joining visits, moving it to another day and cancelling it. The
 * other settles a past trip, reverts the settlement, then edits and saves the description of a
 * different trip. Each test keeps the list's ActivityController and pauses and resumes it, so the
 * list shows the change made on the details screen. Trip dates are computed from today (the 12th
 * of next month, the 20th of last month, the 9th–10th of this month), so the expected rows move
 * with the current date.
 */
package pl.melletia.zeto.emik.wyjazdy;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.SzczegolyWyjazduActivity;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.WyjazdyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SzczegolyWyjazduTest extends PomocWyjazdow {

    /** Zaplanowany wyjazd: dołączenie wizyty (bez powtórzeń), przeniesienie (nie na ten sam dzień), anulowanie z wymaganym powodem. */
    @Test
    public void dolaczPrzeniesIAnulujWyjazd() {
        ActivityController<WyjazdyActivity> kw = wyjazdy();
        WyjazdyActivity w = kw.get();
        miesiac(w, 1);
        // data is the 12th of next month and nowa the 13th. The move below targets nowa because
        // choosing the trip's own date is refused.
        LocalDate data = LocalDate.now().plusMonths(1).withDayOfMonth(12), nowa = data.plusDays(1);
        SzczegolyWyjazduActivity s = kliknij(wyjazd(w, data.format(DATA)), SzczegolyWyjazduActivity.class).get();
        assertEquals(data.format(DATA), tekst(s, R.id.dataWyjazdu_tv));
        assertEquals("Zaplanowany", tekst(s, R.id.status_tv));
        assertEquals("Wiśniewski Piotr (nr 102)", tekst(wiersz(s.findViewById(R.id.wizyty_rv), 0), R.id.dostawca_tv));
        // The mark-as-settled action is hidden for a planned trip; the second test shows it for an
        // unsettled past trip.
        assertEquals(View.GONE, s.findViewById(R.id.oznacz_ll).getVisibility());

        // Supplier 102 is already on this trip, so adding it again must show the message and add
        // no row; a different supplier then brings the list to two rows.
        WyjazdyTest.dodajWizyte(s, "Wiśniewski Piotr");
        assertEquals("Wybrany wyjazd posiada już dołączoną wizytę do dostawcy nr 102. Proszę wybrać inne gospodarstwo.", komunikat());
        WyjazdyTest.dodajWizyte(s, "Dąbrowska Ewa");
        assertEquals(2, ile(s, R.id.wizyty_rv));

        s.findViewById(R.id.przeniesNaInnyDzien_ll).performClick();
        Dialog p = czekajNaOkno(null);
        p.findViewById(R.id.data_et).performClick();
        wybierzDate(data);
        // Picking the trip's current date shows the warning label, and the add button leaves the
        // dialog open, so a trip cannot be moved onto its own day.
        assertEquals(View.VISIBLE, p.findViewById(R.id.komunikat_label).getVisibility());
        p.findViewById(R.id.przyciskDodaj_ll).performClick();
        assertTrue(p.isShowing());
        p.findViewById(R.id.data_et).performClick();
        wybierzDate(nowa);
        p.findViewById(R.id.przyciskDodaj_ll).performClick();
        spokoj();
        // After the move, both the toast and the header date carry nowa, so the details screen is
        // refreshed in place.
        assertEquals("Wyjazd został przeniesiony na dzień " + nowa.format(DATA), komunikat());
        assertEquals(nowa.format(DATA), tekst(s, R.id.dataWyjazdu_tv));

        s.findViewById(R.id.anuluj_ll).performClick();
        Dialog a = czekajNaOkno(null);
        EditText powod = a.findViewById(R.id.powodAnulowania_et);
        // Cancelling with an empty reason sets "Puste pole" on the field and keeps the dialog
        // open; only after a reason is typed does the cancellation go through.
        a.findViewById(R.id.przyciskAnuluj_ll).performClick();
        assertEquals("Puste pole", powod.getError().toString());
        assertTrue(a.isShowing());
        powod.setText("Choroba");
        a.findViewById(R.id.przyciskAnuluj_ll).performClick();
        spokoj();
        assertEquals("Wyjazd w dniu " + nowa.format(DATA) + " został anulowany", komunikat());
        assertEquals("Anulowany", tekst(s, R.id.status_tv));
        // Once cancelled, the action menu is hidden, so no further change can be started from this
        // screen.
        assertEquals(View.GONE, s.findViewById(R.id.menu).getVisibility());

        // The list reloads on resume, and the row is looked up under nowa because the move changed
        // the trip's date.
        kw.pause().resume();
        spokoj();
        assertEquals("Anulowany", tekst(wyjazd(w, nowa.format(DATA)), R.id.status));
    }

    /** Rozliczenie wyjazdu i jego cofnięcie (stan z serwera po powrocie) oraz opis innego wyjazdu (pusty odrzucony). */
    @Test
    public void rozliczenieIOpisWyjazdu() {
        ActivityController<WyjazdyActivity> kw = wyjazdy();
        WyjazdyActivity w = kw.get();
        // data is the 20th of the previous month, and miesiac(w, -1) switches the list to that
        // month before the row is looked up.
        LocalDate dzis = LocalDate.now(), data = dzis.minusMonths(1).withDayOfMonth(20);
        miesiac(w, -1);
        SzczegolyWyjazduActivity s = kliknij(wyjazd(w, data.format(DATA)), SzczegolyWyjazduActivity.class).get();
        assertEquals("Nierozliczony", tekst(s, R.id.status_tv));
        s.findViewById(R.id.oznacz_ll).performClick();
        // potwierdz() returns the confirmation question, which is compared verbatim, typo
        // included.
        assertEquals("Czy na pewno chesz rozliczyć wybrany wyjazd?", potwierdz());
        assertEquals("Rozliczony", tekst(s, R.id.status_tv));
        assertEquals(View.GONE, s.findViewById(R.id.oznacz_ll).getVisibility());
        kw.pause().resume();
        spokoj();
        assertEquals("Rozliczony", tekst(wyjazd(w, data.format(DATA)), R.id.status));
        // Reverting the settlement goes through its own confirmation, and the status is checked
        // both on the details screen and in the reloaded list.
        s.findViewById(R.id.cofnij_ll).performClick();
        assertEquals("Czy na pewno chcesz cofnąć rozliczenie wybranego wyjazdu?", potwierdz());
        assertEquals("Nierozliczony", tekst(s, R.id.status_tv));
        kw.pause().resume();
        spokoj();
        assertEquals("Nierozliczony", tekst(wyjazd(w, data.format(DATA)), R.id.status));

        // The right arrow moves the month view from last month to this month, where a two-day trip
        // is labelled "first day - last day".
        w.findViewById(R.id.strzalka_prawo).performClick();
        spokoj();
        String dni = dzis.withDayOfMonth(9).format(DATA) + " - " + dzis.withDayOfMonth(10).format(DATA);
        s = kliknij(wyjazd(w, dni), SzczegolyWyjazduActivity.class).get();
        assertEquals(dni, tekst(s, R.id.dataWyjazdu_tv));
        assertEquals("Szkolenie", tekst(s, R.id.powodWyjazdu_tv));
        assertEquals("Szkolenie w zakładzie", tekst(s, R.id.opis));
        s.findViewById(R.id.edytuj_ll).performClick();
        EditText opis = s.findViewById(R.id.opis_et);
        // Accepting an empty description sets an error and keeps editing; a non-empty one clears
        // the error, updates the shown text and hides the edit field.
        opis.setText("");
        s.findViewById(R.id.akceptuj_ll).performClick();
        assertEquals("Proszę uzupełnić pole", opis.getError().toString());
        opis.setText("Szkolenie BHP");
        s.findViewById(R.id.akceptuj_ll).performClick();
        assertNull(opis.getError());
        spokoj();
        assertEquals("Szkolenie BHP", tekst(s, R.id.opis));
        assertEquals(View.GONE, opis.getVisibility());

        // Reopening the details after the list reloads must show the new description, so the edit
        // is stored and not only shown.
        kw.pause().resume();
        spokoj();
        s = kliknij(wyjazd(w, dni), SzczegolyWyjazduActivity.class).get();
        assertEquals("Szkolenie BHP", tekst(s, R.id.opis));
    }
}
