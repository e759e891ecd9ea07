/*
 * Creates a binding for the template layout, either by inflating it or by wrapping a view that
 * already holds it. Overloads without a component argument pass DataBindingUtil's default
 * component, null if none was set, to the deprecated versions, which call inflateInternal or bind
 * with this layout's id and cast the result.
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

public abstract class VbvActivityTemplateBinding extends ViewDataBinding {
  protected VbvActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is set by the concrete subclass and passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbvActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; root may be null.
    return ViewDataBinding.<VbvActivityTemplateBinding>inflateInternal(inflater, R.layout.vbv_activity_template, root, attachToRoot, component);
  }

  @NonNull
  public static VbvActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<VbvActivityTemplateBinding>inflateInternal(inflater, R.layout.vbv_activity_template, null, false, component);
  }

  public static VbvActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be this layout's root; the returned binding is cast to this type.
    return (VbvActivityTemplateBinding)bind(component, view, R.layout.vbv_activity_template);
  }
}
