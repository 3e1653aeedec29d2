/*
 * Fragment base that calls initView and then initData from onViewCreated, after AbsFragment has
 * bound the views and run onBound.
 */
package lmy.com.utilslib.base.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Fragment 基类：加载布局、绑定控件，再依次调用 initView 与 initData
 */
public abstract class BaseFragment extends AbsFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();
}
