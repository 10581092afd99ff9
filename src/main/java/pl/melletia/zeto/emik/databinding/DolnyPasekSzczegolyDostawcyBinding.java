package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Holds the views of R.layout.dolny_pasek_szczegoly_dostawcy, the bottom bar with the open
 * supplier's number and name. The root is the bar itself (dostawca).
 */
public final class DolnyPasekSzczegolyDostawcyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dostawca;

  @NonNull
  public final ImageButton dostawcaWysunMenuIb;

  @NonNull
  public final TextView nazwaDostawcyTv;

  @NonNull
  public final TextView nrDostawcyTv;

  @NonNull
  public final TextView wiecej;

  private DolnyPasekSzczegolyDostawcyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dostawca,
      @NonNull ImageButton dostawcaWysunMenuIb,
      @NonNull TextView nazwaDostawcyTv,
      @NonNull TextView nrDostawcyTv,
      @NonNull TextView wiecej) {
    this.rootView = rootView;
    this.dostawca = dostawca;
    this.dostawcaWysunMenuIb = dostawcaWysunMenuIb;
    this.nazwaDostawcyTv = nazwaDostawcyTv;
    this.nrDostawcyTv = nrDostawcyTv;
    this.wiecej = wiecej;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DolnyPasekSzczegolyDostawcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DolnyPasekSzczegolyDostawcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is done below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dolny_pasek_szczegoly_dostawcy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DolnyPasekSzczegolyDostawcyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The root itself is stored as dostawca, so both refer to the same view.
      ConstraintLayout dostawca = (ConstraintLayout) rootView;

      id = R.id.dostawcaWysunMenu_ib;
      ImageButton dostawcaWysunMenuIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dostawcaWysunMenuIb == null) {
        break missingId;
      }

      id = R.id.nazwaDostawcy_tv;
      TextView nazwaDostawcyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nazwaDostawcyTv == null) {
        break missingId;
      }

      id = R.id.nrDostawcy_tv;
      TextView nrDostawcyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nrDostawcyTv == null) {
        break missingId;
      }

      id = R.id.wiecej;
      TextView wiecej = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wiecej == null) {
        break missingId;
      }

      return new DolnyPasekSzczegolyDostawcyBinding((ConstraintLayout) rootView, dostawca,
          dostawcaWysunMenuIb, nazwaDostawcyTv, nrDostawcyTv, wiecej);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
