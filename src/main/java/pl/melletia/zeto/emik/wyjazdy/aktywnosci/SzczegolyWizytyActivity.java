/*
 * Shows the details of one visit received through the Intent, and lets the user edit its rating,
 * arrears flag and note, move it to another day, open the supplier's details, and start a
 * follow-up visit from a dialog fragment. onCreate reads the extras and keeps a clone of the
 * visit, and onResume fills the views and wires the buttons that fit the trip status. wizyta is
 * the working copy that radio groups, the note field and the date picker change directly, while
 * wizytaBackup holds the last saved state. Server calls run through Serwis on the shared executor,
 * and each shows a progress dialog that is posted to and dismissed on the UI thread.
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
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.text.DateFormat;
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
import pl.melletia.zeto.emik.databinding.ActivitySzczegolyWizytyBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.KlawiaturaUtils;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyjazdy.fragmenty.WizytaPokontrolnaFragment;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Powod;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wizyta;

public class SzczegolyWizytyActivity extends AppCompatActivity
{
    /**
     * Taken when the activity object is constructed; wczytajPowody uses it to show the follow-up
     * fragment.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();

    private ActivitySzczegolyWizytyBinding bind;
    private Wizyta wizyta;
    /**
     * planowanie is compared with "1" and "0" to show or hide the follow-up button, statusWyjazdu
     * picks the button set in inicjalizujPrzyciski, and dataPrzeniesNaInnyDzien holds the last
     * date picked, formatted yyyy/MM/dd.
     */
    private String planowanie, statusWyjazdu, dataPrzeniesNaInnyDzien;
    /**
     * Chooses which alert variant aktualizujDane shows after the visit is moved to another day.
     */
    private boolean czyPowrotDoSzczegolyWyjazdu;
    private Serwis serwis;
    /**
     * Refilled from serwis.PowodyWyjazdu before each showing of the follow-up fragment, and
     * cleared first so that repeated loads do not duplicate entries.
     */
    private List<Powod> powodyWizyty = new ArrayList<>();
    /**
     * The last state the server accepted, or the visit as received. It is cloned back into wizyta
     * whenever an edit, a move or a failed save is discarded.
     */
    private Wizyta wizytaBackup;
    /**
     * Shared by all three background methods. Each one replaces it with a new dialog, and the
     * finally block dismisses whichever dialog is current.
     */
    private ProgressDialog pd;

    private ExecutorService executorService;
    /**
     * A single fragment instance is reused for every showing. Its arguments are replaced before
     * each show.
     */
    final WizytaPokontrolnaFragment wp = new WizytaPokontrolnaFragment();
    /**
     * Sends the working copy with the given operation code on the executor thread, then updates
     * the screen on the UI thread according to whether Serwis reported an error.
     */
    private void aktualizujDane(String operation)
    {
        executorService.execute(() ->
        {
            try
            {
                // Posted rather than run here, so the blocking service call below starts without
                // waiting for the dialog to appear.
                runOnUiThread(() ->
                {
                    pd = new ProgressDialog(this);
                    pd.setMessage("Proszę czekać.");
                    pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();
                });

                // A blocking network call; it runs here because this lambda is on the executor
                // thread, not the UI thread.
                serwis.Wywolaj_SetWizyta(this, operation, wizyta);

                runOnUiThread(() ->
                {
                    if(serwis.czyBezBledu())
                    {
                        // After a successful save the saved copy becomes the new backup, so a
                        // later reject or cancel restores this state and not the older one.
                        wizytaBackup = wizyta.clone();
                        switch (operation)
                        {
                            // zapis zmian po edycji
                            case "2":
                                przygotujWidokPoEdycji();
                                inicjalizujKontrolki();
                                break;
                            // przeniesienie wizyty na inny dzień
                            case "5":

                                // dataObecna includes the current time of day, while the parsed
                                // visit date is midnight. A visit moved to today therefore
                                // compares as earlier and takes the else branch, which shows the
                                // edit and follow-up buttons.
                                Date dataObecna = new Date();
                                DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                                Date dataWizyty = null;
                                try
                                {
                                    dataWizyty = sdf.parse(wizyta.getDATA());
                                }
                                catch (ParseException e)
                                {
                                    throw new RuntimeException(e);
                                }
                                // A visit set in the future cannot be edited or followed up yet,
                                // so both buttons are hidden.
                                if(dataWizyty != null && dataWizyty.compareTo(dataObecna) > 0)
                                {
                                    bind.wizytaPokontrolnaLl.setVisibility(View.GONE);
                                    bind.edytujLl.setVisibility(View.GONE);
                                }
                                else
                                {
                                    bind.wizytaPokontrolnaLl.setVisibility(View.VISIBLE);
                                    bind.edytujLl.setVisibility(View.VISIBLE);
                                    setPrzyciskEdytuj();
                                    setPrzyciskWizytaPokontrolna(new Bundle());
                                }

                                // Only the else branch writes the new date into dataWizytyTv; the
                                // other branch uses the stworzAlert overload with the extra true
                                // argument.
                                if(czyPowrotDoSzczegolyWyjazdu)
                                {
                                    AlertsUtils.stworzAlert(this, "Informacja", "Wizyta do gospodarstwa nr " + wizyta.getNROSOBY() + " została przeniesiona na dzień " + wizyta.getDATA(), true);
                                }
                                else
                                {
                                    AlertsUtils.stworzAlert(this, "Informacja", "Wizyta do gospodarstwa nr " + wizyta.getNROSOBY() + " została przeniesiona na dzień " + wizyta.getDATA());
                                    bind.dataWizytyTv.setText(wizyta.getDATA());
                                }
                                break;
                        }
                    }
                    else
                    {
                        // When the server reports an error, unsaved changes are dropped by
                        // restoring the working copy from the backup.
                        wizyta = wizytaBackup.clone();
                        // Only a failed edit save left the screen in edit mode, so only that case
                        // needs the display views restored.
                        if (operation.equals("2"))
                        {
                            przygotujWidokPoEdycji();
                            inicjalizujKontrolki();
                        }
                    }
                });
            }
            catch (Exception e)
            {
                // Failures are saved rather than shown here; the finally block still dismisses the
                // progress dialog.
                AlertsUtils.saveException(this, e);
            }
            finally
            {
                // Posted after the result runnable, so the dialog closes once the result has been
                // applied.
                runOnUiThread(() ->
                {
                    if (pd != null && pd.isShowing())
                    {
                        pd.dismiss();
                    }
                });
            }
        });
    }
    private void inicjalizacjaFragmentu(@Nullable Bundle savedInstanceState)
    {
    }
    @SuppressLint("SetTextI18n")
    private void inicjalizujKontrolki()
    {
        try
        {
            runOnUiThread(() ->
            {
                //WSPÓLNE
                //dostawca
                bind.dostawcaTv.setText(wizyta.getIMIENAZWISKO() + " (nr " + wizyta.getNROSOBY() + ")");
                //data wizyty
                bind.dataWizytyTv.setText(wizyta.getDATA());
                //typ wizyty
                switch (wizyta.getTYP())
                {
                    // TYP values 0, 1 and 2 map to the three type names; any other value leaves
                    // the text as it was.
                    case 0:    bind.typWizytyTv.setText("Skrócona");       break;
                    case 1:    bind.typWizytyTv.setText("Kompleksowa");    break;
                    case 2:    bind.typWizytyTv.setText("Pokontrolna");    break;
                }
                //powód wizyty
                bind.powodWizytyTv.setText(wizyta.getPOWOD());
                //ocena gospodarstwa
                switch (wizyta.getOCENA())
                {
                    case GlobalneZmienne.eOcena_NieDotyczy:
                        bind.rbNieDotyczy.setChecked(true);
                        // INVISIBLE rather than GONE keeps the icon's space, so the label does not
                        // shift when the rating changes.
                        bind.ocenaIv.setVisibility(View.INVISIBLE);
                        bind.ocenaGospodarstwaTv.setText("Nie dotyczy");
                        break;
                    case GlobalneZmienne.eOcena_Pozytywna:
                        bind.rbPozytywna.setChecked(true);
                        bind.ocenaIv.setVisibility(View.VISIBLE);
                        bind.ocenaIv.setImageResource(R.drawable.ic_kciuk_gora);
                        bind.ocenaGospodarstwaTv.setText("Pozytywna");
                        break;
                    case GlobalneZmienne.eOcena_Negatywna:
                        bind.rbNegatywna.setChecked(true);
                        bind.ocenaIv.setVisibility(View.VISIBLE);
                        bind.ocenaIv.setImageResource(R.drawable.ic_kciuk_dol);
                        bind.ocenaGospodarstwaTv.setText("Negatywna");
                        break;
                }
                //zaległość
                int temp = wizyta.getROLNIKROZLICZ();
                // Only the value 1 means the farmer is in arrears; 0 or any other value shows the
                // not-in-arrears state.
                if (temp != 1)
                {
                    bind.rbNieZalega.setChecked(true);
                    bind.zalegloscTv.setText("Rolnik nie zalega z dokumentami");
                    bind.zalegloscIv.setImageResource(R.drawable.ic_akceptacja_zielony);
                }
                else
                {
                    bind.rbZalega.setChecked(true);
                    bind.zalegloscTv.setText("Rolnik zalega z dokumentami");
                    bind.zalegloscIv.setImageResource(R.drawable.ic_alert);
                }
                //notatka
                if (Objects.equals(wizyta.getNOTATKA(), ""))
                {
                    bind.notatkaTv.setText("-");
                }
                else
                {
                    bind.notatkaTv.setText(wizyta.getNOTATKA());
                }
            });
        }
        catch (Exception e)
        {
            AlertsUtils.saveException(this, e);
        }
    }
    /**
     * Picks the actions that fit the trip status. Any status other than the three named ones gets
     * the full set, including editing.
     */
    private void inicjalizujPrzyciski()
    {
        try
        {
            switch (statusWyjazdu)
            {
                case "Zaplanowany":
                    setPrzyciskInformacjeODostawcy();
                    // A planned trip can be moved or have its supplier opened, but not edited or
                    // followed up.
                    bind.przeniesNaInnyDzienLl.setOnClickListener(v -> stworzOknoPrzeniesNaInnyDzien());
                    bind.edytujLl.setVisibility(View.GONE);
                    bind.wizytaPokontrolnaLl.setVisibility(View.GONE);
                    break;

                case "Anulowany":
                    setPrzyciskInformacjeODostawcy();
                    bind.przeniesNaInnyDzienLl.setVisibility(View.GONE);
                    bind.edytujLl.setVisibility(View.GONE);
                    bind.wizytaPokontrolnaLl.setVisibility(View.GONE);
                    break;

                case "Rozliczony":
                    setPrzyciskInformacjeODostawcy();
                    bind.przeniesNaInnyDzienLl.setVisibility(View.GONE);
                    bind.edytujLl.setVisibility(View.GONE);
                    // A settled trip allows only the supplier details and the follow-up. That
                    // button's visibility is left as the layout set it, because
                    // setPrzyciskWizytaPokontrolna only attaches a listener.
                    setPrzyciskWizytaPokontrolna(new Bundle());
                    break;

                default:
                    setPrzyciskInformacjeODostawcy();
                    setPrzyciskWizytaPokontrolna(new Bundle());
                    bind.przeniesNaInnyDzienLl.setOnClickListener(v -> stworzOknoPrzeniesNaInnyDzien());
                    // setPrzyciskEdytuj also hides the follow-up button when planowanie is "0", so
                    // it must run after the line that wires that button.
                    setPrzyciskEdytuj();
                    break;
            }
        }
        catch (Exception e)
        {
            AlertsUtils.saveException(this, e);
        }
    }
    /**
     * Saves the visit passed in, not the activity's own field, with operation code "7". It leaves
     * wizyta and wizytaBackup untouched.
     */
    public void dodajWizytePokontrolna(Wizyta wizyta)
    {
        executorService.execute(() ->
        {
            try
            {
                runOnUiThread(() ->
                {
                    pd = new ProgressDialog(this);
                    pd.setTitle("Aktualizacja danych");
                    pd.setMessage("Proszę czekać.");
                    pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();
                });

                serwis.Wywolaj_SetWizyta(this, "7", wizyta);

                if(serwis.czyBezBledu())
                {
                    // The confirmation appears only when Serwis reports no error; a failed call
                    // only dismisses the dialog.
                    AlertsUtils.stworzAlert(this, "Informacja", "Utworzono wizytę pokontrolną do gospodarstwa nr " + wizyta.getNROSOBY() + " w dniu " + wizyta.getDATA());
                }
            }
            catch (Exception e)
            {
                AlertsUtils.saveException(this, e);
            }
            finally
            {
                runOnUiThread(() ->
                {
                    if (pd != null && pd.isShowing())
                    {
                        pd.dismiss();
                    }
                });
            }
        });
    }
    /**
     * Returns the screen from edit mode to display mode: the action buttons come back, the accept
     * and reject buttons go, and the radio groups and note field give way to the read-only cards.
     */
    private void przygotujWidokPoEdycji()
    {
        runOnUiThread(() ->
        {
            bind.informacjeODostawcyLl.setVisibility(View.VISIBLE);
            bind.przeniesNaInnyDzienLl.setVisibility(View.VISIBLE);
            bind.edytujLl.setVisibility(View.VISIBLE);
            bind.wizytaPokontrolnaLl.setVisibility(View.VISIBLE);
            // This overrides the VISIBLE set two lines above: only "1" keeps the follow-up button,
            // and any other value hides it.
            if(planowanie.equals("1"))
            {
                bind.wizytaPokontrolnaLl.setVisibility(View.VISIBLE);
            }
            else
            {
                bind.wizytaPokontrolnaLl.setVisibility(View.GONE);
            }


            bind.akceptujLl.setVisibility(View.GONE);
            bind.odrzucLl.setVisibility(View.GONE);
            bind.notatkaCv.setVisibility(View.VISIBLE);
            bind.ocenaGospodarstwaCv.setVisibility(View.VISIBLE);
            bind.zalegloscCv.setVisibility(View.VISIBLE);
            bind.notatkazWizytyEt.setVisibility(View.GONE);
            bind.rgOcenaGosp.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the arrears group's space reserved in the layout.
            bind.rgZaleglosc.setVisibility(View.INVISIBLE);
        });
    }
    /**
     * Wires edit mode. While editing, the radio listeners write straight into wizyta; accept sends
     * it with code "2", and reject restores it from the backup.
     */
    private void setPrzyciskEdytuj()
    {
        //Clicki na przyciski
        bind.edytujLl.setVisibility(View.VISIBLE);
        bind.edytujLl.setOnClickListener(v -> {
            // Entering edit mode hides the other actions, so a move or follow-up cannot start
            // while changes are unsaved.
            bind.informacjeODostawcyLl.setVisibility(View.INVISIBLE);
            bind.przeniesNaInnyDzienLl.setVisibility(View.INVISIBLE);
            bind.wizytaPokontrolnaLl.setVisibility(View.INVISIBLE);

            bind.edytujLl.setVisibility(View.INVISIBLE);
            bind.akceptujLl.setVisibility(View.VISIBLE);
            bind.odrzucLl.setVisibility(View.VISIBLE);
            bind.ocenaGospodarstwaCv.setVisibility(View.INVISIBLE);
            bind.rgOcenaGosp.setVisibility(View.VISIBLE);
            bind.zalegloscCv.setVisibility(View.INVISIBLE);
            bind.rgZaleglosc.setVisibility(View.VISIBLE);
            bind.notatkaCv.setVisibility(View.INVISIBLE);
            // The note field is seeded from the working copy each time, so it starts from the
            // current note.
            bind.notatkazWizytyEt.setText(wizyta.getNOTATKA());
            bind.notatkazWizytyEt.setVisibility(View.VISIBLE);
        });
        bind.akceptujLl.setOnClickListener(v ->
        {
            // Only the note is copied here, because the rating and arrears flag were already
            // written into wizyta by the radio group listeners.
            String notatka = bind.notatkazWizytyEt.getText().toString();
            wizyta.setNOTATKA(notatka);
            aktualizujDane("2");
        });
        bind.odrzucLl.setOnClickListener(v ->
        {
            // Rechecking the radio buttons below fires the group listeners, which write the same
            // restored values back into wizyta, so the next edit starts from the saved state.
            przygotujWidokPoEdycji();
            wizyta = wizytaBackup.clone();
            switch (wizyta.getOCENA())
            {
                case GlobalneZmienne.eOcena_NieDotyczy: bind.rbNieDotyczy.setChecked(true); break;
                case GlobalneZmienne.eOcena_Pozytywna: bind.rbPozytywna.setChecked(true); break;
                case GlobalneZmienne.eOcena_Negatywna: bind.rbNegatywna.setChecked(true); break;
            }

            if (wizyta.getROLNIKROZLICZ() == 1)
            {
                bind.rbZalega.setChecked(true);
            }
            else
            {
                bind.rbNieZalega.setChecked(true);
            }
        });

        // The close-keyboard button exists only while the note has focus; the focus listener below
        // shows it, and this click hides it again.
        bind.zamknijKlawiatureBtn.setOnClickListener(view ->
        {
            if(bind.notatkazWizytyEt.hasFocus())
            {
                bind.notatkazWizytyEt.clearFocus();
                KlawiaturaUtils.schowajKlawiature(bind.notatkazWizytyEt);
            }
            bind.zamknijKlawiatureBtn.setVisibility(View.GONE);
        });
        bind.notatkazWizytyEt.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                bind.zamknijKlawiatureBtn.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });


        // Only "0" hides the follow-up button here; other values leave its current visibility.
        if(planowanie.equals("0"))
        {
            bind.wizytaPokontrolnaLl.setVisibility(View.GONE);
        }

        // Each call replaces the previous listener, so wiring the buttons again does not stack
        // duplicate handlers.
        bind.rgOcenaGosp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int optionId)
            {
                if (optionId == R.id.rb_nieDotyczy)
                {
                    wizyta.setOCENA(GlobalneZmienne.eOcena_NieDotyczy);
                }
                else if (optionId == R.id.rb_pozytywna)
                {
                    wizyta.setOCENA(GlobalneZmienne.eOcena_Pozytywna);
                }
                else if (optionId == R.id.rb_Negatywna)
                {
                    wizyta.setOCENA(GlobalneZmienne.eOcena_Negatywna);
                }
            }
        });
        bind.rgZaleglosc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int optionId)
            {
                if (optionId == R.id.rb_nieZalega)
                {
                    // Writes 0 or 1, the same values inicjalizujKontrolki checks, where only 1
                    // means in arrears.
                    wizyta.setROLNIKROZLICZ((byte) 0);
                }
                else if (optionId == R.id.rb_zalega)
                {
                    wizyta.setROLNIKROZLICZ((byte) 1);
                }
            }
        });
    }
    /**
     * Opens the supplier screen with a Dostawca built from the visit's name and number, passed
     * under the key "Dostawca".
     */
    private void setPrzyciskInformacjeODostawcy()
    {
        bind.informacjeODostawcyLl.setOnClickListener(v ->
        {
            Intent activityInformacjeODostawcy = new Intent(this, InformacjeODostawcyActivity.class);
            Dostawca dostawca = new Dostawca(wizyta.getIMIENAZWISKO(), wizyta.getNROSOBY());
            activityInformacjeODostawcy.putExtra("Dostawca", dostawca);
            startActivity(activityInformacjeODostawcy);
        });
    }
    private void setPrzyciskWizytaPokontrolna(@Nullable Bundle savedInstanceState)
    {
        try
        {
            // The listener keeps this bundle and reuses it on every click; wczytajPowody puts the
            // visit and the reasons into it before it becomes the fragment's arguments.
            bind.wizytaPokontrolnaLl.setOnClickListener(v -> wczytajPowody(savedInstanceState));
        }
        catch (Exception e)
        {
            AlertsUtils.saveException(this, e);
        }
    }
    /**
     * Opens a date picker that starts on the visit's date, or on today when that date is null,
     * empty or unparseable. It records the pick in the working copy and flags a pick that matches
     * the saved date.
     */
    private void stworzKalendarz(EditText data, TextView komunikat)
    {
        Calendar cal = Calendar.getInstance();
        if(wizyta.getDATA() != null && !Objects.equals(wizyta.getDATA(), ""))
        {
            DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            try
            {
                cal.setTime(sdf.parse(wizyta.getDATA()));
            }
            catch (ParseException e)
            {
                AlertsUtils.saveException(this, e);
            }
        }

        int year = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, and the picker takes and returns them in the same form,
        // so no adjustment is needed either way.
        int month = cal.get(Calendar.MONTH);
        int dayOfMonth = cal.get(Calendar.DATE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day)
            {
                Calendar wybranaData = Calendar.getInstance();
                // set leaves the current time fields in place, but only the date part is formatted
                // below.
                wybranaData.set(year, month, day);
                DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                dataPrzeniesNaInnyDzien = String.valueOf(sdf.format(wybranaData.getTime()));

                // The pick is compared with the backup, not the working copy, because earlier
                // picks have already changed wizyta. Re-picking the saved day shows the message,
                // and any other day hides it.
                if (wizytaBackup.getDATA().equals(dataPrzeniesNaInnyDzien))
                {
                    // An empty error string marks the field without text. The message's visibility
                    // is what the add button checks.
                    data.setError("");
                    komunikat.setText("Wybrano ten sam dzień wizyty.");
                    komunikat.setVisibility(View.VISIBLE);
                }
                else
                {
                    data.setError(null);
                    komunikat.setVisibility(View.GONE);
                }

                // The working copy takes the new date at once; cancelling the dialog or pressing
                // the cancel button restores it from the backup.
                wizyta.setDATA(dataPrzeniesNaInnyDzien);
                data.setText(dataPrzeniesNaInnyDzien);
            }
        }, year, month, dayOfMonth);
        datePickerDialog.show();
    }
    /**
     * Builds the move-to-another-day dialog. Every way out except a successful add restores the
     * working copy from the backup.
     */
    private void stworzOknoPrzeniesNaInnyDzien()
    {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // Back or touching outside cancels the dialog, and cancellation also discards any date
        // already picked.
        dialog.setOnCancelListener(d -> wizyta = wizytaBackup.clone());
        dialog.setContentView(R.layout.dialog_przenies);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        EditText data = dialog.findViewById(R.id.data_et);
        TextView komunikat = dialog.findViewById(R.id.komunikat_label);
        ImageView kalendarz = dialog.findViewById(R.id.kalendarz_ic);
        LinearLayout przyciskOdwolaj = dialog.findViewById(R.id.przyciskOdwolaj_ll);
        LinearLayout przyciskDodaj = dialog.findViewById(R.id.przyciskDodaj_ll);

        data.setOnClickListener(v -> stworzKalendarz(data, komunikat));
        kalendarz.setOnClickListener(v -> stworzKalendarz(data, komunikat));
        przyciskOdwolaj.setOnClickListener(v ->
        {
            wizyta = wizytaBackup.clone();
            dialog.dismiss();
        });
        przyciskDodaj.setOnClickListener(v ->
        {
            // An empty field gets an error, and a same-day pick (message visible) does nothing.
            // Only a different date is sent with code "5" and closes the dialog.
            if(TextUtils.isEmpty(data.getText().toString()))
            {
                data.setError("Podaj datę");
            }
            else if(komunikat.getVisibility() == View.GONE)
            {
                aktualizujDane("5");
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Fetches the visit reasons on the executor thread. It copies each one into a new Powod, puts
     * the visit and the list into the given bundle, and shows the follow-up fragment with them.
     */
    private void wczytajPowody(@Nullable Bundle savedInstanceState)
    {
        executorService.execute(() ->
        {
            try
            {
                runOnUiThread(() ->
                {
                    pd = new ProgressDialog(this);
                    pd.setMessage(getString(R.string.komunikat_prosze_czekac));
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();
                });

                serwis.Wywolaj_GetNowyWyjazd(this, (byte) 0, 0);

                if(serwis.czyBezBledu())
                {
                    powodyWizyty.clear();
                    for (Powod p: serwis.PowodyWyjazdu)
                    {
                        powodyWizyty.add(new Powod(p.getNAZWA(), p.getLP()));
                    }
                    // Keys written on an earlier click are overwritten, so the fragment always
                    // receives the current visit and the fresh list.
                    savedInstanceState.putParcelable("Wizyta", wizyta);
                    savedInstanceState.putParcelableArrayList("Powody", (ArrayList<? extends Parcelable>) powodyWizyty);
                    wp.setArguments(savedInstanceState);
                    wp.show(fragmentManager, "1");
                }
            }
            catch (Exception e)
            {
                AlertsUtils.saveException(this, e);
            }
            finally
            {
                runOnUiThread(() ->
                {
                    // The dialog is dismissed only when the activity is not finishing.
                    if (!isFinishing())
                    {
                        if (pd != null && pd.isShowing())
                        {
                            pd.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads the visit, planning flag, trip status and return flag from the Intent. If the visit
     * extra is absent, wizyta.clone() throws, the exception is saved, and onResume later reports
     * the load failure because wizyta is still null.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bind = ActivitySzczegolyWizytyBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try
        {
            GlobalneZmienne.ustawGornyPasek(this, "Szczegóły wizyty", true);
            Intent activtyGospodarstwaActivity = getIntent();
            wizyta = activtyGospodarstwaActivity.getParcelableExtra("Wizyta");
            planowanie = activtyGospodarstwaActivity.getStringExtra("Planowanie");
            statusWyjazdu = activtyGospodarstwaActivity.getStringExtra("StatusWyjazdu");
            czyPowrotDoSzczegolyWyjazdu = activtyGospodarstwaActivity.getBooleanExtra("czyPowrot", false);
            wizytaBackup = wizyta.clone();
            serwis = Serwis.getInstancja(this);
            executorService = GlobalneZmienne.getExecutorService();
        }
        catch (Exception e)
        {
            AlertsUtils.saveException(this, e);
        }
    }
    /**
     * Every menu item, including the top bar's back arrow, is handled as a back press.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
    /**
     * Runs again on each return to this screen, for example from the supplier details, so the
     * views and buttons are refreshed from the current working copy.
     */
    @Override
    protected void onResume()
    {
        super.onResume();

        if(wizyta == null || statusWyjazdu == null || powodyWizyty == null)
        {
            AlertsUtils.stworzAlert(this, "Nie udało się poprawnie wczytać danych.", true);
        }
        else
        {
            inicjalizujKontrolki();
            inicjalizujPrzyciski();
        }
    }
}
