/*
 * Gives typed access to the views of the activity_zobowiazania layout, either by inflating it or
 * by binding a view tree that already exists. Both inflate overloads end in bind, which looks up
 * twenty-three required ids in a fixed order under the given root and passes the results to the
 * private constructor, so every public field is set once and none is null. The first id that
 * cannot be found stops the lookups and becomes a NullPointerException naming that id, so a caller
 * gets either a complete binding or none.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Holds the views of R.layout.activity_zobowiazania: the month picker, the four liability cards
 * and the amounts shown on them.
 */
public final class ActivityZobowiazaniaBinding {
  /**
   * Private and reached only through getRoot; it is the very object handed to bind, so the binding
   * never wraps or replaces the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The doSplaty, kwota and splacono TextViews come in five matching sets suffixed InneRatalne,
   * Pozyczki, Zalegle, Zaliczki and RazemTv; only the first four have a CardView field to go with
   * them.
   */
  @NonNull
  public final TextView doSplatyInneRatalne;

  @NonNull
  public final TextView doSplatyPozyczki;

  @NonNull
  public final TextView doSplatyRazemTv;

  @NonNull
  public final TextView doSplatyZalegle;

  @NonNull
  public final TextView doSplatyZaliczki;

  @NonNull
  public final CardView inneRatalneCv;

  @NonNull
  public final TextView kwotaInneRatalne;

  @NonNull
  public final TextView kwotaPozyczki;

  @NonNull
  public final TextView kwotaRazemTv;

  @NonNull
  public final TextView kwotaZalegle;

  @NonNull
  public final TextView kwotaZaliczki;

  @NonNull
  public final CardView pozyczkiCv;

  @NonNull
  public final TextView splaconoInneRatalne;

  @NonNull
  public final TextView splaconoPozyczki;

  @NonNull
  public final TextView splaconoRazemTv;

  @NonNull
  public final TextView splaconoZalegle;

  @NonNull
  public final TextView splaconoZaliczki;

  /**
   * Bound as ImageButton, so turning either arrow into a plain ImageView in the layout makes the
   * cast in bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageButton strzalkaLewo;

  @NonNull
  public final ImageButton strzalkaPrawo;

  @NonNull
  public final CardView zalegleCv;

  @NonNull
  public final CardView zaliczkiCv;

  @NonNull
  public final Button zobowiazaniaButtonTekst;

  /**
   * The cast in bind needs a LinearLayout or a subclass under this id; any other container type
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout zobowiazaniaZmienDate;

  /**
   * Private, so instances come only from bind; the parameters follow the field names
   * alphabetically, the same order bind uses, and since fifteen of them are TextViews a swapped
   * pair in the call would still compile.
   */
  private ActivityZobowiazaniaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doSplatyInneRatalne,
      @NonNull TextView doSplatyPozyczki,
      @NonNull TextView doSplatyRazemTv,
      @NonNull TextView doSplatyZalegle,
      @NonNull TextView doSplatyZaliczki,
      @NonNull CardView inneRatalneCv,
      @NonNull TextView kwotaInneRatalne,
      @NonNull TextView kwotaPozyczki,
      @NonNull TextView kwotaRazemTv,
      @NonNull TextView kwotaZalegle,
      @NonNull TextView kwotaZaliczki,
      @NonNull CardView pozyczkiCv,
      @NonNull TextView splaconoInneRatalne,
      @NonNull TextView splaconoPozyczki,
      @NonNull TextView splaconoRazemTv,
      @NonNull TextView splaconoZalegle,
      @NonNull TextView splaconoZaliczki,
      @NonNull ImageButton strzalkaLewo,
      @NonNull ImageButton strzalkaPrawo,
      @NonNull CardView zalegleCv,
      @NonNull CardView zaliczkiCv,
      @NonNull Button zobowiazaniaButtonTekst,
      @NonNull LinearLayout zobowiazaniaZmienDate) {
    this.rootView = rootView;
    this.doSplatyInneRatalne = doSplatyInneRatalne;
    this.doSplatyPozyczki = doSplatyPozyczki;
    this.doSplatyRazemTv = doSplatyRazemTv;
    this.doSplatyZalegle = doSplatyZalegle;
    this.doSplatyZaliczki = doSplatyZaliczki;
    this.inneRatalneCv = inneRatalneCv;
    this.kwotaInneRatalne = kwotaInneRatalne;
    this.kwotaPozyczki = kwotaPozyczki;
    this.kwotaRazemTv = kwotaRazemTv;
    this.kwotaZalegle = kwotaZalegle;
    this.kwotaZaliczki = kwotaZaliczki;
    this.pozyczkiCv = pozyczkiCv;
    this.splaconoInneRatalne = splaconoInneRatalne;
    this.splaconoPozyczki = splaconoPozyczki;
    this.splaconoRazemTv = splaconoRazemTv;
    this.splaconoZalegle = splaconoZalegle;
    this.splaconoZaliczki = splaconoZaliczki;
    this.strzalkaLewo = strzalkaLewo;
    this.strzalkaPrawo = strzalkaPrawo;
    this.zalegleCv = zalegleCv;
    this.zaliczkiCv = zaliczkiCv;
    this.zobowiazaniaButtonTekst = zobowiazaniaButtonTekst;
    this.zobowiazaniaZmienDate = zobowiazaniaZmienDate;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's parent-dependent layout attributes get no layout params, and the
   * view is returned unattached.
   */
  @NonNull
  public static ActivityZobowiazaniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZobowiazaniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is done below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_zobowiazania, parent, false);
    // addView without explicit params uses the ones set on root by the inflate call above, when
    // parent was not null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if the layout lacks a required id the exception is thrown
    // while root already sits in parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate; lookups search the children of rootView, so
   * if rootView is not a ViewGroup every lookup returns null and doSplatyInneRatalne is the id
   * reported.
   */
  @NonNull
  public static ActivityZobowiazaniaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // The labeled block lets each failed check skip the constructor call with one break while id
    // keeps the failing id; control leaves the block normally only through the return at its end.
    missingId: {
      id = R.id.doSplatyInneRatalne;
      // A view of another type under this id throws ClassCastException at this cast, before the
      // null check runs; a null result casts without error.
      TextView doSplatyInneRatalne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doSplatyInneRatalne == null) {
        break missingId;
      }

      id = R.id.doSplatyPozyczki;
      TextView doSplatyPozyczki = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doSplatyPozyczki == null) {
        break missingId;
      }

      // The resource id keeps its underscore, doSplatyRazem_tv, while the field is
      // doSplatyRazemTv; search for both spellings when renaming.
      id = R.id.doSplatyRazem_tv;
      TextView doSplatyRazemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doSplatyRazemTv == null) {
        break missingId;
      }

      // Worked example: if only doSplatyZalegle is absent, the three lookups above succeed, id
      // becomes R.id.doSplatyZalegle here, the lookup returns null, the break fires, and the
      // message ends with a resource name of the form package:id/doSplatyZalegle.
      id = R.id.doSplatyZalegle;
      TextView doSplatyZalegle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doSplatyZalegle == null) {
        break missingId;
      }

      id = R.id.doSplatyZaliczki;
      TextView doSplatyZaliczki = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doSplatyZaliczki == null) {
        break missingId;
      }

      id = R.id.inneRatalne_cv;
      CardView inneRatalneCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (inneRatalneCv == null) {
        break missingId;
      }

      id = R.id.kwotaInneRatalne;
      TextView kwotaInneRatalne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kwotaInneRatalne == null) {
        break missingId;
      }

      id = R.id.kwotaPozyczki;
      TextView kwotaPozyczki = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kwotaPozyczki == null) {
        break missingId;
      }

      id = R.id.kwotaRazem_tv;
      TextView kwotaRazemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kwotaRazemTv == null) {
        break missingId;
      }

      id = R.id.kwotaZalegle;
      TextView kwotaZalegle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kwotaZalegle == null) {
        break missingId;
      }

      id = R.id.kwotaZaliczki;
      TextView kwotaZaliczki = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kwotaZaliczki == null) {
        break missingId;
      }

      id = R.id.pozyczki_cv;
      CardView pozyczkiCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (pozyczkiCv == null) {
        break missingId;
      }

      id = R.id.splaconoInneRatalne;
      TextView splaconoInneRatalne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (splaconoInneRatalne == null) {
        break missingId;
      }

      id = R.id.splaconoPozyczki;
      TextView splaconoPozyczki = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (splaconoPozyczki == null) {
        break missingId;
      }

      id = R.id.splaconoRazem_tv;
      TextView splaconoRazemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (splaconoRazemTv == null) {
        break missingId;
      }

      id = R.id.splaconoZalegle;
      TextView splaconoZalegle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (splaconoZalegle == null) {
        break missingId;
      }

      id = R.id.splaconoZaliczki;
      TextView splaconoZaliczki = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (splaconoZaliczki == null) {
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

      id = R.id.zalegle_cv;
      CardView zalegleCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (zalegleCv == null) {
        break missingId;
      }

      id = R.id.zaliczki_cv;
      CardView zaliczkiCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (zaliczkiCv == null) {
        break missingId;
      }

      id = R.id.zobowiazania_button_tekst;
      Button zobowiazaniaButtonTekst = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zobowiazaniaButtonTekst == null) {
        break missingId;
      }

      id = R.id.zobowiazania_zmien_date;
      LinearLayout zobowiazaniaZmienDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zobowiazaniaZmienDate == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the cast of rootView to
      // ConstraintLayout happens only here, so a root of another type fails with
      // ClassCastException even when every child is present.
      return new ActivityZobowiazaniaBinding((ConstraintLayout) rootView, doSplatyInneRatalne,
          doSplatyPozyczki, doSplatyRazemTv, doSplatyZalegle, doSplatyZaliczki, inneRatalneCv,
          kwotaInneRatalne, kwotaPozyczki, kwotaRazemTv, kwotaZalegle, kwotaZaliczki, pozyczkiCv,
          splaconoInneRatalne, splaconoPozyczki, splaconoRazemTv, splaconoZalegle, splaconoZaliczki,
          strzalkaLewo, strzalkaPrawo, zalegleCv, zaliczkiCv, zobowiazaniaButtonTekst,
          zobowiazaniaZmienDate);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the first failure breaks out at once, the message names exactly one id even when
    // several views are missing; adding that view may expose the next missing one on the following
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
