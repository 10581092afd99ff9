/*
 * Robolectric tests of the messaging service Powiadomienia. A message is fed to onMessageReceived,
 * then the posted notification and the intent saved in its PendingIntent are read. A click is
 * imitated by building LoginActivity from that intent and logging in. After login the tests read
 * the started screens, including those started together as a stack, which the shadow below
 * records. Helpers build FCM-style messages from bundles, read the notification with id 0, and
 * read by reflection the device token stored by the test server.
 */
package pl.melletia.zeto.emik.firebase;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Field;
import java.time.YearMonth;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.dokumenty.DokumentActivity;
import pl.melletia.zeto.emik.dokumenty.DokumentSzczegolyActivity;
import pl.melletia.zeto.emik.faktury.aktywnosci.dostawca.FakturyActivity;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.logowanie.InstruktorMainActivity;
import pl.melletia.zeto.emik.logowanie.LoginActivity;
import pl.melletia.zeto.emik.logowanie.MainActivity;
import pl.melletia.zeto.emik.serwer.SerwerEmik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The config installs the Instrumentation shadow for every test in this class.
 */
@Config(shadows = PowiadomieniaTest.ShadowInstrumentacji.class)
public class PowiadomieniaTest extends BazaTestow {

    /**
     * Robolectric zapisuje ekrany uruchomione przez startActivities, ale nie przez
     * startActivitiesAsUser, którego używa TaskStackBuilder: te zapisuje tak samo.
     */
    @Implements(Instrumentation.class)
    public static class ShadowInstrumentacji extends ShadowInstrumentation {
        /**
         * The stacked intents go to execStartActivities, so they join the list that
         * getNextStartedActivity reads; the user argument is ignored and 0 is returned without
         * checking the start.
         */
        @Implementation
        protected int execStartActivitiesAsUser(Context who, IBinder watek, IBinder token, Activity cel, Intent[] intencje, Bundle opcje, int uzytkownik) {
            execStartActivities(who, watek, token, cel, intencje, opcje);
            return 0;
        }
    }

    /** Wiadomość z częścią powiadomienia i danymi, jak dostarcza ją FCM. */
    private static RemoteMessage wiadomosc(String kanal, String... dane) {
        // Keys with the gcm.n. prefix make up the notification part of the message, here its title
        // and body; the pairs from dane become data fields.
        Bundle b = new Bundle();
        b.putString("from", "/topics/Ogolny");
        b.putString("google.message_id", "0:1");
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", "eMik");
        b.putString("gcm.n.body", "Nowe dane w serwisie");
        // Without kanal no channel key is set, leaving the channel choice to the service.
        if (kanal != null) b.putString("gcm.n.android_channel_id", kanal);
        // dane holds key and value in turn, so its length must be even; ("pNamiar", value) sets
        // one data field.
        for (int i = 0; i < dane.length; i += 2) b.putString(dane[i], dane[i + 1]);
        return new RemoteMessage(b);
    }

    private static NotificationManager menedzer() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    /** Odbiera wiadomość i zwraca intencję pokazanego powiadomienia. */
    private static Intent odbierz(Powiadomienia usluga, RemoteMessage wiadomosc) {
        usluga.onMessageReceived(wiadomosc);
        // The notification with id 0 is read, and the shadow of its contentIntent gives the Intent
        // the PendingIntent was built from.
        return shadowOf(shadowOf(menedzer()).getNotification(0).contentIntent).getSavedIntent();
    }

    /** Ekran logowania otwarty kliknięciem powiadomienia; loguje bez automatycznego logowania. */
    private static LoginActivity zalogujZPowiadomienia(Intent klik, String login, String haslo) {
        // The dialog that was latest before login is kept, so the wait returns only a dialog
        // opened by this login.
        Dialog poprzednie = ShadowDialog.getLatestDialog();
        LoginActivity ekran = Robolectric.buildActivity(LoginActivity.class, klik).setup().get();
        wpiszIZaloguj(ekran, login, haslo);
        ((AlertDialog) czekajNaOkno(poprzednie)).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // The negative button above answers the dialog shown after login, and idling runs the
        // screen launches that login posted.
        shadowOf(Looper.getMainLooper()).idle();
        return ekran;
    }

    /** Token urządzenia, który serwer dostał przy ostatnim logowaniu konta. */
    private String tokenNaSerwerze(String login) throws Exception {
        // SerwerEmik keeps its data in private fields, so they are read by reflection: dane, then
        // its korzen JSON tree.
        Field pole = SerwerEmik.class.getDeclaredField("dane");
        pole.setAccessible(true);
        Object dane = pole.get(serwer);
        Field korzen = dane.getClass().getDeclaredField("korzen");
        korzen.setAccessible(true);
        // Each user in uzytkownicy is matched by Id, and the token sits under _urzadzenie. A
        // renamed field throws NoSuchFieldException, and an unknown login gives null.
        for (JsonElement u : ((JsonObject) korzen.get(dane)).getAsJsonArray("uzytkownicy"))
            if (u.getAsJsonObject().get("Id").getAsString().equals(login))
                return u.getAsJsonObject().getAsJsonObject("_urzadzenie").get("Token").getAsString();
        return null;
    }

    private static int widocznoscZnacznika(Activity glowny, int kafelek) {
        // The marker is looked up inside the tile, since each tile can hold a view with the same
        // id.
        return glowny.findViewById(kafelek).findViewById(R.id.powiadomienia_tv).getVisibility();
    }

    @Test
    public void powiadomienieFakturyOtwieraMiesiacPoZalogowaniuZTokenem() throws Exception {
        // onNewToken comes before any login, so the token must be kept until login sends it to the
        // server.
        Powiadomienia usluga = Robolectric.setupService(Powiadomienia.class);
        usluga.onNewToken("token-fcm-1");
        YearMonth miesiac = YearMonth.now().minusMonths(1);
        // The month to open travels in the pNamiar data field in year-month form, here the
        // previous month.
        Intent klik = odbierz(usluga, wiadomosc("Faktury", "pNamiar", miesiac.toString()));

        Notification n = shadowOf(menedzer()).getNotification(0);
        assertEquals("Faktury", n.getChannelId());
        // The channel exists with high importance once the notification is posted.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, menedzer().getNotificationChannel("Faktury").getImportance());
        assertEquals("eMik", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Nowe dane w serwisie", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_emik_mobilny_logo_rgb_kontra, n.getSmallIcon().getResId());
        // A click on this channel opens login, with the channel and pNamiar copied into the
        // intent's extras.
        assertEquals(LoginActivity.class.getName(), klik.getComponent().getClassName());
        assertEquals("Faktury", klik.getStringExtra("android_channel_id"));
        assertEquals(miesiac.toString(), klik.getStringExtra("pNamiar"));

        LoginActivity ekran = zalogujZPowiadomienia(klik, DOSTAWCA, HASLO_DOSTAWCY);
        // Logging in from the notification sends the token received earlier.
        assertEquals("token-fcm-1", tokenNaSerwerze(DOSTAWCA));
        // Robolectric oddaje uruchomione ekrany od ostatniego: ekran kanału nad menu głównym.
        FakturyActivity faktury = nastepna(ekran, FakturyActivity.class);
        MainActivity glowny = nastepna(ekran, MainActivity.class);
        // The invoice screen opens on the month from pNamiar, not on the current month.
        assertEquals(GlobalneZmienne.MSC_CALE[miesiac.getMonthValue() - 1] + " " + miesiac.getYear(), tekst(faktury, R.id.fa_button_tekst));
        RecyclerView lista = faktury.findViewById(R.id.lvFaktury);
        czekaj(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() > 0);
        // The RecyclerView is measured and laid out by hand at 1080 × 4000 px, so its rows are
        // bound and tvOpisFak can be found.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 4000);
        // Only the single invoice of that month is listed.
        assertEquals(1, lista.getAdapter().getItemCount());
        assertEquals("FV RR 11/2026", tekst(faktury, R.id.tvOpisFak));
        // Licznik kafelka faktur wyzerowany, inne zostają.
        assertEquals(View.GONE, widocznoscZnacznika(glowny, R.id.faktury));
        assertEquals(View.VISIBLE, widocznoscZnacznika(glowny, R.id.wyplata));
    }

    @Test
    public void kanalyBezEkranuIWiadomoscBezPowiadomienia() {
        Powiadomienia usluga = Robolectric.setupService(Powiadomienia.class);
        Bundle tylkoDane = new Bundle();
        tylkoDane.putString("pNamiar", "2026-11");
        // A message with data and no notification part posts nothing.
        usluga.onMessageReceived(new RemoteMessage(tylkoDane));
        assertEquals(0, shadowOf(menedzer()).getAllNotifications().size());

        Intent inne = odbierz(usluga, wiadomosc(null, "pNamiar", "2026-11"));
        // With no channel key the notification goes to the Inne channel, and the click intent has
        // neither a target screen nor extras.
        assertEquals("Inne", shadowOf(menedzer()).getNotification(0).getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, menedzer().getNotificationChannel("Inne").getImportance());
        assertNull(inne.getComponent());
        assertNull(inne.getExtras());

        // Aktualizacje opens the app's store page through a market: view intent.
        Intent sklep = odbierz(usluga, wiadomosc("Aktualizacje"));
        assertEquals(Intent.ACTION_VIEW, sklep.getAction());
        assertEquals("market://details?id=pl.melletia.zeto.emik", sklep.getDataString());
        // Both posted notifications use id 0, so the second replaces the first and one remains.
        assertEquals(1, shadowOf(menedzer()).getAllNotifications().size());
    }

    @Test
    public void dokumentOtwieraSzczegolyANieznanyKanalMenu() {
        Powiadomienia usluga = Robolectric.setupService(Powiadomienia.class);
        // The data key arrives in capitals but is passed on as pNamiar carrying the document
        // number.
        Intent klik = odbierz(usluga, wiadomosc("Dokumenty", "PNAMIAR", "1002"));
        assertEquals("1002", klik.getStringExtra("pNamiar"));
        LoginActivity ekran = zalogujZPowiadomienia(klik, DOSTAWCA, HASLO_DOSTAWCY);
        // Three screens are started, read from the last one: document details on top, then the
        // document list, then the main menu.
        DokumentSzczegolyActivity dokument = nastepna(ekran, DokumentSzczegolyActivity.class);
        assertEquals(DokumentActivity.class.getName(), shadowOf(ekran).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(ekran).getNextStartedActivity().getComponent().getClassName());
        // The number field of the details fills asynchronously.
        czekaj(() -> tekst(dokument, R.id.numer_et).equals("1002"));

        // Kanał nieznany: dostawca i instruktor trafiają do swojego menu.
        LoginActivity nieznany = zalogujZPowiadomienia(odbierz(usluga, wiadomosc("Nieznany")), DOSTAWCA, HASLO_DOSTAWCY);
        // For an unknown channel the login screen finishes and the account's own main menu opens:
        // MainActivity for the supplier, InstruktorMainActivity for the instructor.
        assertTrue(nieznany.isFinishing());
        nastepna(nieznany, MainActivity.class);
        LoginActivity instruktor = zalogujZPowiadomienia(odbierz(usluga, wiadomosc("Nieznany")), INSTRUKTOR, HASLO_INSTRUKTORA);
        nastepna(instruktor, InstruktorMainActivity.class);
    }
}
