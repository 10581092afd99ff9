/*
 * Holds typed references to the dialog_naruszenie_alert layout: a RelativeLayout root with a
 * nested RelativeLayout, an EditText and two Buttons. inflate creates the tree and bind checks
 * that each of the four children exists before building the instance. References are final and set
 * once.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DialogNaruszenieAlertBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout kaaRl1;

  /**
   * The EditText under the naa_powod_naruszenia id. The binding only exposes it; reading or
   * validating its text is left to the caller.
   */
  @NonNull
  public final EditText naaPowodNaruszenia;

  @NonNull
  public final Button nadCofnij;

  @NonNull
  public final Button nadZatwierdz;

  /**
   * Private; only bind constructs instances, after all four views have been found.
   */
  private DialogNaruszenieAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout kaaRl1, @NonNull EditText naaPowodNaruszenia,
      @NonNull Button nadCofnij, @NonNull Button nadZatwierdz) {
    this.rootView = rootView;
    this.kaaRl1 = kaaRl1;
    this.naaPowodNaruszenia = naaPowodNaruszenia;
    this.nadCofnij = nadCofnij;
    this.nadZatwierdz = nadZatwierdz;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNaruszenieAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNaruszenieAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view. The explicit addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_naruszenie_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNaruszenieAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Ids are searched only beneath rootView, so the same kaa_rl1 id used in other layouts does
    // not interfere. A failed lookup breaks to the throw with id set to that id.
    missingId: {
      id = R.id.kaa_rl1;
      RelativeLayout kaaRl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (kaaRl1 == null) {
        break missingId;
      }

      id = R.id.naa_powod_naruszenia;
      EditText naaPowodNaruszenia = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (naaPowodNaruszenia == null) {
        break missingId;
      }

      id = R.id.nad_cofnij;
      Button nadCofnij = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nadCofnij == null) {
        break missingId;
      }

      id = R.id.nad_zatwierdz;
      Button nadZatwierdz = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nadZatwierdz == null) {
        break missingId;
      }

      // Casting the root happens last, so a root of the wrong type surfaces as ClassCastException
      // only when every child is present.
      return new DialogNaruszenieAlertBinding((RelativeLayout) rootView, kaaRl1, naaPowodNaruszenia,
          nadCofnij, nadZatwierdz);
    }
    // The message carries the resource name, for example ending in ":id/nad_cofnij", rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
