/*
 * Tells RecyclerView's DiffUtil how two Dokument lists differ. Rows match by NRKOL_EDOK, and their
 * contents match when Dokument.compareTo returns 0. For matched rows whose contents differ, a
 * Bundle lists the changed display fields. The constructor takes the new list first and the old
 * list second; swapping them reverses every reported insertion and removal.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DokumentyDiffUtil extends DiffUtil.Callback{
    List<Dokument> newList;
    List<Dokument> oldList;

    public DokumentyDiffUtil(List<Dokument> newList, List<Dokument> oldList){
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so diffing against null reports every row of the other list
        // as inserted or removed.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the document number alone, so a row whose other fields changed is reported
        // as changed, not as removed and reinserted.
        return this.newList.get(newItemPosition).getNRKOL_EDOK().equals(this.oldList.get(oldItemPosition).getNRKOL_EDOK());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return (this.newList.get(newItemPosition).compareTo(this.oldList.get(oldItemPosition)) == 0);
    }

    /**
     * Called for pairs where areItemsTheSame is true and areContentsTheSame is false. Each key
     * holds the new value of a field that differs, and the read date goes under the key
     * "ODCZYTANY".
     */
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Dokument dokumentNowy = this.newList.get(newItemPosition);
        Dokument dokumentStary = this.oldList.get(oldItemPosition);

        Bundle diffBundle = new Bundle();

        if (!dokumentNowy.getDATAUTWORZENIA().equals(dokumentStary.getDATAUTWORZENIA())) {
            diffBundle.putString("DATAUTWORZENIA", dokumentNowy.getDATAUTWORZENIA());
        }

        if (!dokumentNowy.getSOR_RD_NAZWA().equals(dokumentStary.getSOR_RD_NAZWA())) {
            diffBundle.putString("SOR_RD_NAZWA", dokumentNowy.getSOR_RD_NAZWA());
        }

        if (!dokumentNowy.getSTATUS().equals(dokumentStary.getSTATUS())) {
            diffBundle.putString("STATUS", dokumentNowy.getSTATUS());
        }

        if (!dokumentNowy.getZALACZNIKI().equals(dokumentStary.getZALACZNIKI())) {
            diffBundle.putInt("ZALACZNIKI", dokumentNowy.getZALACZNIKI());
        }

        if (!dokumentNowy.getDATAODCZYTANIA().equals(dokumentStary.getDATAODCZYTANIA())) {
            diffBundle.putString("ODCZYTANY", dokumentNowy.getDATAODCZYTANIA());
        }

        // When no listed field changed, returning null makes the adapter do a full rebind instead
        // of a partial one.
        if (diffBundle.size() == 0) {
            return null;
        }
        return diffBundle;
    }
}
