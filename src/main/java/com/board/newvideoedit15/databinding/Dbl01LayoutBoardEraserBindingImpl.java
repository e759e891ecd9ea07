/*
 * Concrete eraser binding that wraps a ConstraintLayout root and one included paint-custom binding
 * and keeps both in step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the include after handling their own state, so callers only drive this outer
 * object. The include is watched as local field 0. A change from it with field id
 * LayoutConstants.MODE_ZERO sets dirty bit 0x1. The click listener arrives through setVariable for
 * id LayoutConstants.MODE_THREE and is only stored.
 */
package com.board.newvideoedit15.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.board.newvideoedit15.LayoutConstants;
import com.board.newvideoedit15.R;

public class Dbl01LayoutBoardEraserBindingImpl extends Dbl01LayoutBoardEraserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root and 1 the include. setIncludes records that slot 0 contains an
        // include of dbl_01_layout_board_paint_custom whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"dbl_01_layout_board_paint_custom"},
            new int[] {1},
            new int[] {R.layout.dbl_01_layout_board_paint_custom});
        // No views are mapped by id; both slots come from the root and the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Dbl01LayoutBoardEraserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private Dbl01LayoutBoardEraserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included binding, whose changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.board.newvideoedit15.databinding.Dbl01LayoutBoardPaintCustomBinding) bindings[1]
            );
        // Makes this binding the include's container, so the include's rebind requests run through
        // this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, above the include bit 0x1.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too; executeBindingsOn only rebinds it when it has pending
        // work of its own.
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
        // The include's pending work counts here, because this binding executes it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (LayoutConstants.MODE_THREE == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include observes lifecycle-aware data with the same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other id is ignored and returns false.
                return onChangeInclude((com.board.newvideoedit15.databinding.Dbl01LayoutBoardPaintCustomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.board.newvideoedit15.databinding.Dbl01LayoutBoardPaintCustomBinding Include, int fieldId) {
        // Only this field id marks the include dirty; returning true lets the base class schedule
        // a rebind.
        if (fieldId == LayoutConstants.MODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, as part of this binding's pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
    */
}
