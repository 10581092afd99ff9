/*
 * Lazily builds one shared Gson that writes null fields and parses lenient JSON, then reuses it on
 * every later call.
 */
package pl.melletia.zeto.emik.serwis;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class SerwisGson {
    private static Gson gson;
    public static Gson getGson() {
        if(gson == null) gson = new GsonBuilder().serializeNulls().setLenient().create();
        return gson;
    }
}
