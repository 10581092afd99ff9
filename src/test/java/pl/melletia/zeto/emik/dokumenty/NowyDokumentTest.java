/*
 * Robolectric tests of creating a document, from the list's "nowy" button through the list of
 * kinds to the required-data screen. The shared helper opens that screen for a chosen kind row and
 * keeps the result intent so the kinds list can later be sent the data screen's result. Each test
 * fills or checks the fields: text and yes/no, amount and date limits, year/month, or a camera
 * photo. The tests then save through a common helper that checks the data screen closes with
 * result 1 and opens the details of the new document.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.YearMonth;
import java.util.List;

import pl.melletia.zeto.emik.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NowyDokumentTest extends BazaDokumentow {

    private NowyDokumentListaActivity rodzaje;
    /**
     * The captured request is reused later to send the data screen's result back to the kinds
     * list.
     */
    private ShadowActivity.IntentForResult doDanych;

    /** Lista dokumentów z kafelka → "nowy" → wiersz listy rodzajów; zwraca ekran wymaganych danych po wczytaniu. */
    private NowyDokumentWymaganeDaneActivity nowy(int wiersz) {
        DokumentActivity lista = listaZKafelka().get();
        rodzaje = kliknijIOtworz(lista, lista.findViewById(R.id.nowy), NowyDokumentListaActivity.class);
        RecyclerView rv = rodzaje.findViewById(R.id.listaTypRodzaj_rv);
        // Rows can be clicked only after the kinds adapter has been set.
        czekaj(() -> rv.getAdapter() != null);
        ulozona(rv).getChildAt(wiersz).performClick();
        doDanych = shadowOf(rodzaje).getNextStartedActivityForResult();
        while (shadowOf(rodzaje).getNextStartedActivity() != null) ;
        NowyDokumentWymaganeDaneActivity dane = Robolectric.buildActivity(NowyDokumentWymaganeDaneActivity.class, doDanych.intent).setup().get();
        // Kinds with a photo attachment show the attachment view and not a field list, so either
        // one counts as loaded.
        czekaj(() -> ((RecyclerView) dane.findViewById(R.id.listaDanych_rv)).getAdapter() != null || dane.findViewById(R.id.zalacznikWidok_cl).isShown());
        return dane;
    }

    private static EditText pole(Activity dane, int k) {
        // Row k of the field list holds the k-th field's input.
        return ulozona(dane.findViewById(R.id.listaDanych_rv)).getChildAt(k).findViewById(R.id.opis_et);
    }

    /** "Zapisz dokument": ekran danych zamyka się z wynikiem 1 i otwiera szczegóły nowego dokumentu; zwraca ich dane. */
    private static List<String> zapisz(NowyDokumentWymaganeDaneActivity dane) {
        dane.findViewById(R.id.dolnyWidok_cl).performClick();
        DokumentSzczegolyActivity s = nastepna(dane, DokumentSzczegolyActivity.class);
        assertTrue(dane.isFinishing());
        assertEquals(1, shadowOf(dane).getResultCode());
        czekaj(() -> tekst(s, R.id.status_et).equals("W przygotowaniu"));
        // A photo document has no field list, so its saved data is the attachment description.
        return s.findViewById(R.id.listaDanych_rv).isShown() ? teksty(ulozona(s.findViewById(R.id.listaDanych_rv))) : List.of(tekst(s, R.id.opisZalacznika_tv));
    }

    @Test
    public void nowyDokumentZListyDoSzczegolow() {
        NowyDokumentWymaganeDaneActivity dane = nowy(1);
        assertEquals(List.of("Wniosek o zaliczkę", "Wnioski", "Zgłoszenie liczby krów", "Zgłoszenia", "Skan umowy", "Umowy",
                "Deklaracja dostaw", "Wnioski"), teksty(rodzaje.findViewById(R.id.listaTypRodzaj_rv)));
        assertEquals("Zgłoszenie liczby krów", tekst(dane, R.id.tytul));
        RecyclerView pola = ulozona(dane.findViewById(R.id.listaDanych_rv));
        // A yes/no field lists the question and both answers.
        assertEquals(List.of("Liczba krów dojnych", "", "Gospodarstwo ekologiczne", "Tak", "Nie"), teksty(pola));
        wpisz(pole(dane, 0), "25");
        ((RadioButton) pola.getChildAt(1).findViewById(R.id.tak_rb)).setChecked(true);

        // Only the chosen answer remains in the saved details.
        assertEquals(List.of("Liczba krów dojnych", "25", "Gospodarstwo ekologiczne", "Tak"), zapisz(dane));
        // Lista rodzajów zamyka się na wynik 1 ekranu danych
        shadowOf(rodzaje).receiveResult(doDanych.intent, 1, null);
        assertTrue(rodzaje.isFinishing());
    }

    @Test
    public void brakWartosciIZakresyPolSaOznaczane() {
        NowyDokumentWymaganeDaneActivity dane = nowy(0);
        assertEquals(List.of("Kwota zaliczki [zł]", "", "Data wypłaty", "", "Uzasadnienie", ""), teksty(dane.findViewById(R.id.listaDanych_rv)));

        // Brak wartości: pole oznaczone, komunikat, nic nie wysłane
        wpisz(pole(dane, 2), "");
        assertEquals("Brak wartości pola", pole(dane, 2).getError().toString());
        dane.findViewById(R.id.dolnyWidok_cl).performClick();
        assertEquals("Proszę uzupełnić i zapisać wszystkie dane dokumentu przed jego zapisem.", komunikat());
        assertFalse(dane.isFinishing());
        // A blocked save starts no activity and keeps the screen open.
        assertNull(shadowOf(dane).getNextStartedActivity());

        // Kwota: dolna granica wyłączna, górna włączna
        wpisz(pole(dane, 0), "0");
        // 0 is rejected, so the lower limit is exclusive. 60000 is over the 50000 maximum, and
        // 1200.50 is accepted.
        assertEquals("Wartość pola musi być większa niż: 0", pole(dane, 0).getError().toString());
        wpisz(pole(dane, 0), "60000");
        assertEquals("Maksymalna wartość pola: 50000", pole(dane, 0).getError().toString());
        wpisz(pole(dane, 0), "1200.50");
        assertNull(pole(dane, 0).getError());

        pole(dane, 1).performClick();
        DatePickerDialog kalendarz = (DatePickerDialog) czekajNaOkno(null);
        // Month index 11 is written into the field as month 12.
        kalendarz.updateDate(2026, 11, 28);
        kalendarz.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026/12/28", pole(dane, 1).getText().toString());
        wpisz(pole(dane, 2), "Nowa chłodnia");

        assertEquals(List.of("Kwota zaliczki [zł]", "1200.50", "Data wypłaty", "2026/12/28", "Uzasadnienie", "Nowa chłodnia"), zapisz(dane));
    }

    @Test
    public void rokIMiesiacOrazInformacja() {
        NowyDokumentWymaganeDaneActivity dane = nowy(3);
        dane.findViewById(R.id.informacja_ib).performClick();
        Dialog informacja = czekajNaOkno(null);
        assertTrue(tekstW(informacja.getWindow().getDecorView(), R.id.tresc).startsWith("Po zapisaniu dokument otrzyma status \"w przygotowaniu\"."));
        informacja.findViewById(R.id.wybierz).performClick();
        assertFalse(informacja.isShowing());

        // Kalendarz rok/miesiąc: bieżący rok, bez wcześniejszych miesięcy i bez strzałki wstecz
        pole(dane, 0).performClick();
        // The information dialog is given as the earlier window so the wait returns the calendar.
        Dialog kalendarz = czekajNaOkno(informacja);
        YearMonth teraz = YearMonth.now();
        TextSwitcher rok = kalendarz.findViewById(R.id.kaa_text_switcher);
        assertEquals(String.valueOf(teraz.getYear()), ((TextView) rok.getCurrentView()).getText().toString());
        assertEquals(View.INVISIBLE, kalendarz.findViewById(R.id.kaa_strzalka_lewo).getVisibility());
        // Months before the current one are hidden, so January shows only in January; in March,
        // for example, it is invisible.
        assertEquals(teraz.getMonthValue() > 1 ? View.INVISIBLE : View.VISIBLE, kalendarz.findViewById(R.id.kaa_msc1).getVisibility());
        // December is never before the current month, so it can always be chosen.
        kalendarz.findViewById(R.id.kaa_msc12).performClick();
        kalendarz.findViewById(R.id.kaa_zatwierdz).performClick();
        String miesiac = teraz.getYear() + "/12";
        assertEquals(miesiac, pole(dane, 0).getText().toString());

        assertEquals(List.of("Miesiąc rozpoczęcia dostaw", miesiac), zapisz(dane));
    }

    /** Grafika natywna, jak przy starcie aplikacji: tam zdjęcie poniżej 10 KB nie dało się zapisać. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void zdjecieDokumentuZewnetrznego() {
        // With a camera feature and the permission granted, the camera button starts the camera
        // screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NowyDokumentWymaganeDaneActivity dane = nowy(2);
        assertTrue(dane.findViewById(R.id.zalacznikWidok_cl).isShown());
        dane.findViewById(R.id.dolnyWidok_cl).performClick();
        // A photo document can't be saved until a picture is taken.
        assertEquals("Proszę zrobić zdjęcie dokumentu przed jego zapisem.", komunikat());

        // Aparat oddaje zdjęcie wynikiem, bez pytania o nazwę
        dane.findViewById(R.id.aparat_ib).performClick();
        ShadowActivity.IntentForResult doAparatu = shadowOf(dane).getNextStartedActivityForResult();
        while (shadowOf(dane).getNextStartedActivity() != null) ;
        // The camera screen is built from the captured request so that its result can be returned
        // to the data screen.
        AparatActivity aparat = Robolectric.buildActivity(AparatActivity.class, doAparatu.intent).setup().get();
        aparat.findViewById(R.id.aparat_ib).performClick();
        czekaj(() -> aparat.findViewById(R.id.widokObraz).isShown());
        aparat.findViewById(R.id.wybierz).performClick();
        assertTrue(aparat.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(aparat).getResultCode());
        // The camera's result intent is sent back by hand; the data screen then shows a thumbnail
        // and a size ending in " KB".
        shadowOf(dane).receiveResult(doAparatu.intent, Activity.RESULT_OK, shadowOf(aparat).getResultIntent());
        assertTrue(dane.findViewById(R.id.miniaturkaZdjecia_iv).isShown());
        assertTrue(tekst(dane, R.id.opis).endsWith(" KB"));

        // The saved attachment is named after the kind with a .jpg extension.
        assertEquals(List.of("Skan umowy.jpg"), zapisz(dane));
    }
}
