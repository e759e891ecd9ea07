/*
 * Binds the recording page and its one variable, the click listener. The constructor maps views
 * into sixteen slots, hands them to the parent's fields and marks the binding dirty. setVariable
 * or setOnClickListener stores a listener and raises flag 0x1. executeBindings then reads and
 * clears the flags under a lock and sets the listener on the record image and the four setting
 * rows. Views without a binding expression only get field references.
 */
package com.bradalio.videoedit15.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradalio.videoedit15.BR;
import com.lgzkmxy.ywcm.R;

public class FraMain01BindingImpl extends FraMain01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 6 to 15 are found by id here; slot 0 is the root, and slots 1 to 5 are the
        // five views that take the listener.
        sViewsWithIds.put(R.id.tv_record, 6);
        sViewsWithIds.put(R.id.tv_frame, 7);
        sViewsWithIds.put(R.id.tv_resolution, 8);
        sViewsWithIds.put(R.id.tv_orientation, 9);
        sViewsWithIds.put(R.id.tv_audio, 10);
        sViewsWithIds.put(R.id.item1, 11);
        sViewsWithIds.put(R.id.item2, 12);
        sViewsWithIds.put(R.id.item3, 13);
        sViewsWithIds.put(R.id.item4, 14);
        sViewsWithIds.put(R.id.container5, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FraMain01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FraMain01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (com.bradalio.videoedit15.widget.view.ItemView) bindings[11]
            , (com.bradalio.videoedit15.widget.view.ItemView) bindings[12]
            , (com.bradalio.videoedit15.widget.view.ItemView) bindings[13]
            , (com.bradalio.videoedit15.widget.view.ItemView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The five views that take the listener have their tags cleared once they are mapped.
        this.ivRecord.setTag(null);
        this.tvRecordAudio.setTag(null);
        this.tvRecordFrame.setTag(null);
        this.tvRecordOrientation.setTag(null);
        this.tvRecordResolution.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the constant flag; because executeBindings masks with 0x3, it makes the
                // first pass apply the listener even if none was ever set.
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
        // Only BR.onClickListener (3) is accepted; the look-alike ids 1 and 2 fall through to
        // false.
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
            // Raising 0x1 before requestRebind makes the next executeBindings reapply the
            // listener.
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
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // the bind raises a fresh flag and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 covers both the listener flag and the invalidate flag; for example, flags of 0x2
        // after invalidateAll pass, and so does a later set that adds 0x1. A null listener is
        // applied too, replacing any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivRecord.setOnClickListener(onClickListener);
            this.tvRecordAudio.setOnClickListener(onClickListener);
            this.tvRecordFrame.setOnClickListener(onClickListener);
            this.tvRecordOrientation.setOnClickListener(onClickListener);
            this.tvRecordResolution.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
