/*
 * Shows the details of one trip received in the launching Intent, offers actions that depend on
 * its status, and sends every change to the server through Serwis on a shared background executor.
 * onCreate reads the trip and keeps a clone in wyjazdBackup. Each onResume rebuilds the screen.
 * RODZAJWYJ 0 gets a visit list that is loaded from the server and then gets its buttons; any
 * other value is drawn straight from the Intent data. Button handlers change wyjazd first and then
 * call aktualizujDane with an action code. On success the backup is refreshed. On a failed request
 * or a cancelled dialog, wyjazd is restored from a new clone of the backup. Every long operation
 * reuses the single pd progress dialog field.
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
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivitySzczegolyWyjazduBinding;
import pl.melletia.zeto.emik.databinding.AlertDialogPotwierdzWyborBinding;
import pl.melletia.zeto.emik.databinding.DialogAnulowanieWyjazduBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.KlawiaturaUtils;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyjazdy.adaptery.WizytyAdapter;
import pl.melletia.zeto.emik.wyjazdy.fragmenty.WyborDostawcyFragment;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Powod;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wizyta;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wyjazd;

/**
 * Implements the adapter listener, so the visit list's row actions call back into otworzSzczegoly
 * and usunWizyte on this activity.
 */
public class SzczegolyWyjazduActivity extends AppCompatActivity implements WizytyAdapter.WizytyAdapterListener {
    private ActivitySzczegolyWyjazduBinding bind;
    private Wyjazd wyjazd;
    /**
     * Holds the last state known to be confirmed. Every rollback path assigns a fresh clone of it
     * to wyjazd, so the two objects never share changes.
     */
    private Wyjazd wyjazdBackup;
    /**
     * Created in inicjalizujWidokWyjazdDoGosp and handed to the adapter. After that it is only
     * changed in place (clear, addAll, add) and then followed by notifyDataSetChanged. It is also
     * read for the duplicate-supplier check and for the czyPowrot flag.
     */
    private List<Wizyta> wizyty;
    /**
     * Only the value "1" makes the join-visit button appear, in both the Zaplanowany and
     * Nierozliczony cases.
     */
    private String planowanie;
    /**
     * Shared by every loading operation. Each one assigns a new dialog on the UI thread, and its
     * finally block dismisses whatever dialog the field refers to at that moment.
     */
    private ProgressDialog pd;
    private WizytyAdapter adapter;
    private Serwis serwis;
    private ExecutorService executorService;
    /**
     * Reused across clicks. Each load overwrites both keys before the bundle is passed to wd.
     */
    private Bundle bundle = new Bundle();
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Declared as ArrayList instances, so the casts to ArrayList in wczytajDostawcowIPowody
     * succeed. Both lists are cleared and refilled with copies on every load.
     */
    private final List<Dostawca> dostawcy = new ArrayList<>();
    private final List<Powod> powodyWizyty = new ArrayList<>();
    /**
     * A single fragment instance that receives new arguments and is shown again each time a visit
     * is joined.
     */
    final WyborDostawcyFragment wd = new WyborDostawcyFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content before any other method touches
        // bind.
        bind = ActivitySzczegolyWyjazduBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try {
            // Errors in this block are logged with saveException instead of being thrown, so the
            // activity stays open.
            GlobalneZmienne.ustawGornyPasek(this, "Szczegóły wyjazdu", true);

            Intent intent = getIntent();
            wyjazd = intent.getParcelableExtra("Wyjazd");
            planowanie = intent.getStringExtra("Planowanie");
            // Cloned immediately, so wyjazdBackup reflects the trip as it was when the screen
            // opened.
            wyjazdBackup = wyjazd.clone();

            serwis = Serwis.getInstancja(this);
            executorService = GlobalneZmienne.getExecutorService();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //noinspection deprecation
        onBackPressed();
        // Every menu item, including the toolbar's up arrow, is handled as a back press before the
        // default handling runs.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. After returning from SzczegolyWizytyActivity,
        // the buttons are rebuilt and a trip of kind 0 reloads its visits from the server.
        inicjalizuj();
    }

    //region Przyciski
    private void setPrzyciskDolaczWizyte() {
        // Posted to the UI thread because the button setters can also be reached from code running
        // on the executor.
        runOnUiThread(() -> {
            bind.dolaczLl.setVisibility(View.VISIBLE);
            bind.dolaczLl.setOnClickListener(view -> wczytajDostawcowIPowody());
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void wczytajDostawcowIPowody() {
        // The service call runs on the executor thread. Only the progress dialog and its dismissal
        // are posted to the UI thread.
        executorService.execute(() -> {
            try {
                runOnUiThread(() -> {
                    pd = new ProgressDialog(SzczegolyWyjazduActivity.this);
                    pd.setMessage(getString(R.string.komunikat_prosze_czekac));
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();
                });

                // The lists serwis.PowodyWyjazdu and serwis.ListaDostawcow are read only after
                // this call, and only when czyBezBledu reports success. If it fails, the fragment
                // is not shown.
                serwis.Wywolaj_GetNowyWyjazd(SzczegolyWyjazduActivity.this, (byte) 0, 1);

                if (serwis.czyBezBledu()) {
                    // Each reason is copied into a new Powod with its name, LP and default flag,
                    // so the bundle never holds the service's own objects.
                    powodyWizyty.clear();
                    for(Powod powod: serwis.PowodyWyjazdu) {
                        Powod p = new Powod(powod.getNAZWA(), powod.getLP(), powod.getDOMYSLNY());
                        powodyWizyty.add(p);
                    }

                    dostawcy.clear();
                    for(Dostawca dostawca: serwis.ListaDostawcow) {
                        // Suppliers are copied the same way, keeping only the name, person number
                        // and inactive flag.
                        Dostawca d = new Dostawca(dostawca.getNAZWA(), dostawca.getNROSOBY(), dostawca.getNIEAKTYWNY());
                        dostawcy.add(d);
                    }
                    bundle.putParcelableArrayList("Dostawcy", (ArrayList<Dostawca>)dostawcy);
                    bundle.putParcelableArrayList("Powody", (ArrayList<Powod>)powodyWizyty);
                    wd.setArguments(bundle);
                    // The fragment is shown under the tag "1", using the arguments that were just
                    // set.
                    wd.show(fragmentManager, "1");
                }

            } catch (Exception e) {
                AlertsUtils.saveException(this, e);
            } finally {
                // The show and this dismiss are both posted from the same worker thread to the
                // main thread, so they run in order. The isFinishing check skips dismissing once
                // the activity is closing.
                runOnUiThread(() -> {
                    if (!isFinishing() && pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                });
            }
        });
    }



    private void setPrzyciskPrzeniesNaInnyDzien() {
        runOnUiThread(() -> {
            bind.przeniesNaInnyDzienLl.setVisibility(View.VISIBLE);
            // The click only opens the date dialog. The trip changes there, and nothing is sent
            // until Dodaj is pressed.
            bind.przeniesNaInnyDzienLl.setOnClickListener(view -> stworzOknoPrzeniesNaInnyDzien());
        });
    }

    private void setPrzyciskAnulujWyjazd() {
        runOnUiThread(() -> {
            bind.anulujLl.setVisibility(View.VISIBLE);
            bind.anulujLl.setOnClickListener(view -> {
                // A cancelable, title-less dialog with a transparent background, used to collect
                // the cancellation reason.
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                DialogAnulowanieWyjazduBinding binding = DialogAnulowanieWyjazduBinding.inflate(getLayoutInflater());
                dialog.setContentView(binding.getRoot());

                binding.przyciskAnulujLl.setOnClickListener(j -> {
                    // Only an empty field is rejected. The text is not trimmed, so a reason made
                    // only of spaces is accepted.
                    if (binding.powodAnulowaniaEt.getText().toString().isEmpty()) {
                        binding.powodAnulowaniaEt.setError("Puste pole");
                    } else {
                        binding.powodAnulowaniaEt.setError(null);
                        // The reason and the Anulowany status are set on wyjazd before the
                        // request. If the request fails, aktualizujDane restores them from the
                        // backup. The dialog closes without waiting for the server.
                        wyjazd.setPOWODANULOWANIA(binding.powodAnulowaniaEt.getText().toString());
                        wyjazd.setSTATUS("Anulowany");
                        aktualizujDane("4");
                        dialog.dismiss();
                    }
                });

                // Nothing on wyjazd has changed yet at this point, so closing the dialog is
                // enough.
                binding.przyciskOdwolajLl.setOnClickListener(j -> dialog.dismiss());

                dialog.show();
            });
        });
    }

    private void setPrzyciskOznaczRozl() {
        runOnUiThread(() -> {
            // The mark-settled and undo-settled buttons are mutually exclusive, so each setter
            // hides the other.
            bind.cofnijLl.setVisibility(View.GONE);
            bind.oznaczLl.setVisibility(View.VISIBLE);
            bind.oznaczLl.setOnClickListener(view -> {
                // The state is changed before the user confirms. In stworzOknoTakNie, Nie restores
                // the backup and Tak sends action code "6".
                wyjazd.setSTAN(GlobalneZmienne.eStanWyjazdu_Wykonany);
                wyjazd.setSTATUS("Rozliczony");
                stworzOknoTakNie("Czy na pewno chesz rozliczyć wybrany wyjazd?");
            });
        });
    }

    private void setPrzyciskCofnijRozl() {
        runOnUiThread(() -> {
            bind.oznaczLl.setVisibility(View.GONE);
            bind.cofnijLl.setVisibility(View.VISIBLE);
            bind.cofnijLl.setOnClickListener(view -> {
                // Mirrors setPrzyciskOznaczRozl: the state goes back to in progress, and the same
                // confirmation dialog decides whether it is sent.
                wyjazd.setSTAN(GlobalneZmienne.eStanWyjazdu_Wtrakcie);
                wyjazd.setSTATUS("Nierozliczony");
                stworzOknoTakNie("Czy na pewno chcesz cofnąć rozliczenie wybranego wyjazdu?");
            });
        });
    }

    private void setPrzyciskEdytuj() {
        runOnUiThread(() -> {
            bind.edytujLl.setVisibility(View.VISIBLE);

            bind.edytujLl.setOnClickListener(view -> {
                // Called on the UI thread, so runOnUiThread inside przygotujWidok runs at once.
                // The buttons are hidden before accept and reject are shown below.
                przygotujWidok();
                bind.akceptujLl.setVisibility(View.VISIBLE);
                bind.odrzucLl.setVisibility(View.VISIBLE);
                bind.opisEt.setText(wyjazd.getOPIS());
                bind.opis.setVisibility(View.GONE);
                bind.opisEt.setVisibility(View.VISIBLE);
            });

            bind.akceptujLl.setOnClickListener(view -> {
                String opis = bind.opisEt.getText().toString();
                // An empty description is rejected. A non-empty one is stored on wyjazd and sent
                // with action code "2".
                if (opis.isEmpty()) {
                    bind.opisEt.setError("Proszę uzupełnić pole");
                } else {
                    bind.opisEt.setError(null);
                    wyjazd.setOPIS(opis);
                    aktualizujDane("2");
                }
            });

            bind.odrzucLl.setOnClickListener(view -> {
                // Discards the edited description by restoring the backup, then rebuilds the
                // other-trip buttons. Only that builder is called because it is the only caller of
                // setPrzyciskEdytuj.
                wyjazd = wyjazdBackup.clone();
                przygotujWidok();
                inicjalizujPrzyciskiInnyWyjazd();
                bind.opis.setVisibility(View.VISIBLE);
                bind.opisEt.setVisibility(View.GONE);
            });

            //PRZYCISK ZAMKNIJ KLAWIATUREBTN LL
            bind.zamknijKlawiatureBtn.setOnClickListener(v -> {
                // Clears focus before hiding the keyboard. The focus listener below would also
                // hide this button; the explicit call covers the case where the field had no
                // focus.
                if (bind.opisEt.hasFocus()) {
                    bind.opisEt.clearFocus();
                    KlawiaturaUtils.schowajKlawiature(bind.opisEt);

                }
                bind.zamknijKlawiatureBtn.setVisibility(View.GONE);
            });

            bind.opisEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // The close-keyboard button is visible exactly while the description field has
                    // focus.
                    bind.zamknijKlawiatureBtn.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                }
            });
        });
    }
    //endregion

    //region Inicjalizacja przycisków oraz ich widoczności


    private void inicjalizuj() {
        // Kind 0 builds the visit-list layout and reloads asynchronously, so its buttons appear
        // only after wczytajWizyty returns. Every other kind is built synchronously from the trip
        // data.
        if (wyjazd.getRODZAJWYJ() == 0) {
            inicjalizujWidokWyjazdDoGosp();
            odswiezDane();
        } else {
            if (wyjazd.getRODZAJWYJ() == 2)
                GlobalneZmienne.ustawGornyPasek(this, "Nieobecność", true);

            inicjalizujWidokInnyWyjazd();
            inicjalizujPrzyciskiInnyWyjazd();
            ustawPasekSynchronizacji();
        }
    }

    @SuppressLint("SetTextI18n")
    private void inicjalizujWidokInnyWyjazd() {
        try {
            bind.wyjazdDoGospCl.setVisibility(View.GONE);
            bind.innyWyjazdCl.setVisibility(View.VISIBLE);
            bind.powodWyjazduTv.setText(wyjazd.getPOWOD());

            // Shows a single date when DATADO is empty or equal to DATAOD. Otherwise it shows a
            // range: DATAOD "A" with DATADO "B" gives "A - B".
            if (wyjazd.getDATADO().equals(wyjazd.getDATAOD()) || wyjazd.getDATADO().equals(""))
                bind.dataWyjazduTv.setText(wyjazd.getDATAOD());
            else
                bind.dataWyjazduTv.setText(wyjazd.getDATAOD() + " - " + wyjazd.getDATADO());

            bind.statusTv.setText(wyjazd.getSTATUS());
            bind.opis.setText(wyjazd.getOPIS());

        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @SuppressLint("SetTextI18n")
    private void inicjalizujPrzyciskiInnyWyjazd() {
        try {
            // A status string not listed here adds no buttons. Anulowany hides the whole menu.
            switch (wyjazd.getSTATUS()) {
                case "Zaplanowany":
                    setPrzyciskAnulujWyjazd();
                    break;

                case "Nierozliczony":
                    setPrzyciskOznaczRozl();
                    setPrzyciskAnulujWyjazd();
                    break;

                case "Rozliczony":
                    setPrzyciskCofnijRozl();
                    break;

                case "Anulowany":
                    bind.menu.setVisibility(View.GONE);
                    break;
            }

            // Editing the description is offered only for trips that are not yet settled or
            // cancelled.
            if (wyjazd.getSTATUS().equals("Zaplanowany") || wyjazd.getSTATUS().equals("Nierozliczony"))
                setPrzyciskEdytuj();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    private void inicjalizujWidokWyjazdDoGosp() {
        try {
            bind.dataWyjazduTv.setText(wyjazd.getDATAOD());
            bind.statusTv.setText(wyjazd.getSTATUS());

            // A new empty list and adapter are created on each resume. The rows are filled only
            // when wczytajWizyty succeeds.
            wizyty = new ArrayList<>();
            adapter = new WizytyAdapter(this, wizyty, false, this);
            bind.wizytyRv.setLayoutManager(new LinearLayoutManager(this));
            bind.wizytyRv.setAdapter(adapter);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    private void inicjalizujPrzyciskiWyjazdDoGosp() {
        try {
            // Same status rules as for other trips, plus moving to another day. Joining a visit is
            // offered only when planowanie is "1".
            switch (wyjazd.getSTATUS()) {
                case "Zaplanowany":
                    setPrzyciskAnulujWyjazd();
                    setPrzyciskPrzeniesNaInnyDzien();
                    if (planowanie.equals("1"))
                        setPrzyciskDolaczWizyte();
                    break;

                case "Nierozliczony":
                    setPrzyciskOznaczRozl();
                    setPrzyciskAnulujWyjazd();
                    setPrzyciskPrzeniesNaInnyDzien();
                    if (planowanie.equals("1"))
                        setPrzyciskDolaczWizyte();
                    break;

                case "Rozliczony":
                    setPrzyciskCofnijRozl();
                    break;

                case "Anulowany":
                    bind.menu.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }
    //endregion

    //region Usuwanie i dodawanie wizyt w wyjeździe
    @SuppressLint("NotifyDataSetChanged")
    public void zapiszNowaWizyte(final Wizyta nowa) {
        // Runs on the executor. The progress dialog is posted to the UI thread first and dismissed
        // in finally.
        executorService.execute(() -> {
            try {
                runOnUiThread(() -> {
                    pd = new ProgressDialog(SzczegolyWyjazduActivity.this);
                    pd.setMessage(getString(R.string.komunikat_prosze_czekac));
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();
                });

                // A supplier already present in wizyty blocks the save: an alert is shown, and no
                // request is sent.
                if (czyWyjazdZawieraWizyteDoGosp(nowa))
                    AlertsUtils.stworzAlert(this, "Informacja", "Wybrany wyjazd posiada już dołączoną wizytę do dostawcy nr " + nowa.getNROSOBY().toString() + ". Proszę wybrać inne gospodarstwo.");
                else {
                    // The new visit is tied to this trip's number before it is sent with code "1".
                    nowa.setNRWYJAZDU(this.wyjazd.getNRWYJAZDU());

                    serwis.Wywolaj_SetWizyta(this, "1", nowa);
                    if (serwis.czyBezBledu()) {
                        Wizyta nowa2 = this.serwis.getNowaWizyta();
                        // The server's returned visit supplies the number, rating, note and
                        // settlement flag. Person, name, type and reason come from the submitted
                        // visit.
                        Wizyta dodana = new Wizyta(nowa2.getNRWIZYTY(), this.wyjazd.getNRWYJAZDU(), nowa.getNROSOBY(),
                                nowa.getIMIENAZWISKO(), nowa.getTYP(), nowa.getPOWOD(),
                                nowa2.getOCENA(), nowa2.getNOTATKA(), nowa2.getROLNIKROZLICZ());

                        runOnUiThread(() -> {
                            try {
                                // The list changes on the UI thread, where the adapter reads it.
                                // The sync bar is shown after the addition.
                                wizyty.add(dodana);
                                bind.synchronizacjaSorLl.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                AlertsUtils.saveException(this, e);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                AlertsUtils.saveException(this, e);
                // Only this operation shows a generic error alert in addition to logging the
                // exception.
                runOnUiThread(() -> AlertsUtils.stworzAlert(this, "Wystąpił niespodziewany błąd.", true));
            } finally {
                runOnUiThread(() -> {
                    if (!isFinishing() && pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void otworzSzczegoly(Wizyta wizyta) {
        Intent intent = new Intent(this, SzczegolyWizytyActivity.class);
        // The visit is given the trip's start date before it is passed on. czyPowrot is true only
        // when the trip holds more than one visit, for example true for 2 visits and false for 1.
        wizyta.setDATA(this.wyjazd.getDATAOD());
        intent.putExtra("Wizyta", wizyta);
        intent.putExtra("Planowanie", planowanie);
        intent.putExtra("StatusWyjazdu", wyjazd.getSTATUS());
        intent.putExtra("czyPowrot", wizyty.size() > 1);
        startActivity(intent);
    }

    @Override
    public void usunWizyte(Wizyta wizyta) {
    }

    /**
     * A linear scan that compares NROSOBY with equals, so equal values match even when they are
     * different objects.
     */
    private boolean czyWyjazdZawieraWizyteDoGosp(Wizyta nowa) {
        for (Wizyta w : wizyty)
            if (w.getNROSOBY().equals(nowa.getNROSOBY()))
                return true;
        return false;
    }
    //endregion

    //region Okna Dialogowe
    private void stworzOknoTakNie(String tresc) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the user must choose Tak or Nie. This ensures wyjazd is either sent
        // or rolled back.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AlertDialogPotwierdzWyborBinding binding = AlertDialogPotwierdzWyborBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        binding.komunikatTv.setText(tresc);

        binding.przyciskTakLl.setOnClickListener(view -> {
            dialog.dismiss();
            // The dialog closes before the request starts. The outcome then appears through
            // aktualizujDane's progress dialog and the rebuilt buttons.
            aktualizujDane("6");
        });

        binding.przyciskNieLl.setOnClickListener(view -> {
            wyjazd = wyjazdBackup.clone();
            dialog.dismiss();
        });

        dialog.show();
    }

    private void stworzOknoPrzeniesNaInnyDzien() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // Back or an outside tap also restores the backup, because stworzKalendarz may already
        // have changed DATAOD and STATUS.
        dialog.setOnCancelListener(d -> wyjazd = wyjazdBackup.clone());
        dialog.setContentView(R.layout.dialog_przenies);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditText data = dialog.findViewById(R.id.data_et);
        TextView komunikat = dialog.findViewById(R.id.komunikat_label);
        ImageView kalendarzIc = dialog.findViewById(R.id.kalendarz_ic);
        LinearLayout przyciskOdwolaj = dialog.findViewById(R.id.przyciskOdwolaj_ll);
        LinearLayout przyciskDodaj = dialog.findViewById(R.id.przyciskDodaj_ll);

        data.setOnClickListener(j -> stworzKalendarz(data, komunikat));
        kalendarzIc.setOnClickListener(j -> stworzKalendarz(data, komunikat));

        przyciskOdwolaj.setOnClickListener(j -> {
            wyjazd = wyjazdBackup.clone();
            dialog.dismiss();

        });

        przyciskDodaj.setOnClickListener(j -> {
            // Dodaj sends code "5" only when a date is entered and the same-day message is hidden.
            // When the picked day equals the original one, the click does nothing.
            if (TextUtils.isEmpty(data.getText().toString())) {
                data.setError("Podaj datę");
            } else {
                if (komunikat.getVisibility() == View.GONE) {
                    aktualizujDane("5");
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    private void stworzKalendarz(EditText data, TextView komunikat) {
        Calendar mCurrentDate = Calendar.getInstance();

        // The picker opens on the trip's DATAOD when it parses as "yyyy/MM/dd". Otherwise, or on a
        // parse error (which is logged), it opens on today.
        if (wyjazd.getDATAOD() != null && !wyjazd.getDATAOD().equals("")) {
            Date dataOd;
            DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
            try {
                dataOd = formatter.parse(wyjazd.getDATAOD());
                mCurrentDate.setTime(dataOd);
            } catch (ParseException e) {
                AlertsUtils.saveException(this, e);
            }

        }

        int mYear = mCurrentDate.get(Calendar.YEAR);
        int mMonth = mCurrentDate.get(Calendar.MONTH);
        int mDay = mCurrentDate.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar dataWybrana = Calendar.getInstance();
                // set() leaves the current time of day in place, and dataObecna is created
                // afterwards. Picking today therefore compares as not later: today gives
                // Nierozliczony, tomorrow gives Zaplanowany.
                dataWybrana.set(year, monthOfYear, dayOfMonth);
                Calendar dataObecna = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                String dataFormatowana = sdf.format(dataWybrana.getTime());

                // Compared with the backup rather than wyjazd, because wyjazd's DATAOD is
                // overwritten on every pick.
                if (wyjazdBackup.getDATAOD().equals(dataFormatowana)) {
                    komunikat.setText("Wybrano ten sam dzień wyjazdu.");
                    komunikat.setVisibility(View.VISIBLE);
                    data.setError("");
                } else {
                    komunikat.setVisibility(View.GONE);
                    data.setError(null);
                }

                // The new date and the derived status are stored even on the same day. Dodaj stays
                // blocked in that case, and cancelling restores the backup.
                wyjazd.setDATAOD(dataFormatowana);
                data.setText(dataFormatowana);

                if (dataWybrana.compareTo(dataObecna) > 0)
                    wyjazd.setSTATUS("Zaplanowany");
                else
                    wyjazd.setSTATUS("Nierozliczony");
            }
        }, mYear, mMonth, mDay).show();
    }
    //endregion

    //region Synchronizacja oraz aktualizacja danych
    @SuppressLint("NotifyDataSetChanged")
    private void wczytajWizyty() {
        // Runs on the executor through odswiezDane. It blocks on the service call, and only UI
        // changes are posted to the main thread.
        try {
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    pd = new ProgressDialog(SzczegolyWyjazduActivity.this);
                    pd.setMessage(getString(R.string.komunikat_prosze_czekac));
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();
                }
            });

            serwis.Wywolaj_SzczegolyWyjazdu(this, wyjazd.getNRWYJAZDU());
            // The visit list is replaced on the UI thread; a failed load leaves it empty.
            List<Wizyta> wczytane = new ArrayList<>();

            Runnable run;
            if (serwis.czyBezBledu()) {
                Wyjazd nowy = serwis.getWyjazd();
                // The backup is replaced with the server's trip, but only DATAOD, STATUS and
                // STANSYNC are copied onto wyjazd. Its other fields keep their local values.
                wyjazdBackup = nowy.clone();

                wyjazd.setDATAOD(nowy.getDATAOD());
                wyjazd.setSTATUS(nowy.getSTATUS());
                wyjazd.setSTANSYNC(nowy.getSTANSYNC());

                // The visits are copied into a local list off the UI thread and tagged with this
                // trip's number. They are swapped into wizyty only inside the posted runnable.
                for (Wizyta v : serwis.Wizyty)
                    wczytane.add(new Wizyta(v.getNRWIZYTY(), wyjazd.getNRWYJAZDU(), v.getNROSOBY(), v.getIMIENAZWISKO(),
                            v.getTYP(), v.getPOWOD(), v.getOCENA(), v.getNOTATKA(), v.getROLNIKROZLICZ()));

                run = () -> {
                    try {
                        bind.dataWyjazduTv.setText(wyjazd.getDATAOD());
                        bind.statusTv.setText(wyjazd.getSTATUS());

                        przygotujWidok();
                        // Existing buttons are hidden first, then the buttons for the refreshed
                        // status are built, so buttons from an earlier status do not stay visible.
                        inicjalizujPrzyciskiWyjazdDoGosp();
                        ustawPasekSynchronizacji();
                        wizyty.clear();
                        wizyty.addAll(wczytane);
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        AlertsUtils.saveException(this, e);
                    }
                };
            } else {
                run = () -> {
                    // On failure, wyjazd is rolled back, the list is emptied, and the menu and
                    // sync bar are hidden, so no action is offered without fresh data.
                    wyjazd = wyjazdBackup.clone();
                    wizyty.clear();
                    adapter.notifyDataSetChanged();
                    bind.menu.setVisibility(View.GONE);
                    bind.synchronizacjaSorLl.setVisibility(View.GONE);
                };
            }

            // Posted before the finally block's dismissal, so the screen updates before the
            // progress dialog closes.
            runOnUiThread(run);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        } finally {
            runOnUiThread(() -> {
                if (!isFinishing() && pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            });
        }
    }

    /**
     * The status argument is the action code sent with the current wyjazd: "2" edit description,
     * "4" cancel, "5" move, "6" settle or undo settle.
     */
    private void aktualizujDane(String status) {
        executorService.execute(() -> {
            try {
                runOnUiThread(() -> {
                    pd = new ProgressDialog(SzczegolyWyjazduActivity.this);
                    pd.setMessage("Proszę czekać.");
                    pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();
                });

                serwis.Wywolaj_SetWyjazd(this, status, wyjazd);

                runOnUiThread(() -> {
                    // The result is read on the UI thread. On success the backup becomes a clone
                    // of the sent trip and the sync bar is shown. On failure the local changes are
                    // dropped.
                    if (serwis.czyBezBledu()) {
                        wyjazdBackup = wyjazd.clone();
                        bind.synchronizacjaSorLl.setVisibility(View.VISIBLE);
                        switch (status) {
                            case "2": //Zmiana opisu
                                bind.opis.setText(wyjazd.getOPIS());
                                przygotujWidok();
                                inicjalizujPrzyciskiInnyWyjazd();
                                bind.opisEt.setVisibility(View.GONE);
                                bind.opis.setVisibility(View.VISIBLE);
                                break;

                            case "4": //Anulowanie wyjazdu
                                // Uses the same single-date or range rule as
                                // inicjalizujWidokInnyWyjazd for the confirmation message.
                                String data = wyjazd.getDATADO().equals(wyjazd.getDATAOD()) || wyjazd.getDATADO().equals("") ? "Wyjazd w dniu " + wyjazd.getDATAOD() : "Wyjazd w dniu " + wyjazd.getDATAOD() + " - " + wyjazd.getDATADO();
                                AlertsUtils.stworzAlert(this, "Informacja", data + " został anulowany");
                                przygotujWidok();
                                bind.statusTv.setText(wyjazd.getSTATUS());

                                // RODZAJWYJ picks the button builder, in the same way that
                                // inicjalizuj picks the layout.
                                if (wyjazd.getRODZAJWYJ() == 0)
                                    inicjalizujPrzyciskiWyjazdDoGosp();
                                else
                                    inicjalizujPrzyciskiInnyWyjazd();

                                break;

                            case "5": //Przenieś na inny dzień
                                przygotujWidok();
                                bind.dataWyjazduTv.setText(wyjazd.getDATAOD());
                                bind.statusTv.setText(wyjazd.getSTATUS());

                                if (wyjazd.getRODZAJWYJ() == 0)
                                    inicjalizujPrzyciskiWyjazdDoGosp();
                                else
                                    inicjalizujPrzyciskiInnyWyjazd();

                                AlertsUtils.stworzAlert(this, "Informacja", "Wyjazd został przeniesiony na dzień " + wyjazd.getDATAOD());
                                break;

                            case "6": //Oznacz jako rozliczony / cofnij rozliczenie wyjazdu
                                przygotujWidok();
                                bind.statusTv.setText(wyjazd.getSTATUS());

                                if (wyjazd.getRODZAJWYJ() == 0)
                                    inicjalizujPrzyciskiWyjazdDoGosp();
                                else
                                    inicjalizujPrzyciskiInnyWyjazd();

                                break;
                        }
                    } else
                        wyjazd = wyjazdBackup.clone();
                });
            } catch (Exception e) {
                AlertsUtils.saveException(this, e);
            } finally {
                runOnUiThread(() -> {
                    // Dismisses the dialog that pd refers to once the request and its posted UI
                    // work are done, whether the request succeeded or threw.
                    if (pd != null && pd.isShowing())
                        pd.dismiss();
                });
            }
        });
    }
    //endregion

    //region Inne metody i funkcje
    private void przygotujWidok() {
        // Hides all eight action buttons so that a builder can show only those valid for the new
        // status. From the UI thread this runs immediately; from a worker thread it is posted.
        runOnUiThread(() -> {
            bind.anulujLl.setVisibility(View.GONE);
            bind.cofnijLl.setVisibility(View.GONE);
            bind.dolaczLl.setVisibility(View.GONE);
            bind.edytujLl.setVisibility(View.GONE);
            bind.oznaczLl.setVisibility(View.GONE);
            bind.przeniesNaInnyDzienLl.setVisibility(View.GONE);
            bind.akceptujLl.setVisibility(View.GONE);
            bind.odrzucLl.setVisibility(View.GONE);
        });
    }

    private void ustawPasekSynchronizacji() {
        // A STANSYNC of 0 shows the sync bar and leaves the cancellation bar unchanged. Any other
        // value hides the sync bar and refreshes the cancellation bar.
        if (wyjazd.getSTANSYNC() == 0)
            bind.synchronizacjaSorLl.setVisibility(View.VISIBLE);
        else {
            ustawPasekZDataAnulowania();
            bind.synchronizacjaSorLl.setVisibility(View.GONE);
        }
    }

    private void ustawPasekZDataAnulowania() {
        // The cancellation date bar appears only for the Anulowany status and shows
        // DATAANULOWANIA. Any other status hides it.
        if (wyjazd.getSTATUS().equals("Anulowany")) {
            bind.pasekAnulowanyWDniuLl.setVisibility(View.VISIBLE);
            String napis = "Wyjazd anulowany w dniu " + wyjazd.getDATAANULOWANIA();
            bind.pasekAnulowanyWDniuTv.setText(napis);
        } else {
            bind.pasekAnulowanyWDniuLl.setVisibility(View.GONE);
        }
    }

    private void odswiezDane() {
        try {
            // Moves the blocking visit reload off the UI thread. An exception from the executor
            // itself is logged.
            executorService.execute(this::wczytajWizyty);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }
    //endregion
}
