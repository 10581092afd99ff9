/*
 * Wraps the activity_wyniki_sredniej layout so callers reach its one ListView through a typed
 * field instead of repeated lookups. inflate builds the view tree and hands it to bind, which
 * finds the list under the root and stores both views; a missing list ends in a
 * NullPointerException naming its id.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityWynikiSredniejBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView lvWynikiSredniej;

  private ActivityWynikiSredniejBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView lvWynikiSredniej) {
    this.rootView = rootView;
    this.lvWynikiSredniej = lvWynikiSredniej;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityWynikiSredniejBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWynikiSredniejBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a non-null parent only supplies layout parameters;
    // attaching is done below, so parent must not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wyniki_sredniej, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWynikiSredniejBinding bind(@NonNull View rootView) {
    String missingId;
    // A break out of this labelled block skips the return and reaches the throw, with missingId
    // holding the full resource name of the absent list.
    missingId: {
      ListView lvWynikiSredniej = (ListView) ViewBindings.findChildViewById(rootView, R.id.lvWynikiSredniej);
      if (lvWynikiSredniej == null) {
        missingId = rootView.getResources().getResourceName(R.id.lvWynikiSredniej);
        break missingId;
      }
      // The root must itself be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityWynikiSredniejBinding((CoordinatorLayout) rootView, lvWynikiSredniej);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
