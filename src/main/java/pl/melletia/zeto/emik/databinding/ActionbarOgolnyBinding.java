/*
 * Binds the general action bar: a back button, the logo and a title under a ConstraintLayout root.
 * inflate feeds bind, which checks three children in order and builds the holder. The other
 * bindings in this set for the no-service screen and the PDF reader call bind on their included
 * bar view to get this holder. An absent child raises a NullPointerException with the resource
 * name of its id.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Plik XML <b>zbindowany</b> do klasy dla pliku "R.layout.actionbar_ogolny"
 */
public final class ActionbarOgolnyBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton cofnijIv;

    @NonNull
    public final ImageView logoEmik;

    @NonNull
    public final TextView tytulTv;

    /**
     * Set to the root view itself, so it is identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout wierszLogo;

    private ActionbarOgolnyBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton cofnijIv,
            @NonNull ImageView logoEmik,
            @NonNull TextView tytulTv,
            @NonNull ConstraintLayout wierszLogo
    ) {
        this.rootView = rootView;
        this.cofnijIv = cofnijIv;
        this.logoEmik = logoEmik;
        this.tytulTv = tytulTv;
        this.wierszLogo = wierszLogo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionbarOgolnyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView gives the same result as attaching
        // directly, but a true attachToParent requires a non-null parent.
        View view = inflater.inflate(R.layout.actionbar_ogolny, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActionbarOgolnyBinding.bind(view);
    }

    @NonNull
    public static ActionbarOgolnyBinding inflate(@NonNull LayoutInflater inflater) {
        return ActionbarOgolnyBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActionbarOgolnyBinding bind(@NonNull View rootView) {
        // Nazwy ID potrzebne podczas błędu
        int id;
        // The lookup order is cofnij_iv, logo_emik, tytul_tv. Because id is overwritten before
        // each search, a missing logo_emik leaves that id for the error and tytul_tv is never
        // searched.
        solution: {
            id = R.id.cofnij_iv;
            ImageButton cofnijIv = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (cofnijIv == null) {
                break solution;
            }

            id = R.id.logo_emik;
            ImageView logoEmik = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoEmik == null) {
                break solution;
            }

            id = R.id.tytul_tv;
            TextView tytulTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tytulTv == null) {
                break solution;
            }

            ConstraintLayout wierszLogo = (ConstraintLayout) rootView;
            return new ActionbarOgolnyBinding((ConstraintLayout) rootView, cofnijIv, logoEmik, tytulTv, wierszLogo);
        }
        // Screens that embed this bar see this exception propagate through their own bind, naming
        // an id from this layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
