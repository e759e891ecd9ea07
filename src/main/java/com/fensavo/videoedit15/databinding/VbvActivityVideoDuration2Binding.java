/*
 * Holds typed references to the views of the vbv_activity_video_duration_2 layout, including a
 * video surface, play and pause icons, a seek bar and a trim-strip recycler, plus one bindable
 * click listener. The static inflate and bind overloads feed the default binding component into
 * the three-argument forms, which pass the fixed layout id to the ViewDataBinding base. The
 * concrete subclass supplies the views through the protected constructor and implements the
 * listener setter. That setter stores the listener, and each rebind copies it onto the bound
 * views.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marvhong.videoeffect.GlVideoView;
import com.fensavo.videoedit15.R;

public abstract class VbvActivityVideoDuration2Binding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final LinearLayout inProgress;

  /**
   * include2 is itself a binding for the title-bar layout rather than a plain view, so reaching
   * the title bar's views or listener goes through that object.
   */
  @NonNull
  public final VbvLayoutTitleBarBinding include2;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LinearLayout llTrimContainer;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlSurfaceView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView spend;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvShootTip;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The only bindable variable, so getOnClickListener just returns it; it is written only by the
   * subclass's setOnClickListener, which also marks it dirty so the next rebind applies it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks. Each view
   * reference is assigned once here into a final field, so the fields never change for the life of
   * the binding.
   */
  protected VbvActivityVideoDuration2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, FrameLayout frameLayout, GlVideoView glsurfaceview, ImageView icPause,
      ImageView icPlay, LinearLayout inProgress, VbvLayoutTitleBarBinding include2,
      LinearLayout llSeekBar, LinearLayout llTrimContainer, ImageView positionIcon,
      RecyclerView recycler, RelativeLayout rlSurfaceView, SeekBar seekBar, TextView spend,
      TextView tvEndTime, TextView tvShootTip, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.frameLayout = frameLayout;
    this.glsurfaceview = glsurfaceview;
    this.icPause = icPause;
    this.icPlay = icPlay;
    this.inProgress = inProgress;
    this.include2 = include2;
    this.llSeekBar = llSeekBar;
    this.llTrimContainer = llTrimContainer;
    this.positionIcon = positionIcon;
    this.recycler = recycler;
    this.rlSurfaceView = rlSurfaceView;
    this.seekBar = seekBar;
    this.spend = spend;
    this.tvEndTime = tvEndTime;
    this.tvShootTip = tvShootTip;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Abstract because storing the value is not enough: the implementation must also set its dirty
   * bit and request a rebind for the views to pick it up.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the app-wide default component, so callers never need to supply one.
   */
  @NonNull
  public static VbvActivityVideoDuration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add the
   * returned root view to a container.
   */
  @NonNull
  public static VbvActivityVideoDuration2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static VbvActivityVideoDuration2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoDuration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload in this type produces the same view tree.
    return ViewDataBinding.<VbvActivityVideoDuration2Binding>inflateInternal(inflater, R.layout.vbv_activity_video_duration_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoDuration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoDuration2Binding>inflateInternal(inflater, R.layout.vbv_activity_video_duration_2, null, false, component);
  }

  @Deprecated
  public static VbvActivityVideoDuration2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, and the cast assumes the view
    // was inflated from vbv_activity_video_duration_2.
    return (VbvActivityVideoDuration2Binding)bind(component, view, R.layout.vbv_activity_video_duration_2);
  }
}
