/*
 * Shows a two-page dialog that builds a follow-up visit. The first page holds the date and reason
 * fields, and the second page lists reasons. The two pages are swapped with slide animations. A
 * new Wizyta is started with the trip and person numbers of the visit passed in the arguments. The
 * date picker callback fills in its date, and the reason adapter fills in its reason. When both
 * fields pass validation, the visit is handed to a SzczegolyWizytyActivity host and the dialog
 * closes. The "Wizyta" and "Powody" arguments are required.
 */
package pl.melletia.zeto.emik.wyjazdy.fragmenty;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.FragmentWizytaPokontrolnaBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.wyjazdy.adaptery.PowodWyjazduAdapter;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.SzczegolyWizytyActivity;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Powod;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wizyta;

public class WizytaPokontrolnaFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener, PowodWyjazduAdapter.PowodWyjazduAdapterListener {

    private FragmentWizytaPokontrolnaBinding bind;
    private Wizyta wizyta;
    /**
     * Accumulates the user's choices. It starts with only the trip and person numbers copied from
     * wizyta.
     */
    private Wizyta nowaWizyta;
    private List<Powod> powodyWizyty = new ArrayList<>();
    private PowodWyjazduAdapter adapterPowodow;
    /**
     * The date the picker opens on. It survives between picker openings and is reset to the
     * current time only by Odwołaj.
     */
    private Calendar wybranaData = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        bind = FragmentWizytaPokontrolnaBinding.inflate(inflater, root, false);
        View view = bind.getRoot();

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bind.listaRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Must be present; the next line reads its numbers immediately.
        wizyta = requireArguments().getParcelable("Wizyta");
        powodyWizyty = requireArguments().getParcelableArrayList("Powody");
        nowaWizyta = new Wizyta(wizyta.getNRWYJAZDU(), wizyta.getNROSOBY());

        inicjalizuj();

        return view;
    }

    /**
     * Dates are handled by the anonymous listener in stworzKalendarz, so this class-level callback
     * is never registered.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Validation reads these text fields, so after this reset both must be chosen again even
        // if nowaWizyta still holds earlier values.
        bind.dataEt.setText("");
        bind.powodWizytyEt.setText("");
        bind.powodWizytyEt.setHint("--- Wybierz ---");
        bind.dataEt.setHint("--- Wybierz ---");
    }

    //Przesuniecie ekranu w lewo, z powrotem na pierwsza strone
    private void pokazEkranPoLewej() {
        bind.drugaStronaRl.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_right));
        // After either page switch exactly one of the two pages is visible, since one is set
        // VISIBLE and the other GONE.
        bind.pierwszaStronaRl.setVisibility(View.VISIBLE);
        bind.pierwszaStronaRl.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_left));
        bind.drugaStronaRl.setVisibility(View.GONE);
    }

    /**
     * Mirror of pokazEkranPoLewej: the first page slides out to the left while the list page
     * slides in from the right.
     */
    private void pokazEkranPoPrawej() {
        bind.pierwszaStronaRl.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_left));
        bind.drugaStronaRl.setVisibility(View.VISIBLE);
        bind.drugaStronaRl.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_right));
        bind.pierwszaStronaRl.setVisibility(View.GONE);
    }

    private void stworzKalendarz() {
        // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, so the month
        // passes through unchanged.
        int rok = wybranaData.get(Calendar.YEAR);
        int miesiac = wybranaData.get(Calendar.MONTH);
        int dzien = wybranaData.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // The month arrives zero-based, so picking the fifth of March gives month 2 here.
                wybranaData.set(year, month, dayOfMonth);
                // Produces slash-separated text such as yyyy/03/05. The same string is stored on
                // the visit and shown in the field.
                String data = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(wybranaData.getTime());
                nowaWizyta.setDATA(data);
                bind.dataEt.setText(data);
            }
        };

        new DatePickerDialog(getActivity(), listener, rok, miesiac, dzien).show();
    }

    /**
     * Both fields are checked and marked before returning, so all missing fields show errors at
     * once. For example, when both are empty, two errors are set and false is returned.
     */
    private boolean walidacja() {
        String data = bind.dataEt.getText().toString();
        String powod = bind.powodWizytyEt.getText().toString();

        if (data.isEmpty())
            bind.dataEt.setError("Puste pole");
        else
            bind.dataEt.setError(null);

        if (powod.isEmpty())
            bind.powodWizytyEt.setError("Puste pole");
        else
            bind.powodWizytyEt.setError(null);

        return !data.isEmpty() && !powod.isEmpty();
    }

    private void inicjalizuj() {
        try {
            // Built once over the reason list passed in the arguments and reused every time the
            // list page opens.
            adapterPowodow = new PowodWyjazduAdapter(getActivity(), powodyWizyty, this);

            //Klikniecie przycisku odwolaj
            bind.przyciskOdwolajLl.setOnClickListener(v -> {
                // Resetting the date means the next picker opening starts at today.
                wybranaData = Calendar.getInstance();
                dismiss();
            });

            //Powrot na glowny ekran
            bind.cofnijIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pokazEkranPoLewej();
                }
            });

            //Klkniecia pola data i ikony kalendarz
            bind.dataEt.setOnClickListener(v -> stworzKalendarz());
            bind.kalendarzIc.setOnClickListener(v -> stworzKalendarz());

            //Klikiecie pola i przycisku powod wizyty
            bind.powodWizytyEt.setOnClickListener(v -> {
                // Attaching the adapter on each click makes sure the list page always shows
                // reasons.
                bind.listaRv.setAdapter(adapterPowodow);
                pokazEkranPoPrawej();
            });
            bind.powodWizytyDalejIc.setOnClickListener(v -> {
                bind.listaRv.setAdapter(adapterPowodow);
                pokazEkranPoPrawej();
            });

            //Klikniecie przycisku dodaj i wywolanie actiivity dodajacej wybrane pokontrole
            bind.przyciskDodajLl.setOnClickListener(v -> {
                // Only a SzczegolyWizytyActivity host receives the visit, but the dialog closes
                // after any valid click.
                if (walidacja()) {
                    if (getActivity() instanceof SzczegolyWizytyActivity)
                        ((SzczegolyWizytyActivity)getActivity()).dodajWizytePokontrolna(nowaWizyta);

                    dismiss();
                }
            });
        } catch (Exception ex) {
            // Setup failures are only saved; listeners attached before the failure remain active.
            AlertsUtils.saveException(getActivity(), ex);
        }
    }

    @Override
    public void zwrocPowod(Powod powod) {
        // Called by the reason adapter when a reason is tapped. It returns to the first page, then
        // fills the field and the visit with the reason's name and LP number.
        pokazEkranPoLewej();
        bind.powodWizytyEt.setText(powod.getNAZWA());
        bind.powodWizytyEt.setError(null);
        nowaWizyta.setPOWOD(powod.getNAZWA());
        nowaWizyta.setNRPOWODU(powod.getLP());
    }
}
