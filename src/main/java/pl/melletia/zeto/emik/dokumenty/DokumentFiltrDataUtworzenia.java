/*
 * Holds the bounds for filtering by creation date as two strings that start empty, plus a
 * selected-period value that stays null until set. Nothing here checks that the bounds are ordered
 * or well-formed.
 */
package pl.melletia.zeto.emik.dokumenty;

import androidx.annotation.NonNull;

public class DokumentFiltrDataUtworzenia {

    private String _od = "";
    private String _do = "";
    private Integer wybranyOkres = null;

    public DokumentFiltrDataUtworzenia() {
    }

    public Integer getWybranyOkres() {
        return wybranyOkres;
    }

    public String get_do() {
        return _do;
    }

    public String get_od() {
        return _od;
    }

    public void setWybranyOkres(Integer wybranyOkres) {
        this.wybranyOkres = wybranyOkres;
    }

    public void set_do(String _do) {
        this._do = _do;
    }

    public void set_od(String _od) {
        this._od = _od;
    }

    @NonNull
    @Override
    public String toString() {
        // The leading newline puts this object's text on its own line when it is appended after
        // other text.
        return "\nDokumentFiltrDataUtworzenia{" +
                "_od='" + _od + '\'' +
                ", _do='" + _do + '\'' +
                ", wybranyOkres=" + wybranyOkres +
                '}';
    }
}
