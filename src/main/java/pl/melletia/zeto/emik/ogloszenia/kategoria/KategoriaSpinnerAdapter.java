/*
 * Feeds Kategoria items to a Spinner. The closed view and each drop-down entry show the category's
 * NAZWA in black instead of the superclass's toString text.
 */
package pl.melletia.zeto.emik.ogloszenia.kategoria;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class KategoriaSpinnerAdapter extends ArrayAdapter<Kategoria> {
    private final List<Kategoria> values;

    public KategoriaSpinnerAdapter(Context context, int textViewResourceId, List<Kategoria> values) {
        super(context, textViewResourceId, values);
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Kategoria getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Lets ArrayAdapter inflate or reuse the row, then overrides its text. The row root must
        // be a TextView for this cast.
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        label.setText(values.get(position).getNAZWA());

        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Applies the same override to drop-down rows, which the superclass builds separately.
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        label.setText(values.get(position).getNAZWA());

        return label;
    }
}
