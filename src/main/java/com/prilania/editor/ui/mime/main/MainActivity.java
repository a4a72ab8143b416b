/*
 * Hosts the app's four tab pages in a ViewPager2 whose swiping is turned off, so only the bottom
 * radio buttons change pages. A radio button's check listener maps its id to a page index, and the
 * pager's page callback checks the matching button in return. Because the callback looks buttons
 * up by page position, the order of radiobuttons must match the order of mFragmentList. The same
 * listener object is shared by all four buttons and is detached and reattached around each
 * programmatic check.
 */
package com.prilania.editor.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;
import com.prilania.editor.databinding.ActivityMainBinding;
import com.prilania.editor.ui.adapter.MainPager2Adapter;
import com.prilania.editor.ui.mime.main.fra.MyMainFragment;
import com.prilania.editor.ui.mime.main.fra.OneMainFragment;
import com.prilania.editor.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.editor.ui.mime.main.fra.TwoMainFragment;
import com.wyshan.dydbookmea.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {

    /**
     * Indexed by page position in onPageSelected, so entry i must be the button for fragment i.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Shared by the four tab buttons. onPageSelected detaches and restores this one instance.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Only the newly checked button acts. The sibling being unchecked also fires with
            // isChecked false and is ignored, so one tap moves the page once.
            if (isChecked) {
                // Ids map to the order the fragments are added in initView: rb_one 0, rb_two 1,
                // rb_three 2, rb_my 3.
                switch (compoundButton.getId()) {
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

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

        MainPager2Adapter mainPage2Adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With four pages and a limit of 3, every page is within three of any current page. So all
        // four fragments stay created while switching tabs.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPage2Adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton rb = radiobuttons.get(position);
                // Detach the listener so checking the button does not switch the page again
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        // Turns off swiping; pages now change only through setCurrentItem from the radio listener.
        binding.mainPage.setUserInputEnabled(false);
        // Attached after the adapter and page callback are in place, so a tap can only move a
        // pager that is already populated.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {

    }


    @Override
    public void networkstateChange(boolean isGoodNetwork) {

    }
}
