/*
 * Shows BitmapItem layers as recycler rows, each with a bitmap preview on a fixed background, a
 * numbered name, an orange highlight for one chosen row and a visibility toggle. The item's
 * selected flag serves as the visibility state: tapping the eye icon flips it, redraws the icon in
 * place and passes the click on to the optional ButtonClickListener. The highlighted row is
 * tracked apart from the items, in selectedPosition, which selectPosition sets.
 */
package com.board.newvideoedit15.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.board.newvideoedit15.model.BitmapItem;
import com.board.newvideoedit15.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.text.MessageFormat;
import java.util.List;

public class LayerAdapter extends BaseRecylerAdapter<BitmapItem> {

    private ButtonClickListener<BitmapItem> buttonClickListener;

    /**
     * -1 means no row is highlighted, since no adapter position equals it.
     */
    private int selectedPosition = -1;

    public LayerAdapter(Context context, List<BitmapItem> datas, int resourceId, ButtonClickListener<BitmapItem> buttonClickListener) {
        super(context, datas, resourceId);
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageBitmap(R.id.iv_layer_preview, mDatas.get(position).getBitmap());
        holder.getView(R.id.iv_layer_preview).setBackgroundResource(R.mipmap.dbl_01_icon_layer_bg_small);
        // The number is position + 1, so the first row shows the prefix followed by 1.
        holder.setText(R.id.tv_layer_name, MessageFormat.format("图层{0}", position + 1));
        if (selectedPosition == position) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FF953D"));
        } else {
            holder.itemView.setBackground(null);
        }
        holder.setImageResource(R.id.iv_layer_visibility, mDatas.get(position).isSelected()
                ? R.mipmap.dbl_01_icon_layer_visible
                : R.mipmap.dbl_01_icon_layer_invisible);
        holder.getView(R.id.iv_layer_visibility).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle updates the model and the icon directly instead of rebinding the row.
                mDatas.get(position).setSelected(!mDatas.get(position).isSelected());
                holder.setImageResource(R.id.iv_layer_visibility, mDatas.get(position).isSelected()
                        ? R.mipmap.dbl_01_icon_layer_visible
                        : R.mipmap.dbl_01_icon_layer_invisible);
                if (null != buttonClickListener) {
                    buttonClickListener.onButtonClick(view, position, mDatas.get(position));
                }
            }
        });
    }

    /**
     * Only stores the index and does not notify, so the highlight changes only when rows are next
     * bound.
     */
    public void selectPosition(int index) {
        this.selectedPosition = index;
    }
}
