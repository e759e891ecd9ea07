/*
 * Labelled slider with minus and plus buttons that edits one value and reports it as an int. The
 * constructor reads the title, starting value and bounds from XML attributes, then init inflates
 * the layout into this view and wires up the controls. The value lives in progress and is copied
 * to the SeekBar and number label by setRightNumber. Dragging reports only when the touch ends,
 * while each button tap moves the value by 1 within minProgress and maxProgress.
 */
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

public class PaintSeekBarView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Kept so init can inflate the layout after the constructor reads the attributes.
     */
    private Context context;
    private OnValueChangeListener listener;
    /**
     * These bounds limit only the buttons; nothing here applies them to the SeekBar's own range.
     */
    private float maxProgress;
    private float minProgress;
    /**
     * Both setters keep number equal to progress, but the buttons and drags change only progress.
     */
    private float number;
    private float progress;
    private SeekBar seekBar;
    private String title;
    private TextView tvNumber;
    private TextView tvTitle;

    public interface OnValueChangeListener {
        void onValueChanged(int value);
    }

    public PaintSeekBarView(Context context) {
        this(context, null);
    }

    /**
     * Must run after title and progress are read, since it writes both to the views at once.
     */
    private void init() {
        LayoutInflater.from(this.context).inflate(R.layout.dbl_01_layout_paint_seek, this, true);
        this.tvTitle = findViewById(R.id.tv_title);
        this.tvNumber = findViewById(R.id.tv_size);
        this.seekBar = findViewById(R.id.seekBar);
        this.tvTitle.setText(this.title);
        setRightNumber();
        findViewById(R.id.iv_reduce).setOnClickListener(this);
        findViewById(R.id.iv_add).setOnClickListener(this);
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                PaintSeekBarView.this.progress = (float) seekBar.getProgress();
                PaintSeekBarView.this.setRightNumber();
                if (PaintSeekBarView.this.listener != null) {
                    PaintSeekBarView.this.listener.onValueChanged(seekBar.getProgress());
                }
            }
        });
    }

    private void setRightNumber() {
        // The label shows the value truncated to an int, so 10.7 shows 10 and the SeekBar is also
        // set to 10.
        this.tvNumber.setText(String.valueOf((int) this.progress));
        this.seekBar.setProgress((int) this.progress);
        // The opacity slider shows its value as a percentage
        if (TextUtils.equals("不透明度", this.title)) {
            this.tvNumber.setText(MessageFormat.format("{0}%", (int) this.progress));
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
            // Strict comparison: with minProgress 1 and progress 1 the tap does nothing and the
            // listener is not called.
            if (this.progress > this.minProgress) {
                this.progress = this.progress - 1.0f;
                setRightNumber();
                if (this.listener != null) {
                    // Reports the SeekBar's value, which setRightNumber has just set to the
                    // truncated progress, clamped to the SeekBar's own range.
                    this.listener.onValueChanged(this.seekBar.getProgress());
                }
            }
        } else if (view.getId() == R.id.iv_add) {
            if (this.progress < this.maxProgress) {
                this.progress = this.progress + 1.0f;
                setRightNumber();
                if (this.listener != null) {
                    this.listener.onValueChanged(this.seekBar.getProgress());
                }
            }
        }
    }

    public void setListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(float minProgress) {
        this.minProgress = minProgress;
    }

    /**
     * Changes made in code refresh the views but never call the listener.
     */
    public void setNumber(float number) {
        this.number = number;
        this.progress = number;
        setRightNumber();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        this.number = progress;
        setRightNumber();
    }

    public void setSeekBar(SeekBar seekBar) {
        // Only swaps the reference; the drag listener set up in init stays on the old SeekBar.
        this.seekBar = seekBar;
    }

    public void setTitle(String title) {
        this.title = title;
        // Requires init to have run; changing the title does not reformat the number until
        // setRightNumber runs again.
        this.tvTitle.setText(title);
    }

    public void setTvNumber(TextView textView) {
        this.tvNumber = textView;
    }

    public void setTvTitle(TextView textView) {
        this.tvTitle = textView;
    }

    public PaintSeekBarView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PaintSeekBarView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.PaintSeekBarView, defStyleAttr, 0);
        this.title = attributes.getString(R.styleable.PaintSeekBarView_ps_title);
        // With no attributes the slider starts at 10 with button bounds of 1 to 100.
        this.number = attributes.getFloat(R.styleable.PaintSeekBarView_ps_number, 10.0f);
        this.progress = attributes.getFloat(R.styleable.PaintSeekBarView_ps_progress, 10.0f);
        this.minProgress = attributes.getFloat(R.styleable.PaintSeekBarView_ps_min_progress, 1.0f);
        this.maxProgress = attributes.getFloat(R.styleable.PaintSeekBarView_ps_max_progress, 100.0f);
        attributes.recycle();
        init();
    }
}
