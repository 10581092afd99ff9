/*
 * Binds the plain action bar layout. inflate creates the tree from R.layout.actionbar_layout, and
 * bind finds the logo image and the title text beneath the root, then builds the holder through
 * the private constructor. The root view also serves as wierszLogo. When a child is absent, bind
 * throws a NullPointerException naming that id instead of returning a partly filled binding.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Plik XML <b>zbindowany</b> do klasy dla pliku "R.layout.actionbar_layout"
 */
public final class ActionbarLayoutBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView logoEmik;

    @NonNull
    public final TextView oknoTytulTv;

    /**
     * Holds the same ConstraintLayout as rootView; bind assigns the root to it.
     */
    @NonNull
    public final ConstraintLayout wierszLogo;

    private ActionbarLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView logoEmik,
            @NonNull TextView oknoTytulTv,
            @NonNull ConstraintLayout wierszLogo
    ) {
        this.rootView = rootView;
        this.logoEmik = logoEmik;
        this.oknoTytulTv = oknoTytulTv;
        this.wierszLogo = wierszLogo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and is added to parent only when attachToParent
        // is true, which then requires parent to be non-null.
        View view = inflater.inflate(R.layout.actionbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActionbarLayoutBinding.bind(view);
    }

    @NonNull
    public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ActionbarLayoutBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActionbarLayoutBinding bind(@NonNull View rootView) {
        // Nazwy ID potrzebne podczas błędu
        int id;
        // The lookups run in order, logo_emik then oknoTytul_tv, and id tracks the current one. If
        // only the title is missing, the error reports oknoTytul_tv.
        solution: {
            id = R.id.logo_emik;
            ImageView logoEmik = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoEmik == null) {
                break solution;
            }

            id = R.id.oknoTytul_tv;
            TextView oknoTytulTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oknoTytulTv == null) {
                break solution;
            }

            ConstraintLayout wierszLogo = (ConstraintLayout) rootView;
            return new ActionbarLayoutBinding((ConstraintLayout) rootView, logoEmik, oknoTytulTv, wierszLogo);
        }
        // Reached only through a break, with id still holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
