/*
 * Shows one of two fragments in a single container, picked by a radio group, and wires a bottom
 * bar with two toggled menus. One menu's buttons relabel the bar and pass a filter string to both
 * fragments; the other's hide their menu and, after 350 ms, start another activity. onCreate
 * inflates the binding first and then runs inicjalizacja before inicjalizujBelkeDolna, so the
 * fragments exist before any filter button can reach them. czyWidokDzienny records which fragment
 * is shown and is put into each launch Intent, and blokujPlanowanie lets other code show or hide
 * the new-entry button.
 */
package pl.melletia.zeto.emik.wyjazdy.aktywnosci;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityWyjazdyBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.wyjazdy.fragmenty.WyjazdyWidokDziennyFragment;
import pl.melletia.zeto.emik.wyjazdy.fragmenty.WyjazdyWidokMscFragment;

public class WyjazdyActivity extends AppCompatActivity
{
    /**
     * Starts true to match widokDziennyFragment, which inicjalizacja places in the container
     * first; the radio listener updates it and each delayed launch reads it.
     */
    private boolean czyWidokDzienny = true;
    private WyjazdyWidokDziennyFragment widokDziennyFragment;
    private WyjazdyWidokMscFragment widokMscFragment;
    /**
     * This one manager handles the first replace and every later swap, all targeting
     * fragmentContainerView.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    private ActivityWyjazdyBinding bind;

    private void inicjalizacja() {
        try {
            // Both fragments are built once and kept for the activity's life, so switching reuses
            // the same instances and a filter change reaches both, shown or not.
            widokDziennyFragment = new WyjazdyWidokDziennyFragment();
            widokMscFragment = new WyjazdyWidokMscFragment();

            // replace removes whatever the container holds; the first commit puts
            // widokDziennyFragment there, in line with czyWidokDzienny starting true.
            fragmentManager.beginTransaction().setReorderingAllowed(true).replace(R.id.fragmentContainerView, widokDziennyFragment)
                    .commit();
            bind.rgTypKonta.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    FragmentTransaction transakcja = fragmentManager.beginTransaction().setReorderingAllowed(true);

                    // Every checked id other than rb_widokDzienny selects widokMscFragment, so the
                    // group is handled as a two-way choice.
                    if (checkedId == R.id.rb_widokDzienny) {
                        czyWidokDzienny = true;
                        transakcja.replace(R.id.fragmentContainerView, widokDziennyFragment)
                                .commit();
                    } else {
                        czyWidokDzienny = false;
                        transakcja.replace(R.id.fragmentContainerView, widokMscFragment)
                                .commit();
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions go to saveException instead of propagating, so onCreate carries on with
            // the bottom bar setup.
            AlertsUtils.saveException(this, e);
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    private void inicjalizujBelkeDolna() {
        try {
            // Called from onCreate on the main thread, so runOnUiThread runs these two listener
            // registrations at once rather than later.
            runOnUiThread(() -> {
                bind.wyjazdy.wyjazdy.setOnClickListener(view1 -> {
                    // Before toggling its own menu, each bar button calls zmienWidocznoscMenu on
                    // the other menu if that one is VISIBLE.
                    if (bind.menuNowyWyjazd.menuNowyWyjazd.getVisibility() == View.VISIBLE)
                        GlobalneZmienne.zmienWidocznoscMenu(bind.menuNowyWyjazd.menuNowyWyjazd);

                    GlobalneZmienne.zmienWidocznoscMenu(bind.menu.menuWyjazdy, bind.wyjazdy.wyjazdWysunMenuIb);
                });

                bind.wyjazdy.nowyWyjazd.setOnClickListener(view1 -> {
                    if (bind.menu.menuWyjazdy.getVisibility() == View.VISIBLE)
                        GlobalneZmienne.zmienWidocznoscMenu(bind.menu.menuWyjazdy, bind.wyjazdy.wyjazdWysunMenuIb);

                    GlobalneZmienne.zmienWidocznoscMenu(bind.menuNowyWyjazd.menuNowyWyjazd);
                });
            });


            // Each filter button follows the same order: set the bar label, sleep 100 ms on the
            // calling thread, pass the filter to both fragments, then toggle the filter menu. For
            // example, rozliczoneBtn shows "Rozliczone" and passes "Rozliczony".
            bind.menu.zaplanowaneBtn.setOnClickListener(v -> {
                bind.wyjazdy.typWyjazduTv.setText("Zaplanowane");
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                inicjalizujZmianeFiltra("Zaplanowany");
                GlobalneZmienne.zmienWidocznoscMenu(bind.menu.menuWyjazdy, bind.wyjazdy.wyjazdWysunMenuIb);
            });

            bind.menu.rozliczoneBtn.setOnClickListener(v -> {
                bind.wyjazdy.typWyjazduTv.setText("Rozliczone");
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                inicjalizujZmianeFiltra("Rozliczony");
                GlobalneZmienne.zmienWidocznoscMenu(bind.menu.menuWyjazdy, bind.wyjazdy.wyjazdWysunMenuIb);
            });

            bind.menu.nierozliczoneBtn.setOnClickListener(v -> {
                bind.wyjazdy.typWyjazduTv.setText("Nierozliczone");
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                inicjalizujZmianeFiltra("Nierozliczony");
                GlobalneZmienne.zmienWidocznoscMenu(bind.menu.menuWyjazdy, bind.wyjazdy.wyjazdWysunMenuIb);
            });

            bind.menu.anulowaneBtn.setOnClickListener(v -> {
                bind.wyjazdy.typWyjazduTv.setText("Anulowane");
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                inicjalizujZmianeFiltra("Anulowany");
                GlobalneZmienne.zmienWidocznoscMenu(bind.menu.menuWyjazdy, bind.wyjazdy.wyjazdWysunMenuIb);
            });

            // Unlike the other four buttons, this one passes an empty string to
            // inicjalizujZmianeFiltra instead of a singular status word.
            bind.menu.wszystkieBtn.setOnClickListener(v -> {
                bind.wyjazdy.typWyjazduTv.setText("Wszystkie");
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                inicjalizujZmianeFiltra("");
                GlobalneZmienne.zmienWidocznoscMenu(bind.menu.menuWyjazdy, bind.wyjazdy.wyjazdWysunMenuIb);
            });


            // The menu is toggled first and the launch is posted 350 ms later through a Handler;
            // the Intent reads czyWidokDzienny only when the Runnable runs, so a radio change made
            // during the delay is still passed on.
            bind.menuNowyWyjazd.wyjazdDoGospodarstwaBtn.setOnClickListener(view -> {
                GlobalneZmienne.zmienWidocznoscMenu(bind.menuNowyWyjazd.menuNowyWyjazd);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), NowyWyjazdActivity.class);
                        intent.putExtra("czyWidokDzienny", czyWidokDzienny);
                        startActivity(intent);
                    }
                }, 350);
            });

            bind.menuNowyWyjazd.innyWyjazdBtn.setOnClickListener(view -> {
                GlobalneZmienne.zmienWidocznoscMenu(bind.menuNowyWyjazd.menuNowyWyjazd);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), InnyWyjazdActivity.class);
                        // innyWyjazdBtn and nieobecnoscBtn both open InnyWyjazdActivity; the byte
                        // extra RodzajWyjazdu, 1 here and 2 for nieobecnoscBtn, is what tells the
                        // two launches apart.
                        intent.putExtra("RodzajWyjazdu", (byte) 1);
                        intent.putExtra("czyWidokDzienny", czyWidokDzienny);
                        startActivity(intent);
                    }
                }, 350);

            });

            bind.menuNowyWyjazd.nieobecnoscBtn.setOnClickListener(view -> {
                GlobalneZmienne.zmienWidocznoscMenu(bind.menuNowyWyjazd.menuNowyWyjazd);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), InnyWyjazdActivity.class);
                        intent.putExtra("RodzajWyjazdu", (byte) 2);
                        intent.putExtra("czyWidokDzienny", czyWidokDzienny);
                        startActivity(intent);
                    }
                }, 350);
            });
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Sends the same string to both fragments, so the one not on screen also holds the current
     * filter when the radio group swaps it in.
     */
    private void inicjalizujZmianeFiltra(String s) {
        widokDziennyFragment.zmienFiltr(s);
        widokMscFragment.zmienFiltr(s);
    }

    /**
     * Only "0" and "1" change the layout; any other string leaves the button and guideline as they
     * were. "0" hides nowyWyjazd and moves guideline80 to 1, the far edge; "1" shows the button
     * and puts the guideline back at 0.75.
     */
    public void blokujPlanowanie(String s) {
        try {
            runOnUiThread(() -> {
                if (s.equals("0")) {
                    bind.wyjazdy.nowyWyjazd.setVisibility(View.GONE);
                    bind.wyjazdy.guideline80.setGuidelinePercent(1);
                }

                if (s.equals("1")) {
                    bind.wyjazdy.nowyWyjazd.setVisibility(View.VISIBLE);
                    bind.wyjazdy.guideline80.setGuidelinePercent(0.75f);
                }
            });
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must be set before the try block, because inicjalizacja and inicjalizujBelkeDolna
        // both dereference it.
        bind = ActivityWyjazdyBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try {
            GlobalneZmienne.ustawGornyPasek(this, "Wyjazdy", true);
            inicjalizacja();
            inicjalizujBelkeDolna();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item, whatever its id, triggers onBackPressed; the return value then comes
        // from the superclass.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both menus are set to GONE on each resume, so coming back from a launched activity shows
        // neither menu open, whatever state it was left in.
        bind.menu.menuWyjazdy.setVisibility(View.GONE);
        bind.menuNowyWyjazd.menuNowyWyjazd.setVisibility(View.GONE);
    }
}
