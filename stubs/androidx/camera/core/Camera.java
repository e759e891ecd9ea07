// Stand-in for CameraX (a device, not served): a camera bound to a lifecycle.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
