/*
 * Abstract binding for the canvas size screen: it exposes the preset grid RecyclerView and the
 * pixel-size TextView, and keeps one bindable click listener.
 */
package com.board.newvideoedit15.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Dbl01ActivityEditCanvasSizeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPxCanvas;

  /**
   * CanvasSizeActivity sets this to its onClickCallback; the Impl copies it onto tvPxCanvas on the
   * next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected Dbl01ActivityEditCanvasSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvPxCanvas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvPxCanvas = tvPxCanvas;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
