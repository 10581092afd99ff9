/*
 * Wraps the view tree of the activity_naleznosci_instruktor layout in one object whose public
 * final fields point at its required child views, so callers reach them without their own lookups.
 * Callers get an instance from one of the two inflate methods, or from bind on a tree that already
 * exists; inflate builds the tree and then hands its root to bind. bind finds every child by
 * resource id and wraps the three included layouts in their own binding classes. Only after all of
 * that does it run the private constructor, so an instance exists only when every child was found.
 * The class keeps no static state.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Meets the ViewBinding contract through getRoot, which returns the ConstraintLayout that bind was
 * given.
 */
public final class ActivityNaleznosciInstruktorBinding implements ViewBinding {

    @NonNull
    public final TextView brakDanych;

    /**
     * Holds the binding of an included layout rather than a raw view, so the children inside that
     * include are reached through its own fields.
     */
    @NonNull
    public final DolnyPasekSzczegolyDostawcyBinding dostawca;

    @NonNull
    public final TextView elementSortowaniaTv;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final LinearLayout funduszPomocyLl;

    @NonNull
    public final TextView funduszPomocyTv;

    /**
     * The three Guideline fields are bound like any other child, so the layout must keep them
     * under these ids even though a Guideline only positions other views.
     */
    @NonNull
    public final Guideline guideline25;

    @NonNull
    public final Guideline guideline80;

    @NonNull
    public final Guideline guidelineHoriz50;

    /**
     * linia1 to linia4 are typed as plain View, so bind casts nothing for them and any view class
     * under linia_1 to linia_4 is accepted.
     */
    @NonNull
    public final View linia1;

    @NonNull
    public final View linia2;

    @NonNull
    public final View linia3;

    @NonNull
    public final View linia4;

    /**
     * Like dostawca, menu and menuWiecej hold bindings built by the included layouts' own bind
     * methods, not plain views.
     */
    @NonNull
    public final ListaMenuDostawcyBinding menu;

    @NonNull
    public final ListaWiecejBinding menuWiecej;

    @NonNull
    public final Button naleznosciButtonTekst;

    @NonNull
    public final LinearLayout naleznosciZmienRok;

    @NonNull
    public final LinearLayout spinnerTypNaleznosci;

    @NonNull
    public final ImageButton strzalkaIb;

    @NonNull
    public final ImageButton strzalkaLewo;

    @NonNull
    public final ImageButton strzalkaPrawo;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final ConstraintLayout typNaleznosci;

    @NonNull
    public final LinearLayout udzialyLl;

    @NonNull
    public final TextView udzialyTv;

    @NonNull
    public final ImageView zaznaczenie;

    @NonNull
    public final ImageView zaznaczenie2;

    /**
     * Root of the tree, exposed through getRoot. bind casts it to ConstraintLayout, so a layout
     * whose root is another class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to build an instance. It stores each reference as given,
     * and bind has already checked every one for null.
     */
    private ActivityNaleznosciInstruktorBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView brakDanych, @NonNull DolnyPasekSzczegolyDostawcyBinding dostawca,
        @NonNull TextView elementSortowaniaTv, @NonNull FragmentContainerView fragmentContainerView,
        @NonNull LinearLayout funduszPomocyLl, @NonNull TextView funduszPomocyTv,
        @NonNull Guideline guideline25, @NonNull Guideline guideline80,
        @NonNull Guideline guidelineHoriz50, @NonNull View linia1, @NonNull View linia2,
        @NonNull View linia3, @NonNull View linia4, @NonNull ListaMenuDostawcyBinding menu,
        @NonNull ListaWiecejBinding menuWiecej, @NonNull Button naleznosciButtonTekst,
        @NonNull LinearLayout naleznosciZmienRok, @NonNull LinearLayout spinnerTypNaleznosci,
        @NonNull ImageButton strzalkaIb, @NonNull ImageButton strzalkaLewo,
        @NonNull ImageButton strzalkaPrawo, @NonNull TextView textView1,
        @NonNull ConstraintLayout typNaleznosci, @NonNull LinearLayout udzialyLl,
        @NonNull TextView udzialyTv, @NonNull ImageView zaznaczenie,
        @NonNull ImageView zaznaczenie2) {
      this.rootView = rootView;
      this.brakDanych = brakDanych;
      this.dostawca = dostawca;
      this.elementSortowaniaTv = elementSortowaniaTv;
      this.fragmentContainerView = fragmentContainerView;
      this.funduszPomocyLl = funduszPomocyLl;
      this.funduszPomocyTv = funduszPomocyTv;
      this.guideline25 = guideline25;
      this.guideline80 = guideline80;
      this.guidelineHoriz50 = guidelineHoriz50;
      this.linia1 = linia1;
      this.linia2 = linia2;
      this.linia3 = linia3;
      this.linia4 = linia4;
      this.menu = menu;
      this.menuWiecej = menuWiecej;
      this.naleznosciButtonTekst = naleznosciButtonTekst;
      this.naleznosciZmienRok = naleznosciZmienRok;
      this.spinnerTypNaleznosci = spinnerTypNaleznosci;
      this.strzalkaIb = strzalkaIb;
      this.strzalkaLewo = strzalkaLewo;
      this.strzalkaPrawo = strzalkaPrawo;
      this.textView1 = textView1;
      this.typNaleznosci = typNaleznosci;
      this.udzialyLl = udzialyLl;
      this.udzialyTv = udzialyTv;
      this.zaznaczenie = zaznaczenie;
      this.zaznaczenie2 = zaznaczenie2;
    }

    /**
     * Returns the same view that was passed to bind, so for an instance made by inflate this is
     * the freshly inflated tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent and attaches nowhere. The caller must then place getRoot() into a
     * window or view itself, for example with setContentView.
     */
    @NonNull
    public static ActivityNaleznosciInstruktorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNaleznosciInstruktorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach. When parent is given it only supplies layout
      // params for the root, and attaching happens below through addView, before bind runs.
      View root = inflater.inflate(R.layout.activity_naleznosci_instruktor, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Works on any view inflated from this layout, not only one made by inflate here.
     */
    @NonNull
    public static ActivityNaleznosciInstruktorBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by resource name.
      int id;
      // id is declared outside the labeled block so that it still holds the failing id after a
      // break. A full pass returns inside the block, so leaving it by break is the only path to
      // the throw below.
      missingId: {
        id = R.id.brak_danych;
        // Each lookup is cast to the field's class, so a view of a different class under that id
        // throws ClassCastException here rather than the missing-view exception.
        TextView brakDanych = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (brakDanych == null) {
          break missingId;
        }

        id = R.id.dostawca;
        View dostawca = ViewBindings.findChildViewById(rootView, id);
        if (dostawca == null) {
          break missingId;
        }
        // The include's own bind is called only once its root has been found, and the resulting
        // binding, not the raw view, is what goes to the constructor.
        DolnyPasekSzczegolyDostawcyBinding binding_dostawca = DolnyPasekSzczegolyDostawcyBinding.bind(dostawca);

        id = R.id.elementSortowania_tv;
        TextView elementSortowaniaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (elementSortowaniaTv == null) {
          break missingId;
        }

        id = R.id.fragmentContainerView;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainerView == null) {
          break missingId;
        }

        id = R.id.funduszPomocy_ll;
        LinearLayout funduszPomocyLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (funduszPomocyLl == null) {
          break missingId;
        }

        id = R.id.funduszPomocy_tv;
        TextView funduszPomocyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (funduszPomocyTv == null) {
          break missingId;
        }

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

        id = R.id.linia_1;
        View linia1 = ViewBindings.findChildViewById(rootView, id);
        if (linia1 == null) {
          break missingId;
        }

        id = R.id.linia_2;
        View linia2 = ViewBindings.findChildViewById(rootView, id);
        if (linia2 == null) {
          break missingId;
        }

        id = R.id.linia_3;
        View linia3 = ViewBindings.findChildViewById(rootView, id);
        if (linia3 == null) {
          break missingId;
        }

        id = R.id.linia_4;
        View linia4 = ViewBindings.findChildViewById(rootView, id);
        if (linia4 == null) {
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

        id = R.id.naleznosci_button_tekst;
        Button naleznosciButtonTekst = (Button) ViewBindings.findChildViewById(rootView, id);
        if (naleznosciButtonTekst == null) {
          break missingId;
        }

        id = R.id.naleznosci_zmien_rok;
        LinearLayout naleznosciZmienRok = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (naleznosciZmienRok == null) {
          break missingId;
        }

        id = R.id.spinner_typNaleznosci;
        LinearLayout spinnerTypNaleznosci = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (spinnerTypNaleznosci == null) {
          break missingId;
        }

        id = R.id.strzalka_ib;
        ImageButton strzalkaIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (strzalkaIb == null) {
          break missingId;
        }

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

        id = R.id.textView1;
        TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView1 == null) {
          break missingId;
        }

        id = R.id.typNaleznosci;
        ConstraintLayout typNaleznosci = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (typNaleznosci == null) {
          break missingId;
        }

        id = R.id.udzialy_ll;
        LinearLayout udzialyLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (udzialyLl == null) {
          break missingId;
        }

        id = R.id.udzialy_tv;
        TextView udzialyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (udzialyTv == null) {
          break missingId;
        }

        id = R.id.zaznaczenie;
        ImageView zaznaczenie = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (zaznaczenie == null) {
          break missingId;
        }

        id = R.id.zaznaczenie2;
        ImageView zaznaczenie2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (zaznaczenie2 == null) {
          break missingId;
        }

        // Arguments must follow the constructor's order. Many share a type (TextView,
        // LinearLayout, ImageButton, View), so swapping two would still compile but bind the wrong
        // views.
        return new ActivityNaleznosciInstruktorBinding((ConstraintLayout) rootView, brakDanych,
            binding_dostawca, elementSortowaniaTv, fragmentContainerView, funduszPomocyLl,
            funduszPomocyTv, guideline25, guideline80, guidelineHoriz50, linia1, linia2, linia3,
            linia4, binding_menu, binding_menuWiecej, naleznosciButtonTekst, naleznosciZmienRok,
            spinnerTypNaleznosci, strzalkaIb, strzalkaLewo, strzalkaPrawo, textView1, typNaleznosci,
            udzialyLl, udzialyTv, zaznaczenie, zaznaczenie2);
      }
      // Worked case: if linia_3 is absent, id still holds R.id.linia_3 after the break.
      // getResourceName turns it into a name of the form package:id/linia_3, and the message is
      // "Missing required view with ID: " followed by that name. If linia_3 and menu are both
      // absent, only linia_3 is named, because it is checked first.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing matches the @NonNull return type, so bind never returns null. A caller that must
      // survive a missing view has to catch NullPointerException.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
