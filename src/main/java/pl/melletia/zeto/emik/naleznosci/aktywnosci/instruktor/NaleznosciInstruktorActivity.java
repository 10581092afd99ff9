/*
 * Shows two per-year lists for the supplier passed in the launching Intent under "Dostawca", and
 * lets the user switch between them, change the year and jump to other supplier screens. onCreate
 * picks a start year, wires the top bar, bottom menu and year controls, then calls
 * odswiezListyNaleznosci. That method runs wczytajNaleznosci on a shared executor, which calls
 * Serwis, copies its results into new lists and posts them to the UI thread. There wczytajfragment
 * puts the chosen list into a bundle and swaps UdzialyFragment or FunduszeFragment into the
 * container. The click handlers and the background load share udzialy, funduszePomocy, czyUdzialy
 * and wybranyRok, and inicjalizacja must run before any load.
 */
package pl.melletia.zeto.emik.naleznosci.aktywnosci.instruktor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;

import androidx.transition.Transition;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityNaleznosciInstruktorBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.instruktor.FakturyInstruktorActivity;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.naleznosci.fragmenty.FunduszeFragment;
import pl.melletia.zeto.emik.naleznosci.fragmenty.UdzialyFragment;
import pl.melletia.zeto.emik.naleznosci.obiekty.FunduszPomocy;
import pl.melletia.zeto.emik.naleznosci.obiekty.Udzial;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor.WynikiMcInstruktorActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor.WyplataInstruktorActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor.ZobowiazaniaInstruktorActivity;

public class NaleznosciInstruktorActivity extends AppCompatActivity {
    private ActivityNaleznosciInstruktorBinding bind;
    private Serwis serwis;
    private Integer nrOsoby;
    /**
     * Taken from GlobalneZmienne in inicjalizacja and used by odswiezListyNaleznosci so the Serwis
     * call does not block the UI thread.
     */
    private ExecutorService executorService;
    /**
     * Replaced as a whole, never changed in place, and only from UI-thread runnables. The tab
     * handlers therefore read either the old list or the new one, never a half-filled list.
     */
    private List<Udzial> udzialy;
    private List<FunduszPomocy> funduszePomocy;
    private ProgressDialog dialog;
    /**
     * The year shown on naleznosciButtonTekst and sent to Serwis as a string. The arrows, the
     * picker dialog and onCreate all change it.
     */
    private Integer wybranyRok;
    private Dostawca dostawca;
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * One bundle is reused for every fragment load, so once both tabs have been shown it holds
     * both the "Udzialy" and "Fundusze" keys.
     */
    private Bundle bundle = new Bundle();
    /**
     * True means the "Udziały" tab is selected. wczytajNaleznosci reads it to decide which
     * visibility rules to apply and which fragment to load.
     */
    private boolean czyUdzialy;


    @SuppressLint({"CommitTransaction", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityNaleznosciInstruktorBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        try {
            GlobalneZmienne.ustawGornyPasek(this, "Należności", true);
            // A null extra makes the next line throw. The catch below only saves the exception, so
            // the rest of setup (menus, lists, first load) is skipped.
            dostawca = getIntent().getParcelableExtra("Dostawca");
            bind.dostawca.nrDostawcyTv.setText(Html.fromHtml("<u>DOSTAWCA NR:</u> " + dostawca.getNROSOBY()));
            bind.dostawca.nazwaDostawcyTv.setText(dostawca.getNAZWA());

            wybranyRok = Calendar.getInstance().get(Calendar.YEAR);

            // In January the previous year is shown, since MONTH is zero-based. A run in January
            // of year N starts at N-1, while any other month starts at N.
            if (Calendar.getInstance().get(Calendar.MONTH) == 0)
                wybranyRok -= 1;
            bind.naleznosciButtonTekst.setText(wybranyRok.toString());

            // The order matters: inicjalizacja sets executorService, nrOsoby and the empty lists,
            // and odswiezListyNaleznosci would throw on a null executor if it ran first.
            inicjalizujBelkeDolnaiGorna();
            inicjalizacja();
            odswiezListyNaleznosci();

        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item, including the toolbar home arrow, is treated as a back press.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void inicjalizujBelkeDolnaiGorna() {
        try {
            // onCreate already runs on the UI thread, so this block runs at once rather than
            // later.
            runOnUiThread(() -> {
                // BELKA GORNA
                // PRZYCISK DOSTAWCA
                bind.dostawca.dostawca.setOnClickListener(view -> {
                    // The supplier panel and the "more" panel are kept mutually exclusive: opening
                    // one first closes the other if it is visible.
                    if (bind.menuWiecej.menuWiecej.getVisibility() == View.VISIBLE) {
                        zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                    }
                    zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                });
                // PRZYCISK WIĘCEJ
                bind.dostawca.wiecej.setOnClickListener(view -> {
                    if (bind.menu.menuDostawcy.getVisibility() == View.VISIBLE) {
                        zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                    }
                    zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                });
                bind.spinnerTypNaleznosci.setOnClickListener(view -> zmienWidocznoscSpinnera(bind.typNaleznosci, bind.strzalkaIb));
                bind.naleznosciButtonTekst.setOnClickListener(view -> stworzKalendarz());
                bind.udzialyLl.setOnClickListener(view -> {
                    // Only acts when this tab is not already selected, so tapping the active tab
                    // does not reload the fragment. udzialy is an empty list until the first load
                    // lands, which shows brakDanych.
                    if (bind.zaznaczenie.getVisibility() != View.VISIBLE) {
                        bind.zaznaczenie2.setVisibility(View.INVISIBLE);
                        bind.zaznaczenie.setVisibility(View.VISIBLE);
                        zmienWidocznoscSpinnera(bind.typNaleznosci, bind.strzalkaIb);
                        bind.elementSortowaniaTv.setText("Udziały");
                        czyUdzialy = true;
                        // An empty list shows the no-data view and hides the fragment container. A
                        // non-empty list does the reverse.
                        int widocznoscB = udzialy.size() != 0 ? View.GONE : View.VISIBLE;
                        bind.brakDanych.setVisibility(widocznoscB);
                        bind.fragmentContainerView.setVisibility(udzialy.size() > 0 ? View.VISIBLE : View.GONE);
                        wczytajfragment(czyUdzialy);
                    }
                });
                bind.funduszPomocyLl.setOnClickListener(view -> {
                    // Mirror of the Udziały handler for the second list. It flips the two
                    // selection markers, closes the type spinner and sets czyUdzialy to false
                    // before loading FunduszeFragment.
                    if (bind.zaznaczenie2.getVisibility() != View.VISIBLE) {
                        bind.zaznaczenie.setVisibility(View.INVISIBLE);
                        bind.zaznaczenie2.setVisibility(View.VISIBLE);
                        zmienWidocznoscSpinnera(bind.typNaleznosci, bind.strzalkaIb);
                        bind.elementSortowaniaTv.setText("Fundusz pomocy");
                        czyUdzialy = false;
                        int widocznoscB = funduszePomocy.size() != 0 ? View.GONE : View.VISIBLE;
                        bind.brakDanych.setVisibility(widocznoscB);
                        bind.fragmentContainerView.setVisibility(funduszePomocy.size() > 0 ? View.VISIBLE : View.GONE);
                        wczytajfragment(czyUdzialy);
                    }
                });

            });
            // BELKA DOLNA
            bind.menu.informacjeODostawcyBtn.setOnClickListener(view -> {
                bind.menu.naleznosciBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.informacjeODostawcyBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                // The 350 ms delay is longer than the 300 ms slide used by the two-argument
                // zmienWidocznoscMenu, so the panel finishes closing before the screen changes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), InformacjeODostawcyActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            bind.menu.wynikiDzienneBtn.setOnClickListener(view -> {
                bind.menu.naleznosciBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wynikiDzienneBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), WynikiMcInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            bind.menu.wyplataBtn.setOnClickListener(view -> {
                bind.menu.naleznosciBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.wyplataBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wyplataBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), WyplataInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            bind.menu.fakturyBtn.setOnClickListener(view -> {
                bind.menu.naleznosciBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.fakturyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.fakturyBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), FakturyInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            bind.menu.zobowiazaniaBtn.setOnClickListener(view -> {
                bind.menu.naleznosciBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.zobowiazaniaBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), ZobowiazaniaInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            // The button for this screen starts highlighted and disabled, so it cannot start
            // itself again.
            bind.menu.naleznosciBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
            bind.menu.naleznosciBtn.setClickable(false);
            // WIĘCEJ
            bind.menuWiecej.kartotekaDostawcowBtn.setOnClickListener(view -> {
                bind.menuWiecej.kartotekaDostawcowBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), DostawcyActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 300);
            });
            bind.menuWiecej.zadzwonBtn.setOnClickListener(view -> GlobalneZmienne.zadzwon(this));
            // otworzMapy does nothing for addresses of four characters or fewer.
            bind.menuWiecej.pokazNaMapieBtn.setOnClickListener(view -> otworzMapy(GlobalneZmienne.getAdres()));

        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * The parameter named View hides the View class, so View.VISIBLE and View.GONE are read
     * through the instance. They are still the same static constants. The view must be a
     * ViewGroup, or the cast below throws.
     */
    private void zmienWidocznoscSpinnera(View View, ImageButton strzalkaIb) {
        // Visibility is read before the toggle, so the arrow turns to 180 while the panel opens
        // and back to 0 while it closes.
        int wysunieteMenu = View.getVisibility();
        strzalkaIb.animate()
                .rotation(wysunieteMenu == View.VISIBLE ? 0 : 180)
                .setDuration(200)
                .start();
        Slide transition = new Slide(Gravity.TOP);
        transition.setDuration(300);
        transition.addTarget(View);
        TransitionManager.beginDelayedTransition((ViewGroup) View, transition);
        // GONE or INVISIBLE becomes VISIBLE, and VISIBLE becomes GONE. A second call therefore
        // undoes the first, which is how the tab handlers close the spinner they opened.
        runOnUiThread(() -> View.setVisibility(View.getVisibility() == View.GONE || View.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.GONE));
    }


    @SuppressLint("SetTextI18n")
    private void zmienWidocznoscMenu(View View) {
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(250);
        transition.addTarget(View);
        TransitionManager.beginDelayedTransition((ViewGroup) View, transition);
        runOnUiThread(() -> View.setVisibility(View.getVisibility() == View.GONE || View.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.GONE));
    }

    /**
     * Used for the supplier panel. It turns dostawcaWysunMenuIb the same way the spinner arrow
     * turns, with the same toggle rule.
     */
    private void zmienWidocznoscMenu(View View, ImageButton dostawcaWysunMenuIb) {
        int wysunieteMenu = View.getVisibility();
        dostawcaWysunMenuIb.animate()
                .rotation(wysunieteMenu == View.VISIBLE ? 0 : 180)
                .setDuration(200)
                .start();
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(300);
        transition.addTarget(View);
        TransitionManager.beginDelayedTransition((ViewGroup) View, transition);
        runOnUiThread(() -> View.setVisibility(View.getVisibility() == View.GONE || View.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.GONE));
    }


    private void inicjalizacja() {
        try {
            serwis = Serwis.getInstancja(this);
            executorService = GlobalneZmienne.getExecutorService();
            nrOsoby = dostawca.getNROSOBY();
            // The Udziały tab is the default, matching the first branch of wczytajNaleznosci.
            czyUdzialy = true;
            udzialy = new ArrayList<>();
            funduszePomocy = new ArrayList<>();
            // The left arrow moves the year back by one and the right arrow moves it forward, and
            // each move reloads the lists.
            bind.strzalkaLewo.setOnClickListener(view -> zmienDate(-1));
            bind.strzalkaPrawo.setOnClickListener(view -> zmienDate(1));
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void wczytajNaleznosci(String rok) {
        try {
            // The dialog is created on the UI thread. Because the finally block also posts there,
            // and posts run in order, the dismiss always runs after the show.
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    dialog = new ProgressDialog(this);
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });

            // The call returns its results through serwis: czyBezBledu reports success, and the
            // Udzialy and FunduszePomocy fields hold the rows.
            serwis.Wywolaj_Naleznosci(this, rok, nrOsoby);
            // New lists are built before the result is checked. After a failed call they are
            // empty, and the fragment is loaded with empty lists.
            List<Udzial> noweUdzialy = new ArrayList<>();
            List<FunduszPomocy> noweFundusze = new ArrayList<>();
            Runnable runnable;
            if (serwis.czyBezBledu()) {
                // Each row is rebuilt as a new object from its getters, so the lists handed to the
                // UI are separate from the lists held by serwis.
                serwis.Udzialy.forEach(udzial -> {
                    noweUdzialy.add(new Udzial(udzial.getMCROZL(), udzial.getSTANPOC(), udzial.getPOTRACENIE(), udzial.getWPLATYDOKASY(), udzial.getWPLATYINNE(), udzial.getWYPLATY(), udzial.getSTANKON(), udzial.getILOSCUDZ(), udzial.getKWOTADEK()));
                });
                serwis.FunduszePomocy.forEach(funduszPomocy -> {
                    noweFundusze.add(new FunduszPomocy(funduszPomocy.getMCROZL(), funduszPomocy.getSTANPOC(), funduszPomocy.getPRZYCHODY(), funduszPomocy.getROZCHODY(), funduszPomocy.getSTANKON(), funduszPomocy.getZAPOMOGI()));
                });
                runnable = () -> {
                    try {
                        // Both lists are swapped together on the UI thread, so a tab switch made
                        // during the load sees either both old lists or both new ones.
                        udzialy = noweUdzialy;
                        funduszePomocy = noweFundusze;
                        if (czyUdzialy) {
                            int widocznoscab = udzialy.size() != 0 ? View.GONE : View.VISIBLE;
                            bind.brakDanych.setVisibility(widocznoscab);
                            // Reading serwis.Udzialy here gives the same count as udzialy, because
                            // the copy above adds one element per source row.
                            bind.fragmentContainerView.setVisibility(serwis.Udzialy.size() > 0 ? View.VISIBLE : View.GONE);
                        } else {
                            int widocznoscab = funduszePomocy.size() != 0 ? View.GONE : View.VISIBLE;
                            bind.brakDanych.setVisibility(widocznoscab);
                            bind.fragmentContainerView.setVisibility(serwis.FunduszePomocy.size() > 0 ? View.VISIBLE : View.GONE);
                        }
                        wczytajfragment(czyUdzialy);
                    } catch (Exception e) {
                        AlertsUtils.saveException(this, e);
                    }
                };
            } else {
                runnable = () -> {
                    udzialy = noweUdzialy;
                    funduszePomocy = noweFundusze;
                    // Only the lists and the fragment change in this branch. brakDanych and the
                    // container keep whatever visibility they had before.
                    wczytajfragment(czyUdzialy);
                };
            }
            runOnUiThread(runnable);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
            // After an exception the lists keep their previous contents and no fragment is loaded.
            // Only the alert is shown.
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, true));
        } finally {
            // Runs on success, failure and exception alike, so the progress dialog never stays
            // open after a load. The finishing check avoids touching a dialog of a closing
            // activity.
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Builds a year-picker dialog from 2000 to 2030, started at the current year. The arrow
     * buttons do not bound wybranyRok to this range.
     */
    public void stworzKalendarz() {
        try {
            Dialog myDialog = new Dialog(this);
            myDialog.setCancelable(true);
            myDialog.setContentView(R.layout.dialog_rok_picker);
//Set up the year picker
            NumberPicker yearPicker = myDialog.findViewById(R.id.picker_year);
            yearPicker.setMinValue(2000);
            yearPicker.setMaxValue(2030);
            yearPicker.setValue(wybranyRok);

//Cancel and OK buttons
            Button anuluj = myDialog.findViewById(R.id.kaa_anuluj);
            Button ok = myDialog.findViewById(R.id.kaa_ok);

            // Cancel only closes the dialog, leaving wybranyRok and the lists unchanged.
            anuluj.setOnClickListener(view -> myDialog.dismiss());

            ok.setOnClickListener(view -> {
                // OK stores the picked year, updates the label and starts a reload before closing
                // the dialog.
                wybranyRok = yearPicker.getValue();
                bind.naleznosciButtonTekst.setText(wybranyRok.toString());
                odswiezListyNaleznosci();
                myDialog.dismiss();
            });

            myDialog.show();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    private void odswiezListyNaleznosci() {
        try {
            // The year is read when the task runs, not when it is submitted, so a change made
            // while the task is queued is the year that gets sent.
            Runnable runnable = () -> wczytajNaleznosci(String.valueOf(wybranyRok));
            executorService.execute(runnable);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    // zmiana wybranego roku o jeden w przód lub w tył
    private void zmienDate(int i) {
        try {
            // Any value other than 1 moves the year back. For example, from 2024, zmienDate(1)
            // gives 2025 and zmienDate(-1) gives 2023.
            wybranyRok = i == 1 ? wybranyRok + 1 : wybranyRok - 1;
            bind.naleznosciButtonTekst.setText(String.format("%s", wybranyRok));
            odswiezListyNaleznosci();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    private void otworzMapy(String adres) {
        // Addresses of four characters or fewer are ignored with no message.
        if (adres.length() > 4) {
            // The address gets ", Polska" appended and is URI-encoded into a geo query with
            // coordinates 0,0, so the maps app searches by text.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(adres + ", Polska"));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Limits the intent to the Google Maps package. If it is not installed, startActivity
            // throws ActivityNotFoundException, which the positive button turns into a toast.
            mapIntent.setPackage("com.google.android.apps.maps");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Otwórz mapy Google")
                    .setMessage("Czy zamierzasz otworzyć Google Maps? Nastąpi otwarcie zewnętrznej aplikacji.")
                    .setPositiveButton("Tak", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {
                                startActivity(mapIntent);
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(getApplicationContext(), "Aplikacja Google Maps nie jest zainstalowana.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }).setNegativeButton("Anuluj", null);

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    private void wczytajfragment(boolean czyUdzialy) {
        // The cast needs an ArrayList, which holds because inicjalizacja and wczytajNaleznosci
        // only ever assign ArrayList instances.
        if (czyUdzialy) {

            bundle.putParcelableArrayList("Udzialy", (ArrayList<Udzial>) udzialy);
            // replace builds a new fragment from its class with the bundle as its arguments, so
            // each call shows a fresh fragment with the current list. Reordering is allowed so
            // that fast consecutive replacements can be merged.
            fragmentManager
                    .beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(R.id.fragmentContainerView, UdzialyFragment.class, bundle)
                    .commit();
        } else {
            bundle.putParcelableArrayList("Fundusze", (ArrayList<FunduszPomocy>) funduszePomocy);
            fragmentManager
                    .beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(R.id.fragmentContainerView, FunduszeFragment.class, bundle)
                    .commit();
        }
    }
}
