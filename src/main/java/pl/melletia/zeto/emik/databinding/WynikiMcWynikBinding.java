/*
 * Binds the wyniki_mc_wynik layout, a LinearLayout root holding five required TextViews:
 * WynikiMcAnt, WynikiMcBakt, WynikiMcBialko, WynikiMcKsomat and WynikiMcTluszcz. Either inflate
 * overload inflates the layout and calls bind. bind resolves the five children in that fixed order
 * and returns an immutable holder. If any child is missing, it throws a NullPointerException
 * naming the first missing id. The holder keeps no state beyond these view references and the
 * root.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class WynikiMcWynikBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five TextView fields is assigned once in the constructor and cannot be replaced,
   * so a holder always refers to the views bind found.
   */
  @NonNull
  public final TextView WynikiMcAnt;

  @NonNull
  public final TextView WynikiMcBakt;

  @NonNull
  public final TextView WynikiMcBialko;

  @NonNull
  public final TextView WynikiMcKsomat;

  @NonNull
  public final TextView WynikiMcTluszcz;

  private WynikiMcWynikBinding(@NonNull LinearLayout rootView, @NonNull TextView WynikiMcAnt,
      @NonNull TextView WynikiMcBakt, @NonNull TextView WynikiMcBialko,
      @NonNull TextView WynikiMcKsomat, @NonNull TextView WynikiMcTluszcz) {
    this.rootView = rootView;
    this.WynikiMcAnt = WynikiMcAnt;
    this.WynikiMcBakt = WynikiMcBakt;
    this.WynikiMcBialko = WynikiMcBialko;
    this.WynikiMcKsomat = WynikiMcKsomat;
    this.WynikiMcTluszcz = WynikiMcTluszcz;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WynikiMcWynikBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a detached root whose layout_ attributes are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WynikiMcWynikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching; parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.wyniki_mc_wynik, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WynikiMcWynikBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // Checks run Ant, Bakt, Bialko, Ksomat, Tluszcz. With Bialko and Tluszcz both missing, the
    // block exits at Bialko, and the later Tluszcz lookup never runs.
    missingId: {
      id = R.id.WynikiMcAnt;
      TextView WynikiMcAnt = ViewBindings.findChildViewById(rootView, id);
      if (WynikiMcAnt == null) {
        break missingId;
      }

      id = R.id.WynikiMcBakt;
      TextView WynikiMcBakt = ViewBindings.findChildViewById(rootView, id);
      if (WynikiMcBakt == null) {
        break missingId;
      }

      id = R.id.WynikiMcBialko;
      // A failed lookup here leaves id as R.id.WynikiMcBialko, which is what the throw below turns
      // into a resource name.
      TextView WynikiMcBialko = ViewBindings.findChildViewById(rootView, id);
      if (WynikiMcBialko == null) {
        break missingId;
      }

      id = R.id.WynikiMcKsomat;
      TextView WynikiMcKsomat = ViewBindings.findChildViewById(rootView, id);
      if (WynikiMcKsomat == null) {
        break missingId;
      }

      id = R.id.WynikiMcTluszcz;
      TextView WynikiMcTluszcz = ViewBindings.findChildViewById(rootView, id);
      if (WynikiMcTluszcz == null) {
        break missingId;
      }

      // The LinearLayout cast is made only after all five children are found; any other root type
      // then throws ClassCastException.
      return new WynikiMcWynikBinding((LinearLayout) rootView, WynikiMcAnt, WynikiMcBakt,
          WynikiMcBialko, WynikiMcKsomat, WynikiMcTluszcz);
    }
    // With WynikiMcKsomat absent, the message ends in id/WynikiMcKsomat, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
