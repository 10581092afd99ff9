/*
 * Shows the details of one invoice or correction for the number and query type passed in the
 * intent, and lets the user accept it or open its file. onCreate wires the views and three
 * adapters over activity-owned lists, then starts a load on the shared executor.
 * wczytajSzczegolyFaktury runs on that worker thread: it calls the Serwis object, then switches to
 * the UI thread to read the results from the same object, fill the header and acceptance bar, copy
 * the rows into the adapter lists and refresh them. Accepting goes through a confirmation dialog
 * and the same method in accept mode; on success it queues a fresh details load. The download
 * button fetches the file, decodes it into Serwis fields and opens CzytnikPDFActivity.
 */
package pl.melletia.zeto.emik.faktury.aktywnosci.dostawca;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.apache.commons.codec.binary.Base64;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.dokumenty.CzytnikPDFActivity;
import pl.melletia.zeto.emik.faktury.obiekty.PozycjeFaktury;
import pl.melletia.zeto.emik.faktury.obiekty.PozycjeFakturyZal;
import pl.melletia.zeto.emik.faktury.obiekty.SumaStawekVAT;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.serwis.Serwis;

public class SzczegolyFakturyActivity extends AppCompatActivity {

    /**
     * Mode passed to wczytajSzczegolyFaktury to choose which server call runs and what happens on
     * success; compared with equals and used as switch labels, so the two values must stay
     * distinct.
     */
    public static final String eTyp_Wywolania_Szczegoly = "1";
    public static final String eTyp_Wywolania_Akceptacja = "2";
    /**
     * Obtained during construction, before onCreate. Results are read from its getters and public
     * fields right after each call returns, so every call and its reads must stay in this order on
     * the same load.
     */
    private final Serwis ser = Serwis.getInstancja(this);
    /**
     * Worker for all server calls, so that no network work runs on the UI thread.
     */
    private final ExecutorService worker = GlobalneZmienne.getExecutorService();
    /**
     * Row layout for invoice items, set in onCreate before the items adapter is built, because
     * that adapter's constructor and getView read it.
     */
    private int LayoutPozycji;
    private String TypZapytania, NrKol; // 1=Faktura, inaczej Korekta
    private Button btAkceptuj;
    private FloatingActionButton btPobierz;
    private TextView tvOpisFaktury, tvDataFaktury, tvNettoFaktury, tvVatFaktury, tvBruttoFaktury, tvDoFaktury, tvWtymE,
            tvRazemFakturaNetto, tvRazemFakturaZalNetto;
    private View viewWtymE;
    private ListView lvPozycjeFaktury, lvSumaStawekVAT, lvPozycjeFakturyZal;
    /**
     * These lists are the exact objects held by the adapters, so they are cleared and refilled in
     * place rather than replaced.
     */
    private List<PozycjeFaktury> lPozycjeFaktury;
    private List<SumaStawekVAT> lSumaStawekVAT;
    private List<PozycjeFakturyZal> lPozycjeFakturyZal;
    private listaViewAdapterPozycjeFaktury adapter_pozycje_faktury;
    private listaViewAdapterSumaStawekVAT adapter_suma_stawek_vat;
    private listaViewAdapterPozycjeFakturyZal adapter_pozycje_faktury_zal;
    private RelativeLayout rlBtAkceptuj;
    /**
     * Progress dialog for loads and acceptance; pd below belongs only to the file download.
     */
    private ProgressDialog dialog;
    private ProgressDialog pd;
    private ScrollView svScroll;

    /**
     * Queues the accept call and returns at once. The catch only covers failures while submitting
     * the task, such as the executor rejecting it.
     */
    private void ZaakceptujFakture() {
        try {
            Runnable runnable = () -> wczytajSzczegolyFaktury(NrKol, TypZapytania, eTyp_Wywolania_Akceptacja);
            worker.execute(runnable);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Queues a details load. It runs from onCreate and again after a successful acceptance, so the
     * screen shows the state the server returns afterwards.
     */
    private void ZaladujDaneSzczegoloweFaktury() {
        try {
            Runnable runnable = () -> wczytajSzczegolyFaktury(NrKol, TypZapytania, eTyp_Wywolania_Szczegoly);
            worker.execute(runnable);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @SuppressLint("SetTextI18n")
    private void akceptacjaFaktury(final Context c) {
        // A local dialog that hides the progress-dialog field. Because it is not cancelable, only
        // its two buttons can close it.
        final Dialog dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_akceptacja);
        TextView Tresc = dialog.findViewById(R.id.gad_tresc);
        Button Cofnij = dialog.findViewById(R.id.gad_cofnij);
        Button Zatwierdz = dialog.findViewById(R.id.gad_zatwierdz);

        Tresc.setText("Czy chcesz teraz zaakceptować wybraną fakturę?");
        Cofnij.setOnClickListener(view -> dialog.dismiss());
        // Confirming queues the acceptance and closes the dialog right away; the progress dialog
        // shown by the worker then signals that the work is running.
        Zatwierdz.setOnClickListener(view -> {
            ZaakceptujFakture();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Builds the top-bar title from the query type and the invoice type held by the service, so
     * call it only after details have loaded. For example, TypZapytania "2" with invoice type "3"
     * starts as "Korekta faktury" and appends " sprzedażowej". Types "1" and "2" add the same
     * suffix in both cases, and an unknown type keeps the bare base title.
     */
    private String getTytul() {
        String Tytul = "Faktura";

        boolean czyFaktura = TypZapytania.equals("1");

        if (!czyFaktura)
            Tytul = "Korekta faktury";

        switch (ser.getFakturaSzczegoly().getTypFaktury()) {
            case "1":
                Tytul += (czyFaktura)
                        ? " VAT" : " VAT";
                break;
            case "2":
                Tytul += (czyFaktura)
                        ? " VAT RR" : " VAT RR";
                break;
            case "3":
                Tytul += (czyFaktura)
                        ? " sprzedażowa" : " sprzedażowej";
                break;
            case "4":
                Tytul += (czyFaktura)
                        ? " zaliczkowa" : " zaliczkowej";
                break;
            default:
                break;
        }
        return Tytul;
    }

    @SuppressLint("SetTextI18n")
    private void wczytajSzczegolyFaktury(String NrKol_, String TypZapytania_, String TypWywolania_) {
        try {
            // Posted before the call and before the finally block's dismiss runnable. The UI
            // thread runs posted runnables in order, so the dialog exists by the time dismissal
            // checks it.
            runOnUiThread(() -> {
                dialog = new ProgressDialog(SzczegolyFakturyActivity.this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });
            // wywołanie na serwerze
            if (TypWywolania_.equals(eTyp_Wywolania_Szczegoly))
                ser.Wywolaj_SzczegolyFaktury(SzczegolyFakturyActivity.this, NrKol_, TypZapytania_);
            else
                ser.Wywolaj_AkceptacjaFaktury(SzczegolyFakturyActivity.this, NrKol_, TypZapytania_);

            // Nothing on screen changes when czyBezBledu() is false. Only an exception reaches the
            // catch below, which shows the generic alert.
            runOnUiThread(() -> {
                if (ser.czyBezBledu()) {
                    switch (TypWywolania_) {
                        case eTyp_Wywolania_Szczegoly:
                            tvOpisFaktury.setText(ser.getFakturaSzczegoly().getOpisFaktury());
                            tvDataFaktury.setText(String.format("%s %s", getResources().getString(R.string.z_dnia), ser.getFakturaSzczegoly().getFakturaZDnia()));

                            tvNettoFaktury.setText(String.format("%s %s", ser.getFakturaSzczegoly().getFakturaNetto(), getResources().getString(R.string.zloty)));
                            tvVatFaktury.setText(String.format("%s %s", ser.getFakturaSzczegoly().getFakturaVAT(), getResources().getString(R.string.zloty)));
                            tvBruttoFaktury.setText(String.format("%s %s", ser.getFakturaSzczegoly().getFakturaBrutto(), getResources().getString(R.string.zloty)));

                            // podsumowanie
                            tvRazemFakturaNetto.setText(String.format("%s %s", ser.getFakturaSzczegoly().getSumaFakturyNetto(), getResources().getString(R.string.zloty)));
                            tvRazemFakturaZalNetto.setText(String.format("%s %s", ser.getFakturaSzczegoly().getSumaFakturyZalNetto(), getResources().getString(R.string.zloty)));

                            // The reference line is shown only for a non-null, non-empty value and
                            // is never hidden here, so it keeps the layout's visibility otherwise.
                            if (ser.getFakturaSzczegoly().getDoFaktury() != null && !ser.getFakturaSzczegoly().getDoFaktury().isEmpty()) {
                                tvDoFaktury.setText(ser.getFakturaSzczegoly().getDoFaktury());
                                tvDoFaktury.setVisibility(View.VISIBLE);
                            }

                            String Akceptacja = ser.getFakturaSzczegoly().getAkceptacja();
                            String AkceptacjaOpis = ser.getFakturaSzczegoly().getAkceptacjaOpis();

                            // An empty description leaves the button INVISIBLE, as set in
                            // onCreate, so no acceptance is offered.
                            if (!AkceptacjaOpis.isEmpty()) {
                                btAkceptuj.setText(AkceptacjaOpis);
                                btAkceptuj.setVisibility(View.VISIBLE);

                                // Only "0" keeps the button clickable. Any other value disables it
                                // and swaps the bar background. Of those values, "-1" and "9" get
                                // the error colour and everything else gets the OK colour plus the
                                // download button.
                                if (Akceptacja.equals("0")) {
                                    btAkceptuj.setEnabled(true);
                                    btAkceptuj.setBackground(null);
                                    rlBtAkceptuj.setBackgroundColor(getResources().getColor(R.color.colorSilver));
                                    btAkceptuj.setTypeface(null, Typeface.BOLD);
                                    btAkceptuj.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_black, 0, 0, 0);
                                } else {
                                    btAkceptuj.setEnabled(false);
                                    btAkceptuj.setBackground(null);
                                    rlBtAkceptuj.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.szczegoly_pasek_shape, getTheme()));
                                    if (!Akceptacja.equals("-1") && !Akceptacja.equals("9")) {
                                        btAkceptuj.setTextColor(getResources().getColor(R.color.colorAkceptacjaOK));
                                        btPobierz.setVisibility(View.VISIBLE);
                                        // Assigned on each details load, so after an acceptance
                                        // reload the new listener replaces the old one instead of
                                        // adding a second.
                                        btPobierz.setOnClickListener(v -> {
                                            runOnUiThread(() -> {
                                                pd = new ProgressDialog(v.getContext());
                                                pd.setTitle("Pobieranie zawartości");
                                                pd.setMessage("Proszę czekać.");
                                                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                pd.setCanceledOnTouchOutside(false);
                                                pd.show();
                                            });
                                            // The file fetch blocks, so it runs on the worker
                                            // while pd spins.
                                            worker.execute(() -> {
                                                try {
                                                    // wywolanie na serwerze
                                                    ser.Wywolaj_GetPlikFaktury(this, NrKol_, TypZapytania_);
                                                    if (ser.czyBezBledu()) {
                                                        // Falls back to the name "Faktura" when the server
                                                        // returns no attachment name.
                                                        if (ser.NazwaZalacznika.isEmpty())
                                                            ser.NazwaZalacznika = "Faktura";
                                                        // Stores the decoded bytes back on the service. The
                                                        // reader is started with no extras, so the data is
                                                        // left there for it.
                                                        ser.ZawartoscZalacznika = Base64.decodeBase64(ser.TrescZalacznika.getBytes());
                                                        startActivity(new Intent(SzczegolyFakturyActivity.this, CzytnikPDFActivity.class));
                                                        LogUtils.d("przeszlo");
                                                    }
                                                } catch (Exception e) {
                                                    AlertsUtils.saveException(this, e);
                                                } finally {
                                                    // Posted from finally so that pd closes after
                                                    // success, a server error or an exception. The null
                                                    // check covers a download that ends before the
                                                    // posted creation has run.
                                                    runOnUiThread(() -> {
                                                        if (pd != null && pd.isShowing())
                                                            pd.dismiss();
                                                    });
                                                }
                                            });
                                        });
                                    } else {
                                        btAkceptuj.setTextColor(getResources().getColor(R.color.colorAkceptacjaBlad));
                                    }
                                    btAkceptuj.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                            }

                            // listy
                            lPozycjeFaktury.clear();
                            lPozycjeFakturyZal.clear();
                            lSumaStawekVAT.clear();
                            LogUtils.e("eMik.PozycjeFaktury: " + ser.PozycjeFaktury.size() + ", " + ser.PozycjeFakturyZal.size());
                            for (PozycjeFaktury p : ser.PozycjeFaktury)
                                lPozycjeFaktury.add(new PozycjeFaktury(p.getLP(), p.getRODZAJZAPISU(), p.getOPIS(), p.getWARTOSCNETTO(), p.getKWOTAVAT(), p.getWARTOSCBRUTTO(), p.getILOSC(), p.getJM(), p.getCENA(), p.getSTAWKAVAT(), p.getDOFAKTURY()));
                            for (PozycjeFakturyZal pz : ser.PozycjeFakturyZal)
                                lPozycjeFakturyZal.add(new PozycjeFakturyZal(pz.getOPIS(), pz.getWARTOSCNETTO(), pz.getSTAWKAVAT()));
                            // A heading row is added first only when rates exist. Its "Netto" text
                            // is what the VAT adapter uses to tell it apart. Example: two rates
                            // from the server give three rows, the heading plus two data rows.
                            if (ser.SumaStawekVAT.size() > 0) {
                                lSumaStawekVAT.add(new SumaStawekVAT("Stawka", "Netto", "VAT", "Brutto"));
                                tvWtymE.setVisibility(View.VISIBLE);
                                viewWtymE.setVisibility(View.VISIBLE);
                            }
                            for (SumaStawekVAT p : ser.SumaStawekVAT)
                                lSumaStawekVAT.add(new SumaStawekVAT(p.getSTAWKAVAT(), p.getWARTOSCNETTO(), p.getKWOTAVAT(), p.getWARTOSCBRUTTO()));

                            // Adapters are notified before the list heights are recomputed, so
                            // that step sees the new rows.
                            odswiezAdaptery();
                            odswiezListy();

                            // Replaces the short title set in onCreate with one that also names
                            // the invoice type.
                            GlobalneZmienne.ustawGornyPasek(SzczegolyFakturyActivity.this, getTytul(), true);
                            break;
                        case eTyp_Wywolania_Akceptacja:
                            // Acceptance succeeded, so the details are reloaded as a separate
                            // worker task with its own progress dialog.
                            ZaladujDaneSzczegoloweFaktury();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
            runOnUiThread(() -> AlertsUtils.stworzAlert(SzczegolyFakturyActivity.this, null, true));
        } finally {
            // Runs even after an exception so the progress dialog never stays up.
            runOnUiThread(() -> {
                if (dialog.isShowing())
                    dialog.dismiss();
            });
        }
    }

    /**
     * notifyDataSetChanged makes each ListView rebuild from the refilled list. invalidateViews
     * forces the rows already on screen to bind again.
     */
    private void odswiezAdaptery() {
        adapter_pozycje_faktury.notifyDataSetChanged();
        lvPozycjeFaktury.invalidateViews();
        lvPozycjeFaktury.refreshDrawableState();

        adapter_pozycje_faktury_zal.notifyDataSetChanged();
        lvPozycjeFakturyZal.invalidateViews();
        lvPozycjeFakturyZal.refreshDrawableState();

        adapter_suma_stawek_vat.notifyDataSetChanged();
        lvSumaStawekVAT.invalidateViews();
        lvSumaStawekVAT.refreshDrawableState();
    }

    private void odswiezListy() {
        // Runs after the adapters are refreshed so the lists already hold their new rows.
        GlobalneZmienne.setDynamicHeight(lvPozycjeFaktury);
        GlobalneZmienne.setDynamicHeight(lvPozycjeFakturyZal);
        GlobalneZmienne.setDynamicHeight(lvSumaStawekVAT);
        // The sections are shown based on the service's lists, whose sizes match the local copies
        // just made.
        findViewById(R.id.llSumaFaktury).setVisibility(ser.PozycjeFaktury.size() > 0 ? View.VISIBLE : View.GONE);
        lvPozycjeFaktury.setVisibility(ser.PozycjeFaktury.size() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.llSumaFakturyZal).setVisibility(ser.PozycjeFakturyZal.size() > 0 ? View.VISIBLE : View.GONE);
        lvPozycjeFakturyZal.setVisibility(ser.PozycjeFakturyZal.size() > 0 ? View.VISIBLE : View.GONE);

        // Scrolls back to the top so a reload after acceptance starts at the header.
        svScroll.smoothScrollTo(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faktury_szczegoly);

        Bundle extras = getIntent().getExtras();
        // Without extras it falls back to number "0" as an invoice ("1"). With extras, each value
        // is whatever the key holds.
        if (extras != null) {
            NrKol = extras.getString("NrKol");
            TypZapytania = extras.getString("TypZapytania");
        } else {
            NrKol = "0";
            TypZapytania = "1";
        }
        String Tytul;
        // Any value other than "1" gets the correction row layout, while the Było/Powinno labels
        // in the item adapter appear only for "2".
        if (TypZapytania.equals("1")) {
            LayoutPozycji = R.layout.element_listy_pozycji_faktury;
            Tytul = "Faktura";
        } else {
            LayoutPozycji = R.layout.element_listy_pozycji_korekty;
            Tytul = "Korekta faktury";
        }
        GlobalneZmienne.ustawGornyPasek(this, Tytul, true);
        svScroll = findViewById(R.id.svScrollGl);
        btAkceptuj = findViewById(R.id.btAkceptujPozFak);
        // Hidden until a load shows the server's acceptance description.
        btAkceptuj.setVisibility(View.INVISIBLE);
        btPobierz = findViewById(R.id.pobierz_btn);
        tvOpisFaktury = findViewById(R.id.tvOpisFak);
        tvDoFaktury = findViewById(R.id.tvDoFaktury);
        tvWtymE = findViewById(R.id.tvWtymE);
        viewWtymE = findViewById(R.id.viewWtymE);
        tvDataFaktury = findViewById(R.id.tvDataFak);
        tvNettoFaktury = findViewById(R.id.tvNettoPozFak);
        tvVatFaktury = findViewById(R.id.tvVATPozFak);
        tvBruttoFaktury = findViewById(R.id.tvBruttoPozFak);
        tvRazemFakturaNetto = findViewById(R.id.tvSumaFaktury);
        tvRazemFakturaZalNetto = findViewById(R.id.tvSumaFakturyZal);
        rlBtAkceptuj = findViewById(R.id.pfa_rl1);
        lPozycjeFaktury = new ArrayList<>();
        lvPozycjeFaktury = findViewById(R.id.lvPozycjeFaktury);

        // Built after LayoutPozycji is set, because the constructor passes that layout to
        // ArrayAdapter.
        adapter_pozycje_faktury = new listaViewAdapterPozycjeFaktury(this, lPozycjeFaktury);
        lvPozycjeFaktury.setAdapter(adapter_pozycje_faktury);

        lPozycjeFakturyZal = new ArrayList<>();
        lvPozycjeFakturyZal = findViewById(R.id.lvPozycjeFakturyZal);
        adapter_pozycje_faktury_zal = new listaViewAdapterPozycjeFakturyZal(this, lPozycjeFakturyZal);
        lvPozycjeFakturyZal.setAdapter(adapter_pozycje_faktury_zal);

        lSumaStawekVAT = new ArrayList<>();
        lvSumaStawekVAT = findViewById(R.id.lvSumaStawekVAT);
        adapter_suma_stawek_vat = new listaViewAdapterSumaStawekVAT(this, lSumaStawekVAT);
        lvSumaStawekVAT.setAdapter(adapter_suma_stawek_vat);

        btAkceptuj.setOnClickListener(v -> akceptacjaFaktury(SzczegolyFakturyActivity.this));

        // The first load is queued as the last step, so every view and adapter it touches already
        // exists.
        ZaladujDaneSzczegoloweFaktury();
    }

    /**
     * Binds the rate-summary rows, whose first row is the heading when rates exist. Static, since
     * it needs nothing from the activity.
     */
    public static class listaViewAdapterSumaStawekVAT extends ArrayAdapter {
        final List<SumaStawekVAT> lElementyListy;
        final Activity activity;

        public listaViewAdapterSumaStawekVAT(Activity context, List<SumaStawekVAT> lElementyListy) {
            super(context, R.layout.element_listy_pozycji_sum_st_vat, lElementyListy);
            activity = context;
            this.lElementyListy = lElementyListy;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Inflates only when no recycled row is given. Otherwise it reuses the old row and
            // overwrites every field.
            if (view == null) {
                LayoutInflater inflater = activity.getLayoutInflater();
                view = inflater.inflate(R.layout.element_listy_pozycji_sum_st_vat, parent, false);
            }
            TextView tvNetto = view.findViewById(R.id.tvNettoPozStVAT);
            TextView tvStawka = view.findViewById(R.id.tvStawkaPozStVAT);
            TextView tvVat = view.findViewById(R.id.tvVatPozStVAT);
            TextView tvBrutto = view.findViewById(R.id.tvBruttoPozStVAT);

            tvNetto.setText(lElementyListy.get(position).getWARTOSCNETTO());
            tvStawka.setText(lElementyListy.get(position).getSTAWKAVAT());
            tvVat.setText(lElementyListy.get(position).getKWOTAVAT());
            tvBrutto.setText(lElementyListy.get(position).getWARTOSCBRUTTO());

            // A row whose net text reads "Netto" is treated as the heading. The typeface is set on
            // every bind, because a recycled heading row would otherwise keep its plain style on a
            // data row, or the reverse.
            boolean czyTytul = tvNetto.getText().equals("Netto");
            tvNetto.setTypeface(null, czyTytul ? Typeface.NORMAL : Typeface.BOLD_ITALIC);
            tvStawka.setTypeface(null, czyTytul ? Typeface.NORMAL : Typeface.BOLD_ITALIC);
            tvVat.setTypeface(null, czyTytul ? Typeface.NORMAL : Typeface.BOLD_ITALIC);
            tvBrutto.setTypeface(null, czyTytul ? Typeface.NORMAL : Typeface.BOLD_ITALIC);

            return view;
        }
    }

    /**
     * Binds the rows of the second item list: description, rate and net value, each taken as
     * stored.
     */
    public static class listaViewAdapterPozycjeFakturyZal extends ArrayAdapter {
        final List<PozycjeFakturyZal> lElementyListy;
        final Activity activity;

        public listaViewAdapterPozycjeFakturyZal(Activity context, List<PozycjeFakturyZal> lElementyListy) {
            super(context, R.layout.element_listy_pozycji_fakturyzal, lElementyListy);
            activity = context;
            this.lElementyListy = lElementyListy;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Reuses a recycled row when given. All three fields are reset below, so no stale text
            // remains.
            if (view == null) {
                LayoutInflater inflater = activity.getLayoutInflater();
                view = inflater.inflate(R.layout.element_listy_pozycji_fakturyzal, parent, false);
            }
            TextView tvOpis = view.findViewById(R.id.tvOpisPozycjiFakZal);
            TextView tvStawka = view.findViewById(R.id.tvStawkaPozycjiFakZal);
            TextView tvNetto = view.findViewById(R.id.tvNettoPozycjiFakZal);

            tvOpis.setText(lElementyListy.get(position).getOPIS());
            tvStawka.setText(lElementyListy.get(position).getSTAWKAVAT());
            tvNetto.setText(lElementyListy.get(position).getWARTOSCNETTO());

            return view;
        }
    }

    /**
     * An inner, non-static class because it reads the activity's LayoutPozycji and TypZapytania at
     * bind time.
     */
    public class listaViewAdapterPozycjeFaktury extends ArrayAdapter {
        final List<PozycjeFaktury> lElementyListy;
        final Activity activity;

        public listaViewAdapterPozycjeFaktury(Activity context, List<PozycjeFaktury> lElementyListy) {
            super(context, LayoutPozycji, lElementyListy);
            activity = context;
            this.lElementyListy = lElementyListy;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                LayoutInflater inflater = activity.getLayoutInflater();
                view = inflater.inflate(LayoutPozycji, parent, false);
            }
            TextView tvLp = view.findViewById(R.id.tvLpPozycjiFak);
            TextView tvOpis = view.findViewById(R.id.tvOpisPozycjiFak);
            TextView tvIlosc = view.findViewById(R.id.tvIloscPozycjiFak);
            TextView tvCena = view.findViewById(R.id.tvCenaPozycjiFak);
            TextView tvStawka = view.findViewById(R.id.tvStawkaPozycjiFak);
            TextView tvNetto = view.findViewById(R.id.tvNettoPozycjiFak);

            tvOpis.setText(lElementyListy.get(position).getOPIS());
            // Quantity is followed by the unit in brackets and trailing spaces. For example, ILOSC
            // "2" and JM "szt" become "2 [szt]    ".
            tvIlosc.setText(String.format("%s [%s]    ", lElementyListy.get(position).getILOSC(), lElementyListy.get(position).getJM()));
            tvCena.setText(lElementyListy.get(position).getCENA());
            tvStawka.setText(lElementyListy.get(position).getSTAWKAVAT());
            tvNetto.setText(lElementyListy.get(position).getWARTOSCNETTO());
            // Position number with a trailing dot, such as "3.".
            tvLp.setText(String.format("%s.", lElementyListy.get(position).getLP()));

            // Only for query type "2": the correction layout's label view is looked up and filled.
            // Other types never touch it.
            if (TypZapytania.equals("2")) {
                TextView tvByloPowinno = view.findViewById(R.id.tvByloPowinnoFak);
                // RODZAJZAPISU "1" marks the "Było:" line and shows its number. Any other value
                // gives "Powinno być:" and hides the number, which still keeps its space. Both
                // branches set the label and the visibility, so reused rows never carry the
                // previous row's state.
                if (lElementyListy.get(position).getRODZAJZAPISU().equals("1")) {
                    tvByloPowinno.setText("Było:");
                    tvLp.setVisibility(View.VISIBLE);
                } else {
                    tvByloPowinno.setText("Powinno być:");
                    tvLp.setVisibility(View.INVISIBLE);
                }
            }

            return view;
        }
    }
}
