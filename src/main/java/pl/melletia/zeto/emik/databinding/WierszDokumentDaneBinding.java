/*
 * Binds the wiersz_dokument_dane layout, a row holding an edit button, a yes/no radio group with
 * its two buttons, a description text with an editable counterpart, and a title. bind resolves the
 * seven children by id in a fixed order, reuses the root ConstraintLayout as wiersz, and throws
 * naming the first missing id. Once built, all fields are fixed and non-null.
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

public final class WierszDokumentDaneBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton edytuj;

  /**
   * The group and both radio buttons are separate fields. bind finds each one by id on its own, so
   * it does not check that nieRb and takRb sit inside this group.
   */
  @NonNull
  public final RadioGroup grupaTakNieRg;

  @NonNull
  public final RadioButton nieRb;

  @NonNull
  public final TextView opis;

  @NonNull
  public final EditText opisEt;

  @NonNull
  public final RadioButton takRb;

  @NonNull
  public final TextView tytul;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout wiersz;

  private WierszDokumentDaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton edytuj, @NonNull RadioGroup grupaTakNieRg, @NonNull RadioButton nieRb,
      @NonNull TextView opis, @NonNull EditText opisEt, @NonNull RadioButton takRb,
      @NonNull TextView tytul, @NonNull ConstraintLayout wiersz) {
    this.rootView = rootView;
    this.edytuj = edytuj;
    this.grupaTakNieRg = grupaTakNieRg;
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
  public static WierszDokumentDaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WierszDokumentDaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wiersz_dokument_dane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WierszDokumentDaneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Lookups run edytuj, grupa_tak_nie_rg, nie_rb, opis, opis_et, tak_rb, tytul. id holds the
      // current one, so the first absent view is the one reported.
      id = R.id.edytuj;
      ImageButton edytuj = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (edytuj == null) {
        break missingId;
      }

      id = R.id.grupa_tak_nie_rg;
      RadioGroup grupaTakNieRg = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (grupaTakNieRg == null) {
        break missingId;
      }

      id = R.id.nie_rb;
      RadioButton nieRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (nieRb == null) {
        break missingId;
      }

      id = R.id.opis;
      TextView opis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opis == null) {
        break missingId;
      }

      id = R.id.opis_et;
      // The cast throws ClassCastException if the view with this id is a plain TextView rather
      // than an EditText.
      EditText opisEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (opisEt == null) {
        break missingId;
      }

      id = R.id.tak_rb;
      RadioButton takRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (takRb == null) {
        break missingId;
      }

      id = R.id.tytul;
      TextView tytul = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tytul == null) {
        break missingId;
      }

      // The root serves as wiersz and must be a ConstraintLayout, or the cast throws.
      ConstraintLayout wiersz = (ConstraintLayout) rootView;

      // Reached only after all seven lookups return non-null views.
      return new WierszDokumentDaneBinding((ConstraintLayout) rootView, edytuj, grupaTakNieRg,
          nieRb, opis, opisEt, takRb, tytul, wiersz);
    }
    // Turns the failing id into a resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
