/*
 * Gives typed access to the nineteen children of layout dialog_udzialy_naleznosci: ten TextViews,
 * four LinearLayouts, three plain Views, an ImageView and a ConstraintLayout. Either inflate
 * overload builds the view tree and passes the root to bind, which checks the ids in a fixed order
 * and calls the private constructor only when all are found. The first absent id aborts binding
 * with a NullPointerException carrying its resource name, so a returned object never holds a null
 * field. All fields are final and point into the one inflated tree that getRoot returns.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DialogUdzialyNaleznosciBinding {
  /**
   * Root as passed to bind; it is cast to RelativeLayout only when the constructor is called, so a
   * root of another class gets past every child check and then fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView iloscUdzialowTv;

  public final ImageView krzyzykIv;

  public final TextView kwotaZadeklarowana;

  public final View linia1;

  public final View linia2;

  public final View linia3;

  public final TextView miesiacTv;

  public final TextView potracenieTv;

  public final LinearLayout stan2Ll;

  public final LinearLayout stan3Ll;

  public final LinearLayout stan4Ll;

  public final TextView stanKoncowyTv;

  public final LinearLayout stanLl;

  public final TextView stanPoczatkowyTv;

  public final TextView wplatyDoKasyTv;

  public final TextView wplatyInneTv;

  public final TextView wyplatyTv;

  public final ConstraintLayout zamknijCl;

  public final TextView zamknijTv;

  private DialogUdzialyNaleznosciBinding(RelativeLayout rootView,
      TextView iloscUdzialowTv, ImageView krzyzykIv,
      TextView kwotaZadeklarowana, View linia1, View linia2,
      View linia3, TextView miesiacTv, TextView potracenieTv,
      LinearLayout stan2Ll, LinearLayout stan3Ll, LinearLayout stan4Ll,
      TextView stanKoncowyTv, LinearLayout stanLl,
      TextView stanPoczatkowyTv, TextView wplatyDoKasyTv,
      TextView wplatyInneTv, TextView wyplatyTv,
      ConstraintLayout zamknijCl, TextView zamknijTv) {
    this.rootView = rootView;
    this.iloscUdzialowTv = iloscUdzialowTv;
    this.krzyzykIv = krzyzykIv;
    this.kwotaZadeklarowana = kwotaZadeklarowana;
    this.linia1 = linia1;
    this.linia2 = linia2;
    this.linia3 = linia3;
    this.miesiacTv = miesiacTv;
    this.potracenieTv = potracenieTv;
    this.stan2Ll = stan2Ll;
    this.stan3Ll = stan3Ll;
    this.stan4Ll = stan4Ll;
    this.stanKoncowyTv = stanKoncowyTv;
    this.stanLl = stanLl;
    this.stanPoczatkowyTv = stanPoczatkowyTv;
    this.wplatyDoKasyTv = wplatyDoKasyTv;
    this.wplatyInneTv = wplatyInneTv;
    this.wyplatyTv = wyplatyTv;
    this.zamknijCl = zamknijCl;
    this.zamknijTv = zamknijTv;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogUdzialyNaleznosciBinding inflate(LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  public static DialogUdzialyNaleznosciBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root, which is the tree bind searches; with true
    // the inflater would return the parent. A given parent still supplies layout params, and
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_udzialy_naleznosci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUdzialyNaleznosciBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block acts as a single exit. Each failed lookup breaks out with id still set to
    // the id just tried, and only the complete path returns from inside.
    missingId: {
      id = R.id.iloscUdzialow_tv;
      // If a view with this id has another class, the cast throws ClassCastException before the
      // null check, so that case never produces the missing-view message.
      TextView iloscUdzialowTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iloscUdzialowTv == null) {
        break missingId;
      }

      id = R.id.krzyzyk_iv;
      ImageView krzyzykIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (krzyzykIv == null) {
        break missingId;
      }

      id = R.id.kwotaZadeklarowana;
      TextView kwotaZadeklarowana = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kwotaZadeklarowana == null) {
        break missingId;
      }

      id = R.id.linia_1;
      // The linia views stay plain View, so no cast is made and any view class with these ids
      // passes.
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

      id = R.id.miesiac_tv;
      TextView miesiacTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (miesiacTv == null) {
        break missingId;
      }

      id = R.id.potracenie_tv;
      TextView potracenieTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (potracenieTv == null) {
        break missingId;
      }

      id = R.id.stan2_ll;
      LinearLayout stan2Ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stan2Ll == null) {
        break missingId;
      }

      id = R.id.stan3_ll;
      // Worked case: if stan3_ll is the only absent id, the nine lookups above it pass and id is
      // left holding R.id.stan3_ll. The nine below are never tried, and the message ends in
      // ":id/stan3_ll".
      LinearLayout stan3Ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stan3Ll == null) {
        break missingId;
      }

      id = R.id.stan4_ll;
      LinearLayout stan4Ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stan4Ll == null) {
        break missingId;
      }

      id = R.id.stanKoncowy_tv;
      TextView stanKoncowyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stanKoncowyTv == null) {
        break missingId;
      }

      id = R.id.stan_ll;
      LinearLayout stanLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stanLl == null) {
        break missingId;
      }

      id = R.id.stanPoczatkowy_tv;
      TextView stanPoczatkowyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stanPoczatkowyTv == null) {
        break missingId;
      }

      id = R.id.wplatyDoKasy_tv;
      TextView wplatyDoKasyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wplatyDoKasyTv == null) {
        break missingId;
      }

      id = R.id.wplatyInne_tv;
      TextView wplatyInneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wplatyInneTv == null) {
        break missingId;
      }

      id = R.id.wyplaty_tv;
      TextView wyplatyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wyplatyTv == null) {
        break missingId;
      }

      id = R.id.zamknij_cl;
      ConstraintLayout zamknijCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (zamknijCl == null) {
        break missingId;
      }

      id = R.id.zamknij_tv;
      TextView zamknijTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zamknijTv == null) {
        break missingId;
      }

      return new DialogUdzialyNaleznosciBinding((RelativeLayout) rootView, iloscUdzialowTv,
          krzyzykIv, kwotaZadeklarowana, linia1, linia2, linia3, miesiacTv, potracenieTv, stan2Ll,
          stan3Ll, stan4Ll, stanKoncowyTv, stanLl, stanPoczatkowyTv, wplatyDoKasyTv, wplatyInneTv,
          wyplatyTv, zamknijCl, zamknijTv);
    }
    // getResourceName maps the stored int id to its full "package:type/entry" name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
