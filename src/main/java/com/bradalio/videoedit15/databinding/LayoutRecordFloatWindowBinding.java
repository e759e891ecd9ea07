/*
 * Exposes the record float window's views as non-null fields: five ImageViews, the menu
 * LinearLayout and the duration TextView, each assigned once in the constructor. A click listener
 * is kept in a bindable field that stays null until a subclass's setOnClickListener stores it, and
 * getOnClickListener returns that field. The implementing class decides which views receive the
 * listener.
 */
package com.bradalio.videoedit15.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_record_float_window: the record panel: a centre button that opens the record, camera, doodle and screenshot buttons, and the duration.
 */
public abstract class LayoutRecordFloatWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivRecordArea;

  @NonNull
  public final ImageView ivRecordCamera;

  @NonNull
  public final ImageView ivRecordDraw;

  @NonNull
  public final ImageView ivRecordS;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvDuration;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutRecordFloatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCenter, ImageView ivRecordArea, ImageView ivRecordCamera, ImageView ivRecordDraw, ImageView ivRecordS, LinearLayout llMenu, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.ivRecordArea = ivRecordArea;
    this.ivRecordCamera = ivRecordCamera;
    this.ivRecordDraw = ivRecordDraw;
    this.ivRecordS = ivRecordS;
    this.llMenu = llMenu;
    this.tvDuration = tvDuration;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
