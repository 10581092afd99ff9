/*
 * Shows a supplier's list of average results for one result type and a bottom bar that leads to
 * the supplier's other screens. onCreate reads the supplier parcelable and the NrKolBSR/TypWyniku
 * extras, binds an empty list to the adapter, then hands wczytajWyniki to the shared executor. The
 * worker calls Serwis while blocked and then posts back to the main thread, which copies
 * Serwis.WynikiSredniej into lWynikiSredniej and refreshes the ListView. The adapter and the
 * loader share that list, and the shown code changes it only on the main thread. Each menu button
 * closes the menu, then after a short delay starts its target screen and finishes this one.
 */
package pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityWynikiSredniejInstruktorBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.instruktor.FakturyInstruktorActivity;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.instruktor.NaleznosciInstruktorActivity;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor.WyplataInstruktorActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor.ZobowiazaniaInstruktorActivity;

public class WynikiSredniejInstruktorActivity extends AppCompatActivity {
    /**
     * View binding inflated in onCreate; every view access in this screen, including the bottom
     * bar, goes through it.
     */
    private ActivityWynikiSredniejInstruktorBinding bind;

    /**
     * Progress dialog created per load on the main thread; kept in a field so the finally block
     * and onDestroy can dismiss it.
     */
    private ProgressDialog dialog;

    private Serwis serwis;

    /**
     * Key and result type passed unchanged to Serwis.Wywolaj_WynikiSredniej; both become empty
     * strings when the intent carries no extras.
     */
    private String NrKolBSR;
    private String TypWyniku;

    /**
     * Backing list for the adapter; the same instance is handed to the adapter, so it must be
     * cleared and refilled in place, never replaced.
     */
    private List<TypDanychWynikiSredniej> lWynikiSredniej;
    private listaViewAdapterWynikiSredniej adapter_wyniki_sredniej;

    private Dostawca dostawca;

    /**
     * Executor obtained from GlobalneZmienne, so loads from this screen share it with the rest of
     * the app.
     */
    private ExecutorService executorService;

    /**
     * One row of the result list holding the values copied from a Serwis result; all four are
     * strings exactly as the service returned them, and the adapter displays only Data and Wynik.
     */
    public static class TypDanychWynikiSredniej {
        private String Data;
        private String Wynik;
        private String NrPozycji;
        private String Partia;

        public String getData() { return Data; }

        public String getNrPozycji() { return NrPozycji; }

        public String getPartia() { return Partia; }

        public String getWynik() { return Wynik; }

        public void setData(String _Data) { Data = _Data; }

        public void setNrPozycji(String _NrPozycji) { NrPozycji = _NrPozycji; }

        public void setPartia(String _Partia) { Partia = _Partia; }

        public void setWynik(String _Wynik) { Wynik = _Wynik; }

    }

    /**
     * Raw ArrayAdapter over the shared row list; since it keeps the caller's list reference, rows
     * added to lWynikiSredniej appear after notifyDataSetChanged without rebuilding the adapter.
     */
    public static class listaViewAdapterWynikiSredniej extends ArrayAdapter {
        final List<TypDanychWynikiSredniej> lElementyListy;
        final Activity activity;
        public listaViewAdapterWynikiSredniej(Activity activityA, List<TypDanychWynikiSredniej> listaElementow) {
            super(activityA, R.layout.element_listy_wyniki_sredniej, listaElementow);
            activity = activityA;
            lElementyListy = listaElementow;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row view is reused as is; only a null view causes a new inflation, so
            // both TextViews are reset below on every call.
            if(view == null) {
                LayoutInflater inflater = activity.getLayoutInflater();
                view = inflater.inflate(R.layout.element_listy_wyniki_sredniej, parent, false);
            }

            final TextView tvDATAPOBRANIA = view.findViewById(R.id.tvData);
            final TextView tvWYNIK = view.findViewById(R.id.tvWynik);

            // Sizes are applied in sp on every bind, so they override whatever the row layout
            // declares.
            tvDATAPOBRANIA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            tvWYNIK.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);

            tvDATAPOBRANIA.setText(lElementyListy.get(position).getData());
            tvWYNIK.setText(lElementyListy.get(position).getWynik());

            return view;
        }
    }

    /**
     * Toggles a menu between VISIBLE and GONE with a 250 ms slide from the bottom; INVISIBLE
     * counts as hidden and becomes VISIBLE. The transition is begun before the posted visibility
     * change so that change is what gets animated.
     */
    @SuppressLint("SetTextI18n")
    private void zmienWidocznoscMenu(View menu) {
        Transition transitionMenu;
        transitionMenu = new Slide(Gravity.BOTTOM);
        transitionMenu.setDuration(250);
        transitionMenu.addTarget(menu);
        TransitionManager.beginDelayedTransition((ViewGroup) menu, transitionMenu);
        runOnUiThread(() -> {
            int visibility;
            if(menu.getVisibility() == View.GONE || menu.getVisibility() == View.INVISIBLE) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            menu.setVisibility(visibility);
        });
    }

    /**
     * Same toggle with a 300 ms slide, plus it rotates the arrow button. The rotation is chosen
     * from the visibility read before the toggle: a visible menu (about to close) turns the arrow
     * to 0 degrees, a hidden one to 180.
     */
    private void zmienWidocznoscMenu(View menu, ImageButton przycisk) {
        final int preVisibility = menu.getVisibility();

        przycisk.animate()
                .rotation(preVisibility == View.VISIBLE ? 0.f : 180.f)
                .setDuration(200)
                .start();

        Transition transitionMenu;
        transitionMenu = new Slide(Gravity.BOTTOM);
        transitionMenu.setDuration(300);
        transitionMenu.addTarget(menu);
        TransitionManager.beginDelayedTransition((ViewGroup) menu, transitionMenu);
        runOnUiThread(() -> {
            int visibility;
            if(menu.getVisibility() == View.GONE || menu.getVisibility() == View.INVISIBLE) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            menu.setVisibility(visibility);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bind = ActivityWynikiSredniejInstruktorBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        // All network calls and their results come from this Serwis instance; wczytajWyniki reads
        // its WynikiSredniej list and error state.
        serwis = Serwis.getInstancja(this);

        executorService = GlobalneZmienne.getExecutorService();

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Precondition: the intent must carry a "Dostawca" parcelable, because the next line
        // dereferences it without a null check.
        dostawca = getIntent().getParcelableExtra("Dostawca");
        
        bind.dostawca.nrDostawcyTv.setText(Html.fromHtml("<u>" + "DOSTAWCA NR:" + "</u> " + dostawca.getNROSOBY()));
        bind.dostawca.nazwaDostawcyTv.setText(dostawca.getNAZWA());

        inicjalizujBelkeDolna();

        // When extras exist, TypWyniku must be present, since requireNonNull throws otherwise; "3"
        // and "5" add the passed Wynik to the title, and any other value keeps the default title.
        final Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            NrKolBSR = extras.getString("NrKolBSR");
            TypWyniku = extras.getString("TypWyniku");

            switch (Objects.requireNonNull(TypWyniku)) {
                case "3":
                    setTitle("Wyniki dla \u015ar. Bak.: " + extras.getString("Wynik"));
                    break;
                case "5":
                    setTitle("Wyniki dla \u015ar. Som.: " + extras.getString("Wynik"));
                    break;
            }
        } else {			
            NrKolBSR = "";		
            TypWyniku = "";			
	}

        // The list and adapter are set up before the load starts, so the main-thread callback in
        // wczytajWyniki always finds them.
        lWynikiSredniej = new ArrayList<>();
        adapter_wyniki_sredniej = new listaViewAdapterWynikiSredniej(WynikiSredniejInstruktorActivity.this, lWynikiSredniej);

        bind.wynikiSredniejLv.setAdapter(adapter_wyniki_sredniej);

        PobierzWyniki();
    }

    /**
     * Only submits the load; the catch covers execute itself, for example a rejection by the
     * executor, while failures inside wczytajWyniki are handled there.
     */
    private void PobierzWyniki()
    {
        try {
            Runnable runnable = this::wczytajWyniki;
            executorService.execute(runnable);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Builds one row from the service values and appends it to lWynikiSredniej; it is called only
     * from the main-thread callback, after the list has been cleared.
     */
    private void dodajTypDanychWynikiSredniej(String DATAPOBRANIA, String WYNIK, String NRPOZYCJI, String PARTIA) {
        final TypDanychWynikiSredniej element = new TypDanychWynikiSredniej();

        element.setData(DATAPOBRANIA);
        element.setWynik(WYNIK);
        element.setNrPozycji(NRPOZYCJI);
        element.setPartia(PARTIA);

        lWynikiSredniej.add(element);
    }

    /**
     * Dismisses a dialog still showing when the screen is destroyed, so its window is not left
     * attached to a dead activity.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        super.onDestroy();
    }

    /**
     * Every options item, including the home/up arrow enabled in onCreate, is treated as back
     * navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onCreate on the main thread, so the runOnUiThread block runs at once. The
     * supplier and "more" bar buttons each close the other menu first if it is open, which keeps
     * at most one menu visible. The daily results button is made transparent and unclickable to
     * mark the current screen.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void inicjalizujBelkeDolna() {
        try {
            runOnUiThread(() -> {
                bind.dostawca.dostawca.setOnClickListener(beliadolna_dostawca -> {
                    if(bind.menuWiecej.menuWiecej.getVisibility() == View.VISIBLE) {
                        zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                    }
                    zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                });

                bind.dostawca.wiecej.setOnClickListener(beliadolna_wiecej -> {
                    if(bind.menu.menuDostawcy.getVisibility() == View.VISIBLE) {
                        zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                    }
                    zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                });

                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wynikiDzienneBtn.setClickable(false);
            });

            // Every navigation button follows one pattern: restore the border on the daily results
            // button, mark itself pressed and disable further taps, close the menu, and after 350
            // ms (longer than the 300 ms slide) start its screen with the supplier and finish this
            // one, so it leaves no back-stack entry.
            bind.menu.informacjeODostawcyBtn.setOnClickListener(menu_wyniki_szczegolowe -> {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.informacjeODostawcyBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(getApplicationContext(), InformacjeODostawcyActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
            bind.menu.wynikiDzienneBtn.setClickable(false);

            bind.menu.wyplataBtn.setOnClickListener(menu_wycena_ldg -> {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.wyplataBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wyplataBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(getApplicationContext(), WyplataInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            bind.menu.fakturyBtn.setOnClickListener(menu_faktury -> {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.fakturyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.fakturyBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(getApplicationContext(), FakturyInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            bind.menu.zobowiazaniaBtn.setOnClickListener(menu_zobiazania -> {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.zobowiazaniaBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(getApplicationContext(), ZobowiazaniaInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            bind.menu.naleznosciBtn.setOnClickListener(menu_zobiazania -> {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.naleznosciBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.naleznosciBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(getApplicationContext(), NaleznosciInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            // Returns to the supplier list, so no supplier extra is passed; the 300 ms delay
            // matches this menu's 250 ms slide.
            bind.menuWiecej.kartotekaDostawcowBtn.setOnClickListener(menu_wiecej_kartoteka_dostawcow -> {
                bind.menuWiecej.kartotekaDostawcowBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);

                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Intent intent = new Intent(getApplicationContext(), DostawcyActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 300);
            });

            bind.menuWiecej.zadzwonBtn.setOnClickListener(menu_wiecej_zadzwon -> GlobalneZmienne.zadzwon(this));

            // The map query uses the address stored in GlobalneZmienne, not the supplier passed in
            // the intent.
            bind.menuWiecej.pokazNaMapieBtn.setOnClickListener(menu_wiecej_pokaz_na_mapie -> otworzMapy(GlobalneZmienne.getAdres()));
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Does nothing, with no message, for addresses of 4 characters or fewer. Otherwise ", Polska"
     * is appended and URL-encoded into a geo query: "ul. Polna 5" becomes
     * q=ul.%20Polna%205%2C%20Polska. The user confirms first. Because the intent is restricted to
     * the Maps package, a device without it throws ActivityNotFoundException, which is shown as a
     * toast.
     */
    private void otworzMapy(String adres) {
        if (adres.length() > 4) {
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(adres + ", Polska"));
            final Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            AlertDialog.Builder setTitle;
            setTitle = new AlertDialog.Builder(this);
            setTitle.setTitle("Otwórz mapy Google")
                    .setMessage("Czy zamierzasz otworzyć Google Maps?" + " Nastąpi otwarcie zewnętrznej aplikacji.")
                    .setPositiveButton("Tak", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                startActivity(mapIntent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getApplicationContext(), "Aplikacja Google Maps nie jest zainstalowana.", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("Anuluj", null);

            setTitle.create().show();
        }
    }

    /**
     * Runs on the executor thread; any UI work must be posted with runOnUiThread, and posts run in
     * the order they are made.
     */
    private void wczytajWyniki()
    {
        try {
            // The worker thread only posts this; the dialog is shown later on the main thread,
            // unless the screen is destroyed by then. The dismiss in finally is posted after it,
            // so it runs after the show and finds the dialog set if it was shown.
            runOnUiThread(() -> {
                if (!isDestroyed()) {
                    dialog = new ProgressDialog(this);
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });

            // Blocks this worker thread until the service call returns; its results are held in
            // serwis and read only in the next posted block.
            serwis.Wywolaj_WynikiSredniej(this, NrKolBSR, TypWyniku);

            runOnUiThread(() -> {
                // On a service error the list keeps its previous rows (empty on first load);
                // clearing first prevents duplicate rows if the load runs again.
                if (serwis.czyBezBledu())
                {
                    lWynikiSredniej.clear();
                    for (int i = 0; i< serwis.WynikiSredniej.size(); i++){
                        dodajTypDanychWynikiSredniej(serwis.WynikiSredniej.get(i).getDATAPOBRANIA(),
                                serwis.WynikiSredniej.get(i).getWYNIK(),
                                serwis.WynikiSredniej.get(i).getNRPOZYCJI(),
                                serwis.WynikiSredniej.get(i).getPARTIA());
                    }
                    LogUtils.d("test", "lWynikiSredniej "+ lWynikiSredniej.size());
                    // notifyDataSetChanged makes the ListView ask the adapter again, so the
                    // refilled list is shown.
                    adapter_wyniki_sredniej.notifyDataSetChanged();
                    bind.wynikiSredniejLv.invalidateViews();
                    bind.wynikiSredniejLv.refreshDrawableState();
                }
            });
        }
        catch (Exception e)
        {
            AlertsUtils.saveException(this, e);
            runOnUiThread(() -> AlertsUtils.stworzAlert(this,null, true));
        } finally {
            // Posted after the data block, so the dialog closes only once the list has been
            // refilled, on success and on failure alike.
            runOnUiThread(() -> {
                if(dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        }
    }
}
