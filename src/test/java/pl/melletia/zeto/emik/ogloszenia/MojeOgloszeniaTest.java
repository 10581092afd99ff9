/*
 * Robolectric tests of a supplier's own classified ads: listing, withdrawing, deleting, adding and
 * editing. otworzZMenu logs in, fires the side-menu item and then builds MojeOgloszeniaActivity
 * itself from the captured intent. It keeps the controller in moje, so wrocDoListy can pause and
 * resume that activity to force a reload. Rows are read with getChildAt, so child i is adapter row
 * i only while every row is laid out and none has scrolled away. Since the list loads after setup,
 * every step that expects new content waits on the ordered list of titles.
 */
package pl.melletia.zeto.emik.ogloszenia;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.logowanie.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wysoki ekran, żeby wszystkie karty listy były rozłożone naraz. */
@Config(qualifiers = "h1500dp")
public class MojeOgloszeniaTest extends BazaTestow {

    /**
     * Set only by otworzZMenu, so wrocDoListy and the teardown in the first test must run after
     * it.
     */
    private ActivityController<MojeOgloszeniaActivity> moje;

    /** Dostawca otwiera „Moje ogłoszenia” z menu bocznego ekranu głównego. */
    private MojeOgloszeniaActivity otworzZMenu() {
        // Granted before logging in, so the main screen is created with the notification
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        ((NavigationView) glowny.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_ogloszenia, 0);
        // The intent is captured rather than having Robolectric create the target; setup() on the
        // built controller then takes the activity through creation to a resumed, visible state.
        Intent intencja = shadowOf(glowny).getNextStartedActivity();
        assertEquals(MojeOgloszeniaActivity.class.getName(), intencja.getComponent().getClassName());
        moje = Robolectric.buildActivity(MojeOgloszeniaActivity.class, intencja).setup();
        return moje.get();
    }

    /** Powrót z ekranu dodania / edycji: lista wczytywana jest od nowa w onResume. */
    private void wrocDoListy() {
        moje.pause().resume();
    }

    private static View wiersz(MojeOgloszeniaActivity a, int i) {
        // A child index, which matches the adapter position only while the list is unscrolled.
        return ((RecyclerView) a.findViewById(R.id.mogl_lista_rv)).getChildAt(i);
    }

    private static String pole(MojeOgloszeniaActivity a, int i, int id) {
        return ((TextView) wiersz(a, i).findViewById(id)).getText().toString();
    }

    private static List<String> tytuly(MojeOgloszeniaActivity a) {
        List<String> t = new ArrayList<>();
        RecyclerView rv = a.findViewById(R.id.mogl_lista_rv);
        // Titles of all laid-out rows in child order.
        for (int i = 0; i < rv.getChildCount(); i++) t.add(pole(a, i, R.id.mogl_tytul_tv));
        return t;
    }

    private static void czekajNaListe(MojeOgloszeniaActivity a, String... oczekiwane) {
        // An exact, ordered comparison: extra, missing or reordered rows keep the wait going.
        czekaj(() -> tytuly(a).equals(List.of(oczekiwane)));
    }

    /** Naciska przycisk w wierszu i odpowiada na pytanie o potwierdzenie. */
    private static void potwierdz(View przycisk, boolean tak) {
        przycisk.performClick();
        // Cast to AlertDialog to reach its positive and negative buttons; any other dialog type
        // fails the cast.
        AlertDialog pytanie = (AlertDialog) czekajNaOkno(null);
        pytanie.getButton(tak ? Dialog.BUTTON_POSITIVE : Dialog.BUTTON_NEGATIVE).performClick();
    }

    @Test
    public void dostawcaWycofujeIUsuwaSwojeOgloszenie() throws InterruptedException {
        MojeOgloszeniaActivity a = otworzZMenu();
        czekajNaListe(a, "Sprzedam jałówki cielne", "Kupię schładzalnik do mleka");
        assertEquals("Aktualne", pole(a, 0, R.id.mogl_aktualne_btn));
        // The current ad's delete button is INVISIBLE; the steps below show that deleting becomes
        // possible once the ad is marked outdated.
        assertEquals(View.INVISIBLE, wiersz(a, 0).findViewById(R.id.mogl_usun_ib).getVisibility());
        assertEquals("Nieaktualne", pole(a, 1, R.id.mogl_aktualne_btn));
        // The price is shown with a space as the thousands separator.
        assertEquals("Cena: 4 500 zł", pole(a, 0, R.id.mogl_cena_tv));

        // Answering no first must leave the ad as it was; the following yes marks it outdated,
        // which the wait checks.
        potwierdz(wiersz(a, 0).findViewById(R.id.mogl_aktualne_btn), false);
        potwierdz(wiersz(a, 0).findViewById(R.id.mogl_aktualne_btn), true);
        czekaj(() -> pole(a, 0, R.id.mogl_aktualne_btn).equals("Nieaktualne"));
        // Once the ad is outdated its delete button works, and confirming removes the row.
        potwierdz(wiersz(a, 0).findViewById(R.id.mogl_usun_ib), true);
        czekajNaListe(a, "Kupię schładzalnik do mleka");

        wrocDoListy();
        // The same list after a reload shows that the deletion persisted.
        czekajNaListe(a, "Kupię schładzalnik do mleka");

        // Ekran zamknięty, zanim wątek UI odebrał wczytanie: okno „Proszę czekać” już się nie pokazuje
        long zadania = wykonaneZadania();
        wrocDoListy();
        czekajNaZadanie(zadania);
        int okna = ShadowDialog.getShownDialogs().size();
        // The dialog count is taken after the background load ran but before the main looper
        // handled its result; destroying the activity first and then idling must add no dialog.
        moje.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(okna, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void noweOgloszenieWymaganePolaEmailITelefon() {
        MojeOgloszeniaActivity a = otworzZMenu();
        czekajNaListe(a, "Sprzedam jałówki cielne", "Kupię schładzalnik do mleka");
        NoweOgloszenieActivity n = kliknijIOtworz(a, a.findViewById(R.id.mogl_dodaj_nowe_btn), NoweOgloszenieActivity.class);
        EditText tytul = n.findViewById(R.id.nogl_tytul_et), email = n.findViewById(R.id.nogl_email_et), tel = n.findViewById(R.id.nogl_tel_et);
        Spinner kategoria = n.findViewById(R.id.nogl_kategoria_spin);

        // Submitting the empty form sets an error on every required field, including the spinner's
        // selected view and both autocomplete fields, and opens no dialog.
        n.findViewById(R.id.nogl_nowe_btn).performClick();
        assertEquals("Prosze wprowadzić tytuł", String.valueOf(tytul.getError()));
        assertEquals("Prosze wprowadzić cene", String.valueOf(((EditText) n.findViewById(R.id.nogl_cena_et)).getError()));
        assertEquals("Prosze wprowadzić email", String.valueOf(email.getError()));
        assertEquals("Prosze wybrać poprawną kategorie", String.valueOf(((TextView) kategoria.getSelectedView()).getError()));
        TextView woj = n.findViewById(R.id.nogl_autocomplete_wojewodztwo_tv), pow = n.findViewById(R.id.nogl_autocomplete_powiat_tv);
        assertEquals("Prosze wprowadzić poprawne wojewodztwo", String.valueOf(woj.getError()));
        assertEquals("Prosze wprowadzić poprawny powiat", String.valueOf(pow.getError()));
        assertNull(noweOkno(null));

        kategoria.setSelection(3);
        // Selecting position 3 and idling the main looper lets the spinner deliver its selection
        // before the form is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tytul.setText("Sprzedam owies (paszowy)");
        ((EditText) n.findViewById(R.id.nogl_tresc_et)).setText("Owies \"czysty\", ok. 2 t.");
        ((EditText) n.findViewById(R.id.nogl_cena_et)).setText("850");
        woj.setText("kujawsko-pomorskie");
        pow.setText("Włocławski");
        for (char c : "600100200".toCharArray()) tel.append(String.valueOf(c));
        // Digits are appended one at a time so the field's formatting inserts dashes, turning
        // 600100200 into 600-100-200.
        assertEquals("600-100-200", tel.getText().toString());
        email.setText("jan.kowalski@");
        // The error left from the empty submit is cleared, so the assertion below proves that a
        // new, format-specific error was set.
        email.setError(null);
        n.findViewById(R.id.nogl_nowe_btn).performClick();
        assertEquals("Prosze wprowadzić poprawny email", String.valueOf(email.getError()));
        assertNull(noweOkno(null));

        email.setText("jan.kowalski@example.pl");
        n.findViewById(R.id.nogl_nowe_btn).performClick();
        AlertDialog dodane = (AlertDialog) czekajNaOkno(null);
        dodane.getButton(Dialog.BUTTON_POSITIVE).performClick();
        czekaj(n::isFinishing);
        // After a successful add, the title field has its round brackets replaced by square ones.
        assertEquals("Sprzedam owies [paszowy]", tytul.getText().toString());

        wrocDoListy();
        czekaj(() -> tytuly(a).size() == 3);
        assertTrue(tytuly(a).contains("Sprzedam owies [paszowy]"));
        // The new ad appears as a third row in an unknown position, so it is found by title.
        int i = tytuly(a).indexOf("Sprzedam owies [paszowy]");
        assertEquals("Powiat: Włocławski", pole(a, i, R.id.mogl_lokalizacja_powiat_tv));
        EdycjaOgloszeniaActivity e = kliknijIOtworz(a, wiersz(a, i), EdycjaOgloszeniaActivity.class);
        assertEquals("600-100-200", tekst(e, R.id.eogl_telefon_et));
        // In the edit screen the content's double quotes come back as single quotes.
        assertEquals("Owies 'czysty', ok. 2 t.", tekst(e, R.id.eogl_tresc_tv));
    }

    @Test
    public void edycjaSprawdzaPolaIZmieniaOgloszenie() {
        MojeOgloszeniaActivity a = otworzZMenu();
        czekajNaListe(a, "Sprzedam jałówki cielne", "Kupię schładzalnik do mleka");
        EdycjaOgloszeniaActivity e = kliknijIOtworz(a, wiersz(a, 0), EdycjaOgloszeniaActivity.class);
        assertEquals("4 500", tekst(e, R.id.eogl_cena_tv));
        assertEquals("600-100-200", tekst(e, R.id.eogl_telefon_et));
        // The edit screen shows the price with a space separator, the dashed phone and a creation
        // time ending in 10:01.
        assertTrue(tekst(e, R.id.eogl_czas_dodania_tv).endsWith(" 10:01"));
        EditText tytul = e.findViewById(R.id.eogl_tytul_tv), email = e.findViewById(R.id.eogl_email_et);

        email.setText("jan.kowalski");
        e.findViewById(R.id.eogl_zaktualizuj_btn).performClick();
        assertEquals("Prosze wprowadzić poprawny email", String.valueOf(email.getError()));
        // A malformed e-mail is caught in the form: a field error is set and no dialog opens.
        assertNull(noweOkno(null));

        email.setText("jan@example.pl");
        tytul.setText("");
        e.findViewById(R.id.eogl_zaktualizuj_btn).performClick();
        Dialog blad = czekajNaOkno(null);
        // With a valid e-mail but an empty title, the problem is reported in a dialog rather than
        // as a field error.
        assertEquals("Zły format danych", ((TextView) blad.findViewById(android.R.id.message)).getText().toString());
        blad.dismiss();

        tytul.setText("Sprzedam jałówki cielne - 2 szt.");
        ((EditText) e.findViewById(R.id.eogl_cena_tv)).setText("4 200");
        e.findViewById(R.id.eogl_zaktualizuj_btn).performClick();
        czekaj(e::isFinishing);
        assertEquals("Dane ogłoszenia zostały zmienione", ShadowToast.getTextOfLatestToast());

        wrocDoListy();
        czekajNaListe(a, "Sprzedam jałówki cielne - 2 szt.", "Kupię schładzalnik do mleka");
        // After the reload, the first row carries the new title and price.
        assertEquals("Cena: 4 200 zł", pole(a, 0, R.id.mogl_cena_tv));
    }
}
