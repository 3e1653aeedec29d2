/*
 * Turns a page's share request into the app's share panel, whether it arrives as a direct call to
 * share or as a bridge message named share. Both paths parse the JSON into an H5ShareBean and pass
 * its four fields to PublicShareAction on the UI thread.
 */
package lmy.com.utilslib.web.js;

import android.webkit.JavascriptInterface;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import lmy.com.utilslib.listener.PublicShareAction;
import lmy.com.utilslib.web.js.bean.H5ShareBean;

/**
 * 网页的 JS 调用：window.JSInterface.share(json) 或经桥发出的 share 消息，打开分享面板
 */
public class MySonicJavaScriptInterface {
    private final BridgeWebView webView;

    public MySonicJavaScriptInterface(BridgeWebView webView) {
        this.webView = webView;
        // The bridge path forwards the raw data string to the same method the page can call
        // directly.
        webView.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                share(data);
            }
        });
    }

    @JavascriptInterface
    public void share(String json) {
        final H5ShareBean bean = new Gson().fromJson(json, H5ShareBean.class);
        // Methods marked @JavascriptInterface are called on a WebView background thread, so the
        // panel is opened through post on the view's UI thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                new PublicShareAction(webView.getContext()).setShareUrl(bean.getUrl(), bean.getTitle(), bean.getDescription(), bean.getImageUrl());
            }
        });
    }
}
