/*
 * Binds each CameraBgBean in the list to a row built from the given layout, showing the bean's
 * min_img as the image resource of iv_tem; max_img is never read here.
 */
package com.fensavo.videoedit15.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.entitys.CameraBgBean;

import java.util.List;

public class CameraTemplateAdapter extends BaseRecylerAdapter<CameraBgBean> {
    public CameraTemplateAdapter(Context context, List<CameraBgBean> datas, int resId) {
        super(context, datas, resId);
    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int position) {
        // min_img goes straight to setImageResource, so it must hold a valid drawable id.
        myRecylerViewHolder.setImageResource(R.id.iv_tem, mDatas.get(position).getMin_img());
    }
}
