/*
 * Holds one building's detail data as a single record. Only booking and buildingModelTypeSize can
 * be reassigned, and the two related lists are mutable, so callers can change those in place.
 */
package lmy.com.utilslib.bean.kotlin.details

/**
 * Being a data class, it gets equals, hashCode, copy and componentN functions built from every
 * constructor property.
 */
data class DetailsBean(
    val buildScore: BuildScore,
    var booking: Booking,
    val buildTypeList: List<BuildType>,
    val activity: ActivityBulid,
    val buildingNews: DetailsNewsBean,
    val buildingInfo: BuildingInfo,
    val coupon: Coupon,
    val shareInfo: ShareInfo,
    val buildingModelType: List<BuildingModelType>,
    val newsNum: Long,//消息数量
    var buildingModelTypeSize: String,
    val accountRole: Long,
    val samePriceList: MutableList<SamePrice>,
    val nearBuildingList: MutableList<NearBuilding>,
    val isFavorite: Boolean,//是否收藏楼盘
    val isShop: Boolean,//是否是门店经理
    val cooperation: Boolean,//是否合作楼盘
    val detailInfo: String
)
