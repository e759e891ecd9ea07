package com.viterbi.common.entitys;

/**
 * One choice of a single-selection list: the key the code reads and the name shown.
 */
public class SingleSelectedEntity {
    /**
     * Matched against the selected choice; name is only the shown text.
     */
    private final String key;
    private final String name;

    public SingleSelectedEntity(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
