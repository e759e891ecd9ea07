// Stand-in for CameraX (a device, not served): something a camera is bound for.
package androidx.camera.core;

public abstract class UseCase {
}
