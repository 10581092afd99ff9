/*
 * Shows one month of milk test results for the signed-in farm as an expandable list, with one
 * group per result date. The user changes the month with the arrow buttons, a horizontal swipe, or
 * a month-and-year picker dialog. Each change updates wybranyMsc and wybranyRok and calls
 * OdswiezListeWynikow, which runs wczytajWyniki on a shared executor. That method calls the
 * service on the background thread, then on the UI thread rebuilds the shared map and list through
 * addWynik and expands one group. onCreate must find the views and create the adapter before the
 * first refresh.
 */
package pl.melletia.zeto.emik.wyniki.aktywnosci.dostawca;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.DateValidatorUsingDateFormat;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyniki.adaptery.WynikiMcAdapter;
import pl.melletia.zeto.emik.wyniki.obiekty.ListaWynikowMc;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikiMcData;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikiMcWynik;

public class WynikiMcActivity extends AppCompatActivity {
    /**
     * Finds a group by its exact date string; listWynikiMcData holds the same groups in insertion
     * order and backs the adapter, so the two are always cleared and filled together.
     */
    private LinkedHashMap<String, WynikiMcData> mapWynikiMcData = new LinkedHashMap<>();
    private java.util.ArrayList<WynikiMcData> listWynikiMcData = new ArrayList<>();
    private Serwis serwis;
    private ProgressDialog dialog;
    private WynikiMcAdapter listAdapter;
    private Integer nrOsoby;
    private TextView obecnyWidok, poprzedniWidok;
    private TextView brakWynikow;
    /**
     * wybranyMsc is 0-based (0 to 11, as Calendar.MONTH returns) and indexes MSC_CALE and the
     * dialog month cells; pozycjaMsc is the current index into LATA while the year picker is open.
     */
    private Integer wybranyMsc, wybranyRok, pozycjaMsc = 0;
    private Button wma_button_tekst;
    private ImageButton poprzednie, nastepne;
    private ExpandableListView wyniki;
    private LinearLayout linearLayout;
    private Animation animationFadeIn;
    /**
     * Read from the intent in onCreate and set back to -1 each time the date dialog fills its
     * month cells.
     */
    private int ileNowych = -1;
    private TextSwitcher textSwitcher;
    private ExecutorService executorService;
    /**
     * Defaults to the current time and is replaced only when the intent carries a valid yyyy-MM-dd
     * date.
     */
    private Date dataPo = new Date(System.currentTimeMillis());
    /**
     * Group position to expand after a load; wczytajWyniki sets it to -1 before rebuilding, and -1
     * means no group with deliveries has been seen yet.
     */
    private int indeksDoOtworzenia = 0;
    private List<Integer> listaIndeksow;
    /**
     * Reset to zero for each load and incremented once per service row, including rows that add no
     * child.
     */
    private int indeksDodaniaObiektu = 0;

    public WynikiMcActivity() {
    }

    /**
     * Metoda utworzona do wygodnego odświeżenia listy wyników w tle.
     *
     */
    private void OdswiezListeWynikow() {
        try {
            // The lambda reads wybranyRok and wybranyMsc when the executor runs it, not when it is
            // submitted, so a quick second change can be picked up by an earlier task.
            Runnable runnable = () -> wczytajWyniki(String.valueOf(wybranyRok), String.valueOf(wybranyMsc));
            executorService.execute(runnable);
        } catch (Exception ex) {
            // A failure to submit the task is only saved; no alert is shown and the list keeps its
            // old contents.
            AlertsUtils.saveException(this, ex);
        }
    }

    /**
     * Metoda służąca do dodawania danych do listy wyników.
     *
     * @param dataWyniku    data dla, której wykonano badanie
     * @param tluszcz       zawartość tłuszczu
     * @param tluszczStatus status tłuszczu
     * @param bialko        zawartość białka
     * @param bialkoStatus  status białka
     * @param kBakterie     zawartość komórek bakteryjnych
     * @param kBakterieStatus status komórek bakteryjnych
     * @param komSomat         zawartość komórek somatycznych
     * @param komSomatStatus            status komórek somatycznych
     * @param antybiotyk    zawartość antybiotyku
     * @param litry         litry, niepuste oznacza, że data zawiera litry
     * @param dostawy       dostawy, niepuste oznacza, że data zawiera dostawy
     */
    private void addWynik(String dataWyniku, String tluszcz, String tluszczStatus, String bialko,
                          String bialkoStatus, String kBakterie, String kBakterieStatus, String komSomat,
                          String komSomatStatus, String antybiotyk, String litry, String dostawy) {
        try {
            // The first row for a date creates its group and later rows append to it; for example,
            // two rows dated D give one group D with two children.
            WynikiMcData wynikiMcData = mapWynikiMcData.get(dataWyniku);

            if (wynikiMcData == null) {
                wynikiMcData = new WynikiMcData();
                wynikiMcData.setDataWyniku(dataWyniku);
                mapWynikiMcData.put(dataWyniku, wynikiMcData);
                // Groups are appended as each date first appears, so the group order follows the
                // order of the service rows.
                listWynikiMcData.add(wynikiMcData);
            }

            // dostawy and litry must not be null, and empty means absent; a null throws, and the
            // catch below saves it and shows an alert.
            if(dostawy.length() > 0) {
                wynikiMcData.setZawieraDostawy(true);

                // Only the first group with deliveries records its position, because once the
                // index is set it is no longer -1.
                if(indeksDoOtworzenia == -1)
                    indeksDoOtworzenia = listWynikiMcData.indexOf(wynikiMcData);
            }

            if(litry.length() > 0)
                wynikiMcData.setZawieraLitry(true);

            // The child is added to the group's own list; setListaDatWynikow then stores that same
            // list back.
            ArrayList<WynikiMcWynik> listaDatWynikow = wynikiMcData.getListaDatWynikow();
            WynikiMcWynik wynikiMcWynik = new WynikiMcWynik();

            wynikiMcWynik.setTluszcz(tluszcz);
            wynikiMcWynik.setTluszczStatus(tluszczStatus);
            wynikiMcWynik.setBialko(bialko);
            wynikiMcWynik.setBialkoStatus(bialkoStatus);
            wynikiMcWynik.setKBakterie(kBakterie);
            wynikiMcWynik.setKBakterieStatus(kBakterieStatus);
            wynikiMcWynik.setKomSomat(komSomat);
            wynikiMcWynik.setKomSomatStatus(komSomatStatus);
            wynikiMcWynik.setAntybiotyk(antybiotyk);

            listaDatWynikow.add(wynikiMcWynik);
            wynikiMcData.setListaDatWynikow(listaDatWynikow);
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
            AlertsUtils.stworzAlert(this, null, true);
        }
    }

    /**
     * Metoda zwracająca true jeżeli obiekt posiada co najmniej jeden
     * atrybut posiadający wartość.
     */
    private boolean czyNiepustyWynik(ListaWynikowMc lista) {
        // Each getter must return non-null; LITRY is not checked, so a row that has only litres
        // adds no child, though its group is still marked through the header row.
        return !lista.getTLUSZCZ().isEmpty() ||
                !lista.getTLUSZCZSTATUS().isEmpty() ||
                !lista.getBIALKO().isEmpty() ||
                !lista.getBIALKOSTATUS().isEmpty() ||
                !lista.getKBAKTERIE().isEmpty() ||
                !lista.getKBAKTERIESTATUS().isEmpty() ||
                !lista.getKOMSOMAT().isEmpty() ||
                !lista.getKOMSOMATSTATUS().isEmpty() ||
                !lista.getANTYBIOTYK().isEmpty() ||
                !lista.getDOSTAWY().isEmpty();
    }

    /**
     * Metoda służąca do załadowania wymaganych kontrolek.
     */
    private void zaladujKontrolki() {
        // Must run before onCreate attaches listeners to these views.
        wma_button_tekst = (Button) findViewById(R.id.wma_button_tekst);
        poprzednie = (ImageButton) findViewById(R.id.strzalka_lewo);
        nastepne = (ImageButton) findViewById(R.id.strzalka_prawo);
        linearLayout = (LinearLayout) findViewById(R.id.wma_zmien_date);
        brakWynikow = (TextView) findViewById(R.id.brak_wynikow);
        // Fade-in played on the month cell that is selected in the date dialog.
        animationFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
    }

    /**
     * Metoda służąca do zmiany miesiąca wyników o jeden w przód lub w tył.
     * @param kierunek wartość 1 gdy data jest inkrementowana, inna gdy dekrementowana
     */
    private void zmienDate(int kierunek) {
        // The pre-increment or pre-decrement changes the field itself; any direction other than 1
        // moves back one month.
        wybranyMsc = kierunek == 1 ? ++wybranyMsc : --wybranyMsc;

        // Wraps across years; for example, month 11 of 2023 moved forward becomes 12, then month 0
        // of 2024, and month 0 moved back becomes month 11 of the previous year.
        if (wybranyMsc > 11) {
            wybranyRok++;
            wybranyMsc = 0;
        }
        else if (wybranyMsc < 0) {
            wybranyMsc = 11;
            wybranyRok--;
        }
        // The new month is shown and loaded but not written to SharedPref; only onCreate writes
        // saved values.
        wma_button_tekst.setText(String.format("%s %s", GlobalneZmienne.MSC_CALE[wybranyMsc], wybranyRok));
        OdswiezListeWynikow();
    }


    /**
     * Runs on the executor thread: it posts a progress dialog, makes a blocking service call,
     * posts the rebuild, and finally posts the dismissal.
     */
    private void wczytajWyniki(String wybranyRok, String wybranyMsc) {
        try {
            runOnUiThread(() -> {
                // Skips showing the dialog when the activity is already closing.
                if(!isFinishing()) {
                    dialog = new ProgressDialog(this);
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
            // Blocking call; its results are read afterwards from serwis.czyBezBledu and
            // serwis.ListaWynikowMc. The farm person number is fetched again here rather than
            // taken from nrOsoby.
            serwis.Wywolaj_WynikiMiesiaca(this, wybranyRok, wybranyMsc, GlobalneZmienne.getUzy(this).getGospodarstwo().getNROSOBY());
            runOnUiThread(() -> {
                try {
                    // The rebuild touches the adapter's backing list, so it runs on the UI thread,
                    // and the adapter is notified right after clearing so the view never sees a
                    // stale group count.
                    listWynikiMcData.clear();
                    mapWynikiMcData.clear();
                    indeksDodaniaObiektu=0;
                    // Setting -1 lets addWynik record the first group with deliveries in this
                    // load.
                    indeksDoOtworzenia=-1;
                    listAdapter.notifyDataSetChanged();
                    wyniki.invalidateViews();
                    wyniki.refreshDrawableState();

                    // On a service error the list stays empty and brakWynikow keeps its previous
                    // visibility.
                    if (serwis.czyBezBledu()) {
                        String poprzedniaData = "";
                        // Each change of date closes the previous group with a "more results"
                        // footer and opens the new one with a header row of column labels; rows
                        // dated A, A, B give A [header, r1, r2, footer] and B [header, r3,
                        // footer]. A date that reappears later goes back into its existing group
                        // but also gets another header.
                        for (ListaWynikowMc listaMies : serwis.ListaWynikowMc) {
                            if (!poprzedniaData.equals(listaMies.getDATAWYNIKU())) {
                                if(!poprzedniaData.isEmpty())
                                    addWynik(poprzedniaData, getString(R.string.kom_wiecej_wynikow), "", "",
                                            "", "", "", "", "",
                                            "","", "");
                                poprzedniaData = listaMies.getDATAWYNIKU();
                                // The header row passes the row's LITRY value, so the group is
                                // marked for litres when that value is non-empty; its dostawy is
                                // empty, so it never marks deliveries.
                                addWynik(poprzedniaData, "Tł.", "", "Biał.", "",
                                        "Bakt.", "", "Somat.", "",
                                        "Ant.", listaMies.getLITRY(), "");
                            }

                            // Rows whose fields are all empty add no child but are still counted
                            // below.
                            if (czyNiepustyWynik(listaMies))
                                addWynik(listaMies.getDATAWYNIKU(), listaMies.getTLUSZCZ(), listaMies.getTLUSZCZSTATUS(), listaMies.getBIALKO(),
                                        listaMies.getBIALKOSTATUS(), listaMies.getKBAKTERIE(), listaMies.getKBAKTERIESTATUS(),
                                        listaMies.getKOMSOMAT(), listaMies.getKOMSOMATSTATUS(), listaMies.getANTYBIOTYK(),
                                        listaMies.getLITRY(), listaMies.getDOSTAWY());

                            indeksDodaniaObiektu++;
                        }

                        // Adds the footer for the last group; it is skipped when the service
                        // returned no rows.
                        if(!poprzedniaData.isEmpty())
                            addWynik(poprzedniaData, getString(R.string.kom_wiecej_wynikow), "", "",
                                    "", "", "", "", "",
                                    "","", "");

                        // The empty-state text shows only when no groups were built.
                        brakWynikow.setVisibility(listWynikiMcData.size() == 0 ? View.VISIBLE : View.GONE);
                        listAdapter.notifyDataSetChanged();
                        wyniki.invalidateViews();
                        wyniki.refreshDrawableState();
                        LogUtils.d("listAdapter.getGroupCount(): " + listAdapter.getGroupCount());
                        // A group is expanded only when groups exist and one of them contains
                        // deliveries.
                        if (listAdapter.getGroupCount() > 0)
                            if (indeksDoOtworzenia != -1) {
                                // indeksDoOtworzenia is the group position of the first group
                                // with deliveries; it is kept within the last group.
                                if (indeksDoOtworzenia >= listWynikiMcData.size())
                                    indeksDoOtworzenia = Math.max(0, listWynikiMcData.size() - 1);

                                LogUtils.d("Indeks do otworzenia: " + indeksDoOtworzenia);
                                wyniki.expandGroup(indeksDoOtworzenia);
                            }

                        // After the expand, the list is notified again and scrolled back to the
                        // top.
                        listAdapter.notifyDataSetChanged();
                        wyniki.smoothScrollToPosition(0);
                    }
                } catch (Exception ex) {
                    // Errors during the rebuild are saved and followed by an alert, so the list
                    // can be left partly rebuilt.
                    AlertsUtils.saveException(this, ex);
                    runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, true));
                }
            });
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, true));
        } finally {
            // Posted after the rebuild runnable on the same UI queue, so the progress dialog
            // closes after the rebuild, even when the load fails.
            runOnUiThread(() -> {
                if(!isFinishing()) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                }
            });
        }
    }

    /**
     * Kliknięcie miesiąca w formatce tworzonej do wybiory nowej daty.
     *
     * @param view miesiąc, który został kliknięty
     */
    public void onClickMiesiace(View view) {
        // Restores the plain style on the previously selected cell and stops its animation before
        // the new cell is marked.
        poprzedniWidok = obecnyWidok;
        if (poprzedniWidok != null) {
            poprzedniWidok.setTextAppearance(this, R.style.StylKalendarza);
            poprzedniWidok.setBackground(null);
            poprzedniWidok.clearAnimation();
        }

        // The clicked view must be a TextView; it becomes the selection that the confirm button
        // reads.
        obecnyWidok = (TextView) view;
        obecnyWidok.startAnimation(animationFadeIn);
        obecnyWidok.setTextAppearance(this, R.style.StylKalendarzaZaznaczonego);
        obecnyWidok.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.roundedbutton, this.getTheme()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before zaladujKontrolki looks up views.
        setContentView(R.layout.activity_wyniki_mc);
        try {
            zaladujKontrolki();

            pozycjaMsc = 0;
            // Fresh collections are made before the adapter is built from listWynikiMcData; later
            // loads only clear and refill them, so the adapter keeps seeing the same list.
            mapWynikiMcData = new LinkedHashMap<>();
            listWynikiMcData = new ArrayList<>();

            if (getIntent() != null) {
                listaIndeksow = new ArrayList<>();

                // -1 when the intent has no such extra.
                ileNowych = getIntent().getIntExtra("EMIK_WYNIKI_DZIENNE_ILOSC", -1);

                String dataZWS = getIntent().getStringExtra("EMIK_WYNIKI_DZIENNE_DATA_Z_WS");

                // Only strings that pass the yyyy-MM-dd check are parsed; any other value keeps
                // the current time. A ParseException ends onCreate early through the catch below.
                if (dataZWS != null)
                    if (new DateValidatorUsingDateFormat("yyyy-MM-dd").isValid(dataZWS))
                        dataPo = new SimpleDateFormat("yyyy-MM-dd", new Locale("pl_PL")).parse(dataZWS);
            }

            serwis = Serwis.getInstancja(this);
            executorService = GlobalneZmienne.getExecutorService();
            GlobalneZmienne.ustawGornyPasek(this, "Wyniki dzienne", true);
            nrOsoby = GlobalneZmienne.getUzy(this).getGospodarstwo().getNROSOBY();

            poprzednie.setOnClickListener(v -> zmienDate(-1));

            nastepne.setOnClickListener(v -> zmienDate(1));

            //Jeżeli mamy zapisaną datę w SharedPref to ją wybieramy.
            wybranyRok = Integer.parseInt(SharedPref.wczytaj(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_WYNIKI_ROK",false));
            wybranyMsc = Integer.parseInt(SharedPref.wczytaj(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_WYNIKI_MSC", false));

            //Jezeli nic nie mamy zapisane to wyciagamy aktualny rok oraz aktualny msc i przypisujemy do danych wewnętrznych w klasie i zapisujemy w SharedPref.
            if (wybranyMsc == 0 && wybranyRok == 0) {
                wybranyMsc = Calendar.getInstance().get(Calendar.MONTH);
                SharedPref.zapisz(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_WYNIKI_MSC", String.valueOf(wybranyMsc));
            }
            // A zero year is replaced by the current year and saved, independently of the month
            // check above.
            if (wybranyRok == 0) {
                wybranyRok = Calendar.getInstance().get(Calendar.YEAR);
                SharedPref.zapisz(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_WYNIKI_ROK", String.valueOf(wybranyRok));
            }


            // MSC_CALE is indexed by the 0-based month.
            wma_button_tekst.setText(String.format("%s %s", GlobalneZmienne.MSC_CALE[wybranyMsc], wybranyRok));

            linearLayout.setOnClickListener(v -> stworzDialog());

            wma_button_tekst.setOnClickListener(v -> stworzDialog());

            wyniki = (ExpandableListView) findViewById(R.id.simpleExpandableListViewMc);

            // The listener registers itself on the list in its constructor, so the instance does
            // not need to be kept.
            new SwipeListener(wyniki);
            // The adapter shares listWynikiMcData, so each notifyDataSetChanged in wczytajWyniki
            // reflects the rebuilt groups.
            listAdapter = new WynikiMcAdapter(this, listWynikiMcData);
            wyniki.setAdapter(listAdapter);

            // A click on any child opens the day view for that group's date; returning false
            // leaves the click unconsumed.
            wyniki.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
                WynikiMcData wynikData = listWynikiMcData.get(groupPosition);

                if(wynikData != null) {
                    Intent i = new Intent(this, WynikiDzienActivity.class);
                    i.putExtra("Data", wynikData.getDataWyniku());

                    startActivity(i);
                }

                return false;
            });

            // The first load runs once the adapter, executor and service are ready.
            OdswiezListeWynikow();
        } catch (ParseException ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a progress dialog that is still showing so it does not outlive the activity
        // window.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        super.onDestroy();
    }

    /**
     * Metoda służąca do stworzenia nowego okna dialogowego służącego
     * do wybrania nowej daty przez użytkownika.
     */
    public void stworzDialog() {
        // This local dialog hides the field of the same name, which holds only the progress
        // dialog.
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_kalendarz_alert);

        // Runs before the confirm handler is set, so obecnyWidok already points at the current
        // month's cell.
        wczytajKontrolkiTekstowe(dialog);

        Button cofnij = (Button) dialog.findViewById(R.id.kaa_cofnij);
        Button zatwierdz = (Button) dialog.findViewById(R.id.kaa_zatwierdz);

        cofnij.setOnClickListener(v -> dialog.dismiss());

        zatwierdz.setOnClickListener(v -> {
            // Finds the month whose short name matches the selected cell's text, ignoring case; if
            // none matches, wybranyMsc stays unchanged.
            for(int ind = 0; ind < GlobalneZmienne.MSC_SKROTY.length; ind++) {
                if (obecnyWidok.getText().toString().toLowerCase().equals(GlobalneZmienne.MSC_SKROTY[ind].toLowerCase())) {
                    wybranyMsc = ind;
                    break;
                }
            }
            // The year comes from LATA at the position left by the arrow buttons.
            wybranyRok = Integer.parseInt(GlobalneZmienne.LATA[pozycjaMsc]);

            LogUtils.e(wybranyRok + " - " + wybranyMsc);

            wma_button_tekst.setText(String.format("%s %s", GlobalneZmienne.MSC_CALE[wybranyMsc], wybranyRok));
            dialog.dismiss();
            OdswiezListeWynikow();
        });

        textSwitcher = dialog.findViewById(R.id.kaa_text_switcher);

        textSwitcher.setInAnimation(dialog.getContext(), android.R.anim.slide_in_left);
        textSwitcher.setOutAnimation(dialog.getContext(), android.R.anim.slide_out_right);

        pozycjaMsc = 20;
        // The factory must be set before the first setText so the switcher has views to show text
        // in.
        textSwitcher.setFactory(() -> {
            TextView myText = new TextView(WynikiMcActivity.this);
            myText.setGravity(Gravity.CENTER_HORIZONTAL);
            myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            myText.setTextColor(Color.WHITE);
            return myText;
        });
        // Takes the digits after the first two of the year as the LATA index; for example, 2023
        // gives "23", so the index is 23.
        pozycjaMsc = Integer.parseInt(String.valueOf(wybranyRok).substring(2));
        textSwitcher.setText(wybranyRok.toString());

        // The arrows keep the position within 0 to LATA.length - 1; at either end the current
        // entry is shown again, for example pressing left at 0 shows LATA[0] again.
        dialog.findViewById(R.id.kaa_strzalka_lewo).setOnClickListener(v -> textSwitcher.setText((pozycjaMsc - 1) >= 0 ? GlobalneZmienne.LATA[--pozycjaMsc] : GlobalneZmienne.LATA[pozycjaMsc]));

        dialog.findViewById(R.id.kaa_strzalka_prawo).setOnClickListener(v -> textSwitcher.setText((pozycjaMsc + 1) < GlobalneZmienne.LATA.length ? GlobalneZmienne.LATA[++pozycjaMsc] : GlobalneZmienne.LATA[pozycjaMsc]));

        dialog.show();
    }

    /**
     * Labels the twelve month cells with MSC_SKROTY and marks the current month as selected;
     * wybranyMsc must be within 0 to 11 here.
     */
    public void wczytajKontrolkiTekstowe(Dialog dialog) {
        TextView[] obiektyTekst = new TextView[12];

        obiektyTekst[0] = (TextView) dialog.findViewById(R.id.kaa_msc1);
        obiektyTekst[1] = (TextView) dialog.findViewById(R.id.kaa_msc2);
        obiektyTekst[2] = (TextView) dialog.findViewById(R.id.kaa_msc3);
        obiektyTekst[3] = (TextView) dialog.findViewById(R.id.kaa_msc4);
        obiektyTekst[4] = (TextView) dialog.findViewById(R.id.kaa_msc5);
        obiektyTekst[5] = (TextView) dialog.findViewById(R.id.kaa_msc6);
        obiektyTekst[6] = (TextView) dialog.findViewById(R.id.kaa_msc7);
        obiektyTekst[7] = (TextView) dialog.findViewById(R.id.kaa_msc8);
        obiektyTekst[8] = (TextView) dialog.findViewById(R.id.kaa_msc9);
        obiektyTekst[9] = (TextView) dialog.findViewById(R.id.kaa_msc10);
        obiektyTekst[10] = (TextView) dialog.findViewById(R.id.kaa_msc11);
        obiektyTekst[11] = (TextView) dialog.findViewById(R.id.kaa_msc12);

        for (int i = 0; i < 12; i++)
            obiektyTekst[i].setText(GlobalneZmienne.MSC_SKROTY[i]);

        obecnyWidok = obiektyTekst[wybranyMsc];

        if (ileNowych != -1)
            ileNowych = -1;

        // Cleared so that the first click in a new dialog does not restyle a cell from an earlier
        // dialog.
        poprzedniWidok = null;

        if (obecnyWidok != null) {
            obecnyWidok.setTextAppearance(this, R.style.StylKalendarzaZaznaczonego);
            obecnyWidok.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.roundedbutton, this.getTheme()));
        }
    }

    /**
     * Turns horizontal flings on the results list into month changes through zmienDate.
     */
    private class SwipeListener implements View.OnTouchListener {
        GestureDetector gestureDetector;

        public SwipeListener(View view) {
            GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
                // Both thresholds are compared directly with the raw fling values: distance in
                // pixels and velocity in pixels per second.
                private static final int SWIPE_THRESHOLD = 500;
                private static final int SWIPE_VELOCITY_THRESHOLD = 100;

                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true for the down event lets the detector keep tracking the
                    // gesture so that onFling can fire.
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // The starting event can be null, and then no swipe is handled.
                    if (e1 == null || e2 == null)
                        return super.onFling(e1, e2, velocityX, velocityY);

                    float diffX = e2.getX() - e1.getX();
                    float diffY = e2.getY() - e1.getY();
                    try {
                        // A swipe counts only when it is mostly horizontal and beats both
                        // thresholds; for example, diffX -600 at 200 px/s moves forward a month,
                        // and a swipe to the right moves back.
                        if (Math.abs(diffX) > Math.abs(diffY)) {
                            if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                                if (diffX > 0)
                                    zmienDate(-1);
                                else
                                    zmienDate(1);

                                return true;
                            }
                        }
                    } catch (Exception ex) {
                        // Errors from the month change are saved through the list's context, and
                        // the fling is reported as not handled.
                        AlertsUtils.saveException(view.getContext(), ex);
                    }
                    return false;
                }
            };

            gestureDetector = new GestureDetector(listener);
            view.setOnTouchListener(this);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every touch on the list goes to the detector, and its result is returned as whether
            // the event was handled.
            return gestureDetector.onTouchEvent(event);
        }
    }
}
