/*
 * Wraps a view tree inflated from the element_listy_ogloszenia layout and exposes typed references
 * to its seven required child views plus the RelativeLayout root. Callers get an instance through
 * one of the two inflate overloads, which build the tree and pass it to bind. They can also call
 * bind directly on a tree they already hold. bind resolves every child once, so later code reads
 * the public final fields instead of repeating ID lookups, and the references never change after
 * construction.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ElementListyOgloszeniaBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView poglCenaTv;

  @NonNull
  public final TextView poglKategoriaTv;

  @NonNull
  public final TextView poglLokalizacjaPowiatTv;

  @NonNull
  public final TextView poglLokalizacjaTv;

  @NonNull
  public final ImageButton poglStrzalkaIb;

  @NonNull
  public final TextView poglTimeTv;

  @NonNull
  public final TextView poglTytulTv;

  /**
   * Points at the same RelativeLayout object as rootView, since bind casts the root for both
   * arguments; no child lookup is made for it.
   */
  @NonNull
  public final RelativeLayout wierszRl;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ElementListyOgloszeniaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView poglCenaTv, @NonNull TextView poglKategoriaTv,
      @NonNull TextView poglLokalizacjaPowiatTv, @NonNull TextView poglLokalizacjaTv,
      @NonNull ImageButton poglStrzalkaIb, @NonNull TextView poglTimeTv,
      @NonNull TextView poglTytulTv, @NonNull RelativeLayout wierszRl) {
    this.rootView = rootView;
    this.poglCenaTv = poglCenaTv;
    this.poglKategoriaTv = poglKategoriaTv;
    this.poglLokalizacjaPowiatTv = poglLokalizacjaPowiatTv;
    this.poglLokalizacjaTv = poglLokalizacjaTv;
    this.poglStrzalkaIb = poglStrzalkaIb;
    this.poglTimeTv = poglTimeTv;
    this.poglTytulTv = poglTytulTv;
    this.wierszRl = wierszRl;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementListyOgloszeniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementListyOgloszeniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false, so parent only supplies layout parameters. Attaching is
    // done by hand below, which means a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.element_listy_ogloszenia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementListyOgloszeniaBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before its lookup. Breaking out of this labelled block on the first
    // null leaves id naming that missing view for the exception below, and views after it are not
    // checked.
    missingId: {
      id = R.id.pogl_cena_tv;
      TextView poglCenaTv = ViewBindings.findChildViewById(rootView, R.id.pogl_cena_tv);
      if (poglCenaTv == null) {
        break missingId;
      }

      id = R.id.pogl_kategoria_tv;
      TextView poglKategoriaTv = ViewBindings.findChildViewById(rootView, R.id.pogl_kategoria_tv);
      if (poglKategoriaTv == null) {
        break missingId;
      }

      id = R.id.pogl_lokalizacja_powiat_tv;
      TextView poglLokalizacjaPowiatTv = ViewBindings.findChildViewById(rootView, R.id.pogl_lokalizacja_powiat_tv);
      if (poglLokalizacjaPowiatTv == null) {
        break missingId;
      }

      id = R.id.pogl_lokalizacja_tv;
      TextView poglLokalizacjaTv = ViewBindings.findChildViewById(rootView, R.id.pogl_lokalizacja_tv);
      if (poglLokalizacjaTv == null) {
        break missingId;
      }

      id = R.id.pogl_strzalka_ib;
      ImageButton poglStrzalkaIb = ViewBindings.findChildViewById(rootView, R.id.pogl_strzalka_ib);
      if (poglStrzalkaIb == null) {
        break missingId;
      }

      id = R.id.pogl_time_tv;
      TextView poglTimeTv = ViewBindings.findChildViewById(rootView, R.id.pogl_time_tv);
      if (poglTimeTv == null) {
        break missingId;
      }

      id = R.id.pogl_tytul_tv;
      TextView poglTytulTv = ViewBindings.findChildViewById(rootView, R.id.pogl_tytul_tv);
      if (poglTytulTv == null) {
        break missingId;
      }

      // The root itself serves as wierszRl; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout wierszRl = (RelativeLayout) rootView;

      return new ElementListyOgloszeniaBinding((RelativeLayout) rootView, poglCenaTv,
          poglKategoriaTv, poglLokalizacjaPowiatTv, poglLokalizacjaTv, poglStrzalkaIb, poglTimeTv,
          poglTytulTv, wierszRl);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
