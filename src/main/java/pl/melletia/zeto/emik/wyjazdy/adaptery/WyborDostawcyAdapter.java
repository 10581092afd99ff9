/*
 * Shows suppliers (Dostawca) to choose from, reusing the view holder and row fields of
 * DostawcyAdapter, and reports the tapped supplier to the listener. Only a leading slice of the
 * list is shown: getItemCount caps the count at limit, which starts at 100 and is reset or raised
 * by zwiekszRozmiarListy, letting the caller reveal more rows step by step. setDostawcy replaces
 * the backing list but leaves limit unchanged.
 */
package pl.melletia.zeto.emik.wyjazdy.adaptery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.dostawcy.Dostawca;
import pl.melletia.zeto.emik.dostawcy.DostawcyAdapter;
import pl.melletia.zeto.emik.globalne.AlertsUtils;

public class WyborDostawcyAdapter extends RecyclerView.Adapter<DostawcyAdapter.MyViewHolder> {
    /**
     * Upper bound on the rows shown; stays at 100 until zwiekszRozmiarListy first runs.
     */
    private int limit = 100;

    private List<Dostawca> dostawcy;

    public interface WyborDostawcyAdapterListener
    {
        void otworzSzczegoly(Dostawca dostawca);
    }
    private final WyborDostawcyAdapterListener wyborDostawcyAdapterListener;

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull final DostawcyAdapter.MyViewHolder holder, final int position) {
        try {
            final Dostawca dostawca = dostawcy.get(position);
            holder.nazwa.setText(dostawca.getNAZWA());
            // NROSOBY must be non-null; calling toString on null throws, and the exception is
            // saved while the row stays partly filled.
            holder.nrDostawcy.setText("Nr "+dostawca.getNROSOBY().toString());
            holder.wiersz.setOnClickListener(v-> wyborDostawcyAdapterListener.otworzSzczegoly(dostawca));
        }catch (Exception ex)
        {
            AlertsUtils.saveException(holder.itemView.getContext(), ex);
        }
    }

    @NonNull
    @Override
    public DostawcyAdapter.MyViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.element_listy_dostawcy_dialog, viewGroup, false);
        return new DostawcyAdapter.MyViewHolder(itemView);
    }

    public WyborDostawcyAdapter(Context context, List<Dostawca> dostawcy, WyborDostawcyAdapterListener wyborDostawcyAdapterListener) {
       this.dostawcy = dostawcy;
       this.wyborDostawcyAdapterListener = wyborDostawcyAdapterListener;
    }

    public List<Dostawca> getDostawcy() {
        return dostawcy;
    }

    @Override
    public int getItemCount() {
        // Example: 250 suppliers with limit 20 show 20 rows, while 15 suppliers show all 15.
        return dostawcy.size() > limit ? limit : dostawcy.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are supplier numbers, so equal NROSOBY values give equal ids.
        return dostawcy == null ? 0 : dostawcy.get(position).getNROSOBY();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDostawcy(List<Dostawca> dostawcy) {
        // Since limit is kept, a new list is still cut to the current cap.
        this.dostawcy = dostawcy;
        notifyDataSetChanged();
    }

    // przy pierwszym wywołaniu ustawia limit początkowy, przy kolejnych zwiększa go o 10
    @SuppressLint("NotifyDataSetChanged")
    public void zwiekszRozmiarListy(boolean pierwszyRaz)
    {
        // Example: one call with true then two with false give limits 20, 30 and 40; the first
        // call can lower the cap from 100 to 20.
        if(pierwszyRaz)
        {
            limit = 20;
        }
        else
        {
            limit += 10;
        }
        // A full refresh is needed because the item count changes at the end of the list.
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final public TextView nazwa;
        final public TextView nrDostawcy;
        final public RelativeLayout wiersz;


        public MyViewHolder(final View view) {
            super(view);
            nazwa = view.findViewById(R.id.pogl_nazwa_tv);
            nrDostawcy = view.findViewById(R.id.pogl_numer_tv);
            wiersz = view.findViewById(R.id.wiersz_rl);

        }
    }
}
