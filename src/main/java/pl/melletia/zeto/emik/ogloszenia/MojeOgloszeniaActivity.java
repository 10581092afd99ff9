/*
 * Fetches the user's announcements through Serwis and shows them in a single-column RecyclerView,
 * reloading each time the screen resumes. wczytajMojeOgloszenia runs on the shared executor: it
 * posts a loader, calls the service synchronously, then posts a UI step that reads the service's
 * result lists, groups regions into voivodeships with their districts, copies the categories and
 * rebuilds the adapter. The grouped regions and categories stay in fields and are handed to
 * NoweOgloszenieActivity by the add button. They stay null until a load succeeds with both lists
 * non-empty. czyInit is passed to the service as true until the first successful call.
 */
package pl.melletia.zeto.emik.ogloszenia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.ogloszenia.adaptery.MojeOgloszeniaAdapter;
import pl.melletia.zeto.emik.ogloszenia.kategoria.Kategoria;
import pl.melletia.zeto.emik.ogloszenia.powiat.Powiat;
import pl.melletia.zeto.emik.ogloszenia.wojewodztwo.Wojewodztwo;
import pl.melletia.zeto.emik.serwis.Serwis;

public class MojeOgloszeniaActivity extends AppCompatActivity {

    /**
     * Each call's results are read back from this object's public lists and czyBezBledu(), so they
     * are only valid after wywolaj_WynikiMojeOgloszen has returned.
     */
    private final Serwis serwis = Serwis.getInstancja(this);
    private ProgressDialog dialog;

    private final ExecutorService executorService = GlobalneZmienne.getExecutorService();
    private List<Wojewodztwo> wojewodztwa;
    private List<Kategoria> kategorie;

    /**
     * Cleared only after a call that czyBezBledu() reports as successful, so a failed first load
     * sends true again on the next resume.
     */
    private boolean czyInit = true;

    private void wczytajKontrolki() {
        final FloatingActionButton dodajSwojeOgloszenie = findViewById(R.id.mogl_dodaj_nowe_btn);

        dodajSwojeOgloszenie.setOnClickListener(v -> {
            final Intent nowyIntent = new Intent(this, NoweOgloszenieActivity.class);
            // The casts hold because both fields are only ever assigned new ArrayList instances in
            // wczytajMojeOgloszenia.
            nowyIntent.putParcelableArrayListExtra("WOJEWODZTWA", (ArrayList<? extends Parcelable>) wojewodztwa);
            nowyIntent.putParcelableArrayListExtra("KATEGORIE", (ArrayList<? extends Parcelable>) kategorie);
            startActivity(nowyIntent);
        });
    }

    private void wczytajMojeOgloszenia() {
        // The catch covers exceptions from the service call made on this background thread; code
        // inside the posted runnables runs later on the UI thread and is outside this try.
        try {
            // Posted from the same thread as the dismiss in finally, so the main queue always
            // creates the dialog before it tries to dismiss it.
            runOnUiThread(() -> {
                //SHOW LOADER, unless the screen was destroyed in the meantime
                if (!isDestroyed()) {
                    dialog = new ProgressDialog(MojeOgloszeniaActivity.this);
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });

            //CALL SERVICE
            serwis.wywolaj_WynikiMojeOgloszen(this, czyInit);

            runOnUiThread(() -> {
                if (serwis.czyBezBledu()) {

                    // Everything below runs only on success; on failure the old adapter and the
                    // region and category fields are left as they were.
                    czyInit = false;

                    //WOJEWODZTWA
                    if (!this.serwis.ListaWynikowWojewodztwa.isEmpty() && !this.serwis.ListaWynikowKategorii.isEmpty()) {

                        // Entries with TYP "województwo" become top-level items and every other
                        // entry with the same IDWOJEWODZTWA becomes one of their Powiat children.
                        // For example, [A woj id 02, B id 02, C id 04] gives A with child B, and C
                        // is dropped because no voivodeship has id 04.
                        wojewodztwa = new ArrayList<>();

                        for (Wojewodztwo woj : this.serwis.ListaWynikowWojewodztwa) {
                            if (woj.getTYP().equals("województwo")) {
                                final Wojewodztwo wojewodztwo = new Wojewodztwo(woj.getIDWOJEWODZTWA(), woj.getNAZWA(), woj.getPOW(), woj.getTYP());
                                for (Wojewodztwo pow : this.serwis.ListaWynikowWojewodztwa) {
                                    if (!pow.getTYP().equals("województwo")) {
                                        if (Objects.equals(woj.getIDWOJEWODZTWA(), pow.getIDWOJEWODZTWA())) {
                                            // The district list is created lazily, so a
                                            // voivodeship with no matching districts keeps a null
                                            // list.
                                            if (wojewodztwo.getListaPowiatow() == null) wojewodztwo.setListaPowiatow(new ArrayList<>());
                                            wojewodztwo.getListaPowiatow().add(new Powiat(pow.getNAZWA(), pow.getTYP(), pow.getPOW(), pow.getIDWOJEWODZTWA()));
                                        }
                                    }
                                }
                                wojewodztwa.add(wojewodztwo);
                            }
                        }

                        //KATEGORIE
                        kategorie = new ArrayList<>(this.serwis.ListaWynikowKategorii);
                    }

                    final List<Ogloszenie> mojeOgloszenia = new ArrayList<>();

                    for (Ogloszenie ogloszenie : this.serwis.ListaWynikowMojeOgloszen) {
                        final Ogloszenie mojeOgloszenie = new Ogloszenie(
                                ogloszenie.getNRKOL_OGLO(),
                                ogloszenie.getNRKOL_UZY(),
                                ogloszenie.getDATAPUBLIKACJI(),
                                ogloszenie.getGODZPUBLIKACJI(),
                                ogloszenie.getDATAAKTUALNOSCI(),
                                ogloszenie.getGODZAKTUALNOSCI(),
                                ogloszenie.getTYTUL(),
                                ogloszenie.getTRESC(),
                                ogloszenie.getCENA(),
                                ogloszenie.getE_MAIL(),
                                ogloszenie.getNRTEL(),
                                ogloszenie.getTERC_WOJ(),
                                ogloszenie.getTERC_POW(),
                                ogloszenie.getNRKOL_OGKT(),
                                ogloszenie.getAKTUALNE()
                        );

                        mojeOgloszenia.add(mojeOgloszenie);
                    }

                    final RecyclerView rvListaMojeOgloszenia = findViewById(R.id.mogl_lista_rv);

                    //SETUP ADAPTER
                    final MojeOgloszeniaAdapter adapter = new MojeOgloszeniaAdapter(getBaseContext(), mojeOgloszenia, executorService, wojewodztwa, kategorie);
                    // One span makes the grid a plain vertical list.
                    GridLayoutManager glm = new GridLayoutManager(getBaseContext(), 1);
                    rvListaMojeOgloszenia.setItemAnimator(new DefaultItemAnimator());
                    rvListaMojeOgloszenia.setAdapter(adapter);
                    rvListaMojeOgloszenia.setLayoutManager(glm);

                    // Toast text: "Unfortunately, you don't have any announcement yet".
                    if (mojeOgloszenia.isEmpty())
                        Toast.makeText(getApplicationContext(), "Niestety, nie masz jeszcze żadnego ogłoszenia", Toast.LENGTH_LONG).show();
                }
            });

        } catch (Exception e) {
            //SHOW ERROR ALERT
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, true));
        } finally {
            //HIDE LOADER
            runOnUiThread(() -> { if (dialog != null && dialog.isShowing()) dialog.dismiss();});
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_moje_ogloszenia);

        GlobalneZmienne.ustawGornyPasek(this, getResources().getString(R.string.ogloszenia), true);

        wczytajKontrolki();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from NoweOgloszenieActivity refetches and shows a
        // newly added announcement.
        wczytajDane();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loader that is still visible so the dialog is not left attached to a
        // destroyed window.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        super.onDestroy();
    }

    public void wczytajDane() {
        // Runs the load off the UI thread because the service call blocks until it has a result.
        executorService.execute(this::wczytajMojeOgloszenia);
    }
}
