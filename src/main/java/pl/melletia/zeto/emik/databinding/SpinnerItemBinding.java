/*
 * Binds the spinner_item layout, an image view and a text view inside a RelativeLayout root. bind
 * looks up both children by id before building the holder, and throws naming the first one it
 * cannot find.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class SpinnerItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView spinnerItemIv;

  @NonNull
  public final TextView spinnerItemTv;

  private SpinnerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView spinnerItemIv,
      @NonNull TextView spinnerItemTv) {
    this.rootView = rootView;
    this.spinnerItemIv = spinnerItemIv;
    this.spinnerItemTv = spinnerItemTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the RelativeLayout root. attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The image is looked up before the text. id tracks the current lookup, so the exception
      // reports spinner_item_iv whenever that view is absent, whatever the state of the text view.
      id = R.id.spinner_item_iv;
      ImageView spinnerItemIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerItemIv == null) {
        break missingId;
      }

      id = R.id.spinner_item_tv;
      TextView spinnerItemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerItemTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new SpinnerItemBinding((RelativeLayout) rootView, spinnerItemIv, spinnerItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
