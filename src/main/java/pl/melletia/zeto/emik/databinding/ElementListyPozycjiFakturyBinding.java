/*
 * Gives typed access to the six TextViews of the element_listy_pozycji_faktury layout, whose root
 * is a GridLayout. inflate builds the tree, optionally adds it to a parent, and passes it to bind;
 * bind can also wrap a tree inflated elsewhere. bind checks the six children in a fixed order. It
 * either returns a fully populated instance or throws NullPointerException naming the first
 * missing ID.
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

public final class ElementListyPozycjiFakturyBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView tvCenaPozycjiFak;

  @NonNull
  public final TextView tvIloscPozycjiFak;

  @NonNull
  public final TextView tvLpPozycjiFak;

  @NonNull
  public final TextView tvNettoPozycjiFak;

  @NonNull
  public final TextView tvOpisPozycjiFak;

  @NonNull
  public final TextView tvStawkaPozycjiFak;

  /**
   * Reachable only through bind, so every stored reference has been checked for null.
   */
  private ElementListyPozycjiFakturyBinding(@NonNull GridLayout rootView,
      @NonNull TextView tvCenaPozycjiFak, @NonNull TextView tvIloscPozycjiFak,
      @NonNull TextView tvLpPozycjiFak, @NonNull TextView tvNettoPozycjiFak,
      @NonNull TextView tvOpisPozycjiFak, @NonNull TextView tvStawkaPozycjiFak) {
    this.rootView = rootView;
    this.tvCenaPozycjiFak = tvCenaPozycjiFak;
    this.tvIloscPozycjiFak = tvIloscPozycjiFak;
    this.tvLpPozycjiFak = tvLpPozycjiFak;
    this.tvNettoPozycjiFak = tvNettoPozycjiFak;
    this.tvOpisPozycjiFak = tvOpisPozycjiFak;
    this.tvStawkaPozycjiFak = tvStawkaPozycjiFak;
  }

  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementListyPozycjiFakturyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementListyPozycjiFakturyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The explicit addView below does the attaching and
    // fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.element_listy_pozycji_faktury, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementListyPozycjiFakturyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and the block is left, the
    // exception below names exactly that view. For example, a layout lacking tvLpPozycjiFak
    // reports that ID even if later views are also missing.
    missingId: {
      id = R.id.tvCenaPozycjiFak;
      TextView tvCenaPozycjiFak = ViewBindings.findChildViewById(rootView, R.id.tvCenaPozycjiFak);
      if (tvCenaPozycjiFak == null) {
        break missingId;
      }

      id = R.id.tvIloscPozycjiFak;
      TextView tvIloscPozycjiFak = ViewBindings.findChildViewById(rootView, R.id.tvIloscPozycjiFak);
      if (tvIloscPozycjiFak == null) {
        break missingId;
      }

      id = R.id.tvLpPozycjiFak;
      TextView tvLpPozycjiFak = ViewBindings.findChildViewById(rootView, R.id.tvLpPozycjiFak);
      if (tvLpPozycjiFak == null) {
        break missingId;
      }

      id = R.id.tvNettoPozycjiFak;
      TextView tvNettoPozycjiFak = ViewBindings.findChildViewById(rootView, R.id.tvNettoPozycjiFak);
      if (tvNettoPozycjiFak == null) {
        break missingId;
      }

      id = R.id.tvOpisPozycjiFak;
      TextView tvOpisPozycjiFak = ViewBindings.findChildViewById(rootView, R.id.tvOpisPozycjiFak);
      if (tvOpisPozycjiFak == null) {
        break missingId;
      }

      id = R.id.tvStawkaPozycjiFak;
      TextView tvStawkaPozycjiFak = ViewBindings.findChildViewById(rootView, R.id.tvStawkaPozycjiFak);
      if (tvStawkaPozycjiFak == null) {
        break missingId;
      }

      // The root is cast to GridLayout, throwing ClassCastException if the layout uses a different
      // root type.
      return new ElementListyPozycjiFakturyBinding((GridLayout) rootView, tvCenaPozycjiFak,
          tvIloscPozycjiFak, tvLpPozycjiFak, tvNettoPozycjiFak, tvOpisPozycjiFak,
          tvStawkaPozycjiFak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
