/*
 * Shows the full breakdown of one payout passed in the starting intent. onCreate reads the payout,
 * and inicjalizacja fills the summary fields and wires empty lists to the milk-value adapter and
 * click handlers. odswiezSzczegolyWyplaty then queues wczytajSzczegolyWyplaty on a shared
 * executor. That method fetches the breakdown in the background, copies it, and on the UI thread
 * refills the four lists in place and sets the totals. Because the same list objects stay bound,
 * the additions, deductions and milk-class dialogs opened later show whatever was last loaded.
 */
package pl.melletia.zeto.emik.wyplata.aktywnosci.dostawca;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivitySzczegolyWyplatyBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyplata.adaptery.DodatkiAdapter;
import pl.melletia.zeto.emik.wyplata.adaptery.KlasyMlekaAdapter;
import pl.melletia.zeto.emik.wyplata.adaptery.PotraceniaAdapter;
import pl.melletia.zeto.emik.wyplata.adaptery.WartoscMlekaAdapter;
import pl.melletia.zeto.emik.wyplata.obiekty.Dodatek;
import pl.melletia.zeto.emik.wyplata.obiekty.KlasaMleka;
import pl.melletia.zeto.emik.wyplata.obiekty.Potracenie;
import pl.melletia.zeto.emik.wyplata.obiekty.WartoscMleka;
import pl.melletia.zeto.emik.wyplata.obiekty.Wyplata;

public class SzczegolyWyplatyActivity extends AppCompatActivity implements WartoscMlekaAdapter.WartoscMlekaAdapterListener {

    /**
     * Read from the intent extra "Wyplata"; inicjalizacja uses it without a null check, so a
     * missing extra throws there and onCreate logs it.
     */
    private Wyplata wyplata;
    /**
     * Person number of the signed-in user's holding, sent with the details request.
     */
    private Integer nrOsoby;
    private Dostawca dostawca;

    private WartoscMlekaAdapter wartoscMlekaAdapter;
    /**
     * These four lists are created once and afterwards only cleared and refilled, never replaced,
     * because the adapter and click lambdas hold these exact instances.
     */
    private List<WartoscMleka> wartosciMleka;
    private List<Potracenie> potracenia;
    private List<Dodatek> dodatki;
    private List<KlasaMleka> klasyMleka;
    /**
     * Label value returned by the service and handed to the adapter with the milk values; empty
     * until the first successful load.
     */
    private String bialkoCzyKazeina;

    private ActivitySzczegolyWyplatyBinding bind;
    private Serwis serwis;
    private ExecutorService executorService;
    /**
     * Created on the UI thread inside wczytajSzczegolyWyplaty and dismissed from its finally
     * block.
     */
    private ProgressDialog dialog;

    @SuppressLint("SetTextI18n")
    private void inicjalizacja() {
        bind.tvMiesiac.setText(wyplata.getMCROZL());
        if (!Objects.equals(wyplata.getOKRESROZL(), "0")) {
            bind.tvOkresRozl.setVisibility(View.VISIBLE);
            // Unlike the list row, which uses the described text, this builds the label from the
            // raw period, so "2" becomes "2 okres rozliczeniowy".
            bind.tvOkresRozl.setText(wyplata.getOKRESROZL() + " okres rozliczeniowy");
        } else {
            bind.tvOkresRozl.setVisibility(View.GONE);
        }
        bind.iloscMleka.setText(wyplata.getILOSCMLEKA());
        bind.wyplata.setText(wyplata.getKWOTAWYPZOPISEM());
        bind.brutto.setText(wyplata.getKWOTABRUTTOZOPISEM());
        bind.potracania.setText(wyplata.getPOTRACENIEZOPISEM());

        // These must be set before odswiezSzczegolyWyplaty, whose background task uses serwis,
        // executorService and nrOsoby.
        serwis = Serwis.getInstancja(SzczegolyWyplatyActivity.this);
        executorService = GlobalneZmienne.getExecutorService();
        nrOsoby = GlobalneZmienne.getUzy(SzczegolyWyplatyActivity.this).getGospodarstwo().getNROSOBY();

        wartosciMleka = new ArrayList<>();
        potracenia = new ArrayList<>();
        dodatki = new ArrayList<>();
        klasyMleka = new ArrayList<>();
        bialkoCzyKazeina = "";

        // The adapter starts with the empty list and an empty label; this activity is its
        // listener, so tapping a milk-value row reaches otworzSzczegoly.
        wartoscMlekaAdapter = new WartoscMlekaAdapter(this, wartosciMleka, "", this);
        bind.rvWartosciMleka.setLayoutManager(new LinearLayoutManager(SzczegolyWyplatyActivity.this));
        bind.rvWartosciMleka.setAdapter(wartoscMlekaAdapter);


        // The lambdas capture the field list objects, so they see later refills without being
        // rewired.
        bind.clDodatki.setOnClickListener(v -> dialogDodatki(dodatki));

        bind.clPotracenia.setOnClickListener(v -> dialogPotracenia(potracenia));
    }

    private void odswiezSzczegolyWyplaty() {
        try {
            // The request runs on the executor thread because its results are read right after the
            // call returns. execute only queues the task, so this catch sees a rejected submit but
            // not failures inside the task.
            executorService.execute(() -> wczytajSzczegolyWyplaty(String.valueOf(wyplata.getMCROZL()), String.valueOf(wyplata.getOKRESROZL())));
        } catch (Exception e) {
            AlertsUtils.saveException(SzczegolyWyplatyActivity.this, e);
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private void wczytajSzczegolyWyplaty(String mcRozl, String okresRozl) {
        try {
            // Showing the dialog is posted to the UI thread and may happen after the request
            // begins; the dismissal in finally is posted later to the same queue, so it runs after
            // this block.
            runOnUiThread(() -> {
                dialog = new ProgressDialog(SzczegolyWyplatyActivity.this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });

            // Results arrive in serwis's public lists and total getters, which are read right
            // after this call.
            serwis.Wywolaj_SzczegolyWyplaty(SzczegolyWyplatyActivity.this, mcRozl, okresRozl, nrOsoby);

            // On an error result nothing on screen changes; the earlier lists and totals stay and
            // only the progress dialog is closed.
            if (serwis.czyBezBledu()) {
                // The new items are gathered on this background thread. The screen's lists are
                // refilled and the adapter is told about the change only in the UI block below.
                List<WartoscMleka> noweWartosci = new ArrayList<>();
                List<Dodatek> noweDodatki = new ArrayList<>();
                List<Potracenie> nowePotracenia = new ArrayList<>();
                List<KlasaMleka> noweKlasy = new ArrayList<>();

                // Each service item is rebuilt from only the fields listed, so the screen lists
                // hold objects separate from those inside serwis.
                for (WartoscMleka mlekon : serwis.WartosciMleka) {
                    noweWartosci.add(new WartoscMleka(
                            mlekon.getOKRES(),
                            mlekon.getILOSCMLEKA(),
                            mlekon.getSREDTLUSZCZ(),
                            mlekon.getSREDBIALKO(),
                            mlekon.getSREDBAKTERIE(),
                            mlekon.getSREDKSOMAT()
                    ));
                }

                for (Dodatek dodatek : serwis.Dodatki) {
                    noweDodatki.add(new Dodatek(
                            dodatek.getDODTYTUL(),
                            dodatek.getDODKWOTA(),
                            dodatek.getDODTYP()
                    ));
                }

                for (Potracenie potracenie : serwis.Potracenia) {
                    nowePotracenia.add(new Potracenie(
                            potracenie.getPOTRTYTUL(),
                            potracenie.getPOTRKWOTAZREAL(),
                            potracenie.getPOTRKWOTADOREAL(),
                            potracenie.getPOTRTYP()
                    ));
                }

                for (KlasaMleka klasaMleka : serwis.Klasy) {
                    noweKlasy.add(new KlasaMleka(
                            klasaMleka.getKLASAOKRES(),
                            klasaMleka.getKLASANAZWA(),
                            klasaMleka.getKLASAILOSC()
                    ));
                }

                runOnUiThread(() -> {
                    try {
                        // Clearing and refilling keeps the list instances that the adapter, the
                        // dialog lambdas and otworzSzczegoly already use.
                        wartosciMleka.clear();
                        wartosciMleka.addAll(noweWartosci);
                        dodatki.clear();
                        dodatki.addAll(noweDodatki);
                        potracenia.clear();
                        potracenia.addAll(nowePotracenia);
                        klasyMleka.clear();
                        klasyMleka.addAll(noweKlasy);

                        bind.doWyplaty.setText(serwis.getRazemDodatekDoWyplaty());
                        bind.doWartosci.setText(serwis.getRazemDodatekDoWartosci());
                        bind.odWyplaty.setText(serwis.getRazemPotracenieOdWyplaty());
                        bind.odWartosci.setText(serwis.getRazemPotracenieOdWartosci());

                        bialkoCzyKazeina = serwis.getBialkoCzyKazeina();

                        // setWidok receives the same list the adapter already holds plus the new
                        // label; notifyDataSetChanged then redraws every row.
                        wartoscMlekaAdapter.setWidok(wartosciMleka, bialkoCzyKazeina);
                        wartoscMlekaAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        AlertsUtils.saveException(SzczegolyWyplatyActivity.this, e);
                    }
                });
            }

        } catch (Exception e) {
            // A failure in the request or the copy is logged, and a generic alert is shown on the
            // UI thread.
            AlertsUtils.saveException(SzczegolyWyplatyActivity.this, e);
            runOnUiThread(() -> AlertsUtils.stworzAlert(SzczegolyWyplatyActivity.this, null, true));
        } finally {
            runOnUiThread(() -> {
                // The dismiss is skipped while the activity is finishing; dialog is null only if
                // the show block never assigned it.
                if (!isFinishing() && (dialog != null && dialog.isShowing()))
                    dialog.dismiss();
            });
        }
    }


    /**
     * Lists additions with DodatkiAdapter. It is called with the dodatki field, so before the
     * first load it shows an empty list; a null argument opens nothing.
     */
    public void dialogDodatki(List<Dodatek> dodatki) {
        if (dodatki != null) {
            try {
                Dialog dialogMenu = new Dialog(this);
                dialogMenu.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogMenu.setCancelable(true);

                dialogMenu.setContentView(R.layout.dialog_dodatki);

                // A transparent window background lets only the layout's own background show.
                dialogMenu.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                ConstraintLayout zamknij = dialogMenu.findViewById(R.id.zamknij_cl);
                RecyclerView rv = dialogMenu.findViewById(R.id.dodatki_rv);
                rv.setLayoutManager(new LinearLayoutManager(this));
                DodatkiAdapter adapter = new DodatkiAdapter(this, dodatki);
                rv.setAdapter(adapter);

                // This close area dismisses the dialog; because setCancelable is true, back and
                // outside taps also close it.
                zamknij.setOnClickListener(v -> {
                    dialogMenu.dismiss();
                });

                dialogMenu.show();
            } catch (Exception e) {
                AlertsUtils.saveException(this, e);
            }
        }
    }

    /**
     * Works like dialogDodatki, but for deductions, using dialog_potracenia and PotraceniaAdapter.
     */
    public void dialogPotracenia(List<Potracenie> potracenia) {
        if (potracenia != null) {
            try {
                Dialog dialogMenu = new Dialog(this);
                dialogMenu.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogMenu.setCancelable(true);

                dialogMenu.setContentView(R.layout.dialog_potracenia);

                dialogMenu.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                ConstraintLayout zamknij = dialogMenu.findViewById(R.id.zamknij_cl);
                RecyclerView rv = dialogMenu.findViewById(R.id.potracenia_rv);
                rv.setLayoutManager(new LinearLayoutManager(this));
                PotraceniaAdapter adapter = new PotraceniaAdapter(this, potracenia);
                rv.setAdapter(adapter);

                zamknij.setOnClickListener(v -> {
                    dialogMenu.dismiss();
                });

                dialogMenu.show();
            } catch (Exception e) {
                AlertsUtils.saveException(this, e);
            }
        }
    }


    @SuppressLint("CommitTransaction")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivitySzczegolyWyplatyBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try {
            GlobalneZmienne.ustawGornyPasek(SzczegolyWyplatyActivity.this, "Wypłata", true);

            // getParcelableExtra returns null when the extra is absent.
            wyplata = getIntent().getParcelableExtra("Wyplata");
            inicjalizacja();
            // If inicjalizacja throws, the catch skips this call and no load starts.
            odswiezSzczegolyWyplaty();
        } catch (Exception e) {
            AlertsUtils.saveException(SzczegolyWyplatyActivity.this, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any selected menu item is handled as a back press before the default handling runs.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void otworzSzczegoly(WartoscMleka wartoscMleka) {
        try {
            // klasyMleka is set in inicjalizacja, so only a null tapped row skips the dialog.
            if (wartoscMleka != null && klasyMleka != null) {
                List<KlasaMleka> klasy = new ArrayList<>();
                // Keeps only the classes whose period equals the tapped row's period; for a row
                // with period P, classes from other periods are left out.
                for (KlasaMleka klasa : klasyMleka) {
                    if (Objects.equals(klasa.getKLASAOKRES(), wartoscMleka.getOKRES()))
                        klasy.add(klasa);
                }

                Dialog dialogMenu = new Dialog(this);
                dialogMenu.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogMenu.setCancelable(true);

                dialogMenu.setContentView(R.layout.dialog_klasa_mleka);

                dialogMenu.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView klasa = dialogMenu.findViewById(R.id.klasa);
                // The dialog heading shows the tapped row's period.
                klasa.setText(wartoscMleka.getOKRES());

                ConstraintLayout zamknij = dialogMenu.findViewById(R.id.zamknij_cl);
                RecyclerView rv = dialogMenu.findViewById(R.id.klasy_rv);
                rv.setLayoutManager(new LinearLayoutManager(this));
                KlasyMlekaAdapter adapter = new KlasyMlekaAdapter(this, klasy);
                rv.setAdapter(adapter);

                zamknij.setOnClickListener(v -> dialogMenu.dismiss());

                dialogMenu.show();
            }
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }
}
