/*
 * WojewodztwoAutoCompleteAdapter is an ArrayAdapter that suggests regions whose formatted name
 * begins with the typed text, ignoring case. tempItems is a copy of the starting list taken once,
 * and it is what the filter searches. publishResults clears the adapter and refills it with the
 * matches. getView inflates spinner_item rows and writes each region's formatted name into them.
 * When a suggestion is picked, the filter turns it back into text.
 */
package pl.melletia.zeto.emik.ogloszenia.wojewodztwo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.R;

public class WojewodztwoAutoCompleteAdapter extends ArrayAdapter<Wojewodztwo> {
    final Context context;
    final int resource;
    final int textViewResourceId;
    final List<Wojewodztwo> items;
    final List<Wojewodztwo> tempItems;

    public WojewodztwoAutoCompleteAdapter (Context context, int resource, int textViewResourceId, List<Wojewodztwo> items) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = items;
        // This is a separate copy, so the filter keeps searching the full starting set even after
        // publishResults has cleared and refilled the adapter.
        this.tempItems = new ArrayList<>(items);
    }
    /**
     * Returns the same nameFilter instance on every call.
     */
    @Override
    public Filter getFilter () {
        return nameFilter;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given and inflates spinner_item only when convertView
        // is null.
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.spinner_item, parent, false);
        }
        Wojewodztwo wojewodztwo = items.get(position);
        if (wojewodztwo != null) {
            TextView lblName = view.findViewById(R.id.spinner_item_tv);
            if (lblName!= null) lblName.setText(wojewodztwo.getNAZWA());
        }
        return view;
    }
    final Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString (Object resultValue) {
            String str = ((Wojewodztwo) (resultValue)).getNAZWA();
            return str;
        }
        @Override
        protected FilterResults performFiltering (CharSequence constraint) {
            if (constraint != null) {
                List<Wojewodztwo> suggestions = new ArrayList<>();
                for (Wojewodztwo wojewodztwo : tempItems) {
                    if (wojewodztwo.getNAZWA().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(wojewodztwo);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            }
            else return new FilterResults();
        }
        @Override
        protected void publishResults (CharSequence constraint, FilterResults results) {
            List<Wojewodztwo> filterList = (ArrayList<Wojewodztwo>) results.values;
            // The adapter is replaced only when something matched. A constraint with no match, or
            // a null one, leaves the previously shown suggestions in place. notifyDataSetChanged
            // runs after each added item.
            if (results.count > 0) {
                clear();
                for (Wojewodztwo wojewodztwo : filterList) {
                    if (wojewodztwo != null) {
                        add(wojewodztwo);
                        notifyDataSetChanged();
                    }
                }
            }
        }
    };
}
