/*
 * Shows a list of result entries fetched from a service for values passed in the starting Intent.
 * onCreate reads the extras, builds the list and its adapter, then hands wczytajWyniki to a shared
 * executor. That worker calls the service off the UI thread and posts back both the progress
 * dialog handling and the list rebuild. lWynikiSredniej is shared by the activity and the adapter,
 * so it is changed only inside tasks posted to the UI thread, followed by notifyDataSetChanged.
 */
package pl.melletia.zeto.emik.wyniki.aktywnosci.dostawca;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.serwis.Serwis;

public class WynikiSredniejActivity extends AppCompatActivity {

    /**
     * Fills each row with the date and result text of one entry; it reads the same list object the
     * activity fills, so it shows changes after notifyDataSetChanged.
     */
    public static class listaViewAdapterWynikiSredniej extends ArrayAdapter<TypDanychWynikiSredniej> {
        final Activity activity;
        final List<TypDanychWynikiSredniej> lElementyListy;

        public listaViewAdapterWynikiSredniej(Activity a, List<TypDanychWynikiSredniej> ll) {
            super(a, R.layout.element_listy_wyniki_sredniej, ll);
            activity = a;
            lElementyListy = ll;
        }

        @NonNull
        @Override
        public View getView(final int position,
                            @Nullable View view,
                            @NonNull ViewGroup parent) {
            // A recycled row is reused as is; a new one is inflated only when none is passed,
            // without attaching it to the parent, which the ListView does itself.
            View v = view;
            if (v == null) {
                LayoutInflater inflater = activity.getLayoutInflater();
                v = inflater.inflate(R.layout.element_listy_wyniki_sredniej, parent, false);
            }

            TextView tvData = v.findViewById(R.id.tvData);
            TextView tvWynik = v.findViewById(R.id.tvWynik);

            // Sizes are set on every bind, so recycled rows get the same sizes as new ones.
            tvData.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            tvWynik.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);

            tvData.setText(lElementyListy.get(position).getData());
            tvWynik.setText(lElementyListy.get(position).getWynik());

            return v;
        }
    }

    /**
     * One result row; NrPozycji and Partia are stored, but the adapter here displays only Data and
     * Wynik.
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

        public void setData(String Data) {
            this.Data = Data;
        }

        public void setNrPozycji(String NrPozycji) { this.NrPozycji = NrPozycji; }

        public void setPartia(String Partia) { this.Partia = Partia; }

        public void setWynik(String Wynik) {
            this.Wynik = Wynik;
        }
    }

    private List<TypDanychWynikiSredniej> lWynikiSredniej;
    private listaViewAdapterWynikiSredniej adapter_wyniki_sredniej;
    private ListView lvWynikiSredniej;

    private ExecutorService executorService;

    private Serwis serwis;

    private ProgressDialog dialog;

    /**
     * Both values come from the Intent extras and go unchanged to the service call; they are empty
     * strings when no extras were passed.
     */
    private String NrKolBSR;
    private String TypWyniku;

    /**
     * Hands the download to the shared executor so onCreate returns without waiting for the
     * service; a failure to submit is only recorded.
     */
    private void PobierzWyniki() {
        try {
            Runnable r = WynikiSredniejActivity.this::wczytajWyniki;
            executorService.execute(r);
        }
        catch (Exception e)
        {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Appends one entry to the shared list; it is called only from the UI-thread task in
     * wczytajWyniki.
     */
    private void dodajTypDanychWynikiSredniej(String data, String wynik, String nrpozycji, String partia)
    {
        TypDanychWynikiSredniej element = new TypDanychWynikiSredniej();

        element.setData(data);
        element.setWynik(wynik);
        element.setNrPozycji(nrpozycji);
        element.setPartia(partia);
        lWynikiSredniej.add(element);
    }

    private void wczytajWyniki() {
        try {
            // Runs on an executor thread. The dialog is created through the UI thread's queue, so
            // it is only assigned once that posted task runs, and not once the screen is destroyed.
            runOnUiThread(() -> {
                if (!isDestroyed()) {
                    dialog = new ProgressDialog(WynikiSredniejActivity.this);
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });

            // Called on the worker thread, so a slow service call does not block the screen.
            serwis.Wywolaj_WynikiSredniej(this, NrKolBSR, TypWyniku);

            // The list is rebuilt on the UI thread because the adapter reads it there; if the
            // service reports an error, the list keeps its previous contents, which are empty on
            // first load.
            runOnUiThread(() -> {
                if (serwis.czyBezBledu()) {
                    // Cleared first so a repeated fetch replaces the rows instead of adding
                    // duplicates.
                    lWynikiSredniej.clear();
                    for (int j = 0; j < serwis.WynikiSredniej.size(); j++) {
                        dodajTypDanychWynikiSredniej(serwis.WynikiSredniej.get(j).getDATAPOBRANIA(),
                                serwis.WynikiSredniej.get(j).getWYNIK(),
                                serwis.WynikiSredniej.get(j).getNRPOZYCJI(),
                                serwis.WynikiSredniej.get(j).getPARTIA());
                    }
                    LogUtils.d("test", "lWynikiSredniej " + lWynikiSredniej.size());
                    adapter_wyniki_sredniej.notifyDataSetChanged();
                    lvWynikiSredniej.invalidateViews();
                    lvWynikiSredniej.refreshDrawableState();
                }
            });
        }
        catch (Exception e)
        {
            AlertsUtils.saveException(this, e);
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, true));
        }
        finally {
            // Posted after the task that creates the dialog, so the UI thread runs it later; dialog
            // is null only if the screen was destroyed first.
            runOnUiThread(() -> {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wyniki_sredniej);
        serwis = Serwis.getInstancja(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        executorService = GlobalneZmienne.getExecutorService();
        Bundle extras = getIntent().getExtras();

        if (extras != null)
        {
            NrKolBSR = extras.getString("NrKolBSR");
            TypWyniku = extras.getString("TypWyniku");

            // Only "3" and "5" set a title; for example, with Wynik "12" the title ends in ": 12".
            // Any other value leaves the default title.
            switch (TypWyniku)
            {
                case "3":
                    setTitle("Wyniki dla \u015Br. Bak.: " + extras.getString("Wynik"));
                    break;

                case "5":
                    setTitle("Wyniki dla \u015Br. Som.: " + extras.getString("Wynik"));
                    break;
            }
        }
        else
        {
            NrKolBSR = "";
            TypWyniku = "";
        }

        // Created before the adapter and before PobierzWyniki, because the adapter and the posted
        // tasks all hold this same list object.
        lWynikiSredniej = new ArrayList<>();

        lvWynikiSredniej = findViewById(R.id.lvWynikiSredniej);
        adapter_wyniki_sredniej = new listaViewAdapterWynikiSredniej(
                WynikiSredniejActivity.this,
                lWynikiSredniej
        );
        lvWynikiSredniej.setAdapter(adapter_wyniki_sredniej);

        PobierzWyniki();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window closes while the activity still
        // exists; a dismiss posted later by the worker then finds it not showing.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item, including the Up arrow enabled in onCreate, closes the screen as
        // Back does.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
