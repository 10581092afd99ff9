/*
 * Robolectric tests that log in, open the plant list and farm list screens from the navigation
 * drawer, check what each row shows, and switch the plant and then the farm. The checks then look
 * at the drawer header, the tile counters and a second login. The small helpers below share one
 * pattern: open a screen from the drawer, lay out its RecyclerView so rows exist, read and close
 * the confirmation dialog, then go back. wroc finishes the top screen and resumes the one
 * underneath by hand, so its resume-time reload runs before the header is read.
 */
package pl.melletia.zeto.emik.zaklady;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.logowanie.InstruktorMainActivity;
import pl.melletia.zeto.emik.logowanie.MainActivity;
import pl.melletia.zeto.emik.zaklady.gospodarstwa.MojeGospodarstwaActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MojeZakladyTest extends BazaTestow {

    /**
     * Fires the drawer item with this id as if it were tapped, then lets nastepna return the
     * screen of class klasa that this started from glowny.
     */
    private static <T extends Activity> T zMenu(Activity glowny, int id, Class<T> klasa) {
        ((NavigationView) glowny.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        return nastepna(glowny, klasa);
    }

    /** Wiersz listy po ułożeniu jej na nowo. */
    private static View wiersz(Activity a, int lista, int poz) {
        RecyclerView rv = a.findViewById(lista);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(poz).itemView;
    }

    private static String tekst(View w, int id) {
        return ((TextView) w.findViewById(id)).getText().toString();
    }

    /**
     * Reads the colour of the status stripe, which must be a ColorDrawable background, otherwise
     * the cast throws.
     */
    private static int kolorLinii(View wiersz) {
        return ((ColorDrawable) wiersz.findViewById(R.id.mz_linia_v).getBackground()).getColor();
    }

    /** Treść okna z komunikatem; okno zostaje zamknięte. */
    private static String komunikat(Dialog okno) {
        // android.R.id.message is the message view of a platform AlertDialog; the dialog is
        // dismissed so it does not stay over the screen for the later steps.
        String tresc = ((TextView) okno.findViewById(android.R.id.message)).getText().toString();
        okno.dismiss();
        return tresc;
    }

    /** Zamyka ekran i wznawia ten, który był pod nim. */
    private static void wroc(Activity z, Activity do_) {
        z.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(do_);
    }

    @Test
    public void zmianaZakladuIGospodarstwaDocieraDoSerweraIObowiazujeDalej() {
        // The invoices tile counter is saved while Lipno is still the chosen plant, so it can be
        // compared after the switch.
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        String fakturyLipno = tekst(glowny.findViewById(R.id.faktury), R.id.powiadomienia_tv);
        MojeZakladyActivity zaklady = zMenu(glowny, R.id.nav_zaklady, MojeZakladyActivity.class);
        // Rows are expected in this order: the chosen plant (green stripe), a plant that can be
        // chosen (blue) and a blocked one (red).
        View lipno = wiersz(zaklady, R.id.mz_lista_rv, 0), debina = wiersz(zaklady, R.id.mz_lista_rv, 1), zalesie = wiersz(zaklady, R.id.mz_lista_rv, 2);
        assertEquals("Spółdzielnia Mleczarska - Zakład Lipno", tekst(lipno, R.id.mz_nazwa_tv));
        assertEquals("Wybrany", tekst(lipno, R.id.mz_status_rb));
        assertEquals(zaklady.getColor(R.color.colorGreen), kolorLinii(lipno));
        assertEquals("Wybierz", tekst(debina, R.id.mz_status_rb));
        assertEquals(zaklady.getColor(R.color.colorBlue), kolorLinii(debina));
        assertEquals("Zakład jest zablokowany", tekst(zalesie, R.id.mz_status_tv));
        assertEquals(zaklady.getColor(R.color.colorRed), kolorLinii(zalesie));
        // A blocked row hides its radio button but keeps its space, and removes the phone and
        // email actions completely.
        assertEquals(View.INVISIBLE, zalesie.findViewById(R.id.mz_status_rb).getVisibility());
        assertEquals(View.GONE, zalesie.findViewById(R.id.mz_telefon).getVisibility());
        assertEquals(View.GONE, zalesie.findViewById(R.id.mz_email).getVisibility());
        // With Dębina's number the dial intent starts at once, with no list of numbers to pick
        // from.
        debina.findViewById(R.id.mz_telefon).performClick();
        Intent dzwon = shadowOf(zaklady).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dzwon.getAction());
        // getSchemeSpecificPart drops the "tel:" scheme, leaving only the number.
        assertEquals("24 555 66 77", dzwon.getData().getSchemeSpecificPart());

        // After the confirmation, rows 1 and 0 are fetched again through wiersz, because only a
        // new layout shows their swapped labels.
        debina.findViewById(R.id.mz_status_rb).performClick();
        assertEquals("Zakład został zmieniony.", komunikat(czekajNaOkno(null)));
        assertEquals("Wybrany", tekst(wiersz(zaklady, R.id.mz_lista_rv, 1), R.id.mz_status_rb));
        assertEquals("Wybierz", tekst(wiersz(zaklady, R.id.mz_lista_rv, 0), R.id.mz_status_rb));
        wroc(zaklady, glowny);
        View naglowek = ((NavigationView) glowny.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("SM Dębina", tekst(naglowek, R.id.akt_zaklad));
        assertEquals("Nr dostawcy: 201", tekst(naglowek, R.id.tv_nrDostawcy));
        // Liczniki kafelków wczytane na nowo dla gospodarstwa w nowym zakładzie.
        assertNotEquals(fakturyLipno, tekst(glowny.findViewById(R.id.faktury), R.id.powiadomienia_tv));

        // Gospodarstwa nowego zakładu; wybór drugiego.
        MojeGospodarstwaActivity gosp = zMenu(glowny, R.id.nav_gospodarstwa, MojeGospodarstwaActivity.class);
        // The title gives the full plant name and its number after a line break.
        assertEquals("Twoje gospodarstwa w zakładzie:\nSpółdzielnia Mleczarska - Zakład Dębina (nr 2)", tekst(gosp, R.id.amg_tytul));
        View g201 = wiersz(gosp, R.id.mg_lista_rv, 0), g202 = wiersz(gosp, R.id.mg_lista_rv, 1);
        assertEquals("Nr osoby: 201", tekst(g201, R.id.mg_nr_oso));
        assertEquals("Dębina II", tekst(g202, R.id.mg_nazwa_tv));
        assertTrue(((RadioButton) g201.findViewById(R.id.mg_status_rb)).isChecked());
        // Picking the second farm moves the check from row 0 to row 1 and changes the header
        // number from 201 to 202.
        g202.findViewById(R.id.mg_status_rb).performClick();
        assertEquals("Gospodarstwo zostało zmienione.", komunikat(czekajNaOkno(null)));
        assertFalse(((RadioButton) wiersz(gosp, R.id.mg_lista_rv, 0).findViewById(R.id.mg_status_rb)).isChecked());
        assertTrue(((RadioButton) wiersz(gosp, R.id.mg_lista_rv, 1).findViewById(R.id.mg_status_rb)).isChecked());
        wroc(gosp, glowny);
        assertEquals("Nr dostawcy: 202", tekst(naglowek, R.id.tv_nrDostawcy));

        // Serwer zapamiętał oba wybory: po wylogowaniu i ponownym zalogowaniu obowiązują dalej.
        ((NavigationView) glowny.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_wyloguj, 0);
        // Logging in again creates a new MainActivity, so its header is read afresh rather than
        // from glowny.
        MainActivity ponownie = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        View nowy = ((NavigationView) ponownie.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("SM Dębina", tekst(nowy, R.id.akt_zaklad));
        assertEquals("Nr dostawcy: 202", tekst(nowy, R.id.tv_nrDostawcy));
    }

    @Test
    public void instruktorWybieraNumerZakladuIPiszeDoNiego() {
        InstruktorMainActivity glowny = zaloguj(INSTRUKTOR, HASLO_INSTRUKTORA, false, InstruktorMainActivity.class);
        MojeZakladyActivity zaklady = zMenu(glowny, R.id.nav_zaklady, MojeZakladyActivity.class);
        // This instructor sees only one plant.
        assertEquals(1, ((RecyclerView) zaklady.findViewById(R.id.mz_lista_rv)).getAdapter().getItemCount());
        View lipno = wiersz(zaklady, R.id.mz_lista_rv, 0);
        // The instructor cannot change the plant; the radio button is disabled.
        assertFalse(lipno.findViewById(R.id.mz_status_rb).isEnabled());

        // Lipno has two phone numbers, so the tap opens an AlertDialog list instead of dialling at
        // once.
        lipno.findViewById(R.id.mz_telefon).performClick();
        AlertDialog numery = (AlertDialog) czekajNaOkno(null);
        assertEquals(2, numery.getListView().getAdapter().getCount());
        // Position 1 picks the second number; trim() allows for spaces around the number in the
        // tel: URI.
        numery.getListView().performItemClick(null, 1, 1);
        Intent dzwon = shadowOf(zaklady).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dzwon.getAction());
        assertEquals("24 111 22 34", dzwon.getData().getSchemeSpecificPart().trim());

        lipno.findViewById(R.id.mz_email).performClick();
        // The email tap starts a chooser, so the actual ACTION_SEND intent is read from its
        // EXTRA_INTENT extra.
        Intent email = shadowOf(zaklady).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("lipno@example.pl", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
