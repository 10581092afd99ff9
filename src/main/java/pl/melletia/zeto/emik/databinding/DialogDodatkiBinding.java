/*
 * Binds the dialog_dodatki layout, whose root is a ConstraintLayout, to a holder of eight named
 * views. The inflate methods build the tree and pass its root to bind, which searches that root's
 * descendants one id at a time and only calls the private constructor once all are present. A
 * missing view stops bind with a NullPointerException, so callers either get a complete holder or
 * none.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Each public field is final and NonNull, set once from bind's results and never replaced.
 */
public final class DialogDodatkiBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dodatkiRv;

  @NonNull
  public final TextView dodatkiTv;

  @NonNull
  public final ImageView krzyzykIv;

  @NonNull
  public final View linia1;

  @NonNull
  public final View linia2;

  @NonNull
  public final ConstraintLayout listaCl;

  @NonNull
  public final ConstraintLayout zamknijCl;

  @NonNull
  public final TextView zamknijTv;

  private DialogDodatkiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dodatkiRv, @NonNull TextView dodatkiTv, @NonNull ImageView krzyzykIv,
      @NonNull View linia1, @NonNull View linia2, @NonNull ConstraintLayout listaCl,
      @NonNull ConstraintLayout zamknijCl, @NonNull TextView zamknijTv) {
    this.rootView = rootView;
    this.dodatkiRv = dodatkiRv;
    this.dodatkiTv = dodatkiTv;
    this.krzyzykIv = krzyzykIv;
    this.linia1 = linia1;
    this.linia2 = linia2;
    this.listaCl = listaCl;
    this.zamknijCl = zamknijCl;
    this.zamknijTv = zamknijTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the returned root stands alone with no layout params from a container.
   */
  @NonNull
  public static DialogDodatkiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDodatkiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root is the layout's own root; attaching, when asked,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dodatki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDodatkiBinding bind(@NonNull View rootView) {
    int id;
    // Searches stop at the first absent id; for example, with lista_cl missing, the lookups of
    // zamknij_cl and zamknij_tv are skipped and id still holds lista_cl.
    missingId: {
      id = R.id.dodatki_rv;
      RecyclerView dodatkiRv = ViewBindings.findChildViewById(rootView, id);
      if (dodatkiRv == null) {
        break missingId;
      }

      id = R.id.dodatki_tv;
      TextView dodatkiTv = ViewBindings.findChildViewById(rootView, id);
      if (dodatkiTv == null) {
        break missingId;
      }

      // The same krzyzyk_iv id also appears in other dialog layouts; the search covers only this
      // root's descendants, so it finds this dialog's own image.
      id = R.id.krzyzyk_iv;
      ImageView krzyzykIv = ViewBindings.findChildViewById(rootView, id);
      if (krzyzykIv == null) {
        break missingId;
      }

      id = R.id.linia_1;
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
      ConstraintLayout listaCl = ViewBindings.findChildViewById(rootView, id);
      if (listaCl == null) {
        break missingId;
      }

      id = R.id.zamknij_cl;
      ConstraintLayout zamknijCl = ViewBindings.findChildViewById(rootView, id);
      if (zamknijCl == null) {
        break missingId;
      }

      id = R.id.zamknij_tv;
      TextView zamknijTv = ViewBindings.findChildViewById(rootView, id);
      if (zamknijTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout to pass this cast; a tree with a different root class
      // throws ClassCastException here.
      return new DialogDodatkiBinding((ConstraintLayout) rootView, dodatkiRv, dodatkiTv, krzyzykIv,
          linia1, linia2, listaCl, zamknijCl, zamknijTv);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, such as
    // "pl.melletia.zeto.emik:id/dodatki_rv", so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
