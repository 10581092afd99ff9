/*
 * Holds typed references to the views of the inc_glowne_menu layout, rooted at a ConstraintLayout.
 * inflate builds the layout and passes its root to bind, which finds obrazek_iv, powiadomienia_tv
 * and tekst_tv below the root in that order and throws a NullPointerException naming the first
 * that is missing. On success the private constructor stores them with the root, which also fills
 * the widok field, so every field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class IncGlowneMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView obrazekIv;

  @NonNull
  public final TextView powiadomieniaTv;

  @NonNull
  public final TextView tekstTv;

  @NonNull
  public final ConstraintLayout widok;

  private IncGlowneMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView obrazekIv,
      @NonNull TextView powiadomieniaTv, @NonNull TextView tekstTv,
      @NonNull ConstraintLayout widok) {
    this.rootView = rootView;
    this.obrazekIv = obrazekIv;
    this.powiadomieniaTv = powiadomieniaTv;
    this.tekstTv = tekstTv;
    this.widok = widok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncGlowneMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-specific layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncGlowneMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the layout root comes back, then adds it to parent only if asked;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.inc_glowne_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncGlowneMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.obrazek_iv;
      ImageView obrazekIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (obrazekIv == null) {
        break missingId;
      }

      id = R.id.powiadomienia_tv;
      TextView powiadomieniaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (powiadomieniaTv == null) {
        break missingId;
      }

      id = R.id.tekst_tv;
      TextView tekstTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tekstTv == null) {
        break missingId;
      }

      // widok is the root itself, cast to ConstraintLayout; the cast throws ClassCastException for
      // any other root type, and only after the three lookups have already succeeded.
      ConstraintLayout widok = (ConstraintLayout) rootView;

      return new IncGlowneMenuBinding((ConstraintLayout) rootView, obrazekIv, powiadomieniaTv,
          tekstTv, widok);
    }
    // id still holds the ID of the lookup that failed, for example tekst_tv when only that view is
    // absent, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
