package pl.melletia.zeto.emik.globalne;

public class LogUtils {
    /*           POLA KLASY I STAŁE           */

    private static final String BuildType = "release";
    private static final boolean isDebug = false;

    /*           METODY STATYCZNE            */

    /* Czy tryb testowy */
    public static boolean czyTrybTestowy() {
        return isDebug;
    }


    /* Informacja o błędzie - w tej wersji nie jest logowana */
    public static void e(String message) {
    }

    /* Informacja diagnostyczna z domyślnym tagiem */
    public static void d(String message) {
        d("Test", message);
    }

    /* W tej wersji logowanie jest wyłączone */
    public static void d(String tag, String message) {
    }

    /* Zwraca typ budowania aplikacji */
    public static String getBuildType() {
        return BuildType;
    }
}
