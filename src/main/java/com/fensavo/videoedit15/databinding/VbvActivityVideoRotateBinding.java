/*
 * Exposes the views of vbv_activity_video_rotate: a TextureView, a play and a rotate image view,
 * two ConstraintLayouts and the included toolbar binding. It also carries one bindable variable, a
 * click listener. The static inflate and bind methods create instances through ViewDataBinding
 * with this layout id. The listener is stored in mOnClickListener and read back by
 * getOnClickListener, while assigning it is left to the concrete subclass, which also wires it to
 * the image views.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.fensavo.videoedit15.R;

public abstract class VbvActivityVideoRotateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ViewToolbarBinding include2;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRotate;

  /**
   * Declared as a ConstraintLayout, so callers get a plain container here.
   */
  @NonNull
  public final ConstraintLayout rulerView;

  @NonNull
  public final TextureView textureView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments are stored unchanged in the order given. Two ImageViews and two ConstraintLayouts
   * share types, so a swapped pair would compile and silently bind the wrong views.
   */
  protected VbvActivityVideoRotateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con, ViewToolbarBinding include2, ImageView ivPlay,
      ImageView ivRotate, ConstraintLayout rulerView, TextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con = con;
    this.include2 = include2;
    this.ivPlay = ivPlay;
    this.ivRotate = ivRotate;
    this.rulerView = rulerView;
    this.textureView = textureView;
  }

  /**
   * Abstract so the concrete binding decides how a new listener reaches the views and when a
   * rebind happens.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. With attachToParent true the root is added to parent, yet the
    // binding, not the parent, is returned.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoRotateBinding>inflateInternal(inflater, R.layout.vbv_activity_video_rotate, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoRotateBinding>inflateInternal(inflater, R.layout.vbv_activity_video_rotate, null, false, component);
  }

  public static VbvActivityVideoRotateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityVideoRotateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce for this root, and the cast assumes
    // the view really is that layout's root.
    return (VbvActivityVideoRotateBinding)bind(component, view, R.layout.vbv_activity_video_rotate);
  }
}
