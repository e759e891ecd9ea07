/*
 * Serializable holder exposing a single version number, which defaults to 0.
 */
package com.board.newvideoedit15.model;

import java.io.Serializable;

public class Settings implements Serializable{
    private int version;

    public int getVersion() {
        return version;
    }
}
