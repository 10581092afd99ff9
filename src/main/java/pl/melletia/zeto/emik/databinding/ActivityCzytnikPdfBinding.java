/*
 * Binds the PDF reader screen: a floating print button, the embedded general action bar and a PDF
 * view. inflate supplies the tree to bind, which resolves the three children in order and wraps
 * the bar through ActionbarOgolnyBinding.bind before the private constructor stores them. Binding
 * ends with a NullPointerException naming the first id it cannot find.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Plik XML <b>zbindowany</b> do klasy dla pliku "R.layout.activity_czytnik_pdf"
 */
public final class ActivityCzytnikPdfBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton drukarkaBtn;

    /**
     * Holds the nested bar binding; the bar's back button and title are reached through it.
     */
    @NonNull
    public final ActionbarOgolnyBinding gornyPasek;

    @NonNull
    public final PDFView pdf;

    private ActivityCzytnikPdfBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton drukarkaBtn,
            @NonNull ActionbarOgolnyBinding gornyPasek,
            @NonNull PDFView pdf
    ) {
        this.rootView = rootView;
        this.drukarkaBtn = drukarkaBtn;
        this.gornyPasek = gornyPasek;
        this.pdf = pdf;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCzytnikPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent only when attachToParent is true, which needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.activity_czytnik_pdf, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActivityCzytnikPdfBinding.bind(view);
    }

    @NonNull
    public static ActivityCzytnikPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityCzytnikPdfBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCzytnikPdfBinding bind(@NonNull View rootView) {
        // Nazwy ID potrzebne podczas błędu
        int id;
        // The order is drukarka_btn, gornyPasek, pdf. A missing drukarka_btn is reported before
        // any problem inside the bar or with the PDF view.
        solution: {
            id = R.id.drukarka_btn;
            FloatingActionButton drukarkaBtn = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (drukarkaBtn == null) {
                break solution;
            }

            id = R.id.gornyPasek;
            View gornyPasek = ViewBindings.findChildViewById(rootView, id);
            if (gornyPasek == null) {
                break solution;
            }
            // Binds the bar before the pdf lookup. An id missing inside the bar throws from
            // ActionbarOgolnyBinding and skips the rest of this method.
            ActionbarOgolnyBinding gornyPasekBinding = ActionbarOgolnyBinding.bind(gornyPasek);

            id = R.id.pdf;
            PDFView pdf = (PDFView) ViewBindings.findChildViewById(rootView, id);
            if (pdf == null) {
                break solution;
            }

            return new ActivityCzytnikPdfBinding((ConstraintLayout) rootView, drukarkaBtn, gornyPasekBinding, pdf);
        }
        // Reports the id from this method's own lookups; by this point the nested bar binding has
        // already succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
