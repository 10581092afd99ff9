/*
 * Gives typed, final references to the views of the activity_wyjazdy layout, so callers reach them
 * through fields instead of id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id and wraps the three included sub-layouts in
 * their own binding objects. Only then does it call the private constructor. Any absent view stops
 * binding with an exception naming the first missing id, so an instance always has every field
 * set.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityWyjazdyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline75;

  /**
   * Included sub-layout exposed as its own binding object; its inner views are reached through
   * that object's fields, not through this class.
   */
  @NonNull
  public final ListaMenuWyjazdyBinding menu;

  @NonNull
  public final ListaMenuNowyWyjazdBinding menuNowyWyjazd;

  @NonNull
  public final RadioButton rbWidokDzienny;

  @NonNull
  public final RadioButton rbWidokMiesieczny;

  @NonNull
  public final RadioGroup rgTypKonta;

  @NonNull
  public final DolnyPasekWyjazdyBinding wyjazdy;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded.
   */
  private ActivityWyjazdyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull Guideline guideline25,
      @NonNull Guideline guideline75, @NonNull ListaMenuWyjazdyBinding menu,
      @NonNull ListaMenuNowyWyjazdBinding menuNowyWyjazd, @NonNull RadioButton rbWidokDzienny,
      @NonNull RadioButton rbWidokMiesieczny, @NonNull RadioGroup rgTypKonta,
      @NonNull DolnyPasekWyjazdyBinding wyjazdy) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.guideline25 = guideline25;
    this.guideline75 = guideline75;
    this.menu = menu;
    this.menuNowyWyjazd = menuNowyWyjazd;
    this.rbWidokDzienny = rbWidokDzienny;
    this.rbWidokMiesieczny = rbWidokMiesieczny;
    this.rgTypKonta = rgTypKonta;
    this.wyjazdy = wyjazdy;
  }

  /**
   * Returns the view that was passed to bind, which is the root of the whole tree and the one to
   * show or attach.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWyjazdyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the tree stands alone until the caller places it, and
    // the root's layout params are not built from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWyjazdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent, when given, only shapes the root's layout
    // params, and attaching happens on the next line. If attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_wyjazdy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWyjazdyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      // A null result means no view under rootView has this id and triggers the break; a view of
      // another class would fail the cast instead.
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.menu;
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the later lookups, so a
      // later missing view discards it along with everything else.
      ListaMenuWyjazdyBinding binding_menu = ListaMenuWyjazdyBinding.bind(menu);

      id = R.id.menuNowyWyjazd;
      View menuNowyWyjazd = ViewBindings.findChildViewById(rootView, id);
      if (menuNowyWyjazd == null) {
        break missingId;
      }
      ListaMenuNowyWyjazdBinding binding_menuNowyWyjazd = ListaMenuNowyWyjazdBinding.bind(menuNowyWyjazd);

      id = R.id.rb_widokDzienny;
      RadioButton rbWidokDzienny = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbWidokDzienny == null) {
        break missingId;
      }

      id = R.id.rb_widokMiesieczny;
      RadioButton rbWidokMiesieczny = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbWidokMiesieczny == null) {
        break missingId;
      }

      id = R.id.rg_typKonta;
      RadioGroup rgTypKonta = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgTypKonta == null) {
        break missingId;
      }

      id = R.id.wyjazdy;
      View wyjazdy = ViewBindings.findChildViewById(rootView, id);
      if (wyjazdy == null) {
        break missingId;
      }
      DolnyPasekWyjazdyBinding binding_wyjazdy = DolnyPasekWyjazdyBinding.bind(wyjazdy);

      // The root is cast to ConstraintLayout; a layout whose top element has another class fails
      // here with a ClassCastException, not with the missing-view message.
      return new ActivityWyjazdyBinding((ConstraintLayout) rootView, fragmentContainerView,
          guideline25, guideline75, binding_menu, binding_menuNowyWyjazd, rbWidokDzienny,
          rbWidokMiesieczny, rgTypKonta, binding_wyjazdy);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view in lookup order. For example, if only guideline75 is absent, the first two
    // lookups pass and id equals R.id.guideline75. getResourceName turns that number into a
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
