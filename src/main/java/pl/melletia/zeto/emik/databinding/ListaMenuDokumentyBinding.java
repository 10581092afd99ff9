/*
 * Binds the documents menu layout to typed fields, so callers reach the menu and its six option
 * rows without doing their own lookups. inflate creates the layout and passes its root to bind,
 * which can also be called on a view inflated elsewhere. bind finds each included row by id in a
 * fixed order and wraps it in that row's own IncElementListaMenuDokumentyBinding. The first id not
 * found stops the search and becomes a NullPointerException naming it, so the constructor only
 * ever receives views that were all found.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Holds the views of R.layout.lista_menu_dokumenty: the root menu (widok) and its six options, each
 * an included inc_element_lista_menu_dokumenty.
 */
public final class ListaMenuDokumentyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout widok;

  /**
   * Each of these wraps the root of one included row; the views inside that row are reached
   * through its own fields.
   */
  @NonNull
  public final IncElementListaMenuDokumentyBinding widokAnulowaneInc;

  @NonNull
  public final IncElementListaMenuDokumentyBinding widokOczekujaceInc;

  @NonNull
  public final IncElementListaMenuDokumentyBinding widokUlubioneInc;

  @NonNull
  public final IncElementListaMenuDokumentyBinding widokWTrakcieRealizacjiInc;

  @NonNull
  public final IncElementListaMenuDokumentyBinding widokWszystkieInc;

  @NonNull
  public final IncElementListaMenuDokumentyBinding widokZrealizowaneInc;

  /**
   * Private, so an instance comes only from bind, after every lookup has succeeded.
   */
  private ListaMenuDokumentyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widok,
      @NonNull IncElementListaMenuDokumentyBinding widokAnulowaneInc,
      @NonNull IncElementListaMenuDokumentyBinding widokOczekujaceInc,
      @NonNull IncElementListaMenuDokumentyBinding widokUlubioneInc,
      @NonNull IncElementListaMenuDokumentyBinding widokWTrakcieRealizacjiInc,
      @NonNull IncElementListaMenuDokumentyBinding widokWszystkieInc,
      @NonNull IncElementListaMenuDokumentyBinding widokZrealizowaneInc) {
    this.rootView = rootView;
    this.widok = widok;
    this.widokAnulowaneInc = widokAnulowaneInc;
    this.widokOczekujaceInc = widokOczekujaceInc;
    this.widokUlubioneInc = widokUlubioneInc;
    this.widokWTrakcieRealizacjiInc = widokWTrakcieRealizacjiInc;
    this.widokWszystkieInc = widokWszystkieInc;
    this.widokZrealizowaneInc = widokZrealizowaneInc;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaMenuDokumentyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, so the caller supplies
    // layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaMenuDokumentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is done below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.lista_menu_dokumenty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaMenuDokumentyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // A break leaves this block and skips the return, landing on the exception below.
    missingId: {
      // The root itself is stored as widok, so both refer to the same view.
      LinearLayout widok = (LinearLayout) rootView;

      // Worked case: if widokUlubione_inc is missing, the first two rows bind, id is left as
      // R.id.widokUlubione_inc, the message names it, and the later three ids are never tried.
      id = R.id.widokAnulowane_inc;
      View widokAnulowaneInc = ViewBindings.findChildViewById(rootView, id);
      if (widokAnulowaneInc == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a view missing inside the row;
      // that message names the inner id, not widokAnulowane_inc.
      IncElementListaMenuDokumentyBinding binding_widokAnulowaneInc = IncElementListaMenuDokumentyBinding.bind(widokAnulowaneInc);

      id = R.id.widokOczekujace_inc;
      View widokOczekujaceInc = ViewBindings.findChildViewById(rootView, id);
      if (widokOczekujaceInc == null) {
        break missingId;
      }
      IncElementListaMenuDokumentyBinding binding_widokOczekujaceInc = IncElementListaMenuDokumentyBinding.bind(widokOczekujaceInc);

      id = R.id.widokUlubione_inc;
      View widokUlubioneInc = ViewBindings.findChildViewById(rootView, id);
      if (widokUlubioneInc == null) {
        break missingId;
      }
      IncElementListaMenuDokumentyBinding binding_widokUlubioneInc = IncElementListaMenuDokumentyBinding.bind(widokUlubioneInc);

      id = R.id.widokWTrakcieRealizacji_inc;
      View widokWTrakcieRealizacjiInc = ViewBindings.findChildViewById(rootView, id);
      if (widokWTrakcieRealizacjiInc == null) {
        break missingId;
      }
      IncElementListaMenuDokumentyBinding binding_widokWTrakcieRealizacjiInc = IncElementListaMenuDokumentyBinding.bind(widokWTrakcieRealizacjiInc);

      id = R.id.widokWszystkie_inc;
      View widokWszystkieInc = ViewBindings.findChildViewById(rootView, id);
      if (widokWszystkieInc == null) {
        break missingId;
      }
      IncElementListaMenuDokumentyBinding binding_widokWszystkieInc = IncElementListaMenuDokumentyBinding.bind(widokWszystkieInc);

      id = R.id.widokZrealizowane_inc;
      View widokZrealizowaneInc = ViewBindings.findChildViewById(rootView, id);
      if (widokZrealizowaneInc == null) {
        break missingId;
      }
      IncElementListaMenuDokumentyBinding binding_widokZrealizowaneInc = IncElementListaMenuDokumentyBinding.bind(widokZrealizowaneInc);

      // rootView goes in twice, as the root and as widok; a root that is not a LinearLayout would
      // already have failed the cast to widok with ClassCastException before any lookup.
      return new ListaMenuDokumentyBinding((LinearLayout) rootView, widok,
          binding_widokAnulowaneInc, binding_widokOczekujaceInc, binding_widokUlubioneInc,
          binding_widokWTrakcieRealizacjiInc, binding_widokWszystkieInc,
          binding_widokZrealizowaneInc);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
