/*
 * Holds a titled row's title and status TextViews and its switch ImageView as non-null fields,
 * which the constructor sets once; the layout declares no bindable variable, so there is no
 * listener or setter.
 */
package com.bradalio.videoedit15.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_item_view: a titled switch with its status.
 */
public abstract class LayoutItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  protected LayoutItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSwitch, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }
}
