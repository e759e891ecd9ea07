/*
 * Exposes the two views of the vbv_activity_image_show layout, a PhotoView and the included title
 * bar binding, together with the bindable click listener. The static inflate and bind methods pass
 * this layout id to the androidx data binding runtime, and a subclass writes the listener field
 * through the abstract setOnClickListener.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.fensavo.videoedit15.R;

public abstract class VbvActivityImageShowBinding extends ViewDataBinding {
  /**
   * Image view from the PhotoView library, which handles zoom gestures itself.
   */
  @NonNull
  public final PhotoView iv;

  @NonNull
  public final VbvLayoutTitleBarBinding include;

  /**
   * Set through setOnClickListener so that a rebind is scheduled; getOnClickListener only reads it
   * back.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters come in sorted field-name order, include before iv, which is the opposite of
   * declaration order.
   */
  protected VbvActivityImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VbvLayoutTitleBarBinding include, PhotoView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.iv = iv;
  }

  /**
   * Abstract so the concrete binding can schedule a rebind when the listener changes.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates vbv_activity_image_show with the default component under an optional parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityImageShowBinding>inflateInternal(inflater, R.layout.vbv_activity_image_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VbvActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityImageShowBinding>inflateInternal(inflater, R.layout.vbv_activity_image_show, null, false, component);
  }

  /**
   * Binds an existing view inflated from vbv_activity_image_show instead of inflating a new one.
   */
  public static VbvActivityImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbvActivityImageShowBinding)bind(component, view, R.layout.vbv_activity_image_show);
  }
}
