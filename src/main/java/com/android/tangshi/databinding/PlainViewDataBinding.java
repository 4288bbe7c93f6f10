/*
 * Base for the bindings here. It only ties a binding to its root view, and every binding hook
 * reports nothing pending, nothing changed and no variable accepted.
 */
package com.android.tangshi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Written by hand, as no data binding compiler runs here: the layouts bind no variables, so the
 * generated bindings' methods have nothing to do.
 */
public abstract class PlainViewDataBinding extends ViewDataBinding {
    protected PlainViewDataBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding on that
        // view later finds the same object.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
