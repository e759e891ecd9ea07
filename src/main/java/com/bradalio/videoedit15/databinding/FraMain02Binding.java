package com.bradalio.videoedit15.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fra_main_02: the records page: its type tabs and the list they switch.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
  /**
   * These are the only two views exposed. The layout declares no variables, so this binding has no
   * listener to set.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llTab;

  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, LinearLayout llTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llTab = llTab;
  }
}
