package com.pribevia.mediaprojectionlibrary.common;

import android.content.Context;

import com.pribevia.mediaprojectionlibrary.R;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of the recording pickers. Each key is the integer value that the caller parses with
 * Integer.valueOf; the name is what the row shows.
 */
public class VtbConstants {

    /** Video frame rates, frames per second. */
    public static List<SingleSelectedEntity> getFrameList(Context context) {
        List<SingleSelectedEntity> list = new ArrayList<>();
        // The name comes from vbmp_frame_value with the rate as its argument.
        for (int frameRate : new int[]{15, 24, 30, 60}) {
            list.add(entity(frameRate, context.getString(R.string.vbmp_frame_value, frameRate)));
        }
        return list;
    }

    /** Screen orientations: 0 portrait, 1 landscape. */
    public static List<SingleSelectedEntity> getOrientationList(Context context) {
        // Keys and name ids are paired by position.
        return named(context, new int[]{0, 1}, R.string.vbmp_portrait, R.string.vbmp_landscape);
    }

    /** Resolutions, from the highest (0) down. */
    public static List<SingleSelectedEntity> getResolutionList(Context context) {
        return named(context, new int[]{0, 1, 2},
                R.string.vbmp_resolution_high, R.string.vbmp_resolution_medium, R.string.vbmp_resolution_low);
    }

    /** Audio channel counts. */
    public static List<SingleSelectedEntity> getChannelCountList(Context context) {
        return named(context, new int[]{1, 2}, R.string.vbmp_channel_mono, R.string.vbmp_channel_stereo);
    }

    /** Audio bit rates, bits per second. */
    public static List<SingleSelectedEntity> getBitRateList(Context context) {
        List<SingleSelectedEntity> list = new ArrayList<>();
        for (int bitRate : new int[]{64000, 128000, 256000, 320000}) {
            // The name shows kilobits: 128000 becomes 128.
            list.add(entity(bitRate, context.getString(R.string.vbmp_bit_rate_value, bitRate / 1000)));
        }
        return list;
    }

    /** Audio sampling rates, Hz. */
    public static List<SingleSelectedEntity> getSamplingRateList() {
        // No Context is needed: names are built here, such as "44100Hz".
        List<SingleSelectedEntity> list = new ArrayList<>();
        for (int samplingRate : new int[]{8000, 16000, 22050, 44100, 48000}) {
            list.add(entity(samplingRate, samplingRate + "Hz"));
        }
        return list;
    }

    /** The keys with the strings of the same place as names. */
    private static List<SingleSelectedEntity> named(Context context, int[] keys, int... names) {
        List<SingleSelectedEntity> list = new ArrayList<>();
        // Follows the keys. Fewer names than keys throws ArrayIndexOutOfBoundsException; extra
        // names are ignored.
        for (int i = 0; i < keys.length; i++) {
            list.add(entity(keys[i], context.getString(names[i])));
        }
        return list;
    }

    private static SingleSelectedEntity entity(int key, String name) {
        // The key is stored as a decimal string, 44100 as "44100", which Integer.valueOf reads
        // back.
        return new SingleSelectedEntity(String.valueOf(key), name);
    }
}
