/*
 * Binds the shape picker layout and pushes one click listener onto all six shape text views. A
 * listener can be set through setOnCLickListener or through setVariable with BR.onCLickListener.
 * Either way, it raises a dirty bit and schedules a rebind, and executeBindings then copies the
 * listener to every view. invalidateAll raises a separate bit, so a full refresh also reapplies
 * the listener.
 */
package com.board.newvideoedit15.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.board.newvideoedit15.BR;
import com.board.newvideoedit15.R;

public class Dbl01LayoutBoardPaintShapeBindingImpl extends Dbl01LayoutBoardPaintShapeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Dbl01LayoutBoardPaintShapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout in slot 0 and the six shape views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Dbl01LayoutBoardPaintShapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tag on each bound view once it has been captured.
        this.iVPaintRect.setTag(null);
        this.ivPaintCurve.setTag(null);
        this.ivPaintLine.setTag(null);
        this.ivPaintPolygon.setTag(null);
        this.ivPaintRound.setTag(null);
        this.ivPaintTriangle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "refresh everything", and bit 0x1 stands for "listener
                // changed". executeBindings tests 0x3, so either one reapplies the listener.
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
        // Only BR.onCLickListener is accepted. Any other id leaves state untouched and returns
        // false, and a value that is not an OnClickListener fails the cast.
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
        // The field is written before the flag, so the pass that sees the flag reads the new
        // listener.
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property change observers of this binding that the listener changed, apart from
        // the rebind below.
        notifyPropertyChanged(BR.onCLickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setter that runs during this
            // pass raises its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes one local copy, so all six views get the same listener even if the field changes
        // mid-pass.
        android.view.View.OnClickListener mOnCLickListener = this.mOnCLickListener;

        // For example, after setOnCLickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the views update. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iVPaintRect.setOnClickListener(mOnCLickListener);
            this.ivPaintCurve.setOnClickListener(mOnCLickListener);
            this.ivPaintLine.setOnClickListener(mOnCLickListener);
            this.ivPaintPolygon.setOnClickListener(mOnCLickListener);
            this.ivPaintRound.setOnClickListener(mOnCLickListener);
            this.ivPaintTriangle.setOnClickListener(mOnCLickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
