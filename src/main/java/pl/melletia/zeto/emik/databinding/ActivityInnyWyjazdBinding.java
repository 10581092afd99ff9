/*
 * Binds the activity_inny_wyjazd layout, a ConstraintLayout, to typed fields: editable text
 * fields, labels, image buttons and one included bottom bar. inflate produces the tree and passes
 * it to bind. bind finds each child by id in turn, wraps the view with id zapiszOdwolaj in its own
 * binding class and builds the object only when every lookup succeeds. A missing view ends binding
 * with an exception naming its id.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityInnyWyjazdBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dataDoEt;

  @NonNull
  public final EditText dataOdEt;

  @NonNull
  public final TextView dataWyjazduTv;

  @NonNull
  public final TextView doTv;

  @NonNull
  public final ImageButton kalendarzDoBtn;

  @NonNull
  public final ImageButton kalendarzOdBtn;

  @NonNull
  public final TextView odTv;

  @NonNull
  public final EditText opisEt;

  @NonNull
  public final TextView opisWyjazduTv;

  @NonNull
  public final EditText powodEt;

  @NonNull
  public final TextView powodWyjazduTv;

  @NonNull
  public final ImageButton zamknijKlawiatureBtn;

  /**
   * Holds the nested binding built from the included view zapiszOdwolaj, not the view itself.
   */
  @NonNull
  public final DolnyPasekZapiszBinding zapiszOdwolaj;

  /**
   * Reached only from bind after all views were found. Argument order must match that call,
   * because several EditText, TextView and ImageButton parameters could be swapped without a
   * compile error.
   */
  private ActivityInnyWyjazdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dataDoEt, @NonNull EditText dataOdEt, @NonNull TextView dataWyjazduTv,
      @NonNull TextView doTv, @NonNull ImageButton kalendarzDoBtn,
      @NonNull ImageButton kalendarzOdBtn, @NonNull TextView odTv, @NonNull EditText opisEt,
      @NonNull TextView opisWyjazduTv, @NonNull EditText powodEt, @NonNull TextView powodWyjazduTv,
      @NonNull ImageButton zamknijKlawiatureBtn, @NonNull DolnyPasekZapiszBinding zapiszOdwolaj) {
    this.rootView = rootView;
    this.dataDoEt = dataDoEt;
    this.dataOdEt = dataOdEt;
    this.dataWyjazduTv = dataWyjazduTv;
    this.doTv = doTv;
    this.kalendarzDoBtn = kalendarzDoBtn;
    this.kalendarzOdBtn = kalendarzOdBtn;
    this.odTv = odTv;
    this.opisEt = opisEt;
    this.opisWyjazduTv = opisWyjazduTv;
    this.powodEt = powodEt;
    this.powodWyjazduTv = powodWyjazduTv;
    this.zamknijKlawiatureBtn = zamknijKlawiatureBtn;
    this.zapiszOdwolaj = zapiszOdwolaj;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInnyWyjazdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInnyWyjazdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the new root itself is returned. Any attaching happens only below,
    // and only when the flag is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_inny_wyjazd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from this layout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityInnyWyjazdBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to report its ID.
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was not found.
    missingId: {
      id = R.id.dataDo_et;
      // A view with this id but a type other than EditText fails the cast with ClassCastException
      // rather than being reported as missing.
      EditText dataDoEt = ViewBindings.findChildViewById(rootView, id);
      if (dataDoEt == null) {
        break missingId;
      }

      id = R.id.dataOd_et;
      EditText dataOdEt = ViewBindings.findChildViewById(rootView, id);
      if (dataOdEt == null) {
        break missingId;
      }

      id = R.id.dataWyjazdu_tv;
      TextView dataWyjazduTv = ViewBindings.findChildViewById(rootView, id);
      if (dataWyjazduTv == null) {
        break missingId;
      }

      id = R.id.do_tv;
      TextView doTv = ViewBindings.findChildViewById(rootView, id);
      if (doTv == null) {
        break missingId;
      }

      id = R.id.kalendarzDo_btn;
      ImageButton kalendarzDoBtn = ViewBindings.findChildViewById(rootView, id);
      if (kalendarzDoBtn == null) {
        break missingId;
      }

      id = R.id.kalendarzOd_btn;
      ImageButton kalendarzOdBtn = ViewBindings.findChildViewById(rootView, id);
      if (kalendarzOdBtn == null) {
        break missingId;
      }

      id = R.id.od_tv;
      TextView odTv = ViewBindings.findChildViewById(rootView, id);
      if (odTv == null) {
        break missingId;
      }

      id = R.id.opis_et;
      EditText opisEt = ViewBindings.findChildViewById(rootView, id);
      if (opisEt == null) {
        break missingId;
      }

      id = R.id.opisWyjazdu_tv;
      TextView opisWyjazduTv = ViewBindings.findChildViewById(rootView, id);
      if (opisWyjazduTv == null) {
        break missingId;
      }

      id = R.id.powod_et;
      EditText powodEt = ViewBindings.findChildViewById(rootView, id);
      if (powodEt == null) {
        break missingId;
      }

      id = R.id.powodWyjazdu_tv;
      TextView powodWyjazduTv = ViewBindings.findChildViewById(rootView, id);
      if (powodWyjazduTv == null) {
        break missingId;
      }

      id = R.id.zamknijKlawiature_btn;
      ImageButton zamknijKlawiatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (zamknijKlawiatureBtn == null) {
        break missingId;
      }

      id = R.id.zapiszOdwolaj;
      View zapiszOdwolaj = ViewBindings.findChildViewById(rootView, id);
      if (zapiszOdwolaj == null) {
        break missingId;
      }
      // The found view is passed to the nested class's bind, and the resulting binding becomes the
      // zapiszOdwolaj field.
      DolnyPasekZapiszBinding binding_zapiszOdwolaj = DolnyPasekZapiszBinding.bind(zapiszOdwolaj);

      // Reached only when all thirteen lookups succeeded.
      return new ActivityInnyWyjazdBinding((ConstraintLayout) rootView, dataDoEt, dataOdEt,
          dataWyjazduTv, doTv, kalendarzDoBtn, kalendarzOdBtn, odTv, opisEt, opisWyjazduTv, powodEt,
          powodWyjazduTv, zamknijKlawiatureBtn, binding_zapiszOdwolaj);
    }
    // Example: if kalendarzOd_btn is absent, id is R.id.kalendarzOd_btn here and the message ends
    // with id/kalendarzOd_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
