/*
 * Requests building-group details with a body, a lifecycle binding and a context that the listener
 * supplies, and shows a progress indicator during the call. On success the detail bean goes out
 * first, then the same-price and nearby lists wrapped as titled pairs. On failure only onLoadErr
 * is called.
 */
package details.model.kotlin

import android.content.Context

import com.trello.rxlifecycle2.LifecycleTransformer

import lmy.com.utilslib.bean.kotlin.details.DetailsBean
import lmy.com.utilslib.bean.kotlin.details.PriceListAndBuildList
import lmy.com.utilslib.net.HttpUtil
import lmy.com.utilslib.net.ProgressSubscriber
import lmy.com.utilslib.net.api.Api

import okhttp3.RequestBody

/**
 * 请求楼盘详情；底部的同价位、周边楼盘随详情一起返回，详情交出之后再交出
 */
class RequestDetailsKotlin(private val listener: OnRequestDetailsListener) {

    fun getDetailsDate() {
        HttpUtil.getInstance().builder
                .create(Api.getDefault().buildGroupDetails(listener.requestBody()))
                .bindLifecycle(listener.lifecycle())
                .showProgress(true, listener.mContext())
                .subscriber(object : ProgressSubscriber<DetailsBean>() {
                    override fun onLoadSuccess(detailsBean: DetailsBean) {
                        listener.onLoadSuccess(detailsBean)
                        // Order matters: the caller has the details before the two lists arrive.
                        // The list keeps same-price first and nearby second, each paired with its
                        // tab title.
                        listener.onPricesAndBuildList(mutableListOf(
                                PriceListAndBuildList("同价位楼盘", detailsBean.samePriceList),
                                PriceListAndBuildList("周边楼盘", detailsBean.nearBuildingList)))
                    }

                    // The error message is dropped; the listener only learns that loading failed.
                    override fun onLoadError(msg: String?) {
                        listener.onLoadErr()
                    }
                })
    }

    interface OnRequestDetailsListener {
        fun mContext(): Context
        fun requestBody(): RequestBody
        fun lifecycle(): LifecycleTransformer<*>
        fun onLoadSuccess(detailsBean: DetailsBean)
        fun onPricesAndBuildList(priceListAndBuildList: MutableList<PriceListAndBuildList>)
        fun onLoadErr()
    }
}
