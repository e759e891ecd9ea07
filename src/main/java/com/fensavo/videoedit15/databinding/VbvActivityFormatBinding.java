/*
 * Holds typed references to every view of the vbv_activity_format layout and to its one bindable
 * variable, a click listener. Screen code can therefore reach the player, the four format
 * RadioButtons, the name field and the confirm button without looking views up by id. The static
 * inflate and bind methods hand this layout id to the androidx data binding runtime, and the
 * concrete binding fills the fields through the protected constructor. The listener is kept here,
 * but the subclass's setOnClickListener is what schedules a rebind that applies it to the views.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.fensavo.videoedit15.R;

public abstract class VbvActivityFormatBinding extends ViewDataBinding {
  @NonNull
  public final VbvLayoutTitleBarBinding include;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout flSeekBar;

  @NonNull
  public final MediumBoldTextView tvZhuanhuan;

  @NonNull
  public final RadioGroup rgForamt;

  @NonNull
  public final RadioButton tvFormatMp4;

  @NonNull
  public final RadioButton tvFormatMov;

  @NonNull
  public final RadioButton tvFormatMkv;

  @NonNull
  public final RadioButton tvFormatFlv;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final ConstraintLayout constraintLayout3;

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

  @NonNull
  public final ConstraintLayout con05;

  @NonNull
  public final ConstraintLayout con06;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters come in sorted order of field names (btnConfirm first, tvZhuanhuan last) rather
   * than declaration order, and callers match them purely by position; for example tvFormatFlv
   * comes before tvFormatMp4 here, although it is declared after it.
   */
  protected VbvActivityFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ConstraintLayout con01, ConstraintLayout con02,
      ConstraintLayout con03, ConstraintLayout con04, ConstraintLayout con05,
      ConstraintLayout con06, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, EditText etName, FrameLayout flSeekBar,
      VbvLayoutTitleBarBinding include, PlayerView playerView, RadioGroup rgForamt,
      TextView textView17, TextView textView9, TextView tv01, TextView tv02, TextView tv03,
      TextView tv04, TextView tv05, TextView tv06, RadioButton tvFormatFlv, RadioButton tvFormatMkv,
      RadioButton tvFormatMov, RadioButton tvFormatMp4, MediumBoldTextView tvZhuanhuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.con05 = con05;
    this.con06 = con06;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.etName = etName;
    this.flSeekBar = flSeekBar;
    this.include = include;
    this.playerView = playerView;
    this.rgForamt = rgForamt;
    this.textView17 = textView17;
    this.textView9 = textView9;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvFormatFlv = tvFormatFlv;
    this.tvFormatMkv = tvFormatMkv;
    this.tvFormatMov = tvFormatMov;
    this.tvFormatMp4 = tvFormatMp4;
    this.tvZhuanhuan = tvZhuanhuan;
  }

  /**
   * Abstract so the concrete binding can store the listener, mark it dirty and request a rebind;
   * the views pick it up on the next binding pass, not at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener passed to setOnClickListener, or null before one was set; it does
    // not read anything back from the views.
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation for the overloads above; the component is passed straight to the
    // runtime and may be null.
    return ViewDataBinding.<VbvActivityFormatBinding>inflateInternal(inflater, R.layout.vbv_activity_format, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VbvActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityFormatBinding>inflateInternal(inflater, R.layout.vbv_activity_format, null, false, component);
  }

  /**
   * Wraps a view already inflated from vbv_activity_format instead of inflating a new one; the
   * runtime picks the binding by this layout id, so the view must come from that layout.
   */
  public static VbvActivityFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityFormatBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbvActivityFormatBinding)bind(component, view, R.layout.vbv_activity_format);
  }
}
