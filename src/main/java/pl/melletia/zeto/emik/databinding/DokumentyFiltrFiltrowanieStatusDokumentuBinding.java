/*
 * Wraps the status-filter layout R.layout.dokumenty_filtr_filtrowanie_status_dokumentu so callers
 * reach its fourteen child views through typed final fields, six of them CheckBoxes, instead of
 * repeating id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds every child by id in a fixed order, checks that each one is present, and only then
 * passes them all to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere, as long as that tree's root is a ConstraintLayout. The fields never change once the
 * object exists.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DokumentyFiltrFiltrowanieStatusDokumentuBinding {
  /**
   * Root of the tree under which every other field was found; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, this is non-null and final, and it is assigned once by the constructor
   * that bind calls.
   */
  @NonNull
  public final CheckBox statusAnulowaneCb;

  @NonNull
  public final Button statusDokumentBtn;

  @NonNull
  public final ImageButton statusDokumentuIb;

  @NonNull
  public final ImageView statusDokumentuIv;

  /**
   * Typed as plain View because bind does no cast for this id, so any widget class in the layout
   * satisfies it.
   */
  @NonNull
  public final View statusDokumentuLinia;

  @NonNull
  public final TextView statusDokumentuTv;

  @NonNull
  public final ConstraintLayout statusDokumentuTytulWidokCl;

  @NonNull
  public final ConstraintLayout statusDokumentuWidokCl;

  @NonNull
  public final CheckBox statusOczekujaceNaAkceptacjeCb;

  @NonNull
  public final CheckBox statusOczekujaceNaRealizacjeCb;

  @NonNull
  public final CheckBox statusWPrzygotowaniuCb;

  @NonNull
  public final CheckBox statusWTrakcieRealizacjiCb;

  @NonNull
  public final CheckBox statusZrealizowaneCb;

  /**
   * Also a plain View with no cast in bind.
   */
  @NonNull
  public final View views3;

  /**
   * Private, so bind is the only way to get an instance, and bind has already confirmed that every
   * argument is non-null.
   */
  private DokumentyFiltrFiltrowanieStatusDokumentuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox statusAnulowaneCb, @NonNull Button statusDokumentBtn,
      @NonNull ImageButton statusDokumentuIb, @NonNull ImageView statusDokumentuIv,
      @NonNull View statusDokumentuLinia, @NonNull TextView statusDokumentuTv,
      @NonNull ConstraintLayout statusDokumentuTytulWidokCl,
      @NonNull ConstraintLayout statusDokumentuWidokCl,
      @NonNull CheckBox statusOczekujaceNaAkceptacjeCb,
      @NonNull CheckBox statusOczekujaceNaRealizacjeCb, @NonNull CheckBox statusWPrzygotowaniuCb,
      @NonNull CheckBox statusWTrakcieRealizacjiCb, @NonNull CheckBox statusZrealizowaneCb,
      @NonNull View views3) {
    this.rootView = rootView;
    this.statusAnulowaneCb = statusAnulowaneCb;
    this.statusDokumentBtn = statusDokumentBtn;
    this.statusDokumentuIb = statusDokumentuIb;
    this.statusDokumentuIv = statusDokumentuIv;
    this.statusDokumentuLinia = statusDokumentuLinia;
    this.statusDokumentuTv = statusDokumentuTv;
    this.statusDokumentuTytulWidokCl = statusDokumentuTytulWidokCl;
    this.statusDokumentuWidokCl = statusDokumentuWidokCl;
    this.statusOczekujaceNaAkceptacjeCb = statusOczekujaceNaAkceptacjeCb;
    this.statusOczekujaceNaRealizacjeCb = statusOczekujaceNaRealizacjeCb;
    this.statusWPrzygotowaniuCb = statusWPrzygotowaniuCb;
    this.statusWTrakcieRealizacjiCb = statusWTrakcieRealizacjiCb;
    this.statusZrealizowaneCb = statusZrealizowaneCb;
    this.views3 = views3;
  }

  /**
   * Returns the same object that bind received, cast to ConstraintLayout; adding it to a window or
   * parent displays all the bound children.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root's layout params from the XML and returns an
   * unattached view.
   */
  @NonNull
  public static DokumentyFiltrFiltrowanieStatusDokumentuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root can get layout params from it, and always tells
   * the inflater not to attach. Attaching is done by hand below, so bind receives the layout root
   * and not the parent that an attaching inflate would return.
   */
  @NonNull
  public static DokumentyFiltrFiltrowanieStatusDokumentuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dokumenty_filtr_filtrowanie_status_dokumentu, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent id. A view that is present under the right id but is of
   * another class throws ClassCastException at its cast. A root that is not a ConstraintLayout
   * fails only at the final return.
   */
  @NonNull
  public static DokumentyFiltrFiltrowanieStatusDokumentuBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it still holds the id that was not
      // found.
      id = R.id.statusAnulowane_cb;
      // findChildViewById searches below rootView, so the root itself never satisfies a lookup.
      CheckBox statusAnulowaneCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (statusAnulowaneCb == null) {
        break missingId;
      }

      id = R.id.statusDokument_btn;
      Button statusDokumentBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (statusDokumentBtn == null) {
        break missingId;
      }

      id = R.id.statusDokumentu_ib;
      ImageButton statusDokumentuIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (statusDokumentuIb == null) {
        break missingId;
      }

      id = R.id.statusDokumentu_iv;
      ImageView statusDokumentuIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusDokumentuIv == null) {
        break missingId;
      }

      id = R.id.statusDokumentu_linia;
      View statusDokumentuLinia = ViewBindings.findChildViewById(rootView, id);
      if (statusDokumentuLinia == null) {
        break missingId;
      }

      id = R.id.statusDokumentu_tv;
      TextView statusDokumentuTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusDokumentuTv == null) {
        break missingId;
      }

      id = R.id.statusDokumentuTytulWidok_cl;
      ConstraintLayout statusDokumentuTytulWidokCl =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusDokumentuTytulWidokCl == null) {
        break missingId;
      }

      id = R.id.statusDokumentuWidok_cl;
      ConstraintLayout statusDokumentuWidokCl =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusDokumentuWidokCl == null) {
        break missingId;
      }

      id = R.id.statusOczekujaceNaAkceptacje_cb;
      CheckBox statusOczekujaceNaAkceptacjeCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (statusOczekujaceNaAkceptacjeCb == null) {
        break missingId;
      }

      id = R.id.statusOczekujaceNaRealizacje_cb;
      CheckBox statusOczekujaceNaRealizacjeCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (statusOczekujaceNaRealizacjeCb == null) {
        break missingId;
      }

      id = R.id.statusWPrzygotowaniu_cb;
      CheckBox statusWPrzygotowaniuCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (statusWPrzygotowaniuCb == null) {
        break missingId;
      }

      id = R.id.statusWTrakcieRealizacji_cb;
      CheckBox statusWTrakcieRealizacjiCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (statusWTrakcieRealizacjiCb == null) {
        break missingId;
      }

      id = R.id.statusZrealizowane_cb;
      CheckBox statusZrealizowaneCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (statusZrealizowaneCb == null) {
        break missingId;
      }

      id = R.id.views3;
      View views3 = ViewBindings.findChildViewById(rootView, id);
      if (views3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded; the root cast happens here, after
      // every child check.
      return new DokumentyFiltrFiltrowanieStatusDokumentuBinding((ConstraintLayout) rootView,
          statusAnulowaneCb, statusDokumentBtn, statusDokumentuIb, statusDokumentuIv,
          statusDokumentuLinia, statusDokumentuTv, statusDokumentuTytulWidokCl,
          statusDokumentuWidokCl, statusOczekujaceNaAkceptacjeCb, statusOczekujaceNaRealizacjeCb,
          statusWPrzygotowaniuCb, statusWTrakcieRealizacjiCb, statusZrealizowaneCb, views3);
    }
    // Example: if the first five lookups succeed and statusDokumentu_tv is absent, id still equals
    // R.id.statusDokumentu_tv, and getResourceName turns it into a name of the form
    // package:id/statusDokumentu_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means a caller never holds a binding with an unfilled
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
