/*
 * Binds R.layout.activity_instruktor_main to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds each required child by ID and then calls the private constructor.
 * Three of the included sub-layouts are wrapped by IncGlowneMenuBinding and one by
 * AppBarMainBinding, so their own bind calls run from inside this one. The root must be a
 * DrawerLayout, and it fills both rootView and drawerLayout2. An absent view stops binding with a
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

public final class ActivityInstruktorMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView ObrazekLogoZeto;

  /**
   * Holds a nested binding, not a View. dostawcy and wyjazdy use the same binding class, but each
   * field is a separate instance over its own sub-tree.
   */
  @NonNull
  public final IncGlowneMenuBinding aktualnosci;

  @NonNull
  public final AppBarMainBinding appBar;

  @NonNull
  public final IncGlowneMenuBinding dostawcy;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for a child, so
   * getRoot() and this field return one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout2;

  @NonNull
  public final RelativeLayout fgRl1;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final IncGlowneMenuBinding wyjazdy;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field comes
   * from a lookup that passed its null check.
   */
  private ActivityInstruktorMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView ObrazekLogoZeto, @NonNull IncGlowneMenuBinding aktualnosci,
      @NonNull AppBarMainBinding appBar, @NonNull IncGlowneMenuBinding dostawcy,
      @NonNull DrawerLayout drawerLayout2, @NonNull RelativeLayout fgRl1,
      @NonNull NavigationView navView, @NonNull IncGlowneMenuBinding wyjazdy) {
    this.rootView = rootView;
    this.ObrazekLogoZeto = ObrazekLogoZeto;
    this.aktualnosci = aktualnosci;
    this.appBar = appBar;
    this.dostawcy = dostawcy;
    this.drawerLayout2 = drawerLayout2;
    this.fgRl1 = fgRl1;
    this.navView = navView;
    this.wyjazdy = wyjazdy;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstruktorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstruktorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attachToRoot
    // stays false. The root is attached by hand below, so bind always gets the layout's own root
    // and never the parent. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_instruktor_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstruktorMainBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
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
      IncGlowneMenuBinding binding_aktualnosci = IncGlowneMenuBinding.bind(aktualnosci);

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarMainBinding binding_appBar = AppBarMainBinding.bind(appBar);

      id = R.id.dostawcy;
      View dostawcy = ViewBindings.findChildViewById(rootView, id);
      if (dostawcy == null) {
        break missingId;
      }
      IncGlowneMenuBinding binding_dostawcy = IncGlowneMenuBinding.bind(dostawcy);

      // Nothing is looked up here. A root that is not a DrawerLayout throws ClassCastException at
      // this cast, before fg_rl1, nav_view and wyjazdy are checked.
      DrawerLayout drawerLayout2 = (DrawerLayout) rootView;

      id = R.id.fg_rl1;
      RelativeLayout fgRl1 = ViewBindings.findChildViewById(rootView, id);
      if (fgRl1 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.wyjazdy;
      View wyjazdy = ViewBindings.findChildViewById(rootView, id);
      if (wyjazdy == null) {
        break missingId;
      }
      IncGlowneMenuBinding binding_wyjazdy = IncGlowneMenuBinding.bind(wyjazdy);

      return new ActivityInstruktorMainBinding((DrawerLayout) rootView, ObrazekLogoZeto,
          binding_aktualnosci, binding_appBar, binding_dostawcy, drawerLayout2, fgRl1, navView,
          binding_wyjazdy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
