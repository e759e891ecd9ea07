package com.fensavo.videoedit15.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.Lu4e281u4e281u4e28I;
import com.bumptech.glide.load.LlLI1.ILL;
import com.viterbi.common.R$drawable;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.fensavo.videoedit15.R$id;
import com.fensavo.videoedit15.entitys.VbvRecordVideoEntity;
import com.fensavo.videoedit15.utils.VTBTimeUtils;

import java.util.List;

/**
 * Recorded video list; deletion is left to the BaseAdapterOnClick passed in.
 */
public class RecordVideoAdapter extends BaseRecylerAdapter<VbvRecordVideoEntity> {

    private Context context;
    private BaseAdapterOnClick onClick;

    public RecordVideoAdapter(Context context, List<VbvRecordVideoEntity> datas, int resId, BaseAdapterOnClick onClick) {
        super(context, datas, resId);
        this.context = context;
        this.onClick = onClick;

    }

    /**
     * Empty body; calling it changes neither mDatas nor the view.
     */
    public void remove(int position) {

    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int position) {
        Lu4e281u4e281u4e28I options = new Lu4e281u4e281u4e28I()
                .I1I()
                .I1L丨11L(R$drawable.ic_base_error)
                .I丨iL(R$drawable.ic_base_error)
                .ILL丨Ii(Iu4e28iL.HIGH)
                .l丨Li1LL(ILL.IL1Iii);
        myRecylerViewHolder.setImageByUrlHasTag(context, R$id.iv_image, mDatas.get(position).getPath(), options);
        myRecylerViewHolder.setText(R$id.tv_name, mDatas.get(position).getName());
        // Shows the time and size joined by two spaces, as returned by their getters.
        myRecylerViewHolder.setText(R$id.tv_time_02, mDatas.get(position).getTime() + "  " + mDatas.get(position).getSize());
        // The creation time is formatted by VTBTimeUtils.formatDateTime.
        myRecylerViewHolder.setText(R$id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime()));
        //删除
        myRecylerViewHolder.getView(R$id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick may be null, and then tapping delete does nothing.
                if (onClick != null)
                    onClick.baseOnClick(v, position, mDatas.get(position));
            }
        });
    }
}
