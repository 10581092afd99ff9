/*
 * Shows WartoscMleka items in a RecyclerView, one row each, and reports taps on a row's info icon
 * to a WartoscMlekaAdapterListener. Besides the list, the adapter holds one label string that is
 * written into bialkoTv on every row. onCreateViewHolder inflates the row, MyViewHolder finds its
 * views once, and onBindViewHolder fills them from the item at that position. setWidok swaps the
 * list and label together and redraws all rows.
 */
package pl.melletia.zeto.emik.wyplata.adaptery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.wyplata.obiekty.WartoscMleka;

public class WartoscMlekaAdapter extends RecyclerView.Adapter<WartoscMlekaAdapter.MyViewHolder> {

    private List<WartoscMleka> wartosciMleka;
    /**
     * The same text is used for every row. It is reapplied on each bind, so a new value from
     * setWidok reaches visible rows once they rebind.
     */
    private String bialkoCzyKazeinia;
    /**
     * Used only inside the click lambda, which runs outside the bind try block. A null listener
     * therefore fails when the icon is tapped, not while binding.
     */
    private final WartoscMlekaAdapterListener wartosciMlekaAdapterListener;

    static public class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView nrOkresu;
        public final TextView iloscMleka;
        public final TextView tluszcz;
        public final TextView bialkoTv;
        public final TextView bialko;
        public final TextView srBakt;
        public final TextView srSomat;
        public final ImageView infoKlasa;
        public final View linia;

        public MyViewHolder(View view) {
            super(view);
            nrOkresu = view.findViewById(R.id.nr_okresu);
            iloscMleka = view.findViewById(R.id.litry);
            tluszcz = view.findViewById(R.id.tluszcz);
            bialkoTv = view.findViewById(R.id.bialko_tv);
            bialko = view.findViewById(R.id.bialko);
            srBakt = view.findViewById(R.id.srBakt_tv);
            srSomat = view.findViewById(R.id.srSomat_tv);
            infoKlasa = view.findViewById(R.id.klasyInfo_btn);
            linia = view.findViewById(R.id.linia_1);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(WartoscMlekaAdapter.MyViewHolder holder, int position) {
        try{
            final WartoscMleka mleka = wartosciMleka.get(position);
            holder.bialkoTv.setText(bialkoCzyKazeinia);
            holder.nrOkresu.setText(mleka.getOKRES());
            holder.iloscMleka.setText(mleka.getILOSCMLEKA());
            holder.tluszcz.setText(mleka.getSREDTLUSZCZ());
            holder.bialko.setText(mleka.getSREDBIALKO());
            holder.srBakt.setText(mleka.getSREDBAKTERIE());
            holder.srSomat.setText(mleka.getSREDKSOMAT());
            // Set on every bind so that a recycled holder's icon reports the item now at this
            // position. The lambda captures mleka, the item read at the start of this bind.
            holder.infoKlasa.setOnClickListener(v -> wartosciMlekaAdapterListener.otworzSzczegoly(mleka));
            // Hidden only at size minus 1 and shown otherwise, so a holder reused from the last
            // row gets its divider back.
            if(position == wartosciMleka.size()-1){
                holder.linia.setVisibility(View.GONE);
            }else{
                holder.linia.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            AlertsUtils.saveException(holder.itemView.getContext(),e);
        }
    }

    @Override
    public WartoscMlekaAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_listy_szczegoly_wyplaty, parent, false);
        return new WartoscMlekaAdapter.MyViewHolder(itemView);
    }

    public WartoscMlekaAdapter(Context mContext, List<WartoscMleka> wartosciMleka, String bialkoCzyKazeinia, WartoscMlekaAdapterListener wartosciMlekaAdapterListener) {

        this.bialkoCzyKazeinia = bialkoCzyKazeinia;
        this.wartosciMleka= wartosciMleka;
        this.wartosciMlekaAdapterListener = wartosciMlekaAdapterListener;

    }

    @Override
    public int getItemCount() {
        return wartosciMleka.size();
    }

    public interface WartoscMlekaAdapterListener {
        void otworzSzczegoly(WartoscMleka wartoscMleka);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setWidok(List<WartoscMleka> wartosciMleka, String bialkoCzyKazeinia){
        this.bialkoCzyKazeinia = bialkoCzyKazeinia;
        this.wartosciMleka= wartosciMleka;
        notifyDataSetChanged();
    }
}
