/*
 * Binds the dialog_autouzupelnianie layout to a typed holder of six views: the inflate methods
 * build the tree from that layout, and bind finds each view by id before the private constructor
 * stores them. A missing id stops bind with an exception that names the id, so a returned holder
 * always has every field set.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * All fields are final and filled once in the constructor; getRoot returns the RelativeLayout the
 * lookups were made against.
 */
public final class DialogAutouzupelnianieBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout kaaRl1;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RadioButton rbDostawca;

  @NonNull
  public final RadioButton rbInstruktor;

  @NonNull
  public final RadioGroup rgTypKonta;

  @NonNull
  public final Button zamknijBtn;

  private DialogAutouzupelnianieBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout kaaRl1, @NonNull ListView listView, @NonNull RadioButton rbDostawca,
      @NonNull RadioButton rbInstruktor, @NonNull RadioGroup rgTypKonta,
      @NonNull Button zamknijBtn) {
    this.rootView = rootView;
    this.kaaRl1 = kaaRl1;
    this.listView = listView;
    this.rbDostawca = rbDostawca;
    this.rbInstruktor = rbInstruktor;
    this.rgTypKonta = rgTypKonta;
    this.zamknijBtn = zamknijBtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so the result must be attached by the caller, for example as a
   * dialog's content.
   */
  @NonNull
  public static DialogAutouzupelnianieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutouzupelnianieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root itself; a given parent only
    // lends layout params, and the optional addView that follows then needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_autouzupelnianie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutouzupelnianieBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out, leaving id set to that view's
    // id; if both rb_dostawca and zamknij_btn are absent, only rb_dostawca is reported.
    missingId: {
      id = R.id.kaa_rl1;
      RelativeLayout kaaRl1 = ViewBindings.findChildViewById(rootView, id);
      if (kaaRl1 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rb_dostawca;
      RadioButton rbDostawca = ViewBindings.findChildViewById(rootView, id);
      if (rbDostawca == null) {
        break missingId;
      }

      id = R.id.rb_instruktor;
      RadioButton rbInstruktor = ViewBindings.findChildViewById(rootView, id);
      if (rbInstruktor == null) {
        break missingId;
      }

      id = R.id.rg_typKonta;
      RadioGroup rgTypKonta = ViewBindings.findChildViewById(rootView, id);
      if (rgTypKonta == null) {
        break missingId;
      }

      id = R.id.zamknij_btn;
      Button zamknijBtn = ViewBindings.findChildViewById(rootView, id);
      if (zamknijBtn == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root class throws
      // ClassCastException even when all six children were found.
      return new DialogAutouzupelnianieBinding((RelativeLayout) rootView, kaaRl1, listView,
          rbDostawca, rbInstruktor, rgTypKonta, zamknijBtn);
    }
    // For example, a missing list gives "Missing required view with ID:
    // pl.melletia.zeto.emik:id/listView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
