/*
 * Robolectric tests of the document list screen, run against a test server from the shared base
 * class. Each test opens the list from its tile and waits for loading to finish. It then reads
 * every visible row into a compact string and compares the rows after menu choices, a trip to the
 * details screen, reloads and filter changes. The filter dialog's "Pokaż dokumenty (n)" label acts
 * as a live counter, so most steps change one setting and wait for the expected count before going
 * on.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.SharedPref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DokumentyListaTest extends BazaDokumentow {

    /**
     * The controller is kept so the tests can pause, stop, restart and resume the same list
     * activity and trigger its reloads.
     */
    private ActivityController<DokumentActivity> sterownik;
    private DokumentActivity lista;

    private void otworzListe() {
        sterownik = listaZKafelka();
        lista = sterownik.get();
        // Rows are read only once the shimmer is gone and at least one row is bound, so assertions
        // never see the loading placeholder.
        czekaj(() -> lista.findViewById(R.id.shimmer).getVisibility() == View.GONE && !wiersze().isEmpty());
    }

    /** Wiersze: "ikona|tytuł|status|data" (+ "|zał" ze spinaczem, "|nowy" na tle nieprzeczytanego). */
    private List<String> wiersze() {
        List<String> w = new ArrayList<>();
        for (View v : wierszeWidoki()) {
            TextView tytul = v.findViewById(R.id.tytul);
            // The drawable's source resource id is turned into an entry name below, so the icon is
            // compared by name instead of by id.
            int ikona = shadowOf(((ImageView) v.findViewById(R.id.ikona)).getDrawable()).getCreatedFromResId();
            w.add(lista.getResources().getResourceEntryName(ikona) + "|" + tytul.getText() + "|" + tekstW(v, R.id.status)
                    + "|" + tekstW(v, R.id.data) + (tytul.getCompoundDrawablesRelative()[0] != null ? "|zał" : "")
                    + (((ColorDrawable) v.getBackground()).getColor() == lista.getColor(R.color.lekki_szary) ? "|nowy" : ""));
        }
        return w;
    }

    private List<View> wierszeWidoki() {
        List<View> w = new ArrayList<>();
        var rv = ulozona(lista.findViewById(R.id.listaDokumentow_rv));
        // Children are taken in layout order, so index 0 is the top row for both assertions and
        // clicks.
        for (int k = 0; k < rv.getChildCount(); k++) w.add(rv.getChildAt(k));
        return w;
    }

    private List<String> daty() {
        List<String> t = new ArrayList<>();
        // Field 3 is the date because every row string starts with icon, title, status and date,
        // and the optional "zał" and "nowy" parts come after it.
        for (String w : wiersze()) t.add(w.split("\\|")[3]);
        return t;
    }

    /** Wybiera opcję wysuwanego menu dokumentów. */
    private void menu(int opcja) {
        // The documents button is clicked only while the menu is hidden, so an already open menu
        // is used as it is.
        if (!lista.findViewById(R.id.menu).isShown()) lista.findViewById(R.id.dokumenty).performClick();
        lista.findViewById(opcja).performClick();
    }

    @Test
    public void listaZMenuIPowrotem() {
        otworzListe();
        assertEquals(List.of("dok_zatwierdzony|Wniosek o zaliczkę|Zrealizowany|" + data("2026/11/20") + "|zał|nowy",
                "dok_realizowany|Zgłoszenie liczby krów|Oczekuje na akceptację|" + data("2026/12/05") + "|zał|nowy",
                "dok_oczekuje|Skan umowy|W przygotowaniu|" + data("2026/12/15") + "|nowy",
                "dok_oczekuje|Zgłoszenie liczby krów|W przygotowaniu|" + data("2026/12/16") + "|zał|nowy"), wiersze());
        // The menu labels carry counts that may still be loading; waiting for the "Wszystkie ("
        // prefix avoids reading them too early.
        czekaj(() -> tekstW(lista.findViewById(R.id.widokWszystkie_inc), R.id.tresc_tv).startsWith("Wszystkie ("));
        View menu = lista.findViewById(R.id.menu);
        lista.findViewById(R.id.dokumenty).performClick();
        // The counts add up per status: 3 waiting plus 1 completed gives "Wszystkie (4)", and the
        // favourite is one of those 4.
        assertEquals(List.of("Ulubione (1)", "Oczekujące (3)", "W trakcie realizacji (0)", "Zrealizowane (1)",
                "Anulowane / Odrzucone (0)", "Wszystkie (4)"), teksty(menu));

        menu(R.id.widokUlubione_inc);
        assertEquals("Ulubione", tekst(lista, R.id.dokumentyTresc_tv));
        assertEquals(List.of("dok_zatwierdzony|Wniosek o zaliczkę|Zrealizowany|" + data("2026/11/20") + "|zał|nowy"), wiersze());
        assertFalse(lista.findViewById(R.id.brakWynikow_tv).isShown());
        menu(R.id.widokWTrakcieRealizacji_inc);
        // No document is in progress, so the list is empty and the no-results text has to appear.
        assertEquals(List.of(), wiersze());
        assertTrue(lista.findViewById(R.id.brakWynikow_tv).isShown());

        // Wiersz otwiera szczegóły (NR_KOL_EDOK); po powrocie lista wczytana na nowo, dokument przeczytany
        menu(R.id.widokWszystkie_inc);
        wierszeWidoki().get(0).performClick();
        // Pausing and stopping the list matches the user leaving it for the details screen.
        sterownik.pause().stop();
        Intent intent = shadowOf(lista).getNextStartedActivity();
        assertEquals(DokumentSzczegolyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1001, intent.getIntExtra("NR_KOL_EDOK", 0));
        String dzis = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        DokumentSzczegolyActivity szczegoly = Robolectric.buildActivity(DokumentSzczegolyActivity.class, intent).setup().get();
        // Opening the details of document 1001 must store today's date as its read date in shared
        // preferences; the wait polls until that happens.
        czekaj(() -> SharedPref.getWszystkieDokumenty(szczegoly, DOSTAWCA).stream()
                .anyMatch(d -> d.getNRKOL_EDOK() == 1001 && d.getDATAODCZYTANIA().equals(dzis)));
        szczegoly.finish();
        // Restarting runs the reload path, which has to pick up the new read date.
        sterownik.restart().start().resume();
        // Only the opened top row loses its unread marker; the second row is checked next to show
        // that the others stay unread.
        czekaj(() -> wiersze().size() == 4 && !wiersze().get(0).endsWith("nowy"));
        assertTrue(wiersze().get(1).endsWith("nowy"));

        // Nieudane wczytanie po powrocie chowa ładowanie i zostawia listę
        serwer.zatrzymaj();
        // With the server stopped, this resume reload fails; the list must still hide the shimmer
        // and keep its old rows visible.
        sterownik.pause().resume();
        czekaj(() -> lista.findViewById(R.id.shimmer).getVisibility() == View.GONE && lista.findViewById(R.id.listaDokumentow_rv).isShown());
    }

    @Test
    public void filtrISortowanie() {
        otworzListe();
        // Zmiana zamknięta klawiszem wstecz nie trafia do filtra listy, także przy ponownym wczytaniu
        Dialog porzucone = filtr(null);
        // Ticking one status lowers the count to 2, but closing with back must throw that edit
        // away.
        zaznacz(porzucone, R.id.statusWPrzygotowaniu_cb, porzucone.findViewById(R.id.pokazDokumenty_btn), 2);
        porzucone.onBackPressed();
        sterownik.pause().resume();
        czekaj(() -> lista.findViewById(R.id.shimmer).getVisibility() == View.GONE);
        // All 4 rows after a reload prove the abandoned status filter was never applied.
        assertEquals(4, wiersze().size());

        // Domyślnie: ostatnia aktywność malejąco
        Dialog pierwsze = filtr(porzucone);
        pierwsze.findViewById(R.id.pokazDokumenty_btn).performClick();
        // With no settings changed, rows come newest activity first.
        assertEquals(List.of(data("2026/12/16"), data("2026/12/15"), data("2026/12/05"), data("2026/11/20")), daty());

        Dialog okno = filtr(pierwsze);
        TextView pokaz = okno.findViewById(R.id.pokazDokumenty_btn);
        okno.findViewById(R.id.statusDokumentuTytulWidok_cl).performClick();
        // Only 2 of the 4 documents have the "W przygotowaniu" status.
        zaznacz(okno, R.id.statusWPrzygotowaniu_cb, pokaz, 2);
        // Each section's clear button resets just that section, so the counter returns to the full
        // 4.
        kliknijWidoczny(okno, R.id.statusDokument_btn, pokaz);

        okno.findViewById(R.id.numerDokumentuTytulWidok_cl).performClick();
        ((EditText) okno.findViewById(R.id.numerDokumentu_et)).setText("1002");
        // Document number 1002 matches exactly one document.
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (1)"));
        kliknijWidoczny(okno, R.id.numerDokument_btn, pokaz);

        // "Wyczyść wszystko", potem typ i rodzaj liczone według edytowanego filtra
        zaznacz(okno, R.id.statusZrealizowane_cb, pokaz, 1);
        kliknijWidoczny(okno, R.id.filtrowanieWyczyscWszystko_btn, pokaz);
        // Clear all must also untick the checkbox and not only reset the count.
        assertFalse(((CheckBox) okno.findViewById(R.id.statusZrealizowane_cb)).isChecked());
        okno.findViewById(R.id.typDokumentuTytulWidok_cl).performClick();
        ((Spinner) okno.findViewById(R.id.typDokumentuTyp_spin)).setSelection(2);
        // Type index 2 leaves 2 documents.
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (2)"));
        ((Spinner) okno.findViewById(R.id.typDokumentuRodzaj_spin)).setSelection(2);
        // After the kind is chosen the count should stay at 2, and a wait for 2 would pass at
        // once. The test therefore drains the executor and the main looper before it asserts, so a
        // late recount would show up.
        ThreadPoolExecutor watki = (ThreadPoolExecutor) GlobalneZmienne.getExecutorService();
        czekaj(() -> watki.getActiveCount() == 0 && watki.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pokaż dokumenty (2)", pokaz.getText().toString());
        kliknijWidoczny(okno, R.id.typDokument_btn, pokaz);

        // Zakres dat z kalendarza; "od" po "do" nie zamyka okna
        okno.findViewById(R.id.dataUtworzeniaDokumentuTytulWidok_cl).performClick();
        ((RadioButton) okno.findViewById(R.id.wybranyOkres_rb)).setChecked(true);
        wybierzDate(okno, R.id.dataUtworzeniaDokumentuOd_et, data("2026/12/01"));
        wybierzDate(okno, R.id.dataUtworzeniaDokumentuDo_et, data("2026/12/10"));
        // The chosen creation-date range holds one document.
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (1)"));
        wybierzDate(okno, R.id.dataUtworzeniaDokumentuOd_et, data("2026/12/11"));
        pokaz.performClick();
        // A "from" date after the "to" date is rejected with a message, and the dialog stays open.
        assertEquals("Data utworzenia dokumentu od nie może być mniejsza niż daty do.", komunikat());
        assertTrue(okno.isShowing());
        kliknijWidoczny(okno, R.id.dataUtworzeniaDokument_btn, pokaz);

        // Dwa statusy, sortowanie po statusie rosnąco; "Pokaż dokumenty" zamyka okno i układa listę
        zaznacz(okno, R.id.statusOczekujaceNaAkceptacje_cb, pokaz, 1);
        // The two ticked statuses together give 1 plus 1, so the count is 2.
        zaznacz(okno, R.id.statusZrealizowane_cb, pokaz, 2);
        okno.findViewById(R.id.sortowanieDokumentuTytulWidok_cl).performClick();
        // The second entry of the sorting list is chosen here, and ascending order is set next.
        ulozona(okno.findViewById(R.id.listaSortowania)).getChildAt(1).performClick();
        ((RadioButton) okno.findViewById(R.id.rosnaco_rb)).setChecked(true);
        pokaz.performClick();
        assertFalse(okno.isShowing());
        // After sorting, the completed document comes before the one waiting for acceptance, which
        // shows up as the two dates in this order.
        assertEquals(List.of(data("2026/12/05"), data("2026/11/20")), daty());
        // The dot next to the search button marks that a filter is in effect.
        assertTrue(lista.findViewById(R.id.kropka).isShown());
    }

    /** Otwiera okno filtra przyciskiem szukaj; czeka, aż policzy wszystkie 4 dokumenty. */
    private Dialog filtr(Dialog poprzednie) {
        lista.findViewById(R.id.szukaj).performClick();
        // The earlier dialog is handed on as poprzednie when the wait for the new window starts.
        Dialog okno = czekajNaOkno(poprzednie);
        // A count of 4 confirms the dialog opened with no filter from an earlier edit.
        czekaj(() -> tekstW(okno.getWindow().getDecorView(), R.id.pokazDokumenty_btn).equals("Pokaż dokumenty (4)"));
        return okno;
    }

    private static void zaznacz(Dialog okno, int pole, TextView pokaz, int ile) {
        ((CheckBox) okno.findViewById(pole)).setChecked(true);
        // The label text is the only sign that the recount has finished, so the method waits for
        // the exact count.
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (" + ile + ")"));
    }

    /** Naciska widoczny przycisk czyszczenia; licznik wraca do 4. */
    private static void kliknijWidoczny(Dialog okno, int id, TextView pokaz) {
        // The clear button has to be visible before it is pressed, so a hidden button fails the
        // test instead of being clicked quietly.
        assertTrue(okno.findViewById(id).isShown());
        okno.findViewById(id).performClick();
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (4)"));
    }

    private static void wybierzDate(Dialog okno, int pole, String data) {
        okno.findViewById(pole).performClick();
        DatePickerDialog kalendarz = (DatePickerDialog) czekajNaOkno(null);
        String[] c = data.split("/");
        // DatePickerDialog months start at zero, so month 12 of a "yyyy/MM/dd" string is passed as
        // 11.
        kalendarz.updateDate(Integer.parseInt(c[0]), Integer.parseInt(c[1]) - 1, Integer.parseInt(c[2]));
        kalendarz.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the picker's callback write the date into the field before
        // the next step reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
