/*
 * Holds one category as a number, a name and an id, and can be passed through a Parcel. The public
 * constructor sets only the number and name, so id stays null until setId. writeToParcel, the
 * Parcel constructor and readFromParcel all use the same field order: id, NRKOL_OGKT, NAZWA.
 */
package pl.melletia.zeto.emik.ogloszenia.kategoria;

import android.os.Parcel;
import android.os.Parcelable;

public class Kategoria implements Parcelable {

    public static final Creator<Kategoria> CREATOR = new Creator<Kategoria>() {
        public Kategoria createFromParcel(Parcel in) {
            return new Kategoria(in);
        }

        public Kategoria[] newArray(int size) {
            return new Kategoria[size];
        }
    };
    private Integer id;
    private Integer NRKOL_OGKT;
    private String NAZWA;


    public Kategoria(Integer NRKOL_OGKT, String NAZWA) {
        this.NRKOL_OGKT = NRKOL_OGKT;
        this.NAZWA = NAZWA;
    }

    protected Kategoria(Parcel in) {
        // Reads in exactly the order writeToParcel writes. readValue restores null Integers as
        // null.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        NRKOL_OGKT = (Integer) in.readValue(Integer.class.getClassLoader());
        NAZWA = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public String getNAZWA() {
        return NAZWA;
    }

    public Integer getNRKOL_OGKT() {
        return NRKOL_OGKT;
    }

    /**
     * Overwrites all three fields from a Parcel, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        NRKOL_OGKT = (Integer) in.readValue(Integer.class.getClassLoader());
        NAZWA = in.readString();
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNAZWA(String NAZWA) {
        this.NAZWA = NAZWA;
    }

    public void setNRKOL_OGKT(Integer NRKOL_OGKT) {
        this.NRKOL_OGKT = NRKOL_OGKT;
    }

    public String toString() {
        return "Kategoria{" +
                "id=" + id +
                ", NRKOL_OGKT=" + NRKOL_OGKT +
                ", NAZWA='" + NAZWA + '\'' +
                '}';
    }

    public void writeToParcel(Parcel out, int flags) {
        // writeValue rather than writeInt lets a null id or number survive the round trip.
        out.writeValue(id);
        out.writeValue(NRKOL_OGKT);
        out.writeString(NAZWA);
    }
}
