/*
 * Holds typed references to the views of the fragment_wybor_dostawcy layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree from that layout and passes its
 * root to bind. bind looks up each of 34 required descendants by ID in a fixed order and, if all
 * are found, hands them with the root to the private constructor, so a binding exists only with
 * every field set. The first ID that cannot be found ends bind with a NullPointerException naming
 * that ID, and no binding is returned. The fields are final after construction, so callers read
 * views straight from them without null checks.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class FragmentWyborDostawcyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout, so a tree with a root of another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cofnijIv;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final TextView dodajTv;

  @NonNull
  public final ConstraintLayout dolnyPasekCl;

  @NonNull
  public final ConstraintLayout dostawcaCl;

  @NonNull
  public final ImageView dostawcaDalejIc;

  @NonNull
  public final EditText dostawcaEt;

  @NonNull
  public final TextView dostawcaLabel;

  @NonNull
  public final RelativeLayout drugaStronaRl;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView krzyzykIv;

  /**
   * Declared as plain View, and bind looks it up without a cast, so whatever widget type carries
   * this ID in the layout is accepted; the same holds for linia2 to linia4.
   */
  @NonNull
  public final View linia1;

  @NonNull
  public final View linia2;

  @NonNull
  public final View linia3;

  @NonNull
  public final View linia4;

  @NonNull
  public final RecyclerView listaRv;

  @NonNull
  public final TextView odwolajTv;

  @NonNull
  public final RelativeLayout pierwszaStronaRl;

  @NonNull
  public final ConstraintLayout polaDDL;

  @NonNull
  public final ImageView powodWizytyDalejIc;

  @NonNull
  public final EditText powodWizytyEt;

  @NonNull
  public final TextView powodWizytyLabel;

  @NonNull
  public final LinearLayout przyciskDodajLl;

  @NonNull
  public final LinearLayout przyciskOdwolajLl;

  @NonNull
  public final RadioButton rbKompleksowa;

  @NonNull
  public final RadioButton rbPokontrolna;

  @NonNull
  public final RadioButton rbSkrocona;

  @NonNull
  public final RadioGroup rgTypWizyty;

  @NonNull
  public final SearchView szukajSv;

  @NonNull
  public final ConstraintLayout typWizytyCl;

  @NonNull
  public final TextView typWizytyLabel;

  @NonNull
  public final TextView wizyta;

  @NonNull
  public final ConstraintLayout wizytaCl;

  @NonNull
  public final TextView wizytaTv;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the constructor itself checks nothing.
   */
  private FragmentWyborDostawcyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cofnijIv,
      @NonNull CardView dialog, @NonNull TextView dodajTv, @NonNull ConstraintLayout dolnyPasekCl,
      @NonNull ConstraintLayout dostawcaCl, @NonNull ImageView dostawcaDalejIc,
      @NonNull EditText dostawcaEt, @NonNull TextView dostawcaLabel,
      @NonNull RelativeLayout drugaStronaRl, @NonNull Guideline guideline50,
      @NonNull ImageView krzyzykIv, @NonNull View linia1, @NonNull View linia2, @NonNull View linia3,
      @NonNull View linia4, @NonNull RecyclerView listaRv, @NonNull TextView odwolajTv,
      @NonNull RelativeLayout pierwszaStronaRl, @NonNull ConstraintLayout polaDDL,
      @NonNull ImageView powodWizytyDalejIc, @NonNull EditText powodWizytyEt,
      @NonNull TextView powodWizytyLabel, @NonNull LinearLayout przyciskDodajLl,
      @NonNull LinearLayout przyciskOdwolajLl, @NonNull RadioButton rbKompleksowa,
      @NonNull RadioButton rbPokontrolna, @NonNull RadioButton rbSkrocona,
      @NonNull RadioGroup rgTypWizyty, @NonNull SearchView szukajSv,
      @NonNull ConstraintLayout typWizytyCl, @NonNull TextView typWizytyLabel, @NonNull TextView wizyta,
      @NonNull ConstraintLayout wizytaCl, @NonNull TextView wizytaTv) {
    // Plain assignments in parameter order; the fields are final, so each keeps pointing at the
    // same view for the binding's lifetime even if the tree is later changed.
    this.rootView = rootView;
    this.cofnijIv = cofnijIv;
    this.dialog = dialog;
    this.dodajTv = dodajTv;
    this.dolnyPasekCl = dolnyPasekCl;
    this.dostawcaCl = dostawcaCl;
    this.dostawcaDalejIc = dostawcaDalejIc;
    this.dostawcaEt = dostawcaEt;
    this.dostawcaLabel = dostawcaLabel;
    this.drugaStronaRl = drugaStronaRl;
    this.guideline50 = guideline50;
    this.krzyzykIv = krzyzykIv;
    this.linia1 = linia1;
    this.linia2 = linia2;
    this.linia3 = linia3;
    this.linia4 = linia4;
    this.listaRv = listaRv;
    this.odwolajTv = odwolajTv;
    this.pierwszaStronaRl = pierwszaStronaRl;
    this.polaDDL = polaDDL;
    this.powodWizytyDalejIc = powodWizytyDalejIc;
    this.powodWizytyEt = powodWizytyEt;
    this.powodWizytyLabel = powodWizytyLabel;
    this.przyciskDodajLl = przyciskDodajLl;
    this.przyciskOdwolajLl = przyciskOdwolajLl;
    this.rbKompleksowa = rbKompleksowa;
    this.rbPokontrolna = rbPokontrolna;
    this.rbSkrocona = rbSkrocona;
    this.rgTypWizyty = rgTypWizyty;
    this.szukajSv = szukajSv;
    this.typWizytyCl = typWizytyCl;
    this.typWizytyLabel = typWizytyLabel;
    this.wizyta = wizyta;
    this.wizytaCl = wizytaCl;
    this.wizytaTv = wizytaTv;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the RelativeLayout without
   * casting; every call returns the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater generates no container-specific
   * layout parameters for the root; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentWyborDostawcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; a
   * non-null parent with attachToParent false only supplies layout parameters for the root without
   * adding it.
   */
  @NonNull
  public static FragmentWyborDostawcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so inflate returns the layout's own
    // root rather than parent, and that root is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_wybor_dostawcy, parent, false);
    // addView runs before bind, so the root is already inside parent even if bind then throws for
    // a missing ID.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate; rootView must be
   * the layout's RelativeLayout root and must contain every required ID.
   */
  @NonNull
  public static FragmentWyborDostawcyBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is read after the labeled block only when a
    // lookup failed, so it then identifies the missing view.
    int id;
    // Labeled block: any break jumps past the return to the error code below, so the constructor
    // runs only if every lookup succeeds; because lookups run in a fixed order, with several IDs
    // absent only the first, cofnij_iv before dialog and so on, is reported.
    missingId: {
      // id is assigned before each lookup, not after, so a break leaves it holding exactly the ID
      // that failed.
      id = R.id.cofnij_iv;
      // findChildViewById searches below rootView and not rootView itself; a view found under this
      // ID but of another class makes the cast throw ClassCastException instead of the missing-ID
      // error.
      ImageView cofnijIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cofnijIv == null) {
        break missingId;
      }

      id = R.id.dialog;
      CardView dialog = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dodaj_tv;
      TextView dodajTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dodajTv == null) {
        break missingId;
      }

      id = R.id.dolnyPasek_cl;
      ConstraintLayout dolnyPasekCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dolnyPasekCl == null) {
        break missingId;
      }

      id = R.id.dostawca_cl;
      ConstraintLayout dostawcaCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dostawcaCl == null) {
        break missingId;
      }

      id = R.id.dostawcaDalej_ic;
      ImageView dostawcaDalejIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dostawcaDalejIc == null) {
        break missingId;
      }

      id = R.id.dostawca_et;
      EditText dostawcaEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dostawcaEt == null) {
        break missingId;
      }

      id = R.id.dostawca_label;
      TextView dostawcaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dostawcaLabel == null) {
        break missingId;
      }

      id = R.id.drugaStrona_rl;
      RelativeLayout drugaStronaRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (drugaStronaRl == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.krzyzyk_iv;
      ImageView krzyzykIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (krzyzykIv == null) {
        break missingId;
      }

      id = R.id.linia_1;
      // No cast is applied, so this lookup, like the other three linia lookups, can fail only
      // through a missing ID and never through a type mismatch.
      View linia1 = ViewBindings.findChildViewById(rootView, id);
      if (linia1 == null) {
        break missingId;
      }

      id = R.id.linia_2;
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

      id = R.id.lista_rv;
      RecyclerView listaRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listaRv == null) {
        break missingId;
      }

      id = R.id.odwolaj_tv;
      TextView odwolajTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (odwolajTv == null) {
        break missingId;
      }

      id = R.id.pierwszaStrona_rl;
      RelativeLayout pierwszaStronaRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pierwszaStronaRl == null) {
        break missingId;
      }

      id = R.id.polaDDL;
      ConstraintLayout polaDDL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (polaDDL == null) {
        break missingId;
      }

      id = R.id.powodWizytyDalej_ic;
      ImageView powodWizytyDalejIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (powodWizytyDalejIc == null) {
        break missingId;
      }

      id = R.id.powodWizyty_et;
      EditText powodWizytyEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (powodWizytyEt == null) {
        break missingId;
      }

      id = R.id.powodWizyty_label;
      TextView powodWizytyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (powodWizytyLabel == null) {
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

      id = R.id.rb_kompleksowa;
      RadioButton rbKompleksowa = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbKompleksowa == null) {
        break missingId;
      }

      id = R.id.rb_pokontrolna;
      RadioButton rbPokontrolna = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPokontrolna == null) {
        break missingId;
      }

      id = R.id.rb_skrocona;
      RadioButton rbSkrocona = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSkrocona == null) {
        break missingId;
      }

      id = R.id.rg_typWizyty;
      RadioGroup rgTypWizyty = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgTypWizyty == null) {
        break missingId;
      }

      id = R.id.szukaj_sv;
      SearchView szukajSv = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (szukajSv == null) {
        break missingId;
      }

      id = R.id.typWizyty_cl;
      ConstraintLayout typWizytyCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (typWizytyCl == null) {
        break missingId;
      }

      id = R.id.typWizyty_label;
      TextView typWizytyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typWizytyLabel == null) {
        break missingId;
      }

      id = R.id.wizyta;
      TextView wizyta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wizyta == null) {
        break missingId;
      }

      id = R.id.wizyta_cl;
      ConstraintLayout wizytaCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wizytaCl == null) {
        break missingId;
      }

      id = R.id.wizyta_tv;
      TextView wizytaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wizytaTv == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned views; rootView is cast to RelativeLayout here,
      // so a root of another type throws ClassCastException at this point, after all lookups have
      // passed.
      return new FragmentWyborDostawcyBinding((RelativeLayout) rootView, cofnijIv, dialog, dodajTv,
          dolnyPasekCl, dostawcaCl, dostawcaDalejIc, dostawcaEt, dostawcaLabel, drugaStronaRl,
          guideline50, krzyzykIv, linia1, linia2, linia3, linia4, listaRv, odwolajTv,
          pierwszaStronaRl, polaDDL, powodWizytyDalejIc, powodWizytyEt, powodWizytyLabel,
          przyciskDodajLl, przyciskOdwolajLl, rbKompleksowa, rbPokontrolna, rbSkrocona,
          rgTypWizyty, szukajSv, typWizytyCl, typWizytyLabel, wizyta, wizytaCl, wizytaTv);
    }
    // getResourceName turns the numeric ID into its resource name in the form package:id/entry,
    // for example ending in id/dialog when the dialog lookup was the one that failed, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an unchecked exception; no binding object is created, and the resource name
    // appears at the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
