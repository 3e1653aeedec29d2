/*
 * The subscription list screen supplies only its title and the endpoint call, returning that
 * endpoint's observable for the body it receives; loading and display come from MineListActivity.
 */
package com.vallerex.network.child.mine.activity;

import java.util.List;

import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.MineListBean;
import lmy.com.utilslib.net.api.Api;
import okhttp3.RequestBody;

/**
 * 我的订阅：订阅的找房条件
 */
public class SubscribeActivity extends MineListActivity<MineListBean> {

    @Override
    protected String setTextTitle() {
        return "我的订阅";
    }

    @Override
    protected Observable<BaseHttpResult<List<MineListBean>>> request(RequestBody body) {
        return Api.getDefault().getSubscribeList(body);
    }
}
