/*
 * Shows a supplier's liabilities for one month in four groups (loans, advances, other instalment
 * debts, overdue) plus totals, starting on the month before the current one. onCreate reads the
 * "Dostawca" extra, sets the month and year, wires the bottom menus and detail cards, then
 * odswiezDane queues wczytajPodsumowanieZob on the shared executor. That method calls Serwis on
 * the worker thread, copies its four lists and swaps them and the totals into the views on the UI
 * thread. The month changes through the arrows (zmienDate) or a month/year dialog
 * (stworzKalendarz), whose selection is tracked by obecnyWidok and pozycjaMsc. Bottom menu buttons
 * open sibling screens after a short delay and finish this one.
 */
package pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityZobowiazaniaInstruktorBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.instruktor.FakturyInstruktorActivity;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.instruktor.NaleznosciInstruktorActivity;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor.WynikiMcInstruktorActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor.WyplataInstruktorActivity;
import pl.melletia.zeto.emik.zobowiazania.obiekty.ZobowiazaniaMc;
import pl.melletia.zeto.emik.zobowiazania.obiekty.Zobowiazanie;

public class ZobowiazaniaInstruktorActivity extends AppCompatActivity {

    /**
     * obecnyWidok is the month cell highlighted in the calendar dialog, and the confirm button
     * reads its text to pick the month; poprzedniWidok keeps the previous cell so its highlight
     * can be reset.
     */
    private TextView poprzedniWidok, obecnyWidok;
    private Animation animationFadeIn;
    private Dostawca dostawca;
    private Serwis serwis;
    private ExecutorService executorService;
    /**
     * wybranyMsc is zero-based like Calendar.MONTH (0 is January, 11 is December). pozycjaMsc is
     * an index into GlobalneZmienne.LATA that the year picker moves and the confirm button reads.
     */
    private Integer
            nrOsoby,
            wybranyMsc,
            wybranyRok,
            pozycjaMsc = 0;
    private TextSwitcher textSwitcher;
    /**
     * A new progress dialog is created for every load and stored here, so the finally block of
     * that load can dismiss it.
     */
    private ProgressDialog dialog;
    /**
     * Holds the totals shown in the summary rows. It is replaced by the service's object after a
     * successful load and cleared with WyczyscObiekt after a failed one.
     */
    private ZobowiazaniaMc zobowiazaniaMc;
    /**
     * Rebuilt on the worker thread for every month load and swapped in on the UI thread. After a
     * failed load they stay empty, which turns the detail clicks into no-ops.
     */
    private List<Zobowiazanie>
            pozyczki = new ArrayList<>(),
            zaliczki = new ArrayList<>(),
            inneRatalne = new ArrayList<>(),
            zalegle = new ArrayList<>();

    private ActivityZobowiazaniaInstruktorBinding bind;

    @SuppressLint("SetTextI18n")
    private void zmienWidocznoscMenu(View menu){
        // beginDelayedTransition takes the menu itself as scene root, so the visibility change
        // below plays as a 250 ms slide from the bottom instead of an instant jump.
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(250);
        transition.addTarget(menu);
        TransitionManager.beginDelayedTransition((ViewGroup) menu, transition);
        // Toggles between VISIBLE and GONE only, so an INVISIBLE menu is treated as closed and
        // becomes VISIBLE.
        runOnUiThread(() ->
                menu.setVisibility((menu.getVisibility() == View.GONE || menu.getVisibility() == View.INVISIBLE)
                        ? View.VISIBLE
                        : View.GONE)
        );
    }

    private void zmienWidocznoscMenu(View menu, ImageButton strzalka){
        // The visibility is read before the toggle. An open menu turns the arrow back to 0 degrees
        // as it closes, and a closed one turns it to 180 as it opens.
        int widocznosc = menu.getVisibility();
        strzalka.animate().rotation(widocznosc == View.VISIBLE ? 0 : 180).setDuration(200).start();
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(300);
        transition.addTarget(menu);
        TransitionManager.beginDelayedTransition((ViewGroup) menu, transition);
        runOnUiThread(() ->
                menu.setVisibility((menu.getVisibility() == View.GONE || menu.getVisibility() == View.INVISIBLE)
                        ? View.VISIBLE
                        : View.GONE)
        );
    }

    /**
     * Must run after dostawca is set, because nrOsoby is read from it. It must also run before
     * odswiezDane, which needs serwis and executorService.
     */
    private void inicjalizacja() {
        try{
            serwis = Serwis.getInstancja(this);
            executorService = GlobalneZmienne.getExecutorService();
            nrOsoby = dostawca.getNROSOBY();
            zobowiazaniaMc = new ZobowiazaniaMc();

            animationFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);

            bind.zobowiazaniaButtonTekst.setOnClickListener(view -> stworzKalendarz());

            bind.zobowiazaniaZmienDate.setOnClickListener(view -> stworzKalendarz());

            bind.strzalkaLewo.setOnClickListener(view -> zmienDate(-1));

            bind.strzalkaPrawo.setOnClickListener(view -> zmienDate(1));

            bind.pozyczkiCv.setOnClickListener(view -> {
                // A card opens the detail screen only when its list has entries and a month is
                // chosen. After a failed load the lists are empty, so the tap does nothing.
                if(pozyczki.size() > 0 && wybranyMsc != null && wybranyRok != null) {
                    Intent intent = new Intent(this, SzczegolyZobowiazaniaInstruktorActivity.class);
                    Bundle bundle = new Bundle();
                    // The label shows the month one-based: wybranyMsc 2 with wybranyRok 2024 gives
                    // "Miesiąc 2024/3".
                    bundle.putString("data", "Miesiąc " + wybranyRok + "/" + (wybranyMsc + 1));
                    bundle.putString("rodzaj", "Pożyczki");
                    intent.putExtra("Dostawca", dostawca);
                    // The cast holds because wczytajPodsumowanieZob only ever assigns ArrayList
                    // instances to these fields.
                    intent.putParcelableArrayListExtra("ListaZob", (ArrayList<Zobowiazanie>) pozyczki);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            bind.zaliczkiCv.setOnClickListener(view -> {
                if(zaliczki.size() > 0 && wybranyMsc != null && wybranyRok != null) {
                    Intent intent = new Intent(this, SzczegolyZobowiazaniaInstruktorActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", "Miesiąc " + wybranyRok + "/" + (wybranyMsc + 1));
                    bundle.putString("rodzaj", "Zaliczki");
                    intent.putExtra("Dostawca", dostawca);
                    intent.putParcelableArrayListExtra("ListaZob", (ArrayList<Zobowiazanie>) zaliczki);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            bind.inneRatalneCv.setOnClickListener(view -> {
                if(inneRatalne.size() > 0 && wybranyMsc != null && wybranyRok != null) {
                    Intent intent = new Intent(this, SzczegolyZobowiazaniaInstruktorActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", "Miesiąc " + wybranyRok + "/" + (wybranyMsc + 1));
                    bundle.putString("rodzaj", "Inne ratalne");
                    intent.putExtra("Dostawca", dostawca);
                    intent.putParcelableArrayListExtra("ListaZob", (ArrayList<Zobowiazanie>) inneRatalne);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            bind.zalegleCv.setOnClickListener(view -> {
                if(zalegle.size() > 0 && wybranyMsc != null && wybranyRok != null) {
                    Intent intent = new Intent(this, SzczegolyZobowiazaniaInstruktorActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", "Miesiąc " + wybranyRok + "/" + (wybranyMsc + 1));
                    bundle.putString("rodzaj", "Zaległe");
                    intent.putExtra("Dostawca", dostawca);
                    intent.putParcelableArrayListExtra("ListaZob", (ArrayList<Zobowiazanie>) zalegle);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }catch (Exception e){
            AlertsUtils.saveException(this, e);
        }
    }

    private void odswiezDane() {
        try{
            // The lambda reads wybranyRok and wybranyMsc when it runs, not when it is queued. If
            // the month changes again before the task starts, the task loads the newer month. The
            // month is passed zero-based, so March goes out as "2".
            Runnable r = () -> wczytajPodsumowanieZob(String.valueOf(wybranyRok), String.valueOf(wybranyMsc));
            executorService.execute(r);
        }catch (Exception e){
            AlertsUtils.saveException(this, e);
        }
    }

    private void otworzMapy(String adres){
        // Addresses of four characters or fewer are ignored with no feedback. Longer ones get ",
        // Polska" appended and are URL-encoded into a geo query.
        if(adres.length() > 4){
            Uri addressUri = Uri.parse("geo:0,0?q=" + Uri.encode(adres + ", Polska"));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, addressUri);
            // Pinning the package means a device without Google Maps throws
            // ActivityNotFoundException on start. The dialog's handler catches that and shows a
            // toast instead of offering another app.
            mapIntent.setPackage("com.google.android.apps.maps");

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setTitle("Otwórz mapy Google")
                    .setMessage("Czy zamierzasz otworzyć Google Maps? Nastąpi otwarcie zewnętrznej aplikacji.")
                    .setPositiveButton("Tak", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try{
                                startActivity(mapIntent);
                            } catch(ActivityNotFoundException a){
                                Toast.makeText(getApplicationContext(), "Aplikacja Google Maps nie jest zainstalowana.", Toast.LENGTH_LONG).show();
                            }
                        }})
                    .setNegativeButton("Anuluj", null);
            builder.create().show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void wczytajPodsumowanieZob(String rok, String msc) {
        try {
            runOnUiThread(() -> {
                // Skips the dialog when the activity is already closing, so no window is attached
                // to a finishing activity.
                if (!isFinishing()) {
                    dialog = new ProgressDialog(this);
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
            // The results are read from serwis fields right after this call returns and are
            // checked through czyBezBledu.
            serwis.Wywolaj_Zobowiazania(this, rok, msc, nrOsoby);
            // Fresh lists are built before checking the result, so a failed call never leaves the
            // previous month's entries behind.
            List<Zobowiazanie> nowePozyczki = new ArrayList<>(), noweZaliczki = new ArrayList<>(),
                    noweInneRatalne = new ArrayList<>(), noweZalegle = new ArrayList<>();
            if(serwis.czyBezBledu()){
                // Each entry is cloned into a list owned by this activity, so later changes to the
                // service's lists do not reach the lists passed to detail screens.
                for (Zobowiazanie ee : serwis.Pozyczki){
                    nowePozyczki.add((Zobowiazanie) ee.clone());
                }
                for (Zobowiazanie ee : serwis.Zaliczki){
                    noweZaliczki.add((Zobowiazanie) ee.clone());
                }
                for (Zobowiazanie ee : serwis.InneRatalne){
                    noweInneRatalne.add((Zobowiazanie) ee.clone());
                }
                for (Zobowiazanie ee : serwis.Zalegle){
                    noweZalegle.add((Zobowiazanie) ee.clone());
                }
                this.zobowiazaniaMc = serwis.getZobowiazaniaMc();
            }else{
                // On failure the totals object is cleared, so the rows show its cleared values
                // rather than the previous month's figures.
                zobowiazaniaMc.WyczyscObiekt();
            }
            runOnUiThread(() -> {
                // The lists are swapped on the UI thread, where the card click listeners read
                // them, so a tap never sees the lists from two different loads.
                pozyczki = nowePozyczki;
                zaliczki = noweZaliczki;
                inneRatalne = noweInneRatalne;
                zalegle = noweZalegle;
                bind.kwotaPozyczki.setText(zobowiazaniaMc.getPozKwota());
                bind.splaconoPozyczki.setText(zobowiazaniaMc.getPozSplacono());
                bind.doSplatyPozyczki.setText(zobowiazaniaMc.getPOZDOSPLATY());
                bind.kwotaZaliczki.setText(zobowiazaniaMc.getZalKwota());
                bind.splaconoZaliczki.setText(zobowiazaniaMc.getZalSplacono());
                bind.doSplatyZaliczki.setText(zobowiazaniaMc.getZALDOSPLATY());
                bind.kwotaInneRatalne.setText(zobowiazaniaMc.getRatKwota());
                bind.splaconoInneRatalne.setText(zobowiazaniaMc.getRatSplacono());
                bind.doSplatyInneRatalne.setText(zobowiazaniaMc.getRATDOSPLATY());
                bind.kwotaZalegle.setText(zobowiazaniaMc.getInnKwota());
                bind.splaconoZalegle.setText(zobowiazaniaMc.getInnSplacono());
                bind.doSplatyZalegle.setText(zobowiazaniaMc.getINNDOSPLATY());
                bind.kwotaRazemTv.setText(zobowiazaniaMc.getRazKwota());
                bind.splaconoRazemTv.setText(zobowiazaniaMc.getRazSplacono());
                bind.doSplatyRazemTv.setText(zobowiazaniaMc.getRazDoSplaty());
            });
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
            // Any exception from the load is logged and then reported to the user with a generic
            // alert on the UI thread.
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null,
                    true));
        } finally {
            // This runnable is posted after the one that shows the dialog, so the dismiss runs
            // after the show in the UI queue. The isShowing check covers loads whose dialog was
            // never shown.
            runOnUiThread(() -> {
                if (!this.isFinishing()) {
                    if(dialog != null){
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                }
            });
        }
    }

    private void zmienDate(int value) {
        try{
            // 1 moves forward and any other value moves back one month.
            wybranyMsc =  (value == 1) ? wybranyMsc + 1 : wybranyMsc - 1;
            // Wraps across years: December (11) plus one gives 0 of the next year, and January (0)
            // minus one gives 11 of the previous year. For example, 11/2024 forward becomes
            // 0/2025.
            if (wybranyMsc > 11) {
                wybranyMsc = 0;
                wybranyRok++;
            } else if (wybranyMsc < 0) {
                wybranyMsc = 11;
                wybranyRok--;
            }
            // The label uses the full month name for the zero-based index, then the data for the
            // new month is reloaded.
            bind.zobowiazaniaButtonTekst.setText(
                    String.format(
                            "%s %s",
                            GlobalneZmienne.MSC_CALE[wybranyMsc],
                            wybranyRok
                    )
            );
            odswiezDane();
        }catch (Exception e){
            AlertsUtils.saveException(this, e);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void inicjalizujBelkeDolna() {
        try {
            runOnUiThread(() -> {
                // Opening the supplier menu first closes the "more" menu if it is visible, so at
                // most one of the two panels is open at a time.
                bind.dostawca.dostawca.setOnClickListener(view -> {
                    if (bind.menuWiecej.menuWiecej.getVisibility() == View.VISIBLE) {
                        zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                    }
                    zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                });
                // Mirrors the supplier header: the supplier menu is closed first, then the "more"
                // panel is toggled.
                bind.dostawca.wiecej.setOnClickListener(view -> {
                    if (bind.menu.menuDostawcy.getVisibility() == View.VISIBLE) {
                        zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                    }
                    zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                });
            });
            bind.menu.informacjeODostawcyBtn.setOnClickListener(view -> {
                // The current screen's button loses its highlight and the tapped one gains it and
                // stops taking clicks, so a second tap cannot start the target screen twice.
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.informacjeODostawcyBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), InformacjeODostawcyActivity.class);
                        // Each sibling screen receives the same Dostawca, so the menu keeps the
                        // user on the same supplier.
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            bind.menu.wynikiDzienneBtn.setOnClickListener(view -> {
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wynikiDzienneBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), WynikiMcInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            bind.menu.wyplataBtn.setOnClickListener(view -> {
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.wyplataBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.wyplataBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), WyplataInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            bind.menu.fakturyBtn.setOnClickListener(view -> {
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.fakturyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.fakturyBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), FakturyInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            // This screen's own entry is shown highlighted and is not clickable, so it cannot
            // reopen itself.
            bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
            bind.menu.zobowiazaniaBtn.setClickable(false);

            bind.menu.naleznosciBtn.setOnClickListener(view -> {
                bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
                bind.menu.naleznosciBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                bind.menu.naleznosciBtn.setClickable(false);
                zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), NaleznosciInstruktorActivity.class);
                        intent.putExtra("Dostawca", dostawca);
                        startActivity(intent);
                        finish();
                    }
                }, 350);
            });

            bind.menuWiecej.kartotekaDostawcowBtn.setOnClickListener(view -> {
                // Unlike the other entries, the supplier list opens without a Dostawca extra and
                // after only 300 ms, matching the shorter slide of the "more" panel.
                bind.menuWiecej.kartotekaDostawcowBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
                zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), DostawcyActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 300);
            });

            bind.menuWiecej.zadzwonBtn.setOnClickListener(view -> GlobalneZmienne.zadzwon(ZobowiazaniaInstruktorActivity.this));

            // The map address comes from GlobalneZmienne, not from this screen's supplier.
            bind.menuWiecej.pokazNaMapieBtn.setOnClickListener(view -> otworzMapy(GlobalneZmienne.getAdres()));
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    public void onClickMiesiace(View view) {
        try{
            // The previously selected cell gets its plain style back and loses its background and
            // animation before the new cell is highlighted. Only one month looks selected.
            poprzedniWidok = obecnyWidok;
            if (poprzedniWidok != null) {
                poprzedniWidok.setTextAppearance(this, R.style.StylKalendarza);
                poprzedniWidok.setBackground(null);
                poprzedniWidok.clearAnimation();
            }
            // The view must be a TextView. Any other view makes the cast throw, and the exception
            // is logged.
            obecnyWidok = (TextView) view;
            obecnyWidok.startAnimation(animationFadeIn);
            obecnyWidok.setTextAppearance(this, R.style.StylKalendarzaZaznaczonego);
            obecnyWidok.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.roundedbutton, getTheme()));
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @Override
    @SuppressLint("CommitTransaction")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityZobowiazaniaInstruktorBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        try{
            GlobalneZmienne.ustawGornyPasek(this, "Zobowiązania", true);

            // The supplier extra is required. Without it, the getNROSOBY call below throws, the
            // exception is logged, and initialisation stops before any listener is wired.
            dostawca = getIntent().getParcelableExtra("Dostawca");
            bind.dostawca.nrDostawcyTv.setText(Html.fromHtml("<u>DOSTAWCA NR:</u> " + dostawca.getNROSOBY()));
            bind.dostawca.nazwaDostawcyTv.setText(dostawca.getNAZWA());

            // domyślnie poprzedni miesiąc
            wybranyMsc = Calendar.getInstance().get(Calendar.MONTH) - 1;
            wybranyRok = Calendar.getInstance().get(Calendar.YEAR);

            if (wybranyMsc < 0) {
                wybranyMsc = 11;
                wybranyRok--;
            }
            bind.zobowiazaniaButtonTekst.setText(
                    String.format(
                            "%s %s",
                            GlobalneZmienne.MSC_CALE[wybranyMsc],
                            wybranyRok
                    )
            );
            // The order matters: inicjalizacja sets serwis and executorService before odswiezDane
            // uses them to queue the first load.
            inicjalizujBelkeDolna();
            inicjalizacja();
            odswiezDane();
        }catch (Exception e){
            AlertsUtils.saveException(this, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every options item, whatever its id, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both menus are collapsed when the screen returns to the foreground, so a panel left open
        // before navigating away is hidden again.
        bind.menuWiecej.menuWiecej.setVisibility(View.GONE);
        bind.menu.menuDostawcy.setVisibility(View.GONE);
    }

    public void stworzKalendarz() {
        try{
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_kalendarz_alert);

            // The month cells are filled and the current month is preselected before the buttons
            // are wired, so obecnyWidok is set before confirm can read it.
            wczytajKontrolkiTekstowe(dialog);

            Button anuluj = dialog.findViewById(R.id.kaa_cofnij);
            Button zatwierdz = dialog.findViewById(R.id.kaa_zatwierdz);

            // Cancel only dismisses the dialog. A year browsed with the arrows still stays in
            // pozycjaMsc until the next opening resets it.
            anuluj.setOnClickListener(arg0 -> dialog.dismiss());

            zatwierdz.setOnClickListener(v -> {
                // The highlighted cell's text is matched case-insensitively against MSC_SKROTY to
                // find the month index. If nothing matches, wybranyMsc keeps its old value.
                for(int i = 0; i < GlobalneZmienne.MSC_SKROTY.length; i++){
                    if(obecnyWidok.getText().toString().toLowerCase().equals(GlobalneZmienne.MSC_SKROTY[i].toLowerCase())){
                        wybranyMsc = i;
                        break;
                    }
                }
                // The year comes from the picker position, not from the text shown in the
                // switcher, though both are set from the same LATA entry.
                wybranyRok = Integer.parseInt(GlobalneZmienne.LATA[pozycjaMsc]);
                LogUtils.e(wybranyRok + " - " + wybranyMsc);
                bind.zobowiazaniaButtonTekst.setText(
                        String.format(
                                "%s %s",
                                GlobalneZmienne.MSC_CALE[wybranyMsc],
                                wybranyRok
                        )
                );
                dialog.dismiss();
                odswiezDane();
            });

            textSwitcher = dialog.findViewById(R.id.kaa_text_switcher);
            textSwitcher.setInAnimation(dialog.getContext(), android.R.anim.slide_in_left);
            textSwitcher.setOutAnimation(dialog.getContext(), android.R.anim.slide_out_right);
            textSwitcher.setFactory(() -> {
                TextView myText = new TextView(ZobowiazaniaInstruktorActivity.this);
                myText.setGravity(Gravity.CENTER_HORIZONTAL);
                myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                myText.setTextColor(Color.WHITE);
                return myText;
            });
            // The picker index is the last two digits of the current year: 2024 gives "24", so
            // pozycjaMsc becomes 24. It is reset every time the dialog opens.
            pozycjaMsc = Integer.parseInt(String.valueOf(wybranyRok).substring(2));
            textSwitcher.setText(wybranyRok.toString());

            dialog.findViewById(R.id.kaa_strzalka_lewo).setOnClickListener(arg0 -> {
                // The left arrow decrements only while the index stays at 0 or above. At 0 it
                // shows the same entry again and does not move.
                textSwitcher.setText(((pozycjaMsc - 1) >= 0 ? GlobalneZmienne.LATA[--pozycjaMsc] : GlobalneZmienne.LATA[pozycjaMsc]));
            });

            dialog.findViewById(R.id.kaa_strzalka_prawo).setOnClickListener(arg0 -> {
                // The right arrow increments only while the index stays below LATA.length, so the
                // index never leaves the array.
                textSwitcher.setText(((pozycjaMsc + 1) < GlobalneZmienne.LATA.length ? GlobalneZmienne.LATA[++pozycjaMsc] : GlobalneZmienne.LATA[pozycjaMsc]));
            });

            dialog.show();
        }catch (Exception e){
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Fills the twelve cells in order with MSC_SKROTY, so each cell's index equals its zero-based
     * month, and highlights the cell for wybranyMsc.
     */
    public void wczytajKontrolkiTekstowe(Dialog dialog) {
        try{
            TextView[] mc = new TextView[12];
            mc[0] = dialog.findViewById(R.id.kaa_msc1);
            mc[1] = dialog.findViewById(R.id.kaa_msc2);
            mc[2] = dialog.findViewById(R.id.kaa_msc3);
            mc[3] = dialog.findViewById(R.id.kaa_msc4);
            mc[4] = dialog.findViewById(R.id.kaa_msc5);
            mc[5] = dialog.findViewById(R.id.kaa_msc6);
            mc[6] = dialog.findViewById(R.id.kaa_msc7);
            mc[7] = dialog.findViewById(R.id.kaa_msc8);
            mc[8] = dialog.findViewById(R.id.kaa_msc9);
            mc[9] = dialog.findViewById(R.id.kaa_msc10);
            mc[10] = dialog.findViewById(R.id.kaa_msc11);
            mc[11] = dialog.findViewById(R.id.kaa_msc12);
            for(int i = 0; i < mc.length; i++)
                mc[i].setText(GlobalneZmienne.MSC_SKROTY[i]);

            obecnyWidok = mc[wybranyMsc];
            // poprzedniWidok is cleared so the first tap in this dialog does not restyle a cell
            // from an earlier, dismissed dialog.
            poprzedniWidok = null;
            if (obecnyWidok != null) {
                obecnyWidok.setTextAppearance(this, R.style.StylKalendarzaZaznaczonego);
                obecnyWidok.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.roundedbutton, getTheme()));
            }
        }catch (Exception e){
            AlertsUtils.saveException(this, e);
        }
    }
}
