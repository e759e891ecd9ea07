/*
 * Shows a dropdown list of six fixed canvas sizes under an anchor view and reports the tapped
 * entry. show builds the PopupWindow and its data-bound layout on the first call, then refills the
 * list on every call. A tap forwards the view, position and size label to the caller's listener
 * and then dismisses the popup. getContentWidth uses the popup, so it only works after show has
 * run.
 */
package com.board.newvideoedit15.ui;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.board.newvideoedit15.R;
import com.board.newvideoedit15.adapter.CanvasPxAdapter;
import com.board.newvideoedit15.databinding.Dbl01LayoutCanvasPxBinding;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CanvasPxPopup {
    private PopupWindow popupWindow;
    private Dbl01LayoutCanvasPxBinding binding;
    private Context context;
    /**
     * Optional; when null, a tap still closes the popup.
     */
    private BaseRecylerAdapter.OnItemClickLitener<String> itemClickListener;

    public CanvasPxPopup(Context context, BaseRecylerAdapter.OnItemClickLitener<String> onItemClickListener) {
        this.context = context;
        this.itemClickListener = onItemClickListener;
    }


    /**
     * Runs on every show, so each showing gets a new adapter over a new list. The items are the
     * display strings themselves, and the tapped one is passed back unchanged.
     */
    private void setupRecyclerView() {
        List<String> list = new ArrayList<>();
        list.add("64x64 px");
        list.add("128x128 px");
        list.add("256x256 px");
        list.add("512x512 px");
        list.add("720x1080 px");
        list.add("1080x1920 px");
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        BaseRecylerAdapter<String> adapter = new CanvasPxAdapter(context, list, R.layout.dbl_01_item_canvas_px);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, int position, String item) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view,position,item);
                }
                // Dismissal follows the callback, so the caller sees the choice while the popup is
                // still open.
                dismiss();
            }
        });
        binding.rv.setAdapter(adapter);
    }


    public int getContentWidth() {
        // Measuring with 0 for both specs (UNSPECIFIED) gives the content's natural size, not a
        // size limited by a parent.
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredWidth();
    }


    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows the canvas size popup window below the anchor
     *
     * @param anchor
     */
    public void show(View anchor) {
        if (context == null) {
            return;
        }
        // Built lazily on the first show and reused afterwards, together with its binding.
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_canvas_px, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        setupRecyclerView();
        if (anchor == null) {
            anchor = popupWindow.getContentView();
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The x offset lines up the popup's right edge with the anchor's. For example, a 300px
        // anchor and a 200px popup give an offset of 100.
        popupWindow.showAsDropDown(anchor, anchor.getMeasuredWidth() - getContentWidth(), 0, Gravity.NO_GRAVITY);
    }

}
