/*
 * Shows PaintItem brushes as image cells and marks at most one chosen cell by making its v_bg view
 * visible; selectPosition moves the mark and redraws every cell.
 */
package com.board.newvideoedit15.adapter;

import android.content.Context;
import android.view.View;

import com.board.newvideoedit15.model.PaintItem;
import com.board.newvideoedit15.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PaintAdapter extends BaseRecylerAdapter<PaintItem> {

    private int selectedPosition = -1;

    public PaintAdapter(Context context, List<PaintItem> datas, int resourceId) {
        super(context, datas, resourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        PaintItem paintItem = getItem(position);
        // A nonzero index is used as the image resource in place of paintRes; an index of 0 falls
        // back to paintRes.
        if (paintItem.getIndex() != 0) {
            holder.setImageResource(R.id.iv_paint, paintItem.getIndex());
        } else {
            holder.setImageResource(R.id.iv_paint, paintItem.getPaintRes());
        }

        holder.getView(R.id.v_bg).setVisibility(selectedPosition==position? View.VISIBLE:View.INVISIBLE);
    }

    public void selectPosition(int index) {
        selectedPosition = index;
        // Rebinding every row is what hides the mark on the cell chosen before.
        notifyDataSetChanged();
    }

}
