/*
 * Shows a list of FunduszPomocy records in a RecyclerView, one row per record with its month and
 * its opening and closing balance, and passes the record of a tapped row to the
 * FunduszeAdapterListener given at construction. RecyclerView calls onCreateViewHolder to inflate
 * a row and cache its views in MyViewHolder, and onBindViewHolder to fill that row for a position,
 * for as many positions as getItemCount reports.
 */
package pl.melletia.zeto.emik.naleznosci.adaptery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.naleznosci.obiekty.FunduszPomocy;

public class FunduszeAdapter extends RecyclerView.Adapter<FunduszeAdapter.MyViewHolder> {


    /**
     * Callback for a tapped row; it receives the very record object held in the list.
     */
    public interface FunduszeAdapterListener {
        void otworzSzczegoly(FunduszPomocy fundusz);
    }

    /**
     * The caller's list is kept by reference, so items the caller adds or removes appear only once
     * the adapter is notified.
     */
    private List<FunduszPomocy> fundusze;
    private final FunduszeAdapterListener funduszeAdapterListener;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView mcRozl, stanPoczatkowy, stanKoncowy;
        public final LinearLayout wiersz;

        /**
         * The view lookups happen once per inflated row, and binding reuses the cached views each
         * time the row is recycled.
         */
        public MyViewHolder(View view) {
            super(view);
            mcRozl = view.findViewById(R.id.miesiac);
            stanPoczatkowy = view.findViewById(R.id.stanPoczatkowy);
            stanKoncowy = view.findViewById(R.id.stanKoncowy);
            wiersz = view.findViewById(R.id.wiersz_naleznosci);
        }
    }

    public FunduszeAdapter(Context context, List<FunduszPomocy> funduszeList, FunduszeAdapterListener listener) {
        this.fundusze = funduszeList;
        funduszeAdapterListener = listener;
    }

    @Override
    public FunduszeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_listy_naleznosci, parent, false);
        return new FunduszeAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FunduszeAdapter.MyViewHolder holder, int position) {

        try {

            FunduszPomocy fundusz = fundusze.get(position);
            holder.mcRozl.setText(fundusz.getMCROZL());
            holder.stanPoczatkowy.setText(fundusz.getSTANPOC());
            holder.stanKoncowy.setText(fundusz.getSTANKON());
            // The listener is set again on every bind, so a recycled row always reports the record
            // it currently shows.
            holder.wiersz.setOnClickListener(v -> funduszeAdapterListener.otworzSzczegoly(fundusz));

        } catch (Exception e) {
            // A failing bind is only logged, and the row keeps whatever was set before the
            // failure.
            AlertsUtils.saveException(holder.itemView.getContext(), e);
        }

    }

    @Override
    public int getItemCount() {
        return fundusze.size();
    }

}
