/*
 * Lists the visits (Wizyta) of a trip, each row showing the person's name and number, the visit
 * reason and a letter icon picked by visit type. A tap on the row goes to the listener as
 * otworzSzczegoly and a tap on the button as usunWizyte. The czyNowaWizyta flag, set only in the
 * constructor, decides the button icon once when each holder is created. Row ids come from the
 * person's number, and setWizyty replaces the list and redraws all rows.
 */
package pl.melletia.zeto.emik.wyjazdy.adaptery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.wyjazdy.obiekty.Wizyta;

public class WizytyAdapter extends RecyclerView.Adapter<WizytyAdapter.MyViewHolder> {

    private List<Wizyta> wizyty;
    private boolean czyNowaWizyta;
    public interface WizytyAdapterListener
    {
        void usunWizyte(Wizyta wizyta);
        void otworzSzczegoly(Wizyta wizyta);
    }
    final private WizytyAdapterListener wizytyAdapterListener;

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        try {
            final Wizyta wizyta = wizyty.get(position);
            // IMIENAZWISKO "A B" with NROSOBY 12 displays as "A B (nr 12)"; a null NROSOBY throws
            // here, and the catch saves the exception, leaving the row partly bound.
            holder.nazwa.setText(wizyta.getIMIENAZWISKO()+" (nr "+wizyta.getNROSOBY().toString()+")");
            holder.powodWizyty.setText(wizyta.getPOWOD());
            // TYP 0, 1 and 2 select the s, k and p icons; Objects.equals lets a null TYP match
            // none of them, and any unmatched type keeps whatever image the recycled holder showed
            // before.
            if(Objects.equals(wizyta.getTYP(), 0))
            {
                holder.litera.setImageResource(R.drawable.ic_s);
            }
            else if(Objects.equals(wizyta.getTYP(), 1))
            {
                holder.litera.setImageResource(R.drawable.ic_k);
            }
            else if(Objects.equals(wizyta.getTYP(), 2))
            {
                holder.litera.setImageResource(R.drawable.ic_p);
            }
            holder.wiersz.setOnClickListener(v-> wizytyAdapterListener.otworzSzczegoly(wizyta));
            holder.usunBtn.setOnClickListener(v-> wizytyAdapterListener.usunWizyte(wizyta));

        }catch (Exception ex)
        {
            AlertsUtils.saveException(holder.itemView.getContext(), ex);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.element_listy_nowy_wyjazd, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        // Done at creation rather than at binding because the flag stays fixed for the adapter's
        // lifetime, so every holder gets the same icon.
        if(!czyNowaWizyta)
        {
            holder.usunBtn.setImageResource(R.drawable.ic_strona_nastepna);
        }
        return holder;
    }

    public WizytyAdapter(Context context, List<Wizyta> wizyty, boolean czyNowaWizyta, WizytyAdapterListener wizytyAdapterListener) {
        this.wizyty = wizyty;
        this.czyNowaWizyta = czyNowaWizyta;
        this.wizytyAdapterListener = wizytyAdapterListener;
    }

    @Override
    public int getItemCount() {
        return wizyty.size();
    }

    @Override
    public long getItemId(int position) {
        // The person's number serves as the row id; it matters only when stable ids are turned on,
        // and two visits with the same NROSOBY would share an id.
        return wizyty == null ? 0 : wizyty.get(position).getNROSOBY();
    }


    public List<Wizyta> getWizyty() {
        return wizyty;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setWizyty(List<Wizyta> wizyty) {
        // The new list is kept by reference and every row is rebound.
        this.wizyty = wizyty;

        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final public TextView nazwa;
        final public TextView powodWizyty;
        final public LinearLayout wiersz;
        final public ImageView usunBtn;
        final public ImageView litera;

        public MyViewHolder(final View view) {
            super(view);
            nazwa = view.findViewById(R.id.dostawca_tv);
            powodWizyty = view.findViewById(R.id.powod_tv);
            usunBtn = view.findViewById(R.id.usun_btn);
            litera = view.findViewById(R.id.litera_iv);
            wiersz = view.findViewById(R.id.wiersz_nowy_wyjazd);

        }
    }
}
