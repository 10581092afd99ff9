/*
 * Binds the odstep layout, which has no views looked up by id, so the holder keeps only the root
 * as a plain View of any type.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.melletia.zeto.emik.R;

public final class OdstepBinding {
  @NonNull
  private final View rootView;

  private OdstepBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OdstepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdstepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout's root itself; attaching, when asked, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.odstep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdstepBinding bind(@NonNull View rootView) {
    // No cast or child lookup follows, so this null check is the only way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OdstepBinding(rootView);
  }
}
