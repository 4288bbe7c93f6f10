/*
 * Base for activities whose layout goes through data binding: onCreate stores the binding before
 * calling initData, so subclasses can use dataBinding inside initData and in everything after it.
 */
package com.android.tangshi.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

/**
 * Binds initLayout() as the content view, then calls initData().
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity implements Observer<Object> {
    protected DB dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initLayout() is called here, before initData(), so it must not depend on anything that
        // initData sets up.
        dataBinding = DataBindingUtil.setContentView(this, initLayout());
        initData();
    }

    protected abstract void initData();

    protected abstract int initLayout();
}
