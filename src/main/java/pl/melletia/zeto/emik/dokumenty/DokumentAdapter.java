/*
 * Shows a list of documents in a RecyclerView, one WierszDokumentBinding row each, and reports row
 * taps to a DokumentAdapterListener by document id. onBindViewHolder sets every visual part of a
 * row on each bind because holders are reused. setData and setListaDokumentow both swap the list
 * reference and redraw every row.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.WierszDokumentBinding;
import pl.melletia.zeto.emik.globalne.ResourceUtils;

public class DokumentAdapter extends RecyclerView.Adapter<DokumentAdapter.ViewHolder> {

    /**
     * Held as given rather than copied, so changes made to it elsewhere appear only after a notify
     * call.
     */
    private List<Dokument> listaDokumentow;
    private final DokumentAdapterListener dokumentAdapterListener;

    public DokumentAdapter(List<Dokument> listaDokumentow, DokumentAdapterListener dokumentAdapterListener) {

        this.listaDokumentow = listaDokumentow;
        this.dokumentAdapterListener = dokumentAdapterListener;

    }

    /**
     * A row counts as read when the reading date/hour is strictly later than the last-log
     * date/hour. Dates are compared as strings, so the order follows the characters of the stored
     * text. Either date null gives unread. When the dates are equal, the hours decide: 6 against 5
     * is read, while 5 against 5 is unread. A null hour in that case throws NullPointerException
     * when it is unboxed.
     */
    private boolean czyOdczytany(Dokument dok) {

        if ((dok.getDATAOSTATNIEGOLOGU() == null) || (dok.getDATAODCZYTANIA() == null))
            return false;

        int porownanieDatyOdczytaniaIOstatniegoLogu =
                dok.getDATAODCZYTANIA().compareTo(dok.getDATAOSTATNIEGOLOGU());

        if (porownanieDatyOdczytaniaIOstatniegoLogu == 0) //daty sa takie same
            return dok.getGODZODCZYTANIA() > dok.getGODZOSTATNIEGOLOGU();

        //data odczytania jest pozniejsza od ostatniego loga
        return porownanieDatyOdczytaniaIOstatniegoLogu > 0;

    }

    @Override
    public int getItemCount() {
        return listaDokumentow.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DokumentAdapter.ViewHolder holder, int position) {

        Dokument dokument = listaDokumentow.get(position);
        holder.bind.data.setText(dokument.getDATAUTWORZENIA());

        holder.bind.tytul.setText(dokument.getSOR_RD_NAZWA());
        holder.bind.status.setText(dokument.getSTATUS());

        // Unboxes the attachment count, so a null count throws. The else branch clears the icon
        // and padding so that a reused row does not keep the icon from an earlier document.
        if (dokument.getZALACZNIKI() > 0) {

            holder.bind.tytul.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(holder.itemView.getContext(), R.drawable.dok_zal), null, null, null);
            holder.bind.tytul.setCompoundDrawablePadding(10);

        } else {

            holder.bind.tytul.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.bind.tytul.setCompoundDrawablePadding(0);

        }

        // Maps status codes to icons in pairs; 4 has its own icon. Any other code leaves the image
        // as it was, so a reused holder keeps its earlier icon.
        switch (dokument.getSTATUSNR()) {

            case 0:
            case 1:
                holder.bind.ikona.setImageResource(R.drawable.dok_oczekuje);
                break;

            case 4:
                holder.bind.ikona.setImageResource(R.drawable.dok_zatwierdzony);
                break;

            case 2:
            case 3:
                holder.bind.ikona.setImageResource(R.drawable.dok_realizowany);
                break;

            case 5:
            case 6:
                holder.bind.ikona.setImageResource(R.drawable.dok_anulowany);
                break;

            default:
                break;

        }

        // Read rows get a white background and unread rows light grey. Both branches set a colour
        // so that reused rows are reset.
        if (czyOdczytany(dokument))
            holder.bind.wiersz.setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.bialy));
        else
            holder.bind.wiersz.setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.lekki_szary));

        // The lambda captures this bind's document, so each tap reports the id shown in that row.
        holder.bind.wiersz.setOnClickListener(v -> dokumentAdapterListener.pokazSzczegoly(dokument.getNRKOL_EDOK()));

    }

    @NonNull
    @Override
    public DokumentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        WierszDokumentBinding wierszDokumentBinding = WierszDokumentBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        return new ViewHolder(wierszDokumentBinding);

    }

    /**
     * Package-private twin of setListaDokumentow; both redraw the whole list instead of animating
     * single changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    void setData(List<Dokument> listaDokumentow) {
        this.listaDokumentow = listaDokumentow;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        WierszDokumentBinding bind;

        public ViewHolder(WierszDokumentBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

    }

    public void setListaDokumentow(List<Dokument> listaDokumentow) {
        this.listaDokumentow = listaDokumentow;
        notifyDataSetChanged(); //odswieżenie wszystkiego w recyclerView
    }

    /**
     * Implemented by the screen that opens a document's details for the tapped id.
     */
    public interface DokumentAdapterListener {

        void pokazSzczegoly(int dokumentId);

    }
}
