/*
 * Holds typed references to ten children of the dialog_klasa_mleka layout under a ConstraintLayout
 * root. The children are three TextViews, a RecyclerView, an ImageView, two plain Views, two
 * ConstraintLayouts and a LinearLayout. Both inflate overloads end in bind. bind resolves the
 * children one id at a time and builds the instance only if none is missing. The class adds no
 * behaviour of its own; listeners and adapters are left to the caller.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DialogKlasaMlekaBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView klasa;

  @NonNull
  public final TextView klasaTv;

  /**
   * The binding attaches no adapter to this list; whoever uses the binding must supply one before
   * rows can appear.
   */
  @NonNull
  public final RecyclerView klasyRv;

  @NonNull
  public final ImageView krzyzykIv;

  /**
   * Typed as plain View, so any view class carrying the linia_1 id satisfies bind; no cast is
   * applied to it or to linia2.
   */
  @NonNull
  public final View linia1;

  @NonNull
  public final View linia2;

  @NonNull
  public final ConstraintLayout listaCl;

  @NonNull
  public final LinearLayout okresLl;

  @NonNull
  public final ConstraintLayout zamknijCl;

  @NonNull
  public final TextView zamknijTv;

  /**
   * Private; reached only from bind once all ten lookups have succeeded.
   */
  private DialogKlasaMlekaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView klasa,
      @NonNull TextView klasaTv, @NonNull RecyclerView klasyRv, @NonNull ImageView krzyzykIv,
      @NonNull View linia1, @NonNull View linia2, @NonNull ConstraintLayout listaCl,
      @NonNull LinearLayout okresLl, @NonNull ConstraintLayout zamknijCl,
      @NonNull TextView zamknijTv) {
    this.rootView = rootView;
    this.klasa = klasa;
    this.klasaTv = klasaTv;
    this.klasyRv = klasyRv;
    this.krzyzykIv = krzyzykIv;
    this.linia1 = linia1;
    this.linia2 = linia2;
    this.listaCl = listaCl;
    this.okresLl = okresLl;
    this.zamknijCl = zamknijCl;
    this.zamknijTv = zamknijTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKlasaMlekaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKlasaMlekaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root rather than parent.
    // The view is then added by hand when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_klasa_mleka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKlasaMlekaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A null from any lookup breaks out of this block to the throw below, with id left at the id
    // that failed.
    missingId: {
      id = R.id.klasa;
      TextView klasa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (klasa == null) {
        break missingId;
      }

      id = R.id.klasa_tv;
      TextView klasaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (klasaTv == null) {
        break missingId;
      }

      id = R.id.klasy_rv;
      RecyclerView klasyRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (klasyRv == null) {
        break missingId;
      }

      id = R.id.krzyzyk_iv;
      ImageView krzyzykIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (krzyzykIv == null) {
        break missingId;
      }

      id = R.id.linia_1;
      // No cast here, unlike the typed lookups around it, because the field only needs View.
      View linia1 = ViewBindings.findChildViewById(rootView, id);
      if (linia1 == null) {
        break missingId;
      }

      id = R.id.linia_2;
      View linia2 = ViewBindings.findChildViewById(rootView, id);
      if (linia2 == null) {
        break missingId;
      }

      id = R.id.lista_cl;
      ConstraintLayout listaCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (listaCl == null) {
        break missingId;
      }

      id = R.id.okres_ll;
      LinearLayout okresLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (okresLl == null) {
        break missingId;
      }

      id = R.id.zamknij_cl;
      ConstraintLayout zamknijCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (zamknijCl == null) {
        break missingId;
      }

      id = R.id.zamknij_tv;
      TextView zamknijTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zamknijTv == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. If it is not a ConstraintLayout,
      // ClassCastException is thrown after all children are found.
      return new DialogKlasaMlekaBinding((ConstraintLayout) rootView, klasa, klasaTv, klasyRv,
          krzyzykIv, linia1, linia2, listaCl, okresLl, zamknijCl, zamknijTv);
    }
    // The numeric id is turned into its resource name, so the message names the view, for example
    // ending in ":id/okres_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
