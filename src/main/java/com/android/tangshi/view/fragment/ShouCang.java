/*
 * Favourites hub with two entries. Tapping mingju opens ScMingju, which lists the saved famous
 * lines. Tapping tangshi opens ScTangShi, which lists the saved poems. Each tap starts a new
 * activity from the host activity, and this fragment reads no data itself.
 */
package com.android.tangshi.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.tangshi.R;
import com.android.tangshi.base.BaseFragment;
import com.android.tangshi.base.BaseViewModel;
import com.android.tangshi.databinding.ShoucangBinding;
import com.android.tangshi.view.activity.ScMingju;
import com.android.tangshi.view.activity.ScTangShi;

public class ShouCang extends BaseFragment<BaseViewModel, ShoucangBinding> {
    @Override
    protected void initData() {
        dataBinding.mingju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ScMingju.class));
            }
        });
        dataBinding.tangshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ScTangShi.class));
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.shoucang;
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }

}
