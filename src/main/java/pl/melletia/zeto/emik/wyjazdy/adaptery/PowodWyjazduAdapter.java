/*
 * Lists trip reasons (Powod) in a RecyclerView, one row per element showing its name, and reports
 * a tapped reason to the listener given at construction. The adapter keeps the caller's list by
 * reference, so later changes to that list show after a redraw. setPowodyWyjazdu swaps in another
 * list and redraws every row. Errors while binding a row are caught and handed to
 * AlertsUtils.saveException, so a bad element leaves its row unfilled and the list keeps working.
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
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Powod;

public class PowodWyjazduAdapter extends RecyclerView.Adapter<PowodWyjazduAdapter.MyViewHolder> {

    private List<Powod> powodyWyjazdu;

    public interface PowodWyjazduAdapterListener
    {
        void zwrocPowod(Powod powod);
    }

    private PowodWyjazduAdapterListener powodWyjazduAdapterListener;

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        try {
            final Powod powod = powodyWyjazdu.get(position);
            holder.nazwa.setText(powod.getNAZWA());

            // The listener is checked at tap time, so a null listener is accepted and taps are
            // then ignored.
            holder.wiersz.setOnClickListener(v-> {
                if (powodWyjazduAdapterListener != null)
                {
                    powodWyjazduAdapterListener.zwrocPowod(powod);
                }
            });

        }catch (Exception ex)
        {
            AlertsUtils.saveException(holder.itemView.getContext(), ex);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.element_listy_powody_wyjazdu, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    public PowodWyjazduAdapter(Context context, List<Powod> powodyWyjazdu, PowodWyjazduAdapter.PowodWyjazduAdapterListener powodWyjazduAdapterListener) {
       this.powodyWyjazdu = powodyWyjazdu;
       this.powodWyjazduAdapterListener = powodWyjazduAdapterListener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null here; its size is read directly.
        return powodyWyjazdu.size();
    }

    public List<Powod> getPowodyWyjazdu() {
        return powodyWyjazdu;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setPowodyWyjazdu(List<Powod> powodyWyjazdu) {
        this.powodyWyjazdu = powodyWyjazdu;
        // Every row is rebound because no difference between the old and new list is computed.
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final public TextView nazwa;
        final public RelativeLayout wiersz;


        public MyViewHolder(final View view) {
            super(view);
            nazwa = view.findViewById(R.id.powod_tv);
            wiersz = view.findViewById(R.id.wiersz_rl);
        }
    }
}
