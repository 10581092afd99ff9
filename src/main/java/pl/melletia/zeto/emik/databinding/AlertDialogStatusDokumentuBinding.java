/*
 * Binds the views of the alert_dialog_status_dokumentu layout: a TextView tresc, an EditText
 * trescEt, and the gornyPasek and przyciski children, both wrapped in nested bindings. inflate
 * builds the tree and calls bind. bind checks the four children in order and throws a
 * NullPointerException naming the first missing ID, and the ConstraintLayout root doubles as
 * widok.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class AlertDialogStatusDokumentuBinding {
  public final ActionbarOgolnyBinding gornyPasek;

  public final IncZgodaOdwolajBinding przyciski;

  private final ConstraintLayout rootView;

  public final TextView tresc;

  public final EditText trescEt;

  public final ConstraintLayout widok;

  private AlertDialogStatusDokumentuBinding(ConstraintLayout rootView,
      ActionbarOgolnyBinding gornyPasek, IncZgodaOdwolajBinding przyciski,
      TextView tresc, EditText trescEt, ConstraintLayout widok) {
    this.rootView = rootView;
    this.gornyPasek = gornyPasek;
    this.przyciski = przyciski;
    this.tresc = tresc;
    this.trescEt = trescEt;
    this.widok = widok;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AlertDialogStatusDokumentuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDialogStatusDokumentuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and handed to bind. A true
    // attachToParent attaches it through addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_status_dokumentu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertDialogStatusDokumentuBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.gornyPasek;
      View gornyPasek = ViewBindings.findChildViewById(rootView, id);
      if (gornyPasek == null) {
        break missingId;
      }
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

      // tresc_et is cast to EditText before the null check. A view with that ID but of another
      // type fails with ClassCastException rather than the missing-view message.
      id = R.id.tresc_et;
      EditText trescEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (trescEt == null) {
        break missingId;
      }

      // No lookup is needed for widok, because it is the root itself; widok and getRoot return one
      // object.
      ConstraintLayout widok = (ConstraintLayout) rootView;

      return new AlertDialogStatusDokumentuBinding((ConstraintLayout) rootView, binding_gornyPasek,
          binding_przyciski, tresc, trescEt, widok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
