package com.board.newvideoedit15;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.board.newvideoedit15.adapter.CanvasSizeAdapter;
import com.board.newvideoedit15.databinding.Dbl01ActivityEditCanvasSizeBinding;
import com.board.newvideoedit15.model.CanvasSize;
import com.board.newvideoedit15.ui.CanvasPxPopup;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * The canvas size choice shown before the board: a preset (CanvasSize) or a pixel size from the
 * pixel popup opens the board at that width and height. When the board saves, this screen ends too
 * and hands the board's result on.
 */
public class CanvasSizeActivity extends BaseActivity<Dbl01ActivityEditCanvasSizeBinding, BasePresenter> {
    public static final String EXTRA_WIDTH = "extra_width";
    public static final String EXTRA_HEIGHT = "extra_height";

    /**
     * Registered as a field so it exists before the activity starts, which the result API
     * requires. A cancelled board leaves this screen open; only RESULT_OK is handed on.
     */
    private final ActivityResultLauncher<Intent> boardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, result.getData());
                    finish();
                }
            });

    public static void start(Context context) {
        Intent intent = new Intent(context, CanvasSizeActivity.class);
        // Starting an activity from a non-activity context without a new-task flag throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.dbl_01_activity_edit_canvas_size);
    }

    @Override
    public void initView() {
        CanvasSizeAdapter adapter = new CanvasSizeAdapter(this, CanvasSize.getCanvasSizes(), R.layout.dbl_01_item_canvas_szie);
        adapter.setOnItemClickLitener((view, position, size) -> openBoard(size.getWidth(), size.getHeight()));
        // Three presets per row.
        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_px_canvas) {
            // the popup's items read like "512x512 px"
            new CanvasPxPopup(this, (itemView, position, item) -> {
                // For "1080x1920 px" this gives {"1080", "1920"}; an item without an integer on
                // each side of the x throws while parsing or indexing.
                String[] size = item.replace(" px", "").split("x");
                openBoard(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            }).show(view);
        }
    }

    /**
     * The board keeps the ratio of width to height at the screen's width, so the millimetre
     * presets need no converting.
     */
    private void openBoard(int width, int height) {
        Intent intent = new Intent(this, BoardActivity.class);
        intent.putExtra(EXTRA_WIDTH, width);
        intent.putExtra(EXTRA_HEIGHT, height);
        // The board's result comes back through boardLauncher's callback.
        boardLauncher.launch(intent);
    }
}
