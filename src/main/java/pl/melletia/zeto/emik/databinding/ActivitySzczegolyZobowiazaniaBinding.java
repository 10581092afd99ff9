/*
 * Binds the activity_szczegoly_zobowiazania layout. Either inflate overload builds the view tree
 * and passes its root to bind, which finds six required views in a fixed order and creates the
 * instance through the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that resource id instead of returning a partly filled object.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivitySzczegolyZobowiazaniaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are assigned once and read directly; each name mirrors a layout id, for
   * example dataZobowiazaniaTv for R.id.dataZobowiazania_tv.
   */
  @NonNull
  public final TextView dataZobowiazaniaTv;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final Guideline guidelineHoriz50;

  @NonNull
  public final LinearLayout mcZobowiazaniaLl;

  /**
   * Only the RecyclerView is bound; its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView zobowiazaniaRv;

  /**
   * Private, so instances come only from bind; arguments must arrive in the same order as bind's
   * return statement lists them.
   */
  private ActivitySzczegolyZobowiazaniaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dataZobowiazaniaTv, @NonNull Guideline guideline25,
      @NonNull Guideline guideline80, @NonNull Guideline guidelineHoriz50,
      @NonNull LinearLayout mcZobowiazaniaLl, @NonNull RecyclerView zobowiazaniaRv) {
    this.rootView = rootView;
    this.dataZobowiazaniaTv = dataZobowiazaniaTv;
    this.guideline25 = guideline25;
    this.guideline80 = guideline80;
    this.guidelineHoriz50 = guidelineHoriz50;
    this.mcZobowiazaniaLl = mcZobowiazaniaLl;
    this.zobowiazaniaRv = zobowiazaniaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySzczegolyZobowiazaniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySzczegolyZobowiazaniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. Attachment happens below,
    // and with attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_szczegoly_zobowiazania, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches below the root, so the root's own
   * id is never matched. id is reassigned before each lookup, so a break leaves it on the missing
   * view.
   */
  @NonNull
  public static ActivitySzczegolyZobowiazaniaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.dataZobowiazania_tv;
      TextView dataZobowiazaniaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataZobowiazaniaTv == null) {
        break missingId;
      }

      id = R.id.guideline25;
      // Casts are unchecked: a view with this id but of another class throws ClassCastException
      // here, not the missing-view error.
      Guideline guideline25 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline80;
      Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.guideline_horiz_50;
      Guideline guidelineHoriz50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHoriz50 == null) {
        break missingId;
      }

      id = R.id.mc_zobowiazania_ll;
      LinearLayout mcZobowiazaniaLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mcZobowiazaniaLl == null) {
        break missingId;
      }

      id = R.id.zobowiazania_rv;
      RecyclerView zobowiazaniaRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (zobowiazaniaRv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise it
      // throws ClassCastException even after all lookups succeeded.
      return new ActivitySzczegolyZobowiazaniaBinding((ConstraintLayout) rootView,
          dataZobowiazaniaTv, guideline25, guideline80, guidelineHoriz50, mcZobowiazaniaLl,
          zobowiazaniaRv);
    }
    // id is the first absent view, named like "pl.melletia.zeto.emik:id/zobowiazania_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
