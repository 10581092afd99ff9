/*
 * Shows one supplier's daily laboratory results as an expandable list grouped by plant, with
 * summary values above it. onCreate reads the supplier parcel and the form date from the intent,
 * binds the layout and attaches WynikiDzienAdapter to listWynikiDzienData. Each onResume then
 * schedules wczytajWyniki on the shared executor. That method calls the service off the UI thread
 * and then, on the UI thread, fills the summary views and rebuilds the groups through addWynik,
 * which keeps the map and the list in step. A bottom bar of slide-in menus leads to sibling
 * supplier screens, each of which finishes this one after a short delay, and the two underlined
 * averages open the averages screen.
 */
package pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor;

import static pl.melletia.zeto.emik.globalne.AlertsUtils.saveException;
import static pl.melletia.zeto.emik.globalne.AlertsUtils.stworzAlert;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.getAdres;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.getExecutorService;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.getSaveStateActivity;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.setSaveStateActivity;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.ustawGornyPasek;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.zadzwon;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityWynikiDzienneInstruktorBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.instruktor.FakturyInstruktorActivity;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.instruktor.NaleznosciInstruktorActivity;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyniki.adaptery.WynikiDzienAdapter;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikiDzienData;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikiDzienWynik;
import pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor.WyplataInstruktorActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor.ZobowiazaniaInstruktorActivity;

public class WynikiDzienneInstruktorActivity extends AppCompatActivity
{
    /**
     * NrKolBSR is copied from the latest service response and forwarded by both average click
     * handlers. DataFormatki comes from the "Data" extra, or in onResume from saved state when it
     * is null.
     */
    private String NrKolBSR, DataFormatki;
    private ActivityWynikiDzienneInstruktorBinding bind;
    /**
     * Shared executor from the global helpers; wczytajWyniki always runs on it, never on the UI
     * thread.
     */
    private ExecutorService executorService;
    //Serwis
    private Serwis serwis;
    /**
     * Supplier parcel from the "Dostawca" extra; its NROSOBY is sent to the service and the whole
     * object is forwarded to every sibling screen.
     */
    private Dostawca dostawca;
    /**
     * Created and shown inside wczytajWyniki, and dismissed in that method's finally block.
     */
    private ProgressDialog dialog;
    //Zmienne
    private final LinkedHashMap<String, WynikiDzienData> mapWynikiDzienData = new LinkedHashMap<>();
    /**
     * The list the adapter displays. It is cleared and refilled in place, never replaced, and it
     * is always changed together with the map above so the two never disagree.
     */
    private final ArrayList<WynikiDzienData> listWynikiDzienData = new ArrayList<>();
    //Adapter
    private WynikiDzienAdapter listAdapter;

    /**
     * Zmiana widoczności paska menu
     *
     * @param layoutPasekMenu - Pasek menu do wysunięcia/schowania
     */
    @SuppressLint("SetTextI18n")
    private void zmienWidocznoscMenu(View layoutPasekMenu)
    {
        // Slide from the bottom targeting only the bar. beginDelayedTransition must start before
        // the visibility change for that change to be animated. The bar is cast to ViewGroup, so
        // callers must pass a ViewGroup.
        Transition menuPrzejscie = new Slide(Gravity.BOTTOM);
        menuPrzejscie.setDuration(250L);
        menuPrzejscie.addTarget(layoutPasekMenu);
        TransitionManager.beginDelayedTransition((ViewGroup) layoutPasekMenu, menuPrzejscie);

        runOnUiThread(() ->
        {
            // Plain toggle: GONE or INVISIBLE becomes VISIBLE, and VISIBLE becomes GONE.
            int visibility = (layoutPasekMenu.getVisibility() == View.GONE || layoutPasekMenu.getVisibility() == View.INVISIBLE) ? View.VISIBLE : View.GONE;
            layoutPasekMenu.setVisibility(visibility);
        });
    }

    /**
     * Zmiana widoczności paska menu
     *
     * @param layoutPasekMenu - Pasek menu do wysunięcia/schowania
     * @param strzalkaTv      - Przycisk strzałki
     */
    private void zmienWidocznoscMenu(View layoutPasekMenu, ImageButton strzalkaTv)
    {
        // The arrow state is read before the toggle below. A bar that is visible now is about to
        // close, so the arrow turns back to 0 degrees; otherwise it turns to 180.
        if (layoutPasekMenu.getVisibility() == View.VISIBLE) strzalkaTv.animate().rotation(0).setDuration(200).start();
        else strzalkaTv.animate().rotation(180).setDuration(200).start();

        Transition menuPrzejscie = new Slide(Gravity.BOTTOM);
        // Same toggle as the single-argument overload, but with a 300 ms slide instead of 250 ms.
        menuPrzejscie.setDuration(300L);
        menuPrzejscie.addTarget(layoutPasekMenu);
        TransitionManager.beginDelayedTransition((ViewGroup) layoutPasekMenu, menuPrzejscie);

        runOnUiThread(() ->
        {
            int visibility = (layoutPasekMenu.getVisibility() == View.GONE || layoutPasekMenu.getVisibility() == View.INVISIBLE) ? View.VISIBLE : View.GONE;
            layoutPasekMenu.setVisibility(visibility);
        });
    }

    /**
     * Odświeżenie listy wyników dostawcy - tło
     */
    private void OdswiezListeWynikow()
    {
        try
        {
            // The whole load, including the service call, is handed to the executor. Only
            // exceptions thrown while submitting, such as a rejected task, reach this catch.
            // Failures inside wczytajWyniki are handled there.
            executorService.execute(() -> wczytajWyniki(DataFormatki));
        }
        //Błąd główny
        catch (Exception e)
        {
            saveException(this, e);
        }
    }

    /**
     * Dodaj wynik do ELV
     *
     * @param zaklad      - Nazwa zakładu
     * @param nazwaWyniku - Nazwa wyniku
     * @param statusWyniku - Status wyniku
     * @param wartoscWyniku - Wartość wyniku
     */
    private void addWynik(String zaklad, String nazwaWyniku, String statusWyniku, String wartoscWyniku)
    {
        //Pobierz z mapy dane zakładu po nazwie
        WynikiDzienData wynikiDzienData = mapWynikiDzienData.get(zaklad);
        //Sprawdź czy istnieje obiekt WynikiDzienData dla zakładu
        if (wynikiDzienData == null)
        {
            // The first result for a plant creates its group and registers it in both the map and
            // the list, so groups appear in the order their plant first shows up. For example,
            // rows for plants B, A, B give groups B then A.
            wynikiDzienData = new WynikiDzienData();
            wynikiDzienData.setZaklad(zaklad);

            mapWynikiDzienData.put(zaklad, wynikiDzienData);
            listWynikiDzienData.add(wynikiDzienData);
        }
        //Dla zakładu..
        ArrayList<WynikiDzienWynik> listaWynikow = wynikiDzienData.getListaWynikow();
        //Stwórz dane do gałęzi
        WynikiDzienWynik wynikiDzienWynik = new WynikiDzienWynik();
        // Rows are appended in call order, so the sample row that wczytajWyniki adds first stays
        // above that sample's tests.
        wynikiDzienWynik.setStatusWyniku(statusWyniku);
        wynikiDzienWynik.setNazwaWyniku(nazwaWyniku);
        wynikiDzienWynik.setWartoscWyniku(wartoscWyniku);
        //Dodaj do listy wyników z zakładu nową gałąź z wynikiem
        listaWynikow.add(wynikiDzienWynik);
        //Dla zakładu..
        wynikiDzienData.setListaWynikow(listaWynikow);
    }

    /**
     * Inicjalizuj belke dolna urządzenia
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void inicjalizujBelkeDolna()
    {
        try
        {

            // The two header buttons close the other menu first when it is open, so opening either
            // one never leaves both menus visible at once.
            runOnUiThread(() ->
            {
                bind.dostawca.dostawca.setOnClickListener(view ->
                {
                    if (bind.menuWiecej.menuWiecej.getVisibility() == View.VISIBLE)
                        zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);

                    zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                });

                bind.dostawca.wiecej.setOnClickListener(view ->
                {
                    if (bind.menu.menuDostawcy.getVisibility() == View.VISIBLE)
                        zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                    zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                });

                // Marks the daily results button as the current screen: transparent background and
                // not clickable.
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wynikiDzienneBtn.setClickable(false);
            });

            //Kliknięcie - Informacje o dostawcy
            bind.menu.informacjeODostawcyBtn.setOnClickListener(v ->
            {
                // Each navigation button follows the same pattern. It restores the border on the
                // results button, marks itself current and unclickable, and slides the menu shut.
                // After 350 ms it opens its screen with the supplier and finishes this activity,
                // so the slide can play before the switch.
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.informacjeODostawcyBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                //Przejście
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        // Intent built from the application context and carrying the supplier
                        // parcel under the key the target screens read.
                        Intent intent = new Intent(getApplicationContext(), InformacjeODostawcyActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        // finish removes this screen, so going back from the target does not
                        // return here.
                        finish();
                    }
                }, 350);
            });

            //Kliknięcie - Wyniki dzienne
            bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
            // Same marking as in the UI block above, applied directly during initialisation.
            bind.menu.wynikiDzienneBtn.setClickable(false);

            //Kliknięcie - wypłata
            bind.menu.wyplataBtn.setOnClickListener(v ->
            {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.wyplataBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wyplataBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                //Przejście
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        Intent intent = new Intent(getApplicationContext(), WyplataInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            //Kliknięcie - faktury
            bind.menu.fakturyBtn.setOnClickListener(v ->
            {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.fakturyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.fakturyBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                //Przejście
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        Intent intent = new Intent(getApplicationContext(), FakturyInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            //Kliknięcie - zobowiązania
            bind.menu.zobowiazaniaBtn.setOnClickListener(v ->
            {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.zobowiazaniaBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                //Przejście
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        Intent intent = new Intent(getApplicationContext(), ZobowiazaniaInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            //Kliknięcie - należności
            bind.menu.naleznosciBtn.setOnClickListener(v ->
            {
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.naleznosciBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.naleznosciBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                //Przejście
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        Intent intent = new Intent(getApplicationContext(), NaleznosciInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            //Menu więcej - Kartoteka dostawców
            bind.menuWiecej.kartotekaDostawcowBtn.setOnClickListener(v ->
            {
                // Unlike the other navigation buttons, this one only closes the more-menu, passes
                // no supplier and waits 300 ms before switching.
                bind.menuWiecej.kartotekaDostawcowBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);

                //Przejście
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        Intent intent = new Intent(getApplicationContext(), DostawcyActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 300);
            });

            //Menu więcej - Zadzwoń
            bind.menuWiecej.zadzwonBtn.setOnClickListener(v -> zadzwon(this));

            //Menu więcej - pokaż na mapie
            bind.menuWiecej.pokazNaMapieBtn.setOnClickListener(v -> otworzMapy(getAdres()));
        }
        //Błąd
        catch (Exception e)
        {
            saveException(this, e);
        }
    }

    /**
     * Otwierz google maps z danym adresem
     *
     * @param adres - Adres do znalezienia
     */
    private void otworzMapy(String adres)
    {
        //Jeżeli adres nie dłuższy niż 4 - brak adresu
        if (adres.length() > 4)
        {
            // Nothing happens for addresses of 4 characters or fewer. Otherwise ", Polska" is
            // appended and the result is URL-encoded into a geo query. For example, "Ełk 5"
            // becomes q="Ełk 5, Polska" in percent-encoded form, with 0,0 as a placeholder
            // position.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(adres + ", Polska"));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Restricting the intent to one package means that if the app is missing,
            // startActivity throws ActivityNotFoundException. The Yes handler turns that into a
            // toast.
            mapIntent.setPackage("com.google.android.apps.maps");

            // The map app is started only after the user confirms in the dialog; Cancel just
            // closes it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Otwórz mapy Google")
                    .setMessage("Czy zamierzasz otworzyć Google Maps? Nastąpi otwarcie zewnętrznej aplikacji.")
                    .setPositiveButton("Tak", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            try
                            {
                                startActivity(mapIntent);
                            } catch (ActivityNotFoundException e)
                            {
                                Toast.makeText(getApplicationContext(), "Aplikacja Google Maps nie jest zainstalowana.", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("Anuluj", null);
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Wczytaj wyniki
     *
     * @param data - data formatki
     */
    private void wczytajWyniki(String data)
    {
        try
        {
            //Wyświetl okno oczekiwania
            runOnUiThread(() ->
            {
                // Posted to the UI thread, while the service call on the next line runs on this
                // background thread. Runnables posted this way run in the order they are posted,
                // so the dialog exists before the result and finally runnables run.
                dialog = new ProgressDialog(this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });

            // The service call fills the shared Serwis instance. The UI block below reads its
            // outcome from that instance's state (czyBezBledu, getWynikDzienny,
            // ListaWynikowDzienne), not from a return value.
            serwis.Wywolaj_WynikiDzienne(this, data, dostawca.getNROSOBY());

            runOnUiThread(() ->
            {
                //Jezeli serwis wywołany i rozbity
                if (serwis.czyBezBledu())
                {
                    // Both collections are cleared before the rebuild, so repeated loads on each
                    // onResume do not duplicate groups. On a failed call nothing here changes and
                    // the previous results stay on screen.
                    listWynikiDzienData.clear();
                    mapWynikiDzienData.clear();

                    bind.iloscWynikTv.setText(serwis.getWynikDzienny().getIloscOgolem());
                    bind.tempWynikTv.setText(serwis.getWynikDzienny().getTemp());
                    bind.srBWynikTv.setText(serwis.getWynikDzienny().getSrBakterii());
                    bind.srSWynikTv.setText(serwis.getWynikDzienny().getSrKSomat());
                    bind.klasaWynikTv.setText(serwis.getWynikDzienny().getKlasa());
                    NrKolBSR = serwis.getWynikDzienny().getNrKolBSR();

                    //Pomocnicza zmienna rozróżnienia próbek
                    Map<String, Set<String>> addedSamples = new HashMap<>();

                    //Wykonaj dla rozmiaru listy wyników zwróconej z serwisu
                    for (int i = 0; i < serwis.ListaWynikowDzienne.size(); i++)
                    {
                        // Each service row carries a plant, a sample number and one test. The rows
                        // are regrouped into one group per plant.
                        String val_NrProbki = serwis.ListaWynikowDzienne.get(i).getPROBKA(); //Pobierz wartość nazwy próbki
                        String zaklad = serwis.ListaWynikowDzienne.get(i).getZAKLAD(); //Pobierz wartość nazwy zakładu

                        //Pobierz listę próbek dla danego zakładu lub utwórz nową, jeśli nie istnieje
                        Set<String> sampleSet = addedSamples.get(zaklad);
                        // Seen samples are tracked per plant. The same sample number under two
                        // plants therefore gets a sample row in each plant's group.
                        if (sampleSet == null)
                        {
                            sampleSet = new HashSet<>();
                            addedSamples.put(zaklad, sampleSet);
                        }

                        //Jeśli próbka nie została jeszcze dodana dla danego zakładu
                        if (!sampleSet.contains(val_NrProbki))
                        {
                            // The first time a sample appears for a plant, a "Próbka" row with
                            // empty status and the sample number as its value goes in before its
                            // tests. For example, rows (A,P1,t1), (A,P1,t2) and (B,P1,t3) give
                            // group A: Próbka P1, t1, t2, and group B: Próbka P1, t3.
                            addWynik(zaklad, "Próbka", "", val_NrProbki); //Dodaj próbkę do zakładu
                            sampleSet.add(val_NrProbki); //Dodaj próbkę do listy używanych próbek
                        }

                        //Dodaj wynik do danego zakładu z odpowiednimi wartościami
                        addWynik(zaklad, serwis.ListaWynikowDzienne.get(i).getNAZWABADANIA(), serwis.ListaWynikowDzienne.get(i).getSTATUS(), serwis.ListaWynikowDzienne.get(i).getWYNIKBADANIA());
                    }

                    //Odśwież dane wyników w liście rozwijanej
                    listAdapter.notifyDataSetChanged();
                    // After the adapter is notified, every group is expanded so that all results
                    // are visible without tapping.
                    bind.listaWynikowELV.invalidateViews();
                    bind.listaWynikowELV.refreshDrawableState();

                    //Domyślne rozszerz listę
                    for (int j = 0; j < listAdapter.getGroupCount(); j++)
                        bind.listaWynikowELV.expandGroup(j);

                    //Pokaż datę formatki
                    bind.dataFormatkiTv.setText(DataFormatki);
                }
            });
        }
        //Błąd
        catch (Exception e)
        {
            // The exception is recorded and an alert is shown on the UI thread. The finally block
            // still closes the waiting dialog.
            saveException(this, e);
            runOnUiThread(() -> stworzAlert(this, null, true));
        }
        //Po pobraniu..
        finally
        {
            // Posted after the result runnable, so the dialog is closed only once the list has
            // been filled or the load has failed.
            runOnUiThread(() ->
            {
                //Zamknij okno oczekiwania
                if (dialog.isShowing()) dialog.dismiss();
            });
        }
    }

    /**
     * Przekierowanie do wyników średnich z listy wyników dziennych
     *
     * @param view - kliknięty widok
     */
    public void onClickSrBaktInstruktor(View view)
    {
        // Opens the averages screen with NrKolBSR, type code "3" and the value currently shown in
        // srBWynikTv. The "Dostawca" parcel is also passed. This screen is not finished, so going
        // back returns here and onResume reloads the list.
        Intent intent = new Intent(this, WynikiSredniejInstruktorActivity.class);
        Bundle bundle = new Bundle();

        //Zapisz wyniki do nowej aktywności
        bundle.putString("NrKolBSR", NrKolBSR);
        bundle.putString("TypWyniku", "3");
        bundle.putString("Wynik", (String) bind.srBWynikTv.getText());

        intent.putExtras(bundle);
        intent.putExtra("Dostawca", dostawca);
        startActivity(intent);
    }

    /**
     * Same as onClickSrBaktInstruktor, but with type code "5" and the value from srSWynikTv.
     */
    public void onClickSrSomInstruktor(View view)
    {
        Intent intent = new Intent(this, WynikiSredniejInstruktorActivity.class);
        Bundle bundle = new Bundle();

        //Zapisz wyniki do nowej aktywności
        bundle.putString("NrKolBSR", NrKolBSR);
        bundle.putString("TypWyniku", "5");
        bundle.putString("Wynik", (String) bind.srSWynikTv.getText());

        intent.putExtras(bundle);
        intent.putExtra("Dostawca", dostawca);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // View binding provides every view used here through bind, including the included menu and
        // supplier layouts.
        bind = ActivityWynikiDzienneInstruktorBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        // One shared Serwis instance is used for both the call and for reading its results.
        serwis = Serwis.getInstancja(this);
        executorService = getExecutorService();

        //Pobierz z poprzedniej aktywności obiekt dostawcy oraz przekazane wyniki
        Intent intent = getIntent();
        Bundle bundle = getIntent().getExtras();

        // Expects the intent to carry extras with "Dostawca" and "Data"; the supplier fields are
        // read unconditionally a few lines below.
        dostawca = intent.getParcelableExtra("Dostawca");
        DataFormatki = bundle.getString("Data");
        // The date is handed to setSaveStateActivity so onResume can read it back through
        // getSaveStateActivity when DataFormatki is null.
        setSaveStateActivity(this, DataFormatki);

        // Html.fromHtml underlines only the label, while the supplier number follows as plain
        // text.
        bind.dostawca.nrDostawcyTv.setText(Html.fromHtml("<u>DOSTAWCA NR:</u> " + dostawca.getNROSOBY()));
        bind.dostawca.nazwaDostawcyTv.setText(dostawca.getNAZWA());

        //Inicjalizuj belkę dolną
        inicjalizujBelkeDolna();

        ustawGornyPasek(this, "Wyniki dzienne", true);

        //Ustaw adapter dla listy rozszerzalnej do wyświetlania wyników
        listAdapter = new WynikiDzienAdapter(this, listWynikiDzienData);
        // The adapter is given the same list object that wczytajWyniki refills in place, which is
        // why notifyDataSetChanged is enough to refresh it.
        bind.listaWynikowELV.setAdapter(listAdapter);

        //Odnośnik SrB
        bind.srBWynikTv.setPaintFlags(bind.srBWynikTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        //Odnośnik SrS
        bind.srSWynikTv.setPaintFlags(bind.srSWynikTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Przycisk powrotu
     *
     * @param item - onBackPressed
     * @return - wynik metody nadrzędnej
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Any options item, including the toolbar's up arrow, is treated as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume()
    {
        // Both menus are forced to GONE so the screen never comes back with a menu left open by an
        // earlier click.
        super.onResume();

        //Jeżeli menu otwarte przy pokazywaniu aktywności
        bind.menuWiecej.menuWiecej.setVisibility(View.GONE);
        bind.menu.menuDostawcy.setVisibility(View.GONE);

        // Restores the date if the field was lost, then reloads the results on every resume,
        // including the first one after onCreate.
        if (DataFormatki == null) DataFormatki = getSaveStateActivity(this);

        //Odśwież dane po powrocie z innej aktywności
        OdswiezListeWynikow();
    }
}
