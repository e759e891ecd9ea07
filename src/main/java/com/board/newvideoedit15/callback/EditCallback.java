/*
 * Listener for selection and removal by index, plus an optional paint-change hook that does
 * nothing by default.
 */
package com.board.newvideoedit15.callback;

import com.board.newvideoedit15.model.PaintItem;

public abstract class EditCallback {
    public abstract void onItemSelected(int  index);
    public void onPaintChanged(PaintItem paintItem,int size,int alpha){};
    public abstract void onItemRemoved(int   index);
}
