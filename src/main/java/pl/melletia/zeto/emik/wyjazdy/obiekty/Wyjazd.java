/*
 * Holds one record keyed by NRWYJAZDU, with dates, STAN, STATUS, text fields and two byte fields,
 * and can be cloned or moved through a Parcel. Only DATAOD, OPIS, POWODANULOWANIA, STAN, STANSYNC
 * and STATUS have setters; the other fields are fixed once the object is constructed or
 * unparceled. writeToParcel and the Parcel constructor share one field order. NRWYJAZDU and STAN
 * are written behind presence bytes, and Strings and bytes are written directly.
 */
package pl.melletia.zeto.emik.wyjazdy.obiekty;

import android.os.Parcel;
import android.os.Parcelable;

public class Wyjazd implements Parcelable, Cloneable {
    private Integer NRWYJAZDU;
    private byte RODZAJWYJ;
    private String DATAOD;
    private String DATADO;
    private Integer STAN;
    private String STATUS;
    private String POWOD;
    private String OPIS;
    private String DATAANULOWANIA;
    private String POWODANULOWANIA;
    private byte STANSYNC;

    /**
     * Takes no POWODANULOWANIA argument and starts it as an empty string rather than null;
     * setPOWODANULOWANIA is the way to change it.
     */
    public Wyjazd(Integer NRWYJAZDU, byte RODZAJWYJ, String DATAOD, String DATADO, Integer STAN, String STATUS, String POWOD, String OPIS, String DATAANULOWANIA, byte STANSYNC) {
        this.NRWYJAZDU = NRWYJAZDU;
        this.RODZAJWYJ = RODZAJWYJ;
        this.DATAOD = DATAOD;
        this.DATADO = DATADO;
        this.STAN = STAN;
        this.STATUS = STATUS;
        this.POWOD = POWOD;
        this.OPIS = OPIS;
        this.POWODANULOWANIA = "";
        this.DATAANULOWANIA = DATAANULOWANIA;
        this.STANSYNC = STANSYNC;
    }

    /**
     * Copies the object field by field. All fields are Integer, String or byte, so the copy can be
     * changed through setters without touching the original. The class implements Cloneable, so
     * the AssertionError branch cannot be reached.
     */
    @Override
    public Wyjazd clone() {
        try {
            return (Wyjazd) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(); // Nie powinno wystąpić.
        }
    }

    /**
     * Leaves NRWYJAZDU, STAN and every String null, and both byte fields at 0; writeToParcel
     * handles those nulls.
     */
    public Wyjazd() {
    }

    protected Wyjazd(Parcel in) {
        if (in.readByte() == 0) {
            NRWYJAZDU = null;
        } else {
            NRWYJAZDU = in.readInt();
        }
        // Read straight after NRWYJAZDU's optional int, matching writeToParcel. For example,
        // NRWYJAZDU=3 with RODZAJWYJ=2 reads as 1, 3, 2.
        RODZAJWYJ = in.readByte();
        DATAOD = in.readString();
        DATADO = in.readString();
        if (in.readByte() == 0) {
            STAN = null;
        } else {
            STAN = in.readInt();
        }
        STATUS = in.readString();
        POWOD = in.readString();
        OPIS = in.readString();
        DATAANULOWANIA = in.readString();
        POWODANULOWANIA = in.readString();
        STANSYNC = in.readByte();
    }

    public static final Creator<Wyjazd> CREATOR = new Creator<Wyjazd>() {
        @Override
        public Wyjazd createFromParcel(Parcel in) {
            return new Wyjazd(in);
        }

        @Override
        public Wyjazd[] newArray(int size) {
            return new Wyjazd[size];
        }
    };

    public String getDATAANULOWANIA() {
        return DATAANULOWANIA;
    }

    public String getDATADO() {
        return DATADO;
    }

    public String getDATAOD() {
        return DATAOD;
    }

    public Integer getNRWYJAZDU() {
        return NRWYJAZDU;
    }

    public String getOPIS() {
        return OPIS;
    }

    public String getPOWOD() {
        return POWOD;
    }

    public String getPOWODANULOWANIA() {
        return POWODANULOWANIA;
    }

    public byte getRODZAJWYJ() {
        return RODZAJWYJ;
    }

    public Integer getSTAN() {
        return STAN;
    }

    public byte getSTANSYNC() {
        return STANSYNC;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setDATAOD(String DATAOD) {
        this.DATAOD = DATAOD;
    }

    public void setOPIS(String OPIS) {
        this.OPIS = OPIS;
    }

    public void setPOWODANULOWANIA(String POWODANULOWANIA) {
        this.POWODANULOWANIA = POWODANULOWANIA;
    }

    public void setSTAN(Integer STAN) {
        this.STAN = STAN;
    }

    public void setSTANSYNC(byte STANSYNC) {
        this.STANSYNC = STANSYNC;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null NRWYJAZDU is sent as a single 0 byte so the reader skips the int; calling
        // writeInt alone would throw when unboxing null.
        if (NRWYJAZDU == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(NRWYJAZDU);
        }
        dest.writeByte(RODZAJWYJ);
        dest.writeString(DATAOD);
        dest.writeString(DATADO);
        if (STAN == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(STAN);
        }
        dest.writeString(STATUS);
        dest.writeString(POWOD);
        dest.writeString(OPIS);
        // POWODANULOWANIA follows DATAANULOWANIA here and in the reader; swapping them on one side
        // would swap the two values.
        dest.writeString(DATAANULOWANIA);
        dest.writeString(POWODANULOWANIA);
        dest.writeByte(STANSYNC);
    }
}
