package com.bradalio.videoedit15.common;

import com.lgzkmxy.ywcm.R;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.AppConfigInfo;

public class App extends VTBApplication {
    /** The store channel, handed to the ad SDK and to the privacy policy. */
    public static String channel = "official";
    public static String termsUrl = "https://www.example.com/ywcm/user_agreement.html";
    public static String privacyUrl = "https://www.example.com/ywcm/privacy_policy.html";

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so these values are set before any screen
        // reads AppConfigInfo.
        AppConfigInfo.APP_NAME = getString(R.string.app_name);
        AppConfigInfo.app_icon = R.mipmap.ic_launcher;
    }
}
