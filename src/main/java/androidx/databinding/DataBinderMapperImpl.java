/*
 * Maps a layout id to the binding class for that layout's inflated root, so that
 * DataBindingUtil.setContentView in BaseActivity and DataBindingUtil.inflate in BaseFragment each
 * return a typed binding. Only the single-root lookup gives results; the multi-root lookup, the
 * tag lookup and the BR name lookup return null or 0.
 */
package androidx.databinding;

import android.view.View;

import com.android.tangshi.R;
import com.android.tangshi.databinding.ActivityMainBinding;
import com.android.tangshi.databinding.MingjuBinding;
import com.android.tangshi.databinding.ScmingjuBinding;
import com.android.tangshi.databinding.ShoucangBinding;
import com.android.tangshi.databinding.TangshiBinding;

/**
 * Written by hand in the shape Android's data binding compiler generates: DataBindingUtil looks
 * this class up by name and asks it for the binding of each layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout with no case here gets null, so every layout that goes through DataBindingUtil
        // must be listed.
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBinding(component, view);
            case R.layout.mingju:
                return new MingjuBinding(component, view);
            case R.layout.tangshi:
                return new TangshiBinding(component, view);
            case R.layout.shoucang:
                return new ShoucangBinding(component, view);
            case R.layout.scmingju:
                return new ScmingjuBinding(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
