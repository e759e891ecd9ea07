package com.board.newvideoedit15.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.board.newvideoedit15.R;

import java.text.MessageFormat;

/**
 * Labeled slider with minus and plus buttons that step by one and notify the listener.
 */
public class PaintSeekBarView extends ConstraintLayout implements View.OnClickListener {
    private Context context;
    private OnValueChangeListener listener;
    private float maxProgress;
    private float minProgress;
    private float number;
    private float progress;
    private SeekBar seekBar;
    private String title;
    private TextView tvNumber;
    private TextView tvTitle;

    public interface OnValueChangeListener {
        void onValueChanged(int i);
    }

    public PaintSeekBarView(Context context2) {
        this(context2, (AttributeSet) null);
    }

    private void init() {
        LayoutInflater.from(this.context).inflate(R.layout.dbl_01_layout_paint_seek, this, true);
        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        this.tvNumber = (TextView) findViewById(R.id.tv_size);
        this.seekBar = (SeekBar) findViewById(R.id.seekBar);
        this.tvTitle.setText(this.title);
        setRightNumber();
        findViewById(R.id.iv_reduce).setOnClickListener(this);
        findViewById(R.id.iv_add).setOnClickListener(this);
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The listener fires only when the drag ends, not on every progress change.
                PaintSeekBarView.this.progress = (float) seekBar.getProgress();
                PaintSeekBarView.this.setRightNumber();
                if (PaintSeekBarView.this.listener != null) {
                    PaintSeekBarView.this.listener.onValueChanged(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * Pushes progress into both the label and the SeekBar, truncating fractions toward zero.
     */
    private void setRightNumber() {
        this.tvNumber.setText(String.valueOf((int) this.progress));
        this.seekBar.setProgress((int) this.progress);
        // The opacity slider shows its value as a percentage
        if (TextUtils.equals("不透明度", this.title)) {
            this.tvNumber.setText(MessageFormat.format("{0}%", new Object[]{Integer.valueOf((int) this.progress)}));
        }
    }

    public float getMaxProgress() {
        return this.maxProgress;
    }

    public float getMinProgress() {
        return this.minProgress;
    }

    public float getNumber() {
        return this.number;
    }

    public float getProgress() {
        return this.progress;
    }

    public SeekBar getSeekBar() {
        return this.seekBar;
    }

    public String getTitle() {
        return this.title;
    }

    public TextView getTvNumber() {
        return this.tvNumber;
    }

    public TextView getTvTitle() {
        return this.tvTitle;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reduce) {
            float f = this.progress;
            // Stepping stops at min and max; a slider already outside the range can only move back
            // toward it.
            if (f > this.minProgress) {
                this.progress = f - 1.0f;
                setRightNumber();
                OnValueChangeListener onValueChangeListener = this.listener;
                if (onValueChangeListener != null) {
                    // Reports the SeekBar's value, which the SeekBar may have clamped to its own
                    // max.
                    onValueChangeListener.onValueChanged(this.seekBar.getProgress());
                }
            }
        } else if (view.getId() == R.id.iv_add) {
            float f2 = this.progress;
            if (f2 < this.maxProgress) {
                this.progress = f2 + 1.0f;
                setRightNumber();
                OnValueChangeListener onValueChangeListener2 = this.listener;
                if (onValueChangeListener2 != null) {
                    onValueChangeListener2.onValueChanged(this.seekBar.getProgress());
                }
            }
        }
    }

    public void setListener(OnValueChangeListener onValueChangeListener) {
        this.listener = onValueChangeListener;
    }

    public void setMaxProgress(float f) {
        this.maxProgress = f;
    }

    public void setMinProgress(float f) {
        this.minProgress = f;
    }

    /**
     * Number and progress are always set together, so the two stay equal after either setter.
     */
    public void setNumber(float f) {
        this.number = f;
        this.progress = f;
        setRightNumber();
    }

    public void setProgress(float f) {
        this.progress = f;
        this.number = f;
        setRightNumber();
    }

    public void setSeekBar(SeekBar seekBar2) {
        this.seekBar = seekBar2;
    }

    public void setTitle(String str) {
        this.title = str;
        // tvTitle exists only after init, which the constructor runs.
        this.tvTitle.setText(str);
    }

    public void setTvNumber(TextView textView) {
        this.tvNumber = textView;
    }

    public void setTvTitle(TextView textView) {
        this.tvTitle = textView;
    }

    public PaintSeekBarView(Context context2, @Nullable AttributeSet attributeSet) {
        this(context2, attributeSet, 0);
    }

    public PaintSeekBarView(Context context2, @Nullable AttributeSet attributeSet, int i) {
        super(context2, attributeSet, i);
        this.context = context2;
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(attributeSet, R.styleable.PaintSeekBarView, i, 0);
        this.title = obtainStyledAttributes.getString(R.styleable.PaintSeekBarView_ps_title);
        // Defaults: value 10, range 1 to 100.
        this.number = obtainStyledAttributes.getFloat(R.styleable.PaintSeekBarView_ps_number, 10.0f);
        this.progress = obtainStyledAttributes.getFloat(R.styleable.PaintSeekBarView_ps_progress, 10.0f);
        this.minProgress = obtainStyledAttributes.getFloat(R.styleable.PaintSeekBarView_ps_min_progress, 1.0f);
        this.maxProgress = obtainStyledAttributes.getFloat(R.styleable.PaintSeekBarView_ps_max_progress, 100.0f);
        obtainStyledAttributes.recycle();
        // Must run after the attributes are read, since init shows title and progress right away.
        init();
    }
}
