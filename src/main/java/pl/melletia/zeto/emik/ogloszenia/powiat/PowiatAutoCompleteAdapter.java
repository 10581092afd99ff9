/*
 * Supplies Powiat suggestions to an autocomplete field. It keeps a copy of the full starting list
 * and on each typed prefix filters that copy by case-insensitive name prefix. The matches then
 * replace the adapter's shown items. getView shows each shown Powiat's formatted name, and
 * convertResultToString puts that same name into the field when a suggestion is picked.
 */
package pl.melletia.zeto.emik.ogloszenia.powiat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.R;

public class PowiatAutoCompleteAdapter extends ArrayAdapter<Powiat> {
    final Context context;
    final int resource;
    final int textViewResourceId;
    /**
     * The same list handed to ArrayAdapter, which its clear and add change, so getView reads the
     * currently filtered items.
     */
    final List<Powiat> items;
    /**
     * A copy taken at construction, so every search runs over the full starting set even after
     * earlier filtering has narrowed the shown items.
     */
    final List<Powiat> tempItems;


    public PowiatAutoCompleteAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<Powiat> objects) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = objects;
        this.tempItems = new ArrayList<>(objects);
    }

    @NonNull
    @Override
    public View getView(int pozycja, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Inflates spinner_item only when no recycled view is offered; otherwise the old row is
        // reused and only its text changes.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.spinner_item, parent, false);
        }
        Powiat powiat = items.get(pozycja);
        if (powiat != null) {
            TextView spinnerItemTv = convertView.findViewById(R.id.spinner_item_tv);
            if (spinnerItemTv != null) {
                spinnerItemTv.setText(powiat.getNAZAWA());
            }
        }
        return convertView;
    }

    final Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            Powiat powiat = (Powiat) resultValue;
            return powiat.getNAZAWA();
        }

        @Override
        protected FilterResults performFiltering(@Nullable CharSequence constraint) {
            // A null constraint returns empty results with count 0, which publishResults ignores.
            if (constraint != null) {
                // suggestions is a new list on every call, so the results are not changed by a
                // later pass.
                List<Powiat> suggestions = new ArrayList<>();
                for (Powiat powiat : tempItems) {
                    // Matches against the formatted name, so typing "war" matches "WARSZAWA"
                    // stored as NAZAWA.
                    if (powiat.getNAZAWA().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(powiat);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<Powiat> filterList = (ArrayList<Powiat>) results.values;
            // With no matches the shown items are left as they were rather than emptied.
            if (results.count > 0) {
                clear();
                for (Powiat powiat : filterList) {
                    if (powiat != null) {
                        add(powiat);
                        notifyDataSetChanged();
                    }
                }
            }
        }
    };

    @Override
    public Filter getFilter() {
        // Returns one shared filter instance, so every search goes through the same tempItems
        // copy.
        return nameFilter;
    }
}
