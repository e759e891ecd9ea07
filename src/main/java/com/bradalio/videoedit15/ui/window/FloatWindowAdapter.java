/*
 * No-op implementation of EasyFloat's OnFloatCallbacks with every method body empty, so callers
 * such as CameraFloatWindowService can subclass it and override only the callbacks they need.
 */
package com.bradalio.videoedit15.ui.window;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

public class FloatWindowAdapter implements OnFloatCallbacks {
    @Override
    public void touchEvent(@NonNull View view, @NonNull MotionEvent motionEvent) {

    }

    @Override
    public void createdResult(boolean isCreated, @Nullable String msg, @Nullable View view) {

    }

    @Override
    public void dragEnd(@NonNull View view) {

    }

    @Override
    public void show(@NonNull View view) {

    }

    @Override
    public void drag(@NonNull View view, @NonNull MotionEvent motionEvent) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void hide(@NonNull View view) {

    }
}
