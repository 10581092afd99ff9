/*
 * Shows a list of payouts for one chosen year for the logged-in household's person. The data is
 * fetched through Serwis on a shared background executor and shown in a RecyclerView. onCreate
 * inflates the binding, then inicjalizacja wires the adapter, the arrow buttons and the year
 * picker and restores the saved year. odswiezListeWyplat then schedules wczytajWyplaty for
 * wybranyRok. wczytajWyplaty runs off the UI thread and posts the progress dialog, the list update
 * and the dialog dismissal back to it in that order.
 */
package pl.melletia.zeto.emik.wyplata.aktywnosci.dostawca;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityWyplataBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.serwis.Serwis;
import pl.melletia.zeto.emik.wyplata.adaptery.WyplataAdapter;
import pl.melletia.zeto.emik.wyplata.obiekty.Wyplata;

public class WyplataActivity extends AppCompatActivity implements WyplataAdapter.WyplataAdapterListener {

    private ActivityWyplataBinding bind;

    /**
     * This is the same list instance given to the adapter, so it is cleared and refilled in place
     * and never reassigned.
     */
    private List<Wyplata> wyplaty;
    private WyplataAdapter wyplataAdapter;
    private Serwis serwis;
    private ProgressDialog dialog;
    private ExecutorService executorService;
    /**
     * The year shown on the button and sent to the service. The arrows, the picker and
     * ustawienieDaty change it.
     */
    private Integer wybranyRok;
    private Integer nrOsoby;

    /**
     * Must run after bind is assigned in onCreate, because it touches the views. ustawienieDaty
     * runs last so that wybranyRok is set before onCreate calls odswiezListeWyplat.
     */
    private void inicjalizacja() {
        try {
            serwis = Serwis.getInstancja(this);
            executorService = GlobalneZmienne.getExecutorService();
            nrOsoby = GlobalneZmienne.getUzy(this).getGospodarstwo().getNROSOBY();
            wyplaty = new ArrayList<>();
            wyplataAdapter = new WyplataAdapter(this, wyplaty, this);
            bind.wyplatyRv.setLayoutManager(new LinearLayoutManager(WyplataActivity.this));
            bind.wyplatyRv.setAdapter(wyplataAdapter);
            bind.strzalkaLewo.setOnClickListener(view -> zmienDate(-1));
            bind.strzalkaPrawo.setOnClickListener(view -> zmienDate(1));
            bind.wyplataButtonTekst.setOnClickListener(view -> stworzKalendarz());
            ustawienieDaty();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    private void odswiezListeWyplat() {
        try {
            // The lambda reads wybranyRok when the executor runs it, not when it is scheduled. A
            // queued task can therefore pick up a year changed after it was submitted.
            Runnable runnable = () -> wczytajWyplaty(String.valueOf(wybranyRok));
            executorService.execute(runnable);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @SuppressLint("SetTextI18n")
    private void ustawienieDaty() {
        try {
            // A stored 0 is treated as no saved choice by the checks below.
            wybranyRok = Integer.parseInt(SharedPref.wczytaj(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_WYPLATY_ROK", false));
            Integer wybranyMiesiac = Integer.parseInt(SharedPref.wczytaj(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_WYPLATY_MSC", false));
            // The month is written only when both stored values are 0. Calendar.MONTH is
            // zero-based, so January is stored as 0. The month is not otherwise used in this
            // class.
            if (wybranyMiesiac == 0 && wybranyRok == 0) {
                wybranyMiesiac = Calendar.getInstance().get(Calendar.MONTH);
                SharedPref.zapisz(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_WYPLATY_MSC", String.valueOf(wybranyMiesiac));
            }
            // For example, with a stored year of 0 and a current year of 2024, the code shows 2024
            // and writes it back, so the next opening reads 2024.
            if (wybranyRok == 0) {
                wybranyRok = Calendar.getInstance().get(Calendar.YEAR);
                SharedPref.zapisz(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_WYPLATY_ROK", String.valueOf(wybranyRok));
            }
            bind.wyplataButtonTekst.setText(wybranyRok.toString());
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void wczytajWyplaty(String wybranyRok) {
        try {
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    // The dialog is created on the UI thread while this background task carries
                    // on. The service call may start before the dialog is visible.
                    dialog = new ProgressDialog(this);
                    dialog.setMessage(getString(R.string.komunikat_prosze_czekac));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            });
            // A blocking call whose outcome is read afterwards from czyBezBledu and
            // serwis.Wyplaty.
            serwis.Wywolaj_Wyplaty(this, wybranyRok, nrOsoby);
            // The adapter holds the wyplaty list, so results are collected here and copied into it
            // on the UI thread just before the adapter is told about it.
            List<Wyplata> nowe = new ArrayList<>();
            Runnable runnableWynik;
            if (serwis.czyBezBledu()) {
                for (Wyplata wyplata : serwis.Wyplaty) {
                    // Each result is copied into a new Wyplata built from its six fields.
                    nowe.add(new Wyplata(wyplata.getMCROZL(), wyplata.getOKRESROZL(), wyplata.getILOSCMLEKA(), wyplata.getKWOTABRUTTO(), wyplata.getPOTRACENIE(), wyplata.getKWOTAWYP()));
                }
                runnableWynik = () -> {
                    try {
                        wyplaty.clear();
                        wyplaty.addAll(nowe);
                        boolean brakDanych = wyplaty.size() == 0;
                        bind.brakDanych.setVisibility(brakDanych ? View.VISIBLE : View.GONE);
                        // This visibility is based on serwis.Wyplaty, read when the runnable runs
                        // on the UI thread, while brakDanych uses the copied list.
                        bind.idNestedSV.setVisibility(serwis.Wyplaty.size() > 0 ? View.VISIBLE : View.GONE);
                        if (brakDanych) return;
                        wyplataAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        AlertsUtils.saveException(this, e);
                    }
                };
            } else {
                // On a service error the list is emptied and no message is shown here.
                runnableWynik = () -> {
                    wyplaty.clear();
                    wyplataAdapter.notifyDataSetChanged();
                };
            }
            runOnUiThread(runnableWynik);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
            // Only thrown exceptions lead to the generic alert; a service error flagged by
            // czyBezBledu takes the branch above.
            runOnUiThread(() -> AlertsUtils.stworzAlert(this, null, true));
        } finally {
            // Posted from the background thread after the result runnable, so the dialog closes
            // after the list has been updated.
            runOnUiThread(() -> zamknijDialog());
        }
    }

    private void zamknijDialog() {
        if (!isFinishing())
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
    }


    private void zmienDate(int przesuniecie) {
        try {
            // Any value other than 1 moves the year back, so 2024 with -1 gives 2023. The new year
            // is not written to SharedPref here.
            wybranyRok = przesuniecie == 1 ? wybranyRok + 1 : wybranyRok - 1;
            bind.wyplataButtonTekst.setText(String.format("%s", wybranyRok));
            odswiezListeWyplat();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @SuppressLint({"CommitTransaction", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityWyplataBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        try {
            GlobalneZmienne.ustawGornyPasek(this, "Wypłata", true);
            inicjalizacja();
            odswiezListeWyplat();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog still showing when the activity is destroyed, since zamknijDialog
        // skips dismissal once the activity is finishing.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void otworzSzczegoly(Wyplata wyplata) {
        Intent intent = new Intent(WyplataActivity.this, SzczegolyWyplatyActivity.class);
        intent.putExtra("Wyplata", wyplata);
        startActivity(intent);
    }

    public void stworzKalendarz() {
        try {
            final Dialog d = new Dialog(this);
            d.setCancelable(true);
            d.setContentView(R.layout.dialog_rok_picker);

            final NumberPicker picker_rok = d.findViewById(R.id.picker_year);

            // The picker is limited to 2000 to 2030, while the arrow buttons can move wybranyRok
            // outside that range.
            picker_rok.setMinValue(2000);
            picker_rok.setMaxValue(2030);
            picker_rok.setValue(wybranyRok);

            ((Button) d.findViewById(R.id.kaa_anuluj)).setOnClickListener(clickedView -> d.dismiss());

            ((Button) d.findViewById(R.id.kaa_ok)).setOnClickListener(clickedView -> {
                // OK applies the picked year and reloads the list. Cancel closes the dialog and
                // leaves wybranyRok unchanged.
                wybranyRok = picker_rok.getValue();
                bind.wyplataButtonTekst.setText(wybranyRok.toString());
                odswiezListeWyplat();
                d.dismiss();
            });

            d.show();
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }

}
