package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Holds the views of R.layout.lista_menu_nowy_wyjazd, the menu of new trip kinds. The root is the
 * menu itself (menuNowyWyjazd).
 */
public final class ListaMenuNowyWyjazdBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout innyWyjazdBtn;

  @NonNull
  public final RelativeLayout menuNowyWyjazd;

  @NonNull
  public final LinearLayout nieobecnoscBtn;

  @NonNull
  public final LinearLayout wyjazdDoGospodarstwaBtn;

  private ListaMenuNowyWyjazdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout innyWyjazdBtn,
      @NonNull RelativeLayout menuNowyWyjazd,
      @NonNull LinearLayout nieobecnoscBtn,
      @NonNull LinearLayout wyjazdDoGospodarstwaBtn) {
    this.rootView = rootView;
    this.innyWyjazdBtn = innyWyjazdBtn;
    this.menuNowyWyjazd = menuNowyWyjazd;
    this.nieobecnoscBtn = nieobecnoscBtn;
    this.wyjazdDoGospodarstwaBtn = wyjazdDoGospodarstwaBtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaMenuNowyWyjazdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaMenuNowyWyjazdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is done below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.lista_menu_nowy_wyjazd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaMenuNowyWyjazdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.innyWyjazd_btn;
      LinearLayout innyWyjazdBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innyWyjazdBtn == null) {
        break missingId;
      }

      // The root itself is stored as menuNowyWyjazd, so both refer to the same view.
      RelativeLayout menuNowyWyjazd = (RelativeLayout) rootView;

      id = R.id.nieobecnosc_btn;
      LinearLayout nieobecnoscBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nieobecnoscBtn == null) {
        break missingId;
      }

      id = R.id.wyjazdDoGospodarstwa_btn;
      LinearLayout wyjazdDoGospodarstwaBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wyjazdDoGospodarstwaBtn == null) {
        break missingId;
      }

      return new ListaMenuNowyWyjazdBinding((RelativeLayout) rootView, innyWyjazdBtn,
          menuNowyWyjazd, nieobecnoscBtn, wyjazdDoGospodarstwaBtn);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
