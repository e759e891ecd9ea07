/*
 * Abstract binding for the board paint layout: it exposes a RecyclerView, the nested binding of an
 * included custom paint layout, and one bindable click listener.
 */
package com.board.newvideoedit15.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Dbl01LayoutBoardPaintBinding extends ViewDataBinding {
  /**
   * A nested binding, so the included layout's views are reached through it rather than directly.
   */
  @NonNull
  public final Dbl01LayoutBoardPaintCustomBinding include;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected Dbl01LayoutBoardPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, Dbl01LayoutBoardPaintCustomBinding include, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
