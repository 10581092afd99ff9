/*
 * Wraps the views of the activity_szczegoly_wyjazdu layout in one object whose final fields give
 * typed access to each view with an id. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or calls bind directly on a view tree it already has.
 * bind looks up every required view by id in a fixed order and stops at the first one it cannot
 * find, reporting that id by resource name. Only when all lookups succeed does it call the private
 * constructor, so every field of a returned instance is non-null.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Holds no state beyond the views captured at bind time and never changes them afterwards, so one
 * instance stays tied to the single view tree it was built from.
 */
public final class ActivitySzczegolyWyjazduBinding {
  public final LinearLayout akceptujLl;

  public final LinearLayout anulujLl;

  public final LinearLayout cofnijLl;

  public final TextView dataWyjazduTv;

  public final LinearLayout dolaczLl;

  public final LinearLayout dolaczdokumentBtn;

  public final LinearLayout edytujLl;

  /**
   * The three guidelines are bound like any other view, so bind fails if any of them is missing
   * from the layout.
   */
  public final Guideline guideline25;

  public final Guideline guideline50;

  public final Guideline guideline75;

  public final ConstraintLayout innyWyjazdCl;

  public final ConstraintLayout menu;

  public final RelativeLayout menuSzczegolyWyjazdu;

  public final ImageView obrazek1;

  public final ImageView obrazek2;

  public final LinearLayout odrzucLl;

  /**
   * Holds a nested binding object rather than a raw view; bind builds it from the view with id
   * odstep.
   */
  public final OdstepBinding odstep;

  public final TextView opis;

  public final EditText opisEt;

  public final TextView opisLabel;

  public final ConstraintLayout oznaczCl;

  public final LinearLayout oznaczLl;

  public final LinearLayout pasekAnulowanyWDniuLl;

  public final TextView pasekAnulowanyWDniuTv;

  public final TextView powodWyjazduTv;

  public final LinearLayout przeniesNaInnyDzienLl;

  public final TextView status;

  public final TextView statusTv;

  public final LinearLayout synchronizacjaSorLl;

  public final TextView tekst1;

  public final TextView tekst2;

  public final TextView tytulOknaTv;

  public final ConstraintLayout view3;

  public final RecyclerView wizytyRv;

  public final ConstraintLayout wyjazdDoGospCl;

  public final LinearLayout wyswietldokumentBtn;

  public final ImageButton zamknijKlawiatureBtn;

  /**
   * Kept private and typed as ScrollView, so callers reach the root only through getRoot.
   */
  private final ScrollView rootView;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivitySzczegolyWyjazduBinding(ScrollView rootView,
      LinearLayout akceptujLl, LinearLayout anulujLl,
      LinearLayout cofnijLl, TextView dataWyjazduTv,
      LinearLayout dolaczLl, LinearLayout dolaczdokumentBtn,
      LinearLayout edytujLl, Guideline guideline25, Guideline guideline50,
      Guideline guideline75, ConstraintLayout innyWyjazdCl,
      ConstraintLayout menu, RelativeLayout menuSzczegolyWyjazdu,
      ImageView obrazek1, ImageView obrazek2, LinearLayout odrzucLl,
      OdstepBinding odstep, TextView opis, EditText opisEt,
      TextView opisLabel, ConstraintLayout oznaczCl, LinearLayout oznaczLl,
      LinearLayout pasekAnulowanyWDniuLl, TextView pasekAnulowanyWDniuTv,
      TextView powodWyjazduTv, LinearLayout przeniesNaInnyDzienLl,
      TextView status, TextView statusTv,
      LinearLayout synchronizacjaSorLl, TextView tekst1, TextView tekst2,
      TextView tytulOknaTv, ConstraintLayout view3, RecyclerView wizytyRv,
      ConstraintLayout wyjazdDoGospCl, LinearLayout wyswietldokumentBtn,
      ImageButton zamknijKlawiatureBtn) {
    this.rootView = rootView;
    this.akceptujLl = akceptujLl;
    this.anulujLl = anulujLl;
    this.cofnijLl = cofnijLl;
    this.dataWyjazduTv = dataWyjazduTv;
    this.dolaczLl = dolaczLl;
    this.dolaczdokumentBtn = dolaczdokumentBtn;
    this.edytujLl = edytujLl;
    this.guideline25 = guideline25;
    this.guideline50 = guideline50;
    this.guideline75 = guideline75;
    this.innyWyjazdCl = innyWyjazdCl;
    this.menu = menu;
    this.menuSzczegolyWyjazdu = menuSzczegolyWyjazdu;
    this.obrazek1 = obrazek1;
    this.obrazek2 = obrazek2;
    this.odrzucLl = odrzucLl;
    this.odstep = odstep;
    this.opis = opis;
    this.opisEt = opisEt;
    this.opisLabel = opisLabel;
    this.oznaczCl = oznaczCl;
    this.oznaczLl = oznaczLl;
    this.pasekAnulowanyWDniuLl = pasekAnulowanyWDniuLl;
    this.pasekAnulowanyWDniuTv = pasekAnulowanyWDniuTv;
    this.powodWyjazduTv = powodWyjazduTv;
    this.przeniesNaInnyDzienLl = przeniesNaInnyDzienLl;
    this.status = status;
    this.statusTv = statusTv;
    this.synchronizacjaSorLl = synchronizacjaSorLl;
    this.tekst1 = tekst1;
    this.tekst2 = tekst2;
    this.tytulOknaTv = tytulOknaTv;
    this.view3 = view3;
    this.wizytyRv = wizytyRv;
    this.wyjazdDoGospCl = wyjazdDoGospCl;
    this.wyswietldokumentBtn = wyswietldokumentBtn;
    this.zamknijKlawiatureBtn = zamknijKlawiatureBtn;
  }

  /**
   * Returns the ScrollView that bind cast from the view it was given, which is the view to pass to
   * setContentView or add to a parent.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * container.
   */
  public static ActivitySzczegolyWyjazduBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it and a null parent throws NullPointerException.
   */
  public static ActivitySzczegolyWyjazduBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag so that the inflater only uses parent to build layout
    // parameters; the attach step, when wanted, happens on the next lines, and the root view stays
    // the value handed to bind.
    View root = inflater.inflate(R.layout.activity_szczegoly_wyjazdu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup below must succeed, or the method throws instead of returning a partly filled
   * binding.
   */
  public static ActivitySzczegolyWyjazduBinding bind(View rootView) {
    // Remembers the id of the view being looked up, for the error message below.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the exception code below, with id still set to the lookup that failed. Later
    // lookups are never tried, so only the first missing view in this order is reported; for
    // example, if both oznacz_ll and status are absent, only oznacz_ll appears in the message.
    missingId: {
      id = R.id.akceptuj_ll;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches, which is the signal for the break.
      LinearLayout akceptujLl = ViewBindings.findChildViewById(rootView, id);
      if (akceptujLl == null) {
        break missingId;
      }

      id = R.id.anuluj_ll;
      LinearLayout anulujLl = ViewBindings.findChildViewById(rootView, id);
      if (anulujLl == null) {
        break missingId;
      }

      id = R.id.cofnij_ll;
      LinearLayout cofnijLl = ViewBindings.findChildViewById(rootView, id);
      if (cofnijLl == null) {
        break missingId;
      }

      id = R.id.dataWyjazdu_tv;
      TextView dataWyjazduTv = ViewBindings.findChildViewById(rootView, id);
      if (dataWyjazduTv == null) {
        break missingId;
      }

      id = R.id.dolacz_ll;
      LinearLayout dolaczLl = ViewBindings.findChildViewById(rootView, id);
      if (dolaczLl == null) {
        break missingId;
      }

      id = R.id.dolaczdokument_btn;
      LinearLayout dolaczdokumentBtn = ViewBindings.findChildViewById(rootView, id);
      if (dolaczdokumentBtn == null) {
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

      id = R.id.innyWyjazd_cl;
      ConstraintLayout innyWyjazdCl = ViewBindings.findChildViewById(rootView, id);
      if (innyWyjazdCl == null) {
        break missingId;
      }

      id = R.id.menu;
      ConstraintLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuSzczegolyWyjazdu;
      RelativeLayout menuSzczegolyWyjazdu = ViewBindings.findChildViewById(rootView, id);
      if (menuSzczegolyWyjazdu == null) {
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

      id = R.id.odrzuc_ll;
      LinearLayout odrzucLl = ViewBindings.findChildViewById(rootView, id);
      if (odrzucLl == null) {
        break missingId;
      }

      id = R.id.odstep;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // bound by OdstepBinding.bind on the next step.
      View odstep = ViewBindings.findChildViewById(rootView, id);
      if (odstep == null) {
        break missingId;
      }
      // Runs only after the null check above, so OdstepBinding.bind always receives an existing
      // view.
      OdstepBinding binding_odstep = OdstepBinding.bind(odstep);

      id = R.id.opis;
      TextView opis = ViewBindings.findChildViewById(rootView, id);
      if (opis == null) {
        break missingId;
      }

      id = R.id.opis_et;
      EditText opisEt = ViewBindings.findChildViewById(rootView, id);
      if (opisEt == null) {
        break missingId;
      }

      id = R.id.opis_label;
      TextView opisLabel = ViewBindings.findChildViewById(rootView, id);
      if (opisLabel == null) {
        break missingId;
      }

      id = R.id.oznacz_cl;
      ConstraintLayout oznaczCl = ViewBindings.findChildViewById(rootView, id);
      if (oznaczCl == null) {
        break missingId;
      }

      id = R.id.oznacz_ll;
      LinearLayout oznaczLl = ViewBindings.findChildViewById(rootView, id);
      if (oznaczLl == null) {
        break missingId;
      }

      id = R.id.pasekAnulowanyWDniu_ll;
      LinearLayout pasekAnulowanyWDniuLl = ViewBindings.findChildViewById(rootView, id);
      if (pasekAnulowanyWDniuLl == null) {
        break missingId;
      }

      id = R.id.pasekAnulowanyWDniu_tv;
      TextView pasekAnulowanyWDniuTv = ViewBindings.findChildViewById(rootView, id);
      if (pasekAnulowanyWDniuTv == null) {
        break missingId;
      }

      id = R.id.powodWyjazdu_tv;
      TextView powodWyjazduTv = ViewBindings.findChildViewById(rootView, id);
      if (powodWyjazduTv == null) {
        break missingId;
      }

      id = R.id.przeniesNaInnyDzien_ll;
      LinearLayout przeniesNaInnyDzienLl = ViewBindings.findChildViewById(rootView, id);
      if (przeniesNaInnyDzienLl == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.synchronizacjaSor_ll;
      LinearLayout synchronizacjaSorLl = ViewBindings.findChildViewById(rootView, id);
      if (synchronizacjaSorLl == null) {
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

      id = R.id.tytulOkna_tv;
      TextView tytulOknaTv = ViewBindings.findChildViewById(rootView, id);
      if (tytulOknaTv == null) {
        break missingId;
      }

      id = R.id.view3;
      ConstraintLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.wizyty_rv;
      RecyclerView wizytyRv = ViewBindings.findChildViewById(rootView, id);
      if (wizytyRv == null) {
        break missingId;
      }

      id = R.id.wyjazdDoGosp_cl;
      ConstraintLayout wyjazdDoGospCl = ViewBindings.findChildViewById(rootView, id);
      if (wyjazdDoGospCl == null) {
        break missingId;
      }

      id = R.id.wyswietldokument_btn;
      LinearLayout wyswietldokumentBtn = ViewBindings.findChildViewById(rootView, id);
      if (wyswietldokumentBtn == null) {
        break missingId;
      }

      id = R.id.zamknijKlawiature_btn;
      ImageButton zamknijKlawiatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (zamknijKlawiatureBtn == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null views. The cast throws
      // ClassCastException if rootView is not a ScrollView, for instance when bind is called on a
      // view that was not inflated from this layout.
      return new ActivitySzczegolyWyjazduBinding((ScrollView) rootView, akceptujLl, anulujLl,
          cofnijLl, dataWyjazduTv, dolaczLl, dolaczdokumentBtn, edytujLl, guideline25, guideline50,
          guideline75, innyWyjazdCl, menu, menuSzczegolyWyjazdu, obrazek1, obrazek2, odrzucLl,
          binding_odstep, opis, opisEt, opisLabel, oznaczCl, oznaczLl, pasekAnulowanyWDniuLl,
          pasekAnulowanyWDniuTv, powodWyjazduTv, przeniesNaInnyDzienLl, status, statusTv,
          synchronizacjaSorLl, tekst1, tekst2, tytulOknaTv, view3, wizytyRv, wyjazdDoGospCl,
          wyswietldokumentBtn, zamknijKlawiatureBtn);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, a
    // missing oznacz_ll gives "pl.melletia.zeto.emik:id/oznacz_ll", and that form is appended to
    // the message below, so the failing view can be told apart from the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a caller sees the failure at bind
    // time instead of a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
