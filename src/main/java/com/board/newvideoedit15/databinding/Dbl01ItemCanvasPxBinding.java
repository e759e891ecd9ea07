/*
 * Binding base for the canvas-size list item, holding its container and name views plus one
 * bindable click listener. Concrete subclasses fill the final view fields in the constructor and
 * implement the setter. The static overloads inflate or bind layout dbl_01_item_canvas_px.
 */
package com.board.newvideoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.board.newvideoedit15.R;

public abstract class Dbl01ItemCanvasPxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  /**
   * Stays null until setOnClickListener runs. The getter returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Subclasses pass the view references they found by slot, and the base class tracks
   * _localFieldCount observable fields.
   */
  protected Dbl01ItemCanvasPxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvName = tvName;
  }

  /**
   * Implementations are expected to store the listener and schedule a rebind rather than touch the
   * views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01ItemCanvasPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. When attachToParent is true, the item root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01ItemCanvasPxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01ItemCanvasPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout's id.
    return (Dbl01ItemCanvasPxBinding)ViewDataBinding.<Dbl01ItemCanvasPxBinding>inflateInternal(inflater, R.layout.dbl_01_item_canvas_px, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static Dbl01ItemCanvasPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Dbl01ItemCanvasPxBinding>inflateInternal(inflater, R.layout.dbl_01_item_canvas_px, null, false, component);
  }

  public static Dbl01ItemCanvasPxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01ItemCanvasPxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item view using this layout id.
    return (Dbl01ItemCanvasPxBinding)bind(component, view, R.layout.dbl_01_item_canvas_px);
  }
}
