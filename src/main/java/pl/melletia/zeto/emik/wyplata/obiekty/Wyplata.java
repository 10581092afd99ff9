/*
 * Holds one payout summary as six strings and implements Parcelable so Android can pass it between
 * components. The getters ending in ZOPISEM decorate raw values for display, appending " zł" to
 * amounts and wrapping the period in text. The Parcel constructor and writeToParcel must handle
 * the six fields in the same order, and CREATOR rebuilds instances through that constructor.
 */
package pl.melletia.zeto.emik.wyplata.obiekty;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Klasa definiująca obiekt wypłaty
 */
public class Wyplata implements Parcelable {
    private String MCROZL;
    private String OKRESROZL;
    private String ILOSCMLEKA;
    private String KWOTABRUTTO;
    private String POTRACENIE;
    private String KWOTAWYP;

    public Wyplata(String MCROZL, String OKRESROZL, String ILOSCMLEKA, String KWOTABRUTTO, String POTRACENIE, String KWOTAWYP) {
        this.MCROZL = MCROZL;
        this.OKRESROZL = OKRESROZL;
        this.ILOSCMLEKA = ILOSCMLEKA;
        this.KWOTABRUTTO = KWOTABRUTTO;
        this.POTRACENIE = POTRACENIE;
        this.KWOTAWYP = KWOTAWYP;
    }

    public Wyplata() {
        MCROZL = "-";
        // Unlike the other fields, OKRESROZL defaults to an empty string, so getOKRESROZLZOPISEM
        // gives " ( okres rozl.)" for a default object.
        OKRESROZL = "";
        ILOSCMLEKA = "-";
        KWOTABRUTTO = "-";
        POTRACENIE = "-";
        KWOTAWYP = "-";
    }

    public String getILOSCMLEKA() {
        return ILOSCMLEKA;
    }

    public String getKWOTABRUTTO() {
        return KWOTABRUTTO;
    }

    public String getKWOTABRUTTOZOPISEM() {
        // The suffix is appended without checks, so the dash default yields "- zł" and a null
        // amount yields "null zł".
        return KWOTABRUTTO + " zł";
    }

    public String getKWOTAWYP() {
        return KWOTAWYP;
    }

    public String getKWOTAWYPZOPISEM() {
        return KWOTAWYP + " zł";
    }

    public String getMCROZL() {
        return MCROZL;
    }

    public String getOKRESROZL() {
        return OKRESROZL;
    }

    public String getOKRESROZLZOPISEM() {
       // Example: OKRESROZL "2" gives " (2 okres rozl.)"; the leading space lets it follow other
       // text directly.
       return " (" + OKRESROZL + " okres rozl.)";
    }

    public String getPOTRACENIE() {
        return POTRACENIE;
    }

    public String getPOTRACENIEZOPISEM() {
        return POTRACENIE + " zł";
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them; changing the order on only
     * one side would swap fields after unparceling.
     */
    protected Wyplata(Parcel in) {
        MCROZL = in.readString();
        OKRESROZL = in.readString();
        ILOSCMLEKA = in.readString();
        KWOTABRUTTO = in.readString();
        POTRACENIE = in.readString();
        KWOTAWYP = in.readString();
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(MCROZL);
        dest.writeString(OKRESROZL);
        dest.writeString(ILOSCMLEKA);
        dest.writeString(KWOTABRUTTO);
        dest.writeString(POTRACENIE);
        dest.writeString(KWOTAWYP);
    }

    /**
     * Parcelable requires this public static field; Android uses it to recreate single objects and
     * arrays from a Parcel.
     */
    public static final Creator<Wyplata> CREATOR = new Creator<Wyplata>() {
        @Override
        public Wyplata createFromParcel(Parcel in) {
            return new Wyplata(in);
        }

        @Override
        public Wyplata[] newArray(int size) {
            return new Wyplata[size];
        }
    };
}
