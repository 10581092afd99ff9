// Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer, a PDF renderer, not
// served here). Only the members the code uses. A plain view: it takes the document bytes when
// load() is called and draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {

    private byte[] dokument;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public class Configurator {

        private final byte[] bytes;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public void load() {
            dokument = bytes;
            invalidate();
        }
    }
}
