/*
 * Base binding for the canvas size layout, exposing its RecyclerView as a final field.
 */
package com.board.newvideoedit15.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Dbl01LayoutCanvasPxBinding extends ViewDataBinding {
  /**
   * The list view found by id in the layout. It is never null once constructed.
   */
  @NonNull
  public final RecyclerView rv;

  protected Dbl01LayoutCanvasPxBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }
}
