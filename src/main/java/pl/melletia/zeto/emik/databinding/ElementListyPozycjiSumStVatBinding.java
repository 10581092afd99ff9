/*
 * Provides typed references to the four TextViews of the element_listy_pozycji_sum_st_vat layout,
 * whose root is a TableLayout. A tree produced by inflate, or passed in directly, goes through
 * bind, which resolves the four children once and stores them in final fields. If one is missing,
 * no instance is made and a NullPointerException names it.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ElementListyPozycjiSumStVatBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView tvBruttoPozStVAT;

  @NonNull
  public final TextView tvNettoPozStVAT;

  @NonNull
  public final TextView tvStawkaPozStVAT;

  @NonNull
  public final TextView tvVatPozStVAT;

  /**
   * Private; bind is the only caller and passes only references it has already checked.
   */
  private ElementListyPozycjiSumStVatBinding(@NonNull TableLayout rootView,
      @NonNull TextView tvBruttoPozStVAT, @NonNull TextView tvNettoPozStVAT,
      @NonNull TextView tvStawkaPozStVAT, @NonNull TextView tvVatPozStVAT) {
    this.rootView = rootView;
    this.tvBruttoPozStVAT = tvBruttoPozStVAT;
    this.tvNettoPozStVAT = tvNettoPozStVAT;
    this.tvStawkaPozStVAT = tvStawkaPozStVAT;
    this.tvVatPozStVAT = tvVatPozStVAT;
  }

  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementListyPozycjiSumStVatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementListyPozycjiSumStVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true the root is added afterwards, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.element_listy_pozycji_sum_st_vat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementListyPozycjiSumStVatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order tvBruttoPozStVAT, tvNettoPozStVAT, tvStawkaPozStVAT, then
    // tvVatPozStVAT. id tracks the current one, so the first null found is the one reported and
    // later views are not examined.
    missingId: {
      id = R.id.tvBruttoPozStVAT;
      TextView tvBruttoPozStVAT = ViewBindings.findChildViewById(rootView, R.id.tvBruttoPozStVAT);
      if (tvBruttoPozStVAT == null) {
        break missingId;
      }

      id = R.id.tvNettoPozStVAT;
      TextView tvNettoPozStVAT = ViewBindings.findChildViewById(rootView, R.id.tvNettoPozStVAT);
      if (tvNettoPozStVAT == null) {
        break missingId;
      }

      id = R.id.tvStawkaPozStVAT;
      TextView tvStawkaPozStVAT = ViewBindings.findChildViewById(rootView, R.id.tvStawkaPozStVAT);
      if (tvStawkaPozStVAT == null) {
        break missingId;
      }

      id = R.id.tvVatPozStVAT;
      TextView tvVatPozStVAT = ViewBindings.findChildViewById(rootView, R.id.tvVatPozStVAT);
      if (tvVatPozStVAT == null) {
        break missingId;
      }

      // Casting to TableLayout throws ClassCastException if the layout root is another type.
      return new ElementListyPozycjiSumStVatBinding((TableLayout) rootView, tvBruttoPozStVAT,
          tvNettoPozStVAT, tvStawkaPozStVAT, tvVatPozStVAT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
