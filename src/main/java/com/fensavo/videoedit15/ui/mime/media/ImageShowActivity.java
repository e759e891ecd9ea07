package com.fensavo.videoedit15.ui.mime.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.databinding.VbvActivityImageShowBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * Shows one image file, which a pinch zooms, under its title.
 */
public class ImageShowActivity extends BaseActivity<VbvActivityImageShowBinding, BasePresenter> {

    public static void startActivity(Context context, String path, String title) {
        Intent intent = new Intent(context, ImageShowActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_image_show);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr(getIntent().getStringExtra("title"));
        Glide.with(this).load(getIntent().getStringExtra("path")).into(binding.iv);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
