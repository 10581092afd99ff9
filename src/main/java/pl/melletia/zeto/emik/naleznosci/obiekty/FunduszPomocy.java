/*
 * Holds one record of six string values and lets them travel between Android components as a
 * Parcelable, for example inside a fragment's arguments. CREATOR rebuilds an object through the
 * Parcel constructor, which must read fields in exactly the order writeToParcel writes them. Every
 * getter except getMCROZL passes its value through formatuj, so a value of exactly "0" is
 * displayed as "-".
 */
package pl.melletia.zeto.emik.naleznosci.obiekty;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class FunduszPomocy implements Parcelable {

    public static final Creator<FunduszPomocy> CREATOR = new Creator<FunduszPomocy>() {
        @Override
        public FunduszPomocy createFromParcel(Parcel in) {
            return new FunduszPomocy(in);
        }

        @Override
        public FunduszPomocy[] newArray(int size) {
            return new FunduszPomocy[size];
        }
    };

    /**
     * All values are kept as strings exactly as given; nothing here parses or checks them as
     * numbers.
     */
    private String MCROZL, STANPOC, PRZYCHODY, ROZCHODY, STANKON, ZAPOMOGI;

    /**
     * Reads in the same order writeToParcel writes; swapping two lines in either place would
     * silently put values into the wrong fields.
     */
    protected FunduszPomocy(Parcel in) {
        MCROZL = in.readString();
        STANPOC = in.readString();
        PRZYCHODY = in.readString();
        ROZCHODY = in.readString();
        STANKON = in.readString();
        ZAPOMOGI = in.readString();
    }

    public FunduszPomocy(String MCROZL, String STANPOC, String PRZYCHODY, String ROZCHODY, String STANKON, String ZAPOMOGI) {
        this.MCROZL = MCROZL;
        this.STANPOC = STANPOC;
        this.PRZYCHODY = PRZYCHODY;
        this.ROZCHODY = ROZCHODY;
        this.STANKON = STANKON;
        this.ZAPOMOGI = ZAPOMOGI;
    }

    /**
     * Only the exact string "0" becomes "-": "0" gives "-", while "0.00" or "12.50" are returned
     * unchanged, and null stays null because Objects.equals handles null without throwing.
     */
    public String formatuj(String pole) {
        return Objects.equals(pole, "0") ? "-" : pole;
    }

    public String getMCROZL() {
        return MCROZL;
    }

    public String getPRZYCHODY() {
        return formatuj(PRZYCHODY);
    }

    public String getROZCHODY() {
        return formatuj(ROZCHODY);
    }

    public String getSTANKON() {
        return formatuj(STANKON);
    }

    public String getSTANPOC() {
        return formatuj(STANPOC);
    }

    public String getZAPOMOGI() {
        return formatuj(ZAPOMOGI);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the raw stored values, so a "0" here is not shown as "-".
        return "FunduszPomocy{" +
                "MCROZL='" + MCROZL + '\'' +
                ", STANPOC='" + STANPOC + '\'' +
                ", PRZYCHODY='" + PRZYCHODY + '\'' +
                ", ROZCHODY='" + ROZCHODY + '\'' +
                ", STANKON='" + STANKON + '\'' +
                ", ZAPOMOGI='" + ZAPOMOGI + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(MCROZL);
        dest.writeString(STANPOC);
        dest.writeString(PRZYCHODY);
        dest.writeString(ROZCHODY);
        dest.writeString(STANKON);
        dest.writeString(ZAPOMOGI);
    }
}
