/*
 * Holds typed references to the views of the vbv_activity_video_duration layout, including a
 * platform VideoView, a VideoProgress bar, a trim container and a recycler, plus one bindable
 * click listener. Every inflate and bind overload ends in the ViewDataBinding base with this
 * layout's fixed id, using the default component unless one is passed in. The concrete subclass
 * fills the final fields through the protected constructor and implements the listener setter that
 * triggers rebinding.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.widget.view.VideoProgress;

public abstract class VbvActivityVideoDurationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding for the title-bar layout; its views and listener are reached through this
   * object.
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
  public final TextView tvShootTip;

  @NonNull
  public final VideoProgress videoProgress;

  @NonNull
  public final VideoView videoView;

  /**
   * The single bindable variable. It is returned as stored, and it is changed only through the
   * subclass setter, which also schedules the rebind that applies it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each reference is assigned once into a final field, and _localFieldCount tells the base class
   * how many observable local fields exist.
   */
  protected VbvActivityVideoDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, VbvLayoutTitleBarBinding include2, LinearLayout llSeekBar,
      LinearLayout llTrimContainer, ImageView positionIcon, RecyclerView recycler,
      RelativeLayout rlSurfaceView, TextView tvShootTip, VideoProgress videoProgress,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.include2 = include2;
    this.llSeekBar = llSeekBar;
    this.llTrimContainer = llTrimContainer;
    this.positionIcon = positionIcon;
    this.recycler = recycler;
    this.rlSurfaceView = rlSurfaceView;
    this.tvShootTip = tvShootTip;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  /**
   * Implementations must mark the value dirty and request a rebind; otherwise the views would keep
   * their previous listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Supplies DataBindingUtil's default component to the four-argument form.
   */
  @NonNull
  public static VbvActivityVideoDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
   * itself.
   */
  @NonNull
  public static VbvActivityVideoDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view tree using the default component.
   */
  public static VbvActivityVideoDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate path yields the same view tree.
    return ViewDataBinding.<VbvActivityVideoDurationBinding>inflateInternal(inflater, R.layout.vbv_activity_video_duration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoDurationBinding>inflateInternal(inflater, R.layout.vbv_activity_video_duration, null, false, component);
  }

  @Deprecated
  public static VbvActivityVideoDurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from vbv_activity_video_duration, because the base
    // class picks the binding type from that id.
    return (VbvActivityVideoDurationBinding)bind(component, view, R.layout.vbv_activity_video_duration);
  }
}
