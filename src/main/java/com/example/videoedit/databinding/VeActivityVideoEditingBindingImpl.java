/*
 * Binds the video editor layout: it finds every view once and attaches a single click listener to
 * three of them. mapBindings fills 38 view slots. Slot 0 is the root, slots 1 to 3 are the three
 * clickable views, and slots 4 to 37 are the views listed in sViewsWithIds. Setting the listener
 * raises a dirty flag and requests a rebind. executeBindings then clears the flags under the lock
 * and gives the listener to ivStop, rlBack and save.
 */
package com.example.videoedit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.videoedit.BR;
import com.example.videoedit.R;

public class VeActivityVideoEditingBindingImpl extends VeActivityVideoEditingBinding  {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. ivStop, save and rlBack are not in this
    // map; mapBindings puts them in slots 1 to 3 instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.end, 4);
    sViewsWithIds.put(R.id.glsurfaceview, 5);
    sViewsWithIds.put(R.id.hlv_scroll, 6);
    sViewsWithIds.put(R.id.hsv_effect, 7);
    sViewsWithIds.put(R.id.id_seekBarLayout, 8);
    sViewsWithIds.put(R.id.info, 9);
    sViewsWithIds.put(R.id.layout_surface_view, 10);
    sViewsWithIds.put(R.id.ll_color, 11);
    sViewsWithIds.put(R.id.ll_effect_container, 12);
    sViewsWithIds.put(R.id.ll_speed_container, 13);
    sViewsWithIds.put(R.id.ll_time_counter1, 14);
    sViewsWithIds.put(R.id.ll_trim_container, 15);
    sViewsWithIds.put(R.id.ll_wave_content, 16);
    sViewsWithIds.put(R.id.positionIcon, 17);
    sViewsWithIds.put(R.id.progress, 18);
    sViewsWithIds.put(R.id.rb1, 19);
    sViewsWithIds.put(R.id.rb2, 20);
    sViewsWithIds.put(R.id.rb3, 21);
    sViewsWithIds.put(R.id.rb4, 22);
    sViewsWithIds.put(R.id.rb5, 23);
    sViewsWithIds.put(R.id.rb6, 24);
    sViewsWithIds.put(R.id.rb7, 25);
    sViewsWithIds.put(R.id.rg, 26);
    sViewsWithIds.put(R.id.rl_expression, 27);
    sViewsWithIds.put(R.id.rl_touch_view, 28);
    sViewsWithIds.put(R.id.rl_tuya, 29);
    sViewsWithIds.put(R.id.ruler_view, 30);
    sViewsWithIds.put(R.id.start, 31);
    sViewsWithIds.put(R.id.tv_hint_delete, 32);
    sViewsWithIds.put(R.id.tv_video, 33);
    sViewsWithIds.put(R.id.video_shoot_tip, 34);
    sViewsWithIds.put(R.id.video_thumb_listview, 35);
    sViewsWithIds.put(R.id.view_cut, 36);
    sViewsWithIds.put(R.id.waveview, 37);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public VeActivityVideoEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 38 is the slot count: the root, the three clickable views and the 34 views in the id map. It
    // must grow with the highest slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private VeActivityVideoEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast takes the view at its slot in the order the parent constructor expects. For
    // example, ivStop comes from slot 1, save from slot 2 and rlBack from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.marvhong.videoeffect.GlVideoView) bindings[5]
        , (android.widget.HorizontalScrollView) bindings[6]
        , (android.widget.HorizontalScrollView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.SeekBar) bindings[18]
        , (android.widget.RadioButton) bindings[19]
        , (android.widget.RadioButton) bindings[20]
        , (android.widget.RadioButton) bindings[21]
        , (android.widget.RadioButton) bindings[22]
        , (android.widget.RadioButton) bindings[23]
        , (android.widget.RadioButton) bindings[24]
        , (android.widget.RadioButton) bindings[25]
        , (android.widget.RadioGroup) bindings[26]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[29]
        , (com.example.videoedit.view.RulerView) bindings[30]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (com.example.videoedit.view.TuyaView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (androidx.recyclerview.widget.RecyclerView) bindings[35]
        , (com.example.videoedit.view.CutView) bindings[36]
        , (com.example.videoedit.view.wave02.WaveformView) bindings[37]
        );
    // The data binding library uses tags on these views to find their slots in mapBindings.
    // Clearing the tags afterwards leaves the tag free for app code.
    this.ivStop.setTag(null);
    this.save.setTag(null);
    this.rlBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view, so the library can find it again from that view.
    setRootTag(root);
    // Sets the dirty flag and schedules the first pass, so the current listener, null at first, is
    // applied even if the setter is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 marks a full refresh. The 0x3 mask in executeBindings covers it, so the listener is
      // reapplied even when it has not changed.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending means a flag is still set and executeBindings has not yet cleared it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable id, which tells the caller this layout has no such
    // variable.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Flag 0 marks only the listener as changed. Together with the 0x3 mask, this is what gets
      // the new listener attached.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    // Schedules the pass; the listener reaches the views only when executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter call made while the views are
      // being updated raises a flag again and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // Example: after setOnClickListener(l) the flags are 0x1, and 0x1 & 0x3 is not zero, so all
    // three views get l. When the flags are 0, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivStop.setOnClickListener(onClickListener);
      this.rlBack.setOnClickListener(onClickListener);
      this.save.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
