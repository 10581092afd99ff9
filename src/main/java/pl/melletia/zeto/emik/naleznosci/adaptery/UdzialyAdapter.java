/*
 * Shows a list of Udzial records in a RecyclerView, one row per record with month, opening balance
 * and closing balance, and passes the record of a tapped row to the UdzialyAdapterListener given
 * at construction. It inflates the same row layout and uses the same view ids as FunduszeAdapter,
 * so both lists look alike. RecyclerView creates rows through onCreateViewHolder, fills them
 * through onBindViewHolder and sizes the list with getItemCount.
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
import pl.melletia.zeto.emik.naleznosci.obiekty.Udzial;

public class UdzialyAdapter extends RecyclerView.Adapter<UdzialyAdapter.MyViewHolder> {


    public interface UdzialyAdapterListener {
        void otworzSzczegoly(Udzial udzial);
    }

    /**
     * Held by reference, not copied, so the list's current size is what getItemCount reports.
     */
    private List<Udzial> udzialy;
    private final UdzialyAdapterListener udzialyAdapterListener;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView mcRozl, stanPoczatkowy, stanKoncowy;
        public final LinearLayout wiersz;

        public MyViewHolder(View view) {
            super(view);
            mcRozl = view.findViewById(R.id.miesiac);
            stanPoczatkowy = view.findViewById(R.id.stanPoczatkowy);
            stanKoncowy = view.findViewById(R.id.stanKoncowy);
            wiersz = view.findViewById(R.id.wiersz_naleznosci);
        }
    }

    public UdzialyAdapter(Context context, List<Udzial> udzialyList, UdzialyAdapterListener listener) {
        this.udzialy = udzialyList;
        udzialyAdapterListener = listener;
    }

    @Override
    public UdzialyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_listy_naleznosci, parent, false);
        return new UdzialyAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(UdzialyAdapter.MyViewHolder holder, int position) {

        try {

            // RecyclerView binds only positions below getItemCount, so this index stays in range
            // while the list is unchanged between notifications.
            Udzial udzial = udzialy.get(position);
            holder.mcRozl.setText(udzial.getMCROZL());
            holder.stanPoczatkowy.setText(udzial.getSTANPOC());
            holder.stanKoncowy.setText(udzial.getSTANKON());
            // Replaced on each bind so the click reports the share now shown, not one the recycled
            // row showed before.
            holder.wiersz.setOnClickListener(v -> udzialyAdapterListener.otworzSzczegoly(udzial));

        } catch (Exception e) {
            // The exception is logged with the row's context, and the row is left as far as
            // binding got.
            AlertsUtils.saveException(holder.itemView.getContext(), e);
        }

    }

    @Override
    public int getItemCount() {
        return udzialy.size();
    }

}
