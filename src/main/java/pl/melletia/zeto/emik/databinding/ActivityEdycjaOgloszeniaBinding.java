/*
 * Binds the activity_edycja_ogloszenia layout, a ScrollView containing editable fields, labels,
 * cards, a divider view and an update button, all exposed as typed final fields. Inflate creates
 * the tree and passes its root to bind. Bind resolves each id in a fixed order and builds the
 * object only when every view is present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityEdycjaOgloszeniaBinding implements ViewBinding {
  /**
   * Root of the tree. Bind casts the incoming view to ScrollView, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed EditText despite the Tv suffix, so the view under R.id.eogl_cena_tv is editable. The
   * same holds for the fields found under R.id.eogl_tresc_tv and R.id.eogl_tytul_tv.
   */
  @NonNull
  public final EditText eoglCenaTv;

  @NonNull
  public final CardView eoglCv2;

  @NonNull
  public final CardView eoglCvEmail;

  @NonNull
  public final TextView eoglCzasDodaniaTv;

  @NonNull
  public final EditText eoglEmailEt;

  @NonNull
  public final TextView eoglKategoriaTv;

  /**
   * Typed as plain View, so any view class under R.id.eogl_linia_pozioma1 satisfies bind. Callers
   * get only the View API from it.
   */
  @NonNull
  public final View eoglLiniaPozioma1;

  /**
   * A RelativeLayout, despite the Rv suffix, so it is used as a container rather than a list.
   */
  @NonNull
  public final RelativeLayout eoglSrodekRv;

  @NonNull
  public final EditText eoglTelefonEt;

  @NonNull
  public final EditText eoglTrescTv;

  @NonNull
  public final EditText eoglTytulTv;

  @NonNull
  public final Button eoglZaktualizujBtn;

  @NonNull
  public final RelativeLayout igolRltop;

  /**
   * Private, so instances exist only after bind has found every view. It stores the references
   * without checking them.
   */
  private ActivityEdycjaOgloszeniaBinding(@NonNull ScrollView rootView,
      @NonNull EditText eoglCenaTv, @NonNull CardView eoglCv2, @NonNull CardView eoglCvEmail,
      @NonNull TextView eoglCzasDodaniaTv, @NonNull EditText eoglEmailEt,
      @NonNull TextView eoglKategoriaTv, @NonNull View eoglLiniaPozioma1,
      @NonNull RelativeLayout eoglSrodekRv, @NonNull EditText eoglTelefonEt,
      @NonNull EditText eoglTrescTv, @NonNull EditText eoglTytulTv, @NonNull Button eoglZaktualizujBtn,
      @NonNull RelativeLayout igolRltop) {
    this.rootView = rootView;
    this.eoglCenaTv = eoglCenaTv;
    this.eoglCv2 = eoglCv2;
    this.eoglCvEmail = eoglCvEmail;
    this.eoglCzasDodaniaTv = eoglCzasDodaniaTv;
    this.eoglEmailEt = eoglEmailEt;
    this.eoglKategoriaTv = eoglKategoriaTv;
    this.eoglLiniaPozioma1 = eoglLiniaPozioma1;
    this.eoglSrodekRv = eoglSrodekRv;
    this.eoglTelefonEt = eoglTelefonEt;
    this.eoglTrescTv = eoglTrescTv;
    this.eoglTytulTv = eoglTytulTv;
    this.eoglZaktualizujBtn = eoglZaktualizujBtn;
    this.igolRltop = igolRltop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching, so the root receives no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityEdycjaOgloszeniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToParent false, so parent only supplies layout parameters. A
   * true flag leads to addView on parent and therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityEdycjaOgloszeniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edycja_ogloszenia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEdycjaOgloszeniaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id. When a lookup returns null, the break leaves the
    // block with id naming that view, so only the first missing view is reported.
    missingId: {
      id = R.id.eogl_cena_tv;
      EditText eoglCenaTv = ViewBindings.findChildViewById(rootView, id);
      if (eoglCenaTv == null) {
        break missingId;
      }

      id = R.id.eogl_cv2;
      CardView eoglCv2 = ViewBindings.findChildViewById(rootView, id);
      if (eoglCv2 == null) {
        break missingId;
      }

      id = R.id.eogl_cv_email;
      CardView eoglCvEmail = ViewBindings.findChildViewById(rootView, id);
      if (eoglCvEmail == null) {
        break missingId;
      }

      id = R.id.eogl_czas_dodania_tv;
      TextView eoglCzasDodaniaTv = ViewBindings.findChildViewById(rootView, id);
      if (eoglCzasDodaniaTv == null) {
        break missingId;
      }

      id = R.id.eogl_email_et;
      EditText eoglEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (eoglEmailEt == null) {
        break missingId;
      }

      id = R.id.eogl_kategoria_tv;
      TextView eoglKategoriaTv = ViewBindings.findChildViewById(rootView, id);
      if (eoglKategoriaTv == null) {
        break missingId;
      }

      // Looked up as plain View, so a cast failure cannot happen here; only absence of the id
      // stops binding.
      id = R.id.eogl_linia_pozioma1;
      View eoglLiniaPozioma1 = ViewBindings.findChildViewById(rootView, id);
      if (eoglLiniaPozioma1 == null) {
        break missingId;
      }

      id = R.id.eogl_srodek_rv;
      RelativeLayout eoglSrodekRv = ViewBindings.findChildViewById(rootView, id);
      if (eoglSrodekRv == null) {
        break missingId;
      }

      id = R.id.eogl_telefon_et;
      EditText eoglTelefonEt = ViewBindings.findChildViewById(rootView, id);
      if (eoglTelefonEt == null) {
        break missingId;
      }

      id = R.id.eogl_tresc_tv;
      EditText eoglTrescTv = ViewBindings.findChildViewById(rootView, id);
      if (eoglTrescTv == null) {
        break missingId;
      }

      id = R.id.eogl_tytul_tv;
      EditText eoglTytulTv = ViewBindings.findChildViewById(rootView, id);
      if (eoglTytulTv == null) {
        break missingId;
      }

      id = R.id.eogl_zaktualizuj_btn;
      // Must be a Button or a subclass under R.id.eogl_zaktualizuj_btn. Another class there throws
      // ClassCastException rather than breaking out.
      Button eoglZaktualizujBtn = ViewBindings.findChildViewById(rootView, id);
      if (eoglZaktualizujBtn == null) {
        break missingId;
      }

      id = R.id.igol_rltop;
      RelativeLayout igolRltop = ViewBindings.findChildViewById(rootView, id);
      if (igolRltop == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast to ScrollView and the views are
      // passed in the constructor's parameter order.
      return new ActivityEdycjaOgloszeniaBinding((ScrollView) rootView, eoglCenaTv, eoglCv2,
          eoglCvEmail, eoglCzasDodaniaTv, eoglEmailEt, eoglKategoriaTv, eoglLiniaPozioma1,
          eoglSrodekRv, eoglTelefonEt, eoglTrescTv, eoglTytulTv, eoglZaktualizujBtn, igolRltop);
    }
    // For example, if R.id.eogl_email_et is missing, id still holds it after the break, and
    // getResourceName gives a name in the package:id/eogl_email_et form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
