// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served here).
// Only the member the binding classes use.
package androidx.viewbinding;

import android.view.View;

/**
 * A class that holds the views of one layout; getRoot is the layout's outermost view.
 */
public interface ViewBinding {

    View getRoot();
}
