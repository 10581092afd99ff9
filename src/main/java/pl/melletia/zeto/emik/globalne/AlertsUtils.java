/*
 * Shows modal alert dialogs on an Activity and reports exceptions to Firebase Crashlytics. The
 * alert helpers check that the Activity is not finishing, then post the dialog build to the UI
 * thread with runOnUiThread. HTML in titles and messages is rendered with Html.fromHtml. The
 * four-argument alert sends any exception it catches to saveException, which adds the user's
 * supplier number to the crash log when one is available.
 */
package pl.melletia.zeto.emik.globalne;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.Html;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.konto.Uzytkownik;

public class AlertsUtils {

    /**
     * Does nothing for a context that is not an Activity or for an Activity that is finishing.
     * Otherwise it builds an AppCompat dialog whose title and message are both parsed as HTML, and
     * OK simply dismisses it.
     */
    public static void stworzAlert(Context context, String tytul, String opis){
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing())
                return;

            ((Activity) context).runOnUiThread(() -> {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                builder.setTitle(Html.fromHtml(tytul));
                builder.setMessage(Html.fromHtml(opis));
                builder.setPositiveButton("OK", (dialogInterface, i) -> dialogInterface.dismiss());
                builder.show();
            });
        }
    }

    /**
     * A null opis falls back to the connection-error string resource. The dialog cannot be
     * cancelled, so OK is the only way to close it. When konczyc is true, OK also finishes the
     * Activity.
     */
    public static void stworzAlert(Context context, String tytul, String opis, final boolean konczyc) {
        if (context != null && !((Activity)context).isFinishing() && context.getTheme() != null) {
            ((Activity) context).runOnUiThread(() -> {
                try {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle(tytul);
                    if (opis == null)
                        alertDialogBuilder.setMessage(R.string.komunikat_blad_polaczenia);
                    else
                        alertDialogBuilder.setMessage(Html.fromHtml(opis));
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveButton("Ok", (dialog, WhichButton) -> {
                        if (Objects.equals(konczyc, true))
                            ((Activity) context).finish();
                    });

                    Dialog dialog = alertDialogBuilder.create();

                    // The check is repeated because the runnable runs later on the UI thread, and
                    // the Activity may have started finishing after the outer check passed.
                    if (!((Activity)context).isFinishing()) {
                        dialog.show();
                    }
                }
                catch (Exception e) {
                    // Any failure while building or showing the dialog is logged rather than
                    // thrown on the UI thread.
                    saveException(context, e);
                }
            });
        }
    }

    /**
     * Works like the four-argument form but always uses the title "Błąd". It has no try/catch, so
     * exceptions thrown while building the dialog reach the UI thread.
     */
    public static void stworzAlert(Context context, String opis, final boolean konczyc) {
        if (context != null && !((Activity)context).isFinishing() && context.getTheme() != null) {
            ((Activity) context).runOnUiThread(() -> {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Błąd");
                if (opis == null)
                    alertDialogBuilder.setMessage(R.string.komunikat_blad_polaczenia);
                else
                    alertDialogBuilder.setMessage(Html.fromHtml(opis));
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setPositiveButton("Ok", (dialog, WhichButton) -> {
                    if (Objects.equals(konczyc, true))
                        ((Activity) context).finish();
                });

                Dialog dialog = alertDialogBuilder.create();

                if (!((Activity)context).isFinishing()) {
                    dialog.show();
                }
            });
        }
    }

    /**
     * The supplier number is logged before recordException so that it is attached to the same
     * crash report. The outer catch stops reporting errors from reaching callers, which matters
     * because this method is called from inside catch blocks.
     */
    public static void saveException(Context context, Exception ex){
        try {
            if (context != null) {
                Uzytkownik uzytkownik = GlobalneZmienne.getUzy(context);
                if (uzytkownik != null) {
                    FirebaseCrashlytics.getInstance().log("Nr dostawcy: " + uzytkownik.getGospodarstwo().getNROSOBY());
                }
            }
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other helpers, this one does not check isFinishing and does not post to the UI
     * thread; it builds and shows the dialog on the calling thread with the given context.
     */
    public static void stworzAlertBrakAparatuIPlikow(Context context){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Informacja");
        alertDialogBuilder.setMessage(Html.fromHtml("Dodanie załącznika wymaga dostępu do aparatu i plików. Kliknij w ikonę aparatu aby spróbować ponownie."));
        alertDialogBuilder.setPositiveButton("Zgoda", (dialog, WhichButton) -> dialog.dismiss());
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }

    /**
     * The dialog cannot be cancelled. Cancel only dismisses it, while OK dismisses it and then
     * opens the system Wi-Fi settings screen.
     */
    public static void stworzAlertBrakInternetu(Context context) {
        if (context != null && !((Activity)context).isFinishing() && context.getTheme() != null) {
            ((Activity) context).runOnUiThread(() -> {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Uwaga");
                alertDialogBuilder.setMessage(context.getResources().getString(R.string.komunikat_brak_internetu));
                alertDialogBuilder.setNegativeButton(context.getString(android.R.string.cancel),
                        (dialog, WhichButton) -> dialog.dismiss());
                alertDialogBuilder.setPositiveButton(context.getString(android.R.string.ok),
                        (dialog, WhichButton) -> {
                            dialog.dismiss();
                            context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        });
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.show();
            });
        }
    }
}
