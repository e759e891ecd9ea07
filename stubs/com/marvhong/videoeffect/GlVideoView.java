// Stand-in for the VideoEffect renderer library (not served): a plain view in place of the GL
// preview. It hands out a SurfaceTexture for the player once it is attached, and keeps the filter.
package com.marvhong.videoeffect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.View;

public class GlVideoView extends View {
    private GlFilter filter;

    public interface EGLContextListener {
        void onEGLContextIsReady(SurfaceTexture surfaceTexture);
    }

    public GlVideoView(Context context) {
        this(context, null);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void init(EGLContextListener listener) {
        post(() -> listener.onEGLContextIsReady(new SurfaceTexture(0)));
    }

    public void setFilter(GlFilter filter) {
        this.filter = filter;
    }
}
