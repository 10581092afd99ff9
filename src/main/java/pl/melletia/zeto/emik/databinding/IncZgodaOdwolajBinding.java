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
 * Holds the two buttons of R.layout.inc_zgoda_odwolaj. Callers set their texts (e.g. "Zgoda" and
 * "Odwołaj").
 */
public final class IncZgodaOdwolajBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sprobujPonownie;

  @NonNull
  public final Button wybierz;

  private IncZgodaOdwolajBinding(@NonNull LinearLayout rootView,
      @NonNull Button sprobujPonownie,
      @NonNull Button wybierz) {
    this.rootView = rootView;
    this.sprobujPonownie = sprobujPonownie;
    this.wybierz = wybierz;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncZgodaOdwolajBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncZgodaOdwolajBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is done below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.inc_zgoda_odwolaj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncZgodaOdwolajBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.sprobujPonownie;
      Button sprobujPonownie = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sprobujPonownie == null) {
        break missingId;
      }

      id = R.id.wybierz;
      Button wybierz = (Button) ViewBindings.findChildViewById(rootView, id);
      if (wybierz == null) {
        break missingId;
      }

      return new IncZgodaOdwolajBinding((LinearLayout) rootView, sprobujPonownie, wybierz);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
