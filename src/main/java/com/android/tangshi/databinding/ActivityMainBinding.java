/*
 * Exposes the main screen's pager vp and tab group rg, each found once by id when the binding is
 * built.
 */
package com.android.tangshi.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.android.tangshi.R;

/**
 * The binding of layout activity_main, written by hand as no data binding compiler runs here.
 */
public class ActivityMainBinding extends PlainViewDataBinding {
    public final ViewPager vp;
    public final RadioGroup rg;

    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById gives null for an id the layout lacks, so these fields are only as good as
        // the layout.
        vp = root.findViewById(R.id.vp);
        rg = root.findViewById(R.id.rg);
    }
}
