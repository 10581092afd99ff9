/*
 * Binds the dokumenty_filtr_filtrowanie layout to typed final fields so callers reach its views
 * without their own lookups. Both inflate overloads end in bind, which resolves every child by ID
 * and hands each of the four included sub-layouts to its own binding class's bind. Only then does
 * it build the object through the private constructor. The result holds one TextView, one Button,
 * one plain View and the four nested bindings, and no field changes after construction.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DokumentyFiltrFiltrowanieBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the passed view to ConstraintLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding whose children were already resolved, so a view missing inside the included
   * layout makes bind throw before this object exists.
   */
  @NonNull
  public final DokumentyFiltrFiltrowanieDataDokumentuBinding dataUtworzeniaInc;

  @NonNull
  public final TextView filtrowanieTv;

  @NonNull
  public final Button filtrowanieWyczyscWszystkoBtn;

  @NonNull
  public final DokumentyFiltrFiltrowanieNumerDokumentuBinding numerInc;

  @NonNull
  public final DokumentyFiltrFiltrowanieStatusDokumentuBinding statusInc;

  @NonNull
  public final DokumentyFiltrFiltrowanieTypDokumentuBinding typInc;

  @NonNull
  public final View view2;

  private DokumentyFiltrFiltrowanieBinding(@NonNull ConstraintLayout rootView,
      @NonNull DokumentyFiltrFiltrowanieDataDokumentuBinding dataUtworzeniaInc,
      @NonNull TextView filtrowanieTv, @NonNull Button filtrowanieWyczyscWszystkoBtn,
      @NonNull DokumentyFiltrFiltrowanieNumerDokumentuBinding numerInc,
      @NonNull DokumentyFiltrFiltrowanieStatusDokumentuBinding statusInc,
      @NonNull DokumentyFiltrFiltrowanieTypDokumentuBinding typInc, @NonNull View view2) {
    this.rootView = rootView;
    this.dataUtworzeniaInc = dataUtworzeniaInc;
    this.filtrowanieTv = filtrowanieTv;
    this.filtrowanieWyczyscWszystkoBtn = filtrowanieWyczyscWszystkoBtn;
    this.numerInc = numerInc;
    this.statusInc = statusInc;
    this.typInc = typInc;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DokumentyFiltrFiltrowanieBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params from the XML are not applied and the view stays
    // detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DokumentyFiltrFiltrowanieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params can be built; attaching happens
    // separately below, so attachToParent true needs a non-null parent or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dokumenty_filtr_filtrowanie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DokumentyFiltrFiltrowanieBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the absent view; for example,
      // if filtrowanie_tv is missing, the block exits with id equal to R.id.filtrowanie_tv.
      id = R.id.dataUtworzenia_inc;
      View dataUtworzeniaInc = ViewBindings.findChildViewById(rootView, id);
      if (dataUtworzeniaInc == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups, so a view missing inside the
      // included layout throws from this call and the outer IDs after it are never checked.
      DokumentyFiltrFiltrowanieDataDokumentuBinding binding_dataUtworzeniaInc = DokumentyFiltrFiltrowanieDataDokumentuBinding.bind(dataUtworzeniaInc);

      id = R.id.filtrowanie_tv;
      TextView filtrowanieTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filtrowanieTv == null) {
        break missingId;
      }

      id = R.id.filtrowanieWyczyscWszystko_btn;
      Button filtrowanieWyczyscWszystkoBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filtrowanieWyczyscWszystkoBtn == null) {
        break missingId;
      }

      id = R.id.numer_inc;
      View numerInc = ViewBindings.findChildViewById(rootView, id);
      if (numerInc == null) {
        break missingId;
      }
      DokumentyFiltrFiltrowanieNumerDokumentuBinding binding_numerInc = DokumentyFiltrFiltrowanieNumerDokumentuBinding.bind(numerInc);

      id = R.id.status_inc;
      View statusInc = ViewBindings.findChildViewById(rootView, id);
      if (statusInc == null) {
        break missingId;
      }
      DokumentyFiltrFiltrowanieStatusDokumentuBinding binding_statusInc = DokumentyFiltrFiltrowanieStatusDokumentuBinding.bind(statusInc);

      id = R.id.typ_inc;
      View typInc = ViewBindings.findChildViewById(rootView, id);
      if (typInc == null) {
        break missingId;
      }
      DokumentyFiltrFiltrowanieTypDokumentuBinding binding_typInc = DokumentyFiltrFiltrowanieTypDokumentuBinding.bind(typInc);

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new DokumentyFiltrFiltrowanieBinding((ConstraintLayout) rootView,
          binding_dataUtworzeniaInc, filtrowanieTv, filtrowanieWyczyscWszystkoBtn, binding_numerInc,
          binding_statusInc, binding_typInc, view2);
    }
    // getResourceName gives the package:type/entry form, so a missing view2 yields a message
    // ending in package:id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
