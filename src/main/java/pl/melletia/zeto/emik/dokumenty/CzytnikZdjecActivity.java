/*
 * Displays an image attachment from the shared Serwis, downsampled, turned upright from its EXIF
 * orientation, and printable. onCreate sets the title, falling back to "JPEG", and hands decoding
 * to a shared executor so the UI thread is not blocked. decodeBitmapWithRotation chains
 * decodeBitmapFromByteArray, which sizes the decode with calculateInByteArraySize, and
 * getBitmapRotation, which reads the orientation through getExifOrientation. The finished bitmap
 * is posted back with runOnUiThread, where the progress view is hidden and the image and printer
 * button are shown. Missing content or a failed decode closes the activity.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

import pl.melletia.zeto.emik.databinding.ActivityCzytnikZdjecBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.serwis.Serwis;

public class CzytnikZdjecActivity extends AppCompatActivity {

    /**
     * 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB), compared against Bitmap.getByteCount.
     */
    private static final int MAX_BITMAP_SIZE = 1024 * 1024 * 100;

    /**
     * Static, so every instance of this activity submits its decoding to the same executor taken
     * from GlobalneZmienne.
     */
    private static final ExecutorService executorService = GlobalneZmienne.getExecutorService();

    private final Serwis serwis = Serwis.getInstancja(this);

    /**
     * kontekst tego activity
     */
    private Context mContext;

    /**
     * Metoda obliczająca jak ma zostać sprasowany obrazek, tak aby zachować odpowiednie proporcje i nie pomniejszyć
     * rozmiaru zbytnio tj. sprasować zbyt mocno obrazka.
     *
     * @param iOptions  opcje dekodera obrazka
     * @param iReqWidth wymagana szerokość obrazka (po sprasowaniu)
     * @param iReqHeight wymagana wysokość obrazka (po sprasowaniu)
     * @return wielkość kompresji obrazka
     */

    public static int calculateInByteArraySize(BitmapFactory.Options iOptions, int iReqWidth, int iReqHeight)
    {
        final int lHeight = iOptions.outHeight;
        final int lWidth = iOptions.outWidth;
        int inSampleSize = 1;

        // An image no larger than the request in both dimensions keeps inSampleSize 1 and is
        // decoded at full size.
        if (lHeight > iReqHeight || lWidth > iReqWidth)
        {
            // Worked example: a 4000x3000 image with 500x500 requested gives halves 2000 and 1500.
            // At 1 the loop passes and doubles to 2; at 2 (1000 and 750, both >= 500) it doubles
            // to 4; at 4 the height gives 375 < 500, so 4 is returned and the decode is about
            // 1000x750.
            final int lHeightRatio = lHeight / 2;
            final int lWidthRatio = lWidth / 2;

            // Największa potęga dwójki, przy której połowy wymiarów nadal nie są mniejsze od wymaganych
            while (lHeightRatio / inSampleSize >= iReqHeight
                    && lWidthRatio / inSampleSize >= iReqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Metoda odpowiedzialna za dekodowanie bitmapy z tablicy bajtów
     *
     * @param iResource    zasoby byte
     * @param iRequestedWidth wymagana szerokość bitmapy
     * @param iRequestedHeight wymagana wysokość bitmapy
     * @return zwraca przetworzoną bitmapę
     */

    public static Bitmap decodeBitmapFromByteArray(byte[] iResource, int iRequestedWidth, int iRequestedHeight)
    {
        final BitmapFactory.Options lOptions = new BitmapFactory.Options();
        lOptions.inJustDecodeBounds = true; // Ustaw na true, aby nie zwracać bitmapy i zapisywać rozmiaru w options
        // This first pass allocates no pixels and returns null; it only fills outWidth and
        // outHeight, which the sample size computation reads.
        BitmapFactory.decodeByteArray(iResource, 0, iResource.length, lOptions);

        lOptions.inSampleSize = calculateInByteArraySize(lOptions, iRequestedWidth, iRequestedHeight);
        lOptions.inJustDecodeBounds = false;

        // If the bytes are not a decodable image this returns null. The caller's getWidth call
        // then throws into its catch.
        return BitmapFactory.decodeByteArray(iResource, 0, iResource.length, lOptions);
    }

    /**
     * Metoda dekodująca bitmapę i obracająca ją zgodnie z orientacją EXIF.
     * Zbyt duża bitmapa jest skalowana do rozmiaru ekranu.
     *
     * @param iContext kontekst tego activity
     * @param iResource parametry zdjecia
     * @return zdekodowaną bitmapę
     */

    public static Bitmap decodeBitmapWithRotation(Context iContext, byte[] iResource) {
        try {
            // Because the sample only doubles while each halved side stays at or above the
            // request, each side of the result stays at least 500 px whenever the source exceeds
            // 500 in both.
            final Bitmap lBitmap = decodeBitmapFromByteArray(iResource, 500, 500);
            LogUtils.d("[CzytnikZdjecActivity] bitmap width: " + lBitmap.getWidth() + ", height: " + lBitmap.getHeight());
            // The orientation is read from the original bytes, since the decoded Bitmap carries no
            // EXIF data.
            final Matrix lRotation = getBitmapRotation(iResource);

            final Bitmap lRotatedBitmap = Bitmap.createBitmap(lBitmap, 0, 0, lBitmap.getWidth(), lBitmap.getHeight(), lRotation, true);

            // getByteCount is width × height × bytes per pixel, so at 4 bytes per pixel
            // (ARGB_8888) the limit is passed only above 26,214,400 pixels.
            if (lRotatedBitmap.getByteCount() > MAX_BITMAP_SIZE)
            {
                // iContext must be an Activity. Any other context throws ClassCastException here,
                // which the catch below turns into a null return.
                final Activity lActivity = ((Activity) iContext);
                final DisplayMetrics lDisplayMetrics = new DisplayMetrics();
                lActivity.getWindowManager().getDefaultDisplay().getMetrics(lDisplayMetrics);

                final int lHeight = lDisplayMetrics.heightPixels;
                final int lWidth = lDisplayMetrics.widthPixels;
                LogUtils.d("[CzytnikZdjecActivity] scaled bitmap width: " + lWidth + ", height: " + lHeight);
                // The result takes exactly the display's width and height in pixels, whatever the
                // bitmap's own proportions.
                return Bitmap.createScaledBitmap(lRotatedBitmap, lWidth, lHeight, true);
            }

            return lRotatedBitmap;
        } catch (Exception iException) {
            AlertsUtils.saveException(iContext, iException);
        }

        // Null signals failure; onCreate finishes the activity when it gets it.
        return null;
    }

    /**
     * Builds the transform that turns an image upright from its EXIF orientation tag. Orientations
     * outside the listed cases, including normal and undefined, give the identity matrix.
     */
    public static Matrix getBitmapRotation(byte[] iResource)
    {
        final int lOrientation = getExifOrientation(new ByteArrayInputStream(iResource));
        final Matrix lMatrix = new Matrix();

        switch (lOrientation)
        {
            default:
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                // Mirrors across the vertical axis only.
                lMatrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                lMatrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                // Rotating 180 degrees and then mirroring horizontally amounts to a vertical flip.
                lMatrix.setRotate(180);
                lMatrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // A transpose is a 90-degree rotation followed by a horizontal mirror; TRANSVERSE
                // below does the same with -90.
                lMatrix.setRotate(90);
                lMatrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                lMatrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                lMatrix.setRotate(-90);
                lMatrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                lMatrix.setRotate(-90);
                break;
        }

        return lMatrix;
    }

    /**
     * Returns ORIENTATION_NORMAL unless the tag can be read. The ExifInterface(InputStream)
     * constructor exists only from API 24, so on older platforms the reflective lookup throws
     * NoSuchMethodException and ends in the catch.
     */
    private static int getExifOrientation(InputStream iInput)
    {
        int lResult = ExifInterface.ORIENTATION_NORMAL;

        try
        {
            // Orientacja EXIF odczytywana przez refleksję
            final Class<?> lExif = Class.forName("android.media.ExifInterface");
            final Object lExifObj = lExif.getConstructor(InputStream.class).newInstance(iInput);

            final Method lGetAttribute = lExif.getMethod("getAttributeInt", String.class, int.class);
            // TAG_ORIENTATION is a static field, hence get(null). An IOException from the
            // constructor arrives wrapped in InvocationTargetException and is caught below.
            lResult = (int) lGetAttribute.invoke(lExifObj, (String) lExif.getField("TAG_ORIENTATION").get(null),
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (ClassNotFoundException | SecurityException | NoSuchMethodException | IllegalArgumentException
                | InstantiationException | IllegalAccessException | InvocationTargetException
                | NoSuchFieldException iException) {
            // The method is static and has no context, so null is passed.
            AlertsUtils.saveException(null, iException);
        }

        return lResult;
    }

    @Override
    protected void onCreate(final Bundle iBundle)
    {
        super.onCreate(iBundle);
        final ActivityCzytnikZdjecBinding lBinding = ActivityCzytnikZdjecBinding.inflate(getLayoutInflater());
        setContentView(lBinding.getRoot());

        mContext = this;
        DokumentActivity.setGornyPasek(this, lBinding.getRoot(),
                CzytnikPDFActivity.getNazwaPaskaGornego(mContext, serwis, "JPEG"), true);

        // Decoding runs on the executor thread, and finish may be called from there. The view
        // changes are posted back with runOnUiThread because views may only be touched on the main
        // thread.
        executorService.execute(() -> {
            try {
                if (serwis.ZawartoscZalacznika == null) {
                    finish();
                    return;
                }

                final Bitmap lRotatedBitmap = decodeBitmapWithRotation(this, serwis.ZawartoscZalacznika);

                if (lRotatedBitmap == null) {
                    finish();
                    return;
                }

                runOnUiThread(() -> {
                    try {
                        // The progress view stays until the bitmap is ready, and the printer
                        // button becomes visible only here, so printing cannot start before
                        // decoding ends.
                        lBinding.postepCl.setVisibility(View.GONE);
                        lBinding.drukarkaBtn.setVisibility(View.VISIBLE);

                        lBinding.zdjecie.setVisibility(View.VISIBLE);
                        lBinding.zdjecie.setImageBitmap(lRotatedBitmap);

                        lBinding.drukarkaBtn.setOnClickListener(v -> {
                            final androidx.print.PrintHelper helper = new androidx.print.PrintHelper(this);
                            // 1 is PrintHelper.SCALE_MODE_FIT, so the whole bitmap fits into the
                            // printable area without cropping.
                            helper.setScaleMode(1);
                            // Prints the same rotated, possibly downsampled bitmap that is shown,
                            // not the original attachment bytes.
                            helper.printBitmap(CzytnikPDFActivity.getNazwaPaskaGornego(mContext, serwis, "JPEG"), lRotatedBitmap);
                        });
                    } catch (Exception iException) {
                        AlertsUtils.saveException(this, iException);
                    }
                });
            } catch (Exception iException) {
                AlertsUtils.saveException(this, iException);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
