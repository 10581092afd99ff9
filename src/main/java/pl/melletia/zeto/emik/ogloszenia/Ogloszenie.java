/*
 * Holds one record of fifteen fields, with boxed Integer and Double members that may be null, and
 * carries it between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle the fields in the same order, since a Parcel stores no field names, so a new field
 * has to go in the same place in both. compareTo orders records by NRKOL_OGLO alone, and clone
 * returns a copy whose AKTUALNE is replaced with "999".
 */
package pl.melletia.zeto.emik.ogloszenia;

import android.os.Parcel;
import android.os.Parcelable;

public class Ogloszenie implements Comparable<Ogloszenie>, Parcelable {

    /**
     * Sole key for compareTo; it must be non-null on both records being compared, because the
     * equals call and the unboxing in compareTo throw on null.
     */
    private Integer NRKOL_OGLO;
    private Integer NRKOL_UZY;
    private String DATAPUBLIKACJI;
    private String GODZPUBLIKACJI;
    private String DATAAKTUALNOSCI;
    private String GODZAKTUALNOSCI;
    private String TYTUL;
    private String TRESC;
    private Double CENA;
    private String E_MAIL;
    private String NRTEL;
    private Integer TERC_WOJ;
    private Integer TERC_POW;
    private Integer NRKOL_OGKT;
    /**
     * The adapter compares this with "0" and "1" when binding a row; it stays null when the
     * fourteen-argument constructor is used.
     */
    private String AKTUALNE;

    /**
     * Rebuilds a record from a Parcel filled by writeToParcel, reading in exactly the written
     * order. readValue is used for the boxed numbers so that a null written by writeValue comes
     * back as null, which readInt or readDouble cannot express.
     */
    protected Ogloszenie(Parcel in) {
        NRKOL_OGLO = (Integer) in.readValue(Integer.class.getClassLoader());
        NRKOL_UZY = (Integer) in.readValue(Integer.class.getClassLoader());
        DATAPUBLIKACJI = in.readString();
        GODZPUBLIKACJI = in.readString();
        DATAAKTUALNOSCI = in.readString();
        GODZAKTUALNOSCI = in.readString();
        TYTUL = in.readString();
        TRESC = in.readString();
        CENA = (Double) in.readValue(Double.class.getClassLoader());
        E_MAIL = in.readString();
        NRTEL = in.readString();
        TERC_WOJ = (Integer) in.readValue(Integer.class.getClassLoader());
        TERC_POW = (Integer) in.readValue(Integer.class.getClassLoader());
        NRKOL_OGKT = (Integer) in.readValue(Integer.class.getClassLoader());
        AKTUALNE = in.readString();
    }

    /**
     * Sets every field except AKTUALNE, which is left null; code that later compares AKTUALNE with
     * a string needs the fifteen-argument constructor or a setAKTUALNE call first.
     */
    public Ogloszenie(Integer NRKOL_OGLO, Integer NRKOL_UZY, String DATAPUBLIKACJI, String GODZPUBLIKACJI, String DATAAKTUALNOSCI, String GODZAKTUALNOSCI, String TYTUL, String TRESC, Double CENA, String e_MAIL, String NRTEL, Integer TERC_WOJ, Integer TERC_POW, Integer NRKOL_OGKT) {
        this.NRKOL_OGLO = NRKOL_OGLO;
        this.NRKOL_UZY = NRKOL_UZY;
        this.DATAPUBLIKACJI = DATAPUBLIKACJI;
        this.GODZPUBLIKACJI = GODZPUBLIKACJI;
        this.DATAAKTUALNOSCI = DATAAKTUALNOSCI;
        this.GODZAKTUALNOSCI = GODZAKTUALNOSCI;
        this.TYTUL = TYTUL;
        this.TRESC = TRESC;
        this.CENA = CENA;
        this.E_MAIL = e_MAIL;
        this.NRTEL = NRTEL;
        this.TERC_WOJ = TERC_WOJ;
        this.TERC_POW = TERC_POW;
        this.NRKOL_OGKT = NRKOL_OGKT;
    }

    @Override
    public int compareTo(Ogloszenie o) {
        if (this.getNRKOL_OGLO().equals(o.getNRKOL_OGLO())) return 0;
        return this.getNRKOL_OGLO() > o.getNRKOL_OGLO() ? 1 : -1;
    }

    public Ogloszenie(Integer NRKOL_OGLO, Integer NRKOL_UZY, String DATAPUBLIKACJI, String GODZPUBLIKACJI, String DATAAKTUALNOSCI, String GODZAKTUALNOSCI, String TYTUL, String TRESC, Double CENA, String e_MAIL, String NRTEL, Integer TERC_WOJ, Integer TERC_POW, Integer NRKOL_OGKT, String AKTUALNE) {
        this.NRKOL_OGLO = NRKOL_OGLO;
        this.NRKOL_UZY = NRKOL_UZY;
        this.DATAPUBLIKACJI = DATAPUBLIKACJI;
        this.GODZPUBLIKACJI = GODZPUBLIKACJI;
        this.DATAAKTUALNOSCI = DATAAKTUALNOSCI;
        this.GODZAKTUALNOSCI = GODZAKTUALNOSCI;
        this.TYTUL = TYTUL;
        this.TRESC = TRESC;
        this.CENA = CENA;
        this.E_MAIL = e_MAIL;
        this.NRTEL = NRTEL;
        this.TERC_WOJ = TERC_WOJ;
        this.TERC_POW = TERC_POW;
        this.NRKOL_OGKT = NRKOL_OGKT;
        this.AKTUALNE = AKTUALNE;
    }

    @Override
    public Object clone() {
        try {
            Ogloszenie clone = (Ogloszenie) super.clone();
            // A copy therefore matches neither "0" nor "1", the two values the adapter acts on.
            clone.setAKTUALNE("999");
            return clone;
        } catch (CloneNotSupportedException e) {
            return new Ogloszenie(this.getNRKOL_OGLO(), this.getNRKOL_UZY(), this.getDATAPUBLIKACJI(), this.getGODZPUBLIKACJI(), this.getDATAAKTUALNOSCI(), this.getGODZAKTUALNOSCI(), this.getTYTUL(), this.getTRESC(), this.getCENA(), this.getE_MAIL(), this.getNRTEL(), this.getTERC_WOJ(), this.getTERC_POW(), this.getNRKOL_OGKT(), "999");
        }
    }

    /**
     * Android finds this public static field named CREATOR to rebuild records from a Parcel, for
     * example when an Intent extra is read back; newArray supplies typed arrays.
     */
    public static final Creator<Ogloszenie> CREATOR = new Creator<Ogloszenie>() {
        @Override
        public Ogloszenie createFromParcel(Parcel in) {
            return new Ogloszenie(in);
        }

        @Override
        public Ogloszenie[] newArray(int size) {
            return new Ogloszenie[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor, the one content flag this method can
     * report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAKTUALNE() {
        return AKTUALNE;
    }

    public Double getCENA() {
        return CENA;
    }

    public String getDATAAKTUALNOSCI() {
        return DATAAKTUALNOSCI;
    }

    public String getDATAPUBLIKACJI() {
        return DATAPUBLIKACJI;
    }

    public String getE_MAIL() {
        return E_MAIL;
    }

    public String getGODZAKTUALNOSCI() {
        return GODZAKTUALNOSCI;
    }

    public String getGODZPUBLIKACJI() {
        return GODZPUBLIKACJI;
    }

    public Integer getNRKOL_OGKT() {
        return NRKOL_OGKT;
    }

    public Integer getNRKOL_OGLO() {
        return NRKOL_OGLO;
    }

    public Integer getNRKOL_UZY() {
        return NRKOL_UZY;
    }

    public String getNRTEL() {
        return NRTEL;
    }

    public Integer getTERC_POW() {
        return TERC_POW;
    }

    public Integer getTERC_WOJ() {
        return TERC_WOJ;
    }

    public String getTRESC() {
        return TRESC;
    }

    public String getTYTUL() {
        return TYTUL;
    }

    public void setAKTUALNE(String AKTUALNE) {
        this.AKTUALNE = AKTUALNE;
    }

    public void setCENA(Double CENA) {
        this.CENA = CENA;
    }

    public void setDATAAKTUALNOSCI(String DATAAKTUALNOSCI) {
        this.DATAAKTUALNOSCI = DATAAKTUALNOSCI;
    }

    public void setDATAPUBLIKACJI(String DATAPUBLIKACJI) {
        this.DATAPUBLIKACJI = DATAPUBLIKACJI;
    }

    public void setE_MAIL(String e_MAIL) {
        this.E_MAIL = e_MAIL;
    }

    public void setGODZAKTUALNOSCI(String GODZAKTUALNOSCI) {
        this.GODZAKTUALNOSCI = GODZAKTUALNOSCI;
    }

    public void setGODZPUBLIKACJI(String GODZPUBLIKACJI) {
        this.GODZPUBLIKACJI = GODZPUBLIKACJI;
    }

    public void setNRKOL_OGKT(Integer NRKOL_OGKT) {
        this.NRKOL_OGKT = NRKOL_OGKT;
    }

    public void setNRKOL_OGLO(Integer NRKOL_OGLO) {
        this.NRKOL_OGLO = NRKOL_OGLO;
    }

    public void setNRKOL_UZY(Integer NRKOL_UZY) {
        this.NRKOL_UZY = NRKOL_UZY;
    }

    public void setNRTEL(String NRTEL) {
        this.NRTEL = NRTEL;
    }

    public void setTERC_POW(Integer TERC_POW) {
        this.TERC_POW = TERC_POW;
    }

    public void setTERC_WOJ(Integer TERC_WOJ) {
        this.TERC_WOJ = TERC_WOJ;
    }

    public void setTRESC(String TRESC) {
        this.TRESC = TRESC;
    }

    public void setTYTUL(String TYTUL) {
        this.TYTUL = TYTUL;
    }

    /**
     * Lists every field in declaration order; a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "Ogloszenie{" +
                "NRKOL_OGLO=" + NRKOL_OGLO +
                ", NRKOL_UZY='" + NRKOL_UZY + '\'' +
                ", DATAPUBLIKACJI='" + DATAPUBLIKACJI + '\'' +
                ", GODZPUBLIKACJI='" + GODZPUBLIKACJI + '\'' +
                ", DATAAKTUALNOSCI='" + DATAAKTUALNOSCI + '\'' +
                ", GODZAKTUALNOSCI='" + GODZAKTUALNOSCI + '\'' +
                ", TYTUL='" + TYTUL + '\'' +
                ", TRESC='" + TRESC + '\'' +
                ", CENA=" + CENA +
                ", E_MAIL='" + E_MAIL + '\'' +
                ", NRTEL='" + NRTEL + '\'' +
                ", TERC_WOJ=" + TERC_WOJ +
                ", TERC_POW=" + TERC_POW +
                ", NRKOL_OGKT=" + NRKOL_OGKT +
                ", AKTUALNE='" + AKTUALNE + '\'' +
                '}';
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. writeValue keeps nulls for
     * the Integer and Double fields, and the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(NRKOL_OGLO);
        parcel.writeValue(NRKOL_UZY);
        parcel.writeString(DATAPUBLIKACJI);
        parcel.writeString(GODZPUBLIKACJI);
        parcel.writeString(DATAAKTUALNOSCI);
        parcel.writeString(GODZAKTUALNOSCI);
        parcel.writeString(TYTUL);
        parcel.writeString(TRESC);
        parcel.writeValue(CENA);
        parcel.writeString(E_MAIL);
        parcel.writeString(NRTEL);
        parcel.writeValue(TERC_WOJ);
        parcel.writeValue(TERC_POW);
        parcel.writeValue(NRKOL_OGKT);
        parcel.writeString(AKTUALNE);
    }
}
