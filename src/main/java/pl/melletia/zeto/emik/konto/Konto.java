/*
 * Holds four String fields with a getter and setter each and no other logic. All fields start
 * null.
 */
package pl.melletia.zeto.emik.konto;

public class Konto {
    private String KodWeryfikacyjny;
    private String KodWeryfikacyjnyZgodnosc;
    private String TelefonZgodnosc;
    private String eMailZgodnosc;

    public String getKodWeryfikacyjny() {
        return KodWeryfikacyjny;
    }

    public String getKodWeryfikacyjnyZgodnosc() {
        return KodWeryfikacyjnyZgodnosc;
    }

    public String getTelefonZgodnosc() {
        return TelefonZgodnosc;
    }

    public String geteMailZgodnosc() {
        return eMailZgodnosc;
    }

    public void setKodWeryfikacyjny(String kodWeryfikacyjny) {
        KodWeryfikacyjny = kodWeryfikacyjny;
    }

    public void setKodWeryfikacyjnyZgodnosc(String kodWeryfikacyjnyZgodnosc) {
        KodWeryfikacyjnyZgodnosc = kodWeryfikacyjnyZgodnosc;
    }

    public void setTelefonZgodnosc(String telefonZgodnosc) {
        TelefonZgodnosc = telefonZgodnosc;
    }

    /**
     * The accessors keep the field's lowercase first letter, giving geteMailZgodnosc and
     * seteMailZgodnosc.
     */
    public void seteMailZgodnosc(String eMailZgodnosc) {
        // The parameter has the same name as the field, so "this." is needed here. The other
        // setters omit it because their parameters differ from the fields in case.
        this.eMailZgodnosc = eMailZgodnosc;
    }
}
