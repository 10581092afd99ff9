/*
 * Binds a list of dated groups to an ExpandableListView. The group row shows the trimmed date and
 * two icons flagged on the group. Each child row shows the Tluszcz, Bialko, KBakterie, KomSomat
 * and Antybiotyk values. For the first four values, a status of "1" draws the text struck through,
 * and the first child of a multi-row group is styled bold italic. The list is held by reference,
 * so the owner must change it and notify the adapter for rows to update.
 */
package pl.melletia.zeto.emik.wyniki.adaptery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikiMcData;
import pl.melletia.zeto.emik.wyniki.obiekty.WynikiMcWynik;

public class WynikiMcAdapter extends BaseExpandableListAdapter {

    private final Context context;
    final private ArrayList<WynikiMcData> WynikiMcDataList;


    public WynikiMcAdapter(Context context, ArrayList<WynikiMcData> WynikiMcDataList) {
        this.context = context;
        this.WynikiMcDataList = WynikiMcDataList;
    }

    public Object getChild(int groupPosition, int childPosititon) {
        return WynikiMcDataList.get(groupPosition)
                .getListaDatWynikow().get(childPosititon);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @SuppressLint("InflateParams")
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final WynikiMcWynik WynikiMcWynik = (WynikiMcWynik) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.wyniki_mc_wynik, null);
        }

        TextView Tluszcz = convertView.findViewById(R.id.WynikiMcTluszcz);
        Tluszcz.setText(WynikiMcWynik.getTluszcz().trim());

        // Both branches are needed: the flag is cleared when the status is not "1", since a
        // recycled row may still carry the strike-through from an earlier child. Any status other
        // than exactly "1", including an empty one, leaves the text plain. The same pattern
        // repeats for the next three fields.
        int paintFlag = Tluszcz.getPaintFlags();
        if (WynikiMcWynik.getTluszczStatus().equals("1")) {
            paintFlag |= Paint.STRIKE_THRU_TEXT_FLAG;
        } else {
            paintFlag &= ~Paint.STRIKE_THRU_TEXT_FLAG;
        }
        Tluszcz.setPaintFlags(paintFlag);

        TextView Bialko = convertView.findViewById(R.id.WynikiMcBialko);
        Bialko.setText(WynikiMcWynik.getBialko().trim());
        paintFlag = Bialko.getPaintFlags();
        if (WynikiMcWynik.getBialkoStatus().equals("1")) {
            paintFlag |= Paint.STRIKE_THRU_TEXT_FLAG;
        } else {
            paintFlag &= ~Paint.STRIKE_THRU_TEXT_FLAG;
        }
        Bialko.setPaintFlags(paintFlag);

        TextView KBakterie = convertView.findViewById(R.id.WynikiMcBakt);
        KBakterie.setText(WynikiMcWynik.getKBakterie().trim());
        paintFlag = KBakterie.getPaintFlags();
        if (WynikiMcWynik.getKBakterieStatus().equals("1")) {
            paintFlag |= Paint.STRIKE_THRU_TEXT_FLAG;
        } else {
            paintFlag &= ~Paint.STRIKE_THRU_TEXT_FLAG;
        }
        KBakterie.setPaintFlags(paintFlag);

        TextView KomSomat = convertView.findViewById(R.id.WynikiMcKsomat);
        KomSomat.setText(WynikiMcWynik.getKomSomat().trim());
        paintFlag = KomSomat.getPaintFlags();
        if (WynikiMcWynik.getKomsomatStatus().equals("1")) {
            paintFlag |= Paint.STRIKE_THRU_TEXT_FLAG;
        } else {
            paintFlag &= ~Paint.STRIKE_THRU_TEXT_FLAG;
        }
        KomSomat.setPaintFlags(paintFlag);

        TextView Antybiotyk = convertView.findViewById(R.id.WynikiMcAnt);
        Antybiotyk.setText(WynikiMcWynik.getAntybiotyk().trim());

        int stylCzcionki = Typeface.NORMAL;
        // Only the first child of a group with at least two children is bold italic. For example,
        // in a group of three, child 0 is bold italic and children 1 and 2 are normal, while a
        // single-child group stays normal because child 0 is also the last. All five fields get
        // the style on every bind, so recycled rows are reset.
        if (childPosition == 0 && !isLastChild) stylCzcionki = Typeface.BOLD_ITALIC;
        Tluszcz.setTypeface(null, stylCzcionki);
        Bialko.setTypeface(null, stylCzcionki);
        KBakterie.setTypeface(null, stylCzcionki);
        KomSomat.setTypeface(null, stylCzcionki);
        Antybiotyk.setTypeface(null, stylCzcionki);

        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        return WynikiMcDataList.get(groupPosition).getListaDatWynikow()
                .size();
    }

    public Object getGroup(int groupPosition) {
        try {
            // Positions past the end are clamped to the last group; for example, position 5 with
            // three groups returns index 2.
            if (groupPosition >= WynikiMcDataList.size()) groupPosition = WynikiMcDataList.size() - 1;
            return WynikiMcDataList.get(groupPosition);
        } catch (Exception e) {
            AlertsUtils.saveException(context, e);
            int pozycja = Math.max(WynikiMcDataList.size() - 1, 0);
            return WynikiMcDataList.get(pozycja);
        }
    }

    public int getGroupCount() {
        return WynikiMcDataList.size();
    }

    public long getGroupId(int groupPosition) {
        // The id is the position itself, so with hasStableIds returning true, an id follows the
        // slot rather than the group's content.
        return groupPosition;
    }

    @SuppressLint("InflateParams")
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final WynikiMcData WynikiMcData = (WynikiMcData) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.wyniki_mc_data, null);
        }

        TextView itemData = convertView.findViewById(R.id.WynikiMcData);
        itemData.setText(WynikiMcData.getDataWyniku().trim());
        // The text size is set in code on every bind, as 24 scaled pixels, overriding whatever the
        // layout declares.
        itemData.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 24);

        ImageView itemDostawy = convertView.findViewById(R.id.wma_dostawy);
        ImageView itemLitry = convertView.findViewById(R.id.wma_litry);

        // INVISIBLE, unlike GONE, keeps each icon's space, so the row layout does not shift
        // whether or not the icons show.
        itemDostawy.setVisibility(WynikiMcData.isZawieraDostawy() ? View.VISIBLE : View.INVISIBLE);
        itemLitry.setVisibility(WynikiMcData.isZawieraLitry() ? View.VISIBLE : View.INVISIBLE);

        return convertView;
    }

    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
