/*
 * Feeds a list of Potracenie items into a RecyclerView. onCreateViewHolder inflates one row layout
 * and MyViewHolder finds its four text views and divider once. onBindViewHolder copies POTRTYTUL,
 * POTRKWOTAZREAL, POTRKWOTADOREAL and POTRTYP into them and sets the divider's visibility from the
 * position.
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
import pl.melletia.zeto.emik.wyplata.obiekty.Potracenie;

public class PotraceniaAdapter extends RecyclerView.Adapter<PotraceniaAdapter.MyViewHolder> {

    /**
     * Kept by reference, with no method to replace it. It must be non-null, and after changing it
     * the caller must notify the adapter.
     */
    private List<Potracenie> potracenia;
    static public class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView tytul;
        public final TextView kwotaZreal;
        public final TextView kwotaDoRealiz;
        public final TextView typ;
        public final View linia;

        public MyViewHolder(View view) {
            super(view);
            tytul = view.findViewById(R.id.potrTytul_tv);
            kwotaZreal = view.findViewById(R.id.zrealizowane);
            kwotaDoRealiz = view.findViewById(R.id.doRealiz);
            typ = view.findViewById(R.id.potracenieTyp);
            linia = view.findViewById(R.id.linia_1);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PotraceniaAdapter.MyViewHolder holder, int position) {
        // Any exception while binding goes to AlertsUtils.saveException, so one bad item does not
        // stop the list. Text views set before the failure keep their new values.
        try{
            final Potracenie potracenie = potracenia.get(position);
            holder.tytul.setText(potracenie.getPOTRTYTUL());
            holder.kwotaZreal.setText(potracenie.getPOTRKWOTAZREAL());
            holder.kwotaDoRealiz.setText(potracenie.getPOTRKWOTADOREAL());
            holder.typ.setText(potracenie.getPOTRTYP());
            // With a single item, position 0 equals size minus 1, so that only row has no divider.
            // The else branch restores the divider on holders recycled from the last position.
            if(position == potracenia.size()-1){
                holder.linia.setVisibility(View.GONE);
            }else{
                holder.linia.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            AlertsUtils.saveException(holder.itemView.getContext(),e);
        }
    }

    @Override
    public PotraceniaAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_listy_potracenia, parent, false);
        return new PotraceniaAdapter.MyViewHolder(itemView);
    }

    public PotraceniaAdapter(Context mContext, List<Potracenie> potracenia) {

        this.potracenia= potracenia;

    }

    @Override
    public int getItemCount() {
        return potracenia.size();
    }
}
