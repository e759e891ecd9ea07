// Stand-in for the ad and consent SDK facade (com.viterbi.basecore): shows no ad and lets each
// action continue at once.
package com.viterbi.basecore;

import android.app.Activity;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public interface Callback {
        void onContinue();
    }

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    /** The SDK would prepare its ads for the screen; there are none. */
    public void init(Activity activity) {
    }

    public void runWithCheck(Activity activity, Callback callback) {
        callback.onContinue();
    }
}
