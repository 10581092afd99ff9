/*
 * Binds the activity_ustawienia layout, whose RelativeLayout root holds the single required
 * Switch. inflate builds the tree, and bind finds the switch and creates the instance, throwing
 * when the switch is absent.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityUstawieniaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch swNieWylogowuj;

  /**
   * Private, so instances come only from bind, which has already checked the switch for null.
   */
  private ActivityUstawieniaBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch swNieWylogowuj) {
    this.rootView = rootView;
    this.swNieWylogowuj = swNieWylogowuj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUstawieniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUstawieniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ustawienia, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUstawieniaBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.swNieWylogowuj;
      // A view with this id that is not a Switch throws ClassCastException here, not the
      // missing-view error.
      Switch swNieWylogowuj = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (swNieWylogowuj == null) {
        break missingId;
      }

      return new ActivityUstawieniaBinding((RelativeLayout) rootView, swNieWylogowuj);
    }
    // Only one lookup exists, so here id is always R.id.swNieWylogowuj, named like
    // pl.melletia.zeto.emik:id/swNieWylogowuj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
