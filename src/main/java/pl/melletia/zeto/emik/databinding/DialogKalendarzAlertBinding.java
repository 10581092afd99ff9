/*
 * Holds typed references to the twenty child views of the dialog_kalendarz_alert layout under a
 * LinearLayout root. The children are two Buttons, three LinearLayouts, twelve TextViews, two
 * ImageButtons and a TextSwitcher. The inflate overloads create the tree and delegate to bind.
 * bind looks up every child in a fixed order and either returns a fully populated instance or
 * throws on the first absent id. All references are final and set once in the private constructor.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DialogKalendarzAlertBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it for the caller to install.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button kaaCofnij;

  @NonNull
  public final LinearLayout kaaLl1;

  @NonNull
  public final LinearLayout kaaLl2;

  @NonNull
  public final LinearLayout kaaLl3;

  /**
   * The twelve kaaMsc TextViews are declared, constructed and looked up in string order of their
   * ids, so kaaMsc10 to kaaMsc12 sit between kaaMsc1 and kaaMsc2. Code that needs them in numeric
   * order must pick them by name, not by position here.
   */
  @NonNull
  public final TextView kaaMsc1;

  @NonNull
  public final TextView kaaMsc10;

  @NonNull
  public final TextView kaaMsc11;

  @NonNull
  public final TextView kaaMsc12;

  @NonNull
  public final TextView kaaMsc2;

  @NonNull
  public final TextView kaaMsc3;

  @NonNull
  public final TextView kaaMsc4;

  @NonNull
  public final TextView kaaMsc5;

  @NonNull
  public final TextView kaaMsc6;

  @NonNull
  public final TextView kaaMsc7;

  @NonNull
  public final TextView kaaMsc8;

  @NonNull
  public final TextView kaaMsc9;

  @NonNull
  public final ImageButton kaaStrzalkaLewo;

  @NonNull
  public final ImageButton kaaStrzalkaPrawo;

  /**
   * bind casts the view with this id to TextSwitcher, so a view of another class under that id
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextSwitcher kaaTextSwitcher;

  @NonNull
  public final Button kaaZatwierdz;

  /**
   * Private; only bind calls it, after confirming that all twenty views exist.
   */
  private DialogKalendarzAlertBinding(@NonNull LinearLayout rootView, @NonNull Button kaaCofnij,
      @NonNull LinearLayout kaaLl1, @NonNull LinearLayout kaaLl2, @NonNull LinearLayout kaaLl3,
      @NonNull TextView kaaMsc1, @NonNull TextView kaaMsc10, @NonNull TextView kaaMsc11,
      @NonNull TextView kaaMsc12, @NonNull TextView kaaMsc2, @NonNull TextView kaaMsc3,
      @NonNull TextView kaaMsc4, @NonNull TextView kaaMsc5, @NonNull TextView kaaMsc6,
      @NonNull TextView kaaMsc7, @NonNull TextView kaaMsc8, @NonNull TextView kaaMsc9,
      @NonNull ImageButton kaaStrzalkaLewo, @NonNull ImageButton kaaStrzalkaPrawo,
      @NonNull TextSwitcher kaaTextSwitcher, @NonNull Button kaaZatwierdz) {
    this.rootView = rootView;
    this.kaaCofnij = kaaCofnij;
    this.kaaLl1 = kaaLl1;
    this.kaaLl2 = kaaLl2;
    this.kaaLl3 = kaaLl3;
    this.kaaMsc1 = kaaMsc1;
    this.kaaMsc10 = kaaMsc10;
    this.kaaMsc11 = kaaMsc11;
    this.kaaMsc12 = kaaMsc12;
    this.kaaMsc2 = kaaMsc2;
    this.kaaMsc3 = kaaMsc3;
    this.kaaMsc4 = kaaMsc4;
    this.kaaMsc5 = kaaMsc5;
    this.kaaMsc6 = kaaMsc6;
    this.kaaMsc7 = kaaMsc7;
    this.kaaMsc8 = kaaMsc8;
    this.kaaMsc9 = kaaMsc9;
    this.kaaStrzalkaLewo = kaaStrzalkaLewo;
    this.kaaStrzalkaPrawo = kaaStrzalkaPrawo;
    this.kaaTextSwitcher = kaaTextSwitcher;
    this.kaaZatwierdz = kaaZatwierdz;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKalendarzAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKalendarzAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the layout's own top view
    // instead of the parent. The parent still provides layout parameters. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_kalendarz_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKalendarzAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, and id still names the
    // view that was not found.
    missingId: {
      id = R.id.kaa_cofnij;
      Button kaaCofnij = (Button) ViewBindings.findChildViewById(rootView, id);
      if (kaaCofnij == null) {
        break missingId;
      }

      id = R.id.kaa_ll1;
      LinearLayout kaaLl1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (kaaLl1 == null) {
        break missingId;
      }

      id = R.id.kaa_ll2;
      LinearLayout kaaLl2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (kaaLl2 == null) {
        break missingId;
      }

      id = R.id.kaa_ll3;
      LinearLayout kaaLl3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (kaaLl3 == null) {
        break missingId;
      }

      // The order matters for error reporting: if both kaa_msc2 and kaa_msc10 were absent,
      // kaa_msc10 is checked first and is the one reported.
      id = R.id.kaa_msc1;
      TextView kaaMsc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kaaMsc1 == null) {
        break missingId;
      }

      id = R.id.kaa_msc10;
      TextView kaaMsc10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kaaMsc10 == null) {
        break missingId;
      }

      id = R.id.kaa_msc11;
      TextView kaaMsc11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kaaMsc11 == null) {
        break missingId;
      }

      id = R.id.kaa_msc12;
      TextView kaaMsc12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kaaMsc12 == null) {
        break missingId;
      }

      id = R.id.kaa_msc2;
      TextView kaaMsc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kaaMsc2 == null) {
        break missingId;
      }

      id = R.id.kaa_msc3;
      TextView kaaMsc3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kaaMsc3 == null) {
        break missingId;
      }

      id = R.id.kaa_msc4;
      TextView kaaMsc4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kaaMsc4 == null) {
        break missingId;
      }

      id = R.id.kaa_msc5;
      TextView kaaMsc5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kaaMsc5 == null) {
        break missingId;
      }

      id = R.id.kaa_msc6;
      TextView kaaMsc6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kaaMsc6 == null) {
        break missingId;
      }

      id = R.id.kaa_msc7;
      TextView kaaMsc7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kaaMsc7 == null) {
        break missingId;
      }

      id = R.id.kaa_msc8;
      TextView kaaMsc8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kaaMsc8 == null) {
        break missingId;
      }

      id = R.id.kaa_msc9;
      TextView kaaMsc9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kaaMsc9 == null) {
        break missingId;
      }

      id = R.id.kaa_strzalka_lewo;
      ImageButton kaaStrzalkaLewo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (kaaStrzalkaLewo == null) {
        break missingId;
      }

      id = R.id.kaa_strzalka_prawo;
      ImageButton kaaStrzalkaPrawo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (kaaStrzalkaPrawo == null) {
        break missingId;
      }

      id = R.id.kaa_text_switcher;
      TextSwitcher kaaTextSwitcher = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (kaaTextSwitcher == null) {
        break missingId;
      }

      id = R.id.kaa_zatwierdz;
      Button kaaZatwierdz = (Button) ViewBindings.findChildViewById(rootView, id);
      if (kaaZatwierdz == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException only after all twenty children have been found.
      return new DialogKalendarzAlertBinding((LinearLayout) rootView, kaaCofnij, kaaLl1, kaaLl2,
          kaaLl3, kaaMsc1, kaaMsc10, kaaMsc11, kaaMsc12, kaaMsc2, kaaMsc3, kaaMsc4, kaaMsc5,
          kaaMsc6, kaaMsc7, kaaMsc8, kaaMsc9, kaaStrzalkaLewo, kaaStrzalkaPrawo, kaaTextSwitcher,
          kaaZatwierdz);
    }
    // getResourceName turns the numeric id into a readable name, so the message ends in text such
    // as ":id/kaa_zatwierdz" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
