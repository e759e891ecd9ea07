package com.bradalio.videoedit15.ui.window;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lzf.easyfloat.Ilil.Iu4e28iL;

/**
 * No-op implementation of every callback, so subclasses override only the ones they need; calling
 * super from an override therefore does nothing.
 */
public class FloatWindowAdapter implements Iu4e28iL {
    @Override
    public void Ilil(@NonNull View view, @NonNull MotionEvent motionEvent) {

    }

    @Override
    public void I丨L(boolean isPopupWindow, @Nullable String type, @Nullable View view) {

    }

    @Override
    public void ILil(@NonNull View view) {

    }

    @Override
    public void l丨Li1LL(@NonNull View view) {

    }

    @Override
    public void IL1Iii(@NonNull View view, @NonNull MotionEvent motionEvent) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void I1I(@NonNull View view) {

    }
}
