// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which is not served: a WebView whose page sends
// messages to named handlers by loading yy://<handler>/<data> (BridgeWebViewClient hands them over).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** A message of the page, yy://handler/data (decoded). */
    void handlerMessage(String url) {
        String message = url.substring("yy://".length());
        int slash = message.indexOf('/');
        BridgeHandler handler = handlers.get(slash < 0 ? message : message.substring(0, slash));
        if (handler != null) {
            // the stand-in's pages take no answers
            handler.handler(slash < 0 ? "" : message.substring(slash + 1), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                }
            });
        }
    }
}
