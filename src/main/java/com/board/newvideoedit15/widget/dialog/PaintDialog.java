/*
 * A dialog for choosing a brush, its size and its alpha, with a live preview. onCreate styles the
 * window, inflates the layout and builds the controls. The two seek bars write paintSize and
 * alpha, and the grouped list writes selectedPaint and the shown description. Nothing is reported
 * while the dialog is open. onDismiss then hands the final size, alpha and paint to the
 * EditCallback. A tap on the bound background dismisses the dialog.
 */
package com.board.newvideoedit15.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.board.newvideoedit15.R;
import com.board.newvideoedit15.adapter.PaintGroupAdapter;
import com.board.newvideoedit15.model.PaintItem;
import com.board.newvideoedit15.callback.EditCallback;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardPaintBinding;
import com.board.newvideoedit15.widget.PaintSeekBarView;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.board.newvideoedit15.widget.group.model.GroupItem;

import java.util.ArrayList;
import java.util.List;

public class PaintDialog extends Dialog implements DialogInterface.OnDismissListener{
    private PaintItem selectedPaint;
    private int paintSize;
    /**
     * The constructor replaces this value, and the second seek bar keeps it current afterwards.
     */
    private int alpha = 100;
    private final Context context;
    private Dbl01LayoutBoardPaintBinding binding;
    private EditCallback callback;

    public PaintDialog(@NonNull Context context, PaintItem paint, int paintSize, int alpha, EditCallback callback) {
        super(context);
        this.selectedPaint = paint;
        this.context = context;
        this.paintSize = paintSize;
        this.alpha = alpha;
        this.callback = callback;
    }

    private void showDescription(String text, PaintItem paint) {
        binding.include.tvDesc.setText(text);
        binding.include.paintPreview.setBrush(paint, paintSize);
    }

    /**
     * Runs from onCreate after binding is inflated, so both seek bars start at the values passed
     * to the constructor.
     */
    private void setupControls() {
        binding.include.tvTitle.setText("画笔");
        binding.include.tvDesc.setText("传统画笔");
        binding.include.psv1.setProgress(paintSize);
        binding.include.psv2.setProgress(alpha);
        binding.include.paintPreview.setPaintSize(paintSize);
        setupPaintGroups();
        binding.include.psv1.setListener(new PaintSeekBarView.OnValueChangeListener() {
            @Override
            public void onValueChanged(int value) {
                paintSize = value;
                // Only the size reaches the preview. Alpha changes are stored for onDismiss alone.
                binding.include.paintPreview.setPaintSize(paintSize);
            }
        });
        binding.include.psv2.setListener(new PaintSeekBarView.OnValueChangeListener() {
            @Override
            public void onValueChanged(int value) {
                alpha = value;
            }
        });
    }

    private void setupPaintGroups() {
        binding.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(context, SizeUtils.dp2px(10)));

        // Each group holds one child entry, which is a whole list of paints, so the lookups below
        // use children.get(0).
        List<GroupItem<String, List<PaintItem>>> groups = new ArrayList<>();

        List<List<PaintItem>> childListA = new ArrayList<>();
        List<List<PaintItem>> childListB = new ArrayList<>();
        List<List<PaintItem>> childListC = new ArrayList<>();
        List<List<PaintItem>> childListD = new ArrayList<>();
        List<List<PaintItem>> childListE = new ArrayList<>();

        childListA.add(PaintItem.getPaintListA());
        childListC.add(PaintItem.getPaintListC());
        childListB.add(PaintItem.getPaintListB());
        childListD.add(PaintItem.getPaintListD());
        childListE.add(PaintItem.getPaintListE());

        // Group order differs from the A to E letters, so selectedGroup indexes this display order
        // and not the list letters.
        groups.add(new GroupItem<>("常规画笔", childListA, false));
        groups.add(new GroupItem<>("材质元素", childListE, false));
        groups.add(new GroupItem<>("艺术画笔", childListC, false));
        groups.add(new GroupItem<>("绘画画笔", childListB, false));
        groups.add(new GroupItem<>("勾线画笔", childListD, false));

        int selectedGroup = -1;
        PaintItem firstPaint = null;
        // An index of 0 skips the search and falls through to the first paint of the first group.
        if (selectedPaint != null && selectedPaint.getIndex() != 0) {
            for (int i = 0; i < groups.size(); i++) {
                List<List<PaintItem>> children = groups.get(i).getItem().getChildren();
                if (children.size() > 0) {
                    // Paints are matched by icon id. The break leaves only the inner loop, so if
                    // several groups held that icon, the last group would win.
                    for (PaintItem item : children.get(0)) {
                        if (selectedPaint.getIcon() == item.getIcon()) {
                            firstPaint = item;
                            showDescription(groups.get(i).getItem().getValue().toString(), selectedPaint);
                            selectedGroup = i;
                            break;
                        }
                    }
                }
            }
        }
        // When nothing matched, the first paint of group A is highlighted and the description
        // keeps its default. selectedPaint itself keeps the value passed in.
        if (selectedGroup == -1) {
            selectedGroup = 0;
            firstPaint = childListA.get(0).get(0);
        }
        // Every group starts collapsed, so this toggle expands only the selected one.
        groups.get(selectedGroup).getItem().toggleExpanded();
        PaintGroupAdapter adapter = new PaintGroupAdapter(context, groups, new PaintGroupAdapter.ChildClickListener() {
            @Override
            public void onChildClick(int groupIndex, int childIndex, PaintItem item) {
                // A tap replaces the chosen paint and updates both the description and the
                // preview.
                selectedPaint = item;
                showDescription(groups.get(groupIndex).getItem().getValue().toString(), selectedPaint);
            }
        });

        adapter.selectedModel(selectedGroup, firstPaint);
        binding.rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        // requestFeature must run before getDecorView below builds the decor, or the title stays.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        SizeUtils.dp2px(12.0f);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(window.getAttributes());

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_paint, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onBackgroundClick);
        this.setOnDismissListener(this);
        // Must follow the inflate above, because the controls read binding.
        setupControls();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (callback != null) {
            // The three callbacks fire in this order on every dismissal, including a background
            // tap, with the size, alpha and paint as they stand.
            callback.onItemRemoved(paintSize);
            callback.onItemSelected(alpha);
            callback.onPaintChanged(selectedPaint, paintSize, alpha);
        }
    }

    /**
     * Wired through the layout's binding variable in onCreate.
     */
    public void onBackgroundClick(View view) {
        dismiss();
        view.getId();
    }
}
