/*
 * Shows a monthly summary of four groups of Zobowiazanie entries (pozyczki, zaliczki, inneRatalne,
 * zalegle) plus a total row, for one chosen month and year. onCreate inflates the binding, and
 * inicjalizacja wires the listeners and restores the saved date through ustawienieDaty.
 * odswiezDane then runs wczytajPodsumowanieZob on the shared executor, which calls Serwis on that
 * worker thread and pushes the results to the views on the UI thread. The date changes either
 * through the arrow buttons (zmienDate) or through a calendar dialog. That dialog is built by
 * stworzKalendarz and wczytajKontrolkiTekstowe and driven by onClickMiesiace, and these share
 * obecnyWidok and pozycjaMsc; every confirmed change ends in another odswiezDane. Tapping a card
 * sends that card's list to SzczegolyZobowiazaniaActivity.
 */
package pl.melletia.zeto.emik.zobowiazania.aktywnosci.dostawca;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityZobowiazaniaBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.zobowiazania.obiekty.ZobowiazaniaMc;
import pl.melletia.zeto.emik.zobowiazania.obiekty.Zobowiazanie;

public class ZobowiazaniaActivity extends AppCompatActivity {

    private ActivityZobowiazaniaBinding bind;

    private Serwis serwis;
    private ExecutorService executorService;

    private ProgressDialog dialog;

    /**
     * Person number taken from the logged-in user's household in inicjalizacja and passed
     * unchanged to every service call.
     */
    private Integer nrOsoby;

    /**
     * Replaced on the worker thread by the service's summary object, or cleared there on failure,
     * and then read on the UI thread to fill the amount views.
     */
    private ZobowiazaniaMc zobowiazaniaMc;

    /**
     * Index into GlobalneZmienne.LATA for the year currently shown in the calendar dialog; it is
     * recomputed each time the dialog opens.
     */
    private Integer pozycjaMsc = 0;
    /**
     * Month cell highlighted in the calendar dialog; the confirm button reads its text to pick the
     * month.
     */
    private TextView obecnyWidok;
    private TextView poprzedniWidok;
    private TextSwitcher textSwitcher;
    /**
     * wybranyMsc is zero-based like Calendar.MONTH (0 = first month, 11 = last), which is why the
     * detail screen's label adds 1.
     */
    private Integer wybranyRok, wybranyMsc;
    /**
     * These four lists back the card click handlers; they are only replaced on the UI thread,
     * after a load finishes.
     */
    private List<Zobowiazanie> pozyczki = new ArrayList<>();
    private List<Zobowiazanie> zaliczki = new ArrayList<>();
    private List<Zobowiazanie> inneRatalne = new ArrayList<>();
    private List<Zobowiazanie> zalegle = new ArrayList<>();

    private Animation animationFadeIn;

    /**
     * The binding must already be inflated, because every listener here is attached to bind;
     * ustawienieDaty runs last, so wybranyRok and wybranyMsc are set before onCreate calls
     * odswiezDane.
     */
    private void inicjalizacja() {
        try {
            serwis = Serwis.getInstancja(this);
            executorService = GlobalneZmienne.getExecutorService();
            nrOsoby = GlobalneZmienne.getUzy(this).getGospodarstwo().getNROSOBY();
            zobowiazaniaMc = new ZobowiazaniaMc();
            animationFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);

            bind.zobowiazaniaButtonTekst.setOnClickListener(widok -> stworzKalendarz());
            bind.zobowiazaniaZmienDate.setOnClickListener(widok -> stworzKalendarz());
            bind.strzalkaLewo.setOnClickListener(widok -> zmienDate(-1));
            bind.strzalkaPrawo.setOnClickListener(widok -> zmienDate(1));

            bind.pozyczkiCv.setOnClickListener(widok -> {
                // A card opens the detail screen only when its list has entries and a date is
                // known, e.g. wybranyRok 2023 and wybranyMsc 11 give the label "Miesiąc 2023/12".
                if (pozyczki.size() > 0 && wybranyMsc != null && wybranyRok != null) {
                    Intent intent;
                    intent = new Intent(this, SzczegolyZobowiazaniaActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", "Miesiąc " + wybranyRok + "/" + (wybranyMsc + 1));
                    bundle.putString("rodzaj", "Pożyczki");
                    // The cast relies on the field holding an ArrayList, which holds because every
                    // list field is created as an ArrayList and is only cleared and refilled,
                    // never reassigned.
                    intent.putParcelableArrayListExtra("ListaZob", (ArrayList<? extends Parcelable>) pozyczki);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            bind.zaliczkiCv.setOnClickListener(widok -> {
                if (zaliczki.size() > 0 && wybranyMsc != null && wybranyRok != null) {
                    Intent intent;
                    intent = new Intent(this, SzczegolyZobowiazaniaActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", "Miesiąc " + wybranyRok + "/" + (wybranyMsc + 1));
                    bundle.putString("rodzaj", "Zaliczki");
                    intent.putParcelableArrayListExtra("ListaZob", (ArrayList<? extends Parcelable>) zaliczki);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            bind.inneRatalneCv.setOnClickListener(widok -> {
                if (inneRatalne.size() > 0 && wybranyMsc != null && wybranyRok != null) {
                    Intent intent;
                    intent = new Intent(this, SzczegolyZobowiazaniaActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", "Miesiąc " + wybranyRok + "/" + (wybranyMsc + 1));
                    bundle.putString("rodzaj", "Inne ratalne");
                    intent.putParcelableArrayListExtra("ListaZob", (ArrayList<? extends Parcelable>) inneRatalne);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            bind.zalegleCv.setOnClickListener(widok -> {
                if (zalegle.size() > 0 && wybranyMsc != null && wybranyRok != null) {
                    Intent intent;
                    intent = new Intent(this, SzczegolyZobowiazaniaActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", "Miesiąc " + wybranyRok + "/" + (wybranyMsc + 1));
                    bundle.putString("rodzaj", "Zaległe");
                    intent.putParcelableArrayListExtra("ListaZob", (ArrayList<? extends Parcelable>) zalegle);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            ustawienieDaty();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * The lambda reads wybranyRok and wybranyMsc when the executor runs it, not when it is
     * submitted, so it uses whatever date is current at that moment.
     */
    private void odswiezDane() {
        try {
            Runnable runnable = () -> wczytajPodsumowanieZob(String.valueOf(wybranyRok), String.valueOf(wybranyMsc));
            executorService.execute(runnable);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Restores the per-user saved date: if both saved values are 0, the current month is taken and
     * saved, and if the year is 0 the current year is taken and saved, so a saved month with a
     * zero year keeps that month. A value that does not parse makes parseInt throw, and the label
     * is then left unset.
     */
    private void ustawienieDaty() {
        try {
            wybranyRok = Integer.parseInt(SharedPref.wczytaj(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_ZOBOWIAZANIA_ROK", false));
            wybranyMsc = Integer.parseInt(SharedPref.wczytaj(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_ZOBOWIAZANIA_MSC", false));

            if (wybranyMsc == 0 && wybranyRok == 0) {
                wybranyMsc = Calendar.getInstance().get(Calendar.MONTH);
                SharedPref.zapisz(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_ZOBOWIAZANIA_MSC", String.valueOf(wybranyMsc));
            }
            if (wybranyRok == 0) {
                wybranyRok = Calendar.getInstance().get(Calendar.YEAR);
                SharedPref.zapisz(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_ZOBOWIAZANIA_ROK", String.valueOf(wybranyRok));
            }
            // MSC_CALE is indexed by the zero-based month, so wybranyMsc must stay within 0 to 11
            // here.
            bind.zobowiazaniaButtonTekst.setText(String.format("%s %s", GlobalneZmienne.MSC_CALE[wybranyMsc], wybranyRok));
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @SuppressLint("SetTextI18n")
    private void wczytajPodsumowanieZob(String wybranyRok, String wybranyMsc) {
        try {
            // The show is posted before the finally block's dismiss, and posts from one thread run
            // in order, so the dismiss always comes after the show.
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    dialog = new ProgressDialog(this);
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });

            // The results are read from serwis fields right after this call returns, so this
            // method depends on the call finishing its work before it returns.
            serwis.Wywolaj_Zobowiazania(this, wybranyRok, wybranyMsc, nrOsoby);

            // New lists are built before the success check and copied in on the UI thread, so
            // after a failed call the lists are empty and the card click handlers do nothing.
            List<Zobowiazanie> nowePozyczki = new ArrayList<>(), noweZaliczki = new ArrayList<>(),
                    noweInneRatalne = new ArrayList<>(), noweZalegle = new ArrayList<>();

            if (serwis.czyBezBledu()) {
                // Each entry goes through clone() before it is kept, so the activity's lists hold
                // the objects returned by clone rather than the entries in serwis's lists.
                for(Zobowiazanie pozyczka : serwis.Pozyczki)
                    nowePozyczki.add((Zobowiazanie) pozyczka.clone());
                for(Zobowiazanie zaliczka : serwis.Zaliczki)
                    noweZaliczki.add((Zobowiazanie) zaliczka.clone());
                for(Zobowiazanie inne : serwis.InneRatalne)
                    noweInneRatalne.add((Zobowiazanie) inne.clone());
                for(Zobowiazanie zaleg : serwis.Zalegle)
                    noweZalegle.add((Zobowiazanie) zaleg.clone());
                zobowiazaniaMc = serwis.getZobowiazaniaMc();
            } else
                zobowiazaniaMc.WyczyscObiekt();
            // The lists are swapped here and not on the worker thread, so the card click handlers,
            // which run on the UI thread, never see a list that is half refilled.
            runOnUiThread(() -> {
                pozyczki.clear();
                pozyczki.addAll(nowePozyczki);
                zaliczki.clear();
                zaliczki.addAll(noweZaliczki);
                inneRatalne.clear();
                inneRatalne.addAll(noweInneRatalne);
                zalegle.clear();
                zalegle.addAll(noweZalegle);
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
        } catch(Exception e) {
            AlertsUtils.saveException(this, e);
            // On an exception the card lists and views are left as they were before this load, and
            // the user gets an alert.
            runOnUiThread(()-> AlertsUtils.stworzAlert(this,null, true));
        } finally {
            // The isFinishing check avoids touching the dialog after the activity has started
            // closing.
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                }
            });
        }
    }

    /**
     * Moves the month by one, with 1 meaning forward and any other value meaning back, and wraps
     * the year: month 11 of 2023 plus 1 becomes month 0 of 2024, and month 0 minus 1 becomes month
     * 11 of the year before.
     */
    private void zmienDate(int przesuniecie) {
        try {
            wybranyMsc = przesuniecie == 1 ? wybranyMsc + 1 : wybranyMsc - 1;

            if (wybranyMsc > 11) {
                wybranyMsc = 0;
                wybranyRok++;
            }
            else if (wybranyMsc < 0) {
                wybranyMsc = 11;
                wybranyRok--;
            }

            bind.zobowiazaniaButtonTekst.setText(String.format("%s %s", GlobalneZmienne.MSC_CALE[wybranyMsc], wybranyRok));
            odswiezDane();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Handles a tap on a month cell in the calendar dialog: the previously highlighted cell gets
     * its plain style back and loses its animation, and the tapped cell is animated and
     * highlighted; the selection is only applied when the dialog is confirmed.
     */
    public void onClickMiesiace(View view) {
        try {
            poprzedniWidok = obecnyWidok;
            if (poprzedniWidok != null) {
                poprzedniWidok.setTextAppearance(this, R.style.StylKalendarza);
                poprzedniWidok.setBackground(null);
                poprzedniWidok.clearAnimation();
            }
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
        // The binding is inflated and set as content before inicjalizacja, which attaches
        // listeners to its views.
        super.onCreate(savedInstanceState);
        bind = ActivityZobowiazaniaBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try {
            GlobalneZmienne.ustawGornyPasek(this, "Zobowiązania", true);
            inicjalizacja();
            odswiezDane();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Each call builds a new dialog; cancelling only dismisses it, leaving wybranyRok and
     * wybranyMsc unchanged.
     */
    public void stworzKalendarz() {
        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_kalendarz_alert);

            // This must run before confirm can be pressed, since it sets obecnyWidok, which the
            // confirm handler dereferences.
            wczytajKontrolkiTekstowe(dialog);

            Button kaa_cofnij, kaa_zatwierdz;

            kaa_cofnij = dialog.findViewById(R.id.kaa_cofnij);
            kaa_zatwierdz = dialog.findViewById(R.id.kaa_zatwierdz);

            kaa_cofnij.setOnClickListener(view -> dialog.dismiss());

            kaa_zatwierdz.setOnClickListener(view -> {

                // The month index is found by comparing the highlighted cell's text with
                // MSC_SKROTY, ignoring case; if nothing matches, wybranyMsc keeps its old value.
                for (int i = 0; i < GlobalneZmienne.MSC_SKROTY.length; i++) {
                    if (obecnyWidok.getText().toString().toLowerCase().equals(GlobalneZmienne.MSC_SKROTY[i].toLowerCase())) {
                        wybranyMsc = i;
                        break;
                    }
                }
                // The year comes from the dialog's current LATA position, not from wybranyRok, so
                // paging the years without confirming has no effect.
                wybranyRok = Integer.parseInt(GlobalneZmienne.LATA[pozycjaMsc]);

                LogUtils.e(wybranyRok + " - " + wybranyMsc);

                bind.zobowiazaniaButtonTekst.setText(String.format("%s %s", GlobalneZmienne.MSC_CALE[wybranyMsc], wybranyRok));

                dialog.dismiss();

                //Odświeżenie danych ze zmienionymi datami
                odswiezDane();

            });

            textSwitcher = dialog.findViewById(R.id.kaa_text_switcher);
            textSwitcher.setInAnimation(dialog.getContext(), android.R.anim.slide_in_left);
            textSwitcher.setOutAnimation(dialog.getContext(), android.R.anim.slide_out_right);

            textSwitcher.setFactory(() -> {
                TextView myText = new TextView(ZobowiazaniaActivity.this);
                myText.setGravity(Gravity.CENTER_HORIZONTAL);
                myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                myText.setTextColor(Color.WHITE);
                return myText;
            });
            // The last two digits of the year serve as the LATA index, e.g. 2024 gives 24, so LATA
            // must have at least that many entries for the arrows to start from the right place.
            pozycjaMsc = Integer.parseInt(String.valueOf(wybranyRok).substring(2));
            textSwitcher.setText(wybranyRok.toString());

            // The arrows clamp the index to the range 0 to LATA.length - 1; at either end the same
            // year is set again instead of moving.
            dialog.findViewById(R.id.kaa_strzalka_lewo).setOnClickListener(view -> {
                textSwitcher.setText(pozycjaMsc - 1 >= 0 ?
                        GlobalneZmienne.LATA[--pozycjaMsc] : GlobalneZmienne.LATA[pozycjaMsc]);
            });
            dialog.findViewById(R.id.kaa_strzalka_prawo).setOnClickListener(view -> {
                textSwitcher.setText(pozycjaMsc + 1 < GlobalneZmienne.LATA.length ?
                        GlobalneZmienne.LATA[++pozycjaMsc] : GlobalneZmienne.LATA[pozycjaMsc]);
            });

            dialog.show();

        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    /**
     * Fills the twelve month cells with MSC_SKROTY in order and highlights the cell at wybranyMsc,
     * so wybranyMsc must be 0 to 11 and MSC_SKROTY must have at least twelve entries.
     */
    public void wczytajKontrolkiTekstowe(Dialog dialog) {
        try {
            TextView[] tab = new TextView[12];

            tab[0] = dialog.findViewById(R.id.kaa_msc1);
            tab[1] = dialog.findViewById(R.id.kaa_msc2);
            tab[2] = dialog.findViewById(R.id.kaa_msc3);
            tab[3] = dialog.findViewById(R.id.kaa_msc4);
            tab[4] = dialog.findViewById(R.id.kaa_msc5);
            tab[5] = dialog.findViewById(R.id.kaa_msc6);
            tab[6] = dialog.findViewById(R.id.kaa_msc7);
            tab[7] = dialog.findViewById(R.id.kaa_msc8);
            tab[8] = dialog.findViewById(R.id.kaa_msc9);
            tab[9] = dialog.findViewById(R.id.kaa_msc10);
            tab[10] = dialog.findViewById(R.id.kaa_msc11);
            tab[11] = dialog.findViewById(R.id.kaa_msc12);
            for (int i = 0; i < tab.length; i++) {
                tab[i].setText(GlobalneZmienne.MSC_SKROTY[i]);
            }

            obecnyWidok = tab[wybranyMsc];
            // Reset because the previous dialog's cell views are no longer shown, so
            // onClickMiesiace must not restyle one of them.
            poprzedniWidok = null;
            if (obecnyWidok != null) {
                obecnyWidok.setTextAppearance(this, R.style.StylKalendarzaZaznaczonego);
                obecnyWidok.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.roundedbutton, getTheme()));
            }

        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }
}
