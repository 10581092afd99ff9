/*
 * Shows a notice that a service module is inactive. It sets the shared top bar and a fixed warning
 * line, then takes the description and title from the "OPIS" and "TYTUL" intent extras.
 */
package pl.melletia.zeto.emik.logowanie;

import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import pl.melletia.zeto.emik.databinding.ActivityBrakUslugiBinding;
import pl.melletia.zeto.emik.dokumenty.DokumentActivity;

public class BrakUslugiActivity extends AppCompatActivity {

    ActivityBrakUslugiBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityBrakUslugiBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        DokumentActivity.setGornyPasek(this, bind.getRoot(), "Brak usługi", true);

        bind.uwagaTv.setText(Html.fromHtml("<b>UWAGA</b>: Usługa nieaktywna"));

        Bundle bundle = getIntent().getExtras();
        // Without extras, the description and title keep their layout or top-bar values. With
        // extras, a missing key falls back to the default text given here.
        if (bundle != null) {
            String opis = bundle.getString("OPIS", "Twój zakład mleczarski ma wyłączoną obsługę tego modułu w serwisie eMik.");
            bind.opisTv.setText(opis);
            bind.gornyPasek.tytulTv.setText(bundle.getString("TYTUL", "Informacja"));
        }
    }
}
