/*
 * Wraps the activity_wyplata_instruktor layout, which holds a RecyclerView, a NestedScrollView, a
 * ProgressBar, a TextView, two ImageButtons, a Button, a LinearLayout, three Guidelines and three
 * included sub-layouts, each wrapped by its own binding class. inflate builds the tree and passes
 * it to bind. bind searches all fifteen ids in a fixed order and wraps each included layout as
 * soon as it is found. It constructs the object only when every view is present. Otherwise it
 * throws a NullPointerException naming the first missing id, and the later ids are never searched.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityWyplataInstruktorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brakDanych;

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
  public final NestedScrollView idNestedSV;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final ListaMenuDostawcyBinding menu;

  @NonNull
  public final ListaWiecejBinding menuWiecej;

  @NonNull
  public final ImageButton strzalkaLewo;

  @NonNull
  public final ImageButton strzalkaPrawo;

  @NonNull
  public final Button wyplataButtonTekst;

  @NonNull
  public final LinearLayout wyplataZmienRok;

  @NonNull
  public final RecyclerView wyplatyRv;

  private ActivityWyplataInstruktorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brakDanych, @NonNull DolnyPasekSzczegolyDostawcyBinding dostawca,
      @NonNull Guideline guideline25, @NonNull Guideline guideline80,
      @NonNull Guideline guidelineHoriz50, @NonNull NestedScrollView idNestedSV,
      @NonNull ProgressBar idPBLoading, @NonNull ListaMenuDostawcyBinding menu,
      @NonNull ListaWiecejBinding menuWiecej, @NonNull ImageButton strzalkaLewo,
      @NonNull ImageButton strzalkaPrawo, @NonNull Button wyplataButtonTekst,
      @NonNull LinearLayout wyplataZmienRok, @NonNull RecyclerView wyplatyRv) {
    this.rootView = rootView;
    this.brakDanych = brakDanych;
    this.dostawca = dostawca;
    this.guideline25 = guideline25;
    this.guideline80 = guideline80;
    this.guidelineHoriz50 = guidelineHoriz50;
    this.idNestedSV = idNestedSV;
    this.idPBLoading = idPBLoading;
    this.menu = menu;
    this.menuWiecej = menuWiecej;
    this.strzalkaLewo = strzalkaLewo;
    this.strzalkaPrawo = strzalkaPrawo;
    this.wyplataButtonTekst = wyplataButtonTekst;
    this.wyplataZmienRok = wyplataZmienRok;
    this.wyplatyRv = wyplatyRv;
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
  public static ActivityWyplataInstruktorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated root stays detached and its layout parameters are
    // not resolved against any parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWyplataInstruktorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false to the inflater, and the addView below does the attaching,
    // so parent must be non-null whenever attachToParent is true; a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_wyplata_instruktor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWyplataInstruktorBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so it names the missing one on failure
    int id;
    // For example, if menu is missing, the seven lookups before it and the wrapping of dostawca
    // have already run, id equals R.id.menu, menuWiecej and the later views are never searched,
    // and control leaves this block to the throw.
    missingId: {
      id = R.id.brak_danych;
      TextView brakDanych = (TextView) ViewBindings.findChildViewById(rootView, R.id.brak_danych);
      if (brakDanych != null) {
        id = R.id.dostawca;
        // Included layouts are fetched as a plain View with no cast, so only their presence is
        // checked here before the view is handed to the sub-binding's bind.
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
                id = R.id.idNestedSV;
                NestedScrollView idNestedSV = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.idNestedSV);
                if (idNestedSV != null) {
                  id = R.id.idPBLoading;
                  ProgressBar idPBLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.idPBLoading);
                  if (idPBLoading != null) {
                    id = R.id.menu;
                    View menu = ViewBindings.findChildViewById(rootView, R.id.menu);
                    if (menu != null) {
                      ListaMenuDostawcyBinding binding_menu = ListaMenuDostawcyBinding.bind(menu);
                      id = R.id.menuWiecej;
                      View menuWiecej = ViewBindings.findChildViewById(rootView, R.id.menuWiecej);
                      if (menuWiecej != null) {
                        ListaWiecejBinding binding_menuWiecej = ListaWiecejBinding.bind(menuWiecej);
                        id = R.id.strzalka_lewo;
                        // Each found view is cast to its expected class; a view with this id but
                        // of another class makes the cast throw ClassCastException instead of the
                        // NullPointerException below.
                        ImageButton strzalkaLewo = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.strzalka_lewo);
                        if (strzalkaLewo != null) {
                          id = R.id.strzalka_prawo;
                          ImageButton strzalkaPrawo = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.strzalka_prawo);
                          if (strzalkaPrawo != null) {
                            id = R.id.wyplata_button_tekst;
                            Button wyplataButtonTekst = (Button) ViewBindings.findChildViewById(rootView, R.id.wyplata_button_tekst);
                            if (wyplataButtonTekst != null) {
                              id = R.id.wyplata_zmien_rok;
                              LinearLayout wyplataZmienRok = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wyplata_zmien_rok);
                              if (wyplataZmienRok != null) {
                                id = R.id.wyplaty_rv;
                                RecyclerView wyplatyRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.wyplaty_rv);
                                if (wyplatyRv != null) {
                                  // Reached only when all fifteen lookups succeeded. Both the
                                  // lookup order and the constructor's parameter order are
                                  // alphabetical by field name, so a new view must go in the
                                  // matching position in both. The root must be a ConstraintLayout
                                  // or this cast fails.
                                  return new ActivityWyplataInstruktorBinding((ConstraintLayout) rootView,
                                      brakDanych, binding_dostawca, guideline25, guideline80,
                                      guidelineHoriz50, idNestedSV, idPBLoading, binding_menu,
                                      binding_menuWiecej, strzalkaLewo, strzalkaPrawo, wyplataButtonTekst,
                                      wyplataZmienRok, wyplatyRv);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName yields the full package:id/entry name, so the message is the fixed prefix
    // followed by the name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
