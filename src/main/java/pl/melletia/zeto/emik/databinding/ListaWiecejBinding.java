/*
 * Wraps the lista_wiecej layout so callers reach its buttons and labels through typed fields
 * instead of repeated id lookups. Both inflate methods end in bind, which can also take a view
 * that was inflated elsewhere. bind looks up each required child by id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. All fields are final and set
 * once in the constructor, so one instance stays tied to one view tree.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ListaWiecejBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout kartotekaDostawcowBtn;

  @NonNull
  public final TextView kartotekaDostawcowTv;

  /**
   * Refers to the same object as rootView, because bind passes the root itself for both; a change
   * made through either reference affects one view.
   */
  @NonNull
  public final RelativeLayout menuWiecej;

  @NonNull
  public final LinearLayout pokazNaMapieBtn;

  @NonNull
  public final TextView pokazNaMapieTv;

  @NonNull
  public final TextView tytulOknaTv;

  @NonNull
  public final LinearLayout zadzwonBtn;

  @NonNull
  public final TextView zadzwonTv;

  private ListaWiecejBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout kartotekaDostawcowBtn, @NonNull TextView kartotekaDostawcowTv,
      @NonNull RelativeLayout menuWiecej, @NonNull LinearLayout pokazNaMapieBtn,
      @NonNull TextView pokazNaMapieTv, @NonNull TextView tytulOknaTv,
      @NonNull LinearLayout zadzwonBtn, @NonNull TextView zadzwonTv) {
    this.rootView = rootView;
    this.kartotekaDostawcowBtn = kartotekaDostawcowBtn;
    this.kartotekaDostawcowTv = kartotekaDostawcowTv;
    this.menuWiecej = menuWiecej;
    this.pokazNaMapieBtn = pokazNaMapieBtn;
    this.pokazNaMapieTv = pokazNaMapieTv;
    this.tytulOknaTv = tytulOknaTv;
    this.zadzwonBtn = zadzwonBtn;
    this.zadzwonTv = zadzwonTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaWiecejBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaWiecejBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs to cast.
    // With true, the inflater would return the parent instead. A non-null parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.lista_wiecej, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaWiecejBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // id always holds the lookup last tried, so the exception names the first missing view. For
      // example, if only pokazNaMapie_tv is absent, the three lookups before it succeed, and the
      // message ends in id/pokazNaMapie_tv.
      id = R.id.kartotekaDostawcow_btn;
      LinearLayout kartotekaDostawcowBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (kartotekaDostawcowBtn == null) {
        break missingId;
      }

      id = R.id.kartotekaDostawcow_tv;
      TextView kartotekaDostawcowTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kartotekaDostawcowTv == null) {
        break missingId;
      }

      // The root stands in for menuWiecej, so no lookup is needed here. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout menuWiecej = (RelativeLayout) rootView;

      id = R.id.pokazNaMapie_btn;
      LinearLayout pokazNaMapieBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pokazNaMapieBtn == null) {
        break missingId;
      }

      id = R.id.pokazNaMapie_tv;
      TextView pokazNaMapieTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pokazNaMapieTv == null) {
        break missingId;
      }

      id = R.id.tytulOkna_tv;
      TextView tytulOknaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tytulOknaTv == null) {
        break missingId;
      }

      id = R.id.zadzwon_btn;
      LinearLayout zadzwonBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zadzwonBtn == null) {
        break missingId;
      }

      id = R.id.zadzwon_tv;
      TextView zadzwonTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zadzwonTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ListaWiecejBinding((RelativeLayout) rootView, kartotekaDostawcowBtn,
          kartotekaDostawcowTv, menuWiecej, pokazNaMapieBtn, pokazNaMapieTv, tytulOknaTv,
          zadzwonBtn, zadzwonTv);
    }
    // getResourceName turns the numeric id into a package-qualified name such as one ending in
    // id/zadzwon_tv, so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
