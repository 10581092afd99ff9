/*
 * Wojewodztwo is a Parcelable record for one region: its id, name, two further fields and a list
 * of Powiat entries, so it can be passed between Android components. The constructor starts with
 * an empty Powiat list. readFromParcel and writeToParcel must handle the fields in the same order.
 * getNAZWA returns a reformatted name rather than the stored one.
 */
package pl.melletia.zeto.emik.ogloszenia.wojewodztwo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.ogloszenia.powiat.Powiat;

public class Wojewodztwo implements Parcelable {
    private Integer IDWOJEWODZTWA;
    private String NAZWA;
    private Integer POW;
    private String TYP;
    private List<Powiat> listaPowiatow;

    public Wojewodztwo(Integer IDWOJEWODZTWA, String NAZWA, Integer POW, String TYP) {
        this.IDWOJEWODZTWA = IDWOJEWODZTWA;
        this.NAZWA = NAZWA;
        this.POW = POW;
        this.TYP = TYP;
        // The list starts empty rather than null for objects built here, so callers can add Powiat
        // entries at once.
        this.listaPowiatow = new ArrayList<>();
    }

    protected Wojewodztwo(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<Wojewodztwo> CREATOR = new Creator<Wojewodztwo>() {
        @Override
        public Wojewodztwo createFromParcel(Parcel in) {
            return new Wojewodztwo(in);
        }

        @Override
        public Wojewodztwo[] newArray(int size) {
            return new Wojewodztwo[size];
        }
    };

    public Integer getIDWOJEWODZTWA() {
        return IDWOJEWODZTWA;
    }

    public List<Powiat> getListaPowiatow() {
        return listaPowiatow;
    }

    /**
     * Lowercases the whole stored name and then uppercases its first character, so "MAZOWIECKIE"
     * becomes "Mazowieckie". NAZWA must be non-null and at least one character long, because
     * substring(0,1) needs a first character.
     */
    public String getNAZWA() {
        String nazwa;
        nazwa = NAZWA.toLowerCase();
        nazwa = nazwa.substring(0,1).toUpperCase() + nazwa.substring(1);
        return nazwa;
    }

    public Integer getPOW() {
        return POW;
    }

    public String getTYP() {
        return TYP;
    }

    /**
     * Reads back fields in exactly the order writeToParcel wrote them. readValue is used for the
     * Integer fields so a null id or POW survives the round trip.
     */
    public void readFromParcel(Parcel in) {
        IDWOJEWODZTWA = (Integer) in.readValue(Integer.class.getClassLoader());
        NAZWA = in.readString();
        POW = (Integer) in.readValue(Integer.class.getClassLoader());
        TYP = in.readString();
        listaPowiatow = in.createTypedArrayList(Powiat.CREATOR);
    }

    public void setIDWOJEWODZTWA(Integer IDWOJEWODZTWA) {
        this.IDWOJEWODZTWA = IDWOJEWODZTWA;
    }

    public void setListaPowiatow(List<Powiat> listaPowiatow) {
        this.listaPowiatow = listaPowiatow;
    }

    public void setNAZWA(String NAZWA) {
        this.NAZWA = NAZWA;
    }

    public void setPOW(Integer POW) {
        this.POW = POW;
    }

    public void setTYP(String TYP) {
        this.TYP = TYP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints the raw NAZWA as stored, not the capitalized form from getNAZWA.
        return "Wojewodztwo{" +
                "IDWOJEWODZTWA=" + IDWOJEWODZTWA +
                ", NAZWA='" + NAZWA + '\'' +
                ", POW=" + POW +
                ", TYP='" + TYP + '\'' +
                ", listaPowiatow=" + listaPowiatow +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeInt keeps null Integers representable. This sequence must
        // stay in step with readFromParcel.
        dest.writeValue(IDWOJEWODZTWA);
        dest.writeString(NAZWA);
        dest.writeValue(POW);
        dest.writeString(TYP);
        dest.writeTypedList(listaPowiatow);
    }
}
