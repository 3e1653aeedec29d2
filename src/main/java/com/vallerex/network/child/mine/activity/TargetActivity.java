/*
 * The target list screen supplies only its title and the endpoint call, returning the target-list
 * observable for the body it receives; the list behaviour is inherited from MineListActivity.
 */
package com.vallerex.network.child.mine.activity;

import java.util.List;

import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.MineListBean;
import lmy.com.utilslib.net.api.Api;
import okhttp3.RequestBody;

/**
 * 我的目标：各月的成交目标与完成情况
 */
public class TargetActivity extends MineListActivity<MineListBean> {

    @Override
    protected String setTextTitle() {
        return "我的目标";
    }

    @Override
    protected Observable<BaseHttpResult<List<MineListBean>>> request(RequestBody body) {
        return Api.getDefault().getTargetList(body);
    }
}
