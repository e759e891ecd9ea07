/*
 * Binds the image screen, which holds a zoomable image view and an included title bar, and hands a
 * click listener down to that title bar. State lives in mDirtyFlags, guarded by the object lock.
 * Setting the listener or invalidating sets bits there, and executeBindings snapshots and clears
 * them, applies the listener when needed and then flushes the include. Lifecycle owner and
 * invalidation are mirrored onto the include.
 */
package com.fensavo.videoedit15.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fensavo.videoedit15.BR;
import com.fensavo.videoedit15.R;

public class VbvActivityImageShowBindingImpl extends VbvActivityImageShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, title-bar include at 1, image view at 2. This must match the
        // count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The title-bar layout is placed under the view in slot 0 and its binding is put in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"vbv_layout_title_bar"},
            new int[] {1},
            new int[] {com.fensavo.videoedit15.R.layout.vbv_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VbvActivityImageShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VbvActivityImageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the include watched by onFieldChange. The casts depend on
        // the slot numbers fixed in the static block.
        super(bindingComponent, root, 1
            , (com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding) bindings[1]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            );
        // Makes this binding the include's container, so the include's rebinds are routed through
        // this one.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for the next pass to reapply the listener, so earlier
                // bits are overwritten.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, since executeBindings flushes it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the click-listener id, returning true; other ids return false untouched. A
        // wrong object type fails the cast with ClassCastException.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Bit 0x2 tells the next pass to push this listener, which may be null, into the
            // include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding Include, int fieldId) {
        // A whole-object change of the include sets bit 0x1 and returns true; any single field id
        // returns false.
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
        // Snapshot and reset happen under one lock, so bits set concurrently are kept for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: flags 0x2 give 0x2 & 0x6 = 2, so the listener is applied; flags 0x1 give 0 and
        // leave it alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            this.include.setOnClickListener(onClickListener);
        }
        // Unconditional, so the title bar's own pending changes are always executed here.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
