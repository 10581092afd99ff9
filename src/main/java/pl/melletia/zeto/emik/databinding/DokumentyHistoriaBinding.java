/*
 * Binds R.layout.dokumenty_historia to thirteen typed final fields: eight TextViews, an
 * ImageButton, three plain Views, and the root ConstraintLayout a second time as widok. inflate
 * creates the tree and passes its root to bind. bind looks up twelve children by id and reuses the
 * root for widok without a lookup. The binding is fixed at construction and shares nothing with
 * other instances.
 */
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

public final class DokumentyHistoriaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kiedyTv;

  @NonNull
  public final ImageButton odwolaj;

  @NonNull
  public final TextView opisTv;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tytul;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The same object as rootView and as getRoot's result, so changes made through either one affect
   * the whole layout.
   */
  @NonNull
  public final ConstraintLayout widok;

  @NonNull
  public final TextView wykonalTv;

  /**
   * Private; bind passes the root twice, once as rootView and once as widok.
   */
  private DokumentyHistoriaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView kiedyTv,
      @NonNull ImageButton odwolaj, @NonNull TextView opisTv, @NonNull TextView textView3,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tytul,
      @NonNull View view, @NonNull View view2, @NonNull View view3,
      @NonNull ConstraintLayout widok, @NonNull TextView wykonalTv) {
    this.rootView = rootView;
    this.kiedyTv = kiedyTv;
    this.odwolaj = odwolaj;
    this.opisTv = opisTv;
    this.textView3 = textView3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tytul = tytul;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.widok = widok;
    this.wykonalTv = wykonalTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DokumentyHistoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach. Attaching happens by hand when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static DokumentyHistoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dokumenty_historia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs twelve lookups plus one direct cast of the root; the first absent id ends the block
   * and is reported.
   */
  @NonNull
  public static DokumentyHistoriaBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.kiedy_tv;
      TextView kiedyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kiedyTv == null) {
        break missingId;
      }

      id = R.id.odwolaj;
      ImageButton odwolaj = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (odwolaj == null) {
        break missingId;
      }

      id = R.id.opis_tv;
      TextView opisTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opisTv == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tytul;
      TextView tytul = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tytul == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // widok is taken as the root itself rather than searched for, since findChildViewById looks
      // only below the root. A root of another class throws ClassCastException here, before
      // wykonal_tv is checked.
      ConstraintLayout widok = (ConstraintLayout) rootView;

      // Looked up after widok, so a missing wykonal_tv is reported only once all earlier ids and
      // the root cast have passed.
      id = R.id.wykonal_tv;
      TextView wykonalTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wykonalTv == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object as widok.
      return new DokumentyHistoriaBinding((ConstraintLayout) rootView, kiedyTv, odwolaj, opisTv,
          textView3, tv1, tv2, tv3, tytul, view, view2, view3, widok, wykonalTv);
    }
    // Example: if tv1 is found but tv2 is absent, id holds R.id.tv2, and the message ends with the
    // name getResourceName gives for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
