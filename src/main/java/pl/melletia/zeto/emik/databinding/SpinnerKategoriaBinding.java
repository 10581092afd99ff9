/*
 * Binds the spinner_kategoria layout, whose root is a TextView that also serves as spinnerItemTv.
 * Both fields therefore point to one view, and bind needs no id lookup.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.melletia.zeto.emik.R;

public final class SpinnerKategoriaBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so setting text through either field changes the same view.
   */
  @NonNull
  public final TextView spinnerItemTv;

  private SpinnerKategoriaBinding(@NonNull TextView rootView, @NonNull TextView spinnerItemTv) {
    this.rootView = rootView;
    this.spinnerItemTv = spinnerItemTv;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerKategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerKategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the TextView root itself; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_kategoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerKategoriaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as spinnerItemTv. A root that is not a TextView throws ClassCastException
    // here.
    TextView spinnerItemTv = (TextView) rootView;

    return new SpinnerKategoriaBinding((TextView) rootView, spinnerItemTv);
  }
}
