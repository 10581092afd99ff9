/*
 * Binds the wyniki_dzien_wynik layout, a TableLayout root with two required TextViews,
 * WynikiDzienNazwa and WynikiDzienWynik. Either inflate overload builds the tree and calls bind.
 * bind resolves the two children in that order. It returns a holder with final fields, or throws a
 * NullPointerException naming the first missing id. getRoot() returns the TableLayout, so callers
 * adding it elsewhere deal with that type.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class WynikiDzienWynikBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView WynikiDzienNazwa;

  @NonNull
  public final TextView WynikiDzienWynik;

  private WynikiDzienWynikBinding(@NonNull TableLayout rootView,
      @NonNull TextView WynikiDzienNazwa, @NonNull TextView WynikiDzienWynik) {
    this.rootView = rootView;
    this.WynikiDzienNazwa = WynikiDzienNazwa;
    this.WynikiDzienWynik = WynikiDzienWynik;
  }

  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WynikiDzienWynikBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the TableLayout root returns detached, with its layout_ attributes not yet
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WynikiDzienWynikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the explicit addView below ever attaches the root to parent.
    View root = inflater.inflate(R.layout.wyniki_dzien_wynik, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WynikiDzienWynikBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // WynikiDzienNazwa is checked first; if both children are missing, only WynikiDzienNazwa is
    // named in the exception.
    missingId: {
      id = R.id.WynikiDzienNazwa;
      TextView WynikiDzienNazwa = ViewBindings.findChildViewById(rootView, id);
      if (WynikiDzienNazwa == null) {
        break missingId;
      }

      id = R.id.WynikiDzienWynik;
      // If this lookup fails, id already holds R.id.WynikiDzienWynik, which is what the throw
      // below reports.
      TextView WynikiDzienWynik = ViewBindings.findChildViewById(rootView, id);
      if (WynikiDzienWynik == null) {
        break missingId;
      }

      // Casting to TableLayout throws ClassCastException when the root is of any other type, even
      // after both children were found.
      return new WynikiDzienWynikBinding((TableLayout) rootView, WynikiDzienNazwa,
          WynikiDzienWynik);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
