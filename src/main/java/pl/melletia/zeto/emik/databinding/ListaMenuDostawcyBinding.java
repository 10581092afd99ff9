/*
 * Collects the six LinearLayout entries of the lista_menu_dostawcy layout (fakturyBtn,
 * informacjeODostawcyBtn, naleznosciBtn, wynikiDzienneBtn, wyplataBtn, zobowiazaniaBtn) together
 * with its RelativeLayout root. The inflate overloads create the view tree and hand its root to
 * bind. bind resolves each entry by id in field order and stops at the first one it cannot find,
 * so a returned binding has every entry set.
 */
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
 * Holds the views of R.layout.lista_menu_dostawcy, the slide-up menu of one supplier's screens on
 * the instructor side. The root is the menu itself (menuDostawcy).
 */
public final class ListaMenuDostawcyBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout like every entry here; bind casts the found view to that class, so the
   * layout must declare a LinearLayout under faktury_btn.
   */
  @NonNull
  public final LinearLayout fakturyBtn;

  @NonNull
  public final LinearLayout informacjeODostawcyBtn;

  @NonNull
  public final RelativeLayout menuDostawcy;

  @NonNull
  public final LinearLayout naleznosciBtn;

  @NonNull
  public final LinearLayout wynikiDzienneBtn;

  @NonNull
  public final LinearLayout wyplataBtn;

  @NonNull
  public final LinearLayout zobowiazaniaBtn;

  private ListaMenuDostawcyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fakturyBtn,
      @NonNull LinearLayout informacjeODostawcyBtn,
      @NonNull RelativeLayout menuDostawcy,
      @NonNull LinearLayout naleznosciBtn,
      @NonNull LinearLayout wynikiDzienneBtn,
      @NonNull LinearLayout wyplataBtn,
      @NonNull LinearLayout zobowiazaniaBtn) {
    this.rootView = rootView;
    this.fakturyBtn = fakturyBtn;
    this.informacjeODostawcyBtn = informacjeODostawcyBtn;
    this.menuDostawcy = menuDostawcy;
    this.naleznosciBtn = naleznosciBtn;
    this.wynikiDzienneBtn = wynikiDzienneBtn;
    this.wyplataBtn = wyplataBtn;
    this.zobowiazaniaBtn = zobowiazaniaBtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaMenuDostawcyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaMenuDostawcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is done below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.lista_menu_dostawcy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaMenuDostawcyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The id checked first decides the message when several are missing: with both faktury_btn
      // and zobowiazania_btn absent, the exception names faktury_btn.
      id = R.id.faktury_btn;
      LinearLayout fakturyBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fakturyBtn == null) {
        break missingId;
      }

      id = R.id.informacjeODostawcy_btn;
      LinearLayout informacjeODostawcyBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (informacjeODostawcyBtn == null) {
        break missingId;
      }

      // The root itself is stored as menuDostawcy, so both refer to the same view.
      RelativeLayout menuDostawcy = (RelativeLayout) rootView;

      id = R.id.naleznosci_btn;
      LinearLayout naleznosciBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (naleznosciBtn == null) {
        break missingId;
      }

      id = R.id.wynikiDzienne_btn;
      LinearLayout wynikiDzienneBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wynikiDzienneBtn == null) {
        break missingId;
      }

      id = R.id.wyplata_btn;
      LinearLayout wyplataBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wyplataBtn == null) {
        break missingId;
      }

      id = R.id.zobowiazania_btn;
      LinearLayout zobowiazaniaBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zobowiazaniaBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The RelativeLayout cast here and the one for
      // menuDostawcy above are of the same object, so a root of another class already fails at the
      // earlier cast, after faktury_btn and informacjeODostawcy_btn are found and before
      // naleznosci_btn is looked up.
      return new ListaMenuDostawcyBinding((RelativeLayout) rootView, fakturyBtn,
          informacjeODostawcyBtn, menuDostawcy, naleznosciBtn, wynikiDzienneBtn, wyplataBtn,
          zobowiazaniaBtn);
    }
    // The message carries the full resource name, of the form package:id/entry, for example one
    // ending in id/wyplata_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
