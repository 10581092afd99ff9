/*
 * Binds the activity_dokumenty_wszystkie layout: labels, icons, buttons, two Guidelines, a
 * RecyclerView, a shimmer container and an included menu layout, all held as typed final fields.
 * Inflate builds the view tree and passes it to bind. Bind resolves each id in a fixed order and
 * wraps the menu child in a ListaMenuDokumentyBinding. The instance is created only after every
 * view is found; otherwise bind throws and names the first missing id.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityDokumentyWszystkieBinding implements ViewBinding {
  /**
   * Root of the tree. Bind casts the incoming view to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TextView found under R.id.brakWynikow_tv. Like every field here, it is required by bind and is
   * never null once the object exists.
   */
  @NonNull
  public final TextView brakWynikowTv;

  @NonNull
  public final ConstraintLayout dokumenty;

  @NonNull
  public final ImageView dokumentyStrzalkaIv;

  @NonNull
  public final TextView dokumentyTrescTv;

  @NonNull
  public final TextView dokumentyTytulTv;

  @NonNull
  public final ImageButton dokumentyWiecejIb;

  /**
   * Guidelines are ConstraintLayout helpers, not drawn content, yet bind still requires them by
   * id. A layout that drops either guideline makes binding fail.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final ImageView kropka;

  @NonNull
  public final RecyclerView listaDokumentowRv;

  /**
   * A nested binding built from the view with id R.id.menu, so the views of that included layout
   * are reached as menu's own fields.
   */
  @NonNull
  public final ListaMenuDokumentyBinding menu;

  @NonNull
  public final ConstraintLayout nowy;

  @NonNull
  public final ImageView nowyIv;

  @NonNull
  public final TextView nowyTv;

  /**
   * ShimmerFrameLayout from the Facebook Shimmer library. It is resolved by id like the other
   * views, so it must carry the R.id.shimmer id in the layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ConstraintLayout szukaj;

  @NonNull
  public final ImageView szukajIv;

  @NonNull
  public final TextView szukajTv;

  @NonNull
  public final ConstraintLayout widokSrodkowy;

  /**
   * Private, so instances come only from bind. It only stores the already-found views and does no
   * checking of its own.
   */
  private ActivityDokumentyWszystkieBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brakWynikowTv, @NonNull ConstraintLayout dokumenty,
      @NonNull ImageView dokumentyStrzalkaIv, @NonNull TextView dokumentyTrescTv,
      @NonNull TextView dokumentyTytulTv, @NonNull ImageButton dokumentyWiecejIb,
      @NonNull Guideline guideline50, @NonNull Guideline guideline75, @NonNull ImageView kropka,
      @NonNull RecyclerView listaDokumentowRv, @NonNull ListaMenuDokumentyBinding menu,
      @NonNull ConstraintLayout nowy, @NonNull ImageView nowyIv, @NonNull TextView nowyTv,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ConstraintLayout szukaj,
      @NonNull ImageView szukajIv, @NonNull TextView szukajTv,
      @NonNull ConstraintLayout widokSrodkowy) {
    this.rootView = rootView;
    this.brakWynikowTv = brakWynikowTv;
    this.dokumenty = dokumenty;
    this.dokumentyStrzalkaIv = dokumentyStrzalkaIv;
    this.dokumentyTrescTv = dokumentyTrescTv;
    this.dokumentyTytulTv = dokumentyTytulTv;
    this.dokumentyWiecejIb = dokumentyWiecejIb;
    this.guideline50 = guideline50;
    this.guideline75 = guideline75;
    this.kropka = kropka;
    this.listaDokumentowRv = listaDokumentowRv;
    this.menu = menu;
    this.nowy = nowy;
    this.nowyIv = nowyIv;
    this.nowyTv = nowyTv;
    this.shimmer = shimmer;
    this.szukaj = szukaj;
    this.szukajIv = szukajIv;
    this.szukajTv = szukajTv;
    this.widokSrodkowy = widokSrodkowy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching; the returned root has no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityDokumentyWszystkieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, even when the flag is true. Parent only supplies layout parameters,
   * and the root is added by addView afterwards, so attaching needs a non-null parent.
   */
  @NonNull
  public static ActivityDokumentyWszystkieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dokumenty_wszystkie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDokumentyWszystkieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id to id before searching. Breaking out of this block on the first null
    // result leaves id naming that view, which the code after the block uses in the error message.
    missingId: {
      id = R.id.brakWynikow_tv;
      TextView brakWynikowTv = ViewBindings.findChildViewById(rootView, id);
      if (brakWynikowTv == null) {
        break missingId;
      }

      id = R.id.dokumenty;
      ConstraintLayout dokumenty = ViewBindings.findChildViewById(rootView, id);
      if (dokumenty == null) {
        break missingId;
      }

      id = R.id.dokumentyStrzalka_iv;
      ImageView dokumentyStrzalkaIv = ViewBindings.findChildViewById(rootView, id);
      if (dokumentyStrzalkaIv == null) {
        break missingId;
      }

      id = R.id.dokumentyTresc_tv;
      TextView dokumentyTrescTv = ViewBindings.findChildViewById(rootView, id);
      if (dokumentyTrescTv == null) {
        break missingId;
      }

      id = R.id.dokumentyTytul_tv;
      TextView dokumentyTytulTv = ViewBindings.findChildViewById(rootView, id);
      if (dokumentyTytulTv == null) {
        break missingId;
      }

      id = R.id.dokumenty_wiecej_ib;
      ImageButton dokumentyWiecejIb = ViewBindings.findChildViewById(rootView, id);
      if (dokumentyWiecejIb == null) {
        break missingId;
      }

      // Both guidelines are looked up like visible views, so each must have its id in the layout.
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

      id = R.id.kropka;
      ImageView kropka = ViewBindings.findChildViewById(rootView, id);
      if (kropka == null) {
        break missingId;
      }

      id = R.id.listaDokumentow_rv;
      RecyclerView listaDokumentowRv = ViewBindings.findChildViewById(rootView, id);
      if (listaDokumentowRv == null) {
        break missingId;
      }

      id = R.id.menu;
      // Looked up as a plain View because it is then handed to ListaMenuDokumentyBinding.bind, not
      // stored directly.
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      ListaMenuDokumentyBinding binding_menu = ListaMenuDokumentyBinding.bind(menu);

      id = R.id.nowy;
      ConstraintLayout nowy = ViewBindings.findChildViewById(rootView, id);
      if (nowy == null) {
        break missingId;
      }

      id = R.id.nowy_iv;
      ImageView nowyIv = ViewBindings.findChildViewById(rootView, id);
      if (nowyIv == null) {
        break missingId;
      }

      id = R.id.nowy_tv;
      TextView nowyTv = ViewBindings.findChildViewById(rootView, id);
      if (nowyTv == null) {
        break missingId;
      }

      // The typed lookup assigns the result to ShimmerFrameLayout. A view with this id but of
      // another class would throw ClassCastException instead of breaking out.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.szukaj;
      ConstraintLayout szukaj = ViewBindings.findChildViewById(rootView, id);
      if (szukaj == null) {
        break missingId;
      }

      id = R.id.szukaj_iv;
      ImageView szukajIv = ViewBindings.findChildViewById(rootView, id);
      if (szukajIv == null) {
        break missingId;
      }

      id = R.id.szukaj_tv;
      TextView szukajTv = ViewBindings.findChildViewById(rootView, id);
      if (szukajTv == null) {
        break missingId;
      }

      id = R.id.widokSrodkowy;
      ConstraintLayout widokSrodkowy = ViewBindings.findChildViewById(rootView, id);
      if (widokSrodkowy == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The arguments follow the constructor's order, with
      // the menu binding passed in place of the raw menu view.
      return new ActivityDokumentyWszystkieBinding((ConstraintLayout) rootView, brakWynikowTv,
          dokumenty, dokumentyStrzalkaIv, dokumentyTrescTv, dokumentyTytulTv, dokumentyWiecejIb,
          guideline50, guideline75, kropka, listaDokumentowRv, binding_menu, nowy, nowyIv, nowyTv,
          shimmer, szukaj, szukajIv, szukajTv, widokSrodkowy);
    }
    // For example, if R.id.kropka is missing, id holds R.id.kropka after the break.
    // getResourceName turns it into a name in the package:id/kropka form, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
