/*
 * Inflates the cropping-screen layout, or attaches to a view already inflated from it, and returns
 * its binding. Every overload ends in the library's inflateInternal or bind, keyed by
 * R.layout.vbv_activity_video_cropping. The type declares no view fields or variables, only these
 * static factories.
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

public abstract class VbvActivityVideoCroppingBinding extends ViewDataBinding {
  protected VbvActivityVideoCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbvActivityVideoCroppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityVideoCroppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by the layout id, so the library decides which binding class to build for
    // that layout.
    return ViewDataBinding.<VbvActivityVideoCroppingBinding>inflateInternal(inflater, R.layout.vbv_activity_video_cropping, root, attachToRoot, component);
  }

  @NonNull
  public static VbvActivityVideoCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityVideoCroppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached, and its
    // layout params are not resolved against any parent.
    return ViewDataBinding.<VbvActivityVideoCroppingBinding>inflateInternal(inflater, R.layout.vbv_activity_video_cropping, null, false, component);
  }

  public static VbvActivityVideoCroppingBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityVideoCroppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, which is why the result can be cast to the cropping
    // binding.
    return (VbvActivityVideoCroppingBinding)bind(component, view, R.layout.vbv_activity_video_cropping);
  }
}
