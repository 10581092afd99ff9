/*
 * Binds the views of the fragment_wizyta_pokontrolna layout to typed, non-null fields so callers
 * can reach them without repeated lookups. The static inflate methods build the view tree and pass
 * its root to bind, which is the only place an instance is created. bind finds each required child
 * by its resource id in a fixed order and stops at the first one that is absent, failing with that
 * id's resource name. Once built, the binding only holds final references, and getRoot gives back
 * the same root view that bind received.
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

/**
 * Holds one final reference per required view of the layout, plus the root. Every field is set
 * once in the constructor and never reassigned, so a binding stays tied to the view tree it was
 * built from.
 */
public final class FragmentWizytaPokontrolnaBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cofnijIv;

  @NonNull
  public final EditText dataEt;

  @NonNull
  public final TextView dataLabel;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final TextView dodajTv;

  @NonNull
  public final ConstraintLayout dolnyPasekCl;

  @NonNull
  public final RelativeLayout drugaStronaRl;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView kalendarzIc;

  @NonNull
  public final ImageView krzyzykIv;

  /**
   * The four linia fields are typed as plain View, so bind accepts any view class under these ids
   * and only checks that they exist.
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
  public final ConstraintLayout typWizytyCl;

  @NonNull
  public final TextView typWizytyLabel;

  @NonNull
  public final ConstraintLayout tytulCl;

  @NonNull
  public final TextView wizyta;

  @NonNull
  public final ConstraintLayout wizytaCl;

  @NonNull
  public final TextView wizytaTv;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. The
   * constructor does no checks of its own and copies each argument straight into its field.
   */
  private FragmentWizytaPokontrolnaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cofnijIv, @NonNull EditText dataEt, @NonNull TextView dataLabel,
      @NonNull CardView dialog, @NonNull TextView dodajTv, @NonNull ConstraintLayout dolnyPasekCl,
      @NonNull RelativeLayout drugaStronaRl, @NonNull Guideline guideline50,
      @NonNull ImageView kalendarzIc, @NonNull ImageView krzyzykIv, @NonNull View linia1,
      @NonNull View linia2, @NonNull View linia3, @NonNull View linia4,
      @NonNull RecyclerView listaRv, @NonNull TextView odwolajTv,
      @NonNull RelativeLayout pierwszaStronaRl, @NonNull ConstraintLayout polaDDL,
      @NonNull ImageView powodWizytyDalejIc, @NonNull EditText powodWizytyEt,
      @NonNull TextView powodWizytyLabel, @NonNull LinearLayout przyciskDodajLl,
      @NonNull LinearLayout przyciskOdwolajLl, @NonNull RadioButton rbKompleksowa,
      @NonNull RadioButton rbPokontrolna, @NonNull RadioButton rbSkrocona,
      @NonNull RadioGroup rgTypWizyty, @NonNull ConstraintLayout typWizytyCl,
      @NonNull TextView typWizytyLabel, @NonNull ConstraintLayout tytulCl, @NonNull TextView wizyta,
      @NonNull ConstraintLayout wizytaCl, @NonNull TextView wizytaTv) {
    this.rootView = rootView;
    this.cofnijIv = cofnijIv;
    this.dataEt = dataEt;
    this.dataLabel = dataLabel;
    this.dialog = dialog;
    this.dodajTv = dodajTv;
    this.dolnyPasekCl = dolnyPasekCl;
    this.drugaStronaRl = drugaStronaRl;
    this.guideline50 = guideline50;
    this.kalendarzIc = kalendarzIc;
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
    this.typWizytyCl = typWizytyCl;
    this.typWizytyLabel = typWizytyLabel;
    this.tytulCl = tytulCl;
    this.wizyta = wizyta;
    this.wizytaCl = wizytaCl;
    this.wizytaTv = wizytaTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static FragmentWizytaPokontrolnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root then gets no layout params from a parent,
    // so the caller must attach it or let a container such as a fragment host do so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizytaPokontrolnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and handled below, so inflation can use the
    // parent only to build the root's layout params. When attachToParent is true, parent must be
    // non-null, because it is dereferenced in the addView call.
    View root = inflater.inflate(R.layout.fragment_wizyta_pokontrolna, parent, false);
    if (attachToParent) {
      // Adds the root to the parent before binding. If bind then throws, the root has already been
      // added.
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached, so both inflate paths share the
    // same checks.
    return bind(root);
  }

  /**
   * Finds each required view among the descendants of rootView and returns a binding only when all
   * of them are present. Lookups run in the order of the fields, and the first null result ends
   * the search, so later views are never looked up. rootView itself must be a RelativeLayout, or
   * the final cast fails.
   */
  @NonNull
  public static FragmentWizytaPokontrolnaBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure code after it can still read the id of
    // the lookup that failed.
    int id;
    // Each break leaves this block and skips the return at its end, so control falls through to
    // the exception with id still holding the failing lookup's value.
    missingId: {
      id = R.id.cofnij_iv;
      // The generic findChildViewById call infers ImageView from the assignment target. A view
      // that has this id but a different class would fail with a ClassCastException here, not with
      // the missing-view error.
      ImageView cofnijIv = ViewBindings.findChildViewById(rootView, id);
      if (cofnijIv == null) {
        break missingId;
      }

      id = R.id.data_et;
      EditText dataEt = ViewBindings.findChildViewById(rootView, id);
      if (dataEt == null) {
        break missingId;
      }

      id = R.id.data_label;
      TextView dataLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataLabel == null) {
        break missingId;
      }

      id = R.id.dialog;
      // The CardView with id dialog is only checked for presence, like every other lookup. Its
      // children are found through rootView, not through this card.
      CardView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dodaj_tv;
      TextView dodajTv = ViewBindings.findChildViewById(rootView, id);
      if (dodajTv == null) {
        break missingId;
      }

      id = R.id.dolnyPasek_cl;
      ConstraintLayout dolnyPasekCl = ViewBindings.findChildViewById(rootView, id);
      if (dolnyPasekCl == null) {
        break missingId;
      }

      id = R.id.drugaStrona_rl;
      RelativeLayout drugaStronaRl = ViewBindings.findChildViewById(rootView, id);
      if (drugaStronaRl == null) {
        break missingId;
      }

      id = R.id.guideline50;
      // A Guideline is looked up and required like any visible view, so removing it from the
      // layout makes bind fail.
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.kalendarz_ic;
      ImageView kalendarzIc = ViewBindings.findChildViewById(rootView, id);
      if (kalendarzIc == null) {
        break missingId;
      }

      id = R.id.krzyzyk_iv;
      ImageView krzyzykIv = ViewBindings.findChildViewById(rootView, id);
      if (krzyzykIv == null) {
        break missingId;
      }

      id = R.id.linia_1;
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
      // The RecyclerView is only located here. Adapter and layout manager setup is left to the
      // code that uses the binding.
      RecyclerView listaRv = ViewBindings.findChildViewById(rootView, id);
      if (listaRv == null) {
        break missingId;
      }

      id = R.id.odwolaj_tv;
      TextView odwolajTv = ViewBindings.findChildViewById(rootView, id);
      if (odwolajTv == null) {
        break missingId;
      }

      id = R.id.pierwszaStrona_rl;
      RelativeLayout pierwszaStronaRl = ViewBindings.findChildViewById(rootView, id);
      if (pierwszaStronaRl == null) {
        break missingId;
      }

      id = R.id.polaDDL;
      ConstraintLayout polaDDL = ViewBindings.findChildViewById(rootView, id);
      if (polaDDL == null) {
        break missingId;
      }

      id = R.id.powodWizytyDalej_ic;
      ImageView powodWizytyDalejIc = ViewBindings.findChildViewById(rootView, id);
      if (powodWizytyDalejIc == null) {
        break missingId;
      }

      id = R.id.powodWizyty_et;
      EditText powodWizytyEt = ViewBindings.findChildViewById(rootView, id);
      if (powodWizytyEt == null) {
        break missingId;
      }

      id = R.id.powodWizyty_label;
      TextView powodWizytyLabel = ViewBindings.findChildViewById(rootView, id);
      if (powodWizytyLabel == null) {
        break missingId;
      }

      id = R.id.przyciskDodaj_ll;
      LinearLayout przyciskDodajLl = ViewBindings.findChildViewById(rootView, id);
      if (przyciskDodajLl == null) {
        break missingId;
      }

      id = R.id.przyciskOdwolaj_ll;
      LinearLayout przyciskOdwolajLl = ViewBindings.findChildViewById(rootView, id);
      if (przyciskOdwolajLl == null) {
        break missingId;
      }

      id = R.id.rb_kompleksowa;
      RadioButton rbKompleksowa = ViewBindings.findChildViewById(rootView, id);
      if (rbKompleksowa == null) {
        break missingId;
      }

      id = R.id.rb_pokontrolna;
      RadioButton rbPokontrolna = ViewBindings.findChildViewById(rootView, id);
      if (rbPokontrolna == null) {
        break missingId;
      }

      id = R.id.rb_skrocona;
      RadioButton rbSkrocona = ViewBindings.findChildViewById(rootView, id);
      if (rbSkrocona == null) {
        break missingId;
      }

      id = R.id.rg_typWizyty;
      // The radio group and its three buttons are bound as separate fields; bind does not check
      // that the buttons sit inside this group.
      RadioGroup rgTypWizyty = ViewBindings.findChildViewById(rootView, id);
      if (rgTypWizyty == null) {
        break missingId;
      }

      id = R.id.typWizyty_cl;
      ConstraintLayout typWizytyCl = ViewBindings.findChildViewById(rootView, id);
      if (typWizytyCl == null) {
        break missingId;
      }

      id = R.id.typWizyty_label;
      TextView typWizytyLabel = ViewBindings.findChildViewById(rootView, id);
      if (typWizytyLabel == null) {
        break missingId;
      }

      id = R.id.tytul_cl;
      ConstraintLayout tytulCl = ViewBindings.findChildViewById(rootView, id);
      if (tytulCl == null) {
        break missingId;
      }

      id = R.id.wizyta;
      TextView wizyta = ViewBindings.findChildViewById(rootView, id);
      if (wizyta == null) {
        break missingId;
      }

      id = R.id.wizyta_cl;
      ConstraintLayout wizytaCl = ViewBindings.findChildViewById(rootView, id);
      if (wizytaCl == null) {
        break missingId;
      }

      id = R.id.wizyta_tv;
      TextView wizytaTv = ViewBindings.findChildViewById(rootView, id);
      if (wizytaTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. If rootView is not a RelativeLayout, the cast
      // throws a ClassCastException, even though every child was found.
      return new FragmentWizytaPokontrolnaBinding((RelativeLayout) rootView, cofnijIv, dataEt,
          dataLabel, dialog, dodajTv, dolnyPasekCl, drugaStronaRl, guideline50, kalendarzIc,
          krzyzykIv, linia1, linia2, linia3, linia4, listaRv, odwolajTv, pierwszaStronaRl,
          polaDDL, powodWizytyDalejIc, powodWizytyEt, powodWizytyLabel, przyciskDodajLl,
          przyciskOdwolajLl, rbKompleksowa, rbPokontrolna, rbSkrocona, rgTypWizyty, typWizytyCl,
          typWizytyLabel, tytulCl, wizyta, wizytaCl, wizytaTv);
    }
    // Turns the numeric id into its resource name for the message. For example, if only data_et is
    // missing, id still holds R.id.data_et from that lookup, so the message names data_et in the
    // usual package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Callers see it at bind time, not later
    // at the first use of the absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
