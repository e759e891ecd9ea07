/*
 * Shows a popup of six shape icons directly above an anchor view and left-aligned with it,
 * highlighting the icon for the current shape code. A tap stores the code tied to that icon,
 * reports it to the listener passed to show, and dismisses the popup. updateSelection and
 * onClickCallback use the same six integer codes, so each icon id and its code must stay paired in
 * both.
 */
package com.board.newvideoedit15.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.board.newvideoedit15.R;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardPaintShapeBinding;

public class ShapePopup {
    private Context context;
    private ShapeSelectListener listener;
    /**
     * Current shape code, set by show and by a tap and read by updateSelection.
     */
    private int shape;
    private Dbl01LayoutBoardPaintShapeBinding binding;
    private PopupWindow popup;

    public ShapePopup(Context context) {
        this.context = context;
    }

    public interface ShapeSelectListener {
        void onShapeSelected(int shape);
    }

    private void updateSelection() {
        // Only the icon matching the current code gets the selected background; the one set on
        // an earlier show is cleared first.
        ViewGroup icons = (ViewGroup) binding.getRoot();
        for (int i = 0; i < icons.getChildCount(); i++) {
            icons.getChildAt(i).setBackground(null);
        }
        // A code outside these six leaves every icon without a highlight.
        if (shape == 0X7b) {    //曲线
            binding.ivPaintCurve.setBackgroundResource(R.mipmap.dbl_01_icon_paint_selected);
        } else if (shape == 0X7E) {    //直线
            binding.ivPaintLine.setBackgroundResource(R.mipmap.dbl_01_icon_paint_selected);
        } else if (shape == 0X7D) {    //圆形
            binding.ivPaintRound.setBackgroundResource(R.mipmap.dbl_01_icon_paint_selected);
        } else if (shape == 0X7C) {    //正方形
            binding.iVPaintRect.setBackgroundResource(R.mipmap.dbl_01_icon_paint_selected);
        } else if (shape == 0X81) {    //三角形
            binding.ivPaintTriangle.setBackgroundResource(R.mipmap.dbl_01_icon_paint_selected);
        } else if (shape == 0X80) {    //多边形
            binding.ivPaintPolygon.setBackgroundResource(R.mipmap.dbl_01_icon_paint_selected);
        }
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    public int getContentHeight() {
        // measure(0, 0) passes UNSPECIFIED specs and gives the wrap-content height. popup must
        // exist, so this call follows show.
        popup.getContentView().measure(0, 0);
        return popup.getContentView().getMeasuredHeight();
    }

    public void show(View view, int shape, ShapeSelectListener listener) {
        if (context == null) {
            return;
        }
        this.shape = shape;
        this.listener = listener;
        // The window and binding are built once, and later shows only refresh the highlight and
        // the position.
        if (popup == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_paint_shape, null, false);
            popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
            popup.setTouchable(true);
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new ColorDrawable(0));
            binding.setOnCLickListener(this::onClickCallback);
        }
        updateSelection();

        if (view == null) {
            view = popup.getContentView();
        }
        int[] location = new int[2]; // 获取当前控件的位置
        view.getLocationOnScreen(location);
        // 获取 PopupWindow 弹出位置
        int popupHeight = getContentHeight();

        int xOffset = location[0]; // 计算 PopupWindow 的 x 坐标
        // With the anchor's top at y 1200 and a popup height of 300, the popup is placed at y 900,
        // its bottom touching the anchor's top.
        int yOffset = location[1] - popupHeight; // 计算 PopupWindow 的 y 坐标
        popup.showAtLocation(view, Gravity.NO_GRAVITY, xOffset, yOffset);
    }

    public void onClickCallback(View view) {
        // An unmatched id keeps the previous code but still notifies the listener and dismisses
        // the popup.
        if (view.getId() == R.id.iv_paint_curve) {
            shape = 0X7b;
        } else if (view.getId() == R.id.iv_paint_line) {
            shape = 0X7E;
        } else if (view.getId() == R.id.iv_paint_round) {
            shape = 0X7D;
        } else if (view.getId() == R.id.iV_paint_rect) {
            shape = 0X7C;
        } else if (view.getId() == R.id.iv_paint_triangle) {
            shape = 0X81;
        } else if (view.getId() == R.id.iv_paint_polygon) {
            shape = 0X80;
        }
        if (listener != null) {
            listener.onShapeSelected(shape);
        }
        dismiss();
    }
}
