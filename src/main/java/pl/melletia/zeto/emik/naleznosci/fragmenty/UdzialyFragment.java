/*
 * Shows a list of Udzial records read from the fragment's arguments under the key "Udzialy", and
 * shows one record's details in a dialog. onCreateView inflates the layout, looks up the
 * RecyclerView, unpacks the parcelled list and gives it to an UdzialyAdapter with this fragment
 * registered as the adapter's listener. otworzSzczegoly, that listener's method, fills a dialog
 * with nine values of one record. Because the list is read only while the view is created, callers
 * must supply the arguments before the fragment is shown.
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
import pl.melletia.zeto.emik.databinding.DialogUdzialyNaleznosciBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.naleznosci.adaptery.UdzialyAdapter;
import pl.melletia.zeto.emik.naleznosci.obiekty.Udzial;
import pl.melletia.zeto.emik.serwis.Serwis;

public class UdzialyFragment extends Fragment implements UdzialyAdapter.UdzialyAdapterListener {
    private ExecutorService executorService;
    private Integer nrOsoby;
    private ProgressDialog dialog;
    private TextView obecnyWidok, poprzedniWidok;
    /**
     * Overwritten in onCreateView with the list from the arguments; the empty list remains only if
     * reading the arguments throws first.
     */
    private List<Udzial> udzialy = new ArrayList<>();
    private UdzialyAdapter udzialyAdapter;
    private RecyclerView naleznosciRv;
    private Dostawca dostawca;
    private View view;
    private Serwis serwis;
    private ActivityNaleznosciBinding bind;
    private Integer wybranyRok;

    /**
     * Depends on view already being inflated, since the lookup runs inside that layout.
     */
    private void zaladujKontrolki() {
        naleznosciRv = view.findViewById(R.id.naleznosci_rv);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_udzialy, container, false);
        try {
            zaladujKontrolki();
            // If no arguments were set, requireArguments throws IllegalStateException, so the
            // adapter below is never attached and the list stays blank.
            udzialy = requireArguments().getParcelableArrayList("Udzialy");

            udzialyAdapter = new UdzialyAdapter(getActivity(), udzialy, this);
            naleznosciRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            naleznosciRv.setAdapter(udzialyAdapter);
        } catch (Exception e) {
            // Failures while building the list are recorded through AlertsUtils.saveException
            // rather than propagated; the view is returned either way.
            AlertsUtils.saveException(getActivity(), e);
        }
        return view;
    }

    /**
     * Suppresses the lint warning raised by concatenating the literal "Miesiąc: " into setText.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void otworzSzczegoly(Udzial udzial) {
        Dialog dialog = new Dialog(getActivity());
        // Tapping outside leaves the dialog open; the close control set up below dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_udzialy_naleznosci);
        // Making the window background transparent leaves only the dialog layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogUdzialyNaleznosciBinding dialogBind = DialogUdzialyNaleznosciBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBind.getRoot());

        // getMCROZL returns the raw month, so unlike the amounts below, "0" is not turned into
        // "-".
        dialogBind.miesiacTv.setText("Miesiąc: " + udzial.getMCROZL());
        // Each amount getter maps "0" to "-"; a null value leaves its text view empty, since
        // TextView treats null text as empty.
        dialogBind.stanPoczatkowyTv.setText(udzial.getSTANPOC());
        dialogBind.potracenieTv.setText(udzial.getPOTRACENIE());
        dialogBind.wplatyDoKasyTv.setText(udzial.getWPLATYDOKASY());
        dialogBind.wplatyInneTv.setText(udzial.getWPLATYINNE());
        dialogBind.wyplatyTv.setText(udzial.getWYPLATY());
        dialogBind.stanKoncowyTv.setText(udzial.getSTANKON());
        dialogBind.iloscUdzialowTv.setText(udzial.getILOSCUDZ());
        dialogBind.kwotaZadeklarowana.setText(udzial.getKWOTADEK());

        // Closes over the local dialog, so repeated openings each dismiss their own dialog.
        dialogBind.zamknijCl.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }
}
