/*
 * Holds the single required TextView, rodzajTv, of the wiersz_dokument_rodzaj layout, whose root
 * must be a ConstraintLayout. The inflate overloads create the view tree and hand it to bind. bind
 * looks up the child and either returns an immutable holder or throws with the missing id's
 * resource name. bind can also wrap a view inflated elsewhere, provided its root type and child id
 * match.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class WierszDokumentRodzajBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rodzajTv;

  private WierszDokumentRodzajBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rodzajTv) {
    this.rootView = rootView;
    this.rodzajTv = rodzajTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WierszDokumentRodzajBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ size attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WierszDokumentRodzajBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; adding it to parent is left to the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.wiersz_dokument_rodzaj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WierszDokumentRodzajBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rodzaj_tv;
      // The lookup searches the root's descendants, not the root itself, so a root carrying
      // rodzaj_tv would not satisfy it.
      TextView rodzajTv = ViewBindings.findChildViewById(rootView, id);
      if (rodzajTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, so bind
      // accepts only that root type.
      return new WierszDokumentRodzajBinding((ConstraintLayout) rootView, rodzajTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
