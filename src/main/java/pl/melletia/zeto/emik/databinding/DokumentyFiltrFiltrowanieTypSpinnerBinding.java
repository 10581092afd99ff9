/*
 * Binds the small layout R.layout.dokumenty_filtr_filtrowanie_typ_spinner, which holds one
 * ImageView and one TextView under a ConstraintLayout root, by inflating it and passing the root
 * to bind for typed lookup.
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

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DokumentyFiltrFiltrowanieTypSpinnerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView typIv;

  @NonNull
  public final TextView typTv;

  private DokumentyFiltrFiltrowanieTypSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView typIv, @NonNull TextView typTv) {
    this.rootView = rootView;
    this.typIv = typIv;
    this.typTv = typTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DokumentyFiltrFiltrowanieTypSpinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. The root is added to parent by hand only when attachToParent is
   * true, and in that case parent must be non-null.
   */
  @NonNull
  public static DokumentyFiltrFiltrowanieTypSpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dokumenty_filtr_filtrowanie_typ_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a tree that holds typ_iv but lacks typ_tv passes the first check, then breaks with id
   * set to R.id.typ_tv, and the thrown message names that resource. When both children are found,
   * they are wrapped together with the root cast to ConstraintLayout.
   */
  @NonNull
  public static DokumentyFiltrFiltrowanieTypSpinnerBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.typ_iv;
      ImageView typIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typIv == null) {
        break missingId;
      }

      id = R.id.typ_tv;
      TextView typTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typTv == null) {
        break missingId;
      }

      return new DokumentyFiltrFiltrowanieTypSpinnerBinding((ConstraintLayout) rootView, typIv,
          typTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
