/*
 * Callbacks for the building details page: it supplies the section container, the building id and
 * whether the plan is hidden, and receives title alpha, coupons, booking data, favourite and shop
 * states, cooperation data and success or error notices for booking and favourites.
 */
package details.view;

import android.widget.LinearLayout;

import java.util.List;

import lmy.com.utilslib.bean.child.CouponBean;
import lmy.com.utilslib.bean.kotlin.details.Booking;
import lmy.com.utilslib.bean.kotlin.details.DetailsBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 楼盘详情页
 */
public interface IDetailsView extends BaseView {
    void titleAlphaValue(int alpha);

    /** 放置各栏目的布局 */
    LinearLayout linearLayou();

    int detailsId();

    boolean isHiddenPlan();

    /** 栏目中的点击：订阅通知、领优惠券、查看佣金方案 */
    void ondeOfferData();

    void onCouponData();

    void onEstateCommissionData();

    void onCouponSuc(List<CouponBean> list);

    void onGetCouponSuc(Object data, int position);

    void cooperation(boolean shop, DetailsBean bean);

    void onBookingData(Booking bean);

    void onBookedSuc();

    void onBookedError(String msg);

    void onFavoriteData(Boolean data);

    void onShopData(Boolean data);

    void onFavoriteSuc(Object data);

    void onFavoriteError(String msg);

    void onJoinStore(Object data);

    /** 邀请好友 */
    void refuse();

    /** 充值 */
    void agree();
}
