/*
 * Collects the views of the activity_faktury_instruktor layout into one object with a typed field
 * for each. Both inflate methods end in bind, which also accepts a root inflated elsewhere. bind
 * looks up seventeen child ids in a fixed order: fourteen become plain view fields, and three are
 * roots of included layouts that are handed straight to those layouts' own bind methods, so this
 * object also holds their binding objects. Any id that is not found aborts the whole lookup with
 * an exception, so an instance exists only when all seventeen were found.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

// ViewBinding for activity_faktury_instruktor.xml
public final class ActivityFakturyInstruktorBinding {
    /**
     * Cast to ConstraintLayout in bind; a layout whose outermost element is another class fails
     * there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field is non-null once constructed, since the private constructor is reached
     * only after every lookup and nested bind has run.
     */
    public final TextView brakFaktur;
    /**
     * Holds a nested binding rather than a view; the included views are reached through its own
     * fields.
     */
    public final DolnyPasekSzczegolyDostawcyBinding dostawca;
    public final Button faButtonTekst;
    public final LinearLayout faZmienDate;
    public final RelativeLayout fakturyRl;
    public final ScrollView fakturySv;
    /**
     * These three are found and checked like the other views, so removing any of them from the
     * layout makes bind throw even though they hold no content.
     */
    public final Guideline guideline25;
    public final Guideline guideline80;
    public final Guideline guidelineHoriz50;
    public final RecyclerView lvFaktury;
    public final RecyclerView lvKorFaktur;
    public final ListaMenuDostawcyBinding menu;
    public final ListaWiecejBinding menuWiecej;
    public final ImageButton strzalkaLewo;
    public final ImageButton strzalkaPrawo;
    public final LinearLayout widokFaktur;
    public final LinearLayout widokFakturKor;

    private ActivityFakturyInstruktorBinding(ConstraintLayout rootView,
            TextView brakFaktur, DolnyPasekSzczegolyDostawcyBinding dostawca,
            Button faButtonTekst, LinearLayout faZmienDate,
            RelativeLayout fakturyRl, ScrollView fakturySv,
            Guideline guideline25, Guideline guideline80,
            Guideline guidelineHoriz50, RecyclerView lvFaktury,
            RecyclerView lvKorFaktur, ListaMenuDostawcyBinding menu,
            ListaWiecejBinding menuWiecej, ImageButton strzalkaLewo,
            ImageButton strzalkaPrawo, LinearLayout widokFaktur,
            LinearLayout widokFakturKor) {
        this.rootView = rootView;
        this.brakFaktur = brakFaktur;
        this.dostawca = dostawca;
        this.faButtonTekst = faButtonTekst;
        this.faZmienDate = faZmienDate;
        this.fakturyRl = fakturyRl;
        this.fakturySv = fakturySv;
        this.guideline25 = guideline25;
        this.guideline80 = guideline80;
        this.guidelineHoriz50 = guidelineHoriz50;
        this.lvFaktury = lvFaktury;
        this.lvKorFaktur = lvKorFaktur;
        this.menu = menu;
        this.menuWiecej = menuWiecej;
        this.strzalkaLewo = strzalkaLewo;
        this.strzalkaPrawo = strzalkaPrawo;
        this.widokFaktur = widokFaktur;
        this.widokFakturKor = widokFakturKor;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to resolve
     * against and are not applied.
     */
    public static ActivityFakturyInstruktorBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; parent only shapes the root's layout params, and
     * addView attaches it when requested. Passing a null parent with attachToParent true throws
     * NullPointerException at addView.
     */
    public static ActivityFakturyInstruktorBinding inflate(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_faktury_instruktor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because binding happens after addView, a missing child still leaves the root attached to
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Looks up one id at a time; the first null falls through the nested blocks to the throw at
     * the end with id still naming the failed view. A view whose class differs from its cast gives
     * ClassCastException instead.
     */
    public static ActivityFakturyInstruktorBinding bind(View rootView) {
        // Set before each lookup so that the message can name whichever id was missing.
        int id;

        id = R.id.brak_faktur;
        TextView brakFaktur = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (brakFaktur != null) {
            id = R.id.dostawca;
            // Kept as a plain View because it is only the root of an included layout; its typed
            // children are reached through the nested binding made next.
            View dostawca = ViewBindings.findChildViewById(rootView, id);
            if (dostawca != null) {
                // The nested bind runs as soon as its root is found, before the later ids are
                // checked, so it is called even if a later lookup then fails.
                DolnyPasekSzczegolyDostawcyBinding binding_dostawca = DolnyPasekSzczegolyDostawcyBinding.bind(dostawca);
                id = R.id.fa_button_tekst;
                Button faButtonTekst = (Button) ViewBindings.findChildViewById(rootView, id);
                if (faButtonTekst != null) {
                    id = R.id.fa_zmien_date;
                    LinearLayout faZmienDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (faZmienDate != null) {
                        id = R.id.faktury_rl;
                        RelativeLayout fakturyRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (fakturyRl != null) {
                            id = R.id.faktury_sv;
                            ScrollView fakturySv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (fakturySv != null) {
                                id = R.id.guideline25;
                                Guideline guideline25 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guideline25 != null) {
                                    id = R.id.guideline80;
                                    Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (guideline80 != null) {
                                        id = R.id.guideline_horiz_50;
                                        Guideline guidelineHoriz50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (guidelineHoriz50 != null) {
                                            id = R.id.lvFaktury;
                                            RecyclerView lvFaktury = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (lvFaktury != null) {
                                                id = R.id.lvKorFaktur;
                                                RecyclerView lvKorFaktur = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (lvKorFaktur != null) {
                                                    id = R.id.menu;
                                                    View menu = ViewBindings.findChildViewById(rootView, id);
                                                    if (menu != null) {
                                                        // Same order as for dostawca: the included layout is
                                                        // bound first, then the lookup continues with
                                                        // menuWiecej.
                                                        ListaMenuDostawcyBinding binding_menu = ListaMenuDostawcyBinding.bind(menu);
                                                        id = R.id.menuWiecej;
                                                        View menuWiecej = ViewBindings.findChildViewById(rootView, id);
                                                        if (menuWiecej != null) {
                                                            ListaWiecejBinding binding_menuWiecej = ListaWiecejBinding.bind(menuWiecej);
                                                            id = R.id.strzalka_lewo;
                                                            ImageButton strzalkaLewo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                            if (strzalkaLewo != null) {
                                                                id = R.id.strzalka_prawo;
                                                                ImageButton strzalkaPrawo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                                if (strzalkaPrawo != null) {
                                                                    id = R.id.widok_faktur;
                                                                    LinearLayout widokFaktur = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (widokFaktur != null) {
                                                                        id = R.id.widok_fakturKor;
                                                                        LinearLayout widokFakturKor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (widokFakturKor != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // non-null; the three nested bindings are passed in
                                                                            // place of their raw root views.
                                                                            return new ActivityFakturyInstruktorBinding((ConstraintLayout) rootView,
                                                                                    brakFaktur, binding_dostawca, faButtonTekst, faZmienDate,
                                                                                    fakturyRl, fakturySv, guideline25, guideline80, guidelineHoriz50,
                                                                                    lvFaktury, lvKorFaktur, binding_menu, binding_menuWiecej,
                                                                                    strzalkaLewo, strzalkaPrawo, widokFaktur, widokFakturKor);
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
            }
        }
        // Example: if every id up to guideline80 is found but guideline_horiz_50 is not, id still
        // equals R.id.guideline_horiz_50, and the message ends with that id's full resource name,
        // of the form package:id/guideline_horiz_50.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
