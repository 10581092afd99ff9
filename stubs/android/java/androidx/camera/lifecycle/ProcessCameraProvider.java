// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, not served here). Only the
// members AparatActivity calls. There is no camera device to open, so binding opens nothing; the
// use cases work on their own (Preview shows nothing, ImageCapture writes a placeholder picture).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCJA = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    /** No camera service to connect to, so the returned future is already done. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new GotowaPrzyszlosc(INSTANCJA);
    }

    public void unbindAll() {
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
    }

    /** A future that holds its value from the start; listeners run on their executor at once. */
    private static final class GotowaPrzyszlosc implements ListenableFuture<ProcessCameraProvider> {

        private final ProcessCameraProvider wartosc;

        GotowaPrzyszlosc(ProcessCameraProvider wartosc) {
            this.wartosc = wartosc;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public ProcessCameraProvider get() {
            return wartosc;
        }

        @Override
        public ProcessCameraProvider get(long timeout, TimeUnit unit) {
            return wartosc;
        }
    }
}
