/*
 * Shows a list of DokumentTypRodzaj entries in a RecyclerView, one inflated row per entry, with
 * the kind name as the title and the type name as the description. A tapped row's entry is
 * reported to the listener supplied by the hosting screen. The list reference is used as given, so
 * later changes to it appear only after an adapter notify call.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.melletia.zeto.emik.databinding.WierszNowyDokumentBinding;

public class DokumentTypRodzajAdapter extends RecyclerView.Adapter<DokumentTypRodzajAdapter.ViewHolder> {
    private final List<DokumentTypRodzaj> lista;
    private final DokumentTypRodzajAdapterListener dokumentTypRodzajAdapterListener;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(WierszNowyDokumentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click handler captures this entry itself rather than the position, so the listener
        // receives the object bound to the row.
        DokumentTypRodzaj rodzaj = lista.get(position);

        holder.bind.wiersz.setOnClickListener(v -> dokumentTypRodzajAdapterListener.otworzWidokNowyDokument(rodzaj));
        holder.bind.tytul.setText(rodzaj.getRODZAJNAZWA());
        holder.bind.opis.setText(rodzaj.getTYPNAZWA());
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private WierszNowyDokumentBinding bind;

        public ViewHolder(WierszNowyDokumentBinding binding) {
            super(binding.getRoot());
            this.bind = binding;
        }
    }


    /**
     * The list must be non-null, since getItemCount calls size on it.
     */
    public DokumentTypRodzajAdapter(List<DokumentTypRodzaj> lista, DokumentTypRodzajAdapterListener dokumentTypRodzajAdapterListener) {
        this.lista = lista;
        this.dokumentTypRodzajAdapterListener = dokumentTypRodzajAdapterListener;
    }


    /**
     * Implemented by the hosting screen and called with the entry of the tapped row.
     */
    public interface DokumentTypRodzajAdapterListener {
        void otworzWidokNowyDokument(DokumentTypRodzaj p);
    }

}
