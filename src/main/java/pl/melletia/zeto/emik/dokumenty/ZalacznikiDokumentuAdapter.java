/*
 * Shows a list of document attachments in a RecyclerView, one inflated row binding per item. Each
 * row shows the attachment's name and its formatted size. Tapping a row or its delete icon passes
 * the click to a listener supplied by the caller. The adapter reads the caller's list directly and
 * does not copy it.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.WierszNowyDokumentBinding;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;

public class ZalacznikiDokumentuAdapter extends RecyclerView.Adapter<ZalacznikiDokumentuAdapter.ViewHolder> {

    public interface ZalacznikiDokumentuAdapterListener {
        void pokazZalacznik(Integer nrKolEdok, String nazwa);
        void skasuj(int position);
    }

    /**
     * This is the caller's own list, so any change to it needs a matching notify call before the
     * rows update.
     */
    private List<ZalacznikiDokumentu> listaDokumentow;
    private final ZalacznikiDokumentuAdapterListener dokumentAdapterListener;

    public ZalacznikiDokumentuAdapter(List<ZalacznikiDokumentu> listaDokumentow, ZalacznikiDokumentuAdapterListener dokumentAdapterListener) {
        this.listaDokumentow = listaDokumentow;
        this.dokumentAdapterListener = dokumentAdapterListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        WierszNowyDokumentBinding bind;

        public ViewHolder(WierszNowyDokumentBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

    @Override
    public ZalacznikiDokumentuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The last argument is false because RecyclerView attaches the row view to its parent
        // itself.
        WierszNowyDokumentBinding itemView = WierszNowyDokumentBinding.inflate(layoutInflater, parent,false);
        return new ZalacznikiDokumentuAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ZalacznikiDokumentuAdapter.ViewHolder holder, int position) {
        ZalacznikiDokumentu dokumentu = listaDokumentow.get(position);

        // The icon is set on every bind because holders are recycled between rows.
        holder.bind.dalej.setImageResource(R.drawable.ic_dokument_szczegoly_kosz_czarny);
        holder.bind.tytul.setText(String.format(Locale.getDefault(),"%s", dokumentu.getNAZWA()));
        holder.bind.opis.setText(GlobalneZmienne.getRozmiar(dokumentu.getROZMIAR()));

        // The listener gets the attachment's NRKOL_EDOK number and name, not its position.
        holder.bind.wiersz.setOnClickListener(view -> dokumentAdapterListener.pokazZalacznik(dokumentu.getNRKOL_EDOK(), dokumentu.getNAZWA()));

        if(dokumentu.isEDYTOWALNY()) {
            holder.bind.dalej.setVisibility(View.VISIBLE);
            // The delete callback receives the position this row was bound at.
            holder.bind.dalej.setOnClickListener(view -> dokumentAdapterListener.skasuj(position));
        } else {
            holder.bind.dalej.setVisibility(View.GONE);
            // A no-op listener replaces the one a recycled holder may still carry from an editable
            // row.
            holder.bind.dalej.setOnClickListener(view -> {});
        }
    }

    @Override
    public int getItemCount() {
        // With an empty list the adapter shows no rows.
        return listaDokumentow.size();
    }
}
