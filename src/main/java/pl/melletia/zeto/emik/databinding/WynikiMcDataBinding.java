/*
 * Wraps the wyniki_mc_data layout: a RelativeLayout root with a TextView, WynikiMcData, and two
 * ImageViews, wmaDostawy and wmaLitry. The inflate overloads create the view tree and pass it to
 * bind. bind resolves the three children in declaration order and returns a holder with final
 * fields. It throws a NullPointerException naming the first id not found. The Java names
 * wmaDostawy and wmaLitry map to the ids wma_dostawy and wma_litry.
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

public final class WynikiMcDataBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView WynikiMcData;

  /**
   * Found under the id wma_dostawy; the underscore form is the one that appears in error messages.
   */
  @NonNull
  public final ImageView wmaDostawy;

  @NonNull
  public final ImageView wmaLitry;

  private WynikiMcDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView WynikiMcData,
      @NonNull ImageView wmaDostawy, @NonNull ImageView wmaLitry) {
    this.rootView = rootView;
    this.WynikiMcData = WynikiMcData;
    this.wmaDostawy = wmaDostawy;
    this.wmaLitry = wmaLitry;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WynikiMcDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached RelativeLayout root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WynikiMcDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params here, since attachToRoot is false.
    View root = inflater.inflate(R.layout.wyniki_mc_data, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WynikiMcDataBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // Lookup order is WynikiMcData, wma_dostawy, wma_litry. With both image views absent, the
    // block exits at wma_dostawy and that id is the one reported.
    missingId: {
      id = R.id.WynikiMcData;
      TextView WynikiMcData = ViewBindings.findChildViewById(rootView, id);
      if (WynikiMcData == null) {
        break missingId;
      }

      id = R.id.wma_dostawy;
      ImageView wmaDostawy = ViewBindings.findChildViewById(rootView, id);
      if (wmaDostawy == null) {
        break missingId;
      }

      id = R.id.wma_litry;
      // An ImageView-typed variable means a view found under wma_litry of another class throws
      // ClassCastException rather than counting as missing.
      ImageView wmaLitry = ViewBindings.findChildViewById(rootView, id);
      if (wmaLitry == null) {
        break missingId;
      }

      // The RelativeLayout cast rejects any other root type with ClassCastException.
      return new WynikiMcDataBinding((RelativeLayout) rootView, WynikiMcData, wmaDostawy, wmaLitry);
    }
    // A missing wma_litry gives a message ending in id/wma_litry, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
