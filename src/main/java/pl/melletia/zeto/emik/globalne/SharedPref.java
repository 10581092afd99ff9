/*
 * Keeps app strings in one private SharedPreferences file, either under a plain key or inside a
 * JSON map stored under a lowercased main key. The map methods read the whole map, change one
 * inner entry and write it back with apply, so later reads in the same process already see the
 * change. Per-person dates use the person number as main key and the category constants as inner
 * keys, and document lists are stored as nested JSON strings inside the map of their document
 * type.
 */
package pl.melletia.zeto.emik.globalne;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import pl.melletia.zeto.emik.dokumenty.Dokument;

/* Klasa służąca do zarządzania pamięcią wewnątrz pliku */
public class SharedPref {

    /*            POLA KLASY I STAŁE            */

    public static final String EMIK_DOKUMENTY = "EMIK_DOKUMENTY";
    public static final String EMIK_KATEGORIE = "EMIK_KATEGORIE";
    public static final String EMIK_WOJEWODZTWA = "EMIK_WOJEWODZTWA";
    /**
     * Name of the preferences file every method here opens; renaming it makes all previously saved
     * data unreachable.
     */
    public static final String EMIK_PLIK = "EMIK_PLIK";
    public static final String EMIK_TOKEN = "EMIK_TOKEN";

    /**
     * The eight ZAP_DATA_ keys without a MSC, ROK or GODZ suffix carry the same text as the
     * category arrays in getDomyslneDaty and getWszystkieDaty, so renaming one of them means
     * changing those arrays as well.
     */
    public static final String ZAP_DATA_ART = "EMIK_ZAPISANA_DATA_ARTYKULY";
    public static final String ZAP_DATA_DOK = "EMIK_ZAPISANA_DATA_DOKUMENTY_SERWIS";
    public static final String ZAP_DATA_DOK_GODZ = "EMIK_ZAPISANA_DATA_DOKUMENTY_GODZ";
    public static final String ZAP_DATA_FAK = "EMIK_ZAPISANA_DATA_FAKTURY";
    public static final String ZAP_DATA_FAK_MSC = "EMIK_ZAPISANA_DATA_FAKTURY_MSC";
    public static final String ZAP_DATA_FAK_ROK = "EMIK_ZAPISANA_DATA_FAKTURY_ROK";
    public static final String ZAP_DATA_NAL = "EMIK_ZAPISANA_DATA_NALEZNOSCI";
    public static final String ZAP_DATA_NAL_MSC = "EMIK_ZAPISANA_DATA_NALEZNOSCI_MSC";
    public static final String ZAP_DATA_NAL_ROK = "EMIK_ZAPISANA_DATA_NALEZNOSCI_ROK";
    public static final String ZAP_DATA_OGL = "EMIK_ZAPISANA_DATA_OGLOSZENIA_SERWIS";
    public static final String ZAP_DATA_WYN = "EMIK_ZAPISANA_DATA_WYNIKI";
    public static final String Z_DATA_GETWYJAZDY = "EMIK_ZAPISANA_DATA_GETWYJAZDY_DZIEN";

    public static final String ZAP_DATA_ZOB = "EMIK_ZAPISANA_DATA_ZOBOWIAZANIA";
    public static final String ZAP_DATA_WYN_ROK = "EMIK_ZAPISANA_DATA_WYNIKI_ROK";
    public static final String ZAP_DATA_ZOB_MSC = "EMIK_ZAPISANA_DATA_ZOBOWIAZANIA_MSC";
    public static final String ZAP_DATA_WYN_MSC = "EMIK_ZAPISANA_DATA_WYNIKI_MSC";
    public static final String ZAP_DATA_ZOB_ROK = "EMIK_ZAPISANA_DATA_ZOBOWIAZANIA_ROK";
    public static final String ZAP_DATA_WYP = "EMIK_ZAPISANA_DATA_WYPLATY";
    public static final String ZAP_DATA_WYP_ROK = "EMIK_ZAPISANA_DATA_WYPLATY_ROK";
    public static final String ZAP_DATA_WYP_MSC = "EMIK_ZAPISANA_DATA_WYPLATY_MSC";

    public static final String DATA_NAL_WS = "EMIK_NALEZNOSCI_DATA_Z_WS";
    public static final String DATA_FAK_WS = "EMIK_FAKTURY_DATA_Z_WS";
    public static final String DATA_DOK_WS = "EMIK_DOKUMENTY_DATA_Z_WS";
    public static final String DATA_ART_WS = "EMIK_ARTYKULY_DATA_Z_WS";
    public static final String DATA_OGLO_WS = "EMIK_OGLOSZENIA_DATA_Z_WS";
    public static final String DATA_ZOB_WS = "EMIK_ZOBOWIAZANIA_DATA_Z_WS";
    public static final String DATA_WYN_WS = "EMIK_WYNIKI_DZIENNE_DATA_Z_WS";
    public static final String DATA_WYP_WS = "EMIK_WYPLATY_DATA_Z_WS";

    public static final String ILOSC_NAL_WS = "EMIK_NALEZNOSCI_ILOSC";
    public static final String ILOSC_FAK_WS = "EMIK_FAKTURY_ILOSC";
    public static final String ILOSC_DOK_WS = "EMIK_DOKUMENTY_ILOSC";
    public static final String ILOSC_ART_WS = "EMIK_ARTYKULY_ILOSC";
    public static final String ILOSC_OGL_WS = "EMIK_OGLOSZENIA_ILOSC";
    public static final String ILOSC_ZOB_WS = "EMIK_ZOBOWIAZANIA_ILOSC";
    public static final String ILOSC_WYN_WS = "EMIK_WYNIKI_DZIENNE_ILOSC";
    public static final String ILOSC_WYP_WS = "EMIK_WYPLATY_ILOSC";

    /*           METODY STATYCZNE            */

    /* Wczytuje wartośc na podstawie podanego klucza */
    public static String wczytaj(Context context, String kluczWartosci) {
        SharedPreferences zer = context.getSharedPreferences(EMIK_PLIK, Context.MODE_PRIVATE);
        // Returns an empty string when the key was never saved.
        return zer.getString(kluczWartosci, "");
    }

    /* Zapisuje wartość do podanego klucza */
    public static void zapisz(Context context, String kluczWartosci, String wartosc) {
        SharedPreferences zer = context.getSharedPreferences(EMIK_PLIK, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = zer.edit();
        edit.putString(kluczWartosci, wartosc);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following wczytaj sees the value.
        edit.apply();
    }

    /* Wczytuje wartość klucza wewnętrznego zapisanego w mapie pod kluczem głównym */
    public static String wczytaj(Context context, String kluczGlowny, String kluczWewnetrzny, Boolean getDomyslna) {
        // Main keys are case-insensitive: "ABC" and "abc" read the same map, and both map writers
        // lowercase the same way.
        kluczGlowny = kluczGlowny.toLowerCase();
        SharedPreferences zer = context.getSharedPreferences(EMIK_PLIK, Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String json = zer.getString(kluczGlowny, "");
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        // Gson returns null for the empty string, so a never-saved main key gives a null map and
        // falls into the default branch.
        HashMap<String, String> hashMap = gson.fromJson(json, type);
        if (hashMap == null || !hashMap.containsKey(kluczWewnetrzny)) {
            // A missing map or inner key yields the default date when getDomyslna is true and the
            // text "0" otherwise; getWszystkieDokumenty relies on "0" as its not-found marker.
            if (getDomyslna) {
                LogUtils.d(String.format("[%s] Wczytanie klucza %s o wartości: %s dla : %s", getNazwaKlasy(context), kluczWewnetrzny, CzasUtils.getDomyslnaData(), kluczGlowny));
                return CzasUtils.getDomyslnaData();
            }
            return "0";
        }
        // Values containing { are treated as JSON payloads and left out of the log; an inner key
        // present with a null value throws NullPointerException here.
        if (!Objects.requireNonNull(hashMap.get(kluczWewnetrzny)).contains("{")) {
            LogUtils.d(String.format("[%s] Wczytanie klucza %s o wartości: %s dla : %s", getNazwaKlasy(context), kluczWewnetrzny, hashMap.get(kluczWewnetrzny), kluczGlowny));
        }
        return hashMap.get(kluczWewnetrzny);
    }

    /* Zapisuje IdWewenetrzny = wartosc() w kluczu kluczGlowny */
    public static void zapisz(Context context, String kluczGlowny, String kluczWewnetrzny, String wartosc) {
        kluczGlowny = kluczGlowny.toLowerCase();
        LogUtils.d("[" + getNazwaKlasy(context) + "] Zapisanie klucza " + kluczWewnetrzny + " o wartości: " + wartosc + " dla : " + kluczGlowny);
        SharedPreferences zer = context.getSharedPreferences(EMIK_PLIK, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        HashMap<String, String> hashMap;
        String json = zer.getString(kluczGlowny, "");
        // An unsaved main key starts an empty map; otherwise the stored map is decoded so its
        // other inner keys survive the write.
        if (json.equals("")) {
            hashMap = new HashMap<>();
        } else {
            Type type = new TypeToken<HashMap<String, String>>() {}.getType();
            hashMap = gson.fromJson(json, type);
        }
        // Overwrites any earlier value for the same inner key.
        hashMap.put(kluczWewnetrzny, wartosc);
        SharedPreferences.Editor edit = zer.edit();
        edit.putString(kluczGlowny, gson.toJson(hashMap));
        edit.apply();
    }

    /* Zapisuje domyślną datę dla wszystkich kategorii podanej osoby */
    public static String getDomyslneDaty(Context context, String nrOsoby) {
        StringBuilder temp = new StringBuilder();
        String[] tablicaKategorii = new String[]{"EMIK_ZAPISANA_DATA_ARTYKULY", "EMIK_ZAPISANA_DATA_WYNIKI", "EMIK_ZAPISANA_DATA_FAKTURY",
                "EMIK_ZAPISANA_DATA_OGLOSZENIA_SERWIS", "EMIK_ZAPISANA_DATA_DOKUMENTY_SERWIS", "EMIK_ZAPISANA_DATA_WYPLATY",
                "EMIK_ZAPISANA_DATA_ZOBOWIAZANIA", "EMIK_ZAPISANA_DATA_NALEZNOSCI"};
        for (String kategoria : tablicaKategorii) {
            // The returned text uses dashes instead of slashes, while the stored value keeps the
            // date exactly as CzasUtils gives it.
            temp.append(CzasUtils.getDomyslnaData().replace("/", "-"));
            temp.append(",");
            zapisz(context, nrOsoby, kategoria, CzasUtils.getDomyslnaData());
        }
        LogUtils.e("Zapisane daty dla nrOsoby: " + nrOsoby + " to: " + temp.toString());
        // Eight comma-terminated entries in array order, including a trailing comma after the last
        // one.
        return temp.toString();
    }

    /* Zwraca nazwę klasy przez którą została wykonana metoda */
    public static String getNazwaKlasy(Context context) {
        String nazwaKlasy = "";
        try {
            // A context that is not an Activity throws ClassCastException here and yields an empty
            // name.
            Activity dzialanie = (Activity) context;
            String[] sb = dzialanie.toString().split("\\.");
            if (sb.length > 0) {
                nazwaKlasy = sb[sb.length - 1];
            } else {
                nazwaKlasy = dzialanie.toString().replace("pl.melletia.zeto.emik.", "");
            }
            // Example: "a.b.MainActivity@1f2e" splits to the last segment "MainActivity@1f2e", and
            // removing everything from @ onward leaves "MainActivity".
            nazwaKlasy = nazwaKlasy.replaceAll("@.+", "");

        } catch (ClassCastException e) {
            return "";
        }
        return nazwaKlasy;
    }

    /* Zwraca String w formacie "daty". */
    public static String getWszystkieDaty(Context context, String nrOsoby) {
        StringBuilder temp = new StringBuilder();
        String data = "";
        String[] tablicaKategorii = new String[]{"EMIK_ZAPISANA_DATA_ARTYKULY", "EMIK_ZAPISANA_DATA_WYNIKI", "EMIK_ZAPISANA_DATA_FAKTURY",
                "EMIK_ZAPISANA_DATA_OGLOSZENIA_SERWIS", "EMIK_ZAPISANA_DATA_DOKUMENTY_SERWIS", "EMIK_ZAPISANA_DATA_WYPLATY",
                "EMIK_ZAPISANA_DATA_ZOBOWIAZANIA", "EMIK_ZAPISANA_DATA_NALEZNOSCI"};
        for (String kategoria : tablicaKategorii) {
            // With getDomyslna true, a category never saved for this person reports the default
            // date instead of "0"; nothing is written back.
            data = wczytaj(context, nrOsoby, kategoria, true);
            temp.append(data.replace("/", "-"));
            temp.append(",");
        }
        LogUtils.e("Zapisane daty dla nrOsoby: " + nrOsoby + " to: " + temp.toString());
        // Same format as getDomyslneDaty: eight dash-formatted dates, each followed by a comma.
        return temp.toString();
    }

    /* Zwraca listę dokumentów zapisaną dla podanego typu lub pustą listę */
    public static List<Dokument> getWszystkieDokumenty(Context context, String typDokumentu) {
        // Reads only the inner key EMIK_DOKUMENTY, so lists saved by zapiszDokumenty are found
        // here only when their idElementu equals that constant.
        String json = wczytaj(context, typDokumentu, SharedPref.EMIK_DOKUMENTY, false);
        if (!json.equals("0")) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Dokument>>() {}.getType();
            // A stored JSON null decodes to null, which is returned as is rather than as an empty
            // list.
            List<Dokument> elemental = gson.fromJson(json, type);
            return elemental;
        }
        return new ArrayList<>();
    }

    /* Zapisuje listę dokumentów jako JSON pod kluczem idElementu w mapie typu dokumentu */
    public static void zapiszDokumenty(Context context, String typDokumentu, String idElementu, List<Dokument> daneSzczegoloweDokumentu) {
        // Lowercased like zapisz so wczytaj finds the same map.
        typDokumentu = typDokumentu.toLowerCase();
        SharedPreferences zer = context.getSharedPreferences(EMIK_PLIK, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        HashMap<String, String> hashMap;
        String json = zer.getString(typDokumentu, "");
        if (json.equals("")) hashMap = new HashMap<>();
        else {
            Type type = new TypeToken<HashMap<String, String>>() {}.getType();
            hashMap = gson.fromJson(json, type);
        }
        // The list becomes a JSON string that is then stored as a string value inside the outer
        // JSON map, so it is encoded twice.
        String daneSzczegoloweDokumentuJson = gson.toJson(daneSzczegoloweDokumentu);
        hashMap.put(idElementu, daneSzczegoloweDokumentuJson);
        SharedPreferences.Editor edit = zer.edit();
        edit.putString(typDokumentu, gson.toJson(hashMap));
        edit.apply();
    }
}
