/*
 * Shows one month's invoices and correcting invoices in two lists, with a header that names the
 * chosen month and year. The chosen month (a 0-based index) and year start from values stored
 * under the current user's id in SharedPref, or from the current calendar month and year. They
 * then change through the arrow buttons, horizontal flings on the main views, or the month/year
 * picker dialog. Each change rewrites the header text and calls odswiezListyFaktur, which runs
 * wczytajFaktury on the shared executor; that fetches through Serwis, copies the results and swaps
 * them into the adapters' backing lists on the UI thread while a progress dialog is shown.
 */
package pl.melletia.zeto.emik.faktury.aktywnosci.dostawca;

import static pl.melletia.zeto.emik.globalne.AlertsUtils.saveException;
import static pl.melletia.zeto.emik.globalne.AlertsUtils.stworzAlert;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.LATA;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.MSC_CALE;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.MSC_SKROTY;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.getExecutorService;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.getUzy;
import static pl.melletia.zeto.emik.globalne.GlobalneZmienne.ustawGornyPasek;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.faktury.adaptery.FakturaAdapter;
import pl.melletia.zeto.emik.faktury.adaptery.FakturaKorAdapter;
import pl.melletia.zeto.emik.faktury.obiekty.Faktura;
import pl.melletia.zeto.emik.faktury.obiekty.FakturaKor;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.serwis.Serwis;

@SuppressWarnings({"CodeBlock2Expr", "Convert2Lambda"})
public class FakturyActivity extends AppCompatActivity implements FakturaAdapter.FakturaAdapterListener {

    // Backing list handed to fakturyAdapter; it is cleared and refilled only inside runnables
    // posted with runOnUiThread, so the adapter never sees it change off the UI thread.
    private List<Faktura> faktury;
    // Backing list of fakturyKorAdapter, changed under the same UI-thread rule as faktury.
    private List<FakturaKor> fakturyKor;
    private FakturaAdapter fakturyAdapter;
    private FakturaKorAdapter fakturyKorAdapter;

    private Serwis serwis;
    private Integer nrOsoby;
    private ExecutorService executorService;

    // WYGLĄD:
    private TextView obecnyWidok, poprzedniWidok;
    private LinearLayout widokFaktur, widokFakturKor;
    private Animation animationFadeIn;
    private TextView brakFaktur;
    private TextSwitcher textSwitcher;
    private Button wma_button_tekst;
    // Month as a 0-based index into MSC_CALE and MSC_SKROTY; zmienDate wraps it so that its steps
    // stay within 0..11.
    private Integer wybranyMsc;
    private Integer wybranyRok;
    private Integer pozycjaMsc = 0; // Pozycja w tabeli tablicy lat.
    // Progress dialog created anew by each wczytajFaktury call and dismissed in that call's
    // finally block.
    private ProgressDialog dialog;

    // Must run after setContentView, since every view it looks up belongs to activity_faktury. It
    // binds each RecyclerView to its own adapter and list, attaches swipe handling to four views,
    // and finds wma_button_tekst before ustawienieDaty needs it.
    private void inicjalizacja() {
        try {
            serwis = Serwis.getInstancja(this);
            ustawGornyPasek(this, "Faktury", true);
            executorService = getExecutorService();
            nrOsoby = getUzy(this).getGospodarstwo().getNROSOBY();

            widokFaktur = findViewById(R.id.widok_faktur);
            widokFakturKor = findViewById(R.id.widok_fakturKor);
            animationFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);

            brakFaktur = findViewById(R.id.brak_faktur);
            wma_button_tekst = findViewById(R.id.fa_button_tekst);

            wma_button_tekst.setOnClickListener(klik -> {
                stworzKalendarz();
            });

            // RECYCLER VIEW:
            LinearLayoutManager layoutManager;
            layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView rv = findViewById(R.id.lvFaktury);
            rv.setLayoutManager(layoutManager);
            rv.setItemAnimator(new DefaultItemAnimator());
            faktury = new ArrayList<>();
            fakturyAdapter = new FakturaAdapter(this, faktury, this);
            rv.setAdapter(fakturyAdapter);

            LinearLayoutManager layoutManager2;
            layoutManager2 = new LinearLayoutManager(this);
            layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView rvKor = findViewById(R.id.lvKorFaktur);
            rvKor.setLayoutManager(layoutManager2);
            rvKor.setItemAnimator(new DefaultItemAnimator());
            fakturyKor = new ArrayList<>();
            fakturyKorAdapter = new FakturaKorAdapter(fakturyKor);
            rvKor.setAdapter(fakturyKorAdapter);

            // Each SwipeListener installs itself as the view's touch listener in its constructor,
            // so the instances need not be kept.
            new SwipeListener(findViewById(R.id.faktury_rl));
            new SwipeListener(findViewById(R.id.faktury_sv));
            new SwipeListener(rv);
            new SwipeListener(rvKor);

            LinearLayout fa_zmien_date = findViewById(R.id.fa_zmien_date);
            fa_zmien_date.setOnClickListener(klik -> {
                stworzKalendarz();
            });
            // Runs after wma_button_tekst is found because it writes the loaded month and year
            // into that button.
            ustawienieDaty();

            ImageButton strzalka_lewo = findViewById(R.id.strzalka_lewo);
            strzalka_lewo.setOnClickListener(klik -> {
                zmienDate(-1);
            });

            ImageButton strzalka_prawo = findViewById(R.id.strzalka_prawo);
            strzalka_prawo.setOnClickListener(klik -> {
                zmienDate(+1);
            });
        } catch (Exception e) {
            saveException(this, e);
        }
    }

    /** Odświeża obie listy. */
    private void odswiezListyFaktur() {
        try {
            // The year and month are read inside the task, so the values in effect when the
            // executor runs it are sent; the month goes out as its 0-based index in text, e.g.
            // index 0 becomes "0".
            executorService.execute(() -> {
                // Wczytywanie danych:
                String rok = String.valueOf(wybranyRok);
                String miesiac = String.valueOf(wybranyMsc);
                wczytajFaktury(rok, miesiac);
            });
        } catch (Exception e) {
            saveException(this, e);
        }
    }

    /** Wczytywanie z SharedPreferences. */
    private void ustawienieDaty() {
        try {
            // Wczytywanie aktualnego roku
            wybranyRok = Integer.parseInt(SharedPref.wczytaj(this, getUzy(this).getId(), "EMIK_ZAPISANA_DATA_FAKTURY_ROK", false));
            wybranyMsc = Integer.parseInt(SharedPref.wczytaj(this, getUzy(this).getId(), "EMIK_ZAPISANA_DATA_FAKTURY_MSC", false));

            // Jeżeli wybrany miesiąc i rok jest pusty (= 0) -> ustaw obecny miesiąc
            Calendar cal = Calendar.getInstance();
            // Month 0 is a real month, so it counts as unset only together with year 0.
            if (wybranyMsc == 0 && wybranyRok == 0) {
                wybranyMsc = cal.get(Calendar.MONTH);
                SharedPref.zapisz(FakturyActivity.this, getUzy(FakturyActivity.this).getId(), "EMIK_ZAPISANA_DATA_FAKTURY_MSC", String.valueOf(wybranyMsc));
            }

            // Jeżeli rok nadal jest pusty (wcześniej brak zapisu) -> ustaw obecny rok
            if (wybranyRok == 0) {
                wybranyRok = cal.get(Calendar.YEAR); // Set current year
                SharedPref.zapisz(FakturyActivity.this, getUzy(FakturyActivity.this).getId(), "EMIK_ZAPISANA_DATA_FAKTURY_ROK", String.valueOf(wybranyRok));
            }

            String data = MSC_CALE[wybranyMsc] + " " + wybranyRok;
            wma_button_tekst.setText(data);
        } catch (Exception e) {
            saveException(this, e);
        }
    }

    // Turns horizontal flings into month steps: a left-to-right fling goes one month back, a
    // right-to-left fling one month forward.
    private class SwipeListener implements View.OnTouchListener {
        GestureDetector gestureDetector;

        public SwipeListener(View view) {
            GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true makes onTouch consume the down event, so the view keeps
                    // getting the move and up events the detector needs to report a fling.
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (e1 != null && e2 != null) {
                        float diffX = e2.getX() - e1.getX();
                        float diffY = e2.getY() - e1.getY();

                        try {
                            // If Horizontal swipe (Y axis is smaller) -> Handle swipe.
                            if (Math.abs(diffX) > Math.abs(diffY)) {
                                // Both thresholds must hold. Example: diffX = -600, diffY = 50,
                                // velocityX = -800 is horizontal, passes 500 and 100, and has
                                // diffX < 0, so it calls zmienDate(+1); diffX = 300 is ignored and
                                // returns false.
                                if (Math.abs(diffX) > 500 && Math.abs(velocityX) > 100) {
                                    if (diffX > 0) {
                                        zmienDate(-1);
                                        return true;
                                    }

                                    // If diffX < 0: Right to Left.
                                    zmienDate(+1);
                                    return true;

                                }   // If left or right swipe -> handle it, otherwise return false.
                            }   // If 'up' or 'down' swipe is made -> do not handle it.
                        } catch (Exception e) {
                            saveException(null, e);
                        }

                        return false;
                    }

                    // Used when a start or end event is missing; the default
                    // SimpleOnGestureListener answer is false.
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
            };

            gestureDetector = new GestureDetector(simpleOnGestureListener);
            view.setOnTouchListener(this);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Every touch goes to the detector, and the event counts as handled only when the
            // detector says so.
            return gestureDetector.onTouchEvent(event);
        }
    }

    // Runs on the executor thread. It posts the progress dialog, calls the service and reads
    // serwis.Faktury and serwis.KorFaktur right after that call returns, then builds copies off
    // the UI thread. The three runOnUiThread posts go to the main queue in order, so the dialog is
    // shown before the finally block dismisses it, even when the call throws.
    @SuppressLint("NotifyDataSetChanged")
    private void wczytajFaktury(String rok, String miesiac) {
        try {
            runOnUiThread(() -> {
                // Skips the dialog once the activity is closing, since a dialog cannot be shown
                // for a finishing window.
                if (!isFinishing()) {
                    dialog = new ProgressDialog(this);
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });

            // The person number is read again from the current user's household rather than from
            // nrOsoby.
            serwis.Wywolaj_Faktury(this, rok, miesiac, getUzy(this).getGospodarstwo().getNROSOBY());
            List<Faktura> noweFaktury = new ArrayList<>();

            Runnable runnable;
            // Results are copied only when czyBezBledu reports success; otherwise both lists are
            // emptied.
            if (serwis.czyBezBledu()) {
                // Wczytywanie faktur zwykłych.
                for (Faktura faktura : serwis.Faktury) {
                    // Each row is rebuilt as a new Faktura from its fields, so the adapter lists
                    // hold their own objects rather than those in serwis.Faktury.
                    noweFaktury.add(new Faktura(
                            faktura.getOPIS(),
                            faktura.getWARTOSCNETTO(),
                            faktura.getKWOTAVAT(),
                            faktura.getWARTOSCBRUTTO(),
                            faktura.getAKCEPTACJA(),
                            faktura.getNRKOLFAR(),
                            faktura.getANULOWANA(),
                            faktura.getTYPFAKTURY(),
                            faktura.getDATA()
                    ));
                }

                // Wczytywanie faktur korygujących.
                List<FakturaKor> noweFakturyKor = new ArrayList<>();
                for (FakturaKor fakturaKor : serwis.KorFaktur) {
                    // The sixth argument is a fixed "0", and the number from getNRKOLFKR is passed
                    // last.
                    noweFakturyKor.add(new FakturaKor(
                            fakturaKor.getOPIS(),
                            fakturaKor.getWARTOSCNETTO(),
                            fakturaKor.getKWOTAVAT(),
                            fakturaKor.getWARTOSCBRUTTO(),
                            fakturaKor.getAKCEPTACJA(),
                            "0",
                            fakturaKor.getANULOWANA(),
                            fakturaKor.getTYPFAKTURY(),
                            fakturaKor.getDATA(),
                            fakturaKor.getNRKOLFKR()
                    ));
                }

                runnable = () -> {
                    try {
                        faktury.clear();
                        faktury.addAll(noweFaktury);
                        fakturyKor.clear();
                        fakturyKor.addAll(noweFakturyKor);
                        // Ukrywanie wyswietlania list jezeli sa puste.
                        boolean czyPusto = faktury.size() == 0 && fakturyKor.size() == 0;
                        brakFaktur.setVisibility(czyPusto ? View.VISIBLE : View.GONE);
                        // Section visibility is taken from the service's lists, which have the
                        // same sizes as the copies made above.
                        widokFaktur.setVisibility(serwis.Faktury.size() > 0 ? View.VISIBLE : View.GONE);
                        widokFakturKor.setVisibility(serwis.KorFaktur.size() > 0 ? View.VISIBLE : View.GONE);

                        if (czyPusto) return;

                        fakturyAdapter.notifyDataSetChanged();
                        fakturyKorAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        saveException(this, e);
                    }
                };
            } else {
                // On a service error both lists are emptied and the adapters are refreshed.
                runnable = () -> {
                    faktury.clear();
                    fakturyKor.clear();
                    fakturyAdapter.notifyDataSetChanged();
                    fakturyKorAdapter.notifyDataSetChanged();
                };
            }

            runOnUiThread(runnable);
        } catch (Exception e) {
            // The error is logged and an alert is posted to the UI thread; the finally block still
            // dismisses the dialog.
            saveException(this, e);
            runOnUiThread(() -> stworzAlert(this, null, true));
        } finally {
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                }
            });
        }
    }

    /** Zmiana miesiąca w widoku strony. Wartość +1 zajdzie X+1, podana -1 -> X-1. */
    private void zmienDate(int wartosc) {
        try {
            wybranyMsc = wartosc == 1 ? ++wybranyMsc : --wybranyMsc;

            if (wybranyMsc > 11) {
                wybranyMsc = 0;
                wybranyRok = ++wybranyRok;
            } else if (wybranyMsc < 0) {
                wybranyMsc = 11;
                wybranyRok = --wybranyRok;
            }

            // Update układu strony dla włąściwego miesiąca.
            String data = MSC_CALE[wybranyMsc] + " " + wybranyRok;
            wma_button_tekst.setText(data);
            odswiezListyFaktur();
        } catch (Exception e) {
            saveException(this, e);
        }
    }

    /** Odpalana po naciśnięciu przycisku na oknie dialogowym. */
    public void onClickMiesiace(View v) {
        try {
            // Zerowanie poprzedniego elementu:
            poprzedniWidok = obecnyWidok;
            if (poprzedniWidok != null) {
                poprzedniWidok.setTextAppearance(this, R.style.StylKalendarza);
                poprzedniWidok.setBackground(null);
                poprzedniWidok.clearAnimation();
            }

            // The tapped view must be a TextView; any other view throws, and saveException logs
            // it.
            obecnyWidok = (TextView) v;

            // Ustawianie widoku nowego elementu: (Wybrany)
            obecnyWidok.startAnimation(animationFadeIn);
            obecnyWidok.setTextAppearance(this, R.style.StylKalendarzaZaznaczonego);
            obecnyWidok.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.roundedbutton, getTheme()));
        } catch (Exception e) {
            saveException(this, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before inicjalizacja because that method looks up its views; the first
        // load uses the date ustawienieDaty has just set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faktury);

        try {
            inicjalizacja();
            odswiezListyFaktur();
        } catch (Exception e) {
            saveException(this, e);
            finish();
        }
    }

    @Override
    public void otworzSzczegoly(Faktura faktura) {
        Intent kontoSzczegoly = new Intent(this, SzczegolyFakturyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("NrKol", faktura.getNRKOLFAR());
        bundle.putString("TypZapytania", "1");
        kontoSzczegoly.putExtras(bundle);
        startActivity(kontoSzczegoly);
    }

    // Builds a new picker dialog on each call. wczytajKontrolkiTekstowe labels and highlights the
    // month cells first, so obecnyWidok already points at a cell of this dialog before any tap.
    // The arrows move pozycjaMsc through LATA for the year shown in the TextSwitcher, and
    // confirming copies the highlighted month and that year back into the fields.
    public void stworzKalendarz() {
        try {
            Dialog customDialog = new Dialog(this);
            customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customDialog.setCancelable(true);
            customDialog.setContentView(R.layout.dialog_kalendarz_alert);
            wczytajKontrolkiTekstowe(customDialog);
            Button kaa_cofnij = customDialog.findViewById(R.id.kaa_cofnij),
                    kaa_zatwierdz = customDialog.findViewById(R.id.kaa_zatwierdz);

            kaa_cofnij.setOnClickListener(klik -> customDialog.dismiss());
            kaa_zatwierdz.setOnClickListener(klik -> {
                // Ustawia wybrane daty:
                for (int i = 0; i < MSC_SKROTY.length; i++) {
                    if (obecnyWidok.getText().toString().toLowerCase().equals(MSC_SKROTY[i].toLowerCase())) {
                        wybranyMsc = i;
                        break;
                    }
                }
                // The year is the LATA entry that the arrow presses left pozycjaMsc on.
                wybranyRok = Integer.parseInt(LATA[(int) pozycjaMsc]);

                // DEBUG:
                LogUtils.e(wybranyRok + " - " + wybranyMsc);

                // Update układu strony dla włąściwego miesiąca.
                String data = MSC_CALE[wybranyMsc] + " " + wybranyRok;
                wma_button_tekst.setText(data);
                customDialog.dismiss();
                odswiezListyFaktur();
            });

            // Wczytanie lat do podkontrolki:
            textSwitcher = (TextSwitcher) customDialog.findViewById(R.id.kaa_text_switcher);
            textSwitcher.setInAnimation(customDialog.getContext(), android.R.anim.slide_in_left);
            textSwitcher.setOutAnimation(customDialog.getContext(), android.R.anim.slide_out_right);
            textSwitcher.setFactory(() -> {
                TextView myText = new TextView(FakturyActivity.this);
                myText.setGravity(Gravity.CENTER_HORIZONTAL);
                myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                myText.setTextColor(Color.WHITE);
                return myText;
            });

            // Ustawienie daty w zależności od aktualnej:
            pozycjaMsc = Integer.parseInt((String.valueOf(wybranyRok)).substring(2));
            textSwitcher.setText(wybranyRok.toString());

            // Zmiany w textSwiticherze - lewo.
            View doTylu = customDialog.findViewById(R.id.kaa_strzalka_lewo);
            doTylu.setOnClickListener(klik -> {
                int ostRokId = pozycjaMsc - 1;
                // The index only steps back while it stays 0 or above; at 0 the switcher shows
                // LATA[0] again and pozycjaMsc is unchanged.
                textSwitcher.setText((ostRokId >= 0) ? LATA[pozycjaMsc = pozycjaMsc - 1] : LATA[pozycjaMsc]);
            });

            // Zmiany w textSwiticherze - prawo.
            View doPrzodu = customDialog.findViewById(R.id.kaa_strzalka_prawo);
            doPrzodu.setOnClickListener(klik -> {
                int nastRokId = pozycjaMsc + 1;
                // The index stops at the last LATA entry in the same way, showing that entry again
                // instead of moving past it.
                textSwitcher.setText((nastRokId < LATA.length) ? LATA[pozycjaMsc = pozycjaMsc + 1] : LATA[pozycjaMsc]);
            });

            customDialog.show();
        } catch (Exception e) {
            saveException(this, e);
        }
    }

    /** Wczytuje wszystkie kontrolki tekstowe, umieszczone w oknie dialogowym. */
    public void wczytajKontrolkiTekstowe(Dialog alert) {
        try {
            TextView MSC[] = new TextView[]{
                    alert.findViewById(R.id.kaa_msc1),
                    alert.findViewById(R.id.kaa_msc2),
                    alert.findViewById(R.id.kaa_msc3),
                    alert.findViewById(R.id.kaa_msc4),
                    alert.findViewById(R.id.kaa_msc5),
                    alert.findViewById(R.id.kaa_msc6),
                    alert.findViewById(R.id.kaa_msc7),
                    alert.findViewById(R.id.kaa_msc8),
                    alert.findViewById(R.id.kaa_msc9),
                    alert.findViewById(R.id.kaa_msc10),
                    alert.findViewById(R.id.kaa_msc11),
                    alert.findViewById(R.id.kaa_msc12)
            };

            // Nadawanie nazw miesięcy:
            for (int i = 0; i < MSC.length; i++) {
                MSC[i].setText(MSC_SKROTY[i]);
            }

            // Ustawianie aktualnie zaznaczonego miesiąca.
            obecnyWidok = MSC[wybranyMsc];
            poprzedniWidok = null;
            if (obecnyWidok != null) {
                obecnyWidok.setTextAppearance(this, R.style.StylKalendarzaZaznaczonego);
                obecnyWidok.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.roundedbutton, getTheme()));
            }
        } catch (Exception e) {
            saveException(this, e);
        }
    }
}
