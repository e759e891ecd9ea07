/*
 * Exposes the recording page's views as fields and holds one bindable click listener. The concrete
 * subclass stores the listener and applies it to the record image and the four setting rows. The
 * TextViews, the ItemViews and the frame are only held here for the page code to fill; none of
 * them takes the shared listener.
 */
package com.bradalio.videoedit15.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradalio.videoedit15.widget.view.ItemView;

/**
 * Binding for fra_main_01: the recording page.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ItemView item1;

  @NonNull
  public final ItemView item2;

  @NonNull
  public final ItemView item3;

  @NonNull
  public final ItemView item4;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final LinearLayout tvRecordAudio;

  @NonNull
  public final LinearLayout tvRecordFrame;

  @NonNull
  public final LinearLayout tvRecordOrientation;

  @NonNull
  public final LinearLayout tvRecordResolution;

  @NonNull
  public final TextView tvResolution;

  /**
   * Written only through setOnClickListener and read back through getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters run alphabetically. The tvRecord-prefixed names with a suffix are LinearLayout
   * rows, while tvRecord alone is a TextView.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, ItemView item1, ItemView item2, ItemView item3, ItemView item4, ImageView ivRecord, TextView tvAudio, TextView tvFrame, TextView tvOrientation, TextView tvRecord, LinearLayout tvRecordAudio, LinearLayout tvRecordFrame, LinearLayout tvRecordOrientation, LinearLayout tvRecordResolution, TextView tvResolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.ivRecord = ivRecord;
    this.tvAudio = tvAudio;
    this.tvFrame = tvFrame;
    this.tvOrientation = tvOrientation;
    this.tvRecord = tvRecord;
    this.tvRecordAudio = tvRecordAudio;
    this.tvRecordFrame = tvRecordFrame;
    this.tvRecordOrientation = tvRecordOrientation;
    this.tvRecordResolution = tvRecordResolution;
    this.tvResolution = tvResolution;
  }

  /**
   * The subclass stores the listener, flags it dirty and schedules a rebind that attaches it to
   * the clickable views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
