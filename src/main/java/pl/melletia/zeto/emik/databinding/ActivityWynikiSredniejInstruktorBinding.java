/*
 * Wraps the activity_wyniki_sredniej_instruktor layout, which holds a ListView, three Guidelines
 * and three included sub-layouts, each of the last wrapped by its own binding class. inflate
 * builds the tree and passes it to bind. bind looks the views up one by one in a fixed order and
 * constructs the object only when every one was found. The first absent view stops the search and
 * is reported by name in a NullPointerException, and views after it are not looked up.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityWynikiSredniejInstruktorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dostawca, menu and menuWiecej hold bindings of included layouts, not raw views, so the inner
   * views of those layouts are reached as fields of these objects.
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
  public final ListaMenuDostawcyBinding menu;

  @NonNull
  public final ListaWiecejBinding menuWiecej;

  @NonNull
  public final ListView wynikiSredniejLv;

  private ActivityWynikiSredniejInstruktorBinding(@NonNull ConstraintLayout rootView,
      @NonNull DolnyPasekSzczegolyDostawcyBinding dostawca, @NonNull Guideline guideline25,
      @NonNull Guideline guideline80, @NonNull Guideline guidelineHoriz50,
      @NonNull ListaMenuDostawcyBinding menu, @NonNull ListaWiecejBinding menuWiecej,
      @NonNull ListView wynikiSredniejLv) {
    this.rootView = rootView;
    this.dostawca = dostawca;
    this.guideline25 = guideline25;
    this.guideline80 = guideline80;
    this.guidelineHoriz50 = guidelineHoriz50;
    this.menu = menu;
    this.menuWiecej = menuWiecej;
    this.wynikiSredniejLv = wynikiSredniejLv;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout, so callers that need
   * layout-specific methods avoid a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityWynikiSredniejInstruktorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWynikiSredniejInstruktorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards still lets parent supply layout
    // parameters; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_wyniki_sredniej_instruktor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWynikiSredniejInstruktorBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so it names the missing one on failure
    int id;
    // Falling out of this labelled block without returning leads to the throw below; for example,
    // if menu is absent, the dostawca and guideline lookups have already passed, id equals
    // R.id.menu, and menuWiecej and the list are never searched.
    missingId: {
      id = R.id.dostawca;
      // Included layouts are fetched as a plain View with no cast, so only their presence is
      // checked here, and the view is passed straight to the sub-binding's bind instead of being
      // kept.
      View dostawca = ViewBindings.findChildViewById(rootView, R.id.dostawca);
      if (dostawca != null) {
        DolnyPasekSzczegolyDostawcyBinding binding_dostawca = DolnyPasekSzczegolyDostawcyBinding.bind(dostawca);
        id = R.id.guideline25;
        Guideline guideline25 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline25);
        if (guideline25 != null) {
          id = R.id.guideline80;
          Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline80);
          if (guideline80 != null) {
            id = R.id.guideline_horiz_50;
            Guideline guidelineHoriz50 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_horiz_50);
            if (guidelineHoriz50 != null) {
              id = R.id.menu;
              View menu = ViewBindings.findChildViewById(rootView, R.id.menu);
              if (menu != null) {
                ListaMenuDostawcyBinding binding_menu = ListaMenuDostawcyBinding.bind(menu);
                id = R.id.menuWiecej;
                View menuWiecej = ViewBindings.findChildViewById(rootView, R.id.menuWiecej);
                if (menuWiecej != null) {
                  ListaWiecejBinding binding_menuWiecej = ListaWiecejBinding.bind(menuWiecej);
                  id = R.id.wynikiSredniej_lv;
                  ListView wynikiSredniejLv = (ListView) ViewBindings.findChildViewById(rootView, R.id.wynikiSredniej_lv);
                  if (wynikiSredniejLv != null) {
                    // Reached only when all seven lookups succeeded; the root must be a
                    // ConstraintLayout or this cast throws ClassCastException.
                    return new ActivityWynikiSredniejInstruktorBinding((ConstraintLayout) rootView,
                        binding_dostawca, guideline25, guideline80, guidelineHoriz50, binding_menu,
                        binding_menuWiecej, wynikiSredniejLv);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full package, type and entry name of the id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
