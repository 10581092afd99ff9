/*
 * Wraps the moje_ogloszenia layout: inflate creates the view tree, and bind looks up its two
 * required children by ID. bind stores them, along with the root, in final fields, and the getters
 * hand the root back to the caller. The constructor is private and only bind calls it, so bind
 * must succeed before any field can be read.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityMojeOgloszeniaBinding {

    public final FloatingActionButton moglDodajNoweBtn;
    public final RecyclerView moglListaRv;
    private final RelativeLayout rootView;

    private ActivityMojeOgloszeniaBinding(
            RelativeLayout relativeLayout,
            FloatingActionButton floatingActionButton,
            RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.moglDodajNoweBtn = floatingActionButton;
        this.moglListaRv = recyclerView;
    }

    public static ActivityMojeOgloszeniaBinding bind(View view) {
        // missingId is set before each lookup, so the exception names the first ID that was not
        // found. When the button is absent, the recycler view is never searched.
        int missingId = R.id.mogl_dodaj_nowe_btn;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.mogl_dodaj_nowe_btn);
        if (floatingActionButton != null) {
            missingId = R.id.mogl_lista_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.mogl_lista_rv);
            if (recyclerView != null) {
                return new ActivityMojeOgloszeniaBinding((RelativeLayout) view, floatingActionButton, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityMojeOgloszeniaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but attaching is done
        // separately below. Passing attachToParent true therefore needs a non-null viewGroup.
        View rootView = layoutInflater.inflate(R.layout.activity_moje_ogloszenia, viewGroup, false);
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

    public static ActivityMojeOgloszeniaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
