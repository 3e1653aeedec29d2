/*
 * View contract for picking a city: it gives the presenter the city list adapter and receives the
 * chosen name and id.
 */
package com.valdalia.view;

import com.valdalia.adapter.CitySortAdapter;

import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 选择城市
 */
public interface IHomeCityView extends BaseView {
    CitySortAdapter cityAdapter();

    void clickSelectCity(String name, int cityId);
}
