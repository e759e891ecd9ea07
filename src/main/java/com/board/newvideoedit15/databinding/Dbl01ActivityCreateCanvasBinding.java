/*
 * Abstract data binding for a layout that exposes no views and no variables; it only forwards
 * construction to ViewDataBinding.
 */
package com.board.newvideoedit15.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class Dbl01ActivityCreateCanvasBinding extends ViewDataBinding {
  protected Dbl01ActivityCreateCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
