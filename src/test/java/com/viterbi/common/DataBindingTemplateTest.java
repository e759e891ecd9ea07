/*
 * Robolectric tests that start BoardActivity and check its generated data binding through
 * DataBindingUtil and the mapper chain. The first test inflates the board layer layout with no
 * parent. It then checks that the generated Impl class comes back and is registered for its root.
 * It also checks that its fields are the same views an id lookup finds, including one reached
 * through an included layout's binding, and that a click reaches the listener. The second test
 * uses a subclass that logs whether binding is set when initView and bindEvent run. It also checks
 * the content binding's click listener and the fragment placed in the container.
 */
package com.viterbi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.board.newvideoedit15.BoardActivity;
import com.board.newvideoedit15.BoardFragment;
import com.board.newvideoedit15.R;
import com.board.newvideoedit15.databinding.Dbl01ActivityBoardBinding;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardLayerBinding;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardLayerBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data binding stand-in through first-commit board bindings, and the base activity's template
 * on the board's host screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTemplateTest {

    @Test
    public void boardLayoutIsBoundByTheBoardMapperThroughTheAppsMergedMapper() {
        BoardActivity activity = Robolectric.buildActivity(BoardActivity.class).setup().get();
        // With a null parent and attachToParent false, inflate binds the inflated root view
        // directly instead of collecting newly added children of a parent.
        Dbl01LayoutBoardLayerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dbl_01_layout_board_layer, null, false);
        View root = binding.getRoot();

        assertTrue(binding instanceof Dbl01LayoutBoardLayerBindingImpl);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(binding.ivAddLayer, root.findViewById(R.id.iv_add_layer));
        assertSame(binding.rvLayer, root.findViewById(R.id.rv_layer));
        assertSame(binding.bgLayer.ivLayerVisibility, root.findViewById(R.id.iv_layer_visibility));

        List<View> clicked = new ArrayList<>();
        binding.setOnClickListener(clicked::add);
        binding.ivAddLayer.performClick();
        assertEquals(Arrays.asList(binding.ivAddLayer), clicked);
    }

    @Test
    public void baseActivityRunsInitViewThenBindEventWithTheBindingSet() {
        ProbeBoardActivity activity = Robolectric.buildActivity(ProbeBoardActivity.class).setup().get();

        // Each entry is logged before the super call, so "true" in both shows binding was already
        // set when initView ran, and the list order is the call order.
        assertEquals(Arrays.asList("initView true", "bindEvent true"), activity.calls);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layout's root is the first child of the content frame, and that view is what the
        // binding was registered for when the activity set its content.
        Dbl01ActivityBoardBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertNotNull(binding.getOnCLickListener());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof BoardFragment);
    }

    public static class ProbeBoardActivity extends BoardActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        public void initView() {
            calls.add("initView " + (binding != null));
            super.initView();
        }

        @Override
        public void bindEvent() {
            calls.add("bindEvent " + (binding != null));
            super.bindEvent();
        }
    }
}
