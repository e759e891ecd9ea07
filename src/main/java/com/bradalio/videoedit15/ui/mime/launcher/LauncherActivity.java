/*
 * Launch screen that gates entry on a stored privacy-consent flag. onCreate sets the layout and
 * creates the presenter, then either shows the consent dialog or calls presenter.proceed directly
 * when consent was saved earlier. Accepting starts the third-party SDKs, proceeds and saves the
 * flag; refusing exits the app. toMain, the LauncherView callback, prepares CoreManager and shows
 * its splash in the container. When the splash finishes, it opens MainActivity and finishes this
 * screen.
 */
package com.bradalio.videoedit15.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lgzkmxy.ywcm.R;
import com.bradalio.videoedit15.common.App;
import com.bradalio.videoedit15.databinding.ActivityLauncherBinding;
import com.bradalio.videoedit15.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {


    @Override
    public void bindEvent() {

        // While CoreManager reports the splash as showing, the overlay consumes every touch so
        // nothing beneath reacts; otherwise touches pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (CoreManager.getInstance().isSplashShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because its stored-consent branch
        // calls presenter.proceed right away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    private void permissionsCheck() {
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.proceed();
        }
    }

    private void showPermissionsDialog() {
        Dialog permissions = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // SDK initialization runs before proceed on this consent path; the flag is then
                // saved so later launches take the direct branch in permissionsCheck.
                VTBApplication.getInstance().initThirdSdk();
                presenter.proceed();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                // The agreement and privacy callbacks open the same activity and differ only in
                // the type extra and the URL extra passed: app_terms here, app_privacy plus
                // channelType below.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "样例软件工作室");
                intent.putExtra("replayAppName", "示例影音");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);

            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "样例软件工作室");
                intent.putExtra("replayAppName", "示例影音");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);

            }
        });
        // The dialog is not shown if the activity is already finishing, since a finishing
        // activity's window can no longer host a dialog.
        if (!mContext.isFinishing())
            permissions.show();
    }

    @Override
    public void toMain() {
        // The splash is started only from onPrepared, after CoreManager reports it is ready.
        CoreManager.getInstance().prepare(LauncherActivity.this, App.channel, new CoreManager.PrepareCallback() {
            @Override
            public void onPrepared() {
                start();
            }
        });

    }

    private void start() {
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onSplashFinished() {
                // finish follows startActivity so the launcher leaves the back stack and Back from
                // the main screen does not return here.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

}
