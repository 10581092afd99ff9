/*
 * Groups one DataWyniku string, two boolean flags and a list of WynikiMcWynik entries.
 */
package pl.melletia.zeto.emik.wyniki.obiekty;

import java.util.ArrayList;

public class WynikiMcData {
    private String  DataWyniku;
    /**
     * Both flags default to false and change only through their setters. Nothing derives them from
     * the list, so callers must keep them in step with the entries.
     */
    private boolean ZawieraLitry = false;
    private boolean ZawieraDostawy = false;

    /**
     * Starts empty. The getter returns this same list, so entries added through it belong to this
     * object.
     */
    private ArrayList<WynikiMcWynik>    ListaDatWynikow = new ArrayList<WynikiMcWynik>();

    public String getDataWyniku() {
        return DataWyniku;
    }

    public ArrayList<WynikiMcWynik> getListaDatWynikow() {
        return ListaDatWynikow;
    }

    public boolean isZawieraDostawy() {
        return ZawieraDostawy;
    }

    public boolean isZawieraLitry() {
        return ZawieraLitry;
    }

    public void setDataWyniku(String dataWyniku) {
        DataWyniku = dataWyniku;
    }

    public void setListaDatWynikow(ArrayList<WynikiMcWynik> listaDatWynikow) {
        ListaDatWynikow = listaDatWynikow;
    }

    public void setZawieraDostawy(boolean zawieraDostawy) {
        ZawieraDostawy = zawieraDostawy;
    }

    public void setZawieraLitry(boolean zawieraLitry) {
        ZawieraLitry = zawieraLitry;
    }
}
