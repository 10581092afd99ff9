/*
 * Gathers the 24 required children of the naleznosci layout, plus its ConstraintLayout root, into
 * public final fields so callers can reach them without repeated lookups. inflate builds the tree
 * from the layout resource and hands it to bind, and bind can also be called directly on an
 * existing tree. bind searches for the children one by one in a fixed order, stops at the first
 * one that is absent and throws. Only when all are found does it call the private constructor.
 * getRoot and getRootLayout return the same root object, the first typed as View and the second as
 * ConstraintLayout.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Instances exist only through bind, so a caller holding one can rely on every field being
 * non-null.
 */
public final class ActivityNaleznosciBinding {

    public final TextView brakDanych;
    public final TextView elementSortowaniaTv;
    public final FragmentContainerView fragmentContainerView;
    public final LinearLayout funduszPomocyLl;
    public final TextView funduszPomocyTv;
    /**
     * The three Guideline fields are positioning helpers of ConstraintLayout. They are bound like
     * any other child, so removing one from the layout makes bind throw.
     */
    public final Guideline guideline25;
    public final Guideline guideline80;
    public final Guideline guidelineHoriz50;
    /**
     * linia1 to linia4 are typed only as View, so their lookups below need no cast.
     */
    public final View linia1;
    public final View linia2;
    public final View linia3;
    public final View linia4;
    public final Button naleznosciButtonTekst;
    public final LinearLayout naleznosciZmienRok;
    public final LinearLayout spinnerTypNaleznosci;
    public final ImageButton strzalkaIb;
    public final ImageButton strzalkaLewo;
    public final ImageButton strzalkaPrawo;
    public final TextView textView1;
    /**
     * typNaleznosci is a ConstraintLayout found among the root's descendants, so it is a different
     * object from rootView.
     */
    public final ConstraintLayout typNaleznosci;
    public final LinearLayout udzialyLl;
    public final TextView udzialyTv;
    public final ImageView zaznaczenie;
    public final ImageView zaznaczenie2;
    private final ConstraintLayout rootView;

    /**
     * Takes the root first and then the children, in the same order as the lookups in bind.
     * Several arguments share a type, so the mapping is by position only: textView to brakDanych,
     * textView2 to elementSortowaniaTv, textView3 to funduszPomocyTv, textView4 to textView1 and
     * textView5 to udzialyTv. Swapping two of them would still compile but bind each field to the
     * wrong widget.
     */
    private ActivityNaleznosciBinding(
            ConstraintLayout constraintLayout,
            TextView textView,
            TextView textView2,
            FragmentContainerView fragmentContainerView,
            LinearLayout linearLayout,
            TextView textView3,
            Guideline guideline,
            Guideline guideline2,
            Guideline guideline3,
            View view,
            View view2,
            View view3,
            View view4,
            Button button,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            ImageButton imageButton,
            ImageButton imageButton2,
            ImageButton imageButton3,
            TextView textView4,
            ConstraintLayout constraintLayout2,
            LinearLayout linearLayout4,
            TextView textView5,
            ImageView imageView,
            ImageView imageView2) {
        this.rootView = constraintLayout;
        this.brakDanych = textView;
        this.elementSortowaniaTv = textView2;
        this.fragmentContainerView = fragmentContainerView;
        this.funduszPomocyLl = linearLayout;
        this.funduszPomocyTv = textView3;
        this.guideline25 = guideline;
        this.guideline80 = guideline2;
        this.guidelineHoriz50 = guideline3;
        this.linia1 = view;
        this.linia2 = view2;
        this.linia3 = view3;
        this.linia4 = view4;
        this.naleznosciButtonTekst = button;
        this.naleznosciZmienRok = linearLayout2;
        this.spinnerTypNaleznosci = linearLayout3;
        this.strzalkaIb = imageButton;
        this.strzalkaLewo = imageButton2;
        this.strzalkaPrawo = imageButton3;
        this.textView1 = textView4;
        this.typNaleznosci = constraintLayout2;
        this.udzialyLl = linearLayout4;
        this.udzialyTv = textView5;
        this.zaznaczenie = imageView;
        this.zaznaczenie2 = imageView2;
    }

    /**
     * Works as a chain of 24 nested checks, one per required ID, in the same order as the fields.
     * Each level first records in missingId the ID it is about to search for, then looks that ID
     * up below view. A null result skips every deeper level and falls through to the throw at the
     * end. A view found under the right ID but of another class fails its cast with
     * ClassCastException instead.
     */
    public static ActivityNaleznosciBinding bind(View view) {
        // missingId starts at the first ID, so a layout lacking even brak_danych reports that one.
        int missingId = R.id.brak_danych;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.brak_danych);
        if (textView != null) {
            missingId = R.id.elementSortowania_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.elementSortowania_tv);
            if (textView2 != null) {
                // Example: if brak_danych and elementSortowania_tv are present but
                // fragmentContainerView is absent, missingId already holds
                // R.id.fragmentContainerView when the lookup returns null. The message then names
                // it, and the 21 later IDs are not searched.
                missingId = R.id.fragmentContainerView;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragmentContainerView);
                if (fragmentContainerView != null) {
                    missingId = R.id.funduszPomocy_ll;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.funduszPomocy_ll);
                    if (linearLayout != null) {
                        missingId = R.id.funduszPomocy_tv;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.funduszPomocy_tv);
                        if (textView3 != null) {
                            missingId = R.id.guideline25;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline25);
                            if (guideline != null) {
                                missingId = R.id.guideline80;
                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline80);
                                if (guideline2 != null) {
                                    missingId = R.id.guideline_horiz_50;
                                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_horiz_50);
                                    if (guideline3 != null) {
                                        missingId = R.id.linia_1;
                                        // There is no cast here, because the four line views are
                                        // kept as plain View and any view class with this ID is
                                        // accepted.
                                        View liniaPierwsza = ViewBindings.findChildViewById(view, R.id.linia_1);
                                        if (liniaPierwsza != null) {
                                            missingId = R.id.linia_2;
                                            View liniaDruga = ViewBindings.findChildViewById(view, R.id.linia_2);
                                            if (liniaDruga != null) {
                                                missingId = R.id.linia_3;
                                                View liniaTrzecia = ViewBindings.findChildViewById(view, R.id.linia_3);
                                                if (liniaTrzecia != null) {
                                                    missingId = R.id.linia_4;
                                                    View liniaCzwarta = ViewBindings.findChildViewById(view, R.id.linia_4);
                                                    if (liniaCzwarta != null) {
                                                        missingId = R.id.naleznosci_button_tekst;
                                                        // This is the only Button in the binding, so
                                                        // naleznosci_button_tekst must be a Button or a
                                                        // subclass of it in the layout.
                                                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.naleznosci_button_tekst);
                                                        if (button != null) {
                                                            missingId = R.id.naleznosci_zmien_rok;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.naleznosci_zmien_rok);
                                                            if (linearLayout2 != null) {
                                                                missingId = R.id.spinner_typNaleznosci;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.spinner_typNaleznosci);
                                                                if (linearLayout3 != null) {
                                                                    missingId = R.id.strzalka_ib;
                                                                    // The three arrow ImageButtons are looked up one
                                                                    // after another and passed to the constructor in
                                                                    // this order: strzalka_ib, strzalka_lewo,
                                                                    // strzalka_prawo.
                                                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.strzalka_ib);
                                                                    if (imageButton != null) {
                                                                        missingId = R.id.strzalka_lewo;
                                                                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.strzalka_lewo);
                                                                        if (imageButton2 != null) {
                                                                            missingId = R.id.strzalka_prawo;
                                                                            ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, R.id.strzalka_prawo);
                                                                            if (imageButton3 != null) {
                                                                                missingId = R.id.textView1;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textView1);
                                                                                if (textView4 != null) {
                                                                                    missingId = R.id.typNaleznosci;
                                                                                    // The search starts at the children of view, so this
                                                                                    // ConstraintLayout is a descendant and never the
                                                                                    // root that is cast at the end.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.typNaleznosci);
                                                                                    if (constraintLayout != null) {
                                                                                        missingId = R.id.udzialy_ll;
                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.udzialy_ll);
                                                                                        if (linearLayout4 != null) {
                                                                                            missingId = R.id.udzialy_tv;
                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.udzialy_tv);
                                                                                            if (textView5 != null) {
                                                                                                missingId = R.id.zaznaczenie;
                                                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.zaznaczenie);
                                                                                                if (imageView != null) {
                                                                                                    missingId = R.id.zaznaczenie2;
                                                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.zaznaczenie2);
                                                                                                    // This is the last check, and reaching its body
                                                                                                    // means all 24 lookups succeeded.
                                                                                                    if (imageView2 != null) {
                                                                                                        // The root is cast to ConstraintLayout only here,
                                                                                                        // after every child has been found. A root of
                                                                                                        // another type therefore passes through all lookups
                                                                                                        // before failing with ClassCastException.
                                                                                                        return new ActivityNaleznosciBinding((ConstraintLayout) view, textView, textView2, fragmentContainerView, linearLayout, textView3, guideline, guideline2, guideline3, liniaPierwsza, liniaDruga, liniaTrzecia, liniaCzwarta, button, linearLayout2, linearLayout3, imageButton, imageButton2, imageButton3, textView4, constraintLayout, linearLayout4, textView5, imageView, imageView2);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed level. getResourceName turns the numeric ID in missingId into
        // its resource name for the message, and NullPointerException is the type callers see for
        // a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityNaleznosciBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given so the inflater can build layout params for the root from it.
        // attachToRoot false keeps the returned view as the layout root that bind expects to cast,
        // and attaching, when asked for, happens in the next step.
        View rootView = layoutInflater.inflate(R.layout.activity_naleznosci, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        // bind runs after any attach, so if a child is missing, the root may already have been
        // added to viewGroup when the exception is thrown.
        return bind(rootView);
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Delegates to getRootLayout, so the two getters can never return different objects.
     */
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Passes no parent and never attaches, so the inflater has no parent to build the root's
     * layout params from. The caller must add getRoot to a container itself.
     */
    public static ActivityNaleznosciBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
