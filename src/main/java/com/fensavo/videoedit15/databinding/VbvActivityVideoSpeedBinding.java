/*
 * Exposes the views of vbv_activity_video_speed: an included title-bar binding, a play image view,
 * a bottom LinearLayout, five RadioButtons, a RadioGroup, a RulerView, a VideoProgress and a
 * VideoView. It also carries a bindable click listener. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a root that was already
 * inflated. A concrete subclass supplies the listener setter and fills every field through the
 * protected constructor.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videoedit.view.RulerView;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.widget.view.VideoProgress;

public abstract class VbvActivityVideoSpeedBinding extends ViewDataBinding {
  /**
   * This included binding is VbvLayoutTitleBarBinding from this app's own package, not the
   * ViewToolbarBinding used by the other screens' bindings.
   */
  @NonNull
  public final VbvLayoutTitleBarBinding include2;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * rb01 to rb05 are five separate fields that the constructor receives in that order, next to the
   * RadioGroup rgSpeed.
   */
  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rb03;

  @NonNull
  public final RadioButton rb04;

  @NonNull
  public final RadioButton rb05;

  @NonNull
  public final RadioGroup rgSpeed;

  /**
   * RulerView and VideoProgress are custom view types that this binding only holds.
   */
  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final VideoProgress videoProgress;

  @NonNull
  public final VideoView videoView;

  /**
   * Stays null until the subclass setter stores a listener, and getOnClickListener returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Every argument is stored unchanged in the order given. Five RadioButton parameters share one
   * type, so swapping two would compile and silently point rb01 to rb05 at the wrong buttons.
   */
  protected VbvActivityVideoSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VbvLayoutTitleBarBinding include2, ImageView ivPlay,
      LinearLayout llBottom, RadioButton rb01, RadioButton rb02, RadioButton rb03, RadioButton rb04,
      RadioButton rb05, RadioGroup rgSpeed, RulerView rulerView, VideoProgress videoProgress,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    this.ivPlay = ivPlay;
    this.llBottom = llBottom;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rb03 = rb03;
    this.rb04 = rb04;
    this.rb05 = rb05;
    this.rgSpeed = rgSpeed;
    this.rulerView = rulerView;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  /**
   * Abstract so the concrete binding decides whether a new listener marks dirty flags and
   * schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent, while the binding is still what is
    // returned.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoSpeedBinding>inflateInternal(inflater, R.layout.vbv_activity_video_speed, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoSpeedBinding>inflateInternal(inflater, R.layout.vbv_activity_video_speed, null, false, component);
  }

  public static VbvActivityVideoSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityVideoSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce, and the cast assumes the view is
    // the root of vbv_activity_video_speed.
    return (VbvActivityVideoSpeedBinding)bind(component, view, R.layout.vbv_activity_video_speed);
  }
}
