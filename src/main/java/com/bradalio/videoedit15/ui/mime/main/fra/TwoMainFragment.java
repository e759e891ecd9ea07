/*
 * Builds one tab and one RecordListFragment for each entry of the record_tabs array, and the
 * entry's index becomes the record type. initView inflates the tabs into llTab, reuses or adds
 * each page under the tag "type" plus the index in fl_container, and then selects the first one.
 * bindEvent wires each tab to select. tabs and pages stay index-aligned, which select relies on.
 */
package com.bradalio.videoedit15.ui.mime.main.fra;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bradalio.videoedit15.databinding.FraMain02Binding;
import com.bradalio.videoedit15.databinding.ItemTabBinding;
import com.bradalio.videoedit15.ui.screen.RecordListFragment;
import com.lgzkmxy.ywcm.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The records page: screenshots (type 0) and videos (type 1), one tab each.
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    private final List<ItemTabBinding> tabs = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {
        String[] titles = getResources().getStringArray(R.array.record_tabs);
        for (int type = 0; type < titles.length; type++) {
            ItemTabBinding tab = ItemTabBinding.inflate(getLayoutInflater(), binding.llTab, true);
            tab.tv.setText(titles[type]);
            tabs.add(tab);
            // Looking up by tag first reuses a page the child manager already holds instead of
            // adding a second copy to the container.
            Fragment page = getChildFragmentManager().findFragmentByTag("type" + type);
            if (page == null) {
                page = RecordListFragment.newInstance(type);
                // commitNow attaches the page at once, so select can show or hide it immediately.
                getChildFragmentManager().beginTransaction().add(R.id.fl_container, page, "type" + type).commitNow();
            }
            pages.add(page);
        }
        // Example: with two titles, page 0 is shown, page 1 is hidden and tab 0 is marked
        // selected.
        select(0);
    }

    @Override
    public void bindEvent() {
        for (int i = 0; i < tabs.size(); i++) {
            // Copies i into an effectively final local so that the lambda can capture it.
            int index = i;
            tabs.get(i).getRoot().setOnClickListener(v -> select(index));
        }
    }

    private void select(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == index;
            tabs.get(i).tv.setSelected(selected);
            // INVISIBLE keeps the indicator's space, so the tabs do not shift when the selection
            // moves.
            tabs.get(i).iv.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            if (selected) {
                // Every page gets its own immediate show or hide on every call, so exactly one
                // page stays visible when index is in range.
                getChildFragmentManager().beginTransaction().show(pages.get(i)).commitNow();
            } else {
                getChildFragmentManager().beginTransaction().hide(pages.get(i)).commitNow();
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
    }
}
