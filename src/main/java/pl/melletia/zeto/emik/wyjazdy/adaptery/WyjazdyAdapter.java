/*
 * Lists trips (Wyjazd) with a text filter on status. The full list wyjazdy is kept as given, while
 * filtrWyjazdy, a separate copy made at construction, is what the RecyclerView shows. filtrujDane
 * rebuilds that copy from the full list and redraws. Each row shows the reason, a date or date
 * range and the status, with a side bar coloured by sync state and cancellation, and a tap passes
 * the trip to the listener.
 */
package pl.melletia.zeto.emik.wyjazdy.adaptery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wyjazd;

public class WyjazdyAdapter extends RecyclerView.Adapter<WyjazdyAdapter.MyViewHolder> {

    /**
     * Visible subset; positions in onBindViewHolder and getItemCount index this list, not wyjazdy.
     */
    private List<Wyjazd> filtrWyjazdy;
    /**
     * Full list, not modified in this class; every filtering pass starts from it.
     */
    private List<Wyjazd> wyjazdy;
    public interface WyjazdyAdapterListener
    {
        void otworzSzczegoly(Wyjazd wyjazd);
    }
    private final WyjazdyAdapterListener wyjazdyAdapterListener;

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        try {
            final Wyjazd wyjazd = filtrWyjazdy.get(position);
            holder.nazwa.setText(wyjazd.getPOWOD());
            // A single date is shown when DATADO equals DATAOD or is empty; DATAOD "A" with DATADO
            // "B" shows "A - B". A null DATADO throws, and the exception is saved.
            if(wyjazd.getDATADO().equals(wyjazd.getDATAOD()) || wyjazd.getDATADO().equals("")) {
                holder.data.setText(wyjazd.getDATAOD());
            }
            else
            {
                holder.data.setText(wyjazd.getDATAOD()+" - "+wyjazd.getDATADO());
            }
            holder.status.setText(wyjazd.getSTATUS());
            // Any STANSYNC other than 1 gets colorZgodnosci whatever the status; only when it is 1
            // are cancelled trips (status exactly "Anulowany") marked czerwonyMat and the rest
            // colorEmikGranat.
            if(wyjazd.getSTANSYNC() != 1)
            {
                holder.pasekBoczny.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorZgodnosci));
            }
            else
            {
                if(wyjazd.getSTATUS().equals("Anulowany"))
                {
                    holder.pasekBoczny.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.czerwonyMat));
                }
                else {
                    holder.pasekBoczny.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorEmikGranat));

                }
            }
            holder.wiersz.setOnClickListener(v-> wyjazdyAdapterListener.otworzSzczegoly(wyjazd));
        }catch (Exception ex)
        {
            AlertsUtils.saveException(holder.itemView.getContext(), ex);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.element_listy_wyjazdy, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    public WyjazdyAdapter(Context context, List<Wyjazd> wyjazdy, WyjazdyAdapterListener wyjazdyAdapterListener) {
        this.wyjazdy = wyjazdy;
        // Copied so that clearing and refilling the visible list in filtrujDane leaves the
        // caller's list intact.
        this.filtrWyjazdy = new ArrayList<>(wyjazdy);
        this.wyjazdyAdapterListener = wyjazdyAdapterListener;
    }

    public void filtrujDane(String filtr)
    {
        // Cleared first so each call filters from scratch instead of narrowing the previous
        // result.
        filtrWyjazdy.clear();

        // Null or empty text restores all trips.
        if(TextUtils.isEmpty(filtr))
        {
            filtrWyjazdy.addAll(wyjazdy);
        }
        else
        {
            for(Wyjazd wyjazd: wyjazdy)
            {
                // Case-sensitive substring match on status: "Anul" keeps "Anulowany" but "anul"
                // does not; a null status throws.
                if(wyjazd.getSTATUS().contains(filtr))
                {
                    filtrWyjazdy.add(wyjazd);
                }
            }
        }

        // All rows are rebound because the filtered size and order can change arbitrarily.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filtrWyjazdy.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final public TextView nazwa;
        final public TextView data;
        final public TextView status;
        final public ConstraintLayout wiersz;
        final public FrameLayout pasekBoczny;

        public MyViewHolder(final View view) {
            super(view);
            nazwa = view.findViewById(R.id.wyjazd_tv);
            data = view.findViewById(R.id.data);
            status = view.findViewById(R.id.status);
            wiersz = view.findViewById(R.id.wiersz_wyjazd);
            pasekBoczny = view.findViewById(R.id.pasekBoczny);
        }
    }
}
