/*
 * Binds the activity_dostawcy layout, whose root is a RelativeLayout holding a search box, a
 * nested scroll view, a progress bar, a RecyclerView and a no-results label. Inflate builds the
 * tree and passes it to bind. Bind looks up each id in turn and constructs the object only when
 * all of them are found; otherwise it throws and names the first missing one.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityDostawcyBinding implements ViewBinding {
  /**
   * Root of the tree. Bind casts the incoming view to RelativeLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brakWynikowTv;

  @NonNull
  public final RecyclerView dostawcyRv;

  @NonNull
  public final NestedScrollView idNestedSV;

  @NonNull
  public final ProgressBar idPBLoading;

  /**
   * Typed as the androidx.appcompat SearchView, not the framework one, so the view under
   * R.id.szukaj_til must be that class.
   */
  @NonNull
  public final SearchView szukajTil;

  private ActivityDostawcyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brakWynikowTv, @NonNull RecyclerView dostawcyRv,
      @NonNull NestedScrollView idNestedSV, @NonNull ProgressBar idPBLoading,
      @NonNull SearchView szukajTil) {
    this.rootView = rootView;
    this.brakWynikowTv = brakWynikowTv;
    this.dostawcyRv = dostawcyRv;
    this.idNestedSV = idNestedSV;
    this.idPBLoading = idPBLoading;
    this.szukajTil = szukajTil;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDostawcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only provides layout parameters, then adds the root
   * itself when asked. A true flag therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityDostawcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dostawcy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDostawcyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id of each lookup is kept in id. A null result breaks out of the block with id still
    // naming the missing view.
    missingId: {
      id = R.id.brakWynikow_tv;
      TextView brakWynikowTv = ViewBindings.findChildViewById(rootView, id);
      if (brakWynikowTv == null) {
        break missingId;
      }

      id = R.id.dostawcy_rv;
      RecyclerView dostawcyRv = ViewBindings.findChildViewById(rootView, id);
      if (dostawcyRv == null) {
        break missingId;
      }

      id = R.id.idNestedSV;
      NestedScrollView idNestedSV = ViewBindings.findChildViewById(rootView, id);
      if (idNestedSV == null) {
        break missingId;
      }

      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.szukaj_til;
      SearchView szukajTil = ViewBindings.findChildViewById(rootView, id);
      if (szukajTil == null) {
        break missingId;
      }

      // Reached only when all the lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityDostawcyBinding((RelativeLayout) rootView, brakWynikowTv, dostawcyRv,
          idNestedSV, idPBLoading, szukajTil);
    }
    // For example, if R.id.idPBLoading is missing, the message ends with its resource name in the
    // package:id/idPBLoading form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
