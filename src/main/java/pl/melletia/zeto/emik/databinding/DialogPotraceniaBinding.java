/*
 * Holds typed references to eight children of the dialog_potracenia layout under a RelativeLayout
 * root. The children are an ImageView, two plain Views, two ConstraintLayouts, a RecyclerView and
 * two TextViews. Both inflate overloads finish in bind. bind tries each id in turn and throws on
 * the first one missing, so an instance exists only with all eight references non-null. Nothing is
 * configured on the views here; adapters and listeners belong to the caller.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DialogPotraceniaBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView krzyzykIv;

  /**
   * Declared as plain View, so bind accepts any view class under linia_1 and linia_2 without a
   * cast.
   */
  @NonNull
  public final View linia1;

  @NonNull
  public final View linia2;

  @NonNull
  public final ConstraintLayout listaCl;

  /**
   * No adapter is attached by the binding; the caller must provide one for the list to show items.
   */
  @NonNull
  public final RecyclerView potraceniaRv;

  @NonNull
  public final TextView potraceniaTv;

  @NonNull
  public final ConstraintLayout zamknijCl;

  @NonNull
  public final TextView zamknijTv;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private DialogPotraceniaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView krzyzykIv,
      @NonNull View linia1, @NonNull View linia2, @NonNull ConstraintLayout listaCl,
      @NonNull RecyclerView potraceniaRv, @NonNull TextView potraceniaTv,
      @NonNull ConstraintLayout zamknijCl, @NonNull TextView zamknijTv) {
    this.rootView = rootView;
    this.krzyzykIv = krzyzykIv;
    this.linia1 = linia1;
    this.linia2 = linia2;
    this.listaCl = listaCl;
    this.potraceniaRv = potraceniaRv;
    this.potraceniaTv = potraceniaTv;
    this.zamknijCl = zamknijCl;
    this.zamknijTv = zamknijTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPotraceniaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the layout_ attributes of the XML root unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPotraceniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than parent. With
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_potracenia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPotraceniaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in the order listed, and any null result exits this block with id holding the id
    // just tried; the first missing view is the one reported.
    missingId: {
      id = R.id.krzyzyk_iv;
      ImageView krzyzykIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (krzyzykIv == null) {
        break missingId;
      }

      id = R.id.linia_1;
      // The result is used directly without a cast, since the field type is View.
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

      id = R.id.potracenia_rv;
      RecyclerView potraceniaRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (potraceniaRv == null) {
        break missingId;
      }

      id = R.id.potracenia_tv;
      TextView potraceniaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (potraceniaTv == null) {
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

      // The root is cast after all eight children are found, so a root that is not a
      // RelativeLayout fails with ClassCastException at this point.
      return new DialogPotraceniaBinding((RelativeLayout) rootView, krzyzykIv, linia1, linia2,
          listaCl, potraceniaRv, potraceniaTv, zamknijCl, zamknijTv);
    }
    // getResourceName maps the id to its resource name, so a missing potracenia_rv gives a message
    // ending in ":id/potracenia_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
