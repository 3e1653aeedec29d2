// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which is not served: a native handler of the page's messages.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
