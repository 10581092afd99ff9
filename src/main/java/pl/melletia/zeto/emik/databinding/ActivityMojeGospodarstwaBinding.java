/*
 * Binds R.layout.activity_moje_gospodarstwa, whose root must be a RelativeLayout, to a TextView
 * and a RecyclerView. inflate builds the tree and hands its root to bind, which finds amg_tytul
 * and then mg_lista_rv by ID. If either is absent, bind throws a NullPointerException naming that
 * resource; otherwise it casts the root and calls the private constructor.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityMojeGospodarstwaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amgTytul;

  /**
   * Only the view is bound here; this code sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView mgListaRv;

  private ActivityMojeGospodarstwaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amgTytul, @NonNull RecyclerView mgListaRv) {
    this.rootView = rootView;
    this.amgTytul = amgTytul;
    this.mgListaRv = mgListaRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMojeGospodarstwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMojeGospodarstwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The root is attached after inflation, never
    // by the inflater.
    View root = inflater.inflate(R.layout.activity_moje_gospodarstwa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMojeGospodarstwaBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.amg_tytul;
      TextView amgTytul = ViewBindings.findChildViewById(rootView, id);
      if (amgTytul == null) {
        break missingId;
      }

      id = R.id.mg_lista_rv;
      RecyclerView mgListaRv = ViewBindings.findChildViewById(rootView, id);
      if (mgListaRv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups pass. A root of another type throws
      // ClassCastException here.
      return new ActivityMojeGospodarstwaBinding((RelativeLayout) rootView, amgTytul, mgListaRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
