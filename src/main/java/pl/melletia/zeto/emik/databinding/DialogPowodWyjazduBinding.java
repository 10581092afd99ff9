/*
 * Gives typed access to the children of layout dialog_powod_wyjazdu. Both inflate overloads create
 * the view tree and pass its root to bind. bind looks up seven children by id, casts each one to
 * its field type and only then calls the private constructor. A missing child stops binding with a
 * NullPointerException naming that id, so any instance returned has all fields non-null.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class DialogPowodWyjazduBinding {
  private final RelativeLayout rootView;

  public final ImageView dodajIv;

  public final View linia1;

  public final ConstraintLayout powodCl;

  public final TextView powodWyjazduTv;

  public final RecyclerView powodyWyjazduRv;

  public final SearchView szukajSv;

  public final ImageView zamknijIv;

  private DialogPowodWyjazduBinding(RelativeLayout rootView, ImageView dodajIv,
      View linia1, ConstraintLayout powodCl, TextView powodWyjazduTv,
      RecyclerView powodyWyjazduRv, SearchView szukajSv,
      ImageView zamknijIv) {
    this.rootView = rootView;
    this.dodajIv = dodajIv;
    this.linia1 = linia1;
    this.powodCl = powodCl;
    this.powodWyjazduTv = powodWyjazduTv;
    this.powodyWyjazduRv = powodyWyjazduRv;
    this.szukajSv = szukajSv;
    this.zamknijIv = zamknijIv;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogPowodWyjazduBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPowodWyjazduBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, and bind
    // needs that root; the parent still supplies layout params. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_powod_wyjazdu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPowodWyjazduBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is set before every lookup, so after a break it still holds the id that was not found,
    // and the code after the block reports it.
    missingId: {
      id = R.id.dodaj_iv;
      ImageView dodajIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dodajIv == null) {
        break missingId;
      }

      id = R.id.linia_1;
      // Kept as a plain View, so no cast is made and any view class with this id is accepted.
      View linia1 = ViewBindings.findChildViewById(rootView, id);
      if (linia1 == null) {
        break missingId;
      }

      id = R.id.powod_cl;
      ConstraintLayout powodCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (powodCl == null) {
        break missingId;
      }

      id = R.id.powodWyjazdu_tv;
      TextView powodWyjazduTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (powodWyjazduTv == null) {
        break missingId;
      }

      id = R.id.powodyWyjazdu_rv;
      RecyclerView powodyWyjazduRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (powodyWyjazduRv == null) {
        break missingId;
      }

      id = R.id.szukaj_sv;
      SearchView szukajSv = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (szukajSv == null) {
        break missingId;
      }

      id = R.id.zamknij_iv;
      ImageView zamknijIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zamknijIv == null) {
        break missingId;
      }

      return new DialogPowodWyjazduBinding((RelativeLayout) rootView, dodajIv, linia1, powodCl,
          powodWyjazduTv, powodyWyjazduRv, szukajSv, zamknijIv);
    }
    // getResourceName gives the full resource name; if only szukaj_sv is absent, the message ends
    // in ":id/szukaj_sv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
