/*
 * Robolectric tests cover the milk-results screens, both for a supplier and for an instructor
 * viewing supplier 101. They check the monthly list grouped by delivery day, the day screen with
 * its samples, and the lists behind the bacteria and somatic-cell averages. They also change the
 * month by arrow, swipe and month dialog, and close an average screen while its progress dialog is
 * showing. The public helpers miesiac and wybierzMiesiac build the month header and tap a month
 * tile, and ekranDostawcyKowalskiego and zMenuDostawcy walk from login to a screen of supplier
 * 101. Checks that depend on loaded data poll with czekaj, and expandable-list rows are read from
 * the views laid out on screen.
 */
package pl.melletia.zeto.emik.wyniki;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.YearMonth;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.logowanie.InstruktorMainActivity;
import pl.melletia.zeto.emik.logowanie.MainActivity;
import pl.melletia.zeto.emik.wyniki.aktywnosci.dostawca.*;
import pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor.*;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor.ZobowiazaniaInstruktorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.MSC_CALE;

public class WynikiTest extends BazaTestow {
    /**
     * Both are fixed once when the class loads. The current month is expected to hold results on
     * the 3rd and 14th, and the previous month on the 20th.
     */
    private static final YearMonth TERAZ = YearMonth.now(), POPRZEDNI = TERAZ.minusMonths(1);

    public static String miesiac(YearMonth m) {
        // MSC_CALE is indexed by month value minus one, so January reads MSC_CALE[0], followed by
        // a space and the year.
        return MSC_CALE[m.getMonthValue() - 1] + " " + m.getYear();
    }

    /** Naciska w oknie kalendarza kafelek miesiąca (kaa_msc1..12, android:onClick="onClickMiesiace"). */
    public static void wybierzMiesiac(Dialog okno, YearMonth m) {
        // The tile id is resolved at runtime from "kaa_msc" plus the month number, so month 11
        // finds kaa_msc11.
        okno.findViewById(okno.getContext().getResources().getIdentifier("kaa_msc" + m.getMonthValue(), "id", okno.getContext().getPackageName())).performClick();
    }

    /** Tekst widoku id w wierszu listy rozwijanej, jaki ekran naprawdę pokazuje (d < 0: wiersz grupy). */
    private static String wiersz(ExpandableListView lv, int g, int d, int id) {
        // The group or child position is packed and then converted to a flat position, with d < 0
        // selecting the group row. getChildAt counts only laid-out rows, so the first visible
        // position is subtracted: flat 5 with first visible 2 reads child 3. czekaj waits until
        // that row exists.
        int p = lv.getFlatListPosition(d < 0 ? ExpandableListView.getPackedPositionForGroup(g) : ExpandableListView.getPackedPositionForChild(g, d));
        czekaj(() -> lv.getChildAt(p - lv.getFirstVisiblePosition()) != null);
        return ((TextView) lv.getChildAt(p - lv.getFirstVisiblePosition()).findViewById(id)).getText().toString();
    }

    /** Dotknięcie średniej otwiera listę jej wyników: tytuł paska | ostatni wynik. */
    private static <T extends AppCompatActivity> String srednia(Activity dzien, int pole, Class<T> klasa, int lista) {
        // The tapped average opens its list screen. The list must reach exactly three entries, and
        // the third (index 2) is rendered through the adapter. The result is the bar title and
        // that entry's value, e.g. "Wyniki dla śr. Bak.: 41|35".
        dzien.findViewById(pole).performClick();
        T sr = nastepna(dzien, klasa);
        ListView lv = sr.findViewById(lista);
        czekaj(() -> lv.getCount() == 3);
        return sr.getSupportActionBar().getTitle() + "|" + ((TextView) lv.getAdapter().getView(2, null, lv).findViewById(R.id.tvWynik)).getText();
    }

    private static void kliknijDziecko(ExpandableListView lv, int g, int d) {
        // performItemClick is given the flat position with no row view, so the child's click
        // handling runs even if the row is not laid out.
        lv.performItemClick(null, lv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, d)), 0);
    }

    /** Instruktor: Dostawcy → Kowalski (101) → informacje → menu dostawcy → ekran pod przyciskiem. */
    public static <T extends Activity> T ekranDostawcyKowalskiego(int przycisk, Class<T> klasa) {
        InstruktorMainActivity glowny = zaloguj(INSTRUKTOR, HASLO_INSTRUKTORA, false, InstruktorMainActivity.class);
        DostawcyActivity a = kliknijIOtworz(glowny, glowny.findViewById(R.id.dostawcy), DostawcyActivity.class);
        RecyclerView rv = a.findViewById(R.id.dostawcy_rv);
        // The list is first awaited non-empty, then the "kowalski" query must narrow it to one row
        // with a bound view holder before that row can be clicked.
        czekaj(() -> rv.getAdapter().getItemCount() > 0);
        ((SearchView) a.findViewById(R.id.szukaj_til)).setQuery("kowalski", false);
        czekaj(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        InformacjeODostawcyActivity info = kliknijIOtworz(a, rv.findViewHolderForAdapterPosition(0).itemView, InformacjeODostawcyActivity.class);
        // A filled account field marks the info screen as loaded before its menu is used.
        czekaj(() -> !tekst(info, R.id.konto_tv).isEmpty());
        return zMenuDostawcy(info, przycisk, klasa);
    }

    /** Pasek dostawcy rozwija menu; przycisk po 350 ms otwiera ekran tego samego dostawcy. */
    public static <T extends Activity> T zMenuDostawcy(Activity a, int przycisk, Class<T> klasa) {
        a.findViewById(R.id.dostawca).performClick();
        a.findViewById(przycisk).performClick();
        // The main looper is advanced 400 ms, past the 350 ms delay, before nastepna fetches the
        // started screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        T ekran = nastepna(a, klasa);
        // Every screen reached this way must show supplier 101 in its header.
        assertEquals("DOSTAWCA NR: 101", tekst(ekran, R.id.nrDostawcy_tv));
        assertEquals("Kowalski Jan", tekst(ekran, R.id.nazwaDostawcy_tv));
        return ekran;
    }

    @Test
    public void dostawcaOtwieraWynikiMiesiacaDzienISrednie() throws InterruptedException {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        WynikiMcActivity mc = kliknijIOtworz(glowny, glowny.findViewById(R.id.wyniki), WynikiMcActivity.class);
        ExpandableListView lv = mc.findViewById(R.id.simpleExpandableListViewMc);
        czekaj(() -> lv.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(miesiac(TERAZ), tekst(mc, R.id.wma_button_tekst));
        // Group headers hold the day as an ISO date, with the 3rd at index 0 and the 14th at index
        // 1.
        assertEquals(TERAZ.atDay(3) + "|" + TERAZ.atDay(14), wiersz(lv, 0, -1, R.id.WynikiMcData) + "|" + wiersz(lv, 1, -1, R.id.WynikiMcData));
        // Dzień z dostawami jest rozwinięty: nagłówek, wynik, wiersz samych litrów, „więcej”.
        assertTrue(lv.isGroupExpanded(0));
        // Child 0 is the header row and child 1 the first result, which is why the values and the
        // click below use child 1.
        assertEquals(4, lv.getExpandableListAdapter().getChildrenCount(0));
        assertEquals("4,10 198 ujemny", wiersz(lv, 0, 1, R.id.WynikiMcTluszcz) + " "
                + wiersz(lv, 0, 1, R.id.WynikiMcKsomat) + " " + wiersz(lv, 0, 1, R.id.WynikiMcAnt));

        kliknijDziecko(lv, 0, 1);
        WynikiDzienActivity dzien = nastepna(mc, WynikiDzienActivity.class);
        czekaj(() -> !tekst(dzien, R.id.WynikiDzienIloscWynik).isEmpty());
        assertEquals(TERAZ.atDay(3).toString(), tekst(dzien, R.id.WynikiDzienDataFormatki));
        // The day screen joins quantity, temperature, bacteria and somatic averages and class; the
        // averages 41 and 215 are the values opened below.
        assertEquals("1010 4,0 41 215 Ekstra", tekst(dzien, R.id.WynikiDzienIloscWynik) + " " + tekst(dzien, R.id.WynikiDzienTempWynik)
                + " " + tekst(dzien, R.id.WynikiDzienSrBWynik) + " " + tekst(dzien, R.id.WynikiDzienSrSWynik) + " " + tekst(dzien, R.id.WynikiDzienKlasaWynik));
        ExpandableListView probki = dzien.findViewById(R.id.simpleExpandableListViewDzien);
        assertEquals("SM Lipno", wiersz(probki, 0, -1, R.id.WynikiDzienZaklad));
        assertEquals("Próbka P-1203", wiersz(probki, 0, 0, R.id.WynikiDzienNazwa) + " " + wiersz(probki, 0, 0, R.id.WynikiDzienWynik));
        // Dwie próbki zakładu: każda ma wiersz nagłówka przed swoimi badaniami (2 + 3 badania).
        assertEquals(5, probki.getExpandableListAdapter().getChildrenCount(0));

        // Each average's list ends with an earlier value: 35 for bacteria and 198 for somatic
        // cells.
        assertEquals("Wyniki dla śr. Bak.: 41|35", srednia(dzien, R.id.WynikiDzienSrBWynik, WynikiSredniejActivity.class, R.id.lvWynikiSredniej));
        assertEquals("Wyniki dla śr. Som.: 215|198", srednia(dzien, R.id.WynikiDzienSrSWynik, WynikiSredniejActivity.class, R.id.lvWynikiSredniej));
        zamknijPodczasWczytywania(dzien, R.id.WynikiDzienSrBWynik, WynikiSredniejActivity.class);
    }

    /** Ekran średniej zamknięty, gdy „Proszę czekać” jest na nim widoczne: okno znika razem z ekranem. */
    private static void zamknijPodczasWczytywania(Activity dzien, int pole, Class<? extends Activity> klasa) throws InterruptedException {
        dzien.findViewById(pole).performClick();
        // The completed-task count and the latest dialog are taken after the click. The started
        // activity is built with create() only, so it never reaches start or resume.
        long zadania = wykonaneZadania();
        Dialog poprzednie = ShadowDialog.getLatestDialog();
        ActivityController<? extends Activity> sr = Robolectric.buildActivity(klasa, shadowOf(dzien).getNextStartedActivity()).create();
        // After the task count passes zadania, the main looper runs one task at a time until a new
        // dialog appears, so the progress dialog is caught while it shows.
        czekajNaZadanie(zadania);
        while (ShadowDialog.getLatestDialog() == poprzednie) shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        // Destroying the screen must also dismiss its progress dialog, and idle() then drains what
        // is left on the looper.
        sr.destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void przeciagnij(View v, float zX, float doX) {
        // A swipe is sent as down, move to the midpoint and up over 100 ms at height 300. Going
        // 900 → 500 → 100 is leftward, which moves from the previous month forward to the current
        // one.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, zX, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (zX + doX) / 2, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, doX, 300, 0));
    }

    /** Strzałki, przesunięcie palcem i okno miesięcy (onClickMiesiace, lata strzałkami) zmieniają miesiąc. */
    @Test
    public void miesiacZmieniaSieStrzalkaPrzesunieciemIOknem() {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        WynikiMcActivity mc = kliknijIOtworz(glowny, glowny.findViewById(R.id.wyniki), WynikiMcActivity.class);
        ExpandableListView lv = mc.findViewById(R.id.simpleExpandableListViewMc);
        czekaj(() -> lv.getExpandableListAdapter().getGroupCount() == 2);

        mc.findViewById(R.id.strzalka_lewo).performClick();
        assertEquals(miesiac(POPRZEDNI), tekst(mc, R.id.wma_button_tekst));
        czekaj(() -> lv.getExpandableListAdapter().getGroupCount() == 1);
        czekaj(() -> wiersz(lv, 0, -1, R.id.WynikiMcData).equals(POPRZEDNI.atDay(20).toString()));

        przeciagnij(lv, 900, 100);
        assertEquals(miesiac(TERAZ), tekst(mc, R.id.wma_button_tekst));
        czekaj(() -> lv.getExpandableListAdapter().getGroupCount() == 2);

        // Rok dalej, ten sam miesiąc: brak wyników.
        mc.findViewById(R.id.wma_button_tekst).performClick();
        Dialog okno = czekajNaOkno(null);
        okno.findViewById(R.id.kaa_strzalka_prawo).performClick();
        okno.findViewById(R.id.kaa_zatwierdz).performClick();
        assertEquals(miesiac(TERAZ.plusYears(1)), tekst(mc, R.id.wma_button_tekst));
        czekaj(() -> mc.findViewById(R.id.brak_wynikow).getVisibility() == View.VISIBLE);
        assertEquals(0, lv.getExpandableListAdapter().getGroupCount());

        mc.findViewById(R.id.wma_zmien_date).performClick();
        Dialog okno2 = czekajNaOkno(okno);
        // The second dialog opens on next year, and the loop presses left once per year from
        // POPRZEDNI's year to TERAZ's. That is once in most months, but twice in January, when
        // POPRZEDNI is in the previous year.
        for (int i = POPRZEDNI.getYear(); i <= TERAZ.getYear(); i++) okno2.findViewById(R.id.kaa_strzalka_lewo).performClick();
        wybierzMiesiac(okno2, POPRZEDNI);
        okno2.findViewById(R.id.kaa_zatwierdz).performClick();
        assertEquals(miesiac(POPRZEDNI), tekst(mc, R.id.wma_button_tekst));
        czekaj(() -> lv.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(View.GONE, mc.findViewById(R.id.brak_wynikow).getVisibility());
    }

    /** Instruktor: wyniki dostawcy z jego menu; ekran dnia po odtworzeniu zachowuje datę. */
    @Test
    public void instruktorPrzegladaWynikiDostawcy() throws InterruptedException {
        WynikiMcInstruktorActivity mc = ekranDostawcyKowalskiego(R.id.wynikiDzienne_btn, WynikiMcInstruktorActivity.class);
        ExpandableListView lv = mc.findViewById(R.id.wyniki_lv);
        czekaj(() -> lv.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(miesiac(TERAZ), tekst(mc, R.id.wma_button_tekst));

        kliknijDziecko(lv, 0, 1);
        // The day screen is built from the started intent and then recreated, so the date and
        // results shown after recreate() must survive it.
        Intent intent = shadowOf(mc).getNextStartedActivity();
        ActivityController<WynikiDzienneInstruktorActivity> kontroler = Robolectric.buildActivity(WynikiDzienneInstruktorActivity.class, intent).setup();
        kontroler.recreate();
        WynikiDzienneInstruktorActivity dzien = kontroler.get();
        czekaj(() -> !tekst(dzien, R.id.iloscWynik_tv).isEmpty());
        assertEquals(TERAZ.atDay(3).toString(), tekst(dzien, R.id.dataFormatki_tv));
        assertEquals("1010 215", tekst(dzien, R.id.iloscWynik_tv) + " " + tekst(dzien, R.id.srSWynik_tv));

        // The instructor's title spells "Śr." with a capital, unlike the supplier's screen.
        assertEquals("Wyniki dla Śr. Som.: 215|198", srednia(dzien, R.id.srSWynik_tv, WynikiSredniejInstruktorActivity.class, R.id.wynikiSredniej_lv));
        zamknijPodczasWczytywania(dzien, R.id.srSWynik_tv, WynikiSredniejInstruktorActivity.class);
        // From the day screen, the supplier menu must reach the obligations screen of the same
        // supplier 101.
        zMenuDostawcy(dzien, R.id.zobowiazania_btn, ZobowiazaniaInstruktorActivity.class);
    }
}
