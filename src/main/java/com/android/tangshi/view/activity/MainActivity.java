/*
 * Hosts three fragment pages in a ViewPager and keeps a RadioGroup tab bar in step with it in both
 * directions. Selecting a page checks the radio child at that index, and checking a button shows
 * its page. Page 0 is selected at start.
 */
package com.android.tangshi.view.activity;

import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.tangshi.R;
import com.android.tangshi.base.BaseActivity;
import com.android.tangshi.base.BaseViewModel;
import com.android.tangshi.databinding.ActivityMainBinding;
import com.android.tangshi.view.fragment.MingJu;
import com.android.tangshi.view.fragment.ShouCang;
import com.android.tangshi.view.fragment.TangShi;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<BaseViewModel, ActivityMainBinding> {
    
    @Override
    protected void initData() {
        // The fragments are created once here and kept in this list, so getItem returns the same
        // instances every time.
        List<Fragment> list=new ArrayList<>();
        list.add(new MingJu());
        list.add(new TangShi());
        list.add(new ShouCang());
        dataBinding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }
            
            @Override
            public int getCount() {
                return list.size();
            }
        });
        dataBinding.vp.setCurrentItem(0);
        // This check runs before the change listener below is attached, so it does not call
        // setCurrentItem.
        dataBinding.rg.check(dataBinding.rg.getChildAt(0).getId());
        dataBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
            }
    
            @Override
            public void onPageSelected(int position) {
                // Assumes the RadioGroup's children are in page order. After a button click, that
                // button is already checked, so RadioGroup.check returns without notifying again
                // and the two listeners do not loop.
                dataBinding.rg.check(dataBinding.rg.getChildAt(position).getId());
            }
    
            @Override
            public void onPageScrollStateChanged(int state) {
            
            }
        });
        dataBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than btn1 to btn3 falls through and leaves the page unchanged.
                switch (checkedId) {
                    case R.id.btn1:
                        dataBinding.vp.setCurrentItem(0);
                        break;
                    case R.id.btn2:
                        dataBinding.vp.setCurrentItem(1);
                        break;
                    case R.id.btn3:
                        dataBinding.vp.setCurrentItem(2);
                        break;
                }
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }
}
