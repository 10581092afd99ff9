/*
 * Wraps the dialog_fundusz_pomocy_naleznosci layout in a typed holder of sixteen views. inflate
 * builds the tree from that layout and calls bind, which finds each view by id under the root and,
 * once all are found, passes them to the private constructor. bind is the only way to create an
 * instance, so every field is set when a caller gets one. Any absent id makes bind throw a
 * NullPointerException naming it rather than return a partial holder.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * The holder owns no state beyond these final view references; the views themselves stay owned by
 * the inflated tree and change with it.
 */
public final class DialogFunduszPomocyNaleznosciBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView krzyzykIv;

  @NonNull
  public final View linia1;

  @NonNull
  public final View linia2;

  @NonNull
  public final View linia3;

  @NonNull
  public final TextView miesiacTv;

  @NonNull
  public final TextView przychodyTv;

  @NonNull
  public final TextView rozchodyTv;

  @NonNull
  public final LinearLayout stan2Ll;

  @NonNull
  public final LinearLayout stan3Ll;

  @NonNull
  public final LinearLayout stan4Ll;

  @NonNull
  public final TextView stanKoncowyTv;

  @NonNull
  public final LinearLayout stanLl;

  @NonNull
  public final TextView stanPoczatkowyTv;

  @NonNull
  public final ConstraintLayout zamknijCl;

  @NonNull
  public final TextView zamknijTv;

  @NonNull
  public final TextView zapomogiTv;

  /**
   * Arguments arrive in the same order bind looks them up, which matches the field order; swapping
   * two same-typed arguments, such as the three LinearLayouts stan2Ll to stan4Ll, would compile
   * but bind the wrong views.
   */
  private DialogFunduszPomocyNaleznosciBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView krzyzykIv, @NonNull View linia1, @NonNull View linia2,
      @NonNull View linia3, @NonNull TextView miesiacTv, @NonNull TextView przychodyTv,
      @NonNull TextView rozchodyTv, @NonNull LinearLayout stan2Ll, @NonNull LinearLayout stan3Ll,
      @NonNull LinearLayout stan4Ll, @NonNull TextView stanKoncowyTv, @NonNull LinearLayout stanLl,
      @NonNull TextView stanPoczatkowyTv, @NonNull ConstraintLayout zamknijCl,
      @NonNull TextView zamknijTv, @NonNull TextView zapomogiTv) {
    this.rootView = rootView;
    this.krzyzykIv = krzyzykIv;
    this.linia1 = linia1;
    this.linia2 = linia2;
    this.linia3 = linia3;
    this.miesiacTv = miesiacTv;
    this.przychodyTv = przychodyTv;
    this.rozchodyTv = rozchodyTv;
    this.stan2Ll = stan2Ll;
    this.stan3Ll = stan3Ll;
    this.stan4Ll = stan4Ll;
    this.stanKoncowyTv = stanKoncowyTv;
    this.stanLl = stanLl;
    this.stanPoczatkowyTv = stanPoczatkowyTv;
    this.zamknijCl = zamknijCl;
    this.zamknijTv = zamknijTv;
    this.zapomogiTv = zapomogiTv;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored; callers set it as content or add it
   * to a container.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is detached.
   */
  @NonNull
  public static DialogFunduszPomocyNaleznosciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent reaches addView on null and throws
   * NullPointerException; a false attachToParent accepts a null parent.
   */
  @NonNull
  public static DialogFunduszPomocyNaleznosciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the layout's own root instead of the parent, so bind
    // receives the view that carries these ids.
    View root = inflater.inflate(R.layout.dialog_fundusz_pomocy_naleznosci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFunduszPomocyNaleznosciBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early, id is the view that could not
    // be found.
    int id;
    // Lookups run in the order written and stop at the first null; if stan_ll and zapomogi_tv are
    // both absent, stan_ll is reported, because it is searched before zapomogi_tv.
    missingId: {
      id = R.id.krzyzyk_iv;
      ImageView krzyzykIv = ViewBindings.findChildViewById(rootView, id);
      if (krzyzykIv == null) {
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

      id = R.id.miesiac_tv;
      TextView miesiacTv = ViewBindings.findChildViewById(rootView, id);
      if (miesiacTv == null) {
        break missingId;
      }

      id = R.id.przychody_tv;
      TextView przychodyTv = ViewBindings.findChildViewById(rootView, id);
      if (przychodyTv == null) {
        break missingId;
      }

      id = R.id.rozchody_tv;
      TextView rozchodyTv = ViewBindings.findChildViewById(rootView, id);
      if (rozchodyTv == null) {
        break missingId;
      }

      id = R.id.stan2_ll;
      LinearLayout stan2Ll = ViewBindings.findChildViewById(rootView, id);
      if (stan2Ll == null) {
        break missingId;
      }

      id = R.id.stan3_ll;
      LinearLayout stan3Ll = ViewBindings.findChildViewById(rootView, id);
      if (stan3Ll == null) {
        break missingId;
      }

      id = R.id.stan4_ll;
      LinearLayout stan4Ll = ViewBindings.findChildViewById(rootView, id);
      if (stan4Ll == null) {
        break missingId;
      }

      id = R.id.stanKoncowy_tv;
      TextView stanKoncowyTv = ViewBindings.findChildViewById(rootView, id);
      if (stanKoncowyTv == null) {
        break missingId;
      }

      // stan_ll is looked up after stan2_ll to stan4_ll, so when stan_ll and stan3_ll are both
      // absent, the message names stan3_ll.
      id = R.id.stan_ll;
      LinearLayout stanLl = ViewBindings.findChildViewById(rootView, id);
      if (stanLl == null) {
        break missingId;
      }

      id = R.id.stanPoczatkowy_tv;
      TextView stanPoczatkowyTv = ViewBindings.findChildViewById(rootView, id);
      if (stanPoczatkowyTv == null) {
        break missingId;
      }

      id = R.id.zamknij_cl;
      ConstraintLayout zamknijCl = ViewBindings.findChildViewById(rootView, id);
      if (zamknijCl == null) {
        break missingId;
      }

      id = R.id.zamknij_tv;
      TextView zamknijTv = ViewBindings.findChildViewById(rootView, id);
      if (zamknijTv == null) {
        break missingId;
      }

      id = R.id.zapomogi_tv;
      TextView zapomogiTv = ViewBindings.findChildViewById(rootView, id);
      if (zapomogiTv == null) {
        break missingId;
      }

      // Only reached with all sixteen views found; the cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogFunduszPomocyNaleznosciBinding((RelativeLayout) rootView, krzyzykIv, linia1,
          linia2, linia3, miesiacTv, przychodyTv, rozchodyTv, stan2Ll, stan3Ll, stan4Ll,
          stanKoncowyTv, stanLl, stanPoczatkowyTv, zamknijCl, zamknijTv, zapomogiTv);
    }
    // Resolves the numeric id to a readable name such as "pl.melletia.zeto.emik:id/stan_ll" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
