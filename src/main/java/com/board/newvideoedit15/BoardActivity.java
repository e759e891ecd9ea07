package com.board.newvideoedit15;

import android.os.Bundle;
import android.view.View;

import com.board.newvideoedit15.databinding.Dbl01ActivityBoardBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * Hosts the drawing board. The intent's extras (extra_width, extra_height, extra_image_path,
 * template) become BoardFragment's arguments; a save ends this screen with RESULT_OK and the
 * picture's path.
 */
public class BoardActivity extends BaseActivity<Dbl01ActivityBoardBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_board);
    }

    @Override
    public void initView() {
        // After recreation the fragment manager restores the fragment itself, so adding again
        // would stack a second board in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            BoardFragment fragment = new BoardFragment();
            // The extras pass through unchanged, so the fragment reads the same keys the caller
            // put in the intent.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnCLickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
    }
}
