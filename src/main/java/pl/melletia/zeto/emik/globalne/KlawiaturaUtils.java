/*
 * Shows and hides the soft keyboard for a given view, and watches an activity's layout to report
 * when the keyboard opens or closes. Showing with delay and hiding are posted 100 ms later on the
 * view, and the watcher compares the root view height with the visible window frame on every
 * global layout pass.
 */
package pl.melletia.zeto.emik.globalne;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KlawiaturaUtils {

    /*           METODY STATYCZNE            */

    /* Pokazuje klawiaturę oraz ustawia focus na EditTextView */
    public static void pokazKlawiature(EditText v, Boolean czyOpoznic) {
        final Context context = v.getContext();
        v.setClickable(true);
        v.setCursorVisible(true);
        v.setFocusableInTouchMode(true);
        v.setEnabled(true);
        v.setFocusable(true);

        // A null czyOpoznic throws NullPointerException on unboxing. Only the delayed path asks
        // the input method service to toggle the keyboard, while the immediate path just focuses
        // and moves the cursor.
        if (czyOpoznic) {
            v.postDelayed(() -> {
                v.requestFocus();
                // Places the cursor after the last character so typing appends to the existing
                // text.
                v.setSelection(v.getText().length());
                final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(1, 1);
            }, 100);
        } else {
            v.requestFocus();
            v.setSelection(v.getText().length());
        }
    }

    /* Chowa klawiaturę z widoku */
    public static void schowajKlawiature(View view) {
        Context context = view.getContext();
        view.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }, 100);
    }

    /* Ustawia listener pojawiania/znikania klawiatury na głównym widoku aktywności */
    public static void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        // The listener must itself be an Activity or the cast throws ClassCastException; the
        // watched view is the first child of the content frame.
        final View parentView = ((ViewGroup) ((Activity) onKeyboardVisibilityListener).findViewById(android.R.id.content)).getChildAt(0);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so the first callback fires only when the keyboard is first seen open.
            private boolean juzOtwartaKlawiatura;
            private final int domyslnaWysokoscKlawiaturyDP = 100;
            private final int szacowanaWysokoscKlawiaturyDP = domyslnaWysokoscKlawiaturyDP + 48;
            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                DisplayMetrics dm = parentView.getResources().getDisplayMetrics();
                // The 148 dp threshold in pixels; at a density of 2.0 that is 296 px.
                int parentWysokosc = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, szacowanaWysokoscKlawiaturyDP, dm);
                parentView.getWindowVisibleDisplayFrame(rect);
                int wysokoscEkranu = parentView.getRootView().getHeight();
                int wysokoscKlawiatury = wysokoscEkranu - (rect.bottom - rect.top);
                // Example: root height 2000 px and visible frame 1200 px give 800 px, at least
                // 296, so the keyboard counts as open.
                boolean czyKlawiaturaOtwarta = (wysokoscKlawiatury >= parentWysokosc);
                // Layout passes that leave the state unchanged are ignored, so the listener hears
                // only transitions.
                if (czyKlawiaturaOtwarta == juzOtwartaKlawiatura) { return; }
                juzOtwartaKlawiatura = czyKlawiaturaOtwarta;
                onKeyboardVisibilityListener.onVisibilityChanged(czyKlawiaturaOtwarta);
            }
        });
    }
}
