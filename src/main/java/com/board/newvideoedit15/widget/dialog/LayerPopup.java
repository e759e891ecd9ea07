/*
 * Shows a popup listing layers near the right screen edge, above a given view. Layer taps,
 * per-item button taps, an add-layer tap and a visibility toggle are passed on to a LayerListener.
 * show inflates the binding and PopupWindow once and reuses them, but it rebuilds the list adapter
 * on each call before loading the layers and selection. The visible flag is owned here: show seeds
 * it, the visibility button flips it, and the icon is redrawn from it.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.board.newvideoedit15.R;
import com.board.newvideoedit15.adapter.LayerAdapter;
import com.board.newvideoedit15.model.BitmapItem;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardLayerBinding;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class LayerPopup {
    /**
     * Visibility state shown by the layer icon, set by show and flipped by the visibility button.
     */
    private boolean visible;
    private Context context;
    private LayerListener listener;
    private Dbl01LayoutBoardLayerBinding binding;
    private LayerAdapter adapter;
    private PopupWindow popup;

    public interface LayerListener {
        void onLayerSelected(int position);
        void onAddLayer();
        void onVisibilityChanged(boolean visible);
        void onLayerModified(int position, boolean visible);
    }

    public LayerPopup(Context context, LayerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Reads binding, which show inflates, and replaces any earlier adapter with an empty one for
     * setLayers to fill.
     */
    private void setupList() {
        binding.bgLayer.ivLayerVisibility.setImageResource(visible ?
                R.mipmap.dbl_01_icon_layer_visible : R.mipmap.dbl_01_icon_layer_invisible);
        // reverseLayout is true, so item 0 sits at the bottom and later layers stack above it.
        binding.rvLayer.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,true));
        adapter = new LayerAdapter(context, null, R.layout.dbl_01_item_layer, new BaseRecylerAdapter.ButtonClickListener<BitmapItem>() {
            @Override
            public void onButtonClick(View view, int position, BitmapItem bitmapItem) {
                if (listener != null) {
                    // Passes the item's isSelected flag as the second argument.
                    listener.onLayerModified(position, bitmapItem.isSelected());
                }
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object o) {
                // The adapter highlight is updated before the listener is told, so it does not
                // wait on the caller.
                adapter.selectPosition(position);
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onLayerSelected(position);
                }
            }
        });
        binding.rvLayer.setAdapter(adapter);
    }

    public int getContentHeight() {
        // A 0 spec is MeasureSpec.UNSPECIFIED, so this gives the content's natural size. popup
        // must already exist, which show ensures.
        popup.getContentView().measure(0, 0);
        return popup.getContentView().getMeasuredHeight();
    }

    public int getContentWidth() {
        popup.getContentView().measure(0, 0);
        return popup.getContentView().getMeasuredWidth();
    }

    public void show(View view, boolean visible, List<BitmapItem> layers, int selectIndex) {
        if (context == null) {
            return;
        }
        this.visible = visible;
        if (popup == null) {
            // Built once and reused across shows. The binding's click variable and the visibility
            // icon both lead to onClickCallback.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_layer, null, false);
            popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
            popup.setTouchable(true);
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new ColorDrawable(0));
            binding.setOnClickListener(this::onClickCallback);
            binding.bgLayer.ivLayerVisibility.setOnClickListener(this::onClickCallback);
        }
        setupList();
        setLayers(layers, selectIndex);

        // With no anchor, the popup's own content view is used for the location.
        if (view == null) {
            view = popup.getContentView();
        }
        int[] location = new int[2]; // 获取当前控件的位置
        view.getLocationOnScreen(location);
        // 获取 PopupWindow 弹出位置
        int popupHeight = getContentHeight();
        int popupWidth = getContentWidth();

        int xOffset;
        // With a screen width of 1080, a popup width of 300 and 10 dp as 30 px, x is 750, which
        // keeps the popup 10 dp from the right edge. y puts its bottom 10 dp above the anchor's
        // top.
        xOffset = ScreenUtils.getScreenWidth()-popupWidth- SizeUtils.dp2px(10); // 计算 PopupWindow 的 x 坐标
        int yOffset = location[1] - popupHeight- SizeUtils.dp2px(10); // 计算 PopupWindow 的 y 坐标
        popup.showAtLocation(view, Gravity.NO_GRAVITY, xOffset, yOffset);
    }

    public void setLayers(List<BitmapItem> layers, int selectIndex) {
        if (adapter == null) {
            setupList();
        }
        // addAllAndClear replaces the items, then selectIndex is highlighted and the whole list is
        // redrawn.
        adapter.addAllAndClear(layers);
        adapter.selectPosition(selectIndex);
        adapter.notifyDataSetChanged();
    }

    public void onClickCallback(View view) {
        // Ids other than these two are ignored.
        if (view.getId() == R.id.iv_add_layer) {
            if (listener != null) {
                listener.onAddLayer();
            }
        }
        else if (view.getId() == R.id.iv_layer_visibility) {
            visible = !visible;
            binding.bgLayer.ivLayerVisibility.setImageResource(visible ?
                    R.mipmap.dbl_01_icon_layer_visible : R.mipmap.dbl_01_icon_layer_invisible);
            if (listener != null) {
                listener.onVisibilityChanged(visible);
            }
        }
    }
}
