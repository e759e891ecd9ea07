/*
 * A floating action menu: a main button in the bottom-right corner toggles a stack of menu items
 * that slide up above it. setAdapter gives a FloatViewFactory the context and builds the children
 * through it. Clicks on the main button call expand or collapse according to the expanded flag.
 * Every child is laid out in the same corner, and only translationY animations move the items into
 * and out of view.
 */
package com.board.newvideoedit15.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public class FloatViewGroup extends ViewGroup implements View.OnClickListener {
    /**
     * Set by expand and collapse as soon as they start their animations, not when the animations
     * end.
     */
    private boolean expanded = false;
    private int width;
    private int height;
    private ImageView mainButton;
    private View[] menuItems;
    private int itemCount;
    /**
     * Holds only the most recently created item animator.
     */
    private ObjectAnimator animator;
    private int animDuration = 200;

    private FloatViewFactory adapter;

    public FloatViewGroup(Context context) {
        this(context, null);
    }

    public FloatViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing until an adapter is set. Items are added before the main button, so the button
     * is the last child and drawn over them; items start invisible at translation 0.
     */
    public void inflateItems() {

        if (adapter==null){
            return;
        }
        this.mainButton = adapter.createIconView();
        itemCount=adapter.getItemCount();
        this.menuItems = new View[itemCount];
        for (int i = 0; i < itemCount; i++) {
            this.menuItems[i] = adapter.createFloatView(i);
            this.menuItems[i].setVisibility(View.INVISIBLE);
            this.addView(menuItems[i]);
        }
        this.addView(this.mainButton);
        this.mainButton.setClickable(true);
        this.mainButton.setOnClickListener(this);
    }

    public void expand() {
        // The button rotates from 0 to 45 degrees, starting at 0 whatever its current angle.
        ObjectAnimator.ofFloat(this.mainButton, "rotation", new float[]{0.0F, 45.0F}).setDuration(this.animDuration).start();

        for (int i = 0; i < this.itemCount; ++i) {
            float fromY = this.menuItems[i].getTranslationY();
            // Item i rises by (i + 1) times its own height, so with 48px items, item 0 ends at -48
            // and item 1 at -96. Starting from the current translation lets an interrupted
            // collapse reverse from where it is.
            this.animator = ObjectAnimator.ofFloat(this.menuItems[i], "translationY", new float[]{fromY, -(i + 1) * this.menuItems[i].getMeasuredHeight()});
            this.animator.setInterpolator(new OvershootInterpolator());
            this.animator.setDuration(this.animDuration).start();
            // Made visible as its animation starts.
            this.menuItems[i].setVisibility(View.VISIBLE);
        }

        this.expanded = true;
    }

    public void collapse() {
        ObjectAnimator.ofFloat(this.mainButton, "rotation", new float[]{45.0F, 0.0F}).setDuration(this.animDuration).start();

        // Each item is hidden only when its slide-down ends, unless an expand came first; the
        // expanded flag flips at once.
        for (int i = 0; i < this.itemCount; ++i) {
            final int index = i;
            float fromY = this.menuItems[i].getTranslationY();
            this.animator = ObjectAnimator.ofFloat(this.menuItems[i], "translationY", new float[]{fromY, 0.0F});
            this.animator.setDuration(this.animDuration).start();
            this.animator.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animation) {
                }

                public void onAnimationEnd(Animator animation) {
                    if (!FloatViewGroup.this.expanded) {
                        FloatViewGroup.this.menuItems[index].setVisibility(View.INVISIBLE);
                    }
                }

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                }
            });
        }

        this.expanded = false;
    }

    public void onClick(View v) {
        if (this.expanded) {
            this.collapse();
        } else {
            this.expand();
        }

    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        this.width = r - l;
        this.height = b - t;

        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            // Each child is placed in the bottom-right corner at its measured size; items reach
            // their menu positions only through translationY.
            child.layout(this.width - child.getMeasuredWidth(), this.height - child.getMeasuredHeight(), this.width, this.height);
        }

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured with the parent's own specs, and the heights measured here set the
        // expand distances.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAdapter(FloatViewFactory adapter) {
        this.adapter = adapter;
        // The factory gets this view's context before inflateItems asks it for views. The adapter
        // passed in must be non-null.
        adapter.context = getContext();
        inflateItems();
    }
}
