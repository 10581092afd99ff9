// Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding, not served here).
// Only the member the binding classes call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Looks for the view with the given id among the descendants of rootView, depth-first in child
     * order. rootView itself is not checked. Returns null when rootView is not a ViewGroup or no
     * descendant has the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup grupa = (ViewGroup) rootView;
        for (int i = 0; i < grupa.getChildCount(); i++) {
            View dziecko = grupa.getChildAt(i);
            if (dziecko.getId() == id) {
                return (T) dziecko;
            }
            View znaleziony = findChildViewById(dziecko, id);
            if (znaleziony != null) {
                return (T) znaleziony;
            }
        }
        return null;
    }
}
