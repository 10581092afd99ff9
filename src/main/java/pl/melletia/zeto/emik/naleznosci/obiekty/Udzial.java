/*
 * Stores nine string values of one record and makes them Parcelable so a list of them can be
 * passed through a Bundle. The Parcel constructor, used by CREATOR, reads the fields back in the
 * order writeToParcel wrote them, and both must change together. Setters store values unchanged,
 * while every getter other than getMCROZL formats on read through formatuj, turning an exact "0"
 * into "-". toString shows the raw stored values.
 */
package pl.melletia.zeto.emik.naleznosci.obiekty;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class Udzial implements Parcelable {

    public static final Creator<Udzial> CREATOR = new Creator<Udzial>() {
        @Override
        public Udzial createFromParcel(Parcel in) {
            return new Udzial(in);
        }

        @Override
        public Udzial[] newArray(int size) {
            return new Udzial[size];
        }
    };

    /**
     * Values are plain strings as supplied; no parsing or validation happens in this class.
     */
    private String MCROZL, STANPOC, POTRACENIE, WPLATYDOKASY, WPLATYINNE, WYPLATY, STANKON, ILOSCUDZ, KWOTADEK;

    /**
     * Field order must mirror writeToParcel; with nine strings of the same type, a mismatch would
     * not fail but would shift values between fields.
     */
    protected Udzial(Parcel in) {
        MCROZL = in.readString();
        STANPOC = in.readString();
        POTRACENIE = in.readString();
        WPLATYDOKASY = in.readString();
        WPLATYINNE = in.readString();
        WYPLATY = in.readString();
        STANKON = in.readString();
        ILOSCUDZ = in.readString();
        KWOTADEK = in.readString();
    }

    /**
     * Stores values as given; formatting is applied later by the getters, so passing "0" is fine.
     */
    public Udzial(String MCROZL, String STANPOC, String POTRACENIE, String WPLATYDOKASY, String WPLATYINNE, String WYPLATY, String STANKON, String ILOSCUDZ, String KWOTADEK) {
        this.MCROZL = MCROZL;
        this.STANPOC = STANPOC;
        this.POTRACENIE = POTRACENIE;
        this.WPLATYDOKASY = WPLATYDOKASY;
        this.WPLATYINNE = WPLATYINNE;
        this.WYPLATY = WYPLATY;
        this.STANKON = STANKON;
        this.ILOSCUDZ = ILOSCUDZ;
        this.KWOTADEK = KWOTADEK;
    }

    /**
     * Maps only the exact text "0" to "-": "0" becomes "-", while "0,00", "5" or an empty string
     * pass through unchanged, and null returns null without an exception thanks to Objects.equals.
     */
    public String formatuj(String pole) {
        return Objects.equals(pole, "0") ? "-" : pole;
    }

    public String getILOSCUDZ() {
        return formatuj(ILOSCUDZ);
    }

    public String getKWOTADEK() {
        return formatuj(KWOTADEK);
    }

    /**
     * The month is the one value returned without formatuj.
     */
    public String getMCROZL() {
        return MCROZL;
    }

    public String getPOTRACENIE() {
        return formatuj(POTRACENIE);
    }

    public String getSTANKON() {
        return formatuj(STANKON);
    }

    public String getSTANPOC() {
        return formatuj(STANPOC);
    }

    public String getWPLATYDOKASY() {
        return formatuj(WPLATYDOKASY);
    }

    public String getWPLATYINNE() {
        return formatuj(WPLATYINNE);
    }

    public String getWYPLATY() {
        return formatuj(WYPLATY);
    }

    /**
     * Setters keep the raw value; a later getter call applies the "0" to "-" mapping, so calling a
     * setter with "-" and with "0" gives the same displayed result.
     */
    public void setILOSCUDZ(String ILOSCUDZ) {
        this.ILOSCUDZ = ILOSCUDZ;
    }

    public void setKWOTADEK(String KWOTADEK) {
        this.KWOTADEK = KWOTADEK;
    }

    public void setMCROZL(String MCROZL) {
        this.MCROZL = MCROZL;
    }

    public void setPOTRACENIE(String POTRACENIE) {
        this.POTRACENIE = POTRACENIE;
    }

    public void setSTANKON(String STANKON) {
        this.STANKON = STANKON;
    }

    public void setSTANPOC(String STANPOC) {
        this.STANPOC = STANPOC;
    }

    public void setWPLATYDOKASY(String WPLATYDOKASY) {
        this.WPLATYDOKASY = WPLATYDOKASY;
    }

    public void setWPLATYINNE(String WPLATYINNE) {
        this.WPLATYINNE = WPLATYINNE;
    }

    public void setWYPLATY(String WYPLATY) {
        this.WYPLATY = WYPLATY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        // Shows raw field values, not the formatted ones that the getters return.
        return "Udzial{" +
                "MCROZL='" + MCROZL + '\'' +
                ", STANPOC='" + STANPOC + '\'' +
                ", POTRACENIE='" + POTRACENIE + '\'' +
                ", WPLATYDOKASY='" + WPLATYDOKASY + '\'' +
                ", WPLATYINNE='" + WPLATYINNE + '\'' +
                ", WYPLATY='" + WYPLATY + '\'' +
                ", STANKON='" + STANKON + '\'' +
                ", ILOSCUDZ='" + ILOSCUDZ + '\'' +
                ", KWOTADEK='" + KWOTADEK + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(MCROZL);
        dest.writeString(STANPOC);
        dest.writeString(POTRACENIE);
        dest.writeString(WPLATYDOKASY);
        dest.writeString(WPLATYINNE);
        dest.writeString(WYPLATY);
        dest.writeString(STANKON);
        dest.writeString(ILOSCUDZ);
        dest.writeString(KWOTADEK);
    }
}
