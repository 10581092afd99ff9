package pl.melletia.zeto.emik.globalne;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.dokumenty.DokumentUtils;
import pl.melletia.zeto.emik.konto.Uzytkownik;
import pl.melletia.zeto.emik.serwis.Serwis;

/* Wartości i metody wspólne dla całej aplikacji */
public class GlobalneZmienne {

    /*            POLA KLASY I STAŁE            */

    /**
     * Lata 2000-2099. The index is the year's last two digits, so LATA[24] is "2024".
     */
    public static final String[] LATA = new String[100];

    static {
        for (int i = 0; i < LATA.length; i++) {
            LATA[i] = String.valueOf(2000 + i);
        }
    }

    /* Skróty miesięcy, indeks 0 = styczeń */
    public static final String[] MSC_SKROTY = {"Sty", "Lut", "Mar", "Kwi", "Maj", "Cze", "Lip", "Sie", "Wrz", "Paź", "Lis", "Gru"};

    /* Pełne nazwy miesięcy, indeks 0 = styczeń */
    public static final String[] MSC_CALE = {"Styczeń", "Luty", "Marzec", "Kwiecień", "Maj", "Czerwiec", "Lipiec", "Sierpień", "Wrzesień", "Październik", "Listopad", "Grudzień"};

    /**
     * Login -> hasło kont testowych do okna autouzupełniania, które działa tylko w wersji debug.
     * Both are empty in this build.
     */
    public static final HashMap<String, String> hashMapDostawcy = new HashMap<>();
    public static final HashMap<String, String> hashMapInstruktora = new HashMap<>();

    /* Ocena wizyty (Wizyta.OCENA) */
    public static final int eOcena_NieDotyczy = 0;
    public static final int eOcena_Pozytywna = 1;
    public static final int eOcena_Negatywna = 2;

    /* Stan wyjazdu (Wyjazd.STAN), wysyłany jako "Stan" w SetWyjazd */
    public static final int eStanWyjazdu_Wtrakcie = 1;
    public static final int eStanWyjazdu_Wykonany = 2;

    private static final String EMIK_UZYTKOWNIK = "EMIK_UZYTKOWNIK";
    private static final String EMIK_ADRES_SERWERA = "EMIK_ADRES_SERWERA";
    private static final String EMIK_CZY_OCENIAL = "EMIK_CZY_OCENIAL";
    private static final String EMIK_STAN_AKTYWNOSCI = "EMIK_STAN_AKTYWNOSCI_";

    /**
     * Kolejność kategorii w IleNowych i NajnowszeDaty, ta sama co w SharedPref.getWszystkieDaty:
     * artykuły, wyniki, faktury, ogłoszenia, dokumenty, wypłaty, zobowiązania, należności.
     */
    private static final String[] KLUCZE_ILOSCI = {SharedPref.ILOSC_ART_WS, SharedPref.ILOSC_WYN_WS, SharedPref.ILOSC_FAK_WS, SharedPref.ILOSC_OGL_WS,
            SharedPref.ILOSC_DOK_WS, SharedPref.ILOSC_WYP_WS, SharedPref.ILOSC_ZOB_WS, SharedPref.ILOSC_NAL_WS};
    private static final String[] KLUCZE_DAT = {SharedPref.DATA_ART_WS, SharedPref.DATA_WYN_WS, SharedPref.DATA_FAK_WS, SharedPref.DATA_OGLO_WS,
            SharedPref.DATA_DOK_WS, SharedPref.DATA_WYP_WS, SharedPref.DATA_ZOB_WS, SharedPref.DATA_NAL_WS};

    /**
     * The one user object the whole app shares. Screens keep references to its lists and change
     * them in place, so it is replaced only by setUzytkownik.
     */
    private static volatile Uzytkownik uzytkownik;
    private static volatile String adresSerwera;

    /* Telefon i adres dostawcy otwartego na ekranach instruktora */
    private static String numerTel = "";
    private static String adres = "";

    /*           METODY STATYCZNE            */

    /**
     * An activity's context is usable only after it is attached, and field initialisers run
     * before that.
     */
    private static boolean czyKontekstGotowy(Context ctx) {
        if (ctx == null) return false;
        if (ctx instanceof ContextWrapper) return ((ContextWrapper) ctx).getBaseContext() != null;
        return true;
    }

    /* Wspólna pula wątków w tle */
    public static ExecutorService getExecutorService() {
        return SingletonExecutorService.getInstance().getExecutorService();
    }

    /**
     * Zwraca zalogowanego użytkownika, nigdy null. The first call reads the stored JSON; with
     * nothing stored it is an empty Uzytkownik, so the login screen shows. Once loaded, ctx is not
     * touched. With an unattached ctx and nothing loaded yet, an empty user is returned but not
     * kept.
     */
    public static Uzytkownik getUzy(Context ctx) {
        Uzytkownik uzy = uzytkownik;
        if (uzy != null) return uzy;
        synchronized (GlobalneZmienne.class) {
            if (uzytkownik == null) {
                if (!czyKontekstGotowy(ctx)) return new Uzytkownik();
                Uzytkownik wczytany = null;
                String json = SharedPref.wczytaj(ctx, EMIK_UZYTKOWNIK);
                if (!json.isEmpty()) {
                    try {
                        wczytany = new Gson().fromJson(json, Uzytkownik.class);
                    } catch (Exception e) {
                        AlertsUtils.saveException(ctx, e);
                    }
                }
                uzytkownik = wczytany != null ? wczytany : new Uzytkownik();
            }
            return uzytkownik;
        }
    }

    /**
     * Zastępuje użytkownika i zapisuje go jako JSON. null usuwa zapisanego użytkownika, więc
     * następne getUzy zwraca pustego.
     */
    public static void setUzytkownik(Context ctx, Uzytkownik uzy) {
        synchronized (GlobalneZmienne.class) {
            uzytkownik = uzy;
            if (czyKontekstGotowy(ctx)) {
                SharedPref.zapisz(ctx, EMIK_UZYTKOWNIK, uzy == null ? "" : new Gson().toJson(uzy));
            }
        }
    }

    /**
     * Adres serwisu razem z protokołem, np. "http://127.0.0.1:8087". Until one is saved, the
     * adres_serwera_emik resource is used.
     */
    public static String getSavedIp(Context ctx) {
        String adresIp = adresSerwera;
        if (adresIp != null) return adresIp;
        if (!czyKontekstGotowy(ctx)) return "";
        adresIp = SharedPref.wczytaj(ctx, EMIK_ADRES_SERWERA);
        if (adresIp.isEmpty()) adresIp = ctx.getString(R.string.adres_serwera_emik);
        adresSerwera = adresIp;
        return adresIp;
    }

    /**
     * Zapisuje adres serwisu. dodajHttp puts "http://" in front, for an address typed without it.
     */
    public static void setSavedIp(Context ctx, String adresIp, boolean dodajHttp) {
        String adresZapisany = dodajHttp ? "http://" + adresIp : adresIp;
        adresSerwera = adresZapisany;
        SharedPref.zapisz(ctx, EMIK_ADRES_SERWERA, adresZapisany);
    }

    /**
     * Zapisuje dla użytkownika liczby nowych pozycji i najnowsze daty każdej kategorii
     * (SharedPref.ILOSC_*_WS, DATA_*_WS), z których korzysta menu główne dostawcy. With
     * zapytajSerwis false they come from the login answer Serwis holds; with true the Powiadomienia
     * task is called for the current plant and farm. Runs on a background thread.
     */
    public static void wczytajPowiadomienia(Context ctx, String login, boolean zapytajSerwis) {
        try {
            Serwis serwis = Serwis.getInstancja(ctx);
            String loginUzy = login.toLowerCase();
            String ileNowych;
            String najnowszeDaty;
            if (zapytajSerwis) {
                Uzytkownik uzy = getUzy(ctx);
                // Only a supplier's home shows these counts, and an instructor has no farm to ask
                // about.
                if (uzy.getTyp() != 0) return;
                serwis.Wywolaj_PowiadomieniaLogin(ctx, loginUzy, uzy.getPwd(), uzy.getZaklad().getNRZAKLADU(), SharedPref.getWszystkieDaty(ctx, loginUzy),
                        uzy.getGospodarstwo().getNROSOBY(), SharedPref.wczytaj(ctx, loginUzy, SharedPref.ZAP_DATA_DOK_GODZ, false));
                if (!serwis.czyBezBledu()) return;
                ileNowych = serwis.IleNowych;
                najnowszeDaty = serwis.NajnowszeDaty;
            } else {
                ileNowych = serwis.getInfo().getIleNowych();
                najnowszeDaty = serwis.getInfo().getNajnowszeDaty();
            }

            // Empty or missing positions keep what was stored before.
            String[] ilosci = ileNowych == null ? new String[0] : ileNowych.split(",", -1);
            String[] daty = najnowszeDaty == null ? new String[0] : najnowszeDaty.split(",", -1);
            for (int i = 0; i < KLUCZE_ILOSCI.length; i++) {
                if (i < ilosci.length && !ilosci[i].trim().isEmpty())
                    SharedPref.zapisz(ctx, loginUzy, KLUCZE_ILOSCI[i], ilosci[i].trim());
                if (i < daty.length && !daty[i].trim().isEmpty())
                    SharedPref.zapisz(ctx, loginUzy, KLUCZE_DAT[i], daty[i].trim());
            }

            // The first time, the documents from the answer are stored as not yet read.
            if (SharedPref.getWszystkieDokumenty(ctx, loginUzy).isEmpty()) {
                DokumentUtils.setDokumentyPierwszyRaz(ctx, serwis, loginUzy);
            }
        } catch (Exception e) {
            AlertsUtils.saveException(ctx, e);
        }
    }

    /**
     * Ustawia tytuł paska akcji i strzałkę powrotu. The arrow sends android.R.id.home to
     * onOptionsItemSelected.
     */
    public static void ustawGornyPasek(AppCompatActivity aktywnosc, String tytul, boolean strzalkaPowrotu) {
        aktywnosc.runOnUiThread(() -> {
            ActionBar pasek = aktywnosc.getSupportActionBar();
            if (pasek == null) return;
            pasek.setTitle(tytul);
            pasek.setDisplayHomeAsUpEnabled(strzalkaPowrotu);
        });
    }

    /**
     * Otwiera telefon z numerem dostawcy zapisanym przez setNumerTel. Nothing is dialled without
     * a number (empty, or "brak" as InformacjeODostawcy gives it); the user is told instead.
     */
    public static void zadzwon(Activity aktywnosc) {
        if (numerTel == null || !numerTel.matches(".*\\d.*")) {
            AlertsUtils.stworzAlert(aktywnosc, "Informacja", "Brak numeru telefonu dostawcy.");
            return;
        }
        try {
            aktywnosc.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", numerTel.trim(), null)));
        } catch (ActivityNotFoundException e) {
            AlertsUtils.saveException(aktywnosc, e);
        }
    }

    public static void setNumerTel(String numer) {
        numerTel = numer;
    }

    public static void setAdres(String adresDostawcy) {
        adres = adresDostawcy == null ? "" : adresDostawcy;
    }

    /* Adres dostawcy, nigdy null */
    public static String getAdres() {
        return adres;
    }

    /**
     * Wysuwa lub chowa menu od dołu. Any hidden state (GONE or INVISIBLE) opens the menu, and a
     * visible one is set to GONE. Called on the UI thread.
     */
    public static void zmienWidocznoscMenu(View menu) {
        Transition vis = new Slide(Gravity.BOTTOM);
        vis.setDuration(250L);
        vis.addTarget(menu);
        TransitionManager.beginDelayedTransition((ViewGroup) menu, vis);
        menu.setVisibility((menu.getVisibility() == View.GONE || menu.getVisibility() == View.INVISIBLE) ? View.VISIBLE : View.GONE);
    }

    /**
     * The same toggle, also turning the arrow: 180 degrees when the menu is about to open, 0 when
     * it closes.
     */
    public static void zmienWidocznoscMenu(View menu, ImageButton ibbutton) {
        final int widocznosc = menu.getVisibility();

        ibbutton.animate().rotation(widocznosc == View.VISIBLE ? 0f : 180f).setDuration(200).start();

        Transition vis = new Slide(Gravity.BOTTOM);
        vis.setDuration(300L);
        vis.addTarget(menu);
        TransitionManager.beginDelayedTransition((ViewGroup) menu, vis);
        menu.setVisibility((menu.getVisibility() == View.GONE || menu.getVisibility() == View.INVISIBLE) ? View.VISIBLE : View.GONE);
    }

    /**
     * Ustawia wysokość listy na sumę wysokości wierszy i separatorów, żeby w ScrollView była
     * widoczna cała. Wiersze są mierzone jak w samej liście: dokładnie na jej szerokość bez
     * wcięć, więc wagi kolumn się rozciągają. Lista jeszcze nieułożona (dane przyszły przed
     * pierwszym układem ekranu) jest mierzona ponownie, gdy dostanie szerokość.
     */
    public static void setDynamicHeight(ListView lista) {
        ListAdapter adapter = lista.getAdapter();
        if (adapter == null) return;

        if (lista.getWidth() == 0)
            lista.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int sl, int st, int sr, int sb) {
                    if (r <= l) return;
                    v.removeOnLayoutChangeListener(this);
                    v.post(() -> setDynamicHeight(lista));
                }
            });
        int szerokosc = lista.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(Math.max(lista.getWidth() - lista.getPaddingLeft() - lista.getPaddingRight(), 0), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int wysokosc = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View wiersz = adapter.getView(i, null, lista);
            if (wiersz.getLayoutParams() == null)
                wiersz.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            wiersz.measure(szerokosc, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            wysokosc += wiersz.getMeasuredHeight();
        }
        ViewGroup.LayoutParams parametry = lista.getLayoutParams();
        parametry.height = wysokosc + lista.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        lista.setLayoutParams(parametry);
        lista.requestLayout();
    }

    /**
     * Cena bez waluty, np. 1200.5 -> "1 200,5". The thousands are grouped with a plain space, which
     * the ad forms strip before sending.
     */
    public static String formatCena(double cena) {
        DecimalFormatSymbols symbole = new DecimalFormatSymbols(new Locale("pl", "PL"));
        symbole.setGroupingSeparator(' ');
        symbole.setDecimalSeparator(',');
        return new DecimalFormat("#,##0.##", symbole).format(cena);
    }

    /* Czy tekst jest liczbą całkowitą; null daje false */
    public static boolean isInteger(String tekst) {
        try {
            Integer.parseInt(tekst);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Rozmiar załącznika podany w KB, np. "512 KB" albo "1,2 MB". null gives "".
     */
    public static String getRozmiar(Double rozmiarKB) {
        if (rozmiarKB == null) return "";
        if (rozmiarKB < 1024) return String.format(new Locale("pl", "PL"), "%.0f KB", rozmiarKB);
        return String.format(new Locale("pl", "PL"), "%.1f MB", rozmiarKB / 1024);
    }

    /**
     * Returns false only for a non-empty text that is not a valid e-mail. An empty text counts as
     * valid here; the callers check it themselves.
     */
    public static boolean isValidEmailAddress(String email) {
        return email == null || email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Czy zalogowano kontem testowym. No test account is known to this build, so it is always
     * false.
     */
    public static boolean isUzyTestowy(Context ctx) {
        return false;
    }

    /* 1 gdy użytkownik był już proszony o ocenę aplikacji, inaczej 0 */
    public static int getCzyOcenial(Context ctx) {
        String wartosc = SharedPref.wczytaj(ctx, EMIK_CZY_OCENIAL);
        return isInteger(wartosc) ? Integer.parseInt(wartosc) : 0;
    }

    public static void setCzyOcenial(Context ctx, int czyOcenial) {
        SharedPref.zapisz(ctx, EMIK_CZY_OCENIAL, String.valueOf(czyOcenial));
    }

    /**
     * Zapisuje stan ekranu, osobno dla każdej klasy aktywności, żeby przetrwał jej odtworzenie.
     */
    public static void setSaveStateActivity(Context ctx, String stan) {
        SharedPref.zapisz(ctx, EMIK_STAN_AKTYWNOSCI + SharedPref.getNazwaKlasy(ctx), stan);
    }

    /* Stan zapisany przez setSaveStateActivity, albo "" */
    public static String getSaveStateActivity(Context ctx) {
        return SharedPref.wczytaj(ctx, EMIK_STAN_AKTYWNOSCI + SharedPref.getNazwaKlasy(ctx));
    }
}
