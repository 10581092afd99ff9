/*
 * Binds supplier records to rows of a RecyclerView, shows at most limit rows and reports row taps
 * through DostawcyAdapterListener. The list reference is kept as given, so the activity's in-place
 * changes appear after a notify call. setDostawcy swaps the list, and zwiekszRozmiarListy either
 * resets the limit to 20 for a new search or raises it by 10 when the user scrolls.
 */
package pl.melletia.zeto.emik.dostawcy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;

public class DostawcyAdapter extends RecyclerView.Adapter<DostawcyAdapter.MyViewHolder> {
    private List<Dostawca> dostawcy;
    private final DostawcyAdapterListener dostawcyAdapterListener;

    /**
     * Upper bound on the number of shown rows, independent of the list size.
     */
    private int limit = 20;

    public interface DostawcyAdapterListener {
        void otworzSzczegoly(Dostawca dostawca);
    }

    public DostawcyAdapter(Context context, List<Dostawca> dostawcy, DostawcyAdapterListener usersAdapterListener) {
        this.dostawcy = dostawcy;
        this.dostawcyAdapterListener = usersAdapterListener;
    }

    public List<Dostawca> getDostawcy() {
        return dostawcy;
    }

    @Override
    public int getItemCount() {
        // Returns the smaller of the list size and limit, e.g. 35 suppliers give 20 rows with
        // limit 20, 30 rows with limit 30 and 35 rows with limit 40.
        if (dostawcy.size() > limit) {
            return limit;
        } else {
            return dostawcy.size();
        }
    }

    @Override
    public long getItemId(int pozycja) {
        if (dostawcy == null) {
            return 0;
        }

        // The supplier number, widened to long, serves as the item id.
        return dostawcy.get(pozycja).getNROSOBY();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDostawcy(List<Dostawca> uzytkownicy) {
        this.dostawcy = uzytkownicy;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void zwiekszRozmiarListy(boolean czyFiltrowanie) {
        int o_ile = 10;

        if (czyFiltrowanie) {
            limit = 20;
        } else {
            // Repeated scrolls keep raising the limit even past the list size, because
            // getItemCount caps what is shown.
            limit = limit + o_ile;
        }

        notifyDataSetChanged();
    }

    @Override
    public DostawcyAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_listy_dostawcy, viewGroup, false);
        return new DostawcyAdapter.MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(DostawcyAdapter.MyViewHolder holder, int position) {
        try {
            Dostawca dostawca = dostawcy.get(position);

            holder.nazwa.setText(dostawca.getNAZWA());
            holder.nrDostawcy.setText("Nr " + dostawca.getNROSOBY().toString());

            // The czyAktywny label is shown only when the flag byte is exactly 1.
            if (dostawca.getNIEAKTYWNY() == 1) {
                holder.czyAktywny.setVisibility(View.VISIBLE);
            } else {
                holder.czyAktywny.setVisibility(View.GONE);
            }

            // Set on every bind, so a recycled row opens the supplier it currently shows.
            holder.wiersz.setOnClickListener(v -> dostawcyAdapterListener.otworzSzczegoly(dostawca));
        } catch (Exception e) {
            // Binding errors are saved through AlertsUtils instead of being thrown.
            AlertsUtils.saveException(holder.itemView.getContext(), e);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView nazwa;
        public final TextView nrDostawcy;
        public final TextView czyAktywny;
        public final RelativeLayout wiersz;

        public MyViewHolder(View view) {
            super(view);
            // Views are looked up once per inflated row and reused each time the holder is
            // rebound.
            nazwa = view.findViewById(R.id.pogl_nazwa_tv);
            nrDostawcy = view.findViewById(R.id.pogl_numer_tv);
            czyAktywny = view.findViewById(R.id.czyAktywny_tv);
            wiersz = view.findViewById(R.id.wiersz_rl);
        }
    }
}
