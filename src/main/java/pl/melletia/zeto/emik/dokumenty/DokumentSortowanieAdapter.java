/*
 * RecyclerView adapter that shows a list of ElementSortowania entries as rows, each with its text
 * and a mark that is visible only for selected entries. The list is held by reference and read on
 * every bind, so changes the caller makes to it appear once the adapter is notified. Tapping a row
 * reports its position to the listener given to the constructor.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.melletia.zeto.emik.databinding.WierszSortowanieAktywnoscBinding;

public class DokumentSortowanieAdapter extends RecyclerView.Adapter<DokumentSortowanieAdapter.ViewHolder>
{
    private final DokumentSortowanieAdapterListener dokumentSortowanieAdapterListener;
    private final List<ElementSortowania> listaSortowania;

    public DokumentSortowanieAdapter(List<ElementSortowania> listaSortowania, DokumentSortowanieAdapterListener dokumentSortowanieAdapterListener)
    {
        this.listaSortowania = listaSortowania;
        this.dokumentSortowanieAdapterListener = dokumentSortowanieAdapterListener;
    }

    @Override
    public int getItemCount()
    {
        return listaSortowania.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        ElementSortowania elementSortowania = listaSortowania.get(position);

        holder.bind.tekst.setText(elementSortowania.getTekst());
        // INVISIBLE, unlike GONE, keeps the mark's space, so the row layout does not shift whether
        // or not the row is marked.
        holder.bind.zaznaczenie.setVisibility(elementSortowania.getZaznaczony() ? View.VISIBLE : View.INVISIBLE);

        // The listener receives the position captured when this row was bound.
        holder.bind.getRoot().setOnClickListener(view -> dokumentSortowanieAdapterListener.zmienTypSortowania(position));

    }

    @Override
    public DokumentSortowanieAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        WierszSortowanieAktywnoscBinding bind = WierszSortowanieAktywnoscBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(bind);
    }

    public interface DokumentSortowanieAdapterListener
    {
        void zmienTypSortowania(int position);
    }

    /**
     * Keeps the generated view binding so onBindViewHolder can reach the text and mark views
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        WierszSortowanieAktywnoscBinding bind;

        public ViewHolder(WierszSortowanieAktywnoscBinding wierszSortowanieAktywnoscBinding)
        {
            super(wierszSortowanieAktywnoscBinding.getRoot());

            this.bind = wierszSortowanieAktywnoscBinding;
        }
    }
}
