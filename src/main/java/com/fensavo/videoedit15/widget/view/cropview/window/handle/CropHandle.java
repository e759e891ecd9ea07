package com.fensavo.videoedit15.widget.view.cropview.window.handle;

/**
 * The part of the crop window that a touch holds: a corner, an edge, or the whole window.
 */
public enum CropHandle {
    /**
     * CENTER moves the whole window; the others move the sides their names give.
     */
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT, TOP, RIGHT, BOTTOM, CENTER
}
