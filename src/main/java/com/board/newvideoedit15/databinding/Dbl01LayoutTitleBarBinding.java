/*
 * Base binding for the title bar layout, which carries one bindable title string for its subclass
 * to show.
 */
package com.board.newvideoedit15.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class Dbl01LayoutTitleBarBinding extends ViewDataBinding {
  /**
   * The title to display. It stays null until setTitleStr is called.
   */
  @Bindable
  protected String mTitleStr;

  protected Dbl01LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleStr(@Nullable String titleStr);
}
