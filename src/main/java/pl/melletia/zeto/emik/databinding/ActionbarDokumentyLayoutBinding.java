/*
 * Ties the views of the action bar layout for documents to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id and passes the results to
 * the private constructor. Instances come only through bind, so every public field is set once and
 * never changes. A missing child stops binding with a NullPointerException that names its id, and
 * the root must be a ConstraintLayout or the casts fail.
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
 * Klasa zbindowana do pliku XML "R.layout.actionbar_dokumenty_layout".
 */
public final class ActionbarDokumentyLayoutBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton dodaj;

    @NonNull
    public final ImageButton filtruj;

    @NonNull
    public final ImageView logoEmik;

    @NonNull
    public final TextView oknoTytulTv;

    /**
     * Refers to the same object as rootView, because bind casts the root itself into this field
     * instead of looking it up by id.
     */
    @NonNull
    public final ConstraintLayout wierszLogo;

    private ActionbarDokumentyLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton dodaj,
            @NonNull ImageButton filtruj,
            @NonNull ImageView logoEmik,
            @NonNull TextView oknoTytulTv,
            @NonNull ConstraintLayout wierszLogo
    ) {
        this.rootView = rootView;
        this.dodaj = dodaj;
        this.filtruj = filtruj;
        this.logoEmik = logoEmik;
        this.oknoTytulTv = oknoTytulTv;
        this.wierszLogo = wierszLogo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionbarDokumentyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the parent supply layout params, and the view is added by hand
        // only when asked; attachToParent true needs a non-null parent, since addView is called on
        // it.
        View view = inflater.inflate(R.layout.actionbar_dokumenty_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActionbarDokumentyLayoutBinding.bind(view);
    }

    @NonNull
    public static ActionbarDokumentyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ActionbarDokumentyLayoutBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActionbarDokumentyLayoutBinding bind(@NonNull View rootView) {
        // Nazwy ID potrzebne podczas błędu
        int id;
        // Each lookup first stores its id, so a break leaves the id of the first missing view in
        // id. For example, if dodaj is found but filtruj is not, the message names filtruj and the
        // later lookups never run.
        getId: {
            id = R.id.dodaj;
            ImageButton dodaj = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (dodaj == null) {
                break getId;
            }

            id = R.id.filtruj;
            ImageButton filtruj = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (filtruj == null) {
                break getId;
            }

            id = R.id.logo_emik;
            ImageView logoEmik = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoEmik == null) {
                break getId;
            }

            id = R.id.oknoTytul_tv;
            TextView oknoTytulTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oknoTytulTv == null) {
                break getId;
            }

            ConstraintLayout wierszLogo = (ConstraintLayout) rootView;
            return new ActionbarDokumentyLayoutBinding((ConstraintLayout) rootView, dodaj, filtruj, logoEmik, oknoTytulTv, wierszLogo);
        }
        // getResourceName turns the int id into the package:type/entry form, for example
        // pl.melletia.zeto.emik:id/filtruj, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
