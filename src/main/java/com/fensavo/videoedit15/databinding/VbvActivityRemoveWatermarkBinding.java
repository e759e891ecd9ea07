/*
 * Creates a binding for the remove-watermark layout, by inflating it or by wrapping a view already
 * built from it. Each overload lacking a component argument passes DataBindingUtil's default
 * component, null when none was set, to its deprecated counterpart. Those counterparts call
 * inflateInternal or bind with this layout's id and cast the result.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fensavo.videoedit15.R;

public abstract class VbvActivityRemoveWatermarkBinding extends ViewDataBinding {
  protected VbvActivityRemoveWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count comes from the subclass and is forwarded as is.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbvActivityRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; root may be null.
    return ViewDataBinding.<VbvActivityRemoveWatermarkBinding>inflateInternal(inflater, R.layout.vbv_activity_remove_watermark, root, attachToRoot, component);
  }

  @NonNull
  public static VbvActivityRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving placement to the caller.
    return ViewDataBinding.<VbvActivityRemoveWatermarkBinding>inflateInternal(inflater, R.layout.vbv_activity_remove_watermark, null, false, component);
  }

  public static VbvActivityRemoveWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityRemoveWatermarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the binding it gets back.
    return (VbvActivityRemoveWatermarkBinding)bind(component, view, R.layout.vbv_activity_remove_watermark);
  }
}
