/*
 * Common base for activities that use data binding and an optional presenter. The subclass must
 * call setDataBindingLayout after super.onCreate. Until then binding is null. That call sets the
 * content, makes the activity the binding's lifecycle owner, and then runs initView before
 * bindEvent. A progress dialog is built on first use, can't be cancelled by the user, and is
 * dismissed in onDestroy.
 */
package com.viterbi.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the screens: the subclass calls setDataBindingLayout after super.onCreate, which sets the
 * content through data binding and then runs initView and bindEvent.
 */
public abstract class BaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected V binding;
    protected P presenter;
    protected AppCompatActivity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        // The lifecycle owner is set before initView, so LiveData bound in the layout is observed
        // from the first frame.
        binding.setLifecycleOwner(this);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    public void networkstateChange(boolean netWorkEnable) {
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        // Skips showing on a finishing activity. The isShowing check makes repeated calls
        // harmless.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the window goes away, so the dialog's window is not leaked.
        hideLoadingDialog();
        super.onDestroy();
    }
}
