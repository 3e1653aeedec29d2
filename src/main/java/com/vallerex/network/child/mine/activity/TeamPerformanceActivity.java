/*
 * The team performance screen supplies only its title and the endpoint call, returning that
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
 * 团队业绩：公司成员的成交套数与佣金，按成交排序
 */
public class TeamPerformanceActivity extends MineListActivity<MineListBean> {

    @Override
    protected String setTextTitle() {
        return "团队业绩";
    }

    @Override
    protected Observable<BaseHttpResult<List<MineListBean>>> request(RequestBody body) {
        return Api.getDefault().getTeamPerformance(body);
    }
}
