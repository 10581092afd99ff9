/*
 * Gives typed access to the wiersz_sortowanie_aktywnosc layout: a ConstraintLayout root holding a
 * TextView, tekst, and an ImageView, zaznaczenie. inflate creates the view tree and passes it to
 * bind. bind resolves tekst and then zaznaczenie, and returns a holder with final fields or throws
 * a NullPointerException naming the first missing id. Unlike some other row holders here, it has
 * no field aliasing the root; the root is reached only through getRoot().
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class WierszSortowanieAktywnoscBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tekst;

  @NonNull
  public final ImageView zaznaczenie;

  private WierszSortowanieAktywnoscBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tekst, @NonNull ImageView zaznaczenie) {
    this.rootView = rootView;
    this.tekst = tekst;
    this.zaznaczenie = zaznaczenie;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WierszSortowanieAktywnoscBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row comes back detached, so its layout_ attributes become layout params
    // only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WierszSortowanieAktywnoscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the root; the optional addView below is the
    // single attach point.
    View root = inflater.inflate(R.layout.wiersz_sortowanie_aktywnosc, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WierszSortowanieAktywnoscBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // tekst is checked before zaznaczenie, so when both are absent only tekst appears in the
    // error.
    missingId: {
      id = R.id.tekst;
      TextView tekst = ViewBindings.findChildViewById(rootView, id);
      if (tekst == null) {
        break missingId;
      }

      id = R.id.zaznaczenie;
      // A view found under this id but not an ImageView would raise ClassCastException at this
      // assignment instead of taking the missing-id path.
      ImageView zaznaczenie = ViewBindings.findChildViewById(rootView, id);
      if (zaznaczenie == null) {
        break missingId;
      }

      // The root cast makes bind reject any root that is not a ConstraintLayout, with
      // ClassCastException.
      return new WierszSortowanieAktywnoscBinding((ConstraintLayout) rootView, tekst, zaznaczenie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
