/*
 * Adapts a list of groups, each keyed by a Zaklad name and holding a list of named results, to an
 * ExpandableListView. Each group row shows the trimmed Zaklad name, and each child row shows a
 * result name next to its value. The adapter reads the list it was given directly, so the owning
 * activity changes that list and then calls notifyDataSetChanged. Rows named with the "Próbka"
 * marker that the activity inserts are drawn in bold italic, which separates one sample's results
 * from the next.
 */
package pl.melletia.zeto.emik.wyniki.adaptery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikiDzienData;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikiDzienWynik;

public class WynikiDzienAdapter extends BaseExpandableListAdapter {

    final private Context context;
    /**
     * Shared with the caller, not copied. Every lookup below indexes into it, so positions must
     * stay within its current size.
     */
    final private ArrayList<WynikiDzienData> WynikiDzienDataList;

    public WynikiDzienAdapter(Context context, ArrayList<WynikiDzienData> WynikiDzienDataList) {
        this.context = context;
        this.WynikiDzienDataList = WynikiDzienDataList;
    }

    public Object getChild(int groupPosition, int childPosititon) {
        return WynikiDzienDataList.get(groupPosition)
                .getListaWynikow().get(childPosititon);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Lint is suppressed because inflating with a null parent drops the root layout's params. A
     * recycled convertView skips inflation and is refilled below.
     */
    @SuppressLint("InflateParams")
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final WynikiDzienWynik WynikiDzienWynik = (WynikiDzienWynik) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.wyniki_dzien_wynik, null);
        }

        TextView nazwa = convertView.findViewById(R.id.WynikiDzienNazwa);
        nazwa.setText(WynikiDzienWynik.getNazwaWyniku().trim());


        TextView wynik = convertView.findViewById(R.id.WynikiDzienWynik);
        wynik.setText(WynikiDzienWynik.getWartoscWyniku().trim());

        // The style is reset to NORMAL on every bind. Without this, a recycled row that once
        // showed a "Próbka" line would keep its bold italic.
        int stylCzcionki = Typeface.NORMAL;
        if (nazwa.getText().equals("Próbka")) stylCzcionki = Typeface.BOLD_ITALIC;
        nazwa.setTypeface(null, stylCzcionki);
        wynik.setTypeface(null, stylCzcionki);

        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        return WynikiDzienDataList.get(groupPosition).getListaWynikow().size();
    }

    public Object getGroup(int groupPosition) {
        return WynikiDzienDataList.get(groupPosition);
    }

    public int getGroupCount() {
        return WynikiDzienDataList.size();
    }

    /**
     * The id is the hash of the untrimmed Zaklad name, and hasStableIds returns true, so a group
     * keeps its id across rebuilds of the list as long as its name is unchanged.
     */
    public long getGroupId(int groupPosition) {
        return WynikiDzienDataList.get(groupPosition).getZaklad().hashCode();
    }

    @SuppressLint("InflateParams")
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final WynikiDzienData WynikiDzienData = (WynikiDzienData) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.wyniki_dzien_data, null);
        }

        TextView item = convertView.findViewById(R.id.WynikiDzienZaklad);
        item.setText(WynikiDzienData.getZaklad().trim());

        return convertView;
    }

    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
