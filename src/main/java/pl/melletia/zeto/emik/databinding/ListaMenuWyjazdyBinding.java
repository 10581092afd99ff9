/*
 * Collects the five LinearLayout status entries of the lista_menu_wyjazdy layout (anulowaneBtn,
 * nierozliczoneBtn, rozliczoneBtn, wszystkieBtn, zaplanowaneBtn) and its RelativeLayout root.
 * Callers go through inflate, which inflates the layout and delegates to bind, or call bind
 * directly on a view they already have. bind returns a binding only when every entry is found;
 * otherwise it throws, naming the first missing id.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Holds the views of R.layout.lista_menu_wyjazdy, the trip status menu. The root is the menu itself
 * (menuWyjazdy).
 */
public final class ListaMenuWyjazdyBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout anulowaneBtn;

  @NonNull
  public final RelativeLayout menuWyjazdy;

  @NonNull
  public final LinearLayout nierozliczoneBtn;

  @NonNull
  public final LinearLayout rozliczoneBtn;

  @NonNull
  public final LinearLayout wszystkieBtn;

  @NonNull
  public final LinearLayout zaplanowaneBtn;

  /**
   * Argument order follows the fields' declaration, with the root passed again as menuWyjazdy;
   * bind is the only caller.
   */
  private ListaMenuWyjazdyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout anulowaneBtn,
      @NonNull RelativeLayout menuWyjazdy,
      @NonNull LinearLayout nierozliczoneBtn,
      @NonNull LinearLayout rozliczoneBtn,
      @NonNull LinearLayout wszystkieBtn,
      @NonNull LinearLayout zaplanowaneBtn) {
    this.rootView = rootView;
    this.anulowaneBtn = anulowaneBtn;
    this.menuWyjazdy = menuWyjazdy;
    this.nierozliczoneBtn = nierozliczoneBtn;
    this.rozliczoneBtn = rozliczoneBtn;
    this.wszystkieBtn = wszystkieBtn;
    this.zaplanowaneBtn = zaplanowaneBtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaMenuWyjazdyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller must add getRoot() to a parent itself; the returned
   * binding is the same either way.
   */
  @NonNull
  public static ListaMenuWyjazdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is done below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.lista_menu_wyjazdy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaMenuWyjazdyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The root cast for menuWyjazdy runs right after this lookup, so a root that is not a
      // RelativeLayout throws ClassCastException once anulowane_btn is found, before any other
      // entry is checked.
      id = R.id.anulowane_btn;
      LinearLayout anulowaneBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (anulowaneBtn == null) {
        break missingId;
      }

      // The root itself is stored as menuWyjazdy, so both refer to the same view.
      RelativeLayout menuWyjazdy = (RelativeLayout) rootView;

      id = R.id.nierozliczone_btn;
      LinearLayout nierozliczoneBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nierozliczoneBtn == null) {
        break missingId;
      }

      id = R.id.rozliczone_btn;
      LinearLayout rozliczoneBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rozliczoneBtn == null) {
        break missingId;
      }

      id = R.id.wszystkie_btn;
      LinearLayout wszystkieBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wszystkieBtn == null) {
        break missingId;
      }

      // Last check: if only zaplanowane_btn is absent, the other four lookups succeed and the
      // exception still names zaplanowane_btn.
      id = R.id.zaplanowane_btn;
      LinearLayout zaplanowaneBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zaplanowaneBtn == null) {
        break missingId;
      }

      return new ListaMenuWyjazdyBinding((RelativeLayout) rootView, anulowaneBtn, menuWyjazdy,
          nierozliczoneBtn, rozliczoneBtn, wszystkieBtn, zaplanowaneBtn);
    }
    // getResourceName returns package:id/entry, so the message ends in, for example,
    // id/wszystkie_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
