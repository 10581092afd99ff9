package pl.melletia.zeto.emik.dokumenty;

import androidx.annotation.NonNull;

/**
 * Document number filter. The number is null until one is entered, and null means no filter.
 */
public class DokumentFiltrNumer {

    private Integer numer = null;

    public DokumentFiltrNumer() {
    }

    public Integer getNumer() {
        return numer;
    }

    public void setNumer(Integer numer) {
        this.numer = numer;
    }

    @NonNull
    @Override
    public String toString() {
        // The leading newline puts this on its own line when appended to another toString.
        return "\nDokumentFiltrNumer{" +
                "numer=" + numer +
                '}';
    }
}
