/*
 * Shows the invoices and correction invoices of one supplier for one selected month, and moves the
 * user to the supplier's other screens. onCreate reads the supplier from the Intent, defaults to
 * the previous month, wires the bottom menu and the lists, then loads data. Every month change
 * (arrows, horizontal swipe or the calendar dialog) updates wybranyMsc/wybranyRok and calls
 * odswiezListyFaktur. That method runs wczytajFaktury on a shared executor, which calls the
 * service off the UI thread and posts the list swap back to it. The calendar dialog shares
 * obecnyWidok and pozycjaMsc with its helpers to track the picked month and year.
 */
package pl.melletia.zeto.emik.faktury.aktywnosci.instruktor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityFakturyInstruktorBinding;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.dostawcy.DostawcyActivity;
import pl.melletia.zeto.emik.faktury.adaptery.FakturaAdapter;
import pl.melletia.zeto.emik.faktury.adaptery.FakturaKorAdapter;
import pl.melletia.zeto.emik.faktury.obiekty.Faktura;
import pl.melletia.zeto.emik.faktury.obiekty.FakturaKor;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.informacjeODostawcy.aktywnosci.InformacjeODostawcyActivity;
import pl.melletia.zeto.emik.naleznosci.aktywnosci.instruktor.NaleznosciInstruktorActivity;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyniki.aktywnosci.instruktor.WynikiMcInstruktorActivity;
import pl.melletia.zeto.emik.wyplata.aktywnosci.instruktor.WyplataInstruktorActivity;
import pl.melletia.zeto.emik.zobowiazania.aktywnosci.instruktor.ZobowiazaniaInstruktorActivity;

public class FakturyInstruktorActivity extends AppCompatActivity implements FakturaAdapter.FakturaAdapterListener {

	/**
	 * Set in inicjalizacja; wczytajFaktury calls it from the executor thread and reads its Faktury
	 * and KorFaktur lists.
	 */
	private Serwis serwis;
	/**
	 * Progress dialog for the current load, created and dismissed only inside runOnUiThread
	 * blocks.
	 */
	private ProgressDialog dialog;
	/**
	 * Taken from the "Dostawca" Intent extra and passed on to every screen this activity opens.
	 */
	private Dostawca dostawca;

	private ActivityFakturyInstruktorBinding bind;

	/**
	 * The same list instance is handed to fakturyAdapter, so it must be cleared and refilled in
	 * place, never reassigned, or the adapter stops seeing updates.
	 */
	private List<Faktura> faktury;
	private FakturaAdapter fakturyAdapter;

	/**
	 * Same in-place rule as faktury, for fakturyKorAdapter.
	 */
	private List<FakturaKor> fakturyKor;
	private FakturaKorAdapter fakturyKorAdapter;

	private Animation animationFadeIn;
	private Handler handler;
	private ExecutorService executorService;

	private TextSwitcher textSwitcher;
	/**
	 * Month label currently highlighted in the calendar dialog; the confirm button reads its text
	 * to decide the month.
	 */
	private TextView obecnyWidok;
	private TextView poprzedniWidok;
	/**
	 * Full four-digit year, always paired with wybranyMsc.
	 */
	private Integer wybranyRok;
	/**
	 * Zero-based month, 0 to 11, used directly as an index into GlobalneZmienne.MSC_CALE and into
	 * the dialog's month labels.
	 */
	private Integer wybranyMsc;
	/**
	 * Index into GlobalneZmienne.LATA for the year shown in the calendar dialog, moved by its
	 * arrow buttons.
	 */
	private Integer pozycjaMsc = 0;
	private Integer nrOsoby;

	@SuppressLint("SetTextI18n")
	private void zmienWidocznoscMenu(View menu) {
		Transition vis = new Slide(Gravity.BOTTOM);
		vis.setDuration(250L);
		vis.addTarget(menu);
		TransitionManager.beginDelayedTransition((ViewGroup) menu, vis);
		runOnUiThread(() -> menu.setVisibility((menu.getVisibility() == View.GONE || menu.getVisibility() == View.INVISIBLE) ? View.VISIBLE : View.GONE));
	}

	/**
	 * Same toggle as the overload above, with a 300 ms slide, and it also rotates the arrow
	 * button. The visibility is read before the toggle, so an open menu turns the arrow back to 0°
	 * and a closed one turns it to 180°.
	 */
	private void zmienWidocznoscMenu(View menu, ImageButton ibbutton) {
		final int widocznosc = menu.getVisibility();

		ibbutton.animate().rotation(widocznosc == View.VISIBLE ? 0f : 180f).setDuration(200).start();

		Transition vis = new Slide(Gravity.BOTTOM);
		vis.setDuration(300L);
		vis.addTarget(menu);
		TransitionManager.beginDelayedTransition((ViewGroup) menu, vis);
		runOnUiThread(() -> menu.setVisibility((menu.getVisibility() == View.GONE || menu.getVisibility() == View.INVISIBLE) ? View.VISIBLE : View.GONE));
	}

	/**
	 * Must run before odswiezListyFaktur, because it sets serwis, executorService and nrOsoby,
	 * which wczytajFaktury uses.
	 */
	private void inicjalizacja() {
		try {
			serwis = Serwis.getInstancja(this);
			executorService = GlobalneZmienne.getExecutorService();

			nrOsoby = dostawca.getNROSOBY();

			handler = new Handler();

			animationFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
			bind.faButtonTekst.setOnClickListener((v) -> stworzKalendarz());

			LinearLayoutManager llm = new LinearLayoutManager(this);
			llm.setOrientation(LinearLayoutManager.VERTICAL);
			bind.lvFaktury.setLayoutManager(llm);
			bind.lvFaktury.setItemAnimator(new DefaultItemAnimator());

			faktury = new ArrayList<>();
			// The cast holds only because faktury was just created as an ArrayList.
			fakturyAdapter = new FakturaAdapter(this, (ArrayList<Faktura>) faktury, this);
			bind.lvFaktury.setAdapter(fakturyAdapter);

			LinearLayoutManager llm2 = new LinearLayoutManager(this);
			llm2.setOrientation(LinearLayoutManager.VERTICAL);
			bind.lvKorFaktur.setLayoutManager(llm2);
			bind.lvKorFaktur.setItemAnimator(new DefaultItemAnimator());

			fakturyKor = new ArrayList<>();
			fakturyKorAdapter = new FakturaKorAdapter((ArrayList<FakturaKor>) fakturyKor);
			bind.lvKorFaktur.setAdapter(fakturyKorAdapter);

			// Swipe detection is attached to the layout, the scroll view and both lists, so a
			// fling over any of them changes the month.
			new SwipeListener(findViewById(R.id.faktury_rl));
			new SwipeListener(findViewById(R.id.faktury_sv));

			// Inicjalizacja zmiany daty przerzucaniem "powiewem"
			new SwipeListener(bind.lvFaktury);
			new SwipeListener(bind.lvKorFaktur);

			bind.faZmienDate.setOnClickListener((v) -> stworzKalendarz());
			bind.strzalkaLewo.setOnClickListener((v) -> zmienDate(-1));
			bind.strzalkaPrawo.setOnClickListener((v) -> zmienDate(1));
		} catch (Exception ex) {
			AlertsUtils.saveException(this, ex);
		}
	}

	private void odswiezListyFaktur() {
		try {
			// The lambda reads wybranyRok and wybranyMsc when it runs on the executor, not when it
			// is queued. The month is sent as the zero-based index, e.g. March as "2".
			Runnable runnable = () -> wczytajFaktury(String.valueOf(wybranyRok), String.valueOf(wybranyMsc));
			executorService.execute(runnable);
		} catch (Exception ex) {
			AlertsUtils.saveException(this, ex);
		}
	}

	private void otworzMapy(String adres) {
		// Addresses of four characters or fewer are ignored, with no feedback. Longer ones get ",
		// Polska" appended and are URL-encoded into a geo: query.
		if (adres.length() > 4) {
			Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(adres + ", Polska"));
			Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
			// Limits the Intent to Google Maps. If Maps is not installed, startActivity throws
			// ActivityNotFoundException, which is turned into a Toast below.
			mapIntent.setPackage("com.google.android.apps.maps");

			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
			alertDialog.setTitle("Otwórz mapy Google")
					.setMessage("Czy zamierzasz otworzyć Google Maps? Nastąpi otwarcie zewnętrznej aplikacji.")
					.setPositiveButton("Tak", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								startActivity(mapIntent);
							} catch (ActivityNotFoundException e) {
								Toast.makeText(getApplicationContext(), "Aplikacja Google Maps nie jest zainstalowana.", Toast.LENGTH_LONG)
										.show();
							}
						}
					})
					.setNegativeButton("Anuluj", null);
			AlertDialog a = alertDialog.create();
			a.show();
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	private void wczytajFaktury(String rok, String mscCyfra) {
		try {
			// isFinishing guards against showing a dialog on an activity that is being closed.
			runOnUiThread(() -> {
				if (!isFinishing()) {
					dialog = new ProgressDialog(this);
					dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
				}
			});
			serwis.Wywolaj_Faktury(this, rok, mscCyfra, nrOsoby);

			// Both lists are replaced whatever the outcome, so a failed call leaves them
			// empty.
			List<Faktura> noweFaktury = new ArrayList<>();
			List<FakturaKor> noweFakturyKor = new ArrayList<>();

			Runnable runnable;
			if (serwis.czyBezBledu()) {
				for (Faktura f : serwis.Faktury) {
					// Each row is rebuilt as a new Faktura from the service data, so the adapter's
					// list holds no references to serwis.Faktury.
					noweFaktury.add(new Faktura(f.getOPIS(), f.getWARTOSCNETTO(), f.getKWOTAVAT(), f.getWARTOSCBRUTTO(), f.getAKCEPTACJA(),
							f.getNRKOLFAR(), f.getANULOWANA(), f.getTYPFAKTURY(), f.getDATA()));
				}
				for (FakturaKor fk : serwis.KorFaktur) {
					// Correction rows get "0" in the sixth constructor argument; their own number
					// is passed last from getNRKOLFKR.
					noweFakturyKor.add(new FakturaKor(fk.getOPIS(), fk.getWARTOSCNETTO(), fk.getKWOTAVAT(), fk.getWARTOSCBRUTTO(), fk.getAKCEPTACJA(),
							"0", fk.getANULOWANA(), fk.getTYPFAKTURY(), fk.getDATA(), fk.getNRKOLFKR()));
				}

				runnable = () -> {
					faktury.clear();
					faktury.addAll(noweFaktury);
					fakturyKor.clear();
					fakturyKor.addAll(noweFakturyKor);
					// The empty-state view appears only when both lists are empty.
					boolean grafikPusty = faktury.size() == 0 && fakturyKor.size() == 0;
					try {
						bind.brakFaktur.setVisibility(grafikPusty ? View.VISIBLE : View.GONE);
						// Section visibility is decided from serwis.Faktury and serwis.KorFaktur
						// as they are when this runnable runs on the UI thread, not from the
						// copies.
						bind.widokFaktur.setVisibility(serwis.Faktury.size() > 0 ? View.VISIBLE : View.GONE);
						bind.widokFakturKor.setVisibility(serwis.KorFaktur.size() > 0 ? View.VISIBLE : View.GONE);
						if (grafikPusty) {
							return;
						}
						fakturyAdapter.notifyDataSetChanged();
						fakturyKorAdapter.notifyDataSetChanged();
					} catch (Exception ex) {
						AlertsUtils.saveException(this, ex);
					}
				};
			} // jeżeli serwis nie wykonał się bezbłędnie
			else {
				runnable = () -> {
					faktury.clear();
					fakturyKor.clear();
					fakturyAdapter.notifyDataSetChanged();
					fakturyKorAdapter.notifyDataSetChanged();
				};
			}

			runOnUiThread(runnable);
		} catch (Exception ex) {
			// Any failure during the call is logged and then reported with an alert on the UI
			// thread.
			AlertsUtils.saveException(this, ex);

			runOnUiThread(() -> {
				AlertsUtils.stworzAlert(this, null, true);
			});
		} finally {
			// Posted after the show and list-update runnables, so the UI queue dismisses the
			// dialog only after it has been shown, on success and on failure alike.
			runOnUiThread(() -> {
				if (!isFinishing()) {
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			});
		}
	}

	private void zmienDate(int kierunek) {
		try {
			// Wraps the month across year boundaries, e.g. month 11 of 2023 plus 1 gives 12, which
			// becomes month 0 of 2024. Month 0 minus 1 becomes month 11 of the previous year.
			wybranyMsc = kierunek == 1 ? (wybranyMsc + 1) : (wybranyMsc - 1);
			if (wybranyMsc > 11) {
				wybranyMsc = 0;
				wybranyRok = wybranyRok + 1;
			} else if (wybranyMsc < 0) {
				wybranyMsc = 11;
				wybranyRok = wybranyRok - 1;
			}
			bind.faButtonTekst.setText(String.format("%s %s", GlobalneZmienne.MSC_CALE[wybranyMsc], wybranyRok));

			odswiezListyFaktur();
		} catch (Exception ex) {
			AlertsUtils.saveException(this, ex);
		}
	}

	@SuppressLint("UseCompatLoadingForDrawables")
	public void inicjalizujBelkeDolna() {
		try {
			runOnUiThread(() -> {
				bind.dostawca.dostawca.setOnClickListener((v) -> {
					if (bind.menuWiecej.menuWiecej.getVisibility() == View.VISIBLE) {
						zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
					}
					zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
				});

				bind.dostawca.wiecej.setOnClickListener((v) -> {
					if (bind.menu.menuDostawcy.getVisibility() == View.VISIBLE) {
						zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
					}
					zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
				});
			});

			// Menu dostawcy
			bind.menu.informacjeODostawcyBtn.setOnClickListener((v) -> {
				bind.menu.fakturyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
				bind.menu.informacjeODostawcyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
				bind.menu.informacjeODostawcyBtn.setClickable(false);
				zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(getApplicationContext(), InformacjeODostawcyActivity.class);
						intent.putExtra("Dostawca", dostawca);
						startActivity(intent);
						finish();
					}
				}, 350);
			});
			bind.menu.wynikiDzienneBtn.setOnClickListener((v) -> {
				bind.menu.fakturyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
				bind.menu.wynikiDzienneBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
				bind.menu.wynikiDzienneBtn.setClickable(false);
				zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(getApplicationContext(), WynikiMcInstruktorActivity.class);
						intent.putExtra("Dostawca", dostawca);
						startActivity(intent);
						finish();
					}
				}, 350);
			});
			bind.menu.wyplataBtn.setOnClickListener((v) -> {
				bind.menu.fakturyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
				bind.menu.wyplataBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
				bind.menu.wyplataBtn.setClickable(false);
				zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(getApplicationContext(), WyplataInstruktorActivity.class);
						intent.putExtra("Dostawca", dostawca);
						startActivity(intent);
						finish();
					}
				}, 350);
			});
			// Invoices is the current screen, so its button is shown as selected and cannot be
			// tapped.
			bind.menu.fakturyBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
			bind.menu.fakturyBtn.setClickable(false);

			bind.menu.zobowiazaniaBtn.setOnClickListener((v) -> {
				bind.menu.fakturyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
				bind.menu.zobowiazaniaBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
				bind.menu.zobowiazaniaBtn.setClickable(false);
				zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(getApplicationContext(), ZobowiazaniaInstruktorActivity.class);
						intent.putExtra("Dostawca", dostawca);
						startActivity(intent);
						finish();
					}
				}, 350);
			});
			bind.menu.naleznosciBtn.setOnClickListener((v) -> {
				bind.menu.fakturyBtn.setBackground(getDrawable(R.drawable.menu_dostawcy_obramowanie_gora_dol));
				bind.menu.naleznosciBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
				bind.menu.naleznosciBtn.setClickable(false);
				zmienWidocznoscMenu(bind.menu.menuDostawcy, bind.dostawca.dostawcaWysunMenuIb);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(getApplicationContext(), NaleznosciInstruktorActivity.class);
						intent.putExtra("Dostawca", dostawca);
						startActivity(intent);
						finish();
					}
				}, 350);
			});

			// Inne
			bind.menuWiecej.kartotekaDostawcowBtn.setOnClickListener((v) -> {
				bind.menuWiecej.kartotekaDostawcowBtn.setBackground(getDrawable(R.color.emikPrzezroczysty));
				zmienWidocznoscMenu(bind.menuWiecej.menuWiecej);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(getApplicationContext(), DostawcyActivity.class);
						startActivity(intent);
						finish();
					}
				}, 300);
			});

			bind.menuWiecej.zadzwonBtn.setOnClickListener((v) -> {
				GlobalneZmienne.zadzwon(this);
			});
			bind.menuWiecej.pokazNaMapieBtn.setOnClickListener((v) -> {
				otworzMapy(GlobalneZmienne.getAdres());
			});
		} catch (Exception ex) {
			AlertsUtils.saveException(this, ex);
		}
	}

	/**
	 * Moves the highlight in the calendar dialog: restores the plain style on the previously
	 * tapped month and highlights the tapped one. The confirm button later reads obecnyWidok, so
	 * this sets the month that will be applied.
	 */
	public void onClickMiesiace(View v) {
		try {
			poprzedniWidok = obecnyWidok;
			if (poprzedniWidok != null) {
				poprzedniWidok.setTextAppearance(this, R.style.StylKalendarza);
				poprzedniWidok.setBackground(null);
				poprzedniWidok.clearAnimation();
			}
			obecnyWidok = (TextView) v;
			obecnyWidok.startAnimation(animationFadeIn);
			obecnyWidok.setTextAppearance(this, R.style.StylKalendarzaZaznaczonego);
			obecnyWidok.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.roundedbutton, this.getTheme()));
		} catch (Exception ex) {
			AlertsUtils.saveException(this, ex);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bind = ActivityFakturyInstruktorBinding.inflate(getLayoutInflater());
		setContentView(bind.getRoot());

		try {
			GlobalneZmienne.ustawGornyPasek(this, "Faktury", true);

			dostawca = getIntent().getParcelableExtra("Dostawca");

			bind.dostawca.nrDostawcyTv.setText(Html.fromHtml("<u>DOSTAWCA NR:</u> " + dostawca.getNROSOBY()));
			bind.dostawca.nazwaDostawcyTv.setText(dostawca.getNAZWA());

			// Calendar.MONTH is zero-based, so subtracting 1 selects the previous month. In
			// January this gives -1, which becomes 11 of the previous year.
			wybranyMsc = Calendar.getInstance().get(Calendar.MONTH) - 1;
			wybranyRok = Calendar.getInstance().get(Calendar.YEAR);
			if (wybranyMsc < 0) {
				wybranyMsc = 11;
				wybranyRok = wybranyRok - 1;
			}

			bind.faButtonTekst.setText(String.format("%s %s", GlobalneZmienne.MSC_CALE[wybranyMsc], wybranyRok));

			// Zainicjalizowanie ogólnych rzeczy
			inicjalizujBelkeDolna();
			inicjalizacja();
			odswiezListyFaktur();
		} catch (Exception ex) {
			AlertsUtils.saveException(this, ex);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		onBackPressed();
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Zamyka menu przy wyjściu z innego okna
		bind.menuWiecej.menuWiecej.setVisibility(View.GONE);
		bind.menu.menuDostawcy.setVisibility(View.GONE);
	}

	@Override
	public void otworzSzczegoly(Faktura faktura) {
		Intent intent = new Intent(this, SzczegolyFakturyInstruktorActivity.class);

		Bundle bundle = new Bundle();
		bundle.putString("NrKol", faktura.getNRKOLFAR());
		bundle.putString("TypZapytania", "1");

		intent.putExtra("Dostawca", dostawca);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Builds the month/year picker. Confirm takes the month from the highlighted label and the
	 * year from LATA[pozycjaMsc], then reloads. Cancel only closes the dialog.
	 */
	public void stworzKalendarz() {
		try {
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(true);
			dialog.setContentView(R.layout.dialog_kalendarz_alert);

			wczytajKontrolkiTekstowe(dialog);

			Button buttonCofnij = dialog.findViewById(R.id.kaa_cofnij);
			Button buttonZatwierdz = dialog.findViewById(R.id.kaa_zatwierdz);
			buttonCofnij.setOnClickListener((v) -> dialog.dismiss());
			buttonZatwierdz.setOnClickListener((v) -> {
				// The highlighted label's text is matched case-insensitively against MSC_SKROTY.
				// If nothing matches, wybranyMsc keeps its previous value.
				for (int i = 0; i < GlobalneZmienne.MSC_SKROTY.length; i++) {
					if (obecnyWidok.getText().toString().toLowerCase().equals(GlobalneZmienne.MSC_SKROTY[i].toLowerCase())) {
						wybranyMsc = i;
						break;
					}
				}
				// The year always comes from LATA, even if the arrows were never touched. It stays
				// unchanged only if LATA holds each year at the index of its last two digits.
				wybranyRok = Integer.parseInt(GlobalneZmienne.LATA[pozycjaMsc]);
				LogUtils.e(wybranyRok + " - " + wybranyMsc);
				bind.faButtonTekst.setText(String.format("%s %s", GlobalneZmienne.MSC_CALE[wybranyMsc], wybranyRok));
				dialog.dismiss();
				odswiezListyFaktur();
			});

			// String rok z wybranego parametru, substring wybierający ostatnie dwie cyfry
			pozycjaMsc = Integer.parseInt(String.valueOf(wybranyRok).substring(2));

			textSwitcher = dialog.findViewById(R.id.kaa_text_switcher);
			textSwitcher.setInAnimation(dialog.getContext(), android.R.anim.slide_in_left);
			textSwitcher.setOutAnimation(dialog.getContext(), android.R.anim.slide_out_right);
			textSwitcher.setFactory(() -> {
				TextView t = new TextView(this);
				t.setGravity(Gravity.CENTER_HORIZONTAL);
				t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
				t.setTextColor(Color.WHITE);
				return t;
			});
			// The switcher first shows wybranyRok itself, not LATA[pozycjaMsc].
			textSwitcher.setText(wybranyRok.toString());
			// The arrows step pozycjaMsc by one and keep it between 0 and LATA.length - 1. At
			// either end the same year is shown again.
			dialog.findViewById(R.id.kaa_strzalka_lewo).setOnClickListener(
					(v -> textSwitcher.setText(pozycjaMsc - 1 >= 0 ? GlobalneZmienne.LATA[--pozycjaMsc] : GlobalneZmienne.LATA[pozycjaMsc])));
			dialog.findViewById(R.id.kaa_strzalka_prawo).setOnClickListener(
					(v -> textSwitcher.setText(pozycjaMsc + 1 < GlobalneZmienne.LATA.length ? GlobalneZmienne.LATA[++pozycjaMsc] : GlobalneZmienne.LATA[pozycjaMsc])));
			dialog.show();
		} // Wystąpił błąd podczas inicjalizacji
		catch (Exception ex) {
			AlertsUtils.saveException(this, ex);
		}
	}

	/**
	 * Fills the twelve month labels from MSC_SKROTY in order and highlights the one at wybranyMsc.
	 * MSC_SKROTY must have at least 12 entries, and wybranyMsc must be 0 to 11.
	 */
	public void wczytajKontrolkiTekstowe(Dialog dialog) {
		try {
			TextView[] obkTekstowe = new TextView[12];
			obkTekstowe[0] = dialog.findViewById(R.id.kaa_msc1);
			obkTekstowe[1] = dialog.findViewById(R.id.kaa_msc2);
			obkTekstowe[2] = dialog.findViewById(R.id.kaa_msc3);
			obkTekstowe[3] = dialog.findViewById(R.id.kaa_msc4);
			obkTekstowe[4] = dialog.findViewById(R.id.kaa_msc5);
			obkTekstowe[5] = dialog.findViewById(R.id.kaa_msc6);
			obkTekstowe[6] = dialog.findViewById(R.id.kaa_msc7);
			obkTekstowe[7] = dialog.findViewById(R.id.kaa_msc8);
			obkTekstowe[8] = dialog.findViewById(R.id.kaa_msc9);
			obkTekstowe[9] = dialog.findViewById(R.id.kaa_msc10);
			obkTekstowe[10] = dialog.findViewById(R.id.kaa_msc11);
			obkTekstowe[11] = dialog.findViewById(R.id.kaa_msc12);

			for (int i = 0; i < obkTekstowe.length; i++) {
				obkTekstowe[i].setText(GlobalneZmienne.MSC_SKROTY[i]);
			}

			obecnyWidok = obkTekstowe[wybranyMsc];
			// Cleared so the first tap in a new dialog does not try to restyle a label from an
			// earlier dialog.
			poprzedniWidok = null;
			if (obecnyWidok != null) {
				obecnyWidok.setTextAppearance(this, R.style.StylKalendarzaZaznaczonego);
				obecnyWidok.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.roundedbutton, this.getTheme()));
			}
		} // Wystąpił błąd podczas inicjalizacji
		catch (Exception ex) {
			AlertsUtils.saveException(this, ex);
		}
	}

	/**
	 * Turns a horizontal fling on the given view into a month change. A right fling goes to the
	 * previous month and a left fling to the next.
	 */
	private class SwipeListener implements View.OnTouchListener {

		GestureDetector gestureDetector;

		public SwipeListener(View view) {
			int threshold = 500;
			int velocity_threshold = 100;

			GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onDown(MotionEvent e) {
					// Returning true on down lets the detector receive the rest of the gesture;
					// without it, onFling would not be reached.
					return true;
				}

				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocity_x, float velocity_y) {
					// The start event can be null, so such flings are passed to the default
					// handling.
					if (e1 == null || e2 == null) {
						return super.onFling(e1, e2, velocity_x, velocity_y);
					}
					float xDiff = e2.getX() - e1.getX();
					float yDiff = e2.getY() - e1.getY();
					try {
						// Needs a mostly horizontal move of more than 500 px at more than 100
						// px/s. E.g. x from 100 to 700 with y changing by 50 gives xDiff 600, so
						// zmienDate(-1) runs.
						if (Math.abs(xDiff) > Math.abs(yDiff)) {
							if (Math.abs(xDiff) > threshold && Math.abs(velocity_x) > velocity_threshold) {
								if (xDiff > 0) {
									zmienDate(-1);
								} else {
									zmienDate(1);
								}
								return true;
							}
						}
						return false;
					} catch (Exception ex) {
						AlertsUtils.saveException(null, ex);
					}
					return false;
				}
			};
			gestureDetector = new GestureDetector(listener);
			view.setOnTouchListener(this);
		}

		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			// Every touch on the view goes to the detector, and its result decides whether the
			// event is consumed.
			return gestureDetector.onTouchEvent(motionEvent);
		}
	}
}
