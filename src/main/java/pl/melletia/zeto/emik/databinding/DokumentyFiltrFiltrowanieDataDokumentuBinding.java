/*
 * Binds the dokumenty_filtr_filtrowanie_data_dokumentu layout.
 * DokumentyFiltrFiltrowanieBinding.bind reaches this class by passing the view found at
 * dataUtworzenia_inc to its bind. Fifteen child views are resolved by ID in alphabetical order of
 * their field names and stored in final fields: a Button, an ImageButton, an ImageView, two
 * EditTexts, three TextViews, a RadioGroup, two RadioButtons, two ConstraintLayouts and two plain
 * Views. The constructor is private and called only from bind, so an instance always carries every
 * one of them non-null.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DokumentyFiltrFiltrowanieDataDokumentuBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given view to ConstraintLayout, so when this
   * class binds an included layout, that layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dataUtworzeniaDokumentBtn;

  @NonNull
  public final EditText dataUtworzeniaDokumentuDoEt;

  @NonNull
  public final TextView dataUtworzeniaDokumentuDoTv;

  @NonNull
  public final ImageButton dataUtworzeniaDokumentuIb;

  @NonNull
  public final ImageView dataUtworzeniaDokumentuIv;

  @NonNull
  public final View dataUtworzeniaDokumentuLinia;

  /**
   * Kept apart from dataUtworzeniaDokumentuDoEt as a separate EditText field; bind resolves DoEt
   * second and OdEt seventh, so a missing OdEt is reported only if the six lookups before it
   * succeeded.
   */
  @NonNull
  public final EditText dataUtworzeniaDokumentuOdEt;

  @NonNull
  public final TextView dataUtworzeniaDokumentuOdTv;

  /**
   * The RadioGroup and the two RadioButtons below are looked up independently by ID; bind checks
   * only that each exists under the root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup dataUtworzeniaDokumentuRg;

  @NonNull
  public final TextView dataUtworzeniaDokumentuTv;

  /**
   * A ConstraintLayout inside the root and distinct from rootView; the two fields of this type are
   * found by their own IDs, not through the root cast.
   */
  @NonNull
  public final ConstraintLayout dataUtworzeniaDokumentuTytulWidokCl;

  @NonNull
  public final ConstraintLayout dataUtworzeniaDokumentuWidokCl;

  @NonNull
  public final RadioButton ostatnie30dniRb;

  /**
   * Typed as plain View, like dataUtworzeniaDokumentuLinia, because bind only checks that it
   * exists and applies no cast.
   */
  @NonNull
  public final View viewd3;

  @NonNull
  public final RadioButton wybranyOkresRb;

  private DokumentyFiltrFiltrowanieDataDokumentuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dataUtworzeniaDokumentBtn,
      @NonNull EditText dataUtworzeniaDokumentuDoEt, @NonNull TextView dataUtworzeniaDokumentuDoTv,
      @NonNull ImageButton dataUtworzeniaDokumentuIb, @NonNull ImageView dataUtworzeniaDokumentuIv,
      @NonNull View dataUtworzeniaDokumentuLinia, @NonNull EditText dataUtworzeniaDokumentuOdEt,
      @NonNull TextView dataUtworzeniaDokumentuOdTv, @NonNull RadioGroup dataUtworzeniaDokumentuRg,
      @NonNull TextView dataUtworzeniaDokumentuTv,
      @NonNull ConstraintLayout dataUtworzeniaDokumentuTytulWidokCl,
      @NonNull ConstraintLayout dataUtworzeniaDokumentuWidokCl,
      @NonNull RadioButton ostatnie30dniRb, @NonNull View viewd3,
      @NonNull RadioButton wybranyOkresRb) {
    this.rootView = rootView;
    this.dataUtworzeniaDokumentBtn = dataUtworzeniaDokumentBtn;
    this.dataUtworzeniaDokumentuDoEt = dataUtworzeniaDokumentuDoEt;
    this.dataUtworzeniaDokumentuDoTv = dataUtworzeniaDokumentuDoTv;
    this.dataUtworzeniaDokumentuIb = dataUtworzeniaDokumentuIb;
    this.dataUtworzeniaDokumentuIv = dataUtworzeniaDokumentuIv;
    this.dataUtworzeniaDokumentuLinia = dataUtworzeniaDokumentuLinia;
    this.dataUtworzeniaDokumentuOdEt = dataUtworzeniaDokumentuOdEt;
    this.dataUtworzeniaDokumentuOdTv = dataUtworzeniaDokumentuOdTv;
    this.dataUtworzeniaDokumentuRg = dataUtworzeniaDokumentuRg;
    this.dataUtworzeniaDokumentuTv = dataUtworzeniaDokumentuTv;
    this.dataUtworzeniaDokumentuTytulWidokCl = dataUtworzeniaDokumentuTytulWidokCl;
    this.dataUtworzeniaDokumentuWidokCl = dataUtworzeniaDokumentuWidokCl;
    this.ostatnie30dniRb = ostatnie30dniRb;
    this.viewd3 = viewd3;
    this.wybranyOkresRb = wybranyOkresRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DokumentyFiltrFiltrowanieDataDokumentuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without layout params from a parent; the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DokumentyFiltrFiltrowanieDataDokumentuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root is returned as is and addView below does
    // the attaching; attachToParent true with a null parent throws NullPointerException at that
    // call.
    View root = inflater.inflate(R.layout.dokumenty_filtr_filtrowanie_data_dokumentu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DokumentyFiltrFiltrowanieDataDokumentuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order and the first absent ID wins; e.g. if both
      // dataUtworzeniaDokumentu_ib and wybranyOkres_rb are missing, the block exits at the fourth
      // lookup with id = R.id.dataUtworzeniaDokumentu_ib, and wybranyOkres_rb is never searched.
      id = R.id.dataUtworzeniaDokument_btn;
      Button dataUtworzeniaDokumentBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dataUtworzeniaDokumentBtn == null) {
        break missingId;
      }

      id = R.id.dataUtworzeniaDokumentuDo_et;
      EditText dataUtworzeniaDokumentuDoEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dataUtworzeniaDokumentuDoEt == null) {
        break missingId;
      }

      id = R.id.dataUtworzeniaDokumentuDo_tv;
      TextView dataUtworzeniaDokumentuDoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataUtworzeniaDokumentuDoTv == null) {
        break missingId;
      }

      id = R.id.dataUtworzeniaDokumentu_ib;
      ImageButton dataUtworzeniaDokumentuIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dataUtworzeniaDokumentuIb == null) {
        break missingId;
      }

      id = R.id.dataUtworzeniaDokumentu_iv;
      ImageView dataUtworzeniaDokumentuIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dataUtworzeniaDokumentuIv == null) {
        break missingId;
      }

      id = R.id.dataUtworzeniaDokumentu_linia;
      View dataUtworzeniaDokumentuLinia = ViewBindings.findChildViewById(rootView, id);
      if (dataUtworzeniaDokumentuLinia == null) {
        break missingId;
      }

      id = R.id.dataUtworzeniaDokumentuOd_et;
      EditText dataUtworzeniaDokumentuOdEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dataUtworzeniaDokumentuOdEt == null) {
        break missingId;
      }

      id = R.id.dataUtworzeniaDokumentuOd_tv;
      TextView dataUtworzeniaDokumentuOdTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataUtworzeniaDokumentuOdTv == null) {
        break missingId;
      }

      id = R.id.dataUtworzeniaDokumentu_rg;
      RadioGroup dataUtworzeniaDokumentuRg = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (dataUtworzeniaDokumentuRg == null) {
        break missingId;
      }

      id = R.id.dataUtworzeniaDokumentu_tv;
      TextView dataUtworzeniaDokumentuTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataUtworzeniaDokumentuTv == null) {
        break missingId;
      }

      id = R.id.dataUtworzeniaDokumentuTytulWidok_cl;
      // If a view is found under this ID but is not a ConstraintLayout, the cast throws
      // ClassCastException rather than the missing-view NullPointerException.
      ConstraintLayout dataUtworzeniaDokumentuTytulWidokCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataUtworzeniaDokumentuTytulWidokCl == null) {
        break missingId;
      }

      id = R.id.dataUtworzeniaDokumentuWidok_cl;
      ConstraintLayout dataUtworzeniaDokumentuWidokCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataUtworzeniaDokumentuWidokCl == null) {
        break missingId;
      }

      id = R.id.ostatnie30dni_rb;
      RadioButton ostatnie30dniRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ostatnie30dniRb == null) {
        break missingId;
      }

      id = R.id.viewd3;
      View viewd3 = ViewBindings.findChildViewById(rootView, id);
      if (viewd3 == null) {
        break missingId;
      }

      id = R.id.wybranyOkres_rb;
      RadioButton wybranyOkresRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (wybranyOkresRb == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null, which is what backs the NonNull
      // marks on every field.
      return new DokumentyFiltrFiltrowanieDataDokumentuBinding((ConstraintLayout) rootView,
          dataUtworzeniaDokumentBtn, dataUtworzeniaDokumentuDoEt, dataUtworzeniaDokumentuDoTv,
          dataUtworzeniaDokumentuIb, dataUtworzeniaDokumentuIv, dataUtworzeniaDokumentuLinia,
          dataUtworzeniaDokumentuOdEt, dataUtworzeniaDokumentuOdTv, dataUtworzeniaDokumentuRg,
          dataUtworzeniaDokumentuTv, dataUtworzeniaDokumentuTytulWidokCl,
          dataUtworzeniaDokumentuWidokCl, ostatnie30dniRb, viewd3, wybranyOkresRb);
    }
    // The resource name has the package:type/entry form, so a missing viewd3 produces a message
    // ending in package:id/viewd3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
