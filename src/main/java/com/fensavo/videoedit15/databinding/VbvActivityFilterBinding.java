/*
 * Binding for vbv_activity_filter. It exposes the video surface, the horizontal effect strip and
 * its container, the progress bar and the included title bar binding. It also holds one bindable
 * click listener. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those hand R.layout.vbv_activity_filter to
 * ViewDataBinding, which builds the concrete subclass. That subclass supplies the listener setter.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.widget.view.VideoProgress;
import com.marvhong.videoeffect.GlVideoView;

public abstract class VbvActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final HorizontalScrollView hsvEffect;

  /**
   * A binding of its own for the included title bar layout, not a plain view.
   */
  @NonNull
  public final VbvLayoutTitleBarBinding include2;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final VideoProgress videoProgress;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive in a fixed order, and the subclass must pass them matching this parameter list.
   */
  protected VbvActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, GlVideoView glsurfaceview, HorizontalScrollView hsvEffect, VbvLayoutTitleBarBinding include2, RelativeLayout layoutSurfaceView, LinearLayout llEffectContainer, VideoProgress videoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glsurfaceview = glsurfaceview;
    this.hsvEffect = hsvEffect;
    this.include2 = include2;
    this.layoutSurfaceView = layoutSurfaceView;
    this.llEffectContainer = llEffectContainer;
    this.videoProgress = videoProgress;
  }

  /**
   * Implemented by the concrete binding, which stores the listener and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener is set.
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attachToRoot to inflation unchanged.
    return ViewDataBinding.<VbvActivityFilterBinding>inflateInternal(inflater, R.layout.vbv_activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static VbvActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached for the caller.
    return ViewDataBinding.<VbvActivityFilterBinding>inflateInternal(inflater, R.layout.vbv_activity_filter, null, false, component);
  }

  public static VbvActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view built from vbv_activity_filter.
    return (VbvActivityFilterBinding)bind(component, view, R.layout.vbv_activity_filter);
  }
}
