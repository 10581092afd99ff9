/*
 * Binds the type-filter layout R.layout.dokumenty_filtr_filtrowanie_typ_dokumentu to twelve typed
 * final fields, among them two Spinners, three TextViews and a Button. Control runs from either
 * inflate overload to bind, which looks up each child by id in a fixed order and builds the
 * instance only after all of them are found. A tree inflated elsewhere may go straight to bind.
 * Because the fields never change after construction, one binding stays tied to one view tree.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DokumentyFiltrFiltrowanieTypDokumentuBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gwiazdkaTv;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Button typDokumentBtn;

  @NonNull
  public final ImageButton typDokumentuIb;

  @NonNull
  public final ImageView typDokumentuIv;

  @NonNull
  public final View typDokumentuLinia;

  /**
   * Typed as Spinner, so an adapter can be set on it directly. If a different widget class sits
   * under this id in the layout, bind throws ClassCastException.
   */
  @NonNull
  public final Spinner typDokumentuRodzajSpin;

  @NonNull
  public final TextView typDokumentuTv;

  @NonNull
  public final Spinner typDokumentuTypSpin;

  @NonNull
  public final ConstraintLayout typDokumentuTytulWidokCl;

  @NonNull
  public final ConstraintLayout typDokumentuWidokCl;

  /**
   * viewst3 and typDokumentuLinia are plain View, because bind performs no cast for them.
   */
  @NonNull
  public final View viewst3;

  /**
   * Only bind calls this constructor, after confirming that every argument is non-null.
   */
  private DokumentyFiltrFiltrowanieTypDokumentuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gwiazdkaTv, @NonNull TextView textView7, @NonNull Button typDokumentBtn,
      @NonNull ImageButton typDokumentuIb, @NonNull ImageView typDokumentuIv,
      @NonNull View typDokumentuLinia, @NonNull Spinner typDokumentuRodzajSpin,
      @NonNull TextView typDokumentuTv, @NonNull Spinner typDokumentuTypSpin,
      @NonNull ConstraintLayout typDokumentuTytulWidokCl,
      @NonNull ConstraintLayout typDokumentuWidokCl, @NonNull View viewst3) {
    this.rootView = rootView;
    this.gwiazdkaTv = gwiazdkaTv;
    this.textView7 = textView7;
    this.typDokumentBtn = typDokumentBtn;
    this.typDokumentuIb = typDokumentuIb;
    this.typDokumentuIv = typDokumentuIv;
    this.typDokumentuLinia = typDokumentuLinia;
    this.typDokumentuRodzajSpin = typDokumentuRodzajSpin;
    this.typDokumentuTv = typDokumentuTv;
    this.typDokumentuTypSpin = typDokumentuTypSpin;
    this.typDokumentuTytulWidokCl = typDokumentuTytulWidokCl;
    this.typDokumentuWidokCl = typDokumentuWidokCl;
    this.viewst3 = viewst3;
  }

  /**
   * Returns the same object that bind received; passing it to setContentView or to a parent shows
   * all the bound children.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout params in the XML are dropped and the returned root is unattached.
   */
  @NonNull
  public static DokumentyFiltrFiltrowanieTypDokumentuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than parent.
   * When attachToParent is true, the root is added by hand, which needs a non-null parent or
   * addView throws NullPointerException.
   */
  @NonNull
  public static DokumentyFiltrFiltrowanieTypDokumentuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dokumenty_filtr_filtrowanie_typ_dokumentu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success every field holds the child found for its id. An absent id ends in
   * NullPointerException, and a child of the wrong class ends in ClassCastException at its cast.
   */
  @NonNull
  public static DokumentyFiltrFiltrowanieTypDokumentuBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent: if both
      // gwiazdka_tv and textView7 are missing, only gwiazdka_tv appears in the message.
      id = R.id.gwiazdka_tv;
      TextView gwiazdkaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gwiazdkaTv == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.typDokument_btn;
      Button typDokumentBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (typDokumentBtn == null) {
        break missingId;
      }

      id = R.id.typDokumentu_ib;
      ImageButton typDokumentuIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (typDokumentuIb == null) {
        break missingId;
      }

      id = R.id.typDokumentu_iv;
      ImageView typDokumentuIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typDokumentuIv == null) {
        break missingId;
      }

      id = R.id.typDokumentu_linia;
      View typDokumentuLinia = ViewBindings.findChildViewById(rootView, id);
      if (typDokumentuLinia == null) {
        break missingId;
      }

      id = R.id.typDokumentuRodzaj_spin;
      Spinner typDokumentuRodzajSpin = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (typDokumentuRodzajSpin == null) {
        break missingId;
      }

      id = R.id.typDokumentu_tv;
      TextView typDokumentuTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typDokumentuTv == null) {
        break missingId;
      }

      id = R.id.typDokumentuTyp_spin;
      Spinner typDokumentuTypSpin = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (typDokumentuTypSpin == null) {
        break missingId;
      }

      id = R.id.typDokumentuTytulWidok_cl;
      ConstraintLayout typDokumentuTytulWidokCl =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (typDokumentuTytulWidokCl == null) {
        break missingId;
      }

      id = R.id.typDokumentuWidok_cl;
      ConstraintLayout typDokumentuWidokCl =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (typDokumentuWidokCl == null) {
        break missingId;
      }

      id = R.id.viewst3;
      View viewst3 = ViewBindings.findChildViewById(rootView, id);
      if (viewst3 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all twelve children were found.
      return new DokumentyFiltrFiltrowanieTypDokumentuBinding((ConstraintLayout) rootView,
          gwiazdkaTv, textView7, typDokumentBtn, typDokumentuIb, typDokumentuIv, typDokumentuLinia,
          typDokumentuRodzajSpin, typDokumentuTv, typDokumentuTypSpin, typDokumentuTytulWidokCl,
          typDokumentuWidokCl, viewst3);
    }
    // id holds the last id tried, which is the missing one, because each break directly follows
    // its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
