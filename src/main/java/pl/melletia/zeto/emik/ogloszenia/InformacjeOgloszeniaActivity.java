/*
 * Shows one advertisement read from the launching intent, with its title, price, content,
 * publication time, category and region, and lets the user contact the advertiser or report a
 * violation. The call and email actions open the dialer or a mail chooser; they do nothing for a
 * test user and are hidden when the advertisement's AKTUALNE value is shorter than two characters.
 * A report goes from stworzDialog through zglosNaruszenie, which queues wyslijNaruszenie on a
 * shared executor; that method calls the service off the UI thread and posts the progress dialog
 * and the outcome back to it. wywolajOknoUstawienMapy separately offers a dialog that opens a
 * package's app settings.
 */
package pl.melletia.zeto.emik.ogloszenia;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.CzasUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.ogloszenia.kategoria.Kategoria;
import pl.melletia.zeto.emik.ogloszenia.wojewodztwo.Wojewodztwo;
import pl.melletia.zeto.emik.serwis.Serwis;

/**
 * Klasa obsługuje zawartość Activity InformacjeOgloszeniaActivity, które obsługuje wyświetlenie informacji o wybranym ogłoszeniu.
 */
public class InformacjeOgloszeniaActivity extends AppCompatActivity {
    /**
     * Lista Województw.
     */
    private List<Wojewodztwo> wojewodztwa;
    /**
     * Lista Kategorii.
     */
    private List<Kategoria> kategorie;
    /**
     * Obiekt ogłoszenia.
     */
    private Ogloszenie ogloszenie;
    /**
     * Łańcuch reprezentujący treść naruszenia.
     */
    private final String trescNaruszenia = "";
    /**
     * Pole obsługujące serwis.
     */
    private final Serwis serwis = Serwis.getInstancja(this);
    /**
     * okno komunikatu czasowego.
     */
    private ProgressDialog dialog;
    /**
     * Executor from GlobalneZmienne that runs wyslijNaruszenie away from the UI thread.
     */
    private final ExecutorService executorService = GlobalneZmienne.getExecutorService();


    /**
     * Metoda inicjalizująca interfejs oraz odpowiednie listenery i ustawiająca wyjścia za pomocą wyjątków
     */
    @SuppressLint("QueryPermissionsNeeded")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informacje_ogloszenia);
        // Any exception while reading the extras or filling the views is saved through AlertsUtils
        // and the activity finishes; without extras, the views keep their layout contents.
        try {
            GlobalneZmienne.ustawGornyPasek(this, "Informacje", true);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                this.wojewodztwa = bundle.getParcelableArrayList("WOJEWODZTWA");
                this.kategorie = bundle.getParcelableArrayList("KATEGORIE");
                this.ogloszenie = bundle.getParcelable("Ogloszenia");

                TextView naruszenieTv = (TextView) findViewById(R.id.iogl_naruszenie_tv);
                ((TextView) findViewById(R.id.iogl_tytul_tv)).setText(ogloszenie.getTYTUL());
                ((TextView) findViewById(R.id.iogl_cena_tv)).setText(GlobalneZmienne.formatCena(ogloszenie.getCENA().doubleValue()) + " " + getResources().getString(R.string.zloty));
                ((TextView) findViewById(R.id.iogl_tresc_tv)).setText(ogloszenie.getTRESC());

                ImageButton dzwon_ib = (ImageButton) findViewById(R.id.iogl_zadzwon_ib);
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call; test users get no action.
                dzwon_ib.setOnClickListener((View v) ->
                {
                    if (GlobalneZmienne.isUzyTestowy(InformacjeOgloszeniaActivity.this)) {
                        return;
                    }
                    String number = ogloszenie.getNRTEL();
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
                    startActivity(callIntent);
                });
                // An empty phone number hides the call button; INVISIBLE keeps its space in the
                // layout.
                if (ogloszenie.getNRTEL().length() < 1) {
                    dzwon_ib.setVisibility(View.INVISIBLE);
                }

                Button napisz_btn = (Button) findViewById(R.id.iogl_napisz_wiadomosc_btn);
                napisz_btn.setOnClickListener((View v) ->
                {
                    if (GlobalneZmienne.isUzyTestowy(InformacjeOgloszeniaActivity.this)) {
                        return;
                    }
                    // Prepares a plain-text email to the advertiser's address. The subject and
                    // body quote the advertisement number, title and content, and the body signs
                    // off with the current user's phone, first name and surname from
                    // GlobalneZmienne.getUzy.
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("text/plain");
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{ogloszenie.getE_MAIL()});
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, String.format(Locale.getDefault(), "eMik - Wiadomość do ogłoszenia nr %d", ogloszenie.getNRKOL_OGLO()));
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, String.format(Locale.getDefault(), "Dzień dobry,\nJestem zainteresowany-a ogłoszeniem \"%s\" numer %d opublikowanym na portalu eMik.\n\n%s\n\nProszę o kontakt %s\n\nPozdrawiam\n%s %s", ogloszenie.getTYTUL(), ogloszenie.getNRKOL_OGLO(), ogloszenie.getTRESC(), GlobalneZmienne.getUzy(InformacjeOgloszeniaActivity.this).getTelefon(), GlobalneZmienne.getUzy(InformacjeOgloszeniaActivity.this).getImie(), GlobalneZmienne.getUzy(InformacjeOgloszeniaActivity.this).getNazwisko()));

                    // The chooser lets the user pick which mail app handles the message.
                    startActivity(Intent.createChooser(emailIntent, "Wyślij email..."));
                });
                // When AKTUALNE has fewer than two characters, both contact controls and the
                // iogl_ll1 container are hidden, whatever the phone check above decided.
                if (ogloszenie.getAKTUALNE().length() < 2) {
                    napisz_btn.setVisibility(View.INVISIBLE);
                    dzwon_ib.setVisibility(View.INVISIBLE);
                    ((LinearLayout) findViewById(R.id.iogl_ll1)).setVisibility(View.INVISIBLE);
                }

                ((TextView) findViewById(R.id.iogl_czas_dodania_tv)).setText(ogloszenie.getDATAPUBLIKACJI() + " " + CzasUtils.getGodzina(ogloszenie.getGODZPUBLIKACJI()));

                ((TextView) findViewById(R.id.iogl_kategoria_tv)).setText(OgloszeniaUtils.getNazwaKategori(InformacjeOgloszeniaActivity.this, kategorie, ogloszenie.getNRKOL_OGKT()));
                ((TextView) findViewById(R.id.iogl_wojewodztwo_tv)).setText(OgloszeniaUtils.getNazwaWojewodztwa(InformacjeOgloszeniaActivity.this, wojewodztwa, ogloszenie.getTERC_WOJ()) + " (" + OgloszeniaUtils.getNazwaPowiatu(InformacjeOgloszeniaActivity.this, wojewodztwa, ogloszenie.getTERC_POW(), ogloszenie.getTERC_WOJ()) + ")");

                // Violation report: test users are stopped before the dialog opens. Exceptions are
                // saved, but unlike in onCreate the screen stays open.
                naruszenieTv.setOnClickListener(view -> {
                    try {
                        if (GlobalneZmienne.isUzyTestowy(InformacjeOgloszeniaActivity.this)) {
                            return;
                        }

                        stworzDialog();

                    } catch (Exception e) {
                        AlertsUtils.saveException(InformacjeOgloszeniaActivity.this, e);
                    }
                });

            }
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
            finish();
        }
    }

    /**
     * Metoda obsługuje wcisnięcie przycisku wstecz
     *
     * @return true - jeśli obsłużono zdarzenie
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Runs on the executor thread. Posts run in call order, so the progress dialog appears before
     * the outcome handler and before the dismissal in finally.
     */
    private void wyslijNaruszenie(String trescNaruszenia) {
        try {
            runOnUiThread(() -> {
                dialog = new ProgressDialog(InformacjeOgloszeniaActivity.this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });

            // Sends the advertisement number with the parameter text, which shadows the empty
            // trescNaruszenia field.
            serwis.wywolaj_WynikiZglosNaruszenie(this, String.valueOf(ogloszenie.getNRKOL_OGLO()), trescNaruszenia);

            runOnUiThread(() -> {
                // On success the activity closes and a toast confirms the report; when czyBezBledu
                // is false, this method only closes the progress dialog.
                if (serwis.czyBezBledu()) {
                    finish();
                    Toast.makeText(getApplicationContext(), "Naruszenie zostało zgłoszone", Toast.LENGTH_LONG).show();
                }
            });

        } catch (Exception e) {
            // Exceptions from the service are saved and shown in an alert.
            AlertsUtils.saveException(InformacjeOgloszeniaActivity.this, e);
            runOnUiThread(() -> AlertsUtils.stworzAlert(InformacjeOgloszeniaActivity.this, null, true));
        } finally {
            runOnUiThread(() -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Wyświetla okno z przejściem do ustawień szczegółów aplikacji o podanym pakiecie.
     */
    private void wywolajOknoUstawienMapy(String nazwaPakietu) {
        // The dialog is non-cancelable, so the user must press odwolaj or zatwierdz; this local
        // dialog shadows the progress dialog field.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_informacja_alert);
        Button odwolaj = (Button) dialog.findViewById(R.id.odwolaj);
        Button zatwierdz = (Button) dialog.findViewById(R.id.zatwierdz);

        odwolaj.setOnClickListener(v -> {
            dialog.dismiss();
        });

        zatwierdz.setOnClickListener(v -> {
            // Dismisses first, then opens the system app details screen for "package:" plus the
            // given package name.
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + nazwaPakietu));
            if (intent.getData() != null) {
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Returns at once; the report is sent on the executor.
     */
    public void zglosNaruszenie(String trescNaruszenia) {
            executorService.execute(() -> wyslijNaruszenie(trescNaruszenia));
    }

    /**
     * Builds the cancelable report dialog; an empty reason marks the field with an error instead
     * of sending.
     */
    public void stworzDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_naruszenie_alert);
        EditText naruszenie = (EditText) dialog.findViewById(R.id.naa_powod_naruszenia);
        Button cofnij = (Button) dialog.findViewById(R.id.nad_cofnij);
        Button wyslij = (Button) dialog.findViewById(R.id.nad_zatwierdz);

        cofnij.setOnClickListener(v -> {
            dialog.dismiss();
        });

        wyslij.setOnClickListener(v -> {
            if (TextUtils.isEmpty(naruszenie.getText().toString())) {
                naruszenie.setError("Podaj powód naruszenia");
            } else {
                // Disabling the send button after the first valid tap keeps repeated taps from
                // queuing duplicate reports; the dialog itself is not dismissed here.
                wyslij.setEnabled(false);
                zglosNaruszenie(naruszenie.getText().toString());
            }

        });
        dialog.show();
    }
}
