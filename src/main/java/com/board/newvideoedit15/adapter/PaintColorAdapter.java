/*
 * Lists color integers as ColorView cells and tells each cell whether it is the one chosen, as
 * tracked by selectedIndex.
 */
package com.board.newvideoedit15.adapter;

import android.content.Context;

import com.board.newvideoedit15.R;
import com.board.newvideoedit15.widget.ColorView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PaintColorAdapter extends BaseRecylerAdapter<Integer> {

    /**
     * -1 marks no color as selected.
     */
    private int selectedIndex = -1;

    public PaintColorAdapter(Context context, List<Integer> datas, int resourceId) {
        super(context, datas, resourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ColorView colorView = (ColorView) holder.getView(R.id.color_view);
        colorView.setColor(mDatas.get(position), position == selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Stores the index without notifying, so the cells show the change only when next bound.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
