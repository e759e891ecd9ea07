/*
 * Binds RecordEntity items into list rows. convert loads each entry's path as a bitmap thumbnail,
 * shows its name, and fills a size line that also carries a formatted duration for type 1 entries.
 * A tap on a row's more button goes to the listener given to setButtonClickListener, with the
 * row's current position and item. The adapter also keeps a selected index and an edit flag that
 * callers change, and it refreshes the affected rows when they do.
 */
package com.bradalio.videoedit15.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.lgzkmxy.ywcm.R;
import com.bradalio.videoedit15.entitys.RecordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.fensavo.videoedit15.utils.VTBVvbStringUtils;

import java.text.MessageFormat;
import java.util.List;

public class RecordListAdapter extends BaseRecylerAdapter<RecordEntity> {

    private Context context;

    private BaseRecylerAdapter.ButtonClickListener<RecordEntity> buttonClickListener;


    /**
     * -1 means no selection; getSelectedData returns null for it and setSelectedIndex skips
     * refreshing it.
     */
    private int selectedIndex = -1;
    private boolean isEdit = false;

    public RecordListAdapter(Context context, List<RecordEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    public RecordListAdapter(Context context, List<RecordEntity> datas, int layoutId, boolean isEdit) {
        super(context, datas, layoutId);
        this.context = context;
        this.isEdit = isEdit;
    }

    /**
     * Flips the flag and rebinds every row, since the flag may affect any of them.
     */
    public void changeEditState(){
        isEdit = !isEdit;
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        RecordEntity entity = mDatas.get(position);
        Glide.with(context)
                .asBitmap()
                .load(mDatas.get(position).getPath())
                .into(holder.getImageView(R.id.iv));
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        // Type 1 entries show the duration and the size separated by four spaces; other types show
        // the size alone. Size uses byte2FitMemorySize with two decimal places.
        if (entity.getType()==1){
            holder.setText(R.id.tv_size, MessageFormat.format("{0}    {1}", VTBVvbStringUtils.formatTime2(entity.getDuration()) ,
                    ConvertUtils.byte2FitMemorySize(entity.getSize(), 2)));
        }else {
            holder.setText(R.id.tv_size, ConvertUtils.byte2FitMemorySize(entity.getSize(), 2));
        }

        // Position is read with getAdapterPosition when the click happens rather than taken from
        // convert, so removals since binding don't shift which item is reported; with no listener
        // set, clicks do nothing.
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (buttonClickListener != null)
                buttonClickListener.onButtonClick(v,holder.getAdapterPosition(), mDatas.get(holder.getAdapterPosition()));
        });
    }



    public void setButtonClickListener(ButtonClickListener<RecordEntity> listener){
        this.buttonClickListener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Setting the same index again does nothing. Otherwise both the old row and the new row
        // are redrawn, except that an old value of -1 has no row to refresh.
        if (selectedIndex!=this.selectedIndex){
            int previousIndex = this.selectedIndex;
            this.selectedIndex = selectedIndex;
            if (previousIndex>-1)
                notifyItemChanged(previousIndex);
            notifyItemChanged(this.selectedIndex);
        }
    }

    /**
     * Returns null when nothing is selected or the stored index is now past the end of the list,
     * for example after remove shrank it.
     */
    public RecordEntity getSelectedData(){
        if (selectedIndex>-1&&selectedIndex<getItemCount())
            return mDatas.get(selectedIndex);
        return null;
    }

    public boolean isEdit(){
        return isEdit;
    }

    public void remove(int pos){
        // Out-of-range positions are ignored; notifyItemRemoved updates only that row instead of
        // rebinding the whole list.
        if (pos>=0&&pos<mDatas.size()){
            mDatas.remove(pos);
            notifyItemRemoved(pos);
        }
    }

}
