/*
 * Callbacks for the second-hand home, shop and office details page: a style type, the full
 * SecondHouseDetailBean and its parts (house info, banner pictures, news, account, supporting
 * list, share info), recommended estates, favourite state, button type, loan text, cooperation
 * rate and type, plus success and error notices.
 */
package details.view.kotlin;

import java.util.List;

import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.bean.SecondHouseDetailBean;
import lmy.com.utilslib.mvp.base.view.BaseView;

/**
 * 二手房、商铺、写字楼（及出租）详情页
 */
public interface IBusinessHouseShowView extends BaseView {
    void setCurrentStyle(int type);

    void getHouseBean(SecondHouseDetailBean bean);

    void getHouseInfo(SecondHouseDetailBean.House bean);

    void getBannerData(List<SecondHouseDetailBean.HousePic> picList);

    void getHouseNews(SecondHouseDetailBean.HouseNews bean);

    void getAccount(SecondHouseDetailBean.Account bean);

    void getCommendList(List<? extends EstateListBean> commendList);

    void getSupportingList(List<SecondHouseDetailBean.Supporting> assortList);

    void getShareInfo(SecondHouseDetailBean.HouseShareInfo shareInfo);

    void getFavorite(boolean isCollect);

    void getButtonType(Integer type);

    void getLoan(String loan);

    void getCooperationRate(Integer cooperationRate);

    void getCooperationType(Integer cooperationType);

    void oncooperationSuc();

    void onFavoriteSuc();

    void error();
}
