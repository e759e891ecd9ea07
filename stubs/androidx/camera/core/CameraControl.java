// Stand-in for CameraX (a device, not served): the control of a bound camera, which does nothing here.
package androidx.camera.core;

/**
 * Declares nothing, while the CameraX interface offers torch, zoom and focus control.
 */
public interface CameraControl {
}
