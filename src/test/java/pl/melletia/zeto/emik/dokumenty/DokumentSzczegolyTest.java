package pl.melletia.zeto.emik.dokumenty;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
        zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DokumentSzczegolyActivity.class)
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

    /** Treść okna komunikatu (AlertDialog). */
    private static String komunikat(Dialog okno) {
        return ((TextView) okno.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void szczegolyZListyUlubioneIAkceptacja() {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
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
        assertEquals("Dokument został zaakceptowany.", komunikat(czekajNaOkno(potwierdzenie)));
        czekaj(() -> tekst(s, R.id.status_et).equals("Zrealizowany"));
        assertEquals("Usuń z\nulubionych", tekst(s, R.id.gwiazdka_tv));
        assertFalse(s.findViewById(R.id.przekaz_ll).isShown());
    }
}
