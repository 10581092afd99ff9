package pl.melletia.zeto.emik.dokumenty;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.logowanie.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DokumentSzczegolyTest extends BazaTestow {

    private ActivityController<DokumentSzczegolyActivity> sterownik;

    /** Loguje dostawcę i otwiera szczegóły dokumentu z numerem w NR_KOL_EDOK, jak lista dokumentów. */
    private DokumentSzczegolyActivity otworz(int nr) {
        zalogujDostawce();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DokumentSzczegolyActivity.class)
                .putExtra("NR_KOL_EDOK", nr);
        sterownik = Robolectric.buildActivity(DokumentSzczegolyActivity.class, intent).setup();
        DokumentSzczegolyActivity s = sterownik.get();
        czekaj(() -> tekst(s, R.id.numer_et).equals(String.valueOf(nr)));
        return s;
    }

    /** Widoczne teksty widoku (bez ukrytych). */
    private static List<String> teksty(View v) {
        List<String> t = new ArrayList<>();
        if (!v.isShown()) return t;
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) t.addAll(teksty(((ViewGroup) v).getChildAt(k)));
        else if (v instanceof TextView) t.add(((TextView) v).getText().toString());
        return t;
    }

    /** Wybiera zakładkę i zwraca widoczne teksty jej listy (RecyclerView). */
    private static List<String> zakladka(DokumentSzczegolyActivity s, String nazwa, int lista) {
        Spinner sp = s.findViewById(R.id.dane_spin);
        for (int k = 0; k < sp.getCount(); k++)
            if (((DokumentTyp) sp.getItemAtPosition(k)).getNAZWA().equals(nazwa)) sp.setSelection(k);
        czekaj(() -> true);
        RecyclerView rv = s.findViewById(lista);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return teksty(rv);
    }

    private static List<String> zakladki(DokumentSzczegolyActivity s) {
        Spinner sp = s.findViewById(R.id.dane_spin);
        List<String> t = new ArrayList<>();
        for (int k = 0; k < sp.getCount(); k++) t.add(((DokumentTyp) sp.getItemAtPosition(k)).getNAZWA());
        return t;
    }

    /** Czeka na widoczne okno komunikatu (AlertDialog, nie „Proszę czekać”), zwraca jego treść i zamyka je przyciskiem. */
    private static String komunikat() {
        Dialog[] okno = new Dialog[1];
        czekaj(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && !(d instanceof ProgressDialog) && d.findViewById(android.R.id.message) != null) okno[0] = d;
            return okno[0] != null;
        });
        String tresc = ((TextView) okno[0].findViewById(android.R.id.message)).getText().toString();
        if (okno[0] instanceof AlertDialog) ((AlertDialog) okno[0]).getButton(Dialog.BUTTON_POSITIVE).performClick();
        else ((androidx.appcompat.app.AlertDialog) okno[0]).getButton(Dialog.BUTTON_POSITIVE).performClick();
        czekaj(() -> !okno[0].isShowing());
        return tresc;
    }

    /** Loguje dostawcę; pomija prośbę ekranu głównego o uprawnienia, by w kolejce były tylko ekrany aplikacji. */
    private static MainActivity zalogujDostawce() {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        while (shadowOf(glowny).getNextStartedActivity() != null) ;
        return glowny;
    }

    @Test
    public void szczegolyZListyUlubioneIAkceptacja() {
        MainActivity glowny = zalogujDostawce();
        DokumentActivity lista = kliknijIOtworz(glowny, glowny.findViewById(R.id.dokumenty), DokumentActivity.class);
        RecyclerView rv = lista.findViewById(R.id.listaDokumentow_rv);
        czekaj(() -> rv.getChildCount() == 4);
        DokumentSzczegolyActivity s = kliknijIOtworz(lista, rv.getChildAt(1), DokumentSzczegolyActivity.class);
        czekaj(() -> tekst(s, R.id.numer_et).equals("1002"));
        assertEquals(List.of("Zgłoszenie liczby krów", "ZG/1002/2026", "Oczekuje na akceptację"),
                List.of(tekst(s, R.id.tytulDokumentu_tv), tekst(s, R.id.symbol_et), tekst(s, R.id.status_et)));
        assertEquals(List.of("Dane dokumentu", "Historia dokumentu", "Załączniki do dokumentu", "Dokumenty powiązane"), zakladki(s));
        assertEquals(List.of("Liczba krów dojnych", "42", "Gospodarstwo ekologiczne", "Nie"), zakladka(s, "Dane dokumentu", R.id.listaDanych_rv));

        // Gwiazdka: SetUlubionyDokument
        s.findViewById(R.id.ulubione_ll).performClick();
        czekaj(() -> tekst(s, R.id.gwiazdka_tv).equals("Usuń z\nulubionych"));

        // Akceptacja potwierdzona w oknie statusu; komunikat serwera, dokument wczytany na nowo
        s.findViewById(R.id.przekaz_ll).performClick();
        Dialog potwierdzenie = czekajNaOkno(null);
        assertEquals("Czy chcesz teraz zaakceptować otrzymany dokument?", ((TextView) potwierdzenie.findViewById(R.id.tresc)).getText().toString());
        assertFalse(potwierdzenie.findViewById(R.id.tresc_et).isShown());
        potwierdzenie.findViewById(R.id.wybierz).performClick();
        assertEquals("Dokument został zaakceptowany.", komunikat());
        czekaj(() -> tekst(s, R.id.status_et).equals("Zrealizowany"));
        assertEquals("Usuń z\nulubionych", tekst(s, R.id.gwiazdka_tv));
        assertFalse(s.findViewById(R.id.przekaz_ll).isShown());
    }

    @Test
    public void historiaZalacznikPowiazanyIPdf() {
        DokumentSzczegolyActivity s = otworz(1002);
        assertEquals(List.of("1. Utworzenie dokumentu", "Jan Kowalski: Zgłoszenie liczby krów", "2. Weryfikacja",
                "Anna Nowak: Dane zgodne ze spisem. Proszę o akceptację."), zakladka(s, "Historia dokumentu", R.id.listaHistorii_rv));
        RecyclerView historia = s.findViewById(R.id.listaHistorii_rv);
        historia.getChildAt(1).performClick();
        View nakladka = s.findViewById(R.id.historiaDokumentu_inc);
        assertEquals(List.of("2. Weryfikacja", "Anna Nowak", data("2026/12/14") + " 11:06", "Dane zgodne ze spisem. Proszę o akceptację."),
                List.of(tekstW(nakladka, R.id.tytul), tekstW(nakladka, R.id.wykonal_tv), tekstW(nakladka, R.id.kiedy_tv), tekstW(nakladka, R.id.opis_tv)));
        nakladka.findViewById(R.id.odwolaj).performClick();
        assertFalse(nakladka.isShown());

        // Załącznik JPG w czytniku zdjęć, wydruk przez PrintHelper (tu system bez drukowania zapisuje tylko próbę)
        assertEquals(List.of("obora.jpg", "1 KB"), zakladka(s, "Załączniki do dokumentu", R.id.listaZalacznikow_rv));
        RecyclerView zalaczniki = s.findViewById(R.id.listaZalacznikow_rv);
        zalaczniki.getChildAt(0).performClick();
        CzytnikZdjecActivity zdjecie = nastepna(s, CzytnikZdjecActivity.class);
        czekaj(() -> zdjecie.findViewById(R.id.drukarka_btn).isShown());
        assertEquals("obora.jpg", tekst(zdjecie, R.id.tytul_tv));
        assertTrue(((ImageView) zdjecie.findViewById(R.id.zdjecie)).getDrawable() != null);
        zdjecie.findViewById(R.id.drukarka_btn).performClick();
        assertEquals(1, ShadowLog.getLogsForTag("PrintManager").size());

        // Dokument powiązany: ekran się zamyka i otwiera szczegóły tamtego dokumentu
        assertEquals(List.of("Wniosek o zaliczkę", "Zrealizowany"), zakladka(s, "Dokumenty powiązane", R.id.listaPowiazanych_rv));
        RecyclerView powiazane = s.findViewById(R.id.listaPowiazanych_rv);
        powiazane.getChildAt(0).performClick();
        assertTrue(s.isFinishing());
        DokumentSzczegolyActivity inny = nastepna(s, DokumentSzczegolyActivity.class);
        czekaj(() -> tekst(inny, R.id.numer_et).equals("1001"));

        // "Pobierz": plik PDF dokumentu w czytniku PDF
        assertFalse(inny.findViewById(R.id.edytuj_ll).isShown());
        inny.findViewById(R.id.pobierz_ll).performClick();
        CzytnikPDFActivity pdf = nastepna(inny, CzytnikPDFActivity.class);
        assertEquals("WZ_1001_2026.pdf", tekst(pdf, R.id.tytul_tv));
        pdf.findViewById(R.id.drukarka_btn).performClick();
        assertEquals(2, ShadowLog.getLogsForTag("PrintManager").size());
    }

    @Test
    public void anulowanieWymagaPowodu() {
        DokumentSzczegolyActivity s = otworz(1002);
        s.findViewById(R.id.usun_ll).performClick();
        Dialog potwierdzenie = czekajNaOkno(null);
        EditText powod = potwierdzenie.findViewById(R.id.tresc_et);
        assertTrue(powod.isShown());
        potwierdzenie.findViewById(R.id.wybierz).performClick();
        assertEquals("Proszę uzupełnić powód anulowania dokumentu.", komunikat());
        assertTrue(potwierdzenie.isShowing());
        powod.setText("Pomyłka w liczbie krów");
        potwierdzenie.findViewById(R.id.wybierz).performClick();
        assertEquals("Dokument został anulowany.", komunikat());
        czekaj(() -> tekst(s, R.id.status_et).equals("Anulowany"));
    }

    @Test
    public void edycjaDanych() {
        DokumentSzczegolyActivity s = otworz(1004);
        assertEquals(List.of("Liczba krów dojnych", "30", "Gospodarstwo ekologiczne", "Tak"), zakladka(s, "Dane dokumentu", R.id.listaDanych_rv));
        s.findViewById(R.id.edytuj_ll).performClick();
        assertTrue(s.findViewById(R.id.akceptuj_ll).isShown());
        assertFalse(s.findViewById(R.id.dane_spin).isShown());
        RecyclerView rv = s.findViewById(R.id.listaDanych_rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        EditText sztuk = rv.getChildAt(0).findViewById(R.id.opis_et);
        assertEquals("30", sztuk.getText().toString());
        wpisz(sztuk, "");
        s.findViewById(R.id.akceptuj_ll).performClick();
        assertEquals("Proszę uzupełnić i zapisać wszystkie dane dokumentu przed jego zapisem.", komunikat());
        wpisz(sztuk, "35");
        ((android.widget.RadioButton) rv.getChildAt(1).findViewById(R.id.nie_rb)).setChecked(true);
        s.findViewById(R.id.akceptuj_ll).performClick();
        assertEquals("Dokument został pomyślnie zapisany i oczekuje na przesłanie do realizacji w zakładzie mleczarskim.", komunikat());
        assertEquals(List.of("Liczba krów dojnych", "35", "Gospodarstwo ekologiczne", "Nie"), zakladka(s, "Dane dokumentu", R.id.listaDanych_rv));

        // Odrzucenie zmian przywraca zapisane wartości; po ponownym wczytaniu są wartości z serwera
        s.findViewById(R.id.edytuj_ll).performClick();
        wpisz(rv.getChildAt(0).findViewById(R.id.opis_et), "40");
        s.findViewById(R.id.odrzuc_ll).performClick();
        assertEquals(List.of("Liczba krów dojnych", "35", "Gospodarstwo ekologiczne", "Nie"), zakladka(s, "Dane dokumentu", R.id.listaDanych_rv));
        Object wczytany = rv.getAdapter();
        sterownik.pause().stop().restart().start().resume();
        czekaj(() -> rv.getAdapter() != wczytany);
        assertEquals(List.of("Liczba krów dojnych", "35", "Gospodarstwo ekologiczne", "Nie"), zakladka(s, "Dane dokumentu", R.id.listaDanych_rv));
    }

    /** Wpisuje tekst w pole jak użytkownik: pole dostaje fokus, tekst, potem fokus odchodzi. */
    private static void wpisz(EditText pole, String tekst) {
        pole.requestFocus();
        pole.setText(tekst);
        pole.clearFocus();
    }

    @Test
    public void przekazanieIUsuniecie() {
        DokumentSzczegolyActivity s = otworz(1004);
        s.findViewById(R.id.przekaz_ll).performClick();
        Dialog potwierdzenie = czekajNaOkno(null);
        assertEquals("Czy chcesz teraz przekazać ten dokument do realizacji w Twoim zakładzie mleczarskim?", tekstW(potwierdzenie.getWindow().getDecorView(), R.id.tresc));
        potwierdzenie.findViewById(R.id.wybierz).performClick();
        assertEquals("Dokument został przekazany do realizacji.", komunikat());
        czekaj(() -> tekst(s, R.id.status_et).equals("Oczekuje na realizację"));
        assertFalse(s.findViewById(R.id.przekaz_ll).isShown());
        assertFalse(s.findViewById(R.id.aparat_btn).isShown());

        Intent intent = new Intent(s, DokumentSzczegolyActivity.class).putExtra("NR_KOL_EDOK", 1003);
        DokumentSzczegolyActivity usuwany = Robolectric.buildActivity(DokumentSzczegolyActivity.class, intent).setup().get();
        czekaj(() -> tekst(usuwany, R.id.numer_et).equals("1003"));
        usuwany.findViewById(R.id.usun_ll).performClick();
        Dialog usun = czekajNaOkno(potwierdzenie);
        assertEquals("Czy na pewno chcesz usunąć ten dokument?", tekstW(usun.getWindow().getDecorView(), R.id.tresc));
        usun.findViewById(R.id.wybierz).performClick();
        assertEquals("Dokument został usunięty.", komunikat());
        assertTrue(usuwany.isFinishing());
    }

    @Test
    public void aparatDodajeZalacznikIUsuniecieGo() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DokumentSzczegolyActivity s = otworz(1003);
        assertEquals(List.of(), zakladka(s, "Załączniki do dokumentu", R.id.listaZalacznikow_rv));
        s.findViewById(R.id.aparat_btn).performClick();
        Intent intent = shadowOf(s).getNextStartedActivity();
        assertEquals(AparatActivity.class.getName(), intent.getComponent().getClassName());
        sterownik.pause().stop();
        ActivityController<AparatActivity> sterownikAparatu = Robolectric.buildActivity(AparatActivity.class, intent).setup();
        AparatActivity aparat = sterownikAparatu.get();

        // Migawka, zdjęcie na podglądzie, "Spróbuj ponownie" wraca do aparatu
        assertTrue(aparat.findViewById(R.id.widokAparat).isShown());
        aparat.findViewById(R.id.aparat_ib).performClick();
        czekaj(() -> aparat.findViewById(R.id.widokObraz).isShown());
        assertTrue(((ImageView) aparat.findViewById(R.id.obraz_iv)).getDrawable() != null);
        aparat.findViewById(R.id.sprobujPonownie).performClick();
        assertTrue(aparat.findViewById(R.id.widokAparat).isShown());
        aparat.findViewById(R.id.aparat_ib).performClick();
        czekaj(() -> aparat.findViewById(R.id.widokObraz).isShown());

        // "Wybierz": nazwa załącznika wymagana, potem SetPlikDokumentu i ekran się zamyka
        aparat.findViewById(R.id.wybierz).performClick();
        Dialog nazwa = czekajNaOkno(null);
        nazwa.findViewById(R.id.wybierz).performClick();
        assertEquals("Nazwa załącznika nie może być pusta.", komunikat());
        ((EditText) nazwa.findViewById(R.id.nazwaZalacznika)).setText("ogrodzenie");
        nazwa.findViewById(R.id.wybierz).performClick();
        czekaj(aparat::isFinishing);
        sterownikAparatu.pause().stop().destroy();
        sterownik.restart().start().resume();
        czekaj(() -> zakladka(s, "Załączniki do dokumentu", R.id.listaZalacznikow_rv).contains("ogrodzenie.jpg"));

        // Usunięcie załącznika dopiero po potwierdzeniu
        RecyclerView zalaczniki = s.findViewById(R.id.listaZalacznikow_rv);
        zalaczniki.getChildAt(0).findViewById(R.id.dalej).performClick();
        Dialog potwierdzenie = czekajNaOkno(nazwa);
        assertEquals("Czy na pewno chcesz usunąć ten załącznik", tekstW(potwierdzenie.getWindow().getDecorView(), R.id.tresc));
        potwierdzenie.findViewById(R.id.sprobujPonownie).performClick();
        assertEquals(List.of("ogrodzenie.jpg"), zakladka(s, "Załączniki do dokumentu", R.id.listaZalacznikow_rv).subList(0, 1));
        zalaczniki.getChildAt(0).findViewById(R.id.dalej).performClick();
        Dialog potwierdzenie2 = czekajNaOkno(potwierdzenie);
        potwierdzenie2.findViewById(R.id.wybierz).performClick();
        czekaj(() -> zakladka(s, "Załączniki do dokumentu", R.id.listaZalacznikow_rv).isEmpty());
    }

    @Test
    public void odrzuconyDokumentZamykaEkran() {
        zalogujDostawce();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DokumentSzczegolyActivity.class).putExtra("NR_KOL_EDOK", 9999);
        DokumentSzczegolyActivity s = Robolectric.buildActivity(DokumentSzczegolyActivity.class, intent).setup().get();
        assertEquals("Nie znaleziono dokumentu nr 9999.", komunikat());
        assertTrue(s.isFinishing());
    }

    private static String tekstW(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Data z danych testowych przesunięta jak w BazaTestow (grudzień 2026 = bieżący miesiąc). */
    private static String data(String d) {
        java.time.YearMonth ym = java.time.YearMonth.parse(d.substring(0, 7).replace('/', '-'))
                .plusMonths(java.time.YearMonth.of(2026, 12).until(java.time.YearMonth.now(), java.time.temporal.ChronoUnit.MONTHS));
        return String.format("%04d/%02d/%s", ym.getYear(), ym.getMonthValue(), d.substring(8));
    }
}
