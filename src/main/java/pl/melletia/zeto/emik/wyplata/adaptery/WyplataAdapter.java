/*
 * Shows a list of payouts as RecyclerView rows. onCreateViewHolder inflates one row layout and
 * MyViewHolder caches its five views. onBindViewHolder fills those views from the item at the
 * given position. A tap on the row hands that item to the listener given at construction. The
 * adapter keeps the list reference it receives, so the row count and contents follow that list as
 * it changes.
 */
package pl.melletia.zeto.emik.wyplata.adaptery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.wyplata.obiekty.Wyplata;

public class WyplataAdapter extends RecyclerView.Adapter<WyplataAdapter.MyViewHolder> {

    /**
     * Receives the payout whose row was tapped; it is invoked from the click lambda, outside the
     * bind-time try block.
     */
    private final WyplataAdapterListener wyplatyAdapterListener;
    private List<Wyplata> wyplaty;

    /**
     * Looks up the row's views once per holder, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView mcRozl;
        public final TextView okresRozl;
        public final TextView iloscMleka;
        public final TextView wyplata;
        public final LinearLayout wiersz;

        public MyViewHolder(View view) {
            super(view);
            mcRozl = view.findViewById(R.id.miesiac);
            okresRozl = view.findViewById(R.id.okresRozl);
            iloscMleka = view.findViewById(R.id.iloscmleka);
            wyplata = view.findViewById(R.id.wyplata);
            wiersz = view.findViewById(R.id.wiersz_wyplata);
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        try {
            final Wyplata wyplata = wyplaty.get(position);
            holder.mcRozl.setText(wyplata.getMCROZL());
            // A settlement period of exactly "0" hides the period line; any other value, null
            // included, shows the described period.
            if (!Objects.equals(wyplata.getOKRESROZL(), "0")) {
                holder.okresRozl.setVisibility(View.VISIBLE);
                holder.okresRozl.setText(wyplata.getOKRESROZLZOPISEM());
            } else {
                holder.okresRozl.setVisibility(View.GONE);
            }
            holder.iloscMleka.setText(wyplata.getILOSCMLEKA());
            holder.wyplata.setText(wyplata.getKWOTAWYPZOPISEM());
            // The listener is set again on every bind, so a recycled row reports the payout it
            // currently shows rather than an earlier one.
            holder.wiersz.setOnClickListener(v -> wyplatyAdapterListener.otworzSzczegoly(wyplata));
        } catch (Exception e) {
            AlertsUtils.saveException(holder.itemView.getContext(), e);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_listy_wyplata, parent, false);

        return new MyViewHolder(itemView);
    }


    public interface WyplataAdapterListener {
        void otworzSzczegoly(Wyplata wyplata);
    }

    public WyplataAdapter(Context context, List<Wyplata> wyplaty, WyplataAdapterListener wyplatyAdapterListener) {
        this.wyplaty = wyplaty;
        this.wyplatyAdapterListener = wyplatyAdapterListener;
    }


    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, which must therefore be non-null.
        return wyplaty.size();
    }
}
