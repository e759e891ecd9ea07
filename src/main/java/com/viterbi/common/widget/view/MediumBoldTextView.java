package com.viterbi.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The framework's name for the medium-weight text view of the drawing board.
 */
public class MediumBoldTextView extends com.board.newvideoedit15.widget.MediumBoldTextView {

    /**
     * Passes the attributes through unchanged, so XML using this name behaves as the parent view.
     */
    public MediumBoldTextView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
