/*
 * Holds one article category, a number and a display name. The activity turns each category into a
 * tab, showing the name and keeping the number as the tab's tag.
 */
package pl.melletia.zeto.emik.artykuly;

public class ArtykulKategoria {
    private Integer NRRODZAJU;

    private String NAZWA;

    public String getNAZWA() {
        return NAZWA;
    }

    public Integer getNRRODZAJU() {
        return NRRODZAJU;
    }

    public void setNAZWA(String NAZWA) {
        this.NAZWA = NAZWA;
    }

    public void setNRRODZAJU(Integer NRRODZAJU) {
        this.NRRODZAJU = NRRODZAJU;
    }

    @Override
    public String toString() {
        return "ArtykulKategoria{" +
                "NRRODZAJU=" + NRRODZAJU +
                ", NAZWA='" + NAZWA + '\'' +
                '}';
    }
}
