/*
 * Abstract binding for the pixel canvas layout: it holds the width, height and ppi inputs, the
 * included title bar's own binding, preset and confirm views, and one bindable click listener; the
 * constructor only stores the views it is given.
 */
package com.board.newvideoedit15.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class Dbl01ActivityPxCanvasBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etPpi;

  @NonNull
  public final EditText etWidth;

  /**
   * A nested binding for the included title bar layout, not a plain View, so that layout's own
   * views and variables are reached through it.
   */
  @NonNull
  public final Dbl01LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llPreset;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPreset;

  @NonNull
  public final TextView tvPxRange;

  @NonNull
  public final View vBgLeft;

  @NonNull
  public final View vBgRight;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected Dbl01ActivityPxCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHeight, EditText etPpi, EditText etWidth, Dbl01LayoutTitleBarBinding includeTitleBar, LinearLayout llPreset, TextView tvConfirm, TextView tvPreset, TextView tvPxRange, View vBgLeft, View vBgRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etPpi = etPpi;
    this.etWidth = etWidth;
    this.includeTitleBar = includeTitleBar;
    this.llPreset = llPreset;
    this.tvConfirm = tvConfirm;
    this.tvPreset = tvPreset;
    this.tvPxRange = tvPxRange;
    this.vBgLeft = vBgLeft;
    this.vBgRight = vBgRight;
  }

  /**
   * Declared abstract so the generated subclass decides which views receive the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
