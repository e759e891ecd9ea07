/*
 * Attaches a single click listener to the four entries of the "my" page. mapBindings fills five
 * slots from binding tags, with the LinearLayout root at 0. The private constructor passes the
 * slots on as myRecording 1, myAgreement 2, myPrivacy 3 and myWorks 4. Listener changes and
 * invalidateAll each raise a dirty bit and request a rebind, and executeBindings applies the
 * listener to all four views whenever either bit is pending.
 */
package com.bradalio.videoedit15.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradalio.videoedit15.BR;
import com.lgzkmxy.ywcm.R;

public class FraMainMyBindingImpl extends FraMainMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Empty because no view here is located by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMainMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FraMainMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myAgreement.setTag(null);
        this.myPrivacy.setTag(null);
        this.myRecording.setTag(null);
        this.myWorks.setTag(null);
        setRootTag(root);
        // Starts from a full refresh, so the first rebind sets the listener on every entry, which
        // leaves them with a null listener if none has been supplied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores the listener before raising bit 0x1, so the rebind that reads mOnClickListener
        // sees the new value.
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
            // Taking a snapshot and zeroing under the lock keeps any bit raised after this point
            // for the following rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers bit 0x1 (listener changed) and bit 0x2 (invalidateAll); after
        // setOnClickListener alone the flags are 0x1, and 0x1 & 0x3 = 1, so all four views are
        // updated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.myAgreement.setOnClickListener(onClickListener);
            this.myPrivacy.setOnClickListener(onClickListener);
            this.myRecording.setOnClickListener(onClickListener);
            this.myWorks.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
