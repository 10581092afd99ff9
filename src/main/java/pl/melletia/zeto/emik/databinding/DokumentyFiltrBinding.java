/*
 * Gives typed access to layout dokumenty_filtr. Its ConstraintLayout root holds two included
 * sub-layouts, a NestedScrollView, an ImageButton, a Button, a TextView and three plain View
 * children. inflate builds the tree and calls bind. bind finds each child by id, wraps the two
 * includes in their own binding classes, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DokumentyFiltrBinding {
  private final ConstraintLayout rootView;

  /**
   * Binding of the view with id filtr_inc, built by DokumentyFiltrFiltrowanieBinding.bind on that
   * view, so its children are reached through filtrInc's fields rather than directly here.
   */
  public final DokumentyFiltrFiltrowanieBinding filtrInc;

  public final ImageButton odwolaj;

  public final Button pokazDokumentyBtn;

  public final NestedScrollView scrollView2;

  public final DokumentyFiltrSortowanieBinding sortInc;

  public final TextView textView3;

  public final View view;

  public final View view5;

  public final View view51;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  public final ConstraintLayout widok;

  private DokumentyFiltrBinding(ConstraintLayout rootView,
      DokumentyFiltrFiltrowanieBinding filtrInc, ImageButton odwolaj,
      Button pokazDokumentyBtn, NestedScrollView scrollView2,
      DokumentyFiltrSortowanieBinding sortInc, TextView textView3,
      View view, View view5, View view51,
      ConstraintLayout widok) {
    this.rootView = rootView;
    this.filtrInc = filtrInc;
    this.odwolaj = odwolaj;
    this.pokazDokumentyBtn = pokazDokumentyBtn;
    this.scrollView2 = scrollView2;
    this.sortInc = sortInc;
    this.textView3 = textView3;
    this.view = view;
    this.view5 = view5;
    this.view51 = view51;
    this.widok = widok;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DokumentyFiltrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DokumentyFiltrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the new root for bind; the parent still gives layout params,
    // and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.dokumenty_filtr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DokumentyFiltrBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.filtr_inc;
      View filtrInc = ViewBindings.findChildViewById(rootView, id);
      if (filtrInc == null) {
        break missingId;
      }
      // The included view goes to its own binding class right after it is found. Whatever that
      // bind does when its children are absent therefore takes effect before odwolaj and the later
      // ids are checked.
      DokumentyFiltrFiltrowanieBinding binding_filtrInc = DokumentyFiltrFiltrowanieBinding.bind(filtrInc);

      id = R.id.odwolaj;
      ImageButton odwolaj = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (odwolaj == null) {
        break missingId;
      }

      id = R.id.pokazDokumenty_btn;
      Button pokazDokumentyBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (pokazDokumentyBtn == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.sort_inc;
      View sortInc = ViewBindings.findChildViewById(rootView, id);
      if (sortInc == null) {
        break missingId;
      }
      DokumentyFiltrSortowanieBinding binding_sortInc = DokumentyFiltrSortowanieBinding.bind(sortInc);

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view51;
      View view51 = ViewBindings.findChildViewById(rootView, id);
      if (view51 == null) {
        break missingId;
      }

      // widok is not searched for: it is the root cast to ConstraintLayout, so a root of another
      // class throws ClassCastException here after all children have passed.
      ConstraintLayout widok = (ConstraintLayout) rootView;

      return new DokumentyFiltrBinding((ConstraintLayout) rootView, binding_filtrInc, odwolaj,
          pokazDokumentyBtn, scrollView2, binding_sortInc, textView3, view, view5, view51, widok);
    }
    // If, say, only view51 is absent, the eight lookups before it pass and the message ends in
    // ":id/view51".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
