// Stand-in for androidx.camera.core.ImageCapture (CameraX, not served here). Only the members
// AparatActivity calls. A camera is a device that is not here: takePicture stores a grey JPEG
// of a camera frame's size where the options ask (a file, or a new MediaStore row) and reports
// it saved. Its pixels vary (x XOR y), so that like a camera's photo it does not
// compress to a few KB: the app counts a picture under 10 KB as no photo.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    private static final int SZEROKOSC_ZDJECIA = 1280;
    private static final int WYSOKOSC_ZDJECIA = 960;

    private final int captureMode;

    private ImageCapture(int captureMode) {
        this.captureMode = captureMode;
    }

    /**
     * Writes the placeholder picture, then calls back on the given executor: onImageSaved with the
     * Uri of what was written, or onError when it could not be written.
     */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        final Uri zapisany;
        try {
            zapisany = zapiszZdjecie(outputFileOptions);
        } catch (IOException | RuntimeException e) {
            ImageCaptureException blad = new ImageCaptureException("Failed to write the picture: " + e.getMessage(), e);
            executor.execute(() -> callback.onError(blad));
            return;
        }
        OutputFileResults wyniki = new OutputFileResults(zapisany);
        executor.execute(() -> callback.onImageSaved(wyniki));
    }

    private static Uri zapiszZdjecie(OutputFileOptions opcje) throws IOException {
        if (opcje.file != null) {
            try (OutputStream wyjscie = new FileOutputStream(opcje.file)) {
                zapiszJpeg(wyjscie);
            }
            return Uri.fromFile(opcje.file);
        }
        Uri uri = opcje.contentResolver.insert(opcje.saveCollection, new ContentValues(opcje.contentValues));
        if (uri == null) {
            throw new IOException("No row inserted into " + opcje.saveCollection);
        }
        try (OutputStream wyjscie = opcje.contentResolver.openOutputStream(uri)) {
            if (wyjscie == null) {
                throw new IOException("No output stream for " + uri);
            }
            zapiszJpeg(wyjscie);
        }
        return uri;
    }

    private static void zapiszJpeg(OutputStream wyjscie) throws IOException {
        Bitmap obraz = Bitmap.createBitmap(SZEROKOSC_ZDJECIA, WYSOKOSC_ZDJECIA, Bitmap.Config.ARGB_8888);
        int[] wiersz = new int[SZEROKOSC_ZDJECIA];
        for (int y = 0; y < WYSOKOSC_ZDJECIA; y++) {
            for (int x = 0; x < SZEROKOSC_ZDJECIA; x++) {
                int jasnosc = (x ^ y) & 0xff;
                wiersz[x] = Color.rgb(jasnosc, jasnosc, jasnosc);
            }
            obraz.setPixels(wiersz, 0, SZEROKOSC_ZDJECIA, 0, y, SZEROKOSC_ZDJECIA, 1);
        }
        if (!obraz.compress(Bitmap.CompressFormat.JPEG, 90, wyjscie)) {
            throw new IOException("JPEG encoding failed");
        }
        obraz.recycle();
    }

    public interface OnImageSavedCallback {

        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {

        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /** Either a file, or a MediaStore collection with the values of the row to insert. */
    public static final class OutputFileOptions {

        private final File file;
        private final ContentResolver contentResolver;
        private final Uri saveCollection;
        private final ContentValues contentValues;

        private OutputFileOptions(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.file = file;
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        public static final class Builder {

            private final File file;
            private final ContentResolver contentResolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;

            public Builder(File file) {
                this(file, null, null, null);
            }

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this(null, contentResolver, saveCollection, contentValues);
            }

            private Builder(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this.file = file;
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, contentResolver, saveCollection, contentValues);
            }
        }
    }

    public static final class Builder {

        private int captureMode;

        public Builder() {
        }

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode);
        }
    }
}
