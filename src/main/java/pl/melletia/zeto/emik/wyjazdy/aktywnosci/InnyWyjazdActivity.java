/*
 * Screen for adding a trip or an absence over a date range, with a reason and an optional
 * description; rodzajWyjazdu picks the labels and is sent to the service. onCreate reads the type
 * and view mode from the Intent, then inicjalizacjaZmiennych sets the starting dates and wires
 * every listener. Each onResume reloads the reasons list on the executor into powodyWyjazdu, which
 * the reasons dialog, its search filter and the add-reason fragment all share. Picking a reason
 * stores its LP in lpPowodu. Saving runs walidacja and walidujDaty, asks for confirmation, then
 * sends the data through Serwis on a background thread and closes the screen when the call reports
 * no error.
 */
package pl.melletia.zeto.emik.wyjazdy.aktywnosci;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.SearchView;

import androidx.annotation.NonNull;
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
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityInnyWyjazdBinding;
import pl.melletia.zeto.emik.databinding.AlertDialogPotwierdzWyborBinding;
import pl.melletia.zeto.emik.databinding.DialogPowodWyjazduBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.KlawiaturaUtils;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyjazdy.adaptery.PowodWyjazduAdapter;
import pl.melletia.zeto.emik.wyjazdy.fragmenty.NowyPowodFragment;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Powod;

/**
 * Implements the adapter's listener so that a tapped row in the reasons dialog comes back through
 * zwrocPowod.
 */
public class InnyWyjazdActivity extends AppCompatActivity implements PowodWyjazduAdapter.PowodWyjazduAdapterListener {
    private ActivityInnyWyjazdBinding bind;
    /**
     * Read once in onCreate: 1 gives the trip title and save wording, 2 switches the labels to
     * absence, and any value other than 1 gets the absence title and save wording.
     */
    private byte rodzajWyjazdu;
    private boolean czyWidokDzienny;
    /**
     * One Bundle and one NowyPowodFragment instance (np) are reused for every "add reason" tap, so
     * each tap overwrites the same arguments before showing the fragment.
     */
    private final Bundle bundle = new Bundle();
    private final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Master list of reasons, filled by wczytajListePowodow and extended by uzupelnijPolePowodu;
     * search only hands filtered copies to the adapter, so this list stays whole.
     */
    private final List<Powod> powodyWyjazdu = new ArrayList<>();
    private PowodWyjazduAdapter adapter;
    private Dialog powodyDialog;
    /**
     * Stays null until a reason is picked in zwrocPowod or uzupelnijPolePowodu, and is then sent
     * with the save request.
     */
    private Integer lpPowodu;
    private Serwis serwis;
    /**
     * Progress dialog shared by the load and save tasks; each task replaces it, and the matching
     * finally block dismisses whatever is stored here at that moment.
     */
    private ProgressDialog dialog;
    private final NowyPowodFragment np = new NowyPowodFragment();
    private String dataWyjazdu = "";
    /**
     * Both calendars start as now, are overwritten from the saved date, and are mutated by the
     * date pickers so that each picker reopens on the last chosen day.
     */
    Calendar wybranaDataOd = Calendar.getInstance();
    Calendar wybranaDataDo = Calendar.getInstance();
    private ExecutorService executorService;


    /**
     * Must run after rodzajWyjazdu and czyWidokDzienny are set, because it reads both.
     */
    private void inicjalizacjaZmiennych() {
        try {
            serwis = Serwis.getInstancja(InnyWyjazdActivity.this);
            executorService = GlobalneZmienne.getExecutorService();

            // The lambdas read the field when clicked, not when registered, so they still see the
            // calendars reassigned later in this method.
            bind.kalendarzOdBtn.setOnClickListener(view -> stworzKalendarz("dataOd", wybranaDataOd));
            bind.dataOdEt.setOnClickListener(view -> stworzKalendarz("dataOd", wybranaDataOd));

            bind.kalendarzDoBtn.setOnClickListener(view -> stworzKalendarz("dataDo", wybranaDataDo));
            bind.dataDoEt.setOnClickListener(view -> stworzKalendarz("dataDo", wybranaDataDo));


            // Ustawienie wybranej daty wg zapisanej daty (Dzien lub Miesiac)
            String zapisanaData = SharedPref.wczytaj(InnyWyjazdActivity.this, "EMIK_ZAPISANA_DATA_GETWYJAZDY_DZIEN");
            Date data = new Date();

            // With no saved date, or with a string that fails to parse (the exception is only
            // logged), data keeps its new Date() value, so both calendars start on today.
            if (zapisanaData != null && !zapisanaData.equals("")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                try {
                    data = sdf.parse(zapisanaData);
                } catch (ParseException e) {
                    AlertsUtils.saveException(InnyWyjazdActivity.this, e);
                }
            }
            wybranaDataOd.setTime(data);
            wybranaDataDo.setTime(data);

            // In monthly view a saved date in the current month is replaced by today; a saved date
            // in any other month is kept as it is.
            if (!czyWidokDzienny) {
                // Jesli wybrano na poprzednim oknie widok miesieczny biezacego miesiaca, to domyslnie ustawiane sa biezace daty.
                Calendar teraz = Calendar.getInstance();
                if (teraz.get(Calendar.YEAR) == wybranaDataOd.get(Calendar.YEAR) &&
                        teraz.get(Calendar.MONTH) == wybranaDataOd.get(Calendar.MONTH)) {
                    wybranaDataOd = Calendar.getInstance();
                    wybranaDataDo = Calendar.getInstance();
                }
            }

            if (rodzajWyjazdu == 2) { // nieobecnosc
                bind.dataWyjazduTv.setText("Data nieobecności:");
                bind.powodWyjazduTv.setText("Powód nieobecności: ");
                bind.opisWyjazduTv.setText("Opis:");

            }


            // Obsluga klawiatury
            bind.opisEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        bind.zamknijKlawiatureBtn.setVisibility(View.VISIBLE);
                    }
                }
            });

            // The close-keyboard button is shown only when the description gains focus; this hides
            // the keyboard and the button again.
            bind.zamknijKlawiatureBtn.setOnClickListener(view -> {
                if (bind.opisEt.hasFocus()) {
                    bind.opisEt.clearFocus();
                    KlawiaturaUtils.schowajKlawiature(bind.opisEt);
                }
                bind.zamknijKlawiatureBtn.setVisibility(View.GONE);
            });

            // Obsluga przyciskow zapisu/odwolania
            bind.zapiszOdwolaj.odwolajBtn.setOnClickListener(view -> finish());
            bind.zapiszOdwolaj.zapiszBtn.setOnClickListener(view -> {

                String dataOd = bind.dataOdEt.getText().toString();
                String dataDo = bind.dataDoEt.getText().toString();
                String komunikat = "";
                String rodzaj = "";

                if (rodzajWyjazdu == 1) {
                    rodzaj = "nowy wyjazd";
                } else {
                    rodzaj = "nową nieobecność";
                }

                // Identical strings give the single-day wording, and different strings give the
                // range wording "od - do".
                if (dataOd.equals(dataDo)) {
                    komunikat = "Czy na pewno chcesz dodać " + rodzaj + " w dniu " + dataOd + "?";
                } else {
                    komunikat= "Czy na pewno chcesz dodać " + rodzaj + " w dniach " + dataOd + " - " + dataDo + "?";
                }


                // Short-circuit order matters: walidujDaty parses only after walidacja has
                // confirmed that both date fields are non-empty, so empty text never reaches the
                // parser.
                if (walidacja() && walidujDaty(dataOd, dataDo)) {
                    // Tworzy dialog potwierdzenia dodania nowego wyjazdu/nieobecnosci, jesli wszystkie pola sa wypelnione.
                    Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // This local binding shadows the activity's bind field, so inside these
                    // lambdas bind means the confirmation dialog's views.
                    AlertDialogPotwierdzWyborBinding bind = AlertDialogPotwierdzWyborBinding.inflate(getLayoutInflater());
                    dialog.setContentView(bind.getRoot());

                    bind.komunikatTv.setText(komunikat);

                    bind.przyciskTakLl.setOnClickListener(temp -> {
                        dialog.dismiss();
                        // The dialog is dismissed first, and zapiszDane then runs the save on the
                        // executor.
                        zapiszDane();
                    });
                    bind.przyciskNieLl.setOnClickListener(temp -> dialog.dismiss());

                    dialog.show();
                }
            });

            // The reason field opens the picker dialog instead of taking typed text.
            bind.powodEt.setOnClickListener(view -> stworzOknoPowodow());
        } catch (Exception e) {
            AlertsUtils.saveException(InnyWyjazdActivity.this, e);
        }
    }


    /**
     * Metoda uruchamia watek pobierajacy liste powodow wyjazdu/nieobecnosci z serwera.
     */
    private void pobierzListePowodow() {
        try {
            // The load blocks on the network, so it runs on the shared executor and never on the
            // UI thread.
            Runnable runnable = () -> wczytajListePowodow();
            executorService.execute(runnable);
        } catch (Exception e) {
            AlertsUtils.saveException(InnyWyjazdActivity.this, e);
        }
    }

    /**
     * Called with one of the two field calendars; on confirm it mutates that same Calendar object
     * and writes it to the matching field as yyyy/MM/dd.
     */
    private void stworzKalendarz(String rodzaj, Calendar data) {
        try {
            DatePickerDialog.OnDateSetListener dp = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int rok, int miesiac, int dzien) {
                    data.set(Calendar.YEAR, rok);
                    data.set(Calendar.MONTH, miesiac);
                    data.set(Calendar.DAY_OF_MONTH, dzien);

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                    String zalaczonaData = sdf.format(data.getTime());

                    if (rodzaj.equals("dataOd")) {  // Wprowadzono date od:
                        // If the other date field is still empty, its calendar is synced too, so
                        // its picker opens on the day just chosen instead of the old default.
                        if (bind.dataDoEt.getText().toString().equals("") || bind.dataDoEt.getText() == null) {
                            wybranaDataDo.setTime(data.getTime());
                        }
                        bind.dataOdEt.setText(zalaczonaData);
                        wybranaDataOd = data;

                    } else if (rodzaj.equals("dataDo")) {  // Wprowadzono date do
                        if (bind.dataOdEt.getText().toString().equals("") || bind.dataOdEt.getText() == null) {
                            wybranaDataOd.setTime(data.getTime());
                        }
                        bind.dataDoEt.setText(zalaczonaData);
                        wybranaDataDo = data;
                    }
                }
            };

            int rok = data.get(Calendar.YEAR);
            int miesiac = data.get(Calendar.MONTH);
            int dzien = data.get(Calendar.DAY_OF_MONTH);

            // The picker opens on the calendar's current day; Calendar.MONTH is zero-based, which
            // is the same convention DatePickerDialog expects.
            new DatePickerDialog(InnyWyjazdActivity.this, dp, rok, miesiac, dzien).show();
        } catch (Exception e) {
            AlertsUtils.saveException(InnyWyjazdActivity.this, e);
        }
    }


    // Tworzy okno wyboru powodu wyjazdu/nieobecnosci.
    @SuppressLint("SetTextI18n")
    private void stworzOknoPowodow() {
        // A new dialog and adapter are built on every open, both over the shared powodyWyjazdu
        // list, so any reasons loaded or added since the last open appear.
        powodyDialog = new Dialog(InnyWyjazdActivity.this);
        powodyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        powodyDialog.setCancelable(false);
        powodyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The local bind shadows the activity binding; below it refers to the reasons dialog's
        // views.
        DialogPowodWyjazduBinding bind = DialogPowodWyjazduBinding.inflate(InnyWyjazdActivity.this.getLayoutInflater());
        powodyDialog.setContentView(bind.getRoot());


        bind.powodyWyjazduRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PowodWyjazduAdapter(this, powodyWyjazdu, this);

        if (rodzajWyjazdu == 2) {
            bind.powodWyjazduTv.setText("Powód nieobecności");
        }

        bind.powodyWyjazduRv.setAdapter(adapter);
        // Ustawienia dla pola szukaj
        bind.szukajSv.setQueryHint("Szukaj");
        // Expands the search field right away, so typing filters the list without first tapping
        // the search icon.
        bind.szukajSv.onActionViewExpanded();
        bind.szukajSv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens on each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                szukajFraze(s);
                return false;
            }
        });

        bind.zamknijIv.setOnClickListener(view -> powodyDialog.dismiss());

        bind.dodajIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Przekazanie wartosci do fragmentu:
                bundle.putByte("RodzajWyjazdu", rodzajWyjazdu);
                // The cast holds because the field is always initialised as an ArrayList.
                bundle.putParcelableArrayList("PowodyWyjazdu", (ArrayList<Powod>) powodyWyjazdu);
                np.setArguments(bundle);
                // The same fragment instance is shown each time, with the arguments just put into
                // the shared bundle.
                np.show(fragmentManager, "1");
            }
        });

        powodyDialog.show();
    }


    /**
     * Case-insensitive substring match on NAZWA over the full list; an empty phrase matches every
     * reason and so restores the whole list.
     */
    private void szukajFraze(String fraza) {
        List<Powod> filtrowaneDane = new ArrayList<>();
        for (Powod powod : powodyWyjazdu) {
            if (powod.getNAZWA().toLowerCase().contains(fraza.toLowerCase())) {
                filtrowaneDane.add(powod);
            }
        }
        adapter.setPowodyWyjazdu(filtrowaneDane);
    }


    // Metoda sprawdza czy wszystkie pola (poza polem opis) sa uzupelnione
    private boolean walidacja() {
        // All three checks run before the result is decided, so every empty field gets its error
        // mark at once instead of only the first one found.
        boolean poprawne = false;
        try {
            String dataOd = bind.dataOdEt.getText().toString();
            String dataDo = bind.dataDoEt.getText().toString();
            String powod = bind.powodEt.getText().toString();

            if (dataOd.isEmpty()) {
                bind.dataOdEt.setError("Puste pole");
            } else {
                bind.dataOdEt.setError(null);
            }
            if (dataDo.isEmpty()) {
                bind.dataDoEt.setError("Puste pole");
            } else {
                bind.dataDoEt.setError(null);
            }

            if (powod.isEmpty()) {
                bind.powodEt.setError("Puste pole");
            } else {
                bind.powodEt.setError(null);
            }


            // The description is deliberately left out, so it may stay empty.
            if (!dataOd.isEmpty() && !dataDo.isEmpty() && !powod.isEmpty()) {
                poprawne = true;
            }
            return poprawne;
        } catch (Exception e) {
            AlertsUtils.saveException(InnyWyjazdActivity.this, e);
            return false;
        }
    }

    // Metoda sprawdza czy data od nie jest pozniejsza niz data do (jesli tak to zwraca true)
    private boolean walidujDaty(String dataOd, String dataDo) {
        // Same yyyy/MM/dd pattern that the date picker writes into the fields.
        SimpleDateFormat dateFormat =  new SimpleDateFormat("yyyy/MM/dd");
        try {
            // compareTo > 0 rejects only a start date after the end date; equal dates pass, which
            // is the single-day case.
            if (dateFormat.parse(dataOd).compareTo(dateFormat.parse(dataDo)) > 0) {
                bind.dataOdEt.setError("Data początkowa nie może być późniejsza niż data końcowa.");
                return false;
            } else {
                bind.dataOdEt.setError(null);
            }
        } catch (ParseException e) {
            // Text that does not match the pattern ends in a RuntimeException rather than a false
            // result.
            throw new RuntimeException(e);
        }

        return true;
    }


    // Uruchamia proces pobierajacy liste powodow wyjazdow.
    @SuppressLint("NotifyDataSetChanged")
    private void wczytajListePowodow() {
        try {
            // Posted to the UI thread, and the finally block posts its dismiss the same way; the
            // main looper runs posts in order, so the dismiss always runs after this show.
            runOnUiThread(() -> {
                // Wyswietlenie komunikatu o pobieraniu danych z serwera
                dialog = new ProgressDialog(InnyWyjazdActivity.this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });

            // Synchronous call on this worker thread; its result is read from serwis right after
            // it returns.
            serwis.Wywolaj_GetNowyWyjazd(InnyWyjazdActivity.this, rodzajWyjazdu, 0);

            if (serwis.czyBezBledu()) {
                List<Powod> nowePowody = new ArrayList<>();

                // Copies the service results into new Powod objects holding only name, LP and
                // default flag, collected off the UI thread.
                for (Powod wyjazd : serwis.PowodyWyjazdu) {
                    Powod powod = new Powod(
                            wyjazd.getNAZWA(),
                            wyjazd.getLP(),
                            wyjazd.getDOMYSLNY());

                    nowePowody.add(powod);
                }
                // The shared list is swapped on the UI thread because the adapter reads it there;
                // the adapter is null until the reasons dialog has been opened once.
                runOnUiThread(() -> {
                    powodyWyjazdu.clear();
                    powodyWyjazdu.addAll(nowePowody);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        } catch (Exception e) {
            AlertsUtils.saveException(InnyWyjazdActivity.this, e);
            runOnUiThread(() -> {
                AlertsUtils.stworzAlert(InnyWyjazdActivity.this, null, true);
            });
        } finally {
            // The dismiss is skipped once the activity is finishing.
            runOnUiThread(() -> {
                // Zamkniecie dialogu o pobieraniu danych z serwera
                if (!isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }


    /**
     * Runs after the user confirms. It shows progress, reads the three fields, calls the service
     * with the selected lpPowodu, and closes the screen only when the service reports no error.
     */
    private void zapiszDane() {
        executorService.execute(() -> {
            try {
                runOnUiThread(() -> {
                    // Wyswietlenie komunikatu o zapisywaniu danych na serwerze
                    dialog = new ProgressDialog(InnyWyjazdActivity.this);
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                });

                String dataOd = bind.dataOdEt.getText().toString();
                String dataDo = bind.dataDoEt.getText().toString();
                String opis = bind.opisEt.getText().toString();


                // The trailing null and the passed Runnable-less context follow the service's
                // signature; here this refers to the activity, because a lambda does not create
                // its own this.
                serwis.Wywolaj_SetNowyWyjazd(this, dataOd, dataDo, rodzajWyjazdu, lpPowodu, opis, null);
            } catch (Exception e) {
                AlertsUtils.saveException(InnyWyjazdActivity.this, e);
                runOnUiThread(() -> {
                    AlertsUtils.stworzAlert(InnyWyjazdActivity.this, "Wystąpił niespodziewany błąd.", true);
                });
            } finally {
                runOnUiThread(() -> {
                    // Zamkniecie dialogu o zapisywaniu danych na serwerze
                    if (!isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                // Checked even after an exception, so the screen closes only on a call the service
                // reports as error-free.
                if (serwis.czyBezBledu()) {
                    finish();
                }
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityInnyWyjazdBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try {
            // Pobranie rodzaju wyjazdu, ktorego dotyczy ekran z przekazanych Extras:
            Bundle extras = getIntent().getExtras();
            // extras being null would throw here; the catch below only logs it, and the listeners
            // in inicjalizacjaZmiennych are then never wired.
            rodzajWyjazdu = extras.getByte("RodzajWyjazdu");

            // Pobranie informacji o tym czy dany ekran zostal otwarty z trybu miesiecznego czy dziennego:
            // (wartosc domyslna ustawiona na true czyli dzienny)
            Intent intent = getIntent();
            // Defaults to the daily view when the extra is absent.
            czyWidokDzienny = intent.getBooleanExtra("czyWidokDzienny", true);

            // Ustawienie tytulu wg rodzaju wyjazdu
            String tytul = rodzajWyjazdu == 1 ? getString(R.string.sRodzajWyjazdu_InnyWyjazd) : getString(R.string.sRodzajWyjazdu_Nieobecnosc);
            GlobalneZmienne.ustawGornyPasek(InnyWyjazdActivity.this, tytul, true);

            inicjalizacjaZmiennych();

        } catch (Exception e) {
            AlertsUtils.saveException(InnyWyjazdActivity.this, e);
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every selected menu item is treated as back navigation.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so the reasons list is refreshed each
        // time the screen returns to the foreground.
        pobierzListePowodow();
    }

    @Override
    public void zwrocPowod(Powod powod) {
        try {
            bind.powodEt.setText(powod.getNAZWA());
            lpPowodu = powod.getLP();
            powodyDialog.dismiss();

        } catch (Exception e) {
            AlertsUtils.saveException(InnyWyjazdActivity.this, e);
        }
    }

    /**
     * Takes a newly created reason: adds it to the shared list so later searches and dialogs
     * include it, selects it, and closes both the reasons dialog and the add fragment. np is only
     * shown from inside the reasons dialog, so powodyDialog already exists here.
     */
    public void uzupelnijPolePowodu(Powod powod) {
        try {
            bind.powodEt.setText(powod.getNAZWA());
            powodyWyjazdu.add(powod);
            lpPowodu = powod.getLP();
            powodyDialog.dismiss();
            np.dismiss();
        } catch (Exception e) {
            AlertsUtils.saveException(InnyWyjazdActivity.this, e);
        }
    }

}
