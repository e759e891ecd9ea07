/*
 * Application that registers itself as its own activity lifecycle callback and sets a static
 * instance in onCreate. Each activity is added when created and removed when destroyed, so the
 * list holds those created and not yet destroyed. exit calls finish on each of them.
 */
package com.viterbi.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The application base: keeps the open activities so that exit can close them all.
 */
public class VTBApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Stays null until onCreate runs.
     */
    private static VTBApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Starts the third-party SDKs; called only after the user agreed to the privacy terms.
     */
    public void initThirdSdk() {
    }

    public void exit() {
        // Loops over a copy, so entries removed through onActivityDestroyed can't break the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
