/*
 * Lets the user create a new document of the type and kind passed in the launching intent, in one
 * of two modes chosen by SOR_TPD_CZYZEWN: a list of required values fetched from the service, or a
 * single photo attachment. The Serwis instance carries state between steps: onCreate clears its
 * attachment buffer, the camera result callback reads the photo bytes and size from it, and
 * zapiszDokument encodes them and sends the save call. Service calls run on the shared executor,
 * while dialogs and views are touched only through runOnUiThread. After a successful save, the new
 * document is marked as read, its details screen opens by number, and this screen finishes with
 * result code 1.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

import pl.melletia.zeto.emik.databinding.ActivityDokumentWymaganeDaneBinding;
import pl.melletia.zeto.emik.databinding.AlertDialogInformacjaNowyDokumentBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.Autoryzacja;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.globalne.UprawnieniaUtils;
import pl.melletia.zeto.emik.serwis.Serwis;

public class NowyDokumentWymaganeDaneActivity extends AppCompatActivity {

    private ActivityDokumentWymaganeDaneBinding bind;

    /**
     * Holds the call results used here (error state, required-data list, new document number) and
     * the attachment buffer, so a value written by one flow is read by another.
     */
    private final Serwis serwis = Serwis.getInstancja(this);

    /**
     * Progress dialog shared by the loading and saving flows; each flow creates a new one and
     * later dismisses whichever is current.
     */
    private ProgressDialog pd;

    /**
     * Last camera-permission dialog, kept so that a new refusal can dismiss the earlier one before
     * showing another.
     */
    private AlertDialog dialogKamera;

    private DokumentTypRodzaj dokumentTypRodzaj;
    /**
     * Copy of the service's required-data list, set only in list mode and handed to the adapter;
     * in photo mode it stays null.
     */
    private List<WymaganaDanaDokumentu> wymaganeDane;
    private WymaganeDaneNowyDokAdapter wymaganeDaneAdapter;

    @Override
    protected void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        bind = ActivityDokumentWymaganeDaneBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        DokumentActivity.setGornyPasek(this, bind.getRoot(), "Nowy dokument", true);
        bind.gornyPasek.informacjaIb.setOnClickListener(v -> pokazInformacje());

        // Any failure while reading the extras or building the view is saved through
        // saveException, shown as a toast, and closes the screen.
        try {
            Bundle b = getIntent().getExtras();
            if (b != null) dokumentTypRodzaj = b.getParcelable("DOKUMENT_TYP_RODZAJ");
            else finish();

            // Clears any attachment left from an earlier document, so the size check in
            // zapiszDokument sees 0 until a new photo returns.
            serwis.ZawartoscZalacznikaZewnetrznego = new byte[]{};
            serwis.RozmiarZalacznikaZewnetrznego = 0.0;

            bind.tytul.setText(dokumentTypRodzaj.getRODZAJNAZWA());

            // A value of 1 selects photo mode and shows the attachment panel; any other value
            // loads the required-data list.
            if (dokumentTypRodzaj.getSOR_TPD_CZYZEWN() == 1) {
                bind.listaDanychRv.setVisibility(View.GONE);
                bind.zalacznikWidokCl.setVisibility(View.VISIBLE);
                setZalacznik();
            } else {
                bind.listaDanychRv.setVisibility(View.VISIBLE);
                bind.zalacznikWidokCl.setVisibility(View.GONE);
                setListaDanych();
            }
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
            Toast.makeText(this, "Wystąpił nieoczekiwany błąd przy wejściu do widoku.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    public void pokazInformacje() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        AlertDialogInformacjaNowyDokumentBinding ad = AlertDialogInformacjaNowyDokumentBinding.inflate(getLayoutInflater());
        dialog.setContentView(ad.getRoot());

        // Removes any icon from the shared top bar title, so only the text shows in the dialog.
        ad.gornyPasek.tytulTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        ad.gornyPasek.tytulTv.setText("Nowy dokument");

        ad.tresc.setText(Html.fromHtml("Po zapisaniu dokument otrzyma status \"w przygotowaniu\". Możliwa jeszcze będzie modyfikacja jego danych przed przesłaniem dokumentu do realizacji w zakładzie mleczarskim.<br/><br/>Wysłanie, zmianę lub usunięcie zapamiętanego dokumentu można wykonać przechodząc do jego szczegółów."));

        // The dialog takes 85% of the screen width; for example, 1080 px gives 918 px after the
        // cast truncates.
        int width = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.85);
        ad.widok.getLayoutParams().width = width;

        ad.wybierz.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    private void setListaDanych() {
        // The fetch runs off the UI thread, and the spinner is posted to the UI thread before the
        // call starts.
        GlobalneZmienne.getExecutorService().execute(() -> {
            try {
                runOnUiThread(() -> {
                    pd = new ProgressDialog(this);
                    pd.setMessage("Proszę czekać.");
                    pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();
                });
                serwis.Wywolaj_GetWymaganeDaneDokumentu(this, dokumentTypRodzaj.getRODZAJNR());
                // On a service error nothing is built, so the list stays empty and the save button
                // gets no listener in this mode.
                if(serwis.czyBezBledu()){
                    runOnUiThread(() -> {
                        wymaganeDane = new ArrayList<>(serwis.WymaganeDaneDokumentu);
                        // A divider is added on each call; it runs once per onCreate, so dividers
                        // do not stack.
                        bind.listaDanychRv.addItemDecoration(new DividerItemDecoration(bind.listaDanychRv.getContext(), LinearLayoutManager.VERTICAL));
                        bind.listaDanychRv.setLayoutManager(new LinearLayoutManager(this));
                        wymaganeDaneAdapter = new WymaganeDaneNowyDokAdapter(this, wymaganeDane);
                        bind.listaDanychRv.setAdapter(wymaganeDaneAdapter);

                        // The save button is bound only after the list exists, so in list mode it
                        // cannot run with a null list.
                        bind.dolnyWidokCl.setOnClickListener(v -> zapiszDokument(wymaganeDane));
                    });
                }
            }catch (Exception e) {
                AlertsUtils.saveException(this, e);
            } finally {
                // Posted from the same thread after the show, so the UI queue runs the show first
                // and the spinner is always closed, even on failure.
                runOnUiThread(() -> {
                    if (pd != null && pd.isShowing()) pd.dismiss();
                });
            }
        });
    }

    private void setZalacznik() {
        bind.aparatIb.setOnClickListener(v -> otworzWidokAparatu());
        // Passes a null list here; the photo branch of zapiszDokument builds its own entry and
        // does not read it.
        bind.dolnyWidokCl.setOnClickListener(v -> zapiszDokument(wymaganeDane));
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts. On RESULT_OK, it decodes the shared bytes with their rotation into the
     * thumbnail and shows the size with a KB label; any other result leaves the view as it was.
     */
    ActivityResultLauncher<Intent> otworzAparatPoZalacznik =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            bind.miniaturkaZdjeciaIv.setImageBitmap(CzytnikZdjecActivity.decodeBitmapWithRotation(this, serwis.ZawartoscZalacznikaZewnetrznego));
                            bind.miniaturkaZdjeciaIv.setVisibility(View.VISIBLE);
                            bind.opis.setText(serwis.RozmiarZalacznikaZewnetrznego + " " + "KB");
                        }
                    }
            );

    private Autoryzacja getAutoryzacja() {
        // Built fresh on each save from the type and kind numbers and names of the passed-in
        // selection.
        return new Autoryzacja(dokumentTypRodzaj.getTYPNR(), dokumentTypRodzaj.getTYPNAZWA(), dokumentTypRodzaj.getRODZAJNR(), dokumentTypRodzaj.getRODZAJNAZWA());
    }

    private PlikDokumentu getPlikDokumentu() {
        PlikDokumentu plikDokumentu = new PlikDokumentu();
        // In list mode this sends size 0 and the encoded empty buffer set in onCreate; in photo
        // mode it sends the photo.
        plikDokumentu.setpRozmiar(serwis.RozmiarZalacznikaZewnetrznego);
        plikDokumentu.setpPlik(Base64.encodeBase64String(serwis.ZawartoscZalacznikaZewnetrznego));
        return plikDokumentu;
    }

    private void zapiszDokument(final List<WymaganaDanaDokumentu> wymaganeDane) {
        // The whole save runs on the executor; every early return still reaches the finally block,
        // whose dismiss is a no-op when no dialog is showing.
        GlobalneZmienne.getExecutorService().execute(() -> {
            try {
                if (dokumentTypRodzaj.getSOR_TPD_CZYZEWN() == 0) {
                    boolean czyPuste = false;
                    // Each entry is logged, and the first one with an empty WARTOSC stops the scan
                    // and blocks the save with an alert.
                    for (WymaganaDanaDokumentu w : wymaganeDane) {
                        LogUtils.d(w.toString());
                        if (w.getWARTOSC().isEmpty()) {
                            czyPuste = true;
                            break;
                        }
                    }
                    if (czyPuste) {
                        runOnUiThread(() -> AlertsUtils.stworzAlert(this, "Informacja", "Proszę uzupełnić i zapisać wszystkie dane dokumentu przed jego zapisem."));
                        return;
                    }
                    wywolajOknoPostepu();
                    // Sends the field list; the button passes that same list in list mode, so the
                    // checked and the sent entries match.
                    serwis.Wywolaj_ZapiszDokument(this, getAutoryzacja(), getPlikDokumentu(), this.wymaganeDane);
                } else {
                    LogUtils.d("[NowyDokumentWymaganeDaneActivity] Rozmiar: " + serwis.RozmiarZalacznikaZewnetrznego);
                    // Blocks the save while the recorded size is below 10, which includes the 0
                    // set in onCreate when no photo was taken.
                    if (serwis.RozmiarZalacznikaZewnetrznego < 10) {
                        runOnUiThread(() -> AlertsUtils.stworzAlert(this, "Brak dokumentu", "Proszę zrobić zdjęcie dokumentu przed jego zapisem."));
                        return;
                    }
                    // Photo mode sends one synthetic entry named after the kind with a .jpg
                    // suffix; for example, kind name Umowa gives Umowa.jpg.
                    WymaganaDanaDokumentu wdd = new WymaganaDanaDokumentu();
                    wdd.setWARTOSC(this.dokumentTypRodzaj.getRODZAJNAZWA() + ".jpg");
                    wdd.setSOR_TPD_CZYZEWN(1);
                    wdd.setSOR_ZMI_NAZWA("Plik do załączenia");
                    wdd.setSOR_ZMI_FORMAT("@s255");
                    wdd.setSOR_ZMI_SYMBOL("");
                    wywolajOknoPostepu();
                    // A one-element ArrayList built with an instance initializer holding only that
                    // entry.
                    serwis.Wywolaj_ZapiszDokument(this, getAutoryzacja(), getPlikDokumentu(), new ArrayList<WymaganaDanaDokumentu>() {{ add(wdd); }});
                }
                // Checks the result of the save call; on error, only the progress dialog is closed
                // and the screen stays open.
                if(serwis.czyBezBledu()){
                    // Zaznaczanie stworzonego dokumentu jako dokumentu, który został już przeczytany
                    DokumentUtils.setDokumentOdczytany(this, serwis.NrKolEdok, GlobalneZmienne.getUzy(this).getId());
                    AlertsUtils.stworzAlert(this, "Informacja", "Dokument został pomyślnie zapisany i oczekuje na przesłanie do realizacji w zakładzie mleczarskim.", false);
                    Intent i = new Intent(this, DokumentSzczegolyActivity.class);
                    // NrKolEdok is the number the service returned for the saved document, used
                    // both to mark it as read and to open its details.
                    i.putExtra("NR_KOL_EDOK", serwis.NrKolEdok);
                    startActivity(i);
                    setResult(1, null);
                    finish();
                }
            } catch (final Exception e) {
                AlertsUtils.saveException(this, e);
            } finally {
                schowajOknoPostepu();
            }
        });
    }

    private void otworzWidokAparatu() {
        // The checks run in order: camera hardware, then camera-view access, and only when both
        // pass is AparatActivity launched. The permission callbacks call this method again so the
        // checks repeat.
        if(!UprawnieniaUtils.czyUzytkownikMaKamere(this)) AlertsUtils.stworzAlert(this, "Informacja", "Na urządzeniu nie ma aparatu.");
        else {
            if(!UprawnieniaUtils.getDostepDoWidokuAparatu(this)) {
                // From Android 11 (API 30) only CAMERA is requested, and only when
                // getDostepDoAparatu reports it missing; otherwise nothing is launched.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!UprawnieniaUtils.getDostepDoAparatu(this)) {
                        // Od Androida 11 prosba dotyczy tylko dostepu do kamery
                        LogUtils.d("Prosba o dostep do kamery.");
                        requestPermissionLauncherCamera.launch(Manifest.permission.CAMERA);
                    }
                } else {
                    // Przed Androidem 11 prosba o brakujace dostepy do zapisu i kamery naraz
                    List<String> dostepyDoZeszoczenia = new ArrayList<String>();
                    // Only the permissions not yet granted are requested; for example, with
                    // storage already granted the array holds just CAMERA, and with both granted
                    // no request is made.
                    String[] uprawnieniaDoZeszoczenia = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    for (String uprawnienie : uprawnieniaDoZeszoczenia)
                        if (ContextCompat.checkSelfPermission(this, uprawnienie) != PackageManager.PERMISSION_GRANTED) dostepyDoZeszoczenia.add(uprawnienie);
                    if (!dostepyDoZeszoczenia.isEmpty()) requestPermissionLauncherCameraAndWrite.launch(dostepyDoZeszoczenia.toArray(new String[dostepyDoZeszoczenia.size()]));
                }
            } else {
                Intent intent = new Intent(this, AparatActivity.class);
                Bundle bundleOtw = new Bundle();
                // The camera screen receives the same type and kind under the key this screen was
                // given.
                bundleOtw.putParcelable("DOKUMENT_TYP_RODZAJ", dokumentTypRodzaj);
                intent.putExtras(bundleOtw);
                otworzAparatPoZalacznik.launch(intent);
            }
        }
    }

    // Uprawnienia do zapisu pliku / wykonywania zdjęcia
    private final ActivityResultLauncher<String[]> requestPermissionLauncherCameraAndWrite =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
                // Reopens the camera flow only when czyNabytoUprawnienia accepts the returned
                // grant map.
                if(UprawnieniaUtils.czyNabytoUprawnienia(this, isGranted)) otworzWidokAparatu();
            });

    private final ActivityResultLauncher<String> requestPermissionLauncherCamera =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    // Even after a grant, the flow reopens only if camera-view access now checks
                    // true.
                    if(UprawnieniaUtils.getDostepDoWidokuAparatu(this)) otworzWidokAparatu();
                } else {
                    schowajDialogKamera();
                    // Android returns false here when it will no longer show its own prompt, such
                    // as after a repeated refusal, so the dialog offers the app settings page
                    // instead of a retry.
                    boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Informacja");
                    if (!showRationale) {
                        builder.setMessage(Html.fromHtml("Dodanie załącznika wymaga dostępu do aparatu. Czy chcesz teraz przejść do ustawień w celu nadania uprawnień dla aplikacji do robienia zdjęć?<br/><br/><b>Ustawienia</b> -> <b>Aparat</b> -> <b>Zezwalaj tylko podczas używania aplikacji</b>"));
                        builder.setPositiveButton("Zgoda", (dialog, which) -> {
                            dialog.dismiss();
                            // Create intent to open application details page
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            // The package-scheme URI with this app's name opens this app's details
                            // page in system settings.
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(intent, 123);
                        });
                        builder.setNegativeButton("Odwołaj", (dialog, which) -> dialog.dismiss());
                    } else {
                        builder.setMessage(Html.fromHtml("Dodanie załącznika wymaga dostępu do aparatu. Czy chcesz spróbować ponownie?"));
                        builder.setPositiveButton("Zgoda", (dialog, which) -> {
                            dialog.dismiss();
                            otworzWidokAparatu();
                        });
                        builder.setNegativeButton("Odwołaj", (dialog, which) -> dialog.dismiss());
                    }
                    dialogKamera = builder.create();
                    dialogKamera.show();
                }
            });

    private void schowajDialogKamera() {
        if (dialogKamera != null && dialogKamera.isShowing()) dialogKamera.dismiss();
    }

    /**
     * Posted to the UI thread so it can be called from the executor's finally block.
     */
    private void schowajOknoPostepu() {
        runOnUiThread(() -> {
            if (pd != null && pd.isShowing()) pd.dismiss();
        });
    }

    private void wywolajOknoPostepu() {
        // Creates a new dialog on each call and replaces the pd reference, so a later dismiss
        // targets this one.
        runOnUiThread(() -> {
            pd = new ProgressDialog(this);
            pd.setTitle("Zapisywanie dokumentu");
            pd.setMessage("Proszę czekać.");
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setCanceledOnTouchOutside(false);
            pd.show();
        });
    }
}
