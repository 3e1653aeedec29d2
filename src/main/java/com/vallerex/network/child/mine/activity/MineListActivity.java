package com.vallerex.network.child.mine.activity;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallerex.network.child.R;
import com.vallerex.network.child.mine.adapter.MineList;
import com.vallerex.network.child.mine.adapter.MineListAdapter;

import java.util.List;

import io.reactivex.Observable;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import okhttp3.RequestBody;

/**
 * “我的”里的列表页：收藏、足迹、优惠券、好友、订阅、目标、团队业绩、报备记录
 */
public abstract class MineListActivity<T> extends BaseTitleActivity {
    protected MineList<T> mineList;

    @Override
    protected int getContentView() {
        return R.layout.child_mine_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mineList = new MineList<>(findViewById(android.R.id.content), createAdapter(), bindUntilEvent(ActivityEvent.DESTROY), this::request);
    }

    @Override
    protected void initData() {
        mineList.load();
    }

    @SuppressWarnings("unchecked")
    protected BaseQuickAdapter<T, BaseViewHolder> createAdapter() {
        return (BaseQuickAdapter) new MineListAdapter(null);
    }

    protected abstract Observable<BaseHttpResult<List<T>>> request(RequestBody body);
}
