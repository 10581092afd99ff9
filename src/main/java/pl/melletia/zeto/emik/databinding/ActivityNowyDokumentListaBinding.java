/*
 * Binds the activity_nowy_dokument_lista layout, a ConstraintLayout root holding a TextView and a
 * RecyclerView that callers reach through two fields. inflate builds the tree and hands the root
 * to bind. bind checks brakWynikow_tv first and listaTypRodzaj_rv second, so if both are absent,
 * only brakWynikow_tv is named in the exception.
 */
package pl.melletia.zeto.emik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import pl.melletia.zeto.emik.R;

public final class ActivityNowyDokumentListaBinding implements ViewBinding {

    @NonNull
    public final TextView brakWynikowTv;

    /**
     * Only the RecyclerView itself is bound. The caller must set its adapter and layout manager
     * before it shows any rows.
     */
    @NonNull
    public final RecyclerView listaTypRodzajRv;

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityNowyDokumentListaBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView brakWynikowTv, @NonNull RecyclerView listaTypRodzajRv) {
      this.rootView = rootView;
      this.brakWynikowTv = brakWynikowTv;
      this.listaTypRodzajRv = listaTypRodzajRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityNowyDokumentListaBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNowyDokumentListaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only shapes the root's layout params. Attaching is done by the addView below, which
      // needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.activity_nowy_dokument_lista, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityNowyDokumentListaBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by resource name.
      int id;
      missingId: {
        id = R.id.brakWynikow_tv;
        TextView brakWynikowTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (brakWynikowTv == null) {
          break missingId;
        }

        id = R.id.listaTypRodzaj_rv;
        RecyclerView listaTypRodzajRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (listaTypRodzajRv == null) {
          break missingId;
        }

        // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a view
        // whose root is another layout class.
        return new ActivityNowyDokumentListaBinding((ConstraintLayout) rootView, brakWynikowTv,
            listaTypRodzajRv);
      }
      // For example, a missing listaTypRodzaj_rv leaves id at R.id.listaTypRodzaj_rv, and the
      // message ends with a name of the form package:id/listaTypRodzaj_rv.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
