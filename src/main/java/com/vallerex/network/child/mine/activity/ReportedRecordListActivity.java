/*
 * The reported-record list screen supplies only its title and the endpoint call, returning that
 * endpoint's observable for the body it is given; the rest of the list behaviour comes from
 * MineListActivity.
 */
package com.vallerex.network.child.mine.activity;

import java.util.List;

import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.MineListBean;
import lmy.com.utilslib.net.api.Api;
import okhttp3.RequestBody;

/**
 * 报备记录：我报备的客户、楼盘与进度
 */
public class ReportedRecordListActivity extends MineListActivity<MineListBean> {

    @Override
    protected String setTextTitle() {
        return "报备记录";
    }

    @Override
    protected Observable<BaseHttpResult<List<MineListBean>>> request(RequestBody body) {
        return Api.getDefault().getReportedRecordList(body);
    }
}
