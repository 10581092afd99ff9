/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries a notification part
 * into a system notification whose tap action depends on the channel id. onMessageReceived chooses
 * the Intent, wraps it in a PendingIntent and hands it to showNotification, which creates the
 * channel on Android 8.0 and later before posting. onNewToken stores each new registration token
 * through SharedPref under EMIK_TOKEN. Any exception during handling goes to
 * AlertsUtils.saveException instead of being rethrown.
 */
package pl.melletia.zeto.emik.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.logowanie.LoginActivity;

public class Powiadomienia extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            Intent intent;
            LogUtils.d("[Powiadomienia] próba odebrania");
            // Data-only messages have no notification part, so they show nothing even if they
            // carry pNamiar.
            if (remoteMessage.getNotification() == null) {
                return;
            }
            String channel = remoteMessage.getNotification().getChannelId();
            // The check below reads the original id, so a null id skips the switch yet still ends
            // with the empty Intent under channel Inne.
            if (channel == null) channel = "Inne";
            intent = new Intent();
            if (remoteMessage.getNotification().getChannelId() != null) {
                switch (channel) {
                    case "Inne":
                        // powiadomienie bez akcji po kliknieciu
                        break;
                    // Cases match regardless of their order, so this default runs for every
                    // channel except Inne and Aktualizacje.
                    default:
                        String pnamiar = null;
                        intent = new Intent(this, LoginActivity.class);
                        // tutaj dodatkowo dostaje wartosc pNamiar
                        Set<Map.Entry<String, String>> entrySet = remoteMessage.getData().entrySet();
                        Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = iterator.next();
                            String klucz = entry.getKey();
                            // The key is matched ignoring case and the first match wins; with no
                            // match the extra is put as null.
                            if (klucz.equalsIgnoreCase("pNamiar")) {
                                LogUtils.d("[Powiadomienia] klucz: " + klucz + ", wartosc: " + entry.getValue());
                                pnamiar = entry.getValue();
                                break;
                            }
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("android_channel_id", channel);
                        intent.putExtra("pNamiar", pnamiar);
                        break;
                    case "Aktualizacje":
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                        break;
                }
            }
            // Request code 0 with FLAG_UPDATE_CURRENT lets a newer message overwrite the extras,
            // such as pNamiar, of a matching PendingIntent still in use.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), pendingIntent, channel);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        LogUtils.e("Refreshed token");
        SharedPref.zapisz(getApplicationContext(), "EMIK_TOKEN", s);
    }

    public void showNotification(String title, String body, PendingIntent pendingIntent, String channel) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // A fixed id makes each new notification replace the previous one instead of stacking.
        int notificationId = 0;
        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(this, channel)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_emik_mobilny_logo_rgb_kontra) // tutaj logo aplikacji
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id doubles as its visible name; recreating an existing channel leaves
            // its importance unchanged.
            NotificationChannel notificationChannel = new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, mNotifyBuilder.build());
    }
}
