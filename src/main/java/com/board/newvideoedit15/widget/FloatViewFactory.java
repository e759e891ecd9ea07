/*
 * Abstract adapter that subclasses fill with per-item hint text, icons and click handling; it
 * builds the floating item views and a main icon from them. createFloatView inflates one item row,
 * sets its hint, picks its icon and sends taps on the button back to onItemClick with the same
 * index. Both view builders read the context field, so it must be set before either is called.
 */
package com.board.newvideoedit15.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.board.newvideoedit15.R;

public abstract class FloatViewFactory {

    /**
     * Set by the FloatViewGroup that this adapter is handed to, before it builds the views.
     */
    Context context;

    public abstract String getHintText(int index);

    public abstract int getIconResId();

    public abstract int getItemIconResId(int index);

    public abstract int getItemCount();

    public abstract void onItemClick(int index);

    public View createFloatView(int index) {
        // Inflated with a null parent, so the root tag's layout params are not applied and the
        // caller decides how the view is attached.
        View view = LayoutInflater.from(this.context).inflate(R.layout.dbl_01_widget_float_view, null);
        ((TextView) view.findViewById(R.id.hint)).setText(getHintText(index));
        ImageView imageView = view.findViewById(R.id.function_button);
        // Falls back to the default switch icon when no item icon is given
        if (getItemIconResId(index) == 0) {
            imageView.setImageResource(R.drawable.dbl_01_ic_float_switch);
        } else {
            imageView.setImageResource(getItemIconResId(index));
        }
        // The listener captures index, so each inflated row reports its own position.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FloatViewFactory.this.onItemClick(index);
            }
        });
        return view;
    }

    public Context getContext() {
        return this.context;
    }

    public ImageView createIconView() {
        ImageView imageView = new ImageView(this.context);
        // Fixed 56dp square converted to pixels for the current density, e.g. 112 by 112 px at
        // density 2.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(56.0f), SizeUtils.dp2px(56.0f)));
        imageView.setImageResource(getIconResId());
        return imageView;
    }
}
