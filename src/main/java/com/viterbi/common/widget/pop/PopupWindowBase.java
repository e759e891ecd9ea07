package com.viterbi.common.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * A focusable popup that closes on an outside touch and reports a choice through OnClickListener.
 */
public class PopupWindowBase extends PopupWindow {

    public interface OnClickListener {
        void onClick(Object object);
    }

    public PopupWindowBase(Context context) {
        super(context);
        // Focusable, so it takes the back key and keyboard input away from the window below.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable lets outside touches close it on older releases; transparent keeps
        // the content's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
