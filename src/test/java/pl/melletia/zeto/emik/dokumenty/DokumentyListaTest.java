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

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.logowanie.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class DokumentyListaTest extends BazaTestow {

    private ActivityController<DokumentActivity> sterownik;
    private DokumentActivity lista;

    /** Loguje dostawcę i otwiera listę dokumentów kafelkiem Dokumenty; czeka na wczytanie listy. */
    private void otworzListe() {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        glowny.findViewById(R.id.dokumenty).performClick();
        Intent intent = shadowOf(glowny).getNextStartedActivity();
        assertEquals(DokumentActivity.class.getName(), intent.getComponent().getClassName());
        sterownik = Robolectric.buildActivity(DokumentActivity.class, intent).setup();
        lista = sterownik.get();
        czekaj(() -> lista.findViewById(R.id.shimmer).getVisibility() == View.GONE && !wiersze().isEmpty());
    }

    /** Wiersze listy w kolejności: "ikona|tytuł|status|data" (+ "|zał" ze spinaczem, "|nowy" na szarym tle). */
    private List<String> wiersze() {
        RecyclerView rv = lista.findViewById(R.id.listaDokumentow_rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        List<String> w = new ArrayList<>();
        for (int k = 0; k < rv.getChildCount(); k++) {
            View v = rv.getChildAt(k);
            TextView tytul = v.findViewById(R.id.tytul);
            int tlo = ((ColorDrawable) v.getBackground()).getColor();
            ImageView ikona = v.findViewById(R.id.ikona);
            w.add(lista.getResources().getResourceEntryName(shadowOf(ikona.getDrawable()).getCreatedFromResId())
                    + "|" + tytul.getText() + "|" + tekstW(v, R.id.status) + "|" + tekstW(v, R.id.data)
                    + (tytul.getCompoundDrawablesRelative()[0] != null ? "|zał" : "")
                    + (tlo == lista.getColor(R.color.lekki_szary) ? "|nowy" : ""));
        }
        return w;
    }

    private static String tekstW(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private String menu(int id) {
        return tekstW(lista.findViewById(id), R.id.tresc_tv);
    }

    @Test
    public void listaZMenuIPowrotem() {
        otworzListe();
        assertEquals(List.of("dok_zatwierdzony|Wniosek o zaliczkę|Zrealizowany|" + data("2026/11/20") + "|zał|nowy",
                "dok_realizowany|Zgłoszenie liczby krów|Oczekuje na akceptację|" + data("2026/12/05") + "|zał|nowy",
                "dok_oczekuje|Skan umowy|W przygotowaniu|" + data("2026/12/15") + "|nowy",
                "dok_oczekuje|Zgłoszenie liczby krów|W przygotowaniu|" + data("2026/12/16") + "|zał|nowy"), wiersze());
        czekaj(() -> menu(R.id.widokWszystkie_inc).startsWith("Wszystkie ("));
        assertEquals(List.of("Ulubione (1)", "Oczekujące (3)", "W trakcie realizacji (0)", "Zrealizowane (1)",
                        "Anulowane / Odrzucone (0)", "Wszystkie (4)"),
                List.of(menu(R.id.widokUlubione_inc), menu(R.id.widokOczekujace_inc), menu(R.id.widokWTrakcieRealizacji_inc),
                        menu(R.id.widokZrealizowane_inc), menu(R.id.widokAnulowane_inc), menu(R.id.widokWszystkie_inc)));

        // Menu: Ulubione, potem widok bez dokumentów
        lista.findViewById(R.id.dokumenty).performClick();
        lista.findViewById(R.id.widokUlubione_inc).performClick();
        assertEquals("Ulubione", tekst(lista, R.id.dokumentyTresc_tv));
        assertEquals(List.of("dok_zatwierdzony|Wniosek o zaliczkę|Zrealizowany|" + data("2026/11/20") + "|zał|nowy"), wiersze());
        assertEquals(View.GONE, lista.findViewById(R.id.brakWynikow_tv).getVisibility());
        lista.findViewById(R.id.dokumenty).performClick();
        lista.findViewById(R.id.widokWTrakcieRealizacji_inc).performClick();
        assertEquals(List.of(), wiersze());
        assertEquals(View.VISIBLE, lista.findViewById(R.id.brakWynikow_tv).getVisibility());

        // Wiersz otwiera szczegóły (NR_KOL_EDOK); po powrocie lista jest wczytana na nowo i dokument jest przeczytany
        lista.findViewById(R.id.dokumenty).performClick();
        lista.findViewById(R.id.widokWszystkie_inc).performClick();
        RecyclerView rv = lista.findViewById(R.id.listaDokumentow_rv);
        assertEquals(4, wiersze().size());
        rv.getChildAt(0).performClick();
        sterownik.pause().stop();
        Intent intent = shadowOf(lista).getNextStartedActivity();
        assertEquals(DokumentSzczegolyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1001, intent.getIntExtra("NR_KOL_EDOK", 0));
        String dzis = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        DokumentSzczegolyActivity szczegoly = Robolectric.buildActivity(DokumentSzczegolyActivity.class, intent).setup().get();
        czekaj(() -> SharedPref.getWszystkieDokumenty(szczegoly, DOSTAWCA).stream()
                .anyMatch(d -> d.getNRKOL_EDOK() == 1001 && d.getDATAODCZYTANIA().equals(dzis)));
        szczegoly.finish();
        sterownik.restart().start().resume();
        czekaj(() -> wiersze().size() == 4 && !wiersze().get(0).endsWith("nowy"));
        assertEquals("dok_realizowany|Zgłoszenie liczby krów|Oczekuje na akceptację|" + data("2026/12/05") + "|zał|nowy", wiersze().get(1));
    }

    @Test
    public void filtrISortowanie() {
        otworzListe();
        // Domyślnie: ostatnia aktywność malejąco
        lista.findViewById(R.id.szukaj).performClick();
        Dialog pierwsze = czekajNaOkno(null);
        czekaj(() -> ((TextView) pierwsze.findViewById(R.id.pokazDokumenty_btn)).getText().toString().equals("Pokaż dokumenty (4)"));
        pierwsze.findViewById(R.id.pokazDokumenty_btn).performClick();
        assertEquals(List.of(data("2026/12/16"), data("2026/12/15"), data("2026/12/05"), data("2026/11/20")), daty());

        lista.findViewById(R.id.szukaj).performClick();
        Dialog okno = czekajNaOkno(pierwsze);
        TextView pokaz = okno.findViewById(R.id.pokazDokumenty_btn);
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (4)"));

        // Status: zaznaczenie zawęża licznik, przycisk czyszczenia go przywraca
        okno.findViewById(R.id.statusDokumentuTytulWidok_cl).performClick();
        ((CheckBox) okno.findViewById(R.id.statusWPrzygotowaniu_cb)).setChecked(true);
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (2)"));
        okno.findViewById(R.id.statusDokument_btn).performClick();
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (4)"));

        // Numer dokumentu
        ((EditText) okno.findViewById(R.id.numerDokumentu_et)).setText("1002");
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (1)"));
        okno.findViewById(R.id.numerDokument_btn).performClick();
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (4)"));

        // Typ i rodzaj
        Spinner typ = okno.findViewById(R.id.typDokumentuTyp_spin), rodzaj = okno.findViewById(R.id.typDokumentuRodzaj_spin);
        typ.setSelection(2);
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (2)"));
        rodzaj.setSelection(2);
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (2)"));
        okno.findViewById(R.id.filtrowanieWyczyscWszystko_btn).performClick();
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (4)"));

        // Zakres dat utworzenia wybrany w kalendarzu
        ((RadioButton) okno.findViewById(R.id.wybranyOkres_rb)).setChecked(true);
        wybierzDate(okno.findViewById(R.id.dataUtworzeniaDokumentuOd_et), data("2026/12/01"));
        wybierzDate(okno.findViewById(R.id.dataUtworzeniaDokumentuDo_et), data("2026/12/10"));
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (1)"));
        wybierzDate(okno.findViewById(R.id.dataUtworzeniaDokumentuOd_et), data("2026/12/11"));
        pokaz.performClick();
        assertTrue(okno.isShowing());
        assertEquals("Data utworzenia dokumentu od nie może być mniejsza niż daty do.",
                ((TextView) czekajNaOkno(okno).findViewById(android.R.id.message)).getText().toString());
        okno.findViewById(R.id.dataUtworzeniaDokument_btn).performClick();
        czekaj(() -> pokaz.getText().toString().equals("Pokaż dokumenty (4)"));

        // Sortowanie po statusie rosnąco; "Pokaż dokumenty" zamyka okno i układa listę
        RecyclerView sort = okno.findViewById(R.id.listaSortowania);
        sort.measure(0, 0);
        sort.layout(0, 0, 1000, 1000);
        sort.getChildAt(1).performClick();
        ((RadioButton) okno.findViewById(R.id.rosnaco_rb)).setChecked(true);
        pokaz.performClick();
        assertFalse(okno.isShowing());
        czekaj(() -> wiersze().size() == 4);
        assertEquals(List.of(data("2026/12/15"), data("2026/12/16"), data("2026/12/05"), data("2026/11/20")), daty());
    }

    private List<String> daty() {
        List<String> t = new ArrayList<>();
        for (String w : wiersze()) t.add(w.split("\\|")[3]);
        return t;
    }

    /** Dotyka pola daty i wybiera dzień w kalendarzu (rrrr/mm/dd). */
    private static void wybierzDate(View pole, String data) {
        pole.performClick();
        DatePickerDialog kalendarz = (DatePickerDialog) czekajNaOkno(null);
        String[] c = data.split("/");
        kalendarz.updateDate(Integer.parseInt(c[0]), Integer.parseInt(c[1]) - 1, Integer.parseInt(c[2]));
        kalendarz.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Data z danych testowych przesunięta jak w BazaTestow (grudzień 2026 = bieżący miesiąc). */
    private static String data(String d) {
        YearMonth ym = YearMonth.parse(d.substring(0, 7).replace('/', '-'))
                .plusMonths(YearMonth.of(2026, 12).until(YearMonth.now(), ChronoUnit.MONTHS));
        return String.format("%04d/%02d/%s", ym.getYear(), ym.getMonthValue(), d.substring(8));
    }
}
