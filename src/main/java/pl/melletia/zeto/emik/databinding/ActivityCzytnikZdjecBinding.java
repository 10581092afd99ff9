/*
 * Holds typed references to the views of the activity_czytnik_zdjec layout: a floating action
 * button, a nested ActionbarOgolnyBinding for the included bar, a ConstraintLayout holding a
 * ProgressBar, and a ZoomableImageView. Either inflate overload builds the view tree from the
 * layout and passes its root to bind. bind finds each required child by id, casts it to its
 * declared type and hands all of them to the private constructor. A missing child stops
 * construction with a NullPointerException, so every field of any instance that exists is
 * non-null.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.dokumenty.ZoomableImageView;

public final class ActivityCzytnikZdjecBinding {
  private final ConstraintLayout rootView;

  public final FloatingActionButton drukarkaBtn;

  public final ActionbarOgolnyBinding gornyPasek;

  public final ConstraintLayout postepCl;

  public final ProgressBar postepPb;

  public final ZoomableImageView zdjecie;

  private ActivityCzytnikZdjecBinding(ConstraintLayout rootView,
      FloatingActionButton drukarkaBtn, ActionbarOgolnyBinding gornyPasek,
      ConstraintLayout postepCl, ProgressBar postepPb, ZoomableImageView zdjecie) {
    this.rootView = rootView;
    this.drukarkaBtn = drukarkaBtn;
    this.gornyPasek = gornyPasek;
    this.postepCl = postepCl;
    this.postepPb = postepPb;
    this.zdjecie = zdjecie;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCzytnikZdjecBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCzytnikZdjecBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards, so parent may be null only
    // when attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.activity_czytnik_zdjec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCzytnikZdjecBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.drukarka_btn;
      FloatingActionButton drukarkaBtn = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (drukarkaBtn == null) {
        break missingId;
      }

      id = R.id.gornyPasek;
      View gornyPasek = ViewBindings.findChildViewById(rootView, id);
      if (gornyPasek == null) {
        break missingId;
      }
      // The bare included view is not kept; ActionbarOgolnyBinding.bind wraps it, and the
      // gornyPasek field holds that wrapper.
      ActionbarOgolnyBinding binding_gornyPasek = ActionbarOgolnyBinding.bind(gornyPasek);

      id = R.id.postep_cl;
      ConstraintLayout postepCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (postepCl == null) {
        break missingId;
      }

      id = R.id.postep_pb;
      ProgressBar postepPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (postepPb == null) {
        break missingId;
      }

      id = R.id.zdjecie;
      ZoomableImageView zdjecie = (ZoomableImageView) ViewBindings.findChildViewById(rootView, id);
      if (zdjecie == null) {
        break missingId;
      }

      return new ActivityCzytnikZdjecBinding((ConstraintLayout) rootView, drukarkaBtn,
          binding_gornyPasek, postepCl, postepPb, zdjecie);
    }
    // id still holds the value set just before the failing break, so the message names exactly the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
