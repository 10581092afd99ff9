/*
 * Binds R.layout.activity_moje_konto, whose root must be a ScrollView, to fifteen typed child
 * fields. inflate builds the tree and passes its root to bind, which checks each of the fifteen
 * IDs in turn. bind stops with a NullPointerException at the first one absent; otherwise it casts
 * the root and calls the private constructor. No included sub-layout is involved, so every field
 * is a plain view and no nested bind can fail.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityMojeKontoBinding implements ViewBinding {
  /**
   * A ScrollView holds a single direct child, so the fifteen views below are found among its
   * descendants, not directly under it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout fgRl1;

  /**
   * Three ListViews are bound, but nothing here gives them adapters. Whatever fills them does so
   * through these fields.
   */
  @NonNull
  public final ListView lvZgodyDodatkowe;

  @NonNull
  public final ListView lvZgodySerwisu;

  @NonNull
  public final ListView lvZgodyZakladu;

  @NonNull
  public final ImageView mkImage;

  @NonNull
  public final TextView mkImieNazwiskoTv;

  @NonNull
  public final TextView mkInfoTv;

  /**
   * These four layouts are bound as containers only. Their children are not exposed, so reaching a
   * child needs a further lookup on the layout.
   */
  @NonNull
  public final LinearLayout mkRlLl1;

  @NonNull
  public final LinearLayout mkRlLl2;

  @NonNull
  public final LinearLayout mkRlLl3;

  @NonNull
  public final LinearLayout mkRlLl4;

  @NonNull
  public final TextView tvMkKod;

  @NonNull
  public final TextView tvMkNazwisko;

  @NonNull
  public final TextView tvMkTelefon;

  @NonNull
  public final TextView tvMkeMial;

  /**
   * Sixteen parameters, many of the same type. bind must pass them in the declared order, because
   * swapping two TextViews would compile and attach each field to the wrong view.
   */
  private ActivityMojeKontoBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout fgRl1,
      @NonNull ListView lvZgodyDodatkowe, @NonNull ListView lvZgodySerwisu,
      @NonNull ListView lvZgodyZakladu, @NonNull ImageView mkImage,
      @NonNull TextView mkImieNazwiskoTv, @NonNull TextView mkInfoTv,
      @NonNull LinearLayout mkRlLl1, @NonNull LinearLayout mkRlLl2,
      @NonNull LinearLayout mkRlLl3, @NonNull LinearLayout mkRlLl4, @NonNull TextView tvMkKod,
      @NonNull TextView tvMkNazwisko, @NonNull TextView tvMkTelefon,
      @NonNull TextView tvMkeMial) {
    this.rootView = rootView;
    this.fgRl1 = fgRl1;
    this.lvZgodyDodatkowe = lvZgodyDodatkowe;
    this.lvZgodySerwisu = lvZgodySerwisu;
    this.lvZgodyZakladu = lvZgodyZakladu;
    this.mkImage = mkImage;
    this.mkImieNazwiskoTv = mkImieNazwiskoTv;
    this.mkInfoTv = mkInfoTv;
    this.mkRlLl1 = mkRlLl1;
    this.mkRlLl2 = mkRlLl2;
    this.mkRlLl3 = mkRlLl3;
    this.mkRlLl4 = mkRlLl4;
    this.tvMkKod = tvMkKod;
    this.tvMkNazwisko = tvMkNazwisko;
    this.tvMkTelefon = tvMkTelefon;
    this.tvMkeMial = tvMkeMial;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMojeKontoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout parameters are not resolved against a container, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMojeKontoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching afterwards needs a non-null parent, and bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_moje_konto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMojeKontoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // break missingId leaves this block with id set to the ID that failed, because id is assigned
    // before every lookup. That is why the code after the block names the right view.
    missingId: {
      id = R.id.fg_rl1;
      RelativeLayout fgRl1 = ViewBindings.findChildViewById(rootView, id);
      if (fgRl1 == null) {
        break missingId;
      }

      id = R.id.lvZgodyDodatkowe;
      ListView lvZgodyDodatkowe = ViewBindings.findChildViewById(rootView, id);
      if (lvZgodyDodatkowe == null) {
        break missingId;
      }

      id = R.id.lvZgodySerwisu;
      ListView lvZgodySerwisu = ViewBindings.findChildViewById(rootView, id);
      if (lvZgodySerwisu == null) {
        break missingId;
      }

      id = R.id.lvZgodyZakladu;
      ListView lvZgodyZakladu = ViewBindings.findChildViewById(rootView, id);
      if (lvZgodyZakladu == null) {
        break missingId;
      }

      id = R.id.mk_image;
      ImageView mkImage = ViewBindings.findChildViewById(rootView, id);
      if (mkImage == null) {
        break missingId;
      }

      id = R.id.mk_imieNazwisko_tv;
      TextView mkImieNazwiskoTv = ViewBindings.findChildViewById(rootView, id);
      if (mkImieNazwiskoTv == null) {
        break missingId;
      }

      id = R.id.mk_info_tv;
      TextView mkInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (mkInfoTv == null) {
        break missingId;
      }

      id = R.id.mk_rl_ll1;
      LinearLayout mkRlLl1 = ViewBindings.findChildViewById(rootView, id);
      if (mkRlLl1 == null) {
        break missingId;
      }

      id = R.id.mk_rl_ll2;
      LinearLayout mkRlLl2 = ViewBindings.findChildViewById(rootView, id);
      if (mkRlLl2 == null) {
        break missingId;
      }

      id = R.id.mk_rl_ll3;
      LinearLayout mkRlLl3 = ViewBindings.findChildViewById(rootView, id);
      if (mkRlLl3 == null) {
        break missingId;
      }

      id = R.id.mk_rl_ll4;
      LinearLayout mkRlLl4 = ViewBindings.findChildViewById(rootView, id);
      if (mkRlLl4 == null) {
        break missingId;
      }

      // Lookups follow the order shown. If tv_MkKod and tv_MkTelefon are both absent, only
      // tv_MkKod is reported.
      id = R.id.tv_MkKod;
      TextView tvMkKod = ViewBindings.findChildViewById(rootView, id);
      if (tvMkKod == null) {
        break missingId;
      }

      id = R.id.tv_MkNazwisko;
      TextView tvMkNazwisko = ViewBindings.findChildViewById(rootView, id);
      if (tvMkNazwisko == null) {
        break missingId;
      }

      id = R.id.tv_MkTelefon;
      TextView tvMkTelefon = ViewBindings.findChildViewById(rootView, id);
      if (tvMkTelefon == null) {
        break missingId;
      }

      id = R.id.tv_MkeMial;
      TextView tvMkeMial = ViewBindings.findChildViewById(rootView, id);
      if (tvMkeMial == null) {
        break missingId;
      }

      // The ScrollView cast happens only here. A root of another type passes every lookup and then
      // throws ClassCastException.
      return new ActivityMojeKontoBinding((ScrollView) rootView, fgRl1, lvZgodyDodatkowe,
          lvZgodySerwisu, lvZgodyZakladu, mkImage, mkImieNazwiskoTv, mkInfoTv, mkRlLl1, mkRlLl2,
          mkRlLl3, mkRlLl4, tvMkKod, tvMkNazwisko, tvMkTelefon, tvMkeMial);
    }
    // getResourceName gives the full name, e.g. "pl.melletia.zeto.emik:id/tv_MkKod" for
    // R.id.tv_MkKod, which goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
