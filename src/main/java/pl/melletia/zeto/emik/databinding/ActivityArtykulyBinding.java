/*
 * Binds the articles screen under a RelativeLayout root: a nested scroll view, a progress bar, a
 * tab bar, a search field with its text input wrapper, and two container layouts. inflate creates
 * the tree and passes it to bind, which resolves seven children in order and hands them to the
 * private constructor. Nothing in the class changes the fields afterwards. A child that cannot be
 * found stops binding with a NullPointerException naming its id, and a root that is not a
 * RelativeLayout fails the final cast.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Plik XML <b>zbindowany</b> do klasy dla pliku "R.layout.activity_artykuly"
 */
public final class ActivityArtykulyBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView idNestedSV;

    @NonNull
    public final ProgressBar idPBLoading;

    @NonNull
    public final TabLayout menuTl;

    /**
     * Declared as EditText. A subclass in the layout still casts fine, while any other class fails
     * with a ClassCastException.
     */
    @NonNull
    public final EditText szukajEt;

    /**
     * Looked up separately from szukajEt, so both ids must exist in the layout even if one
     * contains the other.
     */
    @NonNull
    public final TextInputLayout szukajTil;

    @NonNull
    public final LinearLayout webViewWidokLl;

    @NonNull
    public final RelativeLayout wyszukiwanieWidokRl;

    private ActivityArtykulyBinding(
            @NonNull RelativeLayout rootView,
            @NonNull NestedScrollView idNestedSV,
            @NonNull ProgressBar idPBLoading,
            @NonNull TabLayout menuTl,
            @NonNull EditText szukajEt,
            @NonNull TextInputLayout szukajTil,
            @NonNull LinearLayout webViewWidokLl,
            @NonNull RelativeLayout wyszukiwanieWidokRl
    ) {
        this.rootView = rootView;
        this.idNestedSV = idNestedSV;
        this.idPBLoading = idPBLoading;
        this.menuTl = menuTl;
        this.szukajEt = szukajEt;
        this.szukajTil = szukajTil;
        this.webViewWidokLl = webViewWidokLl;
        this.wyszukiwanieWidokRl = wyszukiwanieWidokRl;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityArtykulyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the view is added to parent afterwards only when
        // attachToParent is true, which then requires parent to be non-null.
        View view = inflater.inflate(R.layout.activity_artykuly, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ActivityArtykulyBinding.bind(view);
    }

    @NonNull
    public static ActivityArtykulyBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityArtykulyBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtykulyBinding bind(@NonNull View rootView) {
        // Nazwy ID potrzebne podczas błędu
        int id;
        // Seven lookups in order: idNestedSV, idPBLoading, menu_tl, szukaj_et, szukaj_til,
        // webViewWidok_ll, wyszukiwanieWidok_rl. With szukaj_et and szukaj_til both missing, the
        // message names szukaj_et, because the break comes before szukaj_til is searched.
        solution: {
            id = R.id.idNestedSV;
            NestedScrollView idNestedSV = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (idNestedSV == null) {
                break solution;
            }

            id = R.id.idPBLoading;
            ProgressBar idPBLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (idPBLoading == null) {
                break solution;
            }

            id = R.id.menu_tl;
            TabLayout menuTl = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (menuTl == null) {
                break solution;
            }

            id = R.id.szukaj_et;
            EditText szukajEt = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (szukajEt == null) {
                break solution;
            }

            id = R.id.szukaj_til;
            TextInputLayout szukajTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (szukajTil == null) {
                break solution;
            }

            id = R.id.webViewWidok_ll;
            LinearLayout webViewWidokLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (webViewWidokLl == null) {
                break solution;
            }

            id = R.id.wyszukiwanieWidok_rl;
            RelativeLayout wyszukiwanieWidokRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (wyszukiwanieWidokRl == null) {
                break solution;
            }

            // The root is cast only here, after all lookups succeed. A non-RelativeLayout root
            // therefore gives a ClassCastException, not the missing-view message.
            return new ActivityArtykulyBinding((RelativeLayout) rootView, idNestedSV, idPBLoading, menuTl, szukajEt, szukajTil, webViewWidokLl, wyszukiwanieWidokRl);
        }
        // Converts the failing int id to its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
