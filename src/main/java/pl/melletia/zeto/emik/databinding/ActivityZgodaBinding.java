/*
 * Wraps the activity_zgoda layout, whose root is a LinearLayout holding two Buttons and a WebView,
 * and gives each a typed field. inflate builds the tree and hands it to bind. bind finds the three
 * views in order and throws a NullPointerException naming the first one absent.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityZgodaBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnZgodaNieTeraz;

  @NonNull
  public final Button btnZgodaZgadzamSie;

  @NonNull
  public final WebView zgodaHtml;

  private ActivityZgodaBinding(@NonNull LinearLayout rootView, @NonNull Button btnZgodaNieTeraz,
      @NonNull Button btnZgodaZgadzamSie, @NonNull WebView zgodaHtml) {
    this.rootView = rootView;
    this.btnZgodaNieTeraz = btnZgodaNieTeraz;
    this.btnZgodaZgadzamSie = btnZgodaZgadzamSie;
    this.zgodaHtml = zgodaHtml;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityZgodaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZgodaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, and the addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zgoda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZgodaBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so it names the missing one on failure
    int id;
    // For example, if zgoda_html is missing, both buttons were already found, id stays
    // R.id.zgoda_html, and control falls out of this block to the throw.
    missingId: {
      id = R.id.btn_ZgodaNieTeraz;
      Button btnZgodaNieTeraz = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_ZgodaNieTeraz);
      if (btnZgodaNieTeraz != null) {
        id = R.id.btn_ZgodaZgadzamSie;
        Button btnZgodaZgadzamSie = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_ZgodaZgadzamSie);
        if (btnZgodaZgadzamSie != null) {
          id = R.id.zgoda_html;
          // A view with this id that is not a WebView makes the cast throw ClassCastException
          // rather than reach the missing-view message.
          WebView zgodaHtml = (WebView) ViewBindings.findChildViewById(rootView, R.id.zgoda_html);
          if (zgodaHtml != null) {
            // Reached only when all three lookups succeeded; the root must be a LinearLayout or
            // this cast throws ClassCastException.
            return new ActivityZgodaBinding((LinearLayout) rootView, btnZgodaNieTeraz,
                btnZgodaZgadzamSie, zgodaHtml);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
