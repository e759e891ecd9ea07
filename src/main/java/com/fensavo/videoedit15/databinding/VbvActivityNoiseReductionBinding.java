/*
 * Creates a binding for the noise reduction layout, either by inflating it afresh or by attaching
 * to a view already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil's default component, which is null if none was set, and forward to the
 * deprecated versions that do the real inflation or binding.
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

public abstract class VbvActivityNoiseReductionBinding extends ViewDataBinding {
  /**
   * Forwards the local field count unchanged; the concrete subclass fixes its value.
   */
  protected VbvActivityNoiseReductionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbvActivityNoiseReductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityNoiseReductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<VbvActivityNoiseReductionBinding>inflateInternal(inflater, R.layout.vbv_activity_noise_reduction, root, attachToRoot, component);
  }

  @NonNull
  public static VbvActivityNoiseReductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityNoiseReductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<VbvActivityNoiseReductionBinding>inflateInternal(inflater, R.layout.vbv_activity_noise_reduction, null, false, component);
  }

  public static VbvActivityNoiseReductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityNoiseReductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the returned binding is cast to this type.
    return (VbvActivityNoiseReductionBinding)bind(component, view, R.layout.vbv_activity_noise_reduction);
  }
}
