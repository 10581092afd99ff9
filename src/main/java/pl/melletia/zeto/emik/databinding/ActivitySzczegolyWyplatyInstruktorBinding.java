/*
 * Binds the activity_szczegoly_wyplaty_instruktor layout to typed view references, so callers need
 * not look views up by id again. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be called directly on a tree inflated elsewhere. It looks up every
 * required view in a fixed order and passes them to the private constructor. Three entries,
 * dostawca, menu and menuWiecej, are wrapped in their own binding classes rather than held as
 * plain views. If any required view is absent, bind throws a NullPointerException naming its id,
 * so every plain view field of an instance refers to a view that was found.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivitySzczegolyWyplatyInstruktorBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts whatever root it receives to
   * ConstraintLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public final field is set once by the constructor and then read directly by callers. Its
   * name mirrors one layout id, for example brutto for R.id.brutto and bruttoTv for
   * R.id.brutto_tv, as the lookups in bind show.
   */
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
   * Holds the nested binding that DolnyPasekSzczegolyDostawcyBinding.bind built from the view with
   * id dostawca, not that view itself, so callers go through this object for that part of the
   * screen.
   */
  @NonNull
  public final DolnyPasekSzczegolyDostawcyBinding dostawca;

  /**
   * The three Guideline fields are looked up and required like every other view, so removing one
   * from the layout makes bind throw even though guidelines only position other views.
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
   * linia1 and linia2 are typed as plain View, so bind applies no cast to them and accepts any
   * view class carrying those ids.
   */
  @NonNull
  public final View linia1;

  @NonNull
  public final View linia2;

  @NonNull
  public final LinearLayout llDodatkiIPotracenia;

  /**
   * menu and menuWiecej, like dostawca, are nested bindings produced by
   * ListaMenuDostawcyBinding.bind and ListaWiecejBinding.bind from the views with those ids.
   */
  @NonNull
  public final ListaMenuDostawcyBinding menu;

  @NonNull
  public final ListaWiecejBinding menuWiecej;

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

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager, so the
   * caller must attach them before any rows appear.
   */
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
   * Private, so bind is the only way to obtain an instance; it stores its arguments without checks
   * and relies on bind having rejected nulls. Its parameter order must match bind's final argument
   * list exactly. Many neighbouring parameters share the TextView type, so a swap would compile
   * and still wire the wrong view.
   */
  private ActivitySzczegolyWyplatyInstruktorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brutto, @NonNull TextView bruttoTv, @NonNull ConstraintLayout clDodatki,
      @NonNull ConstraintLayout clPotracenia, @NonNull TextView doWartosci,
      @NonNull TextView doWartosciTv, @NonNull TextView doWyplaty, @NonNull TextView doWyplatyTv,
      @NonNull ImageView dodatkiInfoIv, @NonNull TextView dodatkiOgolemTv,
      @NonNull DolnyPasekSzczegolyDostawcyBinding dostawca, @NonNull Guideline guideline25,
      @NonNull Guideline guideline80, @NonNull Guideline guidelineHoriz50,
      @NonNull TextView iloscMleka, @NonNull TextView iloscMlekaTv, @NonNull View linia1,
      @NonNull View linia2, @NonNull LinearLayout llDodatkiIPotracenia,
      @NonNull ListaMenuDostawcyBinding menu, @NonNull ListaWiecejBinding menuWiecej,
      @NonNull TextView odWartosci, @NonNull TextView odWartosciTv, @NonNull TextView odWyplaty,
      @NonNull TextView odWyplatyTv, @NonNull TextView potracania,
      @NonNull ImageView potraceniaInfoIv, @NonNull TextView potraceniaOgolemTv,
      @NonNull TextView potracenieTv, @NonNull RecyclerView rvWartosciMleka,
      @NonNull ScrollView svScrollGl, @NonNull TextView tvMiesiac, @NonNull TextView tvOkresRozl,
      @NonNull TextView wyplata, @NonNull TextView wyplataTv) {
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
    this.dostawca = dostawca;
    this.guideline25 = guideline25;
    this.guideline80 = guideline80;
    this.guidelineHoriz50 = guidelineHoriz50;
    this.iloscMleka = iloscMleka;
    this.iloscMlekaTv = iloscMlekaTv;
    this.linia1 = linia1;
    this.linia2 = linia2;
    this.llDodatkiIPotracenia = llDodatkiIPotracenia;
    this.menu = menu;
    this.menuWiecej = menuWiecej;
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

  /**
   * Returns the same root object that bind received, narrowed to ConstraintLayout through the
   * covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no container: with a null parent the inflater creates no layout
   * params for the root, and nothing is attached.
   */
  @NonNull
  public static ActivitySzczegolyWyplatyInstruktorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySzczegolyWyplatyInstruktorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // attaching is left to the next step instead of the inflater.
    View root = inflater.inflate(R.layout.activity_szczegoly_wyplaty_instruktor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: attachToParent true with a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception comes while the
    // root already sits inside parent.
    return bind(root);
  }

  /**
   * Finds each view with ViewBindings.findChildViewById, which searches the root's children and
   * their descendants but not the root itself. It returns null when rootView is not a ViewGroup,
   * so then the first lookup already fails. id is overwritten just before each lookup, so on a
   * break it still holds the id of the view that was not found.
   */
  @NonNull
  public static ActivitySzczegolyWyplatyInstruktorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // A labeled block lets every null check leave through the same break, skipping the constructor
    // call, so the only normal exit is the return at its end.
    missingId: {
      // If several views are missing, only the first in this sequence is reported, since the first
      // null breaks out before later lookups run.
      id = R.id.brutto;
      // The cast is not checked against the layout: a view with this id but of another class
      // throws ClassCastException here rather than being reported as missing.
      TextView brutto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brutto == null) {
        break missingId;
      }

      id = R.id.brutto_tv;
      TextView bruttoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bruttoTv == null) {
        break missingId;
      }

      id = R.id.cl_dodatki;
      ConstraintLayout clDodatki = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDodatki == null) {
        break missingId;
      }

      id = R.id.cl_potracenia;
      ConstraintLayout clPotracenia = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPotracenia == null) {
        break missingId;
      }

      id = R.id.doWartosci;
      TextView doWartosci = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doWartosci == null) {
        break missingId;
      }

      id = R.id.doWartosci_tv;
      TextView doWartosciTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doWartosciTv == null) {
        break missingId;
      }

      id = R.id.doWyplaty;
      TextView doWyplaty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doWyplaty == null) {
        break missingId;
      }

      id = R.id.doWyplaty_tv;
      TextView doWyplatyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doWyplatyTv == null) {
        break missingId;
      }

      id = R.id.dodatkiInfo_iv;
      ImageView dodatkiInfoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dodatkiInfoIv == null) {
        break missingId;
      }

      id = R.id.dodatkiOgolem_tv;
      TextView dodatkiOgolemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dodatkiOgolemTv == null) {
        break missingId;
      }

      id = R.id.dostawca;
      // Kept as a plain View because it only serves as the root handed to the nested binding
      // below, never stored itself.
      View dostawca = ViewBindings.findChildViewById(rootView, id);
      if (dostawca == null) {
        break missingId;
      }
      // Runs only after the null check passed, with the found view as the nested class's root; any
      // exception from that call propagates out of this method unchanged.
      DolnyPasekSzczegolyDostawcyBinding binding_dostawca = DolnyPasekSzczegolyDostawcyBinding.bind(dostawca);

      id = R.id.guideline25;
      Guideline guideline25 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline80;
      Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.guideline_horiz_50;
      Guideline guidelineHoriz50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHoriz50 == null) {
        break missingId;
      }

      id = R.id.iloscMleka;
      TextView iloscMleka = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iloscMleka == null) {
        break missingId;
      }

      id = R.id.iloscMleka_tv;
      TextView iloscMlekaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iloscMlekaTv == null) {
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

      id = R.id.llDodatkiIPotracenia;
      LinearLayout llDodatkiIPotracenia = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDodatkiIPotracenia == null) {
        break missingId;
      }

      id = R.id.menu;
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      // Same pattern as dostawca: the found view becomes the root for the nested binding's own
      // bind call.
      ListaMenuDostawcyBinding binding_menu = ListaMenuDostawcyBinding.bind(menu);

      id = R.id.menuWiecej;
      View menuWiecej = ViewBindings.findChildViewById(rootView, id);
      if (menuWiecej == null) {
        break missingId;
      }
      ListaWiecejBinding binding_menuWiecej = ListaWiecejBinding.bind(menuWiecej);

      id = R.id.odWartosci;
      TextView odWartosci = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (odWartosci == null) {
        break missingId;
      }

      id = R.id.odWartosci_tv;
      TextView odWartosciTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (odWartosciTv == null) {
        break missingId;
      }

      id = R.id.odWyplaty;
      TextView odWyplaty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (odWyplaty == null) {
        break missingId;
      }

      id = R.id.odWyplaty_tv;
      TextView odWyplatyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (odWyplatyTv == null) {
        break missingId;
      }

      id = R.id.potracania;
      TextView potracania = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (potracania == null) {
        break missingId;
      }

      id = R.id.potraceniaInfo_iv;
      ImageView potraceniaInfoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (potraceniaInfoIv == null) {
        break missingId;
      }

      id = R.id.potraceniaOgolem_tv;
      TextView potraceniaOgolemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (potraceniaOgolemTv == null) {
        break missingId;
      }

      id = R.id.potracenie_tv;
      TextView potracenieTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (potracenieTv == null) {
        break missingId;
      }

      id = R.id.rvWartosciMleka;
      RecyclerView rvWartosciMleka = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWartosciMleka == null) {
        break missingId;
      }

      id = R.id.svScrollGl;
      ScrollView svScrollGl = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svScrollGl == null) {
        break missingId;
      }

      id = R.id.tvMiesiac;
      TextView tvMiesiac = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMiesiac == null) {
        break missingId;
      }

      id = R.id.tvOkresRozl;
      TextView tvOkresRozl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOkresRozl == null) {
        break missingId;
      }

      id = R.id.wyplata;
      TextView wyplata = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wyplata == null) {
        break missingId;
      }

      id = R.id.wyplata_tv;
      TextView wyplataTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wyplataTv == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The arguments repeat the constructor's
      // parameter order, with the three nested bindings passed in place of their raw views.
      return new ActivitySzczegolyWyplatyInstruktorBinding((ConstraintLayout) rootView, brutto,
          bruttoTv, clDodatki, clPotracenia, doWartosci, doWartosciTv, doWyplaty, doWyplatyTv,
          dodatkiInfoIv, dodatkiOgolemTv, binding_dostawca, guideline25, guideline80,
          guidelineHoriz50, iloscMleka, iloscMlekaTv, linia1, linia2, llDodatkiIPotracenia,
          binding_menu, binding_menuWiecej, odWartosci, odWartosciTv, odWyplaty, odWyplatyTv,
          potracania, potraceniaInfoIv, potraceniaOgolemTv, potracenieTv, rvWartosciMleka,
          svScrollGl, tvMiesiac, tvOkresRozl, wyplata, wyplataTv);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    // getResourceName renders it as package:type/entry, e.g. "pl.melletia.zeto.emik:id/brutto"
    // when brutto is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
