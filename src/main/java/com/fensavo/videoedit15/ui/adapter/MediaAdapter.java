/*
 * Shows album entries as centre-cropped images loaded from each entry's path, each with a delete
 * button. Pressing delete opens a confirm dialog, and confirming deletes the entry's database
 * record, deletes the file at its path, drops it from the list and refreshes the list; cancel does
 * nothing.
 */
package com.fensavo.videoedit15.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.dao.VbvDatabaseManager;
import com.fensavo.videoedit15.entitys.VbvAlbumEntity;

import java.io.File;
import java.util.List;

public class MediaAdapter extends BaseRecylerAdapter<VbvAlbumEntity> {
    /**
     * Kept so the click handlers can open the dialog, reach the database and load images.
     */
    private Context context;

    public MediaAdapter(Context context, List<VbvAlbumEntity> datas, int resId) {
        super(context, datas, resId);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int position) {
        // DiskCacheStrategy.ALL caches both the source image and the transformed result; the same
        // error drawable is used as placeholder and as failure image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        myRecylerViewHolder.setImageByUrlHasTag (context, R.id.iv, mDatas.get(position).getPath(), options);
        myRecylerViewHolder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is the vbv_hint_01 string; the listener decides what each button
                // does.
                DialogUtil.showConfirmRreceiptDialog(context, "", context.getString(R.string.vbv_hint_01), new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        //删除
                        VbvDatabaseManager.getInstance(context).getAlbumDao().delete(mDatas.get(position));
                        //删除文件
                        FileUtils.delete(new File(mDatas.get(position).getPath()));
                        // The list entry is dropped after the record and the file, so all three
                        // still refer to the same entry; notifyDataSetChanged rebinds the visible
                        // rows, which gives each delete handler its new position.
                        mDatas.remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }
}
