/*
 * Takes one photo with the back camera, shows it upright for review, and then either uploads it or
 * hands its bytes back to the calling screen. On API 29 and above the photo is a MediaStore row
 * under Pictures. Below that it is a plain file whose path is kept in sciezka. The fields
 * contentUri, sciezka and nazwaPliku are shared by capture, rename, delete and send, so a photo
 * must be captured before "Wybierz" can send it. finishAndSend reads the photo into memory. It
 * then either starts saveDocumentFile on a background executor or stores the bytes on the Serwis
 * instance and returns RESULT_OK.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.apache.commons.codec.binary.Base64;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityAparatBinding;
import pl.melletia.zeto.emik.databinding.AlertDialogNazwaZalacznikaBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.globalne.UprawnieniaUtils;
import pl.melletia.zeto.emik.serwis.Serwis;

/**
 * The suppression covers the boolean results of File.delete and mkdirs, which are ignored.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class AparatActivity extends AppCompatActivity {

    /**
     * Registered as a field initializer, so it exists before the activity starts. On grant, access
     * is checked again before the camera opens. On denial the screen closes.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission() , aBoolean -> {
                if (aBoolean) { // ma dostęp
                    if (getDostep()) otworzKamere();
                } else finish();});
    private ActivityAparatBinding bind;
    /**
     * Stays 0 when the intent carries no "NrKolEdok" extra. It goes into generated file names and
     * is sent as nrEdok.
     */
    private Integer nrKolEdok = 0;
    /**
     * Null until the first capture. onImageSaved sets it, and below API 29 a successful rename
     * points it at the renamed file.
     */
    private Uri contentUri;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private ProgressDialog pd;
    private Context mContext;
    private ImageCapture imageCapture;
    /**
     * A caller-supplied name. When it is non-empty, the naming dialog is skipped, getNazwaPliku
     * returns it first, and the upload is marked with pTyp 1.
     */
    private String ustalonaNazwa = "";
    /**
     * Caches the generated name, so the capture and the later rename on older APIs use the same
     * file name.
     */
    private String nazwaPliku = "";
    /**
     * Absolute file path, set only on the pre-29 capture path. It is used for EXIF reading,
     * deletion and renaming.
     */
    private String sciezka = "";
    /**
     * When non-null, the bytes are handed back through Serwis instead of being uploaded, and the
     * name comes from getRODZAJNAZWA.
     */
    private DokumentTypRodzaj dokumentTypRodzaj;

    private void finishAndSend(String nazwaPliku) {
        Serwis serwis;
        try {
            serwis = Serwis.getInstancja(this);

            // User values are read here on the UI thread, so the background upload gets plain
            // values rather than reading GlobalneZmienne itself.
            var id = GlobalneZmienne.getUzy(this).getId();
            var pwd = GlobalneZmienne.getUzy(this).getPwd();
            var nrZakladu = GlobalneZmienne.getUzy(this).getZaklad().getNRZAKLADU();
            var nrKolUzy = GlobalneZmienne.getUzy(this).getNrKolUzy();
            var nrEdok = nrKolEdok;
            var nrOsoby = GlobalneZmienne.getUzy(this).getGospodarstwo().getNROSOBY();

            byte[] bytes;
            // Copies the whole photo into memory in 1 KB chunks, and try-with-resources closes the
            // stream. Any read failure lands in the catch below.
            try (var stream = this.getContentResolver().openInputStream(contentUri)) {
                var output = new ByteArrayOutputStream();
                int len;
                var buffer = new byte[1024];
                while ((len = stream.read(buffer)) != -1) output.write(buffer, 0, len);
                bytes = output.toByteArray();
            }

            var base64File = Base64.encodeBase64String(bytes);

            // Size in KB rounded to a whole number. For example, 2,560 bytes gives 2.5, then
            // Math.round gives 3, then 300, then 3.0.
            double rozmiarZalacznikaZewnetrznego = bytes.length / 1024.0;
            rozmiarZalacznikaZewnetrznego = Math.round(rozmiarZalacznikaZewnetrznego);
            rozmiarZalacznikaZewnetrznego = Math.round(rozmiarZalacznikaZewnetrznego * 100);
            rozmiarZalacznikaZewnetrznego = rozmiarZalacznikaZewnetrznego / 100;

            // A separate variable is needed because the size is reassigned above, and the lambda
            // below can only capture an effectively final local.
            var fixRozmiarZalacznikaZewnetrznego = rozmiarZalacznikaZewnetrznego;
            if (dokumentTypRodzaj == null) {
                pd = new ProgressDialog(this);
                // The title wording depends on whether a caller-supplied name exists.
                pd.setTitle("Wysyłanie " + (ustalonaNazwa.isEmpty() ? "załącznika" : "dokumentu") + " na serwer");
                pd.setMessage("Proszę czekać.");
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pd.setCanceledOnTouchOutside(false);
                pd.show();

                // The upload runs off the UI thread. pd is kept in a field so saveDocumentFile can
                // dismiss it later.
                GlobalneZmienne.getExecutorService().execute(() -> saveDocumentFile(this, id, pwd, nrZakladu, nrOsoby, nrEdok, nrKolUzy, nazwaPliku, fixRozmiarZalacznikaZewnetrznego, serwis, base64File));
            } else {
                // No upload happens here; the caller is expected to read these fields from the
                // Serwis instance after RESULT_OK.
                serwis.ZawartoscZalacznikaZewnetrznego = bytes;
                serwis.RozmiarZalacznikaZewnetrznego = fixRozmiarZalacznikaZewnetrznego;

                setResult(RESULT_OK, new Intent());
                finish();
            }
        } catch (Exception ex) {
            // On any failure, including an unreadable photo, the exception is saved and the
            // activity stays open.
            AlertsUtils.saveException(this, ex);
        }
    }

    private Bitmap getCorrectlyOrientedImage(Uri fileUri) throws IOException {
        var is = this.getContentResolver().openInputStream(fileUri);
        var dbo = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        dbo.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, dbo);
        // The bounds pass consumes the stream, so the image is reopened below for the real decode.
        is.close();

        int rotatedWidth, rotatedHeight;
        var orientation = 0;
        // On API 29 and above the angle comes from the MediaStore row. Below that it is read from
        // the EXIF data of the file at sciezka, so sciezka must be set by the capture.
        if (Build.VERSION.SDK_INT >= 29) orientation = getOrientation(fileUri);
        else orientation = getCameraPhotoOrientation(fileUri, sciezka);
        // For a quarter turn, width and height are swapped so the size limit is checked against
        // the upright image.
        if (orientation == 90 || orientation == 270) {
            rotatedWidth = dbo.outHeight;
            rotatedHeight = dbo.outWidth;
        } else {
            rotatedWidth = dbo.outWidth;
            rotatedHeight = dbo.outHeight;
        }

        var srcBitmap = this.getContentResolver().openInputStream(fileUri);
        // Maximum pixel count per side before downsampling.
        var limit = 7000;
        Bitmap bmp;
        if (rotatedWidth > limit || rotatedHeight > limit) {

            var widthRatio = (float) rotatedWidth / limit;
            var heightRatio = (float) rotatedHeight / limit;

            var options = new BitmapFactory.Options();
            // The larger ratio is truncated to an int. For 9000 x 6000 the ratios are 1.29 and
            // 0.86, giving inSampleSize 1, so the image stays full size. For 15000 wide the ratio
            // is 2.14, giving 2.
            options.inSampleSize = (int) Math.max(widthRatio, heightRatio);
            bmp = BitmapFactory.decodeStream(srcBitmap, null, options);
        } else bmp = BitmapFactory.decodeStream(srcBitmap);
        srcBitmap.close();

        // Rotation is skipped for 0, and also for the -1 that getOrientation returns when the
        // query does not yield exactly one row.
        if (orientation > 0) {
            var matrix = new Matrix();
            matrix.postRotate(orientation);
            // Creates a rotated copy with filtering. The bitmap keeps its decoded pixels and only
            // turns.
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        }

        return bmp;
    }

    /**
     * Returns 0 for every EXIF value other than 90, 180 or 270, including normal orientation, and
     * 90 when reading fails.
     */
    public int getCameraPhotoOrientation(Uri imageUri, String imagePath) {
        int rotate = 90;
        try {
            // imageUri is used only for this change notification; the angle comes from the file at
            // imagePath.
            this.getContentResolver().notifyChange(imageUri, null);
            File imageFile = new File(imagePath);
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            // A file with no orientation tag reads as ORIENTATION_NORMAL and falls to the default
            // branch, giving 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                default:
                    rotate = 0;
                    break;
            }
            LogUtils.d("Rotate: " + rotate);
        } catch (Exception e) {
            AlertsUtils.saveException(this, e);
        }
        return rotate;
    }

    private boolean getDostep() {
        return UprawnieniaUtils.getDostepDoAparatu(this);
    }

    /**
     * Priority order is the caller's name, then the cached name, then a generated one. With no
     * extras the result is like "_dokument_0_" plus the current millis. Callers append ".jpg"
     * themselves.
     */
    private String getNazwaPliku() {
        if (!ustalonaNazwa.isEmpty()) return ustalonaNazwa;
        if (!nazwaPliku.isEmpty()) return nazwaPliku;

        if (dokumentTypRodzaj != null) nazwaPliku = dokumentTypRodzaj.getRODZAJNAZWA();
        else nazwaPliku = "_dokument_" + nrKolEdok + "_" + System.currentTimeMillis();
        return nazwaPliku;
    }

    /**
     * Reads the ORIENTATION column of the MediaStore row. A null cursor gives 0, a row count other
     * than one gives -1, and otherwise the stored angle is returned.
     */
    private int getOrientation(final Uri selectedImage) {
        var cursor = this.getContentResolver().query(selectedImage, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
        if (cursor == null) return 0;

        int nCameraOrient;
        if (cursor.getCount() != 1) nCameraOrient = -1;
        else {
            cursor.moveToFirst();
            nCameraOrient = cursor.getInt(0);
        }
        cursor.close();

        return nCameraOrient;
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen removes the captured photo. On API 29 and above this goes through the
        // content resolver, otherwise through the file at sciezka.
        if (contentUri != null) {
            if (Build.VERSION.SDK_INT >= 29) this.getContentResolver().delete(contentUri, null, null);
            else {
                var fdelete = new File(sciezka);
                if (fdelete.exists()) fdelete.delete();
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityAparatBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        GlobalneZmienne.ustawGornyPasek(this, "Aparat", true);
        mContext = this;

        // Without extras, the defaults stay: 0, null and an empty name.
        var bundle = getIntent().getExtras();
        if (bundle != null) {
            nrKolEdok = bundle.getInt("NrKolEdok", 0);
            dokumentTypRodzaj = bundle.getParcelable("DOKUMENT_TYP_RODZAJ");
            ustalonaNazwa = bundle.getString("Nazwa", "");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the top-bar back arrow, goes through onBackPressed, so the
        // captured photo is removed before the screen closes.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() { //przy tworzeniu i rotacji
        super.onResume();
        // onResume runs on each return to the foreground. setTrybAparatu shows the live view again
        // and deletes the photo held in contentUri, if any.
        if (UprawnieniaUtils.getDostepDoAparatu(this)) {
            setTrybAparatu();
            otworzKamere();
        } else requestPermissionLauncher.launch(Manifest.permission.CAMERA);
    }

    private void otworzKamere() {
        // The provider arrives asynchronously. The listener runs on the main thread and binds the
        // camera once the provider is ready.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        cameraProviderFuture.addListener(() -> {
            try {
                var cameraProvider = cameraProviderFuture.get();
                startCameraX(cameraProvider);
                LogUtils.d("Próba kamery powiodła się.");
            } catch (Exception ex) {
                AlertsUtils.saveException(this, ex);
            }
        }, ContextCompat.getMainExecutor(this));

        // The click listeners are set again on each call, replacing the earlier ones.
        bind.widokPrzyciskow.wybierz.setText("Wybierz");
        bind.widokPrzyciskow.sprobujPonownie.setText("Spróbuj ponownie");
        bind.aparatIb.setOnClickListener(v -> zrobZdjecie());
        // Returns to the live view and deletes the current photo, so the next capture starts
        // fresh.
        bind.widokPrzyciskow.sprobujPonownie.setOnClickListener(v -> setTrybAparatu());
        bind.widokPrzyciskow.wybierz.setOnClickListener(v -> {
            // The naming dialog appears only when neither a document type nor a caller-supplied
            // name was given. Otherwise the photo is sent at once under getNazwaPliku.
            if (dokumentTypRodzaj == null && ustalonaNazwa.isEmpty()) {
                var dialog = new Dialog(AparatActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);

                var bindDialog = AlertDialogNazwaZalacznikaBinding.inflate(getLayoutInflater());

                dialog.setContentView(bindDialog.getRoot());

                bindDialog.gornyPasek.tytulTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                bindDialog.gornyPasek.tytulTv.setText("Załącznik");
                bindDialog.przyciski.wybierz.setText("Zgoda");
                bindDialog.przyciski.sprobujPonownie.setText("Odwołaj");

                // The dialog is 85% of the screen width; for example, 1080 px gives 918.
                var szerokosc = getResources().getDisplayMetrics().widthPixels * 0.85;

                bindDialog.widok.getLayoutParams().width = (int) szerokosc;

                bindDialog.przyciski.sprobujPonownie.setOnClickListener(view -> dialog.dismiss());

                bindDialog.przyciski.wybierz.setOnClickListener(view -> {
                    // An empty name keeps the dialog open.
                    if (bindDialog.nazwaZalacznika.getText().toString().isEmpty()) {
                        AlertsUtils.stworzAlert(AparatActivity.this, "Błąd", "Nazwa załącznika nie może być pusta.");
                        return;
                    }
                    dialog.dismiss();

                    var nazwaPliku = bindDialog.nazwaZalacznika.getText().toString() + ".jpg";

                    if (Build.VERSION.SDK_INT >= 29) {
                        var contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, nazwaPliku);
                        // On API 29 and above the rename is a DISPLAY_NAME update on the
                        // MediaStore row. Below that the file is renamed on disk.
                        getContentResolver().update(contentUri, contentValues, null, null);
                    } else {
                        var path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        var storageDir = new File(path.getAbsolutePath() + File.separator + "zeto/eMik");
                        var nowyPlik = new File(storageDir, nazwaPliku); //nowa nazwa pliku
                        // Finds the captured file by the same cached name used at capture. Only on
                        // success do sciezka and contentUri move to the new file. On failure they
                        // keep pointing at the old one, which is then sent.
                        if (new File(storageDir, getNazwaPliku() + ".jpg") //ścieżka do pliku
                                .renameTo(nowyPlik)) {
                            sciezka = nowyPlik.getAbsolutePath();
                            contentUri = Uri.fromFile(nowyPlik);
                        }
                    }

                    finishAndSend(nazwaPliku);
                });

                dialog.show();
            } else finishAndSend(getNazwaPliku());
        });
    }

    /**
     * Shows the live view and deletes the current photo, whose location comes from contentUri or
     * sciezka depending on the API level.
     */
    private void setTrybAparatu() {
        bind.widokAparat.setVisibility(View.VISIBLE);
        bind.widokObraz.setVisibility(View.GONE);

        if (contentUri != null) {
            if (Build.VERSION.SDK_INT >= 29) this.getContentResolver().delete(contentUri, null, null);
            else {
                var fdelete = new File(sciezka);
                if (fdelete.exists()) fdelete.delete();
            }
        }
    }

    private void setTrybPodgladu() {
        bind.widokAparat.setVisibility(View.GONE);
        bind.widokObraz.setVisibility(View.VISIBLE);
    }

    private void startCameraX(ProcessCameraProvider cameraProvider) {
        // Unbinding first keeps repeated calls, one per onResume, from binding the use cases
        // twice.
        cameraProvider.unbindAll();
        var cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();

        var preview = new Preview.Builder().build();
        preview.setSurfaceProvider(bind.podgladPv.getSurfaceProvider());

        // zrobZdjecie uses this field, so the camera must be bound before the shutter button is
        // pressed.
        imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build();

        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
    }

    private void zrobZdjecie() {
        var progressDialog = new ProgressDialog(AparatActivity.this);
        progressDialog.setMessage(getString(R.string.komunikat_prosze_czekac));
        progressDialog.show();

        ImageCapture.OutputFileOptions outputFileOptions = null;

        // On API 29 and above the photo becomes a MediaStore row in the app's Pictures subfolder,
        // named by getNazwaPliku.
        if (Build.VERSION.SDK_INT >= 29) {
            var contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, getNazwaPliku());
            contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/zeto/eMik");

            outputFileOptions = new ImageCapture.OutputFileOptions.Builder(this.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues).build();
        } else {
            var path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            var storageDir = new File(path.getAbsolutePath() + File.separator + "zeto" + File.separator + "eMik");
            // The folder is created only when it is missing, and the log line is written only when
            // creation succeeds.
            if (!storageDir.exists() && storageDir.mkdirs())
                LogUtils.d("Stworzyło folder \"Pictures/zeto/eMik\"");

            // sciezka is set before capture so that EXIF reading, renaming and deletion can find
            // this file later.
            sciezka = storageDir.getAbsolutePath() + File.separator + getNazwaPliku() + ".jpg";
            LogUtils.d(sciezka);

            outputFileOptions = new ImageCapture.OutputFileOptions.Builder(new File(sciezka)).build();
        }

        // The callbacks run on the main executor, so they can update views directly.
        imageCapture.takePicture(
                outputFileOptions,
                ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onError(ImageCaptureException error) {
                        progressDialog.dismiss();
                        Toast.makeText(AparatActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
                        error.printStackTrace();
                    }

                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                        try {
                            // The saved URI becomes the photo used by the preview, rename, delete
                            // and send steps.
                            contentUri = outputFileResults.getSavedUri();

                            bind.obrazIv.setImageBitmap(getCorrectlyOrientedImage(contentUri));

                            // The preview view replaces the live camera view only after the bitmap
                            // is set.
                            setTrybPodgladu();
                            progressDialog.dismiss();
                        } catch (Exception ex) {
                            AlertsUtils.saveException(mContext, ex);
                        }
                    }
                }
        );
    }

    /**
     * Runs on an executor thread and reads ustalonaNazwa and pd from the given activity.
     */
    public static void saveDocumentFile(AparatActivity aparatActivity, String id, String pwd, int nrZakladu, int nrOsoby, int nrEdok, int nrKolUzy, String nazwaPliku, double fixRozmiarZalacznikaZewnetrznego, Serwis serwis, String base64File) {
        try {
            // Without a caller-supplied name the passed name is used; this is either the dialog
            // name with ".jpg" or the generated one. Otherwise getNazwaPliku returns
            // ustalonaNazwa.
            var plikDokumentu = new PlikDokumentu(
                    id,
                    pwd,
                    nrZakladu,
                    nrOsoby,
                    nrEdok,
                    nrKolUzy,
                    aparatActivity.ustalonaNazwa.isEmpty() ? nazwaPliku : aparatActivity.getNazwaPliku(),
                    fixRozmiarZalacznikaZewnetrznego
            );

            // pTyp 1 marks uploads made under a caller-supplied name.
            if (!aparatActivity.ustalonaNazwa.isEmpty())
                plikDokumentu.setpTyp(1);

            serwis.Wywolaj_SetPlikDokumentu(aparatActivity, plikDokumentu, base64File);

            // The dismissal is posted to the UI thread because dialogs belong to it.
            aparatActivity.runOnUiThread(() -> {
                if (aparatActivity.pd != null) {
                    if (aparatActivity.pd.isShowing()) {
                        aparatActivity.pd.dismiss();
                    }
                }
            });

            // A non-zero error id shows its description and keeps the activity open, and for pTyp
            // 1 it also sets CzyPodmienionyZalacznikZewnetrzny. Id 0 closes the activity.
            if (serwis.getBlad().getId() != 0) {
                if (plikDokumentu.getpTyp() == 1)
                    serwis.CzyPodmienionyZalacznikZewnetrzny = true;
                AlertsUtils.stworzAlert(aparatActivity, "Informacja", serwis.getBlad().getOpis());
            } else aparatActivity.finish();
        } catch (Exception ex) {
            AlertsUtils.saveException(aparatActivity, ex);
        }
    }
}
