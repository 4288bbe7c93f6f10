package com.android.tangshi.base;

import androidx.lifecycle.ViewModel;

/**
 * The pages' shared view model type; no page keeps state in it yet.
 */
public class BaseViewModel extends ViewModel {
}
