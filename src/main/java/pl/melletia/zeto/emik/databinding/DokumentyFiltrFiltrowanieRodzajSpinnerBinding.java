/*
 * Binds the dokumenty_filtr_filtrowanie_rodzaj_spinner layout. bind finds an ImageView and a
 * TextView under the root by ID and, only if both exist, builds a holder whose final fields expose
 * them next to the ConstraintLayout root. Both inflate overloads end in that same bind.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DokumentyFiltrFiltrowanieRodzajSpinnerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rodzajIv;

  @NonNull
  public final TextView rodzajTv;

  private DokumentyFiltrFiltrowanieRodzajSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rodzajIv, @NonNull TextView rodzajTv) {
    this.rootView = rootView;
    this.rodzajIv = rodzajIv;
    this.rodzajTv = rodzajTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DokumentyFiltrFiltrowanieRodzajSpinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DokumentyFiltrFiltrowanieRodzajSpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, never inside inflate; attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dokumenty_filtr_filtrowanie_rodzaj_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DokumentyFiltrFiltrowanieRodzajSpinnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If rodzaj_iv is missing, the block exits with id still equal to R.id.rodzaj_iv and
      // rodzaj_tv is never looked up.
      id = R.id.rodzaj_iv;
      ImageView rodzajIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rodzajIv == null) {
        break missingId;
      }

      id = R.id.rodzaj_tv;
      TextView rodzajTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rodzajTv == null) {
        break missingId;
      }

      return new DokumentyFiltrFiltrowanieRodzajSpinnerBinding((ConstraintLayout) rootView,
          rodzajIv, rodzajTv);
    }
    // The message ends in the package:type/entry resource name, e.g. package:id/rodzaj_tv when
    // only the TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
