/*
 * Sends taps on this page to other screens. bindEvent gives the binding a single listener, and
 * onClickCallback picks the target by view id. The recording and works items open their activities
 * directly, while the agreement and privacy items share one viewer that they configure through
 * extras. An id matching no branch does nothing.
 */
package com.bradalio.videoedit15.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import com.bradalio.videoedit15.common.App;
import com.bradalio.videoedit15.databinding.FraMainMyBinding;
import com.fensavo.videoedit15.ui.mime.media.MediaListActivity;
import com.lgzkmxy.ywcm.R;
import com.pribevia.mediaprojectionlibrary.ui.mime.screenRecording.ScreenRecordingActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

/**
 * The "my" page: the screen-recording settings, the tools' saved works, the user agreement and the
 * privacy policy.
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // One listener for every clickable view of the layout; the binding decides which views
        // receive it.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.my_recording) {
            startActivity(new Intent(mContext, ScreenRecordingActivity.class));
        } else if (id == R.id.my_works) {
            startActivity(new Intent(mContext, MediaListActivity.class));
        } else if (id == R.id.my_agreement || id == R.id.my_privacy) {
            // Both items open the same activity. The type extra carries the enum constant's name,
            // so the receiver has to parse it by name.
            boolean agreement = id == R.id.my_agreement;
            Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", (agreement ? UserPrivacyOrAgreementActivity.PRIVACY.agreement : UserPrivacyOrAgreementActivity.PRIVACY.privacy).name());
            // These two display-name extras carry fixed text and are sent for both items.
            intent.putExtra("replayCompanyName", "样例软件工作室");
            intent.putExtra("replayAppName", "示例影音");
            // The agreement sends only the terms URL, and privacy sends the channel plus the
            // privacy URL, so each screen receives a different set of extras.
            if (agreement) {
                intent.putExtra("app_terms", App.termsUrl);
            } else {
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
            }
            startActivity(intent);
        }
    }
}
