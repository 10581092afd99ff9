/*
 * Shows one day's results for the current user. onCreate reads the date from the "Data" extra,
 * wires the adapter to a list owned here and starts a background load. wczytajWyniki runs on the
 * shared executor and calls Serwis synchronously. It then, on the UI thread, fills the summary
 * TextViews and rebuilds the grouped list, inserting a "Próbka" row before each new sample within
 * a Zaklad. Two click handlers open WynikiSredniejActivity, passing NrKolBSR from the last
 * successful load.
 */
package pl.melletia.zeto.emik.wyniki.aktywnosci.dostawca;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyniki.adaptery.WynikiDzienAdapter;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikiDzienData;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikiDzienWynik;

//Temat: WYNIKI DZIEŃ
//Name: activity_wyniki_dzien
//Opis: Prezentuje wyniki oraz próbki danego dnia
public class WynikiDzienActivity extends AppCompatActivity {
    private TextView tvDzien, tvIlosc, tvTemp, tvSrB, tvSrS, tvKlasa;
    private WynikiDzienAdapter listAdapter;
    private ExpandableListView simpleExpandableListView;
    private ProgressDialog dialog;
    /**
     * Index from Zaklad name to its group, used only to find a group while building. Its insertion
     * order matches listWynikiDzienData.
     */
    private final LinkedHashMap<String, WynikiDzienData> mapWynikiDzienData = new LinkedHashMap<>();
    /**
     * The list the adapter reads. It is cleared and refilled only on the UI thread together with
     * the map above, so both describe the same groups.
     */
    private final ArrayList<WynikiDzienData> listWynikiDzienData = new ArrayList<>();
    private Serwis serwis;
    private ExecutorService executorService;

    /**
     * NrKolBSR stays null until a load succeeds, and the click handlers pass it on as is.
     */
    private String DataFormatki, NrKolBSR;


    // Odswierz wyniki
    private void OdswiezListeWynikow() {
        try {
            // The load runs off the UI thread. If the executor refuses the task, the exception is
            // only logged and the screen keeps its initial contents.
            executorService.execute(() -> wczytajWyniki(DataFormatki));
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Looks up the group by level, creating it and registering it in both the map and the list on
     * first use, then appends one child. Children therefore keep the order in which addWynik is
     * called.
     */
    private void addWynik(String level, String NAZWABADANIA, String STATUS, String WYNIKBADANIA) {
        WynikiDzienData wynikDnia = mapWynikiDzienData.get(level);

        if (wynikDnia == null) {
            wynikDnia = new WynikiDzienData();
            wynikDnia.setZaklad(level);
            mapWynikiDzienData.put(level, wynikDnia);
            listWynikiDzienData.add(wynikDnia);
        }
        ArrayList<WynikiDzienWynik> listaWynikow = wynikDnia.getListaWynikow();
        WynikiDzienWynik pozycjaWyniku = new WynikiDzienWynik();
        pozycjaWyniku.setStatusWyniku(STATUS);
        pozycjaWyniku.setNazwaWyniku(NAZWABADANIA);
        pozycjaWyniku.setWartoscWyniku(WYNIKBADANIA);
        listaWynikow.add(pozycjaWyniku);
        wynikDnia.setListaWynikow(listaWynikow);
    }

    private void wczytajWyniki(String DataFormatki) {
        try {
            // Posted to the UI thread, so the dialog may be created after the service call has
            // already started. The dismiss in finally is posted later to the same queue, so it
            // runs after this block.
            runOnUiThread(() -> {
                dialog = new ProgressDialog(WynikiDzienActivity.this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });

            Integer NROSOBY = GlobalneZmienne.getUzy(this).getGospodarstwo().getNROSOBY();
            // Blocking call on the executor thread. Its outcome is read back through czyBezBledu
            // and getWynikDzienny inside the next posted block.
            serwis.Wywolaj_WynikiDzienne(this, DataFormatki, NROSOBY);
            runOnUiThread(() -> {
                // On a failed call nothing is cleared, so the previous list and summary stay
                // visible.
                if (serwis.czyBezBledu()) {
                    listWynikiDzienData.clear();
                    mapWynikiDzienData.clear();
                    tvIlosc.setText(serwis.getWynikDzienny().getIloscOgolem());
                    tvTemp.setText(serwis.getWynikDzienny().getTemp());
                    tvSrB.setText(serwis.getWynikDzienny().getSrBakterii());
                    tvSrS.setText(serwis.getWynikDzienny().getSrKSomat());
                    tvKlasa.setText(serwis.getWynikDzienny().getKlasa());
                    NrKolBSR = serwis.getWynikDzienny().getNrKolBSR();

                    String NAZWABADANIA, STATUS, WYNIKBADANIA, PROBKA, ZAKLAD;
                    int i;

                    //iteruj przez wyniki - sprawdzaj czy nazwa próbki sie powtarza
                    Map<String, Set<String>> nrProbkiNaZakladzie = new HashMap<>();
                    for (i = 0; i < serwis.ListaWynikowDzienne.size(); i++) {
                        PROBKA = serwis.ListaWynikowDzienne.get(i).getPROBKA();
                        ZAKLAD = serwis.ListaWynikowDzienne.get(i).getZAKLAD();
                        Set<String> level = nrProbkiNaZakladzie.get(ZAKLAD);
                        if (level == null) {
                            level = new HashSet<>();
                            nrProbkiNaZakladzie.put(ZAKLAD, level);
                        }

                        if (!level.contains(PROBKA)) {
                            NAZWABADANIA = "Próbka";
                            STATUS = "";
                            WYNIKBADANIA = PROBKA;
                            addWynik(ZAKLAD, NAZWABADANIA, STATUS, WYNIKBADANIA);

                            level.add(PROBKA);
                        }

                        NAZWABADANIA = serwis.ListaWynikowDzienne.get(i).getNAZWABADANIA();
                        STATUS = serwis.ListaWynikowDzienne.get(i).getSTATUS();
                        WYNIKBADANIA = serwis.ListaWynikowDzienne.get(i).getWYNIKBADANIA();
                        addWynik(ZAKLAD, NAZWABADANIA, STATUS, WYNIKBADANIA);
                    }
                    listAdapter.notifyDataSetChanged();
                    simpleExpandableListView.invalidateViews();
                    simpleExpandableListView.refreshDrawableState();

                    // Every group is expanded after the refresh, so all results show without
                    // tapping.
                    for (i = 0; i < listAdapter.getGroupCount(); i++)
                        simpleExpandableListView.expandGroup(i);
                    // Uses the field, which holds the same date that was passed in as the
                    // parameter.
                    tvDzien.setText(this.DataFormatki);
                }

            });
        } catch (Exception e) {
            // Only exceptions thrown on this executor thread, such as from the service call, reach
            // this catch. The posted blocks run later on the UI thread.
            AlertsUtils.saveException(this, e);
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, true));
        } finally {
            runOnUiThread(() -> {
                if (dialog.isShowing()) dialog.dismiss();
            });
        }
    }

    public void onClickSrBakt(View view) {
        Intent intent = new Intent(WynikiDzienActivity.this, WynikiSredniejActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("NrKolBSR", NrKolBSR);
        // Differs from onClickSrSom only in the TypWyniku code and in forwarding tvSrB's text
        // instead of tvSrS's.
        bundle.putString("TypWyniku", "3");
        bundle.putString("Wynik", (String) tvSrB.getText());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void onClickSrSom(View view) {
        Intent intent = new Intent(WynikiDzienActivity.this, WynikiSredniejActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("NrKolBSR", NrKolBSR);
        bundle.putString("TypWyniku", "5");
        bundle.putString("Wynik", (String) tvSrS.getText());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wyniki_dzien);

        serwis = Serwis.getInstancja(this);
        executorService = GlobalneZmienne.getExecutorService();

        GlobalneZmienne.ustawGornyPasek(WynikiDzienActivity.this, "Wyniki dzienne", true);

        simpleExpandableListView = findViewById(R.id.simpleExpandableListViewDzien);
        listAdapter = new WynikiDzienAdapter(this, listWynikiDzienData);
        simpleExpandableListView.setAdapter(listAdapter);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            DataFormatki = extras.getString("Data");
            GlobalneZmienne.setSaveStateActivity(this, DataFormatki);
        }

        tvDzien = findViewById(R.id.WynikiDzienDataFormatki);
        tvDzien.setText(DataFormatki);

        tvIlosc = findViewById(R.id.WynikiDzienIloscWynik);
        tvTemp = findViewById(R.id.WynikiDzienTempWynik);

        tvSrB = findViewById(R.id.WynikiDzienSrBWynik);
        tvSrB.setPaintFlags(tvSrB.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        tvSrS = findViewById(R.id.WynikiDzienSrSWynik);
        tvSrS.setPaintFlags(tvSrS.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        tvKlasa = findViewById(R.id.WynikiDzienKlasaWynik);

        // Called last because the background task writes to the TextView fields and the adapter
        // set up above.
        OdswiezListeWynikow();

    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up button, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public void onResume() {
        super.onResume();
    }

}
