/*
 * Shows a document's history entries in a RecyclerView, one row per HistoriaDokumentu, with a
 * numbered title and a "performer: description" line. Taps on the row or on its forward button go
 * to the listener as the row position. Because the listener receives only the position, it must
 * resolve the entry against the same list this adapter shows.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import pl.melletia.zeto.emik.databinding.WierszDokumentHistoriaBinding;

public class HistoriaDokumentuAdapter extends RecyclerView.Adapter<HistoriaDokumentuAdapter.ViewHolder> {
    private List<HistoriaDokumentu> listaDokumentow;
    private final HistoriaDokumentuAdapterListener dokumentAdapterListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(WierszDokumentHistoriaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(HistoriaDokumentuAdapter.ViewHolder holder, int position) {
        HistoriaDokumentu Dokument = listaDokumentow.get(position);

        // Formats as "ID. name", so ID 3 and name Zmiana give "3. Zmiana". A null ID prints as
        // "null", since the formatter accepts a null argument for %d.
        holder.bind.tytul.setText(String.format(Locale.getDefault(), "%d. %s", Dokument.getID(), Dokument.getNAZWA()));
        holder.bind.opis.setText(String.format(Locale.getDefault(), "%s: %s", Dokument.getWYKONAWCA(), Dokument.getOPIS()));

        // The whole row and the forward button call the same handler with the position captured
        // when the row was bound.
        holder.bind.wiersz.setOnClickListener(v -> dokumentAdapterListener.pokazSzczegoly(position));
        holder.bind.dalej.setOnClickListener(v -> dokumentAdapterListener.pokazSzczegoly(position));
    }

    @Override
    public int getItemCount() {
        return listaDokumentow.size();
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        WierszDokumentHistoriaBinding bind;

        public ViewHolder(WierszDokumentHistoriaBinding binding) {
            super(binding.getRoot());
            this.bind = binding;
        }
    }


    /**
     * Both references are kept as given; the list is not copied.
     */
    public HistoriaDokumentuAdapter(List<HistoriaDokumentu> listaDokumentow, HistoriaDokumentuAdapterListener dokumentAdapterListener) {
        this.listaDokumentow = listaDokumentow;
        this.dokumentAdapterListener = dokumentAdapterListener;
    }

    public interface HistoriaDokumentuAdapterListener {
        void pokazSzczegoly(int pozycja);
    }
}
