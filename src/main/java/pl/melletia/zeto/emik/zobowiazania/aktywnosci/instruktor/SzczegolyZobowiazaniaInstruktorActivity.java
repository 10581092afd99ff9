/*
 * Shows the details of a supplier's obligations in a list and offers a bottom bar for moving to
 * that supplier's other screens. onCreate reads the title, supplier, obligation list and date from
 * the launching intent, fills the header, then wires the bottom bar and builds the list. The bar
 * has two slide-up panels that toggle in turn, so opening one closes the other. Each panel button
 * starts another screen after a short delay, hands over the same supplier and finishes this one.
 */
package pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivitySzczegolyZobowiazaniaInstruktorBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.instruktor.FakturyInstruktorActivity;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.instruktor.NaleznosciInstruktorActivity;
import pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor.WynikiMcInstruktorActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor.WyplataInstruktorActivity;
import pl.melletia.zeto.emik.zobowiazania.adaptery.SzczegolyZobowiazaniaAdapter;
import pl.melletia.zeto.emik.zobowiazania.obiekty.Zobowiazanie;

public class SzczegolyZobowiazaniaInstruktorActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; every view access in the class goes through it, so
     * nothing may touch views before it is set.
     */
    private ActivitySzczegolyZobowiazaniaInstruktorBinding bind;

    /**
     * Created in inicjalizacujListe from the current zobowiazania reference, so it only sees a
     * list assigned before that call.
     */
    private SzczegolyZobowiazaniaAdapter adapter;
    /**
     * Starts empty and is replaced in onCreate by the list carried in the "ListaZob" extra.
     */
    private List<Zobowiazanie> zobowiazania = new ArrayList<>();
    /**
     * Supplier received from the intent; it fills the header and is passed on under the "Dostawca"
     * key to every supplier screen this one opens.
     */
    private Dostawca dostawca;
    /**
     * Screen title taken from the "rodzaj" extra and handed to the top bar setup.
     */
    private String tytul;

    /**
     * Toggles a panel with a 250 ms slide from the bottom; v is both the transition target and its
     * scene root, so it must be a ViewGroup or the cast fails.
     */
    @SuppressLint("SetTextI18n")
    private void zmienWidocznoscMenu(View v) {
        // The transition is registered before the visibility change so that the change is
        // animated.
        Transition transitions = new Slide(Gravity.BOTTOM);
        transitions.setDuration(250);
        transitions.addTarget(v);
        TransitionManager.beginDelayedTransition((ViewGroup) v, transitions);
        runOnUiThread(() -> {
            // GONE and INVISIBLE both count as hidden, so either one opens the panel and only
            // VISIBLE closes it.
            if(v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same toggle as the one-argument overload, with a 300 ms slide, but it also turns the arrow
     * button to match the new state.
     */
    private void zmienWidocznoscMenu(View v, ImageButton ib) {
        // Read before the toggle: a VISIBLE panel is about to close, so the arrow goes back to 0
        // degrees; a hidden one is about to open, so it turns to 180.
        int wysokoscWysunietegoMenu = v.getVisibility();
        if(wysokoscWysunietegoMenu == View.VISIBLE) {
            ib.animate().rotation(0).setDuration(200).start();
        } else {
            ib.animate().rotation(180).setDuration(200).start();
        }

        Transition transitions = new Slide(Gravity.BOTTOM);
        transitions.setDuration(300);
        transitions.addTarget(v);
        TransitionManager.beginDelayedTransition((ViewGroup) v, transitions);
        runOnUiThread(() -> {
            if(v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Must run after zobowiazania holds the intent's list, since the adapter is given that
     * reference here.
     */
    private void inicjalizacujListe() {
        adapter = new SzczegolyZobowiazaniaAdapter(this, zobowiazania);

        bind.zobowiazaniaRv.setLayoutManager(new LinearLayoutManager(this));
        bind.zobowiazaniaRv.setAdapter(adapter);
    }

    /**
     * Only an address longer than four characters starts anything; for example "Łódź" has length
     * 4, so no dialog appears and the call does nothing.
     */
    private void otworzMapy(final String MAP_ADRES) {
        if(MAP_ADRES.length() > 4) {
            // The geo URI with coordinates 0,0 and a q parameter asks the map app to search for
            // the encoded text, with the country appended to narrow the search.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(MAP_ADRES + ", Polska"));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Limiting the intent to one package means startActivity throws
            // ActivityNotFoundException when that app is missing, and the toast below handles that
            // case.
            mapIntent.setPackage("com.google.android.apps.maps");

            // The external app opens only after the user confirms; the negative button just closes
            // the dialog.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Otwórz mapy Google")
                    .setMessage("Czy zamierzasz otworzyć Google Maps? Nastąpi otwarcie zewnętrznej aplikacji.")
                    .setPositiveButton("Tak", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            try {
                                startActivity(mapIntent);
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(getApplicationContext(), "Aplikacja Google Maps nie jest zainstalowana.", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("Anuluj", null);
            final AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Wires the supplier panel, the "more" panel and every button in them; any exception raised
     * while wiring is passed to AlertsUtils.saveException.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void inicjalizujBelkeDolna() {
        try {
            runOnUiThread(() -> {
                bind.dostawca.dostawca.setOnClickListener(view -> {
                    // Closes the "more" panel first so that only one panel is open at a time.
                    if (bind.menuWiecej.menuWiecej.getVisibility() == View.VISIBLE) {
                        zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                    }

                    zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                });

                bind.dostawca.wiecej.setOnClickListener(view -> {
                    // Mirror of the check above: the supplier panel, and its arrow, are closed
                    // before the "more" panel toggles.
                    if (bind.menu.menuDostawcy.getVisibility() == View.VISIBLE) {
                        zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                    }

                    zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                });
            });

            bind.menu.informacjeODostawcyBtn.setOnClickListener(view -> {
                // Each navigation button follows one pattern: restore the bordered background on
                // the current screen's button, give the tapped button the transparent look of the
                // active one, and disable it so a second tap in the delay cannot start the screen
                // twice.
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));

                bind.menu.informacjeODostawcyBtn.setClickable(false);

                // The panel closes with its 300 ms slide; the 350 ms delay below lets the slide
                // finish before the next screen starts.
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), InformacjeODostawcyActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        // This screen is finished after the jump, so Back from the new screen does
                        // not return here.
                        finish();
                    }
                }, 350);
            });

            bind.menu.wynikiDzienneBtn.setOnClickListener(view -> {
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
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
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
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
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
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

            // Marks this screen's own button as the active one and makes it unclickable, since it
            // would lead nowhere.
            bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
            bind.menu.zobowiazaniaBtn.setClickable(false);

            bind.menu.naleznosciBtn.setOnClickListener(view -> {
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.naleznosciBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));

                bind.menu.naleznosciBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), NaleznosciInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            //ZADZWON + POKAZ NA MAPIE
            bind.menuWiecej.kartotekaDostawcowBtn.setOnClickListener(view -> {
                // Unlike the supplier buttons it gets no reset and stays clickable; the 300 ms
                // delay is longer than this panel's 250 ms slide, and no supplier extra is sent.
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

            // Both actions take their data from GlobalneZmienne rather than from the supplier
            // field.
            bind.menuWiecej.zadzwonBtn.setOnClickListener(view -> GlobalneZmienne.zadzwon(this));

            bind.menuWiecej.pokazNaMapieBtn.setOnClickListener(view -> otworzMapy(GlobalneZmienne.getAdres()));
        } catch (final Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @SuppressLint("CommitTransaction")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as the content view before any view is touched
        // below.
        super.onCreate(savedInstanceState);
        bind = ActivitySzczegolyZobowiazaniaInstruktorBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try {
            Intent intent = getIntent();
            // A missing extras bundle or supplier causes a NullPointerException that lands in the
            // catch, leaving the bottom bar and the list unset.
            Bundle bundle = getIntent().getExtras();

            tytul = bundle.getString("rodzaj");
            GlobalneZmienne.ustawGornyPasek(this, tytul, true);

            dostawca = intent.getParcelableExtra("Dostawca");

            // Assigned before inicjalizacujListe so the adapter receives the passed list instead
            // of the empty default.
            zobowiazania = bundle.getParcelableArrayList("ListaZob");

            bind.dostawca.nrDostawcyTv.setText(Html.fromHtml("<u>DOSTAWCA NR:</u> " + dostawca.getNROSOBY()));
            bind.dostawca.nazwaDostawcyTv.setText(dostawca.getNAZWA());

            bind.dataZobowiazaniaTv.setText(bundle.getString("data"));

            // The bar is wired before the list is built, and both run only if the header fill
            // above succeeded.
            inicjalizujBelkeDolna();
            inicjalizacujListe();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is handled as Back, whatever its id.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
