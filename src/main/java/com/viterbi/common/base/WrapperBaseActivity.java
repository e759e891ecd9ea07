/*
 * Overrides setDataBindingLayout to stack the toolbar binding and the screen's layout in a
 * vertical LinearLayout, both attached to it. That LinearLayout becomes the content view. The
 * toolbar starts hidden, and initToolBar shows it with a title. Every toolbar accessor needs
 * setDataBindingLayout to have run first, because toolbarBinding is null before that.
 */
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.viterbi.common.utils.ToastUtils;

/**
 * A BaseActivity whose content sits below the framework's title bar (view_toolbar). The bar stays
 * hidden until initToolBar shows it; its left icon closes the screen.
 */
public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<V, P> {
    private ViewToolbarBinding toolbarBinding;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        LinearLayout wrapper = new LinearLayout(this);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = getLayoutInflater();
        toolbarBinding = ViewToolbarBinding.inflate(inflater, wrapper, true);
        // GONE rather than INVISIBLE, so an unused bar takes up no space.
        toolbarBinding.getRoot().setVisibility(View.GONE);
        toolbarBinding.ivLeft.setOnClickListener(v -> finish());
        // Inflated after the toolbar, so it sits below the toolbar in the vertical layout.
        binding = DataBindingUtil.inflate(inflater, layoutId, wrapper, true);
        setContentView(wrapper);
        // Same steps as the base version: lifecycle owner, then initView, then bindEvent.
        binding.setLifecycleOwner(this);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        toolbarBinding.getRoot().setVisibility(View.VISIBLE);
        toolbarBinding.tvTitle.setText(title);
    }

    protected View getToolBar() {
        return toolbarBinding.getRoot();
    }

    protected void setToolBarBg(Drawable background) {
        toolbarBinding.getRoot().setBackground(background);
    }

    protected ImageView getImageViewLeft() {
        return toolbarBinding.ivLeft;
    }

    protected TextView getTopicTitle() {
        return toolbarBinding.tvTitle;
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }
}
