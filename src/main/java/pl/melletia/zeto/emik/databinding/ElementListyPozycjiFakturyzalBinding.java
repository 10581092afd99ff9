/*
 * Wraps the element_listy_pozycji_fakturyzal layout, a GridLayout root with three required
 * TextViews, in an object whose final fields point at those views. The tree comes from inflate or
 * from a caller-supplied view passed to bind. bind resolves each child once and throws
 * NullPointerException with the first missing ID if any is absent.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ElementListyPozycjiFakturyzalBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView tvNettoPozycjiFakZal;

  @NonNull
  public final TextView tvOpisPozycjiFakZal;

  @NonNull
  public final TextView tvStawkaPozycjiFakZal;

  private ElementListyPozycjiFakturyzalBinding(@NonNull GridLayout rootView,
      @NonNull TextView tvNettoPozycjiFakZal, @NonNull TextView tvOpisPozycjiFakZal,
      @NonNull TextView tvStawkaPozycjiFakZal) {
    this.rootView = rootView;
    this.tvNettoPozycjiFakZal = tvNettoPozycjiFakZal;
    this.tvOpisPozycjiFakZal = tvOpisPozycjiFakZal;
    this.tvStawkaPozycjiFakZal = tvStawkaPozycjiFakZal;
  }

  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementListyPozycjiFakturyzalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementListyPozycjiFakturyzalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a true attachToParent adds the root afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.element_listy_pozycji_fakturyzal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementListyPozycjiFakturyzalBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order tvNettoPozycjiFakZal, tvOpisPozycjiFakZal, tvStawkaPozycjiFakZal. id
    // holds the one currently being sought, so leaving the block reports the first view not found.
    missingId: {
      id = R.id.tvNettoPozycjiFakZal;
      TextView tvNettoPozycjiFakZal = ViewBindings.findChildViewById(rootView, R.id.tvNettoPozycjiFakZal);
      if (tvNettoPozycjiFakZal == null) {
        break missingId;
      }

      id = R.id.tvOpisPozycjiFakZal;
      TextView tvOpisPozycjiFakZal = ViewBindings.findChildViewById(rootView, R.id.tvOpisPozycjiFakZal);
      if (tvOpisPozycjiFakZal == null) {
        break missingId;
      }

      id = R.id.tvStawkaPozycjiFakZal;
      TextView tvStawkaPozycjiFakZal = ViewBindings.findChildViewById(rootView, R.id.tvStawkaPozycjiFakZal);
      if (tvStawkaPozycjiFakZal == null) {
        break missingId;
      }

      // A root that is not a GridLayout throws ClassCastException at this cast.
      return new ElementListyPozycjiFakturyzalBinding((GridLayout) rootView, tvNettoPozycjiFakZal,
          tvOpisPozycjiFakZal, tvStawkaPozycjiFakZal);
    }
    // getResourceName converts the int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
