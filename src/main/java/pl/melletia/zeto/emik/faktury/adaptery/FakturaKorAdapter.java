/*
 * Binds FakturaKor objects to the same row layout as FakturaAdapter: description, gross value in
 * zł, date, and a strike-through when the cancelled field is "1". Row clicks are handled directly
 * instead of through a listener. A click starts SzczegolyFakturyActivity with the item's NRKOLFKR
 * under "NrKol" and the string "2" under "TypZapytania". The adapter keeps the caller's list
 * reference.
 */
package pl.melletia.zeto.emik.faktury.adaptery;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.faktury.aktywnosci.dostawca.SzczegolyFakturyActivity;
import pl.melletia.zeto.emik.faktury.obiekty.FakturaKor;
import pl.melletia.zeto.emik.globalne.AlertsUtils;

public class FakturaKorAdapter extends RecyclerView.Adapter<FakturaKorAdapter.MyViewHolder> {

    private final List<FakturaKor> faktury;

    public FakturaKorAdapter(List<FakturaKor> faktury) {
        this.faktury = faktury;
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

            // The flag is both set and cleared because a recycled row may still carry the
            // strike-through from an earlier cancelled item.
            if (faktura.getANULOWANA().equals("1")) {
                holder.opis.setPaintFlags(holder.opis.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.opis.setPaintFlags(holder.opis.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The click handler runs later, outside the try below. An exception while building or
            // starting the intent is not caught by that block.
            holder.itemView.setOnClickListener(view -> {
                // The row's own context is used to start the activity, so no Context has to be
                // passed to the constructor.
                Intent intent = new Intent(holder.itemView.getContext(), SzczegolyFakturyActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString("NrKol", faktura.getNRKOLFKR());
                // The value is passed as the text "2", not as a number.
                bundle.putString("TypZapytania", "2");
                intent.putExtras(bundle);

                holder.itemView.getContext().startActivity(intent);
            });
        }
        catch (Exception ex)
        {
            // Binding errors, such as a null cancelled field, are recorded by AlertsUtils, and the
            // row may be left half filled.
            AlertsUtils.saveException(holder.itemView.getContext(), ex);
        }
    }

    @Override
    public int getItemCount() {
        return this.faktury.size();
    }

    /**
     * Keeps the three TextViews found once per inflated row, so each bind can reuse them.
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
}
