/*
 * View contract for the home page. It supplies the page number and receives the home data with its
 * refresh flags, the city name, a jump to the city page, and a location result with its address.
 */
package com.valdalia.view;

import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;
import lmy.com.utilslib.bean.kotlin.home.HousingNearyBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 首页
 */
public interface IHomeNetworkView extends BaseView {
    int onPagerNum();

    void onSuccess(HousingHomeBean bean, boolean isRefresh, boolean isFirstOrCity);

    void onCityName(String name);

    void jumperCityPager();

    void locationSuc(HousingNearyBean bean, String address);
}
