/*
 * Collects a new announcement's category, title, text, price, voivodeship, district, email and
 * phone, validates them when the add button is pressed and sends them through Serwis on a
 * background executor. The voivodeship and category lists arrive as Parcelable extras in onCreate
 * and feed the autocomplete fields and the spinner through OgloszeniaUtils. On submit, the typed
 * names are resolved back to ids from the same list. Validation writes errors onto the fields.
 * Only when all eight checks pass are the normalised values stored and passed to wyslijOgloszenia.
 * That method shows a loader, calls the service and on success shows an alert whose Ok closes the
 * screen.
 */
package pl.melletia.zeto.emik.ogloszenia;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.InstantAutoComplete;
import pl.melletia.zeto.emik.globalne.KlawiaturaUtils;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.ogloszenia.kategoria.Kategoria;
import pl.melletia.zeto.emik.ogloszenia.wojewodztwo.Wojewodztwo;
import pl.melletia.zeto.emik.serwis.Serwis;

public class NoweOgloszenieActivity extends AppCompatActivity {

    private final Serwis serwis = Serwis.getInstancja(this);

    private InstantAutoComplete autoCompleteWojewodztwa, autoCompletePowiaty;
    private Spinner kategorieSpinner;
    private EditText tytul, tresc, cena, email, telefon;
    private FloatingActionButton dodajOgloszenie;

    private ImageView tytulzamknijBtn, trescZamknijBtn, cenaZamknijBtn, emailZamknijBtn, telefonZamknijBtn, wojewodztwoZamknijBtn, powiatZamknijBtn;

    private ProgressDialog dialog;

    private final ExecutorService executorService = GlobalneZmienne.getExecutorService();

    private List<Wojewodztwo> wojewodztwa;
    private List<Kategoria> kategorie;

    /**
     * Filled on the UI thread just before the send runnable is queued; the runnable reads them
     * when it runs on the executor.
     */
    private String paramKat, paramCena, paramEmail, paramTel, paramTytul, paramTresc, paramWoj, paramPow;

    /**
     * The phone field's last character before the current edit, used to avoid re-adding a dash the
     * user has just deleted.
     */
    private String lastChar = "";

    /**
     * The close icon is visible only while the field has focus; tapping it drops focus and hides
     * the keyboard.
     */
    private void ustawPrzyciskZamykaniaKlawiatury(final EditText editText, final ImageView btn) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                btn.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        btn.setOnClickListener(view -> {
            editText.clearFocus();
            KlawiaturaUtils.schowajKlawiature(editText);
            editText.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Same behaviour as the EditText overload, for the voivodeship and district autocomplete
     * fields.
     */
    private void ustawPrzyciskZamykaniaKlawiatury(final InstantAutoComplete editText, final ImageView btn) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                btn.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        btn.setOnClickListener(view -> {
            editText.clearFocus();
            KlawiaturaUtils.schowajKlawiature(editText);
            editText.setVisibility(View.VISIBLE);
        });
    }

    private void ustawFunkcjonalnoscKontrolek() {
        dodajOgloszenie.setOnClickListener(v -> {

            //SPRAWDZ WOJEWODZTWO I POWIAT

            final String idWojewodztwa = OgloszeniaUtils.pobierzIdWojewodztwa(wojewodztwa, autoCompleteWojewodztwa.getEditableText().toString());
            // Both ids are looked up from the typed text. A result of "" (no name matched) is treated as not found
            // by the checks below.
            final String idPowiatu = OgloszeniaUtils.pobierzIdPowiatu(wojewodztwa, autoCompleteWojewodztwa.getEditableText().toString(), autoCompletePowiaty.getEditableText().toString());

            // Counts passed checks: category, title, text, price, voivodeship, district, email
            // format and email non-empty, eight in all.
            int valid = 0;

            //KATEGORIA
            final Kategoria kategoria = (Kategoria) kategorieSpinner.getSelectedItem();

            // The spinner's placeholder item is recognised by its name matching
            // R.string.wybierz_kategorie, ignoring case; its error is set on the spinner's
            // selected TextView.
            if (kategoria.getNAZWA().equalsIgnoreCase(getResources().getString(R.string.wybierz_kategorie))) {
                paramKat = "";
                TextView view = ((TextView) kategorieSpinner.getSelectedView());
                view.setError("Prosze wybrać poprawną kategorie");
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dodaj_nowe_ogloszenie_text_size));
            } else {
                paramKat = String.valueOf(kategoria.getNRKOL_OGKT());
                valid += 1;
                ((TextView) kategorieSpinner.getSelectedView()).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dodaj_nowe_ogloszenie_text_size));
            }

            //TYTUL
            if (tytul.getText().length() < 1) tytul.setError("Prosze wprowadzić tytuł");
            else valid += 1;

            //TRESC
            if (tresc.getText().length() < 1) tresc.setError("Prosze wprowadzić tresc");
            else valid += 1;

            //CENA
            if (cena.getText().length() < 1) cena.setError("Prosze wprowadzić cene");
            else valid += 1;

            //WOJ
            if (idWojewodztwa.equals("")) autoCompleteWojewodztwa.setError("Prosze wprowadzić poprawne wojewodztwo");
            else valid += 1;

            //POW
            if (idPowiatu.equals("")) autoCompletePowiaty.setError("Prosze wprowadzić poprawny powiat");
            else valid += 1;

            // A view holds one focus listener, so these replace the close-button listeners set in
            // wczytajKontrolki for the two autocompletes; after a press, any focus change on them
            // clears their error.
            autoCompleteWojewodztwa.setOnFocusChangeListener((view, b) -> {
                autoCompleteWojewodztwa.setError(null);
            });

            autoCompletePowiaty.setOnFocusChangeListener((view, b) -> {
                autoCompletePowiaty.setError(null);
            });

            //EMAIL
            if (!GlobalneZmienne.isValidEmailAddress(email.getText().toString())) email.setError("Prosze wprowadzić poprawny email");
            else valid += 1;
            // Both email checks add to valid, so a correctly formatted, non-empty address
            // contributes two of the eight points.
            if (email.getText().toString().length() < 1) email.setError("Prosze wprowadzić email");
            else valid += 1;

            //VALIDATED VALUES
            if (valid == 8) {

                // Round brackets become square ones and double quotes become single ones in the
                // text and title, and the fields themselves are updated; "a (b) \"c\"" becomes "a
                // [b] 'c'".
                tresc.setText(tresc.getText().toString().replaceAll("\\(", "["));
                tresc.setText(tresc.getText().toString().replaceAll("\\)", "]"));
                tresc.setText(tresc.getText().toString().replaceAll("\"", "'"));

                tytul.setText(tytul.getText().toString().replaceAll("\\(", "["));
                tytul.setText(tytul.getText().toString().replaceAll("\\)", "]"));
                tytul.setText(tytul.getText().toString().replaceAll("\"", "'"));

                paramTytul = tytul.getText().toString();
                paramTresc = tresc.getText().toString();
                paramWoj = idWojewodztwa;
                paramPow = idPowiatu;
                // Spaces are stripped from the price, so "1 200" is sent as "1200".
                paramCena = cena.getText().toString().replaceAll(" ", "");

                // A phone entry shorter than 6 characters is sent as empty; a longer one loses its
                // dashes, so "123-456-789" is sent as "123456789".
                if (telefon.getText().toString().length() < 6) {
                    paramTel = "";
                } else {
                    telefon.setText(telefon.getText().toString().replaceAll("-", ""));
                    paramTel = telefon.getText().toString();
                }
                paramEmail = email.getText().toString();

                // Captures the param values at this point and hands the blocking send to the
                // shared executor.
                Runnable myRunnable = () -> wyslijOgloszenia(paramTytul, paramTresc, paramWoj, paramPow, paramKat, paramCena, paramEmail, paramTel);
                executorService.execute(myRunnable);
            }
        });
    }

    private void wczytajKontrolki() {
        autoCompleteWojewodztwa = findViewById(R.id.nogl_autocomplete_wojewodztwo_tv);
        autoCompletePowiaty = findViewById(R.id.nogl_autocomplete_powiat_tv);
        kategorieSpinner = findViewById(R.id.nogl_kategoria_spin);
        tytul = findViewById(R.id.nogl_tytul_et);
        tresc = findViewById(R.id.nogl_tresc_et);
        dodajOgloszenie = findViewById(R.id.nogl_nowe_btn);

        email = findViewById(R.id.nogl_email_et);
        telefon = findViewById(R.id.nogl_tel_et);

        tytulzamknijBtn = findViewById(R.id.tytulZamknijBtn);
        trescZamknijBtn = findViewById(R.id.trescZamknijBtn);
        cenaZamknijBtn = findViewById(R.id.cenaZamknijBtn);
        emailZamknijBtn = findViewById(R.id.emailZamknijBtn);
        telefonZamknijBtn = findViewById(R.id.nrTelZamknijBtn);

        wojewodztwoZamknijBtn = findViewById(R.id.wojewodztwoZamknijBtn);
        powiatZamknijBtn = findViewById(R.id.powiatZamknijBtn);

        // Formats the phone entry into groups of three by appending a dash when the text reaches 3
        // or 7 characters. For example, typing 1,2,3 gives "123-", and continuing 4,5,6 gives
        // "123-456-".
        telefon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                final int length = telefon.getText().toString().length();

                // lastChar is only refreshed when there are at least two characters, so with
                // shorter text it keeps its previous value.
                if (length > 1) {
                    lastChar = telefon.getText().toString().substring(length - 1);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                final int length = telefon.getText().toString().length();

                LogUtils.d("LENGTH", length + "");

                // If the character just before the edit was a dash, no dash is appended. Deleting
                // the dash from "123-" leaves "123" without one being added straight back.
                if (!lastChar.equals("-")) {
                    if (length == 3 || length == 7) {
                        // append re-enters this watcher; in that nested call the length is 4 or 8,
                        // so no second dash is added.
                        telefon.append("-");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        cena = findViewById(R.id.nogl_cena_et);

        ustawPrzyciskZamykaniaKlawiatury(tytul, tytulzamknijBtn);
        ustawPrzyciskZamykaniaKlawiatury(tresc, trescZamknijBtn);
        ustawPrzyciskZamykaniaKlawiatury(email, emailZamknijBtn);
        ustawPrzyciskZamykaniaKlawiatury(cena, cenaZamknijBtn);
        ustawPrzyciskZamykaniaKlawiatury(telefon, telefonZamknijBtn);

        ustawPrzyciskZamykaniaKlawiatury(autoCompleteWojewodztwa, wojewodztwoZamknijBtn);
        ustawPrzyciskZamykaniaKlawiatury(autoCompletePowiaty, powiatZamknijBtn);

        ustawFunkcjonalnoscKontrolek();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void pobierzWyniki() {
        // Loads the voivodeship and district autocompletes and the category spinner from the lists
        // received in the intent extras.
        OgloszeniaUtils.zaladujWojewodztwa(this, wojewodztwa, autoCompleteWojewodztwa, autoCompletePowiaty);
        OgloszeniaUtils.zaladujKategorie(this, kategorie, kategorieSpinner);
    }

    private void wyslijOgloszenia(final String tytul, final String tresc, final String wojewodztwo, final String powiat, final String kategoria,
                                  final String cena, final String email, final String telefon) {

        // Runs on the executor thread. The loader and result dialogs are posted to the UI thread
        // around the blocking service call.
        try {
            runOnUiThread(() -> {
                //SHOW LOADER
                dialog = new ProgressDialog(NoweOgloszenieActivity.this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });

            //CALL SERVICE
            serwis.wywolaj_DodajOgloszenie(this, tytul, tresc, wojewodztwo, powiat, kategoria, cena, email, telefon);

            runOnUiThread(() -> {
                if (serwis.czyBezBledu()) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(NoweOgloszenieActivity.this);
                    builder.setTitle("Informacja");
                    builder.setMessage("Nowe ogłoszenie zostało dodane");
                    builder.setCancelable(false);
                    // The dialog cannot be cancelled, so Ok is the only way out of it, and it
                    // closes this screen.
                    builder.setPositiveButton("Ok", (dialogInterface, i) -> finish());

                    final AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            });

        } catch (Exception e) {
            // Records the exception through AlertsUtils before the generic error alert is shown on
            // the UI thread.
            AlertsUtils.saveException(this, e);
            //SHOW ERROR ALERT
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, true));
        } finally {
            //HIDE LOADER
            runOnUiThread(() -> { if (dialog.isShowing()) dialog.dismiss();});
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nowe_ogloszenie);

        GlobalneZmienne.ustawGornyPasek(this, "Nowe ogłoszenie", true);
        // The lists are the ones MojeOgloszeniaActivity put under "WOJEWODZTWA" and "KATEGORIE".
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            wojewodztwa = extras.getParcelableArrayList("WOJEWODZTWA");
            kategorie = extras.getParcelableArrayList("KATEGORIE");
        } else {
            // finish() only schedules closing the screen, so the control setup below still runs
            // with null lists.
            finish();
        }

        wczytajKontrolki();
        pobierzWyniki();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave like the back button.
        onBackPressed();
        return true;
    }
}
