/*
 * Binds recorded-video entries to rows showing a thumbnail loaded from the path, the name, a line
 * joining time and size, and the formatted creation time. Nothing is deleted here: tapping the
 * delete icon passes the view, the position and the entity to the BaseAdapterOnClick given at
 * construction, and that caller decides what happens.
 */
package com.fensavo.videoedit15.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.entitys.VbvRecordVideoEntity;
import com.fensavo.videoedit15.utils.VTBTimeUtils;

import java.util.List;

public class RecordVideoAdapter extends BaseRecylerAdapter<VbvRecordVideoEntity> {

    private Context context;
    /**
     * May be null, in which case delete taps are ignored.
     */
    private BaseAdapterOnClick onClick;

    public RecordVideoAdapter(Context context, List<VbvRecordVideoEntity> datas, int resId, BaseAdapterOnClick onClick) {
        super(context, datas, resId);
        this.context = context;
        this.onClick = onClick;

    }

    public void remove(int position) {

    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int position) {
        // Centre-cropped, high-priority load with full disk caching, and the same drawable shown
        // while loading and on failure.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        myRecylerViewHolder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(), options);
        myRecylerViewHolder.setText(R.id.tv_name, mDatas.get(position).getName());
        // Time and size are joined with two spaces into a single label.
        myRecylerViewHolder.setText(R.id.tv_time_02, mDatas.get(position).getTime() + "  " + mDatas.get(position).getSize());
        // The creation time is formatted by VTBTimeUtils.formatDateTime before display.
        myRecylerViewHolder.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime()));
        //删除
        myRecylerViewHolder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is read from mDatas at click time, using the position captured when
                // the row was bound.
                if (onClick != null)
                    onClick.baseOnClick(v, position, mDatas.get(position));
            }
        });
    }
}
