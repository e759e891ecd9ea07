/*
 * Binds the drawing float window layout. A board layer, a BoardView, a bottom bar and a paint
 * colour RecyclerView are found by id within the root FrameLayout, and five image buttons are
 * found by binding tag. Only the five buttons take part in binding, and they share one click
 * listener, which setOnClickListener stores before raising dirty bit 0x1 and requesting a rebind.
 * invalidateAll raises bit 0x2 instead. executeBindings applies the current listener to all five
 * buttons whenever either bit is pending, so one listener receives clear, close, paint, redo and
 * undo clicks alike.
 */
package com.bradalio.videoedit15.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradalio.videoedit15.BR;
import com.lgzkmxy.ywcm.R;

public class LayoutDrawFloatWindowBindingImpl extends LayoutDrawFloatWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 6 to 9, the tagged buttons take slots 1 to 5 and the root
        // takes slot 0, making ten slots in all, which matches the count passed to mapBindings.
        sViewsWithIds.put(R.id.fl_board_layer, 6);
        sViewsWithIds.put(R.id.board_view, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.rv_paint_color, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutDrawFloatWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutDrawFloatWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.board.newvideoedit15.widget.BoardView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the five buttons had binding tags to clear; the id-mapped views are
        // not touched.
        this.ivClear.setTag(null);
        this.ivClose.setTag(null);
        this.ivPaint.setTag(null);
        this.ivRedo.setTag(null);
        this.ivUndo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces pending bits with 0x2, so the next executeBindings
                // resets all five listeners, to null if none has been set.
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the bits and clears them in one locked step; bits set afterwards
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, setOnClickListener after a finished rebind leaves 0x1, and 0x1 & 0x3 = 1,
        // so every button gets the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClear.setOnClickListener(onClickListener);
            this.ivClose.setOnClickListener(onClickListener);
            this.ivPaint.setOnClickListener(onClickListener);
            this.ivRedo.setOnClickListener(onClickListener);
            this.ivUndo.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
