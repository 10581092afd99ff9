/*
 * Binds R.layout.dokumenty_filtr_sortowanie to eleven typed final fields, including a
 * RecyclerView, a RadioGroup and two RadioButtons. inflate builds the tree and hands its root to
 * bind. bind finds each child by id in a fixed order and constructs the binding only when every
 * one is present. Callers set up the list and the radio state through these fields; the binding
 * holds no other state.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DokumentyFiltrSortowanieBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton aktywnoscStrzalkaIb;

  @NonNull
  public final TextView elementSortowaniaTv;

  /**
   * grupaRg and the two RadioButton fields are separate lookups. bind only checks that each id
   * exists below the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup grupaRg;

  /**
   * bind sets no adapter or layout manager here, so the list shows nothing until a caller supplies
   * them.
   */
  @NonNull
  public final RecyclerView listaSortowania;

  @NonNull
  public final RadioButton malejacoRb;

  @NonNull
  public final RadioButton rosnacoRb;

  @NonNull
  public final ConstraintLayout sortowanieDokumentuTytulWidokCl;

  @NonNull
  public final View sortowanieLinia;

  @NonNull
  public final TextView sortowanieTv;

  /**
   * view2 and views3 are plain View with no cast in bind, so any widget class satisfies them.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View views3;

  /**
   * Private; only bind constructs instances, and it does so after every argument has been checked
   * for null.
   */
  private DokumentyFiltrSortowanieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton aktywnoscStrzalkaIb, @NonNull TextView elementSortowaniaTv,
      @NonNull RadioGroup grupaRg, @NonNull RecyclerView listaSortowania,
      @NonNull RadioButton malejacoRb, @NonNull RadioButton rosnacoRb,
      @NonNull ConstraintLayout sortowanieDokumentuTytulWidokCl, @NonNull View sortowanieLinia,
      @NonNull TextView sortowanieTv, @NonNull View view2, @NonNull View views3) {
    this.rootView = rootView;
    this.aktywnoscStrzalkaIb = aktywnoscStrzalkaIb;
    this.elementSortowaniaTv = elementSortowaniaTv;
    this.grupaRg = grupaRg;
    this.listaSortowania = listaSortowania;
    this.malejacoRb = malejacoRb;
    this.rosnacoRb = rosnacoRb;
    this.sortowanieDokumentuTytulWidokCl = sortowanieDokumentuTytulWidokCl;
    this.sortowanieLinia = sortowanieLinia;
    this.sortowanieTv = sortowanieTv;
    this.view2 = view2;
    this.views3 = views3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are dropped and the result is left detached.
   */
  @NonNull
  public static DokumentyFiltrSortowanieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches, so bind gets the layout root. If attachToParent is true
   * and parent is null, addView fails with NullPointerException.
   */
  @NonNull
  public static DokumentyFiltrSortowanieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dokumenty_filtr_sortowanie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent id. A child found under an expected id but of the wrong class
   * throws ClassCastException at its cast instead.
   */
  @NonNull
  public static DokumentyFiltrSortowanieBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aktywnoscStrzalka_ib;
      ImageButton aktywnoscStrzalkaIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (aktywnoscStrzalkaIb == null) {
        break missingId;
      }

      id = R.id.elementSortowania_tv;
      TextView elementSortowaniaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elementSortowaniaTv == null) {
        break missingId;
      }

      id = R.id.grupa_rg;
      RadioGroup grupaRg = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (grupaRg == null) {
        break missingId;
      }

      // Example: if listaSortowania is absent, the three earlier lookups succeed, id becomes
      // R.id.listaSortowania, and the break skips the remaining seven lookups, so any later
      // absence goes unreported.
      id = R.id.listaSortowania;
      RecyclerView listaSortowania = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listaSortowania == null) {
        break missingId;
      }

      id = R.id.malejaco_rb;
      RadioButton malejacoRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (malejacoRb == null) {
        break missingId;
      }

      id = R.id.rosnaco_rb;
      RadioButton rosnacoRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rosnacoRb == null) {
        break missingId;
      }

      id = R.id.sortowanieDokumentuTytulWidok_cl;
      ConstraintLayout sortowanieDokumentuTytulWidokCl =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortowanieDokumentuTytulWidokCl == null) {
        break missingId;
      }

      id = R.id.sortowanieLinia;
      View sortowanieLinia = ViewBindings.findChildViewById(rootView, id);
      if (sortowanieLinia == null) {
        break missingId;
      }

      id = R.id.sortowanie_tv;
      TextView sortowanieTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortowanieTv == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.views3;
      View views3 = ViewBindings.findChildViewById(rootView, id);
      if (views3 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens here, only after all eleven children were found.
      return new DokumentyFiltrSortowanieBinding((ConstraintLayout) rootView, aktywnoscStrzalkaIb,
          elementSortowaniaTv, grupaRg, listaSortowania, malejacoRb, rosnacoRb,
          sortowanieDokumentuTytulWidokCl, sortowanieLinia, sortowanieTv, view2, views3);
    }
    // getResourceName gives the package:type/entry form of the id that failed, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
