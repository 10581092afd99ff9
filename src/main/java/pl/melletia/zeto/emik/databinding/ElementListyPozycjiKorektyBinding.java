/*
 * Binds the element_listy_pozycji_korekty layout: a GridLayout root with seven required TextViews,
 * the six IDs used by the element_listy_pozycji_faktury binding plus tvByloPowinnoFak. Apart from
 * the layout and that extra field it follows the same sequence. inflate creates the tree,
 * optionally adds it to a parent, and hands it to bind. bind either returns an instance with every
 * field set or throws NullPointerException for the first absent ID.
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

public final class ElementListyPozycjiKorektyBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Looked up first in bind, so its absence is reported before any other missing view.
   */
  @NonNull
  public final TextView tvByloPowinnoFak;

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

  private ElementListyPozycjiKorektyBinding(@NonNull GridLayout rootView,
      @NonNull TextView tvByloPowinnoFak, @NonNull TextView tvCenaPozycjiFak,
      @NonNull TextView tvIloscPozycjiFak, @NonNull TextView tvLpPozycjiFak,
      @NonNull TextView tvNettoPozycjiFak, @NonNull TextView tvOpisPozycjiFak,
      @NonNull TextView tvStawkaPozycjiFak) {
    this.rootView = rootView;
    this.tvByloPowinnoFak = tvByloPowinnoFak;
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
  public static ElementListyPozycjiKorektyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementListyPozycjiKorektyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout parameters here. Attaching happens through addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.element_listy_pozycji_korekty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementListyPozycjiKorektyBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so breaking out on a null result leaves id
    // pointing at that view. For example, if the first two views are found and tvIloscPozycjiFak
    // is not, id is R.id.tvIloscPozycjiFak.
    missingId: {
      id = R.id.tvByloPowinnoFak;
      TextView tvByloPowinnoFak = ViewBindings.findChildViewById(rootView, R.id.tvByloPowinnoFak);
      if (tvByloPowinnoFak == null) {
        break missingId;
      }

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

      // A root that is not a GridLayout throws ClassCastException at this cast.
      return new ElementListyPozycjiKorektyBinding((GridLayout) rootView, tvByloPowinnoFak,
          tvCenaPozycjiFak, tvIloscPozycjiFak, tvLpPozycjiFak, tvNettoPozycjiFak, tvOpisPozycjiFak,
          tvStawkaPozycjiFak);
    }
    // The resource name of the missing ID is appended to the message, so the failure identifies
    // the view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
