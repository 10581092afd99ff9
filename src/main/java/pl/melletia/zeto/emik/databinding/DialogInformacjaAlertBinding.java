/*
 * Holds typed references to the views of the dialog_informacja_alert layout: a RelativeLayout
 * root, a nested RelativeLayout, a TextView and two Buttons. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves each child by id and calls the private
 * constructor only when all four are found. The object keeps nothing beyond these final
 * references, so it is usable for as long as the inflated views are.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DialogInformacjaAlertBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot hands it out so the caller can place
   * the whole hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout kaaRl1;

  @NonNull
  public final Button odwolaj;

  @NonNull
  public final TextView tresc;

  @NonNull
  public final Button zatwierdz;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogInformacjaAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout kaaRl1, @NonNull Button odwolaj, @NonNull TextView tresc,
      @NonNull Button zatwierdz) {
    this.rootView = rootView;
    this.kaaRl1 = kaaRl1;
    this.odwolaj = odwolaj;
    this.tresc = tresc;
    this.zatwierdz = zatwierdz;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformacjaAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformacjaAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root as the layout's own top
    // view rather than parent, while parent still supplies layout parameters; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_informacja_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformacjaAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was just tried.
    missingId: {
      id = R.id.kaa_rl1;
      RelativeLayout kaaRl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (kaaRl1 == null) {
        break missingId;
      }

      id = R.id.odwolaj;
      Button odwolaj = (Button) ViewBindings.findChildViewById(rootView, id);
      if (odwolaj == null) {
        break missingId;
      }

      id = R.id.tresc;
      TextView tresc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tresc == null) {
        break missingId;
      }

      id = R.id.zatwierdz;
      Button zatwierdz = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zatwierdz == null) {
        break missingId;
      }

      return new DialogInformacjaAlertBinding((RelativeLayout) rootView, kaaRl1, odwolaj, tresc,
          zatwierdz);
    }
    // For example, a layout without tresc produces a message that ends in ":id/tresc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
