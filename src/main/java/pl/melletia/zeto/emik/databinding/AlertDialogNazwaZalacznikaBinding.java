/*
 * Binds the views of the alert_dialog_nazwa_zalacznika layout to typed fields. The gornyPasek and
 * przyciski children are each wrapped in their own binding objects, and nazwaZalacznika is kept as
 * an EditText. inflate creates the tree and defers to bind, which checks gornyPasek, then
 * nazwaZalacznika, then przyciski, and throws a NullPointerException naming the first missing ID.
 * The root must be a ConstraintLayout.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class AlertDialogNazwaZalacznikaBinding {
  public final ActionbarOgolnyBinding gornyPasek;

  public final EditText nazwaZalacznika;

  private final ConstraintLayout rootView;

  public final IncZgodaOdwolajBinding przyciski;

  public final ConstraintLayout widok;

  private AlertDialogNazwaZalacznikaBinding(ConstraintLayout rootView,
      ActionbarOgolnyBinding gornyPasek, EditText nazwaZalacznika,
      IncZgodaOdwolajBinding przyciski, ConstraintLayout widok) {
    this.rootView = rootView;
    this.gornyPasek = gornyPasek;
    this.nazwaZalacznika = nazwaZalacznika;
    this.przyciski = przyciski;
    this.widok = widok;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AlertDialogNazwaZalacznikaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDialogNazwaZalacznikaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. parent, if given,
    // only supplies layout params until addView attaches it; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_nazwa_zalacznika, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertDialogNazwaZalacznikaBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.gornyPasek;
      View gornyPasek = ViewBindings.findChildViewById(rootView, id);
      if (gornyPasek == null) {
        break missingId;
      }
      ActionbarOgolnyBinding binding_gornyPasek = ActionbarOgolnyBinding.bind(gornyPasek);

      id = R.id.nazwaZalacznika;
      EditText nazwaZalacznika = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nazwaZalacznika == null) {
        break missingId;
      }

      // The przyciski child is only checked for presence here. It is then passed whole to
      // IncZgodaOdwolajBinding.bind to build the nested binding.
      id = R.id.przyciski;
      View przyciski = ViewBindings.findChildViewById(rootView, id);
      if (przyciski == null) {
        break missingId;
      }
      IncZgodaOdwolajBinding binding_przyciski = IncZgodaOdwolajBinding.bind(przyciski);

      // widok and rootView are the same object. A root that is not a ConstraintLayout fails here
      // with ClassCastException, after all lookups have succeeded.
      ConstraintLayout widok = (ConstraintLayout) rootView;

      return new AlertDialogNazwaZalacznikaBinding((ConstraintLayout) rootView, binding_gornyPasek,
          nazwaZalacznika, binding_przyciski, widok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
