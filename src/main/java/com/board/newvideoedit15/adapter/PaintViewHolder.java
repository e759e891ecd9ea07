/*
 * One holder type serves both row kinds of the paint group list: it looks up the grid, the title
 * icon and the title text at construction, and group rows use the two title views while child rows
 * use the grid.
 */
package com.board.newvideoedit15.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.board.newvideoedit15.R;
import com.board.newvideoedit15.widget.expandable.holder.BaseViewHolder;

public class PaintViewHolder extends BaseViewHolder {

    public RecyclerView rv;
    public ImageView ivTitleLeft;
    public TextView tvTitle;

    public PaintViewHolder(Context ctx, View itemView, int viewType) {
        super(ctx, itemView, viewType);
        rv = itemView.findViewById(R.id.rv);
        ivTitleLeft = itemView.findViewById(R.id.iv_title_left);
        tvTitle = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public int getChildViewResId() {
        return R.id.child;
    }

    @Override
    public int getGroupViewResId() {
        return R.id.group;
    }
}
