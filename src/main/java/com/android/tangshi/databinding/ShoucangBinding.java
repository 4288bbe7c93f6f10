/*
 * Holds the two TextViews mingju and tangshi of layout shoucang. FavouritesTest taps views with
 * these ids on the third page to open the two saved lists.
 */
package com.android.tangshi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.android.tangshi.R;

/**
 * The binding of layout shoucang, written by hand as no data binding compiler runs here.
 */
public class ShoucangBinding extends PlainViewDataBinding {
    public final TextView mingju;
    public final TextView tangshi;

    public ShoucangBinding(DataBindingComponent component, View root) {
        super(component, root);
        mingju = root.findViewById(R.id.mingju);
        tangshi = root.findViewById(R.id.tangshi);
    }
}
