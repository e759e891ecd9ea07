/*
 * Connects the pixel-canvas activity layout to its views and pushes bound values into them. The
 * constructor maps the inflated tree into an 11-slot array, hands the slots to the base class, and
 * marks everything dirty. Setters and the included title bar's change callback set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * writes only the values they select.
 */
package com.board.newvideoedit15.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.board.newvideoedit15.LayoutConstants;
import com.board.newvideoedit15.R;

public class Dbl01ActivityPxCanvasBindingImpl extends Dbl01ActivityPxCanvasBinding {

    /**
     * One included layout, the title bar, hangs off root slot 0 and lands in binding slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id fill slots 4–10; slots 1 and 2 are found through binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"dbl_01_layout_title_bar"},
            new int[] {3},
            new int[] {R.layout.dbl_01_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_preset, 4);
        sViewsWithIds.put(R.id.et_width, 5);
        sViewsWithIds.put(R.id.et_height, 6);
        sViewsWithIds.put(R.id.tv_px_range, 7);
        sViewsWithIds.put(R.id.v_bg_left, 8);
        sViewsWithIds.put(R.id.v_bg_right, 9);
        sViewsWithIds.put(R.id.et_ppi, 10);
    }

    public Dbl01ActivityPxCanvasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private Dbl01ActivityPxCanvasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the observed included binding, which arrives in
        // onFieldChange as id 0. The casts follow the base constructor's parameter order, not slot
        // order, so bindings[6] is the first EditText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (com.board.newvideoedit15.databinding.Dbl01LayoutTitleBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        setContainedBinding(this.includeTitleBar);
        // Clearing the binding tags that mapBindings used puts the views back to having no tag.
        this.llPreset.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings writes both the title and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by the
                // full-refresh bit, which makes executeBindings write both values anyway.
                mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than MODE_THREE, which tells the caller this layout has
        // no such variable.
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
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LayoutConstants.MODE_THREE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((com.board.newvideoedit15.databinding.Dbl01LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.board.newvideoedit15.databinding.Dbl01LayoutTitleBarBinding IncludeTitleBar, int fieldId) {
        // Only MODE_ZERO from the title bar marks bit 0x1. Any other field id returns false and
        // schedules nothing.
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
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during execution
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String includeTitleBarTitleStr = "像素画布";
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;

        // Only a full invalidation (0x4) writes the fixed title. A listener change alone (0x2)
        // skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeTitleBar.setTitleStr(includeTitleBarTitleStr);
        }
        // Mask 0x6 covers both a listener change and a full refresh. For example, flags 0x2 give
        // 0x2 & 0x6 = 0x2, so both views get the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llPreset.setOnClickListener(mOnClickListener);
            this.tvConfirm.setOnClickListener(mOnClickListener);
        }
        // Runs the title bar's own pending bindings. A bare 0x1 change only reaches this step.
        executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_title_bar
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
