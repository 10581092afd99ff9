/*
 * Formats the current date as text and converts times of day to and from Clarion's hundredths of a
 * second since midnight. The date patterns use the default locale and time zone of
 * SimpleDateFormat and Calendar.
 */
package pl.melletia.zeto.emik.globalne;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CzasUtils {
    public static String getAktDataMyslnik(){
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
    }

    public static String getAktualnaData() {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()));
    }

    // Czas w formacie Clarion: setne części sekundy od północy
    public static Integer getAktualnaGodzinaClarion() {
        Calendar cal = Calendar.getInstance();
        // Milliseconds are dropped, so the result is always a multiple of 100. For example,
        // 10:30:15 gives 3600000 + 180000 + 1500 = 3781500.
        return (cal.get(Calendar.HOUR_OF_DAY) * 60 * 6000) + (cal.get(Calendar.MINUTE) * 6000)
                + (cal.get(Calendar.SECOND) * 100);
    }

    /**
     * Returns the first of January of the year before the current one, in yyyy-MM-dd form.
     */
    public static String getDomyslnaData() {
        final Calendar cal = Calendar.getInstance();
        final int year = cal.get(Calendar.YEAR) - 1;
        return year + "-01-01";
    }

    /**
     * Throws NumberFormatException for text that is not a number. For example, "3781500" gives
     * 10.504… hours, so split yields "10", the minutes are 181500 / 6000 = 30, and the result is
     * "10:30". An exact hour such as "3600000" becomes "10.0", which still gives minute 0 and
     * "10:00".
     */
    public static String getGodzina(String czasGodzina) {
        double d = Double.parseDouble(String.valueOf(czasGodzina));
        double res = d / (60 * 6000);
        String[] split = BigDecimal.valueOf(res).toPlainString().split("\\.");
        int godzina = 0;
        int minuta = 0;
        for (int i = 0; i < split.length; i++) {
            if (i == 0) {
                godzina = Integer.parseInt(split[i]);
            } else {
                // Minutes come from the remainder within the hour. Seconds are dropped, so
                // minutes round down.
                minuta = (int) ((d % (60 * 6000)) / 6000);
            }
        }
        String zwr;
        if(minuta < 10)
            zwr = godzina + ":0" + minuta;
        else
            zwr=godzina + ":" + minuta;
        return zwr;
    }

}
