/*
 * Shows the supplier catalogue as a searchable list that grows as the user scrolls. onCreate sets
 * up the view binding, adapter and listeners, then hands loading to a shared executor. The
 * background task calls the service, copies its results and posts them on the UI thread into the
 * dostawcy list that the adapter was built on. Typing in the search view filters that full list
 * into a new list for the adapter, and reaching the bottom of the scroll view asks the adapter to
 * show ten more rows.
 */
package pl.melletia.zeto.emik.dostawcy;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityDostawcyBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.KlawiaturaUtils;
import pl.melletia.zeto.emik.globalne.OnKeyboardVisibilityListener;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.logowanie.InstruktorMainActivity;
import pl.melletia.zeto.emik.serwis.Serwis;

public class DostawcyActivity extends androidx.appcompat.app.AppCompatActivity implements OnKeyboardVisibilityListener, DostawcyAdapter.DostawcyAdapterListener {
    private Serwis serwis;
    private DostawcyAdapter adapter;
    private ActivityDostawcyBinding bind;
    private ExecutorService executorService;
    private ProgressDialog dialog;
    private final List<Dostawca> dostawcy = new ArrayList<>();

    @Override
    public void otworzSzczegoly(Dostawca dostawca) {
        Intent przejdzDo = new Intent(this, InformacjeODostawcyActivity.class);
        // The record goes as a Parcelable extra under the key "Dostawca" and is rebuilt by
        // Dostawca.CREATOR in the opened screen.
        przejdzDo.putExtra("Dostawca", dostawca);
        startActivity(przejdzDo);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always leads to InstruktorMainActivity, and finish removes this screen from the
        // stack.
        Intent przejdzDo = new Intent(getApplicationContext(), InstruktorMainActivity.class);
        startActivity(przejdzDo);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityDostawcyBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        GlobalneZmienne.ustawGornyPasek(this, "Katalog dostawców", true);

        try {
            // inicjalizacja must run first because it assigns executorService and the adapter that
            // the loading task uses.
            inicjalizacja();
            pobierzListeDostawcow();

            // These run as soon as the load is queued, not after it finishes, because
            // pobierzListeDostawcow returns once the task is handed to the executor.
            GlobalneZmienne.setNumerTel("");
            GlobalneZmienne.setAdres("");
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    private void inicjalizacja() {
        serwis = Serwis.getInstancja(this);
        executorService = GlobalneZmienne.getExecutorService();
        KlawiaturaUtils.setKeyboardVisibilityListener(this);
        adapter = new DostawcyAdapter(this, dostawcy, this);

        bind.dostawcyRv.setLayoutManager(new LinearLayoutManager(this));
        bind.dostawcyRv.setAdapter(adapter);

        bind.szukajTil.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                szukajFraze(newText);
                return true;
            }
        });

        // Po przewinieciu na sam dol wyswietlane sa kolejne pozycje listy
        bind.idNestedSV.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The bottom is reached when scrollY equals the child's height minus the viewport's
            // height, e.g. a 2000 px child in an 800 px view triggers at scrollY 1200.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                adapter.zwiekszRozmiarListy(false);
            }
        });
    }

    private void pobierzListeDostawcow() {
        try {
            Runnable task = this::wczytajListeDostawcow;
            executorService.execute(task);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    private void szukajFraze(String fraza) {
        // Scans the full dostawcy list rather than the adapter's current one, so each search
        // starts from all loaded suppliers.
        List<Dostawca> poprawneDostawce = new ArrayList<>();

        for (Dostawca dostawca : dostawcy) {
            // A supplier passes if its number's digits contain the phrase (e.g. "12" matches 3120)
            // or its name contains the phrase ignoring case. An empty phrase matches every
            // supplier.
            if (!dostawca.getNROSOBY().toString().contains(fraza)) {
                if (!dostawca.getNAZWA().toLowerCase().contains(fraza.toLowerCase())) {
                    continue;
                }
            }
            poprawneDostawce.add(dostawca);
        }

        // The limit is reset to 20 before the list is swapped, so the results show from their
        // first page, and the scroll to 0,0 brings the view back to the top.
        adapter.zwiekszRozmiarListy(true);
        adapter.setDostawcy(poprawneDostawce);
        bind.idNestedSV.smoothScrollTo(0, 0);
        if (poprawneDostawce.isEmpty()) {
            bind.brakWynikowTv.setVisibility(LinearLayout.VISIBLE);
        } else {
            bind.brakWynikowTv.setVisibility(LinearLayout.GONE);
        }
    }

    /**
     * Runs on the executor thread and posts UI work with runOnUiThread. Posted tasks run in order,
     * so the dialog is shown before the finally block dismisses it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void wczytajListeDostawcow() {
        try {
            runOnUiThread(() -> {
                dialog = new ProgressDialog(this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });

            // Called on the background thread. The results are read from serwis.ListaDostawcow
            // only when czyBezBledu reports no error; otherwise the list stays as it was.
            serwis.Wywolaj_DostawcyInstruktora(this);

            if (serwis.czyBezBledu()) {
                List<Dostawca> noweDostawcy = new ArrayList<>();

                // Each entry is rebuilt as a new Dostawca, so the UI list does not hold the
                // service's objects.
                for (Dostawca dostawca : serwis.ListaDostawcow) {
                    Dostawca nowyDostawca = new Dostawca(dostawca.getNAZWA(), dostawca.getNROSOBY(), dostawca.getNIEAKTYWNY());
                    noweDostawcy.add(nowyDostawca);
                }

                runOnUiThread(() -> {
                    try {
                        // Refills the same list object the adapter was built with instead of
                        // replacing it. The adapter is notified only when the new list is
                        // non-empty.
                        dostawcy.clear();
                        dostawcy.addAll(noweDostawcy);
                        boolean czyPusta = dostawcy.size() == 0;
                        if (czyPusta) {
                            return;
                        }

                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        AlertsUtils.saveException(this, e);
                    }
                });
            }
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
            // On failure, the exception is saved and an alert is shown on the UI thread.
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, true));
        } finally {
            runOnUiThread(() -> {
                // Skips dismissing when the activity is finishing or the dialog is missing or no
                // longer showing.
                if (!isFinishing() && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        }
    }
}
