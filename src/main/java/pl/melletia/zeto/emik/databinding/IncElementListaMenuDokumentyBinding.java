/*
 * Holds typed references to the views of the inc_element_lista_menu_dokumenty layout, rooted at a
 * ConstraintLayout. inflate builds the layout and hands its root to bind, which requires obraz_iv
 * and tresc_tv below the root and throws a NullPointerException naming whichever of them is
 * missing first. The widok field is the root itself, the same object getRoot returns.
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

public final class IncElementListaMenuDokumentyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView obrazIv;

  @NonNull
  public final TextView trescTv;

  @NonNull
  public final ConstraintLayout widok;

  private IncElementListaMenuDokumentyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView obrazIv, @NonNull TextView trescTv, @NonNull ConstraintLayout widok) {
    this.rootView = rootView;
    this.obrazIv = obrazIv;
    this.trescTv = trescTv;
    this.widok = widok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncElementListaMenuDokumentyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncElementListaMenuDokumentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches afterwards, so the layout's root, not parent, reaches bind;
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_element_lista_menu_dokumenty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncElementListaMenuDokumentyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.obraz_iv;
      ImageView obrazIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (obrazIv == null) {
        break missingId;
      }

      id = R.id.tresc_tv;
      TextView trescTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trescTv == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, because findChildViewById searches only
      // below rootView; widok and rootView therefore always hold the same instance.
      ConstraintLayout widok = (ConstraintLayout) rootView;

      return new IncElementListaMenuDokumentyBinding((ConstraintLayout) rootView, obrazIv, trescTv,
          widok);
    }
    // If obraz_iv is missing, tresc_tv is never looked up, so only the first absent ID appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
