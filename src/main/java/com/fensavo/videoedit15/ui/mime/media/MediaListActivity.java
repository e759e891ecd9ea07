package com.fensavo.videoedit15.ui.mime.media;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.dao.VbvDatabaseManager;
import com.fensavo.videoedit15.databinding.ActivityMediaListBinding;
import com.fensavo.videoedit15.ui.adapter.MediaAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * The album of the files that the tools saved, newest first; a row's delete removes it and its file.
 */
public class MediaListActivity extends WrapperBaseActivity<ActivityMediaListBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_media_list);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbv_title_works));
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.setAdapter(new MediaAdapter(this, VbvDatabaseManager.getInstance(this).getAlbumDao().queryAll(), R.layout.vbv_item_media));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
