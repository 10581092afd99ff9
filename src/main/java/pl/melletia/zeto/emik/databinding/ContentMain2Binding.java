/*
 * Wraps the content_main2 layout, which exposes no child views, so the binding holds only its
 * RelativeLayout root.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import pl.melletia.zeto.emik.R;

public final class ContentMain2Binding {
  private final RelativeLayout rootView;

  private ContentMain2Binding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ContentMain2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentMain2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, bind makes only two checks. An explicit null test on rootView throws a
   * NullPointerException with message rootView, and the cast to RelativeLayout throws
   * ClassCastException for any other root type.
   */
  public static ContentMain2Binding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentMain2Binding((RelativeLayout) rootView);
  }
}
