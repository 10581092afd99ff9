/*
 * Shows a dialog where the user types a new reason name and, after local checks, saves it through
 * the service on a background thread. Two checks run when Dodaj is clicked. The name must not be
 * empty, and it must not already be in the reason list passed in the arguments, compared without
 * regard to case. The service call runs on the shared executor with a progress dialog around it.
 * On success a Powod built from the typed name and the number the service returns goes to the
 * host, but only if that host is an InnyWyjazdActivity. Failures are logged and shown as an alert.
 */
package pl.melletia.zeto.emik.wyjazdy.fragmenty;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.FragmentNowyPowodBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.KlawiaturaUtils;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.InnyWyjazdActivity;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Powod;

public class NowyPowodFragment extends DialogFragment {

    private FragmentNowyPowodBinding bind;
    /**
     * Read from the arguments; it picks the title and is passed unchanged to the service call.
     */
    private byte rodzajWyjazdu;
    /**
     * Used only by the duplicate check, so the "PowodyWyjazdu" argument must be present.
     */
    private List<Powod> powodyWyjazdu;
    private ExecutorService executorService;
    private Serwis serwis;
    /**
     * Created on the UI thread from inside the background task and dismissed from its finally
     * block.
     */
    private ProgressDialog dialog;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        bind = FragmentNowyPowodBinding.inflate(inflater, root, false);
        View view = bind.getRoot();

        // A transparent window background leaves only the layout's own background visible around
        // the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // requireArguments() throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        rodzajWyjazdu = requireArguments().getByte("RodzajWyjazdu");
        powodyWyjazdu = requireArguments().getParcelableArrayList("PowodyWyjazdu");

        serwis = Serwis.getInstancja(getActivity());
        executorService = GlobalneZmienne.getExecutorService();

        // Any other value keeps the title from the layout.
        if (rodzajWyjazdu == 2)
            bind.titleTv.setText("Nowy powód nieobecności");

        bind.powodWyjazduEt.requestFocus();

        //Obsluga klikniec
        bind.przyciskOdwolajLl.setOnClickListener(v -> dismiss());
        bind.przyciskDodajLl.setOnClickListener(v -> {
            // Only a truly empty field is rejected; a name made of spaces passes this check.
            if (bind.powodWyjazduEt.getText().toString().isEmpty())
                bind.powodWyjazduEt.setError("Puste pole");
            else {
                // Matching ignores case, so "Urlop" is rejected when "urlop" is already listed.
                if (czyListaZawieraPowod(bind.powodWyjazduEt.getText().toString()))
                    bind.powodWyjazduEt.setError("Powód już istnieje.");
                else {
                    // Clears an error left by an earlier failed attempt.
                    bind.powodWyjazduEt.setError(null);
                    String nazwa = bind.powodWyjazduEt.getText().toString();
                    aktualizujDane(rodzajWyjazdu, nazwa);
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The field is cleared each time the dialog resumes, so reopening it never shows the
        // previous name.
        bind.powodWyjazduEt.setText("");
        KlawiaturaUtils.pokazKlawiature(bind.powodWyjazduEt, true);
    }

    /**
     * A linear scan with equalsIgnoreCase and no trimming, so " Urlop" with a leading space does
     * not match "Urlop".
     */
    private boolean czyListaZawieraPowod(String nazwa) {
        for (Powod powod : powodyWyjazdu) {
            if (powod.getNAZWA().equalsIgnoreCase(nazwa))
                return true;
        }
        return false;
    }

    private void aktualizujDane(byte rodzaj, String nazwa) {
        // The activity is captured on the UI thread. The catch and finally blocks post through
        // this reference, not through getActivity().
        final FragmentActivity aktywnosc = getActivity();
        executorService.execute(() -> {
            try {
                // The worker thread cannot touch views, so the progress dialog is posted to the UI
                // thread and may appear only after the service call has started.
                getActivity().runOnUiThread(() -> {
                    if (!getActivity().isFinishing()) {
                        dialog = new ProgressDialog(getActivity());
                        dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                });

                // The call is synchronous on the worker thread. Its outcome is read afterwards
                // from state on the shared Serwis instance, czyBezBledu() and NrPowodu.
                serwis.Wywolaj_SetPowod(getContext(), rodzaj, nazwa);

                if (serwis.czyBezBledu()) {
                    Powod nowyPowod = new Powod(nazwa, serwis.NrPowodu);

                    // Only this host type receives the new reason; for any other host a successful
                    // save has no visible effect here.
                    if (getActivity() instanceof InnyWyjazdActivity)
                        ((InnyWyjazdActivity)getActivity()).uzupelnijPolePowodu(nowyPowod);
                }
            } catch (Exception ex) {
                // The exception is saved first, and the alert is shown only if the activity is
                // still alive.
                AlertsUtils.saveException(getContext(), ex);
                aktywnosc.runOnUiThread(() -> {
                    if (!aktywnosc.isFinishing())
                        AlertsUtils.stworzAlert(aktywnosc, null, true);
                });
            } finally {
                // This dismissal is queued on the same UI thread after the posted show, so it runs
                // after it. The null check covers the case where show was skipped because the
                // activity was finishing.
                aktywnosc.runOnUiThread(() -> {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                });
            }
        });
    }

}
