/*
 * Binds ZakladUzy entries to rows of element_listy_moje_zaklady: each row shows availability, name
 * and number, optional e-mail and phone icons, and a radio button for making the entry the
 * default. Dialing when there are several numbers, and switching the default, are delegated to
 * ZakladUzyAdapterListener, which the hosting screen implements. The adapter keeps the list it was
 * given, so changes to its entries appear after a notify call.
 */
package pl.melletia.zeto.emik.zaklady;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.melletia.zeto.emik.R;

public class ZakladUzyAdapter extends RecyclerView.Adapter<ZakladUzyAdapter.MyViewHolder> {
    private final List<ZakladUzy> zakladUzies; //Lista informacji o zakładach;
    private final ZakladUzyAdapterListener listener;

    /**
     * Interfejs do obsługi zdarzeń przycisków listy.
     */
    public interface ZakladUzyAdapterListener {
        /**
         * Receives the already split numbers when a row lists more than one.
         */
        void zadzwon(String[] numery);
        /**
         * Receives the adapter position of the clicked row.
         */
        void zmienZaklad(int position);
    }

    /**
     * Looks each row view up once at creation so binding does not repeat findViewById.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView nrZakladu, status, nazwa;
        public final RadioButton zmianaStatusu;
        public final View liniaPionowa;
        public final ImageView telefon, email;

        public MyViewHolder(View view) {
            super(view);
            status = view.findViewById(R.id.mz_status_tv);
            nrZakladu = view.findViewById(R.id.mz_skrot_tv);
            nazwa = view.findViewById(R.id.mz_nazwa_tv);
            zmianaStatusu = view.findViewById(R.id.mz_status_rb);
            liniaPionowa = view.findViewById(R.id.mz_linia_v);
            telefon = view.findViewById(R.id.mz_telefon);
            email = view.findViewById(R.id.mz_email);
        }
    }

    public ZakladUzyAdapter(List<ZakladUzy> zakladUzies, ZakladUzyAdapterListener listener) {
        this.zakladUzies = zakladUzies;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_listy_moje_zaklady, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        final ZakladUzy zaklad = zakladUzies.get(i);

        // Availability is a case-insensitive substring test of STATUSDOSTEPU against the available
        // text; any other status, including an empty one, shows as blocked, and a null status
        // throws.
        if (zaklad.getSTATUSDOSTEPU().toLowerCase().contains("Zakład jest dostępny".toLowerCase())){
            holder.status.setText("Zakład jest dostępny");
            holder.status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checked, 0, 0, 0);
        } else {
            holder.status.setText("Zakład jest zablokowany");
            holder.status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_not_checked, 0, 0, 0);
        }


        // Values shorter than two characters count as no address and hide the icon; a null EMAIL
        // throws here.
        if (zaklad.getEMAIL().length()<2){
            holder.email.setVisibility(View.GONE);
        } else {
            holder.email.setVisibility(View.VISIBLE);
            holder.email.setOnClickListener(v -> {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                // EXTRA_EMAIL takes an array of recipients, hence the one-element array.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { zaklad.getEMAIL() });
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                holder.itemView.getContext().startActivity(Intent.createChooser(emailIntent, "Wyślij email..."));
            });
        }
        if (zaklad.getTELEFON().length()<2){
            holder.telefon.setVisibility(View.GONE);
        } else{
            holder.telefon.setVisibility(View.VISIBLE);
            // Numbers may be separated by comma, semicolon or dot. Example: "123 456;789" splits
            // into two and opens the chooser dialog, while "123456" stays one and dials directly.
            String[] phoneNumbers = zaklad.getTELEFON().split("[,;.]");
            if(phoneNumbers.length<2){
                holder.telefon.setOnClickListener(v -> {
                    // trim drops the space left after a separator, such as " 789".
                    String phoneNumber = phoneNumbers[0].trim();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
                    holder.itemView.getContext().startActivity(intent);
                });
            } else {
                holder.telefon.setOnClickListener(v -> {
                    listener.zadzwon(phoneNumbers);
                });
            }
        }


        // Visibility is reset first because a recycled row may still be INVISIBLE from a blocked
        // entry.
        holder.zmianaStatusu.setVisibility(View.VISIBLE);
        // The default entry gets a checked, disabled radio and a green line, so it cannot be
        // selected again.
        if(zaklad.getDOMYSLNY().equals(1)) {
            holder.liniaPionowa.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorGreen));
            holder.zmianaStatusu.setChecked(true);
            holder.zmianaStatusu.setEnabled(false);
            holder.zmianaStatusu.setText("Wybrany");
        } else {
            holder.zmianaStatusu.setChecked(false);
            holder.zmianaStatusu.setEnabled(true);
            if (zaklad.getSTATUSDOSTEPU().toLowerCase().contains("Zakład jest dostępny".toLowerCase())) {
                holder.zmianaStatusu.setText("Wybierz");
                holder.liniaPionowa.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlue));
            } else {
                // A blocked non-default entry hides the radio but keeps its space (INVISIBLE),
                // with a red line.
                holder.zmianaStatusu.setVisibility(View.INVISIBLE);
                holder.liniaPionowa.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorRed));
            }
        }
        holder.nazwa.setText(zaklad.getNAZWAZAKLADU());
        holder.nrZakladu.setText(String.format("Nr zakładu: %s", zaklad.getNRZAKLADU()));

        // i is the position captured at bind time. The switch runs asynchronously in the listener,
        // so this immediate full refresh still shows the old flags; the rows change again when
        // wczytajZaklady notifies them after the service succeeds.
        holder.zmianaStatusu.setOnClickListener(v -> {
            listener.zmienZaklad(i);
            this.notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so it follows any change to that list's size.
        return zakladUzies.size();
    }
}
