/*
 * Binds the second montage screen: a ConstraintLayout root, an included title bar in slot 1, and
 * eight id'd views in slots 2 to 9. Its one variable, a click listener, is forwarded to the title
 * bar's own binding during executeBindings. Three dirty bits track state: 0x1 when the title bar
 * reports a change, 0x2 when the listener is set, and 0x4 for a full invalidate. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade to the included binding, so parent and
 * child stay in step.
 */
package com.fensavo.videoedit15.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fensavo.videoedit15.BR;
import com.fensavo.videoedit15.R;

public class VbvActivityVideoMontage2BindingImpl extends VbvActivityVideoMontage2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the number of binding slots: root, include and eight id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the root (index 0), and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"vbv_layout_title_bar"},
            new int[] {1},
            new int[] {com.fensavo.videoedit15.R.layout.vbv_layout_title_bar});
        // Maps each view id to its slot in the bindings array; for example, R.id.duration goes to
        // slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.video_progress, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.ic_add, 6);
        sViewsWithIds.put(R.id.round_image, 7);
        sViewsWithIds.put(R.id.duration, 8);
        sViewsWithIds.put(R.id.ic_close, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VbvActivityVideoMontage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 10-element array: slot 0 is the root, slot 1 is the title bar binding, and slots
        // 2 to 9 are the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VbvActivityVideoMontage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because the title bar binding is watched as field 0. The arguments
        // follow the parent constructor's parameter order, not slot order, which is why slot 8
        // comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.fensavo.videoedit15.widget.view.VideoProgress) bindings[3]
            , (android.widget.VideoView) bindings[2]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.include6);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces the listener push in executeBindings; the child is also invalidated
                // so it rebinds itself.
                mDirtyFlags = 0x4L;
        }
        include6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the title bar has unexecuted bindings, even if this binding's own
        // flags are zero.
        if (include6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.OnClickListener id, with a capital O, is accepted; any other id returns
        // false.
        if (BR.OnClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stores the listener before setting flag 0x2, so that the rebind scheduled below reads
        // the new value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.OnClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so any lifecycle-aware values it holds follow this
        // screen.
        include6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the included title bar binding.
            case 0 :
                return onChangeInclude6((com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude6(com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding Include6, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; any other field id is ignored and returns
        // false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClickListener = mOnClickListener;

        // The mask 0x6 covers a new listener (0x2) or a full invalidate (0x4). For example, a
        // dirty value of 0x2 gives 0x2 & 0x6 = 0x2, so the listener is pushed, while 0x1 alone
        // gives 0 and is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            this.include6.setOnClickListener(OnClickListener);
        }
        // Runs the title bar's pending bindings after it has received the listener.
        executeBindingsOn(include6);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include6
        flag 1 (0x2L): OnClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
