/*
 * Starts the activity that the manifest resolves for MAIN/LAUNCHER in the app's own package, under
 * Robolectric with native graphics. It then prints every visible text or hint in that activity's
 * window and saves a PNG of the window. The file path comes from the "zrzut" system property, or a
 * default under target.
 */
package pl.melletia.zeto.emik;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/* Start aplikacji pod Robolectric (jej gospodarzem tutaj): uruchamia aktywność z filtrem MAIN/LAUNCHER
   z manifestu, wypisuje teksty widoczne na ekranie i zapisuje jego zrzut PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Uruchom {

    @Test
    public void uruchom() throws Exception {
        // setPackage limits resolution to this app, so launchers from other installed packages are
        // not matched.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when nothing matches, and reading activityInfo from it
        // would then throw a NullPointerException.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo;
        // This makes the intent explicit, so the activity receives the same component it was
        // resolved to.
        intent.setClassName(info.packageName, info.name);
        // asSubclass throws a ClassCastException if the resolved class is not an Activity.
        Activity aktywnosc = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
        // Running the queued main-thread work lets posted layout and data updates reach the screen
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        View ekran = aktywnosc.getWindow().getDecorView();
        System.out.println("Ekran: " + info.name);
        wypiszTeksty(ekran);

        Bitmap zrzut = Bitmap.createBitmap(ekran.getWidth(), ekran.getHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap takes the decor view's size after setup. createBitmap throws if that width or
        // height is zero.
        ekran.draw(new Canvas(zrzut));
        File plik = new File(System.getProperty("zrzut", "target/ekran-startowy.png")).getAbsoluteFile();
        try (FileOutputStream wyjscie = new FileOutputStream(plik)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            zrzut.compress(Bitmap.CompressFormat.PNG, 100, wyjscie);
        }
        System.out.println("Zrzut ekranu: " + plik);
    }

    private static void wypiszTeksty(View widok) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (widok.getVisibility() != View.VISIBLE) return;
        if (widok instanceof TextView) {
            // When the text is empty the hint is used instead, so an empty input field still
            // prints its label.
            CharSequence tekst = ((TextView) widok).getText().length() > 0 ? ((TextView) widok).getText() : ((TextView) widok).getHint();
            if (tekst != null && tekst.length() > 0) System.out.println("  " + tekst);
        }
        if (widok instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) widok).getChildCount(); i++) wypiszTeksty(((ViewGroup) widok).getChildAt(i));
    }
}
