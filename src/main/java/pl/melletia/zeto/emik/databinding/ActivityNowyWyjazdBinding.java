/*
 * Wraps the inflated activity_nowy_wyjazd layout in an object holding typed references to its
 * views, so callers reach each view through a field instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves every required id once and
 * wraps the included zapiszOdwolaj subtree in its own DolnyPasekZapiszBinding; only then does it
 * call the private constructor. A missing id aborts binding with a NullPointerException naming
 * that id, so every instance that exists has all of its fields set.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityNowyWyjazdBinding {
  /**
   * Holds the view passed to bind, typed as ConstraintLayout. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final EditText dataEt;

  @NonNull
  public final TextView dataWyjazduTv;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageButton kalendarzBtn;

  @NonNull
  public final RecyclerView listaWizytRv;

  @NonNull
  public final CardView wizytowaneGospodarstwaBtn;

  @NonNull
  public final ImageView wizytowaneGospodarstwaIc;

  @NonNull
  public final TextView wizytowaneGospodarstwaTv;

  /**
   * Holds the binding object for the included bottom bar rather than that bar's root View, so the
   * bar's own views are reached through this field.
   */
  @NonNull
  public final DolnyPasekZapiszBinding zapiszOdwolaj;

  /**
   * Private, so bind is the only way to build an instance. The arguments are stored as given, in
   * the same order as the fields.
   */
  private ActivityNowyWyjazdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView data,
      @NonNull EditText dataEt, @NonNull TextView dataWyjazduTv, @NonNull Guideline guideline50,
      @NonNull ImageButton kalendarzBtn, @NonNull RecyclerView listaWizytRv,
      @NonNull CardView wizytowaneGospodarstwaBtn, @NonNull ImageView wizytowaneGospodarstwaIc,
      @NonNull TextView wizytowaneGospodarstwaTv,
      @NonNull DolnyPasekZapiszBinding zapiszOdwolaj) {
    this.rootView = rootView;
    this.data = data;
    this.dataEt = dataEt;
    this.dataWyjazduTv = dataWyjazduTv;
    this.guideline50 = guideline50;
    this.kalendarzBtn = kalendarzBtn;
    this.listaWizytRv = listaWizytRv;
    this.wizytowaneGospodarstwaBtn = wizytowaneGospodarstwaBtn;
    this.wizytowaneGospodarstwaIc = wizytowaneGospodarstwaIc;
    this.wizytowaneGospodarstwaTv = wizytowaneGospodarstwaTv;
    this.zapiszOdwolaj = zapiszOdwolaj;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNowyWyjazdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflater has no ViewGroup from which to build
    // LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNowyWyjazdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching LayoutParams, but always with attach set to
    // false. With attach true, LayoutInflater would return the parent instead of the layout root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.activity_nowy_wyjazd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNowyWyjazdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.data_et;
      EditText dataEt = ViewBindings.findChildViewById(rootView, id);
      if (dataEt == null) {
        break missingId;
      }

      id = R.id.dataWyjazdu_tv;
      TextView dataWyjazduTv = ViewBindings.findChildViewById(rootView, id);
      if (dataWyjazduTv == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.kalendarz_btn;
      ImageButton kalendarzBtn = ViewBindings.findChildViewById(rootView, id);
      if (kalendarzBtn == null) {
        break missingId;
      }

      id = R.id.listaWizyt_rv;
      RecyclerView listaWizytRv = ViewBindings.findChildViewById(rootView, id);
      if (listaWizytRv == null) {
        break missingId;
      }

      id = R.id.wizytowaneGospodarstwa_btn;
      CardView wizytowaneGospodarstwaBtn = ViewBindings.findChildViewById(rootView, id);
      if (wizytowaneGospodarstwaBtn == null) {
        break missingId;
      }

      id = R.id.wizytowaneGospodarstwa_ic;
      ImageView wizytowaneGospodarstwaIc = ViewBindings.findChildViewById(rootView, id);
      if (wizytowaneGospodarstwaIc == null) {
        break missingId;
      }

      id = R.id.wizytowaneGospodarstwa_tv;
      TextView wizytowaneGospodarstwaTv = ViewBindings.findChildViewById(rootView, id);
      if (wizytowaneGospodarstwaTv == null) {
        break missingId;
      }

      id = R.id.zapiszOdwolaj;
      View zapiszOdwolaj = ViewBindings.findChildViewById(rootView, id);
      if (zapiszOdwolaj == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so the constructor receives a ready
      // DolnyPasekZapiszBinding rather than a raw View.
      DolnyPasekZapiszBinding binding_zapiszOdwolaj = DolnyPasekZapiszBinding.bind(zapiszOdwolaj);

      // The cast requires rootView to be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even after every id was found.
      return new ActivityNowyWyjazdBinding((ConstraintLayout) rootView, data, dataEt, dataWyjazduTv,
          guideline50, kalendarzBtn, listaWizytRv, wizytowaneGospodarstwaBtn,
          wizytowaneGospodarstwaIc, wizytowaneGospodarstwaTv, binding_zapiszOdwolaj);
    }
    // getResourceName yields "package:type/entry", for example "pl.melletia.zeto.emik:id/data_et"
    // when data exists but data_et does not. Views after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
