/*
 * Concrete binding for the frame diagram screen: the constructor collects the views once via
 * mapBindings, clears their lookup tags and schedules the first binding pass. Setting the click
 * listener sets a dirty bit and requests a rebind, and executeBindings later applies that listener
 * to con01 and ivPlay. Invalidation, pending checks, the lifecycle owner and execution are also
 * passed on to the included toolbar binding.
 */
package com.fensavo.videoedit15.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fensavo.videoedit15.BR;

public class VbvActivityFrameDiagramBindingImpl extends VbvActivityFrameDiagramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include in the root layout: the common library's view_toolbar binding goes into slot
        // 3 of the 10-slot array, matching the cast of bindings[3] to ViewToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {com.viterbi.common.R.layout.view_toolbar});
        // Slots 4 to 9 are found by R.id; slots 1 and 2 (ivPlay and con01) are filled from binding
        // tags and are the two views that take the listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.playerView, 4);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.con_layout, 5);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.textView17, 6);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.tv_01, 7);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.textView18, 8);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.sb_single, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbvActivityFrameDiagramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 10 slots from the view tree in a single walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VbvActivityFrameDiagramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (com.jaygoo.widget.RangeSeekBar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Lookup tags are cleared after mapping, which leaves the views' tags free for screen
        // code.
        this.con01.setTag(null);
        setContainedBinding(this.include2);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and requests the first pass, which applies the still-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit above the two mapped flags; it replaces any
                // pending bits.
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
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.onClickListener is accepted and returns true; other ids return false with no
        // effect, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stores the listener, sets bit 0x2, notifies observers of BR.onClickListener and asks for
        // a rebind; null is passed on to the views as it is.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps the toolbar on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; other ids are not handled and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.viterbi.common.databinding.ViewToolbarBinding Include2, int fieldId) {
        // Only BR._all sets bit 0x1 and counts as a change.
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
        // Flags are read and zeroed together under the lock, so bits set during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListenerAndroidViewViewOnClickListener = mOnClickListener;

        // After setOnClickListener the flags hold 0x2, and 0x2 & 0x6 is nonzero, so both views get
        // the listener; a toolbar-only change (0x1) leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.con01.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.ivPlay.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings on every pass.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): onClickListener
    flag mapping end*/
}
