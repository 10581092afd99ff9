/*
 * Pairs one Zaklad string with a list of WynikiDzienWynik entries.
 */
package pl.melletia.zeto.emik.wyniki.obiekty;

import java.util.ArrayList;

public class WynikiDzienData {
    private String  Zaklad;

    /**
     * Starts as an empty list, not null. The getter hands out this same list, so adding to it
     * changes this object.
     */
    private ArrayList<WynikiDzienWynik> ListaWynikow = new ArrayList<WynikiDzienWynik>();

    public ArrayList<WynikiDzienWynik> getListaWynikow() {
        return ListaWynikow;
    }

    public String getZaklad() {
        return Zaklad;
    }

    public void setListaWynikow(ArrayList<WynikiDzienWynik> listaWynikow) {
        ListaWynikow = listaWynikow;
    }

    public void setZaklad(String zaklad) {
        Zaklad = zaklad;
    }
}
