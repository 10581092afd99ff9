/*
 * Robolectric tests of the dues screen, for a supplier and for an instructor looking at a
 * supplier. Tests choose a year, with the year dialog or the arrow buttons, and a dues type,
 * shares or aid fund. They then compare the last RecyclerView row and its detail dialog with
 * expected texts joined by bars. The expected month and years are computed from the current date.
 * The instructor path reuses navigation helpers from WynikiTest.
 */
package pl.melletia.zeto.emik.naleznosci;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.YearMonth;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.logowanie.MainActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.dostawca.NaleznosciActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.instruktor.NaleznosciInstruktorActivity;
import pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor.WynikiMcInstruktorActivity;

import static org.junit.Assert.assertEquals;
import static pl.melletia.zeto.emik.wyniki.WynikiTest.ekranDostawcyKowalskiego;
import static pl.melletia.zeto.emik.wyniki.WynikiTest.zMenuDostawcy;

public class NaleznosciTest extends BazaTestow {
    /** Ostatni miesiąc rozliczony w danych i jego rok. */
    private static final YearMonth OSTATNI = YearMonth.now().minusMonths(1);
    /**
     * In January the previous month falls in last year, so ROK is TEN_ROK - 1 and the tests must
     * move one year further back; in other months ROK equals TEN_ROK.
     */
    private static final int ROK = OSTATNI.getYear(), TEN_ROK = YearMonth.now().getYear();

    /** Czeka na listę i zwraca ostatni wiersz: miesiąc | stan początkowy | stan końcowy. */
    private static String ostatniWiersz(Activity a) {
        RecyclerView[] rv = new RecyclerView[1];
        // Loading is asynchronous, so this polls until the list exists, has an adapter with at
        // least one item, and has a bound holder for the last position; the array lets the lambda
        // keep the list it found.
        czekaj(() -> (rv[0] = a.findViewById(R.id.naleznosci_rv)) != null && rv[0].getAdapter() != null
                && rv[0].getAdapter().getItemCount() > 0 && rv[0].findViewHolderForAdapterPosition(rv[0].getAdapter().getItemCount() - 1) != null);
        // Only bound holders have an itemView to read, which is why the wait above includes that
        // condition.
        View w = rv[0].findViewHolderForAdapterPosition(rv[0].getAdapter().getItemCount() - 1).itemView;
        return teksty(w, R.id.miesiac, R.id.stanPoczatkowy, R.id.stanKoncowy);
    }

    private static String teksty(View v, int... ids) {
        StringBuilder s = new StringBuilder();
        // Every text is followed by a bar, including the last one, hence the trailing | in every
        // expected string.
        for (int id : ids) s.append(((TextView) v.findViewById(id)).getText()).append("|");
        return s.toString();
    }

    /** Otwiera okno ostatniego wiersza i zwraca jego teksty. */
    private static String oknoOstatniego(Activity a, Dialog poprzednie, int... ids) {
        RecyclerView rv = a.findViewById(R.id.naleznosci_rv);
        // Clicks the inner wiersz_naleznosci view of the last bound row, not the itemView itself.
        rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.wiersz_naleznosci).performClick();
        // poprzednie is a dialog already seen, for example the year dialog, so the wait returns
        // the new detail dialog.
        Dialog okno = czekajNaOkno(poprzednie);
        String s = teksty(okno.getWindow().getDecorView(), ids);
        // The dialog is closed after reading so that later waits do not find it again.
        okno.findViewById(R.id.zamknij_cl).performClick();
        return s;
    }

    private static void wybierzTyp(Activity a, int wiersz) {
        a.findViewById(R.id.spinner_typNaleznosci).performClick();
        // Opens the type selector and clicks one of its options, whose ids are looked up in the
        // activity's own views.
        a.findViewById(wiersz).performClick();
    }

    @Test
    public void dostawcaWidziUdzialyIFunduszRoku() {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        NaleznosciActivity n = kliknijIOtworz(glowny, glowny.findViewById(R.id.naleznosci), NaleznosciActivity.class);
        // The supplier screen opens on the current year.
        assertEquals(String.valueOf(TEN_ROK), tekst(n, R.id.naleznosci_button_tekst));
        n.findViewById(R.id.naleznosci_button_tekst).performClick();
        Dialog rok = czekajNaOkno(null);
        ((NumberPicker) rok.findViewById(R.id.picker_year)).setValue(ROK);
        // Confirming ROK in the picker loads the year that contains OSTATNI.
        rok.findViewById(R.id.kaa_ok).performClick();

        assertEquals(OSTATNI + "|4100,00|4400,00|", ostatniWiersz(n));
        // The texts read in the order of the ids passed: month label, opening balance, then the
        // movement amounts, the closing balance, the share count 44 and the declared amount, with
        // comma decimals.
        assertEquals("Miesiąc: " + OSTATNI + "|4100,00|100,00|200,00|0,00|0,00|4400,00|44|5000,00|",
                oknoOstatniego(n, rok, R.id.miesiac_tv, R.id.stanPoczatkowy_tv, R.id.potracenie_tv, R.id.wplatyDoKasy_tv,
                        R.id.wplatyInne_tv, R.id.wyplaty_tv, R.id.stanKoncowy_tv, R.id.iloscUdzialow_tv, R.id.kwotaZadeklarowana));

        wybierzTyp(n, R.id.funduszPomocy_ll);
        assertEquals("Fundusz pomocy", tekst(n, R.id.elementSortowania_tv));
        // Changing the type reloads the list later, so the last row is polled until it shows the
        // aid-fund balances.
        czekaj(() -> ostatniWiersz(n).equals(OSTATNI + "|330,00|360,00|"));
        assertEquals("Miesiąc: " + OSTATNI + "|330,00|30,00|0,00|360,00|0,00|", oknoOstatniego(n, null,
                R.id.miesiac_tv, R.id.stanPoczatkowy_tv, R.id.przychody_tv, R.id.rozchody_tv, R.id.stanKoncowy_tv, R.id.zapomogi_tv));
    }

    /** Rok strzałkami: pusty rok pokazuje „brak danych” dla obu rodzajów, powrót wczytuje wybrany rodzaj. */
    @Test
    public void pustyRokIZmianaRodzaju() {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        NaleznosciActivity n = kliknijIOtworz(glowny, glowny.findViewById(R.id.naleznosci), NaleznosciActivity.class);
        n.findViewById(R.id.strzalka_prawo).performClick();
        assertEquals(String.valueOf(TEN_ROK + 1), tekst(n, R.id.naleznosci_button_tekst));
        // The year after the current one has no data, so the no-data view appears and the list
        // container is GONE; switching type keeps that state.
        czekaj(() -> n.findViewById(R.id.brak_danych).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, n.findViewById(R.id.fragmentContainerView).getVisibility());
        wybierzTyp(n, R.id.funduszPomocy_ll);
        assertEquals(View.VISIBLE, n.findViewById(R.id.brak_danych).getVisibility());

        // Presses the left arrow TEN_ROK + 1 - ROK times, which is once outside January and twice
        // in January, ending on ROK.
        for (int r = TEN_ROK + 1; r > ROK; r--) n.findViewById(R.id.strzalka_lewo).performClick();
        // The aid fund stays selected across the year change, so its balances load first;
        // switching back to shares then reloads the share balances.
        assertEquals(OSTATNI + "|330,00|360,00|", ostatniWiersz(n));
        assertEquals(View.GONE, n.findViewById(R.id.brak_danych).getVisibility());
        wybierzTyp(n, R.id.udzialy_ll);
        assertEquals("Udziały", tekst(n, R.id.elementSortowania_tv));
        czekaj(() -> ostatniWiersz(n).equals(OSTATNI + "|4100,00|4400,00|"));
    }

    /** Instruktor: należności dostawcy z menu, rok ostatniego rozliczenia, okno miesiąca. */
    @Test
    public void instruktorWidziNaleznosciDostawcy() {
        NaleznosciInstruktorActivity n = ekranDostawcyKowalskiego(R.id.naleznosci_btn, NaleznosciInstruktorActivity.class);
        // Unlike the supplier screen, the instructor screen starts on ROK, the year of the last
        // settlement.
        assertEquals(String.valueOf(ROK), tekst(n, R.id.naleznosci_button_tekst));
        assertEquals(OSTATNI + "|4100,00|4400,00|", ostatniWiersz(n));
        // Only the month and the share count are checked in the instructor's detail dialog.
        assertEquals("Miesiąc: " + OSTATNI + "|44|", oknoOstatniego(n, null, R.id.miesiac_tv, R.id.iloscUdzialow_tv));
        // Goes back through the supplier menu to daily results, using the WynikiTest helper.
        zMenuDostawcy(n, R.id.wynikiDzienne_btn, WynikiMcInstruktorActivity.class);
    }
}
