// Stand-in for androidx.camera.core.Preview (CameraX, not served here). Only the members
// AparatActivity calls. With no camera device there are no frames, so the preview shows nothing.
package androidx.camera.core;

public final class Preview extends UseCase {

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /** Where the preview frames would be drawn (PreviewView hands one out). */
    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {

        public Builder() {
        }

        public Preview build() {
            return new Preview();
        }
    }
}
