/*
 * Binds the shimmer_layout layout, exposing two text views under a RelativeLayout root. bind
 * resolves both by id, and if either is missing it throws naming that id.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ShimmerLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pasek1;

  @NonNull
  public final TextView pasek2;

  private ShimmerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView pasek1,
      @NonNull TextView pasek2) {
    this.rootView = rootView;
    this.pasek1 = pasek1;
    this.pasek2 = pasek2;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // pasek1 is checked first, so if both views are missing, the message names pasek1.
      id = R.id.pasek1;
      TextView pasek1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pasek1 == null) {
        break missingId;
      }

      id = R.id.pasek2;
      TextView pasek2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pasek2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ShimmerLayoutBinding((RelativeLayout) rootView, pasek1, pasek2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
