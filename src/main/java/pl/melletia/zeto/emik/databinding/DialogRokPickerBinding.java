/*
 * Gives typed access to the two Buttons and the NumberPicker of layout dialog_rok_picker, whose
 * root must be a LinearLayout. inflate creates the tree and hands it to bind. bind finds
 * kaa_anuluj, kaa_ok and picker_year in that order and builds the binding only when all three
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DialogRokPickerBinding {
  private final LinearLayout rootView;

  public final Button kaaAnuluj;

  public final Button kaaOk;

  public final NumberPicker pickerYear;

  private DialogRokPickerBinding(LinearLayout rootView, Button kaaAnuluj,
      Button kaaOk, NumberPicker pickerYear) {
    this.rootView = rootView;
    this.kaaAnuluj = kaaAnuluj;
    this.kaaOk = kaaOk;
    this.pickerYear = pickerYear;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogRokPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRokPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the returned view for bind; when attachToParent is true,
    // attaching by hand below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rok_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRokPickerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.kaa_anuluj;
      Button kaaAnuluj = (Button) ViewBindings.findChildViewById(rootView, id);
      if (kaaAnuluj == null) {
        break missingId;
      }

      id = R.id.kaa_ok;
      Button kaaOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (kaaOk == null) {
        break missingId;
      }

      id = R.id.picker_year;
      NumberPicker pickerYear = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      return new DialogRokPickerBinding((LinearLayout) rootView, kaaAnuluj, kaaOk, pickerYear);
    }
    // If only picker_year is absent, the message ends in ":id/picker_year".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
