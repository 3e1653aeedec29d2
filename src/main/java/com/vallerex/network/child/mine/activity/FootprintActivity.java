package com.vallerex.network.child.mine.activity;

import java.util.List;

import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.kotlin.home.CollectBean;
import lmy.com.utilslib.net.api.Api;
import okhttp3.RequestBody;

/**
 * 我的足迹：看过的楼盘
 */
public class FootprintActivity extends CollectActivity {

    @Override
    protected String setTextTitle() {
        return "我的足迹";
    }

    @Override
    protected Observable<BaseHttpResult<List<CollectBean>>> request(RequestBody body) {
        return Api.getDefault().getFootprintList(body);
    }
}
