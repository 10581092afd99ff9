/*
 * Robolectric tests for the details screen of a visit within an instructor's trip. The first test
 * goes from the trip list to a visit. There it edits the rating, arrears and note, moves the visit
 * to another day, and adds a follow-up visit. It then opens the supplier's details and checks that
 * the changes survive reloads of the trip details and the trips list. The second test builds the
 * details screens directly from intent extras and checks which buttons show for each trip status
 * and planning flag.
 */
package pl.melletia.zeto.emik.wyjazdy;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.SzczegolyWizytyActivity;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.SzczegolyWyjazduActivity;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.WyjazdyActivity;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wizyta;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wyjazd;

import static org.junit.Assert.assertEquals;

public class SzczegolyWizytyTest extends PomocWyjazdow {

    /** Wizyta nierozliczonego wyjazdu: ocena, zaległość i notatka (widoczne po powrocie), przeniesienie, wizyta pokontrolna, dostawca. */
    @Test
    public void edycjaPrzeniesienieIWizytaPokontrolna() {
        ActivityController<WyjazdyActivity> kw = wyjazdy();
        WyjazdyActivity w = kw.get();
        // Day 20 of last month. The month view is moved one month back so this trip appears in the
        // list.
        LocalDate data = LocalDate.now().minusMonths(1).withDayOfMonth(20);
        miesiac(w, -1);
        ActivityController<SzczegolyWyjazduActivity> ks = kliknij(wyjazd(w, data.format(DATA)), SzczegolyWyjazduActivity.class);
        // Opens the first visit of that trip, whose supplier has number 104.
        SzczegolyWizytyActivity v = kliknij(wiersz(ks.get().findViewById(R.id.wizyty_rv), 0), SzczegolyWizytyActivity.class).get();
        assertEquals("Dąbrowska Ewa (nr 104)", tekst(v, R.id.dostawca_tv));
        assertEquals("Kompleksowa", tekst(v, R.id.typWizyty_tv));
        assertEquals("Doradztwo żywieniowe", tekst(v, R.id.powodWizyty_tv));
        assertEquals("Nie dotyczy", tekst(v, R.id.ocenaGospodarstwa_tv));
        assertEquals("-", tekst(v, R.id.notatka_tv));

        // Edit mode: a positive rating, arrears and a note are set, and accepting them turns the
        // note editor back into text.
        v.findViewById(R.id.edytuj_ll).performClick();
        v.findViewById(R.id.rb_pozytywna).performClick();
        v.findViewById(R.id.rb_zalega).performClick();
        ((EditText) v.findViewById(R.id.notatkazWizyty_et)).setText("Obora czysta.");
        v.findViewById(R.id.akceptuj_ll).performClick();
        spokoj();
        assertEquals("Pozytywna", tekst(v, R.id.ocenaGospodarstwa_tv));
        assertEquals("Rolnik zalega z dokumentami", tekst(v, R.id.zaleglosc_tv));
        assertEquals("Obora czysta.", tekst(v, R.id.notatka_tv));
        assertEquals(View.GONE, v.findViewById(R.id.notatkazWizyty_et).getVisibility());

        v.findViewById(R.id.przeniesNaInnyDzien_ll).performClick();
        Dialog p = czekajNaOkno(null);
        p.findViewById(R.id.data_et).performClick();
        // Day 20 plus 2 is day 22 of the same month, the new visit date shown after the move.
        wybierzDate(data.plusDays(2));
        p.findViewById(R.id.przyciskDodaj_ll).performClick();
        spokoj();
        // komunikat reads the message and dismisses it, and the visit's date field is then
        // checked.
        assertEquals("Wizyta do gospodarstwa nr 104 została przeniesiona na dzień " + data.plusDays(2).format(DATA), komunikat());
        assertEquals(data.plusDays(2).format(DATA), tekst(v, R.id.dataWizyty_tv));

        // Day 20 of next month. The list is at last month, so the two right arrows below reach
        // this month.
        LocalDate kontrola = LocalDate.now().plusMonths(1).withDayOfMonth(20);
        v.findViewById(R.id.wizytaPokontrolna_ll).performClick();
        spokoj();
        // The follow-up form is a dialog fragment, so it is read through okno.
        View f = okno(v);
        // Saving without a date first must put the empty-field error on the date.
        f.findViewById(R.id.przyciskDodaj_ll).performClick();
        assertEquals("Puste pole", ((EditText) f.findViewById(R.id.data_et)).getError().toString());
        f.findViewById(R.id.data_et).performClick();
        wybierzDate(kontrola);
        f.findViewById(R.id.powodWizyty_et).performClick();
        // The reason list is opened from the reason field, and the first reason is taken.
        wiersz(f.findViewById(R.id.lista_rv), 0).performClick();
        f.findViewById(R.id.przyciskDodaj_ll).performClick();
        spokoj();
        assertEquals("Utworzono wizytę pokontrolną do gospodarstwa nr 104 w dniu " + kontrola.format(DATA), komunikat());

        v.findViewById(R.id.informacjeODostawcy_ll).performClick();
        // The supplier screen is opened through the recorded intent, and the parcelable "Dostawca"
        // extra must carry number 104.
        Intent i = otworz(InformacjeODostawcyActivity.class).getIntent();
        assertEquals(104, (int) ((Dostawca) i.getParcelableExtra("Dostawca")).getNROSOBY());

        // Pausing and resuming the trip details is followed by spokoj. The visit is then reopened
        // to check that the rating and note were saved.
        ks.pause().resume();
        spokoj();
        v = kliknij(wiersz(ks.get().findViewById(R.id.wizyty_rv), 0), SzczegolyWizytyActivity.class).get();
        assertEquals("Pozytywna", tekst(v, R.id.ocenaGospodarstwa_tv));
        assertEquals("Obora czysta.", tekst(v, R.id.notatka_tv));
        // The trips screen is reloaded the same way before it moves to the follow-up's month.
        kw.pause().resume();
        spokoj();
        w.findViewById(R.id.strzalka_prawo).performClick();
        w.findViewById(R.id.strzalka_prawo).performClick();
        spokoj();
        // The follow-up visit appears as a planned trip on its date.
        assertEquals("Zaplanowany", tekst(wyjazd(w, kontrola.format(DATA)), R.id.status));
    }

    /** Przyciski wizyty zależą od stanu wyjazdu i planowania; bez planowania wyjazd nie przyjmuje nowych wizyt. */
    @Test
    public void przyciskiWedlugStanuWyjazduIPlanowania() {
        // The login runs first; the screens below are built directly from intents.
        zaloguj(INSTRUKTOR, HASLO_INSTRUKTORA, false, pl.melletia.zeto.emik.logowanie.InstruktorMainActivity.class);
        // The arrays are read in parallel: entry i gives a status, a planning flag and, in
        // widocznosc, the expected visibility of move, edit and follow-up. For example,
        // "Rozliczony" with "1" shows only the follow-up button, and "Nierozliczony" with "0"
        // shows move and edit.
        String[] stan = {"Zaplanowany", "Rozliczony", "Anulowany", "Nierozliczony"}, planowanie = {"1", "1", "1", "0"};
        int[] przyciski = {R.id.przeniesNaInnyDzien_ll, R.id.edytuj_ll, R.id.wizytaPokontrolna_ll};
        int V = View.VISIBLE, G = View.GONE;
        int[][] widocznosc = {{V, G, G}, {G, G, V}, {G, G, G}, {V, V, G}};
        for (int i = 0; i < stan.length; i++) {
            // The visit, planning flag and trip status go in as extras, so no trip list is needed
            // to reach the screen.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SzczegolyWizytyActivity.class)
                    .putExtra("Wizyta", new Wizyta(4, 4, 102, "Wiśniewski Piotr", 2, "Kontrola jakości mleka", 0, "", (byte) 0))
                    .putExtra("Planowanie", planowanie[i]).putExtra("StatusWyjazdu", stan[i]).putExtra("czyPowrot", false);
            SzczegolyWizytyActivity v = Robolectric.buildActivity(SzczegolyWizytyActivity.class, intent).setup().get();
            // The message holds the status and button index, so a failure names its case.
            for (int j = 0; j < przyciski.length; j++)
                assertEquals(stan[i] + " " + j, widocznosc[i][j], v.findViewById(przyciski[j]).getVisibility());
        }

        // A planned trip next month with planning "0". The join button must be hidden while move
        // stays visible.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SzczegolyWyjazduActivity.class).putExtra("Planowanie", "0")
                .putExtra("Wyjazd", new Wyjazd(4, (byte) 0, LocalDate.now().plusMonths(1).withDayOfMonth(12).format(DATA), "", 0, "Zaplanowany", "", "", "", (byte) 1));
        SzczegolyWyjazduActivity s = Robolectric.buildActivity(SzczegolyWyjazduActivity.class, intent).setup().get();
        // spokoj lets background work started by the screen finish before the visibility checks.
        spokoj();
        assertEquals(View.VISIBLE, s.findViewById(R.id.przeniesNaInnyDzien_ll).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.dolacz_ll).getVisibility());
    }
}
