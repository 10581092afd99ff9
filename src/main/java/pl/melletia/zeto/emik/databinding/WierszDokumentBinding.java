/*
 * Binds the wiersz_dokument layout, a row with an image button, an icon and three text views whose
 * root ConstraintLayout is also exposed as wiersz. inflate feeds bind, which resolves the five
 * children by id in a fixed order and throws naming the first one absent. A returned instance
 * therefore has every field non-null.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class WierszDokumentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton dalej;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView ikona;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tytul;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout wiersz;

  private WierszDokumentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton dalej,
      @NonNull TextView data, @NonNull ImageView ikona, @NonNull TextView status,
      @NonNull TextView tytul, @NonNull ConstraintLayout wiersz) {
    this.rootView = rootView;
    this.dalej = dalej;
    this.data = data;
    this.ikona = ikona;
    this.status = status;
    this.tytul = tytul;
    this.wiersz = wiersz;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WierszDokumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WierszDokumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's ConstraintLayout instead of the parent. attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.wiersz_dokument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WierszDokumentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The order is dalej, data, ikona, status, tytul. id is reassigned before each lookup, so it
      // names the first failure; with ikona missing, for example, the message ends in id/ikona.
      id = R.id.dalej;
      ImageButton dalej = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dalej == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.ikona;
      ImageView ikona = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ikona == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tytul;
      TextView tytul = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tytul == null) {
        break missingId;
      }

      // The root is reused for wiersz. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout wiersz = (ConstraintLayout) rootView;

      // Reached only when all five lookups succeeded.
      return new WierszDokumentBinding((ConstraintLayout) rootView, dalej, data, ikona, status,
          tytul, wiersz);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
