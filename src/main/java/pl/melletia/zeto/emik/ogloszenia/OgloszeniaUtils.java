/*
 * Static helpers that turn region and category numbers into display names, turn typed names back
 * into ids, and fill the filter controls of the announcements screen. Name lookups return a
 * capitalized name or the brak_podanej_nazwy text, and id lookups return the id as text or "". The
 * two loaders need an Activity as context and post their work to its UI thread, so they can be
 * called from a background thread.
 */
package pl.melletia.zeto.emik.ogloszenia;

import android.app.Activity;
import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.ogloszenia.kategoria.Kategoria;
import pl.melletia.zeto.emik.ogloszenia.kategoria.KategoriaSpinnerAdapter;
import pl.melletia.zeto.emik.ogloszenia.powiat.Powiat;
import pl.melletia.zeto.emik.ogloszenia.powiat.PowiatAutoCompleteAdapter;
import pl.melletia.zeto.emik.ogloszenia.wojewodztwo.Wojewodztwo;
import pl.melletia.zeto.emik.ogloszenia.wojewodztwo.WojewodztwoAutoCompleteAdapter;

public class OgloszeniaUtils {

    /**
     * Returns the first category with a matching number, lowercased and then capitalized, so
     * "ROWERY" becomes "Rowery". A null list or no match gives the brak_podanej_nazwy text.
     */
    public static String getNazwaKategori(Context context, List<Kategoria> listaKategorii, Integer nrkolKategorii) {
        if (listaKategorii == null) {
            return context.getResources().getString(R.string.brak_podanej_nazwy);
        }
        for (Kategoria kategoria: listaKategorii) {
            if(nrkolKategorii.equals(kategoria.getNRKOL_OGKT())) {
                String nazwa = kategoria.getNAZWA().toLowerCase();
                return nazwa.substring(0, 1).toUpperCase() + nazwa.substring(1);
            }
        }
        return context.getResources().getString(R.string.brak_podanej_nazwy);
    }

    /**
     * The county number comes first, as every caller passes it. nrWojewedztwa is compared with
     * IDWOJEWODZTWA, and nrPowiatu with the powiat's POW. The first hit is returned in the same
     * capitalized form.
     */
    public static String getNazwaPowiatu(Context context, List<Wojewodztwo> zaladowaneWojewodztwa, Integer nrPowiatu, Integer nrWojewedztwa) {
        if (zaladowaneWojewodztwa == null) {
            return context.getResources().getString(R.string.brak_podanej_nazwy);
        }
        for(Wojewodztwo wojewodztwo: zaladowaneWojewodztwa){
            if(wojewodztwo.getIDWOJEWODZTWA().equals(nrWojewedztwa)) {
                // Only the counties of a voivodeship with the given id are searched; if none
                // matches, the loop moves on to any further voivodeship with the same id.
                for (Powiat p : wojewodztwo.getListaPowiatow()) {
                    if (nrPowiatu.equals(p.getPOW())) {
                        String nazwa = p.getNAZAWA().toLowerCase();
                        return nazwa.substring(0, 1).toUpperCase() + nazwa.substring(1);
                    }
                }
            }
        }
        return context.getResources().getString(R.string.brak_podanej_nazwy);
    }

    /**
     * Same lookup and capitalization as getNazwaKategori, matched on IDWOJEWODZTWA.
     */
    public static String getNazwaWojewodztwa(Context context, List<Wojewodztwo> zaladowaneWojewodztwa, Integer nrWojewedztwa) {
        if (zaladowaneWojewodztwa == null) {
            return context.getResources().getString(R.string.brak_podanej_nazwy);
        }

        // GET nazwa
        for(Wojewodztwo wojewodztwo: zaladowaneWojewodztwa){
            if(nrWojewedztwa.equals(wojewodztwo.getIDWOJEWODZTWA())) {
                String nazwa = wojewodztwo.getNAZWA().toLowerCase();
                return nazwa.substring(0, 1).toUpperCase() + nazwa.substring(1);
            }
        }
        return context.getResources().getString(R.string.brak_podanej_nazwy);
    }

    /**
     * Matches case-insensitively, first the voivodeship name and then a county name inside it. A
     * county name with an empty voivodeship name gives "", as does any miss.
     */
    public static String pobierzIdPowiatu(List<Wojewodztwo> wojewodztwa, String nazwaWojewodztwa, String nazwaPowiatu) {
        if(wojewodztwa == null || nazwaWojewodztwa == null || nazwaWojewodztwa.equals("")) {
            return "";
        }
        for (Wojewodztwo woj: wojewodztwa) {
            if(woj.getNAZWA().equalsIgnoreCase(nazwaWojewodztwa)) {
                for (Powiat pow: woj.getListaPowiatow()) {
                    if (nazwaPowiatu.equalsIgnoreCase(pow.getNAZAWA())) {
                        return String.valueOf(pow.getPOW());
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns the id of the first voivodeship whose name matches case-insensitively, or "" when
     * none does.
     */
    public static String pobierzIdWojewodztwa(List<Wojewodztwo> wojewodztwa, String nazwaWojewodztwa) {
        if(wojewodztwa == null) {
            return "";
        }
        for (Wojewodztwo woj: wojewodztwa) {
            if(nazwaWojewodztwa.equalsIgnoreCase(woj.getNAZWA())) {
                return String.valueOf(woj.getIDWOJEWODZTWA());
            }
        }
        return "";
    }

    public static void zaladujKategorie(Context context, List<Kategoria> kategorie, Spinner kategorieSpin) {
        // The cast requires context to be an Activity.
        Activity activity = (Activity) context;

        activity.runOnUiThread(() -> {
            // The placeholder is added only when no category has exactly its name, so loading the
            // same list again does not duplicate it. The addition changes the caller's list.
            boolean czyJestNazwa = false;
            for (Kategoria kategoria : kategorie) {
                if (kategoria.getNAZWA().equals(activity.getResources().getString(R.string.wybierz_kategorie))) {
                    czyJestNazwa = true;
                }
            }
            if (!czyJestNazwa) {
                // Uses number 0 and the placeholder name, which getSzukanaKategoria turns into an
                // empty filter.
                kategorie.add(0, new Kategoria(
                        0,activity.getResources().getString(R.string.wybierz_kategorie)
                ));
            }
            KategoriaSpinnerAdapter adapter = new KategoriaSpinnerAdapter(activity, R.layout.spinner_kategoria, kategorie);

            // Drop down layout style
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_kalendarz);

            // attaching data adapter to spinner
            kategorieSpin.setAdapter(adapter);

            // Selects position 0, which is the placeholder whenever this call inserted it.
            kategorieSpin.setSelection(0, true);
        });
    }

    public static void zaladujWojewodztwa(Context context, List<Wojewodztwo> wojewodztwa, AutoCompleteTextView wojewodztwaInputAuto,
                                          AutoCompleteTextView powiatyInputAuto) {
        Activity activity = (Activity) context;

        activity.runOnUiThread(() -> {
            WojewodztwoAutoCompleteAdapter adapterWoj = new WojewodztwoAutoCompleteAdapter(activity, R.layout.activity_ogloszenia, R.id.spinner_item_tv, wojewodztwa);
            // One list is shared by every item click; it is refilled in place and wrapped in a new
            // county adapter each time.
            List<Powiat> biezacePowiaty = new ArrayList<>();

            wojewodztwaInputAuto.setAdapter(adapterWoj);
            //ustaw powiaty jak zostanie wybrane wojewodztwo
            wojewodztwaInputAuto.setOnItemClickListener((parent, view, position, id) -> {
                Wojewodztwo woj = (Wojewodztwo) adapterWoj.getItem(position);
                if (woj != null) {
                    //czyscimy liste i dodajemy powiaty wybranego wojewodztwa
                    biezacePowiaty.clear();
                    biezacePowiaty.addAll(woj.getListaPowiatow());
                    PowiatAutoCompleteAdapter adapterPow = new PowiatAutoCompleteAdapter(activity, R.layout.activity_ogloszenia, R.id.spinner_item_tv, biezacePowiaty);
                    powiatyInputAuto.setAdapter(adapterPow);
                    adapterPow.notifyDataSetChanged();
                }
            });
            // Focusing either field opens its dropdown at once.
            wojewodztwaInputAuto.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    wojewodztwaInputAuto.showDropDown();
                }
            });
            powiatyInputAuto.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    powiatyInputAuto.showDropDown();
                }
            });
        });
    }

}
