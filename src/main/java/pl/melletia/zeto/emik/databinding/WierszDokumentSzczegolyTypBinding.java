/*
 * Binds the wiersz_dokument_szczegoly_typ layout, exposing its one required TextView as typTv
 * under a ConstraintLayout root. Inflation goes through either inflate overload into bind. bind
 * resolves the child by id and returns a holder with final fields, or throws a
 * NullPointerException naming the missing id. The single-argument overload produces a detached
 * root with no parent-derived layout params.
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

public final class WierszDokumentSzczegolyTypBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView typTv;

  private WierszDokumentSzczegolyTypBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView typTv) {
    this.rootView = rootView;
    this.typTv = typTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WierszDokumentSzczegolyTypBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WierszDokumentSzczegolyTypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflater from adding the root, so the later
    // addView is the only place it joins parent.
    View root = inflater.inflate(R.layout.wiersz_dokument_szczegoly_typ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WierszDokumentSzczegolyTypBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.typ_tv;
      // The search covers the root's descendants, not the root itself; a missing typ_tv leaves id
      // set and jumps to the throw below.
      TextView typTv = ViewBindings.findChildViewById(rootView, id);
      if (typTv == null) {
        break missingId;
      }

      return new WierszDokumentSzczegolyTypBinding((ConstraintLayout) rootView, typTv);
    }
    // The message is built from the resource name, for example ending in id/typ_tv, rather than
    // from the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
