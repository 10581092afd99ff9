package pl.melletia.zeto.emik.zaklady;

/**
 * Klasa definiująca obiekt zakładu przypisanego do użytkownika (używana na liście zakładów przypisanych do zalogowanego użytkownika).
 */
public class ZakladUzy implements Comparable<ZakladUzy> {
    /**
     * DOMYSLNY equal to 1 marks the user's default plant. The adapter and MojeZakladyActivity both
     * compare it against 1, and the activity resets other entries to 0.
     */
    private Integer NRZAKLADU; // Numer zakładu
    private Integer NRKOLZAKLADU; // Numer kolejny zakładu
    private String NAZWAZAKLADU; //nazwa
    private String NAZWASKROT; //nazwa skrocona
    private Integer DOSTEP;// typ dostepu do zakladu
    private Integer DOMYSLNY;// czy zaklad jest domyslny dla danego uzytkownika
    private String STATUSDOSTEPU; //opis statusu dostepu
    private String TELEFON; //numer telefonu
    private String EMAIL; //mail

    /**
     * The default entry (DOMYSLNY 1) orders after every other entry, and two default entries
     * compare equal. Otherwise entries order by DOSTEP ascending. Both paths unbox Integer fields, so a
     * null DOMYSLNY or DOSTEP throws NullPointerException.
     */
    @Override
    public int compareTo(ZakladUzy other) {
        if (this.getDOMYSLNY().equals(1))
            return Integer.valueOf(1).equals(other.getDOMYSLNY()) ? 0 : 1; // ten element jest wiekszy, bo jak jest domyslny to na sam koniec listy
        else if (Integer.valueOf(1).equals(other.getDOMYSLNY()))
            return -1;
        else {
            return this.getDOSTEP().compareTo(other.getDOSTEP()); // rosnaco wedlug typu dostepu
        }
    }


    /**
     * Every field is stored as given, without checks. The adapter later calls methods on
     * STATUSDOSTEPU, EMAIL, TELEFON and DOMYSLNY.
     */
    public ZakladUzy(Integer nrZakladu, Integer nrKolZakladu, String nazwaZakladu, String nazwaSkrot, Integer dostep, Integer domyslny, String statusDostepu, String telefon, String email) {
        NRZAKLADU = nrZakladu;
        NRKOLZAKLADU = nrKolZakladu;
        NAZWAZAKLADU = nazwaZakladu;
        NAZWASKROT = nazwaSkrot;
        DOSTEP = dostep;
        DOMYSLNY = domyslny;
        STATUSDOSTEPU = statusDostepu;
        TELEFON = telefon;
        EMAIL = email;
    }

    public Integer getDOMYSLNY() {
        return DOMYSLNY;
    }

    public Integer getDOSTEP() {
        return DOSTEP;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getNAZWASKROT() {
        return NAZWASKROT;
    }

    public String getNAZWAZAKLADU() {
        return NAZWAZAKLADU;
    }

    public Integer getNRKOLZAKLADU() {
        return NRKOLZAKLADU;
    }

    public Integer getNRZAKLADU() {
        return NRZAKLADU;
    }

    public String getSTATUSDOSTEPU() {
        return STATUSDOSTEPU;
    }

    public String getTELEFON() {
        return TELEFON;
    }

    public void setDOMYSLNY(Integer DOMYSLNY) {
        this.DOMYSLNY = DOMYSLNY;
    }

    public void setDOSTEP(Integer DOSTEP) {
        this.DOSTEP = DOSTEP;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setNAZWASKROT(String NAZWASKROT) {
        this.NAZWASKROT = NAZWASKROT;
    }

    public void setNAZWAZAKLADU(String NAZWAZAKLADU) {
        this.NAZWAZAKLADU = NAZWAZAKLADU;
    }

    public void setNRKOLZAKLADU(Integer NRKOLZAKLADU) {
        this.NRKOLZAKLADU = NRKOLZAKLADU;
    }

    public void setNRZAKLADU(Integer NRZAKLADU) {
        this.NRZAKLADU = NRZAKLADU;
    }

    public void setSTATUSDOSTEPU(String STATUSDOSTEPU) {
        this.STATUSDOSTEPU = STATUSDOSTEPU;
    }

    public void setTELEFON(String TELEFON) {
        this.TELEFON = TELEFON;
    }

    @Override
    public String toString() {
        return "ZakladUzy{" +
                "NRZAKLADU='" + NRZAKLADU + '\'' +
                ", NRKOLZAKLADU='" + NRKOLZAKLADU + '\'' +
                ", NAZWAZAKLADU='" + NAZWAZAKLADU + '\'' +
                ", NAZWASKROT='" + NAZWASKROT + '\'' +
                ", DOSTEP='" + DOSTEP + '\'' +
                ", DOMYSLNY='" + DOMYSLNY + '\'' +
                ", STATUSDOSTEPU='" + STATUSDOSTEPU + '\'' +
                ", TELEFON='" + TELEFON + '\'' +
                ", EMAIL='" + EMAIL + '\'' +
                '}';
    }
}
