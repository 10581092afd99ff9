/*
 * Robolectric tests cover the trips list and the new-trip form. They add a farm trip for today,
 * switch between day and month views with arrows and pickers, filter trips by state, and check the
 * form's validation. dodajWizyte is a shared step that is also called from the trip-details test.
 * It opens the supplier chooser, searches by name, takes the first match and adds a complex visit.
 * Trips are found by their formatted date, and the expected counts and statuses depend on data
 * placed relative to today. The list is reloaded by pausing and resuming its controller.
 */
package pl.melletia.zeto.emik.wyjazdy;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.NowyWyjazdActivity;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.WyjazdyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WyjazdyTest extends PomocWyjazdow {

    /** Nowy wyjazd do gospodarstwa na dziś: wybór dostawcy, zapis po potwierdzeniu, wyjazd na liście po powrocie. */
    @Test
    public void instruktorDodajeWyjazdDoGospodarstwa() {
        ActivityController<WyjazdyActivity> kw = wyjazdy();
        WyjazdyActivity w = kw.get();
        // The list opens in day view on today, and przed records its row count, so the new trip is
        // expected as the row at index przed.
        String dzis = LocalDate.now().format(DATA);
        assertEquals(dzis, tekst(w, R.id.wma_button_tekst));
        int przed = ile(w, R.id.wyjazdy_rv);

        w.findViewById(R.id.nowyWyjazd).performClick();
        w.findViewById(R.id.wyjazdDoGospodarstwa_btn).performClick();
        odczekaj(400);
        NowyWyjazdActivity n = otworz(NowyWyjazdActivity.class).get();
        // When the form is opened from today's day view, the date is prefilled with today; opened
        // from a month view (last test) it is empty.
        assertEquals(dzis, tekst(n, R.id.data_et));
        dodajWizyte(n, "Dąbrowska Ewa");
        assertEquals("Dąbrowska Ewa (nr 104)", tekst(wiersz(n.findViewById(R.id.listaWizyt_rv), 0), R.id.dostawca_tv));

        n.findViewById(R.id.zapisz_btn).performClick();
        // Saving asks for confirmation that names the date, and confirming finishes the form.
        assertEquals("Czy na pewno chcesz dodać nowy wyjazd w dniu " + dzis + "?", potwierdz());
        assertTrue(n.isFinishing());

        // After the list resumes, the new trip is one extra row at position przed with status
        // "Nierozliczony".
        kw.pause().resume();
        spokoj();
        RecyclerView rv = w.findViewById(R.id.wyjazdy_rv);
        assertEquals(przed + 1, rv.getAdapter().getItemCount());
        assertEquals("Nierozliczony", tekst(wiersz(rv, przed), R.id.status));
    }

    /** W oknie wyboru dostawcy: dostawca o podanej nazwie, typ kompleksowa, domyślny powód, "Dodaj". */
    static void dodajWizyte(FragmentActivity a, String nazwa) {
        // The chooser is opened by a different button on each screen: NowyWyjazdActivity uses
        // wizytowaneGospodarstwa_btn, and every other FragmentActivity, such as the details
        // screen, takes the dolacz_ll branch.
        a.findViewById(a instanceof NowyWyjazdActivity ? R.id.wizytowaneGospodarstwa_btn : R.id.dolacz_ll).performClick();
        spokoj();
        View f = okno(a);
        // Tapping the supplier field shows the search list, and the query is set without
        // submitting. The first row of the filtered list is taken, so nazwa has to put the
        // intended supplier in the first row.
        f.findViewById(R.id.dostawca_et).performClick();
        ((android.widget.SearchView) f.findViewById(R.id.szukaj_sv)).setQuery(nazwa, false);
        wiersz(f.findViewById(R.id.lista_rv), 0).performClick();
        assertEquals(nazwa, tekst(f, R.id.dostawca_et));
        // Choosing a supplier fills the visit reason with a default, which is asserted before the
        // complex type is selected and the visit is added.
        assertEquals("Kontrola jakości mleka", tekst(f, R.id.powodWizyty_et));
        f.findViewById(R.id.rb_kompleksowa).performClick();
        f.findViewById(R.id.przyciskDodaj_ll).performClick();
        spokoj();
    }

    /** Widok dzienny (strzałki, kalendarz z "Dzisiejsza data"), miesięczny (strzałki, okno miesięcy) i filtry stanu. */
    @Test
    public void widokiIFiltryWyjazdow() {
        WyjazdyActivity w = wyjazdy().get();
        LocalDate dzis = LocalDate.now();
        w.findViewById(R.id.strzalka_prawo).performClick();
        spokoj();
        // In day view the right arrow moves one day forward.
        assertEquals(dzis.plusDays(1).format(DATA), tekst(w, R.id.wma_button_tekst));
        w.findViewById(R.id.wma_button_tekst).performClick();
        DatePickerDialog kal = (DatePickerDialog) czekajNaOkno(null);
        // The neutral button resets the picker to today's day but leaves the dialog open; the 3rd
        // is then picked explicitly.
        kal.getButton(Dialog.BUTTON_NEUTRAL).performClick();
        spokoj();
        assertTrue(kal.isShowing());
        assertEquals(dzis.getDayOfMonth(), kal.getDatePicker().getDayOfMonth());
        wybierzDate(dzis.withDayOfMonth(3));
        assertEquals(dzis.withDayOfMonth(3).format(DATA), tekst(w, R.id.wma_button_tekst));
        assertEquals("Rozliczony", tekst(wyjazd(w, dzis.withDayOfMonth(3).format(DATA)), R.id.status));
        // From the 3rd, the left arrow goes to the 2nd, which has no trips, so the empty-state
        // view appears.
        w.findViewById(R.id.strzalka_lewo).performClick();
        spokoj();
        assertEquals(View.VISIBLE, w.findViewById(R.id.brak_wyjazdow).getVisibility());

        miesiac(w, 0);
        // In month view the header is MSC_CALE indexed by month value minus one, then the year;
        // for month 4 it uses MSC_CALE[3].
        assertEquals(GlobalneZmienne.MSC_CALE[dzis.getMonthValue() - 1] + " " + dzis.getYear(), tekst(w, R.id.wma_button_tekst));
        // This month holds five trips, of which exactly one is cancelled (the 11th) and one
        // settled (the 3rd).
        assertEquals(5, ile(w, R.id.wyjazdy_rv));
        filtr(w, R.id.anulowane_btn);
        assertEquals("Anulowane", tekst(w, R.id.typWyjazdu_tv));
        assertEquals(1, ile(w, R.id.wyjazdy_rv));
        assertEquals("Anulowany", tekst(wyjazd(w, dzis.withDayOfMonth(11).format(DATA)), R.id.status));
        filtr(w, R.id.rozliczone_btn);
        assertEquals(1, ile(w, R.id.wyjazdy_rv));
        // The planned filter stays active when the arrow moves to next month, whose only planned
        // trip is on the 12th.
        filtr(w, R.id.zaplanowane_btn);
        w.findViewById(R.id.strzalka_prawo).performClick();
        spokoj();
        assertEquals(1, ile(w, R.id.wyjazdy_rv));
        assertEquals("Zaplanowany", tekst(wyjazd(w, dzis.plusMonths(1).withDayOfMonth(12).format(DATA)), R.id.status));

        LocalDate poprzedni = dzis.minusMonths(1);
        w.findViewById(R.id.wma_button_tekst).performClick();
        Dialog okno = czekajNaOkno(null);
        // The month dialog shows one year at a time and opens on the viewed month's year (next
        // month's). When today is in December or January, last month falls in an earlier year than
        // next month, so one left arrow is needed.
        if (poprzedni.getYear() != dzis.plusMonths(1).getYear()) okno.findViewById(R.id.kaa_strzalka_lewo).performClick();
        // Month tiles are looked up by resource name, built as kaa_msc plus the month number.
        okno.findViewById(w.getResources().getIdentifier("kaa_msc" + poprzedni.getMonthValue(), "id", w.getPackageName())).performClick();
        okno.findViewById(R.id.kaa_zatwierdz).performClick();
        spokoj();
        assertEquals(GlobalneZmienne.MSC_CALE[poprzedni.getMonthValue() - 1] + " " + poprzedni.getYear(), tekst(w, R.id.wma_button_tekst));
        // With the planned filter still on, last month shows nothing. The unsettled filter reveals
        // the trip on the 20th, and "all" shows exactly that one trip.
        assertEquals(View.VISIBLE, w.findViewById(R.id.brak_wyjazdow).getVisibility());
        filtr(w, R.id.nierozliczone_btn);
        assertEquals("Nierozliczony", tekst(wyjazd(w, poprzedni.withDayOfMonth(20).format(DATA)), R.id.status));
        filtr(w, R.id.wszystkie_btn);
        assertEquals(1, ile(w, R.id.wyjazdy_rv));
    }

    /** Zapis bez wizyt i bez daty jest odrzucany, wizyta bez dostawcy nie powstaje, wizyta do tego samego dostawcy nie jest dodawana drugi raz, wizytę można usunąć. */
    @Test
    public void nowyWyjazdWymagaWizytIDaty() {
        WyjazdyActivity w = wyjazdy().get();
        miesiac(w, 0);
        w.findViewById(R.id.nowyWyjazd).performClick();
        w.findViewById(R.id.wyjazdDoGospodarstwa_btn).performClick();
        odczekaj(400);
        NowyWyjazdActivity n = otworz(NowyWyjazdActivity.class).get();
        // Opened from the month view, the date is empty. Saving with no visits is refused first,
        // with a message, before the date is checked.
        assertEquals("", tekst(n, R.id.data_et));
        n.findViewById(R.id.zapisz_btn).performClick();
        assertEquals("Nie dodano wizyt do wyjazdu.", komunikat());

        n.findViewById(R.id.wizytowaneGospodarstwa_btn).performClick();
        View f = okno(n);
        // Adding with no supplier sets "Puste pole" on the supplier field, and cancelling the
        // dialog leaves the visit list empty.
        f.findViewById(R.id.przyciskDodaj_ll).performClick();
        assertEquals("Puste pole", ((EditText) f.findViewById(R.id.dostawca_et)).getError().toString());
        f.findViewById(R.id.przyciskOdwolaj_ll).performClick();
        spokoj();
        assertEquals(0, ile(n, R.id.listaWizyt_rv));

        // Supplier 105 added twice gives the duplicate message and still only one row.
        dodajWizyte(n, "Lis 105");
        dodajWizyte(n, "Lis 105");
        assertEquals("Do wyjazdu została już dodana wizyta u dostawcy nr 105", komunikat());
        assertEquals(1, ile(n, R.id.listaWizyt_rv));
        // With a visit but no date, saving sets the error on the date field and opens no
        // confirmation dialog.
        n.findViewById(R.id.zapisz_btn).performClick();
        assertEquals("Puste pole.", ((EditText) n.findViewById(R.id.data_et)).getError().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Removing the only visit empties the list, and odwolaj finishes the form without saving.
        wiersz(n.findViewById(R.id.listaWizyt_rv), 0).findViewById(R.id.usun_btn).performClick();
        assertEquals(0, ile(n, R.id.listaWizyt_rv));
        n.findViewById(R.id.odwolaj_btn).performClick();
        assertTrue(n.isFinishing());
    }
}
