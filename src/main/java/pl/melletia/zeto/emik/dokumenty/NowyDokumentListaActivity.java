/*
 * Screen for starting a new document. It shows a spinner, fetches the available document type and
 * kind pairs from Serwis on a background executor, and on success fills a RecyclerView through
 * DokumentTypRodzajAdapter. Tapping a row opens NowyDokumentWymaganeDaneActivity with the chosen
 * entry as a Parcelable extra, and request code 1 ties that screen's result back here. The shared
 * Serwis instance carries both the fetched list and the external attachment buffer that onResume
 * clears.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import pl.melletia.zeto.emik.databinding.ActivityNowyDokumentListaBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.serwis.Serwis;

public class NowyDokumentListaActivity extends AppCompatActivity
        implements DokumentTypRodzajAdapter.DokumentTypRodzajAdapterListener {

    /**
     * Obtained during field initialisation, before onCreate runs, with this activity as the
     * argument.
     */
    private final Serwis serwis = Serwis.getInstancja(this);

    private ActivityNowyDokumentListaBinding bind;
    private ProgressDialog pd;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1 from the required-data screen closes this list too; any other result
        // leaves the list open.
        if (requestCode == 1) {
            if (resultCode == 1) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityNowyDokumentListaBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        GlobalneZmienne.ustawGornyPasek(this, "Nowy dokument", true);

        pd = new ProgressDialog(this);
        pd.setTitle("Pobieranie zawartości");
        pd.setMessage("Proszę czekać.");
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        // The service call runs off the UI thread, and every view change is posted back with
        // runOnUiThread.
        GlobalneZmienne.getExecutorService().execute(() -> {

            try {
                serwis.Wywolaj_GetTypRodzajNowegoDokumentu(this);

                // When the service reports an error, no adapter is attached, so the list stays
                // empty and the no-results label keeps its layout default.
                if (serwis.czyBezBledu()) {
                    runOnUiThread(() -> {
                        bind.listaTypRodzajRv.addItemDecoration(new DividerItemDecoration(bind.listaTypRodzajRv.getContext(), LinearLayoutManager.VERTICAL));
                        bind.listaTypRodzajRv.setLayoutManager(new LinearLayoutManager(this));
                        bind.listaTypRodzajRv.setAdapter(new DokumentTypRodzajAdapter(serwis.NowyDokumentTypRodzajDokumentow, this));

                        bind.brakWynikowTv.setVisibility(serwis.NowyDokumentTypRodzajDokumentow.isEmpty() ? View.VISIBLE : View.GONE);
                    });
                }
            } catch (Exception e) {
                // Exceptions are stored through AlertsUtils rather than shown, and the finally
                // block still removes the spinner.
                AlertsUtils.saveException(this, e);
            } finally {
                // Dismissal runs whether the call succeeded, failed or threw, and the isShowing
                // check leaves an already-dismissed dialog alone.
                runOnUiThread(() -> {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clears the shared attachment bytes and size each time this screen comes to the front, so
        // a new document starts without data left from a previous one.
        serwis.ZawartoscZalacznikaZewnetrznego = new byte[0];
        serwis.RozmiarZalacznikaZewnetrznego = 0d;
    }

    @Override
    public void otworzWidokNowyDokument(DokumentTypRodzaj p) {
        Intent intent = new Intent(NowyDokumentListaActivity.this, NowyDokumentWymaganeDaneActivity.class);

        Bundle b = new Bundle();
        // The key "DOKUMENT_TYP_RODZAJ" must match the key the opened screen reads the entry back
        // with.
        b.putParcelable("DOKUMENT_TYP_RODZAJ", p);
        intent.putExtras(b);

        startActivityForResult(intent, 1);
    }
}
