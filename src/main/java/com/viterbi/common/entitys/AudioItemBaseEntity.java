package com.viterbi.common.entitys;

import java.io.Serializable;

/**
 * One audio file of the device, as the audio picker hands it back: its title and its path.
 */
public class AudioItemBaseEntity implements Serializable {
    /**
     * Serializable so the picker can return it as an Intent extra.
     */
    private final String name;
    /**
     * The file path from the DATA column, not a URI.
     */
    private final String url;

    public AudioItemBaseEntity(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
