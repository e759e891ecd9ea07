/*
 * Abstract binding for a layer list item; it exposes only the image view at iv_layer_visibility,
 * stored unchanged by the constructor.
 */
package com.board.newvideoedit15.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class Dbl01ItemLayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLayerVisibility;

  protected Dbl01ItemLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLayerVisibility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayerVisibility = ivLayerVisibility;
  }
}
