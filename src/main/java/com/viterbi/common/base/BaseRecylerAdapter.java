/*
 * Generic RecyclerView adapter for one row layout over the list in mDatas. onBindViewHolder
 * installs the row click listener first and then calls convert. A listener that convert sets on
 * itemView therefore replaces the default one. After construction the list is never null.
 * addAllAndClear replaces its contents in place and refreshes every row.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one row layout: subclasses fill a row in convert, and a row click reports its
 * position and item unless convert sets the row's own click listener.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context context;
    protected List<T> mDatas;
    private final int layoutId;
    private OnItemClickLitener<T> onItemClickLitener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        // A null list becomes an empty one. A non-null list is kept by reference, so changes made
        // outside show up here after a notify call.
        this.mDatas = datas == null ? new ArrayList<>() : datas;
        this.layoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time, because rows shift
            // after inserts or removals. NO_POSITION, while a layout is pending, is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (onItemClickLitener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickLitener.onItemClick(v, adapterPosition, mDatas.get(adapterPosition));
            }
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        // Reports 0 for a null list, e.g. if a subclass sets mDatas to null.
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public void addAllAndClear(List<T> datas) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        // Null input leaves the list empty, and the rows are still refreshed.
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T item);
    }

    public interface ButtonClickListener<T> {
        void onButtonClick(View view, int position, T item);
    }
}
