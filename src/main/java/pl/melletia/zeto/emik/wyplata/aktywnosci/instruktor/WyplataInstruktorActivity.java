/*
 * Lists the payout records of one chosen year for a supplier passed in the launching Intent under
 * "Dostawca", and lets the user step or pick the year and move to sibling screens. onCreate reads
 * the supplier, picks the starting year, wires the bottom bar, builds the adapter and starts the
 * first load. Each year change goes through odswiezListeWyplat, which runs wczytajWyplaty on the
 * shared executor; that method calls the service off the UI thread, copies its results and swaps
 * them into the list the adapter holds, with a progress dialog shown and dismissed through
 * runOnUiThread. Bottom-menu buttons close the menu, then start another activity with the same
 * supplier after a short delay and finish this one.
 */
package pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityWyplataInstruktorBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.instruktor.FakturyInstruktorActivity;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.instruktor.NaleznosciInstruktorActivity;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor.WynikiMcInstruktorActivity;
import pl.melletia.zeto.emik.wyplata.adaptery.WyplataAdapter;
import pl.melletia.zeto.emik.wyplata.obiekty.Wyplata;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor.ZobowiazaniaInstruktorActivity;

public class WyplataInstruktorActivity extends AppCompatActivity implements WyplataAdapter.WyplataAdapterListener {

    /**
     * Supplier read from the Intent; its number becomes nrOsoby, and it is passed as the
     * "Dostawca" extra to the detail screen and the bottom-menu screens.
     */
    private Dostawca dostawca;
    /**
     * Year whose payouts are shown; the arrows and the picker change it, and each change is
     * followed by a reload.
     */
    private Integer wybranyRok;

    /**
     * The same ArrayList instance the adapter was built with, so loads change its contents in
     * place; it is not reassigned after inicjalizacja.
     */
    private List<Wyplata> wyplaty;
    private WyplataAdapter wyplataAdapter;
    /**
     * Supplier number sent with the year to the service on every load.
     */
    private Integer nrOsoby;

    private Serwis serwis;
    private ExecutorService executorService;
    /**
     * Progress dialog of the latest load, kept in a field so the finally block of wczytajWyplaty
     * can dismiss it; each load replaces the reference.
     */
    private ProgressDialog dialog;

    private ActivityWyplataInstruktorBinding bind;

    @SuppressLint({"CommitTransaction", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bind = ActivityWyplataInstruktorBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try {
            GlobalneZmienne.ustawGornyPasek(this, "Wypłata",true);

            // If the extra is absent this is null, and the next line throws; the catch below saves
            // that exception, and the rest of setup is skipped.
            dostawca = getIntent().getParcelableExtra("Dostawca");

            bind.dostawca.nrDostawcyTv.setText(Html.fromHtml("<u>DOSTAWCA NR:</u> " + dostawca.getNROSOBY()));
            bind.dostawca.nazwaDostawcyTv.setText(dostawca.getNAZWA());

            wybranyRok = Calendar.getInstance().get(Calendar.YEAR);
            // w styczniu domyślnie pokazywany jest poprzedni rok
            if(Calendar.getInstance().get(Calendar.MONTH) == 0) {
                wybranyRok -=  1;
            }
            bind.wyplataButtonTekst.setText(wybranyRok.toString());

            // Order matters: inicjalizacja sets serwis, executorService, nrOsoby and the adapter,
            // all of which odswiezListeWyplat and wczytajWyplaty use.
            inicjalizujBelkeDolna();
            inicjalizacja();
            odswiezListeWyplat();

        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item, including the toolbar's up arrow, acts as the back button.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both slide-up menus start hidden each time the screen comes back to the front, for
        // example after returning from payout details.
        bind.menuWiecej.menuWiecej.setVisibility(View.GONE);
        bind.menu.menuDostawcy.setVisibility(View.GONE);
    }

    private void inicjalizacja() {
        try {
            serwis = Serwis.getInstancja(this);
            executorService = GlobalneZmienne.getExecutorService();

            nrOsoby = dostawca.getNROSOBY();
            wyplaty = new ArrayList<>();
            // The cast holds because wyplaty was just created as an ArrayList.
            wyplataAdapter = new WyplataAdapter(this, (ArrayList<Wyplata>) wyplaty, this);

            bind.wyplatyRv.setLayoutManager(new LinearLayoutManager(this));
            bind.wyplatyRv.setAdapter(wyplataAdapter);

            // The arrows pass +1 and -1; zmienDate changes the year by one and reloads.
            bind.strzalkaLewo.setOnClickListener(view -> zmienDate(-1));
            bind.strzalkaPrawo.setOnClickListener(view -> zmienDate(1));
            bind.wyplataButtonTekst.setOnClickListener(view -> stworzKalendarz());
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    private void odswiezListeWyplat() {
        try {
            // The load runs on the shared executor, so the network call stays off the UI thread; a
            // null executor from failed setup throws here and is saved.
            executorService.execute(() -> wczytajWyplaty(String.valueOf(wybranyRok)));
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void wczytajWyplaty(String rok) {
        try {
            runOnUiThread(() -> {
                // The dialog is not shown once the activity is finishing, when its window may
                // already be going away.
                if(!isFinishing()) {
                    dialog = new ProgressDialog(this);
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });

            // Blocking call on the worker thread; the results are read afterwards from
            // serwis.czyBezBledu() and serwis.Wyplaty.
            serwis.Wywolaj_Wyplaty(this, rok, nrOsoby);

            // wyplaty is the same ArrayList the adapter shows, so it is emptied and refilled with
            // copies of the service results only on the UI thread.
            List<Wyplata> noweWyplaty = new ArrayList<>();

            if (serwis.czyBezBledu()) {
                for(Wyplata wyplata: serwis.Wyplaty) {
                    // Each record is rebuilt field by field, so the displayed list holds new
                    // objects rather than the service's own.
                    noweWyplaty.add(new Wyplata(wyplata.getMCROZL(), wyplata.getOKRESROZL(), wyplata.getILOSCMLEKA(), wyplata.getKWOTABRUTTO(), wyplata.getPOTRACENIE(), wyplata.getKWOTAWYP()));
                }

                runOnUiThread(() -> {
                    try {
                        wyplaty.clear();
                        wyplaty.addAll(noweWyplaty);
                        // With, say, 3 records the empty-data label is hidden and the scroll view
                        // shown; with 0 the label is shown and the scroll view hidden.
                        boolean listaPusta = wyplaty.size() == 0;
                        bind.brakDanych.setVisibility(listaPusta ? View.VISIBLE : View.GONE);
                        bind.idNestedSV.setVisibility(serwis.Wyplaty.size() > 0 ? View.VISIBLE : View.GONE);
                        if(listaPusta) return;

                        wyplataAdapter.notifyDataSetChanged();
                    } catch (Exception ex) {
                        AlertsUtils.saveException(this, ex);
                    }
                });
            } else {
                // On a service error the list is cleared, so notifying the adapter shows it empty;
                // the empty-data label is left as it was.
                runOnUiThread(() -> {
                    wyplaty.clear();
                    wyplataAdapter.notifyDataSetChanged();
                });
            }
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
            // Any unexpected failure is saved and a generic alert is shown; the alert is posted to
            // the UI thread because this code runs on the worker thread.
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, true));
        } finally {
            // The finally block runs on success, on a service error and after an exception. Tasks
            // posted from one thread run in order, so this dismissal runs after the show and
            // list-update tasks posted above.
            runOnUiThread(() -> {
                if(!isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    private void zmienDate(int kierunek) {
        try {
            // A direction of 1 adds one year and any other value subtracts one; the compound
            // assignment already updates the field, so a year Y with -1 becomes Y-1 either way.
            wybranyRok = kierunek == 1 ? wybranyRok += 1 : (wybranyRok -= 1);
            bind.wyplataButtonTekst.setText(String.format( "%s", wybranyRok));

            odswiezListeWyplat();
        } catch(Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void inicjalizujBelkeDolna() {
        try {
            // Opening either menu first closes the other if it is visible, so at most one of the
            // two is shown at a time.
            runOnUiThread(() -> {
                bind.dostawca.dostawca.setOnClickListener(view -> {
                    if (bind.menuWiecej.menuWiecej.getVisibility() == View.VISIBLE) zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                    zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                });
                bind.dostawca.wiecej.setOnClickListener(view -> {
                    if(bind.menu.menuDostawcy.getVisibility() == View.VISIBLE) zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                    zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                });
            });

            bind.menu.informacjeODostawcyBtn.setOnClickListener(view -> {
                // Before leaving, the payout entry gets back its bordered background, and the
                // tapped entry becomes transparent and unclickable, so it reads as active and
                // can't be tapped twice.
                bind.menu.wyplataBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.informacjeODostawcyBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                // The 350 ms delay is longer than the 300 ms slide started just above, so the menu
                // closes before the next screen starts. finish() replaces this screen rather than
                // stacking it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent wyplata = new Intent(getApplicationContext(), InformacjeODostawcyActivity.class);
                        wyplata.putExtra("Dostawca", dostawca);
                        startActivity(wyplata);
                        finish();
                    }
                }, 350L);
            });

            bind.menu.wynikiDzienneBtn.setOnClickListener(view -> {
                bind.menu.wyplataBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wynikiDzienneBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent wyplata = new Intent(getApplicationContext(), WynikiMcInstruktorActivity.class);
                        wyplata.putExtra("Dostawca", dostawca);
                        startActivity(wyplata);
                        finish();
                    }
                }, 350L);
            });

            // The payout entry is shown as the active one and can't be clicked on this screen; the
            // other handlers restore its bordered background before navigating.
            bind.menu.wyplataBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
            bind.menu.wyplataBtn.setClickable(false);

            bind.menu.fakturyBtn.setOnClickListener(view -> {
                bind.menu.wyplataBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.fakturyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.fakturyBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent wyplata = new Intent(getApplicationContext(), FakturyInstruktorActivity.class);
                        wyplata.putExtra("Dostawca", dostawca);
                        startActivity(wyplata);
                        finish();
                    }
                }, 350L);
            });

            bind.menu.zobowiazaniaBtn.setOnClickListener(view -> {
                bind.menu.wyplataBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.zobowiazaniaBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent wyplata = new Intent(getApplicationContext(), ZobowiazaniaInstruktorActivity.class);
                        wyplata.putExtra("Dostawca", dostawca);
                        startActivity(wyplata);
                        finish();
                    }
                }, 350L);
            });

            bind.menu.naleznosciBtn.setOnClickListener(view -> {
                bind.menu.wyplataBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.naleznosciBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.naleznosciBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent wyplata = new Intent(getApplicationContext(), NaleznosciInstruktorActivity.class);
                        wyplata.putExtra("Dostawca", dostawca);
                        startActivity(wyplata);
                        finish();
                    }
                }, 350L);
            });

            // Opens the supplier list without passing a supplier; its 300 ms delay covers the 250
            // ms slide used by the one-argument zmienWidocznoscMenu.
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
                }, 300L);
            });

            bind.menuWiecej.zadzwonBtn.setOnClickListener(view -> GlobalneZmienne.zadzwon(this));
            // The address comes from GlobalneZmienne, not from this activity's supplier.
            bind.menuWiecej.pokazNaMapieBtn.setOnClickListener(view -> otworzMapy(GlobalneZmienne.getAdres()));
        } catch(Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    private void otworzMapy(String adres) {
        // Addresses of four characters or fewer do nothing; no dialog is shown.
        if(adres.length() > 4) {
            // A geo:0,0?q= URI asks the maps app to search for the text; appending ", Polska" and
            // encoding it escapes the spaces and commas.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(adres + ", Polska"));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Limiting the Intent to one package makes startActivity throw
            // ActivityNotFoundException when that app is missing, which the click handler turns
            // into a toast.
            mapIntent.setPackage("com.google.android.apps.maps");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Otwórz mapy Google")
                    .setMessage("Czy zamierzasz otworzyć Google Maps? Nastąpi otwarcie zewnętrznej aplikacji.")
                    .setPositiveButton("Tak", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try{
                                startActivity(mapIntent);
                            }catch (ActivityNotFoundException ex){
                                Toast.makeText(getApplicationContext(), "Aplikacja Google Maps nie jest zainstalowana.", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("Anuluj", null);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void zmienWidocznoscMenu(View v) {
        // Slides the view in or out over 250 ms: GONE or INVISIBLE becomes VISIBLE, and VISIBLE
        // becomes GONE. The view must be a ViewGroup or the cast throws.
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(250);
        transition.addTarget(v);

        TransitionManager.beginDelayedTransition((ViewGroup) v, transition);

        runOnUiThread(() -> {
            v.setVisibility(v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.GONE);
        });
    }

    private void zmienWidocznoscMenu(View v, ImageButton strzalkaBtn) {
        int widocznosc = v.getVisibility();
        // The visibility is read before the toggle. 0 is View.VISIBLE, so an open menu (about to
        // close) turns the arrow back to 0°, and a hidden one (about to open) turns it to 180°.
        strzalkaBtn.animate().rotation(widocznosc == 0 ? 0f : 180f).setDuration(200).start();

        // Same toggle as the one-argument version, but with a 300 ms slide, which the 350 ms
        // navigation delays wait out.
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(300);
        transition.addTarget(v);

        TransitionManager.beginDelayedTransition((ViewGroup) v, transition);

        runOnUiThread(() -> {
            v.setVisibility(v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void otworzSzczegoly(Wyplata wyplata) {
        // Opens the details of the tapped record with the supplier. Unlike the menu buttons, this
        // activity is not finished, so back returns to the list.
        Intent szczegolyWyplaty = new Intent(this, SzczegolyWyplatyInstruktorActivity.class);
        szczegolyWyplaty.putExtra("Dostawca", dostawca);
        szczegolyWyplaty.putExtra("Wyplata", wyplata);
        startActivity(szczegolyWyplaty);
    }

    /**
     * Metoda ta tworzy okno dialogowe, które ma za zadanie dopomóc użytkownikowi w wybieraniu roku rozliczeniowego.
     */
    public void stworzKalendarz() {
        try {
            // Setting the content view before findViewById is required; the picker and buttons
            // come from that layout.
            Dialog dialog = new Dialog(this);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_rok_picker);

            NumberPicker rokPicker = dialog.findViewById(R.id.picker_year);
            // The picker allows years 2000 to 2030 and starts at the year shown now.
            rokPicker.setMinValue(2000);
            rokPicker.setMaxValue(2030);
            rokPicker.setValue(wybranyRok);

            View anuluj = dialog.findViewById(R.id.kaa_anuluj);
            View ok = dialog.findViewById(R.id.kaa_ok);

            ((Button)(anuluj)).setOnClickListener(view -> dialog.dismiss());
            ((Button)(ok)).setOnClickListener(view -> {
                // OK applies the picked year, updates the label and starts a reload before closing
                // the dialog.
                wybranyRok = rokPicker.getValue();
                bind.wyplataButtonTekst.setText(wybranyRok.toString());

                odswiezListeWyplat();

                dialog.dismiss();
            });

            dialog.show();
        } catch(Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

}
