/*
 * Shows a list of named choices and highlights the row whose key equals the selected entity's key,
 * giving every other row the plain item background. setSelected only stores the choice, so the
 * highlight moves when the rows are rebound.
 */
package com.fensavo.videoedit15.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.fensavo.videoedit15.R;

import java.util.List;

/**
 * 单选列表，选中项高亮
 *
 */
public class SingleSelectedAdapter extends BaseRecylerAdapter<SingleSelectedEntity> {

    private Context context;
    /**
     * Null means no row is highlighted; matching is by key, so a different object with an equal
     * key also counts as selected.
     */
    private SingleSelectedEntity selectedEntity;

    public SingleSelectedAdapter(Context context, List<SingleSelectedEntity> datas, int resId) {
        super(context, datas, resId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int position) {
        myRecylerViewHolder.setText(R.id.tv_name, mDatas.get(position).getName());
        // Both branches set a background, so a recycled row never keeps an old highlight.
        if (selectedEntity != null && selectedEntity.getKey().equals(mDatas.get(position).getKey())) {
            myRecylerViewHolder.itemView.setBackgroundResource(R.drawable.shape_bg_btn);
        } else {
            myRecylerViewHolder.itemView.setBackgroundResource(R.drawable.vbv_shape_bg_single_item);
        }

    }

    /**
     * 设置选中项
     */
    public void setSelected(SingleSelectedEntity selectedEntity) {
        this.selectedEntity = selectedEntity;
    }
}
