/*
 * Shows the user's account screen. It takes the name and id from the locally stored user, takes
 * the contact fields from a service call, and lists consents in three lists, where tapping a row
 * opens a consent detail screen. onCreate binds three ListViews to adapters backed by static
 * lists. Each onResume hands wczytajKonto to a shared executor; that worker shows a progress
 * dialog, calls the service, then on the UI thread refills the three lists, notifies the adapters
 * and shows or hides the last two sections. Because onCreate replaces the static lists, the refill
 * first checks that the adapters still hold the current list objects.
 */
package pl.melletia.zeto.emik.konto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.konto.zgoda.ZgodaActivity;
import pl.melletia.zeto.emik.konto.zgoda.ZgodaDodatkowa;
import pl.melletia.zeto.emik.konto.zgoda.ZgodaSerwisu;
import pl.melletia.zeto.emik.konto.zgoda.ZgodaZakladu;
import pl.melletia.zeto.emik.serwis.Serwis;

public class MojeKontoActivity extends AppCompatActivity {
    /**
     * Shown in red in any contact field whose matching flag from the service is anything other
     * than "0".
     */
    private static final String eBrakZgodnosci = "Brak zgodności";

    private TextView konKodWeryfikacyjny; //pole tekstowe z kodem weryfikacyjnym
    private TextView koneMail; //pole tekstowe z adresem e-mail
    private TextView konTelefon; //pole tekstowe z numerem telefonu
    /**
     * Header rows of the second and third lists, kept as fields because wczytajKonto switches
     * their visibility after each load.
     */
    private TextView headerZgodyZakladu;
    private TextView headerZgodyDodatkowe;

    private ListView lvZgodySerwisu;
    private listaViewAdapterZgodaySerwisu adapter_zg_serwisu;
    /**
     * Static, so every instance of the activity shares it. onCreate replaces it with a fresh list,
     * the adapter keeps a reference to that same list object, and wczytajKonto clears and refills
     * it in place.
     */
    private static List<TypDanychZgodySerwisu> lZgodySerwisu;

    private ListView lvZgodyZakladu;
    private listaViewAdapterZgodayZakladu adapter_zg_zakladu;
    /**
     * Static like the list above; cleared and refilled in place so the second adapter sees the new
     * entries.
     */
    private static List<TypDanychZgodyZakladu> lZgodyZakladu;


    private ListView lvZgodyDodatkowe;
    private listaViewAdapterZgodayDodatkowe adapter_zg_dodatkowe;
    /**
     * Static like the lists above; read by the third adapter through the same list object.
     */
    private static List<TypDanychZgodyDodatkowe> lZgodyDodatkowe;


    private Serwis serwis;

    /**
     * Created on the UI thread by wczytajKonto before each service call and dismissed from its
     * finally block.
     */
    private ProgressDialog dialog;
    /**
     * Taken from GlobalneZmienne in onCreate, which runs before onResume, so PobierzDaneKonta
     * finds it already set.
     */
    private ExecutorService executorService;

    /**
     * Row data of one consent in the second list, filled by dodajTypDanychZgodyZakladu from the
     * service's ZgodaZakladu entries.
     */
    public static class TypDanychZgodyZakladu {
        private String Tytul;

        /**
         * Reads the private field directly; the click listener uses this instead of the getter,
         * and both return the same value.
         */
        static String readNrZgody(TypDanychZgodyZakladu zakladu) {
            return zakladu.NrZgody;
        }

        static String readZgodaZaakceptowana(TypDanychZgodyZakladu zakladu) {
            return zakladu.ZgodaZaakceptowana;
        }

        public String getTytul() {
            return Tytul;
        }

        public void setTytul(String tytul) {
            Tytul = tytul;
        }

        public String getNrZgody() {
            return NrZgody;
        }

        public String getZgodaZaakceptowana() {
            return ZgodaZaakceptowana;
        }

        public String getDataPublikacji() {
            return DataPublikacji;
        }

        public String getNazwaZakladu() {
            return NazwaZakladu;
        }

        public String getStatus() {
            return Status;
        }

        /**
         * All flags are strings: ZgodaZaakceptowana equal to "1" colours the row with
         * colorZgodnosci, and Status equal to "2" renders the row struck through.
         */
        private String NrZgody;
        private String ZgodaZaakceptowana;
        private String DataPublikacji;
        private String NazwaZakladu;
        private String Status;

        public void setNrZgody(String nrZgody) {
            NrZgody = nrZgody;
        }

        public void setZgodaZaakceptowana(String zgodaZaakceptowana) {
            ZgodaZaakceptowana = zgodaZaakceptowana;
        }

        public void setDataPublikacji(String dataPublikacji) {
            DataPublikacji = dataPublikacji;
        }

        public void setNazwaZakladu(String nazwaZakladu) {
            NazwaZakladu = nazwaZakladu;
        }

        public void setStatus(String status) {
            Status = status;
        }

        /**
         * Prints every field for logging; a field that was never set prints as null.
         */
        @Override
        public String toString() {
            return "TypDanychZgodyZakladu{" +
                    "Tytul='" + Tytul + '\'' +
                    ", NrZgody='" + NrZgody + '\'' +
                    ", ZgodaZaakceptowana='" + ZgodaZaakceptowana + '\'' +
                    ", DataPublikacji='" + DataPublikacji + '\'' +
                    ", NazwaZakladu='" + NazwaZakladu + '\'' +
                    ", Status='" + Status + '\'' +
                    '}';
        }
    }

    /**
     * Row data of the third list, filled by dodajTypDanychZgodyDodatkowe; the adapter shows its
     * acceptance date and time together on one line.
     */
    public static class TypDanychZgodyDodatkowe {
        private String Tytul;
        private String NrZgody;
        private String ZgodaZaakceptowana;
        private String DataAkceptacji;
        private String GodzinaAkceptacji;
        private String Status;

        static String readNrZgody(TypDanychZgodyDodatkowe dodatkowe) {
            return dodatkowe.NrZgody;
        }

        static String readZgodaZaakceptowana(TypDanychZgodyDodatkowe dodatkowe) {
            return dodatkowe.ZgodaZaakceptowana;
        }

        public String getTytul() {
            return Tytul;
        }

        public void setTytul(String tytul) {
            Tytul = tytul;
        }

        public String getNrZgody() {
            return NrZgody;
        }

        public String getZgodaZaakceptowana() {
            return ZgodaZaakceptowana;
        }

        public String getDataAkceptacji() {
            return DataAkceptacji;
        }

        public String getGodzinaAkceptacji() {
            return GodzinaAkceptacji;
        }

        public String getStatus() {
            return Status;
        }

        public void setNrZgody(String nrZgody) {
            NrZgody = nrZgody;
        }

        public void setZgodaZaakceptowana(String zgodaZaakceptowana) {
            ZgodaZaakceptowana = zgodaZaakceptowana;
        }

        public void setDataAkceptacji(String dataAkceptacji) {
            DataAkceptacji = dataAkceptacji;
        }

        public void setGodzinaAkceptacji(String godzinaAkceptacji) {
            GodzinaAkceptacji = godzinaAkceptacji;
        }

        public void setStatus(String status) {
            Status = status;
        }
    }

    /**
     * Copies one service entry into a new row object and appends it to the static list that the
     * first adapter reads, so it must run on the UI thread after the list is cleared.
     */
    private static void dodajTypDanychZgodySerwisu(String tytul, String nrZgody, String zgodaZaakceptowana, String dataAkceptacji, String godzinaAkceptacji, String status) {
        TypDanychZgodySerwisu typDanych = new TypDanychZgodySerwisu();
        typDanych.setTytul(tytul);
        typDanych.setNrZgody(nrZgody);
        typDanych.setZgodaZaakceptowana(zgodaZaakceptowana);
        typDanych.setDataAkceptacji(dataAkceptacji);
        typDanych.setGodzinaAkceptacji(godzinaAkceptacji);
        typDanych.setStatus(status);

        lZgodySerwisu.add(typDanych);
    }

    private static void dodajTypDanychZgodyZakladu(String tytul, String nrZgody, String zgodaZaakceptowana, String dataPublikacji, String nazwaZakladu, String status) {
        TypDanychZgodyZakladu typDanych = new TypDanychZgodyZakladu();
        typDanych.setTytul(tytul);
        typDanych.setNrZgody(nrZgody);
        typDanych.setZgodaZaakceptowana(zgodaZaakceptowana);
        typDanych.setDataPublikacji(dataPublikacji);
        typDanych.setNazwaZakladu(nazwaZakladu);
        typDanych.setStatus(status);

        // Logs the status of every entry added to this list.
        LogUtils.e("Status: " + status);

        lZgodyZakladu.add(typDanych);
    }

    private static void dodajTypDanychZgodyDodatkowe(String tytul, String nrZgody, String zgodaZaakceptowana, String dataAkceptacji, String godzinaAkceptacji, String status) {
        TypDanychZgodyDodatkowe typDanych = new TypDanychZgodyDodatkowe();
        typDanych.setTytul(tytul);
        typDanych.setNrZgody(nrZgody);
        typDanych.setZgodaZaakceptowana(zgodaZaakceptowana);
        typDanych.setDataAkceptacji(dataAkceptacji);
        typDanych.setGodzinaAkceptacji(godzinaAkceptacji);
        typDanych.setStatus(status);

        lZgodyDodatkowe.add(typDanych);
    }

    /**
     * Binds the first list. Rows come from the shared list passed in, so changes to that list
     * appear after notifyDataSetChanged.
     */
    public class listaViewAdapterZgodaySerwisu extends ArrayAdapter {
        final Activity activity;
        final List<TypDanychZgodySerwisu> lElementyListy;

        public listaViewAdapterZgodaySerwisu(Activity activity, List<TypDanychZgodySerwisu> elements) {
            super(activity, R.layout.element_listy_zgoda_serwisu, elements);
            this.activity = activity;
            this.lElementyListy = elements;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when the ListView has no row to reuse. A reused row still holds the
            // previous entry's text and colour, so every property below is set again for each
            // position.
            if (convertView == null) {
                LayoutInflater lInflater = activity.getLayoutInflater();
                convertView = lInflater.inflate(R.layout.element_listy_zgoda_serwisu, parent, false);
            }
            TextView tresc = convertView.findViewById(R.id.tvTresc);
            TextView dataIGodzina = convertView.findViewById(R.id.tvDataakceptacji);

            // Setting the plain title here also clears any struck-through text left on a recycled
            // row.
            tresc.setText(lElementyListy.get(position).getTytul());
            // Date and time are joined with one space; a part that was never set prints as null.
            dataIGodzina.setText(lElementyListy.get(position).getDataAkceptacji() + " " + lElementyListy.get(position).getGodzinaAkceptacji());
            // Any value other than "1", such as "0", gives red text.
            tresc.setTextColor(lElementyListy.get(position).getZgodaZaakceptowana().equals("1") ? getResources().getColor(R.color.colorZgodnosci) : Color.RED);
            // Status "2" replaces the title with a black notice line followed by the title struck
            // through.
            if (lElementyListy.get(position).getStatus().equals("2")) {
                String textToStrikethrough = tresc.getText().toString();

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Treść zgody została wycofana\n");
                // The black span covers only the notice, which is 29 characters including the
                // newline, so it runs from 0 to 29. Its exclusive bounds keep text appended later
                // outside it.
                spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.append("");

                // Strike-through the remaining text
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spannableStringBuilder.append(textToStrikethrough);
                // The strike span starts where the appended title begins. For example, a
                // 9-character title makes the builder 38 long, so the span runs from 29 to 38.
                spannableStringBuilder.setSpan(strikethroughSpan, spannableStringBuilder.length() - textToStrikethrough.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The title part keeps the colour set above, because the black span covers only
                // the notice line.
                tresc.setText(spannableStringBuilder, TextView.BufferType.EDITABLE);



            }
            return convertView;
        }
    }

    /**
     * Uses the same recycling and status-"2" rendering as the first adapter, but the second line
     * shows NazwaZakladu instead of a date.
     */
    public class listaViewAdapterZgodayZakladu extends ArrayAdapter {
        final Activity activity;
        final List<TypDanychZgodyZakladu> lElementyListy;

        public listaViewAdapterZgodayZakladu(Activity activity, List<TypDanychZgodyZakladu> elements) {
            super(activity, R.layout.element_listy_zgoda_zakladu, elements);
            this.activity = activity;
            this.lElementyListy = elements;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater lInflater = activity.getLayoutInflater();
                convertView = lInflater.inflate(R.layout.element_listy_zgoda_zakladu, parent, false);
            }
            TextView tresc = convertView.findViewById(R.id.tvTresc);
            TextView zaklad = convertView.findViewById(R.id.tvZaklad);

            tresc.setText(lElementyListy.get(position).getTytul());
            zaklad.setText(lElementyListy.get(position).getNazwaZakladu());

            tresc.setTextColor(lElementyListy.get(position).getZgodaZaakceptowana().equals("1") ? getResources().getColor(R.color.colorZgodnosci) : Color.RED);

            // Same struck-through layout as in the first adapter, with the notice occupying
            // positions 0 to 29.
            if (lElementyListy.get(position).getStatus().equals("2")) {
                String textToStrikethrough = tresc.getText().toString();

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Treść zgody została wycofana\n");
                spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.append("");

                // Strike-through the remaining text
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spannableStringBuilder.append(textToStrikethrough);
                spannableStringBuilder.setSpan(strikethroughSpan, spannableStringBuilder.length() - textToStrikethrough.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tresc.setText(spannableStringBuilder, TextView.BufferType.EDITABLE);

            }
            return convertView;
        }
    }

    /**
     * Same as the first adapter, bound to the third list's row layout and the third static list.
     */
    public class listaViewAdapterZgodayDodatkowe extends ArrayAdapter {
        final Activity activity;
        final List<TypDanychZgodyDodatkowe> lElementyListy;

        public listaViewAdapterZgodayDodatkowe(Activity activity, List<TypDanychZgodyDodatkowe> elements) {
            super(activity, R.layout.element_listy_zgoda_dodatkowa, elements);
            this.activity = activity;
            this.lElementyListy = elements;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater lInflater = activity.getLayoutInflater();
                convertView = lInflater.inflate(R.layout.element_listy_zgoda_dodatkowa, parent, false);
            }
            TextView tresc = convertView.findViewById(R.id.tvTresc);
            TextView dataIGodzina = convertView.findViewById(R.id.tvDataakceptacji);

            tresc.setText(lElementyListy.get(position).getTytul());
            dataIGodzina.setText(lElementyListy.get(position).getDataAkceptacji() + " " + lElementyListy.get(position).getGodzinaAkceptacji());

            tresc.setTextColor(lElementyListy.get(position).getZgodaZaakceptowana().equals("1") ? getResources().getColor(R.color.colorZgodnosci) : Color.RED);

            // Status "2" builds the same notice-plus-struck-title text as the other two adapters.
            if (lElementyListy.get(position).getStatus().equals("2")) {
                String textToStrikethrough = tresc.getText().toString();

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Treść zgody została wycofana\n");
                spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.append("");

                // Strike-through the remaining text
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spannableStringBuilder.append(textToStrikethrough);
                spannableStringBuilder.setSpan(strikethroughSpan, spannableStringBuilder.length() - textToStrikethrough.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tresc.setText(spannableStringBuilder, TextView.BufferType.EDITABLE);

            }
            return convertView;
        }
    }

    /**
     * Queues wczytajKonto on the shared executor so the service call runs off the UI thread. Only
     * a failure to submit the task is caught here; wczytajKonto handles its own errors.
     */
    private void PobierzDaneKonta() { // dane konta wczytywane są w osobnym wątku
        try {
            Runnable runnable = this::wczytajKonto;
            executorService.execute(runnable);
        } catch (Exception e) {
            AlertsUtils.saveException(MojeKontoActivity.this, e);
        }
    }

    @SuppressLint({"RtlHardcoded", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moje_konto);
        // Service instance obtained on each creation; wczytajKonto later reads the call's results
        // back from it.
        serwis = Serwis.getInstancja(MojeKontoActivity.this);

        GlobalneZmienne.ustawGornyPasek(this, "Moje konto", true);

        TextView konNazwisko = findViewById(R.id.tv_MkNazwisko);
        koneMail = findViewById(R.id.tv_MkeMial);
        konTelefon = findViewById(R.id.tv_MkTelefon);
        konKodWeryfikacyjny = findViewById(R.id.tv_MkKod);

        TextView imieNazwisko = findViewById(R.id.mk_imieNazwisko_tv);
        // Name, surname and id come from the locally stored user, so they show before any service
        // call finishes.
        imieNazwisko.setText(String.format("%s %s", GlobalneZmienne.getUzy(this).getImie(), GlobalneZmienne.getUzy(this).getNazwisko()));

        konNazwisko.setText(GlobalneZmienne.getUzy(this).getId());

        // Zgody Serwisu eMik
        lZgodySerwisu = new ArrayList<TypDanychZgodySerwisu>();
        lvZgodySerwisu = findViewById(R.id.lvZgodySerwisu);

        // The adapter keeps this exact list object. If a newer instance's onCreate replaces the
        // static field, the identity check in wczytajKonto detects it.
        adapter_zg_serwisu = new listaViewAdapterZgodaySerwisu(this, lZgodySerwisu);

        // Position 0 is the header added below. getItemAtPosition returns null for it, so the null
        // check ignores taps on the header.
        lvZgodySerwisu.setOnItemClickListener((parent, view, position, id) -> {
            TypDanychZgodySerwisu element = (TypDanychZgodySerwisu) parent.getItemAtPosition(position);
            if (element != null) {
                Intent intent = new Intent(this, ZgodaActivity.class);
                Bundle extras = new Bundle();
                // TypWywolania tells the detail screen which list the consent came from: "1", "2"
                // or "3" for the three lists.
                extras.putString("TypWywolania", "1");
                extras.putString("NrZgody", element.getNrZgody());
                extras.putString("Zaakceptowana", element.getZgodaZaakceptowana());
                // An empty status is sent as "2"; the other two lists pass their status unchanged.
                extras.putString("Status", (element.getStatus().equals("")) ? "2" : element.getStatus());

                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        executorService = GlobalneZmienne.getExecutorService();

        // Zgody Zakładu
        lZgodyZakladu = new ArrayList<TypDanychZgodyZakladu>();
        lvZgodyZakladu = findViewById(R.id.lvZgodyZakladu);
        adapter_zg_zakladu = new listaViewAdapterZgodayZakladu(this, lZgodyZakladu);

        lvZgodyZakladu.setOnItemClickListener((parent, view, position, id) -> {
            // Same header handling as the first list: a tap on the header yields null and is
            // ignored.
            TypDanychZgodyZakladu element = (TypDanychZgodyZakladu) parent.getItemAtPosition(position);
            if (element != null) {
                Intent intent = new Intent(this, ZgodaActivity.class);

                Bundle extras = new Bundle();
                extras.putString("TypWywolania", "2");
                extras.putString("NrZgody", TypDanychZgodyZakladu.readNrZgody(element));
                extras.putString("Zaakceptowana", TypDanychZgodyZakladu.readZgodaZaakceptowana(element));
                extras.putString("Status", element.getStatus());

                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        // Zgody Dodatkowe
        lZgodyDodatkowe = new ArrayList<TypDanychZgodyDodatkowe>();
        lvZgodyDodatkowe = findViewById(R.id.lvZgodyDodatkowe);
        adapter_zg_dodatkowe = new listaViewAdapterZgodayDodatkowe(this, lZgodyDodatkowe);

        lvZgodyDodatkowe.setOnItemClickListener((parent, view, position, id) -> {
            TypDanychZgodyDodatkowe element = (TypDanychZgodyDodatkowe) parent.getItemAtPosition(position);
            if (element != null) {
                Intent intent = new Intent(this, ZgodaActivity.class);

                Bundle extras = new Bundle();
                extras.putString("TypWywolania", "3");
                extras.putString("NrZgody", TypDanychZgodyDodatkowe.readNrZgody(element));
                extras.putString("Zaakceptowana", TypDanychZgodyDodatkowe.readZgodaZaakceptowana(element));
                extras.putString("Status", element.getStatus());

                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        // Headers are added as list rows, so they scroll with the list and shift every item
        // position by one.
        TextView header1 = new TextView(this);
        header1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        header1.setText("Zgody serwisu eMik");
        header1.setGravity(Gravity.LEFT);

        lvZgodySerwisu.addHeaderView(header1);
        lvZgodySerwisu.setAdapter(adapter_zg_serwisu);

        headerZgodyZakladu = new TextView(this);
        headerZgodyZakladu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        headerZgodyZakladu.setText("Zgody zakładu");
        headerZgodyZakladu.setGravity(Gravity.LEFT);
        // The second and third sections start invisible and keep their space until a load finds
        // entries for them.
        headerZgodyZakladu.setVisibility(View.INVISIBLE);

        lvZgodyZakladu.addHeaderView(headerZgodyZakladu);
        lvZgodyZakladu.setAdapter(adapter_zg_zakladu);
        lvZgodyZakladu.setVisibility(View.INVISIBLE);

        headerZgodyDodatkowe = new TextView(this);
        headerZgodyDodatkowe.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        headerZgodyDodatkowe.setText("Zgody dodatkowe");
        headerZgodyDodatkowe.setGravity(Gravity.LEFT);
        headerZgodyDodatkowe.setVisibility(View.INVISIBLE);

        lvZgodyDodatkowe.addHeaderView(headerZgodyDodatkowe);
        lvZgodyDodatkowe.setAdapter(adapter_zg_dodatkowe);
        lvZgodyDodatkowe.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the data are reloaded each time, not only after
        // onCreate.
        PobierzDaneKonta();
    }

    /**
     * Runs on the executor thread, and UI work goes through runOnUiThread. Posts from a background
     * thread run on the main thread in order, so the dialog exists before the refill and before
     * the dismissal in finally.
     */
    private void wczytajKonto() {
        try {
            runOnUiThread(() -> {
                dialog = new ProgressDialog(MojeKontoActivity.this);
                dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            });

            // Called on this worker thread; its success flag and results are read back from serwis
            // inside the posted task below.
            serwis.Wywolaj_MojeKonto(this);
            runOnUiThread(() -> {
                if (serwis.czyBezBledu() && adapter_zg_serwisu.lElementyListy == lZgodySerwisu) { // jeżeli za wywołanie metody nie został zwrócony komunikat o błędzie, a listy należą do tej instancji
                    // Flag "0" shows the stored e-mail, or hides the whole row when the stored
                    // value has at most one character. Any other flag shows the mismatch text in
                    // red.
                    if (serwis.getKonto().geteMailZgodnosc().equals("0")) {
                        if (GlobalneZmienne.getUzy(this).getEmail().length() > 1)
                            koneMail.setText(GlobalneZmienne.getUzy(this).getEmail());
                        else
                            findViewById(R.id.mk_rl_ll3).setVisibility(View.GONE);
                    } else {
                        koneMail.setText(eBrakZgodnosci);
                        koneMail.setTextColor(Color.RED);
                    }

                    // Same rule for the phone row, which is hidden when the stored phone has at
                    // most one character.
                    if (serwis.getKonto().getTelefonZgodnosc().equals("0")) {
                        if (GlobalneZmienne.getUzy(this).getTelefon().length() > 1)
                            konTelefon.setText(GlobalneZmienne.getUzy(this).getTelefon());
                        else
                            findViewById(R.id.mk_rl_ll2).setVisibility(View.GONE);
                    } else {
                        konTelefon.setText(eBrakZgodnosci);
                        konTelefon.setTextColor(Color.RED);
                    }

                    // The code comes from the service response, not from the stored user, and its
                    // row is never hidden.
                    if (serwis.getKonto().getKodWeryfikacyjnyZgodnosc().equals("0")) {
                        konKodWeryfikacyjny.setText(serwis.getKonto().getKodWeryfikacyjny());
                        konKodWeryfikacyjny.setTextColor(getResources().getColor(R.color.colorZgodnosci));
                    } else {
                        konKodWeryfikacyjny.setText(eBrakZgodnosci);
                        konKodWeryfikacyjny.setTextColor(Color.RED);
                    }

                    // The lists are cleared before refilling, so a reload replaces entries instead
                    // of appending duplicates.
                    lZgodySerwisu.clear();
                    lZgodyZakladu.clear();
                    lZgodyDodatkowe.clear();

                    for (ZgodaSerwisu zgoda : serwis.ZgodySerwisu) {
                        dodajTypDanychZgodySerwisu(zgoda.getTYTUL(), zgoda.getNRZGODY(), zgoda.getZGODAZAAKCEPTOWANA(), zgoda.getDATAAKCEPTACJI(), zgoda.getGODZINAAKCEPTACJI(), zgoda.getSTATUS());
                    }

                    for (ZgodaZakladu zgoda : serwis.ZgodyZakladu) {
                        dodajTypDanychZgodyZakladu(zgoda.getTYTUL(), zgoda.getNRZGODY(), zgoda.getZGODAZAAKCEPTOWANA(), zgoda.getDATAPUBLIKACJI(), zgoda.getNAZWAZAKLADU(), zgoda.getSTATUS());
                    }

                    for (ZgodaDodatkowa zgoda : serwis.ZgodyDodatkowe) {
                        dodajTypDanychZgodyDodatkowe(zgoda.getTYTUL(), zgoda.getNRZGODY(), zgoda.getZGODAZAAKCEPTOWANA(), zgoda.getDATAAKCEPTACJI(), zgoda.getGODZINAAKCEPTACJI(), zgoda.getSTATUS());
                    }

                    // Each adapter is notified after all three lists are refilled, so the rows are
                    // rebuilt from the new contents.
                    adapter_zg_serwisu.notifyDataSetChanged();
                    lvZgodySerwisu.invalidateViews();
                    lvZgodySerwisu.refreshDrawableState();

                    adapter_zg_zakladu.notifyDataSetChanged();
                    lvZgodyZakladu.invalidateViews();
                    lvZgodyZakladu.refreshDrawableState();

                    adapter_zg_dodatkowe.notifyDataSetChanged();
                    lvZgodyDodatkowe.invalidateViews();
                    lvZgodyDodatkowe.refreshDrawableState();

                    // Called after the adapters are notified, so it works on the refilled lists.
                    GlobalneZmienne.setDynamicHeight(lvZgodySerwisu);
                    GlobalneZmienne.setDynamicHeight(lvZgodyZakladu);
                    GlobalneZmienne.setDynamicHeight(lvZgodyDodatkowe);

                    // Visibility follows the size of the service's list; with zero entries the
                    // header and list stay invisible but still take space.
                    if (serwis.ZgodyZakladu.size() > 0) {
                        headerZgodyZakladu.setVisibility(View.VISIBLE);
                        lvZgodyZakladu.setVisibility(View.VISIBLE);
                    } else {
                        headerZgodyZakladu.setVisibility(View.INVISIBLE);
                        lvZgodyZakladu.setVisibility(View.INVISIBLE);
                    }

                    // Same rule for the third section.
                    if (serwis.ZgodyDodatkowe.size() > 0) {
                        headerZgodyDodatkowe.setVisibility(View.VISIBLE);
                        lvZgodyDodatkowe.setVisibility(View.VISIBLE);
                    } else {
                        headerZgodyDodatkowe.setVisibility(View.INVISIBLE);
                        lvZgodyDodatkowe.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure of the call or of the processing is saved first, then shown as an alert
            // on the UI thread.
            AlertsUtils.saveException(this, e);
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, true));
        } finally {
            // Posted last, so it runs after the task that created the dialog. The isShowing check
            // skips a dialog that is already closed.
            runOnUiThread(() -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        }

    }
}
