/*
 * Wraps the view tree of the visit-details screen (layout activity_szczegoly_wizyty) in one object
 * whose public final fields point straight at its child views, so callers skip repeated lookups.
 * Callers get an instance either from inflate, which builds the tree from the layout and hands its
 * root to bind, or from bind alone for a tree that already exists. bind looks up each required
 * child by id in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. Only after every lookup succeeds does it run the private constructor, so a
 * constructed binding never holds a null view reference.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Instances are immutable once built: every field is final and set once in the constructor, and
 * the only ways to get one are the static inflate and bind methods.
 */
public final class ActivitySzczegolyWizytyBinding {
  /**
   * The layout's root view, typed as ScrollView because bind casts the root it is given to that
   * type; it is exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout akceptujLl;

  @NonNull
  public final TextView dataWizytyTv;

  @NonNull
  public final TextView dostawcaTv;

  @NonNull
  public final LinearLayout edytujLl;

  /**
   * Guideline fields are kept alongside the visible widgets because bind requires them too; a
   * layout lacking any of them fails binding just like a missing widget.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final ConstraintLayout informacjeODostawcyCl;

  @NonNull
  public final LinearLayout informacjeODostawcyLl;

  @NonNull
  public final CardView notatkaCv;

  @NonNull
  public final TextView notatkaTv;

  @NonNull
  public final TextView notatkaZWizyty;

  @NonNull
  public final EditText notatkazWizytyEt;

  @NonNull
  public final ImageView obrazek1;

  @NonNull
  public final ImageView obrazek2;

  @NonNull
  public final TextView ocenaGospodarstwa;

  @NonNull
  public final CardView ocenaGospodarstwaCv;

  @NonNull
  public final TextView ocenaGospodarstwaTv;

  @NonNull
  public final ImageView ocenaIv;

  @NonNull
  public final LinearLayout odrzucLl;

  /**
   * Not a plain view but a nested binding, built by OdstepBinding.bind from the view bind finds
   * under the odstep id, so its own children are reached through this field.
   */
  @NonNull
  public final OdstepBinding odstep;

  @NonNull
  public final TextView powodWizytyTv;

  @NonNull
  public final LinearLayout przeniesNaInnyDzienLl;

  /**
   * The five radio buttons are bound on their own as well as through their groups rgOcenaGosp and
   * rgZaleglosc, so callers can check or read a single button directly.
   */
  @NonNull
  public final RadioButton rbNegatywna;

  @NonNull
  public final RadioButton rbNieDotyczy;

  @NonNull
  public final RadioButton rbNieZalega;

  @NonNull
  public final RadioButton rbPozytywna;

  @NonNull
  public final RadioButton rbZalega;

  @NonNull
  public final RadioGroup rgOcenaGosp;

  @NonNull
  public final RadioGroup rgZaleglosc;

  @NonNull
  public final TextView tekst1;

  @NonNull
  public final TextView tekst2;

  @NonNull
  public final TextView typWizytyTv;

  @NonNull
  public final ConstraintLayout view3;

  @NonNull
  public final LinearLayout wizytaPokontrolnaLl;

  @NonNull
  public final TextView zaleglosc;

  @NonNull
  public final CardView zalegloscCv;

  @NonNull
  public final ImageView zalegloscIv;

  @NonNull
  public final TextView zalegloscTv;

  @NonNull
  public final ImageButton zamknijKlawiatureBtn;

  /**
   * Parameters arrive in the same alphabetical-by-field order that bind passes them; any new view
   * must be added at matching positions in both places, since several neighbours share a type and
   * a swap would still compile.
   */
  private ActivitySzczegolyWizytyBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout akceptujLl, @NonNull TextView dataWizytyTv,
      @NonNull TextView dostawcaTv, @NonNull LinearLayout edytujLl,
      @NonNull Guideline guideline25, @NonNull Guideline guideline50,
      @NonNull Guideline guideline75, @NonNull ConstraintLayout informacjeODostawcyCl,
      @NonNull LinearLayout informacjeODostawcyLl, @NonNull CardView notatkaCv,
      @NonNull TextView notatkaTv, @NonNull TextView notatkaZWizyty,
      @NonNull EditText notatkazWizytyEt, @NonNull ImageView obrazek1, @NonNull ImageView obrazek2,
      @NonNull TextView ocenaGospodarstwa, @NonNull CardView ocenaGospodarstwaCv,
      @NonNull TextView ocenaGospodarstwaTv, @NonNull ImageView ocenaIv,
      @NonNull LinearLayout odrzucLl, @NonNull OdstepBinding odstep, @NonNull TextView powodWizytyTv,
      @NonNull LinearLayout przeniesNaInnyDzienLl, @NonNull RadioButton rbNegatywna,
      @NonNull RadioButton rbNieDotyczy, @NonNull RadioButton rbNieZalega,
      @NonNull RadioButton rbPozytywna, @NonNull RadioButton rbZalega,
      @NonNull RadioGroup rgOcenaGosp, @NonNull RadioGroup rgZaleglosc, @NonNull TextView tekst1,
      @NonNull TextView tekst2, @NonNull TextView typWizytyTv, @NonNull ConstraintLayout view3,
      @NonNull LinearLayout wizytaPokontrolnaLl, @NonNull TextView zaleglosc,
      @NonNull CardView zalegloscCv, @NonNull ImageView zalegloscIv, @NonNull TextView zalegloscTv,
      @NonNull ImageButton zamknijKlawiatureBtn) {
    this.rootView = rootView;
    this.akceptujLl = akceptujLl;
    this.dataWizytyTv = dataWizytyTv;
    this.dostawcaTv = dostawcaTv;
    this.edytujLl = edytujLl;
    this.guideline25 = guideline25;
    this.guideline50 = guideline50;
    this.guideline75 = guideline75;
    this.informacjeODostawcyCl = informacjeODostawcyCl;
    this.informacjeODostawcyLl = informacjeODostawcyLl;
    this.notatkaCv = notatkaCv;
    this.notatkaTv = notatkaTv;
    this.notatkaZWizyty = notatkaZWizyty;
    this.notatkazWizytyEt = notatkazWizytyEt;
    this.obrazek1 = obrazek1;
    this.obrazek2 = obrazek2;
    this.ocenaGospodarstwa = ocenaGospodarstwa;
    this.ocenaGospodarstwaCv = ocenaGospodarstwaCv;
    this.ocenaGospodarstwaTv = ocenaGospodarstwaTv;
    this.ocenaIv = ocenaIv;
    this.odrzucLl = odrzucLl;
    this.odstep = odstep;
    this.powodWizytyTv = powodWizytyTv;
    this.przeniesNaInnyDzienLl = przeniesNaInnyDzienLl;
    this.rbNegatywna = rbNegatywna;
    this.rbNieDotyczy = rbNieDotyczy;
    this.rbNieZalega = rbNieZalega;
    this.rbPozytywna = rbPozytywna;
    this.rbZalega = rbZalega;
    this.rgOcenaGosp = rgOcenaGosp;
    this.rgZaleglosc = rgZaleglosc;
    this.tekst1 = tekst1;
    this.tekst2 = tekst2;
    this.typWizytyTv = typWizytyTv;
    this.view3 = view3;
    this.wizytaPokontrolnaLl = wizytaPokontrolnaLl;
    this.zaleglosc = zaleglosc;
    this.zalegloscCv = zalegloscCv;
    this.zalegloscIv = zalegloscIv;
    this.zalegloscTv = zalegloscTv;
    this.zamknijKlawiatureBtn = zamknijKlawiatureBtn;
  }

  /**
   * Returns the root passed to bind; callers typically hand this to setContentView or return it as
   * a fragment's view.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without a parent to resolve its layout parameters
   * against, and nothing is attached.
   */
  @NonNull
  public static ActivitySzczegolyWizytyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySzczegolyWizytyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, because
    // LayoutInflater.inflate with attach set to true returns the parent rather than the new root,
    // and bind needs the layout's own root to cast and search.
    View root = inflater.inflate(R.layout.activity_szczegoly_wizyty, parent, false);
    // With attachToParent true the caller must supply a non-null parent; a null parent here fails
    // on the addView call with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of an activity_szczegoly_wizyty tree, a ScrollView
   * holding every id listed below somewhere beneath it. The result is all-or-nothing: either a
   * full binding or an exception, never a partial object.
   */
  @NonNull
  public static ActivitySzczegolyWizytyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block gives one exit for every failed lookup; a successful pass returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      // The id is stored before each lookup so that, after a break, it names the view that failed;
      // for example, if edytuj_ll is absent, id still holds R.id.edytuj_ll when control leaves the
      // block, and the error message names that entry.
      id = R.id.akceptuj_ll;
      // Only the first missing id is ever reported, so with several ids missing, fixing one can
      // reveal the next on the following run.
      LinearLayout akceptujLl = ViewBindings.findChildViewById(rootView, id);
      if (akceptujLl == null) {
        break missingId;
      }

      id = R.id.dataWizyty_tv;
      TextView dataWizytyTv = ViewBindings.findChildViewById(rootView, id);
      if (dataWizytyTv == null) {
        break missingId;
      }

      id = R.id.dostawca_tv;
      TextView dostawcaTv = ViewBindings.findChildViewById(rootView, id);
      if (dostawcaTv == null) {
        break missingId;
      }

      id = R.id.edytuj_ll;
      LinearLayout edytujLl = ViewBindings.findChildViewById(rootView, id);
      if (edytujLl == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.informacjeODostawcy_cl;
      ConstraintLayout informacjeODostawcyCl = ViewBindings.findChildViewById(rootView, id);
      if (informacjeODostawcyCl == null) {
        break missingId;
      }

      id = R.id.informacjeODostawcy_ll;
      LinearLayout informacjeODostawcyLl = ViewBindings.findChildViewById(rootView, id);
      if (informacjeODostawcyLl == null) {
        break missingId;
      }

      id = R.id.notatka_cv;
      CardView notatkaCv = ViewBindings.findChildViewById(rootView, id);
      if (notatkaCv == null) {
        break missingId;
      }

      id = R.id.notatka_tv;
      TextView notatkaTv = ViewBindings.findChildViewById(rootView, id);
      if (notatkaTv == null) {
        break missingId;
      }

      id = R.id.notatkaZWizyty;
      TextView notatkaZWizyty = ViewBindings.findChildViewById(rootView, id);
      if (notatkaZWizyty == null) {
        break missingId;
      }

      id = R.id.notatkazWizyty_et;
      EditText notatkazWizytyEt = ViewBindings.findChildViewById(rootView, id);
      if (notatkazWizytyEt == null) {
        break missingId;
      }

      id = R.id.obrazek_1;
      ImageView obrazek1 = ViewBindings.findChildViewById(rootView, id);
      if (obrazek1 == null) {
        break missingId;
      }

      id = R.id.obrazek_2;
      ImageView obrazek2 = ViewBindings.findChildViewById(rootView, id);
      if (obrazek2 == null) {
        break missingId;
      }

      id = R.id.ocenaGospodarstwa;
      TextView ocenaGospodarstwa = ViewBindings.findChildViewById(rootView, id);
      if (ocenaGospodarstwa == null) {
        break missingId;
      }

      id = R.id.ocenaGospodarstwa_cv;
      CardView ocenaGospodarstwaCv = ViewBindings.findChildViewById(rootView, id);
      if (ocenaGospodarstwaCv == null) {
        break missingId;
      }

      id = R.id.ocenaGospodarstwa_tv;
      TextView ocenaGospodarstwaTv = ViewBindings.findChildViewById(rootView, id);
      if (ocenaGospodarstwaTv == null) {
        break missingId;
      }

      id = R.id.ocena_iv;
      ImageView ocenaIv = ViewBindings.findChildViewById(rootView, id);
      if (ocenaIv == null) {
        break missingId;
      }

      id = R.id.odrzuc_ll;
      LinearLayout odrzucLl = ViewBindings.findChildViewById(rootView, id);
      if (odrzucLl == null) {
        break missingId;
      }

      // This include is looked up as a plain View because its type is decided by the included
      // layout; it is checked for null like the others before being wrapped.
      id = R.id.odstep;
      View odstep = ViewBindings.findChildViewById(rootView, id);
      if (odstep == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so a failure inside OdstepBinding.bind
      // propagates from there and never reaches the missingId handling below.
      OdstepBinding binding_odstep = OdstepBinding.bind(odstep);

      id = R.id.powodWizyty_tv;
      TextView powodWizytyTv = ViewBindings.findChildViewById(rootView, id);
      if (powodWizytyTv == null) {
        break missingId;
      }

      id = R.id.przeniesNaInnyDzien_ll;
      LinearLayout przeniesNaInnyDzienLl = ViewBindings.findChildViewById(rootView, id);
      if (przeniesNaInnyDzienLl == null) {
        break missingId;
      }

      id = R.id.rb_Negatywna;
      RadioButton rbNegatywna = ViewBindings.findChildViewById(rootView, id);
      if (rbNegatywna == null) {
        break missingId;
      }

      id = R.id.rb_nieDotyczy;
      RadioButton rbNieDotyczy = ViewBindings.findChildViewById(rootView, id);
      if (rbNieDotyczy == null) {
        break missingId;
      }

      id = R.id.rb_nieZalega;
      RadioButton rbNieZalega = ViewBindings.findChildViewById(rootView, id);
      if (rbNieZalega == null) {
        break missingId;
      }

      id = R.id.rb_pozytywna;
      RadioButton rbPozytywna = ViewBindings.findChildViewById(rootView, id);
      if (rbPozytywna == null) {
        break missingId;
      }

      id = R.id.rb_zalega;
      RadioButton rbZalega = ViewBindings.findChildViewById(rootView, id);
      if (rbZalega == null) {
        break missingId;
      }

      // Groups are checked after their buttons only because of alphabetical order; a layout
      // missing both a button and its group reports the button.
      id = R.id.rg_ocenaGosp;
      RadioGroup rgOcenaGosp = ViewBindings.findChildViewById(rootView, id);
      if (rgOcenaGosp == null) {
        break missingId;
      }

      id = R.id.rg_zaleglosc;
      RadioGroup rgZaleglosc = ViewBindings.findChildViewById(rootView, id);
      if (rgZaleglosc == null) {
        break missingId;
      }

      id = R.id.tekst_1;
      TextView tekst1 = ViewBindings.findChildViewById(rootView, id);
      if (tekst1 == null) {
        break missingId;
      }

      id = R.id.tekst_2;
      TextView tekst2 = ViewBindings.findChildViewById(rootView, id);
      if (tekst2 == null) {
        break missingId;
      }

      id = R.id.typWizyty_tv;
      TextView typWizytyTv = ViewBindings.findChildViewById(rootView, id);
      if (typWizytyTv == null) {
        break missingId;
      }

      // Despite its name, view3 must be a ConstraintLayout, since the lookup result is assigned to
      // a variable of that type.
      id = R.id.view3;
      ConstraintLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.wizytaPokontrolna_ll;
      LinearLayout wizytaPokontrolnaLl = ViewBindings.findChildViewById(rootView, id);
      if (wizytaPokontrolnaLl == null) {
        break missingId;
      }

      id = R.id.zaleglosc;
      TextView zaleglosc = ViewBindings.findChildViewById(rootView, id);
      if (zaleglosc == null) {
        break missingId;
      }

      id = R.id.zaleglosc_cv;
      CardView zalegloscCv = ViewBindings.findChildViewById(rootView, id);
      if (zalegloscCv == null) {
        break missingId;
      }

      id = R.id.zaleglosc_iv;
      ImageView zalegloscIv = ViewBindings.findChildViewById(rootView, id);
      if (zalegloscIv == null) {
        break missingId;
      }

      id = R.id.zaleglosc_tv;
      TextView zalegloscTv = ViewBindings.findChildViewById(rootView, id);
      if (zalegloscTv == null) {
        break missingId;
      }

      id = R.id.zamknijKlawiature_btn;
      ImageButton zamknijKlawiatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (zamknijKlawiatureBtn == null) {
        break missingId;
      }

      // The cast to ScrollView is reached only after every child lookup succeeds, so a root of
      // another type with all ids present fails here with a ClassCastException rather than with
      // the missing-view message.
      return new ActivitySzczegolyWizytyBinding((ScrollView) rootView, akceptujLl, dataWizytyTv,
          dostawcaTv, edytujLl, guideline25, guideline50, guideline75, informacjeODostawcyCl,
          informacjeODostawcyLl, notatkaCv, notatkaTv, notatkaZWizyty, notatkazWizytyEt, obrazek1,
          obrazek2, ocenaGospodarstwa, ocenaGospodarstwaCv, ocenaGospodarstwaTv, ocenaIv, odrzucLl,
          binding_odstep, powodWizytyTv, przeniesNaInnyDzienLl, rbNegatywna, rbNieDotyczy,
          rbNieZalega, rbPozytywna, rbZalega, rgOcenaGosp, rgZaleglosc, tekst1, tekst2, typWizytyTv,
          view3, wizytaPokontrolnaLl, zaleglosc, zalegloscCv, zalegloscIv, zalegloscTv,
          zamknijKlawiatureBtn);
    }
    // getResourceName turns the integer id into a readable name of the form package:type/entry for
    // the message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with NullPointerException, not a checked exception, so callers need no
    // try block; a caller that wants to recover must catch this type explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
