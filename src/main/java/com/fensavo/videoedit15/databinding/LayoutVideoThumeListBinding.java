/*
 * Binding for layout_video_thume_list, which exposes no child views or variables. The overloads
 * without a component fill in DataBindingUtil's default component. Each path passes
 * R.layout.layout_video_thume_list to ViewDataBinding's inflateInternal or bind.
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

public abstract class LayoutVideoThumeListBinding extends ViewDataBinding {
  protected LayoutVideoThumeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the root and field count go to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutVideoThumeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoThumeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation receives the parent and attachToRoot exactly as given.
    return ViewDataBinding.<LayoutVideoThumeListBinding>inflateInternal(inflater, R.layout.layout_video_thume_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoThumeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoThumeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the caller attaches the returned root.
    return ViewDataBinding.<LayoutVideoThumeListBinding>inflateInternal(inflater, R.layout.layout_video_thume_list, null, false, component);
  }

  public static LayoutVideoThumeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoThumeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast needs that view to come from
    // layout_video_thume_list.
    return (LayoutVideoThumeListBinding)bind(component, view, R.layout.layout_video_thume_list);
  }
}
