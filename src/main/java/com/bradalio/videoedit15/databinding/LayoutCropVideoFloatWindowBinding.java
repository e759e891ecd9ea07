/*
 * Declares the data binding surface of the crop video float window layout: a CropView, cancel and
 * confirm text views, and one bindable click listener variable. The inflate and bind overloads
 * pass the layout's resource ID to the binding library, which returns the subclass built for it.
 * The shorter overloads supply the default binding component. The subclass implements
 * setOnClickListener, and getOnClickListener returns what it stored in the shared field.
 */
package com.bradalio.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzkmxy.ywcm.R;
import com.fensavo.videoedit15.widget.view.cropview.window.CropView;

public abstract class LayoutCropVideoFloatWindowBinding extends ViewDataBinding {
  @NonNull
  public final CropView cropView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmArea;

  /**
   * The subclass writes this field and then applies it to both text views during its next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @SuppressWarnings("deprecation")
  protected LayoutCropVideoFloatWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CropView cropView, TextView tvCancel, TextView tvConfirmArea) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.tvCancel = tvCancel;
    this.tvConfirmArea = tvConfirmArea;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutCropVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The component comes from DataBindingUtil's default, which stays null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCropVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_crop_video_float_window and builds its binding; the root is
    // added to parent only when attachToParent is true.
    return ViewDataBinding.<LayoutCropVideoFloatWindowBinding>inflateInternal(inflater, R.layout.layout_crop_video_float_window, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCropVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCropVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached with unresolved layout params.
    return ViewDataBinding.<LayoutCropVideoFloatWindowBinding>inflateInternal(inflater, R.layout.layout_crop_video_float_window, null, false, component);
  }

  public static LayoutCropVideoFloatWindowBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component like the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCropVideoFloatWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout ID, and it is cast here to this
    // class.
    return (LayoutCropVideoFloatWindowBinding)bind(component, view, R.layout.layout_crop_video_float_window);
  }
}
