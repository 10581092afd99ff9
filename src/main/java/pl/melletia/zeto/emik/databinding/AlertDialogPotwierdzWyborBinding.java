/*
 * Binds the views of the alert_dialog_potwierdz_wybor layout under a RelativeLayout root: one
 * ConstraintLayout, two LinearLayouts, four TextViews, a Guideline and three plain Views. inflate
 * builds the tree and calls bind. bind looks up all eleven children by ID in a fixed order, casts
 * each to its expected widget type, and throws a NullPointerException naming the first ID not
 * found. No nested bindings are created, so every field is a direct view reference.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class AlertDialogPotwierdzWyborBinding {
  /**
   * Kept private and typed as RelativeLayout. bind casts the given root to this type, so a layout
   * whose root is anything else fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ConstraintLayout dolnyPasekCl;

  public final Guideline guideline50;

  public final TextView komunikatTv;

  /**
   * linia1 to linia3 are held as plain View, so bind only checks that they exist and applies no
   * cast.
   */
  public final View linia1;

  public final View linia2;

  public final View linia3;

  public final TextView nieTv;

  public final LinearLayout przyciskNieLl;

  public final LinearLayout przyciskTakLl;

  public final TextView takTv;

  public final TextView tytulTv;

  private AlertDialogPotwierdzWyborBinding(RelativeLayout rootView,
      ConstraintLayout dolnyPasekCl, Guideline guideline50,
      TextView komunikatTv, View linia1, View linia2,
      View linia3, TextView nieTv, LinearLayout przyciskNieLl,
      LinearLayout przyciskTakLl, TextView takTv, TextView tytulTv) {
    this.rootView = rootView;
    this.dolnyPasekCl = dolnyPasekCl;
    this.guideline50 = guideline50;
    this.komunikatTv = komunikatTv;
    this.linia1 = linia1;
    this.linia2 = linia2;
    this.linia3 = linia3;
    this.nieTv = nieTv;
    this.przyciskNieLl = przyciskNieLl;
    this.przyciskTakLl = przyciskTakLl;
    this.takTv = takTv;
    this.tytulTv = tytulTv;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AlertDialogPotwierdzWyborBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDialogPotwierdzWyborBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back instead of parent, which is what
    // bind must receive. addView attaches it afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_potwierdz_wybor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertDialogPotwierdzWyborBinding bind(View rootView) {
    int id;
    // Each lookup assigns its ID to id before searching, so when a search returns null and breaks
    // out, id still names that view. For example, if linia_2 is absent, the message ends with the
    // resource name of R.id.linia_2, and the views after it are never checked.
    missingId: {
      id = R.id.dolnyPasek_cl;
      // The cast happens before the null check. A child with this ID but of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout dolnyPasekCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dolnyPasekCl == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.komunikat_tv;
      TextView komunikatTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (komunikatTv == null) {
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

      id = R.id.linia_3;
      View linia3 = ViewBindings.findChildViewById(rootView, id);
      if (linia3 == null) {
        break missingId;
      }

      id = R.id.nie_tv;
      TextView nieTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nieTv == null) {
        break missingId;
      }

      id = R.id.przyciskNie_ll;
      LinearLayout przyciskNieLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (przyciskNieLl == null) {
        break missingId;
      }

      id = R.id.przyciskTak_ll;
      LinearLayout przyciskTakLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (przyciskTakLl == null) {
        break missingId;
      }

      id = R.id.tak_tv;
      TextView takTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (takTv == null) {
        break missingId;
      }

      id = R.id.tytul_tv;
      TextView tytulTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tytulTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new AlertDialogPotwierdzWyborBinding((RelativeLayout) rootView, dolnyPasekCl,
          guideline50, komunikatTv, linia1, linia2, linia3, nieTv, przyciskNieLl, przyciskTakLl,
          takTv, tytulTv);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
