/*
 * Binds the no-service screen: an embedded general action bar, two text views and a plain view,
 * under a ConstraintLayout root. inflate passes the tree to bind, which finds each child in order.
 * The bar's view is wrapped at once by ActionbarOgolnyBinding.bind, so this holder exposes that
 * nested binding instead of the bar's raw view. A missing id ends binding with a
 * NullPointerException naming it.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Plik XML <b>zbindowany</b> do klasy dla pliku "R.layout.activity_brak_uslugi"
 */
public final class ActivityBrakUslugiBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included bar. Its buttons and title are reached through this field,
     * for example gornyPasek.tytulTv.
     */
    @NonNull
    public final ActionbarOgolnyBinding gornyPasek;

    @NonNull
    public final TextView opisTv;

    @NonNull
    public final TextView uwagaTv;

    /**
     * Typed as plain View and never cast, so the layout may use any view class under view4.
     */
    @NonNull
    public final View view4;

    private ActivityBrakUslugiBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ActionbarOgolnyBinding gornyPasek,
            @NonNull TextView opisTv,
            @NonNull TextView uwagaTv,
            @NonNull View view4
    ) {
        this.rootView = rootView;
        this.gornyPasek = gornyPasek;
        this.opisTv = opisTv;
        this.uwagaTv = uwagaTv;
        this.view4 = view4;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBrakUslugiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_brak_uslugi, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActivityBrakUslugiBinding.bind(view);
    }

    @NonNull
    public static ActivityBrakUslugiBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityBrakUslugiBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrakUslugiBinding bind(@NonNull View rootView) {
        // Nazwy ID potrzebne podczas błędu
        int id;
        solution: {
            id = R.id.gornyPasek;
            // Fetched without a cast, because ActionbarOgolnyBinding.bind takes any View and casts
            // it to ConstraintLayout itself.
            View gornyPasek = ViewBindings.findChildViewById(rootView, id);
            if (gornyPasek == null) {
                break solution;
            }
            // Runs before the opis_tv lookup. If the bar lacks cofnij_iv, that nested
            // NullPointerException surfaces first, even when opis_tv is also missing here.
            ActionbarOgolnyBinding gornyPasekBinding = ActionbarOgolnyBinding.bind(gornyPasek);

            id = R.id.opis_tv;
            TextView opisTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (opisTv == null) {
                break solution;
            }

            id = R.id.uwaga_tv;
            TextView uwagaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (uwagaTv == null) {
                break solution;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break solution;
            }

            return new ActivityBrakUslugiBinding((ConstraintLayout) rootView, gornyPasekBinding, opisTv, uwagaTv, view4);
        }
        // Covers only ids searched in this method; failures inside the bar come from
        // ActionbarOgolnyBinding with its own id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
