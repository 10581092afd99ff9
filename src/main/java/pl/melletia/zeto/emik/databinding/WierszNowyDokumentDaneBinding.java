/*
 * Wraps the wiersz_nowy_dokument_dane layout, a ConstraintLayout row with a RadioGroup, two
 * RadioButtons, an EditText, an ImageButton and two TextViews. Either inflate overload builds the
 * tree and calls bind. bind resolves seven children by id in a fixed order, then aliases the root
 * as wiersz. It returns a holder whose fields are all final, or throws a NullPointerException
 * naming the first id not found. Callers reach each widget through a public field; the holder
 * itself keeps no other state.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class WierszNowyDokumentDaneBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up independently of takRb and nieRb, so bind does not check that the two radio buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup grupaTakNieRg;

  @NonNull
  public final ImageButton imgButton;

  @NonNull
  public final RadioButton nieRb;

  @NonNull
  public final TextView opis;

  /**
   * Separate from opis: opis_et and opis are different ids, and both must be present.
   */
  @NonNull
  public final EditText opisEt;

  @NonNull
  public final RadioButton takRb;

  @NonNull
  public final TextView tytul;

  /**
   * Not a child lookup; bind stores the cast root here, so this is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout wiersz;

  private WierszNowyDokumentDaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup grupaTakNieRg, @NonNull ImageButton imgButton,
      @NonNull RadioButton nieRb, @NonNull TextView opis, @NonNull EditText opisEt,
      @NonNull RadioButton takRb, @NonNull TextView tytul, @NonNull ConstraintLayout wiersz) {
    this.rootView = rootView;
    this.grupaTakNieRg = grupaTakNieRg;
    this.imgButton = imgButton;
    this.nieRb = nieRb;
    this.opis = opis;
    this.opisEt = opisEt;
    this.takRb = takRb;
    this.tytul = tytul;
    this.wiersz = wiersz;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WierszNowyDokumentDaneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent-derived layout params; the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WierszNowyDokumentDaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params since attachToRoot is false; adding the root happens
    // in the branch below.
    View root = inflater.inflate(R.layout.wiersz_nowy_dokument_dane, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WierszNowyDokumentDaneBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // Order of checks is grupa_tak_nie_rg, imgButton, nie_rb, opis, opis_et, tak_rb, tytul. If
    // tak_rb and tytul are both missing, the block exits at tak_rb and only that id is reported.
    missingId: {
      id = R.id.grupa_tak_nie_rg;
      RadioGroup grupaTakNieRg = ViewBindings.findChildViewById(rootView, id);
      if (grupaTakNieRg == null) {
        break missingId;
      }

      id = R.id.imgButton;
      ImageButton imgButton = ViewBindings.findChildViewById(rootView, id);
      if (imgButton == null) {
        break missingId;
      }

      id = R.id.nie_rb;
      RadioButton nieRb = ViewBindings.findChildViewById(rootView, id);
      if (nieRb == null) {
        break missingId;
      }

      id = R.id.opis;
      TextView opis = ViewBindings.findChildViewById(rootView, id);
      if (opis == null) {
        break missingId;
      }

      id = R.id.opis_et;
      // findChildViewById returns the view typed as the declared EditText variable; a view with
      // this id but another class would fail with a ClassCastException rather than be treated as
      // missing.
      EditText opisEt = ViewBindings.findChildViewById(rootView, id);
      if (opisEt == null) {
        break missingId;
      }

      id = R.id.tak_rb;
      RadioButton takRb = ViewBindings.findChildViewById(rootView, id);
      if (takRb == null) {
        break missingId;
      }

      id = R.id.tytul;
      TextView tytul = ViewBindings.findChildViewById(rootView, id);
      if (tytul == null) {
        break missingId;
      }

      // The root cast happens only after all seven children are found; a non-ConstraintLayout root
      // then throws ClassCastException.
      ConstraintLayout wiersz = (ConstraintLayout) rootView;

      return new WierszNowyDokumentDaneBinding((ConstraintLayout) rootView, grupaTakNieRg,
          imgButton, nieRb, opis, opisEt, takRb, tytul, wiersz);
    }
    // With opis_et missing, the message ends in id/opis_et, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
