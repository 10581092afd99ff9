/*
 * Spinner adapter listing DokumentTyp names with no header row, so positions map straight to list
 * indexes. getView draws the closed spinner and records the selected position in wybrany, and
 * getDropDownView then shows that entry in bold. getCount, getItem and isEnabled defer to
 * ArrayAdapter, which works on the list passed to the constructor. The name text comes from the
 * lista field, which setLista can replace.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pl.melletia.zeto.emik.R;

public class DokumentSzczegolySpinnerAdapter extends ArrayAdapter<DokumentTyp>
{
    private List<DokumentTyp> lista;
    private int wybrany = 0;

    public DokumentSzczegolySpinnerAdapter(Context context, List<DokumentTyp> listaTypowDok)
    {
        super(context, 0, listaTypowDok);
        this.lista = listaTypowDok;
    }

    @Override
    public int getCount()
    {
        return super.getCount();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        // A new row is inflated for every drop-down entry; convertView is not reused.
        View   v        = LayoutInflater.from(parent.getContext()).inflate(R.layout.wiersz_dokument_szczegoly_typ, parent, false);
        TextView textView = v.findViewById(R.id.typ_tv);

        String typDokumentuTekst = lista.get(position).getNAZWA();
        // Shows in bold the entry selected in the closed spinner, as recorded by getView.
        CharSequence tekst       = position == getWybrany() ? Html.fromHtml("<b>" + typDokumentuTekst + "</b>") : typDokumentuTekst;
        textView.setText(tekst);

        return v;
    }

    public List<DokumentTyp> getLista()
    {
        return lista;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View v = convertView;

        if (v == null)
        {
            LayoutInflater li = LayoutInflater.from(parent.getContext());

            v = li.inflate(R.layout.dokumenty_szczegoly_spin, parent, false);
        }

        TextView textView = v.findViewById(R.id.typ_tv);

        ImageView spinnerImage = v.findViewById(R.id.typ_iv);
        // rotation(180) sets an absolute angle, so repeated getView calls leave the arrow at 180
        // degrees and do not turn it further.
        spinnerImage.animate().rotation(180).setDuration(200).start();

        textView.setText(lista.get(position).getNAZWA());

        // Records the position selected in the closed spinner. getDropDownView reads it to choose
        // the bold entry.
        if (parent instanceof AdapterView)
        {
            setWybrany(((AdapterView<?>) parent).getSelectedItemPosition());
        }
        else
        {
            // Outside an AdapterView there is no selection to read, so the position being drawn is
            // recorded as the selected one.
            setWybrany(position);
        }

        return v;
    }

    public int getWybrany()
    {
        return wybrany;
    }

    @Override
    public boolean isEnabled(int position)
    {
        return super.isEnabled(position);
    }

    @Override
    public DokumentTyp getItem(int position)
    {
        return super.getItem(position);
    }

    /**
     * This replaces only the list used for names; ArrayAdapter's count and items still come from
     * the list given to the constructor.
     */
    public void setLista(List<DokumentTyp> lista)
    {
        this.lista = lista;
    }

    public void setWybrany(int wybrany)
    {
        this.wybrany = wybrany;
    }
}
