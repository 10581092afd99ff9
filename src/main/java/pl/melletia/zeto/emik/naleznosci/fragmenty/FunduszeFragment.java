/*
 * Shows a list of FunduszPomocy records taken from the fragment's arguments under the key
 * "Fundusze", and opens a detail dialog for a single record. onCreateView inflates the layout,
 * finds the RecyclerView, reads the parcelled list and hands it to a FunduszeAdapter together with
 * this fragment as the adapter's listener. otworzSzczegoly, the listener method, builds a dialog
 * and copies one record's formatted values into its text views. The list is read only in
 * onCreateView, so it must be in the arguments before the view is created.
 */
package pl.melletia.zeto.emik.naleznosci.fragmenty;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityNaleznosciBinding;
import pl.melletia.zeto.emik.databinding.DialogFunduszPomocyNaleznosciBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.naleznosci.adaptery.FunduszeAdapter;
import pl.melletia.zeto.emik.naleznosci.obiekty.FunduszPomocy;
import pl.melletia.zeto.emik.serwis.Serwis;

public class FunduszeFragment extends Fragment implements FunduszeAdapter.FunduszeAdapterListener {
    private ExecutorService executorService;
    private Integer nrOsoby;
    private ProgressDialog dialog;
    private TextView obecnyWidok, poprzedniWidok;
    /**
     * Replaced in onCreateView by the list read from the arguments; this empty list stays only if
     * that step throws before the assignment.
     */
    private List<FunduszPomocy> fundusze = new ArrayList<>();
    private FunduszeAdapter funduszeAdapter;
    private RecyclerView naleznosciRv;
    private Dostawca dostawca;
    private View view;
    private Serwis serwis;
    private ActivityNaleznosciBinding bind;
    private Integer wybranyRok;

    /**
     * Must run after view has been inflated, because it searches that inflated layout for the
     * RecyclerView.
     */
    private void zaladujKontrolki() {
        naleznosciRv = view.findViewById(R.id.naleznosci_rv);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_udzialy, container, false);
        try {
            zaladujKontrolki();
            // requireArguments throws IllegalStateException when no arguments were set, and the
            // catch below then leaves the RecyclerView without an adapter.
            fundusze = requireArguments().getParcelableArrayList("Fundusze");

            funduszeAdapter = new FunduszeAdapter(getActivity(), fundusze, this);
            naleznosciRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            naleznosciRv.setAdapter(funduszeAdapter);
        } catch (Exception e) {
            AlertsUtils.saveException(getActivity(), e);
        }
        return view;
    }

    /**
     * Lint would flag the concatenated "Miesiąc: " label passed to setText; this annotation
     * silences that warning.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void otworzSzczegoly(FunduszPomocy fundusz) {
        Dialog dialog = new Dialog(getActivity());
        // Touches outside the dialog do not close it; the close control wired below dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_fundusz_pomocy_naleznosci);
        // A transparent window background means only the inflated layout's own drawing is visible
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogFunduszPomocyNaleznosciBinding dialogBind = DialogFunduszPomocyNaleznosciBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBind.getRoot());

        // The month comes from getMCROZL, which skips formatuj, so a "0" month shows as "0" and a
        // null one as "Miesiąc: null".
        dialogBind.miesiacTv.setText("Miesiąc: " + fundusz.getMCROZL());
        dialogBind.stanPoczatkowyTv.setText(fundusz.getSTANPOC());
        dialogBind.przychodyTv.setText(fundusz.getPRZYCHODY());
        dialogBind.rozchodyTv.setText(fundusz.getROZCHODY());
        dialogBind.stanKoncowyTv.setText(fundusz.getSTANKON());
        dialogBind.zapomogiTv.setText(fundusz.getZAPOMOGI());

        // The lambda captures the local dialog, so each opened dialog closes only itself.
        dialogBind.zamknijCl.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }
}
