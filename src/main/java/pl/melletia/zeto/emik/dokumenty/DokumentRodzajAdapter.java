/*
 * Spinner adapter for choosing a document kind from a list of DokumentTyp, with an extra header
 * row at position 0 ahead of the list entries. getCount adds one for that row, and the view
 * methods map any later position p to list index p − 1. isEnabled disables the header. In the open
 * drop-down the header shows the constructor's text; in the closed spinner its label depends on
 * whether the list has any entries.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import pl.melletia.zeto.emik.R;

public class DokumentRodzajAdapter extends ArrayAdapter<DokumentTyp>
{
    private final DokumentRodzajAdapterListener dokumentRodzajAdapterListener;
    private final String tekst;
    private List<DokumentTyp> listaRodzjiDok;

    public DokumentRodzajAdapter(Context context, List<DokumentTyp> listaTypowDok, String tekst, DokumentRodzajAdapterListener dokumentRodzajAdapterListener)
    {
        super(context, 0, listaTypowDok);
        this.listaRodzjiDok = listaTypowDok;
        this.tekst = tekst;
        this.dokumentRodzajAdapterListener = dokumentRodzajAdapterListener;

    }

    /**
     * This is one more than the list size because of the header row; for example, 3 kinds give a
     * count of 4.
     */
    @Override
    public int getCount()
    {
        return super.getCount() + 1;
    }

    /**
     * Each call inflates a new row without reusing convertView; the header and the entry rows use
     * different layouts.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        View v;
        TextView textView;
        if (position == 0)
        {
            LayoutInflater li = LayoutInflater.from(parent.getContext());

            v = li.inflate(R.layout.dokumenty_filtr_filtrowanie_rodzaj_spinner, parent, false);

            textView = v.findViewById(R.id.rodzaj_tv);

            textView.setText(this.tekst);
            textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.czarny));

            // The header row is disabled, so a click on it does not select anything; it sends a
            // Back key press, down then up, to the row's view.
            v.setOnClickListener(view -> {
                view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            });

        } else
        {
            LayoutInflater li = LayoutInflater.from(parent.getContext());

            v = li.inflate(R.layout.wiersz_dokument_rodzaj, parent, false);

            textView = v.findViewById(R.id.rodzaj_tv);

            textView.setText(listaRodzjiDok.get(position - 1).getNAZWA());

        }

        return v;
    }

    /**
     * Ids are position + 1, so the header row at 0 has id 1.
     */
    @Override
    public long getItemId(int position)
    {
        return position + 1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View v = convertView;

        if (v == null)
        {
            LayoutInflater li = LayoutInflater.from(parent.getContext());

            v = li.inflate(R.layout.dokumenty_filtr_filtrowanie_rodzaj_spinner, parent, false);
        }

        TextView textView = v.findViewById(R.id.rodzaj_tv);

        ImageView spinnerImage = v.findViewById(R.id.rodzaj_iv);

        textView.setVisibility(TextView.VISIBLE);
        spinnerImage.setVisibility(ImageView.VISIBLE);

        String tekst;

        // getCount is the list size + 1, so a value above 1 means the list holds at least one
        // kind. In that case the label is "Wszystkie" in black with the normal arrow. With an
        // empty list the placeholder prompt shows with the grey arrow.
        if (this.getCount() > 1)
        {
            textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.czarny));
            spinnerImage.setImageResource(R.drawable.ic_dokument_pokaz_wiecej);

            tekst = "Wszystkie";
        }
        else
        {
            textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.szary));
            spinnerImage.setImageResource(R.drawable.ic_dokument_pokaz_wiecej_szary);
            tekst = "---Wybierz rodzaj dokumentu---";
        }

        textView.setText(tekst);

        // Any position other than the header replaces that label with the name of the kind at list
        // index position − 1.
        if (position != 0)
        {
            textView.setText(listaRodzjiDok.get(position - 1).getNAZWA());
        }

        return v;
    }

    @Override
    public boolean isEnabled(int position)
    {
        return position != 0;
    }

    /**
     * Positions 0 and 1 return null; a position p of 2 or more returns list entry p − 1, so 3
     * gives index 2.
     */
    @Override
    public DokumentTyp getItem(int position)
    {
        if (position == 0 || position == 1)
        {
            return null;
        } else
        {
            return super.getItem(position - 1);
        }
    }

    public interface DokumentRodzajAdapterListener
    {
        void zmienRodzajDokumentu(int position);
    }
}
