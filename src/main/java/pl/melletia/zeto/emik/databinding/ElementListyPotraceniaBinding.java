/*
 * Holds typed references to the seven required child views of the element_listy_potracenia layout,
 * whose root is a ConstraintLayout. The inflate overloads build that tree and hand it to bind, and
 * bind can also be called on an existing tree. Either way every child is looked up once and stored
 * in a final field. If any child is absent, no instance is created and a NullPointerException
 * names the first missing ID.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ElementListyPotraceniaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doRealiz;

  @NonNull
  public final TextView doRealizTv;

  /**
   * Typed as plain View rather than TextView, so the lookup for linia_1 accepts a view of any
   * class.
   */
  @NonNull
  public final View linia1;

  @NonNull
  public final TextView potrTytulTv;

  @NonNull
  public final TextView potracenieTyp;

  @NonNull
  public final TextView zrealizowane;

  @NonNull
  public final TextView zrealizowaneTv;

  private ElementListyPotraceniaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doRealiz, @NonNull TextView doRealizTv, @NonNull View linia1,
      @NonNull TextView potrTytulTv, @NonNull TextView potracenieTyp,
      @NonNull TextView zrealizowane, @NonNull TextView zrealizowaneTv) {
    this.rootView = rootView;
    this.doRealiz = doRealiz;
    this.doRealizTv = doRealizTv;
    this.linia1 = linia1;
    this.potrTytulTv = potrTytulTv;
    this.potracenieTyp = potracenieTyp;
    this.zrealizowane = zrealizowane;
    this.zrealizowaneTv = zrealizowaneTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementListyPotraceniaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementListyPotraceniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true the root is added to
    // parent after inflation, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.element_listy_potracenia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementListyPotraceniaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if doRealiz is found
    // but doRealiz_tv is not, id holds R.id.doRealiz_tv when the block is left and that name is
    // reported.
    missingId: {
      id = R.id.doRealiz;
      TextView doRealiz = ViewBindings.findChildViewById(rootView, R.id.doRealiz);
      if (doRealiz == null) {
        break missingId;
      }

      id = R.id.doRealiz_tv;
      TextView doRealizTv = ViewBindings.findChildViewById(rootView, R.id.doRealiz_tv);
      if (doRealizTv == null) {
        break missingId;
      }

      id = R.id.linia_1;
      View linia1 = ViewBindings.findChildViewById(rootView, R.id.linia_1);
      if (linia1 == null) {
        break missingId;
      }

      id = R.id.potrTytul_tv;
      TextView potrTytulTv = ViewBindings.findChildViewById(rootView, R.id.potrTytul_tv);
      if (potrTytulTv == null) {
        break missingId;
      }

      id = R.id.potracenieTyp;
      TextView potracenieTyp = ViewBindings.findChildViewById(rootView, R.id.potracenieTyp);
      if (potracenieTyp == null) {
        break missingId;
      }

      id = R.id.zrealizowane;
      TextView zrealizowane = ViewBindings.findChildViewById(rootView, R.id.zrealizowane);
      if (zrealizowane == null) {
        break missingId;
      }

      id = R.id.zrealizowane_tv;
      TextView zrealizowaneTv = ViewBindings.findChildViewById(rootView, R.id.zrealizowane_tv);
      if (zrealizowaneTv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ElementListyPotraceniaBinding((ConstraintLayout) rootView, doRealiz, doRealizTv,
          linia1, potrTytulTv, potracenieTyp, zrealizowane, zrealizowaneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
