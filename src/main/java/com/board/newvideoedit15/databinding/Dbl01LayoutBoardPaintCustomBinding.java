/*
 * Holds typed references to the five views of a paint customisation layout: a preview, two seek
 * bars, and a title and description text. Callers can reach these views directly without looking
 * them up by id.
 */
package com.board.newvideoedit15.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.board.newvideoedit15.widget.PaintPreviewView;
import com.board.newvideoedit15.widget.PaintSeekBarView;

public abstract class Dbl01LayoutBoardPaintCustomBinding extends ViewDataBinding {
  @NonNull
  public final PaintPreviewView paintPreview;

  @NonNull
  public final PaintSeekBarView psv1;

  @NonNull
  public final PaintSeekBarView psv2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass finds the views and passes them in here. Each one is stored once in a final field,
   * so the references never change after construction.
   */
  protected Dbl01LayoutBoardPaintCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, PaintPreviewView paintPreview, PaintSeekBarView psv1, PaintSeekBarView psv2, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paintPreview = paintPreview;
    this.psv1 = psv1;
    this.psv2 = psv2;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }
}
