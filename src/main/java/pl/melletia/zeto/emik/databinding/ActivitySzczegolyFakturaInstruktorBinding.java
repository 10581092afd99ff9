/*
 * Binds the activity_szczegoly_faktura_instruktor layout, which has a ConstraintLayout root, to
 * typed references for its views and three included sections. bind resolves ids in a fixed order.
 * The included dostawca, menu and menuWiecej views are each wrapped at once in their own binding
 * class, and the outer object stores those bindings, not the raw views. The first id that cannot
 * be found ends binding with a NullPointerException naming it, so only a complete set of lookups
 * reaches the private constructor. Both inflate overloads funnel into bind.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * The binding attaches no adapter, listener or text to any view; it only stores the references
 * that bind found.
 */
public final class ActivitySzczegolyFakturaInstruktorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included dostawca section. Its views are reached through this object, and the
   * included root view is not kept as a separate field.
   */
  @NonNull
  public final DolnyPasekSzczegolyDostawcyBinding dostawca;

  /**
   * The three Guideline fields are required like every other view, so removing any guideline from
   * the layout makes bind throw even if no code reads that field.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final Guideline guidelineHoriz50;

  @NonNull
  public final LinearLayout llSumaFaktury;

  @NonNull
  public final LinearLayout llSumaFakturyZal;

  @NonNull
  public final ListView lvPozycjeFaktury;

  @NonNull
  public final ListView lvPozycjeFakturyZal;

  @NonNull
  public final ListView lvSumaStawekVAT;

  /**
   * Nested binding built by ListaMenuDostawcyBinding.bind during this class's bind, from the view
   * found under the menu id.
   */
  @NonNull
  public final ListaMenuDostawcyBinding menu;

  /**
   * Nested binding for the menuWiecej include. It is built after menu, so a missing menu is
   * reported before menuWiecej is checked.
   */
  @NonNull
  public final ListaWiecejBinding menuWiecej;

  @NonNull
  public final Button stanAkceptacjiBtn;

  @NonNull
  public final RelativeLayout stanAkceptacjiRl;

  @NonNull
  public final ScrollView svScrollGl;

  @NonNull
  public final TextView tvBruttoPozFak;

  @NonNull
  public final TextView tvDataFak;

  @NonNull
  public final TextView tvDoFaktury;

  @NonNull
  public final TextView tvNettoPozFak;

  @NonNull
  public final TextView tvOpisFak;

  @NonNull
  public final TextView tvSumaFaktury;

  @NonNull
  public final TextView tvSumaFakturyZal;

  @NonNull
  public final TextView tvVATPozFak;

  @NonNull
  public final TextView tvWtymE;

  /**
   * Typed as plain View, so any view class under viewWtymE is accepted and no cast can fail for
   * this field.
   */
  @NonNull
  public final View viewWtymE;

  /**
   * Private, with 25 parameters in field order; the three nested bindings take the place of their
   * included root views.
   */
  private ActivitySzczegolyFakturaInstruktorBinding(@NonNull ConstraintLayout rootView,
      @NonNull DolnyPasekSzczegolyDostawcyBinding dostawca, @NonNull Guideline guideline25,
      @NonNull Guideline guideline80, @NonNull Guideline guidelineHoriz50,
      @NonNull LinearLayout llSumaFaktury, @NonNull LinearLayout llSumaFakturyZal,
      @NonNull ListView lvPozycjeFaktury, @NonNull ListView lvPozycjeFakturyZal,
      @NonNull ListView lvSumaStawekVAT, @NonNull ListaMenuDostawcyBinding menu,
      @NonNull ListaWiecejBinding menuWiecej, @NonNull Button stanAkceptacjiBtn,
      @NonNull RelativeLayout stanAkceptacjiRl, @NonNull ScrollView svScrollGl,
      @NonNull TextView tvBruttoPozFak, @NonNull TextView tvDataFak, @NonNull TextView tvDoFaktury,
      @NonNull TextView tvNettoPozFak, @NonNull TextView tvOpisFak, @NonNull TextView tvSumaFaktury,
      @NonNull TextView tvSumaFakturyZal, @NonNull TextView tvVATPozFak, @NonNull TextView tvWtymE,
      @NonNull View viewWtymE) {
    this.rootView = rootView;
    this.dostawca = dostawca;
    this.guideline25 = guideline25;
    this.guideline80 = guideline80;
    this.guidelineHoriz50 = guidelineHoriz50;
    this.llSumaFaktury = llSumaFaktury;
    this.llSumaFakturyZal = llSumaFakturyZal;
    this.lvPozycjeFaktury = lvPozycjeFaktury;
    this.lvPozycjeFakturyZal = lvPozycjeFakturyZal;
    this.lvSumaStawekVAT = lvSumaStawekVAT;
    this.menu = menu;
    this.menuWiecej = menuWiecej;
    this.stanAkceptacjiBtn = stanAkceptacjiBtn;
    this.stanAkceptacjiRl = stanAkceptacjiRl;
    this.svScrollGl = svScrollGl;
    this.tvBruttoPozFak = tvBruttoPozFak;
    this.tvDataFak = tvDataFak;
    this.tvDoFaktury = tvDoFaktury;
    this.tvNettoPozFak = tvNettoPozFak;
    this.tvOpisFak = tvOpisFak;
    this.tvSumaFaktury = tvSumaFaktury;
    this.tvSumaFakturyZal = tvSumaFakturyZal;
    this.tvVATPozFak = tvVATPozFak;
    this.tvWtymE = tvWtymE;
    this.viewWtymE = viewWtymE;
  }

  /**
   * Returns the exact view object that bind received, now typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySzczegolyFakturaInstruktorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a containing ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySzczegolyFakturaInstruktorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can derive LayoutParams, but never attaches here. With attach
    // true, LayoutInflater returns the parent rather than the layout root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.activity_szczegoly_faktura_instruktor, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException, so
      // callers that attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySzczegolyFakturaInstruktorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.dostawca;
      // Looked up as plain View because only the binding built from it is kept, not the view
      // itself.
      View dostawca = ViewBindings.findChildViewById(rootView, id);
      if (dostawca == null) {
        break missingId;
      }
      // Bound immediately, so this nested bind runs before guideline25 and every later id are
      // checked. menu and menuWiecej follow the same pattern further down.
      DolnyPasekSzczegolyDostawcyBinding binding_dostawca = DolnyPasekSzczegolyDostawcyBinding.bind(dostawca);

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

      id = R.id.llSumaFaktury;
      LinearLayout llSumaFaktury = ViewBindings.findChildViewById(rootView, id);
      if (llSumaFaktury == null) {
        break missingId;
      }

      id = R.id.llSumaFakturyZal;
      LinearLayout llSumaFakturyZal = ViewBindings.findChildViewById(rootView, id);
      if (llSumaFakturyZal == null) {
        break missingId;
      }

      id = R.id.lvPozycjeFaktury;
      ListView lvPozycjeFaktury = ViewBindings.findChildViewById(rootView, id);
      if (lvPozycjeFaktury == null) {
        break missingId;
      }

      id = R.id.lvPozycjeFakturyZal;
      ListView lvPozycjeFakturyZal = ViewBindings.findChildViewById(rootView, id);
      if (lvPozycjeFakturyZal == null) {
        break missingId;
      }

      id = R.id.lvSumaStawekVAT;
      ListView lvSumaStawekVAT = ViewBindings.findChildViewById(rootView, id);
      if (lvSumaStawekVAT == null) {
        break missingId;
      }

      id = R.id.menu;
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      // Wrapped right after the null check, as with dostawca, so binding_menu exists before the
      // menuWiecej lookup starts.
      ListaMenuDostawcyBinding binding_menu = ListaMenuDostawcyBinding.bind(menu);

      id = R.id.menuWiecej;
      View menuWiecej = ViewBindings.findChildViewById(rootView, id);
      if (menuWiecej == null) {
        break missingId;
      }
      ListaWiecejBinding binding_menuWiecej = ListaWiecejBinding.bind(menuWiecej);

      id = R.id.stanAkceptacji_btn;
      Button stanAkceptacjiBtn = ViewBindings.findChildViewById(rootView, id);
      if (stanAkceptacjiBtn == null) {
        break missingId;
      }

      id = R.id.stanAkceptacji_rl;
      RelativeLayout stanAkceptacjiRl = ViewBindings.findChildViewById(rootView, id);
      if (stanAkceptacjiRl == null) {
        break missingId;
      }

      id = R.id.svScrollGl;
      ScrollView svScrollGl = ViewBindings.findChildViewById(rootView, id);
      if (svScrollGl == null) {
        break missingId;
      }

      id = R.id.tvBruttoPozFak;
      TextView tvBruttoPozFak = ViewBindings.findChildViewById(rootView, id);
      if (tvBruttoPozFak == null) {
        break missingId;
      }

      id = R.id.tvDataFak;
      TextView tvDataFak = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFak == null) {
        break missingId;
      }

      id = R.id.tvDoFaktury;
      TextView tvDoFaktury = ViewBindings.findChildViewById(rootView, id);
      if (tvDoFaktury == null) {
        break missingId;
      }

      id = R.id.tvNettoPozFak;
      TextView tvNettoPozFak = ViewBindings.findChildViewById(rootView, id);
      if (tvNettoPozFak == null) {
        break missingId;
      }

      id = R.id.tvOpisFak;
      TextView tvOpisFak = ViewBindings.findChildViewById(rootView, id);
      if (tvOpisFak == null) {
        break missingId;
      }

      id = R.id.tvSumaFaktury;
      TextView tvSumaFaktury = ViewBindings.findChildViewById(rootView, id);
      if (tvSumaFaktury == null) {
        break missingId;
      }

      id = R.id.tvSumaFakturyZal;
      TextView tvSumaFakturyZal = ViewBindings.findChildViewById(rootView, id);
      if (tvSumaFakturyZal == null) {
        break missingId;
      }

      id = R.id.tvVATPozFak;
      TextView tvVATPozFak = ViewBindings.findChildViewById(rootView, id);
      if (tvVATPozFak == null) {
        break missingId;
      }

      id = R.id.tvWtymE;
      TextView tvWtymE = ViewBindings.findChildViewById(rootView, id);
      if (tvWtymE == null) {
        break missingId;
      }

      id = R.id.viewWtymE;
      // This is the last lookup, so an absent viewWtymE is reported only when every earlier id,
      // including the three nested roots, was found.
      View viewWtymE = ViewBindings.findChildViewById(rootView, id);
      if (viewWtymE == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after all 24 lookups and the three nested binds have already run.
      return new ActivitySzczegolyFakturaInstruktorBinding((ConstraintLayout) rootView,
          binding_dostawca, guideline25, guideline80, guidelineHoriz50, llSumaFaktury,
          llSumaFakturyZal, lvPozycjeFaktury, lvPozycjeFakturyZal, lvSumaStawekVAT, binding_menu,
          binding_menuWiecej, stanAkceptacjiBtn, stanAkceptacjiRl, svScrollGl, tvBruttoPozFak,
          tvDataFak, tvDoFaktury, tvNettoPozFak, tvOpisFak, tvSumaFaktury, tvSumaFakturyZal,
          tvVATPozFak, tvWtymE, viewWtymE);
    }
    // For example, with tvOpisFak missing, the message ends with
    // "pl.melletia.zeto.emik:id/tvOpisFak". Only the first missing id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
