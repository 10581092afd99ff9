/*
 * Shows a PDF attachment held by the shared Serwis object in a viewer and lets the user print it
 * through the Android print framework. onCreate sets the top bar title through
 * getNazwaPaskaGornego and loads the attachment bytes into the binding's pdf view. Only if the
 * service then reports no error and the bytes are non-empty does it wire the printer button. That
 * button builds a PrintDocumentAdapter whose onLayout describes the job and whose onWrite streams
 * the same bytes, unchanged, to the print spooler's file descriptor. The static helpers let the
 * anonymous adapter reach the activity's context and service.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pl.melletia.zeto.emik.databinding.ActivityCzytnikPdfBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.serwis.Serwis;

/**
 * Klasa odpowiedzialna za wyświetlanie pliku PDF umieszczonego w
 * Serwis jako załącznik oraz za jego wydruk.
 *
 * @see Serwis
 * @see DokumentActivity
 */
public class CzytnikPDFActivity extends AppCompatActivity {

    /**
     * The service is obtained when the activity object is constructed, before onCreate. The view,
     * the print adapter and every title lookup then share it.
     */
    private final Serwis serwis = Serwis.getInstancja(this);

    /**
     * kontekst activity
     */
    private Context mContext;

    /**
     * Zwraca nazwę załącznika z serwisu, a w razie błędu wartość domyślną.
     *
     * @return nazwa dokumentu
     */
    static String getNazwaPaskaGornego(Context wContext, final Serwis iSerwis, final String iDomyslnaWartosc) {
        try {
            // Reading a field can only throw here when iSerwis is null (NullPointerException), so
            // a null service yields iDomyslnaWartosc, e.g. "PDF". A null NazwaZalacznika is
            // returned as null, not replaced by the default.
            return iSerwis.NazwaZalacznika;
        } catch (Exception e) {
            AlertsUtils.saveException(wContext, e);
            return iDomyslnaWartosc;
        }
    }

    /**
     * Metoda pomocnicza zwracająca kontekst podanego activity.
     *
     * @param instance instancja tego activity
     * @return kontekst tego activity
     */
    static Context getActivityContext(final CzytnikPDFActivity instance) {
        // Returns the field set in onCreate; before onCreate runs it is still null.
        return instance.mContext;
    }

    /**
     * Metoda pomocnicza zwracająca serwis podanego activity.
     *
     * @param instance instancja tego activity
     * @return serwis tego activity
     */
    static Serwis getSerwis(final CzytnikPDFActivity instance) {
        return instance.serwis;
    }

    @Override
    protected void onCreate(final Bundle iSavedInstanceState) {
        super.onCreate(iSavedInstanceState);
        final ActivityCzytnikPdfBinding binding = ActivityCzytnikPdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // mContext must be set before the title lookup and before any print callback, since both
        // pass it to AlertsUtils.saveException.
        mContext = this;
        DokumentActivity.setGornyPasek(this, binding.getRoot(), getNazwaPaskaGornego(mContext, serwis, "PDF"),
                true);
        try {
            // The viewer is loaded before the checks below, so an errored or empty attachment
            // still reaches the view. Any exception thrown here falls to the outer catch, and the
            // print button is then never wired.
            binding.pdf.fromBytes(serwis.ZawartoscZalacznika).load();
            // Returning here leaves the printer button without a listener, so tapping it does
            // nothing when the service reports an error or there is nothing to print.
            if (serwis.czyBlad() || serwis.ZawartoscZalacznika == null || serwis.ZawartoscZalacznika.length == 0) {
                return;
            }

            binding.drukarkaBtn.setOnClickListener(i -> {
                final PrintDocumentAdapter printAdapter = new PrintDocumentAdapter() {
                    @Override
                    public void onLayout(final PrintAttributes iOldAttr, final PrintAttributes iNewAttr,
                                         final CancellationSignal iCancelSignal, final LayoutResultCallback iCallback,
                                         final Bundle iExtras) {
                        try {
                            // Cancellation is checked before any work, so the framework is told
                            // through onLayoutCancelled instead of waiting for a result.
                            if (iCancelSignal.isCanceled()) {
                                iCallback.onLayoutCancelled();
                                return;
                            }
                            final PrintDocumentInfo lInfo = new PrintDocumentInfo.Builder(
                                    getNazwaPaskaGornego(getActivityContext(
                                            CzytnikPDFActivity.this),
                                            getSerwis(CzytnikPDFActivity.this),
                                            "PDF"))
                                    .setContentType(
                                            PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                                    .build();
                            // Passing true tells the framework the layout changed, which makes it
                            // go on to call onWrite. No page count is set on the builder, because
                            // the bytes are passed through as an already formatted document.
                            iCallback.onLayoutFinished(lInfo, true);
                        } catch (Exception e) {
                            AlertsUtils.saveException(getActivityContext(
                                    CzytnikPDFActivity.this), e);
                        }
                    }

                    @Override
                    public void onWrite(final PageRange[] iPages, final ParcelFileDescriptor iDestinationa,
                                        final CancellationSignal iCancelSignal, final WriteResultCallback iCallback) {
                        InputStream lInput = null;
                        OutputStream lOutput = null;
                        try {
                            lInput = new ByteArrayInputStream(
                                    getSerwis(CzytnikPDFActivity.this).
                                            ZawartoscZalacznika);
                            lOutput = new FileOutputStream(
                                    iDestinationa.getFileDescriptor());
                            final byte[] lBuff = new byte[1024];
                            int i;
                            // read returns -1 at the end of the array, which ends the copy. With
                            // 1024-byte chunks, a 2500-byte file is written as 1024, 1024 and 452
                            // bytes.
                            while ((i = lInput.read(lBuff)) > 0) {
                                lOutput.write(lBuff, 0, i);
                            }
                            // The requested iPages are not consulted; the whole file is written
                            // and reported as ALL_PAGES.
                            iCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                        } catch (Exception e) {
                            AlertsUtils.saveException(getActivityContext(CzytnikPDFActivity.this), e);
                            iCallback.onWriteFailed(e.getMessage());
                        } finally {
                            // The input is closed first and ByteArrayInputStream.close has no
                            // effect, so in practice the IOException path concerns closing the
                            // stream on the destination descriptor.
                            try {
                                if (lInput != null) {
                                    lInput.close();
                                }
                                if (lOutput != null) {
                                    lOutput.close();
                                }
                            } catch (IOException e) {
                                AlertsUtils.saveException(getActivityContext(CzytnikPDFActivity.this), e);
                            }
                        }
                    }
                };
                // Inside the lambda, this is still the activity, so its print service is used.
                // Null attributes leave the settings to the system print dialog.
                final PrintManager lManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
                // The job name is the attachment name with a "Drukowanie " prefix, or "Drukowanie
                // PDF" when the service is null.
                lManager.print("Drukowanie " + getNazwaPaskaGornego(mContext, serwis, "PDF"),
                        printAdapter, null);
            });
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
    }
}
