package pl.melletia.zeto.emik.globalne;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SzyfrowanieUtils {
    /* Generuje skrót MD5 podanego hasła w postaci szesnastkowej */
    public static String MD5(Context context, String haslo) {
        try {
            // Utworzenie instancji MessageDigest o wybranym algorytmie
            MessageDigest md = MessageDigest.getInstance("MD5");

            // Obliczenie skrótu z bajtów hasła
            byte[] messageDigest = md.digest(haslo.getBytes());

            StringBuilder hash = new StringBuilder();

            // Zamiana każdego bajtu na dwa znaki szesnastkowe
            for (byte b : messageDigest) {
                hash.append(Integer.toHexString((b & 0xFF) | 0x100), 1, 3);
            }
            return hash.toString();
        } catch (NoSuchAlgorithmException e) {
            AlertsUtils.saveException(context, e);
            return null;
        }
    }
}
