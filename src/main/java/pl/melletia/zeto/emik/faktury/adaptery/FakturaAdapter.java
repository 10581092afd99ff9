/*
 * Shows a list of Faktura objects as rows of a RecyclerView. Each row has the description, the
 * gross value with a " zł" suffix and a "z dnia" date line, and the description is struck through
 * when the cancelled field is "1". Clicks are not handled here: they go to the
 * FakturaAdapterListener given at construction, so the hosting screen decides what happens. The
 * adapter keeps the caller's list reference, and getItemCount reads its current size.
 */
package pl.melletia.zeto.emik.faktury.adaptery;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.faktury.obiekty.Faktura;
import pl.melletia.zeto.emik.globalne.AlertsUtils;

public class FakturaAdapter extends RecyclerView.Adapter<FakturaAdapter.MyViewHolder> {

    private final List<Faktura> faktury;
    private final FakturaAdapterListener fakturaAdapterListener;

    public FakturaAdapter(Context context, List<Faktura> faktury, FakturaAdapterListener fakturaAdapterListener)
    {
        this.faktury = faktury;
        this.fakturaAdapterListener = fakturaAdapterListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_listy_faktury, parent ,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        try {
            var faktura = faktury.get(position);

            holder.opis.setText(faktura.getOPIS());
            holder.cena.setText(String.format("%s zł", faktura.getWARTOSCBRUTTO()));
            holder.data.setText(String.format("z dnia %s", faktura.getDATA()));

            // Views are recycled, so the strike-through must be cleared explicitly for any other
            // value; otherwise a row that once showed a cancelled invoice would keep the line. A
            // null value throws here and ends up in the catch below.
            if (faktura.getANULOWANA().equals("1")) {
                holder.opis.setPaintFlags(holder.opis.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.opis.setPaintFlags(holder.opis.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The listener is set again on every bind, so a recycled row reports the invoice it
            // shows now rather than the one it was first bound to.
            holder.itemView.setOnClickListener(v -> {
                this.fakturaAdapterListener.otworzSzczegoly(faktura);
            });
        }
        catch (Exception ex)
        {
            // Any failure while binding is passed to AlertsUtils instead of crashing the list. The
            // row may then keep texts left over from a previous binding.
            AlertsUtils.saveException(holder.itemView.getContext(), ex);
        }
    }

    @Override
    public int getItemCount() {
        return this.faktury.size();
    }

    /**
     * Holds the three TextViews found once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView opis;
        public final TextView data;
        public final TextView cena;

        public MyViewHolder(@NonNull View view) {
            super(view);

            opis = view.findViewById(R.id.tvOpisFak);
            data = view.findViewById(R.id.tvFakData);
            cena = view.findViewById(R.id.tvFakBrutto);
        }
    }

    public interface FakturaAdapterListener {
        void otworzSzczegoly(Faktura faktura);
    }
}
