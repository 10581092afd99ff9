/*
 * Robolectric tests cover the payout screens for a supplier and for an instructor viewing a
 * supplier. They check a yearly list of monthly payouts and a details screen with additions,
 * deductions and milk values per period. They also check the dialogs opened from the details
 * screen, where the classes dialog is limited to one period's row. Screen content is compared as
 * "|"-joined text from the helpers imported from FakturyTest, and czekajNaWatki follows every
 * action that loads data. The class runs with a 1500dp-high screen qualifier.
 */
package pl.melletia.zeto.emik.wyplata;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.YearMonth;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.logowanie.MainActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.dostawca.SzczegolyWyplatyActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.dostawca.WyplataActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor.SzczegolyWyplatyInstruktorActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor.WyplataInstruktorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.melletia.zeto.emik.faktury.FakturyTest.czekajNaWatki;
import static pl.melletia.zeto.emik.faktury.FakturyTest.ekran;
import static pl.melletia.zeto.emik.faktury.FakturyTest.teksty;
import static pl.melletia.zeto.emik.faktury.FakturyTest.wiersz;
import static pl.melletia.zeto.emik.faktury.FakturyTest.zMenuDostawcy;

@Config(qualifiers = "h1500dp")
public class WyplataTest extends BazaTestow {
    /** Miesiące rozliczeń z danych: listopad i październik 2026 po przesunięciu dat. */
    private static final YearMonth LISTOPAD = YearMonth.now().minusMonths(1), PAZDZIERNIK = YearMonth.now().minusMonths(2);

    private static WyplataActivity wyplaty() {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        WyplataActivity w = kliknijIOtworz(glowny, glowny.findViewById(R.id.wyplata), WyplataActivity.class);
        czekajNaWatki();
        return w;
    }

    /** Wybiera rok w oknie z listą lat i czeka na wczytanie listy. */
    private static void wybierzRok(Activity a, int rok, Dialog poprzednie) {
        a.findViewById(R.id.wyplata_button_tekst).performClick();
        // czekajNaOkno gets the previously latest dialog so it waits for a new one; after OK and
        // loading, the header must show the chosen year.
        Dialog okno = czekajNaOkno(poprzednie);
        ((NumberPicker) okno.findViewById(R.id.picker_year)).setValue(rok);
        okno.findViewById(R.id.kaa_ok).performClick();
        czekajNaWatki();
        assertEquals(String.valueOf(rok), tekst(a, R.id.wyplata_button_tekst));
    }

    private static <T extends Activity> T otworz(Activity lista, YearMonth mc, Class<T> klasa) {
        // The row is found by the text prefix of YearMonth.toString plus "|", and its
        // wiersz_wyplata view is clicked.
        T s = kliknijIOtworz(lista, wiersz(lista.findViewById(R.id.wyplaty_rv), mc + "|").findViewById(R.id.wiersz_wyplata), klasa);
        czekajNaWatki();
        return s;
    }

    @Test
    public void dostawcaOtwieraWyplateZDodatkamiPotraceniamiIKlasamiMleka() {
        WyplataActivity w = wyplaty();
        assertEquals(String.valueOf(YearMonth.now().getYear()), tekst(w, R.id.wyplata_button_tekst));
        wybierzRok(w, LISTOPAD.getYear(), null);
        // ekran(w) is the failure message, so a miss prints the whole screen text.
        assertTrue(ekran(w), teksty(w.findViewById(R.id.wyplaty_rv)).contains(LISTOPAD + "|Ilość mleka|15200|Wypłata|33653,36 zł|"));

        SzczegolyWyplatyActivity s = otworz(w, LISTOPAD, SzczegolyWyplatyActivity.class);
        String e = ekran(s);
        // The figures must agree: the 1390,00 zł of deductions is 1360,00 from the payout plus
        // 30,00 from the value, and gross 35043,36 minus 1390,00 gives 33653,36 to pay.
        assertTrue(e, e.contains("15200|Wartość brutto:|35043,36 zł|Potrącenia:|1390,00 zł|Do wypłaty:|33653,36 zł|"));
        assertTrue(e, e.contains("|2|Ilość mleka|7800|Tłuszcz|4,05|Białko|3,38|Śr. bakterie|44|Śr. kom. somatyczne|225|"));
        assertTrue(e.contains("Do wypłaty:|150,00 zł|Do wartości:|1216,00 zł|Potrącenia|Od wypłaty:|1360,00 zł|Od wartości:|30,00 zł|"));

        s.findViewById(R.id.cl_dodatki).performClick();
        Dialog dodatki = czekajNaOkno(null);
        assertTrue(teksty(dodatki.getWindow().getDecorView()).contains("Dodatek transportowy|Typ|do wypłaty|Kwota|150,00|"));
        s.findViewById(R.id.cl_potracenia).performClick();
        // Each dialog is awaited against the one before it because they stack.
        Dialog potracenia = czekajNaOkno(dodatki);
        assertTrue(teksty(potracenia.getWindow().getDecorView()).contains("Pasza|Typ|od wypłaty|Zrealizowane|860,00|Do realizacji|0,00|"));

        // Klasy mleka tylko okresu wskazanego wiersza.
        wiersz(s.findViewById(R.id.rvWartosciMleka), "|7800|").findViewById(R.id.klasyInfo_btn).performClick();
        String klasy = teksty(czekajNaOkno(potracenia).getWindow().getDecorView());
        assertTrue(klasy, klasy.contains("Okres:|2|Ekstra|7800|"));
        assertFalse(klasy.contains("7400"));
    }

    @Test
    public void pustyRokIWyplataBezDodatkowZKazeina() {
        WyplataActivity w = wyplaty();
        w.findViewById(R.id.strzalka_prawo).performClick();
        czekajNaWatki();
        assertEquals(String.valueOf(YearMonth.now().getYear() + 1), tekst(w, R.id.wyplata_button_tekst));
        // Next year has no payouts, so the empty view shows and the list container is hidden.
        assertTrue(w.findViewById(R.id.brak_danych).isShown());
        assertFalse(w.findViewById(R.id.idNestedSV).isShown());

        wybierzRok(w, PAZDZIERNIK.getYear(), null);
        assertFalse(w.findViewById(R.id.brak_danych).isShown());
        String e = ekran(otworz(w, PAZDZIERNIK, SzczegolyWyplatyActivity.class));
        // This payout lists Kazeina where others list Białko, and missing additions and value
        // deductions are shown as "-".
        assertTrue(e, e.contains("|1|Ilość mleka|14900|Tłuszcz|4,20|Kazeina|2,71|"));
        assertTrue(e.contains("Dodatki|Do wypłaty:|-|Do wartości:|-|Potrącenia|Od wypłaty:|500,00 zł|Od wartości:|-|"));
    }

    @Test
    public void instruktorWidziWyplatyWybranegoDostawcy() throws InterruptedException {
        WyplataInstruktorActivity w = zMenuDostawcy(R.id.wyplata_btn, WyplataInstruktorActivity.class);
        czekajNaWatki();
        wybierzRok(w, LISTOPAD.getYear(), null);
        SzczegolyWyplatyInstruktorActivity s = otworz(w, LISTOPAD, SzczegolyWyplatyInstruktorActivity.class);
        String e = ekran(s);
        // The instructor's first period shows 7400, the same supplier data seen from the
        // instructor side.
        assertTrue(e, e.contains("|1|Ilość mleka|7400|Tłuszcz|4,12|Białko|3,41|"));
        assertTrue(e.contains("Od wypłaty:|1360,00 zł|"));

        // Następny rok: lista pod adapterem zmienia się dopiero w wątku UI, razem z powiadomieniem
        RecyclerView.Adapter<?> adapter = ((RecyclerView) w.findViewById(R.id.wyplaty_rv)).getAdapter();
        int wiersze = adapter.getItemCount();
        long zadania = wykonaneZadania();
        w.findViewById(R.id.strzalka_prawo).performClick();
        czekajNaZadanie(zadania);
        // Between czekajNaZadanie and czekajNaWatki the count must still equal wiersze; only
        // afterwards does it drop to 0 for the empty next year.
        assertEquals(wiersze, adapter.getItemCount());
        czekajNaWatki();
        assertEquals(0, adapter.getItemCount());
    }
}
