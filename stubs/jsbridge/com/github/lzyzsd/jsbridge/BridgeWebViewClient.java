// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which is not served: hands the page's yy:// messages to its BridgeWebView.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // kept as it came
        }
        if (url.startsWith("yy://")) {
            webView.handlerMessage(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
