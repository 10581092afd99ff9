// Stand-in for androidx.camera.core.UseCase (CameraX, not served here): the common type of the use
// cases that ProcessCameraProvider.bindToLifecycle takes.
package androidx.camera.core;

public abstract class UseCase {

    UseCase() {
    }
}
