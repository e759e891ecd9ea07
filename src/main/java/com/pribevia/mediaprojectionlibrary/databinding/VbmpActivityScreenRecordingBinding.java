/*
 * Declares the views of the screen recording layout as fields, plus the one bindable variable, a
 * click listener; VbmpActivityScreenRecordingBindingImpl fills the fields and applies the
 * listener. inflate builds the layout and its binding in one step with the default binding
 * component, while bind attaches a binding to a view already inflated from that layout.
 * setOnClickListener is abstract; the subclass stores the value and schedules a rebind.
 */
package com.pribevia.mediaprojectionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.mediaprojectionlibrary.R;
import com.pribevia.mediaprojectionlibrary.widget.TimerTextView;

/**
 * Binding for vbmp_activity_screen_recording: the timer, the audio and screen switches, the four
 * setting rows (clicked through onClickListener) with their values, and the start button.
 */
public abstract class VbmpActivityScreenRecordingBinding extends ViewDataBinding {
  /**
   * con04 to con07 are the four rows that all receive the same onClickListener when bindings run.
   */
  @NonNull
  public final LinearLayout con04;

  @NonNull
  public final LinearLayout con05;

  @NonNull
  public final LinearLayout con06;

  @NonNull
  public final LinearLayout con07;

  @NonNull
  public final TextView start;

  @NonNull
  public final Switch swAudio;

  @NonNull
  public final Switch swScrenn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBit;

  @NonNull
  public final TextView tvChannels;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvSampling;

  @NonNull
  public final TimerTextView tvTime;

  /**
   * Written only by the subclass's setOnClickListener and read by its executeBindings; null until
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view is stored once here; the subclass passes them in this parameter order, taken from
   * its bindings array.
   */
  protected VbmpActivityScreenRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout con04, LinearLayout con05, LinearLayout con06, LinearLayout con07, TextView start,
      Switch swAudio, Switch swScrenn, TextView textView, TextView textView2, TextView tvBit,
      TextView tvChannels, TextView tvFrame, TextView tvSampling, TimerTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con04 = con04;
    this.con05 = con05;
    this.con06 = con06;
    this.con07 = con07;
    this.start = start;
    this.swAudio = swAudio;
    this.swScrenn = swScrenn;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvBit = tvBit;
    this.tvChannels = tvChannels;
    this.tvFrame = tvFrame;
    this.tvSampling = tvSampling;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbmpActivityScreenRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VbmpActivityScreenRecordingBinding>inflateInternal(inflater, R.layout.vbmp_activity_screen_recording, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbmpActivityScreenRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static VbmpActivityScreenRecordingBinding bind(@NonNull View view) {
    // The view must be the root of this layout with its layout tag; the mapper's getDataBinder
    // throws on any other tag.
    return (VbmpActivityScreenRecordingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vbmp_activity_screen_recording);
  }
}
