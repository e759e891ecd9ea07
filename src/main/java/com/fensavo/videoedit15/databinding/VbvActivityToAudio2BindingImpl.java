/*
 * Maps 13 views of vbv_activity_to_audio_2 and keeps one click listener wired to six targets: the
 * confirm button, four containers and the title-bar include. Three dirty bits drive the work: 0x1
 * for a change in include2, 0x2 for a new listener and 0x4 for a full invalidate. executeBindings
 * applies the listener when 0x2 or 0x4 is set, then runs the include's pending bindings. The
 * title-bar binding also shares invalidation, pending checks and the lifecycle owner with this
 * binding.
 */
package com.fensavo.videoedit15.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fensavo.videoedit15.BR;
import com.fensavo.videoedit15.R;

public class VbvActivityToAudio2BindingImpl extends VbvActivityToAudio2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: indices 0 to 5 are views tagged in the layout, 6 is the include, and 7 to 12
        // are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The title-bar include sits inside binding index 0, the root, and its binding is stored
        // in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"vbv_layout_title_bar"},
            new int[] {6},
            new int[] {com.fensavo.videoedit15.R.layout.vbv_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry ids but no tags, so mapBindings finds them by id and puts them in
        // slots 7 to 12.
        sViewsWithIds.put(R.id.video_view, 7);
        sViewsWithIds.put(R.id.video_progress, 8);
        sViewsWithIds.put(R.id.tv_01, 9);
        sViewsWithIds.put(R.id.tv_02, 10);
        sViewsWithIds.put(R.id.tv_03, 11);
        sViewsWithIds.put(R.id.tv_04, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VbvActivityToAudio2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VbvActivityToAudio2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, include2, which arrives as localFieldId 0 in
        // onFieldChange. The arguments are not in slot order: tv01 comes from slot 9,
        // videoProgress from 8 and videoView from 7.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.fensavo.videoedit15.widget.view.VideoProgress) bindings[8]
            , (android.widget.VideoView) bindings[7]
            );
        this.btnConfirm.setTag(null);
        this.con01.setTag(null);
        this.con02.setTag(null);
        this.con03.setTag(null);
        this.con04.setTag(null);
        // Registers include2 as a child of this binding so its binding passes are driven from
        // here.
        setContainedBinding(this.include2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any earlier bits, and 0x4 alone is enough for
                // executeBindings to reapply the listener, because 0x4 & 0x6 is non-zero.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the title bar rebind in the same pass.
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
        // Pending work in the title bar counts as pending here, so callers waiting on this binding
        // also wait for the include.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClickListener is accepted. Any other id returns false and stores nothing, and
        // a variable that is not an OnClickListener fails the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        // The field is written before the flag is raised, so the pass started by the rebind
        // request reads the new value.
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // OR-ing 0x2 keeps any bit already pending, such as 0x4 from a recent invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner so it can observe lifecycle-aware data for as long as
        // this screen does.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include2 binding registered through the single local field
                // passed to super.
                return onChangeInclude2((com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.fensavo.videoedit15.databinding.VbvLayoutTitleBarBinding Include2, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1. Any other field id is ignored and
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the listener once, so all six targets receive the same instance even if
        // setOnClickListener runs during the pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x6 is 0x2 | 0x4. After construction the flags are 0x4, and 0x4 & 0x6 = 4, so the
        // listener, possibly null, is applied at once. A pass flagged only by 0x1 gives 0x1 & 0x6
        // = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            this.btnConfirm.setOnClickListener(onClickListener);
            this.con01.setOnClickListener(onClickListener);
            this.con02.setOnClickListener(onClickListener);
            this.con03.setOnClickListener(onClickListener);
            this.con04.setOnClickListener(onClickListener);
            // Sets the include binding's own click listener variable, so the title bar's clickable
            // views share this handler.
            this.include2.setOnClickListener(onClickListener);
        }
        // Runs the include's pending bindings after this binding's own work, on every pass,
        // whether or not bit 0x1 was set.
        executeBindingsOn(include2);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
