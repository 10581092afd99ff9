// Stand-in for androidx.camera.core.CameraSelector (CameraX, not served here). Only the members
// AparatActivity calls.
package androidx.camera.core;

/**
 * Which camera to open. There is no camera device here, so the choice is only kept.
 */
public final class CameraSelector {

    public static final int LENS_FACING_BACK = 1;

    private final Integer lensFacing;

    private CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public static final class Builder {

        private Integer lensFacing;

        public Builder() {
        }

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
