/*
 * Binds the dokumenty_filtr_filtrowanie_numer_dokumentu layout.
 * DokumentyFiltrFiltrowanieBinding.bind reaches it through the view at numer_inc, which it wraps
 * by calling this class's bind. Ten child views are resolved by ID in alphabetical field order and
 * kept in final fields: a Button, an EditText, an ImageButton, an ImageView, two TextViews, two
 * ConstraintLayouts and two plain Views. Instances come only from bind, after every lookup has
 * returned non-null.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DokumentyFiltrFiltrowanieNumerDokumentuBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the passed view to ConstraintLayout, so the
   * included layout's root must be of that type or ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button numerDokumentBtn;

  @NonNull
  public final EditText numerDokumentuEt;

  @NonNull
  public final ImageButton numerDokumentuIb;

  @NonNull
  public final ImageView numerDokumentuIv;

  @NonNull
  public final View numerDokumentuLinia;

  @NonNull
  public final TextView numerDokumentuTv;

  @NonNull
  public final ConstraintLayout numerDokumentuTytulWidokCl;

  @NonNull
  public final ConstraintLayout numerDokumentuWidokCl;

  /**
   * Required like every other field: a layout without the textView5 ID makes bind throw, even
   * though no other member here uses this view.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final View viewsn3;

  private DokumentyFiltrFiltrowanieNumerDokumentuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button numerDokumentBtn, @NonNull EditText numerDokumentuEt,
      @NonNull ImageButton numerDokumentuIb, @NonNull ImageView numerDokumentuIv,
      @NonNull View numerDokumentuLinia, @NonNull TextView numerDokumentuTv,
      @NonNull ConstraintLayout numerDokumentuTytulWidokCl,
      @NonNull ConstraintLayout numerDokumentuWidokCl, @NonNull TextView textView5,
      @NonNull View viewsn3) {
    this.rootView = rootView;
    this.numerDokumentBtn = numerDokumentBtn;
    this.numerDokumentuEt = numerDokumentuEt;
    this.numerDokumentuIb = numerDokumentuIb;
    this.numerDokumentuIv = numerDokumentuIv;
    this.numerDokumentuLinia = numerDokumentuLinia;
    this.numerDokumentuTv = numerDokumentuTv;
    this.numerDokumentuTytulWidokCl = numerDokumentuTytulWidokCl;
    this.numerDokumentuWidokCl = numerDokumentuWidokCl;
    this.textView5 = textView5;
    this.viewsn3 = viewsn3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DokumentyFiltrFiltrowanieNumerDokumentuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached;
    // callers place getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DokumentyFiltrFiltrowanieNumerDokumentuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; with attachToParent true the addView call
    // below does it, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.dokumenty_filtr_filtrowanie_numer_dokumentu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DokumentyFiltrFiltrowanieNumerDokumentuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow field order, so with numerDokumentu_et and viewsn3 both absent the block
      // exits at the second lookup holding id = R.id.numerDokumentu_et, and the message names only
      // that one.
      id = R.id.numerDokument_btn;
      Button numerDokumentBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (numerDokumentBtn == null) {
        break missingId;
      }

      id = R.id.numerDokumentu_et;
      EditText numerDokumentuEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (numerDokumentuEt == null) {
        break missingId;
      }

      id = R.id.numerDokumentu_ib;
      ImageButton numerDokumentuIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (numerDokumentuIb == null) {
        break missingId;
      }

      id = R.id.numerDokumentu_iv;
      ImageView numerDokumentuIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (numerDokumentuIv == null) {
        break missingId;
      }

      id = R.id.numerDokumentu_linia;
      View numerDokumentuLinia = ViewBindings.findChildViewById(rootView, id);
      if (numerDokumentuLinia == null) {
        break missingId;
      }

      id = R.id.numerDokumentu_tv;
      TextView numerDokumentuTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numerDokumentuTv == null) {
        break missingId;
      }

      id = R.id.numerDokumentuTytulWidok_cl;
      // A view found under this ID that is not a ConstraintLayout fails the cast with
      // ClassCastException, not with the missing-view NullPointerException below.
      ConstraintLayout numerDokumentuTytulWidokCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (numerDokumentuTytulWidokCl == null) {
        break missingId;
      }

      id = R.id.numerDokumentuWidok_cl;
      ConstraintLayout numerDokumentuWidokCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (numerDokumentuWidokCl == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.viewsn3;
      View viewsn3 = ViewBindings.findChildViewById(rootView, id);
      if (viewsn3 == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded, which is what backs the NonNull marks on the
      // fields.
      return new DokumentyFiltrFiltrowanieNumerDokumentuBinding((ConstraintLayout) rootView,
          numerDokumentBtn, numerDokumentuEt, numerDokumentuIb, numerDokumentuIv,
          numerDokumentuLinia, numerDokumentuTv, numerDokumentuTytulWidokCl,
          numerDokumentuWidokCl, textView5, viewsn3);
    }
    // getResourceName returns package:type/entry, so a missing numerDokumentu_iv gives a message
    // ending in package:id/numerDokumentu_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
