/*
 * Concrete binding for the format screen: the constructor finds every view once through
 * mapBindings, hands the views to the base fields and clears the tags that the lookup used.
 * Changes are tracked in mDirtyFlags, a bit set guarded by synchronizing on the binding.
 * setOnClickListener and invalidateAll set bits and request a rebind. executeBindings later
 * consumes those bits and pushes the single listener onto the confirm button, the six con
 * containers and the included title bar. The title bar binding is kept in step by forwarding
 * invalidation, pending-binding checks, the lifecycle owner and execution to it.
 */
package com.fensavo.videoedit15.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fensavo.videoedit15.BR;

public class VbvActivityFormatBindingImpl extends VbvActivityFormatBinding {

    /**
     * One include in the root layout (index 0): the vbv_layout_title_bar binding goes into slot 8
     * of the 28-slot bindings array, which is why the constructor casts bindings[8] to
     * VbvLayoutTitleBarBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"vbv_layout_title_bar"},
            new int[] {8},
            new int[] {com.fensavo.videoedit15.R.layout.vbv_layout_title_bar});
        // Views found by their R.id, mapped to slots 9 to 27; slots 1 to 7 are filled from the
        // views' binding tags instead, and those are the views that receive the bound click
        // listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.playerView, 9);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.constraintLayout3, 10);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.fl_seekBar, 11);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.tv_zhuanhuan, 12);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.rg_foramt, 13);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.tv_format_mp4, 14);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.tv_format_mov, 15);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.tv_format_mkv, 16);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.tv_format_flv, 17);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.constraintLayout2, 18);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.textView17, 19);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.tv_01, 20);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.tv_02, 21);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.tv_03, 22);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.tv_04, 23);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.tv_05, 24);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.textView9, 25);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.et_name, 26);
        sViewsWithIds.put(com.fensavo.videoedit15.R.id.tv_06, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbvActivityFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 28 slots, one for each index
        // used in the tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private VbvActivityFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included title bar, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[26]
            , (android.widget.FrameLayout) bindings[11]
            , (com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[12]
            );
        // The tags on the slot 1 to 7 views and on the root view only served the lookup in
        // mapBindings, so they are reset to null, which leaves setTag free for screen code.
        this.btnConfirm.setTag(null);
        this.con01.setTag(null);
        this.con02.setTag(null);
        this.con03.setTag(null);
        this.con04.setTag(null);
        this.con05.setTag(null);
        this.con06.setTag(null);
        // Makes the title bar a child of this binding, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so a later bind on the same root can find it.
        setRootTag(root);
        // Sets the flags to 0x4 and requests the first binding pass; that pass applies the
        // listener, still null at this point, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit above the two mapped flags; it replaces any
                // pending bits rather than adding to them, because it forces every binding anyway.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated as well, so a full rebind also reaches its views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The child is asked only after this lock is released, so the two bindings' locks are not
        // held at the same time.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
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
        // Local field 0 is the title bar binding; any other id is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding Include, int fieldId) {
        // Only a change of all properties (BR._all) sets bit 0x1 and counts as a change; a
        // single-property change returns false and sets nothing.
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
        // Reads and clears the flags in one locked step, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListenerAndroidViewViewOnClickListener = mOnClickListener;

        // Mask 0x6 covers the listener bit 0x2 and the invalidate bit 0x4 but not the title bar
        // bit 0x1. After construction, 0x4 & 0x6 = 0x4, so the listener is applied. After
        // setOnClickListener, 0x2 & 0x6 = 0x2, so it is applied again. A title bar change alone
        // gives 0x1 & 0x6 = 0, and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener goes to all eight targets, so its callback has to tell them apart
            // by the view it receives.
            this.btnConfirm.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.con01.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.con02.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.con03.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.con04.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.con05.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.con06.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.include.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
        // Runs the title bar's own pending bindings on every pass, whatever the flags are.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
    flag mapping end*/
}
