/*
 * Loads one house listing's details, fans the response out to the view one callback per part, and
 * sends the favorite toggle. getBusinessHouseShowInfo posts account, house and release ids with a
 * progress indicator. It then calls the view's getters in a fixed order, starting with the whole
 * bean. requestCollect posts the release id and tells the view only on success.
 */
package details.presenter.kotlin;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import details.view.kotlin.IBusinessHouseShowView;
import lmy.com.utilslib.bean.SecondHouseDetailBean;
import lmy.com.utilslib.mvp.base.presenter.BasePresenter;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 房源详情：取详情并分发给各块，收藏/取消收藏
 */
public class BusinessHousePresenter<V extends IBusinessHouseShowView> extends BasePresenter<V> {
    private final V mView;

    public BusinessHousePresenter(V view) {
        mView = view;
    }

    @Override
    public void requestData() {
    }

    /**
     * Passes the style straight to the view; no state is kept here.
     */
    public void setCurrentStyle(int type) {
        mView.setCurrentStyle(type);
    }

    public void getBusinessHouseShowInfo(String houseId, String releaseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("houseId", houseId);
        map.put("releaseId", releaseId);
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getHouseDetail(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(mView.bindLifecycle()).showProgress(true, mView.onContext())
                .subscriber(new ProgressSubscriber<SecondHouseDetailBean>() {
                    @Override
                    protected void onLoadSuccess(SecondHouseDetailBean bean) {
                        // The whole bean goes first, then each part, so the view holds the full
                        // bean before any part callback runs.
                        mView.getHouseBean(bean);
                        mView.getHouseInfo(bean.getHouse());
                        mView.getBannerData(bean.getHousePicList());
                        // News and loan are the only parts checked for null, and their callbacks
                        // are skipped when they are missing. Every other part is passed to the
                        // view as it is, null or not.
                        if (bean.getHouseNews() != null) {
                            mView.getHouseNews(bean.getHouseNews());
                        }
                        mView.getAccount(bean.getAccount());
                        mView.getCommendList(bean.getCommendList());
                        mView.getSupportingList(bean.getSupportingList());
                        mView.getShareInfo(bean.getShareInfo());
                        mView.getFavorite(bean.getFavorite());
                        mView.getButtonType(bean.getButtonType());
                        if (bean.getLoan() != null) {
                            mView.getLoan(bean.getLoan());
                        }
                        mView.getCooperationRate(bean.getCooperationRate());
                        mView.getCooperationType(bean.getCooperationType());
                    }

                    @Override
                    protected void onLoadError(String message) {
                        // Any load failure ends in one error callback, without the message.
                        mView.error();
                    }
                });
    }

    /**
     * Only the release id identifies the listing here, not the house id. On failure the view gets
     * no callback.
     */
    public void requestCollect(String releaseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("releaseId", releaseId);
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().houseCollect(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(mView.bindLifecycle())
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object o) {
                        mView.onFavoriteSuc();
                    }

                    @Override
                    protected void onLoadError(String message) {
                    }
                });
    }
}
