/*
 * Binds the action bar used when creating a new document: a back button, an info button, the logo,
 * the title and the root row. inflate hands the new tree to bind, bind resolves four children by
 * id in a fixed order, and the private constructor stores them in final public fields. The root is
 * reused as wierszLogo rather than searched for. The first failed lookup ends binding with a
 * NullPointerException naming that id.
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
 * Plik XML <b>zbindowany</b> do klasy dla pliku "R.layout.actionbar_nowy_dokument"
 */
public final class ActionbarNowyDokumentBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Cast to ImageButton, like informacjaIb. If the layout declares either id as another view
     * class, bind fails with a ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final ImageButton cofnijIv;

    @NonNull
    public final ImageButton informacjaIb;

    @NonNull
    public final ImageView logoEmik;

    @NonNull
    public final TextView tytulTv;

    @NonNull
    public final ConstraintLayout wierszLogo;

    private ActionbarNowyDokumentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton cofnijIv,
            @NonNull ImageButton informacjaIb,
            @NonNull ImageView logoEmik,
            @NonNull TextView tytulTv,
            @NonNull ConstraintLayout wierszLogo
    ) {
        this.rootView = rootView;
        this.cofnijIv = cofnijIv;
        this.informacjaIb = informacjaIb;
        this.logoEmik = logoEmik;
        this.tytulTv = tytulTv;
        this.wierszLogo = wierszLogo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionbarNowyDokumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent only decides whether addView is called afterwards. A true value with a
        // null parent fails at that call.
        View view = inflater.inflate(R.layout.actionbar_nowy_dokument, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActionbarNowyDokumentBinding.bind(view);
    }

    @NonNull
    public static ActionbarNowyDokumentBinding inflate(@NonNull LayoutInflater inflater) {
        return ActionbarNowyDokumentBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActionbarNowyDokumentBinding bind(@NonNull View rootView) {
        // Nazwy ID potrzebne podczas błędu
        int id;
        // The order is cofnij_iv, informacja_ib, logo_emik, tytul_tv. Only the first absent id is
        // reported; for example, with informacja_ib and tytul_tv both absent, the message names
        // informacja_ib.
        solution: {
            id = R.id.cofnij_iv;
            ImageButton cofnijIv = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (cofnijIv == null) {
                break solution;
            }

            id = R.id.informacja_ib;
            ImageButton informacjaIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (informacjaIb == null) {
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

            // No lookup is made here: wierszLogo is the root view cast again, so both fields point
            // at one object.
            ConstraintLayout wierszLogo = (ConstraintLayout) rootView;
            return new ActionbarNowyDokumentBinding((ConstraintLayout) rootView, cofnijIv, informacjaIb, logoEmik, tytulTv, wierszLogo);
        }
        // id still holds the lookup that failed, because each step writes id before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
