/*
 * Holds the views of vbv_activity_video_show (the included toolbar binding, an image view and an
 * ExoPlayer PlayerView), together with a bindable click listener. The inflate overloads create the
 * binding from this layout id through ViewDataBinding, and bind attaches to a root that was
 * already inflated. The concrete subclass supplies the listener setter and fills the fields
 * through the protected constructor.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.fensavo.videoedit15.R;

public abstract class VbvActivityVideoShowBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView iv;

  /**
   * A PlayerView from the ExoPlayer UI library, which this class only holds and never configures.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Stays null until the subclass setter stores a listener, and getOnClickListener returns it as
   * is.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbvActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView iv, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.iv = iv;
    this.playerView = playerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form uses the default component and no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent, and the binding is still what gets
    // returned.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoShowBinding>inflateInternal(inflater, R.layout.vbv_activity_video_show, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoShowBinding>inflateInternal(inflater, R.layout.vbv_activity_video_show, null, false, component);
  }

  public static VbvActivityVideoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityVideoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce, and the cast assumes the view is
    // that layout's root.
    return (VbvActivityVideoShowBinding)bind(component, view, R.layout.vbv_activity_video_show);
  }
}
