/*
 * Declares the parts of a building detail page as immutable Kotlin classes whose constructor
 * values become read-only properties; most text values are nullable. Two marker subclasses reuse
 * the Java card type for same-price and nearby buildings. A titled group bundles such cards.
 */
package lmy.com.utilslib.bean.kotlin.details

/** DetailsBean 的各部分 */
class BuildingInfo(val id: Int, val developerId: Int, val developerName: String?, val contractUrl: String?,
                   val name: String?, val logo: String?, val pics: List<String>?, val buildingType: String?,
                   val roomType: String?, val price: String?, val roomArea: String?, val address: String?,
                   val openTime: String?, val deliverTime: String?, val phone: String?)

/**
 * Non-null Booleans, so each flag is a JVM primitive with no null state.
 */
class Booking(val discount: Boolean, val sale: Boolean, val news: Boolean)

class BuildType(val typeName: String?, val price: String?, val area: String?)

class ActivityBulid(val title: String?, val content: String?)

class DetailsNewsBean(val title: String?, val content: String?, val createTime: String?)

/**
 * num is a non-null Int while the title may be null.
 */
class Coupon(val title: String?, val num: Int)

/**
 * All four parts may be null, so each needs a check before building a share.
 */
class ShareInfo(val url: String?, val title: String?, val description: String?, val imageUrl: String?)

class BuildingModelType(val name: String?, val pic: String?, val area: String?, val price: String?)

/**
 * Scores are strings, so any averaging or star display must parse them first.
 */
class BuildScore(val scoreNum: String?, val priceScore: String?, val sectionScore: String?, val trafficScore: String?,
                 val matchingScore: String?, val environmentScore: String?)

/** 同价位楼盘 */
class SamePrice : PriceAndBuildChild()

/** 周边楼盘 */
class NearBuilding : PriceAndBuildChild()

/** 详情页底部的一组楼盘：标题与楼盘 */
class PriceListAndBuildList(val title: String, val list: List<PriceAndBuildChild>)
