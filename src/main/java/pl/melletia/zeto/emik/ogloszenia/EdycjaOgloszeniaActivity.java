/*
 * Lets the owner edit an existing advertisement. onCreate reads the advertisement and the region
 * and category lists from the launching intent, fills the editable fields and attaches a watcher
 * that inserts hyphens into the phone number as it is typed. The update button normalises title
 * and content, then validates the email and the required fields; edytujOgloszenie then hands
 * wyslijOgloszenie to a shared executor. That background method calls the service with the field
 * values and posts the progress dialog, the result handling and the dialog dismissal back to the
 * UI thread, closing the screen on success.
 */
package pl.melletia.zeto.emik.ogloszenia;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.CzasUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.ogloszenia.kategoria.Kategoria;
import pl.melletia.zeto.emik.ogloszenia.wojewodztwo.Wojewodztwo;
import pl.melletia.zeto.emik.serwis.Serwis;

public class EdycjaOgloszeniaActivity extends AppCompatActivity {
    /**
     * Service instance used by the background send; after a call, its czyBezBledu result decides
     * between closing the screen and showing an error alert.
     */
    private final Serwis serwis = Serwis.getInstancja(this);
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
     * Zmienne do poszczególnych pól.
     */
    private EditText email;
    /**
     * Zmienne do poszczególnych pól.
     */
    private EditText telefon;
    /**
     * Zmienne do poszczególnych pól.
     */
    private EditText tresc;
    /**
     * Zmienne do poszczególnych pól.
     */
    private EditText tytul;
    /**
     * Zmienne do poszczególnych pól.
     */
    private EditText cena;

    /**
     * okno komunikatu czasowego.
     */
    private ProgressDialog dialog;

    // do autoformatowania telefonu
    private String paramTel = "";
    /**
     * Last character of the phone text before each edit, captured by the watcher so that deleting
     * a hyphen does not immediately re-insert it.
     */
    private String lastChar = "";

    /**
     * Executor obtained from GlobalneZmienne; wyslijOgloszenie runs on it so the blocking service
     * call stays off the UI thread.
     */
    private final ExecutorService executorService = GlobalneZmienne.getExecutorService();

    /**
     * Metoda inicjalizująca interfejs oraz odpowiednie listenery
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final Button aktualnie_zaklb;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edycja_ogloszenia);
        GlobalneZmienne.ustawGornyPasek(this, "Informacje", true);

        if (getIntent().getExtras() != null) {//jeżeli odbierze intent
            wojewodztwa = getIntent().getExtras().getParcelableArrayList("WOJEWODZTWA");
            kategorie = getIntent().getExtras().getParcelableArrayList("KATEGORIE");
            ogloszenie = getIntent().getExtras().getParcelable("Ogloszenia");
        }
        else finish();

        email = findViewById(R.id.eogl_email_et);
        email.setText(ogloszenie.getE_MAIL());

        telefon = findViewById(R.id.eogl_telefon_et);
        // The text is set before the watcher is attached, so loading the stored number does not
        // trigger hyphen insertion.
        telefon.setText(ogloszenie.getNRTEL());

        telefon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Records the final character of the old text; when the old text has one character
                // or none, lastChar keeps its previous value.
                if (telefon.getText().toString().length() > 1) {
                    lastChar = telefon.getText().toString().substring(telefon.getText().toString().length() - 1);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int digits = telefon.getText().toString().length();
                LogUtils.d("LENGTH", "" + digits);
                // Appends a hyphen when the length reaches 3 or 7 and the previous last character
                // was not a hyphen. Typing "123" gives "123-"; append re-enters the watcher at
                // length 4, so it does not loop. Deleting the hyphen from "123-" leaves length 3,
                // but lastChar is "-", so nothing is re-added.
                if (!lastChar.equals("-")) {
                    if (digits == 3 || digits == 7) {
                        telefon.append("-");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A stored nine-digit number is shown in 3-3-3 groups, e.g. "123456789" becomes
        // "123-456-789"; the watcher then sees length 11 and adds nothing.
        if (telefon.getText().length() == 9) {
            String telNumer = telefon.getText().toString();
            String telefonNowy = String.format("%s-%s-%s", telNumer.substring(0,3), telNumer.substring(3,6), telNumer.substring(6));
            telefon.setText(telefonNowy);
        }

        tytul = findViewById(R.id.eogl_tytul_tv);
        tytul.setText(ogloszenie.getTYTUL());

        aktualnie_zaklb = findViewById(R.id.eogl_zaktualizuj_btn);

        cena = findViewById(R.id.eogl_cena_tv);
        // The formatted price may contain spaces; wyslijOgloszenie strips them before sending.
        cena.setText(GlobalneZmienne.formatCena(ogloszenie.getCENA().doubleValue()));

        tresc = findViewById(R.id.eogl_tresc_tv);
        tresc.setText(ogloszenie.getTRESC());

        ((TextView) findViewById(R.id.eogl_czas_dodania_tv)).setText(String.format("Dodane:  %s %s", ogloszenie.getDATAPUBLIKACJI(), CzasUtils.getGodzina(ogloszenie.getGODZPUBLIKACJI())));

        ((TextView) findViewById(R.id.eogl_kategoria_tv)).setText(OgloszeniaUtils.getNazwaKategori(this, kategorie, ogloszenie.getNRKOL_OGKT()));

        // Parentheses in content and title become square brackets and double quotes become single
        // quotes; the fields themselves are rewritten, so the user sees the change even if
        // validation then fails.
        aktualnie_zaklb.setOnClickListener(view -> {

            //Podmiana znaków:
            tresc.setText(tresc.getText().toString().replaceAll("\\(", "["));
            tresc.setText(tresc.getText().toString().replaceAll("\\)", "]"));
            tresc.setText(tresc.getText().toString().replaceAll("\"", "'"));
            tytul.setText(tytul.getText().toString().replaceAll("\\(", "["));
            tytul.setText(tytul.getText().toString().replaceAll("\\)", "]"));
            tytul.setText(tytul.getText().toString().replaceAll("\"", "'"));

            // sprawdź email
            if (!GlobalneZmienne.isValidEmailAddress(email.getText().toString())) {
                email.setError("Prosze wprowadzić poprawny email");
            } else if (email.getText().toString().length() < 1) {
                email.setError("Prosze wprowadzić email");
            } else {
                // wprowadź telefon
                if (telefon.getText().toString().length() < 1) {
                    paramTel = "";
                } else {
                    // Hyphens added for display are stripped from the field before its text is
                    // taken as paramTel; an empty field sends an empty string.
                    telefon.setText(telefon.getText().toString().replaceAll("-", ""));
                    paramTel = telefon.getText().toString();
                }
                // sprawdź, czy pozostałe pola zostały wypełnione
                if (tresc.getText().toString().length() < 1 || tytul.getText().toString().length() < 1
                        || cena.getText().toString().length() < 1 || email.getText().toString().length() < 1) {
                    // If content, title, price or email is empty, a non-cancelable error dialog is
                    // shown and nothing is sent.
                    final AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(EdycjaOgloszeniaActivity.this);
                    alertDialogBuilder3.setTitle("Błąd");
                    alertDialogBuilder3.setMessage("Zły format danych");
                    alertDialogBuilder3.setCancelable(false);
                    alertDialogBuilder3.setPositiveButton("Ok", null);
                    alertDialogBuilder3.create().show();
                } else {
                    edytujOgloszenie();
                }
            }
        });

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
     * Runs on the executor thread. Posts made through runOnUiThread from a background thread run
     * in call order, so the progress dialog is shown before the result handler and before the
     * dismissal in finally.
     */
    private void wyslijOgloszenie() {
        try {
            runOnUiThread(() -> {
                dialog = new ProgressDialog(EdycjaOgloszeniaActivity.this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });

            // Blocking service call with the advertisement number, the edited title and content,
            // the price with spaces removed, the email and the phone held in paramTel.
            serwis.wywolaj_WynikiEdytujOgloszenie(this, String.valueOf(ogloszenie.getNRKOL_OGLO()), tytul.getText().toString(), tresc.getText().toString(), cena.getText().toString().replaceAll(" ", ""), email.getText().toString(), paramTel);

            runOnUiThread(() -> {
                if (serwis.czyBezBledu()) {
                    finish();//jeśli bez błędów wyjdź z tej aktywności
                    Toast.makeText(getApplicationContext(), "Dane ogłoszenia zostały zmienione", Toast.LENGTH_LONG).show();
                } else {
                    runOnUiThread(() -> AlertsUtils.stworzAlert(EdycjaOgloszeniaActivity.this, null, true));
                }
            });

        } catch (Exception e) {
            // Failures are stored through AlertsUtils and reported in an alert; finally still
            // dismisses the progress dialog.
            AlertsUtils.saveException(EdycjaOgloszeniaActivity.this, e);
            runOnUiThread(() -> AlertsUtils.stworzAlert(EdycjaOgloszeniaActivity.this, null, true));
        } finally {
            runOnUiThread(() -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Entry point from the update button; it returns immediately while the send runs on the
     * executor.
     */
    public void edytujOgloszenie() {
            executorService.execute(this::wyslijOgloszenie);
    }

    /**
     * Converts a numeric time string into "h:mm" by dividing it by 360000 and reading the decimal
     * text. Example: "900000" gives 2.5, which splits into "2" and "5"; the fraction is padded to
     * "50", and 50 * 60 / 100 = 30, so the result is "2:30".
     */
    public String getGodzina(String czas) {
        double obecnyCzas;

        String[] tablicaCzas;

        int godzina = 0;
        int minuty = 0;

        String czasWynik;

        obecnyCzas = Double.parseDouble(String.valueOf(czas));

        obecnyCzas = obecnyCzas / 360000;

        tablicaCzas = String.valueOf(obecnyCzas).split("\\.");

        for (int i = 0; i < tablicaCzas.length; i++) {
            if (i == 0) {
                godzina = Integer.parseInt(tablicaCzas[i]);
            } else {
                // część ułamkowa z jedną cyfrą (np. "5") oznacza 50 setnych
                tablicaCzas[i] = (tablicaCzas[i] + "0").substring(0, 2);
                // Only the first two fraction digits are kept, so a quotient of 2.5833 yields 58 *
                // 60 / 100 = 34 minutes.
                minuty = (Integer.parseInt(tablicaCzas[i]) * 60) / 100;
            }
        }

        // Minutes below 10 get a leading zero, e.g. 2 hours 6 minutes becomes "2:06".
        if (minuty < 10) {
            czasWynik = godzina + ":0" + minuty;
        } else {
            czasWynik = godzina + ":" + minuty;
        }
        return czasWynik;
    }
}
