/*
 * Each tool except the drawing board first opens an album picker for a single video, then launches
 * its tool with the picked file's path. The click handler branches on the view id, and the board
 * leaves early through CanvasSizeActivity. The result callback captures the tapped view and its id
 * from the enclosing call, so it can read the view's label as the key for each tool. A cancelled
 * pick starts nothing.
 */
package com.bradalio.videoedit15.ui.mime.main.fra;

import android.view.View;
import android.widget.TextView;

import com.board.newvideoedit15.CanvasSizeActivity;
import com.bradalio.videoedit15.databinding.FraMain03Binding;
import com.example.videoedit.VideoEditActivity;
import com.fensavo.videoedit15.ui.mime.filter.FilterActivity;
import com.fensavo.videoedit15.ui.mime.filter.VideoMontage2Activity;
import com.fensavo.videoedit15.ui.mime.filter.VideoSpeedActivity;
import com.fensavo.videoedit15.ui.mime.filter.VideoToAudio2Activity;
import com.fensavo.videoedit15.ui.mime.format.FormatActivity;
import com.fensavo.videoedit15.utils.GlideEngine2;
import com.fensavo.videoedit15.utils.VTBVvbStringUtils;
import com.lgzkmxy.ywcm.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;

/**
 * The tools page: each video tool opens on a video picked from the album; the drawing board opens
 * on its canvas-size choice.
 */
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The board needs no video, so it returns before the picker is built.
        if (id == R.id.tool_board) {
            CanvasSizeActivity.start(mContext);
            return;
        }
        // Picker limits are videos only, 3 to 3600 seconds long, one item and no camera entry; for
        // example, a 5-minute clip is listed and a 2-second clip is filtered out.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setFilterVideoMaxSecond(3600)
                .setFilterVideoMinSecond(3)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine2.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With at most one item allowed, get(0) reads that single pick and expects
                        // the success result to hold at least one item.
                        String path = VTBVvbStringUtils.getPictureSelectorPath(mContext, result.get(0));
                        // The key is the tapped view's label text, and this cast requires every
                        // tool view other than the board to be a TextView.
                        String key = ((TextView) view).getText().toString();
                        // An id not listed in this chain still opens the picker but launches
                        // nothing after the pick.
                        if (id == R.id.tool_format) {
                            FormatActivity.startActivity(mContext, path, key);
                        } else if (id == R.id.tool_filter) {
                            FilterActivity.startActivity(mContext, path, key);
                        } else if (id == R.id.tool_speed) {
                            VideoSpeedActivity.startActivity(mContext, path, key);
                        } else if (id == R.id.tool_montage) {
                            VideoMontage2Activity.startActivity(mContext, path, key);
                        } else if (id == R.id.tool_audio) {
                            VideoToAudio2Activity.startActivity(mContext, path, key);
                        } else if (id == R.id.tool_edit) {
                            // The editor receives the picked item's duration instead of the label
                            // key.
                            VideoEditActivity.startActivity(mContext, path, result.get(0).getDuration());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
