/*
 * Declares the data binding surface of the camera float window layout: four public view fields and
 * one bindable click listener variable. The static inflate and bind overloads pass the layout's
 * resource ID to the binding library, which builds the concrete subclass for that layout.
 * Overloads without a component argument fill in the default component from DataBindingUtil. The
 * subclass implements setOnClickListener, and getOnClickListener reads back the protected field it
 * writes.
 */
package com.bradalio.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzkmxy.ywcm.R;
import com.bradalio.videoedit15.widget.view.CircularFrameLayout;

public abstract class LayoutCameraFloatWindowBinding extends ViewDataBinding {
  @NonNull
  public final CircularFrameLayout flCamera;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvRequest;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @SuppressWarnings("deprecation")
  protected LayoutCameraFloatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularFrameLayout flCamera, ImageView ivRotate, PreviewView previewView, TextView tvRequest) {
    // The base class sizes its tracking of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCamera = flCamera;
    this.ivRotate = ivRotate;
    this.previewView = previewView;
    this.tvRequest = tvRequest;
  }

  /**
   * Each concrete binding decides what a new listener triggers; this class only stores the shared
   * field for it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutCameraFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set through DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in its binding; with attachToParent true
    // the root is also added to parent.
    return ViewDataBinding.<LayoutCameraFloatWindowBinding>inflateInternal(inflater, R.layout.layout_camera_float_window, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCameraFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left detached and its layout params unresolved.
    return ViewDataBinding.<LayoutCameraFloatWindowBinding>inflateInternal(inflater, R.layout.layout_camera_float_window, null, false, component);
  }

  public static LayoutCameraFloatWindowBinding bind(@NonNull View view) {
    // Expects a view inflated from layout_camera_float_window; the component comes from
    // DataBindingUtil as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraFloatWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout ID and the result is cast to this type.
    return (LayoutCameraFloatWindowBinding)bind(component, view, R.layout.layout_camera_float_window);
  }
}
