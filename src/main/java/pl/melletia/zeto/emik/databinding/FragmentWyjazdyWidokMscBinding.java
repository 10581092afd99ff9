/*
 * Holds typed references to the views of the fragment_wyjazdy_widok_msc layout, whose root is a
 * LinearLayout. inflate builds that layout and passes its root to bind, which looks up eight
 * required descendants by ID in order and throws a NullPointerException naming the first one
 * missing. The root is exposed twice, through getRoot and the public widokLl field, and both refer
 * to the same object.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class FragmentWyjazdyWidokMscBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brakWyjazdow;

  @NonNull
  public final NestedScrollView idNestedSV;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final ImageButton strzalkaLewo;

  @NonNull
  public final ImageButton strzalkaPrawo;

  /**
   * Same instance as rootView: bind assigns the root itself here rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout widokLl;

  @NonNull
  public final Button wmaButtonTekst;

  @NonNull
  public final LinearLayout wmaZmienDate;

  @NonNull
  public final RecyclerView wyjazdyRv;

  private FragmentWyjazdyWidokMscBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brakWyjazdow, @NonNull NestedScrollView idNestedSV,
      @NonNull ProgressBar idPBLoading, @NonNull ImageButton strzalkaLewo,
      @NonNull ImageButton strzalkaPrawo, @NonNull LinearLayout widokLl,
      @NonNull Button wmaButtonTekst, @NonNull LinearLayout wmaZmienDate,
      @NonNull RecyclerView wyjazdyRv) {
    this.rootView = rootView;
    this.brakWyjazdow = brakWyjazdow;
    this.idNestedSV = idNestedSV;
    this.idPBLoading = idPBLoading;
    this.strzalkaLewo = strzalkaLewo;
    this.strzalkaPrawo = strzalkaPrawo;
    this.widokLl = widokLl;
    this.wmaButtonTekst = wmaButtonTekst;
    this.wmaZmienDate = wmaZmienDate;
    this.wyjazdyRv = wyjazdyRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWyjazdyWidokMscBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-specific layout parameters are generated for the
    // root and it is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWyjazdyWidokMscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root, then attaches by
    // hand; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wyjazdy_widok_msc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWyjazdyWidokMscBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brak_wyjazdow;
      TextView brakWyjazdow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brakWyjazdow == null) {
        break missingId;
      }

      id = R.id.idNestedSV;
      NestedScrollView idNestedSV = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (idNestedSV == null) {
        break missingId;
      }

      id = R.id.idPBLoading;
      ProgressBar idPBLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.strzalka_lewo;
      ImageButton strzalkaLewo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (strzalkaLewo == null) {
        break missingId;
      }

      id = R.id.strzalka_prawo;
      ImageButton strzalkaPrawo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (strzalkaPrawo == null) {
        break missingId;
      }

      // No lookup or null check: findChildViewById does not match the root itself, so the root is
      // taken directly, and id is left unchanged here; if the root is not a LinearLayout this cast
      // throws ClassCastException before the last three lookups run.
      LinearLayout widokLl = (LinearLayout) rootView;

      id = R.id.wma_button_tekst;
      Button wmaButtonTekst = (Button) ViewBindings.findChildViewById(rootView, id);
      if (wmaButtonTekst == null) {
        break missingId;
      }

      id = R.id.wma_zmien_date;
      LinearLayout wmaZmienDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wmaZmienDate == null) {
        break missingId;
      }

      id = R.id.wyjazdy_rv;
      RecyclerView wyjazdyRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (wyjazdyRv == null) {
        break missingId;
      }

      // rootView and widokLl are passed as the same view, so getRoot() and widokLl always agree.
      return new FragmentWyjazdyWidokMscBinding((LinearLayout) rootView, brakWyjazdow, idNestedSV,
          idPBLoading, strzalkaLewo, strzalkaPrawo, widokLl, wmaButtonTekst, wmaZmienDate,
          wyjazdyRv);
    }
    // Reached only by a break, with id holding the first failing lookup, for example the
    // wma_button_tekst ID if that view is absent; its name is resolved for the message before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
