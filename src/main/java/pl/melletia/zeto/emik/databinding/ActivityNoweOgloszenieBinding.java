/*
 * Binds the activity_nowe_ogloszenie layout: the root is a ScrollView, and its eighteen required
 * children are reached through public final fields. inflate creates the view tree and passes the
 * root to bind. bind looks up every child by id, casts it to the declared class and only then
 * calls the private constructor. Any absent id ends in an exception rather than a partly filled
 * object. No field holds a nested binding, so no other binding class takes part.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.InstantAutoComplete;

/**
 * Every public field is final and set once, so a binding always refers to the tree it was built
 * from. To use a new tree, call inflate or bind again.
 */
public final class ActivityNoweOgloszenieBinding implements ViewBinding {

    @NonNull
    public final ImageButton cenaZamknijBtn;

    @NonNull
    public final ImageButton emailZamknijBtn;

    /**
     * Typed as the app's own InstantAutoComplete, so bind's cast requires that class, or a
     * subclass of it, under this id in the layout.
     */
    @NonNull
    public final InstantAutoComplete noglAutocompletePowiatTv;

    @NonNull
    public final InstantAutoComplete noglAutocompleteWojewodztwoTv;

    @NonNull
    public final EditText noglCenaEt;

    @NonNull
    public final EditText noglEmailEt;

    @NonNull
    public final Spinner noglKategoriaSpin;

    @NonNull
    public final LinearLayout noglLl2;

    /**
     * FloatingActionButton comes from the Material Components library, so the layout must put that
     * view class under nogl_nowe_btn for the cast in bind to pass.
     */
    @NonNull
    public final FloatingActionButton noglNoweBtn;

    @NonNull
    public final EditText noglTelEt;

    @NonNull
    public final EditText noglTrescEt;

    @NonNull
    public final EditText noglTytulEt;

    @NonNull
    public final ImageButton nrTelZamknijBtn;

    @NonNull
    public final RelativeLayout ogloszenieRl;

    @NonNull
    public final ImageButton powiatZamknijBtn;

    @NonNull
    public final ImageButton trescZamknijBtn;

    @NonNull
    public final ImageButton tytulZamknijBtn;

    @NonNull
    public final ImageButton wojewodztwoZamknijBtn;

    /**
     * Root of the tree, returned by getRoot. bind casts the view it receives to ScrollView, so a
     * layout whose root is another class fails with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Takes seven ImageButton and five EditText arguments among others. Because so many share a
     * type, their order must match the call in bind, or fields would point at the wrong views with
     * no error.
     */
    private ActivityNoweOgloszenieBinding(@NonNull ScrollView rootView,
        @NonNull ImageButton cenaZamknijBtn, @NonNull ImageButton emailZamknijBtn,
        @NonNull InstantAutoComplete noglAutocompletePowiatTv,
        @NonNull InstantAutoComplete noglAutocompleteWojewodztwoTv, @NonNull EditText noglCenaEt,
        @NonNull EditText noglEmailEt, @NonNull Spinner noglKategoriaSpin,
        @NonNull LinearLayout noglLl2, @NonNull FloatingActionButton noglNoweBtn,
        @NonNull EditText noglTelEt, @NonNull EditText noglTrescEt, @NonNull EditText noglTytulEt,
        @NonNull ImageButton nrTelZamknijBtn, @NonNull RelativeLayout ogloszenieRl,
        @NonNull ImageButton powiatZamknijBtn, @NonNull ImageButton trescZamknijBtn,
        @NonNull ImageButton tytulZamknijBtn, @NonNull ImageButton wojewodztwoZamknijBtn) {
      this.rootView = rootView;
      this.cenaZamknijBtn = cenaZamknijBtn;
      this.emailZamknijBtn = emailZamknijBtn;
      this.noglAutocompletePowiatTv = noglAutocompletePowiatTv;
      this.noglAutocompleteWojewodztwoTv = noglAutocompleteWojewodztwoTv;
      this.noglCenaEt = noglCenaEt;
      this.noglEmailEt = noglEmailEt;
      this.noglKategoriaSpin = noglKategoriaSpin;
      this.noglLl2 = noglLl2;
      this.noglNoweBtn = noglNoweBtn;
      this.noglTelEt = noglTelEt;
      this.noglTrescEt = noglTrescEt;
      this.noglTytulEt = noglTytulEt;
      this.nrTelZamknijBtn = nrTelZamknijBtn;
      this.ogloszenieRl = ogloszenieRl;
      this.powiatZamknijBtn = powiatZamknijBtn;
      this.trescZamknijBtn = trescZamknijBtn;
      this.tytulZamknijBtn = tytulZamknijBtn;
      this.wojewodztwoZamknijBtn = wojewodztwoZamknijBtn;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
      return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. The caller then places getRoot()
     * where it belongs.
     */
    @NonNull
    public static ActivityNoweOgloszenieBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoweOgloszenieBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches. A non-null parent only gives the root its layout params, and
      // the explicit addView below does the attaching.
      View root = inflater.inflate(R.layout.activity_nowe_ogloszenie, parent, false);
      // attachToParent set to true with a null parent reaches addView on null, so a parent is
      // required in that case.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, wherever that inflation happened.
     */
    @NonNull
    public static ActivityNoweOgloszenieBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by resource name.
      int id;
      // id lives outside the labeled block so its last value survives the break. The only way out
      // of the block without a break is the return at its end.
      missingId: {
        id = R.id.cenaZamknijBtn;
        ImageButton cenaZamknijBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (cenaZamknijBtn == null) {
          break missingId;
        }

        id = R.id.emailZamknijBtn;
        ImageButton emailZamknijBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (emailZamknijBtn == null) {
          break missingId;
        }

        id = R.id.nogl_autocomplete_powiat_tv;
        // The cast assumes the view under nogl_autocomplete_powiat_tv is an InstantAutoComplete; a
        // view of another class throws ClassCastException here instead of the missing-view
        // exception.
        InstantAutoComplete noglAutocompletePowiatTv = (InstantAutoComplete) ViewBindings.findChildViewById(rootView, id);
        if (noglAutocompletePowiatTv == null) {
          break missingId;
        }

        id = R.id.nogl_autocomplete_wojewodztwo_tv;
        InstantAutoComplete noglAutocompleteWojewodztwoTv = (InstantAutoComplete) ViewBindings.findChildViewById(rootView, id);
        if (noglAutocompleteWojewodztwoTv == null) {
          break missingId;
        }

        id = R.id.nogl_cena_et;
        EditText noglCenaEt = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (noglCenaEt == null) {
          break missingId;
        }

        id = R.id.nogl_email_et;
        EditText noglEmailEt = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (noglEmailEt == null) {
          break missingId;
        }

        id = R.id.nogl_kategoria_spin;
        Spinner noglKategoriaSpin = (Spinner) ViewBindings.findChildViewById(rootView, id);
        if (noglKategoriaSpin == null) {
          break missingId;
        }

        id = R.id.nogl_ll2;
        LinearLayout noglLl2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (noglLl2 == null) {
          break missingId;
        }

        id = R.id.nogl_nowe_btn;
        FloatingActionButton noglNoweBtn = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (noglNoweBtn == null) {
          break missingId;
        }

        id = R.id.nogl_tel_et;
        EditText noglTelEt = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (noglTelEt == null) {
          break missingId;
        }

        id = R.id.nogl_tresc_et;
        EditText noglTrescEt = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (noglTrescEt == null) {
          break missingId;
        }

        id = R.id.nogl_tytul_et;
        EditText noglTytulEt = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (noglTytulEt == null) {
          break missingId;
        }

        id = R.id.nrTelZamknijBtn;
        ImageButton nrTelZamknijBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (nrTelZamknijBtn == null) {
          break missingId;
        }

        id = R.id.ogloszenie_rl;
        RelativeLayout ogloszenieRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (ogloszenieRl == null) {
          break missingId;
        }

        id = R.id.powiatZamknijBtn;
        ImageButton powiatZamknijBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (powiatZamknijBtn == null) {
          break missingId;
        }

        id = R.id.trescZamknijBtn;
        ImageButton trescZamknijBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (trescZamknijBtn == null) {
          break missingId;
        }

        id = R.id.tytulZamknijBtn;
        ImageButton tytulZamknijBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (tytulZamknijBtn == null) {
          break missingId;
        }

        id = R.id.wojewodztwoZamknijBtn;
        ImageButton wojewodztwoZamknijBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (wojewodztwoZamknijBtn == null) {
          break missingId;
        }

        // Returns only after all eighteen lookups succeed, so the constructor never receives a
        // null.
        return new ActivityNoweOgloszenieBinding((ScrollView) rootView, cenaZamknijBtn,
            emailZamknijBtn, noglAutocompletePowiatTv, noglAutocompleteWojewodztwoTv, noglCenaEt,
            noglEmailEt, noglKategoriaSpin, noglLl2, noglNoweBtn, noglTelEt, noglTrescEt,
            noglTytulEt, nrTelZamknijBtn, ogloszenieRl, powiatZamknijBtn, trescZamknijBtn,
            tytulZamknijBtn, wojewodztwoZamknijBtn);
      }
      // Worked case: if nogl_tel_et is absent, id holds R.id.nogl_tel_et at the break.
      // getResourceName gives a name of the form package:id/nogl_tel_et, and the exception message
      // ends with that name. If an earlier id such as nogl_cena_et is also absent, that earlier
      // one is reported instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
