/*
 * Shared steps for the instructor trip tests: logging in and opening the trips screen, moving the
 * month view, finding list rows, opening the next started screen, picking dates, and answering
 * dialogs. Synchronisation rests on spokoj, which polls the app's executor and the main looper
 * until they are idle on several checks in a row. Most helpers call it after a click, so the next
 * assertion sees the work that click started. The DATA format joins the dates that tests build to
 * the text shown in rows and messages.
 */
package pl.melletia.zeto.emik.wyjazdy;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ThreadPoolExecutor;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.logowanie.InstruktorMainActivity;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.WyjazdyActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Wspólne kroki testów wyjazdów instruktora. */
abstract class PomocWyjazdow extends BazaTestow {
    /**
     * Gives strings such as yyyy/MM/20 for day 20. Tests use them to build expected messages and
     * to match a row's date prefix.
     */
    static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    /** Czeka, aż zadania Serwisu w wykonawcy i pętla główna nie mają nic do zrobienia. */
    static void spokoj() {
        // The cast requires the app's executor to be a ThreadPoolExecutor; any other type throws
        // ClassCastException.
        ThreadPoolExecutor w = (ThreadPoolExecutor) GlobalneZmienne.getExecutorService();
        // A one-element array lets the lambda keep a counter between checks.
        int[] cisza = {0};
        czekaj(() -> {
            boolean bezczynny = w.getActiveCount() == 0 && w.getQueue().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle();
            // Any busy check resets the count, and the wait ends only after four idle checks in a
            // row (count > 3). A task that queues another between two checks therefore does not
            // end the wait early.
            cisza[0] = bezczynny ? cisza[0] + 1 : 0;
            return cisza[0] > 3;
        });
    }

    static void odczekaj(long ms) {
        // idleFor moves the looper clock forward by ms and runs the tasks that fall due, for
        // example a post delayed by 400 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        spokoj();
    }

    /** Następny uruchomiony ekran (pomijając prośby o uprawnienia) jako kontroler, by móc do niego wrócić. */
    static <T extends Activity> ActivityController<T> otworz(Class<T> klasa) {
        // A one-element array holds the intent found inside the lambda for use after the wait.
        Intent[] i = new Intent[1];
        // Each check takes an intent off the recorded queue. Intents without a component are
        // dropped and not put back.
        czekaj(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && i[0].getComponent() != null);
        // Fails if the first intent with a component belongs to another class.
        assertEquals(klasa.getName(), i[0].getComponent().getClassName());
        // setup drives the screen through create, start and resume with the recorded intent, so
        // its extras reach the screen.
        ActivityController<T> k = Robolectric.buildActivity(klasa, i[0]).setup();
        spokoj();
        return k;
    }

    static <T extends Activity> ActivityController<T> kliknij(View v, Class<T> klasa) {
        v.performClick();
        return otworz(klasa);
    }

    static View wiersz(RecyclerView rv, int poz) {
        // Waits until the holder for poz is bound, then fetches it again; a position never laid
        // out keeps the wait going.
        czekaj(() -> rv.findViewHolderForAdapterPosition(poz) != null);
        return rv.findViewHolderForAdapterPosition(poz).itemView;
    }

    static String tekst(View w, int id) {
        return ((TextView) w.findViewById(id)).getText().toString();
    }

    static int ile(Activity a, int id) {
        // Counts adapter items, which can be more than the rows laid out.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /** Widok okna-fragmentu pokazanego z tagiem "1". */
    static View okno(FragmentActivity a) {
        // Both the fragment and its view must exist, because requireView throws before the view is
        // created.
        czekaj(() -> a.getSupportFragmentManager().findFragmentByTag("1") != null
                && ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("1")).getView() != null);
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("1")).requireView();
    }

    /** Wybiera datę w otwartym właśnie kalendarzu i zatwierdza. */
    static void wybierzDate(LocalDate d) {
        // The latest dialog must be the date picker the click opened; any other dialog type throws
        // ClassCastException.
        DatePickerDialog k = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0 and LocalDate months at 1, so March (3) is passed as 2.
        k.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        k.getButton(Dialog.BUTTON_POSITIVE).performClick();
        spokoj();
    }

    /** Okno "Tak/Nie" (alert_dialog_potwierdz_wybor): treść i "Tak". */
    static String potwierdz() {
        Dialog d = czekajNaOkno(null);
        String tresc = ((TextView) d.findViewById(R.id.komunikat_tv)).getText().toString();
        // The message is read before the click, since the click may close the dialog.
        d.findViewById(R.id.przyciskTak_ll).performClick();
        spokoj();
        return tresc;
    }

    /** Treść widocznego komunikatu (AlertDialog) i jego zamknięcie. */
    static String komunikat() {
        Dialog d = czekajNaOkno(null);
        String t = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        // The dialog is dismissed so it does not remain over the screen for the next step.
        d.dismiss();
        return t;
    }

    /** Logowanie instruktora i kafelek Wyjazdy. */
    static ActivityController<WyjazdyActivity> wyjazdy() {
        InstruktorMainActivity glowny = zaloguj(INSTRUKTOR, HASLO_INSTRUKTORA, false, InstruktorMainActivity.class);
        // The trips screen is opened through otworz, so the returned controller can later pause
        // and resume it.
        return kliknij(glowny.findViewById(R.id.wyjazdy), WyjazdyActivity.class);
    }

    /** Widok miesięczny przesunięty strzałkami o podaną liczbę miesięcy od bieżącego. */
    static void miesiac(WyjazdyActivity w, int przesuniecie) {
        // Month view is selected first; the arrows then move it from the current month.
        w.findViewById(R.id.rb_widokMiesieczny).performClick();
        spokoj();
        // The absolute value gives the number of clicks and the sign gives the arrow. For example,
        // -1 gives one click on the left arrow.
        for (int i = 0; i < Math.abs(przesuniecie); i++) {
            w.findViewById(przesuniecie > 0 ? R.id.strzalka_prawo : R.id.strzalka_lewo).performClick();
            spokoj();
        }
    }

    /** Filtr z menu wyjazdów. */
    static void filtr(WyjazdyActivity w, int przycisk) {
        // Opens the menu, then the chosen filter, and waits for the list to settle.
        w.findViewById(R.id.wyjazdy).performClick();
        w.findViewById(przycisk).performClick();
        spokoj();
    }

    /** Wiersz wyjazdu z podaną datą na liście. */
    static View wyjazd(WyjazdyActivity w, String data) {
        RecyclerView rv = w.findViewById(R.id.wyjazdy_rv);
        // Scans adapter positions in order and returns the first row whose date text starts with
        // data, so a range row matches on its start date.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            if (tekst(wiersz(rv, i), R.id.data).startsWith(data)) return wiersz(rv, i);
        // Reached only when no row matches, so the test fails with the date it looked for.
        throw new AssertionError("Brak wyjazdu " + data);
    }
}
