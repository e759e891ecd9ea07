/*
 * Main screen that hosts four fragments in a ViewPager2 with swiping disabled, so pages change
 * only through four radio buttons. initView builds the fragment list and the button list in the
 * same order, so list index, page index and the setCurrentItem argument all line up. Checking a
 * button moves the pager, and selecting a page checks the matching button with its listener
 * detached so the two callbacks don't trigger each other. Activity results with RESULT_OK are
 * passed on to the first fragment only.
 */
package com.bradalio.videoedit15.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.lgzkmxy.ywcm.R;
import com.bradalio.videoedit15.databinding.ActivityMainBinding;
import com.bradalio.videoedit15.ui.mime.main.fra.MyMainFragment;
import com.bradalio.videoedit15.ui.mime.main.fra.OneMainFragment;
import com.bradalio.videoedit15.ui.mime.main.fra.ThreeMainFragment;
import com.bradalio.videoedit15.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {
    /**
     * Entry i here must match page i in mFragmentList, because onPageSelected picks the button by
     * page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 4 with four pages keeps every page's view created off screen, so switching
        // tabs does not rebuild them.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(mainPager2Adapter);
        // With user input off, the only way to change page is setCurrentItem from the
        // checked-change listener.
        binding.mainPage.setUserInputEnabled(false);
        //页面切换回调
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached before setChecked so it does not call setCurrentItem
                // again for the page already shown, then reattached for later taps.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        // CoreManager gets this activity only after the pager and buttons are wired.
        CoreManager.getInstance().attachMain(this);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean netWorkEnable) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach oneFra; for example, a RESULT_CANCELED result stops at the
        // super call.
        if (resultCode == RESULT_OK) {
            oneFra.onActivityResult(requestCode, resultCode, data);
        }
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A button that becomes unchecked also fires this listener; only the newly checked one
            // moves the pager, so tapping rb_three gives a single setCurrentItem(2).
            if (isChecked) {
                // Ids outside the four buttons match no case and leave the pager unchanged.
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;

                }

            }
        }
    };

    @Override
    public void onClickCallback(View view) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        // statusBarDarkFont(false) sets light status bar icons over this screen.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }
}
