/*
 * Holds the TextView mingju and the RecyclerView rec of layout scmingju, each looked up once by id
 * on the inflated root.
 */
package com.android.tangshi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tangshi.R;

/**
 * The binding of layout scmingju, written by hand as no data binding compiler runs here.
 */
public class ScmingjuBinding extends PlainViewDataBinding {
    public final TextView mingju;
    public final RecyclerView rec;

    public ScmingjuBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Layout shoucang also uses the id mingju, so this field and ShoucangBinding.mingju are
        // different views, each found within its own root.
        mingju = root.findViewById(R.id.mingju);
        rec = root.findViewById(R.id.rec);
    }
}
