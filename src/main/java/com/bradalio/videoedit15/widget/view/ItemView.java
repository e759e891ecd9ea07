package com.bradalio.videoedit15.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bradalio.videoedit15.databinding.LayoutItemViewBinding;
import com.lgzkmxy.ywcm.R;

/**
 * A row of the recording page: a title, a status text and a switch. A tap on the switch reports
 * its state before the tap; the owner sets the new state once its window opened or closed.
 */
public class ItemView extends FrameLayout {

    public interface OnSwitchClickListener {
        void onSwitchClick(boolean isOpen);
    }

    private final LayoutItemViewBinding binding;
    private boolean open;

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_item_view, this, true);
        // Starts off, so the image and the state a click reports agree before the owner sets any
        // state.
        setSwitch(false);
    }

    /** Sets the title and the status text. */
    public void setTitleAndStatus(String title, String status) {
        binding.tvTitle.setText(title);
        setStatus(status);
    }

    public void setStatus(String status) {
        binding.tvStatus.setText(status);
    }

    public void setSwitch(boolean open) {
        // open is what a click reports, so it must change together with the image; the image
        // changes only through this method.
        this.open = open;
        binding.ivSwitch.setImageResource(open ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }

    public void setOnSwitchClickListener(OnSwitchClickListener listener) {
        // The lambda reads open at click time, so it reports the state before the tap, not the
        // state when the listener was set.
        binding.ivSwitch.setOnClickListener(v -> listener.onSwitchClick(open));
    }
}
