package lmy.com.utilslib.web.persenter;

/**
 * 网页页面的 Presenter：网页不向服务器请求数据，暂无成员
 */
public class X5WebViewPresenterImpl {
}
