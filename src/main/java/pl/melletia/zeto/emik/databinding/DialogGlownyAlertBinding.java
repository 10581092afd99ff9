/*
 * Binds the dialog_glowny_alert layout to a holder of its two buttons, two text views and an inner
 * RelativeLayout. The inflate methods build the tree and pass its root to bind, which finds each
 * view by id and builds the holder only when all five exist; otherwise it throws a
 * NullPointerException naming the absent id.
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

/**
 * Fields are final and set once by the private constructor, reached only through bind.
 */
public final class DialogGlownyAlertBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button gadCofnij;

  @NonNull
  public final TextView gadNaglowek;

  @NonNull
  public final TextView gadTresc;

  @NonNull
  public final Button gadZatwierdz;

  @NonNull
  public final RelativeLayout kaaRl1;

  private DialogGlownyAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button gadCofnij,
      @NonNull TextView gadNaglowek, @NonNull TextView gadTresc, @NonNull Button gadZatwierdz,
      @NonNull RelativeLayout kaaRl1) {
    this.rootView = rootView;
    this.gadCofnij = gadCofnij;
    this.gadNaglowek = gadNaglowek;
    this.gadTresc = gadTresc;
    this.gadZatwierdz = gadZatwierdz;
    this.kaaRl1 = kaaRl1;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlownyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent for the addView call; attach is always false
   * during inflation so the returned view is the layout's root.
   */
  @NonNull
  public static DialogGlownyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_glowny_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlownyAlertBinding bind(@NonNull View rootView) {
    int id;
    // The first absent id breaks out with id still set to it; if gad_tresc and kaa_rl1 are both
    // absent, gad_tresc is reported.
    missingId: {
      id = R.id.gad_cofnij;
      Button gadCofnij = ViewBindings.findChildViewById(rootView, id);
      if (gadCofnij == null) {
        break missingId;
      }

      id = R.id.gad_naglowek;
      TextView gadNaglowek = ViewBindings.findChildViewById(rootView, id);
      if (gadNaglowek == null) {
        break missingId;
      }

      id = R.id.gad_tresc;
      TextView gadTresc = ViewBindings.findChildViewById(rootView, id);
      if (gadTresc == null) {
        break missingId;
      }

      id = R.id.gad_zatwierdz;
      Button gadZatwierdz = ViewBindings.findChildViewById(rootView, id);
      if (gadZatwierdz == null) {
        break missingId;
      }

      id = R.id.kaa_rl1;
      RelativeLayout kaaRl1 = ViewBindings.findChildViewById(rootView, id);
      if (kaaRl1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root class throws ClassCastException here after
      // all five lookups succeed.
      return new DialogGlownyAlertBinding((RelativeLayout) rootView, gadCofnij, gadNaglowek,
          gadTresc, gadZatwierdz, kaaRl1);
    }
    // Resolves the leftover id to its full resource name, such as
    // "pl.melletia.zeto.emik:id/gad_tresc", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
