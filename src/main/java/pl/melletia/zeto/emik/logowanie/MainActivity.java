/*
 * Builds the supplier's main menu: eight tiles that each open a screen, a navigation drawer, and a
 * drawer header showing the logged-in user's login, plant, supplier number and the app version.
 * Each tile has a badge showing a count of new items, stored in SharedPref under the user's id and
 * one key per tile. onCreate inflates the binding, wires the toolbar and drawer toggle, sets the
 * tile looks and click actions, and on Android 13 or later asks for notification permission if it
 * is not granted. onResume reads the header and every badge again, then clears the app's posted
 * notifications. Opening a tile stores "0" under its key before the screen starts, so the badge
 * stays hidden on return.
 */
package pl.melletia.zeto.emik.logowanie;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.BuildConfig;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.artykuly.ArtykulyActivity;
import pl.melletia.zeto.emik.databinding.ActivityMainBinding;
import pl.melletia.zeto.emik.databinding.IncGlowneMenuBinding;
import pl.melletia.zeto.emik.dokumenty.DokumentActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.dostawca.FakturyActivity;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.globalne.UprawnieniaUtils;
import pl.melletia.zeto.emik.konto.MojeKontoActivity;
import pl.melletia.zeto.emik.konto.Uzytkownik;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.dostawca.NaleznosciActivity;
import pl.melletia.zeto.emik.ogloszenia.MojeOgloszeniaActivity;
import pl.melletia.zeto.emik.ogloszenia.OgloszeniaActivity;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.ustawienia.UstawieniaActivity;
import pl.melletia.zeto.emik.wyniki.aktywnosci.dostawca.WynikiMcActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.dostawca.WyplataActivity;
import pl.melletia.zeto.emik.zaklady.MojeZakladyActivity;
import pl.melletia.zeto.emik.zaklady.gospodarstwa.MojeGospodarstwaActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.dostawca.ZobowiazaniaActivity;

/**
 * Menu główne dostawcy: osiem kafelków z liczbą nowych pozycji, menu boczne i nagłówek z danymi
 * dostawcy. The counterpart of InstruktorMainActivity.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate; every method that touches views reads it, so none of them may run
     * before onCreate.
     */
    private ActivityMainBinding bind;
    /**
     * Created in onCreate and read by onOptionsItemSelected to handle the toolbar's drawer button.
     */
    private ActionBarDrawerToggle toggle;

    /**
     * Both fields are set during construction, before onCreate runs.
     */
    private final Serwis serwis = Serwis.getInstancja(this);
    private final ExecutorService executorService = GlobalneZmienne.getExecutorService();

    /**
     * The in-app review is shown only while the stored flag is 0, as on the instructor screen.
     */
    private void otworzOcenianie() {
        // A non-zero flag skips the in-app flow and goes straight to openAppRating. With 0, the
        // request runs and each outcome ends in one of two ways: the flag is set to 1, or
        // openAppRating is called, or both.
        if (GlobalneZmienne.getCzyOcenial(this) == 0) {
            ReviewManager manager = ReviewManagerFactory.create(this);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            // A failed request also reaches the complete listener below, but there it is neither
            // successful nor canceled, so only this listener acts: it sets the flag to 1 and opens
            // the rating.
            request.addOnFailureListener(e -> {
                GlobalneZmienne.setCzyOcenial(this, 1);
                InstruktorMainActivity.openAppRating(this);
            });
            request.addOnCompleteListener(task -> {
                try {
                    if (task.isSuccessful()) {
                        ReviewInfo reviewInfo = task.getResult();
                        Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                        flow.addOnFailureListener(e -> {
                            GlobalneZmienne.setCzyOcenial(this, 1);
                            InstruktorMainActivity.openAppRating(this);
                        });
                        // launchReviewFlow succeeds whether or not the user actually left a
                        // review, so the flag becomes 1 either way. Later taps then go straight to
                        // openAppRating.
                        flow.addOnSuccessListener(task1 -> GlobalneZmienne.setCzyOcenial(this, 1));
                    } else if (task.isCanceled()) {
                        // Cancellation opens the rating but leaves the flag at 0, so the in-app
                        // flow is tried again next time.
                        InstruktorMainActivity.openAppRating(this);
                    }
                } catch (Exception e) {
                    // Any exception here, for example from getResult, is logged and the user still
                    // gets the rating page.
                    AlertsUtils.saveException(this, e);
                    InstruktorMainActivity.openAppRating(this);
                }
            });
        } else {
            InstruktorMainActivity.openAppRating(this);
        }
    }

    private void otworzOkno(Class<?> cls){
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    /**
     * Zeruje licznik nowych pozycji kafelka, jak LoginActivity przy otwarciu z powiadomienia, i
     * chowa jego znacznik.
     */
    private void wyzerujPowiadomienia(IncGlowneMenuBinding kafelek, String kluczIlosci) {
        // The count is stored as the string "0", not removed; ustawPowiadomienia treats that as no
        // badge.
        SharedPref.zapisz(this, GlobalneZmienne.getUzy(this).getId(), kluczIlosci, "0");
        kafelek.powiadomieniaTv.setVisibility(View.GONE);
    }

    private void otworzKafelek(IncGlowneMenuBinding kafelek, String kluczIlosci, Class<?> cls) {
        // The reset comes before startActivity, so onResume, which runs on return, already reads
        // "0" and keeps the badge hidden.
        wyzerujPowiadomienia(kafelek, kluczIlosci);
        otworzOkno(cls);
    }

    /**
     * The results screen gets the stored count and newest date of daily results, read before the
     * count is reset.
     */
    private void otworzWyniki() {
        String login = GlobalneZmienne.getUzy(this).getId();
        String ilosc = SharedPref.wczytaj(this, login, SharedPref.ILOSC_WYN_WS, false);
        String data = SharedPref.wczytaj(this, login, SharedPref.DATA_WYN_WS, false);
        Intent intent = new Intent(this, WynikiMcActivity.class);
        // A stored value that isInteger rejects, including a missing one, is passed as 0; for
        // example, a stored "3" gives the extra 3.
        intent.putExtra("EMIK_WYNIKI_DZIENNE_ILOSC", GlobalneZmienne.isInteger(ilosc) ? Integer.parseInt(ilosc) : 0);
        intent.putExtra("EMIK_WYNIKI_DZIENNE_DATA_Z_WS", data);
        // Runs after both reads above, so the count passed on is the one from before the reset.
        wyzerujPowiadomienia(bind.wyniki, SharedPref.ILOSC_WYN_WS);
        startActivity(intent);
    }

    /**
     * Seven tiles share otworzKafelek; the results tile uses otworzWyniki because its screen needs
     * the two extras.
     */
    private void setAkcje(){
        bind.aktualnosci.widok.setOnClickListener(v -> otworzKafelek(bind.aktualnosci, SharedPref.ILOSC_ART_WS, ArtykulyActivity.class));
        bind.dokumenty.widok.setOnClickListener(v -> otworzKafelek(bind.dokumenty, SharedPref.ILOSC_DOK_WS, DokumentActivity.class));
        bind.faktury.widok.setOnClickListener(v -> otworzKafelek(bind.faktury, SharedPref.ILOSC_FAK_WS, FakturyActivity.class));
        bind.naleznosci.widok.setOnClickListener(v -> otworzKafelek(bind.naleznosci, SharedPref.ILOSC_NAL_WS, NaleznosciActivity.class));
        bind.ogloszenia.widok.setOnClickListener(v -> otworzKafelek(bind.ogloszenia, SharedPref.ILOSC_OGL_WS, OgloszeniaActivity.class));
        bind.wyniki.widok.setOnClickListener(v -> otworzWyniki());
        bind.wyplata.widok.setOnClickListener(v -> otworzKafelek(bind.wyplata, SharedPref.ILOSC_WYP_WS, WyplataActivity.class));
        bind.zobowiazania.widok.setOnClickListener(v -> otworzKafelek(bind.zobowiazania, SharedPref.ILOSC_ZOB_WS, ZobowiazaniaActivity.class));
    }

    /**
     * Metoda ustawiająca wygląd kafelków
     */
    private void setWyglad() {
        // Called from onCreate on the main thread, so runOnUiThread runs the block at once, before
        // setAkcje.
        runOnUiThread(() -> {
            bind.aktualnosci.obrazekIv.setImageResource(R.drawable.ic_aktualnosci_d);
            bind.aktualnosci.tekstTv.setText("Aktualności");

            bind.dokumenty.obrazekIv.setImageResource(R.drawable.ic_dokumenty);
            bind.dokumenty.tekstTv.setText("Dokumenty");

            bind.faktury.obrazekIv.setImageResource(R.drawable.ic_faktury);
            bind.faktury.tekstTv.setText("Faktury");

            bind.naleznosci.obrazekIv.setImageResource(R.drawable.ic_naleznosci);
            bind.naleznosci.tekstTv.setText("Należności");

            bind.ogloszenia.obrazekIv.setImageResource(R.drawable.ic_ogloszenia);
            bind.ogloszenia.tekstTv.setText("Ogłoszenia");

            bind.wyniki.obrazekIv.setImageResource(R.drawable.ic_wyniki);
            bind.wyniki.tekstTv.setText("Wyniki");

            bind.wyplata.obrazekIv.setImageResource(R.drawable.ic_wyplata);
            bind.wyplata.tekstTv.setText("Wypłata");

            bind.zobowiazania.obrazekIv.setImageResource(R.drawable.ic_zobowiazania);
            bind.zobowiazania.tekstTv.setText("Zobowiązania");
        });
    }

    /**
     * Shows the stored count on the tile's badge; a count of 0, or none stored, hides the badge.
     */
    private void ustawPowiadomienia(IncGlowneMenuBinding kafelek, String kluczIlosci) {
        // The key is read for the current user's id, so each login has its own counts.
        String ilosc = SharedPref.wczytaj(this, GlobalneZmienne.getUzy(this).getId(), kluczIlosci, false);
        // Example: "5" shows 5 on the badge; "0", a negative number or a value isInteger rejects
        // hides it.
        if (GlobalneZmienne.isInteger(ilosc) && Integer.parseInt(ilosc) > 0) {
            kafelek.powiadomieniaTv.setText(ilosc);
            kafelek.powiadomieniaTv.setVisibility(View.VISIBLE);
        } else {
            kafelek.powiadomieniaTv.setVisibility(View.GONE);
        }
    }

    /**
     * Wrapping the work in runOnUiThread lets this public method be called from any thread.
     */
    public void odswiezPowiadomienia() {
        runOnUiThread(() -> {
            ustawPowiadomienia(bind.aktualnosci, SharedPref.ILOSC_ART_WS);
            ustawPowiadomienia(bind.dokumenty, SharedPref.ILOSC_DOK_WS);
            ustawPowiadomienia(bind.faktury, SharedPref.ILOSC_FAK_WS);
            ustawPowiadomienia(bind.naleznosci, SharedPref.ILOSC_NAL_WS);
            ustawPowiadomienia(bind.ogloszenia, SharedPref.ILOSC_OGL_WS);
            ustawPowiadomienia(bind.wyniki, SharedPref.ILOSC_WYN_WS);
            ustawPowiadomienia(bind.wyplata, SharedPref.ILOSC_WYP_WS);
            ustawPowiadomienia(bind.zobowiazania, SharedPref.ILOSC_ZOB_WS);
        });
    }

    private void udzielZgodeNaPowiadomienia() {
        try {
            // Before Android 13 notifications need no runtime permission, so nothing is requested
            // there. 101 is the request code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {    // Android 13
                // requestPermissions shows the system prompt; the answer comes back
                // asynchronously.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        } catch (Exception e) {
            // Failures are only logged, and the menu still opens without the permission.
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Metoda pytająca użytkownika, czy chce wyjść z aplikacji
     */
    @SuppressLint("SetTextI18n")
    private void wyjscieZAplikacji() {
        // The dialog is built inside runOnUiThread, so this method can be called off the main
        // thread.
        runOnUiThread(() -> {
            Dialog gownyAlert = new Dialog(this);
            gownyAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so only the two buttons close the dialog.
            gownyAlert.setCancelable(false);
            gownyAlert.setContentView(R.layout.dialog_glowny_alert);
            TextView tresc = gownyAlert.findViewById(R.id.gad_tresc);
            Button cofnij = gownyAlert.findViewById(R.id.gad_cofnij);
            Button zatwierdz = gownyAlert.findViewById(R.id.gad_zatwierdz);

            tresc.setText("Czy chcesz wyjść z programu?");

            cofnij.setOnClickListener(v -> gownyAlert.dismiss());

            zatwierdz.setOnClickListener(v -> {
                gownyAlert.dismiss();
                // finishAffinity closes this activity and every activity below it with the same
                // affinity in the task, which leaves the app.
                finishAffinity();
            });

            // Showing a dialog on a finishing activity would attach it to a window that is being
            // torn down, so it is skipped.
            if (!this.isFinishing()) {
                gownyAlert.show();
            }
        });
    }

    private void wyloguj() {
        // Stores an empty Uzytkownik in place of the current one before returning to login.
        Uzytkownik domyslny = new Uzytkownik();
        // The empty user replaces the stored one, so later reads of getUzy no longer return the
        // previous login.
        GlobalneZmienne.setUzytkownik(this, domyslny);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // finish removes the menu from the back stack, so Back on the login screen does not return
        // here.
        finish();
    }

    public void odswiezDaneDrowera() {
        runOnUiThread(() -> {
            // Index 0 is the drawer's first header view, where all five fields live.
            View view = bind.navView.getHeaderView(0);
            TextView akt_login = view.findViewById(R.id.akt_login);
            TextView akt_zaklad = view.findViewById(R.id.akt_zaklad);
            TextView akt_nrDostawcy = view.findViewById(R.id.tv_nrDostawcy);
            TextView akt_dostawca = view.findViewById(R.id.akt_dost);
            TextView wersja = view.findViewById(R.id.wersja_programu);

            // The user's values are read fresh on each call, so a change of plant or farm made on
            // another screen shows up on the next onResume.
            Uzytkownik uzy = GlobalneZmienne.getUzy(this);
            akt_login.setText(uzy.getId());
            akt_zaklad.setText(uzy.getZaklad().getNAZWASKROT());
            akt_nrDostawcy.setText(String.format("Nr dostawcy: %s", uzy.getGospodarstwo().getNROSOBY()));
            akt_dostawca.setText(uzy.getGospodarstwo().getNAZWAOSOBY());
            wersja.setText(String.format("v.%s", BuildConfig.VERSION_NAME));
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; otherwise the default back handling applies.
        if (bind.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            bind.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the steps below, all of which read bind.
        bind = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        try {
            setSupportActionBar(bind.appBar.toolbar);
            GlobalneZmienne.ustawGornyPasek(this, "Menu", true);

            // Passing the toolbar makes the toggle draw the drawer icon on it; syncState then
            // matches the icon to the drawer's current state.
            toggle = new ActionBarDrawerToggle(this, bind.drawerLayout, bind.appBar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            bind.drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
            // This lambda is the listener the navigation view calls.
            bind.navView.setNavigationItemSelectedListener(item -> {
                // The drawer closes before any action. Rating and logout start no screen here.
                bind.drawerLayout.closeDrawer(GravityCompat.START);
                int id = item.getItemId();
                Intent intent;
                if (id == R.id.nav_ustawienia) {
                    intent = new Intent(this, UstawieniaActivity.class);
                } else if (id == R.id.nav_konto) {
                    intent = new Intent(this, MojeKontoActivity.class);
                } else if (id == R.id.nav_zaklady) {
                    intent = new Intent(this, MojeZakladyActivity.class);
                } else if (id == R.id.nav_gospodarstwa) {
                    intent = new Intent(this, MojeGospodarstwaActivity.class);
                } else if (id == R.id.nav_ogloszenia) {
                    intent = new Intent(this, MojeOgloszeniaActivity.class);
                } else if (id == R.id.nav_ocen) {
                    otworzOcenianie();
                    return true;
                } else if (id == R.id.nav_wyloguj) {
                    wyloguj();
                    return true;
                } else {
                    // Unknown ids are reported as handled and do nothing.
                    return true;
                }
                startActivity(intent);
                return true;
            });

            setWyglad();
            setAkcje();

            // 33 is the same level as TIRAMISU, so udzielZgodeNaPowiadomienia checks it again.
            if (Build.VERSION.SDK_INT >= 33) {                                            // Android 13
                if (!UprawnieniaUtils.getDostepDoPowiadomien(this)) {
                    udzielZgodeNaPowiadomienia();                                        // zgoda na powiadomienia
                }
            }
        } catch (NullPointerException e) {
            // Only a NullPointerException is caught; it skips the remaining setup steps, while
            // other exceptions still propagate.
            AlertsUtils.saveException(this, e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating a menu shows an empty options menu, so the toolbar
        // keeps only the drawer toggle.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //noinspection SwitchIntDef
        switch (keyCode) {
            // The back key is consumed here and closes an open drawer or shows the exit dialog.
            case KeyEvent.KEYCODE_BACK:
                // Back is handled here and consumed on key down: the first press closes the
                // drawer, and a press with the drawer closed shows the exit dialog.
                if (bind.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    bind.drawerLayout.closeDrawer(GravityCompat.START);
                    return true;
                }
                wyjscieZAplikacji();
                return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Drawer items go through the lambda registered in onCreate; this method only reports the
        // item as handled.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle consumes the toolbar's navigation button and opens or closes the drawer.
        if (toggle.onOptionsItemSelected(item)) {
            // A true result means the toggle opened or closed the drawer and the item needs no
            // further handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Counts may have changed while another screen was open (a plant or farm change
            // stores new ones), so the badges are read again with the header.
            odswiezDaneDrowera();
            odswiezPowiadomienia();
            // Every notification this app has posted is removed whenever the menu comes to the
            // foreground, after the badges have been refreshed.
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.cancelAll();
        } catch (Exception e) {
            // A failure in the header or the badges is only logged, so the menu stays open with
            // whatever it showed before.
            AlertsUtils.saveException(this, e);
        }
    }
}
