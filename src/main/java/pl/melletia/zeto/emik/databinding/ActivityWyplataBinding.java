/*
 * Wraps the activity_wyplata layout and gives typed fields for a RecyclerView, a NestedScrollView,
 * a ProgressBar, a TextView, two ImageButtons, a Button, a LinearLayout and three Guidelines.
 * inflate builds the tree and hands it to bind. bind looks up all eleven views in a fixed order
 * and builds the object only when every one is present. Otherwise it throws a NullPointerException
 * naming the first missing id, and the views after that one are never searched.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityWyplataBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brakDanych;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final Guideline guidelineHoriz50;

  @NonNull
  public final NestedScrollView idNestedSV;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final ImageButton strzalkaLewo;

  @NonNull
  public final ImageButton strzalkaPrawo;

  @NonNull
  public final Button wyplataButtonTekst;

  @NonNull
  public final LinearLayout wyplataZmienRok;

  @NonNull
  public final RecyclerView wyplatyRv;

  private ActivityWyplataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brakDanych,
      @NonNull Guideline guideline25, @NonNull Guideline guideline80,
      @NonNull Guideline guidelineHoriz50, @NonNull NestedScrollView idNestedSV,
      @NonNull ProgressBar idPBLoading, @NonNull ImageButton strzalkaLewo,
      @NonNull ImageButton strzalkaPrawo, @NonNull Button wyplataButtonTekst,
      @NonNull LinearLayout wyplataZmienRok, @NonNull RecyclerView wyplatyRv) {
    this.rootView = rootView;
    this.brakDanych = brakDanych;
    this.guideline25 = guideline25;
    this.guideline80 = guideline80;
    this.guidelineHoriz50 = guidelineHoriz50;
    this.idNestedSV = idNestedSV;
    this.idPBLoading = idPBLoading;
    this.strzalkaLewo = strzalkaLewo;
    this.strzalkaPrawo = strzalkaPrawo;
    this.wyplataButtonTekst = wyplataButtonTekst;
    this.wyplataZmienRok = wyplataZmienRok;
    this.wyplatyRv = wyplatyRv;
  }

  /**
   * Returns the root as a plain View, the form needed wherever any view is accepted; it is the
   * same object getRootLayout returns.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityWyplataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated root stays detached and its layout parameters are
    // not resolved against any parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWyplataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false to the inflater, and the addView below does the attaching
    // instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wyplata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWyplataBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so it names the missing one on failure
    int id;
    // For example, if wyplata_button_tekst is absent, the eight lookups before it succeed, id is
    // left at R.id.wyplata_button_tekst, the two remaining lookups are skipped, and control falls
    // out of this block to the throw.
    missingId: {
      id = R.id.brak_danych;
      // Each found view is cast to its expected class; if a view with this id exists but is of
      // another class, the cast throws ClassCastException rather than the NullPointerException
      // below.
      TextView brakDanych = (TextView) ViewBindings.findChildViewById(rootView, R.id.brak_danych);
      if (brakDanych != null) {
        id = R.id.guideline25;
        Guideline guideline25 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline25);
        if (guideline25 != null) {
          id = R.id.guideline80;
          Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline80);
          if (guideline80 != null) {
            id = R.id.guideline_horiz_50;
            Guideline guidelineHoriz50 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_horiz_50);
            if (guidelineHoriz50 != null) {
              id = R.id.idNestedSV;
              NestedScrollView idNestedSV = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.idNestedSV);
              if (idNestedSV != null) {
                id = R.id.idPBLoading;
                ProgressBar idPBLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.idPBLoading);
                if (idPBLoading != null) {
                  id = R.id.strzalka_lewo;
                  ImageButton strzalkaLewo = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.strzalka_lewo);
                  if (strzalkaLewo != null) {
                    id = R.id.strzalka_prawo;
                    ImageButton strzalkaPrawo = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.strzalka_prawo);
                    if (strzalkaPrawo != null) {
                      id = R.id.wyplata_button_tekst;
                      Button wyplataButtonTekst = (Button) ViewBindings.findChildViewById(rootView, R.id.wyplata_button_tekst);
                      if (wyplataButtonTekst != null) {
                        id = R.id.wyplata_zmien_rok;
                        LinearLayout wyplataZmienRok = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wyplata_zmien_rok);
                        if (wyplataZmienRok != null) {
                          id = R.id.wyplaty_rv;
                          RecyclerView wyplatyRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.wyplaty_rv);
                          if (wyplatyRv != null) {
                            // Reached only when all eleven lookups returned non-null; the root
                            // must itself be a ConstraintLayout for this cast to succeed.
                            return new ActivityWyplataBinding((ConstraintLayout) rootView, brakDanych,
                                guideline25, guideline80, guidelineHoriz50, idNestedSV, idPBLoading,
                                strzalkaLewo, strzalkaPrawo, wyplataButtonTekst, wyplataZmienRok,
                                wyplatyRv);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName yields the full package:id/entry name, so the message is the fixed prefix
    // followed by that name for the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
