/*
 * Shows the details of one invoice or invoice correction for a supplier and links to the
 * supplier's other screens. onCreate reads the Dostawca parcel and the NrKol and TypZapytania
 * extras, picks the row layout, and builds three ListView adapters over lists this activity owns.
 * It then starts the load on the shared executor. The worker calls serwis, and a UI-thread
 * runnable copies serwis's header fields and three collections into those lists, refreshes the
 * adapters, sizes the lists and sets the title. The bottom bar toggles two slide-up menus; each
 * navigation button opens another screen after a short delay and finishes this one.
 */
package pl.melletia.zeto.emik.faktury.aktywnosci.instruktor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivitySzczegolyFakturaInstruktorBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.faktury.obiekty.PozycjeFaktury;
import pl.melletia.zeto.emik.faktury.obiekty.PozycjeFakturyZal;
import pl.melletia.zeto.emik.faktury.obiekty.SumaStawekVAT;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.instruktor.NaleznosciInstruktorActivity;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor.WynikiMcInstruktorActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor.WyplataInstruktorActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor.ZobowiazaniaInstruktorActivity;

public class SzczegolyFakturyInstruktorActivity extends AppCompatActivity {

    /**
     * Call types accepted by wczytajSzczegolyFaktury: "1" fetches and fills the screen, while "2"
     * skips the fetch and schedules a fresh "1" load instead.
     */
    public static final String eTyp_Wywolania_Szczegoly = "1";
    public static final String eTyp_Wywolania_Akceptacja = "2";

    /**
     * Obtained during field initialisation with this activity as context, before onCreate runs;
     * the header is read through getFakturaSzczegoly() and the rows through the public
     * PozycjeFaktury, PozycjeFakturyZal and SumaStawekVAT collections after each call.
     */
    private final Serwis serwis = Serwis.getInstancja(this);
    private ActivitySzczegolyFakturaInstruktorBinding bind;
    /**
     * Worker threads for the fetch, so the network call stays off the UI thread.
     */
    private final ExecutorService executorService = GlobalneZmienne.getExecutorService();
    /**
     * Progress dialog for the current load; each wczytajSzczegolyFaktury call replaces it with a
     * new instance.
     */
    private ProgressDialog dialog;
    private Dostawca dostawca;

    private ProgressDialog pd;

    /**
     * Set from intent extras in onCreate, defaulting to "0" and "1" when there are none;
     * TypZapytania "1" means an invoice, any other value a correction, and the row adapter reads
     * it on every bind.
     */
    private String NrKol;
    private String TypZapytania;

    /**
     * Must be set in onCreate before listaViewAdapterPozycjeFaktury is built, because the adapter
     * uses it both in its constructor and when inflating rows.
     */
    private int LayoutPozycji;

    /**
     * These lists are owned by the activity and shared by reference with their adapters, so they
     * are only cleared and refilled in place on the UI thread, never reassigned after onCreate.
     */
    private List<PozycjeFaktury> lPozycjeFaktury;
    private listaViewAdapterPozycjeFaktury adapter_pozycje_faktury;
    private List<PozycjeFakturyZal> lPozycjeFakturyZal;
    private listaViewAdapterPozycjeFakturyZal adapter_pozycje_faktury_zal;
    private List<SumaStawekVAT> lSumaStawekVAT;
    private listaViewAdapterSumaStawekVAT adapter_suma_stawek_vat;

    /**
     * Toggles a menu between VISIBLE and GONE, treating INVISIBLE as hidden, with a 250 ms slide
     * from the bottom. The transition is begun before the visibility change so TransitionManager
     * animates that change.
     */
    @SuppressLint("SetTextI18n")
    private void zmienWidocznoscMenu(final View menuLayout) {
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(250);
        transition.addTarget(menuLayout);
        TransitionManager.beginDelayedTransition((ViewGroup) menuLayout, transition);

        runOnUiThread(() -> menuLayout.setVisibility(menuLayout.getVisibility() == View.GONE || menuLayout.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.GONE));
    }

    /**
     * Same toggle with a 300 ms slide, also rotating the arrow button over 200 ms. Visibility is
     * read before the toggle: a visible menu (about to close) turns the arrow to 0 degrees, and a
     * hidden one (about to open) turns it to 180 degrees.
     */
    private void zmienWidocznoscMenu(final View menuLayout, final ImageButton ibShowMenu) {
        int visibility = menuLayout.getVisibility();

        ibShowMenu.animate().rotation(visibility == View.VISIBLE ? 0.0f : 180.0f).setDuration(200).start();
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(300);
        transition.addTarget(menuLayout);
        TransitionManager.beginDelayedTransition((ViewGroup) menuLayout, transition);

        runOnUiThread(() -> menuLayout.setVisibility(menuLayout.getVisibility() == View.GONE || menuLayout.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.GONE));
    }

    /**
     * Submits a details load ("1") to the executor. The catch only sees failures of execute
     * itself, such as a rejected task; errors inside the task are handled by
     * wczytajSzczegolyFaktury's own catch.
     */
    private void ZaladujDaneSzczegoloweFaktury() {
        try {
            executorService.execute(() -> {
                wczytajSzczegolyFaktury(NrKol, TypZapytania, SzczegolyFakturyInstruktorActivity.eTyp_Wywolania_Szczegoly);
            });

        } catch (Exception e) {
            AlertsUtils.saveException(SzczegolyFakturyInstruktorActivity.this, e);
        }
    }

    /**
     * Builds the toolbar title from TypZapytania and the fetched TypFaktury, so it is only valid
     * after a successful fetch. For example, TypZapytania "2" with TypFaktury "3" gives "Korekta
     * faktury sprzedażowej"; an unlisted type leaves just "Faktura" or "Korekta faktury".
     */
    private String getTytul() {
        boolean isFaktura = TypZapytania.equals("1");
        String title = (isFaktura ? "Faktura" : "Korekta faktury");
        switch (serwis.getFakturaSzczegoly().getTypFaktury()) {
            case "1":
                title += " VAT";
                break;
            case "2":
                title += " VAT RR";
                break;
            case "3":
                title += isFaktura ? " sprzedażowa" : " sprzedażowej";
                break;
            case "4":
                title += isFaktura ? " zaliczkowa" : " zaliczkowej";
                break;
        }
        return title;
    }

    /**
     * Runs on an executor thread. Showing the dialog, applying the results and dismissing the
     * dialog are all posted to the UI thread from here. The results are read from serwis in a
     * later runnable, so the code relies on Wywolaj_SzczegolyFaktury having filled serwis by the
     * time it returns.
     */
    private void wczytajSzczegolyFaktury(final String NrKol, final String TypZapytania, final String TypWywolania) {
        try {
            runOnUiThread(() -> {
                dialog = new ProgressDialog(this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });

            // Only the details call type fetches. A "2" call goes straight to the UI block, which
            // calls ZaladujDaneSzczegoloweFaktury to run a full reload with its own dialog.
            if (TypWywolania.equals(SzczegolyFakturyInstruktorActivity.eTyp_Wywolania_Szczegoly))
                serwis.Wywolaj_SzczegolyFaktury(this, NrKol, TypZapytania);

            runOnUiThread(() -> {
                // If serwis reports an error, nothing on screen changes; the dialog is still
                // dismissed by the finally block.
                if (serwis.czyBezBledu()) {
                    switch (TypWywolania) {
                        case eTyp_Wywolania_Szczegoly:
                            //DANE NAGLOWKA
                            bind.tvOpisFak.setText(serwis.getFakturaSzczegoly().getOpisFaktury());
                            bind.tvDataFak.setText(String.format("%s %s", getResources().getString(R.string.z_dnia), serwis.getFakturaSzczegoly().getFakturaZDnia()));

                            //DANE W POZYCJACH FAKTURY
                            bind.tvNettoPozFak.setText(String.format("%s %s", serwis.getFakturaSzczegoly().getFakturaNetto(), getResources().getString(R.string.zloty)));
                            bind.tvVATPozFak.setText(String.format("%s %s", serwis.getFakturaSzczegoly().getFakturaVAT(), getResources().getString(R.string.zloty)));
                            bind.tvBruttoPozFak.setText(String.format("%s %s", serwis.getFakturaSzczegoly().getFakturaBrutto(), getResources().getString(R.string.zloty)));

                            bind.tvSumaFaktury.setText(String.format("%s %s", serwis.getFakturaSzczegoly().getSumaFakturyNetto(), getResources().getString(R.string.zloty)));
                            bind.tvSumaFakturyZal.setText(String.format("%s %s", serwis.getFakturaSzczegoly().getSumaFakturyZalNetto(), getResources().getString(R.string.zloty)));

                            // Shown only for a non-empty value; nothing here hides it again on a
                            // later load.
                            if (serwis.getFakturaSzczegoly().getDoFaktury() != null && !serwis.getFakturaSzczegoly().getDoFaktury().isEmpty()) {
                                bind.tvDoFaktury.setText(serwis.getFakturaSzczegoly().getDoFaktury());
                                bind.tvDoFaktury.setVisibility(View.VISIBLE);
                            }

                            //AKCEPTACJA PRZYJECIE
                            String stan_akceptacji = serwis.getFakturaSzczegoly().getAkceptacja();
                            // The status strip appears only when the description is non-empty.
                            // Status "0" gets a silver background and bold text; any other value
                            // gets the shape background, error colour for "-1" or "9", success
                            // colour otherwise, and no compound drawables.
                            String opis_akceptacji = serwis.getFakturaSzczegoly().getAkceptacjaOpis();
                            if (!opis_akceptacji.isEmpty()) {
                                bind.stanAkceptacjiBtn.setText(opis_akceptacji);
                                bind.stanAkceptacjiBtn.setVisibility(View.VISIBLE);

                                if (stan_akceptacji.equals("0")) {
                                    bind.stanAkceptacjiBtn.setBackground(null);
                                    bind.stanAkceptacjiRl.setBackgroundColor(getResources().getColor(R.color.colorSilver));
                                    bind.stanAkceptacjiBtn.setTypeface(null, Typeface.BOLD);
                                } else {
                                    bind.stanAkceptacjiBtn.setBackground(null);
                                    bind.stanAkceptacjiRl.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.szczegoly_pasek_shape, getTheme()));

                                    if (stan_akceptacji.equals("-1") || stan_akceptacji.equals("9"))
                                        bind.stanAkceptacjiBtn.setTextColor(getResources().getColor(R.color.colorAkceptacjaBlad));
                                    else
                                        bind.stanAkceptacjiBtn.setTextColor(getResources().getColor(R.color.colorAkceptacjaOK));
                                    bind.stanAkceptacjiBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                            }

                            // Cleared before refilling so a reload replaces rows instead of
                            // appending duplicates.
                            lPozycjeFaktury.clear();
                            lPozycjeFakturyZal.clear();
                            lSumaStawekVAT.clear();

                            // Logs both row counts at error level, for example
                            // "eMik.PozycjeFaktury: 5, 0".
                            LogUtils.e("eMik.PozycjeFaktury: " + serwis.PozycjeFaktury.size() + ", " + serwis.PozycjeFakturyZal.size());

                            // Each row is copied into a new object, so the adapters hold their own
                            // instances rather than the ones in serwis's collections.
                            for (PozycjeFaktury Pozycja : serwis.PozycjeFaktury)
                                lPozycjeFaktury.add(new PozycjeFaktury(Pozycja.getLP(), Pozycja.getRODZAJZAPISU(), Pozycja.getOPIS(),
                                        Pozycja.getWARTOSCNETTO(), Pozycja.getKWOTAVAT(), Pozycja.getWARTOSCBRUTTO(),
                                        Pozycja.getILOSC(), Pozycja.getJM(), Pozycja.getCENA(), Pozycja.getSTAWKAVAT(),
                                        Pozycja.getDOFAKTURY()));

                            for (PozycjeFakturyZal Pozycja : serwis.PozycjeFakturyZal)
                                lPozycjeFakturyZal.add(new PozycjeFakturyZal(Pozycja.getOPIS(), Pozycja.getWARTOSCNETTO(), Pozycja.getSTAWKAVAT()));

                            // The header row goes in as the first entry only when at least one
                            // rate exists. Its net field holds "Netto", which
                            // listaViewAdapterSumaStawekVAT uses to style it as a header. For
                            // example, two rates give three rows in total.
                            if (serwis.SumaStawekVAT.size() > 0) {
                                lSumaStawekVAT.add(new SumaStawekVAT("Stawka", "Netto", "VAT", "Brutto"));
                                bind.tvWtymE.setVisibility(View.VISIBLE);
                                bind.viewWtymE.setVisibility(View.VISIBLE);
                            }

                            for (SumaStawekVAT StawkaVAT : serwis.SumaStawekVAT)
                                lSumaStawekVAT.add(new SumaStawekVAT(StawkaVAT.getSTAWKAVAT(), StawkaVAT.getWARTOSCNETTO(), StawkaVAT.getKWOTAVAT(), StawkaVAT.getWARTOSCBRUTTO()));

                            // Adapters are notified first, then the lists are sized and their
                            // sections shown or hidden.
                            odswiezAdaptery();
                            odswiezListy();

                            // Replaces the provisional title set in onCreate now that the invoice
                            // type is known.
                            GlobalneZmienne.ustawGornyPasek(this, getTytul(), true);
                            break;

                        case eTyp_Wywolania_Akceptacja:
                            ZaladujDaneSzczegoloweFaktury();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // The exception is saved on the worker thread; the alert is posted to the UI thread
            // because it touches views.
            AlertsUtils.saveException(SzczegolyFakturyInstruktorActivity.this, e);
            runOnUiThread(() -> AlertsUtils.stworzAlert(SzczegolyFakturyInstruktorActivity.this, null, true));
        } finally {
            // Show and dismiss are both posted from this same worker thread to the UI queue in
            // order, so the dismiss runs after the show, even when the fetch throws.
            runOnUiThread(() -> {
                if (dialog.isShowing())
                    dialog.dismiss();
            });
        }
    }

    /**
     * Notifies each of the three adapters and forces its ListView to redraw existing rows.
     */
    private void odswiezAdaptery() {
        adapter_pozycje_faktury.notifyDataSetChanged();
        bind.lvPozycjeFaktury.invalidateViews();
        bind.lvPozycjeFaktury.refreshDrawableState();

        adapter_pozycje_faktury_zal.notifyDataSetChanged();
        bind.lvPozycjeFakturyZal.invalidateViews();
        bind.lvPozycjeFakturyZal.refreshDrawableState();

        adapter_suma_stawek_vat.notifyDataSetChanged();
        bind.lvSumaStawekVAT.invalidateViews();
        bind.lvSumaStawekVAT.refreshDrawableState();
    }

    /**
     * Gives each list an explicit height through GlobalneZmienne. The invoice and advance sections
     * are shown only when serwis returned rows for them; the VAT list is not toggled here. Finally
     * scrolls the outer view back to the top.
     */
    private void odswiezListy() {
        GlobalneZmienne.setDynamicHeight(bind.lvPozycjeFaktury);
        GlobalneZmienne.setDynamicHeight(bind.lvPozycjeFakturyZal);
        GlobalneZmienne.setDynamicHeight(bind.lvSumaStawekVAT);

        bind.llSumaFaktury.setVisibility(serwis.PozycjeFaktury.size() > 0 ? View.VISIBLE : View.GONE);
        bind.lvPozycjeFaktury.setVisibility(serwis.PozycjeFaktury.size() > 0 ? View.VISIBLE : View.GONE);

        bind.llSumaFakturyZal.setVisibility(serwis.PozycjeFakturyZal.size() > 0 ? View.VISIBLE : View.GONE);
        bind.lvPozycjeFakturyZal.setVisibility(serwis.PozycjeFakturyZal.size() > 0 ? View.VISIBLE : View.GONE);

        bind.svScrollGl.smoothScrollTo(0, 0);
    }

    /**
     * Does nothing for queries of four characters or fewer. Otherwise ", Polska" is appended and
     * the text is encoded into a geo URI; for example "Lipowa 5" becomes
     * "geo:0,0?q=Lipowa%205%2C%20Polska". The intent is pinned to the maps package and launched
     * only after the user confirms. A toast replaces the launch when no activity can handle it.
     */
    private void otworzMapy(String query) {
        if (query.length() > 4) {
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(query + ", Polska"));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps"); // Ustawienie aplikacji obsługującej mapy

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Otwórz mapy Google")
                    .setMessage("Czy zamierzasz otworzyć Google Maps? " + "Nastąpi otwarcie zewnętrznej aplikacji.")
                    .setPositiveButton("Tak", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                startActivity(mapIntent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(getApplicationContext(), "Aplikacja Google Maps nie jest zainstalowana.", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("Anuluj", null);
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Wires the bottom bar and both menus. Opening one menu first closes the other, so at most one
     * is visible after each tap.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void inicjalizujBelkeDolna() {
        try {
            runOnUiThread(() -> {
                bind.dostawca.dostawca.setOnClickListener(v -> {
                    if (bind.menuWiecej.menuWiecej.getVisibility() == View.VISIBLE)
                        zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);

                    zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                });
                bind.dostawca.wiecej.setOnClickListener(v -> {
                    if (bind.menu.menuDostawcy.getVisibility() == View.VISIBLE)
                        zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                    zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                });
            });
            // Restores the frame of the Faktury button, marks this button as current and disables
            // it against repeat taps, then closes the menu. After 350 ms, which lets the 300 ms
            // slide finish, it opens the target with the same Dostawca parcel and finishes this
            // screen. The next three buttons follow the same pattern.
            bind.menu.informacjeODostawcyBtn.setOnClickListener(v -> {
                bind.menu.fakturyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.informacjeODostawcyBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent i = new Intent(getApplicationContext(), InformacjeODostawcyActivity.class);
                        i.putExtra("Dostawca", dostawca);
                        startActivity(i);

                        finish();
                    }
                }, 350);
            });

            bind.menu.wynikiDzienneBtn.setOnClickListener(v -> {
                bind.menu.fakturyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wynikiDzienneBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent i = new Intent(getApplicationContext(), WynikiMcInstruktorActivity.class);
                        i.putExtra("Dostawca", dostawca);
                        startActivity(i);

                        finish();
                    }
                }, 350);
            });

            bind.menu.wyplataBtn.setOnClickListener(v -> {
                bind.menu.fakturyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.wyplataBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wyplataBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent i = new Intent(getApplicationContext(), WyplataInstruktorActivity.class);
                        i.putExtra("Dostawca", dostawca);
                        startActivity(i);

                        finish();
                    }
                }, 350);
            });

            // This screen belongs to the invoices section, so its button starts highlighted as
            // current and cannot be tapped.
            bind.menu.fakturyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
            bind.menu.fakturyBtn.setClickable(false);

            bind.menu.zobowiazaniaBtn.setOnClickListener(v -> {
                bind.menu.fakturyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.zobowiazaniaBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent i = new Intent(getApplicationContext(), ZobowiazaniaInstruktorActivity.class);
                        i.putExtra("Dostawca", dostawca);
                        startActivity(i);

                        finish();
                    }
                }, 350);
            });

            bind.menu.naleznosciBtn.setOnClickListener(v -> {
                bind.menu.fakturyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.naleznosciBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.naleznosciBtn.setClickable(false);

                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent i = new Intent(getApplicationContext(), NaleznosciInstruktorActivity.class);
                        i.putExtra("Dostawca", dostawca);
                        startActivity(i);

                        finish();
                    }
                }, 350);
            });

            // Closes the "more" menu (a 250 ms slide), then after 300 ms opens the supplier list
            // without a supplier extra and finishes this screen.
            bind.menuWiecej.kartotekaDostawcowBtn.setOnClickListener(v -> {
                bind.menuWiecej.kartotekaDostawcowBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent i = new Intent(getApplicationContext(), DostawcyActivity.class);
                        startActivity(i);

                        finish();
                    }
                }, 300);
            });

            // The phone call and the map query both take their data from GlobalneZmienne rather
            // than from this activity's Dostawca.
            bind.menuWiecej.zadzwonBtn.setOnClickListener(v -> GlobalneZmienne.zadzwon(this));

            bind.menuWiecej.pokazNaMapieBtn.setOnClickListener(v -> otworzMapy(GlobalneZmienne.getAdres()));

        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Order matters here: the binding must exist before the header and listeners use it,
     * LayoutPozycji before the adapters, and the adapters before the load, because the load's UI
     * runnable updates them. If the Dostawca extra is missing, the dereference jumps to the catch
     * and nothing after it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivitySzczegolyFakturaInstruktorBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try {
            GlobalneZmienne.ustawGornyPasek(this, "Faktury", true);

            dostawca = getIntent().getParcelableExtra("Dostawca");

            bind.dostawca.nrDostawcyTv.setText(Html.fromHtml("<u>DOSTAWCA NR:</u> " + dostawca.getNROSOBY()));
            bind.dostawca.nazwaDostawcyTv.setText(dostawca.getNAZWA());

            inicjalizujBelkeDolna();

            // Without extras, the screen falls back to NrKol "0" treated as an invoice.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                NrKol = extras.getString("NrKol");
                TypZapytania = extras.getString("TypZapytania");
            } else {
                NrKol = "0";
                TypZapytania = "1";
            }

            // Any value other than "1" selects the correction row layout and title.
            if (!TypZapytania.equals("1")) {
                LayoutPozycji = R.layout.element_listy_pozycji_korekty;
                GlobalneZmienne.ustawGornyPasek(this, "Korekta faktury", true);
            } else {
                LayoutPozycji = R.layout.element_listy_pozycji_faktury;
                GlobalneZmienne.ustawGornyPasek(this, "Faktura", true);
            }

            lPozycjeFaktury = new ArrayList<>();
            adapter_pozycje_faktury = new listaViewAdapterPozycjeFaktury(this, lPozycjeFaktury);
            bind.lvPozycjeFaktury.setAdapter(adapter_pozycje_faktury);

            lPozycjeFakturyZal = new ArrayList<>();
            adapter_pozycje_faktury_zal = new listaViewAdapterPozycjeFakturyZal(this, lPozycjeFakturyZal);
            bind.lvPozycjeFakturyZal.setAdapter(adapter_pozycje_faktury_zal);

            lSumaStawekVAT = new ArrayList<>();
            adapter_suma_stawek_vat = new listaViewAdapterSumaStawekVAT(this, lSumaStawekVAT);
            bind.lvSumaStawekVAT.setAdapter(adapter_suma_stawek_vat);

            // Started last, once every list and adapter that the result runnable touches exists.
            ZaladujDaneSzczegoloweFaktury();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }

    }

    /**
     * Every options item, including the toolbar's up arrow, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Renders advance-invoice rows as description, VAT rate and net value, reusing the recycled
     * row view when one is passed in.
     */
    public static class listaViewAdapterPozycjeFakturyZal extends ArrayAdapter {
        final Activity activity;
        final List<PozycjeFakturyZal> lElementyListy;

        public listaViewAdapterPozycjeFakturyZal(Activity activity, List<PozycjeFakturyZal> lElementyListy) {
            super(activity, R.layout.element_listy_pozycji_fakturyzal, lElementyListy);
            this.activity = activity;
            this.lElementyListy = lElementyListy;
        }

        @NonNull
        @Override
        public View getView(int pozycja, View wiersz, @NonNull ViewGroup parent) {
            if (wiersz == null) {
                LayoutInflater inflater = this.activity.getLayoutInflater();
                wiersz = inflater.inflate(R.layout.element_listy_pozycji_fakturyzal, parent, false);
            }

            TextView tvLPOpis = wiersz.findViewById(R.id.tvOpisPozycjiFakZal);
            TextView tvLPStawka = wiersz.findViewById(R.id.tvStawkaPozycjiFakZal);
            TextView tvLPNetto = wiersz.findViewById(R.id.tvNettoPozycjiFakZal);

            tvLPOpis.setText(lElementyListy.get(pozycja).getOPIS());
            tvLPStawka.setText(lElementyListy.get(pozycja).getSTAWKAVAT());
            tvLPNetto.setText(lElementyListy.get(pozycja).getWARTOSCNETTO());

            return wiersz;
        }
    }

    /**
     * Renders the VAT summary rows, including the header row that wczytajSzczegolyFaktury inserts
     * first.
     */
    public static class listaViewAdapterSumaStawekVAT extends ArrayAdapter {
        final Activity activity;
        final List<SumaStawekVAT> lElementyListy;

        public listaViewAdapterSumaStawekVAT(Activity activity, List<SumaStawekVAT> lElementyListy) {
            super(activity, R.layout.element_listy_pozycji_sum_st_vat, lElementyListy);
            this.activity = activity;
            this.lElementyListy = lElementyListy;
        }

        @NonNull
        @Override
        public View getView(int pozycja, View wiersz, @NonNull ViewGroup parent) {
            if (wiersz == null) {
                LayoutInflater inflater = this.activity.getLayoutInflater();
                wiersz = inflater.inflate(R.layout.element_listy_pozycji_sum_st_vat, parent, false);
            }

            TextView tvNetto = wiersz.findViewById(R.id.tvNettoPozStVAT);
            TextView tvStawka = wiersz.findViewById(R.id.tvStawkaPozStVAT);
            TextView tvVAT = wiersz.findViewById(R.id.tvVatPozStVAT);
            TextView tvBrutto = wiersz.findViewById(R.id.tvBruttoPozStVAT);

            tvNetto.setText(lElementyListy.get(pozycja).getWARTOSCNETTO());
            tvStawka.setText(lElementyListy.get(pozycja).getSTAWKAVAT());
            tvVAT.setText(lElementyListy.get(pozycja).getKWOTAVAT());
            tvBrutto.setText(lElementyListy.get(pozycja).getWARTOSCBRUTTO());

            // A row counts as the header when its net text is exactly "Netto". Its styling is
            // reset on every bind, because a recycled view may previously have shown the other
            // kind of row.
            boolean wiersz_naglowka = tvNetto.getText().equals("Netto");
            tvNetto.setTypeface(null, wiersz_naglowka ? Typeface.NORMAL : Typeface.BOLD_ITALIC);
            tvStawka.setTypeface(null, wiersz_naglowka ? Typeface.NORMAL : Typeface.BOLD_ITALIC);
            tvVAT.setTypeface(null, wiersz_naglowka ? Typeface.NORMAL : Typeface.BOLD_ITALIC);
            tvBrutto.setTypeface(null, wiersz_naglowka ? Typeface.NORMAL : Typeface.BOLD_ITALIC);

            return wiersz;
        }
    }

    /**
     * Non-static, because it reads the activity's LayoutPozycji and TypZapytania.
     */
    public class listaViewAdapterPozycjeFaktury extends ArrayAdapter {
        final Activity activity;
        final List<PozycjeFaktury> lElementyListy;

        public listaViewAdapterPozycjeFaktury(Activity activity, List<PozycjeFaktury> lElementyListy) {
            super(activity, LayoutPozycji, lElementyListy);
            this.activity = activity;
            this.lElementyListy = lElementyListy;
        }

        @SuppressLint("SetTextI18n")
        @NonNull
        @Override
        public View getView(int pozycja, View wiersz, @NonNull ViewGroup parent) {
            if (wiersz == null) {
                LayoutInflater inflater = this.activity.getLayoutInflater();
                wiersz = inflater.inflate(LayoutPozycji, parent, false);
            }

            TextView tvLPOpis = wiersz.findViewById(R.id.tvLpPozycjiFak);
            TextView tvOpis = wiersz.findViewById(R.id.tvOpisPozycjiFak);
            TextView tvIlosc = wiersz.findViewById(R.id.tvIloscPozycjiFak);
            TextView tvCena = wiersz.findViewById(R.id.tvCenaPozycjiFak);
            TextView tvStawka = wiersz.findViewById(R.id.tvStawkaPozycjiFak);
            TextView tvNetto = wiersz.findViewById(R.id.tvNettoPozycjiFak);

            tvOpis.setText(lElementyListy.get(pozycja).getOPIS());
            // Quantity with its unit in brackets, padded with trailing spaces; for example "2
            // [szt]    ".
            tvIlosc.setText(String.format("%s [%s]    ", lElementyListy.get(pozycja).getILOSC(), lElementyListy.get(pozycja).getJM()));
            tvCena.setText(lElementyListy.get(pozycja).getCENA());
            tvStawka.setText(lElementyListy.get(pozycja).getSTAWKAVAT());
            tvNetto.setText(lElementyListy.get(pozycja).getWARTOSCNETTO());

            // The ordinal gets a trailing dot, for example LP "3" shows as "3.".
            tvLPOpis.setText(String.format("%s.", lElementyListy.get(pozycja).getLP()));

            // Only for TypZapytania "2", which relies on the correction layout providing
            // tvByloPowinnoFak. Rows with RODZAJZAPISU "1" are labelled "Było:" and show their
            // number; all other rows are labelled "Powinno być:" and hide the number while keeping
            // its space, so each pair lines up under one ordinal.
            if (TypZapytania.equals("2")) {
                TextView tvByloRaczej = wiersz.findViewById(R.id.tvByloPowinnoFak);

                if (lElementyListy.get(pozycja).getRODZAJZAPISU().equals("1")) {
                    tvByloRaczej.setText("Było:");
                    tvLPOpis.setVisibility(View.VISIBLE);
                } else {
                    tvByloRaczej.setText("Powinno być:");
                    tvLPOpis.setVisibility(View.INVISIBLE);
                }
            }

            return wiersz;
        }
    }

}
