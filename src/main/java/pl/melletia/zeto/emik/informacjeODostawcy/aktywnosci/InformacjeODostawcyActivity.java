/*
 * Shows one supplier's details and lets the user phone, email or open the supplier's addresses in
 * Google Maps; the supplier arrives as the "Dostawca" Intent extra. onCreate fills the header,
 * wires the bottom menu bar, then inicjalizacja stores serwis, the shared executor and nrOsoby,
 * which pobierzInformacje needs to run wczytajInformacje off the UI thread. That worker fills the
 * phone, email and address fields, which the click listeners read when tapped, so the email and
 * map actions do nothing while those fields are still null. Each menu entry slides its panel shut
 * and, after a short delay, opens a sibling screen with the same supplier and finishes this one.
 */
package pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.ExecutorService;

import androidx.transition.TransitionManager;
import androidx.transition.Transition;
import androidx.transition.Slide;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityInformacjeODostawcyBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.instruktor.FakturyInstruktorActivity;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.instruktor.NaleznosciInstruktorActivity;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor.WynikiMcInstruktorActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor.WyplataInstruktorActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor.ZobowiazaniaInstruktorActivity;

/**
 * Screen holding one supplier's contact details plus the supplier navigation menu shared with the
 * sibling instructor screens.
 */
public class InformacjeODostawcyActivity extends AppCompatActivity {
    /**
     * View binding inflated in onCreate; every view access and listener goes through it.
     */
    private ActivityInformacjeODostawcyBinding bind;
    /**
     * Supplier taken from the launching Intent; forwarded unchanged to each sibling screen the
     * menu opens.
     */
    private Dostawca dostawca;
    private ExecutorService executorService;
    private Serwis serwis;
    /**
     * Progress dialog created on the UI thread by the worker; dismissed in wczytajInformacje's
     * finally block or, if still showing, in onDestroy.
     */
    private ProgressDialog dialog;
    /**
     * Supplier number sent to the service as the lookup key.
     */
    private Integer nrOsoby;
    /**
     * Written on the executor thread by wczytajInformacje and read later on the UI thread by the
     * click listeners; they stay null until loading reaches them.
     */
    private String nrTelefonu, adresEmail, adresZam, adresGosp;


    /**
     * The call order matters: dostawca must be set before inicjalizacja reads its number, and
     * inicjalizacja must set serwis, executorService and nrOsoby before pobierzInformacje uses
     * them.
     */
    @SuppressLint({"CommitTransaction", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityInformacjeODostawcyBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try {
            //Stworzenie górnego paska
            GlobalneZmienne.ustawGornyPasek(this, "Informacje o dostawcy", true);

            //Inicjalizacja dostawcy
            Intent intent = getIntent();
            // getParcelableExtra returns null when the extra is absent, and the next line then
            // throws.
            dostawca = intent.getParcelableExtra("Dostawca");
            // Html.fromHtml renders only the label underlined, followed by the plain supplier
            // number.
            bind.dostawca.nrDostawcyTv.setText(Html.fromHtml("<u>DOSTAWCA NR:</u> " + dostawca.getNROSOBY()));
            bind.dostawca.nazwaDostawcyTv.setText(dostawca.getNAZWA());

            //Inicjalizacja dolnego belka
            inicjalizujBelkeDolna();

            //Inicjalizacja
            inicjalizacja();

            //Zaladowanie informacji
            pobierzInformacje();
        }
        catch (
                Exception e) {
            // Any failure here, including a missing supplier, is logged, and the setup steps after
            // the failing one are skipped, so the screen shows no fetched data.
            AlertsUtils.saveException(this, e);
        }

    }

    /**
     * Sets up the service handles and the icon listeners; it neither fetches data nor touches the
     * fields the listeners read later.
     */
    @SuppressLint("SetTextI18n")
    private void inicjalizacja() {
        try {
            //Inicjalizuje serwis
            serwis = Serwis.getInstancja(this);

            //Pobiera from globalne zmienne executor service
            executorService = GlobalneZmienne.getExecutorService();

            //Ustawia numer osoby
            nrOsoby = dostawca.getNROSOBY();
            // nrOsoby is boxed, so its text comes from Integer.toString.
            bind.nrOsobyTv.setText(nrOsoby.toString());

            // Only a flag value of exactly 1 shows the inactive marker; any other value leaves
            // that view as the layout defines it.
            if (dostawca.getNIEAKTYWNY() == 1)
                bind.czyAktywnyTv.setVisibility(View.VISIBLE);

            //Ustawia onclickListener dla obrazka telefonu
            bind.phoneIv.setOnClickListener(v -> {
                //Otwiera opcje zadzwon
                GlobalneZmienne.zadzwon(this);

            });

            //Ustawia onclickListener dla obrazka koperty
            bind.pocztaIv.setOnClickListener(v -> {
                //Wysłanie wiadomości email
                if (adresEmail != null && adresEmail.contains("@")) {
                    // EXTRA_EMAIL must be a String array, hence the single-element array; the "@"
                    // check above only filters out empty or obviously malformed values.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{adresEmail});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "eMik - Nowa wiadomość");
                    // createChooser makes the user pick a mail app instead of relying on a default
                    // handler.
                    startActivity(Intent.createChooser(intent, "Wyślij email..."));
                }

            });

            //Ustawia onclickListener dla adresu zamieszania
            bind.adresZamieszkaniaIv.setOnClickListener(v -> {
                // adresZam is read at click time, so tapping before loading ends passes null and
                // otworzMapy ignores it.
                otworzMapy(adresZam);
            });

            // Uses the farm address field, while the icon above uses the home address.
            bind.adresGospodarstwaIv.setOnClickListener(v -> {
                otworzMapy(adresGosp);
            });

        } catch (Exception e) {
            //Log błędu w przypadku wykonania kodu w bloku try&catch
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Asks for confirmation before leaving the app; null addresses or those of four characters or
     * fewer are ignored without feedback, e.g. "Łódź" (4) does nothing while "Łódź 1" (6) opens
     * the dialog.
     */
    private void otworzMapy(String adres) {
        if (adres != null && adres.length() > 4) {
            // Map point based on address
            Uri location = Uri.parse("geo:0,0?q=" + Uri.encode(adres + ", Polska"));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, location);
            // Pinning the package to Google Maps means no other map app can handle the intent, so
            // a missing app throws instead of showing a chooser.
            mapIntent.setPackage("com.google.android.apps.maps");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder
                    .setTitle("Otwórz mapy Google")
                    .setMessage("Czy zamierzasz otworzyć Google Maps? Nastąpi otwarcie zewnętrznej aplikacji.")
                    .setPositiveButton("Tak", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // zatwierdznie otwarcia maps
                            try {
                                startActivity(mapIntent);
                            } catch (ActivityNotFoundException e) {
                                // Shown when Google Maps is not installed, the case setPackage
                                // makes possible.
                                Toast.makeText(getApplicationContext(), "Aplikacja Google Maps nie jest zainstalowana.", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("Anuluj", null);
            // This local dialog shadows the progress-dialog field, which stays untouched.
            AlertDialog dialog = builder.create();

            // Show the AlertDialog
            dialog.show();
        }
    }

    /**
     * Moves the blocking load onto the shared executor; a failure to submit (for example a null
     * executor after a failed inicjalizacja) is only logged, and the spinner never appears.
     */
    private void pobierzInformacje() {
        try {
            //Powoduje wczytywanie informacji o dostawcy na nowym wątku
            Runnable runnable = () -> {
                wczytajInformacje();
            };
            executorService.execute(runnable);
        } catch (Exception e) {
            //Log błędu w przypadku wykonania kodu w bloku try&catch
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Runs on the executor thread; only the two runOnUiThread blocks touch views. The getters are
     * read right after Wywolaj_InformacjeODostawcy returns, so that call has to complete its work
     * before returning.
     */
    private void wczytajInformacje() {
        try {
            //Wykonuje działenia na wątku interfejsu użytkownika
            runOnUiThread(() -> {
                //Tworzenie okna wczytywania
                dialog = new ProgressDialog(this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });

            //Wywołuje metodę pobrania informacji
            serwis.Wywolaj_InformacjeODostawcy(this, nrOsoby);

            //Zapisywanie informacji
            nrTelefonu = serwis.getInformacjeODostawcy().getNRTEL();
            // These four fields are stored even when the service reports an error, so the
            // listeners may act on them although the text views stay empty.
            adresEmail = serwis.getInformacjeODostawcy().getEMAIL();
            adresZam = serwis.getInformacjeODostawcy().getADRESZAM();
            adresGosp = serwis.getInformacjeODostawcy().getADRESGOSP();

            //Wykonuje działenia na wątku interfejsu użytkownika
            runOnUiThread(() -> {
                // The views are filled only when the service reports no error; otherwise they keep
                // their layout text.
                if (serwis.czyBezBledu()) {
                    bind.nazwiskoImieTv.setText(serwis.getInformacjeODostawcy().getNAZWISKO());
                    bind.adresZamieszkaniaTv.setText(adresZam);
                    bind.adresGospodarstwaTv.setText(adresGosp);
                    bind.nrTelefonuTv.setText(nrTelefonu);
                    bind.adresEmailTv.setText(adresEmail);
                    bind.kontoTv.setText(serwis.getInformacjeODostawcy().getKONTOEMIK());
                    // Publishes the phone number and home address to GlobalneZmienne, state shared
                    // outside this activity.
                    GlobalneZmienne.setNumerTel(nrTelefonu);
                    GlobalneZmienne.setAdres(adresZam);

                }
            });
        } catch (Exception e) {
            //Log błędu w przypadku wykonania kodu w bloku try&catch
            AlertsUtils.saveException(this, e);

            //Wykonuje działanie na wątku interfejsu użytkownika
            runOnUiThread(() -> {
                // Posted to the UI thread because this catch runs on the executor thread.
                AlertsUtils.stworzAlert(this, null, true);
            });
        } finally {
            //Wykonuje działanie na wątku interfejsu użytkownika
            runOnUiThread(() -> {
                // Runs after both success and failure. The UI queue is first-in, first-out, so the
                // block that creates the dialog has already run; isFinishing skips the dismissal
                // when the activity is closing, and onDestroy covers that case.
                if (!isFinishing() && dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

            });
        }
    }

    /**
     * Called from onCreate on the UI thread, so the runOnUiThread block below runs at once. The
     * two bar buttons keep the supplier menu and the "more" menu mutually exclusive.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void inicjalizujBelkeDolna() {
        try {
            //Wykonuje na wątku interfejsu użytkownika
            runOnUiThread(() -> {

                // Menu dostawcy
                bind.dostawca.dostawca.setOnClickListener(v -> {
                    // Example: with "more" open, tapping the supplier header closes "more" first,
                    // then toggles the supplier menu open.
                    if (bind.menuWiecej.menuWiecej.getVisibility() == View.VISIBLE)
                        zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);

                    zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                });

                // Menu więcej
                bind.dostawca.wiecej.setOnClickListener(v -> {
                    if (bind.menu.menuDostawcy.getVisibility() == View.VISIBLE)
                        zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                    zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                });
            });

            // pokazane, bo jest juz to menu zaznaczone
            bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
            // The entry for the current screen is marked as selected and disabled.
            bind.menu.informacjeODostawcyBtn.setClickable(false);// nie moze byc drugi raz kliknięty bo jest juz na tej stronie

            // dzienne
            bind.menu.wynikiDzienneBtn.setOnClickListener(v -> {
                // wszystko w menu na natywne
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));

                //jeden ze stylow - pokazujacy, ze dany item, zostal klikniety, tu można zmienić kolory stylów
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                // Disabling the button blocks a second tap from queueing another navigation during
                // the delay below.
                bind.menu.wynikiDzienneBtn.setClickable(false);

                //Zamyka menu
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                //Timer naszego efektu
                Handler handler = new Handler();
                // The 350 ms delay outlasts the 300 ms slide and the 200 ms arrow rotation, so the
                // panel finishes closing before the screen changes.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), WynikiMcInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        // finish() makes sibling screens replace each other instead of stacking up
                        // on the back stack.
                        finish();
                    }
                }, 350);

            });

            // wyplata
            bind.menu.wyplataBtn.setOnClickListener(v -> {
                //jeden ze stylow - pokazujacy, ze dany item, zostal klikniety, tu można zmienić kolory stylów
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));

                bind.menu.wyplataBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                // Same pattern as the daily-results entry: mark as selected, disable, close the
                // menu, navigate after 350 ms.
                bind.menu.wyplataBtn.setClickable(false);

                //Zamyka menu
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                //Timer naszego efektu
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Opens the payout screen for the same supplier.
                        Intent intent = new Intent(getApplicationContext(), WyplataInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            //Faktury
            bind.menu.fakturyBtn.setOnClickListener(v -> {
                //jeden ze stylow - pokazujacy, ze dany item, zostal klikniety, tu można zmienić kolory stylów
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));

                bind.menu.fakturyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.fakturyBtn.setClickable(false);

                //Zamyka menu
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                //Timer naszego efektu
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Opens the invoices screen for the same supplier.
                        Intent intent = new Intent(getApplicationContext(), FakturyInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            // zobowiazania
            bind.menu.zobowiazaniaBtn.setOnClickListener(v -> {
                //jeden ze stylow - pokazujacy, ze dany item, zostal klikniety, tu można zmienić kolory stylów
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));

                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.zobowiazaniaBtn.setClickable(false);

                //Zamyka menu
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                //Timer naszego efektu
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Opens the obligations screen for the same supplier.
                        Intent intent = new Intent(getApplicationContext(), ZobowiazaniaInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);

            });

            // należności
            bind.menu.naleznosciBtn.setOnClickListener(v -> {
                //jeden ze stylow - pokazujacy, ze dany item, zostal klikniety, tu można zmienić kolory stylów
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));

                bind.menu.naleznosciBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.naleznosciBtn.setClickable(false);

                //Zamyka menu
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                //Timer naszego efektu
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Opens the receivables screen for the same supplier.
                        Intent intent = new Intent(getApplicationContext(), NaleznosciInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            // Returns to the supplier list; unlike the entries above, this button stays clickable
            // and its delay is 300 ms, which still outlasts the 250 ms slide of the
            // single-argument toggle.
            bind.menuWiecej.kartotekaDostawcowBtn.setOnClickListener(v -> {
                //jeden ze stylow - pokazujacy, ze dany item, zostal klikniety, tu można zmienić kolory stylów
                bind.menuWiecej.kartotekaDostawcowBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));

                //Zamyka menu
                zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);

                //Timer naszego efektu
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // No supplier extra is passed, since the list screen is opened without
                        // one.
                        Intent intent = new Intent(getApplicationContext(), DostawcyActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 300);
            });


            bind.menuWiecej.zadzwonBtn.setOnClickListener(v -> {
                // Works from whatever state GlobalneZmienne holds, which wczytajInformacje sets
                // only after a successful load.
                GlobalneZmienne.zadzwon(this);
            });

            bind.menuWiecej.pokazNaMapieBtn.setOnClickListener(v -> {
                // Uses the farm address, not the home address.
                otworzMapy(adresGosp);
            });

        } catch (Exception e) {
            //Log błędu w przypadku wykonania kodu w bloku try&catch
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Toggles a panel between VISIBLE and GONE with a 250 ms slide from the bottom; INVISIBLE
     * counts as hidden, so it becomes VISIBLE.
     */
    @SuppressLint("SetTextI18n")
    private void zmienWidocznoscMenu(View view) {
        Transition dr = new Slide(Gravity.BOTTOM);
        dr.setDuration(250);
        dr.addTarget(view);
        // The panel itself is the transition root, so it must be a ViewGroup or the cast throws.
        TransitionManager.beginDelayedTransition((ViewGroup) view, dr);

        // On the UI thread this runs at once, inside the transition started above, so the change
        // is animated.
        runOnUiThread(() -> {
            view.setVisibility(view.getVisibility() == View.GONE
                    || view.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Same toggle with a 300 ms slide, plus rotation of the arrow button that marks the panel's
     * state.
     */
    private void zmienWidocznoscMenu(View view, ImageButton button
    ) {
        int visability = view.getVisibility();
        // Visibility is read before the toggle: a visible panel is about to close, so the arrow
        // returns to 0°; a hidden one opens and the arrow turns to 180°.
        float angle = visability == View.VISIBLE ? 0 : 180;
        button.animate().rotation(angle).setDuration(200).start();
        Transition dr = new Slide(Gravity.BOTTOM);
        dr.setDuration(300);
        dr.addTarget(view);
        TransitionManager.beginDelayedTransition((ViewGroup) view, dr);

        runOnUiThread(() -> {
            view.setVisibility(view.getVisibility() == View.GONE
                    || view.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Every options item, not only the up arrow, is treated as a back press before the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(
                item);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here prevents a leaked dialog window if the activity is destroyed while
        // loading is still running.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

}
