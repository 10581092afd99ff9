package pl.melletia.zeto.emik.zaklady.gospodarstwa;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.zaklady.ZakladUzy;

/**
 * Lists the user's households in the current default plant and lets the user choose which one is
 * the default.
 */
public class MojeGospodarstwaActivity extends AppCompatActivity implements GospodarstwoAdapter.GospodarstwaZakladuAdapterListener
{
    private GospodarstwoAdapter          gospodarstwoAdapter;
    
    private ProgressDialog               pd;
    
    /**
     * Field initializers run when the activity is constructed, before onCreate. The plant name and
     * number are fixed for the activity's lifetime.
     */
    private final Serwis                        serwis              = Serwis.getInstancja(this);
    private final ExecutorService               executorService     = GlobalneZmienne.getExecutorService();
    
    private final List<Gospodarstwo>            gospodarstwa        = new ArrayList<>();
    private final ZakladUzy domyslnyZaklad = GlobalneZmienne.getUzy(this)
            .getZaklad();
    private final String                        nazwaZakladu        = domyslnyZaklad.getNAZWAZAKLADU();
    private final Integer                       nrZakladu           = domyslnyZaklad.getNRZAKLADU();
    
    /**
     * <b><u>Description of the method:</u></b><br>
     * Wywolywane podczas pierwszego wywolania Activity. Ustawia widok i liste gospodarstw zakladu.
     *
     * @param savedInstanceState - kolekcja par klucz-wartość, zawiera poprzedni stan Activity
     */
    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moje_gospodarstwa);
    
        GlobalneZmienne.ustawGornyPasek(this, "Gospodarstwa", true);
        
        TextView tytul = findViewById(R.id.amg_tytul);
        tytul.setText(String.format(new Locale("pl_PL"),"Twoje gospodarstwa w zakładzie:\n%s (nr %s)", nazwaZakladu, nrZakladu));
        
        // Only households of the current plant are listed. Adapter positions index this filtered
        // list, not the global one.
        for (Gospodarstwo gospodarstwo : GlobalneZmienne.getUzy(this).getGospodarstwa())
        {
            if (Objects.equals(gospodarstwo.getNRZAKLADU(), nrZakladu))
                gospodarstwa.add(gospodarstwo);
        }
        
        RecyclerView listaGospodarstw = findViewById(R.id.mg_lista_rv);
        gospodarstwoAdapter = new GospodarstwoAdapter(gospodarstwa, this);
        
        GridLayoutManager glm = new GridLayoutManager(getBaseContext(), 1);
        
        listaGospodarstw.setItemAnimator(new DefaultItemAnimator());
        listaGospodarstw.setAdapter(gospodarstwoAdapter);
        listaGospodarstw.setLayoutManager(glm);
    }
    
    /**
     * <b><u>Description of the method:</u></b><br>
     * Wywolywane po kliknieciu na wybrznik statusu przy gospodarstwie
     * Ustawia w bazie i zmiennych globalnych wybrane albo podstawowe gospodarstwo
     * @param index - indeks elementu listy gospodarstw
     */
    @Override
    public void zmienGospodarstwo (int index)
    {
        // The dialog is shown on the UI thread before the work moves to the executor, and it is
        // dismissed in the background task's finally block.
        pd = new ProgressDialog(this);
        pd.setTitle("Zmienianie gospodarstwa");
        pd.setMessage("Proszę czekać.");
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        
        executorService.execute(() -> wczytajGospodarstwaPosition(index));
    }
    
    /**
     * Wysyła polecenie na serwer do ustawienia nowego gospodarstwa
     * @param position - indeks elementu listy gospodarstw
     */
    private void wczytajGospodarstwaPosition(int position)
    {
        try
        {
            Gospodarstwo gospodarstwo = gospodarstwa.get(position);
            
            serwis.Wywolaj_SetGospodarstwo(this, gospodarstwo.getNRZAKLADU(), gospodarstwo.getNROSOBY());
            
            // On a server error, local state is left unchanged; the finally block still dismisses
            // the dialog.
            if (serwis.czyBlad())
                return;
    
            AlertsUtils.stworzAlert(this, "Informacja", "Gospodarstwo zostało zmienione.");
            
            // Local flags are changed only after the server call succeeds.
            wczytajGospodarstwa(this, gospodarstwo, gospodarstwoAdapter);
            
            GlobalneZmienne.wczytajPowiadomienia(this, GlobalneZmienne.getUzy(this).getId(), Boolean.TRUE);
        } catch (Exception ex)
        {
            AlertsUtils.saveException(this, ex);
            AlertsUtils.stworzAlert(this, "Wystąpił niespodziewany błąd.", true);
        } finally
        {
            // The finally block runs on a background thread, so the dismissal is posted to the UI
            // thread.
            runOnUiThread(() ->
            {
                if (pd != null && pd.isShowing())
                    pd.dismiss();
            });
        }
    }
    
    /**
     * <b><u>Description of the method:</u></b><br>
     * Wczytuje ustawione gospodarstwa, ustawia nowe domyslne gospodarstwo.
     * @param context - kontekst activity, w której ma zostać wykonane
     * @param gospodarstwo - nowe domyslne gospodarstwo
     * @param gospodarstwaAdapter - adapter gospodarstw (uzywane tylko w liscie gospodarstw)
     */
    public static void wczytajGospodarstwa(final Context context, Gospodarstwo gospodarstwo, GospodarstwoAdapter gospodarstwaAdapter)
    {
        // Walks the global household list and touches only entries of the given plant. The
        // matching person becomes the default (1), and the other entries in that plant are reset
        // to 0, so the plant has a single default as long as person numbers are unique. Households
        // in other plants keep their flags. The adapter lists only this plant's households, so an
        // index of the global list is not its row: the whole list is redrawn.
        for (int i = 0; i < GlobalneZmienne.getUzy(context).getGospodarstwa().size(); i++)
        {
            Gospodarstwo gospodarstwoPetli = GlobalneZmienne.getUzy(context).getGospodarstwa().get(i);
            
            if (Objects.equals(gospodarstwoPetli.getNRZAKLADU(), gospodarstwo.getNRZAKLADU()))
            {
                if (Objects.equals(gospodarstwoPetli.getNROSOBY(), gospodarstwo.getNROSOBY()))
                {
                    gospodarstwoPetli.setDOMYSLNY(1);
                    if (gospodarstwaAdapter != null)
                        ((Activity) context).runOnUiThread(gospodarstwaAdapter::notifyDataSetChanged);
                }
                else if (gospodarstwoPetli.getDOMYSLNY() != 0)
                {
                    gospodarstwoPetli.setDOMYSLNY(0);
                    if (gospodarstwaAdapter != null)
                        ((Activity) context).runOnUiThread(gospodarstwaAdapter::notifyDataSetChanged);
                }
            }
        }
    
        // Sorts in descending order of DOMYSLNY so defaults come first. Collections.sort is
        // stable, so equal entries keep their relative order. A null flag throws here.
        Collections.sort(GlobalneZmienne.getUzy(context).getGospodarstwa(),
                (o1, o2) -> o2.getDOMYSLNY().compareTo(o1.getDOMYSLNY()));
    }
}
