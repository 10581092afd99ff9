/*
 * Binds R.layout.activity_main to typed fields. inflate builds the tree and passes its root to
 * bind, which finds each required view by ID, wraps included sub-layouts in their own bindings and
 * then calls the private constructor. Eight of the includes share IncGlowneMenuBinding, each with
 * its own instance, and the app bar uses AppBarMainBinding. The root must be a DrawerLayout, and
 * it also serves as the drawerLayout field. Binding stops at the first absent view with a
 * NullPointerException that names its resource.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import pl.melletia.zeto.emik.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView ObrazekLogoZeto;

  @NonNull
  public final IncGlowneMenuBinding aktualnosci;

  @NonNull
  public final AppBarMainBinding appBar;

  @NonNull
  public final IncGlowneMenuBinding dokumenty;

  /**
   * This refers to the root itself. bind casts rootView instead of searching for a child, so this
   * field and getRoot() return the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final IncGlowneMenuBinding faktury;

  @NonNull
  public final RelativeLayout fgRl1;

  @NonNull
  public final IncGlowneMenuBinding naleznosci;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final IncGlowneMenuBinding ogloszenia;

  @NonNull
  public final IncGlowneMenuBinding wyniki;

  @NonNull
  public final IncGlowneMenuBinding wyplata;

  @NonNull
  public final IncGlowneMenuBinding zobowiazania;

  /**
   * Only bind calls this constructor. Arguments must follow the field list exactly, because most
   * parameters share the type IncGlowneMenuBinding, so swapping two would still compile and bind
   * the wrong sub-layout to a field.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView ObrazekLogoZeto,
      @NonNull IncGlowneMenuBinding aktualnosci, @NonNull AppBarMainBinding appBar,
      @NonNull IncGlowneMenuBinding dokumenty, @NonNull DrawerLayout drawerLayout,
      @NonNull IncGlowneMenuBinding faktury, @NonNull RelativeLayout fgRl1,
      @NonNull IncGlowneMenuBinding naleznosci, @NonNull NavigationView navView,
      @NonNull IncGlowneMenuBinding ogloszenia, @NonNull IncGlowneMenuBinding wyniki,
      @NonNull IncGlowneMenuBinding wyplata, @NonNull IncGlowneMenuBinding zobowiazania) {
    this.rootView = rootView;
    this.ObrazekLogoZeto = ObrazekLogoZeto;
    this.aktualnosci = aktualnosci;
    this.appBar = appBar;
    this.dokumenty = dokumenty;
    this.drawerLayout = drawerLayout;
    this.faktury = faktury;
    this.fgRl1 = fgRl1;
    this.naleznosci = naleznosci;
    this.navView = navView;
    this.ogloszenia = ogloszenia;
    this.wyniki = wyniki;
    this.wyplata = wyplata;
    this.zobowiazania = zobowiazania;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is free to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. When attachToParent is true, the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the ID just tried, and
    // the code after the block turns that ID into the message.
    missingId: {
      id = R.id.ObrazekLogoZeto;
      ImageView ObrazekLogoZeto = ViewBindings.findChildViewById(rootView, id);
      if (ObrazekLogoZeto == null) {
        break missingId;
      }

      id = R.id.aktualnosci;
      View aktualnosci = ViewBindings.findChildViewById(rootView, id);
      if (aktualnosci == null) {
        break missingId;
      }
      // Any exception from IncGlowneMenuBinding.bind propagates unchanged and ends binding before
      // app_bar is looked up.
      IncGlowneMenuBinding binding_aktualnosci = IncGlowneMenuBinding.bind(aktualnosci);

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarMainBinding binding_appBar = AppBarMainBinding.bind(appBar);

      id = R.id.dokumenty;
      View dokumenty = ViewBindings.findChildViewById(rootView, id);
      if (dokumenty == null) {
        break missingId;
      }
      IncGlowneMenuBinding binding_dokumenty = IncGlowneMenuBinding.bind(dokumenty);

      // This is a cast, not a lookup. A root that is not a DrawerLayout throws ClassCastException
      // here, after four views (ObrazekLogoZeto, aktualnosci, app_bar, dokumenty) are found and
      // before faktury is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.faktury;
      View faktury = ViewBindings.findChildViewById(rootView, id);
      if (faktury == null) {
        break missingId;
      }
      IncGlowneMenuBinding binding_faktury = IncGlowneMenuBinding.bind(faktury);

      id = R.id.fg_rl1;
      RelativeLayout fgRl1 = ViewBindings.findChildViewById(rootView, id);
      if (fgRl1 == null) {
        break missingId;
      }

      id = R.id.naleznosci;
      View naleznosci = ViewBindings.findChildViewById(rootView, id);
      if (naleznosci == null) {
        break missingId;
      }
      IncGlowneMenuBinding binding_naleznosci = IncGlowneMenuBinding.bind(naleznosci);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.ogloszenia;
      View ogloszenia = ViewBindings.findChildViewById(rootView, id);
      if (ogloszenia == null) {
        break missingId;
      }
      IncGlowneMenuBinding binding_ogloszenia = IncGlowneMenuBinding.bind(ogloszenia);

      id = R.id.wyniki;
      View wyniki = ViewBindings.findChildViewById(rootView, id);
      if (wyniki == null) {
        break missingId;
      }
      IncGlowneMenuBinding binding_wyniki = IncGlowneMenuBinding.bind(wyniki);

      id = R.id.wyplata;
      View wyplata = ViewBindings.findChildViewById(rootView, id);
      if (wyplata == null) {
        break missingId;
      }
      IncGlowneMenuBinding binding_wyplata = IncGlowneMenuBinding.bind(wyplata);

      id = R.id.zobowiazania;
      View zobowiazania = ViewBindings.findChildViewById(rootView, id);
      if (zobowiazania == null) {
        break missingId;
      }
      IncGlowneMenuBinding binding_zobowiazania = IncGlowneMenuBinding.bind(zobowiazania);

      // When several views are missing, only the first one in the check order above is reported,
      // so fixing it may reveal the next.
      return new ActivityMainBinding((DrawerLayout) rootView, ObrazekLogoZeto,
          binding_aktualnosci, binding_appBar, binding_dokumenty, drawerLayout, binding_faktury,
          fgRl1, binding_naleznosci, navView, binding_ogloszenia, binding_wyniki, binding_wyplata,
          binding_zobowiazania);
    }
    // The ID becomes a readable name, e.g. "pl.melletia.zeto.emik:id/wyplata" for R.id.wyplata,
    // so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
