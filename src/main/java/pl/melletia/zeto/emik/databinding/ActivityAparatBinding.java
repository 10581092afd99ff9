/*
 * Binds the camera screen: a capture button, a zoomable image view, a camera preview, two
 * container layouts and a nested button bar. inflate passes the tree to bind, which looks up six
 * children in a fixed order. The last child is wrapped by IncZgodaOdwolajBinding.bind before the
 * private constructor stores everything in final fields. The first missing id ends binding with a
 * NullPointerException naming it.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.dokumenty.ZoomableImageView;

/**
 * Plik XML <b>zbindowany</b> do klasy dla pliku "R.layout.activity_aparat"
 */
public final class ActivityAparatBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton aparatIb;

    /**
     * Cast to the ZoomableImageView class from the dokumenty package, so the layout must declare
     * that class under obraz_iv.
     */
    @NonNull
    public final ZoomableImageView obrazIv;

    @NonNull
    public final PreviewView podgladPv;

    @NonNull
    public final ConstraintLayout widokAparat;

    @NonNull
    public final ConstraintLayout widokObraz;

    /**
     * Holds a nested binding, not a view, built from the child found under widokPrzyciskow.
     */
    @NonNull
    public final IncZgodaOdwolajBinding widokPrzyciskow;

    private ActivityAparatBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton aparatIb,
            @NonNull ZoomableImageView obrazIv,
            @NonNull PreviewView podgladPv,
            @NonNull ConstraintLayout widokAparat,
            @NonNull ConstraintLayout widokObraz,
            @NonNull IncZgodaOdwolajBinding widokPrzyciskow
    ) {
        this.rootView = rootView;
        this.aparatIb = aparatIb;
        this.obrazIv = obrazIv;
        this.podgladPv = podgladPv;
        this.widokAparat = widokAparat;
        this.widokObraz = widokObraz;
        this.widokPrzyciskow = widokPrzyciskow;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAparatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and attached only when attachToParent is true, which
        // then needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_aparat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActivityAparatBinding.bind(view);
    }

    @NonNull
    public static ActivityAparatBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAparatBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAparatBinding bind(@NonNull View rootView) {
        // Nazwy ID potrzebne podczas błędu
        int id;
        // Order: aparat_ib, obraz_iv, podglad_pv, widokAparat, widokObraz, widokPrzyciskow. If
        // podglad_pv and widokObraz are both absent, only podglad_pv is reported, since the break
        // skips the rest.
        solution: {
            id = R.id.aparat_ib;
            ImageButton aparatIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (aparatIb == null) {
                break solution;
            }

            id = R.id.obraz_iv;
            ZoomableImageView obrazIv = (ZoomableImageView) ViewBindings.findChildViewById(rootView, id);
            if (obrazIv == null) {
                break solution;
            }

            id = R.id.podglad_pv;
            PreviewView podgladPv = (PreviewView) ViewBindings.findChildViewById(rootView, id);
            if (podgladPv == null) {
                break solution;
            }

            id = R.id.widokAparat;
            ConstraintLayout widokAparat = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (widokAparat == null) {
                break solution;
            }

            id = R.id.widokObraz;
            ConstraintLayout widokObraz = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (widokObraz == null) {
                break solution;
            }

            id = R.id.widokPrzyciskow;
            // Kept as a plain View with no cast, because it is handed on to
            // IncZgodaOdwolajBinding.bind instead of being stored directly.
            View widokPrzyciskow = ViewBindings.findChildViewById(rootView, id);
            if (widokPrzyciskow == null) {
                break solution;
            }
            // Runs only after all six lookups here succeed. Any exception from this nested bind
            // propagates unchanged, because nothing here catches it.
            IncZgodaOdwolajBinding zwolPrzyciskiBinding = IncZgodaOdwolajBinding.bind(widokPrzyciskow);
            return new ActivityAparatBinding((ConstraintLayout) rootView, aparatIb, obrazIv, podgladPv, widokAparat, widokObraz, zwolPrzyciskiBinding);
        }
        // id holds the last id written before the break, which is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
