/*
 * Holds typed references to the views of the vbv_activity_video_record layout (an included toolbar
 * binding, a RecyclerView and a warning TextView) and offers static ways to create the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this one layout id. bind
 * wraps a root view that was already inflated, and a concrete subclass fills the final fields
 * through the protected constructor.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.fensavo.videoedit15.R;

public abstract class VbvActivityVideoRecordBinding extends ViewDataBinding {
  /**
   * This field is the binding of the included toolbar layout, not a plain view, so the toolbar's
   * own bindings travel with this object.
   */
  @NonNull
  public final ViewToolbarBinding include3;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  /**
   * The constructor stores each argument unchanged. The subclass must pass them in this order:
   * toolbar binding, list, then warning text.
   */
  protected VbvActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include3, RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include3 = include3;
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static VbvActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent, so the returned root is detached and
    // its layout attributes have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoRecordBinding>inflateInternal(inflater, R.layout.vbv_activity_video_record, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoRecordBinding>inflateInternal(inflater, R.layout.vbv_activity_video_record, null, false, component);
  }

  /**
   * Expects the root view of vbv_activity_video_record, and the cast below relies on that layout
   * id matching the view.
   */
  public static VbvActivityVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbvActivityVideoRecordBinding)bind(component, view, R.layout.vbv_activity_video_record);
  }
}
