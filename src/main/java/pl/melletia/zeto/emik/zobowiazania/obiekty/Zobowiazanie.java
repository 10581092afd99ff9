package pl.melletia.zeto.emik.zobowiazania.obiekty;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Jedno zobowiązanie (pożyczka, zaliczka, inne ratalne lub zaległe). Gson fills it from the
 * arrays ListaPozyczek, ListaZaliczek, ListaInneRatalne and ListaZalegle by the field names. All
 * values are text, shown as sent.
 */
public class Zobowiazanie implements Parcelable, Cloneable {
    private String NAZWA;
    private String KWOTA;
    private String ILOSCRAT;
    private String RATA;
    private String KWOTASPL;
    private String KWOTADOSPL;
    private String ILOSCRATSPL;
    private String ILOSCRATDOSPL;
    private String OPROC;
    private String ODSETKISPL;
    private String ODSETKIZAL;

    public Zobowiazanie() {
    }

    /**
     * Shallow copy, but every field is a String, so the copy and the original never share
     * anything that can change.
     */
    @Override
    public Zobowiazanie clone() {
        try {
            return (Zobowiazanie) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(); // Nie powinno wystąpić.
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Zobowiazanie(Parcel in) {
        NAZWA = in.readString();
        KWOTA = in.readString();
        ILOSCRAT = in.readString();
        RATA = in.readString();
        KWOTASPL = in.readString();
        KWOTADOSPL = in.readString();
        ILOSCRATSPL = in.readString();
        ILOSCRATDOSPL = in.readString();
        OPROC = in.readString();
        ODSETKISPL = in.readString();
        ODSETKIZAL = in.readString();
    }

    public static final Creator<Zobowiazanie> CREATOR = new Creator<Zobowiazanie>() {
        @Override
        public Zobowiazanie createFromParcel(Parcel in) {
            return new Zobowiazanie(in);
        }

        @Override
        public Zobowiazanie[] newArray(int size) {
            return new Zobowiazanie[size];
        }
    };

    public String getNAZWA() {
        return NAZWA;
    }

    public String getKWOTA() {
        return KWOTA;
    }

    public String getILOSCRAT() {
        return ILOSCRAT;
    }

    public String getRATA() {
        return RATA;
    }

    public String getKWOTASPL() {
        return KWOTASPL;
    }

    public String getKWOTADOSPL() {
        return KWOTADOSPL;
    }

    public String getILOSCRATSPL() {
        return ILOSCRATSPL;
    }

    public String getILOSCRATDOSPL() {
        return ILOSCRATDOSPL;
    }

    public String getOPROC() {
        return OPROC;
    }

    public String getODSETKISPL() {
        return ODSETKISPL;
    }

    public String getODSETKIZAL() {
        return ODSETKIZAL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the format Zobowiazanie(Parcel) reads back, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(NAZWA);
        dest.writeString(KWOTA);
        dest.writeString(ILOSCRAT);
        dest.writeString(RATA);
        dest.writeString(KWOTASPL);
        dest.writeString(KWOTADOSPL);
        dest.writeString(ILOSCRATSPL);
        dest.writeString(ILOSCRATDOSPL);
        dest.writeString(OPROC);
        dest.writeString(ODSETKISPL);
        dest.writeString(ODSETKIZAL);
    }
}
