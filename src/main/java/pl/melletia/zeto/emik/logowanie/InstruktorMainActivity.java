/*
 * Main menu screen for instructor accounts, built around a navigation drawer and three tiles.
 * onCreate inflates the binding, links the toolbar to the drawer, and routes drawer items to
 * settings, account, plants, app rating or logout. It also wires the tiles to open articles,
 * suppliers and trips, and on Android 13+ asks for notification permission when it is missing.
 * onResume refreshes the drawer header from the current user stored in GlobalneZmienne and clears
 * posted notifications. The back key either closes the drawer or asks before closing the app.
 */
package pl.melletia.zeto.emik.logowanie;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.artykuly.ArtykulyActivity;
import pl.melletia.zeto.emik.databinding.ActivityInstruktorMainBinding;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.UprawnieniaUtils;
import pl.melletia.zeto.emik.konto.MojeKontoActivity;
import pl.melletia.zeto.emik.konto.Uzytkownik;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.ustawienia.UstawieniaActivity;
import pl.melletia.zeto.emik.wyjazdy.aktywnosci.WyjazdyActivity;
import pl.melletia.zeto.emik.zaklady.MojeZakladyActivity;

public class InstruktorMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private ActivityInstruktorMainBinding bind;
    private ActionBarDrawerToggle toggle;

    private final Serwis serwis = Serwis.getInstancja(this);
    private final ExecutorService executorService = GlobalneZmienne.getExecutorService();

    /**
     * Metoda uruchamiająca ekran oceniania aplikacji w Google Play
     *
     * @param context (Context) kontekst aplikacji
     */
    public static void openAppRating(Context context) {
        String packageName = context.getPackageName();
        // Tries the Play Store app first. queryIntentActivities lists every installed app that can
        // open this market URI.
        Intent surveyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(surveyIntent, 0);
        boolean found = false;

        for (ResolveInfo info : list) {
            // Only the "com.android.vending" handler is targeted explicitly, so another market app
            // cannot take the intent.
            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo activityInfo = info.activityInfo;
                ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);

                surveyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                surveyIntent.setComponent(name);
                context.startActivity(surveyIntent);
                found = true;
                break;
            }
        }
        // Reached when no listed handler belongs to the Play Store, including an empty list. The
        // same listing then opens through the web URL instead.
        if (!found) {
            surveyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(surveyIntent);
        }
    }

    private void otworzOcenianie() {
        // A stored value of 0 means the in-app review has not run yet. Any other value sends every
        // tap straight to the store listing.
        if (GlobalneZmienne.getCzyOcenial(this) == 0) {
            ReviewManager manager = ReviewManagerFactory.create(this);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnFailureListener(e -> {
                GlobalneZmienne.setCzyOcenial(this, 1);
                openAppRating(this);
            });
            // The failure and complete listeners both watch the same request. On a failed request
            // the failure listener sets the flag and opens the store; here the task is then
            // neither successful nor cancelled, so nothing runs a second time.
            request.addOnCompleteListener(task -> {
                try {
                    if (task.isSuccessful()) {
                        ReviewInfo reviewInfo = task.getResult();
                        Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                        flow.addOnFailureListener(e -> {
                            GlobalneZmienne.setCzyOcenial(this, 1);
                            openAppRating(this);
                        });
                        // A successful review flow only sets the flag and does not open the store.
                        // Later taps then go to openAppRating.
                        flow.addOnSuccessListener(task1 -> GlobalneZmienne.setCzyOcenial(this, 1));
                    } else if (task.isCanceled()) {
                        openAppRating(this);
                    }
                } catch (Exception e) {
                    AlertsUtils.saveException(this, e);
                    openAppRating(this);
                }
            });
        } else {
            openAppRating(this);
        }
    }

    private void otworzOkno(Class<?> cls){
        // Opens the given screen with no extras.
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    /**
     * Needs bind to be set, so it runs only after the layout is inflated in onCreate.
     */
    private void setAkcje(){
        bind.aktualnosci.widok.setOnClickListener(v -> otworzOkno(ArtykulyActivity.class));
        bind.dostawcy.widok.setOnClickListener(v -> otworzOkno(DostawcyActivity.class));
        bind.wyjazdy.widok.setOnClickListener(v -> otworzOkno(WyjazdyActivity.class));
    }

    /**
     * Metoda ustawiająca wygląd kafelków
     */
    private void setWyglad() {
        // Called from onCreate, which already runs on the UI thread, so the block runs at once.
        runOnUiThread(() -> {
            bind.aktualnosci.obrazekIv.setImageResource(R.drawable.ic_aktualnosci_i);
            bind.aktualnosci.tekstTv.setText("Aktualności");

            bind.dostawcy.obrazekIv.setImageResource(R.drawable.ic_dostawcy);
            bind.dostawcy.tekstTv.setText("Dostawcy");

            bind.wyjazdy.obrazekIv.setImageResource(R.drawable.ic_wyjazdy);
            bind.wyjazdy.tekstTv.setText("Wyjazdy");
        });
    }

    private void udzielZgodeNaPowiadomienia() {
        try {
            // POST_NOTIFICATIONS is a runtime permission only from API 33. The number 101 is the
            // request code passed with it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {    // Android 13
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Metoda pytająca użytkownika, czy chce wyjść z aplikacji
     */
    @SuppressLint("SetTextI18n")
    private void wyjscieZAplikacji() {
        runOnUiThread(() -> {
            Dialog gownyAlert = new Dialog(this);
            gownyAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog cannot be cancelled, so only the two buttons close it.
            gownyAlert.setCancelable(false);
            gownyAlert.setContentView(R.layout.dialog_glowny_alert);
            TextView tresc = gownyAlert.findViewById(R.id.gad_tresc);
            Button cofnij = gownyAlert.findViewById(R.id.gad_cofnij);
            Button zatwierdz = gownyAlert.findViewById(R.id.gad_zatwierdz);

            tresc.setText("Czy chcesz wyjść z programu?");

            cofnij.setOnClickListener(v -> gownyAlert.dismiss());

            zatwierdz.setOnClickListener(v -> {
                gownyAlert.dismiss();
                // finishAffinity finishes this activity and the ones below it in the task with the
                // same affinity, which exits the app's screens.
                finishAffinity();
            });

            // Skips showing the dialog if the activity is already finishing, because its window is
            // going away.
            if (!this.isFinishing()) {
                gownyAlert.show();
            }
        });
    }

    private void wyloguj() {
        // Logging out stores a default-constructed Uzytkownik in place of the current one.
        Uzytkownik domyslny = new Uzytkownik();
        GlobalneZmienne.setUzytkownik(this, domyslny);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // finish() removes this screen, so back from the login screen does not return to the menu.
        finish();
    }

    /**
     * Runs from onResume, so the header picks up changes made on the account or plants screens.
     */
    public void odswiezDaneDrowera() {
        runOnUiThread(() -> {
            View view = bind.navView.getHeaderView(0);
            TextView akt_login = view.findViewById(R.id.akt_login);
            TextView akt_zaklad = view.findViewById(R.id.akt_zaklad);
            TextView akt_nrDostawcy = view.findViewById(R.id.tv_nrDostawcy);
            TextView akt_dostawca = view.findViewById(R.id.akt_dost);
            TextView wersja = view.findViewById(R.id.wersja_programu);

            // Reads the login and plant short name from the stored user. A user with no plant set
            // would fail at getZaklad().
            akt_login.setText(GlobalneZmienne.getUzy(this).getId());
            akt_zaklad.setText(GlobalneZmienne.getUzy(this).getZaklad().getNAZWASKROT());

            // The supplier number and supplier name rows are hidden on this menu.
            akt_nrDostawcy.setVisibility(View.GONE);
            akt_dostawca.setVisibility(View.GONE);
            // The version shown is a fixed literal and is not read from package info.
            wersja.setText(String.format("v.%s", "2.4.2"));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Looks the drawer up by the drawer_layout id, while the rest of the class uses
        // bind.drawerLayout2.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityInstruktorMainBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        // Only NullPointerException is caught here. If a view is missing, the setup after the
        // failing line is skipped and the exception is saved via AlertsUtils.
        try {
            setSupportActionBar(bind.appBar.toolbar);
            GlobalneZmienne.ustawGornyPasek(this, "Menu", true);

            // The toggle links the drawer to the toolbar's navigation icon. syncState after
            // addDrawerListener makes the icon match the drawer's current open or closed state.
            toggle = new ActionBarDrawerToggle(this, bind.drawerLayout2, bind.appBar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            bind.drawerLayout2.addDrawerListener(toggle);
            toggle.syncState();
            // The drawer is routed by this lambda, not by the interface method
            // onNavigationItemSelected, which this listener replaces on navView.
            bind.navView.setNavigationItemSelectedListener(item -> {
                // Closes the drawer before acting on any item, so it is already shut when the user
                // returns to the menu.
                bind.drawerLayout2.closeDrawer(GravityCompat.START);
                int id = item.getItemId();
                Intent intent;
                if (id == R.id.nav_ustawienia) {
                    intent = new Intent(this, UstawieniaActivity.class);
                } else if (id == R.id.nav_konto) {
                    intent = new Intent(this, MojeKontoActivity.class);
                } else if (id == R.id.nav_zaklady) {
                    intent = new Intent(this, MojeZakladyActivity.class);
                } else if (id == R.id.nav_ocen) {
                    otworzOcenianie();
                    return true;
                } else if (id == R.id.nav_wyloguj) {
                    wyloguj();
                    return true;
                } else {
                    return true;
                }
                startActivity(intent);
                return true;
            });

            setWyglad();
            setAkcje();

            // Asks for permission only on API 33+ and only when UprawnieniaUtils reports
            // notification access as missing.
            if (Build.VERSION.SDK_INT >= 33) {                                            // Android 13
                if (!UprawnieniaUtils.getDostepDoPowiadomien(this)) {
                    udzielZgodeNaPowiadomienia();                                        // zgoda na powiadomienia
                }
            }
        } catch (NullPointerException e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu gets no items.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //noinspection SwitchIntDef
        switch (keyCode) {
            // The back key is consumed here and closes an open drawer or shows the exit dialog.
            // Returning true keeps it from reaching the default back handling.
            case KeyEvent.KEYCODE_BACK:
                if (bind.drawerLayout2.isDrawerOpen(GravityCompat.START)) {
                    bind.drawerLayout2.closeDrawer(GravityCompat.START);
                    return true;
                }
                wyjscieZAplikacji();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Not used by the drawer, because onCreate sets its own listener on navView. It consumes
        // the item and does nothing.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle handles the navigation icon item by opening or closing the drawer. Other
        // items go to the default handling.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            odswiezDaneDrowera();
            // Each time the menu comes to the front, every notification this app has posted is
            // removed.
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.cancelAll();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
