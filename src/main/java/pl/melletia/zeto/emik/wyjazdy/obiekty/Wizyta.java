/*
 * Carries one record keyed by NRWIZYTY and linked to NRWYJAZDU and NROSOBY, with text, rating and
 * flag fields, as a mutable bean that can be cloned and passed through a Parcel. Every field has a
 * getter and a setter. writeToParcel and the Parcel constructor walk the eleven fields in the same
 * fixed order. Each Integer is written behind a 0/1 presence byte, and each String and byte is
 * written directly, so adding a field means changing both methods in step.
 */
package pl.melletia.zeto.emik.wyjazdy.obiekty;

import android.os.Parcel;
import android.os.Parcelable;

public class Wizyta implements Parcelable, Cloneable {
    private Integer NRWIZYTY;
    private Integer NRWYJAZDU;
    private Integer NROSOBY;
    private String IMIENAZWISKO;
    private Integer TYP;
    private String POWOD;
    private Integer NRPOWODU;
    private String DATA;
    private Integer OCENA;
    private String NOTATKA;
    /**
     * This is a primitive byte, so it is 0 when a constructor does not set it, and it needs no
     * presence marker in the Parcel.
     */
    private byte ROLNIKROZLICZ;

    /**
     * Leaves every other field null, and ROLNIKROZLICZ at 0.
     */
    public Wizyta(Integer NRWYJAZDU, Integer NROSOBY) {
        this.NRWYJAZDU = NRWYJAZDU;
        this.NROSOBY = NROSOBY;
    }

    /**
     * Object.clone copies the fields one by one. The fields are Integer, String or byte, which
     * cannot be changed in place, so setters on the copy never reach the original. The
     * AssertionError covers a checked exception that cannot occur, because the class implements
     * Cloneable.
     */
    @Override
    public Wizyta clone() {
        try {
            return (Wizyta) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(); // Nie powinno wystąpić.
        }
    }

    /**
     * Sets NRPOWODU to 0 instead of leaving it null, and leaves DATA null; DATA has to be set
     * through setDATA.
     */
    public Wizyta(Integer NRWIZYTY, Integer NRWYJAZDU, Integer NROSOBY, String IMIENAZWISKO, Integer TYP, String POWOD, Integer OCENA, String NOTATKA, byte rolnikRozlicz) {
        this.NRWIZYTY = NRWIZYTY;
        this.NRWYJAZDU = NRWYJAZDU;
        this.NROSOBY = NROSOBY;
        this.IMIENAZWISKO = IMIENAZWISKO;
        this.TYP = TYP;
        this.POWOD = POWOD;
        this.NRPOWODU = 0;
        this.OCENA = OCENA;
        this.NOTATKA = NOTATKA;
        this.ROLNIKROZLICZ = rolnikRozlicz;
    }

    /**
     * Leaves NRWIZYTY, NRWYJAZDU, DATA, OCENA and NOTATKA null, and ROLNIKROZLICZ at 0.
     */
    public Wizyta(Integer NROSOBY, String IMIENAZWISKO, Integer TYP, String POWOD, Integer NRPOWODU) {
        this.NROSOBY = NROSOBY;
        this.IMIENAZWISKO = IMIENAZWISKO;
        this.TYP = TYP;
        this.POWOD = POWOD;
        this.NRPOWODU = NRPOWODU;
    }

    public Wizyta() {
    }

    /**
     * Reads fields back in the order writeToParcel wrote them; any change to that order on one
     * side shifts every later field on the other.
     */
    protected Wizyta(Parcel in) {
        // A 0 byte means the Integer was null and no int follows. For example, NRWIZYTY=null with
        // NRWYJAZDU=7 arrives as 0, 1, 7.
        if (in.readByte() == 0) {
            NRWIZYTY = null;
        } else {
            NRWIZYTY = in.readInt();
        }
        if (in.readByte() == 0) {
            NRWYJAZDU = null;
        } else {
            NRWYJAZDU = in.readInt();
        }
        if (in.readByte() == 0) {
            NROSOBY = null;
        } else {
            NROSOBY = in.readInt();
        }
        IMIENAZWISKO = in.readString();
        if (in.readByte() == 0) {
            TYP = null;
        } else {
            TYP = in.readInt();
        }
        POWOD = in.readString();
        if (in.readByte() == 0) {
            NRPOWODU = null;
        } else {
            NRPOWODU = in.readInt();
        }
        DATA = in.readString();
        if (in.readByte() == 0) {
            OCENA = null;
        } else {
            OCENA = in.readInt();
        }
        NOTATKA = in.readString();
        // Read last because writeToParcel writes it last, as a raw byte with no presence marker.
        ROLNIKROZLICZ = in.readByte();
    }

    public String getDATA() {
        return DATA;
    }

    public String getIMIENAZWISKO() {
        return IMIENAZWISKO;
    }

    public String getNOTATKA() {
        return NOTATKA;
    }

    public Integer getNROSOBY() {
        return NROSOBY;
    }

    public Integer getNRPOWODU() {
        return NRPOWODU;
    }

    public Integer getNRWIZYTY() {
        return NRWIZYTY;
    }

    public Integer getNRWYJAZDU() {
        return NRWYJAZDU;
    }

    public Integer getOCENA() {
        return OCENA;
    }

    public String getPOWOD() {
        return POWOD;
    }

    public byte getROLNIKROZLICZ() {
        return ROLNIKROZLICZ;
    }

    public Integer getTYP() {
        return TYP;
    }

    public void setDATA(String DATA) {
        this.DATA = DATA;
    }

    public void setIMIENAZWISKO(String IMIENAZWISKO) {
        this.IMIENAZWISKO = IMIENAZWISKO;
    }

    public void setNOTATKA(String NOTATKA) {
        this.NOTATKA = NOTATKA;
    }

    public void setNROSOBY(Integer NROSOBY) {
        this.NROSOBY = NROSOBY;
    }

    public void setNRPOWODU(Integer NRPOWODU) {
        this.NRPOWODU = NRPOWODU;
    }

    public void setNRWIZYTY(Integer NRWIZYTY) {
        this.NRWIZYTY = NRWIZYTY;
    }

    public void setNRWYJAZDU(Integer NRWYJAZDU) {
        this.NRWYJAZDU = NRWYJAZDU;
    }

    public void setOCENA(Integer OCENA) {
        this.OCENA = OCENA;
    }

    public void setPOWOD(String POWOD) {
        this.POWOD = POWOD;
    }

    public void setROLNIKROZLICZ(byte ROLNIKROZLICZ) {
        this.ROLNIKROZLICZ = ROLNIKROZLICZ;
    }

    public void setTYP(Integer TYP) {
        this.TYP = TYP;
    }

    public static final Creator<Wizyta> CREATOR = new Creator<Wizyta>() {
        @Override
        public Wizyta createFromParcel(Parcel in) {
            return new Wizyta(in);
        }

        @Override
        public Wizyta[] newArray(int size) {
            return new Wizyta[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Integer goes out as a presence byte plus its value, because Parcel.writeInt takes a
        // primitive and unboxing a null would throw.
        if (NRWIZYTY == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(NRWIZYTY);
        }
        if (NRWYJAZDU == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(NRWYJAZDU);
        }
        if (NROSOBY == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(NROSOBY);
        }
        // Parcel.writeString also stores null strings, so the String fields need no presence byte.
        dest.writeString(IMIENAZWISKO);
        if (TYP == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(TYP);
        }
        dest.writeString(POWOD);
        if (NRPOWODU == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(NRPOWODU);
        }
        dest.writeString(DATA);
        if (OCENA == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(OCENA);
        }
        dest.writeString(NOTATKA);
        dest.writeByte(ROLNIKROZLICZ);
    }
}
