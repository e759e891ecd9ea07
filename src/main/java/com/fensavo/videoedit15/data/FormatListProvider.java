package com.fensavo.videoedit15.data;

import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.Arrays;
import java.util.List;

/**
 * The containers a video can be converted to; each holds H.264 video with AAC audio.
 */
public class FormatListProvider {

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws. Each call builds a new list.
     */
    public static List<SingleSelectedEntity> getFormatList() {
        return Arrays.asList(new SingleSelectedEntity("mp4", "mp4"), new SingleSelectedEntity("mov", "mov"),
                new SingleSelectedEntity("mkv", "mkv"), new SingleSelectedEntity("flv", "flv"));
    }
}
