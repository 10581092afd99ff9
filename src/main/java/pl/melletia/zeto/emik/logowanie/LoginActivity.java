/*
 * Signs the user in and routes them to the right starting screen. onCreate builds the form, and
 * both the login button and an automatic start call sprawdzPoprawnoscTokenaPush, which fetches a
 * push token if none is stored and then calls zaloguj. zaloguj checks the fields on the UI thread
 * and runs wczytajUzytkownika on the executor from GlobalneZmienne. That method calls
 * Serwis.Wywolaj_Zaloguj and, depending on the reply, restores the form, opens the consent screen
 * or goes to setWidokGlowneMenu. From there otworzOknoAplikacji or otworzOknoAplikacjiInstruktora
 * stores the user and builds a back stack from the notification channel extra, while the serwis,
 * pToken, pInfo and czyPokazaloDialog fields carry state between these steps.
 */
package pl.melletia.zeto.emik.logowanie;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TaskStackBuilder;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.artykuly.ArtykulyActivity;
import pl.melletia.zeto.emik.databinding.ActivityLoginBinding;
import pl.melletia.zeto.emik.databinding.DialogAutouzupelnianieBinding;
import pl.melletia.zeto.emik.dokumenty.DokumentActivity;
import pl.melletia.zeto.emik.dokumenty.DokumentSzczegolyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.dostawca.FakturyActivity;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.KlawiaturaUtils;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.globalne.SzyfrowanieUtils;
import pl.melletia.zeto.emik.globalne.UprawnieniaUtils;
import pl.melletia.zeto.emik.konto.Uzytkownik;
import pl.melletia.zeto.emik.konto.zgoda.ZgodaActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.dostawca.NaleznosciActivity;
import pl.melletia.zeto.emik.ogloszenia.OgloszeniaActivity;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyniki.aktywnosci.dostawca.WynikiMcActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.dostawca.WyplataActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.dostawca.ZobowiazaniaActivity;

public class LoginActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; wylaczEkranLogowania checks it for null because a failure
     * can reach that method before inflation has happened.
     */
    private ActivityLoginBinding bind;
    /**
     * Kept in a field only so onPause can dismiss the automatic-login question if it is still on
     * screen.
     */
    private AlertDialog oknoCzyUstawicNiewylogowywanie;
    /**
     * Created only for manual logins in zaloguj, so it stays null on an automatic start;
     * wylaczDialog checks for null for that reason.
     */
    private ProgressDialog pasekPostepu;
    /**
     * Assigned in wczytajUzytkownika on the worker thread; the user-type and list checks read its
     * temporary user only after the login call there has returned.
     */
    private Serwis serwis;
    /**
     * Loaded from SharedPref in onCreate and replaced after a successful Firebase fetch; it is
     * sent with the login request, and an empty value makes sprawdzPoprawnoscTokenaPush fetch a
     * token first.
     */
    private String pToken = "";
    /**
     * Diagnostic text sent with the login request instead of a token when Google services are
     * missing or the token fetch fails.
     */
    private String pInfo = "";
    /**
     * Lets setWidokGlowneMenu act once per login attempt; sprawdzPoprawnoscTokenaPush clears it
     * before each new attempt.
     */
    private boolean czyPokazaloDialog = false;

    /**
     * Decides between stored credentials and the form in onCreate, zaloguj and wczytajUzytkownika;
     * outside the build-type check it returns the flag saved on the stored user.
     */
    private boolean czyAutomatyczneLogowanie() {
        if (LogUtils.getBuildType() == "debug") return false;
        else return GlobalneZmienne.getUzy(this).getAutomatyczneLogowanie();
    }

    /**
     * Type 0 is treated as a supplier throughout: it selects MainActivity, the gospodarstwo checks
     * and the "Dostawca" value passed to the consent screen, and any other type takes the
     * instructor path.
     */
    private boolean czyUzytkownikJestDostawca() {
        return serwis.getTempUzytkownik().getTyp() == 0;
    }

    /**
     * Shows an error alert as a side effect when the list is empty, so the caller only has to
     * restore the form.
     */
    private boolean czyUzytkownikMaGospodarstwo() {
        if (serwis.getTempUzytkownik().getGospodarstwa().size() == 0) {
            AlertsUtils.stworzAlert(this, "Błąd", getResources().getString(R.string.komunikat_brak_gospodarstw));
            return false;
        }
        return true;
    }

    /**
     * Same pattern as the farm check, for the user's plants list; both account types need at least
     * one entry.
     */
    private boolean czyUzytkownikMaZaklad() {
        if (serwis.getTempUzytkownik().getZaklady().size() == 0) {
            AlertsUtils.stworzAlert(this, "Błąd", getResources().getString(R.string.komunikat_brak_zakladow));
            return false;
        }
        return true;
    }

    /**
     * Device identifier sent to the server in the login request.
     */
    @SuppressLint("HardwareIds")
    private String getAndroidId() {
        return android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * Logs every extra while scanning, then returns the value for the key cast to String; no
     * extras, an absent key or a null value all give an empty string, and a non-String value would
     * throw ClassCastException.
     */
    private String getExtra(String key) {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return "";
        for (String k : bundle.keySet()) {
            LogUtils.d(k + " : " + (bundle.get(k) != null ? bundle.get(k) : "NULL"));
            if (bundle.get(k) != null && k.equals(key)) return (String) bundle.get(k);
        }
        return "";
    }

    private Intent getMainIntent() {
        return new Intent(LoginActivity.this, MainActivity.class);
    }

    private Intent getMainIntentInstruktora() {
        return new Intent(LoginActivity.this, InstruktorMainActivity.class);
    }

    /**
     * Stores the user first, then reads the notification channel extra to open the matching screen
     * on top of MainActivity, so Back returns to the main menu rather than to login.
     */
    private void otworzOknoAplikacji(boolean automatyczneLogowanie) {
        zapiszUzytkownika(automatyczneLogowanie);
        String type = getExtra("android_channel_id");
        // No channel extra skips the switch and ends at the plain main-menu start below.
        if (!type.isEmpty()) {
            String pNamiar;
            String[] pNamiarSplit;
            switch (type) {
                case "Ogloszenia":
                    TaskStackBuilder.create(LoginActivity.this).addNextIntent(getMainIntent()).addNextIntent(new Intent(LoginActivity.this, OgloszeniaActivity.class)).startActivities();
                    // Resets the stored unread counter for this login, since the user is being
                    // taken straight to the list.
                    SharedPref.zapisz(this, serwis.getLogin(), "EMIK_OGLOSZENIA_ILOSC", "0");
                    finish();
                    return;
                case "Artykuly":
                    SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ARTYKULY_ILOSC", "0");
                    TaskStackBuilder.create(LoginActivity.this).addNextIntent(getMainIntent()).addNextIntent(new Intent(LoginActivity.this, ArtykulyActivity.class)).startActivities();
                    finish();
                    return;
                case "Wyplaty":
                    pNamiar = getExtra("pNamiar");
                    // Expects year-month; only exactly two parts are accepted, and any other shape
                    // breaks out to the plain main-menu start.
                    pNamiarSplit = pNamiar.split("-");
                    if (pNamiarSplit.length == 2) {
                        String rok = pNamiarSplit[0];
                        String miesiac = pNamiarSplit[1];
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_WYPLATY", pNamiar + "-01");
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_WYPLATY_ROK", String.valueOf(Integer.parseInt(rok)));
                        // Subtracting one stores a zero-based month index, e.g. a month part of 07
                        // is saved as 6, while the full date string keeps the day set to 01.
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_WYPLATY_MSC", String.valueOf(Integer.parseInt(miesiac) - 1));
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_WYPLATY_ILOSC", "0");
                        TaskStackBuilder.create(LoginActivity.this).addNextIntent(getMainIntent()).addNextIntent(new Intent(LoginActivity.this, WyplataActivity.class)).startActivities();
                        finish();
                        return;
                    }
                    // Falls through to the main-menu start after the switch when the period could
                    // not be split.
                    break;
                case "Faktury":
                    pNamiar = getExtra("pNamiar");
                    pNamiarSplit = pNamiar.split("-");
                    if (pNamiarSplit.length == 2) {
                        String rok = pNamiarSplit[0];
                        String miesiac = pNamiarSplit[1];
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_FAKTURY", pNamiar + "-01");
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_FAKTURY_ROK", String.valueOf(Integer.parseInt(rok)));
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_FAKTURY_MSC", String.valueOf(Integer.parseInt(miesiac) - 1));
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_FAKTURY_ILOSC", "0");
                        TaskStackBuilder.create(LoginActivity.this).addNextIntent(getMainIntent()).addNextIntent(new Intent(LoginActivity.this, FakturyActivity.class)).startActivities();
                        finish();
                        return;
                    }
                    break;
                case "Naleznosci":
                    pNamiar = getExtra("pNamiar");
                    pNamiarSplit = pNamiar.split("-");
                    if (pNamiarSplit.length == 2) {
                        String rok = pNamiarSplit[0];
                        String miesiac = pNamiarSplit[1];
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_NALEZNOSCI", pNamiar + "-01");
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_NALEZNOSCI_ROK", String.valueOf(Integer.parseInt(rok)));
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_NALEZNOSCI_MSC", String.valueOf(Integer.parseInt(miesiac) - 1));
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_NALEZNOSCI_ILOSC", "0");
                        TaskStackBuilder.create(LoginActivity.this).addNextIntent(getMainIntent()).addNextIntent(new Intent(LoginActivity.this, NaleznosciActivity.class)).startActivities();
                        finish();
                        return;
                    }
                    break;
                case "Zobowiazania":
                    pNamiar = getExtra("pNamiar");
                    pNamiarSplit = pNamiar.split("-");
                    if (pNamiarSplit.length == 2) {
                        String rok = pNamiarSplit[0];
                        String miesiac = pNamiarSplit[1];
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_ZOBOWIAZANIA", pNamiar + "-01");
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_ZOBOWIAZANIA_ROK", String.valueOf(Integer.parseInt(rok)));
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_ZOBOWIAZANIA_MSC", String.valueOf(Integer.parseInt(miesiac) - 1));
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZOBOWIAZANIA_ILOSC", "0");
                        TaskStackBuilder.create(LoginActivity.this).addNextIntent(getMainIntent()).addNextIntent(new Intent(LoginActivity.this, ZobowiazaniaActivity.class)).startActivities();
                        finish();
                        return;
                    }
                    break;
                case "WynikiBadan":
                    pNamiar = getExtra("pNamiar");
                    pNamiarSplit = pNamiar.split("-");
                    if (pNamiarSplit.length == 2) {
                        String rok = pNamiarSplit[0];
                        String miesiac = pNamiarSplit[1];
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_WYNIKI", pNamiar + "-01");
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_WYNIKI_ROK", String.valueOf(Integer.parseInt(rok)));
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_ZAPISANA_DATA_WYNIKI_MSC", String.valueOf(Integer.parseInt(miesiac) - 1));
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_WYNIKI_DZIENNE_ILOSC", "0");
                        TaskStackBuilder.create(LoginActivity.this).addNextIntent(getMainIntent()).addNextIntent(new Intent(LoginActivity.this, WynikiMcActivity.class)).startActivities();
                        finish();
                        return;
                    }
                    break;
                case "Dokumenty":
                    // Here the extra holds a document number, parsed to int and passed as
                    // NR_KOL_EDOK to a three-level stack of main, document list and document
                    // details.
                    pNamiar = getExtra("pNamiar");
                    if (!pNamiar.isEmpty()) {
                        SharedPref.zapisz(this, serwis.getLogin(), "EMIK_DOKUMENTY_ILOSC", "0");
                        TaskStackBuilder.create(LoginActivity.this).addNextIntent(getMainIntent()).addNextIntent(new Intent(LoginActivity.this, DokumentActivity.class)).addNextIntent(new Intent(LoginActivity.this, DokumentSzczegolyActivity.class).putExtra("NR_KOL_EDOK", Integer.parseInt(pNamiar))).startActivities();
                        finish();
                        return;
                    }
                    break;
                // Unknown channels open only the main menu.
                default:
                    startMainActivity();
                    finish();
                    return;
            }
        }
        startMainActivity();
        finish();
    }

    /**
     * The instructor path deep-links only for Artykuly; "Inne" starts no activity and just
     * finishes this one, and every other value opens the instructor main menu.
     */
    private void otworzOknoAplikacjiInstruktora(boolean automatyczneLogowanie) {
        zapiszUzytkownika(automatyczneLogowanie);
        String type = getExtra("android_channel_id");
        switch (type) {
            case "Artykuly":
                TaskStackBuilder.create(LoginActivity.this).addNextIntent(getMainIntentInstruktora()).addNextIntent(new Intent(LoginActivity.this, ArtykulyActivity.class)).startActivities();
                break;
            case "Inne":
                break;
            default:
                startInstruktorMainActivity();
        }
        finish();
    }

    /**
     * Opened by tapping the login field in debug builds; lists the keys of two GlobalneZmienne
     * maps, and picking one fills both the login and password fields from that map.
     */
    private void otworzOknoZUzy() {
        List<String> dostawcy = new ArrayList<>(GlobalneZmienne.hashMapDostawcy.keySet());
        List<String> instruktorzy = new ArrayList<>(GlobalneZmienne.hashMapInstruktora.keySet());
        ArrayAdapter<String> adapterDostawcy = new ArrayAdapter<>(LoginActivity.this, android.R.layout.simple_list_item_1, dostawcy);
        ArrayAdapter<String> adapterInst = new ArrayAdapter<>(LoginActivity.this, android.R.layout.simple_list_item_1, instruktorzy);
        Dialog dialog = new Dialog(LoginActivity.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_autouzupelnianie);
        DialogAutouzupelnianieBinding dialogBinding = DialogAutouzupelnianieBinding.inflate(getLayoutInflater());
        // This second setContentView replaces the layout set just above with the binding's root,
        // which is the view the listeners below are attached to.
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.listView.setAdapter(adapterDostawcy);
        // Switching the account-type radio button swaps the list adapter.
        dialogBinding.rgTypKonta.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_dostawca)
                dialogBinding.listView.setAdapter(adapterDostawcy);
            else dialogBinding.listView.setAdapter(adapterInst);
        });
        dialogBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            String klucz;
            HashMap<String, String> hashMapHaselDoWyboru;
            // Reads the radio button again so the clicked position is looked up in the same list
            // that is on screen.
            if (dialogBinding.rgTypKonta.getCheckedRadioButtonId() == R.id.rb_dostawca) {
                klucz = dostawcy.get(position);
                hashMapHaselDoWyboru = GlobalneZmienne.hashMapDostawcy;
            } else {
                klucz = instruktorzy.get(position);
                hashMapHaselDoWyboru = GlobalneZmienne.hashMapInstruktora;
            }
            String pwd = hashMapHaselDoWyboru.get(klucz);
            bind.login.setText(klucz);
            bind.password.setText(pwd);
            dialog.dismiss();
        });
        // Closing without a choice shows the keyboard on the login field so it can be typed by
        // hand.
        dialogBinding.zamknijBtn.setOnClickListener(view -> {
            dialog.dismiss();
            KlawiaturaUtils.pokazKlawiature(bind.login, true);
        });
        dialog.show();
    }

    /**
     * Asynchronous; the listener calls zaloguj whatever the outcome, so login still goes ahead
     * without a token, with pInfo describing the failure.
     */
    private void pobierzTokenIZaloguj() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            try {

                if (task.isSuccessful()) {
                    pToken = task.getResult();
                    // Stored under a global key (not per login), so the next onCreate reuses it
                    // and skips this fetch.
                    SharedPref.zapisz(getApplicationContext(), "EMIK_TOKEN", pToken);
                } else {
                    // getResult() rzuca RuntimeExecutionException, gdy zadanie zakończyło się błędem
                    if (task.getException() != null)
                        pInfo = task.getResult() + ", blad: " + task.getException().toString();
                    else pInfo = task.getResult();
                }

            } catch (RuntimeExecutionException ex) {
                // The fixed text below goes to the server through pInfo in place of a token.
                AlertsUtils.saveException(LoginActivity.this, ex);
                pInfo = "Blad: java.io.IOException: MISSING_INSTANCEID_SERVICE";
            }
            zaloguj();
        });
    }

    /**
     * Used only on an automatic start, when the logo image is shown instead of the form; API 30
     * and above use the insets controller, older versions use the fullscreen window flag.
     */
    private void setTrybPelnoekranowy() {
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null)
                windowInsetsController.hide(android.view.WindowInsets.Type.statusBars());
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Reached from the worker thread in wczytajUzytkownika; the guard stops a second attempt from
     * opening the next screen twice.
     */
    private void setWidokGlowneMenu() {
        if (czyPokazaloDialog) return;
        czyPokazaloDialog = true;
        wylaczDialog();
        if (czyAutomatyczneLogowanie()) {
            if (czyUzytkownikJestDostawca()) otworzOknoAplikacji(true);
            else otworzOknoAplikacjiInstruktora(true);
        } else {
            // Debug builds skip the question and open the app without enabling automatic login.
            if (Objects.equals(LogUtils.getBuildType(), "debug")) {
                if (czyUzytkownikJestDostawca()) otworzOknoAplikacji(false);
                else otworzOknoAplikacjiInstruktora(false);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Informacja");
                builder.setMessage("Czy chcesz automatycznie logować się przy każdym otwarciu aplikacji?");
                builder.setCancelable(false);
                DialogInterface.OnClickListener listenerNie;
                if (czyUzytkownikJestDostawca()) {
                    builder.setPositiveButton("Tak", (dialogInterface, i) -> otworzOknoAplikacji(true));
                    listenerNie = (dialogInterface, i) -> otworzOknoAplikacji(false);
                } else {
                    builder.setPositiveButton("Tak", (dialogInterface, i) -> otworzOknoAplikacjiInstruktora(true));
                    listenerNie = (dialogInterface, i) -> otworzOknoAplikacjiInstruktora(false);
                }
                builder.setNegativeButton("Nie", listenerNie);
                // The builder is prepared on the worker thread, but the dialog is created and
                // shown on the UI thread; the isFinishing check avoids attaching a window to an
                // activity that is going away.
                runOnUiThread(() -> {
                    if (!isFinishing()) {
                        oknoCzyUstawicNiewylogowywanie = builder.create();
                        if (oknoCzyUstawicNiewylogowywanie != null && !oknoCzyUstawicNiewylogowywanie.isShowing())
                            oknoCzyUstawicNiewylogowywanie.show();
                    }
                });
            }
        }
    }

    /**
     * Opened when the server reports that the main consent flag is not 1; the user is saved with
     * automatic login on before ZgodaActivity starts, and this activity is not finished.
     */
    private void setWidokZgody() {
        wylaczDialog();
        Intent intent = new Intent(this, ZgodaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("TypUzytkownika", czyUzytkownikJestDostawca() ? "Dostawca" : "Instruktor");
        bundle.putString("TypWywolania", "1");
        bundle.putString("Zaakceptowana", "0");
        intent.putExtras(bundle);
        zapiszUzytkownika(true);
        startActivity(intent);
    }

    /**
     * Clears the once-only guard, then either records that Google services are missing and logs in
     * without a token, or starts a token fetch whose callback calls zaloguj itself; the return
     * stops a second login call.
     */
    private void sprawdzPoprawnoscTokenaPush() {
        czyPokazaloDialog = false;
        if(!UprawnieniaUtils.getDostepDoUslugGoogleServices(this)) pInfo = "Brak zainstalowanych usług google.";
        else if (TextUtils.isEmpty(pToken)) {
            pobierzTokenIZaloguj();
            return;
        }
        zaloguj();
    }

    private void startInstruktorMainActivity() {
        startActivity(new Intent(LoginActivity.this, InstruktorMainActivity.class));
    }

    private void startMainActivity() {
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
    }

    /**
     * Runs on the executor thread. An automatic login takes the id and password of the stored
     * user, while a manual one takes the fields, hashes the password with SzyfrowanieUtils.MD5 and
     * sets the server URL from the saved address.
     */
    private void wczytajUzytkownika() {
        try {
            serwis = Serwis.getInstancja(this);
            Uzytkownik uzy = GlobalneZmienne.getUzy(this);
            String login;
            String haslo;
            if (czyAutomatyczneLogowanie()) {
                login = uzy.getId();
                haslo = uzy.getPwd();
            } else {
                serwis.setLogin(bind.login.getText().toString());
                serwis.setHaslo(SzyfrowanieUtils.MD5(this, bind.password.getText().toString()));
                serwis.setUrl(GlobalneZmienne.getSavedIp(this));
                login = serwis.getLogin();
                haslo = serwis.getHaslo();
            }
            serwis.setLogin(login);
            serwis.setHaslo(haslo);
            String androidId = getAndroidId();
            String deviceOsVer = Build.VERSION.RELEASE;
            String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
            // Plant number defaults to 0 without a stored user; the person number is sent only for
            // a stored type-0 user and is null otherwise.
            Integer zaklId = uzy != null ? uzy.getZaklad().getNRZAKLADU() : 0;
            Integer nrOsoby = uzy != null && uzy.getTyp() == 0 ? uzy.getGospodarstwo().getNROSOBY() : null;
            // Per-user preference keys use the lower-cased login, so differing letter case maps to
            // the same stored data.
            String wszystkieDaty = SharedPref.getWszystkieDaty(this, login.toLowerCase());
            String czyDokumentyGodz = SharedPref.wczytaj(this, login.toLowerCase(), "EMIK_ZAPISANA_DATA_DOKUMENTY_GODZ", false);
            LogUtils.d("[LoginActivity] Token push: " + pToken);
            serwis.Wywolaj_Zaloguj(this, login, haslo, androidId, "2.4.2", deviceOsVer, deviceModel, pToken, pInfo, zaklId, nrOsoby, wszystkieDaty, czyDokumentyGodz, true);
            // A failed call only restores the form; the Serwis error is not shown here.
            if (serwis.czyBlad()) wylaczEkranLogowania();
            else {
                if (serwis.getInfo().getCzyJestZgodaGlowna() != 1) setWidokZgody();
                else {
                    // Each failed check shows its own alert and restores the form; only a user who
                    // passes every check reaches setWidokGlowneMenu.
                    if (!czyUzytkownikMaZaklad()) wylaczEkranLogowania();
                    else {
                        if (czyUzytkownikJestDostawca()) {
                            if (!czyUzytkownikMaGospodarstwo()) {
                                wylaczEkranLogowania();
                                // Returns early so the main menu is not opened for a supplier
                                // without a farm.
                                return;
                            } else {
                                // The comparators swap their arguments to sort by DOMYSLNY in
                                // descending order, so entries flagged as default come first, e.g.
                                // values 1,0,1 become 1,1,0.
                                Collections.sort(serwis.getTempUzytkownik().getZaklady(), (uzyt1, uzyt2) -> uzyt2.getDOMYSLNY().compareTo(uzyt1.getDOMYSLNY()));
                                Collections.sort(serwis.getTempUzytkownik().getGospodarstwa(), (obj1, obj2) -> obj2.getDOMYSLNY().compareTo(obj1.getDOMYSLNY()));
                                // Loads this login's notifications for the supplier view before
                                // the main menu opens.
                                GlobalneZmienne.wczytajPowiadomienia(this, login, false);
                            }
                        } else {
                            Collections.sort(serwis.getTempUzytkownik().getZaklady(), (uzyt1, uzyt2) -> uzyt2.getDOMYSLNY().compareTo(uzyt1.getDOMYSLNY()));
                        }
                        setWidokGlowneMenu();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during the login flow is recorded and the form is restored so the user
            // can try again.
            AlertsUtils.saveException(this, e);
            wylaczEkranLogowania();
        }
    }

    /**
     * Posted to the UI thread so it can be called from the worker thread; does nothing when no
     * spinner was created.
     */
    private void wylaczDialog() {
        runOnUiThread(() -> {
            if (pasekPostepu != null && pasekPostepu.isShowing()) pasekPostepu.dismiss();
        });
    }

    /**
     * Undoes the automatic-start splash: it acts only while the logo is visible, then shows the
     * login button, the action bar and the status bar again.
     */
    private void wylaczEkranLogowania() {
        runOnUiThread(() -> {
            wylaczDialog();
            if (bind != null && bind.obrazekIv.getVisibility() == View.VISIBLE) {
                bind.obrazekIv.setVisibility(View.GONE);
                bind.zalogujBtn.setVisibility(View.VISIBLE);
                if (getSupportActionBar() != null) getSupportActionBar().show();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController windowInsetsController = getWindow().getInsetsController();
                    if (windowInsetsController != null)
                        windowInsetsController.show(android.view.WindowInsets.Type.statusBars());
                } else {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                }
            }
        });
    }

    /**
     * Field checks apply only to manual logins and stop at the first empty field; debug builds
     * also require a server address and save it before the request.
     */
    private void zaloguj() {
        try {
            if (!czyAutomatyczneLogowanie()) {
                if (bind.login.getText().toString().isEmpty()) {
                    bind.login.requestFocus();
                    bind.login.setError(getString(R.string.wymagane_pole));
                    return;
                } else bind.login.setError(null);
                if (bind.password.getText().toString().isEmpty()) {
                    bind.password.requestFocus();
                    bind.password.setError(getString(R.string.wymagane_pole));
                    return;
                } else bind.password.setError(null);
                if (Objects.equals(LogUtils.getBuildType(), "debug")) {
                    if (bind.adresIp.getText().toString().isEmpty()) {
                        bind.adresIp.requestFocus();
                        bind.adresIp.setError(getString(R.string.wymagane_pole));
                        return;
                    } else bind.adresIp.setError(null);
                    GlobalneZmienne.setSavedIp(this, bind.adresIp.getText().toString(), true);
                }
            }
            // The spinner is shown only for manual logins, because an automatic start already
            // shows the logo instead of the form.
            if (!czyAutomatyczneLogowanie()) {
                pasekPostepu = new ProgressDialog(this);
                pasekPostepu.setMessage(getString(R.string.komunikat_prosze_czekac));
                pasekPostepu.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pasekPostepu.setCanceledOnTouchOutside(false);
                pasekPostepu.show();
            }
            // The network login runs off the UI thread; everything after it reports back through
            // runOnUiThread or starts activities.
            GlobalneZmienne.getExecutorService().execute(this::wczytajUzytkownika);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
            wylaczEkranLogowania();
        }
    }

    /**
     * Records the automatic-login choice on the temporary user, stores it as the global user that
     * czyAutomatyczneLogowanie later reads, and subscribes to the "Ogolny" topic; a failure
     * restores the form.
     */
    private void zapiszUzytkownika(boolean czyAutomatyczneLogowanie) {
        try {
            serwis.getTempUzytkownik().setAutomatyczneLogowanie(czyAutomatyczneLogowanie);
            GlobalneZmienne.setUzytkownik(this, serwis.getTempUzytkownik());
            FirebaseMessaging.getInstance().subscribeToTopic("Ogolny");
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
            wylaczEkranLogowania();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Goes fullscreen before the content is set when logging in automatically, so the logo
            // screen appears without bars.
            if (czyAutomatyczneLogowanie()) setTrybPelnoekranowy();
            // An update notification opens the store page for this package, and the login flow
            // below still runs.
            if (getExtra("android_channel_id").equals("Aktualizacje")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            }
            bind = ActivityLoginBinding.inflate(getLayoutInflater());
            setContentView(bind.getRoot());
            DokumentActivity.setGornyPasek(this, bind.getRoot(), "Logowanie", false);
            // Debug builds show an editable server address and the saved-account picker, while
            // other builds always reset the saved address to the one from resources.
            if (Objects.equals(LogUtils.getBuildType(), "debug")) {
                bind.widokAdresIpTil.setVisibility(View.VISIBLE);
                bind.adresIp.setText(GlobalneZmienne.getSavedIp(this).replace("http://", ""));
                bind.login.setOnClickListener(view -> otworzOknoZUzy());
            } else {
                bind.widokAdresIpTil.setVisibility(View.GONE);
                GlobalneZmienne.setSavedIp(this, getResources().getString(R.string.adres_serwera_emik), false);
            }
            // A token saved by an earlier fetch avoids another Firebase round trip.
            pToken = SharedPref.wczytaj(this, "EMIK_TOKEN");
            bind.zalogujBtn.setOnClickListener(view -> {
                KlawiaturaUtils.schowajKlawiature(bind.login);
                KlawiaturaUtils.schowajKlawiature(bind.password);
                sprawdzPoprawnoscTokenaPush();
            });
            if (!czyAutomatyczneLogowanie()) {
                bind.obrazekIv.setVisibility(View.GONE);
                bind.zalogujBtn.setVisibility(View.VISIBLE);
            } else {
                bind.obrazekIv.setVisibility(View.VISIBLE);
                bind.zalogujBtn.setVisibility(View.GONE);
                sprawdzPoprawnoscTokenaPush();
            }
        } catch (NullPointerException e) {
            AlertsUtils.saveException(this, e);
            wylaczEkranLogowania();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the automatic-login question when the activity goes to the background so its
        // window does not outlive the activity.
        if (oknoCzyUstawicNiewylogowywanie != null && oknoCzyUstawicNiewylogowywanie.isShowing()) oknoCzyUstawicNiewylogowywanie.dismiss();
    }
}
