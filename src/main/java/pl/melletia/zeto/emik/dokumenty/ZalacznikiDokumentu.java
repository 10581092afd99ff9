/*
 * Holds one document attachment: two integer keys, a name, a size, LP and an editable flag, all
 * set by the constructor and changeable through setters. toString prints every field.
 */
package pl.melletia.zeto.emik.dokumenty;

public class ZalacznikiDokumentu {
  private Integer NRKOL_EDOP;
  private Integer NRKOL_EDOK;
  private String NAZWA;
  private Double ROZMIAR;
  private Long LP;
  /**
   * This is the only primitive field, so it can never be null; the other fields are boxed and may
   * be.
   */
  private boolean EDYTOWALNY;

  public ZalacznikiDokumentu(Integer NRKOL_EDOP, Integer NRKOL_EDOK, String NAZWA, Double ROZMIAR, Long LP, boolean EDYTOWALNY) {
    this.NRKOL_EDOP = NRKOL_EDOP;
    this.NRKOL_EDOK = NRKOL_EDOK;
    this.NAZWA = NAZWA;
    this.ROZMIAR = ROZMIAR;
    this.LP = LP;
    this.EDYTOWALNY = EDYTOWALNY;
  }

  public Long getLP() {
    return LP;
  }

  public String getNAZWA() {
    return NAZWA;
  }

  public Integer getNRKOL_EDOK() {
    return NRKOL_EDOK;
  }

  public Integer getNRKOL_EDOP() {
    return NRKOL_EDOP;
  }

  public Double getROZMIAR() {
    return ROZMIAR;
  }

  public boolean isEDYTOWALNY() {
    return EDYTOWALNY;
  }

  public void setEDYTOWALNY(boolean EDYTOWALNY) {
    this.EDYTOWALNY = EDYTOWALNY;
  }

  public void setLP(Long LP) {
    this.LP = LP;
  }

  public void setNAZWA(String NAZWA) {
    this.NAZWA = NAZWA;
  }

  public void setNRKOL_EDOK(Integer NRKOL_EDOK) {
    this.NRKOL_EDOK = NRKOL_EDOK;
  }

  public void setNRKOL_EDOP(Integer NRKOL_EDOP) {
    this.NRKOL_EDOP = NRKOL_EDOP;
  }

  public void setROZMIAR(Double ROZMIAR) {
    this.ROZMIAR = ROZMIAR;
  }

  /**
   * Null fields print as "null", and NAZWA is wrapped in single quotes.
   */
  @Override
  public String toString() {
    return "ZalacznikiDokumentu{" +
            "NRKOL_EDOP=" + NRKOL_EDOP +
            ", NRKOL_EDOK=" + NRKOL_EDOK +
            ", NAZWA='" + NAZWA + '\'' +
            ", ROZMIAR=" + ROZMIAR +
            ", LP=" + LP +
            ", EDYTOWALNY=" + EDYTOWALNY +
            '}';
  }
}
