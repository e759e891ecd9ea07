/*
 * Flattens a list of groups into RecyclerView rows. getItemCount rebuilds a table of (group,
 * child) pairs from each group's expanded state, and getItemViewType and onBindViewHolder read
 * that table, so both rely on getItemCount having run after the last change. Subclasses supply the
 * views, the holders and the binding of values. The base wires each group row's click to toggle
 * that group, closing the other groups first when canExpandAll is false, and then refreshes the
 * whole list.
 */
package com.board.newvideoedit15.widget.expandable.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.board.newvideoedit15.widget.expandable.holder.BaseViewHolder;
import com.board.newvideoedit15.widget.group.model.GroupItem;
import com.board.newvideoedit15.widget.group.model.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * An expandable list of groups: each group row is followed by its children while the group is
 * expanded, and a click on a group row toggles it. Groups start as their ListItem says.
 *
 * @param <T> a group's value
 * @param <S> a child
 */
public abstract class BaseRecyclerViewAdapter<T, S, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int VIEW_TYPE_GROUP = 0;
    public static final int VIEW_TYPE_CHILD = 1;

    private final Context context;
    private final List<GroupItem<T, S>> groups;
    /** Per row: {group position, child position or -1 for the group row}. */
    private final List<int[]> rows = new ArrayList<>();

    public BaseRecyclerViewAdapter(Context context, List<GroupItem<T, S>> groups) {
        this.context = context;
        this.groups = groups;
    }

    public abstract View getChildView(ViewGroup parent);

    public abstract View getGroupView(ViewGroup parent);

    public abstract VH createRealViewHolder(Context context, View view, int viewType);

    public abstract void onBindChildpHolder(VH holder, int groupPos, int childPos, int position, S child);

    public abstract void onBindGroupHolder(VH holder, int groupPos, int position, T value);

    /**
     * Whether several groups may be open at once; otherwise opening one closes the others.
     */
    public boolean canExpandAll() {
        return true;
    }

    private ListItem item(int groupPos) {
        return groups.get(groupPos).getItem();
    }

    @Override
    public int getItemCount() {
        // The table is rebuilt on every count request; for example, group A expanded with 2
        // children and group B collapsed give {0,-1},{0,0},{0,1},{1,-1}, a count of 4.
        rows.clear();
        for (int g = 0; g < groups.size(); g++) {
            rows.add(new int[]{g, -1});
            // An expanded group with no children adds only its own row.
            if (item(g).isExpanded() && item(g).hasChildren()) {
                for (int c = 0; c < item(g).getChildren().size(); c++) {
                    rows.add(new int[]{g, c});
                }
            }
        }
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A child position of -1 marks a group row.
        return rows.get(position)[1] < 0 ? VIEW_TYPE_GROUP : VIEW_TYPE_CHILD;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == VIEW_TYPE_GROUP ? getGroupView(parent) : getChildView(parent);
        return createRealViewHolder(context, view, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int groupPos = rows.get(position)[0];
        int childPos = rows.get(position)[1];
        if (childPos >= 0) {
            // The cast to S is unchecked, hence the suppression on this method.
            onBindChildpHolder(holder, groupPos, childPos, position, (S) item(groupPos).getChildren().get(childPos));
            return;
        }
        onBindGroupHolder(holder, groupPos, position, (T) item(groupPos).getValue());
        // Only group rows get the click handler, which captures groupPos from this bind; the full
        // refresh after each toggle rebinds the rows, so the captured value stays current.
        holder.groupView.setOnClickListener(v -> {
            // Others are closed only when a closed group is opened in single-open mode; for
            // example, with group 1 open, clicking group 3 closes 1 and then opens 3, while
            // clicking group 1 just closes it.
            if (!canExpandAll() && !item(groupPos).isExpanded()) {
                for (int g = 0; g < groups.size(); g++) {
                    if (item(g).isExpanded()) {
                        item(g).toggleExpanded();
                    }
                }
            }
            item(groupPos).toggleExpanded();
            // A full refresh makes the next getItemCount rebuild the row table before any row is
            // bound.
            notifyDataSetChanged();
        });
    }
}
