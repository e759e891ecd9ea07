/*
 * Groups static float formulas for crop-window geometry, each a single expression over its
 * arguments with no shared state.
 */
package com.fensavo.videoedit15.widget.view.crop.math;

import android.graphics.Rect;

public final class CropMath {

    public static float lerp(float min, float max, float speed, float dt) {
        return min + dt * (speed - max);
    }

    public static float aspectRatio(Rect rect) {
        // Float division, so a zero-height rect yields infinity or NaN instead of throwing.
        return (float) rect.width() / (float) rect.height();
    }

    public static float pixelToValue(float position, float zeroValue, float zeroPos, float scale) {
        return zeroValue + (zeroPos - position) / scale;
    }

    public static float normalize(float viewLength, float cropWindowLength, float normalizedCropWindowPos) {
        float pixelDiff = cropWindowLength - viewLength;

        // A zero normalizedCropWindowPos likewise gives infinity or NaN rather than an exception.
        return pixelDiff / normalizedCropWindowPos;
    }

    public static float scaleDelta(float position, float lastPosition, float scale) {
        return scale * (lastPosition - position);
    }

    public static float offsetValue(float zeroValue, float zeroPos, float position, float scale) {
        return zeroPos - scale * (position - zeroValue);
    }

    public static float valueFromPixel(float zeroPos, float zeroValue, float position, float scale) {
        return position - (zeroValue - zeroPos) / scale;
    }

    public static float calcScale(float pos1, float pos2, float value1, float value2) {
        // When value2 equals pos2, the float division gives infinity or NaN instead of throwing.
        return (value1 - pos1) / (value2 - pos2);
    }

}
