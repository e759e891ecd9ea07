/*
 * Holds typed references to the views of the vbv_activity_frame_diagram layout, among them a
 * player view, a RangeSeekBar and an ImageView. It also holds the bindable click listener and the
 * included toolbar binding from the common library. The static inflate and bind methods pass this
 * layout id to the androidx data binding runtime. The concrete binding fills the fields through
 * the protected constructor and applies the listener when it rebinds.
 */
package com.fensavo.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaygoo.widget.RangeSeekBar;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.fensavo.videoedit15.R;

public abstract class VbvActivityFrameDiagramBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final RangeSeekBar sbSingle;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tv01;

  /**
   * Binding of the common library's toolbar layout, included in this screen; the concrete binding
   * forwards invalidation, pending checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final ViewToolbarBinding include2;

  /**
   * Listener for the clickable views; set it through setOnClickListener so that a rebind is
   * scheduled.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow sorted field names (con01 first, tv01 last) rather than declaration order,
   * and the concrete binding passes the views by that position.
   */
  protected VbvActivityFrameDiagramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout con01, ConstraintLayout conLayout,
      ViewToolbarBinding include2, ImageView ivPlay, PlayerView playerView, RangeSeekBar sbSingle,
      TextView textView17, TextView textView18, TextView tv01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.conLayout = conLayout;
    this.include2 = include2;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.sbSingle = sbSingle;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tv01 = tv01;
  }

  /**
   * Implemented by the concrete binding, which applies the listener on its next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityFrameDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates vbv_activity_frame_diagram with the default component under an optional parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityFrameDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityFrameDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityFrameDiagramBinding>inflateInternal(inflater, R.layout.vbv_activity_frame_diagram, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VbvActivityFrameDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityFrameDiagramBinding>inflateInternal(inflater, R.layout.vbv_activity_frame_diagram, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from vbv_activity_frame_diagram rather than inflating
   * a new one.
   */
  public static VbvActivityFrameDiagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityFrameDiagramBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbvActivityFrameDiagramBinding)bind(component, view, R.layout.vbv_activity_frame_diagram);
  }
}
