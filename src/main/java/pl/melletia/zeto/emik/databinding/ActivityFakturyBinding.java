/*
 * Wraps the views of the activity_faktury layout in one object so callers use typed fields instead
 * of repeated lookups. Both inflate methods end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up eleven child views in a fixed order and builds the object only
 * when every one is found; otherwise it throws and no instance exists. The outermost view is kept
 * privately and returned by getRoot.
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

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

// ViewBinding for activity_faktury.xml
public final class ActivityFakturyBinding {
    /**
     * Holds the same object passed to bind, cast to LinearLayout there, so a layout whose top
     * element is another class fails with ClassCastException instead.
     */
    private final LinearLayout rootView;

    /**
     * Every public view field is non-null in every instance, because the private constructor is
     * called only from bind after all lookups succeeded.
     */
    public final TextView brakFaktur;
    public final Button faButtonTekst;
    public final LinearLayout faZmienDate;
    public final RelativeLayout fakturyRl;
    public final ScrollView fakturySv;
    public final RecyclerView lvFaktury;
    public final RecyclerView lvKorFaktur;
    public final ImageButton strzalkaLewo;
    public final ImageButton strzalkaPrawo;
    public final LinearLayout widokFaktur;
    public final LinearLayout widokFakturKor;

    private ActivityFakturyBinding(LinearLayout rootView, TextView brakFaktur, Button faButtonTekst, LinearLayout faZmienDate, RelativeLayout fakturyRl, ScrollView fakturySv, RecyclerView lvFaktury, RecyclerView lvKorFaktur, ImageButton strzalkaLewo, ImageButton strzalkaPrawo, LinearLayout widokFaktur, LinearLayout widokFakturKor) {
        this.rootView = rootView;
        this.brakFaktur = brakFaktur;
        this.faButtonTekst = faButtonTekst;
        this.faZmienDate = faZmienDate;
        this.fakturyRl = fakturyRl;
        this.fakturySv = fakturySv;
        this.lvFaktury = lvFaktury;
        this.lvKorFaktur = lvKorFaktur;
        this.strzalkaLewo = strzalkaLewo;
        this.strzalkaPrawo = strzalkaPrawo;
        this.widokFaktur = widokFaktur;
        this.widokFakturKor = widokFakturKor;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * layout_ attributes are not applied until the view is added somewhere.
     */
    public static ActivityFakturyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching, so parent only supplies the root's layout
     * params; attaching is done by addView below. A null parent with attachToParent true fails
     * with NullPointerException at addView.
     */
    public static ActivityFakturyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_faktury, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child view throws only after the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * The first lookup that returns null ends the nested chain and drops to the throw. Each cast
     * assumes the layout declares that view with a matching class; a mismatch gives
     * ClassCastException, not the missing-view error.
     */
    public static ActivityFakturyBinding bind(View rootView) {
        // Reassigned before every lookup so the throw can name the one view that was absent.
        int id;

        id = R.id.brak_faktur;
        TextView brakFaktur = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (brakFaktur != null) {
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
                            id = R.id.lvFaktury;
                            RecyclerView lvFaktury = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (lvFaktury != null) {
                                id = R.id.lvKorFaktur;
                                RecyclerView lvKorFaktur = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (lvKorFaktur != null) {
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
                                                    return new ActivityFakturyBinding((LinearLayout) rootView, brakFaktur,
                                                            faButtonTekst, faZmienDate, fakturyRl, fakturySv, lvFaktury,
                                                            lvKorFaktur, strzalkaLewo, strzalkaPrawo, widokFaktur, widokFakturKor);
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
        // Example: if brak_faktur and fa_button_tekst are found but fa_zmien_date is not, id still
        // equals R.id.fa_zmien_date, and getResourceName turns it into a name of the form
        // package:id/fa_zmien_date for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
