/*
 * Base for pages held in a pager. onCreateView inflates the layout and keeps its binding, and
 * onViewCreated then runs initData, so dataBinding is always set before any subclass code touches
 * the page's views.
 */
package com.android.tangshi.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

/**
 * Inflates and binds initLayout() as the page's view, then calls initData() once the view exists.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment implements Observer<Object> {
    protected DB dataBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. A new view replaces the binding, and onViewCreated then runs initData
        // again for that view.
        dataBinding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected abstract void initData();

    protected abstract int initLayout();
}
