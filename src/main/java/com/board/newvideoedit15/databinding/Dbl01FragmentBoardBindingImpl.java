/*
 * Builds and drives the board fragment binding. The constructor asks mapBindings to sort the
 * inflated tree into 40 slots. Slots 0–15 come from binding tags, and slots 16–39 come from the
 * view ids in sViewsWithIds. The constructor then passes the slots to the base class and schedules
 * a full bind. The only bound value is the click listener. Its setter sets a dirty bit and
 * requests a rebind, and executeBindings then attaches that one listener to the 15 tagged
 * clickable views. With no included layouts and no observed fields, all change tracking is done
 * through mDirtyFlags.
 */
package com.board.newvideoedit15.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.board.newvideoedit15.LayoutConstants;
import com.board.newvideoedit15.R;

public class Dbl01FragmentBoardBindingImpl extends Dbl01FragmentBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts, so none are nested.
        sIncludes = null;
        // Maps view ids to slots 16–39. A slot number here must match the index the constructor
        // casts for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_top, 16);
        sViewsWithIds.put(R.id.layout_top, 17);
        sViewsWithIds.put(R.id.status_bar, 18);
        sViewsWithIds.put(R.id.ll_top, 19);
        sViewsWithIds.put(R.id.fl_board_layer, 20);
        sViewsWithIds.put(R.id.board_view, 21);
        sViewsWithIds.put(R.id.cv_bottom, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
        sViewsWithIds.put(R.id.layout_paint_size, 24);
        sViewsWithIds.put(R.id.tv_paint_size, 25);
        sViewsWithIds.put(R.id.seekbar_paint_size, 26);
        sViewsWithIds.put(R.id.layout_paint_eraser_size, 27);
        sViewsWithIds.put(R.id.tv_paint_eraser_size, 28);
        sViewsWithIds.put(R.id.seekbar_paint_eraser_size, 29);
        sViewsWithIds.put(R.id.layout_paint_color, 30);
        sViewsWithIds.put(R.id.rv_paint_color, 31);
        sViewsWithIds.put(R.id.layout_clear_board, 32);
        sViewsWithIds.put(R.id.tv_clear_board, 33);
        sViewsWithIds.put(R.id.rg_paint_group, 34);
        sViewsWithIds.put(R.id.tv_paint_01, 35);
        sViewsWithIds.put(R.id.tv_paint_02, 36);
        sViewsWithIds.put(R.id.tv_paint_03, 37);
        sViewsWithIds.put(R.id.tv_paint_04, 38);
        sViewsWithIds.put(R.id.tv_paint_05, 39);
    }
    /**
     * The root ConstraintLayout in slot 0. It is kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Dbl01FragmentBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is one more than the highest slot used (39). A smaller array would leave later views
        // unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private Dbl01FragmentBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // cvPaintSetting takes bindings[15] and tvExit takes bindings[1]. If an index and a type
        // do not match, the cast fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.board.newvideoedit15.widget.BoardView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.SeekBar) bindings[26]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[18]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.board.newvideoedit15.widget.ImageTextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.CheckBox) bindings[12]
            , (com.board.newvideoedit15.widget.MediumBoldTextView) bindings[28]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.board.newvideoedit15.widget.MediumBoldTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.board.newvideoedit15.widget.ImageTextView) bindings[3]
            );
        // Every view cleared here is one of slots 1–15, which mapBindings found by tag. Together
        // with the root, these are all of the tagged views.
        this.cvPaintSetting.setTag(null);
        this.ivAddImage.setTag(null);
        this.ivRedo.setTag(null);
        this.ivUndo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBoardClear.setTag(null);
        this.tvBoardLayer.setTag(null);
        this.tvClear.setTag(null);
        this.tvColorSelector.setTag(null);
        this.tvExit.setTag(null);
        this.tvPaint.setTag(null);
        this.tvPaintEraser.setTag(null);
        this.tvPaintPencil.setTag(null);
        this.tvPaintShape.setTag(null);
        this.tvSave.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Ensures the listener, even null, is written during the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It overwrites any pending bits, and that is
                // harmless because the bind mask covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no nested bindings to check, so only its own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable is not declared in this
        // layout.
        if (LayoutConstants.MODE_TWO == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        // The field is stored before the dirty bit is set, so the rebind reads the new value.
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the variable, then asks for a rebind. requestRebind posts the work
        // instead of running it at once.
        notifyPropertyChanged(LayoutConstants.MODE_TWO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable ever calls in here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes made during binding set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mOnCLickListener = this.mOnCLickListener;

        // Mask 0x3 matches either a listener change (0x1) or a full refresh (0x2). After the
        // constructor the flags are 0x2, so the branch runs once even while the listener is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // All 15 views share one listener. Setting it also makes each view clickable on the
            // platform.
            this.cvPaintSetting.setOnClickListener(mOnCLickListener);
            this.ivAddImage.setOnClickListener(mOnCLickListener);
            this.ivRedo.setOnClickListener(mOnCLickListener);
            this.ivUndo.setOnClickListener(mOnCLickListener);
            this.tvBoardClear.setOnClickListener(mOnCLickListener);
            this.tvBoardLayer.setOnClickListener(mOnCLickListener);
            this.tvClear.setOnClickListener(mOnCLickListener);
            this.tvColorSelector.setOnClickListener(mOnCLickListener);
            this.tvExit.setOnClickListener(mOnCLickListener);
            this.tvPaint.setOnClickListener(mOnCLickListener);
            this.tvPaintEraser.setOnClickListener(mOnCLickListener);
            this.tvPaintPencil.setOnClickListener(mOnCLickListener);
            this.tvPaintShape.setOnClickListener(mOnCLickListener);
            this.tvSave.setOnClickListener(mOnCLickListener);
            this.tvShare.setOnClickListener(mOnCLickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onCLickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
