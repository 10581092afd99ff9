/*
 * Shows the trips (Wyjazd) for one selected day in a list, and reloads them when the day changes
 * or the fragment resumes; a filter change refilters the items already loaded. onCreateView
 * inflates the layout and wires up the date button, the arrow buttons and the RecyclerView. Every
 * reload goes through odswiezDane, which runs wczytajListeWyjazdow on a shared executor. That
 * method calls the service in the background, copies its results into the list handed to the
 * adapter, and posts the progress dialog, filtering and empty-message updates back to the UI
 * thread. selectedDate, formattedDate and filtrDanych are the state that links date picking, the
 * arrows and filtering to each reload.
 */
package pl.melletia.zeto.emik.wyjazdy.fragmenty;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyjazdy.FilterChangeListener;
import pl.melletia.zeto.emik.wyjazdy.adaptery.WyjazdyAdapter;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.SzczegolyWyjazduActivity;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.WyjazdyActivity;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wyjazd;

/**
 * Fragment aktywności wyjazdów.
 *
 */
public class WyjazdyWidokDziennyFragment extends Fragment implements DatePickerDialog.OnDateSetListener, WyjazdyAdapter.WyjazdyAdapterListener, FilterChangeListener {

    /**
     * Obtained through Serwis.getInstancja; after Wywolaj_Wyjazdy, its czyBezBledu, getPlanowanie
     * and Wyjazdy are read.
     */
    private Serwis serwis;
    /**
     * Created on the UI thread by each load and dismissed in that load's finally block.
     */
    private ProgressDialog dialog;
    private ExecutorService executorService;

    /**
     * selectedDate rendered as yyyy/MM/dd; this string is both shown on the date button and sent
     * to the service as the day to load.
     */
    private String formattedDate;
    /**
     * Value from the last successful load, passed to the host activity and to the details screen;
     * null until a load succeeds.
     */
    private String planowanie;
    private Calendar selectedDate;

    private ImageButton strzalkaLewo;
    private ImageButton strzalkaPrawo;
    private Button kalendarz;

    private RecyclerView wyjazdy_rv;
    /**
     * The same list object given to WyjazdyAdapter's constructor; each load clears and refills it.
     */
    private List<Wyjazd> wyjazdy;
    private WyjazdyAdapter wyjazdyAdapter;

    private TextView brakWyjazdow;
    /**
     * Current filter text, kept even before the adapter exists so that the next load can reapply
     * it.
     */
    private String filtrDanych = "";

    private View view;
    private TextSwitcher textSwitcher;

    /**
     * Schedules a load for the given day off the UI thread; an exception from execute, such as a
     * rejection by a shut-down executor, is logged rather than thrown.
     */
    private void odswiezDane(String ostatniaDataSynchronizacji) {
        try {
            executorService.execute(() -> this.wczytajListeWyjazdow(ostatniaDataSynchronizacji));
        } catch (Exception e) {
            AlertsUtils.saveException(getContext(), e);
        }
    }

    /**
     * Stworz kalendarz.
     */
    private void stworzKalendarz() {
        Calendar selectedDate = this.selectedDate;

        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int dayOfMonth = selectedDate.get(Calendar.DATE);

        //Dodanie funkcji wyboru dnia standardowego
        AtomicBoolean skipDismiss = new AtomicBoolean(false);
        // An AlertDialog dismisses itself after a button click, so this flag lets the today button
        // swallow that single dismiss and keep the picker open; the flag then resets so that later
        // dismisses close it.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this, year, month, dayOfMonth) {
            @Override
            public void dismiss() {
                if (!skipDismiss.get()) {
                    super.dismiss();
                } else
                    skipDismiss.set(false);
            }
        };

        //Dodanie przycisku postawiajacego date
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Dzisiejsza data",
                (dialog1, which) -> {
                    // Only moves the picker to today; onDateSet runs later, when the user
                    // confirms.
                    dialog.updateDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DATE));
                    skipDismiss.set(true);
                });

        dialog.show();
    }


    /**
     * Runs on the executor thread, so every view and dialog change is posted with runOnUiThread;
     * returns at once if the fragment is no longer attached to an activity.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void wczytajListeWyjazdow(String ostatniaDataSynchronizacji) {

        final FragmentActivity aktywnosc = getActivity();
        if (aktywnosc == null)
            return;
        try {
            aktywnosc.runOnUiThread(() -> {
                if (!aktywnosc.isFinishing()) {
                    dialog = new ProgressDialog(aktywnosc);
                    dialog.setMessage(aktywnosc.getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });

            // The same day is passed as both arguments, so a single day is requested.
            serwis.Wywolaj_Wyjazdy(aktywnosc, ostatniaDataSynchronizacji, ostatniaDataSynchronizacji);
            // Cleared before the result is checked, so a failed call leaves the list empty.
            wyjazdy.clear();

            if (serwis.czyBezBledu()) {
                // Zapisz date
                SharedPref.zapisz(aktywnosc, "EMIK_ZAPISANA_DATA_GETWYJAZDY_DZIEN", ostatniaDataSynchronizacji);
                planowanie = serwis.getPlanowanie();
                // Only a WyjazdyActivity host is told about planowanie; other hosts are skipped.
                if(getActivity() instanceof WyjazdyActivity)
                    ((WyjazdyActivity) getActivity()).blokujPlanowanie(planowanie);

                // Each trip is copied into a new Wyjazd built from its ten getter values, so the
                // list does not hold the service's own objects.
                for (Wyjazd wyjazd : serwis.Wyjazdy) {
                    wyjazdy.add(new Wyjazd(
                            wyjazd.getNRWYJAZDU(),
                            wyjazd.getRODZAJWYJ(),
                            wyjazd.getDATAOD(),
                            wyjazd.getDATADO(),
                            wyjazd.getSTAN(),
                            wyjazd.getSTATUS(),
                            wyjazd.getPOWOD(),
                            wyjazd.getOPIS(),
                            wyjazd.getDATAANULOWANIA(),
                            wyjazd.getSTANSYNC()
                    ));
                }

                aktywnosc.runOnUiThread(() -> {
                    try {
                        // Reapplies the stored filter to the fresh data before items are counted,
                        // so the empty message reflects the filtered result.
                        this.wyjazdyAdapter.filtrujDane(this.filtrDanych);
                        boolean brakSlotowCzyPusty = wyjazdyAdapter.getItemCount() == 0;
                        brakWyjazdow.setVisibility(brakSlotowCzyPusty ? View.VISIBLE : View.GONE);
                        // When nothing remains after filtering, only the empty message is shown
                        // and the notify call is skipped.
                        if(brakSlotowCzyPusty)
                            return;
                        this.wyjazdyAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        AlertsUtils.saveException(aktywnosc, e);
                    }
                });
            } else {
                aktywnosc.runOnUiThread(() -> this.wyjazdyAdapter.notifyDataSetChanged());
            }
        } catch (Exception e) {
            // The exception is logged and an alert is shown on the UI thread.
            AlertsUtils.saveException(aktywnosc, e);
            aktywnosc.runOnUiThread(() -> AlertsUtils.stworzAlert(aktywnosc,null, true));
        } finally {
            // Runnables posted from this thread run in order, so this dismiss comes after the show
            // that was posted at the start of the load.
            aktywnosc.runOnUiThread(() -> {
                if (!aktywnosc.isFinishing()) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                }
            });
        }
    }

    /**
     * Must run after view is inflated, because every control is looked up from it; on failure the
     * exception is logged and the fields not yet assigned stay null.
     */
    private void zaladujKontrolki(){
        try{
            serwis = Serwis.getInstancja(getContext());
            executorService = GlobalneZmienne.getExecutorService();

            wyjazdy_rv = view.findViewById(R.id.wyjazdy_rv);

            // Starts at the current day and time; only the date part reaches formattedDate.
            selectedDate = Calendar.getInstance();
            formattedDate = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(selectedDate.getTime());
            kalendarz = view.findViewById(R.id.wma_button_tekst);
            strzalkaLewo = view.findViewById(R.id.strzalka_lewo);
            strzalkaPrawo = view.findViewById(R.id.strzalka_prawo);
            brakWyjazdow = view.findViewById(R.id.brak_wyjazdow);

            kalendarz.setText(formattedDate);
            kalendarz.setOnClickListener(v -> stworzKalendarz());
            strzalkaLewo.setOnClickListener(v -> zmienDate(-1));
            strzalkaPrawo.setOnClickListener(v -> zmienDate(1));

            wyjazdy = new ArrayList<>();
            wyjazdyAdapter = new WyjazdyAdapter(getContext(), wyjazdy, this);
            wyjazdy_rv.setLayoutManager(new LinearLayoutManager(getContext()));
            wyjazdy_rv.setAdapter(wyjazdyAdapter);
        } catch (Exception e){
            AlertsUtils.saveException(getContext(), e);
        }
    }

    private void zmienDate(int dniDoPrzesuniecia){
        // Calendar.add rolls over months and years, so -1 on the first day of a month gives the
        // last day of the previous month.
        selectedDate.add(Calendar.DATE, dniDoPrzesuniecia);
        formattedDate = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(selectedDate.getTime());
        kalendarz.setText(formattedDate);

        odswiezDane(formattedDate);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wyjazdy_widok_msc, container, false);
        zaladujKontrolki();

        return view;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based like Calendar.MONTH, so the values are set without
        // adjustment; the time of day in selectedDate is kept.
        selectedDate.set(Calendar.YEAR, year);
        selectedDate.set(Calendar.MONTH, month);
        selectedDate.set(Calendar.DATE, dayOfMonth);
        formattedDate = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(selectedDate.getTime());
        kalendarz.setText(formattedDate);
        odswiezDane(formattedDate);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Reloads each time the fragment becomes visible again, for example after returning from
        // the details screen; formattedDate is already set by onCreateView.
        odswiezDane(formattedDate);
    }

    @Override
    public void otworzSzczegoly(Wyjazd wyjazd) {
        Intent intent = new Intent(getActivity(), SzczegolyWyjazduActivity.class);
        // Passes planowanie from the last successful load, which is null if no load has succeeded
        // yet.
        intent.putExtra("Wyjazd", wyjazd);
        intent.putExtra("Planowanie", planowanie);
        startActivity(intent);
    }


    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void zmienFiltr(String przefiltrowanieWyjazdow) {
        this.filtrDanych = przefiltrowanieWyjazdow;
        // Before onCreateView the adapter is null; the stored filter is then applied by the next
        // load.
        if(this.wyjazdyAdapter == null)
            return;
        this.wyjazdyAdapter.filtrujDane(przefiltrowanieWyjazdow);
        this.wyjazdyAdapter.notifyDataSetChanged();
        boolean brakSlotowCzyPusty = wyjazdyAdapter.getItemCount() == 0;
        brakWyjazdow.setVisibility(brakSlotowCzyPusty ? View.VISIBLE : View.GONE);
    }
}
