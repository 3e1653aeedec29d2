/*
 * Loads the city list for the city picker and filters it locally. requestData stores the server
 * list and shows a copy in the view's adapter, and filterData rebuilds the adapter contents from
 * the stored list on each search. The header with current and past cities comes from the public
 * CityHistoryViewSupply.
 */
package com.valdalia.presenter;

import com.google.gson.Gson;
import com.valdalia.presenter.addView.CityHistoryViewSupply;
import com.valdalia.view.IHomeCityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lmy.com.utilslib.city.sort.SortModel;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;

/**
 * 选择城市：服务器给出按首字母排好的城市，搜索框按名称或首字母过滤
 */
public class HomeCityPresenter extends BasePresenter<IHomeCityView> {
    private final IHomeCityView mView;
    public final CityHistoryViewSupply cityHistoryViewSupply;
    /**
     * This is the full, unfiltered list; it stays empty until the request succeeds, so filtering
     * earlier shows nothing.
     */
    private List<SortModel> cities = new ArrayList<>();

    public HomeCityPresenter(IHomeCityView mView) {
        this.mView = mView;
        cityHistoryViewSupply = new CityHistoryViewSupply(mView);
    }

    @Override
    public void requestData() {
        // The request body is an empty JSON object, since Gson serialises an empty map as {}.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getCityList(Api.postJson(new Gson().toJson(new HashMap<>()))))
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(true, mView.onContext())
                .subscriber(new ProgressSubscriber<List<SortModel>>() {
                    @Override
                    protected void onLoadSuccess(List<SortModel> data) {
                        cities = data;
                        // A copy is handed to the adapter, so the adapter's list is not the stored
                        // full list.
                        mView.cityAdapter().setNewData(new ArrayList<>(data));
                    }

                    @Override
                    protected void onLoadError(String msg) {
                        mView.onLoadError();
                    }
                });
    }

    public void filterData(String text) {
        String key = text.trim().toUpperCase();
        List<SortModel> list = new ArrayList<>();
        for (SortModel model : cities) {
            // The key is trimmed and upper-cased. An empty key matches every city and restores the
            // full list, and "b" matches cities with letter B.
            if (model.getName().contains(key) || model.getLetter().startsWith(key)) {
                list.add(model);
            }
        }
        mView.cityAdapter().setNewData(list);
    }
}
