package pl.melletia.zeto.emik.zaklady.gospodarstwa;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import pl.melletia.zeto.emik.R;

/**
 * Binds Gospodarstwo entries to list rows. The list is kept by reference, not copied, so changes
 * made by the activity appear only after a notify call.
 */
public class GospodarstwoAdapter extends RecyclerView.Adapter<GospodarstwoAdapter.MyViewHolder>
{
    private final List<Gospodarstwo>                  gospodarstwa;
    private final GospodarstwaZakladuAdapterListener  listener;
    
    /**
     * <b><u>Description of the method:</u></b><br>
     * Tworzy widok dla kazdego elementu listy.
     * @param parent - widok rodzica
     * @param viewType - typ widoku
     * @return MyViewHolder
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_listy_moje_gospodarstwa, parent, false);
        return new MyViewHolder(itemView);
    }
    
    /**
     * Konstruktor adaptera, inicjalizuje liste gospodarstw.
     * @param gospodarstwa - lista zawierajaca klase gospodarstw w zakladzie i ich status.
     * @param listener - listener jest wysylany do klasy listy gospodarstw, zwrot wywolania onClick listy
     */
    public GospodarstwoAdapter(List<Gospodarstwo> gospodarstwa, GospodarstwaZakladuAdapterListener listener)
    {
        this.gospodarstwa = gospodarstwa;
        this.listener = listener;
    }
    
    /**
     * <b><u>Description of the method:</u></b><br>
     * Wypelnia widok elementu listy.
     * Ustawia nazwe osoby i jej numer, a takze ustawia domyslne gospodarstwo
     * @param holder - widok aktualnego elementu listy
     * @param position - indeks aktualnego elementu listy
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position)
    {
        Gospodarstwo gospodarstwo = gospodarstwa.get(position);
        
        String nazwaosoby = gospodarstwo.getNAZWAOSOBY();
        Integer numerosoby = gospodarstwo.getNROSOBY();
        
        // A name with a dash shows only the text after the first dash; anything after a second
        // dash is dropped. Leading spaces are trimmed only within the first three characters. For
        // example "X- Jan" splits into "X" and " Jan", and " Ja" trimmed plus "n" gives "Jan". A
        // part after the dash shorter than three characters is trimmed whole.
        String[] nazwaPracownika = nazwaosoby.split("-");
        
        if (nazwaPracownika.length > 1)
        {
            int granica = Math.min(3, nazwaPracownika[1].length());
            holder.nazwa.setText(String.format(new Locale("pl_PL"), "%s%s",
                                               nazwaPracownika[1].substring(0, granica).trim(), nazwaPracownika[1].substring(granica)));
        }
        else
            holder.nazwa.setText(String.format(new Locale("pl_PL"), "%s", nazwaosoby));
    
        holder.numerOsoby.setText(String.format(new Locale("pl_PL"), "Nr osoby: %s", numerosoby));
        
        // With a single household there is nothing to switch to, so the radio button is hidden.
        holder.zmianaStatusu.setVisibility(gospodarstwa.size() == 1 ? View.GONE : View.VISIBLE);
        
        // Auto-unboxing: a null DOMYSLNY throws a NullPointerException here.
        @SuppressLint({ "SetTextI18n"}) int daneGospodarstwo = gospodarstwo.getDOMYSLNY();
        holder.zmianaStatusu.setChecked(daneGospodarstwo == 1);
    
        // The position is captured at bind time. It stays correct only while the list order is
        // unchanged since this row was last bound.
        holder.zmianaStatusu
            .setOnClickListener(view -> listener.zmienGospodarstwo(position));
    }
    
    /**
     * Zwraca liczbe gospodarstw
     */
    @Override
    public int getItemCount()
    {
        return gospodarstwa.size();
    }
    
    /**
     * <b><u>Description of the class:</u></b><br>
     * MyViewHolder - widok pojedynczego gospodarstwa
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView      numer;
        public final TextView      nazwa;
        public final TextView      numerOsoby;
        public final RadioButton   zmianaStatusu;
        
        public MyViewHolder(View view)
        {
            super(view);
            
            nazwa           = view.findViewById(R.id.mg_nazwa_tv);
            zmianaStatusu   = view.findViewById(R.id.mg_status_rb);
            numerOsoby      = view.findViewById(R.id.mg_nr_oso);
        }
    }
    
    /**
     * Interfejs sluzacy do ustawiania domyslnego gospodarstwa
     */
    public interface GospodarstwaZakladuAdapterListener
    {
        /**
         * position is an index into the list given to the adapter's constructor.
         */
        void zmienGospodarstwo(int position);
    }
}
