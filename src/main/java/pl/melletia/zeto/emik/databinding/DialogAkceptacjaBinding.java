/*
 * Binds the views of the dialog_akceptacja layout: two Buttons, two TextViews and an inner
 * RelativeLayout under a RelativeLayout root. inflate builds the tree and calls bind. bind finds
 * each of the five children by ID in a fixed order, casts them to their widget types, and throws a
 * NullPointerException naming the first ID it cannot find. No nested bindings are involved, so
 * every field is a direct view.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DialogAkceptacjaBinding {
  public final Button gadCofnij;

  public final TextView gadNaglowek;

  public final TextView gadTresc;

  public final Button gadZatwierdz;

  public final RelativeLayout kaaRl1;

  private final RelativeLayout rootView;

  private DialogAkceptacjaBinding(RelativeLayout rootView, Button gadCofnij,
      TextView gadNaglowek, TextView gadTresc, Button gadZatwierdz,
      RelativeLayout kaaRl1) {
    this.rootView = rootView;
    this.gadCofnij = gadCofnij;
    this.gadNaglowek = gadNaglowek;
    this.gadTresc = gadTresc;
    this.gadZatwierdz = gadZatwierdz;
    this.kaaRl1 = kaaRl1;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogAkceptacjaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAkceptacjaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root, not parent. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_akceptacja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAkceptacjaBinding bind(View rootView) {
    int id;
    // A lookup that returns null jumps out with its ID still in id. For example, if gad_tresc is
    // absent, the message names R.id.gad_tresc, and gad_zatwierdz and kaa_rl1 are never searched.
    missingId: {
      id = R.id.gad_cofnij;
      Button gadCofnij = (Button) ViewBindings.findChildViewById(rootView, id);
      if (gadCofnij == null) {
        break missingId;
      }

      id = R.id.gad_naglowek;
      TextView gadNaglowek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gadNaglowek == null) {
        break missingId;
      }

      id = R.id.gad_tresc;
      TextView gadTresc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gadTresc == null) {
        break missingId;
      }

      id = R.id.gad_zatwierdz;
      Button gadZatwierdz = (Button) ViewBindings.findChildViewById(rootView, id);
      if (gadZatwierdz == null) {
        break missingId;
      }

      id = R.id.kaa_rl1;
      RelativeLayout kaaRl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (kaaRl1 == null) {
        break missingId;
      }

      // The outer root is cast to RelativeLayout only here, after all five children were found.
      return new DialogAkceptacjaBinding((RelativeLayout) rootView, gadCofnij, gadNaglowek,
          gadTresc, gadZatwierdz, kaaRl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
