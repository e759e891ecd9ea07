/*
 * Pairs a bitmap, fixed at construction, with a selection flag that setSelected can change later.
 */
package com.board.newvideoedit15.model;

import android.graphics.Bitmap;

public class BitmapItem {
    private Bitmap bitmap;
    private boolean selected;

    public BitmapItem(Bitmap bitmap, boolean selected) {
        this.bitmap = bitmap;
        this.selected = selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isSelected() {
        return selected;
    }
}
