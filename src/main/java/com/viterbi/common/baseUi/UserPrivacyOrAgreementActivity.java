package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/**
 * Shows the user agreement or the privacy policy ("type") of the app ("replayAppName") by its
 * company ("replayCompanyName"), from the address the app gives ("app_terms", or "app_privacy" for
 * the store channel "channelType").
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    /**
     * The "type" extra carries one of these names.
     */
    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy);
        // Any "type" other than "agreement", a missing one included, shows the privacy policy.
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_title)).setText(agreement ? R.string.vtb_user_agreement : R.string.vtb_privacy_policy);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_company)).setText(getString(R.string.vtb_provided_by,
                getIntent().getStringExtra("replayAppName"), getIntent().getStringExtra("replayCompanyName")));
        // Only the privacy address gets the channel as a query parameter; the agreement address is
        // loaded as given.
        String url = agreement ? getIntent().getStringExtra("app_terms")
                : getIntent().getStringExtra("app_privacy") + "?channel=" + getIntent().getStringExtra("channelType");
        ((WebView) findViewById(R.id.web_view)).loadUrl(url);
    }
}
