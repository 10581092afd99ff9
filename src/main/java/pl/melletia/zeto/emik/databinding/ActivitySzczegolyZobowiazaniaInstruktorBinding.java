/*
 * Binds the activity_szczegoly_zobowiazania_instruktor layout. It carries the same date text,
 * guideline, container and RecyclerView ids as activity_szczegoly_zobowiazania, plus three parts
 * bound through their own binding classes: dostawca, menu and menuWiecej. inflate builds the tree
 * and passes its root to bind. bind looks up all nine ids in a fixed order, wraps the three nested
 * parts and calls the private constructor. The first null lookup ends bind with a
 * NullPointerException naming that id.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivitySzczegolyZobowiazaniaInstruktorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataZobowiazaniaTv;

  /**
   * Nested binding built by DolnyPasekSzczegolyDostawcyBinding.bind from the view with id
   * dostawca; the raw view is not kept as a field.
   */
  @NonNull
  public final DolnyPasekSzczegolyDostawcyBinding dostawca;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final Guideline guidelineHoriz50;

  @NonNull
  public final LinearLayout mcZobowiazaniaLl;

  /**
   * menu and menuWiecej likewise hold nested bindings rather than views.
   */
  @NonNull
  public final ListaMenuDostawcyBinding menu;

  @NonNull
  public final ListaWiecejBinding menuWiecej;

  @NonNull
  public final RecyclerView zobowiazaniaRv;

  /**
   * Private, so bind is the only creator. No argument is checked here, and the order must follow
   * bind's return statement, where three parameters receive binding objects instead of views.
   */
  private ActivitySzczegolyZobowiazaniaInstruktorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dataZobowiazaniaTv, @NonNull DolnyPasekSzczegolyDostawcyBinding dostawca,
      @NonNull Guideline guideline25, @NonNull Guideline guideline80,
      @NonNull Guideline guidelineHoriz50, @NonNull LinearLayout mcZobowiazaniaLl,
      @NonNull ListaMenuDostawcyBinding menu, @NonNull ListaWiecejBinding menuWiecej,
      @NonNull RecyclerView zobowiazaniaRv) {
    this.rootView = rootView;
    this.dataZobowiazaniaTv = dataZobowiazaniaTv;
    this.dostawca = dostawca;
    this.guideline25 = guideline25;
    this.guideline80 = guideline80;
    this.guidelineHoriz50 = guidelineHoriz50;
    this.mcZobowiazaniaLl = mcZobowiazaniaLl;
    this.menu = menu;
    this.menuWiecej = menuWiecej;
    this.zobowiazaniaRv = zobowiazaniaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySzczegolyZobowiazaniaInstruktorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySzczegolyZobowiazaniaInstruktorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_szczegoly_zobowiazania_instruktor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so a break leaves it naming the view that
   * findChildViewById could not find below the root. If several are missing, only the first in
   * this order is reported.
   */
  @NonNull
  public static ActivitySzczegolyZobowiazaniaInstruktorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.dataZobowiazania_tv;
      TextView dataZobowiazaniaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataZobowiazaniaTv == null) {
        break missingId;
      }

      id = R.id.dostawca;
      View dostawca = ViewBindings.findChildViewById(rootView, id);
      if (dostawca == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, with the found view as its root; any
      // exception it throws propagates from this method unchanged.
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

      id = R.id.mc_zobowiazania_ll;
      LinearLayout mcZobowiazaniaLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mcZobowiazaniaLl == null) {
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

      id = R.id.zobowiazania_rv;
      RecyclerView zobowiazaniaRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (zobowiazaniaRv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivitySzczegolyZobowiazaniaInstruktorBinding((ConstraintLayout) rootView,
          dataZobowiazaniaTv, binding_dostawca, guideline25, guideline80, guidelineHoriz50,
          mcZobowiazaniaLl, binding_menu, binding_menuWiecej, zobowiazaniaRv);
    }
    // Named like "pl.melletia.zeto.emik:id/menuWiecej" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
