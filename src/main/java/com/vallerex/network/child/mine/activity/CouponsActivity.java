package com.vallerex.network.child.mine.activity;

import java.util.List;

import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.MineListBean;
import lmy.com.utilslib.net.api.Api;
import okhttp3.RequestBody;

/**
 * 我的优惠券：面额、适用楼盘、状态与有效期
 */
public class CouponsActivity extends MineListActivity<MineListBean> {

    @Override
    protected String setTextTitle() {
        return "优惠券";
    }

    @Override
    protected Observable<BaseHttpResult<List<MineListBean>>> request(RequestBody body) {
        return Api.getDefault().getMyCouponList(body);
    }
}
