/*
 * Robolectric tests of the obligations summary and its detail screens, for a supplier and for an
 * instructor viewing a supplier. Each card is read as "amount|paid|to pay", and the first detail
 * row as its fields joined by "|", so whole cards are compared as one string. The expected month
 * labels come from TERAZ and POPRZEDNI, read from the clock when the class loads, and are
 * formatted and picked with WynikiTest's helpers. Loading is asynchronous, so every check of
 * loaded values waits with czekaj first.
 */
package pl.melletia.zeto.emik.zobowiazania;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.YearMonth;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.logowanie.MainActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.dostawca.SzczegolyZobowiazaniaActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.dostawca.ZobowiazaniaActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor.SzczegolyZobowiazaniaInstruktorActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor.ZobowiazaniaInstruktorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static pl.melletia.zeto.emik.wyniki.WynikiTest.ekranDostawcyKowalskiego;
import static pl.melletia.zeto.emik.wyniki.WynikiTest.miesiac;
import static pl.melletia.zeto.emik.wyniki.WynikiTest.wybierzMiesiac;

public class ZobowiazaniaTest extends BazaTestow {
    private static final YearMonth TERAZ = YearMonth.now(), POPRZEDNI = TERAZ.minusMonths(1);

    /** Kwota | spłacono | do spłaty karty albo razem. */
    private static String karta(Activity a, int kwota, int splacono, int doSplaty) {
        return tekst(a, kwota) + "|" + tekst(a, splacono) + "|" + tekst(a, doSplaty);
    }

    private static String razem(Activity a) {
        return karta(a, R.id.kwotaRazem_tv, R.id.splaconoRazem_tv, R.id.doSplatyRazem_tv);
    }

    /** Pierwszy wiersz listy szczegółów: nazwa, kwota, raty spłacone / do spłaty, oprocentowanie. */
    private static String wiersz(Activity a) {
        RecyclerView rv = a.findViewById(R.id.zobowiazania_rv);
        // The list fills after loading, so the test waits until row 0 has a view holder before
        // reading it.
        czekaj(() -> rv.findViewHolderForAdapterPosition(0) != null);
        StringBuilder s = new StringBuilder();
        // A "|" follows every field, including the last, so the expected strings end in "|".
        for (int id : new int[]{R.id.nazwaZob_tv, R.id.kwotaCal, R.id.iloscRatSpla, R.id.iloscRatDoSpla, R.id.oprocentowanie})
            s.append(((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText()).append("|");
        return s.toString();
    }

    @Test
    public void dostawcaWidziPodsumowanieMiesiacaIPozyczki() {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        ZobowiazaniaActivity z = kliknijIOtworz(glowny, glowny.findViewById(R.id.zobowiazania), ZobowiazaniaActivity.class);
        // The summary is filled asynchronously; an empty total means it has not loaded yet.
        czekaj(() -> !tekst(z, R.id.kwotaRazem_tv).isEmpty());
        assertEquals(miesiac(TERAZ), tekst(z, R.id.zobowiazania_button_tekst));
        assertEquals("12000,00|5500,00|6500,00", karta(z, R.id.kwotaPozyczki, R.id.splaconoPozyczki, R.id.doSplatyPozyczki));
        assertEquals("6000,00|2500,00|3500,00", karta(z, R.id.kwotaInneRatalne, R.id.splaconoInneRatalne, R.id.doSplatyInneRatalne));
        assertEquals("120,00|0,00|120,00", karta(z, R.id.kwotaZalegle, R.id.splaconoZalegle, R.id.doSplatyZalegle));
        // The three cards above add up to 18120,00 and 8000,00, so the totals also include at
        // least one card that is not checked here.
        assertEquals("19620,00|8500,00|11120,00", razem(z));

        SzczegolyZobowiazaniaActivity s = kliknijIOtworz(z, z.findViewById(R.id.pozyczki_cv), SzczegolyZobowiazaniaActivity.class);
        assertEquals("Pożyczki", s.getSupportActionBar().getTitle().toString());
        // getMonthValue is an int, so the month is not padded with a zero.
        assertEquals("Miesiąc " + TERAZ.getYear() + "/" + TERAZ.getMonthValue(), tekst(s, R.id.dataZobowiazania_tv));
        // Loan name, amount, 11 instalments paid, 13 still to pay, and a 3,5% interest rate.
        assertEquals("Pożyczka na zbiornik|12000,00|11|13|3,5%|", wiersz(s));
    }

    /** Strzałka i okno miesięcy zmieniają miesiąc; pusta karta nic nie otwiera; błąd wczytania czyści podsumowanie. */
    @Test
    public void miesiacZmieniaSieABladCzysciPodsumowanie() {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        ZobowiazaniaActivity z = kliknijIOtworz(glowny, glowny.findViewById(R.id.zobowiazania), ZobowiazaniaActivity.class);
        // Waits for the current month to load before changing it, so the later waits see a real
        // change.
        czekaj(() -> razem(z).startsWith("19620,00"));

        z.findViewById(R.id.strzalka_lewo).performClick();
        assertEquals(miesiac(POPRZEDNI), tekst(z, R.id.zobowiazania_button_tekst));
        czekaj(() -> razem(z).equals("13500,00|5000,00|8500,00"));
        while (shadowOf(z).getNextStartedActivity() != null) ;
        z.findViewById(R.id.inneRatalne_cv).performClick();
        assertNull(shadowOf(z).getNextStartedActivity());

        z.findViewById(R.id.zobowiazania_zmien_date).performClick();
        Dialog okno = czekajNaOkno(null);
        // Steps the dialog's year forward from POPRZEDNI's year to TERAZ's year. That is no
        // clicks, except when TERAZ is January, which needs one.
        for (int i = POPRZEDNI.getYear(); i < TERAZ.getYear(); i++) okno.findViewById(R.id.kaa_strzalka_prawo).performClick();
        wybierzMiesiac(okno, TERAZ);
        okno.findViewById(R.id.kaa_zatwierdz).performClick();
        assertEquals(miesiac(TERAZ), tekst(z, R.id.zobowiazania_button_tekst));
        czekaj(() -> razem(z).startsWith("19620,00"));

        // From here the server is stopped, so loading the next month fails.
        serwer.zatrzymaj();
        z.findViewById(R.id.strzalka_prawo).performClick();
        czekajNaOkno(okno);
        // After the failed load the totals read "||" and the loan card is empty; a tap on that
        // card then starts nothing.
        czekaj(() -> razem(z).equals("||") && tekst(z, R.id.kwotaPozyczki).isEmpty());
        z.findViewById(R.id.pozyczki_cv).performClick();
        assertNull(shadowOf(z).getNextStartedActivity());
    }

    /** Instruktor: zobowiązania dostawcy z menu (domyślnie poprzedni miesiąc) i szczegóły zaliczek. */
    @Test
    public void instruktorWidziZobowiazaniaDostawcy() {
        // ekranDostawcyKowalskiego opens this supplier's screen through the button with this id.
        ZobowiazaniaInstruktorActivity z = ekranDostawcyKowalskiego(R.id.zobowiazania_btn, ZobowiazaniaInstruktorActivity.class);
        czekaj(() -> !tekst(z, R.id.kwotaRazem_tv).isEmpty());
        assertEquals(miesiac(POPRZEDNI), tekst(z, R.id.zobowiazania_button_tekst));
        assertEquals("13500,00|5000,00|8500,00", razem(z));

        SzczegolyZobowiazaniaInstruktorActivity s = kliknijIOtworz(z, z.findViewById(R.id.zaliczki_cv), SzczegolyZobowiazaniaInstruktorActivity.class);
        assertEquals("Zaliczki", s.getSupportActionBar().getTitle().toString());
        assertEquals("Kowalski Jan", tekst(s, R.id.nazwaDostawcy_tv));
        // An advance of 1500,00 with 0 instalments paid, 3 to pay and 0% interest.
        assertEquals("Zaliczka WZ/1001/2026|1500,00|0|3|0%|", wiersz(s));
    }
}
