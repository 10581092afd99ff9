/*
 * Binds the activity_ogloszenia layout, whose root is a RelativeLayout, to ten typed view
 * references. The inflate overloads build the tree and defer to bind. bind looks up each id in a
 * fixed order, stops at the first one it cannot find and reports that id in a
 * NullPointerException; the private constructor runs only when all ten are present. No field holds
 * a nested binding: every field, including the two InstantAutoComplete ones, holds a view
 * directly.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.InstantAutoComplete;

public final class ActivityOgloszeniaBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView idNestedSV;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final Spinner kategorieSpin;

  @NonNull
  public final RecyclerView ogloszeniaRv;

  @NonNull
  public final RelativeLayout otwieranyWidokRl;

  @NonNull
  public final LinearLayout poglLl2;

  /**
   * Typed as the app's InstantAutoComplete, so the view found under powiaty_iac must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final InstantAutoComplete powiatyIac;

  @NonNull
  public final EditText szukajEt;

  /**
   * bind looks up szukaj_et before szukaj_til, so if both are missing only szukaj_et is named in
   * the exception.
   */
  @NonNull
  public final TextInputLayout szukajTil;

  @NonNull
  public final InstantAutoComplete wojewodztwaIac;

  /**
   * Private, so every instance comes from bind with all ten views already found. The parameters
   * follow the field order.
   */
  private ActivityOgloszeniaBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView idNestedSV, @NonNull ProgressBar idPBLoading,
      @NonNull Spinner kategorieSpin, @NonNull RecyclerView ogloszeniaRv,
      @NonNull RelativeLayout otwieranyWidokRl, @NonNull LinearLayout poglLl2,
      @NonNull InstantAutoComplete powiatyIac, @NonNull EditText szukajEt,
      @NonNull TextInputLayout szukajTil, @NonNull InstantAutoComplete wojewodztwaIac) {
    this.rootView = rootView;
    this.idNestedSV = idNestedSV;
    this.idPBLoading = idPBLoading;
    this.kategorieSpin = kategorieSpin;
    this.ogloszeniaRv = ogloszeniaRv;
    this.otwieranyWidokRl = otwieranyWidokRl;
    this.poglLl2 = poglLl2;
    this.powiatyIac = powiatyIac;
    this.szukajEt = szukajEt;
    this.szukajTil = szukajTil;
    this.wojewodztwaIac = wojewodztwaIac;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOgloszeniaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root without parent-derived LayoutParams until the
    // caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOgloszeniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams and never attaches during inflation, so root is the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_ogloszenia, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOgloszeniaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.idNestedSV;
      // The result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException here instead of leaving the block.
      NestedScrollView idNestedSV = ViewBindings.findChildViewById(rootView, id);
      if (idNestedSV == null) {
        break missingId;
      }

      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.kategorie_spin;
      Spinner kategorieSpin = ViewBindings.findChildViewById(rootView, id);
      if (kategorieSpin == null) {
        break missingId;
      }

      id = R.id.ogloszenia_rv;
      RecyclerView ogloszeniaRv = ViewBindings.findChildViewById(rootView, id);
      if (ogloszeniaRv == null) {
        break missingId;
      }

      id = R.id.otwieranyWidok_rl;
      RelativeLayout otwieranyWidokRl = ViewBindings.findChildViewById(rootView, id);
      if (otwieranyWidokRl == null) {
        break missingId;
      }

      id = R.id.pogl_ll2;
      LinearLayout poglLl2 = ViewBindings.findChildViewById(rootView, id);
      if (poglLl2 == null) {
        break missingId;
      }

      id = R.id.powiaty_iac;
      InstantAutoComplete powiatyIac = ViewBindings.findChildViewById(rootView, id);
      if (powiatyIac == null) {
        break missingId;
      }

      id = R.id.szukaj_et;
      EditText szukajEt = ViewBindings.findChildViewById(rootView, id);
      if (szukajEt == null) {
        break missingId;
      }

      id = R.id.szukaj_til;
      TextInputLayout szukajTil = ViewBindings.findChildViewById(rootView, id);
      if (szukajTil == null) {
        break missingId;
      }

      id = R.id.wojewodztwa_iac;
      InstantAutoComplete wojewodztwaIac = ViewBindings.findChildViewById(rootView, id);
      if (wojewodztwaIac == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all ten lookups succeeded.
      return new ActivityOgloszeniaBinding((RelativeLayout) rootView, idNestedSV, idPBLoading,
          kategorieSpin, ogloszeniaRv, otwieranyWidokRl, poglLl2, powiatyIac, szukajEt, szukajTil,
          wojewodztwaIac);
    }
    // For example, with szukaj_til missing, the message ends with
    // "pl.melletia.zeto.emik:id/szukaj_til".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
