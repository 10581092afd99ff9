/*
 * Shows a paged, searchable list of announcements filtered by text, voivodeship, county and
 * category. onCreate wires the RecyclerView and the control listeners, then starts the first load.
 * Every load goes through wczytajWyniki, which runs WczytajWybraneOgloszenia on the shared
 * executor; that method calls the Serwis singleton and reads its result fields (ads, page count,
 * regions, categories, newest date). A search or a clear replaces the list from page 1, while
 * reaching the bottom of the scroll view appends the next page. Tapping an item opens the detail
 * screen with the loaded regions and categories.
 */
package pl.melletia.zeto.emik.ogloszenia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityOgloszeniaBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.KlawiaturaUtils;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.globalne.OnKeyboardVisibilityListener;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.ogloszenia.adaptery.OgloszeniaAdapter;
import pl.melletia.zeto.emik.ogloszenia.kategoria.Kategoria;
import pl.melletia.zeto.emik.ogloszenia.powiat.Powiat;
import pl.melletia.zeto.emik.ogloszenia.wojewodztwo.Wojewodztwo;
import pl.melletia.zeto.emik.serwis.Serwis;

/**
 * inicjalizacja registers the activity as the keyboard visibility listener, and the adapter
 * receives it as its item listener, so both callbacks below arrive here.
 */
public class OgloszeniaActivity extends AppCompatActivity implements OnKeyboardVisibilityListener, OgloszeniaAdapter.OgloszeniaAdapterListener {

    /**
     * Every load runs on this shared executor, off the UI thread, which is why view changes below
     * are posted with runOnUiThread.
     */
    private final ExecutorService executorService;
    /**
     * Results of a call are not returned but read from this singleton's fields right after
     * wywolaj_WynikiOgloszen.
     */
    private final Serwis serwis;
    private ActivityOgloszeniaBinding bind;

    private OgloszeniaAdapter adapter;
    /**
     * Built by initWyszukiwanie and stays null until the service has returned both region and
     * category lists.
     */
    private List<Wojewodztwo> wojewodztwa;
    private List<Kategoria> kategorie;
    /**
     * Empty until updateData stores the newest publication date; once it is non-empty, the date is
     * not saved again.
     */
    private String najnowszaData = "";

    /**
     * iloscStron is the page count from the last non-empty result, nrStrony is the page requested
     * next, and czyInit stays true until the first service call.
     */
    private int iloscStron = 1;
    private int nrStrony = 1;
    private boolean czyInit = true;

    /**
     * czasWyszukania throttles loads triggered at the bottom of the scroll view; count counts
     * accepted bottom hits since the last fresh search.
     */
    private long czasWyszukania = System.currentTimeMillis();
    private int count = 0;

    /**
     * Only takes the executor and the service here; the views do not exist until onCreate.
     */
    public OgloszeniaActivity() {
        this.executorService = GlobalneZmienne.getExecutorService();
        this.serwis = Serwis.getInstancja(this);
    }

    /**
     * Runs on the executor thread. With ladowanie true the shown list is replaced by the results;
     * with false they are appended to what the adapter holds, which is how a further page is
     * added. The region and category arguments are computed before czyInicjalizacja clears the
     * flag, so on the first load they are empty.
     */
    private void WczytajWybraneOgloszenia(String tytul, String terc, String pow, String nrkolOgkt,
                           Integer strona, boolean ladowanie) {
        try {
            runOnUiThread(() -> bind.idPBLoading.setVisibility(View.VISIBLE));

            // czyInicjalizacja yields true only for the first call made by this activity.
            serwis.wywolaj_WynikiOgloszen(this, tytul, terc, pow, nrkolOgkt, strona, czyInicjalizacja());
            // On a service error nothing else is updated, and the finally block still hides the
            // progress bar.
            if (!serwis.czyBezBledu()) {
                return;
            }

            // A response can also carry the newest date and the region and category lists, so
            // these are refreshed before the ads are merged.
            updateData();
            initWyszukiwanie();

            List<Ogloszenie> ogloszenieList = new ArrayList<>();
            if (!ladowanie) {
                // Keeping the current items is what lets an appended page follow the earlier ones.
                ogloszenieList.addAll(adapter.getOgloszenia());
            }

            for (Ogloszenie o : serwis.ListaWynikowOgloszen) {
                // Each result is added as its clone rather than as the service's own object.
                ogloszenieList.add((Ogloszenie) o.clone());
            }

            adapter.update(this, ogloszenieList);

            // The check is on the merged list, so an empty further page still counts as having
            // items while earlier ones are shown. With items, the keyboard and the keyboard-linked
            // view are hidden; with none, the keyboard is shown again and a toast reports that no
            // ads were found.
            if (!ogloszenieList.isEmpty()) {
                // Updated only when the new list has items, so an empty result keeps the previous
                // page count. A non-numeric IloscStronOgloszen throws here and ends in the catch
                // below.
                iloscStron = Integer.parseInt(serwis.IloscStronOgloszen);
                runOnUiThread(() -> {
                    try {
                        KlawiaturaUtils.schowajKlawiature(bind.szukajEt);
                        bind.otwieranyWidokRl.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        AlertsUtils.saveException(OgloszeniaActivity.this, ex);
                    }
                });
            } else {
                KlawiaturaUtils.pokazKlawiature(bind.szukajEt, true);
                runOnUiThread(() -> Toast.makeText(OgloszeniaActivity.this, getResources().getString(R.string.blad_opis_nie_ma_ogloszen), Toast.LENGTH_LONG).show());
            }
        } catch (Exception ex) {
            // Any failure, including the page count parse, is logged and reported with an alert.
            AlertsUtils.saveException(OgloszeniaActivity.this, ex);
            runOnUiThread(() -> AlertsUtils.stworzAlert(OgloszeniaActivity.this, null, true));
        } finally {
            // Runs after success, after the early return and after a failure alike.
            runOnUiThread(() -> bind.idPBLoading.setVisibility(View.GONE));
        }
    }

    /**
     * Returns true once and false on every later call: the first call gives true, the second gives
     * false.
     */
    private boolean czyInicjalizacja() {
        boolean result = czyInit;
        if(czyInit) {
            czyInit = false;
        }
        return result;
    }

    /**
     * Returns the category number as text. It returns "" before the first load, when nothing is
     * selected, or when the placeholder inserted by OgloszeniaUtils.zaladujKategorie is selected.
     */
    private String getSzukanaKategoria() {
        if (czyInit) {
            return "";
        }
        Kategoria kategoria = (Kategoria) bind.kategorieSpin.getSelectedItem();
        if (kategoria == null)
            return "";
        LogUtils.d("Kategoria: " + kategoria);
        return !kategoria.getNAZWA().equalsIgnoreCase(getResources().getString(R.string.wybierz_kategorie)) ?
                String.valueOf(kategoria.getNRKOL_OGKT()) : "";
    }

    /**
     * Maps the typed voivodeship name to its id; gives "" before the first load or when no name
     * matches.
     */
    private String getSzukaneWojewodztwo() {
        return czyInit ? "" : OgloszeniaUtils.pobierzIdWojewodztwa(wojewodztwa, bind.wojewodztwaIac.getEditableText().toString());
    }

    /**
     * Needs both field texts, because the county is looked up inside the named voivodeship.
     */
    private String getSzukanyPowiat() {
        return czyInit ? "" : OgloszeniaUtils.pobierzIdPowiatu(wojewodztwa, bind.wojewodztwaIac.getEditableText().toString(), bind.powiatyIac.getEditableText().toString());
    }

    /**
     * Wraps the text in '%' on both sides, so "rower" becomes "%rower%"; empty text stays "" with
     * no wildcards.
     */
    private String getSzukanyTekst() {
        String tekst = bind.szukajEt.getText().toString();
        if (tekst.isEmpty()) {
            return "";
        }
        return '%' + tekst + '%';
    }

    /**
     * Must run after bind is set.
     */
    private void inicjalizacja() {
        KlawiaturaUtils.setKeyboardVisibilityListener(this);

        adapter = new OgloszeniaAdapter(this, this);
        bind.ogloszeniaRv.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
        bind.ogloszeniaRv.setAdapter(adapter);
    }

    /**
     * If either list is empty, returns early and keeps the previous regions and categories.
     */
    private void initWyszukiwanie() {
        if (serwis.ListaWynikowWojewodztwa.isEmpty() || serwis.ListaWynikowKategorii.isEmpty()) {
            return;
        }

        //inicjalizacja wojewodztw i pwoiatow
        wojewodztwa = new ArrayList<>();
        // ListaWynikowWojewodztwa mixes voivodeship and county rows. Every row not of type
        // "powiat" becomes a voivodeship, and every row not of type "województwo" with the same
        // IDWOJEWODZTWA is attached to it as a county.
        for (Wojewodztwo wojewodztwo : serwis.ListaWynikowWojewodztwa) {
            if (wojewodztwo.getTYP().equals("powiat")) { //powiaty sa w liscie z wojewodztwami
                continue;
            }
            Wojewodztwo dodaneWoj = new Wojewodztwo(wojewodztwo.getIDWOJEWODZTWA(), wojewodztwo.getNAZWA(), wojewodztwo.getPOW(), wojewodztwo.getTYP());
            //dopelnianie powiatami
            for (Wojewodztwo powiat : serwis.ListaWynikowWojewodztwa) {
                if (powiat.getTYP().equals("województwo")) {
                    continue;
                }
                if (Objects.equals(wojewodztwo.getIDWOJEWODZTWA(), powiat.getIDWOJEWODZTWA())) {
                    // The county list is created on the first matching county, so a voivodeship
                    // without counties keeps whatever list its constructor set.
                    if (dodaneWoj.getListaPowiatow() == null) {
                        dodaneWoj.setListaPowiatow(new ArrayList<>());
                    }
                    //dodaj wszystkie powiaty o idwojewodztwa rownym id wojewodztwa
                    dodaneWoj.getListaPowiatow().add(new Powiat(powiat.getNAZWA(), powiat.getTYP(), powiat.getPOW(), powiat.getIDWOJEWODZTWA()));
                }
            }
            wojewodztwa.add(dodaneWoj);
        }

        // Copied, so the placeholder later added by zaladujKategorie lands in this list and not in
        // the service's.
        kategorie = new ArrayList<>(serwis.ListaWynikowKategorii);

        // Both loaders post to the UI thread, because this method runs on the executor.
        OgloszeniaUtils.zaladujWojewodztwa(this, wojewodztwa, bind.wojewodztwaIac, bind.powiatyIac);
        OgloszeniaUtils.zaladujKategorie(this, kategorie, bind.kategorieSpin);

        // The adapter receives these same list objects, including the category placeholder once it
        // is inserted.
        adapter.setWojewodztwa(wojewodztwa);
        adapter.setKategorie(kategorie);
    }

    /**
     * Saves the newest publication date under the current user's id; after a non-empty value is
     * stored, later calls return at once.
     */
    private void updateData() {
        if(!najnowszaData.isEmpty()) {
            return;
        }

        najnowszaData = serwis.NajnowszaDataPublikacji;
        SharedPref.zapisz(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_OGLOSZENIA_SERWIS", najnowszaData);
    }

    private void ustawAkcjeKontrolek() {
        bind.idNestedSV.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // gdy dojdzie do dna strony
            if (scrollY == ( (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) )){
                // czas pomiedzy wywolaniem
                if (System.currentTimeMillis() - czasWyszukania < 250) {
                    // A bottom hit within 250 ms of the last accepted one is ignored and not
                    // counted.
                    return;
                }

                czasWyszukania = System.currentTimeMillis();

                // Appends stop after iloscStron - 1 hits. With iloscStron = 3, the first two
                // accepted hits load pages 2 and 3, and the third loads nothing.
                count++;
                if (count < iloscStron) {
                    nrStrony++;
                    // Clamps nrStrony so it never exceeds the page count.
                    if (nrStrony >= iloscStron) {
                        nrStrony = iloscStron;
                    }
                    wczytajWyniki(false);
                }
            }
        } );

        // All three fields start a fresh search from page 1, but only on the keyboard's search
        // action.
        bind.szukajEt.setOnEditorActionListener((v, actionId, event) -> wyszukajOgloszenia(actionId));

        bind.wojewodztwaIac.setOnEditorActionListener((v, actionId, event) -> wyszukajOgloszenia(actionId));

        bind.powiatyIac.setOnEditorActionListener((v, actionId, event) -> wyszukajOgloszenia(actionId));

        // Clearing the search field resets paging and reloads page 1 with the other filters
        // unchanged.
        bind.szukajTil.setEndIconOnClickListener(v -> {
            nrStrony = 1;
            count = 0;
            bind.szukajEt.setText("");
            wczytajWyniki(true);
        });
    }

    /**
     * The getters run inside the task, so they read the controls and nrStrony when the executor
     * runs it. If the executor rejects the task, the exception is logged instead of propagating.
     */
    private void wczytajWyniki(boolean ladowanie) {
        try {
            executorService.execute(() -> WczytajWybraneOgloszenia(getSzukanyTekst(), getSzukaneWojewodztwo(), getSzukanyPowiat(), getSzukanaKategoria(), nrStrony, ladowanie));
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    /**
     * Returning true consumes the search action; any other action is left to default handling.
     */
    private boolean wyszukajOgloszenia(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            nrStrony = 1;
            count = 0;
            wczytajWyniki(true);
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind is set before anything else, because every later step uses it.
        bind = ActivityOgloszeniaBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try {
            GlobalneZmienne.ustawGornyPasek(OgloszeniaActivity.this, getResources().getString(R.string.ogloszenia), true);
            inicjalizacja();
            ustawAkcjeKontrolek();
            // This first load appends to an empty adapter, which has the same effect as replacing.
            wczytajWyniki(false);
        } catch (Exception ex) {
            AlertsUtils.saveException(OgloszeniaActivity.this, ex);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        bind.otwieranyWidokRl.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void otworzSzczegoly(Ogloszenie ogloszenie) {
        // Sends the ad along with the loaded regions and categories, so the detail screen gets the
        // same lists. The casts hold because initWyszukiwanie creates both lists as ArrayList.
        Intent intent = new Intent(OgloszeniaActivity.this, InformacjeOgloszeniaActivity.class);
        intent.putExtra("Ogloszenia", ogloszenie);
        intent.putParcelableArrayListExtra("WOJEWODZTWA", (ArrayList<? extends Parcelable>) wojewodztwa);
        intent.putParcelableArrayListExtra("KATEGORIE", (ArrayList<? extends Parcelable>) kategorie);
        startActivity(intent);
    }

    public class LinearLayoutManagerWrapper extends LinearLayoutManager {
        public LinearLayoutManagerWrapper(Context context) {
            super(context);
        }

        public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }
}
