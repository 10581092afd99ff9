/*
 * Holds one page of article results from the service: counts kept as strings, the newest
 * publication date, the page's HTML and the list of categories. The activity reads the page count
 * to decide whether to load more pages, renders the HTML in a WebView, saves the date, and builds
 * tabs from the categories.
 */
package pl.melletia.zeto.emik.artykuly;

import java.util.List;

public class Artykuly {
    private String IloscArtykulow;

    /**
     * The activity parses this only after GlobalneZmienne.isInteger accepts it. If it does not
     * parse, scrolling loads no further pages.
     */
    private String IloscStron;

    private String NajnowszaDataPublikacji;

    private String html;

    private List<ArtykulKategoria> Kategorie;

    public String getHtml() {
        return html;
    }

    public String getIloscArtykulow() {
        return IloscArtykulow;
    }

    public String getIloscStron() {
        return IloscStron;
    }

    public List<ArtykulKategoria> getKategorie() {
        return Kategorie;
    }

    public String getNajnowszaDataPublikacji() {
        return NajnowszaDataPublikacji;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setIloscArtykulow(String iloscArtykulow) {
        IloscArtykulow = iloscArtykulow;
    }

    public void setIloscStron(String iloscStron) {
        IloscStron = iloscStron;
    }

    public void setKategorie(List<ArtykulKategoria> kategorie) {
        Kategorie = kategorie;
    }

    public void setNajnowszaDataPublikacji(String najnowszaDataPublikacji) {
        NajnowszaDataPublikacji = najnowszaDataPublikacji;
    }
}
