/*
 * Holds the four text entries of the "my" page (agreement, privacy, recording and works) as
 * non-null fields and keeps one bindable click listener for them. The listener stays null until
 * the implementing class's setOnClickListener stores it, and getOnClickListener reads that same
 * field.
 */
package com.bradalio.videoedit15.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fra_main_my: the "my" page.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView myAgreement;

  @NonNull
  public final TextView myPrivacy;

  @NonNull
  public final TextView myRecording;

  @NonNull
  public final TextView myWorks;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView myAgreement, TextView myPrivacy, TextView myRecording, TextView myWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAgreement = myAgreement;
    this.myPrivacy = myPrivacy;
    this.myRecording = myRecording;
    this.myWorks = myWorks;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
