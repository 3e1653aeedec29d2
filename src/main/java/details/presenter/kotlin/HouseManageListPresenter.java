/*
 * Drives the house management list. It fetches pages for a tab with a search text, a rent flag and
 * the current sort, refreshes chosen houses and cancels a cooperation. Every request starts from
 * body(), which adds account id and login token, and is bound to the view's lifecycle. The view
 * owns paging: its page number is read both when sending and when delivering.
 */
package details.presenter.kotlin;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import details.view.kotlin.IHouseManageListView;
import lmy.com.utilslib.bean.HouseManageListBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 房源管理：按页签（1 推广 2 我的 3 公司 4 合作）取列表，刷新房源，取消合作
 */
public class HouseManageListPresenter<V extends IHouseManageListView> extends BasePresenter<V> {
    private final IHouseManageListView mView;
    /**
     * Current sort, sent with every list request. It starts empty and changes only through
     * setOrderBy, so a new order applies from the next fetch on.
     */
    private String orderBy = "";

    public HouseManageListPresenter(IHouseManageListView view) {
        mView = view;
    }

    @Override
    public void requestData() {
    }

    /**
     * isRefresh is final so the callback can pass it back to the view together with the list.
     */
    public void getHouseManageListData(String content, int tabFlag, final boolean isRefresh, boolean isRent) {
        Map<String, Object> map = body();
        map.put("content", content);
        map.put("tabFlag", tabFlag);
        map.put("isRent", isRent);
        map.put("pageNo", mView.pageNum());
        // Page size is fixed at 10 per request.
        map.put("pageSize", 10);
        map.put("orderBy", orderBy);
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getHouseManageList(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(mView.bindLifecycle())
                .subscriber(new ProgressSubscriber<List<HouseManageListBean>>() {
                    @Override
                    protected void onLoadSuccess(List<HouseManageListBean> list) {
                        // The view's page number is read again when the response arrives, not
                        // captured when the request was sent.
                        mView.getPromoteList(list, mView.pageNum(), isRefresh);
                    }

                    @Override
                    protected void onLoadError(String message) {
                        mView.onLoadError();
                    }
                });
    }

    /** 排序：1 最新发布 2 价格从低到高 3 价格从高到低 4 面积从大到小，"" 按刷新时间 */
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * ids is sent as one string without being split or checked. Success triggers the view's
     * refresh callback, and failures reach no callback.
     */
    public void refreshHouse(String ids) {
        Map<String, Object> map = body();
        map.put("ids", ids);
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().refreshHouse(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(mView.bindLifecycle()).showProgress(true, mView.onContext())
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object o) {
                        mView.refreshHouse();
                    }

                    @Override
                    protected void onLoadError(String message) {
                    }
                });
    }

    /**
     * Shows progress while cancelling; only success notifies the view.
     */
    public void cancelCooperation(String id) {
        Map<String, Object> map = body();
        map.put("id", id);
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().cancelCooperation(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(mView.bindLifecycle()).showProgress(true, mView.onContext())
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object o) {
                        mView.cancelCooperationSuc();
                    }

                    @Override
                    protected void onLoadError(String message) {
                    }
                });
    }

    /**
     * A fresh map is built for each call so requests never share fields, and callers add their own
     * keys on top.
     */
    private static Map<String, Object> body() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        return map;
    }
}
