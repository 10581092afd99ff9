/*
 * Shows the user's documents fetched from a service in a list, with a slide-up status menu that
 * shows per-status counts and a full-screen dialog for filtering and sorting. On each resume,
 * wczytajDokumentyWS fetches on a background executor and copies locally stored read dates onto
 * the fresh documents. It then rebuilds the type list, refreshes the list on the UI thread and
 * recounts the menu entries. In the dialog, edits go into the draft filter dokTempFiltr, and
 * updateWielkoscListy keeps the live count on the confirm button. pokazDokumenty copies the widget
 * states into the applied filter dokFiltr, then filters, sorts and pushes the result to the
 * adapter. Every filtering path goes through czyPoprawnyFiltr, and dokBind exists only after the
 * dialog has been opened once.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;

import androidx.transition.Transition;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityDokumentyWszystkieBinding;
import pl.melletia.zeto.emik.databinding.DokumentyFiltrBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.serwis.Serwis;

/**
 * The four listener interfaces let the list, sort, type and kind adapters call back into this
 * activity through the overridden methods near the end of the class.
 */
public class DokumentActivity extends AppCompatActivity implements
        DokumentSortowanieAdapter.DokumentSortowanieAdapterListener,
        DokumentTypAdapter.DokumentTypAdapterListener,
        DokumentRodzajAdapter.DokumentRodzajAdapterListener,
        DokumentAdapter.DokumentAdapterListener
{
    /**
     * Binding for the main screen; it is inflated in onCreate, so every method that touches it
     * must run after that.
     */
    private ActivityDokumentyWszystkieBinding bind;
    /**
     * Binding for the filter dialog, replaced by a new inflation each time wywolajFiltr runs; it
     * stays null until the dialog is first opened, so the clear and change helpers that read it
     * depend on that order.
     */
    private DokumentyFiltrBinding dokBind;
    /**
     * Shared executor taken from GlobalneZmienne in onCreate; the fetch, the per-status menu
     * counts and the live filter counts all run on it.
     */
    private ExecutorService executorService;
    /**
     * Service singleton; after Wywolaj_GetDokumenty the code reads czyBezBledu and ListaDokumentow
     * from it.
     */
    private Serwis serwis;
    private int tab = 0;

    /**
     * Applied filter, read by the list refresh after every fetch; it is written by pokazDokumenty
     * and, for the sort order only, by the order radio group in the dialog.
     */
    private final DokumentFiltr dokFiltr = new DokumentFiltr();
    /**
     * Draft filter edited while the dialog is open; its count is what the confirm button shows,
     * and wywolajFiltr and wyczyscFiltrowanie replace it with a new object.
     */
    private DokumentFiltr dokTempFiltr = new DokumentFiltr();
    /**
     * Per-section counters of active filter parts; the total from getLicznik decides whether the
     * clear-all button and the dot on the main screen are shown.
     */
    private final DokumentFiltrLicznik dokumentFiltrLicznik = new DokumentFiltrLicznik();

    /**
     * Created lazily on the first dialog opening and afterwards only notified, because listaTypow
     * is refilled in place rather than replaced.
     */
    private DokumentTypAdapter dokTypAdapter = null;
    /**
     * Created lazily like the type adapter, but zmienTypDokumentu also swaps in a new instance
     * whenever a type is chosen.
     */
    private DokumentRodzajAdapter dokRodzajAdapter = null;
    /**
     * Distinct document types from the last fetch in first-seen order; type spinner position i
     * above 0 is read as listaTypow.get(i - 1).
     */
    private List<DokumentTyp> listaTypow = new ArrayList<>();
    /**
     * Kinds of the currently chosen type: entry 0 is "Wszystkie" carrying the type's own number,
     * and the distinct kinds follow.
     */
    private List<DokumentTyp> listaRodzaji = new ArrayList<>();
    /**
     * Full list from the last successful fetch; it is replaced as a whole, not edited, and every
     * filter runs over it.
     */
    private List<Dokument> listaDok = new ArrayList<>();
    /**
     * Old side of the diff in setData; after a fetch it starts as a separate copy of the same
     * documents as listaDok.
     */
    private List<Dokument> listaTempDok = new ArrayList<>();
    /**
     * Sort options whose index is the sort type stored in the filter: 0 by creation date, 1 by
     * status number, 2 by last activity.
     */
    private final List<ElementSortowania> listaSortowania = new ArrayList<ElementSortowania>()
    {{
        add(new ElementSortowania("Data i godzina utworzenia", false));
        add(new ElementSortowania("Status dokumentu", false));
        add(new ElementSortowania("Ostatnia aktywność", false));
    }};

    /**
     * Last type spinner position handled, with -1 meaning none; it keeps the kind list from being
     * rebuilt when the same type is reported as selected again.
     */
    private int lastSelectedValue = -1;

    private DokumentSortowanieAdapter adapter;
    private DokumentAdapter dokumentAdapter;

    /**
     * Checks one document against a filter, cheapest tests first: status, then the favourite flag,
     * then date, number, and type with kind. With czyTylkoStan set it stops after status and flag,
     * which is what the menu counts use. A null flag in the filter skips the flag test.
     */
    private boolean czyPoprawnyFiltr(DokumentFiltr dokFiltr, Dokument dok, Boolean czyTylkoStan)
    {
        if(czyPoprawnyFiltrStatus(dokFiltr, dok) == false)
        {
            return false;
        }
        else if(dokFiltr.getFlaga() != null && !dok.getFLAGA().equals(dokFiltr.getFlaga()))
        {
            return false;
        }

        if(czyTylkoStan)
        {
            return true;
        }

        if(dokFiltr.getFiltr().getData().getWybranyOkres() != null)
        {
            // Period 0 means the last 30 days: the cut-off is formatted as yyyy/MM/dd and compared
            // as a string with DATAUTWORZENIA. Because the format is zero-padded and year-first, a
            // string that sorts lower is an earlier day, so a creation string below the cut-off
            // string rejects the document.
            if(dokFiltr.getFiltr().getData().getWybranyOkres() == 0)
            {
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, -30);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

                if(sdf.format(cal.getTime()).compareTo(dok.getDATAUTWORZENIA()) > 0)
                {
                    return false;
                }
            }
            else
            {
                // Any other period is a user range with inclusive ends, and an empty string leaves
                // that end open. A document created on the "do" day itself passes, because
                // compareTo returns 0 for equal strings.
                if(!dokFiltr.getFiltr().getData().get_od().isEmpty() && dokFiltr.getFiltr().getData().get_od().compareTo(dok.getDATAUTWORZENIA()) > 0)
                {
                    return false;
                }
                else if(!dokFiltr.getFiltr().getData().get_do().isEmpty() && dokFiltr.getFiltr().getData().get_do().compareTo(dok.getDATAUTWORZENIA()) < 0)
                {
                    return false;
                }
            }
        }

        if(dokFiltr.getFiltr().getNr().getNumer() != null)
        {
            // Number filtering is exact equality of the queue number, not a prefix match.
            if(!dok.getNRKOL_EDOK().equals(dokFiltr.getFiltr().getNr().getNumer()))
            {
                return false;
            }
        }

        // Type id is the spinner position, so 0, the hint row, means no type filter.
        if(dokFiltr.getFiltr().getTypRodzaj().getTypId() > 0)
        {
            if(!dok.getSOR_TPD_LP().equals(dokFiltr.getFiltr().getTypRodzaj().getTyp()))
            {
                return false;
            }
            else
            {
                // Kind id 1 is the "Wszystkie" row, so only ids from 2 upward narrow the result to
                // one kind; with kind id 1 every kind of the chosen type passes.
                if(dokFiltr.getFiltr().getTypRodzaj().getRodzajId() > 1)
                {
                    // Jeśli wybrany rodzaj nie jest taki sam zwracamy false
                    if(!dok.getSOR_RD_LP().equals(dokFiltr.getFiltr().getTypRodzaj().getRodzaj()))
                    {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Status ticks are read into a map keyed 0 to 5; with none ticked every document passes,
     * otherwise the document's status number must be a ticked key. Example: with only Zrealizowane
     * ticked, key 4 is true, so a document with status 4 passes and one with status 2 is rejected.
     */
    private boolean czyPoprawnyFiltrStatus(DokumentFiltr dokFiltr, Dokument dok)
    {
        // The clamp writes into the document itself, so a status such as 7 stays stored as 5 in
        // listaDok and counts as Anulowane in every later filter and sort.
        if(dok.getSTATUSNR() > 5)
        {
            // Statusy powyżej 5 traktujemy jako 5
            dok.setSTATUSNR(5);
        }
        Map<Integer, Boolean> statusFiltr = new HashMap<Integer, Boolean>()
        {{
            put(0, dokFiltr.getFiltr().getStatus().getwPrzygotowaniu());
            put(1, dokFiltr.getFiltr().getStatus().getOczekujaceNaRealizacje());
            put(2, dokFiltr.getFiltr().getStatus().getwTrakcieRealizacji());
            put(3, dokFiltr.getFiltr().getStatus().getOczekujaceNaAkceptacje());
            put(4, dokFiltr.getFiltr().getStatus().getZrealizowane());
            put(5, dokFiltr.getFiltr().getStatus().getAnulowane());
        }};

        int dlugoscListy = 0;
        for (Map.Entry<Integer, Boolean> entry : statusFiltr.entrySet())
        {
            if(entry.getValue())
            {
                dlugoscListy++;
            }
        }

        // Żaden status nie jest zaznaczony - przepuszczamy
        if(dlugoscListy == 0)
        {
            return true;
        }

        // Jakiś status jest zaznaczony
        ArrayList<Integer> listaStatus = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : statusFiltr.entrySet())
        {
            if (entry.getValue() && dok.getSTATUSNR().equals(entry.getKey()))
            {
                listaStatus.add(entry.getKey());
            }
        }
        return listaStatus.size() > 0;
    }

    /**
     * Resets the four dialog sections of the draft filter and their widgets; the applied filter is
     * left as it is.
     */
    private void czyscFormularzFiltrowania()
    {
        wyczyscFiltrowanieStatus();
        wyczyscFiltrowanieNumer();
        wyczyscFiltrowanieDataUtworzenia();
        wyczyscFiltrowanieTyp();
    }

    /**
     * Opens a date picker for one range field, starting from the field's own text when it splits
     * into three parts, otherwise from the day passed in.
     */
    private void getKalendarz(EditText dp, int year, int month, int day, boolean czyOd)
    {
        // Jeśli data jest wcześniej wpisana przez użytkownika to pobieramy
        String text = dp.getText().toString();
        String deli = "/";
        String[] daty = text.split(deli);

        if(daty.length == 3)
        {
            year = Integer.parseInt(daty[0]);// year
            // The text holds a 1-based month while DatePickerDialog expects 0-based, hence the
            // minus one.
            month = Integer.parseInt(daty[1]) - 1;// month
            day = Integer.parseInt(daty[2]);// day
        }

        new DatePickerDialog(this, (view, year1, month1, dayOfMonth) -> {
            String sMonth = String.valueOf(month1 + 1);
            // month1 is 0-based, so month1 below 9 means a displayed month below 10 that needs a
            // leading zero; for example month1 2 and day 5 give "03" and "05". The padding keeps
            // the string comparisons in the filter correct.
            sMonth = (month1 < 9) ? "0" + sMonth : sMonth;
            String sDay = String.valueOf(dayOfMonth);
            sDay = (dayOfMonth < 10) ? "0"+ sDay: sDay;
            dp.setText(String.format(Locale.getDefault(),"%d/%s/%s", year1 , sMonth, sDay));
            // The picked text goes into the draft filter's "od" or "do" end, and the date section
            // counter is then raised.
            if(czyOd)
            {
                dokTempFiltr.getFiltr().getData().set_od(dp.getText().toString());
            }
            else
            {
                dokTempFiltr.getFiltr().getData().set_do(dp.getText().toString());
            }
            zmienFiltrowanieDataUtworzenia();
        }, year, month, day).show();
    }

    /**
     * Builds a string of random lowercase letters; the loop condition draws its bound from a new
     * Random each time it is checked, so the length varies between calls.
     */
    private String getLosowaNazwa()
    {
        // Generujemy losową nazwę
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= new Random().nextInt(10) + 6; i++)
        {
            char c = (char) (new Random().nextInt(25) + 'a');
            sb.append(c);
        }

        return sb.toString();
    }

    /**
     * Applies the dialog: it checks the range and copies every section's widget state into the
     * applied filter. It then closes the dialog, filters and sorts listaDok and hands the result
     * to the adapter.
     */
    private void pokazDokumenty(Dialog dialog)
    {
        // The result count is read back from the button label that updateWielkoscListy writes; for
        // example "Pokaż dokumenty (12)" yields "12". If the label holds no integer yet, nothing
        // is applied and the dialog stays open.
        String slowo1 = dokBind.pokazDokumentyBtn.getText().toString().replace("Pokaż dokumenty (", "");
        String wynik = slowo1.replace(")", "").replaceAll("\\s+", "");
        if(!GlobalneZmienne.isInteger(wynik))
        {
            return;
        }
        int liczba = Integer.parseInt(wynik);
        if(liczba == 0)
        {
            bind.brakWynikowTv.setVisibility(View.VISIBLE);
        }
        else
        {
            bind.brakWynikowTv.setVisibility(View.GONE);
        }

        // With zero-padded yyyy/MM/dd text, a plain string comparison orders dates; a start later
        // than the end shows an alert and returns before anything is applied.
        if (dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdEt.getText().toString().length() > 0
                && dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoEt.getText().toString().length() > 0
                && dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdEt.getText().toString().compareTo(dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoEt.getText().toString()) > 0
        )
        {
            AlertsUtils.stworzAlert(DokumentActivity.this, "Uwaga", "Data utworzenia dokumentu od nie może być mniejsza niż daty do.");
            return;
        }

        // Sprawdzamy czy w filtrze zmienił się typ dok
        dokFiltr.getFiltr().getTypRodzaj().setTypId(dokBind.filtrInc.typInc.typDokumentuTypSpin.getSelectedItemPosition());
        if(dokBind.filtrInc.typInc.typDokumentuTypSpin.getSelectedItem() != null)
        {
            dokFiltr.getFiltr().getTypRodzaj().setTyp(((DokumentTyp) dokBind.filtrInc.typInc.typDokumentuTypSpin.getSelectedItem()).getNR());
        }

        // Sprawdzamy czy w filtrze zmieniła się rodzaj dok
        dokFiltr.getFiltr().getTypRodzaj().setRodzajId(dokBind.filtrInc.typInc.typDokumentuRodzajSpin.getSelectedItemPosition());
        if(dokBind.filtrInc.typInc.typDokumentuRodzajSpin.getSelectedItem() != null)
        {
            dokFiltr.getFiltr().getTypRodzaj().setRodzaj(((DokumentTyp) dokBind.filtrInc.typInc.typDokumentuRodzajSpin.getSelectedItem()).getNR());
        }

        // Data od
        dokFiltr.getFiltr().getData().set_od(dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdEt.getText().toString());

        // Data do
        dokFiltr.getFiltr().getData().set_do(dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoEt.getText().toString());

        // Czy 30 dni, czy wybór dat
        dokFiltr.getFiltr().getData().setWybranyOkres(dokTempFiltr.getFiltr().getData().getWybranyOkres());

        // Sprawdzamy, który rodzaj sortowania został dodany
        for(int i = 0; i < listaSortowania.size(); i++)
        {
            ElementSortowania element = listaSortowania.get(i);
            if(element.getZaznaczony())
            {
                dokFiltr.getSort().setTyp(i);
                break;
            }
        }

        // Po numerze
        String szukanyDok = dokBind.filtrInc.numerInc.numerDokumentuEt.getText().toString();
        // An empty number field clears the number filter instead of parsing.
        if(szukanyDok.isEmpty())
        {
            dokFiltr.getFiltr().getNr().setNumer(null);
        }
        else
        {
            dokFiltr.getFiltr().getNr().setNumer(Integer.parseInt(szukanyDok));
        }

        // Jakie sortowanie
        dokFiltr.getSort().setKolejnosc(dokBind.sortInc.rosnacoRb.isChecked() ? 1 : 0);

        // Status
        dokFiltr.getFiltr().getStatus().setwPrzygotowaniu(dokBind.filtrInc.statusInc.statusWPrzygotowaniuCb.isChecked());
        dokFiltr.getFiltr().getStatus().setwTrakcieRealizacji(dokBind.filtrInc.statusInc.statusWTrakcieRealizacjiCb.isChecked());
        dokFiltr.getFiltr().getStatus().setZrealizowane(dokBind.filtrInc.statusInc.statusZrealizowaneCb.isChecked());
        dokFiltr.getFiltr().getStatus().setOczekujaceNaRealizacje(dokBind.filtrInc.statusInc.statusOczekujaceNaRealizacjeCb.isChecked());
        dokFiltr.getFiltr().getStatus().setOczekujaceNaAkceptacje(dokBind.filtrInc.statusInc.statusOczekujaceNaAkceptacjeCb.isChecked());
        dokFiltr.getFiltr().getStatus().setAnulowane(dokBind.filtrInc.statusInc.statusAnulowaneCb.isChecked());


        // Zamykamy okno
        dialog.dismiss();
        LogUtils.d(dokFiltr.toString());

        // Aktualizacja listy dokumentów
        // Przefiltrowana lista
        List<Dokument> posortowanaLista = new ArrayList<>();

        // Filtrowanie
        for(Dokument dok: listaDok)
        {
            if(!czyPoprawnyFiltr(dokFiltr, dok, false))
            {
                continue;
            }

            // Each kept document is rebuilt as a new Dokument from the same field values before
            // going to the adapter.
            posortowanaLista.add(new Dokument(dok.getNRKOL_EDOK(),
                    dok.getSOR_RD_LP(),
                    dok.getSOR_RD_NAZWA(),
                    dok.getSOR_TPD_LP(),
                    dok.getSOR_TPD_NAZWA(),
                    dok.getSTATUS(),
                    dok.getSTATUSNR(),
                    dok.getDATAUTWORZENIA(),
                    dok.getGODZUTWORZENIA(),
                    dok.getFLAGA(),
                    dok.getZALACZNIKI(),
                    dok.getDATAODCZYTANIA(),
                    dok.getGODZODCZYTANIA(),
                    dok.getDATAOSTATNIEGOLOGU(),
                    dok.getGODZOSTATNIEGOLOGU()
            ));
        }

        // Sortowanie
        Collections.sort(posortowanaLista,
                dokFiltr.getSort().getKolejnosc() == 1 ?
                        (
                                dokFiltr.getSort().getTyp() == 0 ?
                                        (dok1, dok2) -> dok1.getDATAUTWORZENIA().compareTo(dok2.getDATAUTWORZENIA())
                                        :
                                        (dokFiltr.getSort().getTyp() == 1 ?
                                                // Po statusie
                                                (dok1, dok2) -> dok1.getSTATUSNR().compareTo(dok2.getSTATUSNR())
                                                :
                                                // Po ostatniej aktywności
                                                (dok1, dok2) -> dok1.getDATAOSTATNIEGOLOGU().compareTo(dok2.getDATAOSTATNIEGOLOGU()))
                        )
                        :
                        (
                                dokFiltr.getSort().getTyp() == 0 ?
                                        (dok1, dok2) -> dok2.getDATAUTWORZENIA().compareTo(dok1.getDATAUTWORZENIA())
                                        :
                                        (dokFiltr.getSort().getTyp() == 1 ?
                                                // Po statusie
                                                (dok1, dok2) -> dok2.getSTATUSNR().compareTo(dok1.getSTATUSNR())
                                                :
                                                // Po ostatniej aktywności
                                                (dok1, dok2) -> dok2.getDATAOSTATNIEGOLOGU().compareTo(dok1.getDATAOSTATNIEGOLOGU()))));

        // This is the adapter's own setData, not the activity's, so listaTempDok keeps its earlier
        // content.
        dokumentAdapter.setData(posortowanaLista);

        // Resetujemy status filtru na głównym oknie
        runOnUiThread(() -> bind.dokumentyTrescTv.setText("Wszystkie"));

    }

    /**
     * Swaps the list for the shimmer placeholder; wczytajDokumentyWS calls it just before the
     * fetch task is queued.
     */
    private void pokazLadowanieDokumentow()
    {
        runOnUiThread(() ->
        {
            bind.listaDokumentowRv.setVisibility(View.GONE);
            bind.shimmer.setVisibility(View.VISIBLE);
            bind.shimmer.showShimmer(true);
        });
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The menu is closed on pause so it is not left open when the screen comes back.
        schowajMenu();
    }

    /**
     * Called from the fetch task on the executor, hence the post to the UI thread; it is posted
     * after the list update, so the list is filled before it reappears.
     */
    private void schowajLadowanieDokumentow()
    {
        runOnUiThread(() ->
        {
            bind.shimmer.stopShimmer();
            bind.shimmer.hideShimmer();
            bind.shimmer.setVisibility(View.GONE);
            bind.listaDokumentowRv.setVisibility(View.VISIBLE);
        });
    }

    /**
     * zmienWidocznoscMenu flips the state, so it is called only when the menu is open.
     */
    private void schowajMenu()
    {
        if(bind.menu.widok.getVisibility() == View.VISIBLE)
        {
            zmienWidocznoscMenu(bind.menu.widok, bind.dokumentyWiecejIb);
        }
    }

    /**
     * zmien true disables, greys out and clears both range fields, for the 30-day option or no
     * period. zmien false enables them and refills them from the applied filter, not from the
     * draft.
     */
    private void setDataUtworzeniaRb(boolean zmien)
    {
        if(zmien)
        {
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdTv.setEnabled(false);
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdEt.setEnabled(false);
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoTv.setEnabled(false);
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoEt.setEnabled(false);
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdTv.setTextColor(ContextCompat.getColor(this, R.color.colorSilver));
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdEt.setTextColor(ContextCompat.getColor(this, R.color.colorSilver));
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoTv.setTextColor(ContextCompat.getColor(this, R.color.colorSilver));
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoEt.setTextColor(ContextCompat.getColor(this, R.color.colorSilver));
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdEt.setText("");
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoEt.setText("");
        }
        else
        {
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdTv.setEnabled(true);
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdEt.setEnabled(true);
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoTv.setEnabled(true);
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoEt.setEnabled(true);
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdTv.setTextColor(ContextCompat.getColor(this, R.color.czarny));
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdEt.setTextColor(ContextCompat.getColor(this, R.color.czarny));
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoTv.setTextColor(ContextCompat.getColor(this, R.color.czarny));
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoEt.setTextColor(ContextCompat.getColor(this, R.color.czarny));
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdEt.setText(dokFiltr.getFiltr().getData().get_od());
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoEt.setText(dokFiltr.getFiltr().getData().get_do());
        }
    }

    /**
     * Hides the support action bar and fills the given custom bar with the title and an optional
     * back button that finishes the activity. The context must be an AppCompatActivity for the
     * cast; when it has no action bar, the custom bar is left untouched.
     */
    public static void setGornyPasek(Context context, ConstraintLayout gornyPasek, String tekst, boolean powrot)
    {
        ActionBar gornyPasecActionBar = ((AppCompatActivity) context).getSupportActionBar();

        if (gornyPasecActionBar != null)
        {
            gornyPasecActionBar.hide();
            if (gornyPasek != null)
            {
                TextView tytul = gornyPasek.findViewById(R.id.tytul_tv);
                ImageButton ib = gornyPasek.findViewById(R.id.cofnij_iv);
                tytul.setText(tekst);
                if(powrot)
                {
                    ib.setVisibility(View.VISIBLE);
                    ib.setOnClickListener(v -> ((Activity)context).finish());
                }
                else
                {
                    ib.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Fills the six status menu entries with icons, labels and counts; it runs on the executor and
     * posts every view change to the UI thread. The arrays are parallel: index 0 is favourites,
     * and index 5 is everything.
     */
    private void setMenuItems()
    {
        // Uzupełnianie przycisku menu na liście dokumentów

        ConstraintLayout[] widoki = { bind.menu.widokUlubioneInc.widok,
                bind.menu.widokOczekujaceInc.widok,
                bind.menu.widokWTrakcieRealizacjiInc.widok,
                bind.menu.widokZrealizowaneInc.widok,
                bind.menu.widokAnulowaneInc.widok,
                bind.menu.widokWszystkieInc.widok };

        TextView[] tresci = { bind.menu.widokUlubioneInc.trescTv,
                bind.menu.widokOczekujaceInc.trescTv,
                bind.menu.widokWTrakcieRealizacjiInc.trescTv,
                bind.menu.widokZrealizowaneInc.trescTv,
                bind.menu.widokAnulowaneInc.trescTv,
                bind.menu.widokWszystkieInc.trescTv};

        ImageView[] obrazy = { bind.menu.widokUlubioneInc.obrazIv,
                bind.menu.widokOczekujaceInc.obrazIv,
                bind.menu.widokWTrakcieRealizacjiInc.obrazIv,
                bind.menu.widokZrealizowaneInc.obrazIv,
                bind.menu.widokAnulowaneInc.obrazIv,
                bind.menu.widokWszystkieInc.obrazIv};

        Integer[] obrazyStatusy = { R.drawable.ic_dokument_szczegoly_gwiazdka_niewypelniona_czarna,
                R.drawable.dok_oczekuje,
                R.drawable.dok_realizowany,
                R.drawable.dok_zatwierdzony,
                R.drawable.dok_anulowany,
                R.drawable.dok_wszystkie_kilka};

        String[] nazwyOpcji = { "Ulubione",
                "Oczekujące",
                "W trakcie realizacji",
                "Zrealizowane",
                "Anulowane / Odrzucone",
                "Wszystkie"};

        // Each entry lists the status ordinals ticked for that option; the empty array marks
        // favourites, which filter by flag instead.
        List<Integer[]> list = new ArrayList<Integer[]>()
        {{
            // Ulubione
            add(new Integer[]{});

            // Oczekujące
            add(new Integer[]{
                    DokumentSzczegolyActivity.StatusDokumentu.WPrzygotowaniu.ordinal(),
                    DokumentSzczegolyActivity.StatusDokumentu.OczekujeNaRealizacje.ordinal(),
                    DokumentSzczegolyActivity.StatusDokumentu.OczekujeNaAkceptacje.ordinal(),
            });

            // W trakcie realizacji
            add(new Integer[]{
                    DokumentSzczegolyActivity.StatusDokumentu.WTrakcieRealizacji.ordinal()
            });

            // Zrealizowane
            add(new Integer[]{
                    DokumentSzczegolyActivity.StatusDokumentu.Zrealizowany.ordinal()
            });

            // Odrzucone
            add(new Integer[]{
                    DokumentSzczegolyActivity.StatusDokumentu.Odrzucony.ordinal(),
                    DokumentSzczegolyActivity.StatusDokumentu.Anulowany.ordinal(),
            });

            // Wszystkie
            add(new Integer[]{
                    DokumentSzczegolyActivity.StatusDokumentu.WPrzygotowaniu.ordinal(),
                    DokumentSzczegolyActivity.StatusDokumentu.OczekujeNaRealizacje.ordinal(),
                    DokumentSzczegolyActivity.StatusDokumentu.WTrakcieRealizacji.ordinal(),
                    DokumentSzczegolyActivity.StatusDokumentu.OczekujeNaAkceptacje.ordinal(),
                    DokumentSzczegolyActivity.StatusDokumentu.Zrealizowany.ordinal(),
                    DokumentSzczegolyActivity.StatusDokumentu.Odrzucony.ordinal(),
            });
        }};

        for (int i = 0; i < 6; i++)
        {
            int finalI = i;
            runOnUiThread(() -> obrazy[finalI].setImageResource(obrazyStatusy[finalI]));
            // This local filter shadows the draft field, so counting the menu never touches the
            // dialog's state.
            DokumentFiltr dokTempFiltr = new DokumentFiltr();
            Integer[] filtr = list.get(i);
            for (Integer statusFiltr: filtr)
            {
                dokTempFiltr.getFiltr().getStatus().set(statusFiltr);
            }

            // Dla ulubionych filtrujemy po fladze 1
            if(filtr.length == 0)
            {
                dokTempFiltr.setFlaga(1);
            }

            // Aktualna liczba elementów
            int liczbaElementow = 0;

            // Filtrowanie
            for(Dokument dok: listaDok)
            {
                // Counting uses czyTylkoStan true, so date, number and type filters from the
                // dialog do not change the menu numbers.
                if(!czyPoprawnyFiltr(dokTempFiltr, dok, true))
                {
                    continue;
                }
                liczbaElementow++;

            }

            // Główny wątek
            int finalLiczbaElementow = liczbaElementow;
            // The filter and the count are handed to bindMenuItem for the UI thread; the click
            // handler keeps that filter for later clicks.
            runOnUiThread(() -> bindMenuItem(widoki, finalI, nazwyOpcji, dokTempFiltr, tresci, finalLiczbaElementow));
        }
    }

    /**
     * Wires one menu entry: a click filters the current listaDok by that entry's status set
     * without sorting, shows the result and closes the menu. It also sets a short header text, "W
     * trakcie" or "Anulowane" for the two long names. After such a click the header is no longer
     * "Wszystkie", so a later refresh keeps this list instead of rebuilding the adapter.
     */
    void bindMenuItem(ConstraintLayout[] widoki, int i, String[] nazwyOpcji, DokumentFiltr dokTempFiltr, TextView[] tresci, int liczbaElementow)
    {
        widoki[i].setOnClickListener(v ->
        {
            // Wybieranie statusu
            String status = nazwyOpcji[i];
            if(status.startsWith("W trakcie"))
            {
                status = "W trakcie";
            }
            else if(status.startsWith("Anulowane"))
            {
                status = "Anulowane";
            }

            // Ustawiamy status dokumentu
            bind.dokumentyTrescTv.setText(status);

            // Schowanie menu
            zmienWidocznoscMenu(bind.menu.widok, bind.dokumentyWiecejIb);

            // Filtrowanie dokumentów i odświeżanie listy
            List<Dokument> posortowanaLista = new ArrayList<>();
            // Filtrowanie
            for(Dokument dok: listaDok)
            {
                if(!czyPoprawnyFiltr(dokTempFiltr, dok, true))
                {
                    continue;
                }

                posortowanaLista.add(new Dokument(dok.getNRKOL_EDOK(),
                        dok.getSOR_RD_LP(),
                        dok.getSOR_RD_NAZWA(),
                        dok.getSOR_TPD_LP(),
                        dok.getSOR_TPD_NAZWA(),
                        dok.getSTATUS(),
                        dok.getSTATUSNR(),
                        dok.getDATAUTWORZENIA(),
                        dok.getGODZUTWORZENIA(),
                        dok.getFLAGA(),
                        dok.getZALACZNIKI(),
                        dok.getDATAODCZYTANIA(),
                        dok.getGODZODCZYTANIA(),
                        dok.getDATAOSTATNIEGOLOGU(),
                        dok.getGODZOSTATNIEGOLOGU()
                ));
            }

            // Ustawiamy listę
            dokumentAdapter.setData(posortowanaLista);

            // Sprawdzamy czy ikona cyfry przy filtrowaniu widoczna, jeśli tak czyścimy formularz filtrowania
            if(bind.kropka.getVisibility() == View.VISIBLE)
            {
                czyscFormularzFiltrowania();
            }

            // Aktualizacja brakujących dokumentów

            if(posortowanaLista.isEmpty())
            {
                bind.brakWynikowTv.setVisibility(View.VISIBLE);
            }
            else
            {
                bind.brakWynikowTv.setVisibility(View.GONE);
            }
        });

        // The label becomes the option name followed by the count in brackets, for example
        // "Zrealizowane (3)".
        tresci[i].setText(String.format(Locale.getDefault(),"%s (%d)", nazwyOpcji[i], liczbaElementow));
    }

    /**
     * Creates the kind spinner adapter on the first call and otherwise only notifies it, since
     * listaRodzaji is refilled in place.
     */
    private void updateRodzajAdapter(List<DokumentTyp> listaRodzaje)
    {
        if(dokRodzajAdapter == null)
        {
            dokRodzajAdapter = new DokumentRodzajAdapter(
                    DokumentActivity.this,
                    listaRodzaje,
                    "--- Wybierz rodzaj dokumentu ---",
                    this
            );
        }
        else
        {
            dokRodzajAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same lazy pattern for the type spinner; the caller refills listaTypow in place before
     * calling.
     */
    private void updateTypAdapter(List<DokumentTyp> listaTypow)
    {
        if(dokTypAdapter == null)
        {
            dokTypAdapter = new DokumentTypAdapter(
                    DokumentActivity.this,
                    listaTypow,
                    "--- Wybierz typ dokumentu ---",
                    this
            );
        }
        else
        {
            dokTypAdapter.notifyDataSetChanged();;
        }
    }

    /**
     * Counts on the executor how many documents pass the full filter and posts the number into the
     * confirm button label. pokazDokumenty later parses that label, so the label format must match
     * the prefix it strips.
     */
    private void updateWielkoscListy(DokumentFiltr dokFiltr)
    {
        executorService.execute(() ->
        {
            // Aktualna liczba elementów
            int liczbaElementow = 0;
            long startTime = System.currentTimeMillis();

            // Filtrowanie
            for(Dokument dok: listaDok)
            {
                if(!czyPoprawnyFiltr(dokFiltr, dok, false))
                {
                    continue;
                }
                liczbaElementow++;
            }
            // Główny wątek
            int finalLiczbaElementow = liczbaElementow;
            runOnUiThread(() -> dokBind.pokazDokumentyBtn.setText("Pokaż dokumenty (" + finalLiczbaElementow + ")"));
            LogUtils.d("Filtrowanie wyników w: " + (System.currentTimeMillis() - startTime) + "ms");
        });
    }

    /**
     * Fetches documents in the background and applies stored read marks. It then rebuilds the type
     * list, saves the fetched list, rebuilds the visible list and queues the menu counts. On a
     * service error only the shimmer is hidden, and the previous lists stay.
     */
    private void wczytajDokumentyWS()
    {
        pokazLadowanieDokumentow();
        executorService.execute(() ->
        {
            serwis.Wywolaj_GetDokumenty(DokumentActivity.this);
            if(!serwis.czyBezBledu())
            {
                schowajLadowanieDokumentow();
                return;
            }
            List<Dokument> listaPrzeczytanychDok = SharedPref.getWszystkieDokumenty(this, GlobalneZmienne.getUzy(this).getId());
            if(!listaPrzeczytanychDok.isEmpty())
            {
                // For each stored document, the first fetched document with the same queue number
                // takes its read date and time; the break stops at that first match.
                for (Dokument rDok : listaPrzeczytanychDok)
                {
                    for (Dokument dok : serwis.ListaDokumentow)
                    {
                        if (rDok.getNRKOL_EDOK().equals(dok.getNRKOL_EDOK()))
                        {
                            dok.setDATAODCZYTANIA(rDok.getDATAODCZYTANIA());
                            dok.setGODZODCZYTANIA(rDok.getGODZODCZYTANIA());
                            LogUtils.d("[DokumentActivity] Zaznaczenie przeczytania dla: " + dok.toString());
                            break;
                        }
                    }
                }
            }
            // Both fields get new list objects over the same documents, so setData can clear
            // listaTempDok without emptying listaDok.
            listaDok = new ArrayList<>(serwis.ListaDokumentow);
            listaTempDok = new ArrayList<>(serwis.ListaDokumentow);

            // Aktualizacja typów dokumentów
            List<DokumentTyp> listaTypowNowaLista = new ArrayList<>();
            // Types are collected in first-seen order, one per distinct type number.
            for (Dokument dok : serwis.ListaDokumentow)
            {
                if(czyNieZawieraTypu(listaTypowNowaLista, dok.getSOR_TPD_LP()))
                {
                    listaTypowNowaLista.add(new DokumentTyp(dok.getSOR_TPD_LP(), dok.getSOR_TPD_NAZWA()));
                }
            }

            // The type list is refilled on the UI thread because the spinner adapter reads it
            // there.
            runOnUiThread(() ->
            {
                listaTypow.clear();
                listaTypow.addAll(listaTypowNowaLista);
                updateTypAdapter(listaTypow);
            });
            // The fresh list is saved under the user's id so the next run can merge read marks.
            SharedPref.zapiszDokumenty(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_DOKUMENTY", serwis.ListaDokumentow);

            // Tworzenie listy dla Activity
            List<Dokument> posortowanaLista = new ArrayList<>();
            if (dokFiltr == null)
            {
                posortowanaLista.addAll(listaTempDok);
            }
            else
            {
                // Filtrowanie
                for (Dokument dok : listaTempDok)
                {
                    // The applied filter is reused, so a refresh keeps the user's filtering,
                    // though not the chosen sort order.
                    if (!czyPoprawnyFiltr(dokFiltr, dok, false))
                    {
                        continue;
                    }

                    posortowanaLista.add(new Dokument(dok.getNRKOL_EDOK(),
                            dok.getSOR_RD_LP(),
                            dok.getSOR_RD_NAZWA(),
                            dok.getSOR_TPD_LP(),
                            dok.getSOR_TPD_NAZWA(),
                            dok.getSTATUS(),
                            dok.getSTATUSNR(),
                            dok.getDATAUTWORZENIA(),
                            dok.getGODZUTWORZENIA(),
                            dok.getFLAGA(),
                            dok.getZALACZNIKI(),
                            dok.getDATAODCZYTANIA(),
                            dok.getGODZODCZYTANIA(),
                            dok.getDATAOSTATNIEGOLOGU(),
                            dok.getGODZOSTATNIEGOLOGU()
                    ));
                }
            }

            // Ustawiamy listę
            DokumentActivity dokActivity = this;
            runOnUiThread(() ->
            {
                // The header opens the status menu only after a successful fetch, because the
                // listener is set here.
                bind.dokumenty.setOnClickListener(v -> zmienWidocznoscMenu(bind.menu.widok, bind.dokumentyWiecejIb));
                // Nowy adapter listy tylko gdy wybrane są wszystkie dokumenty
                if(bind.dokumentyTrescTv.getText().toString().equals("Wszystkie"))
                {
                    dokumentAdapter = new DokumentAdapter(posortowanaLista, dokActivity);
                    bind.listaDokumentowRv.setAdapter(dokumentAdapter);

                }
                // The menu counts are recomputed off the UI thread from the new listaDok.
                executorService.execute(this::setMenuItems);
                if(posortowanaLista.isEmpty())
                {
                    bind.brakWynikowTv.setVisibility(View.VISIBLE);
                }
                else
                {
                    bind.brakWynikowTv.setVisibility(View.GONE);
                }
            });

            schowajLadowanieDokumentow();
        });
    }

    /**
     * Starts a new draft and hides the clear-all button and the dot, then resets each section;
     * each section reset also queues its own recount.
     */
    private void wyczyscFiltrowanie()
    {
        dokTempFiltr = new DokumentFiltr();
        updateWielkoscListy(dokTempFiltr);
        dokBind.filtrInc.filtrowanieWyczyscWszystkoBtn.setVisibility(View.INVISIBLE);
        bind.kropka.setVisibility(View.GONE);
        dokumentFiltrLicznik.setLicznik(0);
        wyczyscFiltrowanieStatus();
        wyczyscFiltrowanieDataUtworzenia();
        wyczyscFiltrowanieNumer();
        wyczyscFiltrowanieTyp();
    }

    private void wyczyscFiltrowanieDataUtworzenia()
    {
        // The date part is replaced first so the lines below work on an empty date filter.
        dokTempFiltr.getFiltr().setData(new DokumentFiltrDataUtworzenia());
        // clearCheck can fire the radio group's listener, which raises the date counter and writes
        // a period; the lines after it set both back, so this order must stay.
        dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuRg.clearCheck();
        setDataUtworzeniaRb(true);
        dokTempFiltr.getFiltr().getData().setWybranyOkres(null);
        updateWielkoscListy(dokTempFiltr);
        dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuIv.setVisibility(View.INVISIBLE);
        dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdEt.setText("");
        dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoEt.setText("");
        dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentBtn.setVisibility(View.GONE);
        dokumentFiltrLicznik.setDataUtworzeniaLicznik(0);
        zmienFiltrowanieOgolne();
    }

    private void wyczyscFiltrowanieNumer()
    {
        // Clearing the text below fires the number watcher with an empty string, which sets the
        // draft number to null again before the counter is zeroed.
        dokTempFiltr.getFiltr().setNr(new DokumentFiltrNumer());
        dokBind.filtrInc.numerInc.numerDokumentuIv.setVisibility(View.INVISIBLE);
        dokBind.filtrInc.numerInc.numerDokumentuEt.setText("");
        dokBind.filtrInc.numerInc.numerDokumentBtn.setVisibility(View.GONE);
        dokumentFiltrLicznik.setNumerLicznik(0);
        zmienFiltrowanieOgolne();
    }

    private void wyczyscFiltrowanieStatus()
    {
        // The status object is replaced before the boxes are unticked, so their listeners write
        // false into the new object.
        dokTempFiltr.getFiltr().setStatus(new DokumentFiltrStatus());
        dokBind.filtrInc.statusInc.statusDokumentuIv.setVisibility(View.INVISIBLE);
        dokBind.filtrInc.statusInc.statusWPrzygotowaniuCb.setChecked(false);
        dokBind.filtrInc.statusInc.statusWTrakcieRealizacjiCb.setChecked(false);
        dokBind.filtrInc.statusInc.statusZrealizowaneCb.setChecked(false);
        dokBind.filtrInc.statusInc.statusOczekujaceNaRealizacjeCb.setChecked(false);
        dokBind.filtrInc.statusInc.statusOczekujaceNaAkceptacjeCb.setChecked(false);
        dokBind.filtrInc.statusInc.statusAnulowaneCb.setChecked(false);
        dokBind.filtrInc.statusInc.statusDokumentBtn.setVisibility(View.GONE);
        dokumentFiltrLicznik.setStatusLicznik(0);
        zmienFiltrowanieOgolne();
    }

    private void wyczyscFiltrowanieTyp()
    {
        // lastSelectedValue is reset before the spinners go to position 0, so the type listener
        // treats position 0 as a change and disables the kind spinner.
        dokumentFiltrLicznik.setTypRodzajLicznik(0);
        dokTempFiltr.getFiltr().setTypRodzaj(new DokumentFiltrTypRodzaj());
        listaRodzaji.clear();
        updateRodzajAdapter(listaRodzaji);
        lastSelectedValue = -1;
        dokBind.filtrInc.typInc.typDokumentuIv.setVisibility(View.INVISIBLE);
        dokBind.filtrInc.typInc.typDokumentuTypSpin.setSelection(0);
        dokBind.filtrInc.typInc.typDokumentuRodzajSpin.setSelection(0);
        dokBind.filtrInc.typInc.typDokumentBtn.setVisibility(View.GONE);
        zmienFiltrowanieOgolne();
    }

    /**
     * Favourites are documents whose flag is 1, shown through the diff-based setData.
     */
    private void wyswietlUlubione()
    {
        List<Dokument> ulubione = new ArrayList<>();
        for(Dokument dok : listaDok)
        {
            if(dok.getFLAGA() == 1)
            {
                ulubione.add(dok);
            }
        }
        setData(ulubione);
    }

    /**
     * Shows every fetched document through the diff-based setData.
     */
    private void wyswietlWszystkie()
    {
        setData(listaDok);
    }

    /**
     * Builds and shows the filter dialog each time it is opened. It restores every section from
     * the applied filter before wiring the listeners that edit the draft, so restoring does not
     * count as a user edit. The draft's filter part is then replaced with a copy of the applied
     * one.
     */
    private void wywolajFiltr(DokumentFiltr dokFiltr)
    {
        // Ukrywanie menu jeśli kliknięte przycisk filrowania
        schowajMenu();

        dokTempFiltr = new DokumentFiltr();
        // The dialog style is looked up by name at runtime; when the name is not found the id is 0
        // and the dialog uses its default theme.
        int fullScreenStyleId = getResources().getIdentifier("DokumentFiltrOkno", "style", getPackageName());
        final Dialog dialog = new Dialog(DokumentActivity.this, fullScreenStyleId);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        // Bindowanie layoutu
        dokBind = DokumentyFiltrBinding.inflate(getLayoutInflater());
        dialog.setContentView(dokBind.getRoot());
        ViewGroup.LayoutParams layout = dokBind.widok.getLayoutParams();
        // The width is set on the existing layout parameters object before the dialog is shown,
        // giving 95 percent of the screen width.
        layout.width = (int) (getResources().getDisplayMetrics().widthPixels*0.95);

        // Ustawianie przycisku anuluj
        dokBind.odwolaj.setOnClickListener(v -> pokazDokumenty(dialog));

        // The order goes straight into the applied filter, not the draft, so it changes even when
        // the dialog is dismissed without applying.
        dokBind.sortInc.grupaRg.setOnCheckedChangeListener((group, checkedId) ->
        {
            // Sprawdzenie który RadioButton został wybrany
            boolean isSortowanieRosnaco = checkedId == dokBind.sortInc.rosnacoRb.getId();

            // Wykonaj odpowiednie operacje sortowania w zależności od wybranego RadioButton
            // np. sortowanie rosnąco, jeśli równe rosnacoRb
            dokFiltr.getSort().setKolejnosc(isSortowanieRosnaco ? 1 : 0);
            Log.d("TEST", dokFiltr.toString());
        });

        // Ustawianie adaptera
        dokBind.sortInc.listaSortowania.setLayoutManager(new LinearLayoutManager(this));
        // The sort adapter works on the shared listaSortowania field, so the ticked option
        // survives between dialog openings.
        adapter = new DokumentSortowanieAdapter(listaSortowania, this);
        dokBind.sortInc.listaSortowania.setAdapter(adapter);

        dokBind.sortInc.sortowanieDokumentuTytulWidokCl.setOnClickListener(v -> {
            // The last argument picks where to scroll after expanding: 0 scrolls to the top, 1 to
            // the bottom, and null does not scroll.
            zmienWidocznosc(dokBind.sortInc.listaSortowania, dokBind.sortInc.aktywnoscStrzalkaIb, dokBind.sortInc.sortowanieLinia, 0);
        });

        // Ustawianie widoków dodatkowych i włączanie nasłuchiwarzy

        dokBind.filtrInc.statusInc.statusDokumentuTytulWidokCl.setOnClickListener(v -> {
            zmienWidocznosc(dokBind.filtrInc.statusInc.statusDokumentuWidokCl, dokBind.filtrInc.statusInc.statusDokumentuIb, dokBind.filtrInc.statusInc.statusDokumentuLinia, 0);
        });

        dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuTytulWidokCl.setOnClickListener(v -> {
            zmienWidocznosc(dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuWidokCl, dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuIb, dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuLinia, null);
        });

        dokBind.filtrInc.numerInc.numerDokumentuTytulWidokCl.setOnClickListener(v -> {
            zmienWidocznosc(dokBind.filtrInc.numerInc.numerDokumentuWidokCl, dokBind.filtrInc.numerInc.numerDokumentuIb, dokBind.filtrInc.numerInc.numerDokumentuLinia, 1);
        });

        dokBind.filtrInc.typInc.typDokumentuTytulWidokCl.setOnClickListener(v -> {
            zmienWidocznosc(dokBind.filtrInc.typInc.typDokumentuWidokCl, dokBind.filtrInc.typInc.typDokumentuIb, dokBind.filtrInc.typInc.typDokumentuLinia, 1);
        });


        // Usuwanie wszystko
        dokBind.filtrInc.filtrowanieWyczyscWszystkoBtn.setOnClickListener(v -> wyczyscFiltrowanie());

        // Usuwanie status
        dokBind.filtrInc.statusInc.statusDokumentBtn.setOnClickListener(v -> wyczyscFiltrowanieStatus());

        // Usuwanie data utworzenia
        dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentBtn.setOnClickListener(v -> wyczyscFiltrowanieDataUtworzenia());

        // Usuwanie po numerze
        dokBind.filtrInc.numerInc.numerDokumentBtn.setOnClickListener(v -> wyczyscFiltrowanieNumer());

        // Usuwanie po typie
        dokBind.filtrInc.typInc.typDokumentBtn.setOnClickListener(v -> wyczyscFiltrowanieTyp());

        // Numer dokumentu wprowadzanie text

        dokBind.filtrInc.numerInc.numerDokumentuEt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                String str = s.toString();
                zmienFiltrowanieNumer(str);
            }
        });

        // Wkłada z poprzednich ustawień filtr statusu
        if(dokFiltr.getFiltr().getStatus().getwPrzygotowaniu())
        {
            dokBind.filtrInc.statusInc.statusWPrzygotowaniuCb.setChecked(true);
        }
        if(dokFiltr.getFiltr().getStatus().getwTrakcieRealizacji())
        {
            dokBind.filtrInc.statusInc.statusWTrakcieRealizacjiCb.setChecked(true);
        }
        if(dokFiltr.getFiltr().getStatus().getZrealizowane())
        {
            dokBind.filtrInc.statusInc.statusZrealizowaneCb.setChecked(true);
        }
        if(dokFiltr.getFiltr().getStatus().getOczekujaceNaRealizacje())
        {
            dokBind.filtrInc.statusInc.statusOczekujaceNaRealizacjeCb.setChecked(true);
        }
        if(dokFiltr.getFiltr().getStatus().getOczekujaceNaAkceptacje())
        {
            dokBind.filtrInc.statusInc.statusOczekujaceNaAkceptacjeCb.setChecked(true);
        }
        if(dokFiltr.getFiltr().getStatus().getAnulowane())
        {
            dokBind.filtrInc.statusInc.statusAnulowaneCb.setChecked(true);
        }

        // Each box writes its own flag into the draft, then the status counter is recomputed from
        // all six boxes.
        dokBind.filtrInc.statusInc.statusWPrzygotowaniuCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dokTempFiltr.getFiltr().getStatus().setwPrzygotowaniu(isChecked);
            zmienFiltrowanieStatus(isChecked);
        });
        dokBind.filtrInc.statusInc.statusWTrakcieRealizacjiCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dokTempFiltr.getFiltr().getStatus().setwTrakcieRealizacji(isChecked);
            zmienFiltrowanieStatus(isChecked);
        });
        dokBind.filtrInc.statusInc.statusZrealizowaneCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dokTempFiltr.getFiltr().getStatus().setZrealizowane(isChecked);
            zmienFiltrowanieStatus(isChecked);
        });
        dokBind.filtrInc.statusInc.statusOczekujaceNaRealizacjeCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dokTempFiltr.getFiltr().getStatus().setOczekujaceNaRealizacje(isChecked);
            zmienFiltrowanieStatus(isChecked);
        });
        dokBind.filtrInc.statusInc.statusOczekujaceNaAkceptacjeCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dokTempFiltr.getFiltr().getStatus().setOczekujaceNaAkceptacje(isChecked);
            zmienFiltrowanieStatus(isChecked);
        });
        dokBind.filtrInc.statusInc.statusAnulowaneCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dokTempFiltr.getFiltr().getStatus().setAnulowane(isChecked);
            zmienFiltrowanieStatus(isChecked);
        });

        // Ustawianie w którym parametrze dokFiltr.getSort() zaznaczyć parametr sort
        zmienTypSortowania(dokFiltr.getSort().getTyp());

        // Gdy user wybrał opcję filtrowania po nr dokumentu
        if(dokFiltr.getFiltr().getNr().getNumer() != null)
        {
            // Setting the text fires the number watcher added above, so the draft number and
            // counter follow the restored value.
            dokBind.filtrInc.numerInc.numerDokumentuEt.setText(String.valueOf(dokFiltr.getFiltr().getNr().getNumer()));
        }

        // Inicjalizacja kalendarza
        Calendar calendar = Calendar.getInstance();
        // Today's date, taken once when the dialog opens, is the picker's start day whenever a
        // range field is empty.
        int day = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH); // Note: zero based!
        int year = calendar.get(Calendar.YEAR);

        dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdEt.setOnClickListener(v ->
                getKalendarz(dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuOdEt, year, month, day, true));

        dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoEt.setOnClickListener(v ->
                getKalendarz(dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuDoEt, year, month, day, false));

        // Przywracanie wcześniej wybranego okresu
        if(dokFiltr.getFiltr().getData().getWybranyOkres() != null)
        {
            if(dokFiltr.getFiltr().getData().getWybranyOkres() == 1)
            {
                dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuRg.check(dokBind.filtrInc.dataUtworzeniaInc.wybranyOkresRb.getId());
                setDataUtworzeniaRb(false);
                dokTempFiltr.getFiltr().getData().setWybranyOkres(1);
                updateWielkoscListy(dokTempFiltr);
            }
            else if(dokFiltr.getFiltr().getData().getWybranyOkres() == 0)
            {
                setDataUtworzeniaRb(true);
                dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuRg.check(dokBind.filtrInc.dataUtworzeniaInc.ostatnie30dniRb.getId());
                dokTempFiltr.getFiltr().getData().setWybranyOkres(0);
                updateWielkoscListy(dokTempFiltr);
            }
        }
        else
        {
            setDataUtworzeniaRb(true);
        }

        // Dla wybieranego okresu czasowego
        dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuRg.setOnCheckedChangeListener((group, checkedId) -> {
            View radioButton = group.findViewById(group.getCheckedRadioButtonId());
            int idx = group.indexOfChild(radioButton);
            setDataUtworzeniaRb(idx == 0);
            zmienFiltrowanieDataUtworzenia();
            if(idx == 1)
            {
                dokumentFiltrLicznik.setDataUtworzeniaLicznik(1);
            }
            else
            {
                dokTempFiltr.getFiltr().getData().set_do("");
                dokTempFiltr.getFiltr().getData().set_od("");
                dokumentFiltrLicznik.setDataUtworzeniaLicznik(0);
            }

            // Sprawdzamy czy zmienić value na 0 czy 1 w zależności czy user wybrał 30 dni czy okres czasu
            dokTempFiltr.getFiltr().getData().setWybranyOkres(idx == 0 ? 0 : 1);
            updateWielkoscListy(dokTempFiltr);


        });

        // Uzupełnienie typów dokumentów
        updateTypAdapter(listaTypow);
        updateRodzajAdapter(listaRodzaji);

        dokBind.filtrInc.typInc.typDokumentuTypSpin.setAdapter(dokTypAdapter);
        // The kind spinner stays disabled until a type has been picked while this activity is
        // alive.
        if(lastSelectedValue == -1)
        {
            dokBind.filtrInc.typInc.typDokumentuRodzajSpin.setEnabled(false);
        }

        dokBind.filtrInc.typInc.typDokumentuRodzajSpin.setAdapter(dokRodzajAdapter);

        dokBind.filtrInc.typInc.typDokumentuTypSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Position 0 is the hint row, so position i maps to listaTypow.get(i - 1); for
                // example position 2 gives the second type. The kind list is rebuilt only when the
                // position differs from the last one handled.
                if (i > 0)
                {
                    if (lastSelectedValue == -1 || lastSelectedValue != i)
                    {
                        lastSelectedValue = i;
                        dokBind.filtrInc.typInc.typDokumentuRodzajSpin.setEnabled(true);
                        zmienTypDokumentu(listaTypow.get(Math.max(0, i - 1)).getNR());
                    }
                }

                // Going back to the hint disables the kind spinner but keeps lastSelectedValue, so
                // picking the same type again afterwards does not rebuild the kinds.
                if (i <= 0)
                {
                    if (lastSelectedValue != i)
                    {
                        dokBind.filtrInc.typInc.typDokumentuRodzajSpin.setEnabled(false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }

        });

        dokBind.filtrInc.typInc.typDokumentuRodzajSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Position 1 passes index 0, the "Wszystkie" row, which stores kind id 1 and keeps
                // every kind; position k passes index k - 1.
                if(i > 0)
                {
                    zmienRodzajDokumentu(Math.max(0, i - 1));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });

        // Ustaw wybrany typ i rodzaj jeśli user wcześniej wybrał
        dokBind.filtrInc.typInc.typDokumentuTypSpin.setSelection(dokFiltr.getFiltr().getTypRodzaj().getTypId());

        dokBind.filtrInc.typInc.typDokumentuRodzajSpin.setSelection(dokFiltr.getFiltr().getTypRodzaj().getRodzajId());

        // Sprawdza które parametry filtrowania user wybrał i oznacza je
        if (dokFiltr.getFiltr().getTypRodzaj().getTypId() > 0)
        {
            zmienFiltrowanieTyp();
        }

        if (dokFiltr.getFiltr().getData().getWybranyOkres() != null)
        {
            zmienFiltrowanieDataUtworzenia();
        }

        if (dokFiltr.getFiltr().getNr().getNumer() != null)
        {
            zmienFiltrowanieNumer(String.valueOf(dokFiltr.getFiltr().getNr().getNumer()));
        }
        // Each call recomputes the status counter from all six boxes, so repeating it for several
        // ticked statuses gives the same result.
        if (dokFiltr.getFiltr().getStatus().getwPrzygotowaniu())
        {
            zmienFiltrowanieStatus(true);
        }
        if (dokFiltr.getFiltr().getStatus().getwTrakcieRealizacji())
        {
            zmienFiltrowanieStatus(true);
        }
        if (dokFiltr.getFiltr().getStatus().getZrealizowane())
        {
            zmienFiltrowanieStatus(true);
        }
        if (dokFiltr.getFiltr().getStatus().getOczekujaceNaRealizacje())
        {
            zmienFiltrowanieStatus(true);
        }
        if (dokFiltr.getFiltr().getStatus().getOczekujaceNaAkceptacje())
        {
            zmienFiltrowanieStatus(true);
        }
        if (dokFiltr.getFiltr().getStatus().getAnulowane())
        {
            zmienFiltrowanieStatus(true);
        }

        // Rozwijamy sekcje z aktywnym filtrowaniem
        if (dokumentFiltrLicznik.getStatusLicznik() > 0)
        {
            zmienWidocznosc(dokBind.filtrInc.statusInc.statusDokumentuWidokCl,
                    dokBind.filtrInc.statusInc.statusDokumentuIb,
                    dokBind.filtrInc.statusInc.statusDokumentuLinia, null);
        }

        if (dokumentFiltrLicznik.getDataUtworzeniaLicznik() > 0)
        {

            zmienWidocznosc(dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuWidokCl,
                    dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuIb,
                    dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuLinia, null);
        }

        if (dokumentFiltrLicznik.getNumerLicznik() > 0)
        {

            zmienWidocznosc(dokBind.filtrInc.numerInc.numerDokumentuWidokCl,
                    dokBind.filtrInc.numerInc.numerDokumentuIb,
                    dokBind.filtrInc.numerInc.numerDokumentuLinia, null);
        }
        if (dokumentFiltrLicznik.getTypRodzajLicznik() > 0)
        {
            zmienWidocznosc(dokBind.filtrInc.typInc.typDokumentuWidokCl,
                    dokBind.filtrInc.typInc.typDokumentuIb,
                    dokBind.filtrInc.typInc.typDokumentuLinia, null);
        }

        // Ustawiamy aktualny
        // The temp filter gets a copy, so edits in the dialog reach the applied filter only
        // through pokazDokumenty.
        dokTempFiltr.setFiltr(new Gson().fromJson(new Gson().toJson(dokFiltr.getFiltr()), DokumentFiltrowanie.class));
        // Fills the confirm button label, which pokazDokumenty needs to hold a number before it
        // applies anything.
        updateWielkoscListy(dokTempFiltr);

        /* Zdefiniowanie przycisku w oknie dialogowym*/
        dokBind.pokazDokumentyBtn.setOnClickListener(v -> {
            pokazDokumenty(dialog);
        });

        dialog.show();
    }

    /**
     * Raises the date counter on every pick or period change and shows the section's icon and
     * clear button while it is above 0.
     */
    private void zmienFiltrowanieDataUtworzenia()
    {
        dokumentFiltrLicznik.incDataUtworzeniaLicznik();
        zmienFiltrowanieOgolne();
        if(dokumentFiltrLicznik.getDataUtworzeniaLicznik() > 0)
        {
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuIv.setVisibility(View.VISIBLE);
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentBtn.setVisibility(View.VISIBLE);
        }
        else
        {
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentuIv.setVisibility(View.INVISIBLE);
            dokBind.filtrInc.dataUtworzeniaInc.dataUtworzeniaDokumentBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Empty text clears the draft number; any other text is parsed as an integer. The counter then
     * follows the text through changeNumerLicznik.
     */
    private void zmienFiltrowanieNumer(String str)
    {
        if (str == null || str.length() == 0)
        {
            dokTempFiltr.getFiltr().getNr().setNumer(null);
        }
        else
        {
            dokTempFiltr.getFiltr().getNr().setNumer(Integer.parseInt(str));
        }

        dokumentFiltrLicznik.changeNumerLicznik(str);
        zmienFiltrowanieOgolne();
        if(dokumentFiltrLicznik.getNumerLicznik() > 0)
        {
            dokBind.filtrInc.numerInc.numerDokumentuIv.setVisibility(View.VISIBLE);
            dokBind.filtrInc.numerInc.numerDokumentBtn.setVisibility(View.VISIBLE);
        }
        else
        {
            dokBind.filtrInc.numerInc.numerDokumentuIv.setVisibility(View.INVISIBLE);
            dokBind.filtrInc.numerInc.numerDokumentBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Recounts the draft in the background and shows the clear-all button and the main screen dot
     * while any section counter is active. bindMenuItem later uses that dot as its signal to clear
     * the form.
     */
    private void zmienFiltrowanieOgolne()
    {
        updateWielkoscListy(dokTempFiltr);
        if(dokumentFiltrLicznik.getLicznik() > 0)
        {
            dokBind.filtrInc.filtrowanieWyczyscWszystkoBtn.setVisibility(View.VISIBLE);
            bind.kropka.setVisibility(View.VISIBLE);
        }
        else
        {
            dokBind.filtrInc.filtrowanieWyczyscWszystkoBtn.setVisibility(View.INVISIBLE);
            bind.kropka.setVisibility(View.GONE);
        }
    }

    private void zmienFiltrowanieStatus(Boolean isChecked)
    {
        // The counter is derived from the widget states, not the draft, so the array order does
        // not matter; with only Anulowane ticked it becomes 1, and with none it becomes 0.
        Boolean[] wartoscSprawdzenia =
        {
                dokBind.filtrInc.statusInc.statusAnulowaneCb.isChecked(),
                dokBind.filtrInc.statusInc.statusOczekujaceNaAkceptacjeCb.isChecked(),
                dokBind.filtrInc.statusInc.statusWPrzygotowaniuCb.isChecked(),
                dokBind.filtrInc.statusInc.statusZrealizowaneCb.isChecked(),
                dokBind.filtrInc.statusInc.statusOczekujaceNaRealizacjeCb.isChecked(),
                dokBind.filtrInc.statusInc.statusWTrakcieRealizacjiCb.isChecked()
        };

        dokumentFiltrLicznik.setStatusLicznik(0);
        for (Boolean value : wartoscSprawdzenia)
        {
            if (value)
            {
                dokumentFiltrLicznik.setStatusLicznik(1);
                break;
            }
        }

        zmienFiltrowanieOgolne();
        if(dokumentFiltrLicznik.getStatusLicznik() > 0)
        {
            dokBind.filtrInc.statusInc.statusDokumentuIv.setVisibility(View.VISIBLE);
            dokBind.filtrInc.statusInc.statusDokumentBtn.setVisibility(View.VISIBLE);
        }
        else
        {
            dokBind.filtrInc.statusInc.statusDokumentuIv.setVisibility(View.INVISIBLE);
            dokBind.filtrInc.statusInc.statusDokumentBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the type section active by setting its counter to 1, then refreshes the totals and
     * shows the type icon and clear button.
     */
    private void zmienFiltrowanieTyp()
    {
        dokumentFiltrLicznik.setTypRodzajLicznik(1);
        zmienFiltrowanieOgolne();
        if(dokumentFiltrLicznik.getTypRodzajLicznik() > 0)
        {
            dokBind.filtrInc.typInc.typDokumentuIv.setVisibility(View.VISIBLE);
            dokBind.filtrInc.typInc.typDokumentBtn.setVisibility(View.VISIBLE);
        }
        else
        {
            dokBind.filtrInc.typInc.typDokumentuIv.setVisibility(View.INVISIBLE);
            dokBind.filtrInc.typInc.typDokumentBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles one dialog section: the arrow turns to 180 degrees when opening and back to 0 when
     * closing, over 200 ms, and the title line follows. INVISIBLE counts as closed, so such a
     * section opens on the next toggle.
     */
    private void zmienWidocznosc(View widok, ImageButton ib, View widokTytul, Integer miejsce)
    {
        int widocznosc = widok.getVisibility();
        ViewPropertyAnimator animacja = ib.animate();

        if (widocznosc == View.VISIBLE)
        {
            animacja.rotation(0).setDuration(200).start();
            if(widokTytul != null)
            {
                widokTytul.setVisibility(View.GONE);
            }
        }
        else
        {
            animacja.rotation(180).setDuration(200).start();
            if(widokTytul != null)
            {
                widokTytul.setVisibility(View.VISIBLE);
            }
        }
        int zaktualizowanaWidocznosc = (widok.getVisibility() == View.GONE || widok.getVisibility() == View.INVISIBLE) ? View.VISIBLE : View.GONE;
        runOnUiThread(() -> widok.setVisibility(zaktualizowanaWidocznosc));
        // Jeśli rozkłada to przewijamy aby zobaczył
        if (miejsce != null)
        {
            if (zaktualizowanaWidocznosc == View.VISIBLE)
            {
                // The scroll is posted so it runs after the expanded section has been laid out.
                dokBind.scrollView2.post(() ->
                {
                    if (miejsce == 0)
                    {
                        dokBind.scrollView2.scrollTo(0, dokBind.scrollView2.getTop());
                    }
                    else
                    {
                        dokBind.scrollView2.scrollTo(0, dokBind.scrollView2.getBottom());
                    }
                });
            }
        }
    }

    /**
     * Toggles the status menu with the same arrow turn and a slide from the bottom; widok must be
     * a ViewGroup for the cast.
     */
    private void zmienWidocznoscMenu(View widok, ImageButton ib)
    {
        int widocznosc = widok.getVisibility();

        ViewPropertyAnimator animacja = ib.animate();

        if (widocznosc == View.VISIBLE)
        {
            animacja.rotation(0).setDuration(200).start();
        }
        else
        {
            animacja.rotation(180).setDuration(200).start();
        }

        // Animacja wysuwania menu
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(400L);
        transition.addTarget(widok);
        // The transition has to begin before the visibility change so the change is animated.
        TransitionManager.beginDelayedTransition((ViewGroup) widok, transition);
        runOnUiThread(() -> widok.setVisibility((widok.getVisibility() == View.GONE || widok.getVisibility() == View.INVISIBLE) ? View.VISIBLE : View.GONE));
    }

    // Cykl życia
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Sets up the screen, top bar, buttons and list layout; the service and executor are
        // assigned here, before onResume starts the first fetch.
        super.onCreate(savedInstanceState);
        bind = ActivityDokumentyWszystkieBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        GlobalneZmienne.ustawGornyPasek(this, "Dokumenty", true);

        // Wyszukiwanie
        bind.szukaj.setOnClickListener(v -> {
            // The dialog always starts from the applied filter.
            wywolajFiltr(dokFiltr);
        });

        bind.nowy.setOnClickListener(v -> {
            Intent nowyDok = new Intent(DokumentActivity.this, NowyDokumentListaActivity.class);
            startActivity(nowyDok);
        });

        // Tytuł dokumenty podkreślony
        bind.dokumentyTytulTv.setText(Html.fromHtml("<u>"+"DOKUMENTY:"+"</u>"));

        // Ustawiamy rendery dla dokumentów

        wyswietlWszystkie();

        // Ustawiana jest linia oddzielająca elementy w liscie
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(bind.listaDokumentowRv.getContext(), DividerItemDecoration.VERTICAL);
        // Divider and layout manager are attached once; setData casts the layout manager back to
        // scroll to the top.
        bind.listaDokumentowRv.addItemDecoration(dividerItemDecoration);
        bind.listaDokumentowRv.setLayoutManager(new LinearLayoutManager(this));

        serwis = Serwis.getInstancja(DokumentActivity.this);
        executorService = GlobalneZmienne.getExecutorService();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Documents are fetched again every time the screen returns, for example after the detail
        // or new-document screens, so read marks and statuses stay current.
        wczytajDokumentyWS();
    }

    @Override
    public void pokazSzczegoly(int pos)
    {
        Intent intent = new Intent(this, DokumentSzczegolyActivity.class);
        // The adapter's value goes to the details screen under the NR_KOL_EDOK key.
        intent.putExtra("NR_KOL_EDOK", pos);
        startActivity(intent);
    }

    /**
     * Diffs the new list against listaTempDok and dispatches the changes to the list adapter. It
     * then copies the new contents into listaTempDok and scrolls to the top. The diff must be
     * computed before listaTempDok is cleared, because that list is the old side of the
     * comparison.
     */
    public void setData(List<Dokument> nowaLista)
    {
        // calculate the diff and ask the adapter to update the data
        DiffUtil.Callback j = new DokumentyDiffUtil(nowaLista, listaTempDok);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(j);

        result.dispatchUpdatesTo(dokumentAdapter);
        // clear the old data and add the new data
        listaTempDok.clear();
        listaTempDok.addAll(nowaLista);

        // scroll to the top of the list
        LinearLayoutManager layoutManager = (LinearLayoutManager) bind.listaDokumentowRv.getLayoutManager();
        if (layoutManager != null)
        {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void zmienRodzajDokumentu(int nr)
    {
        // nr indexes listaRodzaji, and the stored kind id is nr + 1 so it equals the spinner
        // position; for example index 0, "Wszystkie", gives id 1 and keeps all kinds.
        dokTempFiltr.getFiltr().getTypRodzaj().setRodzaj(listaRodzaji.get(nr).getNR());
        dokTempFiltr.getFiltr().getTypRodzaj().setRodzajId(nr + 1);
        updateWielkoscListy(dokTempFiltr);
    }

    @Override
    public void zmienTypDokumentu(int nr)
    {
        zmienFiltrowanieTyp();
        List<DokumentTyp> listaRodzTempDok = new ArrayList<>();
        for(Dokument dok : listaDok)
        {
            if(dok.getSOR_TPD_LP().equals(nr) && czyNieZawieraTypu(listaRodzTempDok, dok.getSOR_RD_LP()))
            {
                // Ponieważ na liście nie ma typu dodaj go
                listaRodzTempDok.add(new DokumentTyp(dok.getSOR_RD_LP(), dok.getSOR_RD_NAZWA()));
            }
        }

        listaRodzaji.clear();
        // "Wszystkie" carries the type number and sits first, so real kinds start at spinner
        // position 2 and pass the kind id above 1 test in czyPoprawnyFiltr.
        listaRodzaji.add(new DokumentTyp(nr, "Wszystkie"));
        listaRodzaji.addAll(listaRodzTempDok);
        updateRodzajAdapter(listaRodzaji);

        dokRodzajAdapter = new DokumentRodzajAdapter(
                DokumentActivity.this,
                listaRodzaji,
                "--- Wybierz rodzaj dokumentu ---",
                this
        );
        dokBind.filtrInc.typInc.typDokumentuRodzajSpin.setAdapter(dokRodzajAdapter);
        dokTempFiltr.getFiltr().getTypRodzaj().setRodzaj(0);
        dokTempFiltr.getFiltr().getTypRodzaj().setRodzajId(0);
        dokTempFiltr.getFiltr().getTypRodzaj().setTyp(nr);
        dokTempFiltr.getFiltr().getTypRodzaj().setTypId(dokBind.filtrInc.typInc.typDokumentuTypSpin.getSelectedItemPosition());
        updateWielkoscListy(dokTempFiltr);
    }

    /**
     * Linear search by number; it returns true for an empty list, so the first item of any scan is
     * always added.
     */
    public static boolean czyNieZawieraTypu(List<DokumentTyp> listaTypow, int nr)
    {
        for(DokumentTyp typ: listaTypow)
        {
            if(typ.getNR() == nr)
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public void zmienTypSortowania(int pos)
    {
        for (int i = 0; i < listaSortowania.size(); i++)
        {
            ElementSortowania el = listaSortowania.get(i);
            el.setZaznaczony(i == pos);
            if(i == pos)
            {
                dokBind.sortInc.elementSortowaniaTv.setText(el.getTekst());
            }
            adapter.notifyItemChanged(i);
        }
    }

    // Sprawdza czy dokument był już odczytany
    private boolean czyDokumentBylOdczytany(List<Dokument> listaStara, Dokument nowyDokument)
    {
        // A stored read date later than the new last log date means read; on the same date the
        // read time must be later, for example a read time of "10:05" against a log time of
        // "10:00". Equal times, earlier reads and documents without a stored match return false,
        // and stored entries without a number are skipped.
        for(Dokument tempDok : listaStara)
        {
            if(tempDok.getNRKOL_EDOK() == null)
            {
                continue;
            }

            if(tempDok.getNRKOL_EDOK().equals(nowyDokument.getNRKOL_EDOK()))
            {
                int compareData = tempDok.getDATAODCZYTANIA().compareTo(nowyDokument.getDATAOSTATNIEGOLOGU());
                LogUtils.d("Edok: " + nowyDokument.getNRKOL_EDOK()+", cp: " + compareData);
                if(compareData == 0)
                {
                    // Porównywanie czasu
                    int compareTime = tempDok.getGODZODCZYTANIA().compareTo(nowyDokument.getGODZOSTATNIEGOLOGU());

                    if(compareTime > 0)
                    {
                        return true;
                    }
                }
                else if(compareData > 0)
                {
                    return true;
                }
            }
        }

        // Dokument nie był odczytany
        return false;
    }
}
