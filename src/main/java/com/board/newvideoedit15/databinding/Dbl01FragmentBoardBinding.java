/*
 * Holds typed references to every view the board fragment layout needs and the one bindable
 * click-listener variable. The static inflate and bind overloads produce an instance for layout
 * dbl_01_fragment_board. The instance's concrete subclass fills the fields and pushes the listener
 * into the clickable views. The fields are final and set once in the constructor, so they always
 * refer to the views of a single inflated tree. Callers set mOnCLickListener only through
 * setOnCLickListener, which the subclass implements so that a change schedules a rebind.
 */
package com.board.newvideoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.board.newvideoedit15.R;
import com.board.newvideoedit15.widget.BoardView;
import com.board.newvideoedit15.widget.ImageTextView;
import com.board.newvideoedit15.widget.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Subclasses must pass views whose types match each parameter. The mapping array in the
 * implementation supplies them by slot.
 */
public abstract class Dbl01FragmentBoardBinding extends ViewDataBinding {
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final LinearLayout cvBottom;

  @NonNull
  public final CardView cvPaintSetting;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final FrameLayout flBoardLayer;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final FrameLayout layoutClearBoard;

  @NonNull
  public final FrameLayout layoutPaintColor;

  @NonNull
  public final ConstraintLayout layoutPaintEraserSize;

  @NonNull
  public final ConstraintLayout layoutPaintSize;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RadioGroup rgPaintGroup;

  @NonNull
  public final RecyclerView rvPaintColor;

  @NonNull
  public final SeekBar seekbarPaintEraserSize;

  @NonNull
  public final SeekBar seekbarPaintSize;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * The check boxes here and the other clickable views all receive the same listener in the
   * implementation's executeBindings. That single listener has to tell them apart itself, for
   * example by view id.
   */
  @NonNull
  public final CheckBox tvBoardClear;

  @NonNull
  public final TextView tvBoardLayer;

  @NonNull
  public final ImageTextView tvClear;

  @NonNull
  public final TextView tvClearBoard;

  @NonNull
  public final CheckBox tvColorSelector;

  @NonNull
  public final ImageView tvExit;

  @NonNull
  public final CheckBox tvPaint;

  @NonNull
  public final RadioButton tvPaint01;

  @NonNull
  public final RadioButton tvPaint02;

  @NonNull
  public final RadioButton tvPaint03;

  @NonNull
  public final RadioButton tvPaint04;

  @NonNull
  public final RadioButton tvPaint05;

  @NonNull
  public final CheckBox tvPaintEraser;

  @NonNull
  public final MediumBoldTextView tvPaintEraserSize;

  @NonNull
  public final CheckBox tvPaintPencil;

  @NonNull
  public final TextView tvPaintShape;

  @NonNull
  public final MediumBoldTextView tvPaintSize;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final ImageTextView tvShare;

  /**
   * Written by the subclass setter and read by both the getter and executeBindings. It stays null
   * until a listener is set, and binding null removes the views' click handling.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The implementation
   * passes 0 because this layout observes none.
   */
  protected Dbl01FragmentBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoardView boardView, LinearLayout cvBottom, CardView cvPaintSetting, CardView cvTop,
      FrameLayout flBoardLayer, ImageView ivAddImage, ImageView ivRedo, ImageView ivUndo,
      FrameLayout layoutClearBoard, FrameLayout layoutPaintColor,
      ConstraintLayout layoutPaintEraserSize, ConstraintLayout layoutPaintSize,
      LinearLayout layoutTop, LinearLayout llBottom, RelativeLayout llTop, RadioGroup rgPaintGroup,
      RecyclerView rvPaintColor, SeekBar seekbarPaintEraserSize, SeekBar seekbarPaintSize,
      StatusBarView statusBar, CheckBox tvBoardClear, TextView tvBoardLayer, ImageTextView tvClear,
      TextView tvClearBoard, CheckBox tvColorSelector, ImageView tvExit, CheckBox tvPaint,
      RadioButton tvPaint01, RadioButton tvPaint02, RadioButton tvPaint03, RadioButton tvPaint04,
      RadioButton tvPaint05, CheckBox tvPaintEraser, MediumBoldTextView tvPaintEraserSize,
      CheckBox tvPaintPencil, TextView tvPaintShape, MediumBoldTextView tvPaintSize,
      AppCompatTextView tvSave, ImageTextView tvShare) {
    // The base class must be set up before the view fields are assigned, as Java requires super
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.cvBottom = cvBottom;
    this.cvPaintSetting = cvPaintSetting;
    this.cvTop = cvTop;
    this.flBoardLayer = flBoardLayer;
    this.ivAddImage = ivAddImage;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.layoutClearBoard = layoutClearBoard;
    this.layoutPaintColor = layoutPaintColor;
    this.layoutPaintEraserSize = layoutPaintEraserSize;
    this.layoutPaintSize = layoutPaintSize;
    this.layoutTop = layoutTop;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rgPaintGroup = rgPaintGroup;
    this.rvPaintColor = rvPaintColor;
    this.seekbarPaintEraserSize = seekbarPaintEraserSize;
    this.seekbarPaintSize = seekbarPaintSize;
    this.statusBar = statusBar;
    this.tvBoardClear = tvBoardClear;
    this.tvBoardLayer = tvBoardLayer;
    this.tvClear = tvClear;
    this.tvClearBoard = tvClearBoard;
    this.tvColorSelector = tvColorSelector;
    this.tvExit = tvExit;
    this.tvPaint = tvPaint;
    this.tvPaint01 = tvPaint01;
    this.tvPaint02 = tvPaint02;
    this.tvPaint03 = tvPaint03;
    this.tvPaint04 = tvPaint04;
    this.tvPaint05 = tvPaint05;
    this.tvPaintEraser = tvPaintEraser;
    this.tvPaintEraserSize = tvPaintEraserSize;
    this.tvPaintPencil = tvPaintPencil;
    this.tvPaintShape = tvPaintShape;
    this.tvPaintSize = tvPaintSize;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so it reaches the
   * views on the next frame rather than at once.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener OnCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    return mOnCLickListener;
  }

  @NonNull
  public static Dbl01FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component. With attachToParent true the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Dbl01FragmentBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from the parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dbl01FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both four- and three-argument forms end here. The cast narrows the generic result to this
    // type.
    return (Dbl01FragmentBoardBinding)ViewDataBinding.<Dbl01FragmentBoardBinding>inflateInternal(inflater, R.layout.dbl_01_fragment_board, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static Dbl01FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument overload.
    return ViewDataBinding.<Dbl01FragmentBoardBinding>inflateInternal(inflater, R.layout.dbl_01_fragment_board, null, false, component);
  }

  public static Dbl01FragmentBoardBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dbl01FragmentBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class lookup keyed by this layout id; the result is cast to this
    // binding type.
    return (Dbl01FragmentBoardBinding)bind(component, view, R.layout.dbl_01_fragment_board);
  }
}
