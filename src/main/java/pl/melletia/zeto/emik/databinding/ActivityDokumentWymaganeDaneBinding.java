/*
 * Gives typed access to the views of the activity_dokument_wymagane_dane layout, so callers do not
 * have to look each one up by id. An inflate overload creates the view tree and passes its root to
 * bind. Bind finds every required child by id and wraps the gornyPasek child in its own binding.
 * It calls the private constructor only if every lookup succeeded. The fields are final and set
 * once, so the object stays tied to the tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityDokumentWymaganeDaneBinding implements ViewBinding {
  /**
   * Root of the bound tree. Bind casts the view it receives to ConstraintLayout, so only a root of
   * that type can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton aparatIb;

  @NonNull
  public final ConstraintLayout dolnyWidokCl;

  /**
   * Holds the binding for the view found under R.id.gornyPasek, not the view itself, so the
   * children of that included layout are reached through this object.
   */
  @NonNull
  public final ActionbarNowyDokumentBinding gornyPasek;

  @NonNull
  public final RecyclerView listaDanychRv;

  @NonNull
  public final ImageView miniaturkaZdjeciaIv;

  @NonNull
  public final TextView opis;

  @NonNull
  public final TextView tytul;

  @NonNull
  public final TextView tytulZalacznika;

  @NonNull
  public final ConstraintLayout zalacznikWidokCl;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityDokumentWymaganeDaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton aparatIb, @NonNull ConstraintLayout dolnyWidokCl,
      @NonNull ActionbarNowyDokumentBinding gornyPasek, @NonNull RecyclerView listaDanychRv,
      @NonNull ImageView miniaturkaZdjeciaIv, @NonNull TextView opis, @NonNull TextView tytul,
      @NonNull TextView tytulZalacznika, @NonNull ConstraintLayout zalacznikWidokCl) {
    this.rootView = rootView;
    this.aparatIb = aparatIb;
    this.dolnyWidokCl = dolnyWidokCl;
    this.gornyPasek = gornyPasek;
    this.listaDanychRv = listaDanychRv;
    this.miniaturkaZdjeciaIv = miniaturkaZdjeciaIv;
    this.opis = opis;
    this.tytul = tytul;
    this.tytulZalacznika = tytulZalacznika;
    this.zalacznikWidokCl = zalacznikWidokCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityDokumentWymaganeDaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given attachToParent false, so parent only supplies layout parameters
   * during inflation. When attaching is requested, the root is added afterwards with addView,
   * which means a true flag needs a non-null parent.
   */
  @NonNull
  public static ActivityDokumentWymaganeDaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dokument_wymagane_dane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDokumentWymaganeDaneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. When a lookup returns null and breaks out of
    // the block, id still names the view that was missing. The first absent view in this order is
    // the one reported.
    missingId: {
      id = R.id.aparat_ib;
      ImageButton aparatIb = ViewBindings.findChildViewById(rootView, id);
      if (aparatIb == null) {
        break missingId;
      }

      id = R.id.dolnyWidok_cl;
      ConstraintLayout dolnyWidokCl = ViewBindings.findChildViewById(rootView, id);
      if (dolnyWidokCl == null) {
        break missingId;
      }

      id = R.id.gornyPasek;
      View gornyPasek = ViewBindings.findChildViewById(rootView, id);
      if (gornyPasek == null) {
        break missingId;
      }
      // Reached only once the view exists; the raw view is handed to the nested binding's bind.
      ActionbarNowyDokumentBinding binding_gornyPasek = ActionbarNowyDokumentBinding.bind(gornyPasek);

      id = R.id.listaDanych_rv;
      RecyclerView listaDanychRv = ViewBindings.findChildViewById(rootView, id);
      if (listaDanychRv == null) {
        break missingId;
      }

      id = R.id.miniaturkaZdjecia_iv;
      ImageView miniaturkaZdjeciaIv = ViewBindings.findChildViewById(rootView, id);
      if (miniaturkaZdjeciaIv == null) {
        break missingId;
      }

      id = R.id.opis;
      TextView opis = ViewBindings.findChildViewById(rootView, id);
      if (opis == null) {
        break missingId;
      }

      id = R.id.tytul;
      TextView tytul = ViewBindings.findChildViewById(rootView, id);
      if (tytul == null) {
        break missingId;
      }

      id = R.id.tytulZalacznika;
      TextView tytulZalacznika = ViewBindings.findChildViewById(rootView, id);
      if (tytulZalacznika == null) {
        break missingId;
      }

      id = R.id.zalacznikWidok_cl;
      ConstraintLayout zalacznikWidokCl = ViewBindings.findChildViewById(rootView, id);
      if (zalacznikWidokCl == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityDokumentWymaganeDaneBinding((ConstraintLayout) rootView, aparatIb,
          dolnyWidokCl, binding_gornyPasek, listaDanychRv, miniaturkaZdjeciaIv, opis, tytul,
          tytulZalacznika, zalacznikWidokCl);
    }
    // For example, if R.id.opis is absent, the break leaves id equal to R.id.opis. getResourceName
    // then returns its full name in the package:id/opis form, and that name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
