/*
 * Concrete binding for the duration layout that places views into an 11-slot array, tracks dirty
 * state in a bit mask and forwards the click listener. mapBindings fills the array using sIncludes
 * and sViewsWithIds, and the private constructor casts each slot into the parent's fields. The
 * listener setter, invalidateAll, and whole-object changes in the included title bar each set a
 * bit and request a rebind. executeBindings reads and clears the mask, hands the listener to the
 * title bar when bit 0x2 or 0x4 is set, and always runs the title bar's own pending bindings.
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

public class VbvActivityVideoDurationBindingImpl extends VbvActivityVideoDurationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 11 slots: the root at 0, the title-bar include at 1, and the nine id-bearing views
    // at 2 through 10; mapBindings receives the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The root is the only layout containing an include, and the title bar goes into slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"vbv_layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.vbv_layout_title_bar});
    // Gives each view id its slot so mapBindings can place it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_surface_view, 2);
    sViewsWithIds.put(R.id.video_view, 3);
    sViewsWithIds.put(R.id.frameLayout, 4);
    sViewsWithIds.put(R.id.ll_trim_container, 5);
    sViewsWithIds.put(R.id.video_progress, 6);
    sViewsWithIds.put(R.id.tv_shoot_tip, 7);
    sViewsWithIds.put(R.id.recycler, 8);
    sViewsWithIds.put(R.id.positionIcon, 9);
    sViewsWithIds.put(R.id.ll_seekBar, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public VbvActivityVideoDurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private VbvActivityVideoDurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 1 counts the single observable local field, the title bar, which arrives as local
    // field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (com.fensavo.videoedit15.widget.view.VideoProgress) bindings[6]
        , (android.widget.VideoView) bindings[3]
        );
    // Making the title bar a child binding routes its change notifications to onFieldChange and
    // lets rebinds cascade into it.
    setContainedBinding(this.include2);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first bind is scheduled here, and mDirtyFlags changes from its all-ones start to 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is assigned rather than ORed, because the full-rebind bit 0x4 alone causes
      // executeBindings to apply everything.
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
    // Title-bar work that is not yet applied also counts as pending, since executeBindings runs
    // it.
    if (include2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only onClickListener is accepted. Other ids return false, and a value of the wrong type
      // for this id throws ClassCastException at the cast.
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
      // The bit is set before requestRebind so the scheduled pass reapplies the listener.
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
    // Only local field 0, the title bar, exists; every other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude2((com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude2(com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding Include2, int fieldId) {
    // Only BR._all marks bit 0x1 and signals a change. Other property ids from the title bar leave
    // this binding clean.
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
    // Taking and clearing the bits in one locked step keeps changes made during the bind for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // The mask 0x6 means the listener bit or the full bit. For example, flags of 0x2 after
    // setOnClickListener pass (0x2 & 0x6 = 0x2), while a title-bar-only 0x1 does not. Here only
    // the title bar receives the listener.
    if ((dirtyFlags & 0x6L) != 0) {

      this.include2.setOnClickListener(onClickListener);
    }
    // Runs regardless of the flags, so title-bar changes still reach its views.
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
