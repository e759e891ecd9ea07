package com.board.newvideoedit15.widget.expandable.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.board.newvideoedit15.widget.expandable.adapter.BaseRecyclerViewAdapter;

/**
 * A row of an expandable list; the subclass names the views that hold a group row and a child
 * row, and a group row is found by its view.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public View groupView;

    public BaseViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        if (viewType == BaseRecyclerViewAdapter.VIEW_TYPE_GROUP) {
            // The group view may be the row's root or a view inside it. Child rows leave groupView
            // null.
            groupView = itemView.getId() == getGroupViewResId() ? itemView : itemView.findViewById(getGroupViewResId());
        }
    }

    public abstract int getChildViewResId();

    public abstract int getGroupViewResId();
}
