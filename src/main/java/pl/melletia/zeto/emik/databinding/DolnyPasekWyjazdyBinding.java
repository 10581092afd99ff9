package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Holds the views of R.layout.dolny_pasek_wyjazdy, the bottom bar of the trips screen. The root is
 * the bar itself (wyjazdy); guideline80 splits it from the new trip button.
 */
public final class DolnyPasekWyjazdyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final LinearLayout nowyWyjazd;

  @NonNull
  public final TextView typWyjazduTv;

  @NonNull
  public final ImageButton wyjazdWysunMenuIb;

  @NonNull
  public final ConstraintLayout wyjazdy;

  private DolnyPasekWyjazdyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline80,
      @NonNull LinearLayout nowyWyjazd,
      @NonNull TextView typWyjazduTv,
      @NonNull ImageButton wyjazdWysunMenuIb,
      @NonNull ConstraintLayout wyjazdy) {
    this.rootView = rootView;
    this.guideline80 = guideline80;
    this.nowyWyjazd = nowyWyjazd;
    this.typWyjazduTv = typWyjazduTv;
    this.wyjazdWysunMenuIb = wyjazdWysunMenuIb;
    this.wyjazdy = wyjazdy;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DolnyPasekWyjazdyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DolnyPasekWyjazdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is done below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dolny_pasek_wyjazdy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DolnyPasekWyjazdyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.guideline80;
      Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.nowyWyjazd;
      LinearLayout nowyWyjazd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nowyWyjazd == null) {
        break missingId;
      }

      id = R.id.typWyjazdu_tv;
      TextView typWyjazduTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typWyjazduTv == null) {
        break missingId;
      }

      id = R.id.wyjazdWysunMenu_ib;
      ImageButton wyjazdWysunMenuIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (wyjazdWysunMenuIb == null) {
        break missingId;
      }

      // The root itself is stored as wyjazdy, so both refer to the same view.
      ConstraintLayout wyjazdy = (ConstraintLayout) rootView;

      return new DolnyPasekWyjazdyBinding((ConstraintLayout) rootView, guideline80, nowyWyjazd,
          typWyjazduTv, wyjazdWysunMenuIb, wyjazdy);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
