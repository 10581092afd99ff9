/*
 * Tells DiffUtil how two lists of Ogloszenie differ, so that only changed rows are updated.
 * Identity is the NRKOL_OGLO number, sameness of content comes from compareTo, and changed fields
 * are reported as a Bundle payload.
 */
package pl.melletia.zeto.emik.ogloszenia;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class OgloszeniaDiffUtil extends DiffUtil.Callback {

    List<Ogloszenie> oldList;
    List<Ogloszenie> newList;

    public OgloszeniaDiffUtil(List<Ogloszenie> oldList, List<Ogloszenie> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int o, int n) {
        return oldList.get(o).compareTo(newList.get(n)) == 0;
    }

    @Override
    public boolean areItemsTheSame(int o, int n) {
        // A position outside either list counts as a different item instead of throwing.
        if(oldList.size() > o && newList.size() > n) {
            return oldList.get(o).getNRKOL_OGLO().equals(newList.get(n).getNRKOL_OGLO());
        }
        return false;
    }

    @Override
    public Object getChangePayload(int o, int n) {
        Ogloszenie nowy = newList.get(n), stary = oldList.get(o);
        Bundle diff = new Bundle();

        if (!nowy.getTYTUL().equals(stary.getTYTUL())) {
            diff.putString("TYTUL", nowy.getTYTUL()); // put the differences
        }

        if (!nowy.getCENA().equals(stary.getCENA())) {
            diff.putDouble("CENA", nowy.getCENA());
        }

        if (!nowy.getDATAPUBLIKACJI().equals(stary.getDATAPUBLIKACJI())) {
            diff.putString("DATAPUBLIKACJI", nowy.getDATAPUBLIKACJI());
        }

        if (!nowy.getGODZPUBLIKACJI().equals(stary.getGODZPUBLIKACJI())) {
            diff.putString("GODZPUBLIKACJI", nowy.getGODZPUBLIKACJI());
        }

        if (!nowy.getTERC_WOJ().equals(stary.getTERC_WOJ())) {
            diff.putInt("TERC_WOJ", nowy.getTERC_WOJ());
        }

        if (!nowy.getTERC_POW().equals(stary.getTERC_POW())) {
            diff.putInt("TERC_POW", nowy.getTERC_POW());
        }

        if (!nowy.getNRKOL_OGKT().equals(stary.getNRKOL_OGKT())) {
            diff.putInt("NRKOL_OGKT", nowy.getNRKOL_OGKT());
        }

        if (diff.size()==0) {
            // With no differing field, returns no payload and the row is rebound as a whole.
            return null;
        }
        return diff;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }
}
