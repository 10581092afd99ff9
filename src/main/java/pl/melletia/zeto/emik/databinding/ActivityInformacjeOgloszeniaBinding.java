/*
 * Gives typed access to the views of the activity_informacje_ogloszenia layout, whose top view is
 * a ScrollView. inflate inflates the resource, optionally adds the result to a parent and then
 * delegates to bind. bind resolves fourteen child ids one after another and builds the object only
 * when all of them are present. Otherwise it throws, naming the first id it did not find.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

/**
 * Every field is final and non-null; instances come only from bind, through its private
 * constructor.
 */
public final class ActivityInformacjeOgloszeniaBinding {
  /**
   * Top view of the layout; unlike the other views it is not looked up by id but is taken from the
   * argument to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout igolRltop;

  @NonNull
  public final TextView ioglCenaTv;

  @NonNull
  public final CardView ioglCv3;

  @NonNull
  public final TextView ioglCzasDodaniaTv;

  @NonNull
  public final TextView ioglKategoriaTv;

  @NonNull
  public final View ioglLiniaPozioma2;

  @NonNull
  public final LinearLayout ioglLl1;

  @NonNull
  public final Button ioglNapiszWiadomoscBtn;

  @NonNull
  public final TextView ioglNaruszenieTv;

  @NonNull
  public final RelativeLayout ioglSrodekRv;

  @NonNull
  public final TextView ioglTrescTv;

  @NonNull
  public final TextView ioglTytulTv;

  @NonNull
  public final TextView ioglWojewodztwoTv;

  @NonNull
  public final ImageButton ioglZadzwonIb;

  /**
   * Called only from the success path of bind. Argument order must match that call exactly,
   * because several parameters share the types TextView and RelativeLayout.
   */
  private ActivityInformacjeOgloszeniaBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout igolRltop, @NonNull TextView ioglCenaTv, @NonNull CardView ioglCv3,
      @NonNull TextView ioglCzasDodaniaTv, @NonNull TextView ioglKategoriaTv,
      @NonNull View ioglLiniaPozioma2, @NonNull LinearLayout ioglLl1,
      @NonNull Button ioglNapiszWiadomoscBtn, @NonNull TextView ioglNaruszenieTv,
      @NonNull RelativeLayout ioglSrodekRv, @NonNull TextView ioglTrescTv,
      @NonNull TextView ioglTytulTv, @NonNull TextView ioglWojewodztwoTv,
      @NonNull ImageButton ioglZadzwonIb) {
    this.rootView = rootView;
    this.igolRltop = igolRltop;
    this.ioglCenaTv = ioglCenaTv;
    this.ioglCv3 = ioglCv3;
    this.ioglCzasDodaniaTv = ioglCzasDodaniaTv;
    this.ioglKategoriaTv = ioglKategoriaTv;
    this.ioglLiniaPozioma2 = ioglLiniaPozioma2;
    this.ioglLl1 = ioglLl1;
    this.ioglNapiszWiadomoscBtn = ioglNapiszWiadomoscBtn;
    this.ioglNaruszenieTv = ioglNaruszenieTv;
    this.ioglSrodekRv = ioglSrodekRv;
    this.ioglTrescTv = ioglTrescTv;
    this.ioglTytulTv = ioglTytulTv;
    this.ioglWojewodztwoTv = ioglWojewodztwoTv;
    this.ioglZadzwonIb = ioglZadzwonIb;
  }

  /**
   * Returns the ScrollView given to bind, which is the view to pass to setContentView.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityInformacjeOgloszeniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformacjeOgloszeniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root itself. parent is still
    // used to build layout params.
    View root = inflater.inflate(R.layout.activity_informacje_ogloszenia, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView inflated from this layout; the cast in the return fails with
   * ClassCastException for any other type.
   */
  @NonNull
  public static ActivityInformacjeOgloszeniaBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to report its ID.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.igol_rltop;
      // The result is cast to the declared type, so a view with this id but a different class
      // throws ClassCastException rather than breaking.
      RelativeLayout igolRltop = ViewBindings.findChildViewById(rootView, id);
      if (igolRltop == null) {
        break missingId;
      }

      id = R.id.iogl_cena_tv;
      TextView ioglCenaTv = ViewBindings.findChildViewById(rootView, id);
      if (ioglCenaTv == null) {
        break missingId;
      }

      id = R.id.iogl_cv3;
      CardView ioglCv3 = ViewBindings.findChildViewById(rootView, id);
      if (ioglCv3 == null) {
        break missingId;
      }

      id = R.id.iogl_czas_dodania_tv;
      TextView ioglCzasDodaniaTv = ViewBindings.findChildViewById(rootView, id);
      if (ioglCzasDodaniaTv == null) {
        break missingId;
      }

      id = R.id.iogl_kategoria_tv;
      TextView ioglKategoriaTv = ViewBindings.findChildViewById(rootView, id);
      if (ioglKategoriaTv == null) {
        break missingId;
      }

      id = R.id.iogl_linia_pozioma2;
      View ioglLiniaPozioma2 = ViewBindings.findChildViewById(rootView, id);
      if (ioglLiniaPozioma2 == null) {
        break missingId;
      }

      id = R.id.iogl_ll1;
      LinearLayout ioglLl1 = ViewBindings.findChildViewById(rootView, id);
      if (ioglLl1 == null) {
        break missingId;
      }

      id = R.id.iogl_napisz_wiadomosc_btn;
      Button ioglNapiszWiadomoscBtn = ViewBindings.findChildViewById(rootView, id);
      if (ioglNapiszWiadomoscBtn == null) {
        break missingId;
      }

      id = R.id.iogl_naruszenie_tv;
      TextView ioglNaruszenieTv = ViewBindings.findChildViewById(rootView, id);
      if (ioglNaruszenieTv == null) {
        break missingId;
      }

      id = R.id.iogl_srodek_rv;
      RelativeLayout ioglSrodekRv = ViewBindings.findChildViewById(rootView, id);
      if (ioglSrodekRv == null) {
        break missingId;
      }

      id = R.id.iogl_tresc_tv;
      TextView ioglTrescTv = ViewBindings.findChildViewById(rootView, id);
      if (ioglTrescTv == null) {
        break missingId;
      }

      id = R.id.iogl_tytul_tv;
      TextView ioglTytulTv = ViewBindings.findChildViewById(rootView, id);
      if (ioglTytulTv == null) {
        break missingId;
      }

      id = R.id.iogl_wojewodztwo_tv;
      TextView ioglWojewodztwoTv = ViewBindings.findChildViewById(rootView, id);
      if (ioglWojewodztwoTv == null) {
        break missingId;
      }

      id = R.id.iogl_zadzwon_ib;
      ImageButton ioglZadzwonIb = ViewBindings.findChildViewById(rootView, id);
      if (ioglZadzwonIb == null) {
        break missingId;
      }

      // Runs only if all fourteen lookups returned non-null views.
      return new ActivityInformacjeOgloszeniaBinding((ScrollView) rootView, igolRltop, ioglCenaTv,
          ioglCv3, ioglCzasDodaniaTv, ioglKategoriaTv, ioglLiniaPozioma2, ioglLl1,
          ioglNapiszWiadomoscBtn, ioglNaruszenieTv, ioglSrodekRv, ioglTrescTv, ioglTytulTv,
          ioglWojewodztwoTv, ioglZadzwonIb);
    }
    // Example: if iogl_tresc_tv is absent, the lookups before it succeed, id is
    // R.id.iogl_tresc_tv, and the message ends with id/iogl_tresc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
