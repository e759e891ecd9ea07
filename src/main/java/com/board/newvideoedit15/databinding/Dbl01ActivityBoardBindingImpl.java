/*
 * Implements the board binding: it maps the root layout and the flContainer frame into a two-slot
 * array and keeps the usual dirty flags, but no view depends on a variable. So setOnCLickListener
 * only records the listener, and executeBindings only clears the flags, which ends the pending
 * work after the first binding pass.
 */
package com.board.newvideoedit15.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.board.newvideoedit15.BR;
import com.board.newvideoedit15.R;

public class Dbl01ActivityBoardBindingImpl extends Dbl01ActivityBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only flContainer is found by id, in slot 1; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.fl_container, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Dbl01ActivityBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private Dbl01ActivityBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets bit 0x2, which executeBindings clears without touching any
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onCLickListener is accepted; other ids return false and leave the binding
        // unchanged.
        if (BR.onCLickListener == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        // No dirty bit or rebind request follows, since executeBindings applies nothing from this
        // listener.
        this.mOnCLickListener = OnCLickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once this clear has run, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnCLickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
