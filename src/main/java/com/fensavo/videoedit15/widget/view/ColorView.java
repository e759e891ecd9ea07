package com.fensavo.videoedit15.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The drawing board's round colour swatch, under the name this module's colour list uses.
 */
public class ColorView extends com.board.newvideoedit15.widget.ColorView {

    /**
     * Both constructors only hand their arguments to the board's swatch.
     */
    public ColorView(Context context) {
        super(context);
    }

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
