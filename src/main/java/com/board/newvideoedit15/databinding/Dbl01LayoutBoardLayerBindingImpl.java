/*
 * Concrete layer-panel binding that resolves five view slots, wires the included item-layer
 * binding as a child and applies the stored click listener to the add-layer icon. Setting the
 * listener sets dirty bit 0x2, notifies observers with id LayoutConstants.MODE_THREE and requests
 * a rebind. executeBindings then copies the listener onto ivAddLayer and runs the include. An
 * include change with field id LayoutConstants.MODE_ZERO sets bit 0x1, which only leads to the
 * include being rebound. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * the include.
 */
package com.board.newvideoedit15.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.board.newvideoedit15.LayoutConstants;
import com.board.newvideoedit15.R;

public class Dbl01LayoutBoardLayerBindingImpl extends Dbl01LayoutBoardLayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root card, 1 add-layer icon, 2 inner card, 3 included binding, 4
        // RecyclerView. The include sits inside slot 2 and its binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"dbl_01_item_layer"},
            new int[] {3},
            new int[] {R.layout.dbl_01_item_layer});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is the only view mapped by id.
        sViewsWithIds.put(R.id.rv_layer, 4);
    }
    // views
    @NonNull
    private final com.meetsl.scardview.SCardView mboundView0;
    @NonNull
    private final com.meetsl.scardview.SCardView mboundView2;

    public Dbl01LayoutBoardLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Dbl01LayoutBoardLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included binding.
        super(bindingComponent, root, 1
            , (com.board.newvideoedit15.databinding.Dbl01ItemLayerBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.bgLayer);
        // Clears the tags used during mapping on the icon and both cards.
        this.ivAddLayer.setTag(null);
        this.mboundView0 = (com.meetsl.scardview.SCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.meetsl.scardview.SCardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidate; it falls inside the 0x6 mask, so the listener is
                // reapplied on the next pass.
                mDirtyFlags = 0x4L;
        }
        bgLayer.invalidateAll();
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
        if (bgLayer.hasPendingBindings()) {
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
        synchronized(this) {
            // Marks only the listener as changed and leaves the include bit alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks on this binding under id LayoutConstants.MODE_THREE.
        notifyPropertyChanged(LayoutConstants.MODE_THREE);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include uses the same lifecycle owner.
        bgLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBgLayer((com.board.newvideoedit15.databinding.Dbl01ItemLayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBgLayer(com.board.newvideoedit15.databinding.Dbl01ItemLayerBinding BgLayer, int fieldId) {
        // Only this field id counts as a change; returning true makes the base class request a
        // rebind.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during execution sets bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot; a null listener is still applied and removes any click handler
        // on the icon.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x6 covers the listener bit 0x2 and the invalidate bit 0x4. After the constructor
        // the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listener is set. After only an include
        // change the flags are 0x1, and 0x1 & 0x6 = 0, so the icon is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivAddLayer.setOnClickListener(onClickListener);
        }
        // Called on every pass; it rebinds the include only if the include has pending work.
        executeBindingsOn(bgLayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgLayer
        flag 1 (0x2L): onClickListener
    */
}
