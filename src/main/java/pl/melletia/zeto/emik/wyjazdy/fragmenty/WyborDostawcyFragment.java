/*
 * Shows a two-page dialog for choosing a supplier, a visit reason and a visit type, and builds a
 * Wizyta from those choices. The second page holds one shared list. Opening it from the supplier
 * field shows the searchable supplier adapter. Opening it from the reason field shows the reason
 * adapter with search hidden. A selection from either adapter returns to the first page and stores
 * the chosen number and name in fields. On Dodaj, both text fields are validated and a Wizyta is
 * built from the stored fields and the checked radio button. The visit is handed to a
 * NowyWyjazdActivity or SzczegolyWyjazduActivity host before the dialog closes.
 */
package pl.melletia.zeto.emik.wyjazdy.fragmenty;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.SearchView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.FragmentWyborDostawcyBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.wyjazdy.adaptery.PowodWyjazduAdapter;
import pl.melletia.zeto.emik.wyjazdy.adaptery.WyborDostawcyAdapter;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.NowyWyjazdActivity;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.SzczegolyWyjazduActivity;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Powod;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wizyta;

public class WyborDostawcyFragment extends DialogFragment implements WyborDostawcyAdapter.WyborDostawcyAdapterListener, PowodWyjazduAdapter.PowodWyjazduAdapterListener {

    private FragmentWyborDostawcyBinding bind;
    private Wizyta wizyta;
    /**
     * The full supplier list from the arguments. Searching builds filtered copies and never
     * modifies this list.
     */
    private List<Dostawca> dostawcy = new ArrayList<>();
    private List<Powod> powodyWizyty = new ArrayList<>();
    /**
     * Set by otworzSzczegoly together with nazwaDostawcy. It stays null until a supplier is
     * picked.
     */
    private Integer nrDostawcy;
    private String nazwaDostawcy;
    /**
     * Set by zwrocPowod or by the default-reason loop in onResume.
     */
    private Integer nrPowodu;
    private String nazwaPowodu;
    private WyborDostawcyAdapter adapterDostawcow;
    private PowodWyjazduAdapter adapterPowodow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        bind = FragmentWyborDostawcyBinding.inflate(inflater, root, false);
        View view = bind.getRoot();

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // One layout manager serves both adapters, because only the adapter is swapped.
        bind.listaRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        dostawcy = requireArguments().getParcelableArrayList("Dostawcy");
        powodyWizyty = requireArguments().getParcelableArrayList("Powody");

        inicjalizuj();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The supplier text is cleared but nrDostawcy keeps any earlier pick. Validation reads the
        // text, so a supplier must be chosen again.
        bind.dostawcaEt.setText("");
        bind.dostawcaEt.setHint("--- Wybierz ---");
        bind.powodWizytyEt.setText("");
        bind.powodWizytyEt.setHint("--- Wybierz ---");

        //Ustawienie domyslnego powody wizyty jako wybrany
        for (Powod powod : powodyWizyty) {
            if (powod.getDOMYSLNY() == 1) {
                bind.powodWizytyEt.setText(powod.getNAZWA());
                nazwaPowodu = powod.getNAZWA();
                nrPowodu = powod.getLP();
            }
        }
    }

    //Przesuniecie ekranu w lewo, z powrotem na pierwsza strone
    private void pokazEkranPoLewej() {
        bind.drugaStronaRl.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_right));
        bind.pierwszaStronaRl.setVisibility(View.VISIBLE);
        bind.pierwszaStronaRl.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_left));
        bind.drugaStronaRl.setVisibility(View.GONE);
    }

    private void pokazEkranPoPrawej() {
        bind.pierwszaStronaRl.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_left));
        bind.drugaStronaRl.setVisibility(View.VISIBLE);
        bind.drugaStronaRl.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_right));
        bind.pierwszaStronaRl.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    private void stworzWizyte() {
        // Stays -1 when no radio button is checked. Otherwise skrócona maps to 0, kompleksowa to 1
        // and pokontrolna to 2.
        int zaznaczonyRb = -1;

        if (bind.rgTypWizyty.getCheckedRadioButtonId() == R.id.rb_skrocona)
            zaznaczonyRb = 0;
        else if (bind.rgTypWizyty.getCheckedRadioButtonId() == R.id.rb_kompleksowa)
            zaznaczonyRb = 1;
        else if (bind.rgTypWizyty.getCheckedRadioButtonId() == R.id.rb_pokontrolna)
            zaznaczonyRb = 2;

        // Uses whatever the selection callbacks and onResume last stored in the four fields.
        wizyta = new Wizyta(nrDostawcy, nazwaDostawcy, zaznaczonyRb, nazwaPowodu, nrPowodu);
    }

    /**
     * A supplier matches when its number, written as decimal text, contains the phrase, or when
     * its name contains the phrase ignoring case. For example, "12" matches number 3125 and the
     * name "Ferma 12".
     */
    private void szukajFraze(String fraza) {
        List<Dostawca> nowaListaDostawcow = new ArrayList<>();

        //Sprawdzanie czy kod lub nazwa dostawcy zawiera podana fraze
        for (Dostawca dostawca : dostawcy) {
            if (dostawca.getNROSOBY().toString().contains(fraza) || dostawca.getNAZWA().toLowerCase().contains(fraza.toLowerCase()))
                nowaListaDostawcow.add(dostawca);
        }

        // Each call hands the adapter a new filtered list, so every keystroke refilters from the
        // full list.
        adapterDostawcow.setDostawcy(nowaListaDostawcow);
    }

    private boolean walidacja() {
        String dostawca = bind.dostawcaEt.getText().toString();
        String powodWizyty = bind.powodWizytyEt.getText().toString();

        if (dostawca.isEmpty())
            bind.dostawcaEt.setError("Puste pole");
        else
            bind.dostawcaEt.setError(null);

        if (powodWizyty.isEmpty())
            bind.powodWizytyEt.setError("Puste pole");
        else
            bind.powodWizytyEt.setError(null);

        // Both fields are marked before returning, so every missing field shows its error at once.
        return !dostawca.isEmpty() && !powodWizyty.isEmpty();
    }

    private void inicjalizuj() {
        try {
            adapterDostawcow = new WyborDostawcyAdapter(getActivity(), dostawcy, this);
            adapterPowodow = new PowodWyjazduAdapter(getActivity(), powodyWizyty, this);

            //Listener pola do szukania dostawcy
            bind.szukajSv.setQueryHint("Wpisz nr lub nazwę dostawcy");
            // The list filters as the user types. Both callbacks return false, so SearchView keeps
            // its default handling.
            bind.szukajSv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    szukajFraze(newText);
                    return false;
                }
            });

            //Klikniecie przycisku odwolaj
            bind.przyciskOdwolajLl.setOnClickListener(v -> dismiss());

            //Powrot na glowny ekran
            bind.cofnijIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pokazEkranPoLewej();
                }
            });

            //Klikiecie pola i przycisku dostawca
            bind.dostawcaEt.setOnClickListener(v -> {
                bind.listaRv.setAdapter(adapterDostawcow);
                // The search view is shown and expanded only for suppliers; the reason buttons
                // below hide it again.
                bind.szukajSv.setVisibility(View.VISIBLE);
                bind.szukajSv.onActionViewExpanded();
                pokazEkranPoPrawej();
            });
            // Same behaviour as clicking the supplier field itself.
            bind.dostawcaDalejIc.setOnClickListener(v -> {
                bind.listaRv.setAdapter(adapterDostawcow);
                bind.szukajSv.setVisibility(View.VISIBLE);
                bind.szukajSv.onActionViewExpanded();
                pokazEkranPoPrawej();
            });

            //Klikiecie pola i przycisku powod wizyty
            bind.powodWizytyEt.setOnClickListener(v -> {
                bind.listaRv.setAdapter(adapterPowodow);
                bind.szukajSv.setVisibility(View.GONE);
                pokazEkranPoPrawej();
            });
            // Same behaviour as clicking the reason field itself.
            bind.powodWizytyDalejIc.setOnClickListener(v -> {
                bind.listaRv.setAdapter(adapterPowodow);
                bind.szukajSv.setVisibility(View.GONE);
                pokazEkranPoPrawej();
            });

            //Klknięcie przycisku dodaj do tworzenian wizyty i przekazania jej spowrotem
            bind.przyciskDodajLl.setOnClickListener(v -> {
                if (walidacja()) {
                    stworzWizyte();

                    // The two host checks are independent, and the dialog closes after any valid
                    // click even when the host is neither type.
                    if (getActivity() instanceof NowyWyjazdActivity)
                        ((NowyWyjazdActivity)getActivity()).uzupelnijWizyte(wizyta);

                    if (getActivity() instanceof SzczegolyWyjazduActivity)
                        ((SzczegolyWyjazduActivity)getActivity()).zapiszNowaWizyte(wizyta);

                    dismiss();
                }
            });
        } catch (Exception ex) {
            // Setup failures are only saved; listeners attached before the failure remain active.
            AlertsUtils.saveException(getActivity(), ex);
        }
    }

    @Override
    public void otworzSzczegoly(Dostawca dostawca) {
        // Called by the supplier adapter when a supplier is tapped. It returns to the first page,
        // then stores the supplier's name and NROSOBY for stworzWizyte.
        pokazEkranPoLewej();
        bind.dostawcaEt.setText(dostawca.getNAZWA());
        bind.dostawcaEt.setError(null);
        nazwaDostawcy = dostawca.getNAZWA();
        nrDostawcy = dostawca.getNROSOBY();
    }

    @Override
    public void zwrocPowod(Powod powod) {
        // Called by the reason adapter. It overwrites any default reason chosen in onResume.
        pokazEkranPoLewej();
        bind.powodWizytyEt.setText(powod.getNAZWA());
        bind.powodWizytyEt.setError(null);
        nazwaPowodu = powod.getNAZWA();
        nrPowodu = powod.getLP();
    }
}
