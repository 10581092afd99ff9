package pl.melletia.zeto.emik.dokumenty;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.logowanie.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Wspólne kroki testów dokumentów: dostawca zalogowany, lista z kafelka, odczyt list, pól i okien. */
abstract class BazaDokumentow extends BazaTestow {

    /** Loguje dostawcę; pomija prośbę ekranu głównego o uprawnienia, by w kolejce były tylko ekrany aplikacji. */
    static MainActivity zalogujDostawce() {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        while (shadowOf(glowny).getNextStartedActivity() != null) ;
        return glowny;
    }

    /** Loguje dostawcę i otwiera listę dokumentów kafelkiem Dokumenty. */
    static ActivityController<DokumentActivity> listaZKafelka() {
        MainActivity glowny = zalogujDostawce();
        glowny.findViewById(R.id.dokumenty).performClick();
        Intent intent = shadowOf(glowny).getNextStartedActivity();
        assertEquals(DokumentActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DokumentActivity.class, intent).setup();
    }

    /** RecyclerView rozłożony na ekranie, by miał wiersze. */
    static RecyclerView ulozona(View rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return (RecyclerView) rv;
    }

    /** Widoczne teksty widoku. */
    static List<String> teksty(View v) {
        List<String> t = new ArrayList<>();
        if (!v.isShown()) return t;
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) t.addAll(teksty(((ViewGroup) v).getChildAt(k)));
        else if (v instanceof TextView) t.add(((TextView) v).getText().toString());
        return t;
    }

    static String tekstW(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Wpisuje tekst jak użytkownik: pole dostaje fokus, tekst, potem fokus odchodzi (wtedy lista zapamiętuje wartość). */
    static void wpisz(EditText pole, String tekst) {
        pole.requestFocus();
        pole.setText(tekst);
        pole.clearFocus();
    }

    /** Czeka na widoczny komunikat (nie „Proszę czekać”), zwraca jego treść i naciska jego przycisk. */
    static String komunikat() {
        Dialog[] okno = new Dialog[1];
        czekaj(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && !(d instanceof ProgressDialog) && d.findViewById(android.R.id.message) != null) okno[0] = d;
            return okno[0] != null;
        });
        String tresc = tekstW(okno[0].getWindow().getDecorView(), android.R.id.message);
        if (okno[0] instanceof AlertDialog) ((AlertDialog) okno[0]).getButton(Dialog.BUTTON_POSITIVE).performClick();
        else ((androidx.appcompat.app.AlertDialog) okno[0]).getButton(Dialog.BUTTON_POSITIVE).performClick();
        czekaj(() -> !okno[0].isShowing());
        return tresc;
    }

    /** Data rrrr/mm/dd z danych testowych przesunięta jak w BazaTestow (grudzień 2026 = bieżący miesiąc). */
    static String data(String d) {
        YearMonth ym = YearMonth.parse(d.substring(0, 7).replace('/', '-'))
                .plusMonths(YearMonth.of(2026, 12).until(YearMonth.now(), ChronoUnit.MONTHS));
        return String.format("%04d/%02d/%s", ym.getYear(), ym.getMonthValue(), d.substring(8));
    }
}
