/*
 * Robolectric tests of the instructor's supplier catalogue. After logging in as the instructor,
 * they open the catalogue tile, filter and page the list, and open a supplier's information
 * screen. From there they follow its dial, mail, map and menu actions. Small helpers find the list
 * and its rows, read TextView text, and drain or read the application's queue of started intents.
 * Every step shares that queue, so it must be emptied before an assertion that expects one
 * particular next intent. Advancing the main looper with odczekaj lets launches posted with a
 * delay reach the queue before it is read.
 */
package pl.melletia.zeto.emik.dostawcy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.faktury.aktywnosci.instruktor.FakturyInstruktorActivity;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.logowanie.InstruktorMainActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.instruktor.NaleznosciInstruktorActivity;
import pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor.WynikiMcInstruktorActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor.WyplataInstruktorActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor.ZobowiazaniaInstruktorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DostawcyTest extends BazaTestow {
    /** Ekrany instruktora otwierane z menu dostawcy, w kolejności pozycji menu. */
    private static final Class<?>[] EKRANY = {WynikiMcInstruktorActivity.class, WyplataInstruktorActivity.class,
            FakturyInstruktorActivity.class, ZobowiazaniaInstruktorActivity.class, NaleznosciInstruktorActivity.class};

    private static RecyclerView lista(DostawcyActivity a) {
        return a.findViewById(R.id.dostawcy_rv);
    }

    private static View wiersz(RecyclerView rv, int poz) {
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out and
        // bound that position, so the holder is fetched for use only after czekaj has seen it
        // exist.
        czekaj(() -> rv.findViewHolderForAdapterPosition(poz) != null);
        return rv.findViewHolderForAdapterPosition(poz).itemView;
    }

    private static String tekst(View w, int id) {
        // The view at id must be a TextView; another view class throws ClassCastException, and an
        // id missing from w gives a NullPointerException on getText.
        return ((TextView) w.findViewById(id)).getText().toString();
    }

    private static DostawcyActivity katalog() {
        InstruktorMainActivity glowny = zaloguj(INSTRUKTOR, HASLO_INSTRUKTORA, false, InstruktorMainActivity.class);
        DostawcyActivity a = kliknijIOtworz(glowny, glowny.findViewById(R.id.dostawcy), DostawcyActivity.class);
        // The catalogue fills asynchronously, so the activity is returned only once its adapter
        // holds at least one row; row counts in the tests start from this point.
        czekaj(() -> lista(a).getAdapter().getItemCount() > 0);
        return a;
    }

    /** Informacje o dostawcy otwarte tak, jak robi to lista (dostawca w "Dostawca"), po wczytaniu z serwera. */
    private static InformacjeODostawcyActivity informacje(Dostawca d) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InformacjeODostawcyActivity.class).putExtra("Dostawca", d);
        InformacjeODostawcyActivity info = Robolectric.buildActivity(InformacjeODostawcyActivity.class, i).setup().get();
        // konto_tv is the marker of loaded data: it stays empty until the server reply is
        // displayed, so the other fields are read only after it has text.
        czekaj(() -> !tekst(info, R.id.konto_tv).isEmpty());
        return info;
    }

    /** Loguje instruktora i pomija ekrany uruchomione przy tym (np. prośbę o zgodę na powiadomienia). */
    private static void zalogujInstruktora() {
        // Login can leave intents in the started-activity queue, so the loop after this call pops
        // until the queue is empty; later assertNull(uruchomiona()) checks then see only intents
        // caused by the test itself.
        zaloguj(INSTRUKTOR, HASLO_INSTRUKTORA, false, InstruktorMainActivity.class);
        while (uruchomiona() != null) ;
    }

    private static Intent uruchomiona() {
        // getNextStartedActivity removes the intent it returns, so each call consumes one entry
        // and null means the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void odczekaj(long ms) {
        // idleFor advances the paused main looper's clock by ms and runs every task due by then;
        // odczekaj(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Kafelek Dostawcy, wyszukanie dostawcy, jego informacje z serwera, telefon i e-mail do niego. */
    @Test
    public void instruktorOtwieraKatalogIInformacjeODostawcy() {
        DostawcyActivity a = katalog();
        ((SearchView) a.findViewById(R.id.szukaj_til)).setQuery("wiśniew", false);
        // setQuery above passes false for submit, so the list must filter from the text change
        // alone.
        RecyclerView rv = lista(a);
        // The count is waited for because filtering may finish after setQuery returns; the query
        // must leave exactly one supplier.
        czekaj(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("Nr 102", tekst(wiersz(rv, 0), R.id.pogl_numer_tv));
        assertEquals("Wiśniewski Piotr", tekst(wiersz(rv, 0), R.id.pogl_nazwa_tv));

        // The row view is the click target, so this opening goes through the list's own row
        // listener, unlike informacje, which builds the intent directly.
        InformacjeODostawcyActivity info = kliknijIOtworz(a, wiersz(rv, 0), InformacjeODostawcyActivity.class);
        czekaj(() -> !tekst(info, R.id.konto_tv).isEmpty());
        assertEquals("102", tekst(info, R.id.nrOsoby_tv));
        assertEquals("Wiśniewski Piotr", tekst(info, R.id.nazwiskoImie_tv));
        assertEquals("Zielona 8, 87-600 Lipno", tekst(info, R.id.adresZamieszkania_tv));
        assertEquals("Zielona 8", tekst(info, R.id.adresGospodarstwa_tv));
        assertEquals("600500600", tekst(info, R.id.nrTelefonu_tv));
        assertEquals("p.wisniewski@example.pl", tekst(info, R.id.adresEmail_tv));
        assertEquals("Tak", tekst(info, R.id.konto_tv));

        // Each click must start one intent, which uruchomiona pops before the next click.
        info.findViewById(R.id.phone_iv).performClick();
        Intent tel = uruchomiona();
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in rather than
        // placing the call.
        assertEquals(Intent.ACTION_DIAL, tel.getAction());
        assertEquals("tel:600500600", tel.getData().toString());
        info.findViewById(R.id.poczta_iv).performClick();
        // The mail button starts a wrapper whose EXTRA_INTENT holds the ACTION_SEND intent, as a
        // chooser intent does; EXTRA_EMAIL is an array and its first address is checked.
        Intent mail = uruchomiona().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("p.wisniewski@example.pl", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** Lista pokazuje 20 pozycji i dokłada kolejne po przewinięciu na dół; szukanie po numerze, brak wyników, powrót. */
    @Test
    public void stronicowanieIWyszukiwanie() {
        DostawcyActivity a = katalog();
        RecyclerView rv = lista(a);
        // The first page holds 20 rows. The bottom is reached by scrolling to the content height
        // minus the viewport height, for example 2600 − 1900 = 700 px.
        assertEquals(20, rv.getAdapter().getItemCount());
        NestedScrollView sv = a.findViewById(R.id.idNestedSV);
        sv.scrollTo(0, sv.getChildAt(0).getMeasuredHeight() - sv.getMeasuredHeight());
        // Reaching the bottom appends the next page; the expected 21 means the test data holds one
        // supplier beyond the first page.
        czekaj(() -> rv.getAdapter().getItemCount() == 21);

        SearchView szukaj = a.findViewById(R.id.szukaj_til);
        szukaj.setQuery("103", false);
        czekaj(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("Zieliński Marek", tekst(wiersz(rv, 0), R.id.pogl_nazwa_tv));
        // czyAktywny_tv is VISIBLE for this supplier and GONE for the next one, so the flag is
        // checked on the single row after each search.
        assertEquals(View.VISIBLE, wiersz(rv, 0).findViewById(R.id.czyAktywny_tv).getVisibility());
        szukaj.setQuery("102", false);
        czekaj(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, wiersz(rv, 0).findViewById(R.id.czyAktywny_tv).getVisibility());
        szukaj.setQuery("brak", false);
        // Checked without czekaj, so a query with no match must empty the list and show
        // brakWynikow_tv during setQuery itself.
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.brakWynikow_tv).getVisibility());
        szukaj.setQuery("", false);
        // An empty query brings back the first page of 20, not the 21 rows loaded before
        // searching.
        assertEquals(20, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.brakWynikow_tv).getVisibility());

        while (uruchomiona() != null) ;
        // The queue is drained just before, so the only intent left to check is the one
        // onBackPressed starts, which must be the instructor's main menu.
        a.onBackPressed();
        assertEquals(InstruktorMainActivity.class.getName(), uruchomiona().getComponent().getClassName());
    }

    /** Ekran z intencji, jak uruchomiłby go system. */
    @SuppressWarnings("unchecked")
    private static Activity ekran(Intent i) throws ClassNotFoundException {
        // The class is loaded from the intent's component name, and setup() takes the activity
        // through create, start and resume with that intent; odczekaj(0) then runs main-looper
        // tasks posted during setup.
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        odczekaj(0);
        return a;
    }

    /** Po wybraniu pozycji menu: uruchomiony ekran danej klasy dla dostawcy 102, a bieżący zamknięty. */
    private static Intent nastepny(Activity z, Class<?> klasa) {
        // Advancing 400 ms lets launches posted with up to that delay run before the queue is
        // read.
        odczekaj(400);
        // The loop below pops intents without a component, such as implicit ones, and stops at the
        // first explicit intent, which must be the expected screen.
        Intent i;
        while ((i = uruchomiona()) != null && i.getComponent() == null) ;
        assertEquals(klasa.getName(), i.getComponent().getClassName());
        // The supplier travels as a Parcelable extra under "Dostawca", and its number must stay
        // 102 across every hop.
        assertEquals(102, (int) ((Dostawca) i.getParcelableExtra("Dostawca")).getNROSOBY());
        // isFinishing shows that the screen which launched the next one has called finish.
        assertTrue(z.isFinishing());
        return i;
    }

    /** Pozycje menu dostawcy otwierają swoje ekrany dla tego samego dostawcy, a pasek na każdym z nich wraca do informacji o nim. */
    @Test
    public void menuDostawcyOtwieraEkranyTegoDostawcy() throws Exception {
        zalogujInstruktora();
        int[] pozycje = {R.id.wynikiDzienne_btn, R.id.wyplata_btn, R.id.faktury_btn, R.id.zobowiazania_btn, R.id.naleznosci_btn};
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InformacjeODostawcyActivity.class)
                .putExtra("Dostawca", new Dostawca("Wiśniewski Piotr", 102, (byte) 0));
        // pozycje[i] and EKRANY[i] must name the same screen, so both arrays keep the menu order
        // and the same length.
        for (int i = 0; i < pozycje.length; i++) {
            Activity info = ekran(start);
            // The dostawca button reveals the menu, which must be visible before one of its items
            // is clicked.
            info.findViewById(R.id.dostawca).performClick();
            assertEquals(View.VISIBLE, info.findViewById(R.id.menu).getVisibility());
            info.findViewById(pozycje[i]).performClick();
            Activity e = ekran(nastepny(info, EKRANY[i]));
            // Passing the decor view lets the View-based tekst search the whole window of the new
            // screen.
            assertEquals("Wiśniewski Piotr", tekst(e.getWindow().getDecorView(), R.id.nazwaDostawcy_tv));
            e.findViewById(R.id.dostawca).performClick();
            e.findViewById(R.id.informacjeODostawcy_btn).performClick();
            // The intent that returns to the information screen becomes start for the next round,
            // so each round starts from the supplier carried through the previous round trip.
            start = nastepny(e, InformacjeODostawcyActivity.class);
        }
    }

    /** "Więcej" dla dostawcy bez telefonu i e-maila: komunikat zamiast dzwonienia, mapa po potwierdzeniu, kartoteka. */
    @Test
    public void menuWiecejDlaDostawcyBezTelefonu() {
        zalogujInstruktora();
        // informacje starts the screen straight from the supplier and waits for the server data.
        InformacjeODostawcyActivity info = informacje(new Dostawca("Zieliński Marek", 103, (byte) 1));
        assertEquals(View.VISIBLE, info.findViewById(R.id.czyAktywny_tv).getVisibility());
        // This supplier has no e-mail, so the mail button starts nothing.
        info.findViewById(R.id.poczta_iv).performClick();
        assertNull(uruchomiona());

        info.findViewById(R.id.dostawca).performClick();
        // wiecej swaps menus: menu becomes GONE and menuWiecej VISIBLE.
        info.findViewById(R.id.wiecej).performClick();
        assertEquals(View.GONE, info.findViewById(R.id.menu).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.menuWiecej).getVisibility());

        info.findViewById(R.id.zadzwon_btn).performClick();
        // czekajNaOkno(null) returns the message dialog; no dial intent is queued because there is
        // no number.
        Dialog brakNumeru = czekajNaOkno(null);
        assertNull(uruchomiona());
        assertEquals("Brak numeru telefonu dostawcy.", ((TextView) brakNumeru.findViewById(android.R.id.message)).getText().toString());
        brakNumeru.dismiss();

        info.findViewById(R.id.pokazNaMapie_btn).performClick();
        // The dismissed dialog is passed so the wait returns the newer map confirmation, which
        // starts nothing until its positive button is clicked.
        AlertDialog mapa = (AlertDialog) czekajNaOkno(brakNumeru);
        assertNull(uruchomiona());
        mapa.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // odczekaj(0) runs what the click posted, so the geo intent is queued before it is read.
        odczekaj(0);
        Intent geo = uruchomiona();
        // The address is URL-encoded in the q parameter of a geo:0,0 URI, with a space as %20 and
        // a comma as %2C, and the intent is bound to one maps package.
        assertEquals("geo:0,0?q=Polna%201%2C%20Polska", geo.getData().toString());
        assertEquals("com.google.android.apps.maps", geo.getPackage());

        info.findViewById(R.id.kartotekaDostawcow_btn).performClick();
        // The catalogue launch is read only after 350 ms of main-looper time has run.
        odczekaj(350);
        assertEquals(DostawcyActivity.class.getName(), uruchomiona().getComponent().getClassName());
    }
}
