package pl.melletia.zeto.emik.globalne;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Map;

import com.google.android.gms.common.GoogleApiAvailability;

import pl.melletia.zeto.emik.logowanie.BrakUslugiActivity;
import pl.melletia.zeto.emik.serwis.Serwis;

public class UprawnieniaUtils {

    /*           METODY STATYCZNE               */

    /* Sprawdza przekazaną tablicę uprawnień czy wszystkie nadano.      */
    /* Jeśli nie nadano dostepu wyświetla alert informujący o brakujących
    uprawnieniach, pytający czy chce przejść do ustawień aby je zmienić  */

    public static boolean czyNabytoUprawnienia(Context c, Map<String, Boolean> result) {
        int liczbaWymaganychUprawnien = result.size();
        int liczbaNabytychUprawnien = 0;

        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (entry.getValue()) {
                liczbaNabytychUprawnien++;
            }
        }
        if (liczbaNabytychUprawnien != liczbaWymaganychUprawnien) {
            AlertsUtils.stworzAlertBrakAparatuIPlikow(c);
            return false;
        } else {
            return true;
        }
    }

    /* Sprawdza czy użytkownik ma kamerę */
    public static boolean czyUzytkownikMaKamere(Context c) {
        PackageManager packageManager = c.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /* Sprawdza, czy Aplikacja posiada dostep do aparatu */
    public static boolean getDostepDoAparatu(Context context) {
        if (czyUzytkownikMaKamere(context)) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        } else
            return false;
    }

    /* Sprawdza, czy Aplikacja posiada dostep do internetu */
    public static boolean getDostepDoInternetu(Context context) {
        boolean czyPolaczono = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null) {
                return false;
            }
            NetworkInfo.State stan = activeNetwork.getState();
            if (stan != NetworkInfo.State.DISCONNECTED && stan != NetworkInfo.State.DISCONNECTING) {
                czyPolaczono = true;
            }
        } catch (Exception e) {
            // Błąd przy sprawdzaniu sieci traktowany jest jak brak połączenia
        }
        return czyPolaczono;
    }

    /* Sprawdza, czy Aplikacja posiada dostep do powiadomień */
    public static boolean getDostepDoPowiadomien(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean getDostepDoUslugGoogleServices(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }

    /* Sprawdza czy skanowanie QR kodu możliwe */
    public static boolean getDostepDoWidokuAparatu(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return getDostepDoAparatu(context);
        } else {
            return getDostepDoAparatu(context) && getDostepDoZapisuPlikow(context);
        }
    }

    /* Sprawdza, czy Aplikacja posiada dostep do zapisu plików */
    public static boolean getDostepDoZapisuPlikow(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /* Otwiera activity niepowodzenie z przekazaniem tytułu */
    public static void setWidokBrakUprawnien(Context context, String tytulBledu) {
        Activity activity = (Activity) context;
        Intent intent = new Intent(activity, BrakUslugiActivity.class);
        intent.putExtra("TYTUL", tytulBledu);
        intent.putExtra("OPIS", Serwis.getInstancja(activity).getBlad().getOpis());
        activity.finish();
        activity.startActivity(intent);
    }
}
