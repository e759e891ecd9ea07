/*
 * Exposes the tools page's seven tool TextViews as non-null fields and keeps one bindable click
 * listener; the constructor assigns each field once. The listener is null until the implementing
 * class's setOnClickListener stores it, and getOnClickListener returns that field.
 */
package com.bradalio.videoedit15.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fra_main_03: the tools page.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final TextView toolAudio;

  @NonNull
  public final TextView toolBoard;

  @NonNull
  public final TextView toolEdit;

  @NonNull
  public final TextView toolFilter;

  @NonNull
  public final TextView toolFormat;

  @NonNull
  public final TextView toolMontage;

  @NonNull
  public final TextView toolSpeed;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView toolAudio, TextView toolBoard, TextView toolEdit, TextView toolFilter, TextView toolFormat, TextView toolMontage, TextView toolSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolAudio = toolAudio;
    this.toolBoard = toolBoard;
    this.toolEdit = toolEdit;
    this.toolFilter = toolFilter;
    this.toolFormat = toolFormat;
    this.toolMontage = toolMontage;
    this.toolSpeed = toolSpeed;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
