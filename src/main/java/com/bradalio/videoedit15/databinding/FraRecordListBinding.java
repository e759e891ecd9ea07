/*
 * Exposes the record list page's RecyclerView and its empty-state TextView as non-null fields, and
 * keeps a bindable click listener that is null until the implementing class's setter stores it.
 * getOnClickListener returns that same field.
 */
package com.bradalio.videoedit15.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fra_record_list: one type of saved records.
 */
public abstract class FraRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDataEmpty;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvDataEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvDataEmpty = tvDataEmpty;
  }

  /**
   * The implementation also raises a dirty bit and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
