/*
 * Checks the main screen's pager and tab group: three pages of the expected fragment types, the
 * first page and first tab selected at start, and each of the two following whenever the other
 * changes.
 */
package com.android.tangshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.tangshi.view.activity.MainActivity;
import com.android.tangshi.view.fragment.MingJu;
import com.android.tangshi.view.fragment.ShouCang;
import com.android.tangshi.view.fragment.TangShi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheLinesPageWithThreePages() {
        MainActivity activity = App.start();
        ViewPager vp = activity.findViewById(R.id.vp);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) vp.getAdapter();
        assertEquals(3, adapter.getCount());
        // getItem is called directly, so this checks the fragment type the adapter builds for each
        // index.
        assertTrue(adapter.getItem(0) instanceof MingJu);
        assertTrue(adapter.getItem(1) instanceof TangShi);
        assertTrue(adapter.getItem(2) instanceof ShouCang);
        assertEquals(0, vp.getCurrentItem());
        assertEquals(R.id.btn1, ((RadioGroup) activity.findViewById(R.id.rg)).getCheckedRadioButtonId());
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        MainActivity activity = App.start();
        ViewPager vp = activity.findViewById(R.id.vp);
        RadioGroup rg = activity.findViewById(R.id.rg);
        // Pages are visited out of order, so every tap is a real change of page.
        for (int page : new int[]{2, 1, 0}) {
            App.page(activity, page);
            assertEquals(page, vp.getCurrentItem());
        }
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3};
        for (int page : new int[]{1, 2, 0}) {
            // Setting the pager directly must also move the checked tab; idle lets the page scroll
            // finish before the tab is read.
            vp.setCurrentItem(page);
            App.idle();
            assertEquals(buttons[page], rg.getCheckedRadioButtonId());
        }
    }
}
