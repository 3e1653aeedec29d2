/*
 * Loads one housing listing and builds its detail screen from it. requestData starts
 * RequestDetailsKotlin, which calls back into this presenter for a context, a JSON body and a
 * lifecycle transformer. Its success callbacks pass flags to the view and insert section rows from
 * HouseDetailsSupply into the view's LinearLayout at fixed indices. The remaining public methods
 * each send one request through HttpUtil, bound to the view's lifecycle with a progress indicator.
 * Each passes a non-null result, and for some requests an error message, on to a matching view
 * callback.
 */
package details.presenter.kotlin

import android.content.Context
import android.support.design.widget.TabLayout
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import com.google.gson.Gson
import com.trello.rxlifecycle2.LifecycleTransformer

import details.model.kotlin.RequestDetailsKotlin
import details.presenter.addView.HouseDetailsSupply
import details.screen.AnchorsScreen
import details.view.IDetailsView

import lmy.com.utilslib.app.InitApplication
import lmy.com.utilslib.bean.child.CouponBean
import lmy.com.utilslib.bean.kotlin.details.DetailsBean
import lmy.com.utilslib.bean.kotlin.details.PriceListAndBuildList
import lmy.com.utilslib.mvp.base.presenter.BasePresenter
import lmy.com.utilslib.net.HttpUtil
import lmy.com.utilslib.net.ProgressSubscriber
import lmy.com.utilslib.net.api.Api
import lmy.com.utilslib.utils.SPUtils
import lmy.com.utilslib.view.ObservableScrollView

import okhttp3.RequestBody

/**
 * Serves both as the screen's presenter and as the listener that RequestDetailsKotlin reports load
 * results to.
 */
class HousingDetailsPresenter(mView: IDetailsView) :BasePresenter<IDetailsView>(), RequestDetailsKotlin.OnRequestDetailsListener {
    var mView= mView
    /**
     * Shares mView with this presenter and builds every section row, so its viewList and state
     * belong to the same screen.
     */
    private val detailsSupply: HouseDetailsSupply = HouseDetailsSupply(mView)
    private val requestDetails = RequestDetailsKotlin(this)
    /**
     * Read once when the presenter is built, so every row from both load callbacks goes into this
     * same container.
     */
    private val linearLayout: LinearLayout = mView.linearLayou()
    /**
     * Only starts the load; results arrive later through onLoadSuccess, onPricesAndBuildList or
     * onLoadErr.
     */
    override fun requestData() {
        requestDetails.getDetailsDate()
    }

    override fun mContext(): Context {
        return mView.onContext()
    }

    /**
     * Builds a fresh body on each call from the stored account id and token, the view's details id
     * and the app-wide current coordinates.
     */
    override fun requestBody(): RequestBody {
        val map = HashMap<String,Any>()
        map["accountId"] = SPUtils.getAccountId()
        map["app"] = "2"
        map["id"] = mView.detailsId()
        map["lat"] = InitApplication.currentLat
        map["lng"] = InitApplication.currentLon
        map["loginToken"] = SPUtils.getLoginToKen()
        // Map minus a key returns a copy without that key, so the log omits loginToken while the
        // request below still sends it.
        Log.e("详情请求体", Gson().toJson(map - "loginToken"))
        return Api.postJson(Gson().toJson(map))
    }

    override fun lifecycle(): LifecycleTransformer<*> {
        return mView.bindLifecycle()
    }

    /**
     * Passes the view's flags before building rows, then gives detailsSupply the news count and
     * detail URL before linerAddView creates the sections.
     */
    override fun onLoadSuccess(detailsBean: DetailsBean) {
        mView.cooperation(detailsBean.cooperation, detailsBean)
        mView.onFavoriteData(detailsBean.isFavorite)
        mView.onShopData(detailsBean.isShop)
        mView.onBookingData(detailsBean.booking)
        detailsSupply.setNewsNum(detailsBean.newsNum)
        detailsSupply.setWebViewUrl(detailsBean.detailInfo)
        linerAddView(linearLayout,detailsBean)
    }

    override fun onPricesAndBuildList(priceListAndBuildList: MutableList<PriceListAndBuildList>) {
        // Index 14 needs at least 14 children already present, which holds once linerAddView has
        // run. ViewGroup rejects an index beyond its current child count.
        linearLayout.addView(detailsSupply.addBottomViewPagerView(priceListAndBuildList), 14)
        linearLayout.addView(detailsSupply.addRecycleVeiw(), 15)
    }


    private fun linerAddView(linearLayout: LinearLayout, detailsBean: DetailsBean) {
        // Rows are inserted at ascending indices 0 to 13. They therefore appear in this order,
        // ahead of any children the layout already held. For example, with one existing child,
        // that child ends up at index 14.
        linearLayout.addView(detailsSupply.addBannerView(detailsBean.buildingInfo), 0)
        Log.e("测试", "1")
        linearLayout.addView(detailsSupply.addIntroductionView(detailsBean.buildTypeList), 1)
        Log.e("测试", "2")
        linearLayout.addView(detailsSupply.addTimeView(), 2)
        Log.e("测试", "3")
        linearLayout.addView(detailsSupply.addMoreClickView(), 3)
        Log.e("测试", "4")
        linearLayout.addView(detailsSupply.addNoticeView(), 4)
        Log.e("测试", "5")
        linearLayout.addView(detailsSupply.addCouponView(detailsBean.coupon), 5)
        Log.e("测试", "6")
        linearLayout.addView(detailsSupply.addDtView(detailsBean.activity), 6)
        Log.e("测试", "7")
        linearLayout.addView(detailsSupply.addLookHouseView(), 7)
        Log.e("测试", "8")
        linearLayout.addView(detailsSupply.addDynamicView(detailsBean.buildingNews), 8)
        Log.e("测试", "9")
        linearLayout.addView(detailsSupply.addAllHouseType(detailsBean.buildingModelType, detailsBean.buildingModelTypeSize), 9)
        Log.e("测试", "10")
        linearLayout.addView(detailsSupply.addFloorInfo(), 10)
        Log.e("测试", "11")
         linearLayout.addView(detailsSupply.addMapNearby(), 11)
        Log.e("测试", "12")
        // When the plan is hidden, its row stays at 12 but gone, so the rows after it keep their indices.
        val commission = detailsSupply.addEstateCommission()
        if(mView.isHiddenPlan){
            commission.visibility = View.GONE
        }
        linearLayout.addView(commission, 12)
        Log.e("测试", "13")
        linearLayout.addView(detailsSupply.addReviewView(detailsBean.buildScore), 13)
        Log.e("测试", "14")
    }

    /**
     * 添加滑动监听    滑动渐变
     */
    fun initTabLayout(titleHeight:Int,deScroll:ObservableScrollView,deTabLayout:TabLayout){
        // Anchors the scroll view, the tab layout and the rows in detailsSupply.viewList together,
        // using titleHeight. The listener only passes each computed title alpha on to the view.
        AnchorsScreen(deScroll, deTabLayout,detailsSupply.viewList, titleHeight).setOnAcjorsScreenListener(object : AnchorsScreen.OnAcjorsScreenListener {
            override fun setTitleAlpha(alpha: Int) {
                mView.titleAlphaValue(alpha)
            }
        })
    }
    /**
     * 请求预约数据
     */
    fun requstBookingData(body:RequestBody){
            // Reports success only through onBookedSuc; the result value itself is not passed to
            // the view.
            HttpUtil.getInstance().builder
                    .create(Api.getDefault().bookingBuilding(body))
                    .bindLifecycle(mView.bindLifecycle())
                    .showProgress(true, mView.onContext())
                    .subscriber((object : ProgressSubscriber<Any>() {
                        override fun onLoadSuccess(result: Any?) {
                            // A null result is dropped without a callback; a failure goes to
                            // onBookedError.
                            if(null!=result){
                                mView.onBookedSuc()
                            }
                        }
                        override fun onLoadError(message:String) {
                            mView.onBookedError(message)
                        }
                    }))

    }

    /**
     * 请求收藏数据
     */
    fun requestCollect(body:RequestBody){
        // Same request pattern as booking, but the non-null result is handed to onFavoriteSuc so
        // the view can read it.
        HttpUtil.getInstance().builder
                .create(Api.getDefault().buildGroupFavorite(body))
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(true, mView.onContext())
                .subscriber((object : ProgressSubscriber<Any>() {
                    override fun onLoadSuccess(result: Any?) {
                        if(null!=result){
                            mView.onFavoriteSuc(result)
                        }
                    }
                    override fun onLoadError(message:String) {
                        mView.onFavoriteError(message)
                    }
                }))
    }
    /**
     * 请求优惠券
     */
    fun requestCouponList(body:RequestBody){
        // Only a non-null list reaches onCouponSuc. On an error, or when the list is null, the
        // view gets no callback.
        HttpUtil.getInstance().builder
                .create(Api.getDefault().getCouponList(body))
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(true, mView.onContext())
                .subscriber((object : ProgressSubscriber<List<CouponBean>>() {
                    override fun onLoadSuccess(t: List<CouponBean>?) {
                        if(null!=t){
                            mView.onCouponSuc(t)
                        }
                    }

                    override fun onLoadError(message:String) {
                    }
                }))
    }
    /**
     * 请求优惠券
     */
    fun requestCoupon(body:RequestBody ,pos:Int){
        // pos plays no part in the request. It is only handed back, unchanged, to onGetCouponSuc
        // with the result.
        HttpUtil.getInstance().builder
                .create(Api.getDefault().getCoupon(body))
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(true, mView.onContext())
                .subscriber((object : ProgressSubscriber<Any>() {
                    override fun onLoadSuccess(result: Any?) {
                        if(null!=result){
                            mView.onGetCouponSuc(result,pos)
                        }
                    }
                    override fun onLoadError(message:String) {
                    }
                }))
    }
    /**
     * 加入店铺
     */
    fun requestJoinStore(body:RequestBody,shop:Boolean){
        // A non-null result goes to onJoinStore. An error produces no view callback.
        HttpUtil.getInstance().builder
                .create(Api.getDefault().buildJoinStore(body))
                .bindLifecycle(mView.bindLifecycle())
                .showProgress(true, mView.onContext())
                .subscriber((object : ProgressSubscriber<Any>() {
                    override fun onLoadSuccess(result: Any?) {
                        if(null!=result){
                            mView.onJoinStore(result)
                        }
                    }
                    override fun onLoadError(message:String) {
                    }
                }))
    }




    /**
     * Failures of the main details load surface only here, through the view's onLoadError.
     */
    override fun onLoadErr() {
        mView.onLoadError()
    }
}
