/*
 * Binds a list of PowiazaniaDokumentu objects to RecyclerView rows, each showing the item's
 * SOR_RD_NAZWA as title and STATUS as description, and forwards row taps to a listener as a list
 * position. The adapter stores the caller's list reference rather than a copy, so the row count
 * and contents follow that list whenever RecyclerView asks again.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import pl.melletia.zeto.emik.databinding.WierszNowyDokumentBinding;

public class PowiazaniaDokumentuAdapter extends RecyclerView.Adapter<PowiazaniaDokumentuAdapter.ViewHolder> {

    private List<PowiazaniaDokumentu> listaDokumentow;

    public interface PowiazaniaDokumentuAdapterListener {
        void otworzSzczegoly(int pozycja);
    }

    private final PowiazaniaDokumentuAdapterListener dokumentAdapterListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PowiazaniaDokumentu dokumentu = listaDokumentow.get(position);

        // Formatting with %s turns a null name or status into the text null instead of throwing.
        holder.bind.tytul.setText(String.format(Locale.getDefault(), "%s", dokumentu.getSOR_RD_NAZWA()));
        holder.bind.opis.setText(String.format(Locale.getDefault(), "%s", dokumentu.getSTATUS()));
        // The lambda captures the position given to this bind, so a tap reports the index the row
        // had when it was last bound.
        holder.bind.wiersz.setOnClickListener(view -> dokumentAdapterListener.otworzSzczegoly(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(WierszNowyDokumentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public PowiazaniaDokumentuAdapter(List<PowiazaniaDokumentu> listaDokumentow, PowiazaniaDokumentuAdapterListener dokumentAdapterListener) {
        this.listaDokumentow = listaDokumentow;
        this.dokumentAdapterListener = dokumentAdapterListener;
    }

    @Override
    public int getItemCount() {
        return listaDokumentow.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        WierszNowyDokumentBinding bind;

        public ViewHolder(WierszNowyDokumentBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
