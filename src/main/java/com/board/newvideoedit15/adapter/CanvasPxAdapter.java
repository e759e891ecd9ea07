/*
 * Binds a list of strings to recycler rows by writing each string into the row's tv_name text
 * view; the data list and row layout id come from the caller through the base adapter.
 */
package com.board.newvideoedit15.adapter;

import android.content.Context;

import com.board.newvideoedit15.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CanvasPxAdapter extends BaseRecylerAdapter<String> {

    public CanvasPxAdapter(Context context, List<String> datas, int resourceId) {
        super(context, datas, resourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position));
    }

    public void selectPosition(int index) {
    }
}
