/*
 * Shows a list of obligation records in a RecyclerView, one row per record, each inflated from
 * element_listy_zobowiazania. Each MyViewHolder looks up eleven TextViews once, when the row is
 * created, and onBindViewHolder copies eleven getter values from the record at that position into
 * them. The adapter keeps the list reference it was given and makes no copy, so getItemCount,
 * binding and getZobowiazania all read that same list. An exception while binding a row is passed
 * to AlertsUtils.saveException instead of propagating.
 */
package pl.melletia.zeto.emik.zobowiazania.adaptery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.zobowiazania.obiekty.Zobowiazanie;

public class SzczegolyZobowiazaniaAdapter extends RecyclerView.Adapter<SzczegolyZobowiazaniaAdapter.MyViewHolder> {

    private List<Zobowiazanie> zobowiazania;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params;
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_listy_zobowiazania, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A failure for one row is saved and not rethrown, so that row keeps whatever text the
        // recycled holder last showed.
        try {

            Zobowiazanie zobowiazanie = zobowiazania.get(position);

            holder.nazwa.setText(zobowiazanie.getNAZWA());
            holder.kwotaCal.setText(zobowiazanie.getKWOTA());
            holder.iloscRat.setText(zobowiazanie.getILOSCRAT());
            holder.rata.setText(zobowiazanie.getRATA());
            holder.kwotaSplacona.setText(zobowiazanie.getKWOTASPL());
            holder.kwotaDoSplaty.setText(zobowiazanie.getKWOTADOSPL());
            holder.iloscRatSpla.setText(zobowiazanie.getILOSCRATSPL());
            holder.iloscRatDoSpla.setText(zobowiazanie.getILOSCRATDOSPL());
            holder.oprocentowanie.setText(zobowiazanie.getOPROC());
            holder.odsetkiSplacone.setText(zobowiazanie.getODSETKISPL());
            holder.odsetkiZalegle.setText(zobowiazanie.getODSETKIZAL());

        } catch (Exception e) {
            // The adapter holds no Context of its own, so the row's view supplies one.
            AlertsUtils.saveException(holder.itemView.getContext(), e);
        }
    }

    /**
     * Only the list is stored.
     */
    public SzczegolyZobowiazaniaAdapter(Context context, List<Zobowiazanie> zobowiazania) {
        this.zobowiazania = zobowiazania;
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw NullPointerException.
        return zobowiazania.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView nazwa;
        public final TextView kwotaCal;
        public final TextView iloscRat;
        public final TextView rata;
        public final TextView oprocentowanie;
        public final TextView kwotaSplacona;
        public final TextView kwotaDoSplaty;
        public final TextView odsetkiSplacone;
        public final TextView iloscRatSpla;
        public final TextView iloscRatDoSpla;
        public final TextView odsetkiZalegle;

        /**
         * Lookups happen once per holder, so rebinding a recycled row only calls setText; an id
         * absent from the layout leaves its field null.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            nazwa = itemView.findViewById(R.id.nazwaZob_tv);
            kwotaCal = itemView.findViewById(R.id.kwotaCal);
            iloscRat = itemView.findViewById(R.id.iloscRat);
            rata = itemView.findViewById(R.id.rata);
            oprocentowanie = itemView.findViewById(R.id.oprocentowanie);
            kwotaSplacona = itemView.findViewById(R.id.kwotaSplacona);
            kwotaDoSplaty = itemView.findViewById(R.id.kwotaDoSplaty);
            odsetkiSplacone = itemView.findViewById(R.id.odsetkiSplacone);
            iloscRatSpla = itemView.findViewById(R.id.iloscRatSpla);
            iloscRatDoSpla = itemView.findViewById(R.id.iloscRatDoSpla);
            odsetkiZalegle = itemView.findViewById(R.id.odsetkiZalegle);
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<Zobowiazanie> getZobowiazania() {
        return zobowiazania;
    }

}
