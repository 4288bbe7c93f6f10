/*
 * Holds the RecyclerView rec of layout tangshi, looked up once by id. The other list layouts use
 * the same id, and each binding finds it only within its own root.
 */
package com.android.tangshi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tangshi.R;

/**
 * The binding of layout tangshi, written by hand as no data binding compiler runs here.
 */
public class TangshiBinding extends PlainViewDataBinding {
    public final RecyclerView rec;

    public TangshiBinding(DataBindingComponent component, View root) {
        super(component, root);
        rec = root.findViewById(R.id.rec);
    }
}
