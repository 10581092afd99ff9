/*
 * Builds a holder for the odwolajBtn and zapiszBtn buttons of the dolny_pasek_zapisz layout, with
 * its LinearLayout root. Both inflate overloads inflate the layout and hand its root to bind,
 * which looks each button up by id and either returns a filled binding or throws, so a binding
 * never holds a null field.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Holds the two buttons of R.layout.dolny_pasek_zapisz.
 */
public final class DolnyPasekZapiszBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button odwolajBtn;

  @NonNull
  public final Button zapiszBtn;

  private DolnyPasekZapiszBinding(@NonNull LinearLayout rootView,
      @NonNull Button odwolajBtn,
      @NonNull Button zapiszBtn) {
    this.rootView = rootView;
    this.odwolajBtn = odwolajBtn;
    this.zapiszBtn = zapiszBtn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params; use the
   * three-argument form when the target parent is known.
   */
  @NonNull
  public static DolnyPasekZapiszBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DolnyPasekZapiszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is done below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dolny_pasek_zapisz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DolnyPasekZapiszBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Checks run in this order, so when both buttons are absent the message names odwolaj_btn.
      id = R.id.odwolaj_btn;
      Button odwolajBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (odwolajBtn == null) {
        break missingId;
      }

      id = R.id.zapisz_btn;
      Button zapiszBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zapiszBtn == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after both buttons were found.
      return new DolnyPasekZapiszBinding((LinearLayout) rootView, odwolajBtn, zapiszBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
