/*
 * Tests the document details screen against the test server, opening it either from the document
 * list or directly with NR_KOL_EDOK in the intent. The tests cover the tab spinner, favourites,
 * the accept, cancel, transfer and delete actions behind confirmation dialogs, editing with save
 * and discard, camera attachments, related documents, the PDF reader and printing. Each test logs
 * the supplier in first. The helpers pick spinner tabs by name, answer status dialogs and drive
 * the camera screen. sterownik holds the controller of the screen last opened with otworz, so
 * tests can pause, stop and resume it.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DokumentSzczegolyTest extends BazaDokumentow {

    /**
     * These must equal the NAZWA values of the spinner items, because zakladka matches them as
     * exact text.
     */
    private static final String DANE = "Dane dokumentu", HISTORIA = "Historia dokumentu", ZALACZNIKI = "Załączniki do dokumentu";
    /**
     * This is set only by otworz. zdjecie and edycjaDanych drive its lifecycle, so they need a
     * screen opened through otworz.
     */
    private ActivityController<DokumentSzczegolyActivity> sterownik;

    /** Szczegóły dokumentu otwarte tak jak z listy: NR_KOL_EDOK w intencji. */
    private DokumentSzczegolyActivity otworz(int nr) {
        // This builds the intent directly, as the list would, without showing the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DokumentSzczegolyActivity.class).putExtra("NR_KOL_EDOK", nr);
        sterownik = Robolectric.buildActivity(DokumentSzczegolyActivity.class, intent).setup();
        DokumentSzczegolyActivity s = sterownik.get();
        // The number field is filled only after loading ends, so this waits until the document is
        // on screen.
        czekaj(() -> tekst(s, R.id.numer_et).equals(String.valueOf(nr)));
        return s;
    }

    /** Wybiera zakładkę w rozwijanej liście i zwraca teksty jej listy. */
    private static List<String> zakladka(DokumentSzczegolyActivity s, String nazwa, int lista) {
        Spinner sp = s.findViewById(R.id.dane_spin);
        // If no item matches, the selection stays as it was and the current tab's texts are
        // returned. If several match, the last one wins.
        for (int k = 0; k < sp.getCount(); k++)
            if (((DokumentTyp) sp.getItemAtPosition(k)).getNAZWA().equals(nazwa)) sp.setSelection(k);
        // A condition that is always true still idles the main looper once, so the spinner's
        // selection handler runs before the list is read.
        czekaj(() -> true);
        // ulozona lays out the list so that it has rows, and teksty takes only the texts that are
        // shown.
        return teksty(ulozona(s.findViewById(lista)));
    }

    /** Naciska przycisk akcji, sprawdza pytanie okna statusu i potwierdza je. */
    private static Dialog akcja(Activity s, int przycisk, String pytanie) {
        s.findViewById(przycisk).performClick();
        // Any newest visible dialog counts here, so an earlier dialog that is still open could be
        // picked up instead.
        Dialog okno = czekajNaOkno(null);
        assertEquals(pytanie, tekstW(okno.getWindow().getDecorView(), R.id.tresc));
        // The dialog is returned so that a caller can check it stays open after a rejected
        // confirm.
        okno.findViewById(R.id.wybierz).performClick();
        return okno;
    }

    @Test
    public void szczegolyZListyUlubioneIAkceptacja() {
        DokumentActivity lista = listaZKafelka().get();
        RecyclerView rv = lista.findViewById(R.id.listaDokumentow_rv);
        // The list shows four documents, and the second row is document 1002, which the next wait
        // confirms.
        czekaj(() -> rv.getChildCount() == 4);
        DokumentSzczegolyActivity s = kliknijIOtworz(lista, rv.getChildAt(1), DokumentSzczegolyActivity.class);
        czekaj(() -> tekst(s, R.id.numer_et).equals("1002"));
        // data shifts the expected date the same way the server data was shifted, so the
        // comparison holds in any month.
        assertEquals(List.of("Zgłoszenie liczby krów", "ZG/1002/2026", data("2026/12/05"), "Oczekuje na akceptację"), List.of(tekst(s,
                R.id.tytulDokumentu_tv), tekst(s, R.id.symbol_et), tekst(s, R.id.data_et), tekst(s, R.id.status_et)));
        Spinner sp = s.findViewById(R.id.dane_spin);
        List<String> zakladki = new ArrayList<>();
        for (int k = 0; k < sp.getCount(); k++) zakladki.add(((DokumentTyp) sp.getItemAtPosition(k)).getNAZWA());
        assertEquals(List.of(DANE, HISTORIA, ZALACZNIKI, "Dokumenty powiązane"), zakladki);
        assertEquals(List.of("Liczba krów dojnych", "42", "Gospodarstwo ekologiczne", "Nie"), zakladka(s, DANE, R.id.listaDanych_rv));

        s.findViewById(R.id.ulubione_ll).performClick();
        // The label holds a line break. It changes only after the server confirms the favourite.
        czekaj(() -> tekst(s, R.id.gwiazdka_tv).equals("Usuń z\nulubionych"));

        // Akceptacja bez powodu; komunikat serwera, dokument wczytany na nowo (z gwiazdką z serwera)
        Dialog okno = akcja(s, R.id.przekaz_ll, "Czy chcesz teraz zaakceptować otrzymany dokument?");
        // Accepting needs no reason, so the reason field stays hidden.
        assertFalse(okno.findViewById(R.id.tresc_et).isShown());
        assertEquals("Dokument został zaakceptowany.", komunikat());
        // After the message the document is loaded again. The star still reads "remove", which
        // shows the server kept the favourite.
        czekaj(() -> tekst(s, R.id.status_et).equals("Zrealizowany"));
        assertEquals("Usuń z\nulubionych", tekst(s, R.id.gwiazdka_tv));
        assertFalse(s.findViewById(R.id.przekaz_ll).isShown());
    }

    @Test
    public void historiaZalacznikPowiazanyIPdf() {
        zalogujDostawce();
        DokumentSzczegolyActivity s = otworz(1002);
        assertEquals(List.of("1. Utworzenie dokumentu", "Jan Kowalski: Zgłoszenie liczby krów", "2. Weryfikacja",
                "Anna Nowak: Dane zgodne ze spisem. Proszę o akceptację."), zakladka(s, HISTORIA, R.id.listaHistorii_rv));
        // Clicking the second history row opens a detail overlay inside the screen, and the
        // odwolaj button hides it again.
        ulozona(s.findViewById(R.id.listaHistorii_rv)).getChildAt(1).performClick();
        var nakladka = s.findViewById(R.id.historiaDokumentu_inc);
        assertEquals(List.of("2. Weryfikacja", "Anna Nowak", data("2026/12/14") + " 11:06", "Dane zgodne ze spisem. Proszę o akceptację."),
                List.of(tekstW(nakladka, R.id.tytul), tekstW(nakladka, R.id.wykonal_tv), tekstW(nakladka, R.id.kiedy_tv), tekstW(nakladka, R.id.opis_tv)));
        nakladka.findViewById(R.id.odwolaj).performClick();
        assertFalse(nakladka.isShown());

        // Załącznik JPG w czytniku zdjęć; wydruk przez PrintHelper (system bez drukowania tylko zapisuje próbę)
        assertEquals(List.of("obora.jpg", "1 KB"), zakladka(s, ZALACZNIKI, R.id.listaZalacznikow_rv));
        // The attachment row shows the name and then the size.
        CzytnikZdjecActivity zdjecie = kliknijIOtworz(s, ulozona(s.findViewById(R.id.listaZalacznikow_rv)).getChildAt(0), CzytnikZdjecActivity.class);
        czekaj(() -> zdjecie.findViewById(R.id.drukarka_btn).isShown());
        assertEquals("obora.jpg", tekst(zdjecie, R.id.tytul_tv));
        assertNotNull(((ImageView) zdjecie.findViewById(R.id.zdjecie)).getDrawable());
        zdjecie.findViewById(R.id.drukarka_btn).performClick();
        // The PrintManager log count grows across the test, with 1 after the photo and 2 after the
        // PDF.
        assertEquals(1, ShadowLog.getLogsForTag("PrintManager").size());

        // Dokument powiązany: ten ekran się zamyka, otwierają się szczegóły tamtego
        assertEquals(List.of("Wniosek o zaliczkę", "Zrealizowany"), zakladka(s, "Dokumenty powiązane", R.id.listaPowiazanych_rv));
        // Opening a related document finishes this screen and starts a new details screen for that
        // document.
        DokumentSzczegolyActivity inny = kliknijIOtworz(s, ulozona(s.findViewById(R.id.listaPowiazanych_rv)).getChildAt(0), DokumentSzczegolyActivity.class);
        assertTrue(s.isFinishing());
        czekaj(() -> tekst(inny, R.id.numer_et).equals("1001"));
        // Document 1001 is a favourite in the data, and the click removes it.
        assertEquals("Usuń z\nulubionych", tekst(inny, R.id.gwiazdka_tv));
        inny.findViewById(R.id.ulubione_ll).performClick();
        czekaj(() -> tekst(inny, R.id.gwiazdka_tv).equals("Dodaj do\nulubionych"));

        // "Pobierz": PDF dokumentu w czytniku PDF
        assertFalse(inny.findViewById(R.id.edytuj_ll).isShown());
        // Download shows the document's PDF, titled with its file name.
        CzytnikPDFActivity pdf = kliknijIOtworz(inny, inny.findViewById(R.id.pobierz_ll), CzytnikPDFActivity.class);
        assertEquals("WZ_1001_2026.pdf", tekst(pdf, R.id.tytul_tv));
        pdf.findViewById(R.id.drukarka_btn).performClick();
        assertEquals(2, ShadowLog.getLogsForTag("PrintManager").size());
    }

    @Test
    public void anulowanieWymagaPowodu() {
        zalogujDostawce();
        DokumentSzczegolyActivity s = otworz(1002);
        // Confirming without a reason gives a message, and the dialog stays open for the reason to
        // be typed.
        Dialog okno = akcja(s, R.id.usun_ll, "Czy na pewno chcesz anulować ten dokument i zrezygnować z jego realizacji?");
        assertEquals("Proszę uzupełnić powód anulowania dokumentu.", komunikat());
        assertTrue(okno.isShowing());
        ((EditText) okno.findViewById(R.id.tresc_et)).setText("Pomyłka w liczbie krów");
        // The same dialog is confirmed again, now with text in it.
        okno.findViewById(R.id.wybierz).performClick();
        assertEquals("Dokument został anulowany.", komunikat());
        czekaj(() -> tekst(s, R.id.status_et).equals("Anulowany"));
    }

    @Test
    public void edycjaDanych() {
        zalogujDostawce();
        DokumentSzczegolyActivity s = otworz(1004);
        // Document 1004 can be edited. The edit button swaps the tab spinner for editable rows.
        assertEquals(List.of("Liczba krów dojnych", "30", "Gospodarstwo ekologiczne", "Tak"), zakladka(s, DANE, R.id.listaDanych_rv));
        s.findViewById(R.id.edytuj_ll).performClick();
        assertFalse(s.findViewById(R.id.dane_spin).isShown());
        RecyclerView rv = ulozona(s.findViewById(R.id.listaDanych_rv));
        EditText sztuk = rv.getChildAt(0).findViewById(R.id.opis_et);
        assertEquals("30", sztuk.getText().toString());
        // wpisz moves focus away so the row stores the value. An empty value then blocks the save
        // with a message.
        wpisz(sztuk, "");
        s.findViewById(R.id.akceptuj_ll).performClick();
        assertEquals("Proszę uzupełnić i zapisać wszystkie dane dokumentu przed jego zapisem.", komunikat());
        wpisz(sztuk, "35");
        ((RadioButton) rv.getChildAt(1).findViewById(R.id.nie_rb)).setChecked(true);
        // The save succeeds only after the emptied row gets a value again.
        s.findViewById(R.id.akceptuj_ll).performClick();
        assertEquals("Dokument został pomyślnie zapisany i oczekuje na przesłanie do realizacji w zakładzie mleczarskim.", komunikat());
        List<String> zapisane = List.of("Liczba krów dojnych", "35", "Gospodarstwo ekologiczne", "Nie");
        assertEquals(zapisane, zakladka(s, DANE, R.id.listaDanych_rv));

        // "Odrzuć" przywraca zapisane wartości; po ponownym wczytaniu są te same, z serwera
        s.findViewById(R.id.edytuj_ll).performClick();
        // wpisz is needed here rather than setText, because the value is kept only when focus
        // leaves the field.
        wpisz(ulozona(rv).getChildAt(0).findViewById(R.id.opis_et), "40");
        // Discard brings back the last saved values rather than the typed 40.
        s.findViewById(R.id.odrzuc_ll).performClick();
        assertEquals(zapisane, zakladka(s, DANE, R.id.listaDanych_rv));
        // The reference to the old adapter lets the test see when the restart has loaded the
        // document again, because a new adapter replaces it.
        Object wczytany = rv.getAdapter();
        sterownik.pause().stop().restart().start().resume();
        czekaj(() -> rv.getAdapter() != wczytany);
        assertEquals(zapisane, zakladka(s, DANE, R.id.listaDanych_rv));
    }

    @Test
    public void przekazanieIUsuniecie() {
        zalogujDostawce();
        DokumentSzczegolyActivity s = otworz(1004);
        // After a transfer the document moves to the next status, and the accept and camera
        // buttons are hidden.
        akcja(s, R.id.przekaz_ll, "Czy chcesz teraz przekazać ten dokument do realizacji w Twoim zakładzie mleczarskim?");
        assertEquals("Dokument został przekazany do realizacji.", komunikat());
        czekaj(() -> tekst(s, R.id.status_et).equals("Oczekuje na realizację"));
        assertFalse(s.findViewById(R.id.przekaz_ll).isShown());
        assertFalse(s.findViewById(R.id.aparat_btn).isShown());

        // otworz replaces sterownik with the controller of document 1003.
        DokumentSzczegolyActivity usuwany = otworz(1003);
        akcja(usuwany, R.id.usun_ll, "Czy na pewno chcesz usunąć ten dokument?");
        assertEquals("Dokument został usunięty.", komunikat());
        // A deleted document closes its screen.
        assertTrue(usuwany.isFinishing());
    }

    /** Zdjęcie aparatem: podgląd, "Spróbuj ponownie", "Wybierz"; zwraca ekran aparatu po jego zamknięciu. */
    private AparatActivity zdjecie(DokumentSzczegolyActivity s, int przycisk) {
        // The details screen is paused and stopped, as if the camera had covered it, before the
        // camera screen is built from the same intent.
        s.findViewById(przycisk).performClick();
        Intent intent = shadowOf(s).getNextStartedActivity();
        assertEquals(AparatActivity.class.getName(), intent.getComponent().getClassName());
        sterownik.pause().stop();
        AparatActivity aparat = Robolectric.buildActivity(AparatActivity.class, intent).setup().get();
        // Each capture shows the preview. Retry goes back to the live camera view, and the second
        // capture is the one chosen.
        aparat.findViewById(R.id.aparat_ib).performClick();
        czekaj(() -> aparat.findViewById(R.id.widokObraz).isShown());
        assertNotNull(((ImageView) aparat.findViewById(R.id.obraz_iv)).getDrawable());
        aparat.findViewById(R.id.sprobujPonownie).performClick();
        assertTrue(aparat.findViewById(R.id.widokAparat).isShown());
        aparat.findViewById(R.id.aparat_ib).performClick();
        czekaj(() -> aparat.findViewById(R.id.widokObraz).isShown());
        aparat.findViewById(R.id.wybierz).performClick();
        return aparat;
    }

    @Test
    public void aparatDodajeZalacznikIUsuniecieGo() {
        // The test declares a camera feature and grants camera permission before opening the
        // screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        zalogujDostawce();
        DokumentSzczegolyActivity s = otworz(1003);
        assertEquals(List.of(), zakladka(s, ZALACZNIKI, R.id.listaZalacznikow_rv));

        // Nazwa załącznika wymagana; potem SetPlikDokumentu, aparat się zamyka, załącznik na liście
        AparatActivity aparat = zdjecie(s, R.id.aparat_btn);
        // Confirming an empty name gives a message. The name dialog stays open for a second
        // attempt.
        Dialog nazwa = czekajNaOkno(null);
        nazwa.findViewById(R.id.wybierz).performClick();
        assertEquals("Nazwa załącznika nie może być pusta.", komunikat());
        ((EditText) nazwa.findViewById(R.id.nazwaZalacznika)).setText("ogrodzenie");
        nazwa.findViewById(R.id.wybierz).performClick();
        // The camera screen closes after the upload, and resuming the details screen loads the new
        // attachment with .jpg added.
        czekaj(aparat::isFinishing);
        sterownik.restart().start().resume();
        czekaj(() -> zakladka(s, ZALACZNIKI, R.id.listaZalacznikow_rv).contains("ogrodzenie.jpg"));

        // Usunięcie dopiero po potwierdzeniu ("Nie" nic nie zmienia)
        RecyclerView zalaczniki = s.findViewById(R.id.listaZalacznikow_rv);
        // The row button asks first. The retry button acts as "No", and the list must stay the
        // same.
        zalaczniki.getChildAt(0).findViewById(R.id.dalej).performClick();
        // Passing the name dialog keeps that older dialog from being taken as the new question.
        Dialog pytanie = czekajNaOkno(nazwa);
        assertEquals("Czy na pewno chcesz usunąć ten załącznik", tekstW(pytanie.getWindow().getDecorView(), R.id.tresc));
        pytanie.findViewById(R.id.sprobujPonownie).performClick();
        zalaczniki.getChildAt(0).findViewById(R.id.dalej).performClick();
        // Passing the first question makes the test wait for a second, new question before
        // confirming the delete.
        czekajNaOkno(pytanie).findViewById(R.id.wybierz).performClick();
        czekaj(() -> zakladka(s, ZALACZNIKI, R.id.listaZalacznikow_rv).isEmpty());

        // Zdjęcie dokumentu zewnętrznego wymieniane pod stałą nazwą, bez pytania o nazwę
        assertEquals("Skan umowy.jpg", tekst(s, R.id.opisZalacznika_tv));
        // The document's own file is replaced without a name dialog. The replacement shows up in
        // the history, not among the attachments.
        AparatActivity zamiana = zdjecie(s, R.id.aparatZalacznik_ib);
        czekaj(zamiana::isFinishing);
        sterownik.restart().start().resume();
        czekaj(() -> zakladka(s, HISTORIA, R.id.listaHistorii_rv).contains("Jan Kowalski: Skan umowy.jpg"));
        // History entries are numbered by their position, so the test checks only the end of the
        // text.
        assertTrue(zakladka(s, HISTORIA, R.id.listaHistorii_rv).stream().anyMatch(t -> t.endsWith(". Zmiana pliku dokumentu")));
        assertEquals(List.of(), zakladka(s, ZALACZNIKI, R.id.listaZalacznikow_rv));
    }

    @Test
    public void odrzuconyDokumentZamykaEkran() {
        zalogujDostawce();
        // No document has this number. The screen is built directly, because otworz would wait for
        // a number that never appears.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DokumentSzczegolyActivity.class).putExtra("NR_KOL_EDOK", 9999);
        DokumentSzczegolyActivity s = Robolectric.buildActivity(DokumentSzczegolyActivity.class, intent).setup().get();
        assertEquals("Nie znaleziono dokumentu nr 9999.", komunikat());
        // After the server's message is confirmed, the screen finishes itself.
        assertTrue(s.isFinishing());
    }
}
