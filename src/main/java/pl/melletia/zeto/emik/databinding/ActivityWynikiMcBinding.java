/*
 * Binds the activity_wyniki_mc layout, whose root is a LinearLayout. inflate builds the tree and
 * bind finds six children by id. bind also takes widokLl from the root itself, then calls the
 * private constructor. A missing child throws with its resource name, so every field of an
 * instance is set.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityWynikiMcBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brakWynikow;

  @NonNull
  public final ExpandableListView simpleExpandableListViewMc;

  @NonNull
  public final ImageButton strzalkaLewo;

  @NonNull
  public final ImageButton strzalkaPrawo;

  /**
   * Same object as rootView, because bind assigns the root here; getRoot() and widokLl return the
   * same view.
   */
  @NonNull
  public final LinearLayout widokLl;

  @NonNull
  public final Button wmaButtonTekst;

  /**
   * A second LinearLayout, this one found by id inside the root.
   */
  @NonNull
  public final LinearLayout wmaZmienDate;

  /**
   * Private; bind is the only caller.
   */
  private ActivityWynikiMcBinding(@NonNull LinearLayout rootView, @NonNull TextView brakWynikow,
      @NonNull ExpandableListView simpleExpandableListViewMc, @NonNull ImageButton strzalkaLewo,
      @NonNull ImageButton strzalkaPrawo, @NonNull LinearLayout widokLl,
      @NonNull Button wmaButtonTekst, @NonNull LinearLayout wmaZmienDate) {
    this.rootView = rootView;
    this.brakWynikow = brakWynikow;
    this.simpleExpandableListViewMc = simpleExpandableListViewMc;
    this.strzalkaLewo = strzalkaLewo;
    this.strzalkaPrawo = strzalkaPrawo;
    this.widokLl = widokLl;
    this.wmaButtonTekst = wmaButtonTekst;
    this.wmaZmienDate = wmaZmienDate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWynikiMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWynikiMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachToParent true needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_wyniki_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWynikiMcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.brak_wynikow;
      TextView brakWynikow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brakWynikow == null) {
        break missingId;
      }

      id = R.id.simpleExpandableListViewMc;
      ExpandableListView simpleExpandableListViewMc = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (simpleExpandableListViewMc == null) {
        break missingId;
      }

      id = R.id.strzalka_lewo;
      ImageButton strzalkaLewo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (strzalkaLewo == null) {
        break missingId;
      }

      id = R.id.strzalka_prawo;
      ImageButton strzalkaPrawo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (strzalkaPrawo == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills this field. id stays at strzalka_prawo,
      // which cannot matter because nothing in this step breaks.
      LinearLayout widokLl = (LinearLayout) rootView;

      id = R.id.wma_button_tekst;
      Button wmaButtonTekst = (Button) ViewBindings.findChildViewById(rootView, id);
      if (wmaButtonTekst == null) {
        break missingId;
      }

      id = R.id.wma_zmien_date;
      LinearLayout wmaZmienDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wmaZmienDate == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, here and for widokLl; a layout with another root
      // class fails with a ClassCastException.
      return new ActivityWynikiMcBinding((LinearLayout) rootView, brakWynikow,
          simpleExpandableListViewMc, strzalkaLewo, strzalkaPrawo, widokLl, wmaButtonTekst,
          wmaZmienDate);
    }
    // id holds the first missing view's id in lookup order. For example, it is strzalka_lewo when
    // brak_wynikow and the list exist but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
