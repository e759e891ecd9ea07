/*
 * Declares the data binding surface of the activity_paint_detail layout: typed references to four
 * views, a bindable click listener and static factories. Each inflate or bind overload without a
 * component delegates to the one that takes DataBindingUtil's default component, which then
 * inflates or binds that layout through ViewDataBinding. Setting the listener is left abstract for
 * the subclass, which marks it dirty and applies it to views.
 */
package com.board.newvideoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.board.newvideoedit15.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityPaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivLeftBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Holds the listener that the subclass attaches to views; getOnClickListener reads it back.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields this binding
   * watches.
   */
  protected ActivityPaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, AppCompatImageView ivLeftBack, AppCompatImageView ivShare,
      StatusBarView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivLeftBack = ivLeftBack;
    this.ivShare = ivShare;
    this.statusBar = statusBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the inflated views are added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityPaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintDetailBinding>inflateInternal(inflater, R.layout.activity_paint_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintDetailBinding>inflateInternal(inflater, R.layout.activity_paint_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityPaintDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaintDetailBinding)bind(component, view, R.layout.activity_paint_detail);
  }
}
