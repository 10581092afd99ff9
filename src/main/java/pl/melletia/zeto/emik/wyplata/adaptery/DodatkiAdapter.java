/*
 * Feeds a list of Dodatek items into a RecyclerView, one row per item. onCreateViewHolder inflates
 * the row and MyViewHolder finds its four views once. onBindViewHolder then fills the three text
 * views from the item at that position and sets the divider's visibility.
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
import pl.melletia.zeto.emik.wyplata.obiekty.Dodatek;

public class DodatkiAdapter extends RecyclerView.Adapter<DodatkiAdapter.MyViewHolder> {

    /**
     * Held by reference, with no method to replace it. It must be non-null, since getItemCount
     * reads its size directly. After changing the list, the caller must notify the adapter.
     */
    private List<Dodatek> dodatki;
    static public class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView tytul;
        public final TextView kwota;
        public final TextView typ;
        public final View linia;

        public MyViewHolder(View view) {
            super(view);
            tytul = view.findViewById(R.id.dodTytul_tv);
            kwota = view.findViewById(R.id.dodKwota);
            typ = view.findViewById(R.id.dodatekTyp);
            linia = view.findViewById(R.id.linia_1);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(DodatkiAdapter.MyViewHolder holder, int position) {
        // Any exception while binding goes to AlertsUtils.saveException instead of stopping the
        // list. Views set before the failure keep their new text.
        try{
            final Dodatek dodatek = dodatki.get(position);
            holder.tytul.setText(dodatek.getDODTYTUL());
            holder.kwota.setText(dodatek.getDODKWOTA());
            holder.typ.setText(dodatek.getDODTYP());
            // Visibility is set in both branches because holders are recycled. With three items,
            // position 2 hides the divider, while positions 0 and 1 show it again even if their
            // holder last served the final row.
            if(position == dodatki.size()-1){
                holder.linia.setVisibility(View.GONE);
            } else {
                holder.linia.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            AlertsUtils.saveException(holder.itemView.getContext(),e);
        }
    }

    @Override
    public DodatkiAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_listy_dodatki, parent, false);
        return new DodatkiAdapter.MyViewHolder(itemView);
    }

    public DodatkiAdapter(Context mContext, List<Dodatek> dodatki) {

        this.dodatki= dodatki;

    }

    @Override
    public int getItemCount() {
        return dodatki.size();
    }
}
