/*
 * Binds the views of the alert_dialog_informacja_nowy_dokument layout to typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by ID, wraps
 * the gornyPasek child in an ActionbarOgolnyBinding, and throws a NullPointerException naming the
 * first ID it cannot find. The root must be a ConstraintLayout, and it is exposed both by getRoot
 * and as widok.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class AlertDialogInformacjaNowyDokumentBinding {
  public final ActionbarOgolnyBinding gornyPasek;

  public final TextView tresc;

  private final ConstraintLayout rootView;

  public final ConstraintLayout widok;

  public final TextView wybierz;

  private AlertDialogInformacjaNowyDokumentBinding(ConstraintLayout rootView,
      ActionbarOgolnyBinding gornyPasek, TextView tresc,
      ConstraintLayout widok, TextView wybierz) {
    this.rootView = rootView;
    this.gornyPasek = gornyPasek;
    this.tresc = tresc;
    this.widok = widok;
    this.wybierz = wybierz;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AlertDialogInformacjaNowyDokumentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDialogInformacjaNowyDokumentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root; parent only supplies layout params. addView then attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_informacja_nowy_dokument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertDialogInformacjaNowyDokumentBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with that view's ID still in id, so only the
    // first missing view in lookup order is reported. For example, a missing tresc names
    // R.id.tresc.
    missingId: {
      id = R.id.gornyPasek;
      View gornyPasek = ViewBindings.findChildViewById(rootView, id);
      if (gornyPasek == null) {
        break missingId;
      }
      ActionbarOgolnyBinding binding_gornyPasek = ActionbarOgolnyBinding.bind(gornyPasek);

      id = R.id.tresc;
      TextView tresc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tresc == null) {
        break missingId;
      }

      ConstraintLayout widok = (ConstraintLayout) rootView;

      id = R.id.wybierz;
      TextView wybierz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wybierz == null) {
        break missingId;
      }

      return new AlertDialogInformacjaNowyDokumentBinding((ConstraintLayout) rootView,
          binding_gornyPasek, tresc, widok, wybierz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
