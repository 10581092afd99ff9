/*
 * Holds one document row's fields and carries them between Android components as a Parcelable. The
 * Parcel constructor, readFromParcel and writeToParcel must handle the fields in one shared order,
 * each with the same read/write call pair, or values land in the wrong fields. Integer fields use
 * writeValue/readValue, so a null survives the round trip. DokumentAdapter reads the reading
 * date/hour and last-log date/hour to decide whether a row counts as read, and it passes
 * NRKOL_EDOK to its click listener as an int.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Parcelable document row. compareTo orders documents by NRKOL_EDOK; equal ids compare as 0.
 */
public class Dokument implements Comparable, Parcelable {

    /**
     * Serves as the ordering key in compareTo and as the id that DokumentAdapter passes to its
     * click listener, where it is unboxed to int.
     */
    private Integer NRKOL_EDOK;
    private Integer SOR_RD_LP;
    private String SOR_RD_NAZWA;
    private Integer SOR_TPD_LP;
    private String SOR_TPD_NAZWA;
    private String STATUS;
    private Integer STATUSNR;
    private String DATAUTWORZENIA;
    private String GODZUTWORZENIA;
    /**
     * Starts as "" and GODZOSTATNIEGOLOGU as 0; only the no-arg and 12-argument constructors keep
     * these defaults.
     */
    private String DATAOSTATNIEGOLOGU = "";
    private Integer GODZOSTATNIEGOLOGU = 0;
    private Integer FLAGA;
    private Integer ZALACZNIKI;
    /**
     * The 12-argument constructor overwrites this default, but it keeps GODZODCZYTANIA at 0.
     */
    private String DATAODCZYTANIA = "";
    private Integer GODZODCZYTANIA = 0;

    public Dokument() {
    }

    /**
     * Leaves the last-log date as "" and both hour fields as 0, so a row built here has equal-date
     * comparisons in DokumentAdapter decided by hour 0 against 0.
     */
    public Dokument(Integer nrkol_edok,
                    Integer sor_rd_lp, String sor_rd_nazwa,
                    Integer sor_tpd_lp, String sor_tpd_nazwa,
                    String status, Integer statusnr,
                    String dataUtworzenia, String godzUtworzenia,
                    Integer flaga, Integer zalaczniki, String dataOdczytania) {

        this.NRKOL_EDOK = nrkol_edok;
        this.SOR_RD_LP = sor_rd_lp;
        this.SOR_RD_NAZWA = sor_rd_nazwa;
        this.SOR_TPD_LP = sor_tpd_lp;
        this.SOR_TPD_NAZWA = sor_tpd_nazwa;
        this.STATUS = status;
        this.STATUSNR = statusnr;
        this.DATAUTWORZENIA = dataUtworzenia;
        this.GODZUTWORZENIA = godzUtworzenia;
        this.FLAGA = flaga;
        this.ZALACZNIKI = zalaczniki;
        this.DATAODCZYTANIA = dataOdczytania;
    }

    /**
     * The parameter order differs from the field order: the reading hour and last-log fields come
     * last. Null arguments replace the field defaults.
     */
    public Dokument(Integer nrkol_edok,
                    Integer sor_rd_lp, String sor_rd_nazwa,
                    Integer sor_tpd_lp, String sor_tpd_nazwa,
                    String status, Integer statusnr,
                    String dataUtworzenia, String godzUtworzenia,
                    Integer flaga, Integer zalaczniki, String dataOdczytania,
                    Integer godzOdczytania,
                    String dataOstatniegoLogu, Integer godzOstatniegoLogu) {

        this.NRKOL_EDOK = nrkol_edok;
        this.SOR_RD_LP = sor_rd_lp;
        this.SOR_RD_NAZWA = sor_rd_nazwa;
        this.SOR_TPD_LP = sor_tpd_lp;
        this.SOR_TPD_NAZWA = sor_tpd_nazwa;
        this.STATUS = status;
        this.STATUSNR = statusnr;
        this.DATAUTWORZENIA = dataUtworzenia;
        this.GODZUTWORZENIA = godzUtworzenia;
        this.DATAOSTATNIEGOLOGU = dataOstatniegoLogu;
        this.GODZOSTATNIEGOLOGU = godzOstatniegoLogu;
        this.FLAGA = flaga;
        this.ZALACZNIKI = zalaczniki;
        this.DATAODCZYTANIA = dataOdczytania;
        this.GODZODCZYTANIA = godzOdczytania;
    }

    /**
     * Must read in exactly the order writeToParcel writes, because Parcel values have no names;
     * one swapped line shifts every later field.
     */
    protected Dokument(Parcel in) {
        NRKOL_EDOK = (Integer) in.readValue(Integer.class.getClassLoader());
        SOR_RD_LP = (Integer) in.readValue(Integer.class.getClassLoader());
        SOR_RD_NAZWA = in.readString();
        SOR_TPD_LP = (Integer) in.readValue(Integer.class.getClassLoader());
        SOR_TPD_NAZWA = in.readString();
        STATUS = in.readString();
        STATUSNR = (Integer) in.readValue(Integer.class.getClassLoader());
        DATAUTWORZENIA = in.readString();
        GODZUTWORZENIA = in.readString();
        DATAOSTATNIEGOLOGU = in.readString();
        GODZOSTATNIEGOLOGU = (Integer) in.readValue(Integer.class.getClassLoader());
        FLAGA = (Integer) in.readValue(Integer.class.getClassLoader());
        ZALACZNIKI = (Integer) in.readValue(Integer.class.getClassLoader());
        DATAODCZYTANIA = in.readString();
        GODZODCZYTANIA = (Integer) in.readValue(Integer.class.getClassLoader());

    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDATAODCZYTANIA() {
        return DATAODCZYTANIA;
    }

    public String getDATAOSTATNIEGOLOGU() {
        return DATAOSTATNIEGOLOGU;
    }

    public String getDATAUTWORZENIA() {
        return DATAUTWORZENIA;
    }

    public Integer getFLAGA() {
        return FLAGA;
    }

    public Integer getGODZODCZYTANIA() {
        return GODZODCZYTANIA;
    }

    public Integer getGODZOSTATNIEGOLOGU() {
        return GODZOSTATNIEGOLOGU;
    }

    public String getGODZUTWORZENIA() {
        return GODZUTWORZENIA;
    }

    public Integer getNRKOL_EDOK() {
        return NRKOL_EDOK;
    }

    public Integer getSOR_RD_LP() {
        return SOR_RD_LP;
    }

    public String getSOR_RD_NAZWA() {
        return SOR_RD_NAZWA;
    }

    public Integer getSOR_TPD_LP() {
        return SOR_TPD_LP;
    }

    public String getSOR_TPD_NAZWA() {
        return SOR_TPD_NAZWA;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public Integer getSTATUSNR() {
        return STATUSNR;
    }

    public Integer getZALACZNIKI() {
        return ZALACZNIKI;
    }


    public void setDATAODCZYTANIA(String DATAODCZYTANIA) {
        this.DATAODCZYTANIA = DATAODCZYTANIA;
    }

    public void setDATAOSTATNIEGOLOGU(String DATAOSTATNIEGOLOGU) {
        this.DATAOSTATNIEGOLOGU = DATAOSTATNIEGOLOGU;
    }

    public void setDATAUTWORZENIA(String dATAUTWORZENIA) {
        DATAUTWORZENIA = dATAUTWORZENIA;
    }

    public void setFLAGA(Integer fLAGA) {
        FLAGA = fLAGA;
    }

    public void setGODZODCZYTANIA(Integer GODZODCZYTANIA) {
        this.GODZODCZYTANIA = GODZODCZYTANIA;
    }

    public void setGODZOSTATNIEGOLOGU(Integer GODZOSTATNIEGOLOGU) {
        this.GODZOSTATNIEGOLOGU = GODZOSTATNIEGOLOGU;
    }

    public void setGODZUTWORZENIA(String gODZUTWORZENIA) {
        GODZUTWORZENIA = gODZUTWORZENIA;
    }

    public void setNRKOL_EDOK(Integer NRKOL_EDOK) {
        this.NRKOL_EDOK = NRKOL_EDOK;
    }

    public void setSOR_RD_LP(Integer sOR_RD_LP) {
        SOR_RD_LP = sOR_RD_LP;
    }

    public void setSOR_RD_NAZWA(String sOR_RD_NAZWA) {
        SOR_RD_NAZWA = sOR_RD_NAZWA;
    }

    public void setSOR_TPD_LP(Integer sOR_TPD_LP) {
        SOR_TPD_LP = sOR_TPD_LP;
    }

    public void setSOR_TPD_NAZWA(String sOR_TPD_NAZWA) {
        SOR_TPD_NAZWA = sOR_TPD_NAZWA;
    }

    public void setSTATUS(String sATUS) {
        STATUS = sATUS;
    }

    public void setSTATUSNR(Integer sTATUSNR) {
        STATUSNR = sTATUSNR;
    }

    public void setZALACZNIKI(Integer zALACZNIKI) {
        ZALACZNIKI = zALACZNIKI;
    }

    /**
     * Prints only the id and the reading and last-log fields, which are the fields that decide
     * read state.
     */
    @NonNull
    @Override
    public String toString() {
        return "Dokument{" +
                "NRKOL_EDOK=" + NRKOL_EDOK +
                ", DATAOSTATNIEGOLOGU='" + DATAOSTATNIEGOLOGU + '\'' +
                ", GODZOSTATNIEGOLOGU='" + GODZOSTATNIEGOLOGU + '\'' +
                ", DATAODCZYTANIA='" + DATAODCZYTANIA + '\'' +
                ", GODZODCZYTANIA='" + GODZODCZYTANIA + '\'' +
                '}';
    }

    /**
     * Keep this order in step with the Parcel constructor and readFromParcel. Adding a field means
     * adding it at the same position in all three.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(NRKOL_EDOK);
        dest.writeValue(SOR_RD_LP);
        dest.writeString(SOR_RD_NAZWA);
        dest.writeValue(SOR_TPD_LP);
        dest.writeString(SOR_TPD_NAZWA);
        dest.writeString(STATUS);
        dest.writeValue(STATUSNR);
        dest.writeString(DATAUTWORZENIA);
        dest.writeString(GODZUTWORZENIA);
        dest.writeString(DATAOSTATNIEGOLOGU);
        dest.writeValue(GODZOSTATNIEGOLOGU);
        dest.writeValue(FLAGA);
        dest.writeValue(ZALACZNIKI);
        dest.writeString(DATAODCZYTANIA);
        dest.writeValue(GODZODCZYTANIA);
    }

    /**
     * Android uses this static field to rebuild instances; each one is built through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<Dokument> CREATOR = new Parcelable.Creator<Dokument>() {

        @Override
        public Dokument createFromParcel(Parcel source) {
            return new Dokument(source);
        }

        @Override
        public Dokument[] newArray(int size) {
            return new Dokument[size];
        }
    };

    /**
     * Overwrites an existing instance in place, using the same field order as writeToParcel.
     */
    public void readFromParcel(Parcel in) {

        this.NRKOL_EDOK = (Integer) in.readValue(Integer.class.getClassLoader());
        this.SOR_RD_LP = (Integer) in.readValue(Integer.class.getClassLoader());
        this.SOR_RD_NAZWA = in.readString();
        this.SOR_TPD_LP = (Integer) in.readValue(Integer.class.getClassLoader());
        this.SOR_TPD_NAZWA = in.readString();
        this.STATUS = in.readString();
        this.STATUSNR = (Integer) in.readValue(Integer.class.getClassLoader());
        this.DATAUTWORZENIA = in.readString();
        this.GODZUTWORZENIA = in.readString();
        this.DATAOSTATNIEGOLOGU = in.readString();
        this.GODZOSTATNIEGOLOGU = (Integer) in.readValue(Integer.class.getClassLoader());
        this.FLAGA = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ZALACZNIKI = (Integer) in.readValue(Integer.class.getClassLoader());
        this.DATAODCZYTANIA = in.readString();
        this.GODZODCZYTANIA = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Returns 0 when both NRKOL_EDOK values are equal and otherwise orders by NRKOL_EDOK. A
     * non-Dokument argument throws ClassCastException, and a null NRKOL_EDOK on the argument,
     * or on this document when the ids differ, throws NullPointerException.
     */
    @Override
    public int compareTo(Object arg0) {
        if (((Dokument) arg0).getNRKOL_EDOK().equals(this.getNRKOL_EDOK()))
            return 0;
        else
            return this.getNRKOL_EDOK().compareTo(((Dokument) arg0).getNRKOL_EDOK());
    }

}
