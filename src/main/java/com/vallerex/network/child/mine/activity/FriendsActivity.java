package com.vallerex.network.child.mine.activity;

import java.util.List;

import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.MineListBean;
import lmy.com.utilslib.net.api.Api;
import okhttp3.RequestBody;

/**
 * 我的好友：我邀请注册的经纪人
 */
public class FriendsActivity extends MineListActivity<MineListBean> {

    @Override
    protected String setTextTitle() {
        return "我的好友";
    }

    @Override
    protected Observable<BaseHttpResult<List<MineListBean>>> request(RequestBody body) {
        return Api.getDefault().getFriendList(body);
    }
}
