/*
 * Typed handle for the board eraser layout. Its only exposed member is the binding of a nested
 * paint-custom layout rather than a plain view. The static inflate and bind overloads all resolve
 * through R.layout.dbl_01_layout_board_eraser. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A click listener is kept in a bindable field, written by
 * the subclass setter and read by the getter.
 */
package com.board.newvideoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.board.newvideoedit15.R;

public abstract class Dbl01LayoutBoardEraserBinding extends ViewDataBinding {
  /**
   * A child binding, not a view; reach the nested views through its own fields.
   */
  @NonNull
  public final Dbl01LayoutBoardPaintCustomBinding include;

  /**
   * Protected so the concrete setter can assign it; null until a setter call.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; here
   * the include counts as one.
   */
  protected Dbl01LayoutBoardEraserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Dbl01LayoutBoardPaintCustomBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutBoardEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params.
    return ViewDataBinding.<Dbl01LayoutBoardEraserBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_eraser, root, attachToRoot, component);
  }

  @NonNull
  public static Dbl01LayoutBoardEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<Dbl01LayoutBoardEraserBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_eraser, null, false, component);
  }

  public static Dbl01LayoutBoardEraserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardEraserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for a view inflated from the eraser layout.
    return (Dbl01LayoutBoardEraserBinding)bind(component, view, R.layout.dbl_01_layout_board_eraser);
  }
}
