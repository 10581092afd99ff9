/*
 * Binds R.layout.activity_login to typed fields. inflate creates the view tree and hands its root
 * to bind, which looks up each required child by ID in the order shown and then calls the private
 * constructor. The header is an included layout, so its view is wrapped by
 * ActionbarOgolnyBinding.bind instead of being stored directly. The root must be a
 * ConstraintLayout, and it is cast only after every lookup succeeds. A missing view ends binding
 * with a NullPointerException that carries its resource name.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.melletia.zeto.emik.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView adresIp;

  /**
   * Holds a nested binding, not a View. Its own root is the view found under R.id.gornyPasek.
   */
  @NonNull
  public final ActionbarOgolnyBinding gornyPasek;

  @NonNull
  public final AutoCompleteTextView login;

  @NonNull
  public final ImageView obrazekIv;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout widokAdresIpTil;

  @NonNull
  public final TextInputLayout widokHasloTil;

  @NonNull
  public final TextInputLayout widokLoginTil;

  @NonNull
  public final Button zalogujBtn;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView adresIp, @NonNull ActionbarOgolnyBinding gornyPasek,
      @NonNull AutoCompleteTextView login, @NonNull ImageView obrazekIv,
      @NonNull EditText password, @NonNull TextInputLayout widokAdresIpTil,
      @NonNull TextInputLayout widokHasloTil, @NonNull TextInputLayout widokLoginTil,
      @NonNull Button zalogujBtn) {
    this.rootView = rootView;
    this.adresIp = adresIp;
    this.gornyPasek = gornyPasek;
    this.login = login;
    this.obrazekIv = obrazekIv;
    this.password = password;
    this.widokAdresIpTil = widokAdresIpTil;
    this.widokHasloTil = widokHasloTil;
    this.widokLoginTil = widokLoginTil;
    this.zalogujBtn = zalogujBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout parameters are not
    // resolved against any container, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so bind always receives the layout's own root. If
    // attachToParent is true with a null parent, the call fails at addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adresIp;
      // findChildViewById is generic, so its result takes the variable's type. If the view under
      // R.id.adresIp is not an AutoCompleteTextView, this assignment throws ClassCastException
      // rather than the missing-view message.
      AutoCompleteTextView adresIp = ViewBindings.findChildViewById(rootView, id);
      if (adresIp == null) {
        break missingId;
      }

      id = R.id.gornyPasek;
      View gornyPasek = ViewBindings.findChildViewById(rootView, id);
      if (gornyPasek == null) {
        break missingId;
      }
      // Any exception from ActionbarOgolnyBinding.bind propagates from here, before login and the
      // later IDs are checked.
      ActionbarOgolnyBinding binding_gornyPasek = ActionbarOgolnyBinding.bind(gornyPasek);

      id = R.id.login;
      AutoCompleteTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.obrazek_iv;
      ImageView obrazekIv = ViewBindings.findChildViewById(rootView, id);
      if (obrazekIv == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.widokAdresIp_til;
      TextInputLayout widokAdresIpTil = ViewBindings.findChildViewById(rootView, id);
      if (widokAdresIpTil == null) {
        break missingId;
      }

      id = R.id.widokHaslo_til;
      TextInputLayout widokHasloTil = ViewBindings.findChildViewById(rootView, id);
      if (widokHasloTil == null) {
        break missingId;
      }

      id = R.id.widokLogin_til;
      TextInputLayout widokLoginTil = ViewBindings.findChildViewById(rootView, id);
      if (widokLoginTil == null) {
        break missingId;
      }

      id = R.id.zaloguj_btn;
      Button zalogujBtn = ViewBindings.findChildViewById(rootView, id);
      if (zalogujBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of the wrong type is detected only after
      // all nine children have been found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, adresIp, binding_gornyPasek,
          login, obrazekIv, password, widokAdresIpTil, widokHasloTil, widokLoginTil, zalogujBtn);
    }
    // Example: an absent login field gives "Missing required view with ID:
    // pl.melletia.zeto.emik:id/login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
