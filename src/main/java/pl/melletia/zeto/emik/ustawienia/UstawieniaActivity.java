/*
 * Shows a settings screen with one switch that turns automatic login on or off. The switch starts
 * from the user held by GlobalneZmienne, and each toggle fetches that user again, changes its
 * automatic-login flag and passes it back through GlobalneZmienne.setUzytkownik.
 */
package pl.melletia.zeto.emik.ustawienia;

import android.os.Bundle;
import android.text.Html;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.CzasUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.konto.Uzytkownik;

public class UstawieniaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ustawienia);

        GlobalneZmienne.ustawGornyPasek(this, "Ustawienia", true);

        Switch swNieWylogowuj= (Switch) findViewById(R.id.swNieWylogowuj);
        String html = "<h1>Nie wylogowuj mnie z aplikacji</h1>"+
                "<h6>Bądź zawsze zalogowany</h6>";
        swNieWylogowuj.setText(Html.fromHtml(html));

        // The initial state is set before the listener is attached, so this call does not trigger
        // a write.
        swNieWylogowuj.setChecked(GlobalneZmienne.getUzy(UstawieniaActivity.this).getAutomatyczneLogowanie());
        swNieWylogowuj.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // The user is fetched on every change rather than captured once, so each write
                    // starts from what GlobalneZmienne holds at that moment.
                    Uzytkownik uzy = GlobalneZmienne.getUzy(UstawieniaActivity.this);
                    uzy.setAutomatyczneLogowanie(isChecked);
                    GlobalneZmienne.setUzytkownik(UstawieniaActivity.this, uzy);

                    System.out.println(CzasUtils.getDomyslnaData());
        });

    }
}
