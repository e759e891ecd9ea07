/*
 * Shows a list of color ints, each drawn in a ColorView that is marked selected when its position
 * equals selectedIndex. The index is changed only from outside, and rows show the change once they
 * are rebound.
 */
package com.fensavo.videoedit15.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.widget.view.ColorView;

import java.util.List;

/**
 * 切换颜色
 *
 */
public class ColorAdapter extends BaseRecylerAdapter<Integer> {
    /**
     * -1 matches no position, so no color starts out selected.
     */
    private int selectedIndex = -1;

    public ColorAdapter(Context context, List<Integer> datas, int resId) {
        super(context, datas, resId);
    }

    /**
     * 选中的颜色下标
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only stores the index; nothing here refreshes the rows.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int position) {
        ColorView colorView = (ColorView) myRecylerViewHolder.getView(R.id.color_view);
        colorView.setColor(mDatas.get(position), position == selectedIndex);
    }
}
