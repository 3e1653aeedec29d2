package com.vallerex.network.child.mine.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallerex.network.child.mine.adapter.BuildingCooperationAdapter;

import java.util.List;

import io.reactivex.Observable;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.kotlin.home.CollectBean;
import lmy.com.utilslib.net.api.Api;
import okhttp3.RequestBody;

/**
 * 我的收藏：收藏的楼盘，点击进入楼盘详情
 */
public class CollectActivity extends MineListActivity<CollectBean> {

    @Override
    protected String setTextTitle() {
        return "我的收藏";
    }

    @Override
    protected BaseQuickAdapter<CollectBean, BaseViewHolder> createAdapter() {
        final BuildingCooperationAdapter adapter = new BuildingCooperationAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                CollectBean bean = adapter.getData().get(i);
                ARouter.getInstance().build("/details/property")
                        .withInt("id", (int) bean.getId())
                        .withString("housesTitle", bean.getName())
                        .navigation();
            }
        });
        return adapter;
    }

    @Override
    protected Observable<BaseHttpResult<List<CollectBean>>> request(RequestBody body) {
        return Api.getDefault().getCollectList(body);
    }
}
