/*
 * Fragment that lists the Wyjazd records for one selected month in a RecyclerView, fetching them
 * from Serwis for the range from the first to the last day of that month. The selected month and
 * year live in wybranyMsc and wybranyRok. The arrow buttons and a month-picker dialog change them
 * and then call odswiezDane, which builds the date range and hands the load to a shared executor.
 * The background load shows a progress dialog, refills the list given to WyjazdyAdapter, reapplies
 * the text filter last passed to zmienFiltr, and toggles an empty-state label on the UI thread.
 * onCreateView must set up the views and the current month before onResume starts the first load.
 */
package pl.melletia.zeto.emik.wyjazdy.fragmenty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyjazdy.FilterChangeListener;
import pl.melletia.zeto.emik.wyjazdy.adaptery.WyjazdyAdapter;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.SzczegolyWyjazduActivity;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wyjazd;

public class WyjazdyWidokMscFragment extends Fragment implements WyjazdyAdapter.WyjazdyAdapterListener, FilterChangeListener{

    /**
     * Last filter text received through zmienFiltr; every later load reapplies it, so a filter set
     * before the data arrives still takes effect.
     */
    private String filtrDanych = "";


    private Serwis serwis;
    /**
     * Progress dialog created on the UI thread by the background load and dismissed in that load's
     * finally block; this field is how the two steps share it.
     */
    private ProgressDialog dialog;
    private ExecutorService executorService;

    private View view;

    private RecyclerView wyjazdyMsc_rv;
    private ImageButton strzalkaLewo, strzalkaPrawo;
    private Button kalendarz;
    private TextView poprzedniWidok;
    private TextView obecnyWidok;
    private TextSwitcher textSwitcher;

    private Animation animationFadeIn;

    private TextView brakWyjazdow;

    private WyjazdyAdapter wyjazdyAdapter;

    /**
     * List handed to WyjazdyAdapter at construction; each load clears it and fills it in place
     * rather than assigning a new list.
     */
    private List<Wyjazd> wyjazdy;

    /**
     * Month index counted from 0, as Calendar.MONTH is, so it can be passed straight to
     * Calendar.set and used as an index into GlobalneZmienne.MSC_CALE and MSC_SKROTY.
     */
    private Integer wybranyMsc;
    private Integer wybranyRok;

    /**
     * Index into GlobalneZmienne.LATA for the year shown in the picker dialog; it is reset each
     * time the dialog opens and moved by the dialog's arrows.
     */
    private Integer pozycjaMsc = 0;

    /**
     * Planning value taken from Serwis after the last successful load and passed on to the details
     * screen; it stays null until such a load completes.
     */
    private String planowanie;

    /**
     * Moves the highlight in the month picker from the previously selected month label to the
     * tapped one. obecnyWidok then holds the choice that the confirm button reads.
     */
    public void onClickMiesiace(View v) {
        try {
            poprzedniWidok = obecnyWidok;

            // Null on the first tap after the dialog opens, because wczytajKontrolkiTekstowe
            // clears the previous view.
            if (poprzedniWidok != null) {
                poprzedniWidok.setTextAppearance(getActivity(), R.style.StylKalendarza);
                poprzedniWidok.setBackground(null);
                poprzedniWidok.clearAnimation();
            }

            obecnyWidok = (TextView) v;
            obecnyWidok.setTextAppearance(getActivity(), R.style.StylKalendarzaZaznaczonego);
            obecnyWidok.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.roundedbutton, getActivity().getTheme()));
        } catch (Exception ex) {
            AlertsUtils.saveException(getActivity(), ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_wyjazdy_widok_msc, container, false);
        // zaladujKontrolki sets wybranyMsc and wybranyRok here, before onResume runs; odswiezDane
        // unboxes both and would fail if they were still null.
        zaladujKontrolki();

        return view;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void zmienFiltr(String filtr) {
        filtrDanych = filtr;
        // Before the views exist, only the filter text is stored, and the first load applies it
        // later.
        if (wyjazdyAdapter == null)
            return;
        wyjazdyAdapter.filtrujDane(filtr);
        wyjazdyAdapter.notifyDataSetChanged();
        boolean brakWiadomosci = wyjazdyAdapter.getItemCount() == 0;
        brakWyjazdow.setVisibility(brakWiadomosci ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded every time the fragment returns to the foreground, so edits made on
        // the details screen show up.
        odswiezDane();
    }

    /**
     * Builds the first and last day of the selected month as "yyyy/MM/dd" strings and runs the
     * load off the UI thread. The day is set to 1 first so that getActualMaximum measures the
     * selected month: for wybranyMsc 3 (April) it returns 30, and the range ends on day 30.
     */
    private void odswiezDane() {
        try {
            Calendar cal = Calendar.getInstance();
            cal.set(wybranyRok, wybranyMsc, 1);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            String dataOd = sdf.format(cal.getTime());

            cal.set(wybranyRok, wybranyMsc, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            String dataDo = sdf.format(cal.getTime());

            Runnable r = () -> wczytajListeWyjazdow(dataOd, dataDo);
            executorService.execute(r);
        } catch (Exception ex) {
            AlertsUtils.saveException(getContext(), ex);
        }
    }

    @Override
    public void otworzSzczegoly(Wyjazd wyjazd) {
        Intent i = new Intent(getActivity(), SzczegolyWyjazduActivity.class);

        i.putExtra("Wyjazd", wyjazd);
        i.putExtra("Planowanie", planowanie);

        startActivity(i);
    }

    /**
     * Looks up the views, sets the current month and year, wires the buttons and attaches the
     * adapter to the empty list. Any exception is only logged, so later code may meet null views.
     */
    private void zaladujKontrolki() {
        try {
            serwis = Serwis.getInstancja(getContext());
            executorService = GlobalneZmienne.getExecutorService();

            brakWyjazdow = view.findViewById(R.id.brak_wyjazdow);

            // Recycler view
            wyjazdyMsc_rv = view.findViewById(R.id.wyjazdy_rv);

            wybranyMsc = Calendar.getInstance().get(Calendar.MONTH);
            wybranyRok = Calendar.getInstance().get(Calendar.YEAR);

            // Materialne
            kalendarz = view.findViewById(R.id.wma_button_tekst);
            strzalkaLewo = view.findViewById(R.id.strzalka_lewo);
            strzalkaPrawo = view.findViewById(R.id.strzalka_prawo);

            kalendarz.setText(String.format("%s %s", GlobalneZmienne.MSC_CALE[wybranyMsc], wybranyRok));

            kalendarz.setOnClickListener((v) -> stworzKalendarz());
            strzalkaLewo.setOnClickListener((v) -> zmienDate(-1));
            strzalkaPrawo.setOnClickListener((v) -> zmienDate(1));

            // Inicjalizacja list
            wyjazdy = new ArrayList<>();

            // Inicjalizacja adaptera
            wyjazdyAdapter = new WyjazdyAdapter(getContext(), wyjazdy, this);

            wyjazdyMsc_rv.setLayoutManager(new LinearLayoutManager(getContext()));
            wyjazdyMsc_rv.setAdapter(wyjazdyAdapter);
        }
        catch (Exception ex) {
            AlertsUtils.saveException(getContext(), ex);
        }
    }

    /**
     * Moves the selected month one step forward when i is 1 and one step back for any other value,
     * wrapping across years. For example, month 11 plus 1 gives 12, which becomes 0 with the year
     * increased; month 0 minus 1 becomes 11 with the year decreased. It then relabels the button
     * and reloads.
     */
    private void zmienDate(int i) {
        try {
            wybranyMsc = i == 1 ? wybranyMsc + 1 : wybranyMsc - 1;

            if (wybranyMsc > 11) {
                wybranyMsc = 0;
                wybranyRok++;
            } else if (wybranyMsc < 0) {
                wybranyMsc = 11;
                wybranyRok--;
            }

            kalendarz.setText(String.format("%s %s", GlobalneZmienne.MSC_CALE[wybranyMsc], wybranyRok));

            odswiezDane();
        }
        catch (Exception ex) {
            AlertsUtils.saveException(getContext(), ex);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void wczytajListeWyjazdow(final String dataOd, final String dataDo) {
        try {
            getActivity().runOnUiThread(() -> {
                if (!getActivity().isFinishing()) {
                    dialog = new ProgressDialog(getActivity());
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });

            serwis.Wywolaj_Wyjazdy(getContext(), dataOd, dataDo);

            // The list is cleared whatever the call's outcome, so a failed call leaves the screen
            // with no trips instead of the previous month's data.
            wyjazdy.clear();

            if (serwis.czyBezBledu()) {
                // On success, the start date of the loaded range is stored in shared preferences
                // under this key.
                SharedPref.zapisz(getContext(), "EMIK_ZAPISANA_DATA_GETWYJAZDY_DZIEN", dataOd);

                planowanie = serwis.getPlanowanie();

                // Each record from Serwis is rebuilt through the ten-argument Wyjazd constructor
                // instead of being added directly.
                for (Wyjazd x : serwis.Wyjazdy) {
                    wyjazdy.add(new Wyjazd(x.getNRWYJAZDU(), x.getRODZAJWYJ(), x.getDATAOD(), x.getDATADO(), x.getSTAN(), x.getSTATUS(), x.getPOWOD(), x.getOPIS(), x.getDATAANULOWANIA(), x.getSTANSYNC()));
                }

                getActivity().runOnUiThread(() -> {
                    try {
                        // Filtering happens on the UI thread, after the list is fully filled. The
                        // empty-state label is driven by the filtered count, not by the raw number
                        // of records.
                        wyjazdyAdapter.filtrujDane(filtrDanych);
                        boolean brakWiadomosci = wyjazdyAdapter.getItemCount() == 0;
                        brakWyjazdow.setVisibility(brakWiadomosci ? View.VISIBLE : View.GONE);
                        if (brakWiadomosci)
                            return;
                        wyjazdyAdapter.notifyDataSetChanged();
                    }
                    catch (Exception ex) {
                        AlertsUtils.saveException(getContext(), ex);
                    }
                });
            } else
                getActivity().runOnUiThread(() -> wyjazdyAdapter.notifyDataSetChanged());
        }
        catch (Exception ex) {
            AlertsUtils.saveException(getContext(), ex);

            // On an exception, an alert is shown to the user in addition to the saved exception
            // report.
            getActivity().runOnUiThread(() -> AlertsUtils.stworzAlert(getContext(), null, true));
        }
        finally {
            // The progress dialog is dismissed whether the load succeeds or throws, unless the
            // activity is already finishing or the fragment is no longer attached.
            final Activity aktywnosc = getActivity();
            if (aktywnosc != null)
                aktywnosc.runOnUiThread(() -> {
                    if (!aktywnosc.isFinishing()) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                    }
                });
        }
    }

    /**
     * Builds the month-and-year picker dialog. The twelve month labels share one click handler,
     * the arrows step through GlobalneZmienne.LATA, and confirming writes the choice into
     * wybranyMsc and wybranyRok and reloads. Cancelling changes neither.
     */
    public void stworzKalendarz() {
        try {
            final Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_kalendarz_alert);

            //Inicjalizacja obiektów dialogu.
            wczytajKontrolkiTekstowe(dialog);

            Button cofnij = dialog.findViewById(R.id.kaa_cofnij);
            Button zatwierdz = dialog.findViewById(R.id.kaa_zatwierdz);

            cofnij.setOnClickListener((v) -> dialog.dismiss());

            zatwierdz.setOnClickListener((v) -> {
                // The selected label's text is matched case-insensitively against MSC_SKROTY to
                // recover the month index. If nothing matches, wybranyMsc keeps its previous
                // value.
                for(int i = 0; i < GlobalneZmienne.MSC_SKROTY.length; i++)
                    if (obecnyWidok.getText().toString().toLowerCase().equals(GlobalneZmienne.MSC_SKROTY[i].toLowerCase())) {
                        wybranyMsc = i;
                        break;
                    }

                // The year comes from the LATA entry at pozycjaMsc, so it reflects the arrow
                // presses made in this dialog.
                wybranyRok = Integer.parseInt(GlobalneZmienne.LATA[pozycjaMsc]);

                LogUtils.e(wybranyRok + " - " + wybranyMsc);

                kalendarz.setText(String.format("%s %s", GlobalneZmienne.MSC_CALE[wybranyMsc], wybranyRok));

                dialog.dismiss();

                odswiezDane();
            });

            textSwitcher = dialog.findViewById(R.id.kaa_text_switcher);
            textSwitcher.setInAnimation(dialog.getContext(), android.R.anim.slide_in_left);
            textSwitcher.setOutAnimation(dialog.getContext(), android.R.anim.slide_out_right);
            textSwitcher.setFactory(() -> {
                TextView myText = new TextView(getContext());
                myText.setGravity(Gravity.CENTER_HORIZONTAL);
                myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                myText.setTextColor(Color.WHITE);
                return myText;
            });

            // The starting position is the selected year's digits after the first two, parsed as
            // an int, and it is used directly as an index into LATA.
            pozycjaMsc = Integer.parseInt(String.valueOf(wybranyRok).substring(2));

            textSwitcher.setText(wybranyRok.toString());

            dialog.findViewById(R.id.kaa_strzalka_lewo).setOnClickListener((v) -> {
                // At index 0 the left arrow leaves the position unchanged and shows the same entry
                // again; the right arrow likewise stops at the last entry of LATA.
                textSwitcher.setText(pozycjaMsc - 1 >= 0 ? GlobalneZmienne.LATA[--pozycjaMsc] : GlobalneZmienne.LATA[pozycjaMsc]);
            });
            dialog.findViewById(R.id.kaa_strzalka_prawo).setOnClickListener((v) -> {
                textSwitcher.setText(pozycjaMsc + 1 < GlobalneZmienne.LATA.length ? GlobalneZmienne.LATA[++pozycjaMsc] : GlobalneZmienne.LATA[pozycjaMsc]);
            });

            dialog.findViewById(R.id.kaa_msc1).setOnClickListener(this::onClickMiesiace);
            dialog.findViewById(R.id.kaa_msc2).setOnClickListener(this::onClickMiesiace);
            dialog.findViewById(R.id.kaa_msc3).setOnClickListener(this::onClickMiesiace);
            dialog.findViewById(R.id.kaa_msc4).setOnClickListener(this::onClickMiesiace);
            dialog.findViewById(R.id.kaa_msc5).setOnClickListener(this::onClickMiesiace);
            dialog.findViewById(R.id.kaa_msc6).setOnClickListener(this::onClickMiesiace);
            dialog.findViewById(R.id.kaa_msc7).setOnClickListener(this::onClickMiesiace);
            dialog.findViewById(R.id.kaa_msc8).setOnClickListener(this::onClickMiesiace);
            dialog.findViewById(R.id.kaa_msc9).setOnClickListener(this::onClickMiesiace);
            dialog.findViewById(R.id.kaa_msc10).setOnClickListener(this::onClickMiesiace);
            dialog.findViewById(R.id.kaa_msc11).setOnClickListener(this::onClickMiesiace);
            dialog.findViewById(R.id.kaa_msc12).setOnClickListener(this::onClickMiesiace);

            dialog.show();
        }
        catch (Exception ex) {
            AlertsUtils.saveException(getContext(), ex);
        }
    }

    /**
     * Labels the twelve month views with MSC_SKROTY in order, so view i stands for month index i.
     * It then highlights the view for wybranyMsc as the initial selection.
     */
    public void wczytajKontrolkiTekstowe(Dialog dialog) {
        try {
            TextView[] msc = {
                    dialog.findViewById(R.id.kaa_msc1),
                    dialog.findViewById(R.id.kaa_msc2),
                    dialog.findViewById(R.id.kaa_msc3),
                    dialog.findViewById(R.id.kaa_msc4),
                    dialog.findViewById(R.id.kaa_msc5),
                    dialog.findViewById(R.id.kaa_msc6),
                    dialog.findViewById(R.id.kaa_msc7),
                    dialog.findViewById(R.id.kaa_msc8),
                    dialog.findViewById(R.id.kaa_msc9),
                    dialog.findViewById(R.id.kaa_msc10),
                    dialog.findViewById(R.id.kaa_msc11),
                    dialog.findViewById(R.id.kaa_msc12)
            };

            for(int i = 0; i < msc.length; i++)
                msc[i].setText(GlobalneZmienne.MSC_SKROTY[i]);

            obecnyWidok = msc[wybranyMsc];
            // Clearing the previous view here stops onClickMiesiace from restyling a label that
            // belongs to a dialog opened earlier.
            poprzedniWidok = null;
            if (obecnyWidok != null) {
                obecnyWidok.setTextAppearance(getActivity(), R.style.StylKalendarzaZaznaczonego);
                obecnyWidok.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.roundedbutton, getActivity().getTheme()));
            }
        }
        catch (Exception ex) {
            AlertsUtils.saveException(getActivity(), ex);
        }
    }
}
