/*
 * Robolectric tests of the invoice screens for both account types. They run with native graphics,
 * so text is really measured and heights and line counts are meaningful. Most checks flatten a
 * screen into one string with teksty, which walks visible views depth-first and ends each
 * TextView's text with "|", so assertions look for runs of neighbouring fields in screen order. A
 * supplier test logs in and opens the invoice tile. An instructor test reaches the same data
 * through the catalogue and the supplier menu via zMenuDostawcy. Details open by clicking rows
 * found by their text, and each step waits with czekaj for asynchronous loading before reading.
 */
package pl.melletia.zeto.emik.faktury;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.YearMonth;
import java.util.concurrent.ThreadPoolExecutor;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.dokumenty.CzytnikPDFActivity;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.dostawca.FakturyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.dostawca.SzczegolyFakturyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.instruktor.FakturyInstruktorActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.instruktor.SzczegolyFakturyInstruktorActivity;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.logowanie.InstruktorMainActivity;
import pl.melletia.zeto.emik.logowanie.MainActivity;
import pl.melletia.zeto.emik.serwis.Serwis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FakturyTest extends BazaTestow {

    /** Teksty widocznych widoków pod v, każdy zakończony "|". */
    public static String teksty(View v) {
        // An INVISIBLE or GONE view drops its whole subtree, so text under a hidden parent never
        // appears even when the child itself is visible.
        if (v.getVisibility() != View.VISIBLE) return "";
        // A TextView, including buttons and edit fields that extend it, ends the walk. For
        // example, a visible layout with TextViews "A" and "B" and a GONE TextView "C" gives
        // "A|B|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        // Views that are neither TextView nor ViewGroup add nothing.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(teksty(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    public static String ekran(Activity a) {
        return teksty(a.getWindow().getDecorView());
    }

    /** Wiersz listy zawierający tekst. */
    public static View wiersz(ViewGroup lista, String tekst) {
        // Only direct children are searched, and for a ListView these are only the rows laid out
        // now. The first match wins, so callers add the trailing "|": "Nr 101|" cannot match "Nr
        // 1010|", while "Nr 101" would.
        for (int i = 0; i < lista.getChildCount(); i++) if (teksty(lista.getChildAt(i)).contains(tekst)) return lista.getChildAt(i);
        // The message holds the text of the whole list, showing what was on screen when the row
        // was missing.
        throw new AssertionError("Brak wiersza " + tekst + " w " + teksty(lista));
    }

    /** Czeka, aż wspólna pula wątków skończy zadania, i przepuszcza to, co przekazały do pętli głównej. */
    public static void czekajNaWatki() {
        // The cast assumes the shared executor is a ThreadPoolExecutor. Both no running task and
        // an empty queue are required, since a queued task has not started yet.
        ThreadPoolExecutor pula = (ThreadPoolExecutor) GlobalneZmienne.getExecutorService();
        czekaj(() -> pula.getActiveCount() == 0 && pula.getQueue().isEmpty());
        // Results that the background tasks posted to the main thread run only when the paused
        // main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Instruktor: kafelek Dostawcy, dostawca 101, menu dostawcy na dolnym pasku i w nim przycisk. */
    public static <T extends Activity> T zMenuDostawcy(int przycisk, Class<T> klasa) {
        InstruktorMainActivity glowny = zaloguj(INSTRUKTOR, HASLO_INSTRUKTORA, false, InstruktorMainActivity.class);
        DostawcyActivity d = kliknijIOtworz(glowny, glowny.findViewById(R.id.dostawcy), DostawcyActivity.class);
        // The catalogue fills asynchronously, so the supplier's row must show up in the list text
        // before it can be clicked.
        czekaj(() -> teksty(d.findViewById(R.id.dostawcy_rv)).contains("Nr 101|"));
        InformacjeODostawcyActivity info = kliknijIOtworz(d, wiersz(d.findViewById(R.id.dostawcy_rv), "Nr 101|"), InformacjeODostawcyActivity.class);
        // The dostawca button opens the supplier menu; przycisk must be an item of that menu.
        info.findViewById(R.id.dostawca).performClick();
        info.findViewById(przycisk).performClick();
        // 400 ms of main-looper time lets the item's posted launch run before nastepna reads the
        // started screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return nastepna(info, klasa);
    }

    public static String tytul(AppCompatActivity a) {
        // getSupportActionBar must be non-null, so a must have an action bar.
        return a.getSupportActionBar().getTitle().toString();
    }

    static String miesiac(YearMonth m) {
        // MSC_CALE is indexed from zero while getMonthValue runs from 1 to 12, so March gives
        // index 2, followed by a space and the year.
        return GlobalneZmienne.MSC_CALE[m.getMonthValue() - 1] + " " + m.getYear();
    }

    private static FakturyActivity faktury() {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        FakturyActivity f = kliknijIOtworz(glowny, glowny.findViewById(R.id.faktury), FakturyActivity.class);
        // A known invoice row of the current month marks that its list has arrived.
        czekaj(() -> teksty(f.findViewById(R.id.lvFaktury)).contains("FV RR 12/2026|"));
        return f;
    }

    private static SzczegolyFakturyActivity szczegoly(FakturyActivity f, int lista, String opis) {
        SzczegolyFakturyActivity s = kliknijIOtworz(f, wiersz(f.findViewById(lista), opis), SzczegolyFakturyActivity.class);
        // The accept button turning VISIBLE marks that the details have loaded.
        czekaj(() -> s.findViewById(R.id.btAkceptujPozFak).getVisibility() == View.VISIBLE);
        return s;
    }

    /** Listy pozycji i stawek VAT są tak wysokie jak ich wiersze, a ilość, cena, stawka i netto pozycji mieszczą się w jednej linii. */
    static void pozycjeCzytelne(Activity s) {
        // Each of the three lists is checked only if visible; a list taller or shorter than its
        // rows would scroll or leave a gap.
        for (int id : new int[]{R.id.lvPozycjeFaktury, R.id.lvPozycjeFakturyZal, R.id.lvSumaStawekVAT}) {
            ListView lista = s.findViewById(id);
            if (lista.getVisibility() != View.VISIBLE) continue;
            // The expected height is one divider between each pair of rows plus the rows' heights:
            // three rows of 40 px with a 2 px divider give 2 × 2 + 120 = 124.
            int wysokosc = lista.getDividerHeight() * (lista.getChildCount() - 1);
            for (int i = 0; i < lista.getChildCount(); i++) wysokosc += lista.getChildAt(i).getHeight();
            // The list's text is the failure message, showing which list and rows were measured.
            assertEquals(teksty(lista), wysokosc, lista.getHeight());
        }
        ListView pozycje = s.findViewById(R.id.lvPozycjeFaktury);
        // Every numeric cell of each laid-out position row must fit on one line; a value that
        // wraps gives a getLineCount of 2 or more.
        for (int i = 0; i < pozycje.getChildCount(); i++)
            for (int id : new int[]{R.id.tvIloscPozycjiFak, R.id.tvCenaPozycjiFak, R.id.tvStawkaPozycjiFak, R.id.tvNettoPozycjiFak})
                assertEquals(teksty(pozycje.getChildAt(i)), 1, ((TextView) pozycje.getChildAt(i).findViewById(id)).getLineCount());
    }

    @Test
    public void dostawcaAkceptujeFaktureMiesiacaIPobieraPdf() {
        FakturyActivity f = faktury();
        // The list opens on the current month, shown as its full name and year.
        assertEquals(miesiac(YearMonth.now()), tekst(f, R.id.fa_button_tekst));
        // YearMonth prints in ISO year-month form, so appending "-15" gives day 15 of the current
        // month as the row shows it.
        assertTrue(ekran(f), ekran(f).contains("18194,28 zł|FV RR 12/2026|z dnia " + YearMonth.now() + "-15|"));

        SzczegolyFakturyActivity s = szczegoly(f, R.id.lvFaktury, "FV RR 12/2026|");
        assertEquals("Faktura VAT RR", tytul(s));
        // The three sums are matched as one run, so their order on screen matters as well as their
        // values: 17004,00 + 1190,28 = 18194,28.
        assertTrue(ekran(s), ekran(s).contains("Netto:|17004,00 zł|VAT:|1190,28 zł|Brutto:|18194,28 zł|"));
        // Quantity with unit, unit price, rate and net value: 7800 × 2,18 = 17004,00, and 7% of
        // that is 1190,28.
        assertTrue(ekran(s).contains("1.|Mleko surowe klasy ekstra|7800 [l]    |2,18|7%|17004,00|Razem netto:|17004,00 zł|"));
        assertTrue(ekran(s).contains("Brutto|17004,00|7%|1190,28|18194,28|"));
        pozycjeCzytelne(s);
        assertEquals("Akceptuj fakturę", tekst(s, R.id.btAkceptujPozFak));
        // isShown is false while the download button or any ancestor is hidden; download is
        // offered only after acceptance.
        assertFalse(s.findViewById(R.id.pobierz_btn).isShown());

        s.findViewById(R.id.btAkceptujPozFak).performClick();
        // The accept button opens a confirmation dialog, and its gad_zatwierdz button sends the
        // acceptance.
        czekajNaOkno(null).findViewById(R.id.gad_zatwierdz).performClick();
        // The button is disabled once the acceptance is stored, and its text then starts with
        // "Zaakceptowano ".
        czekaj(() -> !s.findViewById(R.id.btAkceptujPozFak).isEnabled());
        assertTrue(tekst(s, R.id.btAkceptujPozFak).startsWith("Zaakceptowano "));

        s.findViewById(R.id.pobierz_btn).performClick();
        // The latest dialog right after the click is the download dialog; the PDF screen is read
        // only after that dialog closes.
        Dialog pobieranie = ShadowDialog.getLatestDialog();
        czekaj(() -> !pobieranie.isShowing());
        CzytnikPDFActivity pdf = nastepna(s, CzytnikPDFActivity.class);
        // The attachment bytes kept by Serwis must begin with the PDF header "%PDF".
        assertTrue(new String(Serwis.getInstancja(pdf).ZawartoscZalacznika).startsWith("%PDF"));
    }

    @Test
    public void miesiacZmienianyStrzalkaGestemIOknem() {
        FakturyActivity f = faktury();
        // The left arrow goes to the previous month, which has an invoice but no corrections, so
        // the correction section is GONE.
        f.findViewById(R.id.strzalka_lewo).performClick();
        czekaj(() -> teksty(f.findViewById(R.id.lvFaktury)).contains("FV RR 11/2026|"));
        assertEquals(miesiac(YearMonth.now().minusMonths(1)), tekst(f, R.id.fa_button_tekst));
        assertEquals(View.GONE, f.findViewById(R.id.widok_fakturKor).getVisibility());

        // Przesunięcie palcem od prawej do lewej: następny miesiąc.
        View obszar = f.findViewById(R.id.faktury_rl);
        long t = SystemClock.uptimeMillis();
        // The three events form a leftward swipe on one row: down at x 900, move to 500 after 50
        // ms, up at 100 after 100 ms, 800 px in all.
        obszar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 50, 0));
        obszar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 50, 0));
        obszar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 50, 0));
        // Back on the current month, its correction row is the sign that loading finished.
        czekaj(() -> teksty(f.findViewById(R.id.lvKorFaktur)).contains("KOR 1/12/2026|"));
        assertEquals(miesiac(YearMonth.now()), tekst(f, R.id.fa_button_tekst));

        // Okno miesiąca i roku: styczeń następnego roku, bez faktur.
        f.findViewById(R.id.fa_button_tekst).performClick();
        Dialog okno = czekajNaOkno(null);
        // In the month dialog the right arrow moves the year forward and kaa_msc1 picks the first
        // month; the choice takes effect only on kaa_zatwierdz.
        okno.findViewById(R.id.kaa_strzalka_prawo).performClick();
        okno.findViewById(R.id.kaa_msc1).performClick();
        okno.findViewById(R.id.kaa_zatwierdz).performClick();
        // A month without invoices shows brak_faktur and hides the invoice section.
        czekaj(() -> f.findViewById(R.id.brak_faktur).isShown());
        assertEquals(miesiac(YearMonth.of(YearMonth.now().getYear() + 1, 1)), tekst(f, R.id.fa_button_tekst));
        assertFalse(f.findViewById(R.id.widok_faktur).isShown());
    }

    @Test
    public void anulowanaKorektaIZaliczkiWSzczegolach() {
        FakturyActivity f = faktury();
        TextView anulowana = wiersz(f.findViewById(R.id.lvFaktury), "FV RR 12/2026/A|").findViewById(R.id.tvOpisFak);
        // The cancelled invoice is marked by the strike-through bit in its paint flags, not by its
        // text.
        assertTrue((anulowana.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // Błąd akceptacji: przycisk nieaktywny i bez pobierania pliku.
        SzczegolyFakturyActivity s = szczegoly(f, R.id.lvFaktury, "FV RR 12/2026/A|");
        // When acceptance failed, the button shows this, cannot be clicked, and no download is
        // offered.
        assertEquals("Błąd akceptacji", tekst(s, R.id.btAkceptujPozFak));
        assertFalse(s.findViewById(R.id.btAkceptujPozFak).isEnabled());
        assertFalse(s.findViewById(R.id.pobierz_btn).isShown());

        SzczegolyFakturyActivity k = szczegoly(f, R.id.lvKorFaktur, "KOR 1/12/2026|");
        assertEquals("Korekta faktury VAT RR", tytul(k));
        // A correction names the corrected invoice before its sums and lists the positions under
        // "Było:" and "Powinno być:".
        assertTrue(ekran(k), ekran(k).contains("|FV RR 11/2026|Netto:|304,00 zł|"));
        // The position before correction: 15200 × 2,15 = 32680,00.
        assertTrue(ekran(k).contains("Było:|1.|Mleko surowe klasy ekstra|15200 [l]    |2,15|7%|32680,00|Powinno być:|Mleko"));
        pozycjeCzytelne(k);

        SzczegolyFakturyActivity z = szczegoly(f, R.id.lvFaktury, "FS 245/2026|");
        assertEquals("Faktura sprzedażowa", tytul(z));
        // A sales invoice lists its advance invoices with rate and net value, plus a separate net
        // total of advances.
        assertTrue(ekran(z), ekran(z).contains("Razem netto:|1050,00 zł|FZ 3/2026|8%|200,00|Razem netto zaliczek:|200,00 zł|"));
        pozycjeCzytelne(z);
    }

    @Test
    public void instruktorCzytaFakturyDostawcyAKorektaOtwieraEkranDostawcy() {
        FakturyInstruktorActivity f = zMenuDostawcy(R.id.faktury_btn, FakturyInstruktorActivity.class);
        czekaj(() -> teksty(f.findViewById(R.id.lvFaktury)).contains("FV RR 11/2026|"));
        // Opened from the supplier menu, the instructor list starts on the previous month.
        assertEquals(miesiac(YearMonth.now().minusMonths(1)), tekst(f, R.id.fa_button_tekst));
        Spanned nr = (Spanned) ((TextView) f.findViewById(R.id.nrDostawcy_tv)).getText();
        // Only the end of the first UnderlineSpan is checked: it must stop at the end of the
        // "DOSTAWCA NR:" label.
        assertEquals("DOSTAWCA NR:".length(), nr.getSpanEnd(nr.getSpans(0, nr.length(), UnderlineSpan.class)[0]));

        SzczegolyFakturyInstruktorActivity s = kliknijIOtworz(f, wiersz(f.findViewById(R.id.lvFaktury), "FV RR 11/2026|"), SzczegolyFakturyInstruktorActivity.class);
        // The instructor's details have stanAkceptacji_btn in place of an accept button; its
        // showing marks loaded data.
        czekaj(() -> s.findViewById(R.id.stanAkceptacji_btn).isShown());
        assertEquals("Faktura VAT RR", tytul(s));
        assertTrue(ekran(s), ekran(s).contains("Brutto:|36268,72 zł|") && ekran(s).contains("|Dodatek za jakość|15200 [l]    |0,08|"));
        assertTrue(tekst(s, R.id.stanAkceptacji_btn).startsWith("Zaakceptowano "));
        // With no click listener, the instructor can see the acceptance state but not change it.
        assertFalse(s.findViewById(R.id.stanAkceptacji_btn).hasOnClickListeners());
        assertFalse(s.findViewById(R.id.tvDoFaktury).isShown());
        pozycjeCzytelne(s);

        f.findViewById(R.id.strzalka_prawo).performClick();
        czekaj(() -> teksty(f.findViewById(R.id.lvKorFaktur)).contains("KOR 1/12/2026|"));
        // A correction row in the instructor list opens the supplier's detail class,
        // SzczegolyFakturyActivity, not the instructor one.
        SzczegolyFakturyActivity k = kliknijIOtworz(f, wiersz(f.findViewById(R.id.lvKorFaktur), "KOR 1/12/2026|"), SzczegolyFakturyActivity.class);
        czekaj(() -> k.findViewById(R.id.btAkceptujPozFak).isShown());
        assertEquals("Korekta faktury VAT RR", tytul(k));
        // 325,28 is the 304,00 net shown for this correction plus 7%.
        assertTrue(ekran(k).contains("Brutto:|325,28 zł|"));
    }
}
