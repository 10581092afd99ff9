package pl.melletia.zeto.emik.dokumenty;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.logowanie.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NowyDokumentTest extends BazaTestow {

    private NowyDokumentListaActivity rodzaje;
    private ShadowActivity.IntentForResult doDanych;

    /** Widoczne teksty widoku (bez ukrytych). */
    private static List<String> teksty(View v) {
        List<String> t = new ArrayList<>();
        if (!v.isShown()) return t;
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) t.addAll(teksty(((ViewGroup) v).getChildAt(k)));
        else if (v instanceof TextView) t.add(((TextView) v).getText().toString());
        return t;
    }

    private static RecyclerView ulozona(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Lista dokumentów → "nowy" → lista rodzajów; wybiera wiersz i zwraca ekran wymaganych danych po ich wczytaniu. */
    private NowyDokumentWymaganeDaneActivity nowy(DokumentActivity lista, int wiersz) {
        rodzaje = kliknijIOtworz(lista, lista.findViewById(R.id.nowy), NowyDokumentListaActivity.class);
        RecyclerView rv = rodzaje.findViewById(R.id.listaTypRodzaj_rv);
        czekaj(() -> rv.getAdapter() != null);
        ulozona(rv).getChildAt(wiersz).performClick();
        doDanych = shadowOf(rodzaje).getNextStartedActivityForResult();
        while (shadowOf(rodzaje).getNextStartedActivity() != null) ;
        NowyDokumentWymaganeDaneActivity dane = Robolectric.buildActivity(NowyDokumentWymaganeDaneActivity.class, doDanych.intent).setup().get();
        RecyclerView pola = dane.findViewById(R.id.listaDanych_rv);
        czekaj(() -> pola.getAdapter() != null || dane.findViewById(R.id.zalacznikWidok_cl).isShown());
        return dane;
    }

    private static DokumentActivity listaDokumentow() {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        while (shadowOf(glowny).getNextStartedActivity() != null) ;
        return kliknijIOtworz(glowny, glowny.findViewById(R.id.dokumenty), DokumentActivity.class);
    }

    /** Pole wiersza k listy wymaganych danych. */
    private static EditText pole(NowyDokumentWymaganeDaneActivity dane, int k) {
        return ulozona(dane.findViewById(R.id.listaDanych_rv)).getChildAt(k).findViewById(R.id.opis_et);
    }

    /** Wpisuje tekst w pole jak użytkownik: pole dostaje fokus, tekst, potem fokus odchodzi. */
    private static void wpisz(EditText pole, String tekst) {
        pole.requestFocus();
        pole.setText(tekst);
        pole.clearFocus();
    }

    /** Zapisuje dokument; zwraca otwarte szczegóły nowego dokumentu po ich wczytaniu, gdy ekran danych zamknął się z wynikiem 1. */
    private DokumentSzczegolyActivity zapisz(NowyDokumentWymaganeDaneActivity dane) {
        dane.findViewById(R.id.dolnyWidok_cl).performClick();
        DokumentSzczegolyActivity s = nastepna(dane, DokumentSzczegolyActivity.class);
        assertTrue(dane.isFinishing());
        assertEquals(1, shadowOf(dane).getResultCode());
        czekaj(() -> tekst(s, R.id.status_et).equals("W przygotowaniu"));
        return s;
    }

    /** Czeka na widoczne okno komunikatu (nie „Proszę czekać”), zwraca jego treść i zamyka je. */
    private static String komunikat() {
        Dialog[] okno = new Dialog[1];
        czekaj(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && !(d instanceof ProgressDialog) && d.findViewById(android.R.id.message) != null) okno[0] = d;
            return okno[0] != null;
        });
        String tresc = ((TextView) okno[0].findViewById(android.R.id.message)).getText().toString();
        okno[0].dismiss();
        return tresc;
    }

    private static List<String> daneSzczegolow(DokumentSzczegolyActivity s) {
        return teksty(ulozona(s.findViewById(R.id.listaDanych_rv)));
    }

    @Test
    public void nowyDokumentZListyDoSzczegolow() {
        DokumentActivity lista = listaDokumentow();
        NowyDokumentWymaganeDaneActivity dane = nowy(lista, 1);
        assertEquals(List.of("Wniosek o zaliczkę", "Wnioski", "Zgłoszenie liczby krów", "Zgłoszenia", "Skan umowy", "Umowy",
                "Deklaracja dostaw", "Wnioski"), teksty(ulozona(rodzaje.findViewById(R.id.listaTypRodzaj_rv))));
        assertEquals("Zgłoszenie liczby krów", tekst(dane, R.id.tytul));
        assertEquals(List.of("Liczba krów dojnych", "", "Gospodarstwo ekologiczne", "Tak", "Nie"), teksty(ulozona(dane.findViewById(R.id.listaDanych_rv))));
        wpisz(pole(dane, 0), "25");
        ((RadioButton) ulozona(dane.findViewById(R.id.listaDanych_rv)).getChildAt(1).findViewById(R.id.tak_rb)).setChecked(true);

        DokumentSzczegolyActivity s = zapisz(dane);
        assertEquals(List.of("Liczba krów dojnych", "25", "Gospodarstwo ekologiczne", "Tak"), daneSzczegolow(s));
        // Lista rodzajów zamyka się na wynik 1 ekranu danych
        shadowOf(rodzaje).receiveResult(doDanych.intent, shadowOf(dane).getResultCode(), null);
        assertTrue(rodzaje.isFinishing());
    }

    @Test
    public void brakWartosciIZakresyPolSaOznaczane() {
        NowyDokumentWymaganeDaneActivity dane = nowy(listaDokumentow(), 0);
        assertEquals(List.of("Kwota zaliczki [zł]", "", "Data wypłaty", "", "Uzasadnienie", ""), teksty(ulozona(dane.findViewById(R.id.listaDanych_rv))));

        // Brak wartości: pole oznaczone, komunikat, nic nie wysłane
        wpisz(pole(dane, 2), "");
        assertEquals("Brak wartości pola", pole(dane, 2).getError().toString());
        dane.findViewById(R.id.dolnyWidok_cl).performClick();
        assertEquals("Proszę uzupełnić i zapisać wszystkie dane dokumentu przed jego zapisem.", komunikat());
        assertFalse(dane.isFinishing());
        assertNull(shadowOf(dane).getNextStartedActivity());

        // Kwota: dolna granica wyłączna, górna włączna
        wpisz(pole(dane, 0), "0");
        assertEquals("Wartość pola musi być większa niż: 0", pole(dane, 0).getError().toString());
        wpisz(pole(dane, 0), "60000");
        assertEquals("Maksymalna wartość pola: 50000", pole(dane, 0).getError().toString());
        wpisz(pole(dane, 0), "1200.50");
        assertNull(pole(dane, 0).getError());

        // Data z kalendarza
        pole(dane, 1).performClick();
        DatePickerDialog kalendarz = (DatePickerDialog) czekajNaOkno(null);
        kalendarz.updateDate(2026, 11, 28);
        kalendarz.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026/12/28", pole(dane, 1).getText().toString());
        wpisz(pole(dane, 2), "Nowa chłodnia");

        DokumentSzczegolyActivity s = zapisz(dane);
        assertEquals(List.of("Kwota zaliczki [zł]", "1200.50", "Data wypłaty", "2026/12/28", "Uzasadnienie", "Nowa chłodnia"), daneSzczegolow(s));
    }

    @Test
    public void rokIMiesiacOrazInformacja() {
        NowyDokumentWymaganeDaneActivity dane = nowy(listaDokumentow(), 3);
        dane.findViewById(R.id.informacja_ib).performClick();
        Dialog informacja = czekajNaOkno(null);
        assertTrue(tekstOkna(informacja, R.id.tresc).startsWith("Po zapisaniu dokument otrzyma status \"w przygotowaniu\"."));
        informacja.findViewById(R.id.wybierz).performClick();
        assertFalse(informacja.isShowing());

        // Kalendarz rok/miesiąc: w bieżącym roku bez wcześniejszych miesięcy i bez strzałki wstecz
        pole(dane, 0).performClick();
        Dialog kalendarz = czekajNaOkno(informacja);
        YearMonth teraz = YearMonth.now();
        assertEquals(String.valueOf(teraz.getYear()), ((TextView) ((TextSwitcher) kalendarz.findViewById(R.id.kaa_text_switcher)).getCurrentView()).getText().toString());
        assertEquals(View.INVISIBLE, kalendarz.findViewById(R.id.kaa_strzalka_lewo).getVisibility());
        assertTrue(kalendarz.findViewById(R.id.kaa_msc12).isShown());
        assertEquals(teraz.getMonthValue() > 1 ? View.INVISIBLE : View.VISIBLE, kalendarz.findViewById(R.id.kaa_msc1).getVisibility());
        kalendarz.findViewById(R.id.kaa_strzalka_prawo).performClick();
        TextSwitcher ts = kalendarz.findViewById(R.id.kaa_text_switcher);
        System.out.println("TS " + ts.getChildCount() + " " + ((TextView) ts.getChildAt(0)).getText() + "|" + ((TextView) ts.getChildAt(1)).getText() + " cur=" + ts.getDisplayedChild());
        assertTrue(kalendarz.findViewById(R.id.kaa_msc1).isShown());
        kalendarz.findViewById(R.id.kaa_msc3).performClick();
        kalendarz.findViewById(R.id.kaa_zatwierdz).performClick();
        String miesiac = (teraz.getYear() + 1) + "/03";
        assertEquals(miesiac, pole(dane, 0).getText().toString());

        DokumentSzczegolyActivity s = zapisz(dane);
        assertEquals(List.of("Miesiąc rozpoczęcia dostaw", miesiac), daneSzczegolow(s));
    }

    @Test
    public void zdjecieDokumentuZewnetrznego() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NowyDokumentWymaganeDaneActivity dane = nowy(listaDokumentow(), 2);
        assertTrue(dane.findViewById(R.id.zalacznikWidok_cl).isShown());
        dane.findViewById(R.id.dolnyWidok_cl).performClick();
        assertEquals("Proszę zrobić zdjęcie dokumentu przed jego zapisem.", komunikat());

        // Aparat zwraca zdjęcie wynikiem: bez pytania o nazwę
        dane.findViewById(R.id.aparat_ib).performClick();
        ShadowActivity.IntentForResult doAparatu = shadowOf(dane).getNextStartedActivityForResult();
        AparatActivity aparat = Robolectric.buildActivity(AparatActivity.class, doAparatu.intent).setup().get();
        aparat.findViewById(R.id.aparat_ib).performClick();
        czekaj(() -> aparat.findViewById(R.id.widokObraz).isShown());
        aparat.findViewById(R.id.wybierz).performClick();
        assertTrue(aparat.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(aparat).getResultCode());
        shadowOf(dane).receiveResult(doAparatu.intent, shadowOf(aparat).getResultCode(), shadowOf(aparat).getResultIntent());
        assertTrue(dane.findViewById(R.id.miniaturkaZdjecia_iv).isShown());
        System.out.println("ROZMIAR " + tekst(dane, R.id.opis));

        DokumentSzczegolyActivity s = zapisz(dane);
        assertEquals("Skan umowy.jpg", tekst(s, R.id.opisZalacznika_tv));
    }

    private static String tekstOkna(Dialog okno, int id) {
        return ((TextView) okno.findViewById(id)).getText().toString();
    }
}
