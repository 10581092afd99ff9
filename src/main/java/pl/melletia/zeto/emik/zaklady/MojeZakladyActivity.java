/*
 * Shows the user's ZakladUzy entries in a one-column RecyclerView and handles the two row actions
 * the adapter forwards: picking one of several phone numbers to dial, and switching the default
 * entry. Switching runs on the shared executor: it calls the service, stops if the service reports
 * an error, otherwise updates the DOMYSLNY flags and reloads gospodarstwa and notifications. A
 * progress dialog stays up for the whole switch and is dismissed on the UI thread in the finally
 * block.
 */
package pl.melletia.zeto.emik.zaklady;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.zaklady.gospodarstwa.MojeGospodarstwaActivity;

public class MojeZakladyActivity extends androidx.appcompat.app.AppCompatActivity implements ZakladUzyAdapter.ZakladUzyAdapterListener {
    private final Serwis serwis = Serwis.getInstancja(this);
    private final ExecutorService executorService = GlobalneZmienne.getExecutorService();
    /**
     * The adapter renders this list; the worker in zmienZaklad indexes it with the clicked row's
     * position.
     */
    private final List<ZakladUzy> zaklady = GlobalneZmienne.getUzy(this).getZaklady();
    private ZakladUzyAdapter zakladUzyAdapter;


    private android.app.ProgressDialog pd;

    /**
     * Sets DOMYSLNY to 1 on the entry whose NRZAKLADU matches domyslnyZakladUzy and to 0 on any
     * other entry with a non-zero flag, notifying the adapter once per changed row. It runs on a
     * worker thread, so notifications are posted with runOnUiThread, which requires context to be
     * an Activity. Example: entries 10 (default) and 20, choosing 20: row 0 is reset to 0, row 1
     * set to 1, both notified.
     */
    private void wczytajZaklady(Context context, ZakladUzy domyslnyZakladUzy, pl.melletia.zeto.emik.zaklady.ZakladUzyAdapter zakladUzyAdapter) {
        Serwis.getInstancja(context);
        List<ZakladUzy> zaklady = GlobalneZmienne.getUzy(this).getZaklady();

        for (int i = 0; i < zaklady.size(); i++) {
            ZakladUzy zakladUzy = zaklady.get(i);
            // Objects.equals compares the Integer values, so the match does not depend on boxed
            // identity.
            if (Objects.equals(zakladUzy.getNRZAKLADU(), domyslnyZakladUzy.getNRZAKLADU())) {
                zakladUzy.setDOMYSLNY(1);
                // A null adapter skips the UI notifications but the flags are still updated.
                if(zakladUzyAdapter!=null) {
                    // The lambda needs an effectively final copy of the loop index.
                    int finalI = i;
                    ((Activity) context).runOnUiThread(() -> zakladUzyAdapter.notifyItemChanged(finalI));
                }
            } else if (zakladUzy.getDOMYSLNY() != 0) {
                zakladUzy.setDOMYSLNY(0);
                if(zakladUzyAdapter!=null) {
                    int finalI1 = i;
                    ((Activity) context).runOnUiThread(() -> zakladUzyAdapter.notifyItemChanged(finalI1));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moje_zaklady);
        GlobalneZmienne.ustawGornyPasek(this, "Moje zakłady", true);

        RecyclerView siatkaZakladow = findViewById(R.id.mz_lista_rv);
        // This activity is passed as the listener, receiving zadzwon and zmienZaklad from the
        // rows.
        zakladUzyAdapter = new ZakladUzyAdapter(zaklady, this);
        // A grid with one column lays the rows out as a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getBaseContext(), 1);
        siatkaZakladow.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        siatkaZakladow.setAdapter(zakladUzyAdapter);
        siatkaZakladow.setLayoutManager(layoutManager);
    }

    @Override
    public void zadzwon(String[] numery) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Wybierz numer");
        builder.setItems(numery, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String numer = numery[which];
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                callIntent.setData(Uri.parse("tel: " + numer));
                startActivity(callIntent);
            }
        });
        builder.setNegativeButton("Zamknij", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void zmienZaklad(int position) {
        // A new dialog is stored in pd on each call; the worker's finally block reads this field
        // to dismiss it.
        pd = new android.app.ProgressDialog(this);
        pd.setTitle("Zmienianie zakładu");
        pd.setMessage("Proszę czekać.");
        pd.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        executorService.execute(() -> {
            try {
                // position is the row index captured when the adapter bound the row, and it
                // indexes the same zaklady list the adapter shows.
                ZakladUzy domyslnyZakladUzy = zaklady.get(position);
                int nrDomyslnegoZakładu = domyslnyZakladUzy.getNRZAKLADU();
                serwis.Wywolaj_UstawZakladDomyslny(this, nrDomyslnegoZakładu);

                // Returning here still runs finally, so the dialog closes while the DOMYSLNY flags
                // stay unchanged.
                if (serwis.czyBlad()) return;
                AlertsUtils.stworzAlert(this, "Informacja", "Zakład został zmieniony.");
                // Local flags change only after the service accepted the new default, keeping the
                // list in step with the server.
                wczytajZaklady(this, domyslnyZakladUzy, zakladUzyAdapter);
                // Reloads gospodarstwa for the user's current gospodarstwo; null is passed where
                // an adapter is taken, so no list is notified.
                MojeGospodarstwaActivity.wczytajGospodarstwa(this, GlobalneZmienne.getUzy(this).getGospodarstwo(), null);
                GlobalneZmienne.wczytajPowiadomienia(this, GlobalneZmienne.getUzy(this).getId(), true);

            } catch (Exception e) {
                // Any failure is handed to saveException; finally then still closes the dialog.
                AlertsUtils.saveException(this, e);
            } finally {
                // Dialogs must be touched on the UI thread, and this block runs on the executor,
                // hence runOnUiThread.
                runOnUiThread(() -> {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                });
            }
        });
    }
}
