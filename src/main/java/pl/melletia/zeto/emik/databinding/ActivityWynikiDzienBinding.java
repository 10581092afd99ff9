/*
 * Binds the activity_wyniki_dzien layout: six TextViews and an ExpandableListView under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which looks up all seven views by
 * id in a fixed order and passes them to the private constructor, so every instance holds non-null
 * views. No included sub-layouts are wrapped here; each field is simply the view found for its id.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityWynikiDzienBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView WynikiDzienDataFormatki;

  @NonNull
  public final TextView WynikiDzienIloscWynik;

  @NonNull
  public final TextView WynikiDzienKlasaWynik;

  @NonNull
  public final TextView WynikiDzienSrBWynik;

  @NonNull
  public final TextView WynikiDzienSrSWynik;

  @NonNull
  public final TextView WynikiDzienTempWynik;

  /**
   * The one child that is not a TextView; bind casts the found view to ExpandableListView.
   */
  @NonNull
  public final ExpandableListView simpleExpandableListViewDzien;

  private ActivityWynikiDzienBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView WynikiDzienDataFormatki, @NonNull TextView WynikiDzienIloscWynik,
      @NonNull TextView WynikiDzienKlasaWynik, @NonNull TextView WynikiDzienSrBWynik,
      @NonNull TextView WynikiDzienSrSWynik, @NonNull TextView WynikiDzienTempWynik,
      @NonNull ExpandableListView simpleExpandableListViewDzien) {
    this.rootView = rootView;
    this.WynikiDzienDataFormatki = WynikiDzienDataFormatki;
    this.WynikiDzienIloscWynik = WynikiDzienIloscWynik;
    this.WynikiDzienKlasaWynik = WynikiDzienKlasaWynik;
    this.WynikiDzienSrBWynik = WynikiDzienSrBWynik;
    this.WynikiDzienSrSWynik = WynikiDzienSrSWynik;
    this.WynikiDzienTempWynik = WynikiDzienTempWynik;
    this.simpleExpandableListViewDzien = simpleExpandableListViewDzien;
  }

  /**
   * Returns the same root view bind received, cast once to ConstraintLayout at construction.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWynikiDzienBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWynikiDzienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout params, and
    // attaching happens below when asked. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wyniki_dzien, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWynikiDzienBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.WynikiDzienDataFormatki;
      // Each lookup casts its result; if the id matched a view of another class, the cast would
      // throw ClassCastException instead of the missing-view error.
      TextView WynikiDzienDataFormatki = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (WynikiDzienDataFormatki == null) {
        break missingId;
      }

      id = R.id.WynikiDzienIloscWynik;
      TextView WynikiDzienIloscWynik = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (WynikiDzienIloscWynik == null) {
        break missingId;
      }

      id = R.id.WynikiDzienKlasaWynik;
      TextView WynikiDzienKlasaWynik = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (WynikiDzienKlasaWynik == null) {
        break missingId;
      }

      id = R.id.WynikiDzienSrBWynik;
      TextView WynikiDzienSrBWynik = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (WynikiDzienSrBWynik == null) {
        break missingId;
      }

      id = R.id.WynikiDzienSrSWynik;
      TextView WynikiDzienSrSWynik = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (WynikiDzienSrSWynik == null) {
        break missingId;
      }

      id = R.id.WynikiDzienTempWynik;
      TextView WynikiDzienTempWynik = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (WynikiDzienTempWynik == null) {
        break missingId;
      }

      id = R.id.simpleExpandableListViewDzien;
      ExpandableListView simpleExpandableListViewDzien = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (simpleExpandableListViewDzien == null) {
        break missingId;
      }

      // All seven lookups have succeeded; the root cast still requires the layout's top element to
      // be a ConstraintLayout.
      return new ActivityWynikiDzienBinding((ConstraintLayout) rootView, WynikiDzienDataFormatki,
          WynikiDzienIloscWynik, WynikiDzienKlasaWynik, WynikiDzienSrBWynik, WynikiDzienSrSWynik,
          WynikiDzienTempWynik, simpleExpandableListViewDzien);
    }
    // Runs only after a break, with id set to the first id in lookup order that was not found. For
    // example, it is WynikiDzienKlasaWynik when the first two views exist and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
