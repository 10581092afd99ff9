/*
 * Wraps the view tree of the activity_szczegoly_wyplaty layout and exposes each required child as
 * a typed final field. Callers create an instance through inflate, which builds the tree from the
 * layout resource, or through bind, which takes an existing tree. bind looks up every child by id
 * in a fixed order, then either passes them all to the private constructor or throws, naming the
 * first id it could not find. Once built, an instance never changes, and none of its fields can be
 * null.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Binding for one layout; every public field is filled exactly once by bind, so code that holds an
 * instance can use any field without a null check.
 */
public final class ActivitySzczegolyWyplatyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brutto;

  @NonNull
  public final TextView bruttoTv;

  @NonNull
  public final ConstraintLayout clDodatki;

  @NonNull
  public final ConstraintLayout clPotracenia;

  @NonNull
  public final TextView doWartosci;

  @NonNull
  public final TextView doWartosciTv;

  @NonNull
  public final TextView doWyplaty;

  @NonNull
  public final TextView doWyplatyTv;

  @NonNull
  public final ImageView dodatkiInfoIv;

  @NonNull
  public final TextView dodatkiOgolemTv;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind
   * throw even if nothing reads the field.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final Guideline guidelineHoriz50;

  @NonNull
  public final TextView iloscMleka;

  @NonNull
  public final TextView iloscMlekaTv;

  /**
   * Typed as plain View because bind fetches it without a narrower type, so any widget with this
   * id satisfies the lookup.
   */
  @NonNull
  public final View linia1;

  @NonNull
  public final View linia2;

  @NonNull
  public final LinearLayout llDodatkiIPotracenia;

  @NonNull
  public final TextView odWartosci;

  @NonNull
  public final TextView odWartosciTv;

  @NonNull
  public final TextView odWyplaty;

  @NonNull
  public final TextView odWyplatyTv;

  @NonNull
  public final TextView potracania;

  @NonNull
  public final ImageView potraceniaInfoIv;

  @NonNull
  public final TextView potraceniaOgolemTv;

  @NonNull
  public final TextView potracenieTv;

  @NonNull
  public final RecyclerView rvWartosciMleka;

  @NonNull
  public final ScrollView svScrollGl;

  @NonNull
  public final TextView tvMiesiac;

  @NonNull
  public final TextView tvOkresRozl;

  @NonNull
  public final TextView wyplata;

  @NonNull
  public final TextView wyplataTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the argument order must match
   * the call in bind, because many parameters share the TextView type and a swap would still
   * compile.
   */
  private ActivitySzczegolyWyplatyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brutto,
      @NonNull TextView bruttoTv, @NonNull ConstraintLayout clDodatki,
      @NonNull ConstraintLayout clPotracenia, @NonNull TextView doWartosci,
      @NonNull TextView doWartosciTv, @NonNull TextView doWyplaty, @NonNull TextView doWyplatyTv,
      @NonNull ImageView dodatkiInfoIv, @NonNull TextView dodatkiOgolemTv,
      @NonNull Guideline guideline25, @NonNull Guideline guideline80,
      @NonNull Guideline guidelineHoriz50, @NonNull TextView iloscMleka,
      @NonNull TextView iloscMlekaTv, @NonNull View linia1, @NonNull View linia2,
      @NonNull LinearLayout llDodatkiIPotracenia, @NonNull TextView odWartosci,
      @NonNull TextView odWartosciTv, @NonNull TextView odWyplaty, @NonNull TextView odWyplatyTv,
      @NonNull TextView potracania, @NonNull ImageView potraceniaInfoIv,
      @NonNull TextView potraceniaOgolemTv, @NonNull TextView potracenieTv,
      @NonNull RecyclerView rvWartosciMleka, @NonNull ScrollView svScrollGl,
      @NonNull TextView tvMiesiac, @NonNull TextView tvOkresRozl, @NonNull TextView wyplata,
      @NonNull TextView wyplataTv) {
    this.rootView = rootView;
    this.brutto = brutto;
    this.bruttoTv = bruttoTv;
    this.clDodatki = clDodatki;
    this.clPotracenia = clPotracenia;
    this.doWartosci = doWartosci;
    this.doWartosciTv = doWartosciTv;
    this.doWyplaty = doWyplaty;
    this.doWyplatyTv = doWyplatyTv;
    this.dodatkiInfoIv = dodatkiInfoIv;
    this.dodatkiOgolemTv = dodatkiOgolemTv;
    this.guideline25 = guideline25;
    this.guideline80 = guideline80;
    this.guidelineHoriz50 = guidelineHoriz50;
    this.iloscMleka = iloscMleka;
    this.iloscMlekaTv = iloscMlekaTv;
    this.linia1 = linia1;
    this.linia2 = linia2;
    this.llDodatkiIPotracenia = llDodatkiIPotracenia;
    this.odWartosci = odWartosci;
    this.odWartosciTv = odWartosciTv;
    this.odWyplaty = odWyplaty;
    this.odWyplatyTv = odWyplatyTv;
    this.potracania = potracania;
    this.potraceniaInfoIv = potraceniaInfoIv;
    this.potraceniaOgolemTv = potraceniaOgolemTv;
    this.potracenieTv = potracenieTv;
    this.rvWartosciMleka = rvWartosciMleka;
    this.svScrollGl = svScrollGl;
    this.tvMiesiac = tvMiesiac;
    this.tvOkresRozl = tvOkresRozl;
    this.wyplata = wyplata;
    this.wyplataTv = wyplataTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a tree with no parent and attaches it to nothing; the caller usually passes getRoot to
   * setContentView or adds it to a container itself.
   */
  @NonNull
  public static ActivitySzczegolyWyplatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySzczegolyWyplatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is always deferred, so that LayoutInflater can
    // build the root's layout params from it; attaching by hand afterwards keeps root as the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_szczegoly_wyplaty, parent, false);
    // With attachToParent true, a null parent makes this call throw NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view fails only after the tree has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, for example one inflated elsewhere or by a fragment;
   * the checks stop at the first missing child and never continue past it.
   */
  @NonNull
  public static ActivitySzczegolyWyplatyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so when several ids are absent the error names the earliest one;
    // with both brutto_tv and wyplata_tv missing, the message names brutto_tv.
    missingId: {
      id = R.id.brutto;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches, and that null is what triggers the break.
      TextView brutto = ViewBindings.findChildViewById(rootView, id);
      if (brutto == null) {
        break missingId;
      }

      // Each step assigns id before searching, so after a break id still holds the identifier that
      // failed, which the code below the block depends on.
      id = R.id.brutto_tv;
      TextView bruttoTv = ViewBindings.findChildViewById(rootView, id);
      if (bruttoTv == null) {
        break missingId;
      }

      id = R.id.cl_dodatki;
      ConstraintLayout clDodatki = ViewBindings.findChildViewById(rootView, id);
      if (clDodatki == null) {
        break missingId;
      }

      id = R.id.cl_potracenia;
      ConstraintLayout clPotracenia = ViewBindings.findChildViewById(rootView, id);
      if (clPotracenia == null) {
        break missingId;
      }

      id = R.id.doWartosci;
      TextView doWartosci = ViewBindings.findChildViewById(rootView, id);
      if (doWartosci == null) {
        break missingId;
      }

      id = R.id.doWartosci_tv;
      TextView doWartosciTv = ViewBindings.findChildViewById(rootView, id);
      if (doWartosciTv == null) {
        break missingId;
      }

      id = R.id.doWyplaty;
      TextView doWyplaty = ViewBindings.findChildViewById(rootView, id);
      if (doWyplaty == null) {
        break missingId;
      }

      id = R.id.doWyplaty_tv;
      TextView doWyplatyTv = ViewBindings.findChildViewById(rootView, id);
      if (doWyplatyTv == null) {
        break missingId;
      }

      id = R.id.dodatkiInfo_iv;
      ImageView dodatkiInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (dodatkiInfoIv == null) {
        break missingId;
      }

      id = R.id.dodatkiOgolem_tv;
      TextView dodatkiOgolemTv = ViewBindings.findChildViewById(rootView, id);
      if (dodatkiOgolemTv == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline80;
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.guideline_horiz_50;
      Guideline guidelineHoriz50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHoriz50 == null) {
        break missingId;
      }

      id = R.id.iloscMleka;
      TextView iloscMleka = ViewBindings.findChildViewById(rootView, id);
      if (iloscMleka == null) {
        break missingId;
      }

      id = R.id.iloscMleka_tv;
      TextView iloscMlekaTv = ViewBindings.findChildViewById(rootView, id);
      if (iloscMlekaTv == null) {
        break missingId;
      }

      id = R.id.linia_1;
      // Fetched as View, the generic lookup accepts whatever widget carries this id without a cast
      // check.
      View linia1 = ViewBindings.findChildViewById(rootView, id);
      if (linia1 == null) {
        break missingId;
      }

      id = R.id.linia_2;
      View linia2 = ViewBindings.findChildViewById(rootView, id);
      if (linia2 == null) {
        break missingId;
      }

      id = R.id.llDodatkiIPotracenia;
      LinearLayout llDodatkiIPotracenia = ViewBindings.findChildViewById(rootView, id);
      if (llDodatkiIPotracenia == null) {
        break missingId;
      }

      id = R.id.odWartosci;
      TextView odWartosci = ViewBindings.findChildViewById(rootView, id);
      if (odWartosci == null) {
        break missingId;
      }

      id = R.id.odWartosci_tv;
      TextView odWartosciTv = ViewBindings.findChildViewById(rootView, id);
      if (odWartosciTv == null) {
        break missingId;
      }

      id = R.id.odWyplaty;
      TextView odWyplaty = ViewBindings.findChildViewById(rootView, id);
      if (odWyplaty == null) {
        break missingId;
      }

      id = R.id.odWyplaty_tv;
      TextView odWyplatyTv = ViewBindings.findChildViewById(rootView, id);
      if (odWyplatyTv == null) {
        break missingId;
      }

      id = R.id.potracania;
      TextView potracania = ViewBindings.findChildViewById(rootView, id);
      if (potracania == null) {
        break missingId;
      }

      id = R.id.potraceniaInfo_iv;
      ImageView potraceniaInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (potraceniaInfoIv == null) {
        break missingId;
      }

      id = R.id.potraceniaOgolem_tv;
      TextView potraceniaOgolemTv = ViewBindings.findChildViewById(rootView, id);
      if (potraceniaOgolemTv == null) {
        break missingId;
      }

      id = R.id.potracenie_tv;
      TextView potracenieTv = ViewBindings.findChildViewById(rootView, id);
      if (potracenieTv == null) {
        break missingId;
      }

      id = R.id.rvWartosciMleka;
      // The binding only holds the list widget; adapter and layout manager are left for the caller
      // to set.
      RecyclerView rvWartosciMleka = ViewBindings.findChildViewById(rootView, id);
      if (rvWartosciMleka == null) {
        break missingId;
      }

      id = R.id.svScrollGl;
      ScrollView svScrollGl = ViewBindings.findChildViewById(rootView, id);
      if (svScrollGl == null) {
        break missingId;
      }

      id = R.id.tvMiesiac;
      TextView tvMiesiac = ViewBindings.findChildViewById(rootView, id);
      if (tvMiesiac == null) {
        break missingId;
      }

      id = R.id.tvOkresRozl;
      TextView tvOkresRozl = ViewBindings.findChildViewById(rootView, id);
      if (tvOkresRozl == null) {
        break missingId;
      }

      id = R.id.wyplata;
      TextView wyplata = ViewBindings.findChildViewById(rootView, id);
      if (wyplata == null) {
        break missingId;
      }

      id = R.id.wyplata_tv;
      TextView wyplataTv = ViewBindings.findChildViewById(rootView, id);
      if (wyplataTv == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, a failure this block's null checks never catch.
      return new ActivitySzczegolyWyplatyBinding((ConstraintLayout) rootView, brutto, bruttoTv,
          clDodatki, clPotracenia, doWartosci, doWartosciTv, doWyplaty, doWyplatyTv, dodatkiInfoIv,
          dodatkiOgolemTv, guideline25, guideline80, guidelineHoriz50, iloscMleka, iloscMlekaTv,
          linia1, linia2, llDodatkiIPotracenia, odWartosci, odWartosciTv, odWyplaty, odWyplatyTv,
          potracania, potraceniaInfoIv, potraceniaOgolemTv, potracenieTv, rvWartosciMleka,
          svScrollGl, tvMiesiac, tvOkresRozl, wyplata, wyplataTv);
    }
    // Runs only after a break, since a successful lookup chain returns above; getResourceName
    // turns the numeric id into its package:type/name form so the message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name; callers that want to recover from
    // a mismatched layout must catch this type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
