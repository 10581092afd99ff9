/*
 * Keeps the per-login stored document list in step with reading by stamping read dates and times
 * and writing the whole list back through SharedPref under the key "EMIK_DOKUMENTY".
 * setDokumentOdczytany loads the stored list on a background executor, updates or appends the
 * matching document, and then saves the list. setDokumentyPierwszyRaz instead builds a fresh
 * stored list from the service's documents, giving each one the default read date and a read time
 * of zero.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.globalne.CzasUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.serwis.Serwis;

public class DokumentUtils {

    /**
     * Mutates the passed document in place: the read date becomes today and the read time becomes
     * the current Clarion-format time plus 5000.
     */
    public static void setDataGodzOdczytania(Dokument dok) {
        dok.setDATAODCZYTANIA(CzasUtils.getAktualnaData());
        dok.setGODZODCZYTANIA(CzasUtils.getAktualnaGodzinaClarion() + 5000);

        LogUtils.e("[Dokumenty - setDokumentOdczytany] Data odczytania: " + dok.getDATAODCZYTANIA() + ", godzina odczytania: " + dok.getGODZODCZYTANIA());
    }

    public static void setDokumentOdczytany(Context context, Integer nrKolEdok, String Login) {
        // Runs on the shared executor so the load-modify-save of stored documents stays off the
        // calling thread; the caller gets no completion signal.
        GlobalneZmienne.getExecutorService().execute(() -> {
            if (nrKolEdok != null && Login != null) {
                Boolean DokumentZnaleziony = false;
                List<Dokument> WszystkieDokumenty = SharedPref.getWszystkieDokumenty(context, Login);

                // Stops at the first document whose NRKOL_EDOK equals the given number, so with
                // duplicates only the first one is stamped.
                for (Dokument Dok : WszystkieDokumenty) {
                    if (Dok.getNRKOL_EDOK().equals(nrKolEdok)) {
                        DokumentUtils.setDataGodzOdczytania(Dok);

                        DokumentZnaleziony = true;
                        break;
                    }
                }

                // When the document was not stored yet, a new entry holding only its number and
                // read stamp is appended, so the saved list always contains it afterwards.
                if (!DokumentZnaleziony) {
                    Dokument NowyDokument = new Dokument();
                    NowyDokument.setNRKOL_EDOK(nrKolEdok);
                    DokumentUtils.setDataGodzOdczytania(NowyDokument);

                    WszystkieDokumenty.add(NowyDokument);
                }

                SharedPref.zapiszDokumenty(context, Login, "EMIK_DOKUMENTY", WszystkieDokumenty);
            } else {
                LogUtils.e("[Dokumenty - setDokumentOdczytany] nrKolEdok: " + nrKolEdok + ", login: " + Login);
            }
        });
    }

    /**
     * Zapisuje dokumenty z serwisu z domyślną datą odczytania
     */
    public static void setDokumentyPierwszyRaz(Context context, Serwis serwis, String login) {
        // Runs synchronously on the caller's thread and replaces the stored list with one entry
        // per service document.
        List<Dokument> DokumentyDoZapisania = new ArrayList<>();

        LogUtils.d("[Powiadomienia] Brak zapisanej listy, dodanie listy z json: ");
        for (Dokument dokument : serwis.ListaDokumentow) {
            Dokument DokumentDoZapisania = new Dokument();
            DokumentDoZapisania.setNRKOL_EDOK(dokument.getNRKOL_EDOK());
            // Dashes in the last-log date become slashes, and the default read date below gets the
            // same treatment, so stored dates share one separator.
            DokumentDoZapisania.setDATAOSTATNIEGOLOGU(dokument.getDATAOSTATNIEGOLOGU().replace("-", "/"));
            DokumentDoZapisania.setGODZOSTATNIEGOLOGU(dokument.getGODZOSTATNIEGOLOGU());

            DokumentDoZapisania.setDATAODCZYTANIA(CzasUtils.getDomyslnaData().replace("-", "/"));
            DokumentDoZapisania.setGODZODCZYTANIA(0);
            LogUtils.d(DokumentDoZapisania.toString());
            DokumentyDoZapisania.add(DokumentDoZapisania);
        }
        SharedPref.zapiszDokumenty(context, login, "EMIK_DOKUMENTY", DokumentyDoZapisania);
    }
}
