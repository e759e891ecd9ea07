package com.example.videoedit.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Insets the thumbnail strip: the first thumbnail starts and the last one ends space px from the
 * edge, where the range bar's thumbs rest.
 */
public class VideoThumbSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int thumbnailsCount;

    public VideoThumbSpacingItemDecoration(int space, int thumbnailsCount) {
        this.space = space;
        this.thumbnailsCount = thumbnailsCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Insets depend only on the position, so the strip length becomes count times width plus
        // twice the space.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = space;
        }
        // The count is fixed at construction, so the end inset appears only once the last expected
        // thumbnail is added. With a count of 1, one item gets both insets.
        if (position == thumbnailsCount - 1) {
            outRect.right = space;
        }
    }
}
