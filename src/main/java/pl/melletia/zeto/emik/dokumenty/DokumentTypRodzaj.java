/*
 * Holds one document type and kind pair (numbers and names plus one extra integer) and moves it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor form a
 * matched pair. Each nullable Integer is written as a presence byte, followed by the value only
 * when present, and strings are written directly. The fixed order is type number, type name, kind
 * number, kind name, extra integer. CREATOR is what the platform uses to rebuild instances, for
 * example after NowyDokumentListaActivity puts one into an Intent extra.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.os.Parcel;
import android.os.Parcelable;

public class DokumentTypRodzaj implements Parcelable {

    private Integer TYPNR;
    private String TYPNAZWA;
    private Integer RODZAJNR;
    private String RODZAJNAZWA;
    private Integer SOR_TPD_CZYZEWN;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A byte of 0 means the Integer
     * was null and no int follows, so reordering either side shifts every later read.
     */
    protected DokumentTypRodzaj(Parcel in) {
        if (in.readByte() == 0) {
            TYPNR = null;
        } else {
            TYPNR = in.readInt();
        }
        TYPNAZWA = in.readString();
        if (in.readByte() == 0) {
            RODZAJNR = null;
        } else {
            RODZAJNR = in.readInt();
        }
        RODZAJNAZWA = in.readString();
        if (in.readByte() == 0) {
            SOR_TPD_CZYZEWN = null;
        } else {
            SOR_TPD_CZYZEWN = in.readInt();
        }
    }

    /**
     * Stores each value as given, with no checks, so any of the five fields may be null.
     */
    public DokumentTypRodzaj(Integer TYPNR, String TYPNAZWA, Integer RODZAJNR, String RODZAJNAZWA, Integer SOR_TPD_CZYZEWN) {
        this.TYPNR = TYPNR;
        this.TYPNAZWA = TYPNAZWA;
        this.RODZAJNR = RODZAJNR;
        this.RODZAJNAZWA = RODZAJNAZWA;
        this.SOR_TPD_CZYZEWN = SOR_TPD_CZYZEWN;
    }

    public String getRODZAJNAZWA() {
        return RODZAJNAZWA;
    }

    public Integer getRODZAJNR() {
        return RODZAJNR;
    }

    public Integer getSOR_TPD_CZYZEWN() {
        return SOR_TPD_CZYZEWN;
    }

    public String getTYPNAZWA() {
        return TYPNAZWA;
    }

    public Integer getTYPNR() {
        return TYPNR;
    }

    public void setRODZAJNAZWA(String RODZAJNAZWA) {
        this.RODZAJNAZWA = RODZAJNAZWA;
    }

    public void setRODZAJNR(Integer RODZAJNR) {
        this.RODZAJNR = RODZAJNR;
    }

    public void setSOR_TPD_CZYZEWN(Integer SOR_TPD_CZYZEWN) {
        this.SOR_TPD_CZYZEWN = SOR_TPD_CZYZEWN;
    }

    public void setTYPNAZWA(String TYPNAZWA) {
        this.TYPNAZWA = TYPNAZWA;
    }

    public void setTYPNR(Integer TYPNR) {
        this.TYPNR = TYPNR;
    }

    @Override
    public String toString() {
        return "DokumentTypRodzaj{" +
                "TYPNR=" + TYPNR +
                ", TYPNAZWA='" + TYPNAZWA + '\'' +
                ", RODZAJNR=" + RODZAJNR +
                ", RODZAJNAZWA='" + RODZAJNAZWA + '\'' +
                ", SOR_TPD_CZYZEWN=" + SOR_TPD_CZYZEWN +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For TYPNR = 7 this writes byte 1 and then int 7. For TYPNR = null it writes only byte 0,
     * which the Parcel constructor turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (TYPNR == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(TYPNR);
        }
        dest.writeString(TYPNAZWA);
        if (RODZAJNR == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(RODZAJNR);
        }
        dest.writeString(RODZAJNAZWA);
        if (SOR_TPD_CZYZEWN == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(SOR_TPD_CZYZEWN);
        }
    }

    /**
     * The platform calls createFromParcel, which delegates to the protected constructor; newArray
     * only allocates an empty typed array.
     */
    public static final Creator<DokumentTypRodzaj> CREATOR = new Creator<DokumentTypRodzaj>() {
        @Override
        public DokumentTypRodzaj createFromParcel(Parcel in) {
            return new DokumentTypRodzaj(in);
        }

        @Override
        public DokumentTypRodzaj[] newArray(int size) {
            return new DokumentTypRodzaj[size];
        }
    };
}
