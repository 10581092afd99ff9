/*
 * Spinner adapter for choosing a document type, with a header row at position 0 that shows the
 * constructor's text in both the closed spinner and the drop-down. Positions p above 0 map to list
 * index p − 1 in the view methods and getItem, and getCount adds one for the header. For example,
 * 2 types give a count of 3, and position 2 shows list index 1. The header is disabled through
 * isEnabled, and getItem returns null for it.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pl.melletia.zeto.emik.R;

public class DokumentTypAdapter extends ArrayAdapter<DokumentTyp>
{
    private DokumentTypAdapterListener dokumentTypAdapterListener;
    private final String tekst;
    private List<DokumentTyp> listaTypowDok;

    public DokumentTypAdapter(Context context, List<DokumentTyp> listaTypowDok, String tekst, DokumentTypAdapterListener dokumentTypAdapterListener)
    {
        super(context, 0, listaTypowDok);
        this.listaTypowDok = listaTypowDok;
        this.tekst = tekst;
        this.dokumentTypAdapterListener = dokumentTypAdapterListener;
    }

    @Override
    public int getCount()
    {
        return super.getCount() + 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        View v;
        TextView textView;
        if (position == 0)
        {
            LayoutInflater li = LayoutInflater.from(parent.getContext());

            v = li.inflate(R.layout.dokumenty_filtr_filtrowanie_typ_spinner, parent, false);

            textView = v.findViewById(R.id.typ_tv);

            textView.setText(this.tekst);

            // The header is disabled, so a click on it does not select anything; it sends a Back
            // key press, down then up, to the row.
            v.setOnClickListener(view ->
            {
                view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            });

        } else
        {
            LayoutInflater li = LayoutInflater.from(parent.getContext());

            v = li.inflate(R.layout.wiersz_dokument_typ, parent, false);

            textView = v.findViewById(R.id.typ_tv);

            textView.setText(listaTypowDok.get(position - 1).getNAZWA());

        }

        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The closed spinner uses one layout for the header and for entries alike, so convertView
        // can be reused here.
        View v = convertView;

        if (v == null)
        {
            LayoutInflater li = LayoutInflater.from(parent.getContext());

            v = li.inflate(R.layout.dokumenty_filtr_filtrowanie_typ_spinner, parent, false);
        }

        TextView textView = v.findViewById(R.id.typ_tv);

        ImageView spinnerImage = v.findViewById(R.id.typ_iv);

        textView.setVisibility(TextView.VISIBLE);
        spinnerImage.setVisibility(ImageView.VISIBLE);

        if (position == 0)
        {
            textView.setText(this.tekst);
        } else
        {
            textView.setText(listaTypowDok.get(position - 1).getNAZWA());
        }

        return v;
    }

    @Override
    public boolean isEnabled(int position)
    {
        return position != 0;
    }

    @Override
    public DokumentTyp getItem(int position)
    {
        if (position == 0)
        {
            return null;
        } else
        {
            return super.getItem(position - 1);
        }
    }

    public interface DokumentTypAdapterListener
    {
        void zmienTypDokumentu(int position);
    }
}
