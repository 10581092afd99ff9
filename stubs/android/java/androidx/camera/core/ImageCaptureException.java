// Stand-in for androidx.camera.core.ImageCaptureException (CameraX, not served here): the error
// handed to ImageCapture.OnImageSavedCallback.onError.
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
