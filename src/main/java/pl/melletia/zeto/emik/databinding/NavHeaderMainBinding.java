/*
 * Binds the nav_header_main layout and exposes its five text views as typed fields under a
 * LinearLayout root. Both inflate methods funnel into bind, which resolves each child by id and
 * throws on the first one that is absent, so a returned instance never holds a null field.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class NavHeaderMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aktDost;

  @NonNull
  public final TextView aktLogin;

  @NonNull
  public final TextView aktZaklad;

  @NonNull
  public final TextView tvNrDostawcy;

  @NonNull
  public final TextView wersjaProgramu;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView aktDost,
      @NonNull TextView aktLogin, @NonNull TextView aktZaklad, @NonNull TextView tvNrDostawcy,
      @NonNull TextView wersjaProgramu) {
    this.rootView = rootView;
    this.aktDost = aktDost;
    this.aktLogin = aktLogin;
    this.aktZaklad = aktZaklad;
    this.tvNrDostawcy = tvNrDostawcy;
    this.wersjaProgramu = wersjaProgramu;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the return value rather than the parent. Attaching
    // is done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Lookups go in this order, and id is overwritten before each one. If akt_zaklad were
      // missing, for instance, the message would name akt_zaklad even when later views are missing
      // as well.
      id = R.id.akt_dost;
      TextView aktDost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aktDost == null) {
        break missingId;
      }

      id = R.id.akt_login;
      TextView aktLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aktLogin == null) {
        break missingId;
      }

      id = R.id.akt_zaklad;
      TextView aktZaklad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aktZaklad == null) {
        break missingId;
      }

      id = R.id.tv_nrDostawcy;
      TextView tvNrDostawcy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNrDostawcy == null) {
        break missingId;
      }

      id = R.id.wersja_programu;
      TextView wersjaProgramu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wersjaProgramu == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, aktDost, aktLogin, aktZaklad,
          tvNrDostawcy, wersjaProgramu);
    }
    // The search happens only after a failed lookup, so a successful bind pays nothing for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
