// Stand-in for the ad and consent SDK facade (com.viterbi.basecore): shows no ad and calls each
// callback at once (prepared, splash finished, continue); the hooks do nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Each callback runs synchronously inside the call that receives it, before that call returns, so
 * caller code placed after prepare, showSplash, checkThenRun or check runs after the callback.
 */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface PrepareCallback {
        void onPrepared();
    }

    public interface SplashCallback {
        void onSplashFinished();
    }

    public interface CheckCallback {
        void onContinue();
    }

    public interface OnCheckPassedListener {
        void onPassed();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public boolean isSplashShowing() {
        return false;
    }

    public void prepare(Activity activity, String channel, PrepareCallback callback) {
        callback.onPrepared();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onSplashFinished();
    }

    public void attachMain(Activity activity) {
    }

    public void attach(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void handleResume(Activity activity, CoreScene scene) {
    }

    public void checkThenRun(Activity activity, CheckCallback callback) {
        callback.onContinue();
    }

    public void check(Activity activity, OnCheckPassedListener listener) {
        listener.onPassed();
    }
}
