/*
 * Binds the views of the alert_dialog_powierdzenie layout: gornyPasek and przyciski, each wrapped
 * in its own nested binding, plus the TextView tresc. inflate builds the tree and calls bind,
 * which resolves gornyPasek, przyciski and tresc in that order and throws a NullPointerException
 * naming the first missing ID. The root must be a ConstraintLayout, returned both by getRoot and
 * as widok.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class AlertDialogPowierdzenieBinding {
  public final ActionbarOgolnyBinding gornyPasek;

  public final IncZgodaOdwolajBinding przyciski;

  private final ConstraintLayout rootView;

  public final TextView tresc;

  public final ConstraintLayout widok;

  private AlertDialogPowierdzenieBinding(ConstraintLayout rootView,
      ActionbarOgolnyBinding gornyPasek, IncZgodaOdwolajBinding przyciski,
      TextView tresc, ConstraintLayout widok) {
    this.rootView = rootView;
    this.gornyPasek = gornyPasek;
    this.przyciski = przyciski;
    this.tresc = tresc;
    this.widok = widok;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AlertDialogPowierdzenieBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDialogPowierdzenieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root instead of parent, so bind
    // receives the right view. Attaching is left to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_powierdzenie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertDialogPowierdzenieBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.gornyPasek;
      View gornyPasek = ViewBindings.findChildViewById(rootView, id);
      if (gornyPasek == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before later children are
      // checked. If a later lookup fails, this object is dropped and the exception propagates.
      ActionbarOgolnyBinding binding_gornyPasek = ActionbarOgolnyBinding.bind(gornyPasek);

      id = R.id.przyciski;
      View przyciski = ViewBindings.findChildViewById(rootView, id);
      if (przyciski == null) {
        break missingId;
      }
      IncZgodaOdwolajBinding binding_przyciski = IncZgodaOdwolajBinding.bind(przyciski);

      id = R.id.tresc;
      TextView tresc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tresc == null) {
        break missingId;
      }

      ConstraintLayout widok = (ConstraintLayout) rootView;

      return new AlertDialogPowierdzenieBinding((ConstraintLayout) rootView, binding_gornyPasek,
          binding_przyciski, tresc, widok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
