// Stand-in for the ad and consent SDK facade (com.viterbi.basecore): shows no ad and passes each
// check at once.
package com.viterbi.basecore;

import android.app.Activity;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface OnCheckPassedListener {
        void onPassed();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /** The SDK would attach its banner to the screen; there is none. */
    public void attach(Activity activity) {
    }

    public void check(Activity activity, OnCheckPassedListener listener) {
        listener.onPassed();
    }
}
