/*
 * Exposes the wiersz_nowy_dokument layout's ImageButton, two TextViews and ConstraintLayout root
 * as typed fields. inflate creates the view tree and passes it to bind. bind resolves dalej, opis
 * and tytul by id in that order and either returns a holder with final fields or throws a
 * NullPointerException naming the first id it could not find. The wiersz field holds the root
 * itself, so it is the same instance getRoot() returns.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class WierszNowyDokumentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton dalej;

  @NonNull
  public final TextView opis;

  @NonNull
  public final TextView tytul;

  /**
   * Assigned from the cast root view rather than a child lookup, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout wiersz;

  private WierszNowyDokumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton dalej, @NonNull TextView opis, @NonNull TextView tytul,
      @NonNull ConstraintLayout wiersz) {
    this.rootView = rootView;
    this.dalej = dalej;
    this.opis = opis;
    this.tytul = tytul;
    this.wiersz = wiersz;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WierszNowyDokumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params; the caller must attach getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WierszNowyDokumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params for the root; attachToRoot
    // stays false and attaching is handled just below.
    View root = inflater.inflate(R.layout.wiersz_nowy_dokument, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WierszNowyDokumentBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // Lookups run dalej, then opis, then tytul. With dalej present but opis and tytul both absent,
    // the exit happens at opis and only that id is named.
    missingId: {
      id = R.id.dalej;
      ImageButton dalej = ViewBindings.findChildViewById(rootView, id);
      if (dalej == null) {
        break missingId;
      }

      id = R.id.opis;
      TextView opis = ViewBindings.findChildViewById(rootView, id);
      if (opis == null) {
        break missingId;
      }

      id = R.id.tytul;
      TextView tytul = ViewBindings.findChildViewById(rootView, id);
      if (tytul == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a ConstraintLayout, even when
      // every child was found.
      ConstraintLayout wiersz = (ConstraintLayout) rootView;

      return new WierszNowyDokumentBinding((ConstraintLayout) rootView, dalej, opis, tytul, wiersz
      );
    }
    // getResourceName gives the package:type/entry form, so a missing dalej produces a message
    // ending in id/dalej.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
