/*
 * Holds typed references to six shape choices and one click listener to be shared by all of them.
 * Subclasses store the listener through setOnCLickListener and apply it during their binding pass.
 */
package com.board.newvideoedit15.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class Dbl01LayoutBoardPaintShapeBinding extends ViewDataBinding {
  @NonNull
  public final TextView iVPaintRect;

  @NonNull
  public final TextView ivPaintCurve;

  @NonNull
  public final TextView ivPaintLine;

  @NonNull
  public final TextView ivPaintPolygon;

  @NonNull
  public final TextView ivPaintRound;

  @NonNull
  public final TextView ivPaintTriangle;

  /**
   * The single listener meant for every shape view. It stays null until a setter stores one.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  protected Dbl01LayoutBoardPaintShapeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView iVPaintRect, TextView ivPaintCurve, TextView ivPaintLine, TextView ivPaintPolygon, TextView ivPaintRound, TextView ivPaintTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iVPaintRect = iVPaintRect;
    this.ivPaintCurve = ivPaintCurve;
    this.ivPaintLine = ivPaintLine;
    this.ivPaintPolygon = ivPaintPolygon;
    this.ivPaintRound = ivPaintRound;
    this.ivPaintTriangle = ivPaintTriangle;
  }

  /**
   * Subclasses store the listener, mark it dirty and schedule a rebind. The views only receive it
   * on the next binding pass.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);
}
