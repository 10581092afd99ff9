/*
 * Shows obligation details passed in the launching Intent's extras: a title under "rodzaj", a date
 * text under "data" and a parcelable list under "ListaZob". onCreate inflates the view binding
 * first, then reads the extras, sets the top bar and finally attaches the adapter. The list has to
 * be read before inicjalizacujListe runs, because the adapter keeps the reference it is given. A
 * selection of any options item returns to the previous screen.
 */
package pl.melletia.zeto.emik.zobowiazania.aktywnosci.dostawca;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.databinding.ActivitySzczegolyZobowiazaniaBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.zobowiazania.adaptery.SzczegolyZobowiazaniaAdapter;
import pl.melletia.zeto.emik.zobowiazania.obiekty.Zobowiazanie;

public class SzczegolyZobowiazaniaActivity extends AppCompatActivity {

    private SzczegolyZobowiazaniaAdapter adapter;
    private ActivitySzczegolyZobowiazaniaBinding bind;
    /**
     * Replaced in onCreate by the list from the extras; the empty default is only seen if reading
     * fails.
     */
    private List<Zobowiazanie> zobowiazania = new ArrayList<>();
    private String tytul;

    /**
     * Must run after zobowiazania holds the received list.
     */
    private void inicjalizacujListe() {
        adapter = new SzczegolyZobowiazaniaAdapter(this, zobowiazania);
        bind.zobowiazaniaRv.setLayoutManager(new LinearLayoutManager(this));
        bind.zobowiazaniaRv.setAdapter(adapter);
    }

    @SuppressLint("CommitTransaction")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivitySzczegolyZobowiazaniaBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        try {

            // With no extras, bundle is null and the next line throws; the catch saves it and no
            // adapter is attached.
            Bundle bundle = getIntent().getExtras();
            tytul = bundle.getString("rodzaj");
            GlobalneZmienne.ustawGornyPasek(this, tytul, true);
            zobowiazania = bundle.getParcelableArrayList("ListaZob");
            String dataZob = bundle.getString("data");
            bind.dataZobowiazaniaTv.setText(dataZob);
            inicjalizacujListe();

        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Runs for every menu item, not only the up arrow.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
