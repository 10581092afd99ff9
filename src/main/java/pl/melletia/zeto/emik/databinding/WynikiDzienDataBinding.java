/*
 * Binds the wyniki_dzien_data layout, whose root is a LinearLayout with one required TextView,
 * WynikiDzienZaklad. Both inflate overloads build the view tree and call bind. bind looks up that
 * child and returns an immutable holder, or throws a NullPointerException with the missing id's
 * resource name. Any view passed to bind directly must have a LinearLayout root.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class WynikiDzienDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView WynikiDzienZaklad;

  private WynikiDzienDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView WynikiDzienZaklad) {
    this.rootView = rootView;
    this.WynikiDzienZaklad = WynikiDzienZaklad;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WynikiDzienDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WynikiDzienDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params without adding
    // the view; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.wyniki_dzien_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WynikiDzienDataBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.WynikiDzienZaklad;
      // Only descendants of the root are searched, so the root itself cannot satisfy this id.
      TextView WynikiDzienZaklad = ViewBindings.findChildViewById(rootView, id);
      if (WynikiDzienZaklad == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new WynikiDzienDataBinding((LinearLayout) rootView, WynikiDzienZaklad);
    }
    // A missing child yields a message ending in id/WynikiDzienZaklad, the entry part of the
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
