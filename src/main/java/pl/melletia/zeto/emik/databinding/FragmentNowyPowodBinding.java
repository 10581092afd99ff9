/*
 * Collects the powodWyjazduEt text field, the przyciskDodajLl and przyciskOdwolajLl layouts and
 * titleTv from the fragment_nowy_powod layout, under its RelativeLayout root. A caller either
 * inflates the layout through an inflate overload or passes an already inflated view to bind. Both
 * paths end in bind, which resolves the four ids in a fixed order and builds the binding only when
 * all are present.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Holds the views of R.layout.fragment_nowy_powod, the dialog that adds a new trip reason.
 */
public final class FragmentNowyPowodBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText powodWyjazduEt;

  @NonNull
  public final LinearLayout przyciskDodajLl;

  @NonNull
  public final LinearLayout przyciskOdwolajLl;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private and every field is final and set only here, so a binding keeps the
   * views found by one bind call; a new inflate gives new views and a new binding.
   */
  private FragmentNowyPowodBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText powodWyjazduEt,
      @NonNull LinearLayout przyciskDodajLl,
      @NonNull LinearLayout przyciskOdwolajLl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.powodWyjazduEt = powodWyjazduEt;
    this.przyciskDodajLl = przyciskDodajLl;
    this.przyciskOdwolajLl = przyciskOdwolajLl;
    this.titleTv = titleTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNowyPowodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowyPowodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is done below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nowy_powod, parent, false);
    // Attaching happens before bind, so if bind then throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowyPowodBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // A view found under this id that is not an EditText fails the cast with ClassCastException
      // rather than the missing-view exception; the same holds for each lookup below.
      id = R.id.powodWyjazdu_et;
      EditText powodWyjazduEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (powodWyjazduEt == null) {
        break missingId;
      }

      id = R.id.przyciskDodaj_ll;
      LinearLayout przyciskDodajLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (przyciskDodajLl == null) {
        break missingId;
      }

      id = R.id.przyciskOdwolaj_ll;
      LinearLayout przyciskOdwolajLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (przyciskOdwolajLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentNowyPowodBinding((RelativeLayout) rootView, powodWyjazduEt,
          przyciskDodajLl, przyciskOdwolajLl, titleTv);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing title view yields a
    // message ending in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
