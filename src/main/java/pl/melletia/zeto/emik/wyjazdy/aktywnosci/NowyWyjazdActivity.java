/*
 * Builds a new trip from a list of visits and saves it through the shared service. At creation it
 * restores the stored date and sets up the visit list and buttons. It then loads visit reasons and
 * suppliers on the shared executor into lists that the selection fragment receives each time its
 * button is tapped. Visits passed to uzupelnijWizyte are added unless their person number is
 * already present, and adapter callbacks remove them. Saving needs a date and at least one visit,
 * asks for confirmation, runs the service call on the executor and closes the screen when the
 * service reports no error.
 */
package pl.melletia.zeto.emik.wyjazdy.aktywnosci;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityNowyWyjazdBinding;
import pl.melletia.zeto.emik.databinding.AlertDialogPotwierdzWyborBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyjazdy.adaptery.WizytyAdapter;
import pl.melletia.zeto.emik.wyjazdy.fragmenty.WyborDostawcyFragment;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Powod;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wizyta;

/**
 * Acts as the adapter's listener for removing visits and as the date picker's callback, so both
 * feed back into the fields below.
 */
public class NowyWyjazdActivity extends AppCompatActivity implements WizytyAdapter.WizytyAdapterListener, DatePickerDialog.OnDateSetListener {

    /**
     * The same list instance is handed to the adapter, so every change here is followed by
     * setWizyty to refresh the view.
     */
    private List<Wizyta> wizyty;
    private WizytyAdapter adapter;
    private ActivityNowyWyjazdBinding bind;
    private Serwis serwis;

    private ExecutorService executorService;
    private Bundle bundle = new Bundle();
    /**
     * Obtained once at construction and reused each time the selection fragment is shown.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Filled on the executor thread by wczytajDane and passed to the fragment as ArrayList, which
     * holds because both lists are created as ArrayList.
     */
    private final List<Powod> powodyWizyty = new ArrayList<>();
    private final List<Dostawca> dostawcy = new ArrayList<>();
    final WyborDostawcyFragment wyborDostawcyFragment = new WyborDostawcyFragment();
    /**
     * Holds the chosen date as "yyyy/MM/dd"; while it is empty, zapiszDane returns without calling
     * the service.
     */
    private String dataWyjazdu = "";
    private ProgressDialog progressDialog;
    /**
     * Shared by loading and saving; each run replaces it with a new progress dialog and dismisses
     * it in its finally block.
     */
    private ProgressDialog dialog;
    /**
     * Read from the intent in onCreate, defaulting to true, before inicjalizacjaZmiennych branches
     * on it.
     */
    private boolean czyWidokDzienny;
    /**
     * Seeds the date picker and is updated in place by onDateSet.
     */
    private Calendar wybranaData = Calendar.getInstance();

    /**
     * Only the person number is compared, so a visit with the same NROSOBY but different other
     * fields still counts as already present.
     */
    private boolean czyWyjazdZawieraWizyteDoGosp(Wizyta nowaWizyta){
        for(Wizyta wizyta : wizyty){
            if(wizyta.getNROSOBY().equals(nowaWizyta.getNROSOBY())){
                return true;
            }
        }
        return false;
    }

    /**
     * The parameter shadows the field, and onCreate passes the field itself. Each tap overwrites
     * both keys with the current lists, so if loading has not finished yet the fragment gets
     * whatever has been copied so far, possibly nothing.
     */
    private void inicjalizacjaFragmentu(Bundle bundle) {
        try {
            bind.wizytowaneGospodarstwaBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bundle.putParcelableArrayList("Dostawcy", (ArrayList<Dostawca>) dostawcy);
                    bundle.putParcelableArrayList("Powody", (ArrayList<Powod>) powodyWizyty);
                    wyborDostawcyFragment.setArguments(bundle);
                    wyborDostawcyFragment.show(fragmentManager , "1");
                }
            });
        } catch (Exception ex) { AlertsUtils.saveException(this, ex); }
    }

    private void inicjalizacjaZmiennych() {
        try {
            serwis = Serwis.getInstancja(this);
            executorService = GlobalneZmienne.getExecutorService();
            bind.kalendarzBtn.setOnClickListener(v -> stworzKalendarz());

            // A missing, empty or unparsable stored value leaves dateToConvert at the current
            // moment, so the picker opens on today.
            String stringDateFromStorage = SharedPref.wczytaj(this, "EMIK_ZAPISANA_DATA_GETWYJAZDY_DZIEN");
            Date dateToConvert = new Date();
            if(stringDateFromStorage != null && !stringDateFromStorage.equals("")){
                SimpleDateFormat formatDate = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                try {
                    dateToConvert = formatDate.parse(stringDateFromStorage);
                } catch ( ParseException ex ) { AlertsUtils.saveException(this, ex); }
            }
            wybranaData.setTime(dateToConvert);

            // In the daily view the stored string becomes the trip date and field text unchanged.
            // Otherwise the field stays empty, and if the stored date falls in the current year
            // and month the calendar is replaced by the current time, so the picker opens on today
            // rather than on the stored day.
            if(czyWidokDzienny){
                dataWyjazdu = stringDateFromStorage;
                bind.dataEt.setText(stringDateFromStorage);
            }else{
                Calendar calendarFirstDayOfMonth = Calendar.getInstance();
                if(calendarFirstDayOfMonth.get(Calendar.YEAR) == wybranaData.get(Calendar.YEAR) && calendarFirstDayOfMonth.get(Calendar.MONTH) == wybranaData.get(Calendar.MONTH)){
                    wybranaData = calendarFirstDayOfMonth;
                }
            }

            bind.dataEt.setOnClickListener(v -> stworzKalendarz());

            wizyty = new ArrayList<>();
            adapter = new WizytyAdapter(this, wizyty, true, this);
            bind.listaWizytRv.setLayoutManager(new LinearLayoutManager(this));
            bind.listaWizytRv.setAdapter(adapter);

            bind.zapiszOdwolaj.odwolajBtn.setOnClickListener(v -> odwolaj());
            // The confirmation dialog only appears when there is at least one visit and the date
            // field has text. If the list is empty, that message wins even when the date is also
            // missing.
            bind.zapiszOdwolaj.zapiszBtn.setOnClickListener(v -> {
                String dataDoZapisu = bind.dataEt.getText().toString();
                if(adapter.getItemCount() > 0 && !dataDoZapisu.isEmpty()) {
                    bind.dataEt.setError(null);
                    Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    AlertDialogPotwierdzWyborBinding bindAlert = AlertDialogPotwierdzWyborBinding.inflate(getLayoutInflater());
                    dialog.setContentView(bindAlert.getRoot());

                    bindAlert.komunikatTv.setText("Czy na pewno chcesz dodać nowy wyjazd w dniu " + dataDoZapisu + "?");

                    // Dismissing before saving keeps the confirmation from staying on screen while
                    // zapiszDane shows its own progress dialog.
                    bindAlert.przyciskTakLl.setOnClickListener(v2 -> {
                        dialog.dismiss();
                        zapiszDane();
                    });
                    bindAlert.przyciskNieLl.setOnClickListener(v2 -> dialog.dismiss());

                    dialog.show();
                }else if(adapter.getItemCount() <= 0) {
                    runOnUiThread(() -> AlertsUtils.stworzAlert(this, "Informacja", "Nie dodano wizyt do wyjazdu."));
                }else if(dataDoZapisu.isEmpty()){
                    bind.dataEt.setError("Puste pole.");
                }
            });
        } catch (
                Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    /**
     * Used by both the back key and toolbar items. With visits present the user must confirm
     * losing them, and an empty list closes the screen at once.
     */
    private void odwolaj(){
        try {
            if(adapter.getItemCount() > 0) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                AlertDialogPotwierdzWyborBinding bindAlert = AlertDialogPotwierdzWyborBinding.inflate(getLayoutInflater());
                dialog.setContentView(bindAlert.getRoot());
                bindAlert.komunikatTv.setText("Czy na pewno chcesz odwołać wyjazd? Utracisz niezapisane zmiany.");

                bindAlert.przyciskTakLl.setOnClickListener(v -> {
                    dialog.dismiss();
                    finish();
                });
                bindAlert.przyciskNieLl.setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            }else{
                finish();
            }
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    /**
     * Keeps the network call in wczytajDane off the UI thread by queuing it on the executor shared
     * through GlobalneZmienne.
     */
    private void pobierzDane() {
        try {
            Runnable r = this::wczytajDane;
            executorService.execute(r);
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    /**
     * The picker starts at wybranaData, and because this activity is the listener, the chosen date
     * returns through onDateSet.
     */
    private void stworzKalendarz() {
        try {
            int year = wybranaData.get(Calendar.YEAR);
            int month = wybranaData.get(Calendar.MONTH);
            int day = wybranaData.get(Calendar.DAY_OF_MONTH);
            new DatePickerDialog(this, this, year, month, day).show();
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void wczytajDane() {
        try {
            runOnUiThread(() -> {
                dialog = new ProgressDialog(NowyWyjazdActivity.this);
                dialog.setMessage(this.getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });
            serwis.Wywolaj_GetNowyWyjazd(this, (byte) 0, 1);
            // Copying happens only when the service reports no error. After a failed call both
            // lists keep their previous contents, which are empty on first load.
            if(serwis.czyBezBledu()) {
                powodyWizyty.clear();
                for (Powod lista : serwis.PowodyWyjazdu) {
                    powodyWizyty.add(new Powod(lista.getNAZWA(), lista.getLP(), lista.getDOMYSLNY()));
                }
                dostawcy.clear();
                for (Dostawca lista : serwis.ListaDostawcow) {
                    dostawcy.add(new Dostawca(lista.getNAZWA(), lista.getNROSOBY(), lista.getNIEAKTYWNY()));
                }
            }
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }finally {
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * The whole save runs on the executor thread. An early return still reaches finally, where
     * finish() depends on whatever czyBezBledu reports from the service's most recent call.
     */
    private void zapiszDane() {
        executorService.execute(() -> {
            try {
                if (dataWyjazdu.equals("")){
                    return;
                }
                if(wizyty.size() <= 0){
                    return;
                }
                runOnUiThread(() -> {
                    dialog = new ProgressDialog(NowyWyjazdActivity.this);
                    dialog.setMessage(this.getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                });
                // Only the date and the visit list vary between calls; the other arguments are
                // fixed here.
                serwis.Wywolaj_SetNowyWyjazd(this, dataWyjazdu, "", (byte) 0, null, "", wizyty);
            } catch (Exception ex) {
                AlertsUtils.saveException(this, ex);
                runOnUiThread(() -> AlertsUtils.stworzAlert(this, "Wystąpił niespodziewany błąd.", true));
            } finally {
                runOnUiThread(() -> {
                    if (!isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                // On an error the screen stays open with its visits, so the user can try again.
                if (serwis.czyBezBledu()) {
                    finish();
                }
            }
        });

    }

    /**
     * Routes the back key through the same confirmation as the cancel button.
     */
    @Override
    public void onBackPressed() {
        odwolaj();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityNowyWyjazdBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        // The order matters: inicjalizacjaZmiennych sets serwis and executorService, which
        // pobierzDane needs, and it needs czyWidokDzienny already read.
        try {
            GlobalneZmienne.ustawGornyPasek(this, "Nowy wyjazd", true);
            czyWidokDzienny = this.getIntent().getBooleanExtra("czyWidokDzienny", true);
            inicjalizacjaZmiennych();
            pobierzDane();
            inicjalizacjaFragmentu(bundle);
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        try {
            // i is the year, i1 the zero-based month and i2 the day. For example i1 = 2 and i2 = 5
            // format to ".../03/05" in the stored field and the shown text.
            wybranaData.set(Calendar.YEAR, i);
            wybranaData.set(Calendar.MONTH, i1);
            wybranaData.set(Calendar.DAY_OF_MONTH, i2);
            String format = "yyyy/MM/dd";
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            String selectedDate = dateFormat.format(wybranaData.getTime());
            bind.dataEt.setText(selectedDate);
            dataWyjazdu = selectedDate;
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    /**
     * Every menu item, including the toolbar home arrow, is handled as a back press.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Removal uses Wizyta's equals, and the adapter is given the same list again to redraw.
     */
    @Override
    public void usunWizyte(Wizyta wizyta) {
        wizyty.remove(wizyta);
        adapter.setWizyty(wizyty);
    }

    @Override
    public void otworzSzczegoly(Wizyta wizyta) {
    }

    /**
     * A duplicate person number shows an alert and leaves the list unchanged. Otherwise the visit
     * is appended and the adapter refreshed.
     */
    public void uzupelnijWizyte(Wizyta wizyta){
        if(czyWyjazdZawieraWizyteDoGosp(wizyta)){
            AlertsUtils.stworzAlert(this, "Informacja", "Do wyjazdu została już dodana wizyta u dostawcy nr " + wizyta.getNROSOBY().toString());
        }else{
            wizyty.add(wizyta);
            adapter.setWizyty(wizyty);
        }
    }
}
