/*
 * Holds one supplier record (a name, a nullable person number and an inactive flag byte) and lets
 * it travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order: the name, then a presence byte for NROSOBY
 * followed by the int only when it is present, then the flag byte.
 */
package pl.melletia.zeto.emik.dostawcy;

import android.os.Parcel;
import android.os.Parcelable;

public class Dostawca implements Parcelable {
    private String NAZWA;
    private Integer NROSOBY;
    private byte NIEAKTYWNY;

    /**
     * Rebuilds a record through CREATOR, so any change to the field order here must be mirrored in
     * writeToParcel; otherwise later fields are read from the wrong bytes.
     */
    protected Dostawca(Parcel in) {
        NAZWA = in.readString();
        // Bajt znacznika informuje, czy NROSOBY zostal zapisany
        if (in.readByte() == 0) {
            NROSOBY = null;
        } else {
            NROSOBY = in.readInt();
        }
        NIEAKTYWNY = in.readByte();
    }

    public static final Creator<Dostawca> CREATOR = new Creator<Dostawca>() {
        @Override
        public Dostawca createFromParcel(Parcel in) {
            return new Dostawca(in);
        }

        @Override
        public Dostawca[] newArray(int size) {
            return new Dostawca[size];
        }
    };

    /**
     * Leaves NIEAKTYWNY at its default value of 0.
     */
    public Dostawca(String NAZWA, Integer NROSOBY) {
        this.NAZWA = NAZWA;
        this.NROSOBY = NROSOBY;
    }
    public Dostawca(String NAZWA, Integer NROSOBY, byte NIEAKTYWNY) {
        this.NAZWA = NAZWA;
        this.NROSOBY = NROSOBY;
        this.NIEAKTYWNY = NIEAKTYWNY;
    }

    public String getNAZWA() {
        return NAZWA;
    }

    public byte getNIEAKTYWNY() {
        return NIEAKTYWNY;
    }

    public Integer getNROSOBY() {
        return NROSOBY;
    }

    public void setNAZWA(String NAZWA) {
        this.NAZWA = NAZWA;
    }

    public void setNIEAKTYWNY(byte NIEAKTYWNY) {
        this.NIEAKTYWNY = NIEAKTYWNY;
    }

    public void setNROSOBY(Integer NROSOBY) {
        this.NROSOBY = NROSOBY;
    }

    @Override
    public String toString() {
        return "Dostawca{" +
                "NAZWA='" + NAZWA + '\'' +
                ", NROSOBY=" + NROSOBY +
                ", NIEAKTYWNY=" + NIEAKTYWNY +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(NAZWA);
        // A null Integer cannot go through writeInt, so a 0 byte marks the number as absent and a
        // 1 byte comes before the value.
        if (NROSOBY == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(NROSOBY);
        }
        dest.writeByte(NIEAKTYWNY);
    }
}
