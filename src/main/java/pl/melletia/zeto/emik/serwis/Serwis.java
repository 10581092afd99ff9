/*
 * Talks to a remote JSON service over HTTP and keeps each answer in public fields that callers
 * read after the call returns. The Wywolaj_ and wywolaj_ methods collect credentials and numbers
 * from the stored user. They pass either a parameter map, sent as the query of a GET, or a
 * hand-built JSON body, sent as a POST, to wywolajZadanie. wywolajZadanie runs the request
 * synchronously and hands the text to parsujOdp. parsujOdp first stores the Blad and BladOpis
 * status and copies data into the lists and objects only when that status is 0, choosing the
 * fields by task name. Every request empties the lists first, so a caller must use its results
 * before starting the next call, and should check czyBezBledu or czyBlad before trusting them.
 */
package pl.melletia.zeto.emik.serwis;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.JsonObject;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.artykuly.ArtykulKategoria;
import pl.melletia.zeto.emik.artykuly.Artykuly;
import pl.melletia.zeto.emik.dokumenty.DaneDokumentu;
import pl.melletia.zeto.emik.dokumenty.Dokument;
import pl.melletia.zeto.emik.dokumenty.DokumentTypRodzaj;
import pl.melletia.zeto.emik.dokumenty.HistoriaDokumentu;
import pl.melletia.zeto.emik.dokumenty.PlikDokumentu;
import pl.melletia.zeto.emik.dokumenty.PowiazaniaDokumentu;
import pl.melletia.zeto.emik.dokumenty.WymaganaDanaDokumentu;
import pl.melletia.zeto.emik.dokumenty.ZalacznikiDokumentu;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.faktury.obiekty.Faktura;
import pl.melletia.zeto.emik.faktury.obiekty.FakturaKor;
import pl.melletia.zeto.emik.faktury.obiekty.FakturaSzczegoly;
import pl.melletia.zeto.emik.faktury.obiekty.PozycjeFaktury;
import pl.melletia.zeto.emik.faktury.obiekty.PozycjeFakturyZal;
import pl.melletia.zeto.emik.faktury.obiekty.SumaStawekVAT;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.Autoryzacja;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.UprawnieniaUtils;
import pl.melletia.zeto.emik.informacjeODostawcy.obiekty.InformacjeODostawcy;
import pl.melletia.zeto.emik.konto.Blad;
import pl.melletia.zeto.emik.konto.Info;
import pl.melletia.zeto.emik.konto.Konto;
import pl.melletia.zeto.emik.konto.Uzytkownik;
import pl.melletia.zeto.emik.konto.zgoda.ZgodaDodatkowa;
import pl.melletia.zeto.emik.konto.zgoda.ZgodaSerwisu;
import pl.melletia.zeto.emik.konto.zgoda.ZgodaZakladu;
import pl.melletia.zeto.emik.naleznosci.obiekty.FunduszPomocy;
import pl.melletia.zeto.emik.naleznosci.obiekty.Udzial;
import pl.melletia.zeto.emik.ogloszenia.Ogloszenie;
import pl.melletia.zeto.emik.ogloszenia.kategoria.Kategoria;
import pl.melletia.zeto.emik.ogloszenia.wojewodztwo.Wojewodztwo;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Powod;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wizyta;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wyjazd;
import pl.melletia.zeto.emik.wyniki.obiekty.ListaWynikowDzienne;
import pl.melletia.zeto.emik.wyniki.obiekty.ListaWynikowMc;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikDzienny;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikiSredniej;
import pl.melletia.zeto.emik.wyplata.obiekty.Dodatek;
import pl.melletia.zeto.emik.wyplata.obiekty.KlasaMleka;
import pl.melletia.zeto.emik.wyplata.obiekty.Potracenie;
import pl.melletia.zeto.emik.wyplata.obiekty.WartoscMleka;
import pl.melletia.zeto.emik.wyplata.obiekty.Wyplata;
import pl.melletia.zeto.emik.zaklady.ZakladUzy;
import pl.melletia.zeto.emik.zaklady.gospodarstwa.Gospodarstwo;
import pl.melletia.zeto.emik.zobowiazania.obiekty.ZobowiazaniaMc;
import pl.melletia.zeto.emik.zobowiazania.obiekty.Zobowiazanie;

/**
 * Holds both the request methods and their results in one object. Nothing here is synchronized,
 * and each request clears and refills the same fields. Requests that overlap would therefore share
 * and mix those fields.
 */
public class Serwis {
    /**
     * Supervisor's supplier list, appended to by the DostawcyInstruktora answer and by the
     * optional DostawcyInst array of GetNowyWyjazd; CzyscParametry empties it before each request.
     */
    public final List<Dostawca> ListaDostawcow = new ArrayList<>();
    /**
     * Credentials sent with most requests. The constructor fills login and haslo from the stored
     * user; setLogin and setHaslo replace them later.
     */
    private String login = "";
    private String haslo = "";
    /**
     * Status of the last request, as parsed by setBlad. An id of 0 lets parsujOdp copy the data, 1
     * shows BladOpis as an alert, and 2 opens the no-permission view. wywolajZadanie also sets new
     * Blad(1, "") for a missing connection or any exception.
     */
    public Blad blad = new Blad();
    /**
     * Number returned by a successful ZapiszDokument; it is not reset between calls, so it keeps
     * the last saved value.
     */
    public Integer NrKolEdok;
    public String BialkoCzyKazeina;
    /**
     * Filled from the Powiadomienia answer as raw strings, together with NajnowszeDaty below.
     */
    public String IleNowych;
    public String NajnowszeDaty;
    /**
     * Fields from DokSorRdLp to DokPdf are set only by GetSzczegolyDokumentu. CzyscParametry
     * leaves them alone, so after a failed call they still describe the previous document.
     */
    public Integer DokSorRdLp;
    public String DokSorRdNazwa;
    public String DokSzczegolySorSymbol;
    public String DokSzczegolyDataUtworzenia;
    public String DokSzczegolyStatus;
    public String DokSzczegolyFlaga;
    public Integer DokSzczegolyStatusNr;
    public Integer DokPdf;
    /**
     * Number the service gives a newly added reason, read from NrKol_EIWP after SetPowod.
     */
    public Integer NrPowodu;
    /**
     * Ogloszenia writes this field and the private DataPublikacji from the same DataPublikacji
     * key, after trimming.
     */
    public String NajnowszaDataPublikacji;
    private String DataPublikacji;
    public String IloscStronOgloszen;
    public String Planowanie;
    public String RazemDodatekDoWartosci;
    /**
     * These four totals are stored as trimmed raw strings from SzczegolyWyplaty. They are meant to
     * be read through the getRazem getters, which add the currency or a dash.
     */
    public String RazemDodatekDoWyplaty;
    public String RazemPotracenieOdWartosci;
    public String RazemPotracenieOdWyplaty;
    public String TrescZgody;
    /**
     * Replaced by the Zaloguj answer and also copied into tempUzytkownik there; setInfo can
     * override it.
     */
    public Info info = new Info();
    public InformacjeODostawcy informacjeODostawcy = new InformacjeODostawcy();
    /**
     * fakturaSzczegoly, artykuly, konto and wynikDzienny are updated in place by their setters. A
     * reference taken earlier through a getter therefore sees the new values after the next
     * successful call.
     */
    public FakturaSzczegoly fakturaSzczegoly = new FakturaSzczegoly();
    public Artykuly artykuly = new Artykuly();
    public Konto konto = new Konto();
    public WynikDzienny wynikDzienny = new WynikDzienny();
    /**
     * Unlike the objects above, this one is replaced by a new Gson object on each Zobowiazania
     * answer, so earlier references keep the old summary.
     */
    public ZobowiazaniaMc zobowiazaniaMc = new ZobowiazaniaMc();
    public byte[] ZawartoscZalacznika;
    /**
     * Base64-looking file content and file name from GetPlikDokumentu, GetPlikFaktury or
     * GetPlikArtykulu; the three tasks share these two fields, so each overwrites the others.
     */
    public String TrescZalacznika = "";
    public String NazwaZalacznika = "";
    public byte[] ZawartoscZalacznikaZewnetrznego = new byte[0];
    public Double RozmiarZalacznikaZewnetrznego = 0.0;
    public String NazwaZalacznikaZewnetrznego = "";
    public Boolean CzyPodmienionyZalacznikZewnetrzny = false;
    /**
     * Replaced by the NowaWizyta object in the SetWizyta answer.
     */
    public Wizyta NowaWizyta = new Wizyta();
    /**
     * Replaced by the WyjazdInst object in the GetSzczegolyWyjazdu answer; Wyjazdy below holds the
     * list form of the same key from GetWyjazdy.
     */
    public Wyjazd Wyjazd = new Wyjazd();
    public final List<ListaWynikowMc> ListaWynikowMc = new ArrayList<>();
    public final List<ListaWynikowDzienne> ListaWynikowDzienne = new ArrayList<>();
    public final List<ZakladUzy> ZakladyUzy = new ArrayList<>();
    public final List<Gospodarstwo> Gospodarstwo = new ArrayList<>();
    public final List<Dostawca> Dostawca = new ArrayList<>();
    public final List<ZgodaSerwisu> ZgodySerwisu = new ArrayList<>();
    public final List<ZgodaZakladu> ZgodyZakladu = new ArrayList<>();
    public final List<ZgodaDodatkowa> ZgodyDodatkowe = new ArrayList<>();
    public final List<WynikiSredniej> WynikiSredniej = new ArrayList<>();
    public final List<Faktura> Faktury = new ArrayList<>();
    public final List<FakturaKor> KorFaktur = new ArrayList<>();
    public final List<PozycjeFaktury> PozycjeFaktury = new ArrayList<>();
    public final List<PozycjeFakturyZal> PozycjeFakturyZal = new ArrayList<>();
    public final List<SumaStawekVAT> SumaStawekVAT = new ArrayList<>();
    public final List<Ogloszenie> ListaWynikowOgloszen = new ArrayList<>();
    public final List<Ogloszenie> ListaWynikowMojeOgloszen = new ArrayList<>();
    public final List<Wojewodztwo> ListaWynikowWojewodztwa = new ArrayList<>();
    public final List<Kategoria> ListaWynikowKategorii = new ArrayList<>();
    public final List<Udzial> Udzialy = new ArrayList<>();
    public final List<FunduszPomocy> FunduszePomocy = new ArrayList<>();
    public final List<Wyplata> Wyplaty = new ArrayList<>();
    public final List<Dodatek> Dodatki = new ArrayList<>();
    public final List<Potracenie> Potracenia = new ArrayList<>();
    public final List<WartoscMleka> WartosciMleka = new ArrayList<>();
    public final List<KlasaMleka> Klasy = new ArrayList<>();
    public final List<Dokument> ListaDokumentow = new ArrayList<>();
    public final List<HistoriaDokumentu> HistoriaDokumentu = new ArrayList<>();
    public final List<DaneDokumentu> DaneDokumentu = new ArrayList<>();
    public final List<PowiazaniaDokumentu> PowiazaniaDokumentu = new ArrayList<>();
    public final List<ZalacznikiDokumentu> ZalacznikiDokumentu = new ArrayList<>();
    public final List<WymaganaDanaDokumentu> WymaganeDaneDokumentu = new ArrayList<>();
    public final List<DokumentTypRodzaj> NowyDokumentTypRodzajDokumentow = new ArrayList<>();
    /**
     * Four debt lists filled from one Zobowiazania answer (ListaPozyczek, ListaZaliczek,
     * ListaInneRatalne, ListaZalegle) and cleared by CzyscParametry.
     */
    public List<Zobowiazanie> Pozyczki = new ArrayList<>();
    public List<Zobowiazanie> Zaliczki = new ArrayList<>();
    public List<Zobowiazanie> InneRatalne = new ArrayList<>();
    public List<Zobowiazanie> Zalegle = new ArrayList<>();
    /**
     * Reasons from GetNowyWyjazd, trips from GetWyjazdy and visits from GetSzczegolyWyjazdu.
     */
    public List<Powod> PowodyWyjazdu = new ArrayList<>();
    public List<Wyjazd> Wyjazdy = new ArrayList<>();
    public List<Wizyta> Wizyty = new ArrayList<>();
    /**
     * Base address that wywolajZadanie joins with "/" and the task name. It is taken from the
     * saved IP in the constructor or set by setUrl.
     */
    private String url;
    /**
     * Text appended right after the task name in the request path, with no separator. Only
     * Wywolaj_GetPlikArtykulu sets it, and it clears it again afterwards.
     */
    private String dodatkoweWartosci = "";
    /**
     * User built from the Zaloguj answer; callers read it through getTempUzytkownik after a
     * successful login.
     */
    private Uzytkownik tempUzytkownik;
    /**
     * Built once by getOkHttpClient and reused for every request.
     */
    private OkHttpClient okHttpClient;
    /**
     * Shared instance handed out by getInstancja.
     */
    private static Serwis instacjaSerwisu;

    /**
     * Reads the server address and stored credentials from GlobalneZmienne and leaves the result
     * lists empty. Any exception, including the duplicate guard below, is recorded by
     * AlertsUtils.saveException instead of being thrown to the caller.
     */
    public Serwis(Context ctx) {
        try {
            // Throws when a shared instance already exists. The catch at the end records it, so
            // the constructor still returns and the object keeps whatever fields were set before
            // the throw.
            if (Serwis.instacjaSerwisu != null) {
                throw new RuntimeException("ERROR() - Nie można zainicjować serwisu 2 razy!");
            }

            this.url = GlobalneZmienne.getSavedIp(ctx);

            // The field initializers have just set both to empty, so this branch always runs. It
            // loads credentials only when the stored user has both an id and a password.
            if (login.isEmpty() || haslo.isEmpty()) {
                Uzytkownik uzy = GlobalneZmienne.getUzy(ctx);
                if ((uzy != null) && (uzy.getId() != null) && (uzy.getPwd() != null)) {
                    login = uzy.getId();
                    this.haslo = uzy.getPwd();
                }
            }

            // Empties every result list; see CzyscParametry.
            CzyscParametry();

        } catch (Exception e) {
            AlertsUtils.saveException(ctx, e);
        }
    }

    /**
     * Creates the instance lazily on first use with the given context. There is no locking, so the
     * first calls are expected on one thread.
     */
    public static Serwis getInstancja(Context ctx) {
        if (Serwis.instacjaSerwisu == null) {
            Serwis.instacjaSerwisu = new Serwis(ctx);
        }

        return Serwis.instacjaSerwisu;
    }

    /**
     * Takes the named array from the parsed answer, turns it back into text, and reads it as an
     * ArrayList of klasa using a runtime parameterized type. If the array is missing,
     * getAsJsonArray gives null and the toString call throws, which parsujOdp catches.
     */
    private List<?> getListaJson(Serwis.Json json, String jsonNazwaTablicy, Class<?> klasa) {
        return SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray(jsonNazwaTablicy).toString(), com.google.gson.reflect.TypeToken.getParameterized(ArrayList.class, klasa).getType());
    }

    /**
     * Clears the stored user only for the login task. A failed or refused login therefore does not
     * leave an old user saved, while failures of other tasks keep it.
     */
    private void resetUzytkownika(Context ctx, String nazwaZadania) {
        if (nazwaZadania.equals("Zaloguj")) {
            GlobalneZmienne.setUzytkownik(ctx, null);
        }
    }

    private static String jsonTekst(Object wartosc) {
        String tekst = String.valueOf(wartosc);
        StringBuilder sb = new StringBuilder(tekst.length());
        for (int i = 0; i < tekst.length(); i++) {
            char c = tekst.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The service sends Blad as text, so it is read as a string and parsed. A missing key or a
     * non-numeric value throws here, and the caller in parsujOdp catches it before any data is
     * copied.
     */
    private void setBlad(JsonObject obiektJson) {
        this.blad.setId(Integer.parseInt(obiektJson.get("Blad").getAsString()));
        this.blad.setOpis(obiektJson.get("BladOpis").getAsString());
    }

    /**
     * Central request routine. It checks the network, clears the lists, builds the URL and
     * optional POST body, executes the call, parses the answer, and then reacts to the status code
     * with alerts or by closing the screen. It catches every exception itself, so callers learn
     * about failures only through blad, czyBlad or czyBezBledu.
     */
    private void wywolajZadanie(Context ctx, String nazwaZadania, HashMap<?, ?> hm, String postParam) {
        try {
            // Without a network connection it returns before clearing anything. The lists
            // therefore still hold the previous request's results, and blad is set to 1.
            if (!UprawnieniaUtils.getDostepDoInternetu(ctx)) {
                AlertsUtils.stworzAlertBrakInternetu(ctx);
                this.blad = new Blad(1, "");
                return;
            }

            // Lists are cleared before every request because parsujOdp only appends to them.
            // Without this, results from earlier calls would pile up. Scalar fields such as konto,
            // wynikDzienny, TrescZalacznika and the Razem* strings are not cleared. blad is unset,
            // so an answer without "Blad" (not the service's JSON) ends as a connection error below.
            CzyscParametry();
            this.blad = new Blad();

            // Lazily created shared client: 10 s connect timeout, 120 s read timeout, and retry on
            // connection failure.
            OkHttpClient httpClient = this.getOkHttpClient();

            // Example: with url "U" and task "Faktury" the path is U/Faktury, and any
            // dodatkoweWartosci text follows directly. An address that HttpUrl cannot parse gives
            // null, requireNonNull throws, and the catch reports a connection error.
            HttpUrl.Builder httpUrl = Objects.requireNonNull(HttpUrl.parse(this.getUrl() + "/" + nazwaZadania + this.getDodatkoweWartosci())).newBuilder();

            // Every map entry becomes a query parameter, even when the request is a POST. For the
            // map-based callers this is how all their arguments, credentials included, reach the
            // service.
            if (hm != null) {
                for (Map.Entry<?, ?> en : hm.entrySet()) {
                    String wartosc = String.valueOf(en.getValue());

                    // Empty values are left out of the query. A null value is not empty:
                    // String.valueOf turns it into the text null, and that text is sent.
                    if (!wartosc.isEmpty()) {
                        httpUrl.addQueryParameter(String.valueOf(en.getKey()), wartosc);
                    }
                }
            }

            // Asks for an uncompressed body and for the connection to be closed after the answer,
            // so the client does not reuse connections to this service.
            Request.Builder request = new Request.Builder().url(httpUrl.build()).header("Connection", "close").header("Content-Type", "application/json").header("Accept-Encoding", "identity");

            // A request with no body stays a GET, which is the OkHttp builder's default. A body
            // makes it a POST with an application/json media type.
            if (postParam != null) {
                request.post(RequestBody.create(postParam, MediaType.parse("application/json")));
            }

            // Runs synchronously on the calling thread through the Firebase Performance wrapper
            // for OkHttp. It blocks until the answer arrives or a timeout throws into the catch
            // below.
            ResponseBody body = FirebasePerfOkHttpClient.execute(httpClient.newCall(request.build())).body();

            // A null body skips parsing, and blad stays unset.
            if (body != null) {
                // Reads the whole body into memory as one string before parsing.
                String response = body.string();

                this.parsujOdp(nazwaZadania, response);

                // bladid is an Integer. Comparing it with 1 unboxes it, so a null id throws here
                // and the catch turns the request into a connection error.
                Integer bladid = this.getBlad().getId();
                if (bladid == 1) {
                    if (nazwaZadania.equals("Zaloguj")) {
                        this.resetUzytkownika(ctx, nazwaZadania);
                    }

                    // GetSzczegolyDokumentu suppresses the status-1 alert, so its callers must
                    // check blad themselves and show their own message.
                    if (!nazwaZadania.equals("GetSzczegolyDokumentu")) {
                        AlertsUtils.stworzAlert(ctx, "Informacja", (this.getBlad().getOpis()));
                    }
                } else if (bladid == 2) {//Brak dostępu
                    // Status 2 shows the no-permission view and closes the screen. ctx must be an
                    // Activity here; any other Context makes the cast throw, and the catch below
                    // handles it.
                    UprawnieniaUtils.setWidokBrakUprawnien(ctx, "Brak dostępu");
                    ((Activity) ctx).finish();
                }
            }
        } catch (Exception e) {
            // Any failure, whether network, parsing of the status, cast or URL, is recorded. It
            // sets status 1, drops the stored user if this was a login, and shows the generic
            // connection-error message.
            AlertsUtils.saveException(ctx, e);

            this.blad = new Blad(1, "");
            this.resetUzytkownika(ctx, nazwaZadania);
            AlertsUtils.stworzAlert(ctx, "Błąd", ctx.getString(R.string.komunikat_blad_polaczenia));
        }
    }

    /**
     * POST variant: sends no query map, only the given JSON text.
     */
    private void wywolajZadaniePost(Context ctx, String nazwaZadania, String postParam) {
        this.wywolajZadanie(ctx, nazwaZadania, null, postParam);
    }

    /**
     * Empties only the result lists. Scalar and object fields keep their last values until a later
     * answer overwrites them.
     */
    public void CzyscParametry() {
        ListaDostawcow.clear();

        ListaWynikowMc.clear();
        ListaWynikowDzienne.clear();

        ZakladyUzy.clear();

        Gospodarstwo.clear();
        Dostawca.clear();
        ZgodySerwisu.clear();
        ZgodyZakladu.clear();
        ZgodyDodatkowe.clear();
        WynikiSredniej.clear();
        Faktury.clear();
        KorFaktur.clear();
        PozycjeFaktury.clear();
        PozycjeFakturyZal.clear();
        SumaStawekVAT.clear();
        ListaWynikowWojewodztwa.clear();
        ListaWynikowKategorii.clear();
        ListaWynikowOgloszen.clear();
        ListaWynikowMojeOgloszen.clear();
        ListaDokumentow.clear();
        HistoriaDokumentu.clear();
        DaneDokumentu.clear();
        PowiazaniaDokumentu.clear();
        ZalacznikiDokumentu.clear();
        WymaganeDaneDokumentu.clear();
        NowyDokumentTypRodzajDokumentow.clear();
        Pozyczki.clear();
        Zaliczki.clear();
        InneRatalne.clear();
        Zalegle.clear();
        Udzialy.clear();
        FunduszePomocy.clear();
        Wyplaty.clear();
        WartosciMleka.clear();
        Dodatki.clear();
        Potracenia.clear();
        Klasy.clear();
        PowodyWyjazdu.clear();
        Wyjazdy.clear();
        Wizyty.clear();
    }

    /**
     * Reads the stored user for the zaklad number, the osoba number and the two LogNr values. A
     * missing user, zaklad, gospodarstwo or info throws here, before wywolajZadanie, so its catch
     * does not cover this failure.
     */
    public void Wywolaj_AkceptacjaFaktury(Context ctx, String nrFaktury, String status) {
        Uzytkownik uzy = GlobalneZmienne.getUzy(ctx);
        this.wywolajZadanie(ctx, "AkceptacjaFaktury", StaleJSON.akceptujFakture(this.login, this.haslo, uzy.getZaklad().getNRZAKLADU(), nrFaktury, status, uzy.getGospodarstwo().getNROSOBY(), uzy.getInfo().getLogNrLw(), uzy.getInfo().getLogNrLp()), null);
    }

    /**
     * Shares StaleJSON.akceptujZgode with Wywolaj_AkceptacjaZgodyZakladu; only the task name
     * differs. Only the zaklad variant has a parse case, which refills ZakladyUzy.
     */
    public void Wywolaj_AkceptacjaZgodyDodatkowej(Context ctx, String kodZgody, String dataZgody) {
        this.wywolajZadanie(ctx, "AkceptacjaZgodyDodatkowej", StaleJSON.akceptujZgode(this.login, this.haslo, kodZgody, dataZgody), null);
    }

    /**
     * Sends only the credentials; the answer affects only blad.
     */
    public void Wywolaj_AkceptacjaZgodyWymaganej(Context ctx) {
        this.wywolajZadanie(ctx, "AkceptacjaZgodyWymaganej", StaleJSON.akceptujZgodeWymagana(this.login, this.haslo), null);
    }

    public void Wywolaj_AkceptacjaZgodyZakladu(Context ctx, String kodZgody, String dataZgody) {
        this.wywolajZadanie(ctx, "AkceptacjaZgodyZakladu", StaleJSON.akceptujZgode(this.login, this.haslo, kodZgody, dataZgody), null);
    }

    /**
     * Results land in the artykuly object, with the Base64 Html decoded in parsujOdp. akceptuj is
     * passed on to StaleJSON as it is.
     */
    public void Wywolaj_Artykuly(Context ctx, String dataOd, String dataDo, String fraza, Boolean akceptuj) {
        Uzytkownik uzy = GlobalneZmienne.getUzy(ctx);
        this.wywolajZadanie(ctx, "GetArtykuly", StaleJSON.pobierzArtykuly(login, haslo, uzy.getGospodarstwo().getNROSOBY(), uzy.getZaklad().getNRZAKLADU(), dataOd, dataDo, fraza, uzy.getInfo().getLogNrLp(), uzy.getInfo().getLogNrLw(), akceptuj), null);
    }

    /**
     * Needs the stored user's zaklad; the answer fills ListaDostawcow.
     */
    public void Wywolaj_DostawcyInstruktora(Context ctx) {
        this.wywolajZadanie(ctx, "DostawcyInstruktora", StaleJSON.pobierzDostawcyInstruktora(this.login, this.haslo, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU()), null);
    }

    /**
     * nrStrony selects the page; the answer fills Faktury and KorFaktur.
     */
    public void Wywolaj_Faktury(Context ctx, String dataOd, String dataDo, Integer nrStrony) {
        this.wywolajZadanie(ctx, "Faktury", StaleJSON.pobierzFaktury(this.login, this.haslo, nrStrony, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), dataOd, dataDo), null);
    }

    /**
     * Reads the stored user twice, once for the zaklad and once for the osoba number; the answer
     * refills ListaDokumentow.
     */
    public void Wywolaj_GetDokumenty(Context ctx) {
        this.wywolajZadanie(ctx, "GetDokumenty", StaleJSON.getDokumenty(this.login, this.haslo, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), GlobalneZmienne.getUzy(ctx).getGospodarstwo().getNROSOBY()), null);
    }

    /**
     * rodzajWyjazdu and nrGospodarstwa go into the query map. The answer fills PowodyWyjazdu and,
     * when the DostawcyInst array is present, ListaDostawcow.
     */
    public void Wywolaj_GetNowyWyjazd(Context ctx, byte rodzajWyjazdu, int nrGospodarstwa) {
        this.wywolajZadanie(ctx, "GetNowyWyjazd", StaleJSON.pobierzPowodyWyjazdu(this.login, this.haslo, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), rodzajWyjazdu, nrGospodarstwa), null);
    }

    /**
     * Uses no query map: the article number travels as a path suffix straight after
     * GetPlikArtykulu. The answer's file fields fill TrescZalacznika and NazwaZalacznika.
     */
    public void Wywolaj_GetPlikArtykulu(Context ctx, String nrArtykulu) {
        this.setDodatkoweWartosci(nrArtykulu);

        this.wywolajZadanie(ctx, "GetPlikArtykulu", null, null);

        // Resets the suffix so later requests do not carry it. wywolajZadanie catches its own
        // exceptions, so this line also runs after a failed download.
        this.setDodatkoweWartosci("");
    }

    /**
     * typObrotu is passed through unchanged; the file lands in TrescZalacznika and
     * NazwaZalacznika.
     */
    public void Wywolaj_GetPlikFaktury(Context ctx, String nrFaktury, String typObrotu) {
        this.wywolajZadanie(ctx, "GetPlikFaktury", StaleJSON.getPlikFaktury(this.login, this.haslo, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), nrFaktury, typObrotu, GlobalneZmienne.getUzy(ctx).getGospodarstwo().getNROSOBY(), GlobalneZmienne.getUzy(ctx).getInfo().getLogNrLw(), GlobalneZmienne.getUzy(ctx).getInfo().getLogNrLp()), null);
    }

    /**
     * A status-1 answer raises no alert for this task; see wywolajZadanie.
     */
    public void Wywolaj_GetSzczegolyDokumentu(Context ctx, String dokumentId) {
        this.wywolajZadanie(ctx, "GetSzczegolyDokumentu", StaleJSON.getSzczegolyDokumentu(this.login, this.haslo, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), GlobalneZmienne.getUzy(ctx).getGospodarstwo().getNROSOBY(), dokumentId), null);
    }

    public void Wywolaj_GetTypRodzajNowegoDokumentu(Context ctx) {
        this.wywolajZadanie(ctx, "GetTypRodzajNowegoDokumentu", StaleJSON.getTypRodzajNowegoDokumentu(this.login, this.haslo, GlobalneZmienne.getUzy(ctx).getGospodarstwo().getNROSOBY(), GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU()), null);
    }

    /**
     * The answer fills WymaganeDaneDokumentu. Those items, with WARTOSC set, can later be sent
     * back through Wywolaj_SetDaneDokumentu or Wywolaj_ZapiszDokument.
     */
    public void Wywolaj_GetWymaganeDaneDokumentu(Context ctx, Integer nrRodzajuDokumentu) {
        this.wywolajZadanie(ctx, "GetWymaganeDaneDokumentu", StaleJSON.getWymaganeDaneDokumentu(this.login, this.haslo, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), GlobalneZmienne.getUzy(ctx).getGospodarstwo().getNROSOBY(), nrRodzajuDokumentu), null);
    }

    /**
     * Replaces informacjeODostawcy with the parsed InformacjeODostawcy object.
     */
    public void Wywolaj_InformacjeODostawcy(Context ctx, Integer idDostawcy) {
        this.wywolajZadanie(ctx, "InformacjeODostawcy", StaleJSON.pobierzInformacjeODostawcy(this.login, this.haslo, idDostawcy, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU()), null);
    }

    /**
     * The answer updates the konto fields in place and refills the three consent lists.
     */
    public void Wywolaj_MojeKonto(Context ctx) {
        this.wywolajZadanie(ctx, "MojeKonto", StaleJSON.pobierzInformacjeKonta(this.login, this.haslo, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU()), null);
    }

    public void Wywolaj_Naleznosci(Context ctx, String data, Integer nrStrony) {
        this.wywolajZadanie(ctx, "Naleznosci", StaleJSON.pobierzNaleznosci(this.login, this.haslo, nrStrony, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), data), null);
    }

    /**
     * Uses the login and password given as arguments rather than the stored fields, and reads no
     * stored user. It can therefore run before a user is saved.
     */
    public void Wywolaj_PowiadomieniaLogin(Context ctx, String login, String pwd, Integer gospodarstwoId, String dataZMO, Integer nrOsoby, String godzina) {
        this.wywolajZadanie(ctx, "Powiadomienia", StaleJSON.pobierzPowiadomienia(login, pwd, gospodarstwoId, dataZMO, nrOsoby, godzina), null);
    }

    /**
     * Builds the JSON body by hand: credentials and the two numbers at the top level, then an
     * optional DaneDokumentu array. Strings pass through jsonTekst, while numbers go in as %d, so
     * a null number is written as the bare word null.
     */
    public void Wywolaj_SetDaneDokumentu(Context ctx, List<WymaganaDanaDokumentu> daneDokumentuLista) {
        StringBuilder postParam = new StringBuilder();

        // The opening object is left unclosed on purpose; the array and the closing brace are
        // appended below.
        postParam.append(String.format(Locale.US, "{ " + "      \"LogIn\"     : \"%s\", " + "      \"Pwd\"       : \"%s\", " + "      \"pNrZakladu\" : %d, " + "      \"pNrOsoby\"   : %d", jsonTekst(this.login), jsonTekst(this.haslo), GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), GlobalneZmienne.getUzy(ctx).getGospodarstwo().getNROSOBY()));

        // With a null or empty list the DaneDokumentu key is left out entirely, and the body ends
        // after pNrOsoby.
        if (daneDokumentuLista != null) {
            int ilosc = daneDokumentuLista.size();
            if (ilosc > 0) {
                postParam.append(",");

                postParam.append("\"DaneDokumentu\" : [");
                int licznik = 0;
                for (WymaganaDanaDokumentu dana : daneDokumentuLista) {
                    postParam.append(String.format(Locale.US, "{" + "   \"NRKOLEDOZ\"   : \"%s\"," + "   \"SORZMIFORMAT\"  : \"%s\"," + "   \"WARTOSC\"       : \"%s\"}", jsonTekst(dana.getNRKOL_EDOZ()), jsonTekst(dana.getSOR_ZMI_FORMAT()), jsonTekst(dana.getWARTOSC())));

                    ++licznik;
                    // A comma goes between items only. For three items licznik reaches 1 and 2
                    // with a comma after each, then 3, which equals ilosc, so no comma follows the
                    // last one.
                    if (licznik != ilosc) {
                        postParam.append(",");
                    }
                }
                postParam.append("]");
            }
        }
        postParam.append("}");

        this.wywolajZadaniePost(ctx, "SetDaneDokumentu", postParam.toString());
    }

    public void Wywolaj_SetGospodarstwo(Context ctx, Integer gospodarstwoId, Integer zakladId) {
        this.wywolajZadanie(ctx, "setGospodarstwo", StaleJSON.setGospodarstwo(this.login, this.haslo, gospodarstwoId, zakladId), null);
    }

    /**
     * Body shape: an Autoryzacja object, a Wyjazd object, and an optional Wizyty array, all in one
     * top-level object. The byte rodzaj and Integer powodId are printed with %d.
     */
    public void Wywolaj_SetNowyWyjazd(Context ctx, String dataOd, String dataDo, byte rodzaj, Integer powodId, String opis, List<Wizyta> wizyty) {
        StringBuilder postParam = new StringBuilder();

        // Ends with a comma, since the Wyjazd part appended next always follows.
        postParam.append(String.format(Locale.US, "{" + "\"Autoryzacja\" : {" + "   \"LogIn\"       : \"%s\"," + "   \"Pwd\"         : \"%s\"," + "   \"NrZakladu\"   : %d" + "}," + "", jsonTekst(this.login), jsonTekst(this.haslo), GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU()));

        postParam.append(String.format(Locale.US, "\"Wyjazd\" : {" + "   \"DataOd\"        : \"%s\"," + "   \"DataDo\"        : \"%s\"," + "   \"RodzajWyjazdu\" : %d ," + "   \"NrPowodu\"      : %d ," + "   \"OpisWyjazdu\"   : \"%s\"" + " }", jsonTekst(dataOd), jsonTekst(dataDo), rodzaj, powodId, jsonTekst(opis)));

        if (wizyty != null) {
            int ilosc = wizyty.size();
            if (ilosc > 0) {
                postParam.append(",");

                postParam.append("\"Wizyty\" : [");
                int licznik = 0;
                for (Wizyta wizyta : wizyty) {
                    // TypWizyty is sent quoted as a string here, while Wywolaj_SetWizyta sends Typ
                    // unquoted as a number.
                    postParam.append(String.format(Locale.US, "{" + "   \"NrOsoby\" : %d," + "   \"NrPowodu\"  : %d," + "   \"TypWizyty\"  : \"%s\"" + "}", wizyta.getNROSOBY(), wizyta.getNRPOWODU(), jsonTekst(wizyta.getTYP())));

                    ++licznik;
                    if (licznik != ilosc) {
                        postParam.append(",");
                    }
                }
                postParam.append("]");
            }
        }

        postParam.append("}");

        this.wywolajZadaniePost(ctx, "SetNowyWyjazd", postParam.toString());
    }

    /**
     * Serialises plikDokumentu with the shared Gson instance and adds the escaped file text as
     * pPlik. No credentials are added here apart from whatever the Gson form of plikDokumentu
     * contains.
     */
    public void Wywolaj_SetPlikDokumentu(Context ctx, PlikDokumentu plikDokumentu, String pPlik) {
        String postParam = "{ \"PlikDokumentu\":" + SerwisGson.getGson().toJson(plikDokumentu) + ", \"pPlik\": \"" + jsonTekst(pPlik) + "\"}";

        this.wywolajZadaniePost(ctx, "SetPlikDokumentu", postParam);
    }

    /**
     * Takes the id and password from the stored user, not from the login and haslo fields. A
     * successful answer sets NrPowodu.
     */
    public void Wywolaj_SetPowod(Context ctx, byte rodzaj, String powod) {
        String postParam = String.format(Locale.US, "{" + "   \"LogIn\"        : \"%s\"," + "   \"Pwd\"          : \"%s\"," + "   \"NrZakladu\"    : %d," + "   \"RodzajWyjazdu\": %d," + "   \"Powod\"        : \"%s\"" + "}", jsonTekst(GlobalneZmienne.getUzy(ctx).getId()), jsonTekst(GlobalneZmienne.getUzy(ctx).getPwd()), GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), rodzaj, jsonTekst(powod));

        this.wywolajZadaniePost(ctx, "SetPowod", postParam);
    }

    /**
     * The credentials also come from the stored user. The document number comes from autoryzacja,
     * and the status is sent as a plain integer.
     */
    public void Wywolaj_SetStatusDokumentu(Context ctx, Autoryzacja autoryzacja, int intStatus, String uwagi) {
        String postParam = String.format(Locale.US, "{" + "   \"Autoryzacja\" : {" + "       \"pLogIn\"     : \"%s\"," + "       \"pPwd\"       : \"%s\"," + "       \"pNrZakladu\" : %d," + "       \"pNrKolEdok\" : %d," + "       \"pNrOsoby\"   : %d" + "   }," + "   \"pStatus\" : %d," + "   \"pUwagi\" : \"%s\"" + "}", jsonTekst(GlobalneZmienne.getUzy(ctx).getId()), jsonTekst(GlobalneZmienne.getUzy(ctx).getPwd()), GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), autoryzacja.getNrKolEdok(), GlobalneZmienne.getUzy(ctx).getGospodarstwo().getNROSOBY(), intStatus, jsonTekst(uwagi));

        this.wywolajZadaniePost(ctx, "SetStatusDokumentu", postParam);
    }

    public void Wywolaj_SetUlubionyDokument(Context ctx, Integer sorRdLp, Integer flaga) {
        this.wywolajZadanie(ctx, "SetUlubionyDokument", StaleJSON.ustawFlageDokumentu(this.login, this.haslo, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), GlobalneZmienne.getUzy(ctx).getGospodarstwo().getNROSOBY(), sorRdLp, flaga), null);
    }

    /**
     * akcja is sent as a quoted string. A null wizyta sends only Autoryzacja and Akcja; otherwise
     * the gWizyta object is added. A successful answer replaces NowaWizyta.
     */
    public void Wywolaj_SetWizyta(Context ctx, String akcja, Wizyta wizyta) {
        StringBuilder postParam = new StringBuilder();

        postParam.append(String.format(Locale.US, "{" + "\"Autoryzacja\" : {" + "   \"LogIn\"       : \"%s\"," + "   \"Pwd\"         : \"%s\"," + "   \"NrZakladu\"   : %d" + "}," + "\"Akcja\" : \"%s\"", jsonTekst(this.login), jsonTekst(this.haslo), GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), jsonTekst(akcja)));

        if (wizyta != null) {
            // Begins with a comma because the Akcja entry before it has none. The closing brace of
            // the whole body is added after this block.
            postParam.append(String.format(Locale.US, ",\"gWizyta\" : {" + "   \"NrWizyty\"      : %d ," + "   \"NrWyjazdu\"      : %d ," + "   \"NrOsoby\"       : %d ," + "   \"NrPowodu\"      : %d ," + "   \"Typ\"           : %d," + "   \"Data\"          : \"%s\"," + "   \"Ocena\"         : %d," + "   \"Notatka\"       : \"%s\"," + "   \"RolnikRozlicz\" : %d}", wizyta.getNRWIZYTY(), wizyta.getNRWYJAZDU(), wizyta.getNROSOBY(), wizyta.getNRPOWODU(), wizyta.getTYP(), jsonTekst(wizyta.getDATA()), wizyta.getOCENA(), jsonTekst(wizyta.getNOTATKA()), wizyta.getROLNIKROZLICZ()));
        }
        postParam.append("}");

        this.wywolajZadaniePost(ctx, "SetWizyta", postParam.toString());
    }

    /**
     * Same shape as Wywolaj_SetWizyta: Autoryzacja, Akcja and an optional gWyjazd object with the
     * trip number, dates and text fields.
     */
    public void Wywolaj_SetWyjazd(Context ctx, String akcja, Wyjazd wyjazd) {
        StringBuilder postParam = new StringBuilder();

        postParam.append(String.format(Locale.US, "{" + "\"Autoryzacja\" : {" + "   \"LogIn\"       : \"%s\"," + "   \"Pwd\"         : \"%s\"," + "   \"NrZakladu\"   : %d" + "}," + "\"Akcja\" : \"%s\"", jsonTekst(this.login), jsonTekst(this.haslo), GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), jsonTekst(akcja)));

        if (wyjazd != null) {
            postParam.append(String.format(Locale.US, ",\"gWyjazd\" : {" + "   \"NrWyjazdu\"       : %d ," + "   \"DataOd\"          : \"%s\"," + "   \"Opis\"            : \"%s\"," + "   \"Stan\"            : \"%s\"," + "   \"PowodAnulowania\" : \"%s\"}", wyjazd.getNRWYJAZDU(), jsonTekst(wyjazd.getDATAOD()), jsonTekst(wyjazd.getOPIS()), jsonTekst(wyjazd.getSTAN()), jsonTekst(wyjazd.getPOWODANULOWANIA())));
        }
        postParam.append("}");

        this.wywolajZadaniePost(ctx, "SetWyjazd", postParam.toString());
    }

    /**
     * Uses getNrKolUzy of the stored user as well as the zaklad and osoba numbers. The answer
     * fills fakturaSzczegoly in place and the three invoice line lists.
     */
    public void Wywolaj_SzczegolyFaktury(Context ctx, String nrFaktury, String typObrotu) {
        this.wywolajZadanie(ctx, "SzczegolyFaktury", StaleJSON.pobierzSzczegolyFaktury(this.login, this.haslo, GlobalneZmienne.getUzy(ctx).getNrKolUzy(), nrFaktury, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), typObrotu, GlobalneZmienne.getUzy(ctx).getGospodarstwo().getNROSOBY()), null);
    }

    public void Wywolaj_SzczegolyWyjazdu(Context ctx, Integer id) {
        this.wywolajZadanie(ctx, "GetSzczegolyWyjazdu", StaleJSON.pobierzWizyty(this.login, this.haslo, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), id), null);
    }

    /**
     * nrWyp selects the payout. The answer fills WartosciMleka, Dodatki, Potracenia and Klasy and
     * sets the Razem totals and BialkoCzyKazeina.
     */
    public void Wywolaj_SzczegolyWyplaty(Context ctx, String dataOd, String dataDo, Integer nrWyp) {
        this.wywolajZadanie(ctx, "SzczegolyWyplaty", StaleJSON.pobierzSzczegolyWyplaty(this.login, this.haslo, nrWyp, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), dataOd, dataDo), null);
    }

    public void Wywolaj_UstawZakladDomyslny(Context ctx, Integer idZakladu) {
        this.wywolajZadanie(ctx, "UstawZakladDomyslny", StaleJSON.ustawZakladDomyslny(this.login, this.haslo, idZakladu), null);
    }

    /**
     * Sends only credentials and the advert id; the outcome shows only in blad.
     */
    public void Wywolaj_UsunOgloszenie(Context ctx, String idOgloszenia) {
        this.wywolajZadanie(ctx, "UsunOgloszenie", StaleJSON.usunOgloszenie(this.login, this.haslo, idOgloszenia), null);
    }

    /**
     * nrKolDokZal selects the attachment; the outcome shows only in blad.
     */
    public void Wywolaj_UsunZalacznikDokumentu(Context ctx, Integer nrKolDokZal) {
        this.wywolajZadanie(ctx, "UsunZalacznikDokumentu", StaleJSON.usunZalacznikDokumentu(this.login, this.haslo, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), GlobalneZmienne.getUzy(ctx).getGospodarstwo().getNROSOBY(), nrKolDokZal), null);
    }

    /**
     * The answer sets Planowanie and refills Wyjazdy.
     */
    public void Wywolaj_Wyjazdy(Context ctx, String dataOd, String dataDo) {
        this.wywolajZadanie(ctx, "GetWyjazdy", StaleJSON.pobierzWyjazdy(this.login, this.haslo, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), dataOd, dataDo), null);
    }

    /**
     * data and nrStrony pick the day and page; the answer updates wynikDzienny in place and
     * refills ListaWynikowDzienne.
     */
    public void Wywolaj_WynikiDzienne(Context ctx, String data, Integer nrStrony) {
        this.wywolajZadanie(ctx, "WynikiDzienne", StaleJSON.pobierzWynikiDzienne(this.login, this.haslo, data, nrStrony, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU()), null);
    }

    public void Wywolaj_WynikiMiesiaca(Context ctx, String dataOd, String dataDo, Integer nrStrony) {
        this.wywolajZadanie(ctx, "WynikiMiesiaca", StaleJSON.pobierzWynikiMiesieczne(this.login, this.haslo, dataOd, dataDo, nrStrony, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU()), null);
    }

    /**
     * The answer refills the WynikiSredniej list for the given range.
     */
    public void Wywolaj_WynikiSredniej(Context ctx, String dataOd, String dataDo) {
        this.wywolajZadanie(ctx, "WynikiSredniej", StaleJSON.pobierzWynikiSredniej(this.login, this.haslo, dataOd, dataDo, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU()), null);
    }

    public void Wywolaj_Wyplaty(Context ctx, String data, Integer nrStrony) {
        this.wywolajZadanie(ctx, "Wyplaty", StaleJSON.pobierzWyplaty(this.login, this.haslo, nrStrony, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), data), null);
    }

    /**
     * Sends the credentials given as arguments, not the stored fields. The device block and the
     * session block are built into one JSON body. czyLogowanie is unboxed, so passing null throws
     * before any request. On success parsujOdp fills tempUzytkownik, info and ListaDokumentow.
     */
    public void Wywolaj_Zaloguj(Context ctx, String login, String pwd, String urzadzenieId, String appVersion, String osVersion, String model, String fcm, String info, Integer zakladId, Integer rolnikId, String data, String godzina, Boolean czyLogowanie) {
        // Clears the lists before the body is built; wywolajZadanie clears them again before
        // sending.
        this.CzyscParametry();

        // Sent as 1 or 0 in the Logowanie field.
        int logowanie = czyLogowanie ? 1 : 0;
        String postParam = String.format(Locale.US, "{" + "   \"LogIn\" : \"%s\"," + "   \"Pwd\" : \"%s\"," + "   \"gUrzadzenie\" : {" + "       \"Id\"        : \"%s\"," + "       \"WersjaApp\" : \"%s\"," + "       \"WersjaOs\"  : \"%s\"," + "       \"Model\"     : \"%s\"," + "       \"Token\"     : \"%s\"," + "       \"Info\"      : \"%s\"" + "   }," + "   \"gDane\" : {" + "       \"NrZakladu\" : %d," + "       \"NrOsoby\"   : %d," + "       \"Data\"      : \"%s\"," + "       \"Godzina\"   : \"%s\"," + "       \"Logowanie\" : %d" + "   }" + "}", jsonTekst(login), jsonTekst(pwd), jsonTekst(urzadzenieId), jsonTekst(appVersion), jsonTekst(osVersion), jsonTekst(model), jsonTekst(fcm), jsonTekst(info), zakladId, rolnikId, jsonTekst(data), jsonTekst(godzina), logowanie);

        this.wywolajZadaniePost(ctx, "Zaloguj", postParam);
    }

    /**
     * Body shape: Autoryzacja with the stored user's credentials and the SorRdLp from autoryzacja,
     * a PlikDokumentu object holding only the size, pPlik at the top level, and an optional
     * ListaWymaganychDanych array. The answer's NrKolEdok is stored.
     */
    public void Wywolaj_ZapiszDokument(Context ctx, Autoryzacja autoryzacja, PlikDokumentu plikDokumentu, List<WymaganaDanaDokumentu> daneDokumentuLista) {
        StringBuilder postParam = new StringBuilder();

        postParam.append(String.format(Locale.US, "{" + "\"Autoryzacja\" : {" + "   \"pLogIn\"       : \"%s\"," + "   \"pPwd\"         : \"%s\"," + "   \"pNrZakladu\"   : %d," + "   \"pNrOsoby\"     : %d," + "   \"pSorRdLp\"     : %d" + "}", jsonTekst(GlobalneZmienne.getUzy(ctx).getId()), jsonTekst(GlobalneZmienne.getUzy(ctx).getPwd()), GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), GlobalneZmienne.getUzy(ctx).getGospodarstwo().getNROSOBY(), autoryzacja.getSorRdLp()));

        // Formats the size with two decimals and a dot, using Locale.US: 1234.5 is sent as
        // 1234.50. The trailing comma prepares for the pPlik entry appended next.
        postParam.append(String.format(Locale.US, ",\"PlikDokumentu\" : {" + "   \"pRozmiar\" : %.2f" + "},", plikDokumentu.getpRozmiar()));
        postParam.append(String.format(Locale.US, "\"pPlik\" : \"%s\"", jsonTekst(plikDokumentu.getpPlik())));

        if (daneDokumentuLista != null) {
            int ilosc = daneDokumentuLista.size();
            if (ilosc > 0) {
                postParam.append(",");

                postParam.append("\"ListaWymaganychDanych\" : [");
                int licznik = 0;
                for (WymaganaDanaDokumentu dana : daneDokumentuLista) {
                    // pSorTpdCzyZewn goes in unquoted through %d, while the other four values are
                    // escaped strings.
                    postParam.append(String.format(Locale.US, "{" + "   \"pSorZmiNazwa\"   : \"%s\"," + "   \"pSorTpdCzyZewn\" : %d," + "   \"pSorZmiSymbol\"  : \"%s\"," + "   \"pSorZmiFormat\"  : \"%s\"," + "   \"pWartosc\"       : \"%s\"}", jsonTekst(dana.getSOR_ZMI_NAZWA()), dana.getSOR_TPD_CZYZEWN(), jsonTekst(dana.getSOR_ZMI_SYMBOL()), jsonTekst(dana.getSOR_ZMI_FORMAT()), jsonTekst(dana.getWARTOSC())));

                    ++licznik;
                    if (licznik != ilosc) {
                        postParam.append(",");
                    }
                }
                postParam.append("]");
            }
        }
        postParam.append("}");

        this.wywolajZadaniePost(ctx, "ZapiszDokument", postParam.toString());
    }

    /**
     * The answer sets only TrescZgody, from the TrescZgody key.
     */
    public void Wywolaj_Zgoda(Context ctx, String dataOd, String dataDo) {
        this.wywolajZadanie(ctx, "Zgoda", StaleJSON.pobierzZgody(this.login, this.haslo, dataOd, dataDo, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), GlobalneZmienne.getUzy(ctx).getGospodarstwo().getNROSOBY()), null);
    }

    /**
     * The answer replaces zobowiazaniaMc and refills the four debt lists.
     */
    public void Wywolaj_Zobowiazania(Context ctx, String dataOd, String dataDo, Integer nrStrony) {
        this.wywolajZadanie(ctx, "Zobowiazania", StaleJSON.pobierzZobowiazania(this.login, this.haslo, nrStrony, GlobalneZmienne.getUzy(ctx).getZaklad().getNRZAKLADU(), dataOd, dataDo), null);
    }

    /**
     * True only when an id is present and below 1. An id of 0 gives true, and 1 or 2 give false. A
     * null id, left when no answer was parsed, gives false.
     */
    public boolean czyBezBledu() {
        if (this.blad.getId() == null) {
            return false;
        }

        return this.blad.getId() < 1;
    }

    /**
     * True when the id is null or differs from 0. For ids 0, 1 and null this is the opposite of
     * czyBezBledu, but a negative id makes both methods return true.
     */
    public boolean czyBlad() {
        if (this.blad.getId() == null) {
            return true;
        }

        return this.blad.getId() != 0;
    }

    public Artykuly getArtykuly() {
        return this.artykuly;
    }

    public String getBialkoCzyKazeina() {
        return BialkoCzyKazeina;
    }

    /**
     * Replaces a null blad with id 0 and an empty description, so callers can always call getId
     * and getOpis on the result.
     */
    public Blad getBlad() {
        if (this.blad == null) {
            this.blad = new Blad(0, "");
        }

        return this.blad;
    }

    public Boolean getCzyPodmienionyZalacznikZewnetrzny() {
        return this.CzyPodmienionyZalacznikZewnetrzny;
    }

    public String getDodatkoweWartosci() {
        return this.dodatkoweWartosci;
    }

    public FakturaSzczegoly getFakturaSzczegoly() {
        return this.fakturaSzczegoly;
    }

    public String getHaslo() {
        return this.haslo;
    }

    public Info getInfo() {
        return this.info;
    }

    public InformacjeODostawcy getInformacjeODostawcy() {
        return this.informacjeODostawcy;
    }

    /**
     * Returns the description of the last status: BladOpis from the service, or an empty string
     * when the status was set locally with new Blad(1, "").
     */
    public String getKomunikat() {
        if (this.getBlad() == null) {
            return "";
        }

        return this.getBlad().getOpis();
    }

    public Konto getKonto() {
        return this.konto;
    }

    public String getLogin() {
        return this.login;
    }

    public Wizyta getNowaWizyta() {
        return this.NowaWizyta;
    }

    /**
     * Builds the client on first use and returns the same one afterwards, so the timeouts and
     * retry setting apply to every request.
     */
    public OkHttpClient getOkHttpClient() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        if (this.okHttpClient == null) {
            this.okHttpClient = new OkHttpClient().newBuilder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
        }

        return this.okHttpClient;
    }

    public String getPlanowanie() {
        return Planowanie;
    }

    /**
     * Shows "-" for a total of exactly "0" and otherwise appends " zł". For example "12.50" gives
     * "12.50 zł". The value was trimmed when parsed, so " 0 " from the service also shows "-". A
     * total that was never set gives "null zł".
     */
    public String getRazemDodatekDoWartosci() {
        if (Objects.equals(this.RazemDodatekDoWartosci, "0")) {
            return "-";
        }

        return this.RazemDodatekDoWartosci + " zł";
    }

    public String getRazemDodatekDoWyplaty() {
        if (Objects.equals(this.RazemDodatekDoWyplaty, "0")) {
            return "-";
        }

        return this.RazemDodatekDoWyplaty + " zł";
    }

    public String getRazemPotracenieOdWartosci() {
         if (Objects.equals(this.RazemPotracenieOdWartosci, "0")) {
            return "-";
        }

        return this.RazemPotracenieOdWartosci + " zł";
    }

    public String getRazemPotracenieOdWyplaty() {
        if (Objects.equals(this.RazemPotracenieOdWyplaty, "0")) {
            return "-";
        }

        return this.RazemPotracenieOdWyplaty + " zł";
    }

    public Uzytkownik getTempUzytkownik() {
        return this.tempUzytkownik;
    }

    public String getUrl() {
        return this.url;
    }

    public Wyjazd getWyjazd() {
        return this.Wyjazd;
    }

    public WynikDzienny getWynikDzienny() {
        return this.wynikDzienny;
    }

    public ZobowiazaniaMc getZobowiazaniaMc() {
        return this.zobowiazaniaMc;
    }

    /**
     * Parses one answer. It stores the status, stops unless the status is 0, and then copies the
     * named keys into fields, chosen by task name. Task names without a case, such as
     * AkceptacjaFaktury or UsunOgloszenie, only update blad. A missing key throws and ends the
     * copy partway: arrays appended before the failing key stay in their lists.
     */
    public void parsujOdp(String nazwaZadania, String odpowiedz) {
        try {
            Serwis.Json json = new Serwis.Json(nazwaZadania, odpowiedz);

            this.setBlad(json.getObiekt());
            // A non-zero status ends parsing here, so a refused request leaves the lists as
            // CzyscParametry left them, which is empty.
            if ((this.getBlad() != null) && (this.getBlad().getId() != null) && (this.getBlad().getId() != 0)) {
                return;
            }

            // The case labels must match the task names passed to wywolajZadanie exactly,
            // including case, as in GetPlikArtykulu or MojeOgloszenia.
            switch (nazwaZadania) {
                case "Zaloguj": {
                    // Gson gives null when the Uzytkownik key is absent. In that case an empty
                    // Uzytkownik is used, so the setInfo call below still has an object.
                    Uzytkownik uzy = SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonObject("Uzytkownik"), Uzytkownik.class);
                    this.tempUzytkownik = uzy;

                    if (this.tempUzytkownik == null) {
                        this.tempUzytkownik = new Uzytkownik();
                    } else {
                        // Copies the password from the haslo field, not from the argument given to
                        // Wywolaj_Zaloguj. The user therefore carries whatever setHaslo last
                        // stored.
                        this.tempUzytkownik.setPwd(this.getHaslo());//Zmusić hasło

                        this.tempUzytkownik.setZaklady((List<ZakladUzy>) this.getListaJson(json, "ZakladyUzy", ZakladUzy.class));
                        // Only users of type 0 get the farm list from GospodarstwaZakladu. Other
                        // types get the plant list only.
                        if ((this.tempUzytkownik.getTyp() == 0)) {
                            this.tempUzytkownik.setGospodarstwa((List<Gospodarstwo>) this.getListaJson(json, "GospodarstwaZakladu", Gospodarstwo.class));
                        }
                    }

                    this.info = SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonObject("Info"), Info.class);
                    this.tempUzytkownik.setInfo(this.info);

                    // The login answer also carries a document list, appended to ListaDokumentow
                    // just like a GetDokumenty answer.
                    this.ListaDokumentow.addAll((List<Dokument>) this.getListaJson(json, "ListaDokumentow", Dokument.class));
                }
                break;
                case "DostawcyInstruktora":
                    this.ListaDostawcow.addAll((List<Dostawca>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("DostawcyInst").toString(), new com.google.gson.reflect.TypeToken<List<Dostawca>>() {
                    }.getType()));
                    break;
                case "ZapiszDokument":
                    // getAsInt needs a numeric value; a missing key throws and leaves NrKolEdok
                    // unchanged.
                    this.NrKolEdok = json.getObiekt().get("NrKolEdok").getAsInt();
                    break;
                case "WynikiMiesiaca":
                    this.ListaWynikowMc.addAll((List<ListaWynikowMc>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaWynikowMc").toString(), new com.google.gson.reflect.TypeToken<List<ListaWynikowMc>>() {
                    }.getType()));
                    break;
                case "Powiadomienia":
                    // Stored as strings, so the caller decides how to interpret the count and
                    // dates.
                    this.IleNowych = json.getObiekt().get("IleNowych").getAsString();
                    this.NajnowszeDaty = json.getObiekt().get("NajnowszeDaty").getAsString();

                    this.ListaDokumentow.addAll((List<Dokument>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaDokumentow").toString(), new com.google.gson.reflect.TypeToken<List<Dokument>>() {
                    }.getType()));
                    break;
                // Copies the document header into the DokSzczegoly fields and appends the four
                // related arrays. A failure partway leaves earlier fields updated and later ones
                // from the previous document.
                case "GetSzczegolyDokumentu": {
                    this.DokSzczegolySorSymbol = json.getObiekt().get("SorDokSymbol").getAsString();
                    this.DokSzczegolyDataUtworzenia = json.getObiekt().get("DataUtworzenia").getAsString();
                    this.DokSzczegolyStatus = json.getObiekt().get("Status").getAsString();
                    this.DokSzczegolyStatusNr = json.getObiekt().get("StatusNr").getAsInt();
                    this.DokSzczegolyFlaga = json.getObiekt().get("Flaga").getAsString();
                    this.DokSorRdNazwa = json.getObiekt().get("SorRdNazwa").getAsString();
                    // SorRdLp and Pdf are read as text and parsed, so a non-numeric value throws
                    // into the catch.
                    this.DokSorRdLp = Integer.parseInt(json.getObiekt().get("SorRdLp").getAsString());
                    this.DokPdf = Integer.parseInt(json.getObiekt().get("Pdf").getAsString());

                    this.HistoriaDokumentu.addAll((List<HistoriaDokumentu>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("HistoriaDokumentu").toString(), new com.google.gson.reflect.TypeToken<List<HistoriaDokumentu>>() {
                    }.getType()));
                    this.DaneDokumentu.addAll((List<DaneDokumentu>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("DaneDokumentu").toString(), new com.google.gson.reflect.TypeToken<List<DaneDokumentu>>() {
                    }.getType()));
                    this.PowiazaniaDokumentu.addAll((List<PowiazaniaDokumentu>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("PowiazaniaDokumentu").toString(), new com.google.gson.reflect.TypeToken<List<PowiazaniaDokumentu>>() {
                    }.getType()));
                    this.ZalacznikiDokumentu.addAll((List<ZalacznikiDokumentu>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ZalacznikiDokumentu").toString(), new com.google.gson.reflect.TypeToken<List<ZalacznikiDokumentu>>() {
                    }.getType()));
                }
                break;
                case "WynikiDzienne":
                    // Updates the existing wynikDzienny object field by field instead of replacing
                    // it.
                    this.wynikDzienny.setIloscOgolem(json.getObiekt().get("IloscOgolem").getAsString());
                    this.wynikDzienny.setTemp(json.getObiekt().get("Temp").getAsString());
                    this.wynikDzienny.setSrBakterii(json.getObiekt().get("SrBakterii").getAsString());
                    this.wynikDzienny.setSrKSomat(json.getObiekt().get("SrKSomat").getAsString());
                    this.wynikDzienny.setKlasa(json.getObiekt().get("Klasa").getAsString());
                    this.wynikDzienny.setNrKolBSR(json.getObiekt().get("NrKolBSR").getAsString());

                    this.ListaWynikowDzienne.addAll((List<ListaWynikowDzienne>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaWynikowDzienne").toString(), new com.google.gson.reflect.TypeToken<List<ListaWynikowDzienne>>() {
                    }.getType()));
                    break;
                case "GetDokumenty":
                    this.ListaDokumentow.addAll((List<Dokument>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaDokumentow").toString(), new com.google.gson.reflect.TypeToken<List<Dokument>>() {
                    }.getType()));
                    break;
                case "AkceptacjaZgodyZakladu":
                    // The zaklad consent answer returns the user's refreshed plant list in
                    // ZakladyUzy.
                    this.ZakladyUzy.addAll((List<ZakladUzy>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ZakladyUzy").toString(), new com.google.gson.reflect.TypeToken<List<ZakladUzy>>() {
                    }.getType()));
                    break;
                case "MojeKonto":
                    // Updates the existing konto object, then appends three consent lists.
                    this.konto.setKodWeryfikacyjny(json.getObiekt().get("KodWeryfikacyjny").getAsString());
                    this.konto.setKodWeryfikacyjnyZgodnosc(json.getObiekt().get("KodWeryfikacyjnyZgodnosc").getAsString());
                    this.konto.seteMailZgodnosc(json.getObiekt().get("eMailZgodnosc").getAsString());
                    this.konto.setTelefonZgodnosc(json.getObiekt().get("TelefonZgodnosc").getAsString());

                    this.ZgodySerwisu.addAll((List<ZgodaSerwisu>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ZgodySerwisu").toString(), new com.google.gson.reflect.TypeToken<List<ZgodaSerwisu>>() {
                    }.getType()));
                    this.ZgodyZakladu.addAll((List<ZgodaZakladu>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ZgodyZakladu").toString(), new com.google.gson.reflect.TypeToken<List<ZgodaZakladu>>() {
                    }.getType()));
                    this.ZgodyDodatkowe.addAll((List<ZgodaDodatkowa>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ZgodyDodatkowe").toString(), new com.google.gson.reflect.TypeToken<List<ZgodaDodatkowa>>() {
                    }.getType()));
                    break;
                case "WynikiSredniej":
                    this.WynikiSredniej.addAll((List<WynikiSredniej>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("WynikiSredniej").toString(), new com.google.gson.reflect.TypeToken<List<WynikiSredniej>>() {
                    }.getType()));
                    break;
                case "Faktury":
                    // Plain invoices and corrections come from separate arrays into separate
                    // lists.
                    this.Faktury.addAll((List<Faktura>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("Faktury").toString(), new com.google.gson.reflect.TypeToken<List<Faktura>>() {
                    }.getType()));
                    this.KorFaktur.addAll((List<FakturaKor>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("KorFaktur").toString(), new com.google.gson.reflect.TypeToken<List<FakturaKor>>() {
                    }.getType()));
                    break;
                case "Zobowiazania":
                    // Wynik nie jest zapisywany
                    SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonObject("Info"), Info.class);
                    // Replaces the summary object; a missing Podsumowanie key gives null from
                    // Gson.
                    this.zobowiazaniaMc = SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonObject("Podsumowanie"), ZobowiazaniaMc.class);

                    this.Pozyczki.addAll((List<Zobowiazanie>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaPozyczek").toString(), new com.google.gson.reflect.TypeToken<List<Zobowiazanie>>() {
                    }.getType()));
                    this.Zaliczki.addAll((List<Zobowiazanie>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaZaliczek").toString(), new com.google.gson.reflect.TypeToken<List<Zobowiazanie>>() {
                    }.getType()));
                    this.InneRatalne.addAll((List<Zobowiazanie>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaInneRatalne").toString(), new com.google.gson.reflect.TypeToken<List<Zobowiazanie>>() {
                    }.getType()));
                    this.Zalegle.addAll((List<Zobowiazanie>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaZalegle").toString(), new com.google.gson.reflect.TypeToken<List<Zobowiazanie>>() {
                    }.getType()));
                    break;
                case "Wyplaty":
                    // The JSON array is named Wyplata, in the singular, while the field is
                    // Wyplaty.
                    this.Wyplaty.addAll((List<Wyplata>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("Wyplata").toString(), new com.google.gson.reflect.TypeToken<List<Wyplata>>() {
                    }.getType()));
                    break;
                case "SzczegolyWyplaty":
                    this.WartosciMleka.addAll((List<WartoscMleka>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("WartosciMleka").toString(), new com.google.gson.reflect.TypeToken<List<WartoscMleka>>() {
                    }.getType()));

                    // The totals and BialkoCzyKazeina are trimmed, so the "0" check in the getters
                    // also matches padded zeros.
                    this.RazemDodatekDoWyplaty = json.getObiekt().get("RazemDodatekDoWyplaty").getAsString().trim();
                    this.RazemDodatekDoWartosci = json.getObiekt().get("RazemDodatekDoWartosci").getAsString().trim();
                    this.RazemPotracenieOdWyplaty = json.getObiekt().get("RazemPotracenieOdWyplaty").getAsString().trim();
                    this.RazemPotracenieOdWartosci = json.getObiekt().get("RazemPotracenieOdWartosci").getAsString().trim();
                    this.BialkoCzyKazeina = json.getObiekt().get("BialkoCzyKazeina").getAsString().trim();

                    this.Dodatki.addAll((List<Dodatek>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("Dodatki").toString(), new com.google.gson.reflect.TypeToken<List<Dodatek>>() {
                    }.getType()));
                    this.Potracenia.addAll((List<Potracenie>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("Potracenia").toString(), new com.google.gson.reflect.TypeToken<List<Potracenie>>() {
                    }.getType()));
                    this.Klasy.addAll((List<KlasaMleka>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("KlasyMleka").toString(), new com.google.gson.reflect.TypeToken<List<KlasaMleka>>() {
                    }.getType()));
                    break;
                case "GetPlikDokumentu":
                    // Document, invoice and article downloads each read their own content key but
                    // share NazwaPliku and the two result fields.
                    this.TrescZalacznika = json.getObiekt().get("PlikDokumentu").getAsString();
                    this.NazwaZalacznika = json.getObiekt().get("NazwaPliku").getAsString();
                    break;
                case "GetWymaganeDaneDokumentu":
                    this.WymaganeDaneDokumentu.addAll((List<WymaganaDanaDokumentu>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("DaneDokumentu").toString(), new com.google.gson.reflect.TypeToken<List<WymaganaDanaDokumentu>>() {
                    }.getType()));
                    break;
                case "GetTypRodzajNowegoDokumentu":
                    this.NowyDokumentTypRodzajDokumentow.addAll((List<DokumentTypRodzaj>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaTypRodzaj").toString(), new com.google.gson.reflect.TypeToken<List<DokumentTypRodzaj>>() {
                    }.getType()));
                    break;
                case "GetPlikFaktury":
                    this.TrescZalacznika = json.getObiekt().get("PlikFaktury").getAsString();
                    this.NazwaZalacznika = json.getObiekt().get("NazwaPliku").getAsString();
                    break;
                case "Zgoda":
                    // Only this one string is kept from a Zgoda answer.
                    this.TrescZgody = json.getObiekt().get("TrescZgody").getAsString();
                    break;
                case "SetPowod":
                    // getAsInt on NrKol_EIWP; the value feeds NrPowodu for use in later trip
                    // calls.
                    this.NrPowodu = json.getObiekt().get("NrKol_EIWP").getAsInt();
                    break;
                case "SetWizyta":
                    // Replaces NowaWizyta with the object in the answer; an absent key makes it
                    // null.
                    this.NowaWizyta = SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonObject("NowaWizyta"), Wizyta.class);
                    break;
                case "GetPlikArtykulu":
                    this.TrescZalacznika = json.getObiekt().get("PlikArtykulu").getAsString();
                    this.NazwaZalacznika = json.getObiekt().get("NazwaPliku").getAsString();
                    break;
                case "GetArtykuly": {
                    String encodedHtml = json.getObiekt().get("Html").getAsString();

                    // The Html value is Base64. It is decoded with commons-codec, and the bytes
                    // are read with the platform default charset, which is also used to get the
                    // input bytes.
                    this.artykuly.setHtml(new String(org.apache.commons.codec.binary.Base64.decodeBase64(encodedHtml.getBytes())));
                    this.artykuly.setIloscArtykulow(json.getObiekt().get("IloscArtykulow").getAsString());
                    this.artykuly.setIloscStron(json.getObiekt().get("IloscStron").getAsString());
                    this.artykuly.setNajnowszaDataPublikacji(json.getObiekt().get("NajnowszaData").getAsString());
                    // Categories are read with getListaJson, so a missing ListaKategorii array
                    // stops parsing after the page counts have already been set.
                    this.artykuly.setKategorie((List<ArtykulKategoria>) this.getListaJson(json, "ListaKategorii", ArtykulKategoria.class));
                    break;
                }
                case "GetSzczegolyWyjazdu":
                    // The same key, WyjazdInst, is an object here and an array in the GetWyjazdy
                    // answer.
                    this.Wyjazd = SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonObject("WyjazdInst"), Wyjazd.class);
                    this.Wizyty.addAll((List<Wizyta>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("WizytyInst").toString(), new com.google.gson.reflect.TypeToken<List<Wizyta>>() {
                    }.getType()));
                    break;
                case "GetNowyWyjazd":
                    this.PowodyWyjazdu.addAll((List<Powod>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("PowodyWyjazdu").toString(), new com.google.gson.reflect.TypeToken<List<Powod>>() {
                    }.getType()));

                    // DostawcyInst is optional in this answer; getAsJsonArray returns null when it
                    // is absent, and the list is then left empty.
                    if (json.getObiekt().getAsJsonArray("DostawcyInst") != null) {
                        this.ListaDostawcow.addAll((List<Dostawca>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("DostawcyInst").toString(), new com.google.gson.reflect.TypeToken<List<Dostawca>>() {
                        }.getType()));
                    }
                    break;
                case "InformacjeODostawcy":
                    // Replaces the whole object instead of updating it.
                    this.informacjeODostawcy = SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonObject("InformacjeODostawcy"), InformacjeODostawcy.class);
                    break;
                case "SzczegolyFaktury":
                    // Every invoice detail is kept as a string in the existing fakturaSzczegoly
                    // object.
                    this.fakturaSzczegoly.setOpisFaktury(json.getObiekt().get("OpisFaktury").getAsString());
                    this.fakturaSzczegoly.setFakturaZDnia(json.getObiekt().get("FakturaZDnia").getAsString());
                    this.fakturaSzczegoly.setFakturaNetto(json.getObiekt().get("FakturaNetto").getAsString());
                    this.fakturaSzczegoly.setFakturaVAT(json.getObiekt().get("FakturaVAT").getAsString());
                    this.fakturaSzczegoly.setFakturaBrutto(json.getObiekt().get("FakturaBrutto").getAsString());
                    this.fakturaSzczegoly.setSumaFakturyNetto(json.getObiekt().get("SumaFakturyNetto").getAsString());
                    this.fakturaSzczegoly.setSumaFakturyZalNetto(json.getObiekt().get("SumaFakturyZalNetto").getAsString());
                    this.fakturaSzczegoly.setAkceptacja(json.getObiekt().get("Akceptacja").getAsString());
                    this.fakturaSzczegoly.setAkceptacjaOpis(json.getObiekt().get("AkceptacjaOpis").getAsString());
                    this.fakturaSzczegoly.setTypFaktury(json.getObiekt().get("TypFaktury").getAsString());
                    this.fakturaSzczegoly.setDoFaktury(json.getObiekt().get("DoFaktury").getAsString());

                    this.PozycjeFaktury.addAll((List<PozycjeFaktury>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("PozycjeFaktury").toString(), new com.google.gson.reflect.TypeToken<List<PozycjeFaktury>>() {
                    }.getType()));
                    this.PozycjeFakturyZal.addAll((List<PozycjeFakturyZal>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("PozycjeFakturyZal").toString(), new com.google.gson.reflect.TypeToken<List<PozycjeFakturyZal>>() {
                    }.getType()));
                    this.SumaStawekVAT.addAll((List<SumaStawekVAT>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("SumaStawekVAT").toString(), new com.google.gson.reflect.TypeToken<List<SumaStawekVAT>>() {
                    }.getType()));
                    break;
                case "Ogloszenia":
                    // The page count and the dates are trimmed. Then three arrays are appended:
                    // adverts, regions and categories.
                    this.DataPublikacji = json.getObiekt().get("DataPublikacji").getAsString().trim();
                    this.IloscStronOgloszen = json.getObiekt().get("IloscStron").getAsString().trim();
                    this.NajnowszaDataPublikacji = json.getObiekt().get("DataPublikacji").getAsString().trim();

                    this.ListaWynikowOgloszen.addAll((List<Ogloszenie>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaWynikowOgloszen").toString(), new com.google.gson.reflect.TypeToken<List<Ogloszenie>>() {
                    }.getType()));
                    this.ListaWynikowWojewodztwa.addAll((List<Wojewodztwo>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaWynikowWojewodztwa").toString(), new com.google.gson.reflect.TypeToken<List<Wojewodztwo>>() {
                    }.getType()));
                    this.ListaWynikowKategorii.addAll((List<Kategoria>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaWynikowKategorii").toString(), new com.google.gson.reflect.TypeToken<List<Kategoria>>() {
                    }.getType()));
                    break;
                case "MojeOgloszenia":

                    // Fills the user's own adverts and reloads the same region and category lists
                    // that Ogloszenia uses.
                    this.ListaWynikowMojeOgloszen.addAll((List<Ogloszenie>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaWynikowMojeOgloszen").toString(), new com.google.gson.reflect.TypeToken<List<Ogloszenie>>() {
                    }.getType()));
                    this.ListaWynikowWojewodztwa.addAll((List<Wojewodztwo>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaWynikowWojewodztwa").toString(), new com.google.gson.reflect.TypeToken<List<Wojewodztwo>>() {
                    }.getType()));
                    this.ListaWynikowKategorii.addAll((List<Kategoria>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("ListaWynikowKategorii").toString(), new com.google.gson.reflect.TypeToken<List<Kategoria>>() {
                    }.getType()));
                    break;
                // Shares and aid funds arrive as two arrays in one answer.
                case "Naleznosci":
                    this.Udzialy.addAll((List<Udzial>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("Udzialy").toString(), new com.google.gson.reflect.TypeToken<List<Udzial>>() {
                    }.getType()));
                    this.FunduszePomocy.addAll((List<FunduszPomocy>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("FunduszPomocy").toString(), new com.google.gson.reflect.TypeToken<List<FunduszPomocy>>() {
                    }.getType()));
                    break;
                case "GetWyjazdy":
                    // Planowanie is a trimmed string kept next to the trip list.
                    this.Planowanie = json.getObiekt().get("Planowanie").getAsString().trim();
                    this.Wyjazdy.addAll((List<Wyjazd>) SerwisGson.getGson().fromJson(json.getObiekt().getAsJsonArray("WyjazdInst").toString(), new com.google.gson.reflect.TypeToken<List<Wyjazd>>() {
                    }.getType()));
                    break;
            }
        } catch (Exception e) {
            // Passes a null context, because parsujOdp has none. After a caught failure here blad
            // may still be unset, which wywolajZadanie then reports as a connection error.
            AlertsUtils.saveException(null, e);
        }
    }

    /**
     * Only Wywolaj_GetPlikArtykulu sets a non-empty value; it is read by every request built while
     * it is set.
     */
    public void setDodatkoweWartosci(String dodatkoweWartosci) {
        this.dodatkoweWartosci = dodatkoweWartosci;
    }

    /**
     * Also affects later logins: the Zaloguj parse copies this value into tempUzytkownik.
     */
    public void setHaslo(String haslo) {
        this.haslo = haslo;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setTempUzytkownik(Uzytkownik tempUzytkownik) {
        this.tempUzytkownik = tempUzytkownik;
    }

    /**
     * Takes effect on the next request, because wywolajZadanie reads getUrl each time.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Shows only the status object, not the credentials or results.
     */
    @Override
    public String toString() {
        return "Serwis{" + "blad=" + blad + '}';
    }

    /**
     * Needs the stored user's info for the two LogNr values. The outcome is only in blad, since
     * DodajOgloszenie has no parse case.
     */
    public void wywolaj_DodajOgloszenie(Context ctx, String tytul, String tresc, String kategoria, String wojewodztwo, String cena, String tel, String email, String miasto) {
        Uzytkownik uzy = GlobalneZmienne.getUzy(ctx);

        this.wywolajZadanie(ctx, "DodajOgloszenie", StaleJSON.dodajOgloszenie(this.login, this.haslo, tytul, tresc, kategoria, wojewodztwo, cena, tel, email, miasto, uzy.getInfo().getLogNrLw(), uzy.getInfo().getLogNrLp()), null);
    }

    /**
     * The answer's PlikDokumentu and NazwaPliku fill TrescZalacznika and NazwaZalacznika.
     */
    public void wywolaj_GetPlikDokumentu(Context ctx, Integer nrKolEdok, String sorRdNazwa, Integer sorRdLp) {
        Uzytkownik uzy = GlobalneZmienne.getUzy(ctx);
        this.wywolajZadanie(ctx, "GetPlikDokumentu", StaleJSON.getPlikDokumentu(login, haslo, uzy.getZaklad().getNRZAKLADU(), uzy.getGospodarstwo().getNROSOBY(), nrKolEdok, sorRdNazwa, sorRdLp), null);
    }

    /**
     * Sends the EdycjaOgloszenia task; as it has no parse case, only blad changes.
     */
    public void wywolaj_WynikiEdytujOgloszenie(Context ctx, String idOgloszenia, String tytul, String tresc, String kategoria, String tel, String email) {
        Uzytkownik uzy = GlobalneZmienne.getUzy(ctx);

        this.wywolajZadanie(ctx, "EdycjaOgloszenia", StaleJSON.edytujOglosznie(this.login, this.haslo, idOgloszenia, tytul, tresc, kategoria, tel, email, uzy.getInfo().getLogNrLw(), uzy.getInfo().getLogNrLp()), null);
    }

    /**
     * aktywne is passed to StaleJSON; the answer refills the user's adverts and the region and
     * category lists.
     */
    public void wywolaj_WynikiMojeOgloszen(Context ctx, boolean aktywne) {
        this.wywolajZadanie(ctx, "MojeOgloszenia", StaleJSON.pobierzMojeOgloszenia(this.login, this.haslo, aktywne), null);
    }

    /**
     * nrStrony and the filters go into the query. The answer sets IloscStronOgloszen and the
     * publication dates and refills the three advert lists.
     */
    public void wywolaj_WynikiOgloszen(Context ctx, String wojewodztwo, String kategoria, String fraza, String sortowanie, Integer nrStrony, boolean aktywne) {
        Uzytkownik uzy = GlobalneZmienne.getUzy(ctx);

        this.wywolajZadanie(ctx, "Ogloszenia", StaleJSON.pobierzOgloszenia(this.login, this.haslo, wojewodztwo, kategoria, fraza, sortowanie, uzy.getInfo().getLogNrLw(), uzy.getInfo().getLogNrLp(), nrStrony, aktywne), null);
    }

    /**
     * Sends ZaaktualizujAktualnoscOgloszenia; the outcome is only in blad.
     */
    public void wywolaj_WynikiZaaktualizujAktualnoscOgloszenia(Context ctx, String idOgloszenia) {
        this.wywolajZadanie(ctx, "ZaaktualizujAktualnoscOgloszenia", StaleJSON.zaktualizujOglosznie(this.login, this.haslo, idOgloszenia), null);
    }

    /**
     * The report text goes into the query map together with the user's LogNr values.
     */
    public void wywolaj_WynikiZglosNaruszenie(Context ctx, String idOgloszenia, String wiadomosc) {
        Uzytkownik uzy = GlobalneZmienne.getUzy(ctx);

        this.wywolajZadanie(ctx, "ZglosNaruszenie", StaleJSON.zglosNaruszenie(this.login, this.haslo, idOgloszenia, wiadomosc, uzy.getInfo().getLogNrLw(), uzy.getInfo().getLogNrLp()), null);
    }

    /**
     * Extracts the useful object from a raw answer. The service may wrap it under
     * "<task>_response"; for example, a Faktury answer can hold it under Faktury_response.
     */
    private static class Json {
        private String wartosc;
        private JsonObject obiekt;

        public Json(String nazwaZadania, String odpowiedz) {
            // Gson returns null for an empty answer, so the get call on the next line throws, and
            // parsujOdp catches it.
            JsonObject obiektJson = SerwisGson.getGson().fromJson(odpowiedz, JsonObject.class);
            // Bez klucza "<zadanie>_response" używany jest cały obiekt odpowiedzi
            this.wartosc = Objects.requireNonNullElse(obiektJson.get(nazwaZadania + "_response"), obiektJson).toString();
            // The chosen element is turned into text and parsed again as an object. A wrapped
            // value that is not a JSON object throws here.
            this.obiekt = SerwisGson.getGson().fromJson(this.wartosc, JsonObject.class);
        }

        public JsonObject getObiekt() {
            return this.obiekt;
        }

        public String getWartosc() {
            return this.wartosc;
        }

        /**
         * Lets the parsed object be swapped; parsujOdp reads only through getObiekt.
         */
        public void setObiekt(JsonObject obiekt) {
            this.obiekt = obiekt;
        }

        public void setWartosc(String wartosc) {
            this.wartosc = wartosc;
        }

        @Override
        public String toString() {
            return "Json{" + "obiekt=" + this.obiekt + ", wartosc='" + this.wartosc + '\'' + '}';
        }
    }
}
