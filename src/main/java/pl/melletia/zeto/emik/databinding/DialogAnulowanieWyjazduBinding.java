/*
 * Wraps the dialog_anulowanie_wyjazdu layout in a typed holder of its views. Both inflate methods
 * build the view tree from that layout and pass its root to bind, which looks up fifteen
 * descendants by id and hands them, with the root, to the private constructor. Because bind is the
 * only path to the constructor, a caller never sees a holder with an empty field. A layout that
 * lacks any of the listed ids makes bind throw instead of returning a partial holder.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Holds one reference per looked-up view; every field is final and set once, so a holder keeps
 * pointing at the view tree it was bound to.
 */
public final class DialogAnulowanieWyjazduBinding {
  /**
   * Private and reachable only through getRoot; its type is RelativeLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anulujTv;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final ImageView krzyzykIv;

  @NonNull
  public final View linia2;

  @NonNull
  public final View linia3;

  @NonNull
  public final View linia4;

  @NonNull
  public final TextView odwolajTv;

  @NonNull
  public final RelativeLayout pierwszaStronaRl;

  @NonNull
  public final EditText powodAnulowaniaEt;

  @NonNull
  public final TextView powodAnulowaniaLabel;

  @NonNull
  public final LinearLayout przyciskAnulujLl;

  @NonNull
  public final LinearLayout przyciskOdwolajLl;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private DialogAnulowanieWyjazduBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anulujTv, @NonNull ConstraintLayout body, @NonNull ConstraintLayout footer,
      @NonNull Guideline guideline50, @NonNull ConstraintLayout headerCl,
      @NonNull ImageView krzyzykIv, @NonNull View linia2, @NonNull View linia3,
      @NonNull View linia4, @NonNull TextView odwolajTv, @NonNull RelativeLayout pierwszaStronaRl,
      @NonNull EditText powodAnulowaniaEt, @NonNull TextView powodAnulowaniaLabel,
      @NonNull LinearLayout przyciskAnulujLl, @NonNull LinearLayout przyciskOdwolajLl) {
    this.rootView = rootView;
    this.anulujTv = anulujTv;
    this.body = body;
    this.footer = footer;
    this.guideline50 = guideline50;
    this.headerCl = headerCl;
    this.krzyzykIv = krzyzykIv;
    this.linia2 = linia2;
    this.linia3 = linia3;
    this.linia4 = linia4;
    this.odwolajTv = odwolajTv;
    this.pierwszaStronaRl = pierwszaStronaRl;
    this.powodAnulowaniaEt = powodAnulowaniaEt;
    this.powodAnulowaniaLabel = powodAnulowaniaLabel;
    this.przyciskAnulujLl = przyciskAnulujLl;
    this.przyciskOdwolajLl = przyciskOdwolajLl;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the layout's root is attached nowhere and gets
   * no layout params from a container.
   */
  @NonNull
  public static DialogAnulowanieWyjazduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because the parent is used directly in
   * addView; a null parent then ends in a NullPointerException.
   */
  @NonNull
  public static DialogAnulowanieWyjazduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent; a given parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.dialog_anulowanie_wyjazdu, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated view, which is the view
    // bind has to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that already holds this layout's ids, such as one inflated elsewhere; the
   * root must be a RelativeLayout, or the final cast throws ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  public static DialogAnulowanieWyjazduBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup leaves the labelled block at its first null, and later ids are not searched;
    // with both footer and linia_3 absent, the error names footer because footer is looked up
    // first.
    missingId: {
      id = R.id.anuluj_tv;
      TextView anulujTv = ViewBindings.findChildViewById(rootView, id);
      if (anulujTv == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.header_cl;
      ConstraintLayout headerCl = ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.krzyzyk_iv;
      ImageView krzyzykIv = ViewBindings.findChildViewById(rootView, id);
      if (krzyzykIv == null) {
        break missingId;
      }

      id = R.id.linia_2;
      View linia2 = ViewBindings.findChildViewById(rootView, id);
      if (linia2 == null) {
        break missingId;
      }

      id = R.id.linia_3;
      View linia3 = ViewBindings.findChildViewById(rootView, id);
      if (linia3 == null) {
        break missingId;
      }

      id = R.id.linia_4;
      View linia4 = ViewBindings.findChildViewById(rootView, id);
      if (linia4 == null) {
        break missingId;
      }

      id = R.id.odwolaj_tv;
      TextView odwolajTv = ViewBindings.findChildViewById(rootView, id);
      if (odwolajTv == null) {
        break missingId;
      }

      id = R.id.pierwszaStrona_rl;
      RelativeLayout pierwszaStronaRl = ViewBindings.findChildViewById(rootView, id);
      if (pierwszaStronaRl == null) {
        break missingId;
      }

      id = R.id.powodAnulowania_et;
      EditText powodAnulowaniaEt = ViewBindings.findChildViewById(rootView, id);
      if (powodAnulowaniaEt == null) {
        break missingId;
      }

      id = R.id.powodAnulowania_label;
      TextView powodAnulowaniaLabel = ViewBindings.findChildViewById(rootView, id);
      if (powodAnulowaniaLabel == null) {
        break missingId;
      }

      id = R.id.przyciskAnuluj_ll;
      LinearLayout przyciskAnulujLl = ViewBindings.findChildViewById(rootView, id);
      if (przyciskAnulujLl == null) {
        break missingId;
      }

      id = R.id.przyciskOdwolaj_ll;
      LinearLayout przyciskOdwolajLl = ViewBindings.findChildViewById(rootView, id);
      if (przyciskOdwolajLl == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, which is what keeps the
      // constructor's NonNull arguments true.
      return new DialogAnulowanieWyjazduBinding((RelativeLayout) rootView, anulujTv, body, footer,
          guideline50, headerCl, krzyzykIv, linia2, linia3, linia4, odwolajTv, pierwszaStronaRl,
          powodAnulowaniaEt, powodAnulowaniaLabel, przyciskAnulujLl, przyciskOdwolajLl);
    }
    // getResourceName gives the full name, for example "pl.melletia.zeto.emik:id/anuluj_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
