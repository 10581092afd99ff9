/*
 * Shows one supplier's payout details to an instructor, and lets the instructor move to this
 * supplier's other screens. onCreate reads the Dostawca and Wyplata parcels from the intent and
 * fills the header. It then wires the bottom bar, and inicjalizacja fills the summary texts and
 * binds empty lists to the milk-value adapter. odswiezSzczegolyWyplaty submits
 * wczytajSzczegolyWyplaty to a shared executor, which calls Serwis off the UI thread and copies
 * its results. It then refills the shared lists and totals on the UI thread. Tapping a milk value
 * or a panel opens a dialog built from those same lists.
 */
package pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivitySzczegolyWyplatyInstruktorBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.instruktor.FakturyInstruktorActivity;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.instruktor.NaleznosciInstruktorActivity;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor.WynikiMcInstruktorActivity;
import pl.melletia.zeto.emik.wyplata.adaptery.DodatkiAdapter;
import pl.melletia.zeto.emik.wyplata.adaptery.KlasyMlekaAdapter;
import pl.melletia.zeto.emik.wyplata.adaptery.PotraceniaAdapter;
import pl.melletia.zeto.emik.wyplata.adaptery.WartoscMlekaAdapter;
import pl.melletia.zeto.emik.wyplata.obiekty.Dodatek;
import pl.melletia.zeto.emik.wyplata.obiekty.KlasaMleka;
import pl.melletia.zeto.emik.wyplata.obiekty.Potracenie;
import pl.melletia.zeto.emik.wyplata.obiekty.WartoscMleka;
import pl.melletia.zeto.emik.wyplata.obiekty.Wyplata;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor.ZobowiazaniaInstruktorActivity;

public class SzczegolyWyplatyInstruktorActivity extends AppCompatActivity implements WartoscMlekaAdapter.WartoscMlekaAdapterListener {

    /**
     * View binding created first in onCreate; every other method reaches its views through it.
     */
    private ActivitySzczegolyWyplatyInstruktorBinding bind;
    private Serwis serwis;
    /**
     * Progress dialog shared between the UI-thread blocks posted by wczytajSzczegolyWyplaty: one
     * block creates and shows it, and the finally block dismisses it.
     */
    private ProgressDialog dialog;
    private Dostawca dostawca;
    private Wyplata wyplata;
    /**
     * Copied from dostawca in inicjalizacja and passed to the service call, so it must be set
     * before a load starts.
     */
    private Integer nrOsoby;
    /**
     * The adapter receives this exact list when it is built, so the list is cleared and refilled
     * in place and the field is never reassigned.
     */
    private List<WartoscMleka> wartosciMleka;
    private List<Dodatek> dodatki;
    private List<Potracenie> potracenia;
    /**
     * Holds the classes of every period together; otworzSzczegoly filters them by period when a
     * row is tapped.
     */
    private List<KlasaMleka> klasyMleka;
    /**
     * Starts empty and is replaced with the service's value after each successful load, then
     * handed to the adapter's setWidok.
     */
    private String bialkoCzyKazeina;
    private ExecutorService executorService;
    private WartoscMlekaAdapter wartoscMlekaAdapter;

    // Pokazuje lub chowa menu z animacją wysuwania od dołu
    @SuppressLint("SetTextI18n")
    private void zmienWidocznoscMenu(View menu){
        // Slide in or out from the bottom over 250 ms. The transition runs on the menu itself, so
        // the menu must be a ViewGroup or the cast throws.
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(250);
        transition.addTarget(menu);
        TransitionManager.beginDelayedTransition((ViewGroup) menu, transition);
        runOnUiThread(() -> {
            // INVISIBLE counts as hidden, so it becomes VISIBLE; only a VISIBLE menu is set to
            // GONE. Called on the UI thread, runOnUiThread runs the change at once, so the pending
            // transition captures it.
            if (menu.getVisibility() == View.GONE || menu.getVisibility() == View.INVISIBLE)
                menu.setVisibility(View.VISIBLE);
            else menu.setVisibility(View.GONE);
        });

    }

    // Jak wyżej, dodatkowo obraca strzałkę przycisku rozwijającego menu
    private void zmienWidocznoscMenu(View menu, ImageButton strzalka){
        // alpha holds a rotation angle in degrees, read before the toggle: a visible menu is about
        // to close, so the arrow returns to 0; otherwise it turns to 180.
        float alpha = menu.getVisibility() == View.VISIBLE ? 0.0f : 180.0f;

        strzalka.animate().rotation(alpha).setDuration(200).start();

        // This slide lasts 300 ms, longer than the 200 ms arrow rotation, so the arrow settles
        // before the menu finishes moving.
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(300);
        transition.addTarget(menu);
        TransitionManager.beginDelayedTransition((ViewGroup) menu, transition);
        runOnUiThread(() -> {
            if (menu.getVisibility() == View.GONE || menu.getVisibility() == View.INVISIBLE)
                menu.setVisibility(View.VISIBLE);
            else menu.setVisibility(View.GONE);
        });
    }

    /**
     * Fills the static summary from the Wyplata parcel and prepares the state that the background
     * load relies on. It must run before odswiezSzczegolyWyplaty, which uses serwis,
     * executorService, nrOsoby and the lists set here.
     */
    @SuppressLint("SetTextI18n")
    private void inicjalizacja(){
        bind.tvMiesiac.setText(wyplata.getMCROZL());

        // A period of "0" hides the label. Any other value is shown with a suffix, for example "2"
        // becomes "2 okres rozliczeniowy".
        if(!Objects.equals(wyplata.getOKRESROZL(), "0")){
            bind.tvOkresRozl.setVisibility(View.VISIBLE);
            bind.tvOkresRozl.setText(wyplata.getOKRESROZL() + " okres rozliczeniowy");
        }else{
            bind.tvOkresRozl.setVisibility(View.GONE);
        }

        bind.iloscMleka.setText(wyplata.getILOSCMLEKA());
        bind.wyplata.setText(wyplata.getKWOTAWYPZOPISEM());
        bind.brutto.setText(wyplata.getKWOTABRUTTOZOPISEM());
        bind.potracania.setText(wyplata.getPOTRACENIEZOPISEM());

        // serwis and executorService are only assigned here; wczytajSzczegolyWyplaty and
        // odswiezSzczegolyWyplaty dereference them.
        serwis = Serwis.getInstancja(this);
        executorService = GlobalneZmienne.getExecutorService();
        nrOsoby = dostawca.getNROSOBY();

        // Fresh empty lists, so the screen shows no rows until the first load finishes.
        wartosciMleka = new ArrayList<>();
        potracenia = new ArrayList<>();
        dodatki = new ArrayList<>();
        klasyMleka = new ArrayList<>();
        bialkoCzyKazeina = "";


        // The activity is passed as the adapter's listener, so a tapped row reaches
        // otworzSzczegoly. The empty string is the initial protein/casein marker until the service
        // supplies one.
        wartoscMlekaAdapter = new WartoscMlekaAdapter(this, wartosciMleka, "", this);
        bind.rvWartosciMleka.setLayoutManager(new LinearLayoutManager(this));
        bind.rvWartosciMleka.setAdapter(wartoscMlekaAdapter);

        // The lambdas read the fields when clicked, not when registered; a click before the load
        // finishes opens a dialog with an empty list.
        bind.clDodatki.setOnClickListener(view -> dialogDodatki(dodatki));
        bind.clPotracenia.setOnClickListener(view -> dialogPotracenia(potracenia));

    }


    /**
     * A null list does nothing. Otherwise it builds a title-less dialog from dialog_dodatki and
     * lists the entries in a RecyclerView; any failure while building it is saved through
     * AlertsUtils and no dialog appears.
     */
    public void dialogDodatki(List<Dodatek> dodatki){
        if(dodatki != null){
            try{
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_dodatki);
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                ConstraintLayout zamknij = dialog.findViewById(R.id.zamknij_cl);
                final RecyclerView dodatkiRv =  dialog.findViewById(R.id.dodatki_rv);
                dodatkiRv.setLayoutManager(new LinearLayoutManager(this));
                DodatkiAdapter adapter = new DodatkiAdapter(this, dodatki);
                dodatkiRv.setAdapter(adapter);

                // The dialog closes through zamknij_cl, or through back and outside touches
                // because it is cancelable.
                zamknij.setOnClickListener(view -> dialog.dismiss());

                dialog.show();
            } catch (Exception e) {
                AlertsUtils.saveException(this, e);
            }
        }
    }

    /**
     * Same as dialogDodatki, but uses the dialog_potracenia layout and PotraceniaAdapter; a null
     * list opens nothing.
     */
    public void dialogPotracenia(List<Potracenie> potracenia){
        if(potracenia != null){
            try{
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_potracenia);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                ConstraintLayout zamknij = dialog.findViewById(R.id.zamknij_cl);
                final RecyclerView potraceniaRv =  dialog.findViewById(R.id.potracenia_rv);
                potraceniaRv.setLayoutManager(new LinearLayoutManager(this));
                PotraceniaAdapter adapter = new PotraceniaAdapter(this, potracenia);
                potraceniaRv.setAdapter(adapter);

                zamknij.setOnClickListener(view -> dialog.dismiss());

                dialog.show();
            } catch (Exception e) {
                AlertsUtils.saveException(this, e);
            }
        }
    }

    /**
     * Reads the month and period from wyplata and runs the load on the shared executor, so the
     * blocking service call stays off the UI thread. A failure to submit is saved and nothing is
     * loaded.
     */
    private void odswiezSzczegolyWyplaty() {
        try {
            Runnable runnable = () -> wczytajSzczegolyWyplaty(String.valueOf(wyplata.getMCROZL()), String.valueOf(wyplata.getOKRESROZL()));
            executorService.execute(runnable);
        } catch (Exception e) {
            AlertsUtils.saveException(this,e);
        }
    }

    /**
     * Addresses of four characters or fewer are ignored silently. Longer ones get ", Polska"
     * appended, are URL-encoded into a geo query, and are offered to Google Maps after a
     * confirmation dialog.
     */
    private void otworzMapy(String adres){
        if(adres.length() > 4){

            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(adres + ", Polska"));
            final Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

            // The package restriction means only Google Maps can handle the intent; if it is
            // absent, startActivity throws ActivityNotFoundException and the toast below reports
            // it.
            mapIntent.setPackage("com.google.android.apps.maps");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Otwórz mapy Google")
                    .setMessage("Czy zamierzasz otworzyć Google Maps? Nastąpi otwarcie zewnętrznej aplikacji.")
                    .setPositiveButton("Tak", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                startActivity(mapIntent);
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(getApplicationContext(), "Aplikacja Google Maps nie jest zainstalowana.", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("Anuluj", null);

            Dialog dialog = builder.create();
            dialog.show();
        }

    }

    /**
     * Runs on an executor thread, not the UI thread. Every view change is posted with
     * runOnUiThread. Those posts go to the main queue in order, so the dismissal posted in finally
     * always runs after the show posted first.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void wczytajSzczegolyWyplaty(final String miesiac, final String okres) {
        try {
            runOnUiThread(() -> {
                dialog = new ProgressDialog(SzczegolyWyplatyInstruktorActivity.this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });
            // The call blocks this thread and fills serwis's public lists and totals, which are
            // read only when czyBezBledu reports success. On failure the lists and totals keep
            // their previous contents and only the progress dialog is closed.
            serwis.Wywolaj_SzczegolyWyplaty(this, miesiac, okres, nrOsoby);

            if(serwis.czyBezBledu()){
                // The results are copied into new objects on the background thread. The UI lists
                // therefore get their own entries, built only from the fields passed to each
                // constructor.
                List<WartoscMleka> noweWartosciMleka = new ArrayList<>();
                List<Dodatek> noweDodatki = new ArrayList<>();
                List<Potracenie> nowePotracenia = new ArrayList<>();
                List<KlasaMleka> noweKlasyMleka = new ArrayList<>();

                for(WartoscMleka wartosc : serwis.WartosciMleka){
                    // Only the period, quantity and the average fat, protein, bacteria and
                    // somatic-cell fields are kept for each milk value.
                    noweWartosciMleka.add(new WartoscMleka(
                            wartosc.getOKRES(),
                            wartosc.getILOSCMLEKA(),
                            wartosc.getSREDTLUSZCZ(),
                            wartosc.getSREDBIALKO(),
                            wartosc.getSREDBAKTERIE(),
                            wartosc.getSREDKSOMAT()
                    ));
                }

                for(Dodatek dodatek : serwis.Dodatki){
                    noweDodatki.add(new Dodatek(
                            dodatek.getDODTYTUL(),
                            dodatek.getDODKWOTA(),
                            dodatek.getDODTYP()
                    ));
                }

                for(Potracenie potracenie : serwis.Potracenia){
                    // A deduction keeps its title, two amounts, one from and one to the realised
                    // value, and its type.
                    nowePotracenia.add(new Potracenie(
                            potracenie.getPOTRTYTUL(),
                            potracenie.getPOTRKWOTAZREAL(),
                            potracenie.getPOTRKWOTADOREAL(),
                            potracenie.getPOTRTYP()
                    ));
                }

                for(KlasaMleka klasa : serwis.Klasy){
                    // The class period kept here is what otworzSzczegoly later compares with a
                    // milk value's OKRES.
                    noweKlasyMleka.add(new KlasaMleka(
                            klasa.getKLASAOKRES(),
                            klasa.getKLASANAZWA(),
                            klasa.getKLASAILOSC()
                    ));
                }

                // The lists are refilled on the UI thread, together with the totals and the
                // adapter refresh. notifyDataSetChanged therefore sees the complete new contents.
                runOnUiThread(() -> {
                    try {
                        wartosciMleka.clear();
                        wartosciMleka.addAll(noweWartosciMleka);
                        dodatki.clear();
                        dodatki.addAll(noweDodatki);
                        potracenia.clear();
                        potracenia.addAll(nowePotracenia);
                        klasyMleka.clear();
                        klasyMleka.addAll(noweKlasyMleka);

                        // The four totals come straight from the service as display strings:
                        // additions to payout and to value, and deductions from payout and from
                        // value.
                        bind.doWyplaty.setText(serwis.getRazemDodatekDoWyplaty());
                        bind.doWartosci.setText(serwis.getRazemDodatekDoWartosci());
                        bind.odWyplaty.setText(serwis.getRazemPotracenieOdWyplaty());
                        bind.odWartosci.setText(serwis.getRazemPotracenieOdWartosci());

                        bialkoCzyKazeina = serwis.getBialkoCzyKazeina();

                        // setWidok is given the same list instance the adapter already holds,
                        // together with the new marker. notifyDataSetChanged then redraws every
                        // row, because the contents were replaced wholesale.
                        wartoscMlekaAdapter.setWidok(wartosciMleka, bialkoCzyKazeina);
                        wartoscMlekaAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // A failure while applying results is only saved; whatever the lists held
                        // at that point stays on screen.
                        AlertsUtils.saveException(this, e);
                    }
                });
            }
        } catch (Exception e) {
            // A failure of the service call or the copying is saved, and a generic alert is shown
            // on the UI thread.
            AlertsUtils.saveException(this, e);
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, true));
        } finally {
            runOnUiThread(() -> {
                // Skips the dialog when the activity is finishing, so a window that is being torn
                // down is not touched; the null check covers a dialog that was never created.
                if(!isFinishing()){
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                }
            });
        }
    }

    /**
     * Wires the supplier bar and both slide-up menus, and marks the payout entry as the current
     * screen. Each navigation button passes the same Dostawca to its target activity, then
     * finishes this one so it does not stay on the back stack.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void inicjalizujBelkeDolna() {
        try {
            // Called from onCreate on the UI thread, so this block runs immediately.
            runOnUiThread(() -> {
                // The supplier menu and the "more" menu never stay open together: opening one
                // first closes the other if it is visible.
                bind.dostawca.dostawca.setOnClickListener(view -> {
                    if(bind.menuWiecej.menuWiecej.getVisibility() == View.VISIBLE) zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                    zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                });
                bind.dostawca.wiecej.setOnClickListener(view -> {
                    if(bind.menu.menuDostawcy.getVisibility() == View.VISIBLE) zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                    zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                });
            });

            bind.menu.informacjeODostawcyBtn.setOnClickListener(view -> {
                // Pattern shared by the supplier-menu buttons: restore the payout button's border,
                // highlight the pressed button and make it unclickable so a second tap cannot
                // start the activity twice, then toggle the open menu closed.
                bind.menu.wyplataBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.informacjeODostawcyBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                Handler handler = new Handler();
                // The 350 ms delay lets the 300 ms slide finish before the new activity starts.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Intent intent;
                        intent = new Intent(getApplicationContext(), InformacjeODostawcyActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });
            bind.menu.wynikiDzienneBtn.setOnClickListener(view -> {
                bind.menu.wyplataBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wynikiDzienneBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Intent intent;
                        intent = new Intent(getApplicationContext(), WynikiMcInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            // The payout entry stands for this screen, so it starts highlighted and cannot be
            // clicked.
            bind.menu.wyplataBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
            bind.menu.wyplataBtn.setClickable(false);

            bind.menu.fakturyBtn.setOnClickListener(view -> {
                bind.menu.wyplataBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.fakturyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.fakturyBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Intent intent;
                        intent = new Intent(getApplicationContext(), FakturyInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });
            bind.menu.zobowiazaniaBtn.setOnClickListener(view -> {
                bind.menu.wyplataBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.zobowiazaniaBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Intent intent;
                        intent = new Intent(getApplicationContext(), ZobowiazaniaInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });
            bind.menu.naleznosciBtn.setOnClickListener(view -> {
                bind.menu.wyplataBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.naleznosciBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.naleznosciBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Intent intent;
                        intent = new Intent(getApplicationContext(), NaleznosciInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            // Returns to the supplier list without passing a Dostawca. This button is not made
            // unclickable, and its 300 ms delay matches the menu's own 250 ms slide.
            bind.menuWiecej.kartotekaDostawcowBtn.setOnClickListener(view -> {
                bind.menuWiecej.kartotekaDostawcowBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Intent intent;
                        intent = new Intent(getApplicationContext(), DostawcyActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 300);
            });

            bind.menuWiecej.zadzwonBtn.setOnClickListener(view -> GlobalneZmienne.zadzwon(this));
            // The address is read when the button is clicked; otworzMapy ignores addresses that
            // are too short.
            bind.menuWiecej.pokazNaMapieBtn.setOnClickListener(view -> otworzMapy(GlobalneZmienne.getAdres()));

        } catch (Exception e){
            AlertsUtils.saveException(this, e);
        }
    }

    @SuppressLint("CommitTransaction")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bind = ActivitySzczegolyWyplatyInstruktorBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try {
            GlobalneZmienne.ustawGornyPasek(this, "Wypłata", true);

            final Intent intent = getIntent();
            dostawca = intent.getParcelableExtra("Dostawca");
            wyplata = intent.getParcelableExtra("Wyplata");

            bind.dostawca.nrDostawcyTv.setText(Html.fromHtml("<u>DOSTAWCA NR:</u> " + dostawca.getNROSOBY()));
            bind.dostawca.nazwaDostawcyTv.setText(dostawca.getNAZWA());

            inicjalizujBelkeDolna();
            inicjalizacja();
            odswiezSzczegolyWyplaty();

        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void otworzSzczegoly(WartoscMleka wartoscMleka) {
        try {
            if(wartoscMleka != null){
                if(klasyMleka != null){
                    List<KlasaMleka> klasy = new ArrayList<>();

                    for(KlasaMleka klasa : klasyMleka){
                        if(Objects.equals(klasa.getKLASAOKRES(), wartoscMleka.getOKRES())){
                            klasy.add(klasa);
                        }
                    }

                    Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dialog_klasa_mleka);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    final TextView okres = dialog.findViewById(R.id.klasa);
                    // The dialog's heading shows the tapped period rather than a class name.
                    okres.setText(wartoscMleka.getOKRES());
                    ConstraintLayout zamknij = dialog.findViewById(R.id.zamknij_cl);
                    final RecyclerView klasyMlekaRv =  dialog.findViewById(R.id.klasy_rv);
                    klasyMlekaRv.setLayoutManager(new LinearLayoutManager(this));
                    KlasyMlekaAdapter adapter = new KlasyMlekaAdapter(this, klasy);
                    klasyMlekaRv.setAdapter(adapter);

                    zamknij.setOnClickListener(view -> dialog.dismiss());

                    dialog.show();
                }

            }
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }
}
