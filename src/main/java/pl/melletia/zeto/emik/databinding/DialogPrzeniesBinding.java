/*
 * Gives typed access to the children of layout dialog_przenies: sixteen child views plus the
 * RelativeLayout root. inflate builds the tree and calls bind. bind checks the ids one by one in
 * the fixed order below, assigning id before each lookup, and builds the binding only when none is
 * missing. The first missing id ends the labeled block and becomes a NullPointerException message,
 * so later ids are never checked and each failure reports only one missing view.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DialogPrzeniesBinding {
  /**
   * Root as received by bind; it is cast to RelativeLayout only in the constructor call, after
   * every child lookup has passed, so a root of another class fails with ClassCastException rather
   * than a missing-view message.
   */
  private final RelativeLayout rootView;

  public final ConstraintLayout body;

  public final EditText dataEt;

  public final TextView dataLabel;

  public final TextView dodajTv;

  public final ConstraintLayout footer;

  public final Guideline guideline50;

  public final ConstraintLayout headerCl;

  public final ImageView kalendarzIc;

  public final TextView komunikatLabel;

  public final ImageView krzyzykIv;

  public final View linia2;

  public final View linia3;

  public final View linia4;

  public final TextView odwolajTv;

  public final LinearLayout przyciskDodajLl;

  public final LinearLayout przyciskOdwolajLl;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private DialogPrzeniesBinding(RelativeLayout rootView,
      ConstraintLayout body, EditText dataEt, TextView dataLabel,
      TextView dodajTv, ConstraintLayout footer, Guideline guideline50,
      ConstraintLayout headerCl, ImageView kalendarzIc,
      TextView komunikatLabel, ImageView krzyzykIv, View linia2,
      View linia3, View linia4, TextView odwolajTv,
      LinearLayout przyciskDodajLl, LinearLayout przyciskOdwolajLl) {
    this.rootView = rootView;
    this.body = body;
    this.dataEt = dataEt;
    this.dataLabel = dataLabel;
    this.dodajTv = dodajTv;
    this.footer = footer;
    this.guideline50 = guideline50;
    this.headerCl = headerCl;
    this.kalendarzIc = kalendarzIc;
    this.komunikatLabel = komunikatLabel;
    this.krzyzykIv = krzyzykIv;
    this.linia2 = linia2;
    this.linia3 = linia3;
    this.linia4 = linia4;
    this.odwolajTv = odwolajTv;
    this.przyciskDodajLl = przyciskDodajLl;
    this.przyciskOdwolajLl = przyciskOdwolajLl;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogPrzeniesBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and stays unattached, so the
    // caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static DialogPrzeniesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root; inflating with true would return the
    // parent instead, and bind would then search the wrong tree. The parent still lends its layout
    // params, and addView below attaches the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_przenies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPrzeniesBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.body;
      ConstraintLayout body = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.data_et;
      // If a view with this id has another class, the cast throws ClassCastException here, before
      // the null check, so the missing-view message covers only absent ids.
      EditText dataEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dataEt == null) {
        break missingId;
      }

      id = R.id.data_label;
      TextView dataLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataLabel == null) {
        break missingId;
      }

      id = R.id.dodaj_tv;
      TextView dodajTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dodajTv == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guideline50;
      // The Guideline is looked up like any other child; if its id is absent, binding fails just
      // as it would for a visible view.
      Guideline guideline50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.header_cl;
      ConstraintLayout headerCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.kalendarz_ic;
      ImageView kalendarzIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kalendarzIc == null) {
        break missingId;
      }

      id = R.id.komunikat_label;
      TextView komunikatLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (komunikatLabel == null) {
        break missingId;
      }

      id = R.id.krzyzyk_iv;
      ImageView krzyzykIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (krzyzykIv == null) {
        break missingId;
      }

      id = R.id.linia_2;
      // The three linia views are plain View fields, so no cast is made and any view class with
      // these ids is accepted.
      View linia2 = ViewBindings.findChildViewById(rootView, id);
      if (linia2 == null) {
        break missingId;
      }

      id = R.id.linia_3;
      View linia3 = ViewBindings.findChildViewById(rootView, id);
      if (linia3 == null) {
        break missingId;
      }

      id = R.id.linia_4;
      View linia4 = ViewBindings.findChildViewById(rootView, id);
      if (linia4 == null) {
        break missingId;
      }

      id = R.id.odwolaj_tv;
      TextView odwolajTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (odwolajTv == null) {
        break missingId;
      }

      id = R.id.przyciskDodaj_ll;
      LinearLayout przyciskDodajLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (przyciskDodajLl == null) {
        break missingId;
      }

      id = R.id.przyciskOdwolaj_ll;
      LinearLayout przyciskOdwolajLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (przyciskOdwolajLl == null) {
        break missingId;
      }

      return new DialogPrzeniesBinding((RelativeLayout) rootView, body, dataEt, dataLabel, dodajTv,
          footer, guideline50, headerCl, kalendarzIc, komunikatLabel, krzyzykIv, linia2, linia3,
          linia4, odwolajTv, przyciskDodajLl, przyciskOdwolajLl);
    }
    // For example, if przyciskOdwolaj_ll is the only absent id, all fifteen earlier lookups pass,
    // id still holds it, and the message ends in ":id/przyciskOdwolaj_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
