/*
 * Wires the board's bottom bar from the fragment binding. It seeds the brush and eraser seek bars,
 * fills a six column colour grid, and hooks up the clear button. Each change is then forwarded to
 * a single BottomActionListener. Changes only leave this class once setBottomActionListener has
 * been called; until then every callback is skipped by a null check. The bar buttons' clicks must
 * be routed to onClickCallback, which keeps at most one panel open and exactly one button checked.
 */
package com.board.newvideoedit15.presenter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.board.newvideoedit15.R;
import com.board.newvideoedit15.adapter.PaintColorAdapter;
import com.board.newvideoedit15.databinding.Dbl01FragmentBoardBinding;
import com.board.newvideoedit15.widget.brush.BrushBase;

import java.util.Arrays;

/**
 * The bottom bar's panels: a bottom button opens its panel (brush size, eraser size, colours,
 * clear) and closes it when tapped again; the panels report through BottomActionListener.
 */
public class BoardBottomPresenter implements SeekBar.OnSeekBarChangeListener {
    private final Dbl01FragmentBoardBinding binding;
    /**
     * May be null. Every callback site checks it before calling.
     */
    private BottomActionListener bottomActionListener;

    public interface BottomActionListener {
        void onEraserSizeChanged(int size);

        void onColorChanged(int color);

        void onPaintSizeChanged(int size);

        void onClearRequested();
    }

    public BoardBottomPresenter(Context context, Dbl01FragmentBoardBinding binding, LayerPresenter layerPresenter) {
        this.binding = binding;
        // The brush size starts from BrushBase's default width, truncated to an int, and the label
        // shows the same number.
        binding.seekbarPaintSize.setProgress((int) BrushBase.defaultStrokeWidth);
        binding.tvPaintSize.setText(String.valueOf((int) BrushBase.defaultStrokeWidth));
        // The eraser seek bar and its label start from the board view's current eraser width.
        binding.seekbarPaintEraserSize.setProgress(binding.boardView.getEraserWidth());
        binding.tvPaintEraserSize.setText(String.valueOf(binding.boardView.getEraserWidth()));
        // The listener is attached only after the initial setProgress calls, so seeding the bars
        // does not fire size callbacks.
        binding.seekbarPaintSize.setOnSeekBarChangeListener(this);
        binding.seekbarPaintEraserSize.setOnSeekBarChangeListener(this);

        // Twelve opaque ARGB colours in a grid of 6 columns, laid out as two rows.
        PaintColorAdapter colorAdapter = new PaintColorAdapter(context, Arrays.asList(0xFF000000, 0xFFFFFFFF,
                0xFFED3646, 0xFF0E67A7, 0xFF0EAA75, 0xFFFFCA46, 0xFFF6AA4D, 0xFF9D82D8, 0xFF6AD8CD,
                0xFFF28787, 0xFFF2EC9B, 0xFFF26D90), R.layout.layout_paint_color_item);
        colorAdapter.setOnItemClickLitener((view, position, color) -> {
            // The tapped row is marked selected and the whole list is redrawn, so the previous
            // selection loses its mark before the colour is reported.
            colorAdapter.setSelectedIndex(position);
            colorAdapter.notifyDataSetChanged();
            if (bottomActionListener != null) {
                bottomActionListener.onColorChanged(color);
            }
        });
        binding.rvPaintColor.setLayoutManager(new GridLayoutManager(context, 6));
        binding.rvPaintColor.setAdapter(colorAdapter);

        binding.tvClearBoard.setOnClickListener(v -> {
            // The confirmation panel is hidden first, then the clear is requested.
            binding.layoutClearBoard.setVisibility(View.GONE);
            if (bottomActionListener != null) {
                bottomActionListener.onClearRequested();
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null silences all callbacks.
     */
    public void setBottomActionListener(BottomActionListener bottomActionListener) {
        this.bottomActionListener = bottomActionListener;
    }

    /**
     * Takes the clicks of tv_paint, tv_paint_eraser, tv_color_selector and tv_board_clear.
     */
    public void onClickCallback(View view) {
        // Picks the panel for the tapped view. Any view that is none of the first three maps to
        // layoutClearBoard.
        View panel = view == binding.tvPaint ? binding.layoutPaintSize
                : view == binding.tvPaintEraser ? binding.layoutPaintEraserSize
                : view == binding.tvColorSelector ? binding.layoutPaintColor : binding.layoutClearBoard;
        // The panel opens if it is not visible and closes if it is. So a second tap on the same
        // button closes it.
        boolean open = panel.getVisibility() != View.VISIBLE;
        for (View each : new View[]{binding.layoutPaintSize, binding.layoutPaintEraserSize,
                binding.layoutPaintColor, binding.layoutClearBoard}) {
            // For example, tapping tvPaint while the size panel is hidden makes open true:
            // layoutPaintSize becomes VISIBLE and the other three become GONE. Tapping tvPaint
            // again makes open false, and all four become GONE.
            each.setVisibility(each == panel && open ? View.VISIBLE : View.GONE);
        }
        for (CheckBox box : new CheckBox[]{binding.tvPaintPencil, binding.tvPaint, binding.tvPaintEraser,
                binding.tvColorSelector, binding.tvBoardClear}) {
            // Only the tapped box stays checked, even when its panel has just closed.
            box.setChecked(box == view);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 is raised to 1, so a reported size is never below 1. For example, progress 0
        // gives 1 and progress 12 gives 12.
        int size = Math.max(1, progress);
        if (seekBar == binding.seekbarPaintSize) {
            binding.tvPaintSize.setText(String.valueOf(size));
            if (bottomActionListener != null) {
                bottomActionListener.onPaintSizeChanged(size);
            }
        } else {
            binding.tvPaintEraserSize.setText(String.valueOf(size));
            if (bottomActionListener != null) {
                bottomActionListener.onEraserSizeChanged(size);
            }
        }
    }

    /**
     * Nothing happens at the start or end of a drag; the size is reported on every progress change
     * instead.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
