/*
 * Declares the view and variable surface for the layout vbv_activity_to_audio_2. It holds final
 * references to a confirm TextView, four ConstraintLayouts, four TextViews, the title-bar include
 * binding, a VideoProgress and a VideoView, plus one bindable click listener. Static inflate and
 * bind factories resolve the layout through ViewDataBinding. VbvActivityToAudio2BindingImpl fills
 * these fields from its mapped array and applies the listener to the clickable views.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.widget.view.VideoProgress;

public abstract class VbvActivityToAudio2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final ConstraintLayout con04;

  /**
   * This is the binding object of an included title-bar layout, not a View, and the subclass
   * forwards invalidation, lifecycle owner and the click listener to it.
   */
  @NonNull
  public final VbvLayoutTitleBarBinding include2;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final VideoProgress videoProgress;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view arrives already resolved from the subclass's mapped bindings array, and
   * _localFieldCount tells the base how many observables it will track.
   */
  protected VbvActivityToAudio2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, ConstraintLayout con01, ConstraintLayout con02, ConstraintLayout con03, ConstraintLayout con04, VbvLayoutTitleBarBinding include2, TextView tv01, TextView tv02, TextView tv03, TextView tv04, VideoProgress videoProgress, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.include2 = include2;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, so views update
   * on the next binding pass and not at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever was last set, and null until a listener is set.
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityToAudio2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), which is the
    // app-wide default and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityToAudio2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vbv_activity_to_audio_2 into root, following
    // LayoutInflater's attachToRoot rule, and returns the binding typed as this class.
    return ViewDataBinding.<VbvActivityToAudio2Binding>inflateInternal(inflater, R.layout.vbv_activity_to_audio_2, root, attachToRoot, component);
  }

  @NonNull
  public static VbvActivityToAudio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityToAudio2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<VbvActivityToAudio2Binding>inflateInternal(inflater, R.layout.vbv_activity_to_audio_2, null, false, component);
  }

  public static VbvActivityToAudio2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityToAudio2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build or reuse for view, and the cast
    // relies on view coming from this layout.
    return (VbvActivityToAudio2Binding)bind(component, view, R.layout.vbv_activity_to_audio_2);
  }
}
