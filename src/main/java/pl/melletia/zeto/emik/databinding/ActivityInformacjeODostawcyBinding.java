/*
 * Holds typed, non-null references to the views of the activity_informacje_o_dostawcy layout so
 * callers need no findViewById lookups. An instance is made either by inflate, which inflates the
 * layout resource and then calls bind, or by calling bind directly on a tree that is already
 * inflated. bind looks up each required child by id in a fixed order and wraps three included
 * sub-layouts in their own binding classes. Only after all of that does it call the private
 * constructor, so each public field is set exactly once. The first id that cannot be found stops
 * binding with an exception naming that id.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Instances cannot change: every field is final and is filled only by the private constructor,
 * which only bind reaches.
 */
public final class ActivityInformacjeODostawcyBinding {
  /**
   * Top view of the inflated tree, kept private and exposed through getRoot; the same object is
   * also published as activitySzczegolyDostawcy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activitySzczegolyDostawcy;

  @NonNull
  public final TextView adresEmail;

  @NonNull
  public final TextView adresEmailTv;

  @NonNull
  public final TextView adresGospodarstwa;

  @NonNull
  public final ImageView adresGospodarstwaIv;

  @NonNull
  public final TextView adresGospodarstwaTv;

  @NonNull
  public final TextView adresZamieszkania;

  @NonNull
  public final ImageView adresZamieszkaniaIv;

  @NonNull
  public final TextView adresZamieszkaniaTv;

  @NonNull
  public final TextView czyAktywnyTv;

  /**
   * Holds the nested binding built from the view with id dostawca, not the raw view, so that
   * sub-layout's views are reached through this object.
   */
  @NonNull
  public final DolnyPasekSzczegolyDostawcyBinding dostawca;

  /**
   * bind treats the four Guideline fields as required like any other view, so taking one out of
   * the layout makes binding fail at run time.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final Guideline guidelineHoriz50;

  @NonNull
  public final TextView konto;

  @NonNull
  public final TextView kontoTv;

  @NonNull
  public final View linia1;

  @NonNull
  public final View linia2;

  @NonNull
  public final View linia3;

  /**
   * Nested binding built in bind from the view with id menu.
   */
  @NonNull
  public final ListaMenuDostawcyBinding menu;

  /**
   * Nested binding built in bind from the view with id menuWiecej.
   */
  @NonNull
  public final ListaWiecejBinding menuWiecej;

  @NonNull
  public final TextView nazwiskoImie;

  @NonNull
  public final TextView nazwiskoImieTv;

  @NonNull
  public final TextView nrOsoby;

  @NonNull
  public final TextView nrOsobyTv;

  @NonNull
  public final TextView nrTelefonu;

  @NonNull
  public final TextView nrTelefonuTv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final ImageView pocztaIv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. Many
   * parameters share the type TextView, so a swapped argument in the call in bind would still
   * compile and would quietly cross-wire fields.
   */
  private ActivityInformacjeODostawcyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySzczegolyDostawcy, @NonNull TextView adresEmail,
      @NonNull TextView adresEmailTv, @NonNull TextView adresGospodarstwa,
      @NonNull ImageView adresGospodarstwaIv, @NonNull TextView adresGospodarstwaTv,
      @NonNull TextView adresZamieszkania, @NonNull ImageView adresZamieszkaniaIv,
      @NonNull TextView adresZamieszkaniaTv, @NonNull TextView czyAktywnyTv,
      @NonNull DolnyPasekSzczegolyDostawcyBinding dostawca, @NonNull Guideline guideline25,
      @NonNull Guideline guideline40, @NonNull Guideline guideline80,
      @NonNull Guideline guidelineHoriz50, @NonNull TextView konto, @NonNull TextView kontoTv,
      @NonNull View linia1, @NonNull View linia2, @NonNull View linia3,
      @NonNull ListaMenuDostawcyBinding menu, @NonNull ListaWiecejBinding menuWiecej,
      @NonNull TextView nazwiskoImie, @NonNull TextView nazwiskoImieTv, @NonNull TextView nrOsoby,
      @NonNull TextView nrOsobyTv, @NonNull TextView nrTelefonu, @NonNull TextView nrTelefonuTv,
      @NonNull ImageView phoneIv, @NonNull ImageView pocztaIv) {
    this.rootView = rootView;
    this.activitySzczegolyDostawcy = activitySzczegolyDostawcy;
    this.adresEmail = adresEmail;
    this.adresEmailTv = adresEmailTv;
    this.adresGospodarstwa = adresGospodarstwa;
    this.adresGospodarstwaIv = adresGospodarstwaIv;
    this.adresGospodarstwaTv = adresGospodarstwaTv;
    this.adresZamieszkania = adresZamieszkania;
    this.adresZamieszkaniaIv = adresZamieszkaniaIv;
    this.adresZamieszkaniaTv = adresZamieszkaniaTv;
    this.czyAktywnyTv = czyAktywnyTv;
    this.dostawca = dostawca;
    this.guideline25 = guideline25;
    this.guideline40 = guideline40;
    this.guideline80 = guideline80;
    this.guidelineHoriz50 = guidelineHoriz50;
    this.konto = konto;
    this.kontoTv = kontoTv;
    this.linia1 = linia1;
    this.linia2 = linia2;
    this.linia3 = linia3;
    this.menu = menu;
    this.menuWiecej = menuWiecej;
    this.nazwiskoImie = nazwiskoImie;
    this.nazwiskoImieTv = nazwiskoImieTv;
    this.nrOsoby = nrOsoby;
    this.nrOsobyTv = nrOsobyTv;
    this.nrTelefonu = nrTelefonu;
    this.nrTelefonuTv = nrTelefonuTv;
    this.phoneIv = phoneIv;
    this.pocztaIv = pocztaIv;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; this is the view to hand to
   * setContentView or to add to a container.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityInformacjeODostawcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformacjeODostawcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets LayoutInflater build layout
    // params from it, and attaching is done by hand below so that the new root is returned rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_informacje_o_dostawcy, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. rootView must be a ConstraintLayout, or
   * the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityInformacjeODostawcyBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to report its ID.
    int id;
    // id always holds the resource id of the lookup in progress, so after a break it identifies
    // the view that was not found.
    missingId: {
      // The root itself is stored as this field and is not searched for as a child, so it can
      // never be the id that gets reported.
      ConstraintLayout activitySzczegolyDostawcy = (ConstraintLayout) rootView;

      id = R.id.adresEmail;
      // findChildViewById returns null when no view matches. Its result is cast to the local
      // variable's type, so a view with this id but another class throws ClassCastException
      // instead of reaching the break.
      TextView adresEmail = ViewBindings.findChildViewById(rootView, id);
      if (adresEmail == null) {
        break missingId;
      }

      id = R.id.adresEmail_tv;
      TextView adresEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (adresEmailTv == null) {
        // Example: if adresEmail is found but adresEmail_tv is not, id equals R.id.adresEmail_tv
        // when the break runs, and the exception names that resource.
        break missingId;
      }

      id = R.id.adresGospodarstwa;
      TextView adresGospodarstwa = ViewBindings.findChildViewById(rootView, id);
      if (adresGospodarstwa == null) {
        break missingId;
      }

      id = R.id.adresGospodarstwa_iv;
      ImageView adresGospodarstwaIv = ViewBindings.findChildViewById(rootView, id);
      if (adresGospodarstwaIv == null) {
        break missingId;
      }

      id = R.id.adresGospodarstwa_tv;
      TextView adresGospodarstwaTv = ViewBindings.findChildViewById(rootView, id);
      if (adresGospodarstwaTv == null) {
        break missingId;
      }

      id = R.id.adresZamieszkania;
      TextView adresZamieszkania = ViewBindings.findChildViewById(rootView, id);
      if (adresZamieszkania == null) {
        break missingId;
      }

      id = R.id.adresZamieszkania_iv;
      ImageView adresZamieszkaniaIv = ViewBindings.findChildViewById(rootView, id);
      if (adresZamieszkaniaIv == null) {
        break missingId;
      }

      id = R.id.adresZamieszkania_tv;
      TextView adresZamieszkaniaTv = ViewBindings.findChildViewById(rootView, id);
      if (adresZamieszkaniaTv == null) {
        break missingId;
      }

      id = R.id.czyAktywny_tv;
      TextView czyAktywnyTv = ViewBindings.findChildViewById(rootView, id);
      if (czyAktywnyTv == null) {
        break missingId;
      }

      id = R.id.dostawca;
      View dostawca = ViewBindings.findChildViewById(rootView, id);
      if (dostawca == null) {
        break missingId;
      }
      // The found view goes to the nested binding's own bind, and the constructor receives that
      // binding rather than the raw view.
      DolnyPasekSzczegolyDostawcyBinding binding_dostawca = DolnyPasekSzczegolyDostawcyBinding.bind(dostawca);

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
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

      id = R.id.konto;
      TextView konto = ViewBindings.findChildViewById(rootView, id);
      if (konto == null) {
        break missingId;
      }

      id = R.id.konto_tv;
      TextView kontoTv = ViewBindings.findChildViewById(rootView, id);
      if (kontoTv == null) {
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

      id = R.id.menu;
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      // Same pattern as dostawca: the constructor receives the nested binding, not the view.
      ListaMenuDostawcyBinding binding_menu = ListaMenuDostawcyBinding.bind(menu);

      id = R.id.menuWiecej;
      View menuWiecej = ViewBindings.findChildViewById(rootView, id);
      if (menuWiecej == null) {
        break missingId;
      }
      // Last of the three nested bindings; the remaining lookups are plain views.
      ListaWiecejBinding binding_menuWiecej = ListaWiecejBinding.bind(menuWiecej);

      id = R.id.nazwiskoImie;
      TextView nazwiskoImie = ViewBindings.findChildViewById(rootView, id);
      if (nazwiskoImie == null) {
        break missingId;
      }

      id = R.id.nazwiskoImie_tv;
      TextView nazwiskoImieTv = ViewBindings.findChildViewById(rootView, id);
      if (nazwiskoImieTv == null) {
        break missingId;
      }

      id = R.id.nrOsoby;
      TextView nrOsoby = ViewBindings.findChildViewById(rootView, id);
      if (nrOsoby == null) {
        break missingId;
      }

      id = R.id.nrOsoby_tv;
      TextView nrOsobyTv = ViewBindings.findChildViewById(rootView, id);
      if (nrOsobyTv == null) {
        break missingId;
      }

      id = R.id.nrTelefonu;
      TextView nrTelefonu = ViewBindings.findChildViewById(rootView, id);
      if (nrTelefonu == null) {
        break missingId;
      }

      id = R.id.nrTelefonu_tv;
      TextView nrTelefonuTv = ViewBindings.findChildViewById(rootView, id);
      if (nrTelefonuTv == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.poczta_iv;
      ImageView pocztaIv = ViewBindings.findChildViewById(rootView, id);
      if (pocztaIv == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. rootView is cast again to fill the private
      // root field.
      return new ActivityInformacjeODostawcyBinding((ConstraintLayout) rootView,
          activitySzczegolyDostawcy, adresEmail, adresEmailTv, adresGospodarstwa,
          adresGospodarstwaIv, adresGospodarstwaTv, adresZamieszkania, adresZamieszkaniaIv,
          adresZamieszkaniaTv, czyAktywnyTv, binding_dostawca, guideline25, guideline40, guideline80,
          guidelineHoriz50, konto, kontoTv, linia1, linia2, linia3, binding_menu, binding_menuWiecej,
          nazwiskoImie, nazwiskoImieTv, nrOsoby, nrOsobyTv, nrTelefonu, nrTelefonuTv, phoneIv,
          pocztaIv);
    }
    // getResourceName gives the full name in package:type/entry form, ending in id/konto_tv when
    // konto_tv was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
