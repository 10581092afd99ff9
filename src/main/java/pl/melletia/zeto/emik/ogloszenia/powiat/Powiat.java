/*
 * Holds one Powiat: its name, a type, a number and the id of its Wojewodztwo, and can be passed
 * through a Parcel. writeToParcel, the Parcel constructor and readFromParcel share one field
 * order: NAZAWA, TYP, POW, wojewodztwoId. The name getter returns a formatted copy, while the raw
 * stored value appears only in toString and the Parcel.
 */
package pl.melletia.zeto.emik.ogloszenia.powiat;

import android.os.Parcel;
import android.os.Parcelable;

public class Powiat implements Parcelable {

    public static final Creator<Powiat> CREATOR = new Creator<Powiat>() {
        public Powiat createFromParcel(Parcel in) {
            return new Powiat(in);
        }

        public Powiat[] newArray(int size) {
            return new Powiat[size];
        }
    };

    private String NAZAWA;
    private String TYP;
    private Integer POW;
    private Integer wojewodztwoId;

    public Powiat(String NAZAWA, String TYP, Integer POW, Integer wojewodztwoId) {
        this.NAZAWA = NAZAWA;
        this.TYP = TYP;
        this.POW = POW;
        this.wojewodztwoId = wojewodztwoId;
    }

    protected Powiat(Parcel in) {
        // Reads in the order writeToParcel writes. Changing one side without the other would shift
        // every later field.
        NAZAWA = in.readString();
        TYP = in.readString();
        POW = (Integer) in.readValue(Integer.class.getClassLoader());
        wojewodztwoId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a display form with only the first letter upper case. For example, "WARSZAWA" becomes
     * "Warszawa". An empty name throws from substring and a null name throws from toLowerCase, and
     * the stored value is left as it was.
     */
    public String getNAZAWA() {
        String nazawa = NAZAWA.toLowerCase();
        return nazawa.substring(0,1).toUpperCase() + nazawa.substring(1);
    }

    public Integer getPOW() {
        return POW;
    }

    public String getTYP() {
        return TYP;
    }

    public Integer getWojewodztwoId() {
        return wojewodztwoId;
    }

    /**
     * Overwrites all four fields in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        NAZAWA = in.readString();
        TYP = in.readString();
        POW = (Integer) in.readValue(Integer.class.getClassLoader());
        wojewodztwoId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public void setNAZAWA(String NAZAWA) {
        this.NAZAWA = NAZAWA;
    }

    public void setPOW(Integer POW) {
        this.POW = POW;
    }

    public void setTYP(String TYP) {
        this.TYP = TYP;
    }

    public void setWojewodztwoId(Integer wojewodztwoId) {
        this.wojewodztwoId = wojewodztwoId;
    }

    @Override
    public String toString() {
        // The leading newline and tab put each Powiat on its own indented line when a list of them
        // is printed.
        return "\n\tPowiat{" +
                "NAZAWA='" + NAZAWA + '\'' +
                ", TYP='" + TYP + '\'' +
                ", POW=" + POW +
                ", wojewodztwoId=" + wojewodztwoId +
                '}';
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(NAZAWA);
        out.writeString(TYP);
        out.writeValue(POW);
        out.writeValue(wojewodztwoId);
    }
}
