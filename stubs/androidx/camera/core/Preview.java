// Stand-in for CameraX (a device, not served): the preview use case; it keeps its surface provider
// and target rotation, and no frames arrive.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;
    private int targetRotation;

    private Preview() {
    }

    /**
     * Only stored; CameraX would stream frames to it.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
