/*
 * Binds a list of Ogloszenie records to cards in a RecyclerView, showing TYTUL, CENA and names
 * looked up through OgloszeniaUtils from the kategorie and wojewodztwa lists. Tapping a card opens
 * EdycjaOgloszeniaActivity with the record and both lists as extras. The state button, and the
 * delete button that appears only when AKTUALNE is "0", each ask for confirmation in a dialog and
 * then run zmienOgloszenie or usunOgloszenie on executorService. Those methods call Serwis, and
 * only when czyBezBledu reports success do they change ogloszenieList and notify the view on the
 * UI thread.
 */
package pl.melletia.zeto.emik.ogloszenia.adaptery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.CzasUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.ogloszenia.EdycjaOgloszeniaActivity;
import pl.melletia.zeto.emik.ogloszenia.OgloszeniaUtils;
import pl.melletia.zeto.emik.ogloszenia.Ogloszenie;
import pl.melletia.zeto.emik.ogloszenia.kategoria.Kategoria;
import pl.melletia.zeto.emik.ogloszenia.wojewodztwo.Wojewodztwo;
import pl.melletia.zeto.emik.serwis.Serwis;

public class MojeOgloszeniaAdapter extends RecyclerView.Adapter<MojeOgloszeniaAdapter.MyViewHolder> {

    /**
     * The same List object the constructor received, not a copy; usunOgloszenie removes from it
     * and zmienOgloszenie edits its elements, so the caller sees these changes.
     */
    private final List<Ogloszenie> ogloszenieList;
    private final Serwis serwis;
    private final ExecutorService executorService;
    private final List<Wojewodztwo> wojewodztwa;
    private final List<Kategoria> kategorie;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_listy_moje_ogloszenia, parent, false);

        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Text, listeners and visibility are all set on every bind, because holders are reused for
        // other positions and would otherwise keep the previous record's state.
        final Ogloszenie ogloszenie = ogloszenieList.get(position);

        holder.tytul.setText(ogloszenie.getTYTUL());
        holder.cena.setText(String.format("Cena: %s zł", GlobalneZmienne.formatCena(ogloszenie.getCENA())));
        holder.kategoria.setText(String.format("Kategoria: %s", OgloszeniaUtils.getNazwaKategori(holder.itemView.getContext(), kategorie, ogloszenie.getNRKOL_OGKT())));
        // GODZAKTUALNOSCI is shown unchanged when it already contains a colon, such as "14:30";
        // any other form is passed through CzasUtils.getGodzina first. The contains call requires
        // the value to be non-null.
        holder.data.setText(String.format("Data ważności: %s %s", ogloszenie.getDATAAKTUALNOSCI(), ogloszenie.getGODZAKTUALNOSCI().contains(":") ? ogloszenie.getGODZAKTUALNOSCI() : CzasUtils.getGodzina(ogloszenie.getGODZAKTUALNOSCI())));
        holder.lokalizacja.setText(String.format("Województwo: %s", OgloszeniaUtils.getNazwaWojewodztwa(holder.itemView.getContext(), wojewodztwa, ogloszenie.getTERC_WOJ())));
        holder.lokalizacja_powiat.setText(String.format("Powiat: %s", OgloszeniaUtils.getNazwaPowiatu(holder.itemView.getContext(), wojewodztwa, ogloszenie.getTERC_POW(), ogloszenie.getTERC_WOJ())));

        holder.ogloszenie.setOnClickListener(v -> {
            Intent intnet = new Intent(holder.itemView.getContext(), EdycjaOgloszeniaActivity.class);
            intnet.putExtra("Ogloszenia", ogloszenieList.get(position));
            // These raw ArrayList casts require the lists given to the constructor to be ArrayList
            // instances; any other List type throws ClassCastException when the card is tapped.
            intnet.putParcelableArrayListExtra("WOJEWODZTWA", (ArrayList) wojewodztwa);
            intnet.putParcelableArrayListExtra("KATEGORIE", (ArrayList) kategorie);
            holder.itemView.getContext().startActivity(intnet);
        });

        // Only "1" gets the checked label and icon; "0", "999" and any other value get the
        // unchecked label. getAKTUALNE must be non-null here.
        if (ogloszenie.getAKTUALNE().equals("1")) {
            holder.zmienStanAktualnosci.setText(R.string.aktualne);
            holder.zmienStanAktualnosci.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked, 0, 0, 0);
        } else {
            holder.zmienStanAktualnosci.setText(R.string.nieaktualne);
            holder.zmienStanAktualnosci.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_not_checked, 0, 0, 0);
        }
        holder.zmienStanAktualnosci.setOnClickListener(v -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(holder.itemView.getContext());
            alertDialog.setTitle("Informacja");
            // When AKTUALNE is neither "0" nor "1", no message is set and the dialog shows only
            // its title and buttons.
            if (ogloszenie.getAKTUALNE().equals("0"))
                alertDialog.setMessage("Czy napewno chcesz zmienić stan wiadomości na \"Aktualny\"?");
            else if (ogloszenie.getAKTUALNE().equals("1"))
                alertDialog.setMessage("Czy napewno chcesz zmienić stan wiadomości na \"Nieaktualny\"?");

            alertDialog.setNegativeButton("Nie", (dialog, which) -> {
            });
            // The row position captured at bind time picks the record when the task runs. The work
            // goes to executorService, so the dialog callback returns at once instead of waiting
            // for the Serwis call.
            alertDialog.setPositiveButton("Tak", (dialog, which) -> {
                Runnable runnable = () -> zmienOgloszenie(holder.itemView.getContext(), String.valueOf(ogloszenieList.get(position).getNRKOL_OGLO()), position);
                executorService.execute(runnable);
            });

            alertDialog.create().show();
        });

        // Delete is offered only for "0". INVISIBLE, unlike GONE, keeps the button's space, so the
        // row layout does not shift between states.
        if (ogloszenie.getAKTUALNE().equals("0")) {
            holder.usun.setVisibility(View.VISIBLE);
            holder.usun.setOnClickListener(v -> {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(holder.itemView.getContext());
                alertDialog.setTitle("Informacja");
                alertDialog.setMessage("Czy napewno chcesz usuńąć to ogłoszenie?");

                alertDialog.setNegativeButton("Nie", (dialog, which) -> {
                });
                alertDialog.setPositiveButton("Tak", (dialog, which) -> {
                    Runnable runnable = () -> usunOgloszenie(holder.itemView.getContext(), String.valueOf(ogloszenieList.get(position).getNRKOL_OGLO()), position);
                    executorService.execute(runnable);
                });

                alertDialog.create().show();
            });
        } else
            holder.usun.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return ogloszenieList.size();
    }

    /**
     * Looks up each child view once per inflated card, so later binds reuse the references.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView tytul;
        public final TextView cena;
        public final TextView data;
        public final TextView lokalizacja;
        public final TextView lokalizacja_powiat;
        public final TextView kategoria;
        final CardView ogloszenie;
        final Button zmienStanAktualnosci;
        final ImageButton usun;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tytul = itemView.findViewById(R.id.mogl_tytul_tv);
            cena = itemView.findViewById(R.id.mogl_cena_tv);
            data = itemView.findViewById(R.id.mogl_time_tv);
            lokalizacja = itemView.findViewById(R.id.mogl_lokalizacja_tv);
            lokalizacja_powiat = itemView.findViewById(R.id.mogl_lokalizacja_powiat_tv);
            kategoria = itemView.findViewById(R.id.mogl_kategoria_tv);
            ogloszenie = itemView.findViewById(R.id.ogloszenie_cv);
            zmienStanAktualnosci = itemView.findViewById(R.id.mogl_aktualne_btn);
            usun = itemView.findViewById(R.id.mogl_usun_ib);
        }
    }

    /**
     * context is used only to get the Serwis instance; the lists are stored as given.
     */
    public MojeOgloszeniaAdapter(Context context, List<Ogloszenie> ogloszenieList, ExecutorService executorService, List<Wojewodztwo> wojewodztwa, List<Kategoria> kategorie) {
        this.ogloszenieList = ogloszenieList;
        serwis = Serwis.getInstancja(context);
        this.executorService = executorService;
        this.wojewodztwa = wojewodztwa;
        this.kategorie = kategorie;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void usunOgloszenie(Context context, String nrOgloszenia, int position) {
        try {
            serwis.Wywolaj_UsunOgloszenie(context, nrOgloszenia);
            if (serwis.czyBezBledu()) {
                ((Activity) context).runOnUiThread(() -> {
                    ogloszenieList.remove(position);
                    notifyDataSetChanged();
                });
            }
        } catch (Exception e) {
            AlertsUtils.saveException(context, e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void zmienOgloszenie(Context context, String nrOgloszenia, int position) {
        try {
            serwis.wywolaj_WynikiZaaktualizujAktualnoscOgloszenia(context, nrOgloszenia);
            if (serwis.czyBezBledu()) {
                if (ogloszenieList.get(position).getAKTUALNE().equals("1")) {
                    ogloszenieList.get(position).setAKTUALNE("0");
                    // yyyy-MM-dd pads month and day to two digits, the same form used for the
                    // later date in the other branch.
                    @SuppressLint("SimpleDateFormat") String dataNow = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    ogloszenieList.get(position).setDATAAKTUALNOSCI(dataNow);
                } else if (ogloszenieList.get(position).getAKTUALNE().equals("0")) {
                    ogloszenieList.get(position).setAKTUALNE("1");
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.add with MONTH keeps the day of the month where it exists and
                    // otherwise clamps it to the last day, so the 31st becomes the 30th when the
                    // next month has 30 days.
                    calendar.add(Calendar.MONTH, 1);
                    Date dateOrigin = calendar.getTime();
                    @SuppressLint("SimpleDateFormat") String newDataAktual = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dateOrigin);
                    ogloszenieList.get(position).setDATAAKTUALNOSCI(newDataAktual);
                }
                ((Activity) context).runOnUiThread(() -> notifyItemChanged(position));
            }
        } catch (Exception e) {
            AlertsUtils.saveException(context, e);
        }
    }
}
