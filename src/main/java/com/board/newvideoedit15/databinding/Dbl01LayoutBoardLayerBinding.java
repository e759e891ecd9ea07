/*
 * Typed handle for the board layer panel layout. It exposes an add-layer ImageView, a RecyclerView
 * and the binding of a nested item-layer layout. All inflate and bind overloads pass
 * R.layout.dbl_01_layout_board_layer to the base class, which picks the concrete subclass.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The click
 * listener lives in a bindable field that the subclass setter writes and the getter reads.
 */
package com.board.newvideoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.board.newvideoedit15.R;

public abstract class Dbl01LayoutBoardLayerBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view; its own fields give access to the nested views.
   */
  @NonNull
  public final Dbl01ItemLayerBinding bgLayer;

  @NonNull
  public final ImageView ivAddLayer;

  @NonNull
  public final RecyclerView rvLayer;

  /**
   * Protected so the concrete setter can assign it; null until set.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Views arrive already resolved from the subclass's slot array; the listener is not part of
   * construction.
   */
  protected Dbl01LayoutBoardLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Dbl01ItemLayerBinding bgLayer, ImageView ivAddLayer, RecyclerView rvLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayer = bgLayer;
    this.ivAddLayer = ivAddLayer;
    this.rvLayer = rvLayer;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutBoardLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated card.
    return ViewDataBinding.<Dbl01LayoutBoardLayerBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_layer, root, attachToRoot, component);
  }

  @NonNull
  public static Dbl01LayoutBoardLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root comes back detached.
    return ViewDataBinding.<Dbl01LayoutBoardLayerBinding>inflateInternal(inflater, R.layout.dbl_01_layout_board_layer, null, false, component);
  }

  public static Dbl01LayoutBoardLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardLayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for a view inflated from the layer layout.
    return (Dbl01LayoutBoardLayerBinding)bind(component, view, R.layout.dbl_01_layout_board_layer);
  }
}
