/*
 * Gathers the nineteen child views of the activity_faktury_szczegoly layout into typed fields on
 * one object. The two inflate methods produce the view tree and pass it to bind, which can also
 * take a root inflated elsewhere. bind checks the ids one by one in a fixed order and constructs
 * the object only when all of them are present; the first missing one ends the process with an
 * exception naming it. The outer RelativeLayout stays private and is returned by getRoot, while
 * the child views are public final fields fixed at construction.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

// ViewBinding for activity_faktury_szczegoly.xml
public final class ActivityFakturySzczegolyBinding {
    /**
     * Is the object given to bind, cast to RelativeLayout there; a layout whose outermost element
     * is another class fails that cast with ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * Every public field is non-null in each instance, because only bind calls the private
     * constructor and it does so after checking every lookup.
     */
    public final Button btAkceptujPozFak;
    public final LinearLayout llSumaFaktury;
    public final LinearLayout llSumaFakturyZal;
    /**
     * Typed as ListView, so bind's cast fails if the layout declares any of these three ids on a
     * different class.
     */
    public final ListView lvPozycjeFaktury;
    public final ListView lvPozycjeFakturyZal;
    public final ListView lvSumaStawekVAT;
    public final RelativeLayout pfaRl1;
    /**
     * Comes from the Material Components library, so the layout must declare this id with that
     * class or a subclass for the cast to succeed.
     */
    public final FloatingActionButton pobierzBtn;
    public final ScrollView svScrollGl;
    public final TextView tvBruttoPozFak;
    public final TextView tvDataFak;
    public final TextView tvDoFaktury;
    public final TextView tvNettoPozFak;
    public final TextView tvOpisFak;
    public final TextView tvSumaFaktury;
    public final TextView tvSumaFakturyZal;
    public final TextView tvVATPozFak;
    public final TextView tvWtymE;
    /**
     * Typed only as View, so bind accepts any kind of view under this id, while callers get just
     * the View methods without casting themselves.
     */
    public final View viewWtymE;

    private ActivityFakturySzczegolyBinding(RelativeLayout rootView,
            Button btAkceptujPozFak, LinearLayout llSumaFaktury,
            LinearLayout llSumaFakturyZal, ListView lvPozycjeFaktury,
            ListView lvPozycjeFakturyZal, ListView lvSumaStawekVAT,
            RelativeLayout pfaRl1, FloatingActionButton pobierzBtn,
            ScrollView svScrollGl, TextView tvBruttoPozFak,
            TextView tvDataFak, TextView tvDoFaktury,
            TextView tvNettoPozFak, TextView tvOpisFak,
            TextView tvSumaFaktury, TextView tvSumaFakturyZal,
            TextView tvVATPozFak, TextView tvWtymE, View viewWtymE) {
        this.rootView = rootView;
        this.btAkceptujPozFak = btAkceptujPozFak;
        this.llSumaFaktury = llSumaFaktury;
        this.llSumaFakturyZal = llSumaFakturyZal;
        this.lvPozycjeFaktury = lvPozycjeFaktury;
        this.lvPozycjeFakturyZal = lvPozycjeFakturyZal;
        this.lvSumaStawekVAT = lvSumaStawekVAT;
        this.pfaRl1 = pfaRl1;
        this.pobierzBtn = pobierzBtn;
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
     * Returns the exact root passed to bind, which is the outermost view of the layout.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, which leaves the root's layout_ attributes without a container
     * to resolve against, so they are not applied.
     */
    public static ActivityFakturySzczegolyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attaching off, so parent only supplies layout params; when
     * attachToParent is true the root is added by addView, which throws NullPointerException if
     * parent is null.
     */
    public static ActivityFakturySzczegolyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_faktury_szczegoly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding comes after addView, so a missing child throws only once the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Runs nineteen lookups in the order the fields are declared; the first null leaves the nested
     * blocks and reaches the throw at the end. A found view whose class does not match its cast
     * gives ClassCastException rather than the missing-view error.
     */
    public static ActivityFakturySzczegolyBinding bind(View rootView) {
        // Overwritten before each lookup, so when a lookup fails it still holds that view's id for
        // the error message.
        int id;

        id = R.id.btAkceptujPozFak;
        Button btAkceptujPozFak = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btAkceptujPozFak != null) {
            id = R.id.llSumaFaktury;
            LinearLayout llSumaFaktury = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSumaFaktury != null) {
                id = R.id.llSumaFakturyZal;
                LinearLayout llSumaFakturyZal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llSumaFakturyZal != null) {
                    id = R.id.lvPozycjeFaktury;
                    ListView lvPozycjeFaktury = (ListView) ViewBindings.findChildViewById(rootView, id);
                    if (lvPozycjeFaktury != null) {
                        id = R.id.lvPozycjeFakturyZal;
                        ListView lvPozycjeFakturyZal = (ListView) ViewBindings.findChildViewById(rootView, id);
                        if (lvPozycjeFakturyZal != null) {
                            id = R.id.lvSumaStawekVAT;
                            ListView lvSumaStawekVAT = (ListView) ViewBindings.findChildViewById(rootView, id);
                            if (lvSumaStawekVAT != null) {
                                id = R.id.pfa_rl1;
                                RelativeLayout pfaRl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (pfaRl1 != null) {
                                    id = R.id.pobierz_btn;
                                    // A matching id on a plain button or other
                                    // non-FloatingActionButton view passes the null check but
                                    // fails this cast.
                                    FloatingActionButton pobierzBtn = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                                    if (pobierzBtn != null) {
                                        id = R.id.svScrollGl;
                                        ScrollView svScrollGl = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (svScrollGl != null) {
                                            id = R.id.tvBruttoPozFak;
                                            TextView tvBruttoPozFak = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvBruttoPozFak != null) {
                                                id = R.id.tvDataFak;
                                                TextView tvDataFak = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvDataFak != null) {
                                                    id = R.id.tvDoFaktury;
                                                    TextView tvDoFaktury = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDoFaktury != null) {
                                                        id = R.id.tvNettoPozFak;
                                                        TextView tvNettoPozFak = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvNettoPozFak != null) {
                                                            id = R.id.tvOpisFak;
                                                            TextView tvOpisFak = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvOpisFak != null) {
                                                                id = R.id.tvSumaFaktury;
                                                                TextView tvSumaFaktury = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSumaFaktury != null) {
                                                                    id = R.id.tvSumaFakturyZal;
                                                                    TextView tvSumaFakturyZal = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvSumaFakturyZal != null) {
                                                                        id = R.id.tvVATPozFak;
                                                                        TextView tvVATPozFak = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvVATPozFak != null) {
                                                                            id = R.id.tvWtymE;
                                                                            TextView tvWtymE = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvWtymE != null) {
                                                                                id = R.id.viewWtymE;
                                                                                // Only presence is checked here, with no cast, since
                                                                                // the field is a plain View.
                                                                                View viewWtymE = ViewBindings.findChildViewById(rootView, id);
                                                                                if (viewWtymE != null) {
                                                                                    // Reached only when all nineteen lookups succeeded;
                                                                                    // the root is cast here, after the children have
                                                                                    // been found.
                                                                                    return new ActivityFakturySzczegolyBinding((RelativeLayout) rootView,
                                                                                            btAkceptujPozFak, llSumaFaktury, llSumaFakturyZal, lvPozycjeFaktury,
                                                                                            lvPozycjeFakturyZal, lvSumaStawekVAT, pfaRl1, pobierzBtn, svScrollGl,
                                                                                            tvBruttoPozFak, tvDataFak, tvDoFaktury, tvNettoPozFak, tvOpisFak,
                                                                                            tvSumaFaktury, tvSumaFakturyZal, tvVATPozFak, tvWtymE, viewWtymE);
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
        // Example: if the first eight ids are found but svScrollGl is not, id still equals
        // R.id.svScrollGl, and getResourceName supplies a name of the form package:id/svScrollGl
        // to end the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
