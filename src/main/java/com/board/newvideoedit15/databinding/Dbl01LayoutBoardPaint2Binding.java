/*
 * Typed handle for the second board paint layout. It exposes a PipetteImageView, two SeekBars and
 * three TextViews as public fields, alongside a bindable click listener. The inflate overloads
 * pass R.layout.dbl_01_layout_board_paint2 to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind, so the base class picks the concrete subclass for
 * that layout. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The listener is written by the subclass setter and read
 * back through getOnClickListener.
 */
package com.board.newvideoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.board.newvideoedit15.R;
import com.board.newvideoedit15.widget.PipetteImageView;

public abstract class Dbl01LayoutBoardPaint2Binding extends ViewDataBinding {
  @NonNull
  public final PipetteImageView piv;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * All six views come already resolved from the subclass's slot array, in this parameter order.
   */
  protected Dbl01LayoutBoardPaint2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PipetteImageView piv, SeekBar seekBar, SeekBar seekBar2, TextView tv01, TextView tv02,
      TextView tv03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.piv = piv;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static Dbl01LayoutBoardPaint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPaint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the inflated view.
    return ViewDataBinding.<Dbl01LayoutBoardPaint2Binding>inflateInternal(inflater, R.layout.dbl_01_layout_board_paint2, root, attachToRoot, component);
  }

  @NonNull
  public static Dbl01LayoutBoardPaint2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01LayoutBoardPaint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root view is returned detached.
    return ViewDataBinding.<Dbl01LayoutBoardPaint2Binding>inflateInternal(inflater, R.layout.dbl_01_layout_board_paint2, null, false, component);
  }

  public static Dbl01LayoutBoardPaint2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01LayoutBoardPaint2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for a view inflated from the paint2 layout.
    return (Dbl01LayoutBoardPaint2Binding)bind(component, view, R.layout.dbl_01_layout_board_paint2);
  }
}
