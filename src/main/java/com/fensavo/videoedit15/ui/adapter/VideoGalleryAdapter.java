/*
 * Shows video files from a LiveData list of paths, each with a frame as cover and its duration in
 * whole seconds. The list and the selected path are LiveData shared with the caller; the adapter
 * observes both with the context as lifecycle owner and refreshes on every change. Tapping a row
 * sets the selected path, and the close icon, shown only on the selected row, removes that path
 * from the shared list and sets it back, which refreshes the rows.
 */
package com.fensavo.videoedit15.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.fensavo.videoedit15.R;

import java.io.IOException;
import java.util.List;

public class VideoGalleryAdapter extends BaseRecylerAdapter<String> {
    private final MutableLiveData<List<String>> mutableList;
    private Context context;
    private MutableLiveData<String> selectedFilePath = new MutableLiveData<>();


    public VideoGalleryAdapter(Context context, MutableLiveData<List<String>> mutableList,
                               MutableLiveData<String> selectedFilePath, int resId) {
        // Starts from the list's current value; the observer below replaces mDatas on each later
        // emission.
        super(context, mutableList.getValue(), resId);
        this.context = context;
        this.mutableList = mutableList;
        // The context must implement LifecycleOwner or this cast throws; the observers stop once
        // that lifecycle is destroyed.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        mutableList.observe(lifecycleOwner, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // Uses the emitted list object itself, so the rows and the close handler work on
                // the same list.
                mDatas = strings;
                notifyDataSetChanged();
            }
        });
        this.selectedFilePath = selectedFilePath;
        selectedFilePath.observe(lifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //刷新列表，
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int position) {
        String item = mDatas.get(position);
        RoundedImageView imageView = (RoundedImageView) myRecylerViewHolder.getView(R.id.round_image);
        TextView durationTextView = (TextView) myRecylerViewHolder.getView(R.id.duration);
        ImageView closeImageView = (ImageView) myRecylerViewHolder.getView(R.id.ic_close);
        //获取时长、封面
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // The file is opened and read again on every bind, on the main thread.
        media.setDataSource(item);
        imageView.setImageBitmap(media.getFrameAtTime());
        String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            media.release();
        } catch (IOException ignored) {
        }
        // The duration metadata is in milliseconds; for example, 65400 ms shows as 65s after
        // integer division. A file without it shows no duration.
        durationTextView.setText(duration == null ? "" : Integer.parseInt(duration) / 1000 + "s");

        // Only the row whose path equals the selected value gets the border and close icon; the
        // else branch resets both so recycled rows drop them.
        if (selectedFilePath != null && selectedFilePath.getValue() != null && selectedFilePath.getValue().equals(item)) {
            imageView.setBorderColor(Color.parseColor("#F86F75"));
            closeImageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setBorderColor(0);
            closeImageView.setVisibility(View.GONE);
        }

        // The path is read from the LiveData's current list, which is the same object as mDatas
        // once the observer has run.
        myRecylerViewHolder.getHolderView().setOnClickListener(v -> selectedFilePath.setValue(mutableList.getValue().get(position)));
        closeImageView.setOnClickListener(v -> {
            List<String> value = mutableList.getValue();
            // Removing from that list alone notifies nobody; setValue is what makes the list
            // observer refresh. The selected path is left as it was.
            value.remove(position);
            mutableList.setValue(value);
        });

    }
}
