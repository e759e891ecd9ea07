/*
 * Concrete binding for the duration-2 layout that locates its views, tracks which parts need
 * rebinding and pushes the click listener onto them. The static tables tell mapBindings where each
 * view goes in an 18-slot array, and the private constructor casts those slots into the parent's
 * fields. Setting the listener, invalidating, or a change reported by the included title bar each
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears those
 * bits. It assigns the listener to the pause and play icons and to the title bar when bit 0x2 or
 * 0x4 is set, and it always runs the title bar's own bindings.
 */
package com.fensavo.videoedit15.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fensavo.videoedit15.BR;
import com.fensavo.videoedit15.R;

public class VbvActivityVideoDuration2BindingImpl extends VbvActivityVideoDuration2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 18 slots: the root is at 0, the two icon views at 1 and 2, the included title bar
    // at 3, and the fourteen id-bearing views at 4 through 17. The same count is passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The root, at index 0, is the only layout holding an include, and the title-bar binding lands
    // in slot 3.
    sIncludes.setIncludes(0, 
            new String[] {"vbv_layout_title_bar"},
            new int[] {3},
            new int[] {R.layout.vbv_layout_title_bar});
    // Maps each view id to its slot so mapBindings can place views that carry ids; slots 1 and 2
    // have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_surface_view, 4);
    sViewsWithIds.put(R.id.glsurfaceview, 5);
    sViewsWithIds.put(R.id.frameLayout, 6);
    sViewsWithIds.put(R.id.ll_trim_container, 7);
    sViewsWithIds.put(R.id.in_progress, 8);
    sViewsWithIds.put(R.id.spend, 9);
    sViewsWithIds.put(R.id.seek_bar, 10);
    sViewsWithIds.put(R.id.duration, 11);
    sViewsWithIds.put(R.id.tv_shoot_tip, 12);
    sViewsWithIds.put(R.id.tv_start_time, 13);
    sViewsWithIds.put(R.id.tv_end_time, 14);
    sViewsWithIds.put(R.id.recycler, 15);
    sViewsWithIds.put(R.id.positionIcon, 16);
    sViewsWithIds.put(R.id.ll_seekBar, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public VbvActivityVideoDuration2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private VbvActivityVideoDuration2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 1 means one observable local field: the included title bar, which reports as local
    // field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[11]
        , (android.widget.FrameLayout) bindings[6]
        , (com.marvhong.videoeffect.GlVideoView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.SeekBar) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Resets the tag on the two views whose slots are not listed in sViewsWithIds, and on the root
    // below.
    this.icPause.setTag(null);
    this.icPlay.setTag(null);
    // Registers the title bar as a child binding, so its changes come back through onFieldChange
    // and its lifecycle follows this one.
    setContainedBinding(this.include2);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is assigned rather than ORed, because bit 0x4 alone already makes executeBindings
      // apply everything.
      mDirtyFlags = 0x4L;
    }
    include2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Bindings still pending in the title bar count as pending here too, because executeBindings
    // runs them.
    if (include2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only onClickListener is recognised. Any other id returns false with nothing changed, and a
      // non-listener object for that id fails the cast with ClassCastException.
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
      // The bit is set before requesting the rebind so that executeBindings is sure to see it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0, the title bar, is the only field tracked. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude2((com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude2(com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding Include2, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1 and returns true. Narrower property
    // changes in the title bar are ignored here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setter called during this bind sets fresh bits
    // for the next pass rather than losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // The mask 0x6 combines the listener bit 0x2 and the full-rebind bit 0x4. For example, after
    // invalidateAll the flags are 0x4, and 0x4 & 0x6 is nonzero, so the listener is applied. After
    // a title-bar-only change the flags are 0x1, and 0x1 & 0x6 = 0, so the views keep their
    // current listener.
    if ((dirtyFlags & 0x6L) != 0) {

      this.icPause.setOnClickListener(onClickListener);
      this.icPlay.setOnClickListener(onClickListener);
      this.include2.setOnClickListener(onClickListener);
    }
    // Runs whatever the title bar has pending, whatever this binding's flags are.
    executeBindingsOn(include2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include2
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
