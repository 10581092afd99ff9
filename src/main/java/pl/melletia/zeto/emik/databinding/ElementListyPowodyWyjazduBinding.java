/*
 * Binds the element_listy_powody_wyjazdu layout, whose RelativeLayout root holds one required
 * TextView, powod_tv. It uses the same inflate-then-bind path as the other row bindings, and bind
 * throws if powod_tv is absent.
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

public final class ElementListyPowodyWyjazduBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView powodTv;

  @NonNull
  public final RelativeLayout wierszRl;

  private ElementListyPowodyWyjazduBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView powodTv, @NonNull RelativeLayout wierszRl) {
    this.rootView = rootView;
    this.powodTv = powodTv;
    this.wierszRl = wierszRl;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementListyPowodyWyjazduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementListyPowodyWyjazduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.element_listy_powody_wyjazdu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementListyPowodyWyjazduBinding bind(@NonNull View rootView) {
    // With only one required child, the lookup reports its own ID directly instead of tracking it
    // through a labelled block.
    TextView powodTv = ViewBindings.findChildViewById(rootView, R.id.powod_tv);
    if (powodTv == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.powod_tv));
    }

    // wierszRl and rootView end up as the same RelativeLayout object; a root of any other type
    // throws ClassCastException.
    RelativeLayout wierszRl = (RelativeLayout) rootView;

    return new ElementListyPowodyWyjazduBinding((RelativeLayout) rootView, powodTv, wierszRl);
  }
}
