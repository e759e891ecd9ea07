/*
 * Sets only the bottom offset, so every row, the last one too, is followed by padding pixels and
 * nothing is added above the first row.
 */
package com.viterbi.common.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given pixels below each row of a list.
 */
public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixels, used as given with no dp conversion.
     */
    private final int padding;

    public SimplePaddingDecoration(Context context, int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = padding;
    }
}
