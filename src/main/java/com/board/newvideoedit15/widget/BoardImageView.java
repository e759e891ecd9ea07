/*
 * An image view that consumes every touch, so nothing reaches the views beneath it, and shows a
 * fixed short toast each time a finger lifts.
 */
package com.board.newvideoedit15.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ToastUtils;

public class BoardImageView extends AppCompatImageView {


    public BoardImageView(Context context) {
        this(context, null);
    }

    public BoardImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ToastUtils.showShort("请勿在该图层操作");
        }
        // Returning true for every action claims the whole gesture, which is what lets ACTION_UP
        // arrive here.
        return true;
    }
}
