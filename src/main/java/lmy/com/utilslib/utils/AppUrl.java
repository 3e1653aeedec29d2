/*
 * Builds every page address from BASE_URL, which is read once when the class initialises, so
 * changing the property afterwards has no effect. H5 pages add a path, and some add a query prefix
 * that callers complete with an id.
 */
package lmy.com.utilslib.utils;

/**
 * 服务器与 H5 页面地址。BASE_URL 读取系统属性 app.base.url（启动与测试把它指向本机的 stubs/server）
 */
public class AppUrl {
    /**
     * The value must end with a slash, because Retrofit rejects a base URL without one and H5 is
     * built by plain concatenation.
     */
    public static final String BASE_URL = System.getProperty("app.base.url", "http://127.0.0.1:8080/");
    public static final String H5 = BASE_URL + "h5/";

    /** 头条详情，后接新闻 id */
    public static final String ECONOMIC_HEADLINE = H5 + "news?id=";
    /** 热门活动，后接活动 id */
    public static final String POPULAR_ACTIVITYS = H5 + "activity?id=";
    public static final String MORTGAGE_CALCULATOR_URL = H5 + "mortgage_calculator";
    public static final String PURCHASE_QUALIFICATION_URL = H5 + "purchase_qualification";
    public static final String TAX_QUALIFICATION_URL = H5 + "tax_qualification";
    public static final String QUESTIONABLE_URL = H5 + "questionable";
    public static final String SHOP = H5 + "shop";
    public static final String CUSTOMER = H5 + "customer";
    /** 分享记录 */
    public static final String access = H5 + "share_record";
}
