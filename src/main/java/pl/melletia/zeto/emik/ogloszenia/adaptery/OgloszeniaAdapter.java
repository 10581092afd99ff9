/*
 * Shows a list of Ogloszenie items in a RecyclerView, one row each with title, price, date,
 * category, Wojewodztwo and Powiat text, and passes a row tap to the listener. Category and
 * location names come from OgloszeniaUtils lookups in the kategorie and wojewodztwa lists, which
 * the setters must supply before rows bind. update diffs the current list against a new one with
 * DiffUtil, then on the UI thread refills the list and dispatches the changes. Partial changes
 * arrive as a Bundle payload, and only the fields whose keys it holds are rebound.
 */
package pl.melletia.zeto.emik.ogloszenia.adaptery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.CzasUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.ogloszenia.OgloszeniaDiffUtil;
import pl.melletia.zeto.emik.ogloszenia.OgloszeniaUtils;
import pl.melletia.zeto.emik.ogloszenia.Ogloszenie;
import pl.melletia.zeto.emik.ogloszenia.kategoria.Kategoria;
import pl.melletia.zeto.emik.ogloszenia.wojewodztwo.Wojewodztwo;
import pl.melletia.zeto.emik.serwis.Serwis;

public class OgloszeniaAdapter extends RecyclerView.Adapter<OgloszeniaAdapter.MyViewHolder>{
    /**
     * Backs every position. update clears and refills this same object, so a list handed to
     * setOgloszenia is itself changed by later updates and must be mutable.
     */
    private List<Ogloszenie> ogloszenia = new ArrayList<>();
    public final Serwis serwis;
    private final OgloszeniaAdapterListener ogloszeniaAdapterListener;

    /**
     * Lookup tables passed straight to OgloszeniaUtils. Both stay null until their setters run.
     */
    private List<Kategoria> kategorie;
    private List<Wojewodztwo> wojewodztwa;

    /**
     * Called with the tapped row's item so the caller can open its details.
     */
    public interface OgloszeniaAdapterListener{
        void otworzSzczegoly(Ogloszenie ogloszenie);
    }

    @Override
    public OgloszeniaAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // given so the row root's layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_listy_ogloszenia, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Any failure while binding is saved through AlertsUtils instead of thrown. Text set
        // before the failure stays in the row.
        try {
            Ogloszenie ogloszenie = ogloszenia.get(position);
            holder.tytul.setText(ogloszenie.getTYTUL());
            holder.cena.setText(getCena(ogloszenie.getCENA()));
            holder.data.setText(getData(ogloszenie.getDATAAKTUALNOSCI(),ogloszenie.getGODZAKTUALNOSCI()));
            holder.kategoria.setText(getKategoria(holder.itemView.getContext(),ogloszenie.getNRKOL_OGKT()));
            holder.lokalizacja.setText(getWojewodztwo(holder.itemView.getContext(), ogloszenie.getTERC_WOJ()));
            holder.lokalizacja_powiat.setText(getPowiat(holder.itemView.getContext(),ogloszenie.getTERC_WOJ(),ogloszenie.getTERC_POW()));

            // The lambda captures this position's item, so each rebind replaces the listener with
            // one for the new item.
            holder.wiersz.setOnClickListener(v -> {
                ogloszeniaAdapterListener.otworzSzczegoly(ogloszenie);
            });
        } catch (Exception e) {
            AlertsUtils.saveException(holder.itemView.getContext(),e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. The superclass then delegates to the
        // two-argument onBindViewHolder.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }
        else{
            // Only the first payload is read, and it is cast to a Bundle keyed by field names.
            Bundle bundle = (Bundle) payloads.get(0);
            Set<String> keys = bundle.keySet();
            for(String klucz : keys){
                if(klucz.equals("TYTUL")){
                    holder.tytul.setText(bundle.getString("TYTUL"));
                }
                if(klucz.equals("CENA")){
                    holder.cena.setText(getCena(bundle.getDouble("CENA")));
                }
                // Either key rebuilds the whole date text from both values in the bundle.
                if(klucz.equals("DATAPUBLIKACJI") || klucz.equals("GODZPUBLIKACJI")){
                    holder.data.setText(getData(bundle.getString("DATAPUBLIKACJI"),bundle.getString("GODZPUBLIKACJI")));
                }
                if(klucz.equals("NRKOL_OGKT")){
                    holder.kategoria.setText(getKategoria(holder.itemView.getContext(),bundle.getInt("NRKOL_OGKT")));
                }
                if(klucz.equals("TERC_WOJ")){
                    holder.lokalizacja.setText(getWojewodztwo(holder.itemView.getContext(),bundle.getInt("TERC_WOJ")));
                }
                if(klucz.equals("TERC_POW")){
                    // The Powiat name lookup needs both codes, so the Wojewodztwo code is also
                    // read from the same bundle.
                    holder.lokalizacja_powiat.setText(getPowiat(holder.itemView.getContext(), bundle.getInt("TERC_WOJ"), bundle.getInt("TERC_POW")));
                }
            }
        }
    }

    /**
     * Looks up the row's views once per inflated row, so binding needs no findViewById calls.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView tytul;
        public final TextView cena;
        public final TextView data;
        public final TextView lokalizacja;
        public final TextView lokalizacja_powiat;
        public final TextView kategoria;
        public final ImageButton strzalka;

        private final RelativeLayout wiersz;

        public MyViewHolder(View view) {
            super(view);

            tytul = view.findViewById(R.id.pogl_tytul_tv);
            cena = view.findViewById(R.id.pogl_cena_tv);
            data = view.findViewById(R.id.pogl_time_tv);
            lokalizacja = view.findViewById(R.id.pogl_lokalizacja_tv);
            lokalizacja_powiat = view.findViewById(R.id.pogl_lokalizacja_powiat_tv);
            kategoria = view.findViewById(R.id.pogl_kategoria_tv);
            strzalka = view.findViewById(R.id.pogl_strzalka_ib);
            wiersz = view.findViewById(R.id.wiersz_rl);
        }
    }

    /**
     * Prefixes the GlobalneZmienne.formatCena result with the label and appends the currency text.
     */
    private String getCena(Double cena){
        return String.format("Cena: %s zł",GlobalneZmienne.formatCena(cena));
    }

    /**
     * Joins the date string as given with the hour that CzasUtils.getGodzina derives from the time
     * string.
     */
    private String getData(String date, String time){
        return String.format("Data ważności: %s %s",date,CzasUtils.getGodzina(time));
    }

    private String getKategoria(Context context, Integer nrKategori){
        return String.format("Kategoria: %s",OgloszeniaUtils.getNazwaKategori(context,kategorie,nrKategori));
    }

    private String getPowiat(Context context, Integer kodWojewodztwa, Integer kodPowiatu){
        // Passes the Powiat code before the Wojewodztwo code, the reverse of this method's own
        // parameter order.
        return String.format("Powiat: %s",OgloszeniaUtils.getNazwaPowiatu(context,wojewodztwa,kodPowiatu, kodWojewodztwa));
    }

    private String getWojewodztwo(Context context, Integer kodWojewodztwa){
        return String.format("Województwo: %s",OgloszeniaUtils.getNazwaWojewodztwa(context,wojewodztwa,kodWojewodztwa));
    }

    /**
     * Takes the Serwis instance from getInstancja. The list starts empty and the lookup tables
     * start null.
     */
    public OgloszeniaAdapter(Context context, OgloszeniaAdapterListener listener) {
        this.serwis = Serwis.getInstancja(context);
        this.ogloszeniaAdapterListener = listener;
    }

    @Override
    public int getItemCount() {
        return ogloszenia.size();
    }

    @Override
    public long getItemId(int i){
        // Uses each item's NRKOL_OGLO as its id. RecyclerView relies on it only when stable ids
        // are enabled.
        return ogloszenia == null ? 0 : ogloszenia.get(i).getNRKOL_OGLO();
    }

    public List<Ogloszenie> getOgloszenia() {
        return ogloszenia;
    }

    public void setKategorie(List<Kategoria> kategorie) {
        this.kategorie = kategorie;
    }

    /**
     * Swaps the reference without notifying RecyclerView, so the caller must notify or use update
     * instead.
     */
    public void setOgloszenia(List<Ogloszenie> ogloszenia) {
        this.ogloszenia = ogloszenia;
    }

    public void setWojewodztwa(List<Wojewodztwo> wojewodztwa) {
        this.wojewodztwa = wojewodztwa;
    }

    /**
     * Computes the diff on the calling thread. context must be an Activity for the cast; otherwise
     * the failure is saved like any other exception.
     */
    public void update(Context context, List<Ogloszenie> ogloszeniaAktualizacja) {
        try {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new OgloszeniaDiffUtil(ogloszenia, ogloszeniaAktualizacja));
            ((Activity)context).runOnUiThread(() -> {
                // Refills the existing list in place and dispatches in the same UI-thread step.
                // The data then already matches when RecyclerView applies the notifications.
                ogloszenia.clear();
                ogloszenia.addAll(ogloszeniaAktualizacja);
                diffResult.dispatchUpdatesTo(this);
            });
        } catch (Exception e){
            AlertsUtils.saveException(context,e);
        }
    }
}
