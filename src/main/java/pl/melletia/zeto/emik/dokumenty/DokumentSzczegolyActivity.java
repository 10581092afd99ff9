/*
 * Shows one document's details and lets the user act on it, for a document number passed as the
 * NR_KOL_EDOK intent extra. Each onResume runs wczytajDane, which calls the service on the shared
 * executor and then, on the main thread, copies the service's public result fields into the
 * header, the four lists, the tab spinner and the bottom action bar. Bottom-bar actions open
 * confirmation dialogs and send status changes; edit mode lets the user change data values and
 * save them. Every remote call is followed by reads of serwis fields such as czyBezBledu and
 * getBlad. All operations share a single progress dialog held in pd.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.apache.commons.codec.binary.Base64;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityDokumentSzczegolyBinding;
import pl.melletia.zeto.emik.databinding.AlertDialogPowierdzenieBinding;
import pl.melletia.zeto.emik.databinding.AlertDialogStatusDokumentuBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.Autoryzacja;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.KlawiaturaUtils;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.globalne.UprawnieniaUtils;
import pl.melletia.zeto.emik.serwis.Serwis;

/**
 * Also serves as the callback target for the history, related-document and attachment list
 * adapters, which call the overridden methods near the end of the class with a row position or a
 * document number.
 */
public class DokumentSzczegolyActivity extends AppCompatActivity implements HistoriaDokumentuAdapter.HistoriaDokumentuAdapterListener, PowiazaniaDokumentuAdapter.PowiazaniaDokumentuAdapterListener, ZalacznikiDokumentuAdapter.ZalacznikiDokumentuAdapterListener {

    /**
     * Obtained from Serwis.getInstancja while the activity is being constructed. Each Wywolaj_
     * call stores its results and error in this object, so the matching fields must be read after
     * that call and before another call replaces them.
     */
    private final Serwis serwis = Serwis.getInstancja(this);
    /**
     * Every remote call runs on this executor; view changes are posted back with runOnUiThread.
     */
    private final ExecutorService exec = GlobalneZmienne.getExecutorService();
    private ActivityDokumentSzczegolyBinding bind;
    /**
     * Kept so schowajDialogKamera can close an earlier denial dialog before a new one is built.
     */
    private AlertDialog dialogKamera;
    private WymaganeDaneNowyDokAdapter wymaganeDaneAdapter;
    private boolean ulubionyDokument = false;
    /**
     * Ordinal of the last tab passed to setZakladka.
     */
    private Integer wybranaLista = ListaDanych.WYMAGANE_DANE.ordinal();
    private boolean powrotDoAktywnosci = false;
    /**
     * Read from the intent in onCreate, where 0 is rejected; it is used in every remote call and
     * passed to the camera screen.
     */
    private Integer nrKolEdok;
    /**
     * Copied from the service after each load; it goes into the Autoryzacja sent with status
     * changes.
     */
    private Integer sorRdLp;
    /**
     * Used as the screen title and as the base of the single-attachment file name built in
     * setPierwszaZakladka.
     */
    private String sorRdNazwa;
    /**
     * A single progress dialog slot shared by every operation; each new operation replaces it, and
     * each dismiss checks for null and isShowing first.
     */
    private ProgressDialog pd;
    /**
     * Starting edit mode for each newly built data adapter. It stays false, so every reload starts
     * in view mode.
     */
    private Boolean trybEdycji = false;
    /**
     * Set from serwis.DokPdf == 1 after each load. When true, the download button appears and
     * editing is hidden.
     */
    private Boolean czyJestPdf = false;
    private boolean pierwszeWejscie = true;
    /**
     * This is the list the data adapter shows, and its items are edited in place. The baseline
     * below holds clones taken at load time or after a successful save, so it is what cancelling
     * restores.
     */
    private List<WymaganaDanaDokumentu> listaWymaganychDanych;
    private List<WymaganaDanaDokumentu> listaWymaganychDanychBazowa;
    private List<PowiazaniaDokumentu> listaPowiazaniaDokumentu;
    private List<HistoriaDokumentu> listaHistoriaDokumentu;
    private List<DaneDokumentu> listaDaneDokumentu;
    private List<ZalacznikiDokumentu> listaZalacznikiDokumentu;

    /**
     * Validates and saves the edited values on the executor. If any item has an empty value, the
     * save is refused with an alert. Otherwise the values are sent with SetDaneDokumentu; on
     * success the bar leaves edit mode and the saved values become the new baseline. On failure no
     * alert is shown here and edit mode stays. A null value makes isEmpty throw, and the exception
     * goes to saveException.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void aktualizujDokument(List<WymaganaDanaDokumentu> nowaListaWymaganuchDanych) {

        exec.execute(() -> {
            try {
                boolean coDoZapisania = false;
                for (WymaganaDanaDokumentu w : nowaListaWymaganuchDanych) {
                    LogUtils.d(w.toString());
                    // Example: with values "5", "" and "7", the loop stops at the second item,
                    // coDoZapisania is true and nothing is sent.
                    if (w.getWARTOSC().isEmpty()) {
                        coDoZapisania = true;
                        break;
                    }
                }
                if (coDoZapisania) {
                    runOnUiThread(() -> AlertsUtils.stworzAlert(DokumentSzczegolyActivity.this, "Informacja", "Proszę uzupełnić i zapisać wszystkie dane dokumentu przed jego zapisem."));
                } else {
                    // This runs on the executor, so the dialog is created later on the main
                    // thread, before the result runnable posted below.
                    wywolajOknoPostepu("Zapisywanie dokumentu");

                    serwis.Wywolaj_SetDaneDokumentu(DokumentSzczegolyActivity.this, nowaListaWymaganuchDanych);

                    runOnUiThread(() -> {
                        if (serwis.czyBezBledu()) {
                            AlertsUtils.stworzAlert(DokumentSzczegolyActivity.this, "Informacja", "Dokument został pomyślnie zapisany i oczekuje na przesłanie do realizacji w zakładzie mleczarskim.");

                            bind.edytujLl.setVisibility(View.VISIBLE);
                            bind.ulubioneLl.setVisibility(View.VISIBLE);
                            bind.akceptujLl.setVisibility(View.GONE);
                            bind.odrzucLl.setVisibility(View.GONE);
                            bind.przekazLl.setVisibility(View.VISIBLE);
                            bind.usunLl.setVisibility(View.VISIBLE);
                            bind.daneSpin.setVisibility(View.VISIBLE);
                            wymaganeDaneAdapter.setTrybEdycji(false);

                            // The baseline now holds clones of the saved values, so a later cancel
                            // goes back to these values and not to the ones loaded at first.
                            poprawnyZapisNowejWartosci(listaWymaganychDanychBazowa, nowaListaWymaganuchDanych);
                        }
                    });
                }
            } catch (Exception e) {
                AlertsUtils.saveException(DokumentSzczegolyActivity.this, e);
            } finally {
                // Runs after both a refused save and a sent one. Its dismiss is posted after the
                // show and the result runnable, so on the main thread it runs last.
                schowajOknoPostepu();
            }
        });
    }

    /**
     * Restores edited values on cancel. It clears the destination, which is the adapter's own list
     * object, and refills it with clones of the baseline, so after notifyDataSetChanged the
     * adapter shows the old values. An item that fails to clone is logged and left out, so the
     * destination can end up shorter.
     */
    private void bladZapisuNowejWartosci(List<WymaganaDanaDokumentu> listaSource, List<WymaganaDanaDokumentu> listaDestination) {
        listaDestination.clear();
        for (WymaganaDanaDokumentu w : listaSource) {
            try {
                listaDestination.add((WymaganaDanaDokumentu) w.clone());
            } catch (CloneNotSupportedException e) {
                AlertsUtils.saveException(DokumentSzczegolyActivity.this, e);
            }
        }
    }

    /**
     * Despite the parameter names, the first list is cleared and refilled with clones of the
     * second. aktualizujDokument passes the baseline first, so after a save the baseline takes the
     * edited values and the edited list is left unchanged.
     */
    private void poprawnyZapisNowejWartosci(List<WymaganaDanaDokumentu> listaSource, List<WymaganaDanaDokumentu> listaDestination) {
        listaSource.clear();
        for (WymaganaDanaDokumentu w : listaDestination) {
            try {
                listaSource.add((WymaganaDanaDokumentu) w.clone());
            } catch (CloneNotSupportedException e) {
                AlertsUtils.saveException(DokumentSzczegolyActivity.this, e);
            }
        }
    }

    /**
     * Opens the camera screen once UprawnieniaUtils reports camera-view access. Otherwise it
     * requests permissions through the launchers below, and their callbacks call this method
     * again, so the checks run a second time after the user answers.
     */
    private void otworzWidokAparatu() {
        if (!UprawnieniaUtils.czyUzytkownikMaKamere(DokumentSzczegolyActivity.this)) {
            AlertsUtils.stworzAlert(DokumentSzczegolyActivity.this, "Informacja", "Na urządzeniu nie ma aparatu.");
            return;
        }

        if (UprawnieniaUtils.getDostepDoWidokuAparatu(DokumentSzczegolyActivity.this)) {

            Intent aparat = new Intent(DokumentSzczegolyActivity.this, AparatActivity.class);
            aparat.putExtra("NrKolEdok", nrKolEdok);
            startActivity(aparat);
        } else {
            // On API 30 (R) and above only CAMERA is requested. If getDostepDoAparatu already
            // reports access, the method returns without doing anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (UprawnieniaUtils.getDostepDoAparatu(DokumentSzczegolyActivity.this)) {
                    return;
                }
                LogUtils.d("Prosba o dostep do kamery.");
                requestPermissionLauncherCamera.launch(Manifest.permission.CAMERA);
            } else {
                // Below R, only the permissions not yet granted are requested. Example: if storage
                // is granted but the camera is not, the array holds only CAMERA. If both are
                // granted, nothing is launched.
                List<String> uprawnieniaDoPobrania = new ArrayList<>();
                String[] uprawnienia = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                for (String u : uprawnienia) {
                    if (ContextCompat.checkSelfPermission(DokumentSzczegolyActivity.this, u) != PackageManager.PERMISSION_GRANTED) {
                        uprawnieniaDoPobrania.add(u);
                    }
                }
                if (!uprawnieniaDoPobrania.isEmpty()) {
                    requestPermissionLauncherCameraAndWrite.launch(uprawnieniaDoPobrania.toArray(new String[0]));
                }
            }
        }
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed. The Activity Result API requires this to be done before the activity reaches
     * STARTED.
     */
    final private ActivityResultLauncher<String[]> requestPermissionLauncherCameraAndWrite =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
                if (UprawnieniaUtils.czyNabytoUprawnienia(DokumentSzczegolyActivity.this, isGranted)) {
                    otworzWidokAparatu();
                }
            });
    /**
     * On a grant, the camera reopens only if camera-view access is now reported. On a denial, any
     * earlier denial dialog is closed and a new one explains what to do next.
     */
    final private ActivityResultLauncher<String> requestPermissionLauncherCamera =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    if (UprawnieniaUtils.getDostepDoWidokuAparatu(DokumentSzczegolyActivity.this)) {
                        otworzWidokAparatu();
                    }
                } else {
                    schowajDialogKamera();

                    // In a denial callback, a false rationale flag means Android will no longer
                    // show the permission prompt, so the dialog offers the app's system settings
                    // page. A true flag offers another attempt through otworzWidokAparatu.
                    boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);

                    AlertDialog.Builder builder = new AlertDialog.Builder(DokumentSzczegolyActivity.this);
                    builder.setTitle("Informacja");
                    if (!shouldShowRequestPermissionRationale) {
                        builder.setMessage(Html.fromHtml("Dodanie załącznika wymaga dostępu do aparatu. Czy chcesz teraz przejść do ustawień w celu nadania uprawnień dla aplikacji do robienia zdjęć?<br/><br/><b>Ustawienia</b> -> <b>Aparat</b> -> <b>Zezwalaj tylko podczas używania aplikacji</b>"));
                        builder.setPositiveButton("Zgoda", (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            // Coming back from settings triggers onResume, which reloads the
                            // document; the user then taps the camera button again.
                            startActivityForResult(intent, 123);
                        });
                        builder.setNegativeButton("Odwołaj", (dialog, which) -> {
                            dialog.dismiss();
                        });
                    } else {
                        builder.setMessage(Html.fromHtml("Dodanie załącznika wymaga dostępu do aparatu. Czy chcesz spróbować ponownie?"));
                        builder.setPositiveButton("Zgoda", (dialog, which) -> {
                            dialog.dismiss();
                            otworzWidokAparatu();
                        });
                        builder.setNegativeButton("Odwołaj", (dialog, which) -> {
                            dialog.dismiss();
                        });
                    }
                    dialogKamera = builder.create();
                    dialogKamera.show();
                }
            });

    /**
     * Called on the main thread: it shows the progress dialog directly, then fetches the file on
     * the executor. On a service error it only dismisses and returns. On success it picks a viewer
     * from the file extension and decodes the Base64 content into serwis.ZawartoscZalacznika. The
     * viewer activity gets the content through the service object, not through intent extras.
     */
    private void pobierzPlikIOtworz(Integer nrKolEdok, String nazwaPliku, Integer typPliku) {
        pd = new ProgressDialog(DokumentSzczegolyActivity.this);
        // TypPliku.Zalacznik has ordinal 0 and Dokument has 1, so a call from pokazZalacznik gets
        // the attachment title.
        pd.setTitle(typPliku == TypPliku.Zalacznik.ordinal() ? "Pobieranie załącznika" : "Pobieranie dokumentu");
        pd.setMessage("Proszę czekać.");
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        GlobalneZmienne.getExecutorService().execute(() -> {
            try {
                serwis.wywolaj_GetPlikDokumentu(DokumentSzczegolyActivity.this, nrKolEdok, nazwaPliku, typPliku);
                if (serwis.getBlad().getId() != 0) {
                    runOnUiThread(() -> {
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    });
                    return;
                }

                // A non-empty name replaces the service's name. An empty name, as sent by the
                // bottom-bar download, keeps whatever name the fetch call left in NazwaZalacznika.
                if (!nazwaPliku.isEmpty()) {
                    serwis.NazwaZalacznika = nazwaPliku;
                    if (nazwaPliku.isEmpty()) {
                        serwis.NazwaZalacznika = "Dokument";
                    }
                }

                // Example: "skan.strona.PDF" splits into three parts; the last one lowercased is
                // "pdf", so the PDF viewer opens. A name with no dot gives a single-element array,
                // and anything but pdf opens the image viewer.
                String[] rozszerzenia = serwis.NazwaZalacznika.split("\\.");
                Intent intent;
                if ("pdf".equals(rozszerzenia[rozszerzenia.length - 1].toLowerCase())) {
                    intent = new Intent(DokumentSzczegolyActivity.this, CzytnikPDFActivity.class);
                } else {
                    intent = new Intent(DokumentSzczegolyActivity.this, CzytnikZdjecActivity.class);
                }

                // Base64.decodeBase64 from Apache Commons Codec turns the text from
                // TrescZalacznika into raw bytes.
                serwis.ZawartoscZalacznika = Base64.decodeBase64(serwis.TrescZalacznika.getBytes());
                runOnUiThread(() -> {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                });
                startActivity(intent);
            } catch (Exception e) {
                AlertsUtils.saveException(DokumentSzczegolyActivity.this, e);
                schowajOknoPostepu();
            }
        });
    }

    private void schowajDialogKamera() {

        if (dialogKamera != null && dialogKamera.isShowing())
            dialogKamera.dismiss();
    }

    /**
     * Can be called from any thread, since the dismiss is posted. pd is read when the runnable
     * runs, so it closes whichever dialog is current at that moment.
     */
    private void schowajOknoPostepu() {
        runOnUiThread(() -> {

            if (pd != null && pd.isShowing())
                pd.dismiss();
        });
    }

    /**
     * Sets the bottom bar for a status ordinal and reassigns the click actions each time. In
     * preparation (0), pass, delete, edit and camera are shown. Awaiting realisation (1) hides
     * them. Awaiting acceptance (3) reuses the pass and delete slots, with new labels and icons,
     * for accept and cancel. Other statuses hide pass, delete and camera and leave edit as it is.
     * A PDF then always shows download and hides edit.
     */
    private void setDolnyPasek(int status) {

        if (status == StatusDokumentu.WPrzygotowaniu.ordinal()) {
            bind.przekazLl.setVisibility(View.VISIBLE);
            bind.usunLl.setVisibility(View.VISIBLE);
            bind.edytujLl.setVisibility(View.VISIBLE);
            bind.aparatZalacznikIb.setVisibility(View.VISIBLE);
            bind.aparatBtn.setVisibility(View.VISIBLE);
            // The actions pass ListaAkcji ordinals: PrzekazDoRealizacji is 1 and Usun is 3.
            bind.przekazLl.setOnClickListener(v -> wykonajAkcje(ListaAkcji.PrzekazDoRealizacji.ordinal()));
            bind.usunLl.setOnClickListener(v -> wykonajAkcje(ListaAkcji.Usun.ordinal()));

        } else if (status == StatusDokumentu.OczekujeNaRealizacje.ordinal()) {
            bind.przekazLl.setVisibility(View.GONE);
            bind.usunLl.setVisibility(View.GONE);
            bind.edytujLl.setVisibility(View.GONE);
            bind.aparatZalacznikIb.setVisibility(View.INVISIBLE);
            bind.aparatBtn.setVisibility(View.INVISIBLE);

        } else if (status == StatusDokumentu.OczekujeNaAkceptacje.ordinal()) {
            bind.przekazLl.setVisibility(View.VISIBLE);
            bind.usunLl.setVisibility(View.VISIBLE);
            bind.edytujLl.setVisibility(View.GONE);
            bind.tekst1.setText("Akceptuj\ndokument");
            bind.tekst2.setText("Anuluj\ndokument");
            bind.aparatZalacznikIb.setVisibility(View.INVISIBLE);
            bind.aparatBtn.setVisibility(View.INVISIBLE);
            bind.obrazek1.setImageResource(R.drawable.ic_dokument_szczegoly_akceptuj_bialy);
            bind.obrazek2.setImageResource(R.drawable.ic_dokument_szczegoly_anuluj_bialy);
            // Here the same two slots send Akceptuj (4) and Anuluj (5) instead.
            bind.przekazLl.setOnClickListener(v -> wykonajAkcje(ListaAkcji.Akceptuj.ordinal()));
            bind.usunLl.setOnClickListener(v -> wykonajAkcje(ListaAkcji.Anuluj.ordinal()));

        } else {
            bind.przekazLl.setVisibility(View.GONE);
            bind.usunLl.setVisibility(View.GONE);
            bind.aparatZalacznikIb.setVisibility(View.INVISIBLE);
            bind.aparatBtn.setVisibility(View.INVISIBLE);
        }

        if (czyJestPdf) {
            bind.pobierzLl.setVisibility(View.VISIBLE);
            bind.edytujLl.setVisibility(View.GONE);
            // The empty name makes pobierzPlikIOtworz keep the service-supplied file name, and
            // TypPliku.Dokument selects the document title.
            bind.pobierzLl.setOnClickListener(v -> pobierzPlikIOtworz(nrKolEdok, "", TypPliku.Dokument.ordinal()));
        } else {
            bind.pobierzLl.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the data tab from serwis.DaneDokumentu. When that is empty it returns after
     * clearing listaDaneDokumentu, so the edited list, the baseline and the adapter from an
     * earlier load stay in place, or stay null on the first load. Otherwise it builds
     * WymaganaDanaDokumentu items with CZY_USTALONE_WARTOSCI set to true, clones them into the
     * baseline and installs a new adapter.
     */
    private void setListaDanych() {

        if (listaDaneDokumentu == null) {
            this.listaDaneDokumentu = new ArrayList<>();
        } else {
            listaDaneDokumentu.clear();
        }

        if (serwis.DaneDokumentu.isEmpty()) return;

        for (DaneDokumentu n : serwis.DaneDokumentu) {
            listaDaneDokumentu.add(new DaneDokumentu(
                    n.getNRKOL_EDOZ(),
                    n.getSOR_ZMI_TYPZMIENNEJ(),
                    n.getSOR_ZMI_ILEZNAKOW(),
                    n.getSOR_ZMI_WTYMPOPRZEC(),
                    n.getSOR_ZMI_SZABLONWART(),
                    n.getSOR_RD_LP(),
                    n.getSOR_ZMI_SYMBOL(),
                    n.getSOR_ZMI_NAZWA(),
                    n.getSOR_TPD_CZYZEWN(),
                    n.getWARTOSC(),
                    n.getSOR_ZMI_FORMAT(),
                    n.getTYLKODOODCZYTU(),
                    n.getZAKRESOD(),
                    n.getZAKRESDO()
            ));
        }

        LogUtils.d("[DokumentSzczegolyActivity] Inicjalizacja listy danych");
        bind.listaDanychRv.setVisibility(View.GONE);
        // This method runs on every resume; without the count check, each reload would add another
        // divider.
        if (bind.listaDanychRv.getItemDecorationCount() == 0)
            bind.listaDanychRv.addItemDecoration(new DividerItemDecoration(bind.listaDanychRv.getContext(), DividerItemDecoration.VERTICAL));
        bind.listaDanychRv.setLayoutManager(new LinearLayoutManager(DokumentSzczegolyActivity.this));

        listaWymaganychDanych = new ArrayList<>();

        for (DaneDokumentu n : listaDaneDokumentu) {
            WymaganaDanaDokumentu w = new WymaganaDanaDokumentu();
            w.setNRKOL_EDOZ(n.getNRKOL_EDOZ());
            w.setSOR_ZMI_SYMBOL(n.getSOR_ZMI_SYMBOL());
            w.setSOR_ZMI_NAZWA(n.getSOR_ZMI_NAZWA());
            w.setSOR_ZMI_FORMAT(n.getSOR_ZMI_FORMAT());
            // The value arrives as text and must hold an integer, or parseInt throws
            // NumberFormatException.
            w.setSOR_TPD_CZYZEWN(Integer.parseInt(n.getSOR_TPD_CZYZEWN()));
            w.setSOR_RD_LP(n.getSOR_RD_LP());
            w.setSOR_ZMI_ILEZNAKOW(n.getSOR_ZMI_ILEZNAKOW());
            w.setSOR_ZMI_TYPZMIENNEJ(n.getSOR_ZMI_TYPZMIENNEJ());
            w.setSOR_ZMI_WTYMPOPRZEC(n.getSOR_ZMI_WTYMPOPRZEC());
            w.setSOR_ZMI_SZABLONWART(n.getSOR_ZMI_SZABLONWART());
            w.setCZY_USTALONE_WARTOSCI(true);
            w.setWARTOSC(n.getWARTOSC());
            w.setTYLKODOODCZYTU(n.getTYLKODOODCZYTU());
            w.setZAKRESOD(n.getZAKRESOD());
            w.setZAKRESDO(n.getZAKRESDO());

            listaWymaganychDanych.add(w);
        }

        // The clones keep their own values, so edits made through the adapter's items leave the
        // baseline unchanged until a save or a cancel copies between the lists.
        listaWymaganychDanychBazowa = new ArrayList<>();
        for (WymaganaDanaDokumentu w : listaWymaganychDanych) {
            try {
                listaWymaganychDanychBazowa.add((WymaganaDanaDokumentu) w.clone());
            } catch (CloneNotSupportedException e) {
                AlertsUtils.saveException(DokumentSzczegolyActivity.this, e);
            }
        }

        wymaganeDaneAdapter = new WymaganeDaneNowyDokAdapter(DokumentSzczegolyActivity.this, listaWymaganychDanych);
        wymaganeDaneAdapter.setTrybEdycji(trybEdycji);
        bind.listaDanychRv.setAdapter(wymaganeDaneAdapter);
        bind.listaDanychRv.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the other lists, this one has no early return, so the history list and its adapter
     * are always rebuilt, even with no entries. That matches the history tab, which
     * setListaZakladek always adds.
     */
    private void setListaHistorii() {

        if (listaHistoriaDokumentu == null) {
            this.listaHistoriaDokumentu = new ArrayList<>();
        } else {
            listaHistoriaDokumentu.clear();
        }

        for (HistoriaDokumentu n : serwis.HistoriaDokumentu) {
            this.listaHistoriaDokumentu.add(new HistoriaDokumentu(
                    n.getID(),
                    n.getOPIS(),
                    n.getNAZWA(),
                    n.getWYKONAWCA(),
                    n.getDATAUTWORZENIA(),
                    n.getGODZUTWORZENIA()
            ));
        }

        LogUtils.d("[DokumentSzczegolyActivity] Inicjalizacja listy historii");
        bind.listaHistoriiRv.setVisibility(View.GONE);
        if (bind.listaHistoriiRv.getItemDecorationCount() == 0)
            bind.listaHistoriiRv.addItemDecoration(new DividerItemDecoration(bind.listaHistoriiRv.getContext(), DividerItemDecoration.VERTICAL));
        bind.listaHistoriiRv.setLayoutManager(new LinearLayoutManager(DokumentSzczegolyActivity.this));
        bind.listaHistoriiRv.setAdapter(new HistoriaDokumentuAdapter(listaHistoriaDokumentu, this));
        bind.listaHistoriiRv.setVisibility(View.VISIBLE);
    }

    /**
     * Returns right after clearing when the service has no related documents, leaving any earlier
     * adapter in place. The list stays empty, which keeps its tab out of the spinner.
     */
    private void setListaPowiazanych() {

        if (listaPowiazaniaDokumentu == null) {
            this.listaPowiazaniaDokumentu = new ArrayList<>();
        } else {
            listaPowiazaniaDokumentu.clear();
        }

        if (serwis.PowiazaniaDokumentu.isEmpty()) return;

        for (PowiazaniaDokumentu n : serwis.PowiazaniaDokumentu) {
            this.listaPowiazaniaDokumentu.add(new PowiazaniaDokumentu(
                    n.getNRKOL_EDOK(),
                    n.getSOR_RD_NAZWA(),
                    n.getSOR_DOK_SYMBOL(),
                    n.getDATAUTWORZENIA(),
                    n.getSTATUS(),
                    n.getSTATUSNR()
            ));
        }

        LogUtils.d("[DokumentSzczegolyActivity] Inicjalizacja listy powiązanych");
        bind.listaPowiazanychRv.setVisibility(View.GONE);
        bind.listaPowiazanychRv.addItemDecoration(new DividerItemDecoration(bind.listaPowiazanychRv.getContext(), DividerItemDecoration.VERTICAL));
        bind.listaPowiazanychRv.setLayoutManager(new LinearLayoutManager(DokumentSzczegolyActivity.this));
        bind.listaPowiazanychRv.setAdapter(new PowiazaniaDokumentuAdapter(listaPowiazaniaDokumentu, this));
        bind.listaPowiazanychRv.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the tab spinner from the lists filled earlier, so it must run after setListaDanych,
     * setListaZalacznikow and setListaPowiazanych. Example: status 0 with data, no attachments and
     * no related documents gives Dane, Historia and Załączniki. Status 1 with no data and no
     * attachments gives only Historia.
     */
    private void setListaZakladek(int status) {

        ArrayAdapter<DokumentTyp> menu = new DokumentSzczegolySpinnerAdapter(DokumentSzczegolyActivity.this, new ArrayList<>());

        if (!listaDaneDokumentu.isEmpty())
            menu.add(new DokumentTyp(ListaDanych.WYMAGANE_DANE.ordinal(), "Dane dokumentu"));

        menu.add(new DokumentTyp(ListaDanych.HISTORIA.ordinal(), "Historia dokumentu"));

        // In preparation, the attachments tab appears even when empty so that photos can be added
        // to it.
        if (!listaZalacznikiDokumentu.isEmpty() || (status == StatusDokumentu.WPrzygotowaniu.ordinal()))
            menu.add(new DokumentTyp(ListaDanych.ZALACZNIKI.ordinal(), "Załączniki do dokumentu"));

        if (!listaPowiazaniaDokumentu.isEmpty())
            menu.add(new DokumentTyp(ListaDanych.POWIAZANE_DOKUMENTY.ordinal(), "Dokumenty powiązane"));

        bind.daneSpin.setAdapter(menu);
        bind.daneSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // The tab is matched by its display text, so this string must stay the same as the one
            // added above. czyJestPdf and the status are read when a selection happens, not when
            // the listener is set.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DokumentTyp menuObj = (DokumentTyp) parent.getItemAtPosition(position);

                if (Objects.equals(menuObj.getNAZWA(), "Dane dokumentu") && serwis.DokSzczegolyStatusNr == StatusDokumentu.WPrzygotowaniu.ordinal() && !czyJestPdf) {
                    bind.edytujLl.setVisibility(View.VISIBLE);

                } else {
                    bind.edytujLl.setVisibility(View.GONE);
                }
                setZakladka(menuObj.getNR());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * In preparation the method continues even with no attachments, so an empty list and an
     * adapter exist. In other statuses an empty service list returns after clearing.
     */
    private void setListaZalacznikow(int status) {

        if (listaZalacznikiDokumentu == null) {
            this.listaZalacznikiDokumentu = new ArrayList<>();
        } else {
            listaZalacznikiDokumentu.clear();
        }

        if (serwis.ZalacznikiDokumentu.isEmpty() && status != StatusDokumentu.WPrzygotowaniu.ordinal()) return;

        for (ZalacznikiDokumentu n : serwis.ZalacznikiDokumentu) {
            this.listaZalacznikiDokumentu.add(new ZalacznikiDokumentu(
                    n.getNRKOL_EDOP(),
                    n.getNRKOL_EDOK(),
                    n.getNAZWA(),
                    n.getROZMIAR(),
                    n.getLP(),
                    n.isEDYTOWALNY()
            ));
        }

        LogUtils.d("[DokumentSzczegolyActivity] Inicjalizacja listy załączników");
        bind.listaZalacznikowRv.setVisibility(View.GONE);
        bind.listaZalacznikowRv.addItemDecoration(new DividerItemDecoration(bind.listaZalacznikowRv.getContext(), DividerItemDecoration.VERTICAL));
        bind.listaZalacznikowRv.setLayoutManager(new LinearLayoutManager(DokumentSzczegolyActivity.this));

        // The editable check reads the service status directly; wczytajDane passes that same value
        // as status.
        if (serwis.DokSzczegolyStatusNr == StatusDokumentu.WPrzygotowaniu.ordinal()) {
            for (ZalacznikiDokumentu z : listaZalacznikiDokumentu) {
                z.setEDYTOWALNY(true);
            }
        }

        bind.listaZalacznikowRv.setAdapter(new ZalacznikiDokumentuAdapter(listaZalacznikiDokumentu, this));
        bind.listaZalacznikowRv.setVisibility(View.VISIBLE);
    }

    private void setMyslnikJakBrakTekstu(TextView widok) {
        if (widok.getText().toString().isEmpty())
            widok.setText("-");
    }

    /**
     * When the data is a single item whose SOR_TPD_CZYZEWN is 1, the data list is replaced by one
     * attachment-style row. Example: if sorRdNazwa is "Umowa", the row is named "Umowa.jpg".
     * Tapping it downloads the file by that name, and the camera button passes the same name to
     * AparatActivity.
     */
    private void setPierwszaZakladka() {
        if (listaDaneDokumentu.isEmpty())
            return;

        if ((listaDaneDokumentu.size() == 1) && (Integer.parseInt(listaDaneDokumentu.get(0).getSOR_TPD_CZYZEWN()) == 1)) {
            String nazwaDokumentu = String.format("%s.jpg", sorRdNazwa);

            bind.listaDanychRv.setVisibility(View.GONE);
            bind.zalacznikWidokCl.setVisibility(View.VISIBLE);
            bind.opisZalacznikaTv.setText(nazwaDokumentu);
            bind.zalacznikWidokCl.setOnClickListener(v -> pokazZalacznik(nrKolEdok, nazwaDokumentu));
            bind.aparatZalacznikIb.setOnClickListener(v -> {
                Intent aparat = new Intent(DokumentSzczegolyActivity.this, AparatActivity.class);
                aparat.putExtra("NrKolEdok", nrKolEdok);
                aparat.putExtra("Nazwa", nazwaDokumentu);
                startActivity(aparat);
            });
        } else {
            bind.listaDanychRv.setVisibility(View.VISIBLE);
            bind.zalacznikWidokCl.setVisibility(View.GONE);
        }
    }

    /**
     * Only sets listeners; the adapter is looked up when a button is clicked, so it can be created
     * after this call. Edit hides the other actions and the spinner and puts the adapter into edit
     * mode. Accept hands the edited list to aktualizujDokument. Cancel restores the bar, copies
     * the baseline back and refreshes the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setPrzyciskEdytuj() {
        bind.akceptujLl.setVisibility(View.GONE);
        bind.odrzucLl.setVisibility(View.GONE);
        bind.edytujLl.setOnClickListener(v -> {
            bind.akceptujLl.setVisibility(View.VISIBLE);
            bind.odrzucLl.setVisibility(View.VISIBLE);
            bind.edytujLl.setVisibility(View.GONE);
            bind.ulubioneLl.setVisibility(View.GONE);
            bind.przekazLl.setVisibility(View.GONE);
            bind.usunLl.setVisibility(View.GONE);
            bind.daneSpin.setVisibility(View.GONE);
            wymaganeDaneAdapter.setTrybEdycji(true);
        });

        bind.akceptujLl.setOnClickListener(v -> aktualizujDokument(listaWymaganychDanych));

        bind.odrzucLl.setOnClickListener(v -> {
            bind.edytujLl.setVisibility(View.VISIBLE);
            bind.ulubioneLl.setVisibility(View.VISIBLE);
            bind.akceptujLl.setVisibility(View.GONE);
            bind.odrzucLl.setVisibility(View.GONE);
            bind.przekazLl.setVisibility(View.VISIBLE);
            bind.usunLl.setVisibility(View.VISIBLE);
            bind.daneSpin.setVisibility(View.VISIBLE);
            wymaganeDaneAdapter.setTrybEdycji(false);
            bladZapisuNowejWartosci(listaWymaganychDanychBazowa, listaWymaganychDanych);
            wymaganeDaneAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Only "1" counts as a favourite. Only that case changes the icon and label here; the other
     * state keeps the icon and label already set, from the layout or from an earlier toggle.
     */
    private void setPrzyciskUlubione() {
        bind.ulubioneLl.setVisibility(View.VISIBLE);
        ulubionyDokument = serwis.DokSzczegolyFlaga.equals("1");
        if (ulubionyDokument) {
            bind.gwiazdkaIv.setImageResource(R.drawable.ic_dokument_szczegoly_gwiazdka_wypelniona);
            bind.gwiazdkaTv.setText("Usuń z\nulubionych");
        }
        bind.ulubioneLl.setOnClickListener(v -> zmienFlageUlubione());
    }

    /**
     * Shows the layout whose key equals numer and hides the rest. Example: numer 2 (ZALACZNIKI)
     * shows only the attachments layout. A number outside 0 to 3 hides all four.
     */
    private void setZakladka(int numer) {

        LogUtils.d(String.format("[DokumentSzczegolyActivity]\nZmiana zakładki na: %d\nLista elementów danych: %d\nLista elementów historii: %d\nLista elementów załączników: %s\nLista elementów powiązanych: %d",
                numer,
                listaDaneDokumentu.size(),
                listaHistoriaDokumentu.size(),
                listaZalacznikiDokumentu.size(),
                listaPowiazaniaDokumentu.size()
        ));

        wybranaLista = numer;

        Map<Integer, ConstraintLayout> layouty = new HashMap<Integer, ConstraintLayout>() {{
            put(ListaDanych.WYMAGANE_DANE.ordinal(), bind.daneDokumentu);
            put(ListaDanych.HISTORIA.ordinal(), bind.historiaDokumentu);
            put(ListaDanych.ZALACZNIKI.ordinal(), bind.zalacznikiDokumentu);
            put(ListaDanych.POWIAZANE_DOKUMENTY.ordinal(), bind.powiazaneDokumentu);
        }};

        for (Map.Entry<Integer, ConstraintLayout> m : layouty.entrySet()) {
            Integer key = m.getKey();
            ConstraintLayout warstwa = m.getValue();
            if (key == numer) {
                warstwa.setVisibility(View.VISIBLE);
            } else {
                warstwa.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Loads the document on the executor. The progress show, the view updates and the final
     * dismiss are all posted to the main thread in that order, so the dialog closes after the
     * screen is filled. On a service error an alert with the description is shown instead.
     */
    private void wczytajDane() {
        exec.execute(() -> {
            wywolajOknoPostepu("Pobieranie dokumentu");

            try {
                serwis.Wywolaj_GetSzczegolyDokumentu(DokumentSzczegolyActivity.this, String.valueOf(nrKolEdok));

                if (serwis.czyBezBledu()) {
                    runOnUiThread(() -> {

                        bind.aparatBtn.setOnClickListener(v -> otworzWidokAparatu());
                        bind.numerEt.setText(String.valueOf(nrKolEdok));
                        bind.dataEt.setText(serwis.DokSzczegolyDataUtworzenia);
                        bind.symbolEt.setText(serwis.DokSzczegolySorSymbol);
                        bind.statusEt.setText(serwis.DokSzczegolyStatus);
                        sorRdLp = serwis.DokSorRdLp;
                        sorRdNazwa = serwis.DokSorRdNazwa;
                        bind.tytulDokumentuTv.setText(sorRdNazwa);
                        setPrzyciskUlubione();
                        setPrzyciskEdytuj();
                        // Order matters: the list setters fill the fields that setListaZakladek
                        // and setPierwszaZakladka read.
                        setListaDanych();
                        setListaHistorii();
                        setListaZalacznikow(serwis.DokSzczegolyStatusNr);
                        setListaPowiazanych();
                        setListaZakladek(serwis.DokSzczegolyStatusNr);
                        setPierwszaZakladka();
                        // Must be set before setDolnyPasek, which reads it to decide between
                        // showing download and showing edit.
                        czyJestPdf = serwis.DokPdf == 1;
                        setDolnyPasek(serwis.DokSzczegolyStatusNr);
                        setMyslnikJakBrakTekstu(bind.symbolEt);
                        DokumentUtils.setDokumentOdczytany(DokumentSzczegolyActivity.this, nrKolEdok, GlobalneZmienne.getUzy(DokumentSzczegolyActivity.this).getId());
                    });
                } else {
                    AlertsUtils.stworzAlert(DokumentSzczegolyActivity.this, "Informacja", serwis.getBlad().getOpis(), true);
                }
            } catch (Exception e) {
                AlertsUtils.saveException(DokumentSzczegolyActivity.this, e);
            } finally {
                runOnUiThread(this::schowajOknoPostepu);
            }
        });

    }

    /**
     * Can be called from the executor, since the dialog is built on the main thread. Each call
     * replaces pd with a new dialog.
     */
    private void wywolajOknoPostepu(String tytulOkna) {
        runOnUiThread(() -> {
            pd = new ProgressDialog(DokumentSzczegolyActivity.this);
            pd.setTitle(tytulOkna);
            pd.setMessage("Proszę czekać.");
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setCanceledOnTouchOutside(false);
            pd.show();
        });
    }

    /**
     * Removing sends 0 and adding sends 2 to Wywolaj_SetUlubionyDokument. The progress dialog is
     * posted before the executor task starts.
     */
    private void zmienFlageUlubione() {
        if (ulubionyDokument) {
            wywolajOknoPostepu("Usuwanie dokumentu z ulubionych");
            exec.execute(() -> {

                serwis.Wywolaj_SetUlubionyDokument(DokumentSzczegolyActivity.this, 0, nrKolEdok);
                if (serwis.czyBezBledu()) {
                    runOnUiThread(() -> {
                        bind.gwiazdkaIv.setImageResource(R.drawable.ic_dokument_szczegoly_gwiazdka_niewypelniona);
                        bind.gwiazdkaTv.setText("Dodaj do\nulubionych");
                        ulubionyDokument = false;
                    });
                }
                runOnUiThread(() -> {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                });
            });
        } else {
            wywolajOknoPostepu("Dodawanie dokumentu do ulubionych");
            exec.execute(() -> {

                serwis.Wywolaj_SetUlubionyDokument(DokumentSzczegolyActivity.this, 2, nrKolEdok);
                if (serwis.czyBezBledu()) {

                    runOnUiThread(() -> {
                        ulubionyDokument = true;
                        bind.gwiazdkaIv.setImageResource(R.drawable.ic_dokument_szczegoly_gwiazdka_wypelniona);
                        bind.gwiazdkaTv.setText("Usuń z\nulubionych");
                    });
                }
                schowajOknoPostepu();
            });
        }
        // The flag and the icon change together on the UI thread, only when the call succeeds.
    }

    /**
     * Only reads the document number here; loading happens in onResume, so it also runs every time
     * the user comes back from the camera, a viewer or settings.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityDokumentSzczegolyBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        GlobalneZmienne.ustawGornyPasek(DokumentSzczegolyActivity.this, "Szczegóły dokumentu", true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nrKolEdok = bundle.getInt("NR_KOL_EDOK", 0);
            // A missing key gives the default 0, which stops setup with an error alert.
            if (nrKolEdok == 0) {
                AlertsUtils.stworzAlert(DokumentSzczegolyActivity.this, "Błąd wczytania danych.", true);
                return;
            }
        }

        // Reset on each creation of this screen.
        serwis.CzyPodmienionyZalacznikZewnetrzny = false;

    }

    /**
     * Every menu item, including the toolbar's up arrow, behaves as Back.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wczytajDane();
    }

    /**
     * Marks that the activity has left the foreground.
     */
    @Override
    protected void onStop() {
        super.onStop();
        powrotDoAktywnosci = true;
    }

    /**
     * Opens the related document in a new instance of this activity and finishes the current one,
     * so Back does not return to it.
     */
    @Override
    public void otworzSzczegoly(int position) {
        Intent szczegoly = new Intent(DokumentSzczegolyActivity.this, DokumentSzczegolyActivity.class);
        szczegoly.putExtra("NR_KOL_EDOK", listaPowiazaniaDokumentu.get(position).getNRKOL_EDOK());
        finish();
        startActivity(szczegoly);
    }

    /**
     * Fills the overlay included in the layout with one history entry. Example: ID 3 with name
     * "Zmiana" gives the title "3. Zmiana". The close button only hides the overlay.
     */
    @Override
    public void pokazSzczegoly(int position) {

        bind.historiaDokumentuInc.odwolaj.setOnClickListener(v -> bind.historiaDokumentuInc.widok.setVisibility(View.GONE));
        HistoriaDokumentu h = listaHistoriaDokumentu.get(position);
        bind.historiaDokumentuInc.tytul.setText(String.format(Locale.getDefault(), "%d. %s", h.getID(), h.getNAZWA()));
        bind.historiaDokumentuInc.wykonalTv.setText(String.format(Locale.getDefault(), "%s", h.getWYKONAWCA()));
        bind.historiaDokumentuInc.kiedyTv.setText(String.format(Locale.getDefault(), "%s %s", h.getDATAUTWORZENIA(), h.getGODZUTWORZENIA()));
        bind.historiaDokumentuInc.opisTv.setText(String.format(Locale.getDefault(), "%s", h.getOPIS()));
        bind.historiaDokumentuInc.widok.setVisibility(View.VISIBLE);
    }

    @Override
    public void pokazZalacznik(Integer nrKolEdok, String nazwaDokumentu) {
        pobierzPlikIOtworz(nrKolEdok, nazwaDokumentu, TypPliku.Zalacznik.ordinal());
    }

    /**
     * Asks for confirmation in a dialog that is 85% of the screen width; for example, 1080 px
     * gives 918 px. On Yes it deletes the attachment at position using its NRKOL_EDOP. On an error
     * it shows the service's description; otherwise it reloads the whole document.
     */
    @Override
    public void skasuj(int position) {
        final Dialog potwierdzenie = new Dialog(DokumentSzczegolyActivity.this);
        potwierdzenie.requestWindowFeature(Window.FEATURE_NO_TITLE);
        potwierdzenie.setCancelable(false);
        AlertDialogPowierdzenieBinding bindPotwierdzenie = AlertDialogPowierdzenieBinding.inflate(getLayoutInflater());
        potwierdzenie.setContentView(bindPotwierdzenie.getRoot());
        bindPotwierdzenie.gornyPasek.tytulTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        bindPotwierdzenie.gornyPasek.tytulTv.setText("Potwierdzenie");
        bindPotwierdzenie.tresc.setText("Czy na pewno chcesz usunąć ten załącznik");
        bindPotwierdzenie.przyciski.wybierz.setText("Tak");
        bindPotwierdzenie.przyciski.sprobujPonownie.setText("Nie");
        ViewGroup.LayoutParams lp = bindPotwierdzenie.widok.getLayoutParams();
        int szerokoscEkranu = getResources().getDisplayMetrics().widthPixels;
        lp.width = (int) (szerokoscEkranu * 0.85);
        bindPotwierdzenie.przyciski.sprobujPonownie.setOnClickListener(v -> potwierdzenie.dismiss());
        bindPotwierdzenie.przyciski.wybierz.setOnClickListener((v) -> {
            pd = new ProgressDialog(DokumentSzczegolyActivity.this);
            pd.setTitle("Usuwanie załącznika");
            pd.setMessage("Proszę czekać.");
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setCanceledOnTouchOutside(false);
            pd.show();

            exec.execute(() -> {

                serwis.Wywolaj_UsunZalacznikDokumentu(DokumentSzczegolyActivity.this, listaZalacznikiDokumentu.get(position).getNRKOL_EDOP());

                runOnUiThread(() -> {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                });
                // Called on the executor thread, after the progress dismiss has been posted.
                potwierdzenie.dismiss();
                if (serwis.getBlad().getId() != 0) {
                    AlertsUtils.stworzAlert(DokumentSzczegolyActivity.this, "Informacja", serwis.getBlad().getOpis());
                } else {
                    powrotDoAktywnosci = true;
                    wczytajDane();
                }
            });
        });
        potwierdzenie.show();
    }

    /**
     * Confirms and sends a status change: the ListaAkcji ordinal, an Autoryzacja holding the
     * document number and sorRdLp, and the reason text. Only Anuluj shows the reason field, with
     * the keyboard, and it refuses an empty reason. For the other actions the hidden field's text
     * is sent, which is empty unless text was typed into it.
     */
    public void wykonajAkcje(int nrAkcji) {
        final Dialog potwierdzenie = new Dialog(DokumentSzczegolyActivity.this);
        potwierdzenie.requestWindowFeature(Window.FEATURE_NO_TITLE);
        potwierdzenie.setCancelable(false);
        AlertDialogStatusDokumentuBinding bindStatus = AlertDialogStatusDokumentuBinding.inflate(getLayoutInflater());
        potwierdzenie.setContentView(bindStatus.getRoot());
        bindStatus.gornyPasek.tytulTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        String tresc = "";
        String tytulPotwierdzenia = "";
        if (nrAkcji == ListaAkcji.PrzekazDoRealizacji.ordinal()) {
            tytulPotwierdzenia = "Przekazanie dokumentu";
            tresc = "Czy chcesz teraz przekazać ten dokument do realizacji w Twoim zakładzie mleczarskim?";
        } else if (nrAkcji == ListaAkcji.Akceptuj.ordinal()) {
            tytulPotwierdzenia = "Akceptacja dokumentu";
            tresc = "Czy chcesz teraz zaakceptować otrzymany dokument?";
        } else if (nrAkcji == ListaAkcji.Anuluj.ordinal()) {
            tytulPotwierdzenia = "Anulowanie dokumentu";
            tresc = "Czy na pewno chcesz anulować ten dokument i zrezygnować z jego realizacji?";
        } else if (nrAkcji == ListaAkcji.Usun.ordinal()) {
            tytulPotwierdzenia = "Usunięcie dokumentu";
            tresc = "Czy na pewno chcesz usunąć ten dokument?";
        }
        bindStatus.gornyPasek.tytulTv.setText(tytulPotwierdzenia);
        bindStatus.tresc.setText(tresc);
        bindStatus.przyciski.wybierz.setText("Zgoda");
        bindStatus.przyciski.sprobujPonownie.setText("Odwołaj");
        if (nrAkcji != ListaAkcji.Anuluj.ordinal()) {
            bindStatus.trescEt.setVisibility(View.GONE);
        } else {
            bindStatus.trescEt.setVisibility(View.VISIBLE);
            KlawiaturaUtils.pokazKlawiature(bindStatus.trescEt, true);
        }
        ViewGroup.LayoutParams lp = bindStatus.widok.getLayoutParams();
        int szerokoscEkranu = getResources().getDisplayMetrics().widthPixels;
        // Example: a screen 1080 px wide gives a dialog 918 px wide.
        lp.width = (int) (szerokoscEkranu * 0.85);
        bindStatus.przyciski.sprobujPonownie.setOnClickListener(v -> potwierdzenie.dismiss());
        String finalTytulPotwierdzenia = tytulPotwierdzenia;
        bindStatus.przyciski.wybierz.setOnClickListener((v) -> {
            try {
                String wartoscPowodu = bindStatus.trescEt.getText().toString();

                // Example: cancelling with an empty reason shows an alert and keeps the dialog
                // open.
                if (nrAkcji == ListaAkcji.Anuluj.ordinal() && wartoscPowodu.isEmpty()) {
                    AlertsUtils.stworzAlert(DokumentSzczegolyActivity.this, "Informacja", "Proszę uzupełnić powód anulowania dokumentu.");
                    return;
                }

                pd = new ProgressDialog(DokumentSzczegolyActivity.this);
                pd.setTitle(finalTytulPotwierdzenia);
                pd.setMessage("Proszę czekać.");
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pd.setCanceledOnTouchOutside(false);
                pd.show();
                exec.execute(() -> {
                    Autoryzacja auto = new Autoryzacja();
                    auto.setNrKolEdok(nrKolEdok);
                    auto.setSorRdLp(sorRdLp);

                    serwis.Wywolaj_SetStatusDokumentu(DokumentSzczegolyActivity.this, auto, nrAkcji, wartoscPowodu);

                    runOnUiThread(() -> {
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    });

                    if (serwis.czyBezBledu()) {
                        // Deletion skips the reload, and only deletion passes true as the last
                        // alert argument. The message is read before the reload clears it.
                        AlertsUtils.stworzAlert(DokumentSzczegolyActivity.this, "Informacja", serwis.getKomunikat(), nrAkcji == ListaAkcji.Usun.ordinal());
                        if (nrAkcji != ListaAkcji.Usun.ordinal()) {
                            // For a successful status change other than deletion, the document is
                            // marked as read for the current user before the reload.
                            DokumentUtils.setDokumentOdczytany(DokumentSzczegolyActivity.this, nrKolEdok, GlobalneZmienne.getUzy(DokumentSzczegolyActivity.this).getId());
                            pierwszeWejscie = true;

                            wczytajDane();
                        }
                    }
                    // The confirmation closes whether the call succeeded or not.
                    potwierdzenie.dismiss();
                });
            } catch (Exception e) {
                AlertsUtils.saveException(DokumentSzczegolyActivity.this, e);
            }
        });
        potwierdzenie.show();
    }

    /**
     * Ordinals are compared with ints and sent to the service. The first constant fills ordinal 0,
     * so PrzekazDoRealizacji is 1, Usun 3, Akceptuj 4 and Anuluj 5; reordering changes the values
     * sent.
     */
    public enum ListaAkcji {
        LICZNIK_OD_1,
        PrzekazDoRealizacji,
        DodajUwagi,
        Usun,
        Akceptuj,
        Anuluj
    }

    /**
     * Ordinals are the tab numbers stored in the spinner entries and used as keys in setZakladka.
     */
    public enum ListaDanych {
        WYMAGANE_DANE,
        HISTORIA,
        ZALACZNIKI,
        POWIAZANE_DOKUMENTY
    }

    /**
     * Statuses arrive from the service as ints and are compared with these ordinals, so reordering
     * the constants changes which branch each status takes.
     */
    public enum StatusDokumentu {
        WPrzygotowaniu,
        OczekujeNaRealizacje,
        WTrakcieRealizacji,
        OczekujeNaAkceptacje,
        Zrealizowany,
        Odrzucony,
        Anulowany
    }

    /**
     * The ordinal, 0 for an attachment and 1 for the document file, is passed to
     * wywolaj_GetPlikDokumentu and chooses the progress title.
     */
    public enum TypPliku {
        Zalacznik,
        Dokument
    }
}
