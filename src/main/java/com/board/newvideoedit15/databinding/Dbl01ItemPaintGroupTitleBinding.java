/*
 * Exposes the views of the paint group title item layout as typed fields. It also offers static
 * entry points that build a binding, either by inflating that layout or by attaching to a view
 * already inflated from it. Every inflate and bind path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dbl_01_item_paint_group_title, and the base class picks the
 * concrete subclass from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A click listener is written through the abstract setter
 * and read back through the getter.
 */
package com.board.newvideoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.board.newvideoedit15.R;

public abstract class Dbl01ItemPaintGroupTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the concrete setter can assign it; the getter below reads it, and it stays null
   * until a setter call.
   */
  @Bindable
  protected OnClickListener mOnCLickListener;

  /**
   * Receives views the subclass has already resolved from its slot array; _localFieldCount is how
   * many observable fields the subclass watches.
   */
  protected Dbl01ItemPaintGroupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout group, ImageView ivTitleLeft, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.ivTitleLeft = ivTitleLeft;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnCLickListener(@Nullable OnClickListener OnCLickListener);

  @Nullable
  public OnClickListener getOnCLickListener() {
    return mOnCLickListener;
  }

  @NonNull
  public static Dbl01ItemPaintGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01ItemPaintGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is
    // returned unattached.
    return ViewDataBinding.<Dbl01ItemPaintGroupTitleBinding>inflateInternal(inflater, R.layout.dbl_01_item_paint_group_title, root, attachToRoot, component);
  }

  @NonNull
  public static Dbl01ItemPaintGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01ItemPaintGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root view has no layout params from a parent yet.
    return ViewDataBinding.<Dbl01ItemPaintGroupTitleBinding>inflateInternal(inflater, R.layout.dbl_01_item_paint_group_title, null, false, component);
  }

  public static Dbl01ItemPaintGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01ItemPaintGroupTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is the binding created for or already tied to a view
    // inflated from this layout.
    return (Dbl01ItemPaintGroupTitleBinding)bind(component, view, R.layout.dbl_01_item_paint_group_title);
  }
}
