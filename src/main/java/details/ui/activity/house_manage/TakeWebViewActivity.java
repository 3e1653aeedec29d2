/*
 * Opens the URL from the "pagerUrl" extra in a WebView with JavaScript enabled and keeps links
 * loading inside the view. It copies each page's title into the title bar, and the back key walks
 * the web history before it closes the screen.
 */
package details.ui.activity.house_manage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.model_housing_details.R;

import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;

/**
 * 带标题栏的网页（发布房源等 H5 页）：打开 extra pagerUrl，标题取网页标题
 */
@Route(path = "/app/web/takeview")
public class TakeWebViewActivity extends BaseTitleActivity {
    private WebView webView;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_take_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init(Bundle savedInstanceState) {
        webView = findViewById(R.id.take_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes clicked links load in this view instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // This runs whenever a page reports its title, so the bar follows navigation.
                setTitleText(title);
            }
        });
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntents("pagerUrl"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps to the previous page while history exists; only on the first page does it
        // fall through and close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class teardown runs.
        webView.destroy();
        super.onDestroy();
    }
}
