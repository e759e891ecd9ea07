/*
 * Shows a full-width popup at the bottom of an activity that lists single-choice options in a
 * vertical list. show loads the options and the current choice into the adapter, dims the activity
 * window to half alpha and displays the popup. Tapping an item dismisses the popup and then hands
 * the tapped entity to the listener given to show. The dismiss listener set up in initView puts
 * the window alpha back to 1, so the dimming is undone on every dismissal, whether it comes from
 * an item tap or not.
 */
package com.fensavo.videoedit15.widget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.fensavo.videoedit15.ui.adapter.SingleSelectedAdapter;

import java.util.List;

public class SingleSelectPopup extends PopupWindow {
    private Activity activity;
    private View contentView;
    private RecyclerView recyclerView;
    private SingleSelectedAdapter adapter;
    /**
     * Replaced on each show call, so item taps go to the listener from the most recent show; it
     * stays null until the first show.
     */
    private BaseAdapterOnClick clickListener;

    public SingleSelectPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        initView(activity);
    }

    protected void initView(Activity activity) {

        contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_single_selected, null);
        recyclerView = contentView.findViewById(R.id.recycler_corlor);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new ItemDecorationPading(10));
        // Starts with no data; the list is filled each time show is called.
        adapter = new SingleSelectedAdapter(activity, null, R.layout.item_single_selected);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<SingleSelectedEntity>() {
            @Override
            public void onItemClick(View view, int position, SingleSelectedEntity data) {
                // Dismissing first runs the dismiss listener, which restores the window alpha
                // before the caller's listener reacts to the choice.
                dismiss();
                if (clickListener != null) {
                    clickListener.baseOnClick(view, position, data);
                }
            }
        });



        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);

        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);

            }
        });
    }


    /**
     * Changes the alpha of the whole activity window through its layout attributes; show passes
     * 0.5 and dismissal passes 1.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams l = activity.getWindow().getAttributes();
        l.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(l);
    }


    public void show(View view, List<SingleSelectedEntity> selectedEntities, SingleSelectedEntity selectedEntity,
                     BaseAdapterOnClick click) {
        this.clickListener = click;
        // Replaces any options from an earlier show before the selected entry is marked, then
        // redraws the whole list.
        adapter.addAllAndClear(selectedEntities);
        adapter.setSelected(selectedEntity);
        adapter.notifyDataSetChanged();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindowAlpha(activity, 0.5f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}
