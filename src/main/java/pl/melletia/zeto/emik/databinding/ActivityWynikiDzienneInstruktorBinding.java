/*
 * Binds the activity_wyniki_dzienne_instruktor layout, combining plain views with three included
 * sub-layouts. The plain views are six TextViews, three Guidelines and an ExpandableListView; the
 * included sub-layouts are dostawca, menu and menuWiecej, each wrapped in its own binding. inflate
 * builds the tree and hands its root to bind. bind looks up thirteen children by id in a fixed
 * order, binds each included layout as soon as it is found, and passes everything to the private
 * constructor. Field names are camel-cased forms of the ids, so an instance exists only when all
 * thirteen were found.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityWynikiDzienneInstruktorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataFormatkiTv;

  /**
   * Wraps the included dostawca layout; its inner views are fields of that binding object, not of
   * this class.
   */
  @NonNull
  public final DolnyPasekSzczegolyDostawcyBinding dostawca;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline80;

  /**
   * Guidelines draw nothing but are still required children, so bind fails if one is removed from
   * the layout.
   */
  @NonNull
  public final Guideline guidelineHoriz50;

  @NonNull
  public final TextView iloscWynikTv;

  @NonNull
  public final TextView klasaWynikTv;

  @NonNull
  public final ExpandableListView listaWynikowELV;

  @NonNull
  public final ListaMenuDostawcyBinding menu;

  @NonNull
  public final ListaWiecejBinding menuWiecej;

  @NonNull
  public final TextView srBWynikTv;

  @NonNull
  public final TextView srSWynikTv;

  @NonNull
  public final TextView tempWynikTv;

  /**
   * Private; only bind supplies the arguments, after all thirteen lookups have passed.
   */
  private ActivityWynikiDzienneInstruktorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dataFormatkiTv, @NonNull DolnyPasekSzczegolyDostawcyBinding dostawca,
      @NonNull Guideline guideline25, @NonNull Guideline guideline80,
      @NonNull Guideline guidelineHoriz50, @NonNull TextView iloscWynikTv,
      @NonNull TextView klasaWynikTv, @NonNull ExpandableListView listaWynikowELV,
      @NonNull ListaMenuDostawcyBinding menu, @NonNull ListaWiecejBinding menuWiecej,
      @NonNull TextView srBWynikTv, @NonNull TextView srSWynikTv, @NonNull TextView tempWynikTv) {
    this.rootView = rootView;
    this.dataFormatkiTv = dataFormatkiTv;
    this.dostawca = dostawca;
    this.guideline25 = guideline25;
    this.guideline80 = guideline80;
    this.guidelineHoriz50 = guidelineHoriz50;
    this.iloscWynikTv = iloscWynikTv;
    this.klasaWynikTv = klasaWynikTv;
    this.listaWynikowELV = listaWynikowELV;
    this.menu = menu;
    this.menuWiecej = menuWiecej;
    this.srBWynikTv = srBWynikTv;
    this.srSWynikTv = srSWynikTv;
    this.tempWynikTv = tempWynikTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWynikiDzienneInstruktorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWynikiDzienneInstruktorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only shapes the root's
    // layout params. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_wyniki_dzienne_instruktor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWynikiDzienneInstruktorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups use the layout's ids while fields use camel case, so dataFormatki_tv ends up in
      // dataFormatkiTv.
      id = R.id.dataFormatki_tv;
      TextView dataFormatkiTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataFormatkiTv == null) {
        break missingId;
      }

      id = R.id.dostawca;
      View dostawca = ViewBindings.findChildViewById(rootView, id);
      if (dostawca == null) {
        break missingId;
      }
      // Bound immediately, so it exists before the remaining lookups; if a later view is missing,
      // this binding is dropped along with the rest.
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

      id = R.id.iloscWynik_tv;
      TextView iloscWynikTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iloscWynikTv == null) {
        break missingId;
      }

      id = R.id.klasaWynik_tv;
      TextView klasaWynikTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (klasaWynikTv == null) {
        break missingId;
      }

      id = R.id.listaWynikow_ELV;
      ExpandableListView listaWynikowELV = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (listaWynikowELV == null) {
        break missingId;
      }

      id = R.id.menu;
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      // Here R.id.menu is wrapped as ListaMenuDostawcyBinding, unlike ActivityWyjazdyBinding,
      // where the same id holds a ListaMenuWyjazdyBinding; code reaching into menu must use the
      // type that matches each layout.
      ListaMenuDostawcyBinding binding_menu = ListaMenuDostawcyBinding.bind(menu);

      id = R.id.menuWiecej;
      View menuWiecej = ViewBindings.findChildViewById(rootView, id);
      if (menuWiecej == null) {
        break missingId;
      }
      ListaWiecejBinding binding_menuWiecej = ListaWiecejBinding.bind(menuWiecej);

      id = R.id.srBWynik_tv;
      TextView srBWynikTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srBWynikTv == null) {
        break missingId;
      }

      id = R.id.srSWynik_tv;
      TextView srSWynikTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srSWynikTv == null) {
        break missingId;
      }

      id = R.id.tempWynik_tv;
      TextView tempWynikTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tempWynikTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two same-typed ones, such as two of the
      // Guidelines or TextViews, would still compile but store the wrong views.
      return new ActivityWynikiDzienneInstruktorBinding((ConstraintLayout) rootView, dataFormatkiTv,
          binding_dostawca, guideline25, guideline80, guidelineHoriz50, iloscWynikTv, klasaWynikTv,
          listaWynikowELV, binding_menu, binding_menuWiecej, srBWynikTv, srSWynikTv, tempWynikTv);
    }
    // Reached only via a break; id names the first missing view in lookup order. For example, it
    // is guideline80 when dataFormatki_tv, dostawca and guideline25 exist but guideline80 does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
