/*
 * Stores a DokumentActivity with six menu-binding arguments and hands them, unchanged, to
 * bindMenuItem each time run() is called. Anything that takes a Runnable can then trigger that
 * binding later.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the arguments for DokumentActivity.bindMenuItem so that call can be posted or run later as
 * a Runnable.
 */
public final class DokumentActivityRunnable implements Runnable {

    public final DokumentActivity activity;

    public final ConstraintLayout[] layouts;

    public final int position;

    public final String[] texts;

    public final DokumentFiltr filtr;

    public final TextView[] textViews;

    public final int index;

    public DokumentActivityRunnable(DokumentActivity dokumentActivity, ConstraintLayout[] layouts, int position, String[] texts, DokumentFiltr dokumentFiltr, TextView[] textViews, int index) {
        this.activity = dokumentActivity;
        this.layouts = layouts;
        this.position = position;
        this.texts = texts;
        this.filtr = dokumentFiltr;
        this.textViews = textViews;
        this.index = index;
    }

    @Override
    public final void run() {
        // The arrays are kept as references, so changes made to their contents after construction
        // are visible to every later run().
        this.activity.bindMenuItem(this.layouts, this.position, this.texts, this.filtr, this.textViews, this.index);
    }
}
