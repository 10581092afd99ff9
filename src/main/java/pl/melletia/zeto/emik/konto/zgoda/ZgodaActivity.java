/*
 * Shows one consent as HTML in a WebView and lets the user accept, reject or close it. onCreate
 * reads the call type, user type, consent number, accepted flag and status from the launching
 * Intent, sets up the two buttons and starts loading the consent text. Every service call runs
 * through wczytajZgody on the shared executor. It shows a wait dialog and calls Serwis by call
 * type. Then, on the UI thread and depending on the type and on serwis.czyBezBledu(), it renders
 * the text, opens the main screen or closes the activity. ZmienStatusZgody maps display types 1 to
 * 3 onto accept types 10 to 12.
 */
package pl.melletia.zeto.emik.konto.zgoda;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.logowanie.InstruktorMainActivity;
import pl.melletia.zeto.emik.logowanie.MainActivity;
import pl.melletia.zeto.emik.serwis.Serwis;

public class ZgodaActivity extends AppCompatActivity {

    /**
     * Types 1 to 3 fetch a consent's text, and 10 to 12 send an acceptance for the same kinds of
     * consent. PobierzZgode and ZmienStatusZgody act only on 1 to 3 as the activity's type; any
     * other value makes them do nothing.
     */
    public static final String eTyp_Wywolania_ZgodaGlowna = "1";
    public static final String eTyp_Wywolania_ZgodaZakladu = "2";
    public static final String eTyp_Wywolania_ZgodaDodatkowa = "3";
    public static final String eTyp_Wywolania_AkceptZgodaGlowna = "10";
    public static final String eTyp_Wywolania_AkceptZgodaZakladu = "11";
    public static final String eTyp_Wywolania_AkceptZgodaDodatkowa = "12";

    private Serwis serwis;
    private String TypWywolaniaActivity;
    private String typUzytkownika;
    private ExecutorService executorService;
    private ProgressDialog dialog;
    /**
     * Cleared in onCreate when the main consent is already accepted, and then used to decide
     * whether the agree button is shown.
     */
    private Boolean pokazBtZgoda = true;
    private WebView artBrowser;
    private String NrZgody;
    private String ZgodaZaakceptowana;

    /**
     * Sends the main-consent acceptance off the UI thread. Unlike the plant and additional
     * variants, it passes no number or accepted flag.
     */
    private void AkceptujZgodeGlowna() {
        try {
            //region bez bledu
            executorService.execute(() -> wczytajZgody(eTyp_Wywolania_AkceptZgodaGlowna));
            //endregion
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    private void PobierzZgode() {
        try {
            //region bez bledu
            Runnable r = null;
            // A type outside 1 to 3 leaves r null, so nothing is loaded and the WebView stays
            // blank.
            switch (TypWywolaniaActivity) {
                case eTyp_Wywolania_ZgodaGlowna:
                    r = () -> wczytajZgody(eTyp_Wywolania_ZgodaGlowna);
                    break;
                case eTyp_Wywolania_ZgodaZakladu:
                    r = () -> wczytajZgody(eTyp_Wywolania_ZgodaZakladu);
                    break;
                case eTyp_Wywolania_ZgodaDodatkowa:
                    r = () -> wczytajZgody(eTyp_Wywolania_ZgodaDodatkowa);
                    break;
            }

            if (r != null) executorService.execute(r);
            //endregion
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    private void ZmienStatusZgody()
    {
        //region bez bledu
        switch (TypWywolaniaActivity) {
            case eTyp_Wywolania_ZgodaGlowna:
                AkceptujZgodeGlowna();
                break;
            case eTyp_Wywolania_ZgodaZakladu:
                ZmienStatusZgodyZakladu();
                break;
            case eTyp_Wywolania_ZgodaDodatkowa:
                ZmienStatusZgodyDodatkowej();
                break;

        }
        //endregion
    }

    private void ZmienStatusZgodyDodatkowej() {
        try {
            //region bez bledu
            executorService.execute(() -> wczytajZgody(eTyp_Wywolania_AkceptZgodaDodatkowa));
            //endregion
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    private void ZmienStatusZgodyZakladu() {
        try {
            //region bez bledu
            executorService.execute(() -> wczytajZgody(eTyp_Wywolania_AkceptZgodaZakladu));
            //endregion
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    /**
     * Runs on an executor thread, so every view change here is posted with runOnUiThread.
     */
    private void wczytajZgody(String eTyp_Wywolania)
    {
        try {
            //region bez bledu
            runOnUiThread(() -> {
                // The dialog is created inside a posted task. The dismiss posted in finally is
                // queued after it on the same UI thread, so it sees the dialog already created.
                dialog = new ProgressDialog(this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });
            // These calls block this worker thread, and their results are read afterwards from
            // serwis once its error state has been checked.
            switch (eTyp_Wywolania) {
                case eTyp_Wywolania_ZgodaGlowna:
                    serwis.Wywolaj_Zgoda(this, eTyp_Wywolania_ZgodaGlowna, "");
                    break;
                case eTyp_Wywolania_ZgodaZakladu:
                    serwis.Wywolaj_Zgoda(this, eTyp_Wywolania_ZgodaZakladu, NrZgody);
                    break;
                case eTyp_Wywolania_ZgodaDodatkowa:
                    serwis.Wywolaj_Zgoda(this, eTyp_Wywolania_ZgodaDodatkowa, NrZgody);
                    break;
                case eTyp_Wywolania_AkceptZgodaGlowna:
                    serwis.Wywolaj_AkceptacjaZgodyWymaganej(this);
                    break;
                case eTyp_Wywolania_AkceptZgodaZakladu:
                    serwis.Wywolaj_AkceptacjaZgodyZakladu(this, NrZgody, ZgodaZaakceptowana);
                    break;
                case eTyp_Wywolania_AkceptZgodaDodatkowa:
                    serwis.Wywolaj_AkceptacjaZgodyDodatkowej(this, NrZgody, ZgodaZaakceptowana);
                    break;
            }
            //endregion

            //region akcja po
            switch (eTyp_Wywolania) {
                case eTyp_Wywolania_ZgodaGlowna:
                case eTyp_Wywolania_ZgodaZakladu:
                case eTyp_Wywolania_ZgodaDodatkowa:
                    runOnUiThread(() -> {
                        if (serwis.czyBezBledu()) {
                            // The text is shown only when the call reported no error; otherwise
                            // the view keeps its previous content.
                            artBrowser.loadDataWithBaseURL(null, serwis.TrescZgody, "text/html", "UTF-8", null);
                        }
                    });
                    break;
                case eTyp_Wywolania_AkceptZgodaGlowna:
                    runOnUiThread(() -> {
                        if (serwis.czyBezBledu()) {
                            Intent zgoda;
                            // A user type of exactly "Dostawca" goes to MainActivity; any other
                            // value, including the empty default, goes to InstruktorMainActivity.
                            if (Objects.equals(typUzytkownika, "Dostawca"))
                                zgoda = new Intent(this, MainActivity.class);
                            else
                                zgoda = new Intent(this, InstruktorMainActivity.class);
                            // NEW_TASK with CLEAR_TASK clears the current task, this activity
                            // included, so Back cannot return to the consent screen.
                            zgoda.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(zgoda);
                        }
                    });
                    break;
                case eTyp_Wywolania_AkceptZgodaZakladu:
                case eTyp_Wywolania_AkceptZgodaDodatkowa:
                    runOnUiThread(() -> {
                        // After a plant or additional consent is accepted, the activity closes and
                        // returns to whatever launched it.
                        if (serwis.czyBezBledu()) finish();
                    });
                    break;

            }
            //endregion

        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
            // After the exception is logged, a generic alert is shown on the UI thread.
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, false));

        } finally {
            runOnUiThread(() -> {
                if (dialog.isShowing()) dialog.dismiss();
            });
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zgoda);
        //region bez bledu
        //region pola
        serwis = Serwis.getInstancja(this);
        //endregion pola
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        Bundle b = getIntent().getExtras();
        // Missing extras fall back to defaults: main consent, empty user type and number, not
        // accepted ("0"), and status "-1".
        TypWywolaniaActivity = b.getString("TypWywolania", ZgodaActivity.eTyp_Wywolania_ZgodaGlowna);
        typUzytkownika = b.getString("TypUzytkownika", "");
        NrZgody = b.getString("NrZgody", "");
        ZgodaZaakceptowana = b.getString("Zaakceptowana", "0");
        String status = b.getString("Status", "-1");

        executorService = GlobalneZmienne.getExecutorService();
        Button btZgoda = (Button) findViewById(R.id.btn_ZgodaNieTeraz);
        btZgoda.setOnClickListener(v -> finish());

        btZgoda = (Button) findViewById(R.id.btn_ZgodaZgadzamSie);
        btZgoda.setOnClickListener(v -> ZmienStatusZgody());

        // An already accepted main consent turns the left button into a plain close button.
        if (ZgodaZaakceptowana.equals("1") && TypWywolaniaActivity.equals(eTyp_Wywolania_ZgodaGlowna)) {
            pokazBtZgoda = false;
            btZgoda = (Button) findViewById(R.id.btn_ZgodaNieTeraz);
            btZgoda.setText("Zamknij");
        }

        btZgoda = (Button) findViewById(R.id.btn_ZgodaZgadzamSie);
        LogUtils.e("Status: " + status + ", ZgodaZaakceptowana: " + ZgodaZaakceptowana);
        // Example: accepted "1", type "2" and status "1" keep pokazBtZgoda true, so the right
        // button reads "Odrzucam". With status "2", or with an accepted main consent, the button
        // ends up hidden, and INVISIBLE keeps its layout space.
        if (pokazBtZgoda && !status.equals("2"))
            btZgoda.setText(ZgodaZaakceptowana.equals("1") ? "Odrzucam" : "Zgadzam się");
        else if (ZgodaZaakceptowana.equals("0") && !status.equals("2")) btZgoda.setVisibility(View.VISIBLE);
        else btZgoda.setVisibility(View.INVISIBLE);
        artBrowser = (WebView) findViewById(R.id.zgoda_html);

        // Runs last so that artBrowser is already assigned before the loader posts HTML into it.
        PobierzZgode();
        //endregion
    }
}
