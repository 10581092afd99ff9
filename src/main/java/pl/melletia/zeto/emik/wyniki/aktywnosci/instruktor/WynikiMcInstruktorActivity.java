/*
 * Shows one month of a supplier's milk test results as an expandable list grouped by result date,
 * with month arrows, a month/year picker dialog and a bottom bar that jumps to the supplier's
 * other screens. onCreate reads the supplier parcel, sets the current month and calls
 * OdswiezListeWynikow, which runs wczytajWyniki on the shared executor. That method asks Serwis
 * for the month and then, on the UI thread, rebuilds through addWynik the date-keyed map and the
 * ordered list that back WynikiMcAdapter. The arrows (zmienDate) and the picker's confirm button
 * change the same wybranyRok and wybranyMsc fields before reloading, and the bottom menus slide in
 * and out through the two zmienWidocznoscMenu overloads.
 */
package pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor;

import static java.lang.Math.max;
import static pl.melletia.zeto.emik.globalne.AlertsUtils.saveException;
import static pl.melletia.zeto.emik.globalne.AlertsUtils.stworzAlert;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.LATA;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.MSC_CALE;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.MSC_SKROTY;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.getAdres;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.getExecutorService;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.ustawGornyPasek;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.zadzwon;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityWynikiMcInstruktorBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.instruktor.FakturyInstruktorActivity;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.instruktor.NaleznosciInstruktorActivity;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyniki.adaptery.WynikiMcAdapter;
import pl.melletia.zeto.emik.wyniki.obiekty.ListaWynikowMc;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikiMcData;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikiMcWynik;
import pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor.WyplataInstruktorActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor.ZobowiazaniaInstruktorActivity;

public class WynikiMcInstruktorActivity extends AppCompatActivity {

    private ActivityWynikiMcInstruktorBinding bind;

    /**
     * Selected year and zero-based month (0 to 11), as Calendar.MONTH gives it; wybranyMsc indexes
     * MSC_CALE and the picker's month views directly, so it must stay in that range.
     */
    private Integer wybranyRok = 0, wybranyMsc = 0;
    /**
     * indeksDoOtworzenia is the list position of the first date group that received a delivery, or
     * -1 while none has; it is reset before each rebuild and decides which group is expanded.
     */
    private int ileNowych = -1, indeksDoOtworzenia = -1, indeksDodaniaObiektu = 0;
    private Dostawca dostawca;
    /**
     * nrOsoby is the supplier number sent with each month request; pozycjaMsc is the current index
     * into LATA while the year picker is open.
     */
    private Integer nrOsoby, pozycjaMsc = 0;
    private ExecutorService executorService;
    private TextSwitcher textSwitcher;
    private Serwis serwis;

    /**
     * Month views inside the picker dialog: obecnyWidok is the highlighted one, whose text decides
     * the month on confirm, and poprzedniWidok is the one it replaced.
     */
    private TextView poprzedniWidok, obecnyWidok;
    /**
     * Progress dialog for a month load; it is created, shown and dismissed only inside
     * runOnUiThread tasks.
     */
    private ProgressDialog dialog;
    /**
     * Result groups keyed by result date, so rows sharing a date land in one group.
     */
    private LinkedHashMap<String, WynikiMcData> mapWynikiMcData = new LinkedHashMap<>();
    /**
     * The same groups in display order; this is the list handed to WynikiMcAdapter in onCreate, so
     * reloads clear and refill it in place instead of replacing it.
     */
    private ArrayList<WynikiMcData> listWynikiMcData = new ArrayList<>();
    private List<Integer> listaIndeksow;
    private WynikiMcAdapter listAdapter;
    private Date dataPo = new Date(System.currentTimeMillis());

    /**
     * Toggles a menu between VISIBLE and GONE with a 250 ms slide from the bottom; INVISIBLE
     * counts as hidden and opens it. The view is cast to ViewGroup to scope the transition, so
     * only container views may be passed.
     */
    @SuppressLint("SetTextI18n")
    private void zmienWidocznoscMenu(View menu) {
        Transition p = new Slide(Gravity.BOTTOM);
        p.setDuration(250);
        p.addTarget(menu);
        TransitionManager.beginDelayedTransition((ViewGroup) menu, p);
        runOnUiThread(() -> menu
                .setVisibility(menu.getVisibility() == View.GONE ||
                        menu.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.GONE));
    }

    /**
     * Same toggle with a 300 ms slide, plus a rotation of the arrow button. Visibility is read
     * before the toggle, so a visible menu (about to close) turns the arrow back to 0 degrees and
     * a hidden one (about to open) turns it to 180.
     */
    private void zmienWidocznoscMenu(View menu, ImageButton ib) {
        int visibility = menu.getVisibility();
        ib.animate().rotation(visibility == View.VISIBLE ? 0 : 180).setDuration(200).start();

        Transition p = new Slide(Gravity.BOTTOM);
        p.setDuration(300);
        p.addTarget(menu);
        TransitionManager.beginDelayedTransition((ViewGroup) menu, p);
        runOnUiThread(() -> menu
                .setVisibility(menu.getVisibility() == View.GONE ||
                                menu.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.GONE));
    }

    /**
     * Queues a reload of the selected month on the shared executor so the service call stays off
     * the UI thread; the month goes out as its zero-based number, for example "0" for the first
     * month.
     */
    private void OdswiezListeWynikow() {

        try {
            Runnable myRunnable = () -> wczytajWyniki(String.valueOf(wybranyRok), String.valueOf(wybranyMsc));
            executorService.execute(myRunnable);
        } catch (Exception e) {
            saveException(this, e);
        }
    }

    /**
     * Appends one row to the group for dataWyniku, creating the group on the first sight of that
     * date. Only the nine test fields are stored in the row; litry and dostawy only set the
     * group's flags, and the first group given a non-empty dostawy becomes indeksDoOtworzenia.
     * Errors are logged and shown as an alert instead of being thrown.
     */
    private void addWynik(
            String dataWyniku,
            String tluszcz, String tluszczStatus,
            String bialko, String bialkoStatus,
            String kBakterie, String kBakterieStatus,
            String komSomat, String komSomatStatus,
            String antybiotyk,
            String litry, String dostawy) {
        try {
            WynikiMcData mc = mapWynikiMcData.get(dataWyniku);
            if (mc == null) {
                mc = new WynikiMcData();
                mc.setDataWyniku(dataWyniku);
                mapWynikiMcData.put(dataWyniku, mc);

                // The map finds a date's group and the list fixes its display position; they are
                // filled and cleared together, so both hold the same groups.
                listWynikiMcData.add(mc);
            }
            if (dostawy.length() > 0) {
                mc.setZawieraDostawy(true);
                if (indeksDoOtworzenia == -1) {
                    indeksDoOtworzenia = listWynikiMcData.indexOf(mc);
                }
            }
            if (litry.length() > 0) {
                mc.setZawieraLitry(true);
            }
            // Rows are appended to the group's existing list and set back, so they keep the order
            // of the addWynik calls.
            ArrayList<WynikiMcWynik> wyniki = mc.getListaDatWynikow();

            WynikiMcWynik wynik = new WynikiMcWynik();
            wynik.setTluszcz(tluszcz);
            wynik.setTluszczStatus(tluszczStatus);
            wynik.setBialko(bialko);
            wynik.setBialkoStatus(bialkoStatus);
            wynik.setKBakterie(kBakterie);
            wynik.setKBakterieStatus(kBakterieStatus);
            wynik.setKomSomat(komSomat);
            wynik.setKomSomatStatus(komSomatStatus);
            wynik.setAntybiotyk(antybiotyk);

            wyniki.add(wynik);
            mc.setListaDatWynikow(wyniki);
        } catch (Exception e) {
            saveException(this, e);
            stworzAlert(this, null, true);
        }
    }

    /**
     * True when at least one test, status, antibiotic or delivery field is non-empty. Litry is not
     * checked, so a row holding only litry adds no data row; its litry can still reach the group
     * through the header row.
     */
    private boolean czyNiepustyWynik(ListaWynikowMc w) {
        return !(w.getTLUSZCZ().isEmpty() &&
                w.getTLUSZCZSTATUS().isEmpty() &&
                w.getBIALKO().isEmpty() &&
                w.getBIALKOSTATUS().isEmpty() &&
                w.getKBAKTERIE().isEmpty() &&
                w.getKBAKTERIESTATUS().isEmpty() &&
                w.getKOMSOMAT().isEmpty() &&
                w.getKOMSOMATSTATUS().isEmpty() &&
                w.getANTYBIOTYK().isEmpty() &&
                w.getDOSTAWY().isEmpty());
    }

    /**
     * Loads one month and rebuilds the list. The progress dialog, the rebuild and the dismissal
     * are each posted with runOnUiThread from this worker thread, so they run on the main thread
     * in that order: show, rebuild, dismiss.
     */
    private void wczytajWyniki(String wybranyRok, String wybranyMsc) {

        try {
            // The isFinishing check keeps a dialog from being shown for an activity that is
            // already closing.
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    dialog = new ProgressDialog(this);
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
            // The request runs on this worker thread; serwis.ListaWynikowMc and
            // serwis.czyBezBledu() are read only in the UI-thread task posted after this call
            // returns.
            serwis.Wywolaj_WynikiMiesiaca(this, wybranyRok, wybranyMsc, nrOsoby);
            LogUtils.d("Wyniki dzienne dla: " + dostawca.getNAZWA());

            runOnUiThread(() -> {
                try {
                    // Both collections are emptied and the indexes reset before reading rows, so
                    // groups from the previously shown month do not mix into the new one.
                    listWynikiMcData.clear();
                    mapWynikiMcData.clear();
                    indeksDodaniaObiektu = 0;
                    indeksDoOtworzenia = -1;

                    listAdapter.notifyDataSetChanged();
                    bind.wynikiLv.invalidateViews();
                    bind.wynikiLv.refreshDrawableState();
                    // When the service reports an error nothing is rebuilt: the list stays empty
                    // and the no-results label keeps whatever visibility it had.
                    if (serwis.czyBezBledu()) {
                        String lastDate = "";
                        ListaWynikowMc lwd;
                        // A new group starts whenever a row's date differs from the previous
                        // row's. Each group gets a label header row, then its non-empty rows, then
                        // a closing row. For dates A, A, B this gives A: header, row, row, closing
                        // and B: header, row, closing; a date that reappears after another one
                        // gets a second header and closing row in its existing group.
                        for (ListaWynikowMc listaWynikowMc : serwis.ListaWynikowMc) {
                            lwd = listaWynikowMc;
                            if (!lastDate.equals(lwd.getDATAWYNIKU())) {
                                // The closing row for the previous date is added only once a
                                // previous date exists, so the first row of the month adds none.
                                if (!lastDate.isEmpty()) {
                                    addWynik(lastDate,
                                            this.getString(R.string.kom_wiecej_wynikow), "",
                                            "", "", "", "", "",
                                            "", "", "", ""
                                    );
                                }
                                lastDate = lwd.getDATAWYNIKU();
                                // The header carries the column labels and this first row's litry,
                                // so the group is flagged as having litry even when that row is
                                // otherwise empty and skipped below. Its empty dostawy never sets
                                // indeksDoOtworzenia.
                                addWynik(lastDate, "Tł.", "", "Biał.", "", "Bakt.", "",
                                        "Somat.", "", "Ant.", lwd.getLITRY(), "");
                            }
                            // dodanie wyniku
                            if (czyNiepustyWynik(lwd)) {
                                addWynik(
                                        lwd.getDATAWYNIKU(),
                                        lwd.getTLUSZCZ(), lwd.getTLUSZCZSTATUS(),
                                        lwd.getBIALKO(), lwd.getBIALKOSTATUS(),
                                        lwd.getKBAKTERIE(), lwd.getKBAKTERIESTATUS(),
                                        lwd.getKOMSOMAT(), lwd.getKOMSOMATSTATUS(),
                                        lwd.getANTYBIOTYK(),
                                        lwd.getLITRY(), lwd.getDOSTAWY()
                                );
                            }
                            // This counts every source row, including the ones skipped as empty.
                            indeksDodaniaObiektu++;
                        }
                        // Groups are closed only when the next date starts, so the last group gets
                        // its closing row here; with no rows lastDate stays empty and nothing is
                        // added.
                        if (!lastDate.isEmpty()) {
                            addWynik(lastDate,
                                    this.getString(R.string.kom_wiecej_wynikow), "",
                                    "", "", "", "", "",
                                    "", "", "", ""
                            );
                        }

                        // Every date creates a group through its header, so the label shows only
                        // when the service returned no rows at all.
                        bind.brakWynikow.setVisibility(listWynikiMcData.size() == 0 ? View.VISIBLE : View.GONE);
                        listAdapter.notifyDataSetChanged();
                        bind.wynikiLv.invalidateViews();
                        bind.wynikiLv.refreshDrawableState();
                        LogUtils.d("listAdapter.getGroupCount(): " + listAdapter.getGroupCount());
                        // Only the first group holding a delivery is expanded; without delivery
                        // rows no group is expanded here.
                        if (listAdapter.getGroupCount() > 0 && indeksDoOtworzenia != -1) {
                            // indeksDoOtworzenia is a group position; it is clamped to the last
                            // group so expandGroup stays in range.
                            if (indeksDoOtworzenia >= listWynikiMcData.size()) {
                                indeksDoOtworzenia = max(0, listWynikiMcData.size() - 1);
                            }
                            LogUtils.d("Indeks do otworzenia: " + indeksDoOtworzenia);
                            bind.wynikiLv.expandGroup(indeksDoOtworzenia);
                        }
                        listAdapter.notifyDataSetChanged();
                        // Scrolls back to the top so a newly loaded month starts at its first
                        // date.
                        bind.wynikiLv.smoothScrollToPosition(0);
                    }
                } catch (Exception e) {
                    // A failure while building the list is logged and alerted, and
                    // FLAG_NOT_TOUCHABLE is cleared so the window accepts touches again.
                    saveException(this, e);
                    runOnUiThread(() -> stworzAlert(this, null, true));
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            });
        } catch (Exception e) {
            // Errors from the service request itself land here; the alert still goes through
            // runOnUiThread because this code runs on the worker thread.
            saveException(this, e);
            runOnUiThread(() -> stworzAlert(this, null, true));
        } finally {
            // The dismissal is posted even when the request throws; the null check covers the case
            // where no dialog was ever created because the activity was finishing.
            runOnUiThread(() -> {
                if (!isFinishing() && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Opens an address in the Google Maps app after a confirmation dialog; addresses of four
     * characters or fewer are ignored without a message.
     */
    private void otworzMapy(String adres) {
        if (adres.length() <= 4)
            return;
        // The address is URL-encoded with the country name appended and sent as a geo query with
        // 0,0 coordinates, so the maps app searches by text, not by position.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" +
                Uri.encode(adres + ", Polska"));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricting the intent to the maps package makes startActivity throw
        // ActivityNotFoundException when that app is missing, which the positive button turns into
        // a toast.
        mapIntent.setPackage("com.google.android.apps.maps");

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Otwórz mapy Google").setMessage("Czy zamierzasz otworzyć Google Maps? Nastąpi otwarcie zewnętrznej aplikacji.")
                .setPositiveButton("Tak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            startActivity(mapIntent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(getApplicationContext(),
                                    "Aplikacja Google Maps nie jest zainstalowana.", Toast.LENGTH_LONG).show();
                        }
                    }
                }).setNegativeButton("Anuluj", null);
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * Moves the selection one month forward for co == 1 and back for any other value, rolling the
     * year at the ends, then updates the label and reloads. For example month 11 plus one gives
     * 12, which wraps to 0 with the year raised by one; month 0 minus one wraps to 11 with the
     * year lowered by one.
     */
    private void zmienDate(int co) {
        /*
          1 - przod
         -1 - tyl
        */
        wybranyMsc = co == 1 ? wybranyMsc + 1 : wybranyMsc - 1;
        if (wybranyMsc > 11) {
            wybranyMsc = 0;
            wybranyRok++;
        } else if (wybranyMsc < 0) {
            wybranyMsc = 11;
            wybranyRok--;
        }
        bind.wmaButtonTekst.setText(String.format("%s %s", MSC_CALE[wybranyMsc], wybranyRok));
        OdswiezListeWynikow();
    }

    /**
     * Wires the bottom bar. The supplier panel and the "more" button each close the other menu if
     * it is open before toggling their own, so clicking leaves at most one menu showing. The
     * daily-results button stands for this screen, so it is drawn transparent and made
     * unclickable.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void inicjalizujBelkeDolna() {
        try {
            runOnUiThread(() -> {
                bind.dostawca.dostawca.setOnClickListener(view -> {
                    if (bind.menuWiecej.menuWiecej.getVisibility() == View.VISIBLE) {
                        zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                    }
                    zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                });
                bind.dostawca.wiecej.setOnClickListener(view -> {
                    if (bind.menu.menuDostawcy.getVisibility() == View.VISIBLE) {
                        zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                    }
                    zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                });
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wynikiDzienneBtn.setClickable(false);
            });
            // Each navigation handler restores the daily-results button's border, marks its own
            // button and makes it unclickable, closes the menu, and after 350 ms, which outlasts
            // the 300 ms slide, starts the target screen with the same Dostawca and finishes this
            // one.
            bind.menu.informacjeODostawcyBtn.setOnClickListener(view -> {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.informacjeODostawcyBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent informacjeODostawcyActivity = new Intent(getApplicationContext(),
                                InformacjeODostawcyActivity.class);
                        informacjeODostawcyActivity.putExtra("Dostawca", dostawca);
                        startActivity(informacjeODostawcyActivity);
                        finish();
                    }
                }, 350);
            });
            bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
            bind.menu.wynikiDzienneBtn.setClickable(false);
            bind.menu.wyplataBtn.setOnClickListener(view -> {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.wyplataBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wyplataBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent wyplataActivity = new Intent(getApplicationContext(),
                                WyplataInstruktorActivity.class);
                        wyplataActivity.putExtra("Dostawca", dostawca);
                        startActivity(wyplataActivity);
                        finish();
                    }
                }, 350);
            });
            bind.menu.fakturyBtn.setOnClickListener(view -> {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.fakturyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.fakturyBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent fakturyActivity = new Intent(getApplicationContext(),
                                FakturyInstruktorActivity.class);
                        fakturyActivity.putExtra("Dostawca", dostawca);
                        startActivity(fakturyActivity);
                        finish();
                    }
                }, 350);
            });
            bind.menu.zobowiazaniaBtn.setOnClickListener(view -> {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.zobowiazaniaBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent zobowiazaniaActivity = new Intent(getApplicationContext(),
                                ZobowiazaniaInstruktorActivity.class);
                        zobowiazaniaActivity.putExtra("Dostawca", dostawca);
                        startActivity(zobowiazaniaActivity);
                        finish();
                    }
                }, 350);
            });
            bind.menu.naleznosciBtn.setOnClickListener(view -> {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.naleznosciBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.naleznosciBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent naleznosciActivity = new Intent(getApplicationContext(),
                                NaleznosciInstruktorActivity.class);
                        naleznosciActivity.putExtra("Dostawca", dostawca);
                        startActivity(naleznosciActivity);
                        finish();
                    }
                }, 350);
            });
            // The supplier list is opened without a Dostawca extra; the 300 ms delay outlasts the
            // 250 ms slide of this menu.
            bind.menuWiecej.kartotekaDostawcowBtn.setOnClickListener(view -> {
                bind.menuWiecej.kartotekaDostawcowBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent dostawcyActivity = new Intent(getApplicationContext(),
                                DostawcyActivity.class);
                        startActivity(dostawcyActivity);
                        finish();
                    }
                }, 300);
            });
            // Both actions use helpers from GlobalneZmienne; the address for otworzMapy comes from
            // getAdres there, not from dostawca.
            bind.menuWiecej.zadzwonBtn.setOnClickListener(view -> zadzwon(this));
            bind.menuWiecej.pokazNaMapieBtn.setOnClickListener(view -> otworzMapy(getAdres()));
        } catch (Exception e) {
            saveException(this, e);
        }

    }

    /**
     * Setup order matters: the supplier is read before the bottom bar and nrOsoby use it, and the
     * collections are created before the adapter receives listWynikiMcData, which every later
     * rebuild fills in place. Any exception during setup is only logged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityWynikiMcInstruktorBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        try {
            ustawGornyPasek(this, "Wyniki dzienne", true);
            dostawca = getIntent().getParcelableExtra("Dostawca");

            bind.dostawca.nrDostawcyTv.setText(Html.fromHtml("<u>DOSTAWCA NR:</u> " + dostawca.getNROSOBY()));
            bind.dostawca.nazwaDostawcyTv.setText(dostawca.getNAZWA());

            inicjalizujBelkeDolna();

            mapWynikiMcData = new LinkedHashMap<>();
            listWynikiMcData = new ArrayList<>();
            listaIndeksow = new ArrayList<>();

            serwis = Serwis.getInstancja(this);
            executorService = getExecutorService();

            nrOsoby = dostawca.getNROSOBY();

            bind.strzalkaLewo.setOnClickListener(view -> zmienDate(-1));
            bind.strzalkaPrawo.setOnClickListener(view -> zmienDate(+1));

            // Calendar.MONTH is zero-based, matching the 0 to 11 range used for wybranyMsc and
            // MSC_CALE.
            wybranyMsc = Calendar.getInstance().get(Calendar.MONTH);
            wybranyRok = Calendar.getInstance().get(Calendar.YEAR);

            bind.wmaButtonTekst.setText(String.format("%s %s", MSC_CALE[wybranyMsc], wybranyRok));

            bind.wmaZmienDate.setOnClickListener(view -> stworzDialog());
            bind.wmaButtonTekst.setOnClickListener(view -> stworzDialog());

            // ListView
            listAdapter = new WynikiMcAdapter(this, listWynikiMcData);
            bind.wynikiLv.setAdapter(listAdapter);
            // OnClick
            bind.wynikiLv.setOnChildClickListener((parent, v, groupPosition, childPosition, il) -> {
                // Tapping a row opens the daily results for its group's date with the same
                // supplier; this screen stays open underneath, and returning false leaves the
                // list's default click handling in place.
                WynikiMcData wmcd = listWynikiMcData.get(groupPosition);
                if (wmcd != null) {
                    Intent wynikiDzienneActivity = new Intent(this, WynikiDzienneInstruktorActivity.class);
                    wynikiDzienneActivity.putExtra("Data", wmcd.getDataWyniku());
                    wynikiDzienneActivity.putExtra("Dostawca", dostawca);
                    startActivity(wynikiDzienneActivity);
                }
                return false;
            });

            // The first load uses the current month set above.
            OdswiezListeWynikow();
        } catch (Exception e) {
            saveException(this, e);
        }
    }

    /**
     * Every options item is handled as a back press.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both menus are hidden each time the screen comes to the foreground, so they are collapsed
     * after returning from the daily-results screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        bind.menuWiecej.menuWiecej.setVisibility(View.GONE);
        bind.menu.menuDostawcy.setVisibility(View.GONE);
    }

    /**
     * Builds the month/year picker dialog. The month views are filled and highlighted first, then
     * confirm turns the highlighted month and the year at pozycjaMsc into the new selection,
     * updates the label and reloads.
     */
    public void stworzDialog() {
        Dialog d = new Dialog(this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(true);
        d.setContentView(R.layout.dialog_kalendarz_alert);
        wczytajKontrolkiTekstowe(d);
        Button cofnij = d.findViewById(R.id.kaa_cofnij);
        Button zatwierdz = d.findViewById(R.id.kaa_zatwierdz);
        cofnij.setOnClickListener(view -> d.dismiss());
        zatwierdz.setOnClickListener(view -> {
            // The month index is the position of the highlighted view's text in MSC_SKROTY,
            // compared case-insensitively; when nothing matches, wybranyMsc keeps its old value.
            for (int i = 0; i < MSC_SKROTY.length; i++) {
                if (obecnyWidok.getText().toString().toLowerCase().equals(MSC_SKROTY[i].toLowerCase())) {
                    wybranyMsc = i;
                    break;
                }
            }

            // The year comes from LATA at the index the year arrows have reached, parsed as an
            // integer.
            wybranyRok = Integer.parseInt(LATA[pozycjaMsc]);
            LogUtils.e(wybranyRok + " - " + wybranyMsc);
            bind.wmaButtonTekst.setText(String.format("%s %s", MSC_CALE[wybranyMsc], wybranyRok));
            d.dismiss();

            OdswiezListeWynikow();
        });
        textSwitcher = d.findViewById(R.id.kaa_text_switcher);
        textSwitcher.setInAnimation(d.getContext(), android.R.anim.slide_in_left);
        textSwitcher.setOutAnimation(d.getContext(), android.R.anim.slide_out_right);

        pozycjaMsc = 20;
        textSwitcher.setFactory(() -> {
            TextView textView = new TextView(this);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            textView.setTextColor(Color.WHITE);
            return textView;
        });

        // index into LATA taken from the last two digits of the selected year
        pozycjaMsc = Integer.parseInt(String.valueOf(wybranyRok).substring(2));
        textSwitcher.setText(wybranyRok.toString());
        View lewaStrzalka = d.findViewById(R.id.kaa_strzalka_lewo);
        lewaStrzalka.setOnClickListener(view -> {
            // The arrows move pozycjaMsc by one and stop at the first and last entries of LATA,
            // showing the current value again there instead of going out of range.
            textSwitcher.setText(pozycjaMsc - 1 >= 0 ? LATA[--pozycjaMsc] : LATA[pozycjaMsc]);
        });

        View prawaStrzalka = d.findViewById(R.id.kaa_strzalka_prawo);
        prawaStrzalka.setOnClickListener(view -> {
            textSwitcher.setText(pozycjaMsc + 1 < LATA.length ? LATA[++pozycjaMsc] : LATA[pozycjaMsc]);
        });
        d.show();
    }

    /**
     * Moves the picker highlight to the tapped month: the previous view's style and background are
     * reset and its animation cleared, so only one month looks selected, and its text is what
     * confirm reads.
     */
    public void onClickMiesiace(View view) {
        poprzedniWidok = obecnyWidok;
        if (poprzedniWidok != null) {
            poprzedniWidok.setTextAppearance(this, R.style.StylKalendarza);
            poprzedniWidok.setBackground(null);
            poprzedniWidok.clearAnimation();
        }
        obecnyWidok = (TextView) view;
        obecnyWidok.setTextAppearance(this, R.style.StylKalendarzaZaznaczonego);
        obecnyWidok.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.roundedbutton, getTheme()));
    }

    /**
     * Labels the twelve month views with MSC_SKROTY in order and highlights the one at wybranyMsc,
     * so the dialog opens on the current selection. MSC_SKROTY must hold at least twelve entries.
     */
    public void wczytajKontrolkiTekstowe(Dialog dialog) {

        TextView[] mieciace = {
                dialog.findViewById(R.id.kaa_msc1), dialog.findViewById(R.id.kaa_msc2),
                dialog.findViewById(R.id.kaa_msc3), dialog.findViewById(R.id.kaa_msc4),
                dialog.findViewById(R.id.kaa_msc5), dialog.findViewById(R.id.kaa_msc6),
                dialog.findViewById(R.id.kaa_msc7), dialog.findViewById(R.id.kaa_msc8),
                dialog.findViewById(R.id.kaa_msc9), dialog.findViewById(R.id.kaa_msc10),
                dialog.findViewById(R.id.kaa_msc11), dialog.findViewById(R.id.kaa_msc12)
        };
        for (int i = 0; i < mieciace.length; i++) {
            mieciace[i].setText(MSC_SKROTY[i]);
        }

        obecnyWidok = mieciace[wybranyMsc];
        if (ileNowych != -1) {
            ileNowych = -1;
        }
        // poprzedniWidok is cleared because any earlier value belongs to a dialog that is already
        // gone.
        poprzedniWidok = null;
        if (obecnyWidok != null) {
            obecnyWidok.setTextAppearance(this, R.style.StylKalendarzaZaznaczonego);
            obecnyWidok.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.roundedbutton, getTheme()));
        }
    }
}
