/*
 * Groups the document-list settings: a sort object, a filter object and an optional flag that
 * stays null until set. Sort and filter start as fresh instances, so their getters return non-null
 * values unless they are set to null.
 */
package pl.melletia.zeto.emik.dokumenty;

import androidx.annotation.NonNull;

public class DokumentFiltr {

    private DokumentSortowanie sort = new DokumentSortowanie();
    private DokumentFiltrowanie filtr = new DokumentFiltrowanie();
    private Integer flaga = null;

    public DokumentFiltr() {
    }

    public DokumentFiltrowanie getFiltr() {
        return filtr;
    }

    public Integer getFlaga() {
        return flaga;
    }

    public DokumentSortowanie getSort() {
        return sort;
    }

    public void setFiltr(DokumentFiltrowanie filtr) {
        this.filtr = filtr;
    }

    public void setFlaga(Integer flaga) {
        this.flaga = flaga;
    }

    public void setSort(DokumentSortowanie sort) {
        this.sort = sort;
    }

    @NonNull
    @Override
    public String toString() {

        // The flag is left out, so two instances that differ only by flag print the same text.
        return "" + sort + filtr;

    }
}
