/*
 * Holds typed references to the views of the vbv_activity_video_montage_2 layout, including a
 * VideoView with a VideoProgress bar, a rounded preview image, add and close controls, a recycler
 * and a footer, plus one bindable click listener. Every inflate and bind overload ends in the
 * ViewDataBinding base with this layout's fixed id, supplying the default component when none is
 * given. The view fields are final and are set once by the protected constructor. The abstract
 * listener setter is left to a subclass to store the value and trigger rebinding.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.widget.view.VideoProgress;

public abstract class VbvActivityVideoMontage2Binding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout icAdd;

  @NonNull
  public final ImageView icClose;

  /**
   * A nested title-bar binding under the name include6; reach its views and listener through this
   * object.
   */
  @NonNull
  public final VbvLayoutTitleBarBinding include6;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundedImageView roundImage;

  @NonNull
  public final VideoProgress videoProgress;

  @NonNull
  public final VideoView videoView;

  /**
   * The one bindable variable, returned by getOnClickListener and changed only through the
   * abstract setter.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable local fields the base class watches. Every view
   * argument is stored once in a final field.
   */
  protected VbvActivityVideoMontage2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView duration, LinearLayout footer, FrameLayout icAdd,
      ImageView icClose, VbvLayoutTitleBarBinding include6, RecyclerView recycler,
      RoundedImageView roundImage, VideoProgress videoProgress, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.footer = footer;
    this.icAdd = icAdd;
    this.icClose = icClose;
    this.include6 = include6;
    this.recycler = recycler;
    this.roundImage = roundImage;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Fills in the default component and defers to the four-argument inflate.
   */
  @NonNull
  public static VbvActivityVideoMontage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so adding the root to a container is up to the
   * caller.
   */
  @NonNull
  public static VbvActivityVideoMontage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static VbvActivityVideoMontage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoMontage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so all inflate overloads build the same tree.
    return ViewDataBinding.<VbvActivityVideoMontage2Binding>inflateInternal(inflater, R.layout.vbv_activity_video_montage_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoMontage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoMontage2Binding>inflateInternal(inflater, R.layout.vbv_activity_video_montage_2, null, false, component);
  }

  @Deprecated
  public static VbvActivityVideoMontage2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from vbv_activity_video_montage_2, because the base
    // bind selects the binding by that id.
    return (VbvActivityVideoMontage2Binding)bind(component, view, R.layout.vbv_activity_video_montage_2);
  }
}
