/*
 * TextView that shows one compound drawable on a chosen side, optionally resized to a fixed pixel
 * size. The constructor reads the size, source and side from XML attributes, and both setDrawable
 * overloads replace the stored drawable. All three then call updateDrawable, which builds a new
 * BitmapDrawable from the source bitmap and places it on that side. A null drawable clears all
 * four compound drawables.
 */
package com.board.newvideoedit15.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.board.newvideoedit15.R;

public class ImageTextView extends TextView {
    private Drawable drawable;
    /**
     * Target size in pixels; 0 in either drawableWidth or drawableHeight keeps the bitmap's own
     * size.
     */
    private int drawableHeight;
    /**
     * Side code from drawable_location, left (1) when the attribute is absent.
     */
    private int drawableLocation;
    private int drawableWidth;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public void updateDrawable() {
        if (this.drawable != null) {
            // The cast requires the stored drawable to be a BitmapDrawable; any other type throws
            // ClassCastException here.
            Bitmap bitmap = ((BitmapDrawable) this.drawable).getBitmap();
            BitmapDrawable bitmapDrawable = null;
            // Scaling needs both sizes; with width 48 and height 0 this is skipped and the
            // fallback below copies the bitmap at its own size.
            if (!(this.drawableWidth == 0 || this.drawableHeight == 0)) {
                bitmapDrawable = new BitmapDrawable(getResources(), scaleBitmap(bitmap, this.drawableWidth, this.drawableHeight));
            }
            if (bitmapDrawable == null) {
                // Scaling to the bitmap's own width and height yields a same-size copy.
                bitmapDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true));
            }
            // 1 = left, 2 = top, 3 = right, 4 = bottom
            int location = this.drawableLocation;
            // Any value outside 1 to 4 sets nothing, so the previous compound drawables stay in
            // place.
            if (location == 1) {
                setCompoundDrawablesWithIntrinsicBounds(bitmapDrawable, null, null, null);
            } else if (location == 2) {
                setCompoundDrawablesWithIntrinsicBounds(null, bitmapDrawable, null, null);
            } else if (location == 3) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, bitmapDrawable, null);
            } else if (location == 4) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, bitmapDrawable);
            }
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Stretches to exactly newWidth by newHeight pixels, ignoring aspect ratio; 100x50 to 40x40
     * scales by 0.4 and 0.8.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) newWidth) / width, ((float) newHeight) / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        updateDrawable();
    }

    public ImageTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ImageTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Read before updateDrawable runs, because placing the drawable needs the size and side
        // fields.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.ImageTextView);
        this.drawableWidth = attributes.getDimensionPixelSize(R.styleable.ImageTextView_drawable_width, 0);
        this.drawableHeight = attributes.getDimensionPixelSize(R.styleable.ImageTextView_drawable_height, 0);
        this.drawable = attributes.getDrawable(R.styleable.ImageTextView_drawable_src);
        this.drawableLocation = attributes.getInt(R.styleable.ImageTextView_drawable_location, 1);
        attributes.recycle();
        updateDrawable();
    }

    public void setDrawable(int resId) {
        try {
            // An unknown resource id makes getDrawable throw; the catch turns that into a null
            // drawable, so updateDrawable clears the drawables instead of crashing.
            this.drawable = getResources().getDrawable(resId);
        } catch (Exception unused) {
            this.drawable = null;
        }
        updateDrawable();
    }
}
