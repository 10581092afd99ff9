/*
 * Holds a NAZWA string with an integer LP and an optional DOMYSLNY, and passes them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep one field
 * order: NAZWA, then LP, then DOMYSLNY.
 */
package pl.melletia.zeto.emik.wyjazdy.obiekty;

import android.os.Parcel;
import android.os.Parcelable;

public class Powod implements Parcelable {
    private Integer LP;
    private String NAZWA;
    private Integer DOMYSLNY;

    /**
     * Leaves DOMYSLNY null. writeToParcel sends that as a lone 0 byte, so it is still null after
     * unparceling.
     */
    public Powod(String NAZWA, Integer LP) {
        this.NAZWA = NAZWA;
        this.LP = LP;
    }

    public Powod(String NAZWA, Integer LP, Integer DOMYSLNY) {
        this.NAZWA = NAZWA;
        this.LP = LP;
        this.DOMYSLNY = DOMYSLNY;
    }

    protected Powod(Parcel in) {
        NAZWA = in.readString();
        // Each Integer is preceded by a presence byte. For LP=5 and DOMYSLNY=null the stream is
        // NAZWA, 1, 5, 0, and reading the final 0 means no int is read.
        if (in.readByte() == 0) {
            LP = null;
        } else {
            LP = in.readInt();
        }
        if (in.readByte() == 0) {
            DOMYSLNY = null;
        } else {
            DOMYSLNY = in.readInt();
        }
    }

    public Integer getDOMYSLNY() {
        return DOMYSLNY;
    }

    public Integer getLP() {
        return LP;
    }

    public String getNAZWA() {
        return NAZWA;
    }

    public static final Creator<Powod> CREATOR = new Creator<Powod>() {
        @Override
        public Powod createFromParcel(Parcel in) {
            return new Powod(in);
        }

        @Override
        public Powod[] newArray(int size) {
            return new Powod[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(NAZWA);
        if (LP == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(LP);
        }
        if (DOMYSLNY == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(DOMYSLNY);
        }
    }
}
