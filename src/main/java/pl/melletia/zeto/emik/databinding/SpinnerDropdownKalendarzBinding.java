/*
 * Binds the spinner_dropdown_kalendarz layout, whose root is itself a TextView. There are no child
 * lookups, so bind only checks the root and casts it.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.melletia.zeto.emik.R;

public final class SpinnerDropdownKalendarzBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerDropdownKalendarzBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownKalendarzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownKalendarzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the TextView itself rather than the parent; attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.spinner_dropdown_kalendarz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownKalendarzBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView, for instance
    // when bind is given some other layout's root.
    return new SpinnerDropdownKalendarzBinding((TextView) rootView);
  }
}
