/*
 * Declares the binding for the shared title bar layout: four views (a back image, a right image, a
 * title text and a right text) and three bindable values (a click listener, a right-side title and
 * a title string). The setters are abstract, so a concrete subclass stores each value and
 * schedules a rebind, and the getters return whatever was last stored. The montage and speed
 * screen bindings hold this type as an included child and push their own click listener into it
 * through setOnClickListener. The static factories inflate or bind by
 * R.layout.vbv_layout_title_bar.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fensavo.videoedit15.R;
import java.lang.String;

public abstract class VbvLayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Written by the subclass setter; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Backs getTitleRight; it stays null until setTitleRight runs.
   */
  @Bindable
  protected java.lang.String mTitleRight;

  /**
   * Backs getTitleStr; it stays null until setTitleStr runs.
   */
  @Bindable
  protected java.lang.String mTitleStr;

  /**
   * The four views arrive already mapped from the layout and are fixed for the life of the
   * binding.
   */
  protected VbvLayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitleBack, ImageView ivTitleRight, TextView tvTitle, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Implemented by the subclass; parent bindings call it from their own executeBindings to pass
   * down their listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, or null if none has been set.
    return mOnClickListener;
  }

  public abstract void setTitleRight(@Nullable java.lang.String titleRight);

  @Nullable
  public java.lang.String getTitleRight() {
    return mTitleRight;
  }

  public abstract void setTitleStr(@Nullable java.lang.String titleStr);

  @Nullable
  public java.lang.String getTitleStr() {
    return mTitleStr;
  }

  @NonNull
  public static VbvLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by the layout id, so the library decides which binding class to build for
    // that layout.
    return ViewDataBinding.<VbvLayoutTitleBarBinding>inflateInternal(inflater, R.layout.vbv_layout_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static VbvLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.<VbvLayoutTitleBarBinding>inflateInternal(inflater, R.layout.vbv_layout_title_bar, null, false, component);
  }

  public static VbvLayoutTitleBarBinding bind(@NonNull View view) {
    // Binds an existing title bar view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvLayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, which is why the result can be cast to the title
    // bar binding.
    return (VbvLayoutTitleBarBinding)bind(component, view, R.layout.vbv_layout_title_bar);
  }
}
