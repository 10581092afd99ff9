/*
 * Binds the activity_wyniki_mc_instruktor layout. It holds controls like those in
 * ActivityWynikiMcBinding (arrows, date button, date row, no-results text, expandable list) and
 * the three included sub-layouts and three guidelines also bound by
 * ActivityWynikiDzienneInstruktorBinding. bind looks up twelve children by id and wraps dostawca,
 * menu and menuWiecej in their own bindings as they are found. It also takes widokLl from the root
 * itself, and only then calls the private constructor. The first missing id stops binding with an
 * exception.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityWynikiMcInstruktorBinding {
  /**
   * The root is a ConstraintLayout here, unlike the LinearLayout root of ActivityWynikiMcBinding,
   * so widokLl has that type too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brakWynikow;

  @NonNull
  public final DolnyPasekSzczegolyDostawcyBinding dostawca;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final Guideline guidelineHoriz50;

  @NonNull
  public final ListaMenuDostawcyBinding menu;

  @NonNull
  public final ListaWiecejBinding menuWiecej;

  @NonNull
  public final ImageButton strzalkaLewo;

  @NonNull
  public final ImageButton strzalkaPrawo;

  /**
   * Refers to the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout widokLl;

  @NonNull
  public final Button wmaButtonTekst;

  @NonNull
  public final LinearLayout wmaZmienDate;

  /**
   * Plays the part of simpleExpandableListViewMc in ActivityWynikiMcBinding, but under the id
   * wyniki_lv.
   */
  @NonNull
  public final ExpandableListView wynikiLv;

  private ActivityWynikiMcInstruktorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brakWynikow, @NonNull DolnyPasekSzczegolyDostawcyBinding dostawca,
      @NonNull Guideline guideline25, @NonNull Guideline guideline80,
      @NonNull Guideline guidelineHoriz50, @NonNull ListaMenuDostawcyBinding menu,
      @NonNull ListaWiecejBinding menuWiecej, @NonNull ImageButton strzalkaLewo,
      @NonNull ImageButton strzalkaPrawo, @NonNull ConstraintLayout widokLl,
      @NonNull Button wmaButtonTekst, @NonNull LinearLayout wmaZmienDate,
      @NonNull ExpandableListView wynikiLv) {
    this.rootView = rootView;
    this.brakWynikow = brakWynikow;
    this.dostawca = dostawca;
    this.guideline25 = guideline25;
    this.guideline80 = guideline80;
    this.guidelineHoriz50 = guidelineHoriz50;
    this.menu = menu;
    this.menuWiecej = menuWiecej;
    this.strzalkaLewo = strzalkaLewo;
    this.strzalkaPrawo = strzalkaPrawo;
    this.widokLl = widokLl;
    this.wmaButtonTekst = wmaButtonTekst;
    this.wmaZmienDate = wmaZmienDate;
    this.wynikiLv = wynikiLv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWynikiMcInstruktorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWynikiMcInstruktorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only shapes the root's
    // layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wyniki_mc_instruktor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWynikiMcInstruktorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.brak_wynikow;
      TextView brakWynikow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brakWynikow == null) {
        break missingId;
      }

      id = R.id.dostawca;
      View dostawca = ViewBindings.findChildViewById(rootView, id);
      if (dostawca == null) {
        break missingId;
      }
      // Built right after its view is found; a later missing view throws and discards this
      // binding.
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

      id = R.id.menu;
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      ListaMenuDostawcyBinding binding_menu = ListaMenuDostawcyBinding.bind(menu);

      id = R.id.menuWiecej;
      View menuWiecej = ViewBindings.findChildViewById(rootView, id);
      if (menuWiecej == null) {
        break missingId;
      }
      ListaWiecejBinding binding_menuWiecej = ListaWiecejBinding.bind(menuWiecej);

      id = R.id.strzalka_lewo;
      ImageButton strzalkaLewo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (strzalkaLewo == null) {
        break missingId;
      }

      id = R.id.strzalka_prawo;
      ImageButton strzalkaPrawo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (strzalkaPrawo == null) {
        break missingId;
      }

      // No lookup: the root fills this field without touching id, so a failure after it still
      // reports the view that was missing, never the root.
      ConstraintLayout widokLl = (ConstraintLayout) rootView;

      id = R.id.wma_button_tekst;
      Button wmaButtonTekst = (Button) ViewBindings.findChildViewById(rootView, id);
      if (wmaButtonTekst == null) {
        break missingId;
      }

      id = R.id.wma_zmien_date;
      LinearLayout wmaZmienDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wmaZmienDate == null) {
        break missingId;
      }

      id = R.id.wyniki_lv;
      // The last of the twelve lookups; once it passes, construction can no longer take the
      // missing-view path.
      ExpandableListView wynikiLv = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (wynikiLv == null) {
        break missingId;
      }

      // Argument order must match the constructor; widokLl and the cast rootView are the same
      // object passed twice.
      return new ActivityWynikiMcInstruktorBinding((ConstraintLayout) rootView, brakWynikow,
          binding_dostawca, guideline25, guideline80, guidelineHoriz50, binding_menu,
          binding_menuWiecej, strzalkaLewo, strzalkaPrawo, widokLl, wmaButtonTekst, wmaZmienDate,
          wynikiLv);
    }
    // Reached only by a break; id names the first missing view. For example, it is guideline80
    // when brak_wynikow, dostawca and guideline25 exist but guideline80 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
