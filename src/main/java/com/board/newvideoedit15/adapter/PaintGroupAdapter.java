/*
 * Builds an expandable list of brush groups: each group pairs a title with a list of PaintItem
 * brushes, shown as a title row and a child row holding a four-column grid. Each child bind gives
 * the grid a fresh PaintAdapter; a tap there records the brush in selectedModel and its group in
 * selectedGroup, reports it through ChildClickListener and redraws the whole list. On redraw each
 * grid re-marks the brush whose icon matches selectedModel and the title of selectedGroup turns
 * orange, so the selection lives in this adapter's fields, not in the grids.
 */
package com.board.newvideoedit15.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.board.newvideoedit15.model.PaintItem;
import com.board.newvideoedit15.R;
import com.board.newvideoedit15.widget.group.model.GroupItem;
import com.board.newvideoedit15.widget.expandable.adapter.BaseRecyclerViewAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class PaintGroupAdapter extends BaseRecyclerViewAdapter<String, List<PaintItem>, PaintViewHolder> {

    private ChildClickListener listener;

    private PaintItem selectedModel;

    private LayoutInflater mInflater;
    /**
     * Starts at 0, so the first group's title is highlighted before any choice is made.
     */
    private int selectedGroup = 0;
    private Context ctx;

    public PaintGroupAdapter(Context context, List<GroupItem<String, List<PaintItem>>> data,
                             ChildClickListener listener) {
        super(context, data);
        mInflater = LayoutInflater.from(context);
        ctx = context;
        this.listener = listener;
    }

    @Override
    public View getChildView(ViewGroup parent) {
        return mInflater.inflate(R.layout.dbl_01_item_paint_group, parent, false);
    }

    @Override
    public View getGroupView(ViewGroup parent) {
        return mInflater.inflate(R.layout.dbl_01_item_paint_group_title, parent, false);
    }

    /**
     * Presets the selection without notifying; it appears on the next bind.
     */
    public void selectedModel(int selectedGroup, PaintItem model) {
        this.selectedGroup = selectedGroup;
        this.selectedModel = model;
    }

    @Override
    public PaintViewHolder createRealViewHolder(Context context, View view, int viewType) {
        return new PaintViewHolder(context, view, viewType);
    }

    @Override
    public void onBindChildpHolder(PaintViewHolder holder, final int groupPosition, final int childPosition, int position, List<PaintItem> model) {
        // Because the grid adapter is recreated on every bind, its own selection is lost each time
        // and is restored below from selectedModel.
        final PaintAdapter adapter = new PaintAdapter(ctx, model, R.layout.dbl_01_item_paint_brush);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<PaintItem>() {
            @Override
            public void onItemClick(View view, int selectedPosition, PaintItem paintItem) {
                adapter.selectPosition(selectedPosition);
                selectedModel = adapter.getItem(selectedPosition);
                if (listener != null) {
                    listener.onChildClick(groupPosition, childPosition, selectedModel);
                }
                selectedGroup = groupPosition;
                // Redrawing every group clears the old title highlight and grid mark and draws the
                // new ones.
                notifyDataSetChanged();
            }
        });
        holder.rv.setLayoutManager(new GridLayoutManager(ctx, 4));
        holder.rv.setAdapter(adapter);
        if (selectedModel != null) {
            int len = model.size();
            for (int i = 0; i < len; i++) {
                // Brushes are matched by icon value and the first match wins; a group with no
                // match shows no mark, since the new grid starts with no position selected.
                if (selectedModel.getIcon() == model.get(i).getIcon()) {
                    adapter.selectPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onBindGroupHolder(PaintViewHolder holder, int groupPos, int position, String title) {
        holder.tvTitle.setText(title);
        if (selectedGroup == groupPos) {
            holder.ivTitleLeft.setImageResource(R.mipmap.dbl_01_icon_group);
            holder.tvTitle.setTextColor(Color.parseColor("#FF953D"));
        } else {
            holder.ivTitleLeft.setImageResource(R.mipmap.dbl_01_icon_group_gray);
            holder.tvTitle.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public boolean canExpandAll() {
        return true;
    }

    public interface ChildClickListener {
        public void onChildClick(int groupPos, int childPos, PaintItem item);
    }
}
