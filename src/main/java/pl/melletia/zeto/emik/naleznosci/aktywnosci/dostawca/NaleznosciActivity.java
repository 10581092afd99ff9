/*
 * Screen showing one person's shares (Udzial) or aid-fund entries (FunduszPomocy) for one chosen
 * year, switched through a drop-down panel, with the year changed by arrow buttons or a
 * year-picker dialog. onCreate wires the header, then inicjalizacja sets the service, executor,
 * person number and stored year, then a fetch starts. Each fetch runs wczytajNaleznosci on the
 * shared executor, which calls the service, copies its result lists and posts a UI task that swaps
 * the list fields and replaces the fragment. The list fields are reassigned only on the UI thread,
 * where the tab listeners also read them.
 */
package pl.melletia.zeto.emik.naleznosci.aktywnosci.dostawca;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;

import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityNaleznosciBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.naleznosci.fragmenty.FunduszeFragment;
import pl.melletia.zeto.emik.naleznosci.fragmenty.UdzialyFragment;
import pl.melletia.zeto.emik.naleznosci.obiekty.FunduszPomocy;
import pl.melletia.zeto.emik.naleznosci.obiekty.Udzial;
import pl.melletia.zeto.emik.serwis.Serwis;

public class NaleznosciActivity extends androidx.appcompat.app.AppCompatActivity {

    private ActivityNaleznosciBinding bind;
    private FragmentManager fragmentManager = getSupportFragmentManager();
    private Serwis serwis;
    private ExecutorService executorService;
    private List<Udzial> udzialy;
    private List<FunduszPomocy> funduszePomocy;
    private ProgressDialog dialog;
    /**
     * wybranyRok is the year requested and shown on the header button; being boxed, it stays null
     * until ustawienieDaty parses the stored value.
     */
    private Integer wybranyRok, nrOsoby;
    /**
     * One Bundle is reused for every fragment replacement, so once both tabs have been shown it
     * carries both the "Udzialy" and "Fundusze" lists.
     */
    private Bundle bundle = new Bundle();
    /**
     * True while the shares tab is active; it picks which list wczytajfragment hands on and which
     * list the no-data text reflects.
     */
    private boolean czyUdzialy;

    /**
     * Must run before any fetch, since it sets the service, executor and person number that
     * wczytajNaleznosci uses, and it ends by loading the stored year.
     */
    private void inicjalizacja() {

        try {

            serwis = Serwis.getInstancja(this);
            executorService = GlobalneZmienne.getExecutorService();
            nrOsoby = GlobalneZmienne.getUzy(this).getGospodarstwo().getNROSOBY();
            czyUdzialy = true;
            // Empty lists let the tab listeners read sizes before the first fetch finishes.
            udzialy = new ArrayList<>();
            funduszePomocy = new ArrayList<>();
            bind.strzalkaLewo.setOnClickListener(v -> zmienDate(-1));
            bind.strzalkaPrawo.setOnClickListener(v -> zmienDate(1));
            ustawienieDaty();

        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }

    }

    /**
     * Moves the service call off the UI thread; the year is read from wybranyRok when the task
     * runs on the executor, not when it is queued.
     */
    private void odswiezListyNaleznosci() {

        try {
            // Tworzymy wątek
            Runnable runnable = () -> {
                // Wywołujemy metodę do pobierania naleznosci
                wczytajNaleznosci(String.valueOf(wybranyRok));
            };
            executorService.execute(runnable);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }

    }

    @SuppressLint("SetTextI18n")
    private void ustawienieDaty() {

        try {
            // Year and month are stored per user id as strings; a value that does not parse throws
            // here and is only logged.
            wybranyRok = Integer.parseInt(SharedPref.wczytaj(this,
                    GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_NALEZNOSCI_ROK", false));

            int wybranyMiesiac = Integer.parseInt(SharedPref.wczytaj(this,
                    GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_NALEZNOSCI_MSC", false));

            // Both zero means no date was saved yet, so the month is taken from Calendar.MONTH,
            // which counts January as 0, and stored; the month is not used any further in this
            // method.
            if (wybranyMiesiac == 0 && wybranyRok == 0) {
                wybranyMiesiac = Calendar.getInstance().get(Calendar.MONTH);
                SharedPref.zapisz(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_NALEZNOSCI_MSC", String.valueOf(wybranyMiesiac));
            }
            // A zero year is replaced and saved on its own; for example, stored strings "0" for
            // the year and "5" for the month give the current year and leave month 5 in storage.
            if (wybranyRok == 0) {
                wybranyRok = Calendar.getInstance().get(Calendar.YEAR);
                SharedPref.zapisz(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_NALEZNOSCI_ROK", String.valueOf(wybranyRok));
            }
            bind.naleznosciButtonTekst.setText(wybranyRok.toString());

        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }


    }

    /**
     * Runs on an executor thread. Both runOnUiThread posts, the one showing the dialog and the one
     * in finally dismissing it, are queued in call order, so the dialog is shown before the
     * dismiss task checks it. A failure in the call or the copies shows an alert and leaves the
     * list fields unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void wczytajNaleznosci(String rok) {

        try {

            // Pokaż dialog ładowania
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    dialog = new ProgressDialog(NaleznosciActivity.this);
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });

            // The results are read afterwards from the service's Udzialy and FunduszePomocy fields
            // and its error flag, so they have to be set by the time this call returns.
            serwis.Wywolaj_Naleznosci(NaleznosciActivity.this, rok, nrOsoby);

            // New lists are built here and replace the old ones on the UI thread, so the lists a
            // shown fragment got through the bundle do not change under it.
            List<Udzial> noweUdzialy = new ArrayList<>();
            List<FunduszPomocy> noweFundusze = new ArrayList<>();

            // Aktualizujemy interfejs graficzny na głównym wątku
            Runnable runnable;

            if (serwis.czyBezBledu()) {
                // Each record is rebuilt from its getter values instead of adding the service's
                // own object.
                for (Udzial u : serwis.Udzialy) {
                    noweUdzialy.add(new Udzial(u.getMCROZL(), u.getSTANPOC(),
                            u.getPOTRACENIE(), u.getWPLATYDOKASY(), u.getWPLATYINNE(),
                            u.getWYPLATY(), u.getSTANKON(), u.getILOSCUDZ(), u.getKWOTADEK()));
                }
                for (FunduszPomocy fp : serwis.FunduszePomocy)
                    noweFundusze.add(new FunduszPomocy(fp.getMCROZL(), fp.getSTANPOC(),
                            fp.getPRZYCHODY(), fp.getROZCHODY(), fp.getSTANKON(), fp.getZAPOMOGI()));

                // Posted to the UI thread because views, and the fields the tab listeners read,
                // are touched only there.
                runnable = () -> {
                    try {
                        udzialy = noweUdzialy;
                        funduszePomocy = noweFundusze;
                        if (czyUdzialy) {
                            bind.brakDanych.setVisibility(udzialy.size() == 0 ? View.VISIBLE : View.GONE);
                            bind.fragmentContainerView.setVisibility(serwis.Udzialy.size() > 0 ? View.VISIBLE : View.GONE);
                        } else {
                            bind.brakDanych.setVisibility(funduszePomocy.size() == 0 ? View.VISIBLE : View.GONE);
                            bind.fragmentContainerView.setVisibility(serwis.FunduszePomocy.size() > 0 ? View.VISIBLE : View.GONE);
                        }
                        wczytajfragment(czyUdzialy);
                    } catch (Exception e) {
                        AlertsUtils.saveException(this, e);
                    }
                };
            } else {
                // After an error the lists are replaced by empty ones, so the fragment is reloaded
                // with an empty list.
                runnable = () -> {
                    try {
                        udzialy = noweUdzialy;
                        funduszePomocy = noweFundusze;
                        wczytajfragment(czyUdzialy);
                    } catch (Exception e) {
                        AlertsUtils.saveException(this, e);
                    }
                };
            }
            runOnUiThread(runnable);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
            // Posted because this catch runs on the executor thread, where no dialog may be
            // created.
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, true));
        } finally {
            // Ukrywamy dialog na głównym wątku (UI thread)
            runOnUiThread(() -> {
                // dialog is still null if the activity was already finishing when the show task
                // ran.
                if (!isFinishing() && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Replaces whatever fragment sits in the container with a new instance of the chosen type and
     * gives it the current list through the shared bundle. The cast holds because both list fields
     * are only ever assigned ArrayList instances.
     */
    private void wczytajfragment(boolean czyUdzialy) {

        if (czyUdzialy) {
            bundle.putParcelableArrayList("Udzialy", (ArrayList<? extends Parcelable>) udzialy);
            fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(R.id.fragmentContainerView, UdzialyFragment.class, bundle)
                    .commit();
        } else {
            bundle.putParcelableArrayList("Fundusze", (ArrayList<? extends Parcelable>) funduszePomocy);
            fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(R.id.fragmentContainerView, FunduszeFragment.class, bundle)
                    .commit();
        }

    }

    /**
     * kierunek 1 adds a year, and -1 or any other value subtracts one; the label is then updated
     * and a fetch for the new year is queued.
     */
    private void zmienDate(int kierunek) {

        try {

            if (kierunek == 1)
                wybranyRok = wybranyRok + 1;
            else
                wybranyRok = wybranyRok - 1;

            bind.naleznosciButtonTekst.setText(String.format("%s", wybranyRok));
            odswiezListyNaleznosci();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Toggles the drop-down panel v with a slide from the top and turns the arrow to 180 degrees
     * while opening and back to 0 while closing. beginDelayedTransition has to run before the
     * visibility change for the change to animate, and on the UI thread runOnUiThread applies that
     * change at once.
     */
    private void zmienWidocznoscSpinnera(View v, ImageButton strzalka) {
        int widocznosc = v.getVisibility();
        strzalka.animate()
                .rotation(widocznosc == View.VISIBLE ? 0f : 180f)
                .setDuration(200)
                .start();
        Transition transition = new Slide(Gravity.TOP);
        transition.setDuration(300);
        transition.addTarget(v);
        TransitionManager.beginDelayedTransition((ViewGroup) v, transition);
        // GONE or INVISIBLE opens the panel; VISIBLE closes it to GONE.
        runOnUiThread(() -> v.setVisibility(v.getVisibility() == View.GONE ||
                v.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.GONE));
    }

    /**
     * Only registers listeners; the list fields they read are filled by inicjalizacja and each
     * fetch, and are first read on a click. It is called from onCreate on the UI thread, so
     * runOnUiThread runs the block at once.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void inicjalizujBelkeGorna() {

        try {
            runOnUiThread(() -> {

                bind.spinnerTypNaleznosci.setOnClickListener(v ->
                        zmienWidocznoscSpinnera(bind.typNaleznosci, bind.strzalkaIb));

                bind.naleznosciButtonTekst.setOnClickListener(v -> stworzKalendarz());

                bind.udzialyLl.setOnClickListener(v -> {
                    // Acts only when switching from the other tab, so tapping the active tab does
                    // nothing. It closes the panel and rebuilds the fragment from the list already
                    // fetched, without a new fetch.
                    if (bind.zaznaczenie.getVisibility() != View.VISIBLE) {
                        bind.zaznaczenie2.setVisibility(View.INVISIBLE);
                        bind.zaznaczenie.setVisibility(View.VISIBLE);
                        zmienWidocznoscSpinnera(bind.typNaleznosci, bind.strzalkaIb);
                        bind.elementSortowaniaTv.setText("Udzia\u0142y");
                        czyUdzialy = true;
                        bind.brakDanych.setVisibility(udzialy.size() == 0 ? View.VISIBLE : View.GONE);
                        bind.fragmentContainerView.setVisibility(udzialy.size() > 0 ? View.VISIBLE : View.GONE);
                        wczytajfragment(czyUdzialy);
                    }
                });
                bind.funduszPomocyLl.setOnClickListener(v -> {
                    // Mirrors the shares branch for aid-fund entries, setting czyUdzialy to false
                    // so later fetches refresh this tab.
                    if (bind.zaznaczenie2.getVisibility() != View.VISIBLE) {
                        bind.zaznaczenie.setVisibility(View.INVISIBLE);
                        bind.zaznaczenie2.setVisibility(View.VISIBLE);
                        zmienWidocznoscSpinnera(bind.typNaleznosci, bind.strzalkaIb);
                        bind.elementSortowaniaTv.setText("Fundusz pomocy");
                        czyUdzialy = false;
                        bind.brakDanych.setVisibility(funduszePomocy.size() == 0 ? View.VISIBLE : View.GONE);
                        bind.fragmentContainerView.setVisibility(funduszePomocy.size() > 0 ? View.VISIBLE : View.GONE);
                        wczytajfragment(czyUdzialy);
                    }
                });

            });
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }

    }

    @SuppressLint({"CommitTransaction", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before any of the calls below touch its views.
        bind = ActivityNaleznosciBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try {

            GlobalneZmienne.ustawGornyPasek(NaleznosciActivity.this, "Nale\u017cno\u015bci", true);

            // The header comes first, but inicjalizacja must precede the fetch, which needs its
            // executor, service, person number and year; if it fails, executorService stays null
            // and the fetch only logs the resulting exception.
            inicjalizujBelkeGorna();
            inicjalizacja();
            odswiezListyNaleznosci();

        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }

    }

    /**
     * Year picker limited to 2000–2030 and opened at the current year. OK applies the picked year
     * and queues a fetch, while cancel or the back button only closes the dialog and leaves the
     * year as it was.
     */
    public void stworzKalendarz() {

        try {

            Dialog customDialog = new Dialog(this);
            customDialog.setCancelable(true);
            customDialog.setContentView(R.layout.dialog_rok_picker);

            NumberPicker yearPicker = customDialog.findViewById(R.id.picker_year);
            yearPicker.setMinValue(2000);
            yearPicker.setMaxValue(2030);
            yearPicker.setValue(wybranyRok);

            Button anuluj = customDialog.findViewById(R.id.kaa_anuluj);
            Button ok = customDialog.findViewById(R.id.kaa_ok);

            anuluj.setOnClickListener(v -> customDialog.dismiss());
            ok.setOnClickListener(v -> {

                // The picked year replaces the field before the label and the fetch, since the
                // fetch task reads wybranyRok when it runs.
                wybranyRok = yearPicker.getValue();

                bind.naleznosciButtonTekst.setText(wybranyRok.toString());

                odswiezListyNaleznosci();
                customDialog.dismiss();
            });
            customDialog.show();

        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }

    }


}
