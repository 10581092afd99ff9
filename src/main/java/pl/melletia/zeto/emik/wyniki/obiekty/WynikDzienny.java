/*
 * Holds six string fields with matching getters and setters and no logic between them.
 */
package pl.melletia.zeto.emik.wyniki.obiekty;

/**
 * All fields start as null. Getters return whatever the last setter stored, with no default,
 * parsing or range check, even for Temp, which is kept as text.
 */
public class WynikDzienny {
    private String IloscOgolem;
    private String Klasa;
    private String NrKolBSR;
    private String SrBakterii;
    private String SrKSomat;
    private String Temp;

    public String getIloscOgolem() {
        return IloscOgolem;
    }

    public String getKlasa() {
        return Klasa;
    }

    public String getNrKolBSR() {
        return NrKolBSR;
    }

    public String getSrBakterii() {
        return SrBakterii;
    }

    public String getSrKSomat() {
        return SrKSomat;
    }

    public String getTemp() {
        return Temp;
    }

    public void setIloscOgolem(String IloscOgolem) {
        this.IloscOgolem = IloscOgolem;
    }

    public void setKlasa(String Klasa) {
        this.Klasa = Klasa;
    }

    public void setNrKolBSR(String NrKolBSR) {
        this.NrKolBSR = NrKolBSR;
    }

    public void setSrBakterii(String SrBakterii) {
        this.SrBakterii = SrBakterii;
    }

    public void setSrKSomat(String SrKSomat) {
        this.SrKSomat = SrKSomat;
    }

    public void setTemp(String Temp) {
        this.Temp = Temp;
    }
}
