/*
 * Holds typed references to the views of the activity_dokument_szczegoly layout, whose root is a
 * ScrollView: text views, linear-layout rows, four RecyclerViews, three Guidelines, a spinner,
 * image views, buttons and two nested bindings for included layouts. The inflate overloads build
 * the view tree from the layout and pass its root to bind. bind looks up each required child by
 * id, casts it, wraps the two includes in DokumentyHistoriaBinding and OdstepBinding, and passes
 * everything to the private constructor. All fields are final and set once there, and bind either
 * returns a fully populated instance or throws, so callers never see a partly bound object.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * The class is final and its only constructor is private, so the static bind is the only way to
 * get an instance; the object stores references into one inflated tree and keeps no other state.
 */
public final class ActivityDokumentSzczegolyBinding {
  /**
   * Kept private with the exact ScrollView type, which getRoot returns.
   */
  private final ScrollView rootView;

  /**
   * Public final fields are set once by the constructor and never reassigned; all are non-null on
   * any instance returned by bind.
   */
  public final LinearLayout akceptujLl;

  public final FloatingActionButton aparatBtn;

  public final ImageButton aparatZalacznikIb;

  public final ConstraintLayout daneDokumentu;

  public final Spinner daneSpin;

  /**
   * Typed TextView, so bind accepts any TextView subclass under data_et, for example an EditText,
   * but only TextView methods are reachable without a further cast.
   */
  public final TextView dataEt;

  public final LinearLayout edytujLl;

  /**
   * Guidelines are looked up and held like any other view, so removing one from the layout makes
   * bind throw even though it has no visible content.
   */
  public final Guideline guideline25;

  public final Guideline guideline50;

  public final Guideline guideline75;

  public final ImageView gwiazdkaIv;

  public final TextView gwiazdkaTv;

  public final ConstraintLayout historiaDokumentu;

  /**
   * Wrapper for the included layout rather than its root view; reach the included children through
   * this binding object.
   */
  public final DokumentyHistoriaBinding historiaDokumentuInc;

  /**
   * The four RecyclerView fields are only found here; this class sets no adapter or layout manager
   * on them.
   */
  public final RecyclerView listaDanychRv;

  public final RecyclerView listaHistoriiRv;

  public final RecyclerView listaPowiazanychRv;

  public final RecyclerView listaZalacznikowRv;

  public final TextView nr;

  public final TextView numerEt;

  public final ImageView obrazek1;

  public final ImageView obrazek2;

  public final LinearLayout odrzucLl;

  /**
   * Like historiaDokumentuInc, a nested binding of an included layout, built in bind from the view
   * with id odstep.
   */
  public final OdstepBinding odstep;

  /**
   * Typed as plain View because bind takes it without a cast, so any view class under id odstep_v1
   * is accepted.
   */
  public final View odstepV1;

  public final TextView opisZalacznikaTv;

  public final LinearLayout pobierzLl;

  public final ConstraintLayout powiazaneDokumentu;

  public final ConstraintLayout przekazCl;

  public final LinearLayout przekazLl;

  public final TextView status;

  public final TextView statusEt;

  /**
   * A NestedScrollView found inside the root ScrollView; it is a separate view from rootView,
   * which getRoot returns.
   */
  public final NestedScrollView sv;

  public final TextView symbol;

  public final TextView symbolEt;

  public final TextView tekst1;

  public final TextView tekst2;

  public final TextView textView2;

  public final TextView tytulDokumentuTv;

  public final TextView tytulZalacznika;

  public final LinearLayout ulubioneLl;

  public final LinearLayout usunLl;

  public final ConstraintLayout view3;

  public final ConstraintLayout zalacznikWidokCl;

  public final ConstraintLayout zalacznikiDokumentu;

  /**
   * Takes every view by position, and many neighbouring parameters share a type (TextView,
   * LinearLayout, ConstraintLayout, RecyclerView), so the argument order in bind must match this
   * list exactly; a swap still compiles and silently puts a view in the wrong field.
   */
  private ActivityDokumentSzczegolyBinding(ScrollView rootView, LinearLayout akceptujLl,
      FloatingActionButton aparatBtn, ImageButton aparatZalacznikIb,
      ConstraintLayout daneDokumentu, Spinner daneSpin, TextView dataEt, LinearLayout edytujLl,
      Guideline guideline25, Guideline guideline50, Guideline guideline75, ImageView gwiazdkaIv,
      TextView gwiazdkaTv, ConstraintLayout historiaDokumentu,
      DokumentyHistoriaBinding historiaDokumentuInc, RecyclerView listaDanychRv,
      RecyclerView listaHistoriiRv, RecyclerView listaPowiazanychRv,
      RecyclerView listaZalacznikowRv, TextView nr, TextView numerEt, ImageView obrazek1,
      ImageView obrazek2, LinearLayout odrzucLl, OdstepBinding odstep, View odstepV1,
      TextView opisZalacznikaTv, LinearLayout pobierzLl, ConstraintLayout powiazaneDokumentu,
      ConstraintLayout przekazCl, LinearLayout przekazLl, TextView status, TextView statusEt,
      NestedScrollView sv, TextView symbol, TextView symbolEt, TextView tekst1, TextView tekst2,
      TextView textView2, TextView tytulDokumentuTv, TextView tytulZalacznika,
      LinearLayout ulubioneLl, LinearLayout usunLl, ConstraintLayout view3,
      ConstraintLayout zalacznikWidokCl, ConstraintLayout zalacznikiDokumentu) {
    this.rootView = rootView;
    this.akceptujLl = akceptujLl;
    this.aparatBtn = aparatBtn;
    this.aparatZalacznikIb = aparatZalacznikIb;
    this.daneDokumentu = daneDokumentu;
    this.daneSpin = daneSpin;
    this.dataEt = dataEt;
    this.edytujLl = edytujLl;
    this.guideline25 = guideline25;
    this.guideline50 = guideline50;
    this.guideline75 = guideline75;
    this.gwiazdkaIv = gwiazdkaIv;
    this.gwiazdkaTv = gwiazdkaTv;
    this.historiaDokumentu = historiaDokumentu;
    this.historiaDokumentuInc = historiaDokumentuInc;
    this.listaDanychRv = listaDanychRv;
    this.listaHistoriiRv = listaHistoriiRv;
    this.listaPowiazanychRv = listaPowiazanychRv;
    this.listaZalacznikowRv = listaZalacznikowRv;
    this.nr = nr;
    this.numerEt = numerEt;
    this.obrazek1 = obrazek1;
    this.obrazek2 = obrazek2;
    this.odrzucLl = odrzucLl;
    this.odstep = odstep;
    this.odstepV1 = odstepV1;
    this.opisZalacznikaTv = opisZalacznikaTv;
    this.pobierzLl = pobierzLl;
    this.powiazaneDokumentu = powiazaneDokumentu;
    this.przekazCl = przekazCl;
    this.przekazLl = przekazLl;
    this.status = status;
    this.statusEt = statusEt;
    this.sv = sv;
    this.symbol = symbol;
    this.symbolEt = symbolEt;
    this.tekst1 = tekst1;
    this.tekst2 = tekst2;
    this.textView2 = textView2;
    this.tytulDokumentuTv = tytulDokumentuTv;
    this.tytulZalacznika = tytulZalacznika;
    this.ulubioneLl = ulubioneLl;
    this.usunLl = usunLl;
    this.view3 = view3;
    this.zalacznikWidokCl = zalacznikWidokCl;
    this.zalacznikiDokumentu = zalacznikiDokumentu;
  }

  /**
   * Returns the ScrollView that bind received and cast; pass this, not sv, to anything that needs
   * the whole layout.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * ViewGroup; use the three-argument overload when those params matter.
   */
  public static ActivityDokumentSzczegolyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDokumentSzczegolyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets attachToRoot false and the root is added afterwards with addView,
    // which also makes inflate return the layout root itself rather than parent; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dokument_szczegoly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind produces, so inflate throws the same exceptions bind does; when
    // attachToParent is true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on an already inflated tree; rootView must itself be a ScrollView, and each child is
   * found with ViewBindings.findChildViewById, which searches rootView's children and their
   * descendants.
   */
  public static ActivityDokumentSzczegolyBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.akceptuj_ll;
      // Each lookup casts the found view, so a view that has the id but a different class throws
      // ClassCastException here instead of the NullPointerException below.
      LinearLayout akceptujLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (akceptujLl == null) {
        break missingId;
      }

      id = R.id.aparat_btn;
      FloatingActionButton aparatBtn = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (aparatBtn == null) {
        break missingId;
      }

      id = R.id.aparatZalacznik_ib;
      ImageButton aparatZalacznikIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (aparatZalacznikIb == null) {
        break missingId;
      }

      id = R.id.daneDokumentu;
      ConstraintLayout daneDokumentu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (daneDokumentu == null) {
        break missingId;
      }

      id = R.id.dane_spin;
      Spinner daneSpin = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (daneSpin == null) {
        break missingId;
      }

      id = R.id.data_et;
      TextView dataEt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataEt == null) {
        break missingId;
      }

      id = R.id.edytuj_ll;
      LinearLayout edytujLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (edytujLl == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.gwiazdka_iv;
      ImageView gwiazdkaIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gwiazdkaIv == null) {
        break missingId;
      }

      id = R.id.gwiazdka_tv;
      TextView gwiazdkaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gwiazdkaTv == null) {
        break missingId;
      }

      id = R.id.historiaDokumentu;
      ConstraintLayout historiaDokumentu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (historiaDokumentu == null) {
        break missingId;
      }

      id = R.id.historiaDokumentu_inc;
      // The included layout's root is fetched untyped and null-checked before
      // DokumentyHistoriaBinding.bind runs on it, so a missing include is reported by this
      // method's message rather than inside the nested bind.
      View historiaDokumentuInc = ViewBindings.findChildViewById(rootView, id);
      if (historiaDokumentuInc == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged; only the
      // wrapper is stored, not the raw included view.
      DokumentyHistoriaBinding binding_historiaDokumentuInc = DokumentyHistoriaBinding.bind(historiaDokumentuInc);

      id = R.id.listaDanych_rv;
      // All four lists are required; a layout lacking any one of them fails here even if the
      // screen would not show it.
      RecyclerView listaDanychRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listaDanychRv == null) {
        break missingId;
      }

      id = R.id.listaHistorii_rv;
      RecyclerView listaHistoriiRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listaHistoriiRv == null) {
        break missingId;
      }

      id = R.id.listaPowiazanych_rv;
      RecyclerView listaPowiazanychRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listaPowiazanychRv == null) {
        break missingId;
      }

      id = R.id.listaZalacznikow_rv;
      RecyclerView listaZalacznikowRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listaZalacznikowRv == null) {
        break missingId;
      }

      id = R.id.nr;
      TextView nr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nr == null) {
        break missingId;
      }

      id = R.id.numer_et;
      TextView numerEt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numerEt == null) {
        break missingId;
      }

      id = R.id.obrazek_1;
      ImageView obrazek1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (obrazek1 == null) {
        break missingId;
      }

      id = R.id.obrazek_2;
      ImageView obrazek2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (obrazek2 == null) {
        break missingId;
      }

      id = R.id.odrzuc_ll;
      LinearLayout odrzucLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (odrzucLl == null) {
        break missingId;
      }

      id = R.id.odstep;
      View odstep = ViewBindings.findChildViewById(rootView, id);
      if (odstep == null) {
        break missingId;
      }
      // Same pattern as the history include: the untyped view is null-checked first, then
      // OdstepBinding.bind builds the wrapper that the odstep field keeps.
      OdstepBinding binding_odstep = OdstepBinding.bind(odstep);

      id = R.id.odstep_v1;
      // No cast here, so unlike the other lookups this one cannot throw ClassCastException; only
      // absence is checked.
      View odstepV1 = ViewBindings.findChildViewById(rootView, id);
      if (odstepV1 == null) {
        break missingId;
      }

      id = R.id.opisZalacznika_tv;
      TextView opisZalacznikaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opisZalacznikaTv == null) {
        break missingId;
      }

      id = R.id.pobierz_ll;
      LinearLayout pobierzLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pobierzLl == null) {
        break missingId;
      }

      id = R.id.powiazaneDokumentu;
      ConstraintLayout powiazaneDokumentu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (powiazaneDokumentu == null) {
        break missingId;
      }

      id = R.id.przekaz_cl;
      ConstraintLayout przekazCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (przekazCl == null) {
        break missingId;
      }

      id = R.id.przekaz_ll;
      LinearLayout przekazLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (przekazLl == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_et;
      TextView statusEt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusEt == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.symbol_et;
      TextView symbolEt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (symbolEt == null) {
        break missingId;
      }

      id = R.id.tekst_1;
      TextView tekst1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tekst1 == null) {
        break missingId;
      }

      id = R.id.tekst_2;
      TextView tekst2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tekst2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tytulDokumentu_tv;
      TextView tytulDokumentuTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tytulDokumentuTv == null) {
        break missingId;
      }

      id = R.id.tytulZalacznika;
      TextView tytulZalacznika = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tytulZalacznika == null) {
        break missingId;
      }

      id = R.id.ulubione_ll;
      LinearLayout ulubioneLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ulubioneLl == null) {
        break missingId;
      }

      id = R.id.usun_ll;
      LinearLayout usunLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (usunLl == null) {
        break missingId;
      }

      id = R.id.view3;
      ConstraintLayout view3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.zalacznikWidok_cl;
      ConstraintLayout zalacznikWidokCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (zalacznikWidokCl == null) {
        break missingId;
      }

      id = R.id.zalacznikiDokumentu;
      ConstraintLayout zalacznikiDokumentu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (zalacznikiDokumentu == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the ScrollView cast throws
      // ClassCastException if the layout root has another class, and the arguments must follow the
      // constructor's parameter order.
      return new ActivityDokumentSzczegolyBinding((ScrollView) rootView, akceptujLl, aparatBtn,
          aparatZalacznikIb, daneDokumentu, daneSpin, dataEt, edytujLl, guideline25, guideline50,
          guideline75, gwiazdkaIv, gwiazdkaTv, historiaDokumentu, binding_historiaDokumentuInc,
          listaDanychRv, listaHistoriiRv, listaPowiazanychRv, listaZalacznikowRv, nr, numerEt,
          obrazek1, obrazek2, odrzucLl, binding_odstep, odstepV1, opisZalacznikaTv, pobierzLl,
          powiazaneDokumentu, przekazCl, przekazLl, status, statusEt, sv, symbol, symbolEt, tekst1,
          tekst2, textView2, tytulDokumentuTv, tytulZalacznika, ulubioneLl, usunLl, view3,
          zalacznikWidokCl, zalacznikiDokumentu);
    }
    // id still holds the value assigned just before the break that jumped here, so only the first
    // missing view in lookup order is named. For example, with both nr and sv absent the message
    // names nr, and getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
