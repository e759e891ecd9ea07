/*
 * Declares the data binding surface of the draw float window layout: a BoardView, a FrameLayout,
 * five ImageView controls, a LinearLayout, a RecyclerView and one bindable click listener
 * variable. The inflate overloads give the layout's resource ID to the binding library, which
 * inflates the layout and returns the concrete subclass registered for it. bind wraps a view that
 * is already inflated. Overloads without a component argument use the default from
 * DataBindingUtil. Setting the listener is left to the subclass; getOnClickListener reads back the
 * shared field.
 */
package com.bradalio.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.board.newvideoedit15.widget.BoardView;
import com.lgzkmxy.ywcm.R;

public abstract class LayoutDrawFloatWindowBinding extends ViewDataBinding {
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final FrameLayout flBoardLayer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPaint;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvPaintColor;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @SuppressWarnings("deprecation")
  protected LayoutDrawFloatWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoardView boardView, FrameLayout flBoardLayer, ImageView ivClear,
      ImageView ivClose, ImageView ivPaint, ImageView ivRedo, ImageView ivUndo,
      LinearLayout llBottom, RecyclerView rvPaintColor) {
    // The base class receives the root and the count of observed fields; the view fields are
    // assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.flBoardLayer = flBoardLayer;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivPaint = ivPaint;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.llBottom = llBottom;
    this.rvPaintColor = rvPaintColor;
  }

  /**
   * The concrete subclass chooses what a new listener updates, such as marking itself dirty and
   * rebinding.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutDrawFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_draw_float_window and builds its binding; the root joins
    // parent only when attachToParent is true.
    return ViewDataBinding.<LayoutDrawFloatWindowBinding>inflateInternal(inflater, R.layout.layout_draw_float_window, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutDrawFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path without a parent: the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout params are not resolved until the root is
    // added elsewhere.
    return ViewDataBinding.<LayoutDrawFloatWindowBinding>inflateInternal(inflater, R.layout.layout_draw_float_window, null, false, component);
  }

  public static LayoutDrawFloatWindowBinding bind(@NonNull View view) {
    // Intended for a view inflated from layout_draw_float_window, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawFloatWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout ID, and the result is cast to this abstract
    // type.
    return (LayoutDrawFloatWindowBinding)bind(component, view, R.layout.layout_draw_float_window);
  }
}
