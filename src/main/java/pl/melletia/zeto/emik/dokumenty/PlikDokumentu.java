/*
 * Data holder for a document file sent with a save call: login fields, plant, document, user and
 * person numbers, file name, size, and the file content as a String. pTyp starts at 0, and every
 * other field starts null until set. The activity's getPlikDokumentu uses the no-argument
 * constructor and fills only the size and the Base64 content.
 */
package pl.melletia.zeto.emik.dokumenty;

public class PlikDokumentu {

    /**
     * Defaults to 0 and is set by neither constructor, only by setpTyp.
     */
    private Integer pTyp = 0;
    private String pLogIn;
    private String pPwd;
    private Integer pNrZakladu;
    private Integer pNrKolEdok;
    private Integer pNrKolUzy;
    private String pNazwaPliku;
    private Integer pNrOsoby;
    /**
     * A boxed Double that stays null unless set; the activity copies the service's attachment size
     * into it.
     */
    private Double pRozmiar;
    /**
     * Content as text; the activity stores the Base64 encoding of the photo bytes here.
     */
    private String pPlik;

    public PlikDokumentu() {
    }

    /**
     * Stores each argument as given, with no checks; pTyp keeps its default of 0.
     */
    public PlikDokumentu(String pLogIn, String pPwd, Integer pNrZakladu, Integer pNrOsoby, Integer pNrKolEdok, Integer pNrKolUzy, String pNazwaPliku, Double pRozmiar) {
        this.pLogIn = pLogIn;
        this.pPwd = pPwd;
        this.pNrZakladu = pNrZakladu;
        this.pNrOsoby = pNrOsoby;
        this.pNrKolEdok = pNrKolEdok;
        this.pNrKolUzy = pNrKolUzy;
        this.pNazwaPliku = pNazwaPliku;
        this.pRozmiar = pRozmiar;
        this.pPlik = pPlik;
    }

    public String getpLogIn() {
        return pLogIn;
    }

    public String getpNazwaPliku() {
        return pNazwaPliku;
    }

    public Integer getpNrKolEdok() {
        return pNrKolEdok;
    }

    public Integer getpNrKolUzy() {
        return pNrKolUzy;
    }

    public Integer getpNrOsoby() {
        return pNrOsoby;
    }

    public Integer getpNrZakladu() {
        return pNrZakladu;
    }

    public String getpPlik() {
        return pPlik;
    }

    public String getpPwd() {
        return pPwd;
    }

    public Double getpRozmiar() {
        return pRozmiar;
    }

    public Integer getpTyp() {
        return pTyp;
    }

    public void setpLogIn(String s) {
        pLogIn = s;
    }

    public void setpNazwaPliku(String s) {
        pNazwaPliku = s;
    }

    public void setpNrKolEdok(Integer n) {
        pNrKolEdok = n;
    }

    public void setpNrKolUzy(Integer n) {
        pNrKolUzy = n;
    }

    public void setpNrOsoby(Integer n) {
        pNrOsoby = n;
    }

    public void setpNrZakladu(Integer n) {
        pNrZakladu = n;
    }

    public void setpPlik(String s) {
        pPlik = s;
    }

    public void setpPwd(String s) {
        pPwd = s;
    }

    public void setpRozmiar(Double n) {
        pRozmiar = n;
    }

    public void setpTyp(Integer n) {
        pTyp = n;
    }

    @Override
    public String toString() {
        return "PlikDokumentu{" +
                "pLogIn='" + pLogIn + '\'' +
                ", pPwd='" + pPwd + '\'' +
                ", pNrZakladu=" + pNrZakladu +
                ", pNrKolEdok=" + pNrKolEdok +
                ", pNrKolUzy=" + pNrKolUzy +
                ", pNazwaPliku='" + pNazwaPliku + '\'' +
                ", pNrOsoby=" + pNrOsoby +
                ", pRozmiar=" + pRozmiar +
                ", pPlik='" + pPlik + '\'' +
                ", pTyp=" + pTyp +
                '}';
    }
}
