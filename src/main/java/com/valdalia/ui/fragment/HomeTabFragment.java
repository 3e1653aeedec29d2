/*
 * The blank home tab page: a fragment with only its layout and a static factory, and no data or
 * listeners.
 */
package com.valdalia.ui.fragment;

import com.valdalia.R;

import lmy.com.utilslib.base.ui.fragment.BaseItemFragment;

/**
 * 首页页签的空白页
 */
public class HomeTabFragment extends BaseItemFragment {

    public static HomeTabFragment getInstance() {
        return new HomeTabFragment();
    }

    @Override
    protected int getFragmentView() {
        return R.layout.home_fragment_tab;
    }
}
