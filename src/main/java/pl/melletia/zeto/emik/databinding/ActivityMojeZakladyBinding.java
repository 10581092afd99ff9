/*
 * Holds typed references to the seven required children of the moje_zaklady layout, plus its
 * RelativeLayout root. Either inflate builds the tree and passes it to bind, or a caller passes an
 * existing tree straight to bind. bind searches for each child in a fixed order and builds the
 * object only when all seven are found. Every public field is therefore non-null once an instance
 * exists. The three line fields are typed only as View, so no cast can fail for them.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityMojeZakladyBinding {

    public final TextView mzAktywnyTekst;
    public final TextView mzDostepnyTekst;
    public final View mzLiniaCzerwonaV;
    public final View mzLiniaNiebieskaV;
    public final View mzLiniaZielonaV;
    public final RecyclerView mzListaRv;
    public final RelativeLayout mzRl1;
    private final RelativeLayout rootView;

    /**
     * Arguments are matched by position, and the two TextViews and three Views share a type, so
     * swapping them still compiles but binds the wrong fields. textView goes to mzAktywnyTekst and
     * textView2 goes to mzDostepnyTekst.
     */
    private ActivityMojeZakladyBinding(
            RelativeLayout relativeLayout,
            TextView textView,
            TextView textView2,
            View view,
            View view2,
            View view3,
            RecyclerView recyclerView,
            RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.mzAktywnyTekst = textView;
        this.mzDostepnyTekst = textView2;
        this.mzLiniaCzerwonaV = view;
        this.mzLiniaNiebieskaV = view2;
        this.mzLiniaZielonaV = view3;
        this.mzListaRv = recyclerView;
        this.mzRl1 = relativeLayout2;
    }

    public static ActivityMojeZakladyBinding bind(View view) {
        // Each nested check sets missingId before its lookup. If mz_aktywny_tekst and
        // mz_dostepny_tekst are found but mz_linia_czerwona_v is not, the exception reports
        // mz_linia_czerwona_v and the remaining four IDs are never searched.
        int missingId = R.id.mz_aktywny_tekst;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.mz_aktywny_tekst);
        if (textView != null) {
            missingId = R.id.mz_dostepny_tekst;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.mz_dostepny_tekst);
            if (textView2 != null) {
                missingId = R.id.mz_linia_czerwona_v;
                View liniaCzerwona = ViewBindings.findChildViewById(view, R.id.mz_linia_czerwona_v);
                if (liniaCzerwona != null) {
                    missingId = R.id.mz_linia_niebieska_v;
                    View liniaNiebieska = ViewBindings.findChildViewById(view, R.id.mz_linia_niebieska_v);
                    if (liniaNiebieska != null) {
                        missingId = R.id.mz_linia_zielona_v;
                        View liniaZielona = ViewBindings.findChildViewById(view, R.id.mz_linia_zielona_v);
                        if (liniaZielona != null) {
                            missingId = R.id.mz_lista_rv;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.mz_lista_rv);
                            if (recyclerView != null) {
                                missingId = R.id.mz_rl1;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mz_rl1);
                                if (relativeLayout != null) {
                                    // The root itself is cast to RelativeLayout only here, so a
                                    // root of another type fails with ClassCastException rather
                                    // than the missing-view exception.
                                    return new ActivityMojeZakladyBinding((RelativeLayout) view, textView, textView2, liniaCzerwona, liniaNiebieska, liniaZielona, recyclerView, relativeLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityMojeZakladyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself, which bind then
        // casts. Attaching happens only through addView, which needs a non-null viewGroup.
        View rootView = layoutInflater.inflate(R.layout.activity_moje_zaklady, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ActivityMojeZakladyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
