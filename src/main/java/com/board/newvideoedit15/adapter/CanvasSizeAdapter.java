/*
 * Binds CanvasSize items to recycler rows, filling an icon, a label and a size text from each
 * item; rows are built by the base adapter from the layout id passed to the constructor.
 */
package com.board.newvideoedit15.adapter;

import android.content.Context;

import com.board.newvideoedit15.model.CanvasSize;
import com.board.newvideoedit15.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CanvasSizeAdapter extends BaseRecylerAdapter<CanvasSize> {

    public CanvasSizeAdapter(Context context, List<CanvasSize> datas, int resourceId) {
        super(context, datas, resourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // All three views read the same list entry, so a row always describes one CanvasSize.
        holder.setImageResource(R.id.iv, mDatas.get(position).getIcon());
        holder.setText(R.id.tv_name, mDatas.get(position).getLabel());
        holder.setText(R.id.tv_size, mDatas.get(position).getSizeText());
    }

    public void selectPosition(int index) {
    }
}
