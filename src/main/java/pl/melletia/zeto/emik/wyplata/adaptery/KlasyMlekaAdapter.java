/*
 * Shows a list of KlasaMleka items in a RecyclerView, one row each. onCreateViewHolder inflates
 * the row and MyViewHolder finds its two text views once. onBindViewHolder then writes the item's
 * KLASANAZWA and KLASAILOSC into them.
 */
package pl.melletia.zeto.emik.wyplata.adaptery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.wyplata.obiekty.KlasaMleka;

public class KlasyMlekaAdapter extends RecyclerView.Adapter<KlasyMlekaAdapter.MyViewHolder> {

    /**
     * Kept by reference and read on every bind and count, so it must be non-null. After changing
     * it, the caller must notify the adapter.
     */
    private List<KlasaMleka> klasy;
    static public class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView tytul;
        public final TextView ilosc;

        public MyViewHolder(View view) {
            super(view);
            tytul = view.findViewById(R.id.tytulKlasy_tv);
            ilosc = view.findViewById(R.id.iloscWKlasie_tv);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(KlasyMlekaAdapter.MyViewHolder holder, int position) {
        // A failure while binding is handed to AlertsUtils.saveException so the other rows still
        // bind. One example is a layout lacking one of the looked-up ids, where findViewById
        // returns null and setText throws.
        try{
            final KlasaMleka mleka = klasy.get(position);
            holder.tytul.setText(mleka.getKLASANAZWA());
            holder.ilosc.setText(mleka.getKLASAILOSC());
        }catch (Exception e){
            AlertsUtils.saveException(holder.itemView.getContext(),e);
        }
    }

    @Override
    public KlasyMlekaAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_listy_klasy_mleka, parent, false);
        return new KlasyMlekaAdapter.MyViewHolder(itemView);
    }

    public KlasyMlekaAdapter(Context mContext, List<KlasaMleka> klasy) {

        this.klasy= klasy;

    }

    @Override
    public int getItemCount() {
        return klasy.size();
    }
}
