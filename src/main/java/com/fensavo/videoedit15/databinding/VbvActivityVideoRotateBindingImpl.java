/*
 * Concrete binding for the rotate screen. It places seven mapped slots into the parent's fields,
 * wires the stored click listener to the play and rotate image views, and forwards lifecycle and
 * invalidation to the included toolbar binding. A listener change sets bit 0x2, announces the
 * property and requests a rebind. executeBindings snapshots and clears the flags under the lock,
 * then applies the listener only when bit 0x2 or the full-refresh bit 0x4 is set. Toolbar property
 * changes set bit 0x1, which only leads to the included binding being executed.
 */
package com.fensavo.videoedit15.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fensavo.videoedit15.BindingVariableIds;
import com.fensavo.videoedit15.R;

public class VbvActivityVideoRotateBindingImpl extends VbvActivityVideoRotateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. Slot 0 is the root, and slots 1 and 2 are the rotate and play
        // image views, located by tag since they have no id entry. Slot 3 is the included toolbar,
        // and slots 4 to 6 are con, texture_view and rulerView by id. So ivPlay comes from slot 2
        // and ivRotate from slot 1, not in argument order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {com.viterbi.common.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con, 4);
        sViewsWithIds.put(R.id.texture_view, 5);
        sViewsWithIds.put(R.id.rulerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbvActivityVideoRotateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VbvActivityVideoRotateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.TextureView) bindings[5]
            );
        setContainedBinding(this.include2);
        // These two views were located by tag, so their tags are cleared once mapped.
        this.ivPlay.setTag(null);
        this.ivRotate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies within the 0x6 mask in executeBindings. The
                // first pass after construction therefore sets both listeners even if none was
                // assigned, leaving them null.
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
        boolean variableSet = true;
        switch (variableId) {
            case BindingVariableIds.onClickListener :
                // A value that is not an OnClickListener throws ClassCastException here, while
                // null passes through and clears the listener.
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        // The listener is stored before the bit is set, so the rebind requested below reads the
        // new value.
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change to property observers, then schedules a rebind instead of touching
        // the views immediately.
        notifyPropertyChanged(BindingVariableIds.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.viterbi.common.databinding.ViewToolbarBinding Include2, int fieldId) {
        // Only the toolbar property sets bit 0x1. Other ids return false and leave the flags
        // untouched.
        if (fieldId == BindingVariableIds.toolbar) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during the view updates
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, after only a toolbar change the flags are 0x1, and 0x1 & 0x6 is 0, so both
        // listeners stay as they are. After setOnClickListener the flags are 0x2, and both image
        // views receive mOnClickListener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivPlay.setOnClickListener(onClickListener);
            this.ivRotate.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2.toolbar
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
